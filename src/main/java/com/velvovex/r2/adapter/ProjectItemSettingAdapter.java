/*
 * Binds one category's items to rows showing name, price in yuan with a currency sign, a preset
 * marker and edit-mode controls. Edit mode is one flag. applyEditState turns it into layout rules,
 * visibility and touch handling for a row. refreshRows reapplies it to every row view recorded in
 * rowViews, so the mode can change without rebinding. Default items are bound but hidden. A tap
 * opens the item editor, a long press goes to the strip's parent, and delete opens a confirmation
 * dialog, all through throttled click streams.
 */
package com.velvovex.r2.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.velvovex.r2.R;
import com.velvovex.r2.activity.CommonDialogActivity;
import com.velvovex.r2.activity.ProjectItemEditActivity;
import com.velvovex.r2.bean.CommonDialogConfigBean;
import com.velvovex.r2.commomview.AutoHorizontalScrollView;
import com.velvovex.r2.constant.PreSetConstant;
import com.velvovex.r2.httprequest.bean.ProjectItemInfo;
import com.velvovex.r2.httprequest.bean.ProjectItemList;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.rx.SingleClickRxView;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.util.MoneyConvertUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import rx.functions.Action1;

/**
 * 项目管理列表adapter
 */
public class ProjectItemSettingAdapter extends BaseAdapter {
    private static final String TAG="ProjectItemSettingAdapter";
    private Activity activity;
    private Context context;
    private boolean    editMode;
    private LayoutInflater inflater;
    /**
     * Held by reference; null or empty gives zero rows.
     */
    private List<ProjectItemInfo> items;
    /**
     * Passed unchanged to the item editor when a row is tapped.
     */
    private ProjectItemList  category;
    //所有的item行
    private LinkedHashMap<Integer,ViewGroup>  rowViews;
    public ProjectItemSettingAdapter(Activity activity,Context context){
        this.activity=activity;
        this.context=context;
        this.inflater=LayoutInflater.from(activity);
        // Entries are only put in getView and never removed, so the map holds the last view bound
        // at each position seen so far.
        rowViews=new LinkedHashMap<Integer, ViewGroup>();
    }

    public void setItems(List<ProjectItemInfo> items) {
        this.items = items;
    }

    public void setCategory(ProjectItemList category) {
        this.category = category;
    }

