/*
 * Opens the screen for setting a new password. onCreate inflates the layout, finds the
 * ResetPassWordView in it, and wraps that view in a ResetPassWordViewManager. It then gives the
 * manager this activity and runs its init with the activity and application context, before
 * setting the title and status bar.
 */
package com.velvovex.r2.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.velvovex.r2.R;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.view.ResetPassWordView;
import com.velvovex.r2.viewmanager.impl.ResetPassWordViewManager;

public class ResetPassWordActivity extends BaseActivity {
    /**
     * Robust patch hook; while it is null, both methods run their own bodies.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private ResetPassWordView view;
    private ResetPassWordViewManager viewManager;

    /**
     * Accepts any Context and starts the screen with no extras.
     */
    public static void launch(Context context) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{context}, null, changeQuickRedirect, true, 913)) {
            PatchProxy.accessDispatchVoid(new Object[]{context}, null, changeQuickRedirect, true, 913);
            return;
        }
        Intent intent = new Intent(context, ResetPassWordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 914)) {
            PatchProxy.accessDispatchVoid(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 914);
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resetpassword);
        view = (ResetPassWordView) findViewById(R.id.activity_resetpassword_id);
        // The manager receives the activity through setActivity before init is called.
        viewManager = new ResetPassWordViewManager(view);
        viewManager.setActivity(this);
        viewManager.init(this, getApplicationContext());
        setTitleText("设置新密码");
        StatusBarCompat.applyStatusBarStyle(this);
    }

}
