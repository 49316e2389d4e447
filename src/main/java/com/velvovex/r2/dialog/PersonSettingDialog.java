/*
 * Personal-settings screen with a cancel and a confirm button. Cancel simply finishes it. Confirm
 * opens ModifyTelActivity for a result under request code 657, and when that result comes back,
 * onActivityResult finishes this screen too. Callers open it through start, which passes on the
 * caller's own request code so the caller hears when it closes. Every method, including both click
 * handlers, first offers the call to PatchProxy through its class's static redirect and returns
 * early if the call is dispatched there.
 */
package com.velvovex.r2.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.velvovex.r2.R;
import com.velvovex.r2.activity.BaseActivity;
import com.velvovex.r2.activity.ModifyTelActivity;
import com.velvovex.r2.listener.VelvovexOnclickListener;

/**
 * 个人设置的dialog
 */
public class PersonSettingDialog extends BaseActivity
{
    public static ChangeQuickRedirect changeQuickRedirect; //自动插入
    private TextView cancelButton;
    private TextView ensureButton;

    @Override
    protected void onCreate (Bundle savedInstanceState)
    {
        // The arguments are boxed into an Object array; if the call is dispatched, the whole body
        // below, including super.onCreate and setContentView, is skipped.
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5821)){
            PatchProxy.accessDispatchVoid(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5821);
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personsettingdialog_layout);
        // These lookups must follow setContentView; without the layout, findViewById returns null
        // and setOnClickListener below would throw.
        cancelButton = (TextView) findViewById(R.id.psersonsettingdialog_id_button_cancel);
        ensureButton = (TextView) findViewById(R.id.psersonsettingdialog_id_button_ensure);
        cancelButton.setOnClickListener(new VelvovexOnclickListener()
        {
            public static ChangeQuickRedirect changeQuickRedirect; //自动插入

            @Override public void onClick (View v)
            {
                if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 5819)){
                    PatchProxy.accessDispatchVoid(new Object[]{v}, this, changeQuickRedirect, false, 5819);
                    return;
                }
                super.onClick(v);
                finish();
            }
        });
        ensureButton.setOnClickListener(new VelvovexOnclickListener()
        {
            public static ChangeQuickRedirect changeQuickRedirect; //自动插入

            @Override public void onClick (View v)
            {
                if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 5820)){
                    PatchProxy.accessDispatchVoid(new Object[]{v}, this, changeQuickRedirect, false, 5820);
                    return;
                }
                super.onClick(v);
                // 657: request code for modifying the phone number
                ModifyTelActivity.startForResult(PersonSettingDialog.this, 657);
            }
        });
    }

    public static void start(Activity activity, int requestCode){
        // This is a static method, so null is passed as the target and the static flag is true,
        // unlike the instance methods in this class.
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{activity, new Integer(requestCode)}, null, changeQuickRedirect, true, 5822)){
            PatchProxy.accessDispatchVoid(new Object[]{activity, new Integer(requestCode)}, null, changeQuickRedirect, true, 5822);
            return;
        }
        Intent intent = new Intent(activity, PersonSettingDialog.class);
        // This screen's result goes back to the given activity's onActivityResult under the same
        // requestCode.
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (changeQuickRedirect != null && PatchProxy.isSupport(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 5823)){
            PatchProxy.accessDispatchVoid(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 5823);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Only 657 is handled, and resultCode and data are ignored. This screen therefore closes
        // whenever ModifyTelActivity returns, whether or not the number was changed; any other
        // request code leaves it open.
        switch (requestCode)
        {
            case 657:
                finish();
                break;
        }
    }
}
