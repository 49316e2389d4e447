/*
 * Hosts the date-choice view inside a dialog rather than an activity. showWithConfig stores the
 * config and callback and shows the dialog. onCreate, run on the first show, builds a
 * DateChoiceViewManager around the view and hands it the callback, this dialog and the config
 * before calling releaseView.
 */
package com.velvovex.r2.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;

import com.velvovex.r2.R;
import com.velvovex.r2.activity.DateChoiceActivity;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.view.DateChoiceView;
import com.velvovex.r2.viewconfig.DateChoiceConfig;
import com.velvovex.r2.viewmanager.impl.DateChoiceViewManager;

public class DateChoiceDialog extends BaseDialog
{
    private DateChoiceView view;
    private DateChoiceActivity.CallBack callBack;
    private DateChoiceConfig config;
    private DateChoiceViewManager viewManager;

    public DateChoiceDialog(Activity activity)
    {
        // Uses a scale-in animation style instead of BaseDialog's translucent default.
        super(activity, R.style.actionScaleInDialogAnimation);
    }

    public DateChoiceDialog(Activity activity, int theme)
    {
        super(activity, theme);
    }

    protected DateChoiceDialog(Activity activity, boolean cancelable, DialogInterface.OnCancelListener cancelListener)
    {
        super(activity, cancelable, cancelListener);
    }

    /**
     * Dialog.onCreate runs only on the first show, so a second call on the same instance leaves
     * the view manager with the first config and callback.
     */
    public void showWithConfig(DateChoiceConfig config, DateChoiceActivity.CallBack callBack){
        this.callBack=callBack;
        this.config=config;
        show();

    }
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        long first=System.currentTimeMillis();
        setContentView(R.layout.activity_datechoice);
        view = (DateChoiceView) findViewById(R.id.activity_datechoice_id);
        viewManager=new DateChoiceViewManager(view);
        viewManager.setCallBack(callBack);
        viewManager.setDialog(this);
        viewManager.setConfig(config);
        viewManager.releaseView(activity,getContext());
        setCanceledOnTouchOutside(true);
        long second=System.currentTimeMillis();
        // The elapsed milliseconds are divided by 1000 in integer arithmetic, so an 850 ms setup
        // logs 0.
        VelvovexLog.info("chy1",""+(second-first)/1000);
    }
}