    @Override
    public int getCount() {
        if (ListUtil.isEmpty(items)){
            return 0;
        }
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position index, not the item.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        VelvovexLog.info(TAG, "getView: "+position);
        // Final so the click and delete listeners capture this row's item.
        final ProjectItemInfo item=items.get(position);
        ItemViewHolder  holder;
        View view=convertView;
        if (view==null){
            view=inflater.inflate(R.layout.projectitemsetting_item,parent,false);
            holder=new ItemViewHolder();
            holder.nameView=(TextView)view.findViewById(R.id.projectitemsetting_item_id_name);
            holder.priceView=(TextView)view.findViewById(R.id.projectitemsetting_item_id_price);
            holder.moveButton=view.findViewById(R.id.projectitemsetting_item_id_movebtn);
            holder.arrowView=view.findViewById(R.id.projectitemsetting_item_id_arrow);
            holder.spaceView=view.findViewById(R.id.projectitemsetting_item_id_spaceview);
            holder.presetIcon=view.findViewById(R.id.id_presetIcon);
            holder.scrollView=(AutoHorizontalScrollView) view.findViewById(R.id.projectitemsetting_item_id_scrollview);
            view.setTag(holder);
            AutoUtils.autoSize(view);
        }else{
            view=convertView;
            holder=(ItemViewHolder)view.getTag();
        }
        // Records this view under its position so refreshRows can reach it later; a recycled view
        // overwrites nothing under its old position.
        rowViews.put(position,(ViewGroup)view);
        holder.nameView.setText(StringTools.nullToEmpty(item.getName()));
        // The stored price is in cents; MoneyConvertUtil.centsToYuan turns it into yuan for
        // display after the currency sign string.
        holder.priceView.setText(context.getResources().getString(R.string.rmbsign)+ MoneyConvertUtil.centsToYuan(item.getPrice()));
        // Also resets layout rules and the touch listener on every bind, since a recycled row may
        // have been laid out for the other mode.
        applyEditState(holder.moveButton, holder.scrollView,holder.priceView);
        // Default items stay in the adapter's list but take no space; the enclosing list adapter
        // normally filters them out beforehand with copyNonDefaultItems.
        if (item.isDefaultItem()){
            view.setVisibility(View.GONE);
        }else{
            view.setVisibility(View.VISIBLE);
        }
        //编辑模式下尾部去掉尾条
        if (position==getCount()-1){
            if (editMode) {
                holder.spaceView.setVisibility(View.GONE);
            }else {
                holder.spaceView.setVisibility(View.VISIBLE);
            }
        }else{
            holder.spaceView.setVisibility(View.VISIBLE);
        }
        // INVISIBLE rather than GONE keeps the marker's space, so the row layout does not shift
        // between preset and non-preset items.
        holder.presetIcon.setVisibility(PreSetConstant.isPreset(item.getPresetId()) ? View.VISIBLE : View.INVISIBLE);
        // Final copy of the holder so the anonymous long-click listener can capture it.
        final ItemViewHolder holder1=holder;
        // Throttled taps open the item editor for this category and item with request code 692.
        SingleClickRxView.throttleClicks(RxView.clicks(holder.scrollView)).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                ProjectItemEditActivity.start(activity, category, item, 692);
            }
        });
        // A long press is re-sent as a long click on the scroll strip's parent view.
        SingleClickRxView.throttleClicks(RxView.longClicks(holder.scrollView)).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                ((View) holder1.scrollView.getParent()).performLongClick();
            }
        });
        View deleteBtn=holder.scrollView.findViewById(R.id.projectitemsetting_item_id_delete);
        SingleClickRxView.throttleClicks(RxView.clicks(deleteBtn)).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                VelvovexLog.info(TAG, "call: ");
                // Confirmation dialog for deleting the item, started with request code 691; the
                // item rides along as an extra parcelable.
                CommonDialogConfigBean   configBean=new CommonDialogConfigBean();
                configBean.setMessage("确定删除该项目吗？");
                configBean.setLeftBtn("取消");
                configBean.setRightBtn("确定");
                //保留数据已备用
                configBean.setExtraParcelable(item);
                CommonDialogActivity.start(activity, configBean, 691);
            }
        });
        // Called with false on every bind so a recycled strip starts from the same color state.
        holder.scrollView.changeColorState(false);
        return view;
    }

    /**
     * Edit mode shows the move handle and the inner view, and anchors the strip left of the move
     * handle. Normal mode hides both and anchors the strip to the parent's right edge. Layout
     * params are changed in place, so they apply at the row's next layout.
     */
    private void applyEditState(View moveButton,View scrollView,View priceView) {
        if (editMode) {
            moveButton.setVisibility(View.VISIBLE);
            //编辑模式下滚动区域位于移动按钮左侧
            RelativeLayout.LayoutParams params=(RelativeLayout.LayoutParams)scrollView.getLayoutParams();
            params.addRule(RelativeLayout.LEFT_OF,R.id.projectitemsetting_item_id_movebtn);
            // addRule with 0 clears a rule, so exactly one horizontal anchor stays set in either
            // mode.
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,0);
            scrollView.findViewById(R.id.projectitemsetting_item_id_mrview).setVisibility(View.VISIBLE);
        } else {
            moveButton.setVisibility(View.GONE);
            RelativeLayout.LayoutParams params=(RelativeLayout.LayoutParams)scrollView.getLayoutParams();
            params.addRule(RelativeLayout.LEFT_OF,0);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.TRUE);
            scrollView.findViewById(R.id.projectitemsetting_item_id_mrview).setVisibility(View.GONE);
        }
        // Reads editMode at touch time, so after setEditMode the new mode governs touches even
        // before rows are refreshed; returning true consumes the touch.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean eat = editMode;
                return eat;
            }
        });
        // Only entering edit mode resets the scroll position; normal mode leaves it where it is.
        if (editMode) {
            scrollView.scrollTo(0, 0);
        }
    }

    /**
     * 遍历刷新所有行显示状态
     */
    public void refreshRows(){
        if (rowViews==null){
            return;
        }
        Set<Integer> keySet=rowViews.keySet();
        for (Integer index : keySet){
            View view=rowViews.get(index);
            // Child views are found by ID inside each recorded row, matching the IDs used at
            // inflation in getView.
            applyEditState(view.findViewById(R.id.projectitemsetting_item_id_movebtn),
                    view.findViewById(R.id.projectitemsetting_item_id_scrollview),
                    view.findViewById(R.id.projectitemsetting_item_id_price));
        }
    }
    /**
     * Only stores the flag; rows change after refreshRows or a rebind.
     */
    public void setEditMode(boolean editMode){
        this.editMode=editMode;
    }

    /**
     * Caches the row's child views; stored in the row view's tag.
     */
    class  ItemViewHolder{
        TextView nameView;
        TextView priceView;
        View moveButton;
        View arrowView;
        View spaceView;
        View presetIcon;
        AutoHorizontalScrollView scrollView;
    }
}
