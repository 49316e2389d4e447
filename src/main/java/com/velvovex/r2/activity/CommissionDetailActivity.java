/*
 * Commission-detail screen that reuses the shared detail-page base and only supplies its data
 * request. start hands this class to the base launcher, and getDataObservable builds the request
 * from the inherited config's clerk id, performance start and end, and commission type.
 */
package com.velvovex.r2.activity;

import android.app.Activity;

import com.velvovex.r2.httprequest.bean.CommissionDetailBean;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.viewconfig.CommissionDetailConfig;

import rx.Observable;

public class CommissionDetailActivity extends BaseComissionDetailActivity
{

    public static void start(Activity activity, CommissionDetailConfig config, int reuqestCode)
    {
        BaseComissionDetailActivity.start(activity, CommissionDetailActivity.class, config, reuqestCode);
    }

    @Override
    protected Observable<CommissionDetailBean> getDataObservable()
    {
        // The activity itself and the application context are passed along with the config values,
        // so the request is tied to this screen instance.
        return RetroitRequset.Companion.getInstance().getCommissionDetail(this, getApplicationContext(), this,
                config.getClerkId(), config.getPerformanceStart(), config.getPerformanceEnd(),
                config.getCommissionType());
    }
}
