/*
 * Shows the onboarding guide on the first launch and otherwise goes straight to the main screen
 * through MainNavigator. A boolean preference under showKey records that the guide has been shown.
 * When the guide is shown, a GuidingViewManager takes over the GuidingView found in the layout.
 */
package com.velvovex.r2.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.velvovex.r2.R;
import com.velvovex.r2.control.MainNavigator;
import com.velvovex.r2.tools.util.PrefUtil;
import com.velvovex.r2.view.GuidingView;
import com.velvovex.r2.viewmanager.impl.GuidingViewManager;

public class GuidingActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String tag="GuidingActivity";
    private static final String showKey="GuidingShowKey";
    private GuidingView guidingView;
    private GuidingViewManager guidingViewManager;

    public static void start(Context context){
        if (PatchProxy.isSupport(new Object[]{context},null,changeQuickRedirect,true,4029,new Class[]{Context.class},Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{context},null,changeQuickRedirect,true,4029,new Class[]{Context.class},Void.TYPE);
        }else {
            Intent intent = new Intent(context,GuidingActivity.class);
            context.startActivity(intent);
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState},this,changeQuickRedirect,false,4030,new Class[]{Bundle.class},Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{savedInstanceState},this,changeQuickRedirect,false,4030,new Class[]{Bundle.class},Void.TYPE);
        }else {
            super.onCreate(savedInstanceState);
            // Defaults to false, so a fresh install, or preferences that have been cleared, show
            // the guide.
            Boolean show= PrefUtil.instance.getBoolean(showKey,false);
            if (show) {
                // On this path no layout is set for this activity.
                MainNavigator.instance.start(this,this.getApplicationContext());
            }else{
                // The flag is written before the guide is laid out, so leaving the guide part-way
                // still skips it on the next launch.
                PrefUtil.instance.putBoolean(showKey,true);
                setContentView(R.layout.activity_guiding);
                guidingView = (GuidingView) findViewById(R.id.activity_guiding_id);
                guidingViewManager = new GuidingViewManager(guidingView);
                guidingViewManager.init(GuidingActivity.this,
                        GuidingActivity.this.getApplicationContext());
            }
        }
    }
}
