package com.velvovex.r2.activity;

import android.app.Activity;

import com.velvovex.r2.httprequest.bean.CommissionDetailBean;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.viewconfig.CommissionDetailConfig;

import rx.Observable;

/**
 * The clerk's own commission detail for one performance period and commission type, as listed on
 * his salary detail.
 */
public class ActivityMyComissionDetail extends BaseComissionDetailActivity
{

    public static void start(Activity activity, CommissionDetailConfig config, int requestCode)
    {
        // Passing this class makes the shared start open this screen rather than another subclass.
        BaseComissionDetailActivity.start(activity, ActivityMyComissionDetail.class, config, requestCode);
    }

    @Override
    protected Observable<CommissionDetailBean> getDataObservable()
    {
        // The period bounds and commission type are sent exactly as the config holds them. The
        // observable is returned without being subscribed here.
        return RetroitRequset.Companion.getInstance().getCommissionDetailByPeriod(this, getApplicationContext(), this,
                config.getPerformanceStart(), config.getPerformanceEnd(), config.getCommissionType());
    }
}
