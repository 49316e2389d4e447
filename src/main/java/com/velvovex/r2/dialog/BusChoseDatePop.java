/*
 * Pops up a list of months or years just below a TextView and reports the tapped date through an
 * Rx stream. The caller sets the type and the selected date, subscribes through
 * observeDateSelection and then calls show. show rebuilds the items, fills a BusChoseDateAdapter
 * and opens a PopupWindow. A tap emits that item's date and dismisses the popup; dismissing
 * completes the date stream and pushes DESTROY into the class's own lifecycle subject. The newest
 * date offered comes from parsing ShopInfoConstant.getShopName() with
 * BussinessDataManager.parseDate.
 */
package com.velvovex.r2.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.adapter.BusChoseDateAdapter;
import com.velvovex.r2.constant.ShopInfoConstant;
import com.velvovex.r2.datamanager.BussinessDataManager;
import com.velvovex.r2.model.BusChoseModel;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.ActivityLifecycleProvider;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.RxLifecycle;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

/**
 * 选择营业统计的月份或年份的弹窗
 */
public class BusChoseDatePop implements ActivityLifecycleProvider
{
    /**
     * Feeds the ActivityLifecycleProvider methods; in this class, only the dismiss listener emits
     * into it, and only DESTROY.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();
    private int type = 1;// 1为月，2为年
    /**
     * A PublishSubject, so a subscriber only sees dates tapped after it subscribes.
     */
    private PublishSubject<BussinessDataManager.Date> dateSubject = PublishSubject.create();
    private int selectedIndex = 0;
    private List<BusChoseModel> models;
    /**
     * Must be set before show, because every item builder compares against it.
     */
    private BussinessDataManager.Date selectedDate;
    private Activity activity;
    private Context context;
    private LayoutInflater inflater;
    private PopupWindow popupWindow;

    public BusChoseDatePop(Activity activity, Context context)
    {
        this.activity = activity;
        this.context = context;
        inflater = LayoutInflater.from(activity);
    }

    /**
     * Builds one item per year, from the parsed current year down to 2016, newest first. For
     * example, a current year of 2018 gives 2018, 2017, 2016, and a year before 2016 gives none.
     * Only the year is compared when marking the selection.
     */
    private List<BusChoseModel> createYearItems()
    {
        List<BusChoseModel> res=new ArrayList<>();
        String currentTime = ShopInfoConstant.getShopName();
        BussinessDataManager.Date zero = BussinessDataManager.parseDate(currentTime);
        int yearInt = zero.getYear();
        while (yearInt >= 2016)
        {
            BusChoseModel model = new BusChoseModel();
            BussinessDataManager.Date tmpDate = new BussinessDataManager.Date(yearInt, 1, 1);
            model.date.set(tmpDate);
            if (model.date.get().getYear() == selectedDate.getYear())
            {
                model.textColor.set(R.color.white);
                // This is the absolute index in the final list: models already holds earlier
                // batches, and res.size() is this item's index within the batch before it is
                // added.
                selectedIndex = models.size() + res.size();
                model.selected.set(true);
            } else
            {
                model.selected.set(false);
                model.textColor.set(R.color.color_fense_little);
            }
            model.showName.set(model.date.get().getYear() + "年");
            yearInt--;
            res.add(model);
        }
        return res;
    }

    /**
     * Builds one year's items from December down to minMonth. Only the year of the parsed date is
     * used, since setYear replaces it and the loop supplies the month. For 2016 with minMonth 9
     * this gives 12, 11, 10, 9.
     */
    private List<BusChoseModel> createMonthItems(int year,int minMonth)
    {
        List<BusChoseModel> res=new ArrayList<>();
        String currentTime = ShopInfoConstant.getShopName();
        BussinessDataManager.Date date = BussinessDataManager.parseDate(currentTime);
        date.setYear(year);
        // Every year lists months 12 down to minMonth.
        int monthInt = 12;
        while (monthInt>=minMonth)
        {
            BusChoseModel item = new BusChoseModel();
            // 是否被选择中了，如果是他应该长成什么样子
            BussinessDataManager.Date showDate=new BussinessDataManager.Date(date.getYear(),monthInt,1);
            item.date.set(showDate);
            if (item.date.get().getYear() == selectedDate.getYear() && item.date.get().getMonth() == selectedDate.getMonth())
            { // 被选择了
                item.textColor.set(R.color.white);
                item.selected.set(true);
                // Uses the same absolute-index rule as for years. For example, with the current
                // year's three months already in models, December here gets index 3.
                selectedIndex = models.size() + res.size();
            } else
            {
                item.selected.set(false);
                item.textColor.set(R.color.color_fense_little);
            }
            item.showName.set(item.date.get().getYear() + "年" + item.date.get().getMonth() + "月");
            monthInt--;
            res.add(item);
        }
        return res;
    }

