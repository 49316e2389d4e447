/*
 * Loads the country list from the bundled countryCode.json asset and serves it whole or as a
 * lookup by country code, keeping both in static caches. Each loader puts the cached value first,
 * passed on only when non-empty, then a source that reads and stores a fresh value, and takes the
 * first item. The asset is therefore read only while a cache is empty. The map is built from the
 * list, so the first lookup fills both caches. getCountryCodeBean does this work on the io
 * scheduler and delivers on the main thread.
 */
package com.velvovex.r2.control;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvovex.r2.bean.CountryCodeBean;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.tools.util.StringTools;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 *国家代码控制
 */
public class CountryCodeControl {
    private static final String TAG = "CountryCodeControl";
    /**
     * The setter replaces the map wholesale instead of filling it, so the initial empty map only
     * marks "not loaded yet".
     */
    private static Map<String,CountryCodeBean> countryCodeMap = new HashMap<>();
    private static List<CountryCodeBean> countryCodeList = new ArrayList<>();

    public static Observable<CountryCodeBean> getCountryCodeBean(Context context, final String countryCode){
        return loadCountryCodeMap(context).map(new Func1<Map<String, CountryCodeBean>, CountryCodeBean>() {
            @Override
            public CountryCodeBean call(Map<String, CountryCodeBean> stringCountryCodeBeanMap) {
                // A code missing from the map yields a null bean.
                return stringCountryCodeBeanMap.get(countryCode);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private static Observable<Map<String,CountryCodeBean>> loadCountryCodeMap(Context context){
        // concat subscribes to the second source only after the first completes, and first() stops
        // after one item. A non-empty cache therefore skips building the map. If neither source
        // emits, first() signals NoSuchElementException.
        return Observable.concat(Observable.just(countryCodeMap).filter(new Func1<Map<String, CountryCodeBean>, Boolean>() {
            @Override
            public Boolean call(Map<String, CountryCodeBean> stringCountryCodeBeanMap) {
                return !stringCountryCodeBeanMap.isEmpty();
            }
        }), buildCountryCodeMap(context).doOnNext(new Action1<Map<String, CountryCodeBean>>() {
            @Override
            public void call(Map<String, CountryCodeBean> stringCountryCodeBeanMap) {
                setCountryCodeMap(stringCountryCodeBeanMap);
            }
        })).first();
    }

     static void setCountryCodeMap(Map<String, CountryCodeBean> countryCodeMap) {
        CountryCodeControl.countryCodeMap = countryCodeMap;
    }

     static void setCountryCodeList(List<CountryCodeBean> countryCodeList) {
        CountryCodeControl.countryCodeList = countryCodeList;
    }

    public static Observable<List<CountryCodeBean>> loadCountryCodeList(Context context){
        return Observable.concat(Observable.just(countryCodeList).filter(new Func1<List<CountryCodeBean>, Boolean>() {
            @Override
            public Boolean call(List<CountryCodeBean> countryCodeBeen) {
                return ListUtil.isNotEmpty(countryCodeBeen);
            }
        }), readCountryCodesFromAssets(context).doOnNext(new Action1<List<CountryCodeBean>>() {
            @Override
            public void call(List<CountryCodeBean> countryCodeBeen) {
                setCountryCodeList(countryCodeBeen);
            }
        })).first();
    }

    private static Observable<List<CountryCodeBean>> readCountryCodesFromAssets(final Context context){
        return Observable.create(new Observable.OnSubscribe<List<CountryCodeBean>>() {
            @Override
            public void call(Subscriber<? super List<CountryCodeBean>> subscriber) {
                // Nothing is read when no subscriber is listening.
                if (subscriber == null || subscriber.isUnsubscribed()) {
                    return;
                }
                String json = null;
                try {
                    json = StringTools.inputStreamToString(context.getResources()
                            .getAssets().open("countryCode.json"));
                } catch (IOException e) {
                    VelvovexLog.error(TAG,"call: ",e);
                }
                if (StringTools.isEmpty(json)){
                    subscriber.onCompleted();
                }
                Gson gson = new Gson();
                // Gson parses the JSON array into the list, using a TypeToken to keep the element
                // type.
                List<CountryCodeBean> countryCodeBeen = gson.fromJson(json,
                        new TypeToken<List<CountryCodeBean>>(){}.getType());
                subscriber.onNext(countryCodeBeen);
            }
        });
    }


    private static Observable<Map<String,CountryCodeBean>> buildCountryCodeMap(Context context){
        return loadCountryCodeList(context).map(new Func1<List<CountryCodeBean>, Map<String, CountryCodeBean>>() {
            @Override
            public Map<String, CountryCodeBean> call(List<CountryCodeBean> countryCodeBeen) {
                Map<String,CountryCodeBean> temp = new HashMap<String,CountryCodeBean>();
                if (ListUtil.isEmpty(countryCodeBeen)){
                    return temp;
                }
                for (CountryCodeBean bean : countryCodeBeen){
                    // When a country code appears twice, the later entry overwrites the earlier
                    // one.
                    temp.put(bean.getCountryCode(),bean);
                }
                return temp;
            }
        });
    }

}
