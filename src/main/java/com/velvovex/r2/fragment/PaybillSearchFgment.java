/*
 * Shows a member list, sorted by phone number, in a list with a suspended title, and reloads it
 * from the network on pull-to-refresh and on every resume after the first. loadVipList requests
 * the member data, stores it in the shared model manager and filters it by the manager's current
 * search key. It then turns the result into item models and passes them to updateList, which sorts
 * them and either builds the adapter or refreshes it. setModelManager must be called before any
 * load, because the request and its result handler both use the manager without a null check. Data
 * given through setChildModels before the view exists is kept and shown once onCreateView runs.
 */
package com.velvovex.r2.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.velvovex.r2.R;
import com.velvovex.r2.adapter.PaybillSearchAdapter;
import com.velvovex.r2.commomview.ClearEditText;
import com.velvovex.r2.commomview.SpaceDividerItemDecotation;
import com.velvovex.r2.commomview.TitleSuspendListView;
import com.velvovex.r2.control.PaybillSearchModelManager;
import com.velvovex.r2.httprequest.UserInfoResultDataManager;
import com.velvovex.r2.httprequest.bean.VipInfoData;
import com.velvovex.r2.model.PaybillSearchChild03Model;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.ListUtil;
import com.trello.rxlifecycle.FragmentLifecycleProvider;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * 会员搜索页面使用的页面
 */
public class PaybillSearchFgment extends BaseFragment
{
    /**
     * 按类查询的adapter
     */
    private PaybillSearchAdapter adapter;

    /**
     * 悬浮listview
     */
    private TitleSuspendListView listView;

    /**
     * 搜索关键词输入框
     */
    private ClearEditText searchEditText;

    /**
     * 一级界面viewModel
     */
    private PaybillSearchModelManager modelManager;

    /**
     * The list shown by the adapter. updateList sorts it in place, so a list passed to
     * setChildModels is reordered for its caller too.
     */
    private List<PaybillSearchChild03Model> childModels;

    /**
     * Skips the network reload on the first onResume, because onCreateView has just shown whatever
     * childModels already holds. Every later resume fetches fresh data.
     */
    private boolean firstResume = true;

    private static final String TAG = "PaybillSearchFgment";

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.vip_search, container, false);
        listView = (TitleSuspendListView) view.findViewById(R.id.id_listview);
        listView.getRefreshView().getRecyclerView().addItemDecoration(new SpaceDividerItemDecotation(getActivity(), 1));
        listView.setOnRefreshListener(new MaterialRefreshListener()
        {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout)
            {
                // 延迟400ms结束refresh的loading状态
                Handler handler = new Handler();
                // The spinner is dismissed after a fixed 400 ms, whether or not the request has
                // finished. The loadVipList call below runs independently of this timer.
                handler.postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        listView.getRefreshView().finishRefresh();
                    }
                }, 400);
                loadVipList();
            }
        });
        // Dropping the old adapter makes updateList create a new one and attach it to the newly
        // inflated list. Without this, a recreated view would only notify an adapter bound to the
        // old list.
        adapter = null;
        updateList();
        return view;
    }

    /***
     * 刷新列表
     */
    public void updateList()
    {
        // Before onCreateView there is no list to fill. Data set early stays in childModels and is
        // shown once the view is created.
        if (listView == null)
        {
            return;
        }
        // sortByTel returns at once for an empty list. Otherwise it reorders childModels in place
        // before the adapter receives it.
        sortByTel(childModels);
        if (adapter == null)
        {
            adapter = new PaybillSearchAdapter(getActivity(), getActivity().getApplicationContext());
            adapter.setTitlePosition(Integer.MAX_VALUE);
            adapter.setItems(childModels);
            listView.setTitleSuspendListViewAdapter(adapter);
        }
        else
        {
            adapter.setItems(childModels);
            adapter.setTitlePosition(Integer.MAX_VALUE);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        if (!firstResume)
        {
            loadVipList();
        }
        firstResume = false;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
    }

    private Observable<List<VipInfoData>> requestVipList(Activity activity, Context context, FragmentLifecycleProvider lifecycleProvider)
    {
        // The map stores each fetched list in the model manager and passes it on unchanged to the
        // subscriber in loadVipList.
        return RetroitRequset.Companion.getInstance().getVipInfoDatas(activity, context, lifecycleProvider, false).map(new Func1<List<VipInfoData>, List<VipInfoData>>()
        {
            @Override
            public List<VipInfoData> call(List<VipInfoData> vipInfoDataList)
            {
                modelManager.setMemberList(vipInfoDataList);
                return vipInfoDataList;
            }
        });
    }

    /***
     * 根据电话号码升序排列
     */
    private void sortByTel(List<PaybillSearchChild03Model> models)
    {
        if (ListUtil.isEmpty(models))
        {
            return;
        }
        Collections.sort(models, new Comparator<PaybillSearchChild03Model>()
        {
            @Override
            public int compare(PaybillSearchChild03Model lhs, PaybillSearchChild03Model rhs)
            {
                // Phone numbers are compared as strings, so the order is lexicographic. For
                // example, "123" sorts before "45". A null value on the left side would throw a
                // NullPointerException.
                String leftPhoneNum = lhs.tel.get();
                String rightPhoneNum = rhs.tel.get();
                return leftPhoneNum.compareTo(rightPhoneNum);
            }
        });
    }

    public void loadVipList()
    {
        // When the stored shop id is negative, no request is made and the list keeps its current
        // contents.
        if(UserInfoResultDataManager.getInstance().getShopId() < 0)
        {
            return;
        }
        // The fragment is passed as the lifecycle provider, so the request is tied to this
        // fragment's lifecycle.
        requestVipList(getActivity(), getContext(), this).subscribe(new SimpleAction<List<VipInfoData>>()
        {
            @Override
            public void onNext(List<VipInfoData> vipModels)
            {
                modelManager.setMemberList(vipModels);
                // Filtering the fresh list with the manager's stored search key keeps the current
                // search applied after a refresh. The filtered members are then turned into the
                // item models the adapter shows.
                List<VipInfoData> savedMembers = modelManager.filterBySearchKey(modelManager.getSearchKey(),vipModels);
                List<PaybillSearchChild03Model> models = modelManager.toItemsCopy(savedMembers);
                setChildModels(models);
                updateList();
            }
        });
    }

    /**
     * Must be called before loadVipList or a pull-to-refresh. Both dereference this manager.
     */
    public void setModelManager(PaybillSearchModelManager modelManager)
    {
        this.modelManager = modelManager;
    }

    public void setChildModels(List<PaybillSearchChild03Model> childModels)
    {
        this.childModels = childModels;
    }

    public void setSearchEditText(ClearEditText searchEditText)
    {
        this.searchEditText = searchEditText;
    }


}
