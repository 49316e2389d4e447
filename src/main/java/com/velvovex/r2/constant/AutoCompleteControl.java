/*
 * Drives suggestions for an AutoCompleteTextView. bindView attaches an adapter and watches text
 * changes; each focused, non-empty edit that stays unchanged for 500 ms runs queryRecommend.
 * queryRecommend uses a non-null bean from loadLocal if there is one, and otherwise asks
 * loadRemote and caches that reply through cacheResult. buildModels turns the result into
 * AutoCompleteModel rows, and updateAdapter pushes them into the adapter. bindView must run before
 * updateAdapter, as it creates the adapter.
 */
package com.velvovex.r2.constant;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import com.velvovex.r2.R;
import com.velvovex.r2.adapter.AutoCompleteAdapter;
import com.velvovex.r2.bean.RecommendNameBean;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.model.AutoCompleteModel;
import com.velvovex.r2.model.BaseModel;
import com.velvovex.r2.rx.RxAfterTextViewChanges;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.tools.util.StringTools;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

public abstract class AutoCompleteControl {

    private static final String TAG = "AutoCompleteControl";

    /**
     * Cleared by the first result, so only that result also runs a filter pass on the current
     * text.
     */
    private boolean firstLoad = true;
    private AutoCompleteAdapter adapter;
    protected Activity activity;
    protected Context context;
    protected ActivityLifecycleProvider provider;

    public AutoCompleteControl(Activity activity, Context context,
                               ActivityLifecycleProvider provider) {
        this.activity = activity;
        this.context = context;
        this.provider = provider;
    }

    /**
     * Returns null, not an empty list, when the bean or its name list is missing or empty;
     * updateAdapter passes that null straight to setItems.
     */
    public static List<BaseModel> buildModels(RecommendNameBean recommendNameBean) {
        if (recommendNameBean == null)
            return null;
        List<String> list = recommendNameBean.getNameList();
        if (ListUtil.isEmpty(list))
            return null;
        List<BaseModel> ret = new ArrayList<BaseModel>();
        for (String str : list) {
            ret.add(toAutoCompleteModel(str));
        }
        return ret;
    }

    /**
     * Each row keeps the suggestion text in tipInfo and uses the autocomplete_item layout with
     * fixed binding values.
     */
    public static AutoCompleteModel toAutoCompleteModel(String info) {
        AutoCompleteModel model = new AutoCompleteModel();
        model.tipInfo.set(info);
        model.BR.set(9);
        model.layoutType.set(0);
        model.layout.set(R.layout.autocomplete_item);
        return model;
    }

    /**
     * 先取本地缓存，再请求服务器并缓存结果
     */
    public Observable<RecommendNameBean> queryRecommend(final String key) {
        // concat subscribes to loadRemote only if the filtered local stream completes with
        // nothing, and first() stops after one item, so a cached bean skips the server. If neither
        // stream emits, first() signals an error, which bindView turns into an empty result.
        return Observable.concat(loadLocal(key).filter(new Func1<RecommendNameBean, Boolean>() {
            @Override
            public Boolean call(RecommendNameBean recommendNameBean) {
                return recommendNameBean != null;
            }
        }), loadRemote(key).doOnNext(new Action1<RecommendNameBean>() {
            @Override
            public void call(RecommendNameBean recommendNameBean) {
                // Only remote results are cached; a later reply for the same key overwrites the
                // earlier one.
                cacheResult(key, recommendNameBean);
            }
        })).first();
    }

    protected abstract Observable<RecommendNameBean> loadLocal(String key);

    protected abstract Observable<RecommendNameBean> loadRemote(String key);

    protected abstract void cacheResult(String key, RecommendNameBean bean);

    public void updateAdapter(RecommendNameBean bean, AutoCompleteTextView myAutoCompleteTextView) {
        try {
            // The first result also filters the adapter on the text already in the view; later
            // results only replace the items.
            if (firstLoad) {
                firstLoad = false;
                List<BaseModel> list = buildModels(bean);
                adapter.setItems(list);
                adapter.getFilter().filter(myAutoCompleteTextView.getText().toString());
            } else {
                adapter.setItems(buildModels(bean));
            }
        } catch (Exception e) {
            VelvovexLog.error(TAG, "initAutoAdapter: ", e);
        }
    }

    public void bindView(final AutoCompleteTextView myAutoCompleteTextView) {
        adapter = new AutoCompleteAdapter(activity, context);
        myAutoCompleteTextView.setAdapter(adapter);
        myAutoCompleteTextView.setDropDownVerticalOffset(4);//little space
        myAutoCompleteTextView.setThreshold(1);// beyond 1 charter to begin
        myAutoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> av, View view, int index,
                                    long id) {
                try {
                    // The cast relies on every adapter item being an AutoCompleteModel, as
                    // buildModels makes; any failure is only logged.
                    AutoCompleteModel model = (AutoCompleteModel) adapter.getItem(index);
                    myAutoCompleteTextView.setText(model.tipInfo.get());
                } catch (Exception e) {
                    VelvovexLog.error(TAG, "onItemClick: ", e);
                }
            }
        });
        // Changes made while the view is unfocused and empty text are dropped before the 500 ms
        // debounce, so only the last settled input starts a query.
        RxAfterTextViewChanges.textViewChanges(myAutoCompleteTextView)
                .filter(new Func1<CharSequence, Boolean>() {
                    @Override
                    public Boolean call(CharSequence editable) {
                        return myAutoCompleteTextView.isFocused();
                    }
                }).filter(new Func1<CharSequence, Boolean>() {
            @Override
            public Boolean call(CharSequence editable) {
                return StringTools.isNotEmpty(editable);
            }
        }).debounce(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<CharSequence, String>() {
                    @Override
                    public String call(CharSequence charSequence) {
                        return charSequence.toString();
                    }
                })
                .flatMap(new Func1<String, Observable<RecommendNameBean>>() {
                    @Override
                    public Observable<RecommendNameBean> call(final String s) {
                        // A failed or empty lookup becomes an empty stream, so one bad query does
                        // not end the text-change subscription.
                        return queryRecommend(s)
                                .onErrorResumeNext(Observable.<RecommendNameBean>empty());
                    }
                })
                .subscribe(new SimpleAction<RecommendNameBean>() {
                    @Override
                    public void onNext(RecommendNameBean recommendNameBean) {
                        updateAdapter(recommendNameBean, myAutoCompleteTextView);
                    }
                });
    }
}
