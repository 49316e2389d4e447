/*
 * Adapter for an outer list where each category row holds a nested DragSortListView of that
 * category's items, with a header for the name and a footer with add and create controls.
 * setCategories keeps the given list as the original and builds a deep copy as the working list
 * that drags change. Long-pressing an item enters edit mode, hides add buttons, pushes the mode
 * into every cached inner adapter and tells an outside listener. finishEdit(save) leaves edit mode
 * and either builds per-category order updates and copies the working list over the original, or
 * restores the working list from the original. getChangedOrders exposes the updates built by
 * finishEdit(true).
 */
package com.velvovex.r2.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.mobeta.android.dslv.DragSortListView;
import com.velvovex.r2.R;
import com.velvovex.r2.activity.ProjectItemEditActivity;
import com.velvovex.r2.bean.ProjectItemUpdateOrderPostBean;
import com.velvovex.r2.constant.PreSetConstant;
import com.velvovex.r2.datamanager.ProjectItemDataManager;
import com.velvovex.r2.httprequest.bean.ProjectItemInfo;
import com.velvovex.r2.httprequest.bean.ProjectItemList;
import com.velvovex.r2.listener.VelvovexOnItemClickListener;
import com.velvovex.r2.listener.VelvovexOnclickListener;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.tools.util.JsonUtil;
import com.velvovex.r2.tools.util.LayoutTransitionUtil;
import com.velvovex.r2.tools.util.ListUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public class ProjectItemSettingListAdapter extends BaseAdapter{
    private static final String TAG="ProjectItemSettingListAdapter";
    private Activity activity;
    private Context context;
    private LayoutInflater inflater;
    private List<ProjectItemList>   categories;

    private boolean   editMode;

    /**
     * Null until finishEdit(true) builds it; finishEdit(false) sets it back to null.
     */
    private List<ProjectItemUpdateOrderPostBean> changedOrders;//改变的项目顺序
    //列表元素值分类缓存列表的id和他的view的对应
    private LinkedHashMap<Integer,ViewGroup>  listViews;
    //分类列表缓存了itemAdapter
    private LinkedHashMap<Integer,BaseAdapter> itemAdapters;

    private List<ProjectItemList>   originalCategories;//set到本地使用的原始列表，用于比对出更改的数据列表.

    //长按事件回调给外部
    private AdapterView.OnItemLongClickListener   longClickListener;
    public ProjectItemSettingListAdapter(Activity activity,Context context){
        this.activity=activity;
        this.context=context;
        inflater=LayoutInflater.from(activity);
        listViews=new LinkedHashMap<Integer, ViewGroup>();
        itemAdapters=new LinkedHashMap<Integer, BaseAdapter>();
    }

    /**
     * Both maps are filled together in getView, so every key of listViews has an inner adapter
     * here; that adapter is always a ProjectItemSettingAdapter.
     */
    private void refreshItemAdapter(int position){
        ProjectItemSettingAdapter  itemAdapter=(ProjectItemSettingAdapter)itemAdapters.get(position);
        itemAdapter.setEditMode(editMode);
        itemAdapter.refreshRows();
    }

    /**
     * For each category row bound so far, toggles the add button and pushes edit mode into its
     * inner adapter, so inner rows switch without rebinding the outer list.
     */
    private void updateFootViews(boolean editMode){
        LinkedHashMap<Integer,ViewGroup> views=listViews;
        Set<Integer> keys=views.keySet();
        for (Integer key:keys){
            ViewGroup fullView=views.get(key);
            View footView=fullView;
            if (editMode){
                footView.findViewById(R.id.projectitemsetting_list_footview_id_add).setVisibility(View.GONE);
            }else{
                footView.findViewById(R.id.projectitemsetting_list_footview_id_add).setVisibility(View.VISIBLE);
            }
            refreshItemAdapter(key);
        }
    }

    /**
     * With save, only when working and original lists have the same size, one bean is built per
     * category whose getItemSequence is non-empty, for every such category, not only moved ones.
     * E.g. a category with items [default, id 3, id 5] dragged to [default, id 5, id 3] yields
     * sequence [5, 3]. A size mismatch only logs, leaving any earlier changedOrders in place.
     */
    private void findChangesDate(boolean save){
        if (save){
            if (ListUtil.sameSize(categories, originalCategories)){
                if (ListUtil.isNotEmpty(categories)){
                    List<ProjectItemUpdateOrderPostBean>  updateOrderPostBeans=new ArrayList<>();
                    for (ProjectItemList category:categories){
                        ProjectItemUpdateOrderPostBean updateOrderPostBean=new ProjectItemUpdateOrderPostBean();
                        updateOrderPostBean.setCategoryId(category.getCategoryId());
                        List<Integer>  itemSequence=getItemSequence(category);
                        if (ListUtil.isNotEmpty(itemSequence)){
                            updateOrderPostBean.setItemSequence(itemSequence);
                            updateOrderPostBeans.add(updateOrderPostBean);
                        }
                    }
                    changedOrders=updateOrderPostBeans;
                }else{
                    changedOrders=null;
                }
            }else{
                VelvovexLog.error(TAG, "findChangesDate: projectItemLists and originProjectItemLists error");
            }
        }else{
            changedOrders=null;
        }
    }

    /**
     * Null for a null category or an empty item list; otherwise the IDs of non-default items in
     * current list order, which is an empty list if all items are default.
     */
    private List<Integer> getItemSequence(ProjectItemList  projectItemList){
        if (projectItemList==null){
            return null;
        }
        List<ProjectItemInfo> items=projectItemList.getItemList();
        if (ListUtil.isEmpty(items)){
            return null;
        }
        List<Integer> sequence=new ArrayList<>();
        for (ProjectItemInfo item:items){
            if (item.isDefaultItem()){
                continue;
            }
            sequence.add(item.getId());
        }
        return sequence;
    }

    //分类头顶Text 的备注显示是否包含预设项目
    private boolean hasPresetItem(ProjectItemList projectItemList){
        if (projectItemList==null){
            return false;
        }
        List<ProjectItemInfo> items=projectItemList.getItemList();
        if (ListUtil.isEmpty(items)){
            return false;
        }
        // True at the first item whose presetId PreSetConstant.isPreset accepts.
        for (ProjectItemInfo item:items){
            if (PreSetConstant.isPreset(item.getPresetId())){
                return true;
            }
        }
        return false;
    }

    /**
     * On save, orders are built from the working list, then the original is overwritten with a
     * deep copy of it. On discard, the working list is rebuilt from the original, dropping any
     * drags.
     */
    private void resetData(boolean save){
        if (save){
            findChangesDate(save);
            ProjectItemDataManager.copyDeepList(originalCategories,categories);
        }else{
            //如果不需要存, 刷新本地数据
            ProjectItemDataManager.copyDeepList(categories, originalCategories);
        }
        VelvovexLog.info(TAG, "resetDate: "+ JsonUtil.listToJson(categories));
    }

    /**
     * A no-op for an empty list, equal indices or an index out of range, including the -1 that
     * drop passes when it cannot map positions. E.g. [A,B,C] from 0 to 2: removing A gives [B,C],
     * inserting at 2 gives [B,C,A].
     */
    private void moveItemInList(List<ProjectItemInfo> items,int from,int to){
        if (ListUtil.isEmpty(items)){
            return;
        }
        if (from==to){
            return;
        }
        int size=items.size();
        if (from<0||from>=size){
            return;
        }
        if (to<0||to>=size){
            return;
        }
        ProjectItemInfo item=items.get(from);
        items.remove(item);
        items.add(to,item);
    }

    /**
     * 分类下面的项目要过滤掉默认项目
     * @param category
     * @return null 代表非法数据，否则为已经被过滤过的列表
     */
    private List<ProjectItemInfo> copyNonDefaultItems(ProjectItemList category){
        if (category==null){
            return null;
        }
        List<ProjectItemInfo> items=category.getItemList();
        if (ListUtil.isEmpty(items)){
            return null;
        }

        // A new list, so filtering never removes anything from the category's own list; the
        // elements are the same objects, which lets drop find them there with indexOf.
        List<ProjectItemInfo> copyItems=new ArrayList<>();
        copyItems.addAll(items);
        Iterator<ProjectItemInfo> itemIterator= copyItems.iterator();
        while (itemIterator.hasNext()){
            if (itemIterator.next().isDefaultItem()){
                itemIterator.remove();
            }
        }
        return copyItems;
    }

    public List<ProjectItemUpdateOrderPostBean> getChangedOrders(){
        return changedOrders;
    }

    @Override
    public int getCount() {
        if (ListUtil.isEmpty(categories)){
            return 0;
        }
        return categories.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position index, not the category.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        VelvovexLog.info(TAG, "getView: "+position);
        final ProjectItemList  category=categories.get(position);
        // Filtered copy without default items; null when the category has no items.
        final List<ProjectItemInfo>  items=copyNonDefaultItems(category);
        // A new inner adapter on every bind, even for a recycled row, which replaces the one
        // cached under this position.
        final ProjectItemSettingAdapter  projectItemSettingAdapter=new ProjectItemSettingAdapter(activity,context);
        //这个地方设置itemList的时候传入的是和items不同的列表，这个是来自原始类目的列表
        projectItemSettingAdapter.setCategory(category);
        projectItemSettingAdapter.setItems(items);
        View rootView=convertView;
        ListViewHolder  viewHolder;
        if (convertView==null){
            viewHolder=new ListViewHolder();
            rootView=inflater.inflate(R.layout.projectitemsetting_list,parent,false);
            viewHolder.listView=(DragSortListView)rootView.findViewById(R.id.projectitemsetting_layout_id_sortlistview);
            rootView.setTag(viewHolder);
        }else{
            rootView=convertView;
            viewHolder=(ListViewHolder)rootView.getTag();
        }
        listViews.put(position,(ViewGroup)rootView);
        itemAdapters.put(position,projectItemSettingAdapter);
        projectItemSettingAdapter.setEditMode(editMode);
        // Header and footer are added on every bind; a recycled view drops its previous pair
        // first.
        final ViewGroup footView=(ViewGroup)inflater.inflate(R.layout.projectitemsetting_list_footview,viewHolder.listView,false);
        View headView=inflater.inflate(R.layout.projectitemsetting_list_headview,viewHolder.listView,false);
        // The header's description shows only when the category holds a preset item.
        headView.findViewById(R.id.id_desc).setVisibility((hasPresetItem(category)) ? View.VISIBLE : View.GONE);
        // A holder's first bind has no footer yet, so removal happens only on recycled rows;
        // header and footer are always set as a pair, so both are removed together.
        if (viewHolder.footView!=null){
            viewHolder.listView.removeFooterView(viewHolder.footView);
            viewHolder.listView.removeHeaderView(viewHolder.headView);
        }
        viewHolder.footView=footView;
        viewHolder.headView=headView;
        // Header and footer go in before setAdapter, which older Android versions require for
        // ListView.
        viewHolder.listView.addFooterView(footView);
        viewHolder.listView.addHeaderView(headView);
        View   addButton=footView.findViewById(R.id.projectitemsetting_list_footview_id_add);
        TextView nameView=(TextView)headView.findViewById(R.id.projectitemsetting_list_headview_id_name);
        viewHolder.listView.setDragEnabled(true);
        viewHolder.listView.setAdapter(projectItemSettingAdapter);
        nameView.setText(category.getCategoryName());
        AutoUtils.autoSize(headView);
        LayoutTransitionUtil.enableAppearAnimation(footView);
        viewHolder.listView.setOnItemClickListener(new VelvovexOnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (editMode){
                    return;
                }
                //去掉headview
                int fixedPosition=position-((ListView)parent).getHeaderViewsCount();
                if (items==null||fixedPosition>=items.size()){
                    return;
                }
                if (fixedPosition<0){
                    return;
                }
                ProjectItemInfo item=items.get(fixedPosition);
                super.onItemClick(parent, view, fixedPosition, id);
                ProjectItemEditActivity.start(activity,category,item, 692);
            }
        });
        if (editMode){
            addButton.setVisibility(View.GONE);
        }else{
            addButton.setVisibility(View.VISIBLE);
        }
        // Create makes an item whose parent ID and name come from this category, then opens the
        // editor with request code 692.
        footView.findViewById(R.id.id_projectitemsetting_footview_create).setOnClickListener(new VelvovexOnclickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                ProjectItemInfo newObj=new ProjectItemInfo();
                newObj.setParentId(category.getCategoryId());
                newObj.setParentName(category.getCategoryName());
                ProjectItemEditActivity.start(activity,category,newObj, 692);
            }
        });
        viewHolder.listView.setDragSortListener(new DragSortListView.DragSortListener() {
            @Override
            public void drag(int from, int to) {
                VelvovexLog.info(TAG, "drag: "+from+" to: "+to);
            }

            @Override
            public void drop(int from, int to) {
                VelvovexLog.info(TAG,"drop: "+from+" to:"+to);
                // The category's own list still holds default items, so the indices are mapped
                // to that list before either list moves.
                int fullFrom=-1;
                int fullTo=-1;
                // If either index falls outside the filtered list, fullFrom and fullTo stay -1 and
                // the second move does nothing. E.g. full list [D,A,B,C] with D default, filtered
                // [A,B,C], drop 2 to 0 maps to 3 to 1: filtered becomes [C,A,B] and full becomes
                // [D,C,A,B].
                if (items!=null&&from>=0&&from<items.size()&&to>=0&&to<items.size()){
                    fullFrom=category.getItemList().indexOf(items.get(from));
                    fullTo=category.getItemList().indexOf(items.get(to));
                }
                moveItemInList(items,from,to);
                moveItemInList(category.getItemList(),fullFrom,fullTo);
                // Rebinds inner rows from the reordered filtered list the inner adapter holds.
                projectItemSettingAdapter.notifyDataSetChanged();
            }

            @Override
            public void remove(int which) {

            }
        });
        viewHolder.listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Already in edit mode: the long press is not consumed.
                if (editMode) {
                    return false;
                }
                // Switches the whole outer adapter into edit mode, updates every cached category
                // row, forwards the event to the outside listener if one is set, and consumes it.
                editMode=true;
                updateFootViews(editMode);
                if (longClickListener!=null){
                    longClickListener.onItemLongClick(parent, view, position, id);
                }
                return true;
            }
        });
        return rootView;
    }

    /**
     * Edit mode is cleared and rows refreshed before resetData, so changedOrders reflects the
     * working list at this moment. The final notifyDataSetChanged rebinds each category with new
     * inner adapters over the updated data.
     */
    public void finishEdit(boolean save) {
        editMode=false;
        updateFootViews(false);
        resetData(save);
        if(itemAdapters==null) {
            return;
        }
        notifyDataSetChanged();
    }

    public void setLongClickListener(AdapterView.OnItemLongClickListener longClickListener){
        this.longClickListener=longClickListener;
    }

    /**
     * The original list is kept by reference and the working list is a deep copy of it. Null
     * clears the original but leaves the previous working list.
     */
    public void setCategories(List<ProjectItemList> categories) {
        this.originalCategories=categories;
        if (categories==null){
            return;
        }
        this.categories =new ArrayList<ProjectItemList>();
        ProjectItemDataManager.copyDeepList(this.categories, categories);
    }
    /**
     * Only stores the flag; unlike the long-press path, it does not update add buttons or inner
     * adapters already bound.
     */
    public void setEditMode(boolean editMode){
        this.editMode=editMode;
    }
    class ListViewHolder{
        DragSortListView listView;
        ViewGroup footView;
        View headView;
    }

}
