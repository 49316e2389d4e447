/*
 * Runs a pick-several-images-then-crop flow. start() opens the multiple-pick screen with request
 * code 1009, and the host must pass its activity results to onActivityResult. A successful pick is
 * reported to takeResult at once. The same images then go to a CropControl that is created on
 * first use and reused for later picks. That CropControl's result and cancel callbacks forward to
 * this object's takeResult and takeCancel, and results with any other request code are passed on
 * to it, so crop screens report back through the same entry point.
 */
package com.jph.takephoto.control;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.jph.takephoto.config.PickMultipleWithCropConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.MultipleCrop;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TException;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TIntentWap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.uitl.IntentUtils;
import com.jph.takephoto.uitl.TUtils;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PickMultipleWithCropControl {
    private final Activity activity;
    private final Fragment fragment;
    private final PickMultipleWithCropConfig mPickMultipleWithCropConfig;

    public PickMultipleWithCropControl(@Nullable Activity activity, @Nullable Fragment fragment, @NotNull PickMultipleWithCropConfig mPickMultipleWithCropConfig) {
        this.activity = activity;
        this.fragment = fragment;
        this.mPickMultipleWithCropConfig = mPickMultipleWithCropConfig;
    }

    private final String TAG = "PickMultiplntrol";

    /**
     * Built on first use and then kept; when both an activity and a fragment are given, the
     * activity is used.
     */
    private final Lazy<TContextWrap> mContextWrapLazy = LazyKt.lazy(new Function0<TContextWrap>() {
        @Override
        public TContextWrap invoke() {
            return activity != null ? TContextWrap.of(activity) : TContextWrap.of(fragment);
        }
    });

    /**
     * For one successful pick this can be called more than once: first with the picked images and
     * a null second argument, then for the crop results that CropControl reports.
     */
    @Nullable
    private Function2<? super TResult, ? super String[], Unit> takeResult;

    @Nullable
    public final Function2<TResult, String[], Unit> getTakeResult() {
        return (Function2<TResult, String[], Unit>) takeResult;
    }

    public final void setTakeResult(@Nullable Function2<? super TResult, ? super String[], Unit> takeResult) {
        this.takeResult = takeResult;
    }

    @Nullable
    private Function0<Unit> takeCancel;

    @Nullable
    public final Function0<Unit> getTakeCancel() {
        return takeCancel;
    }

    public final void setTakeCancel(@Nullable Function0<Unit> takeCancel) {
        this.takeCancel = takeCancel;
    }

    /**
     * Stays null until the first successful pick, so earlier results with other request codes are
     * dropped.
     */
    private CropControl mCropControl;

    /**
     * The 1009 request code here must match the first case in onActivityResult, or the pick result
     * is never handled.
     */
    public final void start() {
        TUtils.startActivityForResult(
                getMContextWrap(),
                new TIntentWap(
                        IntentUtils.getPickMultipleIntent(
                                getMContextWrap(),
                                mPickMultipleWithCropConfig.getMPickNumberLimit(),
                                mPickMultipleWithCropConfig.getMPickType()
                        ),
                        1009
                )
        );
    }

    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data,
                                       @Nullable PermissionManager.TPermissionType permissionType,
                                       @NotNull String... permissions) {
        switch (requestCode) {
            // Result of the multiple-pick screen started in start()
            case 1009: {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The same list feeds both the immediate result and the crop step below.
                    final ArrayList arrayList = data.getParcelableArrayListExtra("images");
                    // The picked images are reported before any cropping starts, so callers see
                    // uncropped images first.
                    Function2<? super TResult, ? super String[], Unit> takeResult = PickMultipleWithCropControl.this.getTakeResult();
                    if (takeResult != null) {
                        TResult tResult = TResult.of(TUtils.getTImagesWithImages(arrayList, TImage.FromType.OTHER));
                        takeResult.invoke(tResult, null);
                    }

                    final TContextWrap contextWrap = getMContextWrap();
                    PickMultipleWithCropControl that = PickMultipleWithCropControl.this;
                    // Callbacks are wired only when the CropControl is created, and it is reused
                    // for every later pick.
                    if (that.mCropControl == null) {
                        that.mCropControl = new CropControl(contextWrap, TImage.FromType.OTHER);

                        // The getter is read each time the callback runs, not when it is wired, so
                        // a takeResult set after this point still receives crop results.
                        PickMultipleWithCropControl.this.mCropControl.setTakeResult(new Function2<TResult, String[], Unit>() {
                            @Override
                            public Unit invoke(@NotNull TResult tResult, @Nullable String[] strings) {
                                Function2<TResult, String[], Unit> takeResult = PickMultipleWithCropControl.this.getTakeResult();

                                if (takeResult != null) {
                                    takeResult.invoke(tResult, strings);
                                }
                                return Unit.INSTANCE;
                            }
                        });

                        PickMultipleWithCropControl.this.mCropControl.setTakeCancel(new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                Function0<Unit> takeCancel = PickMultipleWithCropControl.this.getTakeCancel();

                                if (takeCancel != null) {
                                    takeCancel.invoke();
                                }
                                return Unit.INSTANCE;
                            }
                        });
                    }


                    try {
                        MultipleCrop multipleCrop = MultipleCrop.of(
                                TUtils.convertImageToUri(contextWrap.getActivity(), arrayList),
                                contextWrap.getActivity(),
                                TImage.FromType.OTHER
                        );
                        // Crop options must be set in the config: if they are null, the
                        // NullPointerException below is not a TException, so the catch does not
                        // handle it and it leaves onActivityResult.
                        CropOptions cropOptions = mPickMultipleWithCropConfig.getMCropOptions();
                        if (cropOptions == null) {
                            throw new NullPointerException();
                        }
                        that.mCropControl.onCrop(multipleCrop, cropOptions, permissionType);
                    } catch (TException e) {
                        // A TException from building the crop request or from onCrop is passed to
                        // the CropControl as cropContinue(false) and logged, and nothing is
                        // rethrown.
                        that.mCropControl.cropContinue(false);
                        Log.e(TAG, "onActivityResult: ", e);
                    }

                } else {
                    // Reached when the user cancels the pick or the result carries no data.
                    Function0<Unit> takeCancel = PickMultipleWithCropControl.this.getTakeCancel();
                    if (takeCancel != null) {
                        takeCancel.invoke();
                    }
                }
                break;
            }
            default: {
                // Crop screens started by CropControl use other request codes, so their results
                // arrive here and are forwarded with the same code, result and data.
                if (mCropControl != null) {
                    mCropControl.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    private TContextWrap getMContextWrap() {
        return mContextWrapLazy.getValue();
    }
}
