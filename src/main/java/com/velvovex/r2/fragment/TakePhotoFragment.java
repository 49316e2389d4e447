/*
 * A headless fragment runs one camera capture or image pick through the TakePhoto library and
 * passes the outcome to a listener supplied by the caller. startCapture and startPick put a
 * PhotoConfig and a request type into a Bundle. attachFragment then either adds a new instance
 * under a fixed tag or hands the Bundle to the instance already attached. loadArguments stores the
 * config and starts the request, and a new fragment reaches it from onActivityCreated. The
 * TakePhoto object is built lazily, with compression settings taken from photoConfig. Activity
 * results, saved state and permission results are forwarded to it, and each result callback
 * removes the fragment before notifying the listener.
 */
package com.velvovex.r2.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;

import com.darsh.multipleimageselect.activities.ImageSelectActivity;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.tools.util.PathGenUtil;
import com.velvovex.r2.viewconfig.PhotoConfig;

import java.io.File;

public class TakePhotoFragment extends BaseFragment implements TakePhoto.TakeResultListener, InvokeListener {
    
    /**
     * Set only through setResultListener, which is called only when attachFragment creates a new
     * instance. It is not stored in the arguments, so an instance rebuilt from saved state starts
     * with it null. While it is null, results are dropped after the fragment removes itself.
     */
    public TakePhoto.TakeResultListener resultListener;

    private static final String logTag = "TakePhotoFragment";

    /**
     * Kept only when the permission check answers WAIT, so that onRequestPermissionsResult can
     * hand it back to PermissionManager once the user responds.
     */
    private InvokeParam invokeParam;

    private static final String configKey = "CONFIGKEY";

    private static final String typeKey = "TYPEKEY";

    /**
     * Request type values stored under typeKey. loadArguments switches on them, and any other
     * value, including the 0 that getInt returns when the key is absent, starts nothing.
     */
    private static final int captureType = 1;

    private static final int pickType = 2;

    private int pendingType;

    /**
     * Always read through getTakePhoto, which builds it on first use.
     */
    private TakePhoto takePhoto;

    /**
     * Set by loadArguments, or restored from the arguments in onCreate, so that getTakePhoto can
     * read the compression limit.
     */
    private PhotoConfig photoConfig;