    /**
     * Builds items for the parsed current year from its month down to January. A parsed month of 3
     * gives 3, 2, 1, and a month of zero or less gives none.
     */
    private List<BusChoseModel> createMonthItemsUntilCurrent()
    {
        List<BusChoseModel> res=new ArrayList<>();
        String currentTime = ShopInfoConstant.getShopName();
        BussinessDataManager.Date date = BussinessDataManager.parseDate(currentTime);
        int monthInt = date.getMonth();
        while (monthInt > 0)
        {
            BusChoseModel model = new BusChoseModel();
            BussinessDataManager.Date tmpDate = new BussinessDataManager.Date(date.getYear(), monthInt, 1);
            model.date.set(tmpDate);
            if (model.date.get().getYear() == selectedDate.getYear() && model.date.get().getMonth() == selectedDate.getMonth())
            {
                model.textColor.set(R.color.white);
                selectedIndex = models.size() + res.size();
                model.selected.set(true);
            } else
            {
                model.textColor.set(R.color.color_fense_little);
                model.selected.set(false);
            }
            model.showName.set(model.date.get().getYear() + "年" + model.date.get().getMonth() + "月");
            monthInt--;
            res.add(model);
        }
        return res;
    }

    /**
     * Rebuilds models from scratch for the chosen type. Type 1 lists months year by year from the
     * current year back to 2016, type 2 lists years, and any other type leaves the list empty. For
     * example, a current date in March 2017 gives 2017 months 3, 2, 1, then 2016 months 12, 11,
     * 10, 9, seven items in all.
     */
    private void loadModels()
    {
        models = new ArrayList<>();
        if (type == 1){
            String currentTime = ShopInfoConstant.getShopName();
            BussinessDataManager.Date date = BussinessDataManager.parseDate(currentTime);
            int dateYear = date.getYear();
            while (dateYear >= 2016)
            {
                // 如果是2016年，只到9月
                int minMonth=1;
                if(dateYear==2016){
                    minMonth=9;
                }
                // The current year stops at the current month rather than listing all twelve.
                if (dateYear == date.getYear()){
                    models.addAll(createMonthItemsUntilCurrent());
                } else {
                    models.addAll(createMonthItems(dateYear,minMonth));
                }
                dateYear--;
            }
        } else if (type == 2)
        {// 创建年
            models.addAll(createYearItems());
        }
    }

    @Override
    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindToLifecycle()
    {
        return RxLifecycle.bindActivity(lifecycleSubject);
    }

    @Override
    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event)
    {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @CheckResult
    @NonNull
    @Override
    public final Observable<ActivityEvent> lifecycle()
    {
        return lifecycleSubject.asObservable();
    }

    /**
     * The stream ends at DESTROY, which the dismiss listener emits, so the subscription ends when
     * the popup closes.
     */
    public Observable<BussinessDataManager.Date> observeDateSelection(){
        return dateSubject.compose(bindUntilEvent(ActivityEvent.DESTROY));
    }

    public void setSelectedDate(BussinessDataManager.Date selectedDate)
    {
        this.selectedDate = selectedDate;
    }

    public void setType(int type)
    {
        this.type = type;
    }

    /**
     * Places the popup at the text view's left edge, just below it. A view at screen position (40,
     * 300) with height 50 puts the popup's top-left corner at (40, 350).
     */
    public void show(TextView textView)
    {
        loadModels();
        View view = inflater.inflate(R.layout.bus_datedialog, null);
        ListView listView = (ListView) view.findViewById(R.id.listview);
        BusChoseDateAdapter busChoseDateAdapter = new BusChoseDateAdapter(activity);
        busChoseDateAdapter.setItems(models);
        listView.setAdapter(busChoseDateAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                BusChoseModel busChoseModel = models.get(position);
                // The date is emitted before dismiss, because dismissing completes dateSubject and
                // no later value would be delivered.
                dateSubject.onNext(busChoseModel.date.get());
                popupWindow.dismiss();
            }
        });
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        // A fully transparent background drawable, so the popup shows no background of its own.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener()
        {
            @Override
            public void onDismiss()
            {
                dateSubject.onCompleted();
                lifecycleSubject.onNext(ActivityEvent.DESTROY);
            }
        });
        int location[] = new int[2];
        textView.getLocationOnScreen(location);
        popupWindow.showAtLocation(textView, Gravity.NO_GRAVITY, location[0], location[1] + textView.getHeight());
    }
}
