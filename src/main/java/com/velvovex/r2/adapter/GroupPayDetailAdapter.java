/*
 * Shows the rows of a combined-order detail list in a ListView, one data-bound row per
 * GroupPayDetailBean. A caller hands in the list through setBeans, and getCount and getView then
 * read it on demand. For each row, getView binds a config built from the bean. It then colors the
 * title, date and amount texts and sets the date label according to whether the bean reports
 * success. The styling runs synchronously inside getView, so the row is fully set when it is
 * returned.
 */
package com.velvovex.r2.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.velvovex.r2.R;
import com.velvovex.r2.bean.GroupPayDetailBean;
import com.velvovex.r2.databinding.GrouppaydetailItemBinding;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.viewconfig.GroupPayDetailConfigBean;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 合订单详情的适配器
 *
 */

public class GroupPayDetailAdapter extends BaseAdapter
{
    private Activity activity;
    private Context context;
    private LayoutInflater inflater;

    /**
     * Set only through setBeans and read by position; a null or empty list makes getCount return
     * 0, so getView is never called.
     */
    private List<GroupPayDetailBean> beans;

    public GroupPayDetailAdapter(Activity activity, Context context)
    {
        this.activity = activity;
        this.context = context;
        inflater = LayoutInflater.from(activity);
    }

    /**
     * Only stores the reference and does not notify; callers call notifyDataSetChanged afterwards
     * for the list to redraw.
     */
    public void setBeans(List<GroupPayDetailBean> beans)
    {
        this.beans = beans;
    }

    @Override
    public int getCount()
    {
        return ListUtil.isEmpty(beans) ? 0 : beans.size();
    }

    /**
     * Returns the position itself, not the bean at that position.
     */
    @Override
    public Object getItem(int i)
    {
        return i;
    }

    @Override
    public long getItemId(int i)
    {
        return i;
    }

    /**
     * 绑定view和数据
     */
    @Override
    public View getView(int i, View view, ViewGroup viewGroup)
    {
        // A freshly inflated row stores its binding in the view tag, so a recycled row gets the
        // same binding back from its tag instead of being inflated again. AutoUtils scaling runs
        // only in the inflate branch, once per row view.
        GrouppaydetailItemBinding grouppaydetailItemBinding;
        if (view == null)
        {
            grouppaydetailItemBinding = DataBindingUtil.inflate(inflater, R.layout.grouppaydetail_item, viewGroup, false);
            view = grouppaydetailItemBinding.getRoot();
            view.setTag(grouppaydetailItemBinding);
            AutoUtils.auto(view);
        } else
        {
            grouppaydetailItemBinding = (GrouppaydetailItemBinding) view.getTag();
        }
        // The ListView only asks for positions below getCount, so beans is non-null and the index
        // is in range here.
        final GroupPayDetailBean groupPayDetailBean = beans.get(i);

        GroupPayDetailConfigBean groupPayDetailConfigBean = new GroupPayDetailConfigBean(groupPayDetailBean);
        grouppaydetailItemBinding.setConfigBean(groupPayDetailConfigBean);

        // 共享同一个数据源，按验券结果分别处理
        Observable<GroupPayDetailBean> observable = Observable.just(groupPayDetailBean)
                .filter(new Func1<GroupPayDetailBean, Boolean>()
                {
                    @Override
                    public Boolean call(GroupPayDetailBean groupPayDetailBean)
                    {
                        return groupPayDetailBean != null;
                    }
                })
                .share();
        // Observable.just emits synchronously, so through share each of the two subscriptions
        // below receives the bean in turn. The upstream null check keeps isSuccess from being
        // called on null. Exactly one filter passes: a bean with isSuccess true gets homepage02
        // colors and the label 已验券, and one with false gets homepage04 and 重新验券.
        observable
                .filter(new Func1<GroupPayDetailBean, Boolean>()
                {
                    @Override
                    public Boolean call(GroupPayDetailBean groupPayDetailBean)
                    {
                        return groupPayDetailBean.isSuccess();
                    }
                })
                .subscribe(new Action1<GroupPayDetailBean>()
                {
                    @Override
                    public void call(GroupPayDetailBean groupPayDetailBean)
                    {
                        // A recycled row still carries the previous row's colors, so each branch
                        // sets all three colors and the label, not only the ones that differ.
                        grouppaydetailItemBinding.titleText.setTextColor(ContextCompat.getColor(context,R.color.homepage02));
                        grouppaydetailItemBinding.dateText.setText("已验券");
                        grouppaydetailItemBinding.dateText.setTextColor(ContextCompat.getColor(context,R.color.homepage02));
                        grouppaydetailItemBinding.amountText.setTextColor(ContextCompat.getColor(context,R.color.homepage02));
                    }
                });
        observable
                .filter(new Func1<GroupPayDetailBean, Boolean>()
                {
                    @Override
                    public Boolean call(GroupPayDetailBean groupPayDetailBean)
                    {
                        return !groupPayDetailBean.isSuccess();
                    }
                })
                .subscribe(new Action1<GroupPayDetailBean>()
                {
                    @Override
                    public void call(GroupPayDetailBean groupPayDetailBean)
                    {
                        grouppaydetailItemBinding.titleText.setTextColor(ContextCompat.getColor(context,R.color.homepage04));
                        grouppaydetailItemBinding.dateText.setText("重新验券");
                        grouppaydetailItemBinding.dateText.setTextColor(ContextCompat.getColor(context,R.color.homepage04));
                        grouppaydetailItemBinding.amountText.setTextColor(ContextCompat.getColor(context,R.color.homepage04));
                    }
                });
        return view;
    }
}
