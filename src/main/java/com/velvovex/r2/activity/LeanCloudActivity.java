/*
 * Customises the feedback thread screen from the LeanCloud feedback library. It sets the title,
 * makes both title controls close the screen, applies translucent system bars and asks for storage
 * permissions. The request uses code 253, which onRequestPermissionsResult must match; if any
 * permission is refused, a dialog offers two choices and either one ends the screen.
 * hasNavigationBar reads a system property through reflection to decide whether the navigation bar
 * is also made translucent.
 */
package com.velvovex.r2.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.avos.avoscloud.feedback.ThreadActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.velvovex.r2.R;
import com.velvovex.r2.listener.VelvovexOnclickListener;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.util.PermissionUtil;
import com.velvovex.r2.tools.util.StatusBarCompat;

import java.lang.reflect.Method;

public class LeanCloudActivity extends ThreadActivity implements ActivityCompat.OnRequestPermissionsResultCallback {
    /**
     * Robust redirect holder. Each method checks PatchProxy.isSupport with its own id and, on
     * true, uses PatchProxy.accessDispatch instead of its body; each anonymous listener below
     * declares its own copy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private ImageView addImageView;
    /**
     * Both external-storage permissions, requested together under request code 253.
     */
    private String[] storagePermissions={
            Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE
    };
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState},this,changeQuickRedirect,false,3973,new Class[]{Bundle.class},Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{savedInstanceState},this,changeQuickRedirect,false,3973,new Class[]{Bundle.class},Void.TYPE);
        }else {
            // The views below are looked up after super.onCreate, so they are found only if the
            // superclass has already set a layout that holds these ids.
            super.onCreate(savedInstanceState);
            ImageView imageView = (ImageView) findViewById(R.id.title_id_img_back);
            TextView textViewComplete = (TextView) findViewById(R.id.title_id_text_back);
            TextView textViewTitle = (TextView) findViewById(R.id.title_id_text_title);
            textViewTitle.setText("\u7528\u6237\u53cd\u9988");
            // The back icon and the back text behave the same way: after the listener's own
            // onClick they finish the screen.
            imageView.setOnClickListener(new VelvovexOnclickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View view) {
                    if (PatchProxy.isSupport(new Object[]{view},this,changeQuickRedirect,false,4858,new Class[]{View.class},Void.TYPE)){
                        PatchProxy.accessDispatch(new Object[]{view},this,changeQuickRedirect,false,4858,new Class[]{View.class},Void.TYPE);
                    }else {
                        super.onClick(view);
                        LeanCloudActivity.this.finish();
                    }
                }
            });
            textViewComplete.setOnClickListener(new VelvovexOnclickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View view) {
                    if (PatchProxy.isSupport(new Object[]{view},this,changeQuickRedirect,false,4475,new Class[]{View.class},Void.TYPE)){
                        PatchProxy.accessDispatch(new Object[]{view},this,changeQuickRedirect,false,4475,new Class[]{View.class},Void.TYPE);
                    }else {
                        super.onClick(view);
                        LeanCloudActivity.this.finish();
                    }
                }
            });
            applyTransparentNavigation(this);
            addImageView=(ImageView) findViewById(R.id.avoscloud_feedback_add_image);
            // Permissions are requested only when PermissionUtil reports that a request is needed;
            // otherwise this screen asks for nothing and no result callback follows from here.
            if (PermissionUtil.isPermissionRequestNeeded()){
                PermissionUtil.requestPermissions(LeanCloudActivity.this,LeanCloudActivity.this.getApplicationContext()
                ,253,storagePermissions);
            }
            StatusBarCompat.applyStatusBarStyle(this);
        }
    }
    /**
     * Runs only on API 19 and above. The status bar is always made translucent there, and the
     * navigation bar only when hasNavigationBar returns false; a device reported as having one
     * keeps its bar untouched.
     */
    public void applyTransparentNavigation(Activity context) {
        if (PatchProxy.isSupport(new Object[]{context},this,changeQuickRedirect,false,3974,new Class[]{Activity.class},Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{context},this,changeQuickRedirect,false,3974,new Class[]{Activity.class},Void.TYPE);
        }else {
            if (Build.VERSION.SDK_INT >= 19) {
                //透明狀態欄
                context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                //透明導航欄
                if (!hasNavigationBar(context)){
                    context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                }
            }
        }
    }
    /**
     * Returns true only when the system property qemu.hw.mainkeys reads exactly "0". The value
     * "1", any other value, a missing property or any reflection failure all leave the result
     * false.
     */
    public boolean hasNavigationBar(Context act) {
        boolean hasNavigationBar = false;
        if (PatchProxy.isSupport(new Object[]{act},this,changeQuickRedirect,false,3975,new Class[]{Context.class},Boolean.TYPE)){
            hasNavigationBar = ((Boolean) PatchProxy.accessDispatch(new Object[]{act},this,changeQuickRedirect,false,3975,new Class[]{Context.class},Boolean.TYPE)).booleanValue();
        }else {
            Resources resources = act.getResources();
            int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
            if (id > 0) {
                // the system default is read but not used; only qemu.hw.mainkeys decides
                resources.getBoolean(id);
            }
            try {
                // android.os.SystemProperties is reached by reflection. The static get is invoked
                // with the Class object as receiver, which Method.invoke ignores for a static
                // method.
                Class c = Class.forName("android.os.SystemProperties");
                Method m = c.getMethod("get", String.class);
                String sNavBarOverride = (String) m.invoke(c, "qemu.hw.mainkeys");
                if (!"1".equals(sNavBarOverride) && "0".equals(sNavBarOverride)) {
                    hasNavigationBar = true;
                }
            } catch (Exception e) {
                // A failure is logged, and the method then returns false.
                VelvovexLog.error("TAG","isHaveNavigationBar: ",e);
            }
        }
        return hasNavigationBar;
    }

    /**
     * Only request code 253 is handled; any other code just reaches the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (PatchProxy.isSupport(new Object[]{new Integer(requestCode),permissions,grantResults},this,changeQuickRedirect,false,3976,new Class[]{Integer.TYPE, String[].class, int[].class},Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{new Integer(requestCode),permissions,grantResults},this,changeQuickRedirect,false,3976,new Class[]{Integer.TYPE, String[].class, int[].class},Void.TYPE);
        }else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            switch (requestCode){
                case 253:
                    // Any denied entry brings up the dialog; when every permission is granted,
                    // nothing more happens.
                    if (!PermissionUtil.allGranted(grantResults)){
                        PermissionUtil.showPermissionDialog(LeanCloudActivity.this, new DialogInterface.OnClickListener() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (PatchProxy.isSupport(new Object[]{dialog,new Integer(which)},this,changeQuickRedirect,false,4903,new Class[]{DialogInterface.class, Integer.TYPE},Void.TYPE)){
                                    PatchProxy.accessDispatch(new Object[]{dialog,new Integer(which)},this,changeQuickRedirect,false,4903,new Class[]{DialogInterface.class, Integer.TYPE},Void.TYPE);
                                }else {
                                    // This choice only closes the dialog and the screen.
                                    dialog.dismiss();
                                    LeanCloudActivity.this.finish();
                                }
                            }
                        }, new DialogInterface.OnClickListener() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (PatchProxy.isSupport(new Object[]{dialog,new Integer(which)},this,changeQuickRedirect,false,4680,new Class[]{DialogInterface.class, Integer.TYPE},Void.TYPE)){
                                    PatchProxy.accessDispatch(new Object[]{dialog,new Integer(which)},this,changeQuickRedirect,false,4680,new Class[]{DialogInterface.class, Integer.TYPE},Void.TYPE);
                                }else {
                                    // Opens the app's system settings before closing, so storage
                                    // access can be granted there.
                                    PermissionUtil.openAppSettings(LeanCloudActivity.this);
                                    dialog.dismiss();
                                    LeanCloudActivity.this.finish();
                                }
                            }
                        });
                    }
                    break;
            }
        }
    }
}