    /**
     * The fixed tag keeps a single instance per activity. A new instance gets the Bundle as its
     * arguments and is added without a view. executePendingTransactions runs the add at once, so
     * the fragment attaches synchronously. An existing instance starts the new request directly
     * through loadArguments, and the listener passed in this call is not used, so the one set at
     * creation still receives results.
     */
    private static void attachFragment(FragmentActivity activity, Bundle bundle, TakePhoto.TakeResultListener listener) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        TakePhotoFragment takePhotoFragment = (TakePhotoFragment) fragmentManager.findFragmentByTag("takePhotoFragment_tag");
        if (takePhotoFragment == null) {
            takePhotoFragment = new TakePhotoFragment();
            takePhotoFragment.setArguments(bundle);
            takePhotoFragment.setResultListener(listener);
            // commitAllowingStateLoss avoids an exception when the activity has already saved its
            // state.
            fragmentManager.beginTransaction().add(takePhotoFragment, "takePhotoFragment_tag").commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        } else {
            takePhotoFragment.loadArguments(bundle);
        }
    }

    /**
     * The activity must be a FragmentActivity, because attachFragment is reached through a cast
     * that throws otherwise.
     */
    public static void startCapture(Activity activity, TakePhoto.TakeResultListener listener, PhotoConfig config) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(configKey, config);
        bundle.putInt(typeKey, captureType);
        attachFragment((FragmentActivity) activity, bundle, listener);
    }

    private void captureFromCamera(PhotoConfig config) {
        TakePhotoOptions takePhotoOptions = new TakePhotoOptions.Builder().setWithOwnGallery(false).create();
        getTakePhoto().setTakePhotoOptions(takePhotoOptions);
        // The camera writes the photo to the path taken from config.
        Uri outPutUri = Uri.fromFile(new File(config.getOutPutPath()));
        getTakePhoto().onPickFromCapture(outPutUri);
    }


    public static void startPick(Activity activity, TakePhoto.TakeResultListener listener, PhotoConfig config) {
        Bundle bundle = new Bundle();
        bundle.putInt(typeKey, pickType);
        bundle.putParcelable(configKey, config);
        attachFragment((FragmentActivity) activity, bundle, listener);
    }


    /**
     * In multi-select mode the watermark flag is handed to ImageSelectActivity, and the number of
     * picked images is capped at getMaxSelectSize. A single pick clears any options set by an
     * earlier capture and opens the document picker instead.
     */
    private void pickImages(PhotoConfig config) {
        if (config.isMultiSelect()) {
            ImageSelectActivity.Companion.showWaterMarkSheet(config.isAddWaterMark());
            getTakePhoto().onPickMultiple(config.getMaxSelectSize());
        } else {
            Uri outPutUri = Uri.fromFile(new File(config.getOutPutPath()));
            TakePhotoOptions takePhotoOptions = null;
            getTakePhoto().setTakePhotoOptions(takePhotoOptions);
            // The file is named after the current time in milliseconds inside the app cache
            // directory, so each pick gets a fresh name.
            Uri corpUri =
                    Uri.fromFile(new File(PathGenUtil.getCacheDir(getContext()) + File.separator +
                            System.currentTimeMillis()));
            getTakePhoto().onPickFromDocuments(corpUri);
        }
    }


    /**
     * Does nothing once the fragment has no activity. commitAllowingStateLoss lets removal happen
     * from result callbacks that arrive after the state was saved.
     */
    private void removeFragment() {
        if (getActivity() == null) {
            return;
        }
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.remove(this);
        transaction.commitAllowingStateLoss();
    }


    /**
     * The TakePhoto proxy calls this before each of its methods. When permission is still pending
     * (WAIT), the parameter is stored so the call can be resumed later, and every answer is
     * returned unchanged to the handler.
     */
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this),
                invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    /**
     * The TakePhotoImpl is wrapped by TakePhotoInvocationHandler, so every call goes through
     * invoke above for permission checks. Compression enables both pixel and quality reduction by
     * default. A non-zero max compress size sets the limit to that value times 1024 (200 becomes
     * 204800) and turns pixel compression off. Because the object is built once, a photoConfig
     * that changes later does not alter compression.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
            CompressConfig config;
            CompressConfig.Builder builder = new CompressConfig.Builder();
            builder.enablePixelCompress(true).enableQualityCompress(true);
            if (photoConfig != null) {
                if (photoConfig.getMaxCompressSize() != 0) {
                    builder.setMaxSize(photoConfig.getMaxCompressSize() * 1024).enablePixelCompress(false);
                }
            }
            config = builder.create();
            takePhoto.onEnableCompress(config, true);
        }
        return takePhoto;
    }

    /**
     * Requires a non-null Bundle. The config is stored before the switch so that the first
     * getTakePhoto call inside either branch sees its compression limit.
     */
    public void loadArguments(Bundle arguments) {
        PhotoConfig config = arguments.getParcelable(configKey);
        photoConfig = config;
        int type = arguments.getInt(typeKey);
        switch (type) {
            case captureType:
                captureFromCamera(config);
                break;
            case pickType:
                pickImages(config);
                break;
        }
    }

    /**
     * This runs only when the fragment is restored. photoConfig must be read back before
     * getTakePhoto so that the rebuilt instance uses the same compression settings, and then
     * TakePhoto restores its own state.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            if (getArguments() != null) {
                photoConfig = getArguments().getParcelable(configKey);
            }
            getTakePhoto().onCreate(savedInstanceState);
        }
    }

    /**
     * The request starts only on first creation. After a restore, the request already in flight
     * finishes through onActivityResult instead of being launched again.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState == null) {
            loadArguments(getArguments());
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto matches its own request codes and reports back through takeSuccess, takeFail
        // or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull
    int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Turns the grant results into a permission type. PermissionManager then resumes or
        // abandons the stored invokeParam, which is null if no check ever answered WAIT.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions,
                grantResults);
        PermissionManager.handlePermissionsResult(getActivity(), type, invokeParam, this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // TakePhoto keeps its pending request details here so that onCreate can restore them.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * Each result callback removes the fragment first and then notifies the listener, so the
     * caller may start a new request from inside the callback.
     */
    @Override
    public void takeCancel() {
        VelvovexLog.info(logTag, "takeCancel: ");
        removeFragment();
        if (resultListener != null) {
            resultListener.takeCancel();
        }

    }

    @Override
    public void takeFail(TResult result, String msg) {
        Log.i(logTag, "takeFail: " + msg);
        removeFragment();
        if (resultListener != null) {
            resultListener.takeFail(result, msg);
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        Log.i(logTag, "takeSuccess: ");
        removeFragment();
        if (resultListener != null) {
            resultListener.takeSuccess(result);
        }
    }

    public void setResultListener(TakePhoto.TakeResultListener resultListener) {
        this.resultListener = resultListener;
    }
}
