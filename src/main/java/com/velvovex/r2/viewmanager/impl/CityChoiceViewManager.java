/*
 * Drives a three-wheel province, city and area picker whose data comes from the
 * CityChoiceDataManager singleton. releaseView stores the activity and context, wires the cancel
 * and confirm buttons, registers this object on all three wheels and fills the province wheel. It
 * then cascades: updateCities reloads the city wheel for the current province and calls
 * updateAreas, which reloads the area wheel and rebuilds the choice text. setSelection should be
 * called before releaseView, since its ids decide the starting positions. Confirming finishes with
 * RESULT_OK, the joined names under "result" and a CityChoiceIdBean under "RESULTBEAN"; cancelling
 * finishes with RESULT_CANCELED.
 */
package com.velvovex.r2.viewmanager.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velvovex.r2.adapter.CityChoiceWheelAdapter;
import com.velvovex.r2.bean.AreaBean;
import com.velvovex.r2.bean.CityBean;
import com.velvovex.r2.bean.CityChoiceIdBean;
import com.velvovex.r2.bean.ProvienceBean;
import com.velvovex.r2.datamanager.CityChoiceDataManager;
import com.velvovex.r2.listener.VelvovexOnclickListener;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.view.CityChoiceView;
import com.velvovex.r2.viewmanager.inter.Viewmanager;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

