/*
 * Opens the account-activation screen and hands all of its content to a ProductListViewManager.
 * Callers launch it through start or startForResult, which send an intent with no extras. onCreate
 * inflates the layout, wraps the content view in the manager, loads data once and sets the title.
 * onResume asks the manager to reload each time the screen comes back to the front.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.velvovex.r2.R;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.view.ProductListView;
import com.velvovex.r2.viewmanager.impl.ProductListViewManager;

/**
 * 激活账户
 */
public class ProductListActivity extends BaseActivity
{
    /**
     * Robust patch hook for this class; each method passes it to PatchProxy, which checks it for a
     * loaded patch.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String TITLE = "激活账户";

    private ProductListView productListView;
    private ProductListViewManager viewManager;

    public static void start(Activity activity)
    {
        // When a loaded patch covers this method, isSupport returns true and accessDispatch runs
        // the patched code in place of the else branch; static methods pass null as the target.
        if (PatchProxy.isSupport(new Object[]{activity}, null, changeQuickRedirect, true, 4712, new Class[]{Activity.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{activity}, null, changeQuickRedirect, true, 4712, new Class[]{Activity.class}, Void.TYPE);
        } else {
            Intent intent = new Intent(activity, ProductListActivity.class);
            activity.startActivity(intent);
        }
    }

    public static void startForResult(Activity activity, int requestCode)
    {
        if (PatchProxy.isSupport(new Object[]{activity, new Integer(requestCode)}, null, changeQuickRedirect, true, 4714, new Class[]{Activity.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{activity, new Integer(requestCode)}, null, changeQuickRedirect, true, 4714, new Class[]{Activity.class, Integer.TYPE}, Void.TYPE);
        } else {
            Intent intent = new Intent(activity, ProductListActivity.class);
            // The launched screen's result, if any, reaches the caller's onActivityResult tagged
            // with requestCode.
            activity.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4713, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4713, new Class[]{Bundle.class}, Void.TYPE);
        } else {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_productlist);
            productListView = (ProductListView) findViewById(R.id.activity_productlist_id_content);
            viewManager = new ProductListViewManager(productListView);
            // setActivity comes before initData, so the manager already holds the activity when
            // loading begins.
            viewManager.setActivity(this);
            viewManager.initData(this, getApplicationContext());
            setTitleText(TITLE);
            StatusBarCompat.applyStatusBarStyle(this);
        }
    }

    @Override
    public void onResume()
    {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4715, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4715, new Class[0], Void.TYPE);
        } else {
            super.onResume();
            // onResume also runs right after onCreate, so a first launch calls both initData and
            // refreshData; viewManager is not null here because onCreate assigns it first.
            viewManager.refreshData(this, getApplicationContext());
        }
    }

}
