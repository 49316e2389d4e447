/*
 * Lets the user pick an image from documents inside a bottom two-button dialog and returns the
 * compressed image path to the caller. Tapping the content text builds a cache-file URI named by
 * the current millisecond time and asks TakePhoto to pick into it. The outcome comes back through
 * takeSuccess, takeFail or takeCancel. Permission checks go through invoke, which keeps the
 * pending call when the check must wait. onRequestPermissionsResult later hands that saved call
 * back to PermissionManager. One lazily created TakePhoto instance is shared by the click handler,
 * activity results and saved state.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.Toast;

import com.jakewharton.rxbinding.view.RxView;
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
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.PathGenUtil;

import java.io.File;

/**
 * 描述：从相册选取图片，返回压缩后图片的路径；
 * 实质是一个对话框Activity
 */
public class ChosePicActivity extends BottomTwoDialogActivity implements TakePhoto.TakeResultListener, InvokeListener
{
    private static final String TAG = "ChosePicActivity";
    /**
     * Extra key under which takeSuccess puts the compressed image path in the result intent.
     */
    public static final String RESULT_PATH_KEY = "PATH_RESULT_KEY";

    private TakePhoto takePhoto;
    /**
     * The call that is waiting on a permission prompt; set in invoke only for a WAIT check, and
     * read in onRequestPermissionsResult.
     */
    private InvokeParam invokeParam;

    /**
     * 启动该页面
     *
     * @param activity    启动该页面的Activity的引用
     * @param requestCode 请求码
     */
    public static void start(Activity activity, int requestCode)
    {
        Intent intent = new Intent(activity, ChosePicActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void finish()
    {
        super.finish();
        // Applied after finish: no enter animation (0) and the action-sheet exit animation as the
        // dialog closes.
        overridePendingTransition(0, R.anim.actionsheet_dialog_out);
    }

    public TakePhoto getTakePhoto()
    {
        // Created on first use: the implementation, with this activity as its result listener, is
        // wrapped by an invocation handler bound to this activity as InvokeListener, and pixel and
        // quality compression are enabled once here.
        if (takePhoto == null)
        {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
            CompressConfig config = new CompressConfig.Builder().enablePixelCompress(true)
                    .enableQualityCompress(true).create();
            takePhoto.onEnableCompress(config, true);
        }
        return takePhoto;
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam)
    {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this),
                invokeParam.getMethod());
        // Only a WAIT result is remembered; other results are just returned to the caller.
        if (PermissionManager.TPermissionType.WAIT.equals(type))
        {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so TakePhoto can complete the pick it started; getTakePhoto makes an instance
        // exist even if the activity was recreated meanwhile.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // A touch outside the dialog window closes the activity.
        setFinishOnTouchOutside(true);
        contentText.setText("从相册选择");
        RxView.clicks(contentText).subscribe(new SimpleAction<Void>()
        {
            @Override
            public void onNext(Void aVoid)
            {
                // The target file sits in the app cache directory and has the current millisecond
                // time as its name, with no extension.
                Uri imageUri = Uri.fromFile(new File
                        (PathGenUtil.getCacheDir(getApplicationContext()) + File.separator + System
                                .currentTimeMillis()));
                getTakePhoto().onPickFromDocuments(imageUri);
            }
        });
        RxView.clicks(cancelText).subscribe(new SimpleAction<Void>()
        {
            @Override
            public void onNext(Void aVoid)
            {
                // Cancel returns RESULT_CANCELED with no data intent.
                setResult(RESULT_CANCELED);
                finish();
            }
        });
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions,
                grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        // TakePhoto writes its own state into the bundle before the superclass saves the activity
        // state.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void takeCancel()
    {
        // Cancelling the pick only logs; the dialog stays open.
        VelvovexLog.info(TAG, "takeCancel: ");
    }

    @Override
    public void takeFail(TResult result, String msg)
    {
        // On failure a toast and an error log are shown, and the dialog stays open for another
        // try.
        Toast.makeText(this, "选取图片失败", Toast.LENGTH_SHORT).show();
        VelvovexLog.error(TAG, "takeFail: " + msg);
    }

    @Override
    public void takeSuccess(TResult result)
    {
        // Only the compressed path is returned, since compression was enabled in getTakePhoto.
        String path = result.getImage().getCompressPath();
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString(RESULT_PATH_KEY, path);
        intent.putExtras(bundle);
        // The result is set before finish so that it reaches the calling activity.
        setResult(RESULT_OK, intent);
        finish();
        VelvovexLog.info(TAG, "takeSuccess: ");
    }
}
