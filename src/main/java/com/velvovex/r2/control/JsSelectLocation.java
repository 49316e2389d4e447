/*
 * Bridges a page's location-selection request to the native city picker and reports the pick back
 * to the page as JSON. selectLocation hands a Runnable to CommonJsUtil.runOnUiThread, and that
 * Runnable starts CityChoiceActivity for a result. The reply is turned into a
 * LocationSelectedJsBean and sent to the script function named in selectedCallbackName through the
 * activity's loadJsMethod.
 */
package com.velvovex.r2.control;

import android.content.Intent;

import com.velvovex.r2.activity.BaseActivity;
import com.velvovex.r2.activity.CityChoiceActivity;
import com.velvovex.r2.activity.WebViewBaseActivity;
import com.velvovex.r2.bean.CityChoiceIdBean;
import com.velvovex.r2.bean.LocationSelectedJsBean;
import com.velvovex.r2.bean.LocationSelectedJsParam;
import com.velvovex.r2.bean.SelectLocationJsBean;
import com.velvovex.r2.js.CommonJsUtil;
import com.velvovex.r2.rx.RxActivity;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.JsonUtil;
import com.velvovex.r2.viewconfig.ActivityBackWrapper;

public class JsSelectLocation
{
    /**
     * Host page for this bridge: it launches the picker and also runs the callback script, so both
     * steps act on this same activity.
     */
    private WebViewBaseActivity activity;

    /**
     * Script function that receives the selection JSON; any change here must match the function
     * the page defines.
     */
    private String selectedCallbackName = "window.native.locationSelected";

    public JsSelectLocation(WebViewBaseActivity activity)
    {
        this.activity = activity;
    }

    /**
     * 具体选择地区逻辑实现，调用cityChoice页面
     */
    public void selectLocation(String param)
    {
        SelectLocationJsBean selectLocationJsBean = JsonUtil.fromJson2(param, SelectLocationJsBean.class);
        CommonJsUtil.runOnUiThread(activity, false, new Runnable()
        {
            @Override
            public void run()
            {
                Intent intent = new Intent(activity, CityChoiceActivity.class);
                // 757 is the request code for this launch; the subscriber below runs when the
                // picker returns.
                RxActivity.startForResult(activity, intent, 757).subscribe(new SimpleAction<ActivityBackWrapper>()
                {
                    @Override
                    public void onNext(ActivityBackWrapper activityBackWrapper)
                    {
                        CityChoiceIdBean cityChoiceIdBean = (CityChoiceIdBean) BaseActivity.getParcelableExtra(activityBackWrapper.getIntent(), "RESULTBEAN");
                        // A reply with no parcelable under "RESULTBEAN" stops here, so the page
                        // receives no callback at all.
                        if (cityChoiceIdBean == null)
                        {
                            return;
                        }
                        LocationSelectedJsBean locationSelectedJsBean = new LocationSelectedJsBean();
                        // Each level goes to the page as its own name/id pair: area, state and
                        // city each become a LocationSelectedJsParam built from the matching pair
                        // of getters.
                        locationSelectedJsBean.setArea(new LocationSelectedJsParam(cityChoiceIdBean.getAreaName(), cityChoiceIdBean.getAreaId()));
                        locationSelectedJsBean.setState(new LocationSelectedJsParam(cityChoiceIdBean.getStateName(), cityChoiceIdBean.getStateId()));
                        locationSelectedJsBean.setCity(new LocationSelectedJsParam(cityChoiceIdBean.getCityName(), cityChoiceIdBean.getCityId()));

                        activity.loadJsMethod(selectedCallbackName, JsonUtil.toJson2(locationSelectedJsBean));
                    }
                });
            }
        });
    }
}
