/*
 * Wraps the TakePhoto library in a dialog-style activity that gets an image and hands its
 * compressed file path back through a static OnResultListener. start stores the listener
 * statically and puts a PhotoConfig in the intent. onCreate gives the view manager the listener,
 * the config and the TakePhoto instance before drawing. getTakePhoto creates TakePhoto lazily and
 * binds it through TakePhotoInvocationHandler, so its calls pass through invoke for a permission
 * check; it is also fed this activity's onCreate, onSaveInstanceState and onActivityResult. The
 * outcome comes back through takeSuccess, takeFail or takeCancel.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.velvovex.r2.R;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.view.PhotoView;
import com.velvovex.r2.viewconfig.PhotoConfig;
import com.velvovex.r2.viewmanager.impl.PhotoViewManager;

public class PhotoActivity extends DialogBaseActivity implements TakePhoto.TakeResultListener, InvokeListener {
    private PhotoView view;
    private TakePhoto takePhoto;
    private InvokeParam invokeParam;
    private PhotoViewManager viewManager;
    private static final String CONFIG_KEY = "CONFIGKEY";
    public static final String RESULT_KEY = "result";
    /**
     * Static so it carries over from start into the new activity instance. Every PhotoActivity
     * shares it, and each start call overwrites it.
     */
    private static OnResultListener resultListener;
    private PhotoConfig photoConfig;
    private static final String TAG = "PhotoActivity";

    public static void start(Context context, PhotoConfig config, OnResultListener onResultListener) {
        // Stored before the activity starts, so onCreate of the new instance can pass it to the
        // view manager.
        resultListener = onResultListener;
        Intent intent = new Intent(context, PhotoActivity.class);
        Bundle args = new Bundle();
        args.putParcelable(CONFIG_KEY, config);
        intent.putExtras(args);
        context.startActivity(intent);
    }

    /**
     * Builds the instance on the first call only. Every lifecycle hook goes through this getter,
     * so whichever runs first creates it, with pixel and quality compression enabled.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
            CompressConfig compressConfig = new CompressConfig.Builder()
                    .enablePixelCompress(true)
                    .enableQualityCompress(true)
                    .create();
            takePhoto.onEnableCompress(compressConfig, true);
        }
        return takePhoto;
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Checks the permission needed by the method about to run. On WAIT the param is kept so
        // onRequestPermissionsResult can resume that call once the user answers.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto gets the result before the superclass so it can process the returned image.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // A back press tells the caller the operation was cancelled before the screen closes.
        if (resultListener != null) {
            resultListener.cancel();
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // TakePhoto's onCreate runs before super.onCreate, so it restores its saved state first.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        Bundle extras = getIntent().getExtras();
        view = (PhotoView) findViewById(R.id.activity_photo_id);
        viewManager = new PhotoViewManager(view);
        viewManager.setResultListener(resultListener);

        if (extras != null) {
            photoConfig = extras.getParcelable(CONFIG_KEY);
            viewManager.setPhotoConfig(photoConfig);
        }
        viewManager.setTakePhoto(getTakePhoto());
        viewManager.releaseView(this, getApplicationContext());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static listener so it does not hold the caller after this screen is gone; a
        // screen made anew (e.g. on rotation) still reads it.
        if (isFinishing()) {
            resultListener = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Uses the invokeParam stored by invoke during a WAIT to carry on with the pending call,
        // or to give it up.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void takeCancel() {
        // Only logs here: unlike takeFail and onBackPressed, the listener is not told.
        VelvovexLog.info(TAG, getResources().getString(R.string.msg_operation_canceled));
    }

    @Override
    public void takeFail(TResult result, String msg) {
        VelvovexLog.info(TAG, "takeFail:" + msg);
        if (resultListener != null) {
            resultListener.cancel();
        }
    }

    @Override
    public void takeSuccess(TResult result) {

        // The view is hidden before the callback so it is not shown while the caller handles the
        // path. Exceptions from getImage or from the listener are caught and logged, so they end
        // in this method.
        try {
            if (resultListener != null) {
                view.setVisibility(View.GONE);
                resultListener.onResult(this, getApplicationContext(), result.getImage().getCompressPath());
            }
            Log.i(TAG, "takeSuccess：" + result.getImage().getCompressPath());

        } catch (Exception ex) {
            VelvovexLog.error(TAG, "takeSuccess: ", ex);
        }
    }


    /**
     * An abstract class rather than an interface, so cancel can keep an empty default and only
     * onResult has to be implemented.
     */
    public static abstract class OnResultListener {
        public void cancel() {
        }

        public abstract void onResult(Activity activity, Context context, String path);
    }
}
