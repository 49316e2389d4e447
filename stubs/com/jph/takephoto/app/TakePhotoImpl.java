// Stand-in for TakePhoto's com.jph.takephoto.app.TakePhotoImpl: starts the camera (request 1003),
// the documents and gallery pickers (1004, 1006) or the multi-select screen (1008), turns the answer
// into file paths, compresses them when asked, and reports takeSuccess, takeFail or takeCancel.
package com.jph.takephoto.app;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.darsh.multipleimageselect.activities.ImageSelectActivity;
import com.darsh.multipleimageselect.config.PickType;
import com.darsh.multipleimageselect.helpers.MediaBean;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.compress.CompressImage;
import com.jph.takephoto.compress.CompressImageImpl;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TException;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TIntentWap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.uitl.ImageRotateUtil;
import com.jph.takephoto.uitl.IntentUtils;
import com.jph.takephoto.uitl.TUriParse;
import com.jph.takephoto.uitl.TUtils;

import java.util.ArrayList;
import java.util.Collections;

import rx.Subscriber;

/**
 * Unlike the library's TakePhotoImpl, this stub has no cropping, so only the capture, documents,
 * gallery and multi-select request codes are handled.
 */
public class TakePhotoImpl implements TakePhoto {
    private static final int RC_CAPTURE = 1003;
    private static final int RC_DOCUMENTS = 1004;
    private static final int RC_GALLERY = 1006;
    private static final int RC_MULTIPLE = 1008;

