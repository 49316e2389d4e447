/*
 * Lists the payment types returned by the server and opens the per-type settings screen when a row
 * is tapped. Each time the screen comes forward, onResume requests the types again and keeps only
 * the three handled type codes. Each type is mapped to an ItemPayTypeListModel holding an icon, an
 * on/off label, the description and the original SupportPayTypes, and the collected list
 * Observable is handed to the adapter. bindItemClicks is subscribed once in onCreate. It reads the
 * tapped row's model back from the adapter, takes out the stored SupportPayTypes and starts
 * PayTypeSettingActivity with it.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Parcelable;

import com.jakewharton.rxbinding.widget.AdapterViewItemClickEvent;
import com.jakewharton.rxbinding.widget.RxAdapterView;
import com.velvovex.r2.R;
import com.velvovex.r2.adapter.PayTypeSettingListAdapter;
import com.velvovex.r2.databinding.ActivityPaytypesettinglistBinding;
import com.velvovex.r2.httprequest.bean.PayStyleBean;
import com.velvovex.r2.httprequest.bean.SupportPayTypes;
import com.velvovex.r2.model.ItemPayTypeListModel;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.StatusBarCompat;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * 支付方式设置activity
 */
public class PayTypeSettingListActivity extends BaseActivity {

    /**
     * Fixed screen title literal, applied in onCreate.
     */
    private static final String TITLE = "支付方式";
    private ActivityPaytypesettinglistBinding binding;
    /**
     * Created in onCreate. onResume uses it to load rows and the click stream uses it to read the
     * tapped row, so onResume relies on it being set.
     */
    private PayTypeSettingListAdapter adapter;

    /**
     * Plain launch with no extras; the rows come from the server request made in onResume.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, PayTypeSettingListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_paytypesettinglist);
        adapter = new PayTypeSettingListAdapter(this, getApplicationContext());
        binding.listView.setAdapter(adapter);
        // Captured in a final local so the anonymous click mapper can reach the adapter.
        final PayTypeSettingListAdapter listAdapter = adapter;
        // Click handling is wired once here, not in onResume, so coming back to the screen does
        // not add a second subscription.
        bindItemClicks(listAdapter);
        setTitleText(TITLE);
        StatusBarCompat.applyStatusBarStyle(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means a change made on the settings screen shows up when the
        // user returns, because the rows are rebuilt from a fresh request.
        adapter.loadItems(loadPayTypeItems());
    }

    /**
     * toList emits a single list only once every matching type has been mapped, so the adapter
     * receives all rows together rather than one at a time.
     */
    private Observable<List<ItemPayTypeListModel>> loadPayTypeItems() {
        return requestPayStyle()
                .filter(new Func1<PayStyleBean, Boolean>() {
                    @Override
                    public Boolean call(PayStyleBean payStyleBean) {
                        return payStyleBean != null;
                    }
                })
                .map(new Func1<PayStyleBean, List<SupportPayTypes>>() {
                    @Override
                    public List<SupportPayTypes> call(PayStyleBean payStyleBean) {
                        return payStyleBean.getSupportPayTypes();
                    }
                })
                .flatMap(new Func1<List<SupportPayTypes>, Observable<SupportPayTypes>>() {
                    @Override
                    public Observable<SupportPayTypes> call(List<SupportPayTypes> supportPayTypes) {
                        return Observable.from(supportPayTypes);
                    }
                })
                .filter(new Func1<SupportPayTypes, Boolean>() {
                    @Override
                    public Boolean call(SupportPayTypes payTypes) {
                        // Types other than ZHIFUBAO, WEIXIN and GROUP are dropped here, so
                        // getTypeIconRes and the settings screen only ever see codes they handle.
                        return payTypes.getType() == SupportPayTypes.ZHIFUBAO ||
                                payTypes.getType() == SupportPayTypes.WEIXIN ||
                                payTypes.getType() == SupportPayTypes.GROUP;
                    }
                })
                .map(new Func1<SupportPayTypes, ItemPayTypeListModel>() {
                    @Override
                    public ItemPayTypeListModel call(SupportPayTypes payTypes) {
                        ItemPayTypeListModel model = new ItemPayTypeListModel();
                        int icon = getTypeIconRes(payTypes);
                        model.icon.set(icon);
                        // The on/off label literal follows isOpen. The SupportPayTypes itself is
                        // stored in the model so that a click can pass it on unchanged.
                        model.states.set(payTypes.isOpen() ? "开" : "关");
                        model.type.set(payTypes.getDesc());
                        model.parcelableObservableField.set(payTypes);
                        return model;
                    }
                })
                .toList();
    }

    private void bindItemClicks(final PayTypeSettingListAdapter listAdapter) {
        RxAdapterView.itemClickEvents(binding.listView)
                .map(new Func1<AdapterViewItemClickEvent, ItemPayTypeListModel>() {
                    @Override
                    public ItemPayTypeListModel call(AdapterViewItemClickEvent adapterViewItemClickEvent) {
                        // Looks up the model at the clicked position; the cast expects the
                        // adapter's items to be ItemPayTypeListModel.
                        ItemPayTypeListModel model = (ItemPayTypeListModel) listAdapter.getItem(adapterViewItemClickEvent.position());
                        return model;
                    }
                })
                .map(new Func1<ItemPayTypeListModel, Parcelable>() {
                    @Override
                    public Parcelable call(ItemPayTypeListModel itemPayTypeListModel) {
                        return itemPayTypeListModel.parcelableObservableField.get();
                    }
                })
                .filter(new Func1<Parcelable, Boolean>() {
                    @Override
                    public Boolean call(Parcelable parcelable) {
                        // A row with no stored SupportPayTypes is skipped rather than opening the
                        // settings screen with nothing.
                        return parcelable != null;
                    }
                })
                .cast(SupportPayTypes.class)
                .subscribe(new SimpleAction<SupportPayTypes>() {
                    @Override
                    public void onNext(SupportPayTypes payTypes) {
                        // The cast just before the subscription turns any stored parcelable that
                        // is not a SupportPayTypes into a stream error, so it never reaches this
                        // point.
                        PayTypeSettingActivity.start(PayTypeSettingListActivity.this, payTypes);
                    }
                });
    }

    /**
     * Same request, with the same "0" argument, as the refresh in PayTypeSettingActivity.
     */
    private Observable<PayStyleBean> requestPayStyle() {
        return RetroitRequset.Companion.getInstance()
                .getSupportPaytypes(this, getApplicationContext(), this, "0");
    }

    /**
     * Returns 0 for any other code; the filter in loadPayTypeItems keeps such codes from reaching
     * here.
     */
    private int getTypeIconRes(SupportPayTypes payTypes) {
        int icon = 0;
        switch (payTypes.getType()) {
            case SupportPayTypes.ZHIFUBAO:
                icon = R.drawable.paysetting_zhifubao;
                break;
            case SupportPayTypes.WEIXIN:
                icon = R.drawable.paysetting_weixin;
                break;
            case SupportPayTypes.GROUP:
                icon = R.drawable.paysetting_group;
                break;
        }
        return icon;
    }
}
