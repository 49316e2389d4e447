/*
 * Generic web-page screen that can be launched directly or as a subclass, because start takes the
 * class to open, and it is set up by a Parcelable config bean. onCreate first calls the onPrepare
 * hook. It then reads the config and applies the title, back-button text, right-button text, an
 * optional JavaScript action for the right button and a full-screen switch for the title bar, and
 * finally loads the URL. Without extras or a config it returns after the hook, so no page is
 * loaded and config stays null.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jakewharton.rxbinding.view.RxView;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.viewconfig.CommonWebViewConfigBean;

public class CommonWebViewActivity extends WebViewBaseActivity
{
    private final static String TAG2 = "CommonWebViewActivity";
    private static final String CONFIG_KEY_NAME = "CONFIG_KEY";
    /**
     * Protected so subclasses can read it; null when the screen is launched without a config.
     */
    protected CommonWebViewConfigBean config;

    /**
     * 可以直接启动本activity
     * 也可以启动继承该类的子类
     *
     * @param activity
     * @param clazz
     * @param config
     */
    public static void start(Activity activity, Class<? extends CommonWebViewActivity> clazz,
                             CommonWebViewConfigBean config)
    {
        Intent intent = new Intent(activity, clazz);
        Bundle bundle = new Bundle();
        bundle.putParcelable(CONFIG_KEY_NAME, config);
        intent.putExtras(bundle);

        activity.startActivity(intent);
    }

    /**
     * 在读取配置之前调用，供子类扩展
     */
    protected void onPrepare()
    {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        // The hook runs before the null checks, so subclasses get it even when no config was
        // passed.
        onPrepare();
        if (bundle == null)
        {
            return;
        }
        config = bundle.getParcelable(CONFIG_KEY_NAME);
        if (config == null)
        {
            return;
        }
        // A null title is shown as empty text.
        setPageTitle(StringTools.nullToEmpty(config.getTitle()));
        String backText = config.getBackBtn();
        if (StringTools.isNotEmpty(backText))
        {
            backTextView.setText(backText);
        }
        String rightText = config.getRightBtn();
        if (StringTools.isNotEmpty(rightText))
        {
            // The button gets text but no listener here; clicks are wired below only when a
            // JavaScript method is configured.
            setEnsureButton(true, rightText, null);
        }
        if (StringTools.isNotEmpty(config.getRightBtnJsMethod()))
        {
            RxView.clicks(ensureTextView)
                    .subscribe(new SimpleAction<Void>()
                    {
                        @Override
                        public void onNext(Void aVoid)
                        {
                            // Each click calls the configured JavaScript method with its
                            // configured parameter, read from config at click time.
                            loadJsMethod(config.getRightBtnJsMethod(),
                                    config.getRightBtnJsMethodParam());
                        }
                    });
        }
        // In full-screen mode the title bar is set to GONE, so it takes no layout space.
        findViewById(com.velvovex.r2.R.id.activity_webviewbaseview_id_title).setVisibility(config.isFullScreen() ? View.GONE
                : View.VISIBLE);
        // The URL is loaded last, after the title and buttons are set up.
        loadUrl(config.getUrl());
    }

}