    private final TContextWrap contextWrap;
    private final TakeResultListener listener;
    private Uri outPutUri;
    private Uri captureFileUri;
    private TakePhotoOptions takePhotoOptions;
    private CompressConfig compressConfig;
    private boolean showCompressDialog;
    private TImage.FromType fromType;
    private PermissionManager.TPermissionType permissionType;
    private ProgressDialog compressDialog;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.contextWrap = TContextWrap.of(activity);
        this.listener = listener;
    }

    public TakePhotoImpl(Fragment fragment, TakeResultListener listener) {
        this.contextWrap = TContextWrap.of(fragment);
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        outPutUri = savedInstanceState.getParcelable("outPutUri");
        captureFileUri = savedInstanceState.getParcelable("captureFileUri");
        takePhotoOptions = (TakePhotoOptions) savedInstanceState.getSerializable("takePhotoOptions");
        compressConfig = (CompressConfig) savedInstanceState.getSerializable("compressConfig");
        showCompressDialog = savedInstanceState.getBoolean("showCompressDialog");
        fromType = (TImage.FromType) savedInstanceState.getSerializable("fromType");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("outPutUri", outPutUri);
        outState.putParcelable("captureFileUri", captureFileUri);
        outState.putSerializable("takePhotoOptions", takePhotoOptions);
        outState.putSerializable("compressConfig", compressConfig);
        outState.putBoolean("showCompressDialog", showCompressDialog);
        outState.putSerializable("fromType", fromType);
    }

    @Override
    public void permissionNotify(PermissionManager.TPermissionType type) {
        this.permissionType = type;
    }

    @Override
    public void setTakePhotoOptions(TakePhotoOptions options) {
        this.takePhotoOptions = options;
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        this.compressConfig = config;
        this.showCompressDialog = showCompressDialog;
    }

    @Override
    public void onPickMultiple(int limit) {
        if (PermissionManager.TPermissionType.WAIT.equals(permissionType)) {
            return;
        }
        fromType = TImage.FromType.OTHER;
        PickType pickType = new PickType(Collections.singletonList(PickType.ImageType));
        TUtils.startActivityForResult(contextWrap,
                new TIntentWap(IntentUtils.getPickMultipleIntent(contextWrap, limit, pickType), RC_MULTIPLE));
    }

    @Override
    public void onPickFromDocuments(Uri outPutUri) {
        if (PermissionManager.TPermissionType.WAIT.equals(permissionType)) {
            return;
        }
        if (takePhotoOptions != null && takePhotoOptions.isWithOwnGallery()) {
            onPickMultiple(1);
            return;
        }
        this.outPutUri = outPutUri;
        fromType = TImage.FromType.OTHER;
        ArrayList<TIntentWap> intents = new ArrayList<>();
        intents.add(new TIntentWap(IntentUtils.getPickIntentWithDocuments(), RC_DOCUMENTS));
        intents.add(new TIntentWap(IntentUtils.getPickIntentWithGallery(), RC_GALLERY));
        try {
            TUtils.sendIntentBySafely(contextWrap, intents, 0);
        } catch (TException e) {
            takeResult(TResult.of(TImage.of("", fromType)), e.getDetailMessage());
        }
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        if (PermissionManager.TPermissionType.WAIT.equals(permissionType)) {
            return;
        }
        fromType = TImage.FromType.CAMERA;
        this.captureFileUri = outPutUri;
        try {
            this.outPutUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    ? TUriParse.convertFileUriToFileProviderUri(contextWrap.getActivity(), outPutUri) : outPutUri;
            TUtils.captureBySafely(contextWrap, new TIntentWap(IntentUtils.getCaptureIntent(this.outPutUri), RC_CAPTURE));
        } catch (TException e) {
            takeResult(TResult.of(TImage.of("", fromType)), e.getDetailMessage());
        } catch (IllegalArgumentException e) {
            // The FileProvider does not share the folder of outPutUri.
            takeResult(TResult.of(TImage.of("", fromType)), e.getMessage());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case RC_CAPTURE:
                if (resultCode != Activity.RESULT_OK) {
                    listener.takeCancel();
                    return;
                }
                if (takePhotoOptions != null && takePhotoOptions.isCorrectImage()) {
                    ImageRotateUtil.of().correctImage(contextWrap.getActivity(), captureFileUri);
                }
                if (captureFileUri != null && "file".equals(captureFileUri.getScheme())) {
                    takeResult(TResult.of(TImage.of(captureFileUri.getPath(), fromType)));
                } else {
                    resolveAndTake(outPutUri);
                }
                break;
            case RC_DOCUMENTS:
                if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
                    listener.takeCancel();
                    return;
                }
                try {
                    takeResult(TResult.of(TImage.of(TUriParse.getFilePathWithDocumentsUri(data.getData(), contextWrap.getActivity()), fromType)));
                } catch (TException e) {
                    takeResult(TResult.of(TImage.of(data.getData(), fromType)), e.getDetailMessage());
                }
                break;
            case RC_GALLERY:
                if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
                    listener.takeCancel();
                    return;
                }
                resolveAndTake(data.getData());
                break;
            case RC_MULTIPLE:
                if (resultCode != Activity.RESULT_OK || data == null) {
                    listener.takeCancel();
                    return;
                }
                ArrayList<MediaBean> images = data.getParcelableArrayListExtra(ImageSelectActivity.EXTRA_IMAGES);
                takeResult(TResult.of(TUtils.getTImagesWithImages(images, TImage.FromType.OTHER)));
                break;
            default:
                break;
        }
    }

    private void resolveAndTake(final Uri uri) {
        TUriParse.getFilePathWithUriObservable(uri, contextWrap.getActivity()).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                takeResult(TResult.of(TImage.of(uri, fromType)), String.valueOf(e.getMessage()));
            }

            @Override
            public void onNext(String path) {
                takeResult(TResult.of(TImage.of(path, fromType)));
            }
        });
    }

    /**
     * A failure message goes straight to takeFail; otherwise the images are compressed first when
     * compression is on. Items that are not pictures (videos from the multi-select) are not
     * compressed.
     */
    private void takeResult(final TResult result, final String... message) {
        if (message.length > 0 && !TextUtils.isEmpty(message[0])) {
            listener.takeFail(result, message[0]);
            return;
        }
        if (compressConfig == null) {
            listener.takeSuccess(result);
            return;
        }
        ArrayList<TImage> pictures = new ArrayList<>();
        for (TImage image : result.getImages()) {
            MediaBean mediaBean = image.getMediaBean();
            if (mediaBean == null || mediaBean.getSourceType() == PickType.ImageType) {
                pictures.add(image);
            } else {
                image.setCompressPath(image.getOriginalPath());
            }
        }
        if (pictures.isEmpty()) {
            listener.takeSuccess(result);
            return;
        }
        if (showCompressDialog && contextWrap.getActivity() != null && !contextWrap.getActivity().isFinishing()) {
            compressDialog = ProgressDialog.show(contextWrap.getActivity(), null, "正在压缩照片...");
        }
        CompressImageImpl.of(contextWrap.getActivity(), compressConfig, pictures, new CompressImage.CompressListener() {
            @Override
            public void onCompressSuccess(ArrayList<TImage> images) {
                dismissCompressDialog();
                listener.takeSuccess(result);
            }

            @Override
            public void onCompressFailed(ArrayList<TImage> images, String msg) {
                dismissCompressDialog();
                listener.takeFail(result, "压缩失败: " + msg);
            }
        }).compress();
    }

    private void dismissCompressDialog() {
        if (compressDialog != null && compressDialog.isShowing()) {
            compressDialog.dismiss();
        }
        compressDialog = null;
    }
}
