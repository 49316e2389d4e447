/*
 * Shows the personal settings screen. The screen's view is wired to a PersonSettingPresenter, the
 * presenter is bound to the activity, and it loads its data immediately in onCreate. Activity
 * results are forwarded to the presenter, and each method is routed through PatchProxy first when
 * a patch is installed for it.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.velvovex.r2.R;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.view.PersonSettingView;
import com.velvovex.r2.viewmanager.impl.PersonSettingPresenter;

public class PersonSettingActivity extends BaseActivity
{
    /**
     * Opens the screen with a plain intent and no extras.
     */
    public static void start(Activity activity)
    {
        if (PatchProxy.isSupport(new Object[]{activity}, null, changeQuickRedirect, true, 4159, new Class[]{Activity.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{activity}, null, changeQuickRedirect, true, 4159, new Class[]{Activity.class}, Void.TYPE);
        } else {
            Intent intent = new Intent(activity, PersonSettingActivity.class);
            activity.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4160, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4160, new Class[]{Bundle.class}, Void.TYPE);
        } else {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activtiy_personsetting);
            settingView = (PersonSettingView) findViewById(R.id.activity_personsetting_id);
            // The presenter is bound to the activity before loadData runs, so loading can already
            // reach the activity.
            presenter = new PersonSettingPresenter(settingView);
            presenter.bindActivity(this);
            presenter.loadData(this, getApplicationContext());
            // Uses the fixed title constant declared at the bottom of the class.
            setPageTitle(title);
            StatusBarCompat.applyStatusBarStyle(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if (PatchProxy.isSupport(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 4161, new Class[]{int.class, int.class, Intent.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 4161, new Class[]{int.class, int.class, Intent.class}, Void.TYPE);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
            // super runs first, then the presenter receives the result with this activity and the
            // application context.
            presenter.onActivityResult(this, getApplicationContext(), requestCode, resultCode, data);
        }
    }

    private PersonSettingPresenter presenter;
    private PersonSettingView settingView;
    private static final String title = "个人设置";
    public static ChangeQuickRedirect changeQuickRedirect;
}
