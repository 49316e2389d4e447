/*
 * Shows one switch for the stamp setting and starts it at the value from the server's current
 * config. A tap sends the opposite of the switch's current state to the server through an Rx chain
 * built from small static nested classes. Only when that update emits does the switch flip, a
 * statistics event get recorded, and the shared StampSettingConstant.stampConfig get replaced.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import ch.ielse.view.SwitchView;

import com.velvovex.r2.R;
import com.velvovex.r2.bean.EventKeyValueBean;
import com.velvovex.r2.constant.StampSettingConstant;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.httprequest.bean.StampConfigBean;
import com.velvovex.r2.httprequest.bean.UpdateStampConfigPostBean;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.StatusBarCompat;

import rx.Observable;
import rx.functions.Func1;

public class StampSettingActivity extends BaseActivity {
    private static final String TAG = "StampSettingActivity";
    private static final String title = "集戳设置";

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stampsetting);
        final SwitchView switchView = (SwitchView) findViewById(R.id.id_btn_stamp);
        bindSwitchClick(switchView);
        // Until this request emits, the switch shows its layout default; after that it shows the
        // server's value.
        RetroitRequset.Companion.getInstance().getStampConfig(this,getApplicationContext(),this).subscribe(new SimpleAction<StampConfigBean>(){
            @Override
            public void onNext(StampConfigBean stampConfigBean) {
                switchView.setOpened(stampConfigBean.isOpen());
            }
        });
        setTitleText(title);
        StatusBarCompat.applyStatusBarStyle(this);
    }

    private void bindSwitchClick(SwitchView stampSwitch) {
        stampSwitch.setOnClickListener(new SwitchClickListener(this,stampSwitch));
    }

    public static void start(Activity activity){
        Intent intent = new Intent(activity, StampSettingActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Both states use the same event name and differ only by the status value. Any exception is
     * logged so statistics never break the toggle.
     */
    private void reportSwitchStatus(boolean open){
        try {
            if (open){
                EventStatisticsUtil.onEvent(this, "click_Btn_SealSettingsPage_Open", new EventKeyValueBean("status", "开"));
            }else{
                EventStatisticsUtil.onEvent(this, "click_Btn_SealSettingsPage_Open", new EventKeyValueBean("status", "关"));
            }
        } catch (Exception e) {
            VelvovexLog.error(TAG,"switchEventStatics: ",e);
        }
    }

    /**
     * Being static, it reaches the activity and switch only through these fields. The nested
     * functions reach both through this listener.
     */
    private static class SwitchClickListener implements View.OnClickListener{
        final StampSettingActivity activity;
        final SwitchView switchView;
        public SwitchClickListener(StampSettingActivity activity,SwitchView switchView){
            this.activity = activity;
            this.switchView = switchView;
        }

        // Sends the inverted switch state to the server and toggles the switch once it succeeds
        @Override public void onClick(final View v) {
            rx.Observable.just(v).map(new InvertOpenStateFunc(this)).flatMap(new UpdateStampConfigFunc
                    (this)).subscribe(new SwitchToggleSubscriber(this));
        }

        private static class InvertOpenStateFunc implements Func1<View,Boolean>{
            final SwitchClickListener listener;
            InvertOpenStateFunc(SwitchClickListener listener){
                this.listener = listener;
            }
            /**
             * Read at tap time: a closed switch yields true, which asks the server to open.
             */
            @Override public Boolean call(View view) {
                return !listener.switchView.isOpened();
            }
        }

        private static class UpdateStampConfigFunc implements Func1<Boolean,Observable<String>>{
            final SwitchClickListener listener;
            UpdateStampConfigFunc(SwitchClickListener listener){
                this.listener = listener;
            }
            /**
             * The request body carries only the wanted open flag, and the returned observable
             * drives the subscriber.
             */
            @Override public Observable<String> call(Boolean open) {
                UpdateStampConfigPostBean postBean = new UpdateStampConfigPostBean();
                postBean.setOpen(open);
                return RetroitRequset.Companion.getInstance().updateStampConfig(listener.activity,
                        listener.activity.getApplicationContext(),listener.activity,postBean);
            }
        }

        /**
         * Reports the new switch state and then flips the switch.
         */
        private static class SwitchToggleSubscriber extends SimpleAction<String>{
            final SwitchClickListener listener;
            SwitchToggleSubscriber(SwitchClickListener listener){
                this.listener = listener;
            }
            @Override public void onNext(String outCome) {
                // Runs before the flip, so the negated current state is the state about to be
                // shown. Example: a closed switch reports open, then opens.
                listener.activity.reportSwitchStatus(!listener.switchView.isOpened());
                listener.switchView.setOpened(!listener.switchView.isOpened());
                // The member page and the end of a payment offer stamps by this setting.
                StampConfigBean config = new StampConfigBean();
                // Read after the flip, so the shared config stores the new state.
                config.setOpen(listener.switchView.isOpened());
                StampSettingConstant.stampConfig = config;
            }
        }
    }
}