public class CityChoiceViewManager implements Viewmanager,
        OnWheelChangedListener {

    private static final String TAG = "CityChoiceViewManager";
    private CityChoiceDataManager dataManager;
    /**
     * Lists behind each wheel. cities and areas are replaced whenever the wheel above them
     * changes, and a completed update leaves them as empty lists rather than null.
     */
    private List<ProvienceBean> provinces;
    private List<CityBean> cities;
    private List<AreaBean> areas;
    private CityChoiceView view;
    private StringBuffer choiceInfo;//当前选中项的信息
    /**
     * Stored by releaseView so that onChanged can build new wheel adapters with them.
     */
    private Context context;
    private Activity activity;
    /**
     * Number of rows each wheel shows at once.
     */
    private static final int VISIBLE_ITEM_COUNT = 7;

    public CityChoiceViewManager(CityChoiceView view) {
        this.view = view;
        dataManager = CityChoiceDataManager.getInstance();
    }

    @Override
    public void prepareView(Activity activity, Context context) {

    }

    @Override
    public void bindView(Activity activity, Context context) {

    }

    /**
     * 某个轮子滚动时回调，该回调里，
     * 根据具体是哪个轮子，去更新其它轮子的数据
     *
     * @param wheel    哪个轮子
     * @param oldValue 该轮子原来的值
     * @param newValue 该轮子新的值
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // Changes cascade downward: a province change reloads cities and areas, a city change
        // reloads areas, and an area change only rebuilds the text.
        if (view.isProvience(wheel)) {
            updateCities(activity, context);
        } else if (view.isCity(wheel)) {
            updateAreas(activity, context);
        } else if (view.isArea(wheel)) {
            updateChoiceInfo();
        }

    }


    @Override
    public void detachView(Activity activity, Context context) {

    }

    @Override
    public void releaseView(final Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
        view.onCancelListener(new VelvovexOnclickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                activity.setResult(Activity.RESULT_CANCELED);
                activity.finish();
            }
        });
        // Reads the three wheel positions and fills the result bean part by part. Each lookup has
        // its own try, so an out-of-range index leaves only that part unset.
        view.onEnsureListener(new VelvovexOnclickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                CityChoiceIdBean bean = new CityChoiceIdBean();
                int areaIndex = view.getAreaCurrentPosition();
                int cityIndex = view.getCityCurrentPosition();
                int provinceIndex = view.getProvienceCurrentPosition();
                try {
                    ProvienceBean provience = provinces.get(provinceIndex);
                    bean.setStateId(provience.getId());
                    bean.setStateName(provience.getName());
                } catch (Exception e) {
                    VelvovexLog.error(TAG, "onClick: ", e);
                }
                try {
                    // An empty area or city list leaves those fields unset; for example, a
                    // province with no cities returns only the state id and name.
                    if (ListUtil.isNotEmpty(areas)) {
                        AreaBean areaBean = areas.get(areaIndex);
                        bean.setAreaId(areaBean.getId());
                        bean.setAreaName(areaBean.getName());
                    }
                } catch (Exception e) {
                    VelvovexLog.error(TAG, "onClick: ", e);
                }
                try {
                    if (ListUtil.isNotEmpty(cities)) {
                        CityBean cityBean = cities.get(cityIndex);
                        bean.setCityId(cityBean.getId());
                        bean.setCityName(cityBean.getName());
                    }
                } catch (Exception e) {
                    VelvovexLog.error(TAG, "onClick: ", e);
                }

                // choiceInfo is rebuilt from the current positions here, so it is never null.
                updateChoiceInfo();
                bundle.putString("result", choiceInfo.toString());
                bundle.putParcelable("RESULTBEAN", bean);
                intent.putExtras(bundle);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        });

        // The change listeners are registered before the adapters and positions are set.
        view.provienceAddOnWheelChangeListener(this);
        view.cityAddOnWheelChangeListener(this);
        view.areaAddOnWheelChangeListener(this);
        provinces = dataManager.getProvinces();
        view.setOnProvienceWheelAdapter(new CityChoiceWheelAdapter(activity,
                provinces));
        view.setWheelVisibleItems(VISIBLE_ITEM_COUNT);
        // Builds cities and areas for the province wheel's position at this moment, before the
        // saved selection is applied.
        updateCities(activity, context);
        // Each saved id is matched by a lambda that returns 1 for an equal id and -1 otherwise.
        // The city and area searches run on the lists that exist at that point.
        int provinceIndex = ListUtil.findInsertIndex(provinces, provinceBean -> matchProvince(provinceBean));
        view.setCurrentProvienceItem(provinceIndex);
        int cityIndex = ListUtil.findInsertIndex(cities, cityBean -> matchCity(cityBean));
        view.setCurrentCityItem(cityIndex);
        int areaIndex = ListUtil.findInsertIndex(areas, areaBean -> matchArea(areaBean));
        view.setCurrentAreaItem(areaIndex);
    }

    /**
     * Returns 1 for the province id stored by setSelection and -1 for any other; the city and area
     * matchers below do the same with their own ids.
     */
    private int matchProvince(ProvienceBean bean) {
        return bean.getId() == selectedProvinceId ? 1 : -1;
    }

    private int matchCity(CityBean bean) {
        return bean.getId() == selectedCityId ? 1 : -1;
    }

    private int matchArea(AreaBean bean) {
        return bean.getId() == selectedAreaId ? 1 : -1;
    }

    /**
     * 更新城市列表数据，同时调用updateAreas，由此更新已经选择的省市区信息
     */
    private void updateCities(Activity activity, Context context) {
        // Any failure, such as an empty province list making get throw, is logged and leaves the
        // city and area wheels as they were.
        try {
            int provincesIndex = view.getProvienceCurrentPosition();
            ProvienceBean provience = provinces.get(provincesIndex);
            cities = dataManager.getCities(provience.getId());
            if (cities == null) {
                cities = new ArrayList<>();
            }
            view.setOnCityWheelAdapter(new CityChoiceWheelAdapter(activity,
                    cities));
            // Each new city list starts at its first row, which updateAreas then reads.
            view.setCurrentCityItem(0);
            updateAreas(activity, context);
        } catch (Exception e) {
            VelvovexLog.error(TAG, "updateCities: ", e);
        }
    }

    private void updateAreas(Activity activity, Context context) {
        try {
            // With no cities, the area list becomes empty, so the area wheel is cleared instead of
            // keeping the previous city's areas.
            if (ListUtil.isNotEmpty(cities)) {
                int cityIndex = view.getCityCurrentPosition();
                CityBean city = cities.get(cityIndex);
                areas = dataManager.getAreas(city.getId());
            } else {
                areas = null;
            }
            if (areas == null) {
                areas = new ArrayList<>();
            }
            view.setOnAreaWheelAdapter(new CityChoiceWheelAdapter(activity,
                    areas));
            view.setCurrentAreaItem(0);
            updateChoiceInfo();
        } catch (Exception e) {
            VelvovexLog.error(TAG, "updateAreas: ", e);
        }
    }

    /**
     * 重新拼接当前选中的省市区名称
     */
    private void updateChoiceInfo() {
        if (this.choiceInfo == null) {
            this.choiceInfo = new StringBuffer();
        }
        // The buffer is reused. It is cleared, then refilled in province, city, area order with no
        // separator, so names A, B and C give ABC.
        this.choiceInfo.delete(0, choiceInfo.length());
        /**
         * 省信息的更新
         */
        try {
            // Each part has its own try, so a bad index skips only that name, and a null name adds
            // nothing.
            if (ListUtil.isNotEmpty(provinces)) {
                int provincePosition = view
                        .getProvienceCurrentPosition();
                ProvienceBean provience = provinces.get(provincePosition);
                choiceInfo.append(StringTools.nullToEmpty(provience.getName()));
            }
        } catch (Exception e) {
            VelvovexLog.error(TAG, "updateChoicedInfo: ", e);
        }

        /**
         * 城市信息的更新
         */
        try {
            if (ListUtil.isNotEmpty(cities)) {
                int cityPosition = view
                        .getCityCurrentPosition();
                CityBean city = cities.get(cityPosition);
                choiceInfo.append(StringTools.nullToEmpty(city.getName()));
            }
        } catch (Exception e) {
            VelvovexLog.error(TAG, "updateChoicedInfo: ", e);
        }

        /**
         * 区域信息的更新
         */
        try {
            if (ListUtil.isNotEmpty(areas)) {
                int areaPostion = view
                        .getAreaCurrentPosition();
                AreaBean area = areas.get(areaPostion);
                choiceInfo.append(StringTools.nullToEmpty(area.getName()));
            }
        } catch (Exception e) {
            VelvovexLog.error(TAG, "updateChoicedInfo: ", e);
        }

    }

    /**
     * Only stores the ids; they take effect the next time releaseView positions the wheels.
     */
    public void setSelection(int provinceId, int cityId, int areaId) {
        this.selectedProvinceId = provinceId;
        this.selectedCityId = cityId;
        this.selectedAreaId = areaId;
    }

    /**
     * Zero until setSelection is called.
     */
    private int selectedProvinceId;
    private int selectedCityId;
    private int selectedAreaId;
}
