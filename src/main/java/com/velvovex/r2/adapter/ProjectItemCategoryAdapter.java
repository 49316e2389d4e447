/*
 * Binds a list of categories to list rows, each showing the category name in a horizontal scroll
 * strip that also holds a delete button. The edit-mode flag from setEditMode and the list from
 * setCategories are only stored; rows reflect them when they are next bound. On each bind the flag
 * decides whether the move handle shows, whether touches on the strip are consumed, and whether
 * the arrow shows. A tap opens the category editor, a long press is re-sent to the row view, and
 * the delete button opens a confirmation dialog carrying the category.
 */
package com.velvovex.r2.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.velvovex.r2.R;
import com.velvovex.r2.activity.CommonDialogActivity;
import com.velvovex.r2.activity.ProjectItemCategaryCreateActivity;
import com.velvovex.r2.bean.CommonDialogConfigBean;
import com.velvovex.r2.commomview.AutoHorizontalScrollView;
import com.velvovex.r2.httprequest.bean.ProjectItemList;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.tools.util.StringTools;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import rx.functions.Action1;

public class ProjectItemCategoryAdapter extends BaseAdapter{
    private Activity activity;
    private Context context;
    private LayoutInflater inflater;
    private boolean   editMode;
    /**
     * Held by reference, not copied; null or empty gives zero rows through getCount.
     */
    private List<ProjectItemList> categories;
    public ProjectItemCategoryAdapter(Activity activity,Context context){
        this.activity=activity;
        this.context=context;
        inflater=LayoutInflater.from(activity);
    }

    public void setEditMode(boolean editMode){
        this.editMode=editMode;
    }

    public void setCategories(List<ProjectItemList> categories) {
        this.categories = categories;
    }

    @Override
    public int getCount() {
        // Null and empty lists both count as zero rows, so size() is never called on null.
        if (ListUtil.isEmpty(categories)){
            return 0;
        }
        return categories.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position index itself, not the category, so callers of getItem get an
        // Integer.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CategoryViewHolder holder;

        // Final so the listeners bound below capture this row's category, even when the view is
        // recycled for a different position later.
        final ProjectItemList category=categories.get(position);
        View rootView=convertView;
        // View-holder pattern: child lookups and autoSize scaling happen only when a row is
        // inflated, and recycled rows read the holder back from the tag.
        if (convertView==null){
            holder=new CategoryViewHolder();
            rootView=inflater.inflate(R.layout.projectitemclassify_item,parent,false);
            holder.moveButton=rootView.findViewById(R.id.projectitemclassify_item_id_movebtn);
            holder.nameView=(TextView)rootView.findViewById(R.id.projectitemclassify_item_id_name);
            holder.spaceView=rootView.findViewById(R.id.projectitemclassify_item_id_spaceview);
            holder.scrollView=(AutoHorizontalScrollView)rootView.findViewById(R.id.projectitemclassify_item_id_scrollview);
            rootView.setTag(holder);
            AutoUtils.autoSize(rootView);
        }else{
            rootView=convertView;
            holder=(CategoryViewHolder)rootView.getTag();
        }
        if (editMode){
            holder.moveButton.setVisibility(View.VISIBLE);
        }else{
            holder.moveButton.setVisibility(View.GONE);
        }
        //尾部去掉尾条
        if (position==getCount()-1){
            holder.spaceView.setVisibility(View.GONE);
        }else{
            holder.spaceView.setVisibility(View.VISIBLE);
        }
        // The listener reads editMode when the touch happens, not when the row was bound.
        // Returning true consumes the touch, so in edit mode the strip neither scrolls nor gets
        // clicks through its own touch handling.
        holder.scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean eat=editMode;
                return eat;
            }
        });
        if (editMode){
            // Entering edit mode puts any scrolled strip back at its start.
            holder.scrollView.scrollTo(0,0);
            holder.scrollView.findViewById(R.id.id_arrow).setVisibility(View.INVISIBLE);
        }else{
            holder.scrollView.findViewById(R.id.id_arrow).setVisibility(View.VISIBLE);
        }
        // A tap opens the category editor for the captured category with request code 694.
        RxView.clicks(holder.scrollView).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                ProjectItemCategaryCreateActivity.startCreateForResult(activity,
                        category, 694);
            }
        });
        final View view=rootView;
        // A long press on the strip is re-sent as a long click on the row root, so long-click
        // handling attached to the row runs.
        RxView.longClicks(holder.scrollView).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                view.performLongClick();
            }
        });
        View deleteBtn=holder.scrollView.findViewById(R.id.projectitemclassify_item_id_deletebtn);
        RxView.clicks(deleteBtn).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Confirmation dialog for deleting the category, with cancel on the left and
                // confirm on the right, started with request code 693.
                CommonDialogConfigBean   configBean=new CommonDialogConfigBean();
                configBean.setMessage("您确定删除该分类吗？");
                configBean.setLeftBtn("取消");
                configBean.setRightBtn("确定");
                //保留数据已备用
                configBean.setExtraParcelable(category);
                CommonDialogActivity.start(activity, configBean, 693);
            }
        });

        // Called with false on every bind, so a recycled row's strip starts from the same color
        // state.
        holder.scrollView.changeColorState(false);
        // A null name is shown as empty text.
        holder.nameView.setText(StringTools.nullToEmpty(category.getCategoryName()));
        return rootView;
    }


    /**
     * Caches the row's child views; stored in the root view's tag.
     */
    class  CategoryViewHolder{
        View moveButton;
        TextView nameView;
        AutoHorizontalScrollView scrollView;
        View spaceView;
    }
}
