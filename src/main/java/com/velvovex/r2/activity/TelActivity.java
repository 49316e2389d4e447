/*
 * Shows the hotline in the bottom dialog inherited from BottomThreeDialogActivity and places a
 * phone call to it when the number is tapped, while the cancel view closes the screen. A tap calls
 * startCall at once when PermissionUtil says no runtime request is needed or CALL_PHONE is already
 * granted. Otherwise it asks for CALL_PHONE with request code 254, and onRequestPermissionsResult
 * reacts to that same code by placing the call or showing a toast. Each method first asks
 * PatchProxy whether changeQuickRedirect supplies a replacement for it; if so the call is
 * dispatched there and the local body is skipped.
 */
package com.velvovex.r2.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.Toast;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.velvovex.r2.R;
import com.velvovex.r2.listener.VelvovexOnclickListener;
import com.velvovex.r2.util.PermissionUtil;

/**
 * 功能描述: 打开电话activity
 */
public class TelActivity extends BottomThreeDialogActivity
{
    /**
     * Static hook handed to every PatchProxy check in this class; the anonymous listeners below
     * carry their own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String TAG = "TelActivity";

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4871, new Class[]{Bundle.class}, Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4871, new Class[]{Bundle.class}, Void.TYPE);
        }else {
            // Runs the base dialog setup before the inherited descView, contentView and cancelView
            // are given text and listeners.
            super.onCreate(savedInstanceState);
            // The description shows the hotlinetime string and the content shows the hotline
            // string, which startCall reads again to build the dialed URI.
            descView.setText(R.string.hotlinetime);
            contentView.setText(R.string.hotline);
            contentView.setOnClickListener(new VelvovexOnclickListener()
            {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override public void onClick(View v)
                {
                    if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 4869, new Class[]{View.class}, Void.TYPE)){
                        PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 4869, new Class[]{View.class}, Void.TYPE);
                    }else {
                        super.onClick(v);
                        // Three paths. When no runtime request is needed, the call starts at once.
                        // When a request is needed but CALL_PHONE is already granted, it also
                        // starts at once. Otherwise the system prompt opens and the call waits for
                        // onRequestPermissionsResult.
                        if (PermissionUtil.isPermissionRequestNeeded()) {
                            if (PermissionUtil.isPermissionGranted(TelActivity.this, Manifest.permission.CALL_PHONE)) {
                                startCall(TelActivity.this, TelActivity.this.getApplicationContext());
                            } else {
                                // Request code 254 must match the check in
                                // onRequestPermissionsResult, or the answer to this prompt would
                                // be ignored.
                                ActivityCompat.requestPermissions(TelActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 254);
                            }
                        } else {
                            startCall(TelActivity.this, TelActivity.this.getApplicationContext());
                        }
                    }
                }
            });
            // Cancel only finishes the activity; no call or permission state is touched.
            cancelView.setOnClickListener(new VelvovexOnclickListener()
            {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override public void onClick(View v)
                {
                    if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 4472, new Class[]{View.class}, Void.TYPE)){
                        PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 4472, new Class[]{View.class}, Void.TYPE);
                    }else {
                        super.onClick(v);
                        TelActivity.this.finish();
                    }
                }
            });
        }
    }

    /**
     * Static launcher that builds an explicit intent for this screen. No task flags are added, so
     * callers pass a context that can start activities directly.
     */
    public static void start(Context pContext)
    {
        if (PatchProxy.isSupport(new Object[]{pContext}, null, changeQuickRedirect, true, 4872, new Class[]{Context.class}, Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{pContext}, null, changeQuickRedirect, true, 4872, new Class[]{Context.class}, Void.TYPE);
        }else {
            Intent intent = new Intent(pContext, TelActivity.class);
            pContext.startActivity(intent);
        }
    }

    @Override public void onResume()
    {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4873, new Class[0], Void.TYPE)){
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4873, new Class[0], Void.TYPE);
        }else {
            super.onResume();
        }
    }

    /**
     * Builds an ACTION_CALL intent from a tel URI made of the prefix plus the hotline string from
     * act's resources, then starts it from act. ACTION_CALL dials without a confirmation step,
     * which is why both callers check CALL_PHONE first.
     */
    private void startCall(Activity act, Context context)
    {
        if (PatchProxy.isSupport(new Object[]{act, context}, this, changeQuickRedirect, false, 4874, new Class[]{Activity.class, Context.class}, Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{act, context}, this, changeQuickRedirect, false, 4874, new Class[]{Activity.class, Context.class}, Void.TYPE);
        }else {
            Intent i = new Intent(Intent.ACTION_CALL, Uri.parse("tel: " + act.getResources().getString(R.string.hotline)));
            act.startActivity(i);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults)
    {
        if (PatchProxy.isSupport(new Object[]{new Integer(requestCode), permissions, grantResults}, this, changeQuickRedirect, false, 4875, new Class[]{Integer.TYPE, String[].class, int[].class}, Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{new Integer(requestCode), permissions, grantResults}, this, changeQuickRedirect, false, 4875, new Class[]{Integer.TYPE, String[].class, int[].class}, Void.TYPE);
        }else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // Results for any other request code only pass through to the base class.
            if (requestCode == 254)
            {
                // An empty result array means the request was interrupted before the user
                // answered. This branch starts the call only if the permission is already held.
                if (grantResults != null && grantResults.length != 0)
                {
                    // Only the first result is read because the request made on tap asks for
                    // CALL_PHONE alone.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    {
                        startCall(TelActivity.this, getApplicationContext());
                    }
                    else
                    {
                        // A denial only shows a short toast saying the call permission is missing;
                        // the dialog stays open so the user can tap again.
                        Toast.makeText(this, "没有打电话权限", Toast.LENGTH_SHORT).show();
                    }
                }
                else if (PermissionUtil.isPermissionGranted(TelActivity.this, Manifest.permission.CALL_PHONE))
                {
                    startCall(TelActivity.this, getApplicationContext());
                }
            }
        }
    }
}
