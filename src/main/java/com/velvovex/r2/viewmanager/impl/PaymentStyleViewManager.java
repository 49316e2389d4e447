/*
 * Fills a wheel picker with the pay types the user can choose and returns the chosen one to the
 * calling screen. When no list is held yet, releaseView requests the supported types with styleKey
 * and stores them in PayStyleDataManager. It then drops excluded and closed types from the list in
 * place before updating the wheel. Ensure returns the selected SupportPayTypes under "result" with
 * RESULT_OK and finishes the activity; cancel finishes it with no result.
 */
package com.velvovex.r2.viewmanager.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velvovex.r2.adapter.PayStyleWheelTextAdapter;
import com.velvovex.r2.datamanager.PayStyleDataManager;
import com.velvovex.r2.httprequest.bean.PayStyleBean;
import com.velvovex.r2.httprequest.bean.SupportPayTypes;
import com.velvovex.r2.listener.VelvovexOnclickListener;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.view.PaymentStyleView;
import com.velvovex.r2.viewmanager.inter.Viewmanager;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import java.util.Iterator;
import java.util.List;

public class PaymentStyleViewManager implements Viewmanager
{
    private static final String TAG = "PaymentStyleViewManager";

    /**
     * 请求支付类型时使用的key
     */
    private String styleKey;


    private ActivityLifecycleProvider lifecycleProvider;
    /**
     * 选择的界面
     */
    private PaymentStyleView view;
    /**
     * 数据管理
     */
    private PayStyleDataManager dataManager;

    /**
     * 过滤了不应该显示的单子
     */
    private List<SupportPayTypes> supportPayTypes;

    /**
     * Type ids to drop from the list. A null or empty value leaves the list unchanged.
     */
    private List<Integer> excludedTypes;

    /**
     * Created on the first update and reused afterwards, so the wheel keeps a single adapter.
     */
    private PayStyleWheelTextAdapter wheelAdapter;

    public PaymentStyleViewManager(PaymentStyleView view)
    {
        this.view = view;
        dataManager = PayStyleDataManager.getInstance();
    }

    private void removeExcludedTypes()
    {
        if (excludedTypes == null || excludedTypes.size() == 0)
        {
            return;
        }
        if (supportPayTypes == null || supportPayTypes.size() == 0)
        {
            return;
        }
        // Removes, in place, every entry whose type matches any excluded id, duplicates included.
        // For example, types [2, 3, 2] with excluded [2] become [3].
        for (Integer excludeType : excludedTypes)
        {
            int type = excludeType;
            Iterator<SupportPayTypes> iterator = supportPayTypes.iterator();
            while (iterator.hasNext())
            {
                SupportPayTypes types = iterator.next();
                if (type == types.getType())
                {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * 去除没打开的单子
     */
    private void removeClosedTypes()
    {
        if (supportPayTypes == null)
        {
            return;
        }
        // Keeps only the entries whose isOpen is true. It runs after exclusion, so the wheel shows
        // open, non-excluded types only.
        Iterator<SupportPayTypes> iterator = supportPayTypes.iterator();
        while (iterator.hasNext())
        {
            SupportPayTypes payTypes = iterator.next();
            if (!payTypes.isOpen())
            {
                iterator.remove();
            }
        }
    }

    private void updateWheelAdapter(Activity activity, Context context)
    {
        // The first call creates and attaches the adapter. Later calls swap in the new list and
        // fire both the change and the invalidate events so the wheel redraws.
        if (wheelAdapter == null)
        {
            wheelAdapter = new PayStyleWheelTextAdapter(activity, supportPayTypes);
            view.setWheelViewAdapter(wheelAdapter);
        }else
        {
            wheelAdapter.setPayTypes(supportPayTypes);
            wheelAdapter.notifyDataChangedEvent();
            wheelAdapter.notifyDataInvalidatedEvent();
        }
    }

    @Override
    public void prepareView(Activity activity, Context context)
    {

    }

    @Override
    public void bindView(Activity activity, Context context)
    {

    }

    @Override
    public void detachView(Activity activity, Context context)
    {

    }

    @Override
    public void releaseView(final Activity activity, final Context context)
    {
        // With no list held, the types come from the server. Filtering and the wheel update then
        // run in the response callback, after the listeners below are already set.
        if (supportPayTypes == null || supportPayTypes.size() == 0)
        {
            RetroitRequset.Companion.getInstance().getSupportPaytypes(activity, context, lifecycleProvider, styleKey).subscribe
                    (new SimpleAction<PayStyleBean>()
            {
                @Override
                public void onNext(PayStyleBean payStyleBean)
                {
                    // The data manager receives the list before any filtering is done here.
                    dataManager.setPayTypes(payStyleBean.getSupportPayTypes());
                    supportPayTypes = payStyleBean.getSupportPayTypes();
                    //修改wheeladapter并更新view
                    //去除排除的项目
                    removeExcludedTypes();
                    //去除关闭的项目
                    removeClosedTypes();
                    updateWheelAdapter(activity, context);
                }
            });
        }else
        {
            removeExcludedTypes();
            removeClosedTypes();
            updateWheelAdapter(activity, context);
        }

        // Both listeners are set right away, even while the request is still pending.
        view.setOnCancelListener(new VelvovexOnclickListener()
        {
            @Override
            public void onClick(View v)
            {
                super.onClick(v);
                activity.finish();
            }
        });
        view.setOnEnsureListener(new VelvovexOnclickListener()
        {
            @Override
            public void onClick(View v)
            {
                super.onClick(v);
                //回传数据并关闭当前页面
                if (ListUtil.isEmpty(supportPayTypes))
                {
                    return;
                }
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The wheel's current index selects from the filtered list, the same list the
                // adapter shows, so index 0 is the first open, non-excluded type.
                bundle.putParcelable("result", supportPayTypes.get(view.getCurrentItem()));
                intent.putExtras(bundle);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        });
    }

    public void setLifecycleProvider(ActivityLifecycleProvider lifecycleProvider)
    {
        this.lifecycleProvider = lifecycleProvider;
    }

    public void setExcludedTypes(List<Integer> excludedTypes)
    {
        this.excludedTypes = excludedTypes;
    }

    /**
     * Sent with the support-types request, so it must be set before releaseView.
     */
    public void setStyleKey(String styleKey)
    {
        this.styleKey = styleKey;
    }
}
