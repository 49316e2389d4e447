/*
 * Crops an image to a rounded rectangle. createIntent packs a RoundRectCropConfig and
 * launchForResult starts the page. onCreate loads the input image into a ClipImageLayout with the
 * target width, height and corner radius. The confirm button writes the output file and returns
 * RESULT_OK.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.velvovex.r2.R;
import com.velvovex.r2.commomview.ClipImageLayout;
import com.velvovex.r2.tools.util.FileUtil;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.viewconfig.RoundRectCropConfig;

/**
 * 圆角矩形图片裁切
 */
public class RoundRectCropActivity extends BaseActivity
{
    private ClipImageLayout clipImageLayout;
    private RoundRectCropConfig config;


    private static final String CONFIG_KEY_NAME = "CONFIGKEY";

    //---------------------------init -------------------------------
    private void loadConfig(Bundle bundle)
    {
        // A missing bundle or config finishes the page. onCreate still goes on to set the button
        // and the title after this returns.
        if (bundle == null)
        {
            finish();
            return;
        }
        config = bundle.getParcelable(CONFIG_KEY_NAME);
        if (config == null)
        {
            finish();
            return;
        }
        // With compress set, the bitmap is loaded by ImageUtils.getBitmap. Otherwise
        // BitmapFactory.decodeFile reads the file directly.
        if (config.isCompress())
        {
            clipImageLayout.setImageBitmap(ImageUtils.getBitmap(config.getInPath()));
        }
        else
        {
            clipImageLayout.setImageBitmap(BitmapFactory.decodeFile(config.getInPath()));
        }
        clipImageLayout.setRelaSize(config.getReWidth(), config.getReHeight(), config.getReRadius());
    }

    public static Intent createIntent(Activity activity,RoundRectCropConfig config)
    {
        Intent intent = new Intent(activity,RoundRectCropActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(CONFIG_KEY_NAME, config);
        intent.putExtras(bundle);
        return intent;
    }

    private void onConfirm(View v)
    {
        // The file is written before RESULT_OK is set and the page finishes, so the output path
        // already holds the result when the caller receives it.
        saveClip();
        setResult(RESULT_OK);
        finish();
    }

    private void saveClip()
    {
        Bitmap clip = clipImageLayout.clip();
        // When clip returns null, the input file is copied to the output path. If both paths are
        // equal, the file is already in place and nothing is copied.
        if (clip == null)
        {
            if (!TextUtils.equals(config.getOutputPath(), config.getInPath()))
            {
                FileUtil.copyFile(config.getInPath(), config.getOutputPath());
            }
        }
        else
        {
            // Saved as PNG. The last argument lets ImageUtils recycle the clip bitmap after
            // writing.
            ImageUtils.save(clip, config.getOutputPath(), Bitmap.CompressFormat.PNG, true);
        }
    }
    //-------------------------- public api ---------------------------
    public static void launchForResult(Activity activity, Intent intent, int requestCode)
    {
        activity.startActivityForResult(intent, requestCode);
    }
    //-------------------------- protected ----------------------------
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.roundrectcrop);
        Bundle extras = getIntent().getExtras();
        clipImageLayout = (ClipImageLayout) findViewById(R.id.id_clipImageLayout);
        loadConfig(extras);

        // 设置标题栏
        setEnsureButton(true, "确定", this::onConfirm);
        setTitleText("剪裁图片");
        StatusBarCompat.applyStatusBarStyle(this);
    }
}
