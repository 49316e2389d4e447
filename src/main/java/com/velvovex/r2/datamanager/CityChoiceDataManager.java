/*
 * Keeps the province, city and area tree in one process-wide instance. loadCityData fetches the
 * tree asynchronously and stores it, and getCities and getAreas then walk it by id. Until the
 * request's onNext has run, provinces stays null and both lookups return null. Callers must
 * therefore load first and treat null as meaning either not ready or not found. Each lookup is a
 * linear scan that returns the first match.
 */
package com.velvovex.r2.datamanager;

import android.app.Activity;

import com.velvovex.r2.bean.AreaBean;
import com.velvovex.r2.bean.CityBean;
import com.velvovex.r2.bean.ProvienceBean;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.rx.SimpleAction;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import java.util.List;

/**
 * 省市区数据：进入店铺信息页面时从服务器加载，地址选择时按id查找下一级
 */
public class CityChoiceDataManager
{
    /**
     * Created lazily by the synchronized getInstance, so concurrent first calls still share one
     * object.
     */
    private static CityChoiceDataManager instance;
    private List<ProvienceBean> provinces;

    private CityChoiceDataManager()
    {
    }

    public static synchronized CityChoiceDataManager getInstance()
    {
        if (instance == null)
        {
            instance = new CityChoiceDataManager();
        }
        return instance;
    }

    /**
     * 加载全部省市区数据
     */
    public static void loadCityData(Activity activity, ActivityLifecycleProvider lifecycleProvider)
    {
        RetroitRequset.Companion.getInstance()
                .getProvinceCityList(activity, activity.getApplicationContext(), lifecycleProvider)
                .subscribe(new SimpleAction<List<ProvienceBean>>()
                {
                    @Override
                    public void onNext(List<ProvienceBean> provienceBeans)
                    {
                        // Nothing else writes this field. Each emission replaces the whole tree,
                        // and if no list arrives the previous value, or null, stays.
                        getInstance().provinces = provienceBeans;
                    }
                });
    }

    /**
     * 未加载时为null
     */
    public List<ProvienceBean> getProvinces()
    {
        return provinces;
    }

    /**
     * 省下的市，找不到该省时为null
     */
    public List<CityBean> getCities(int provinceId)
    {
        if (provinces != null)
        {
            for (ProvienceBean provience : provinces)
            {
                // The first province whose id matches wins. Its city list is returned as stored,
                // so it may itself be null.
                if (provience.getId() == provinceId)
                {
                    return provience.getCities();
                }
            }
        }
        return null;
    }

    /**
     * 市下的区，找不到该市时为null
     */
    public List<AreaBean> getAreas(int cityId)
    {
        if (provinces != null)
        {
            for (ProvienceBean provience : provinces)
            {
                // Provinces without cities are skipped so the inner loop never iterates a null
                // list.
                if (provience.getCities() == null)
                {
                    continue;
                }
                for (CityBean city : provience.getCities())
                {
                    // City ids are searched across every province, so cityId alone identifies the
                    // city, and the first match is returned.
                    if (city.getId() == cityId)
                    {
                        return city.getAreas();
                    }
                }
            }
        }
        return null;
    }
}
