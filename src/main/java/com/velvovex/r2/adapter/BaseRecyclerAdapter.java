/*
 * Flattens a list of typed sections into one item list for a RecyclerView, so positions run
 * through the first section's items, then the second's, and so on. setSections stores the
 * sections, clears or creates the flat list and copies each section's items into it. getItem and
 * getItemCount read that flat list, while getItemViewType walks the sections to find the one a
 * position falls in. Holder creation and binding are forwarded to onCreateItemViewHolder and
 * onBindItemViewHolder, which subclasses override with their concrete VH type.
 */
package com.velvovex.r2.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.velvovex.r2.tools.util.ListUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 基本rv
 */
public abstract class BaseRecyclerAdapter<VH extends BaseRecyclerViewAdapter.BaseViewHolder> extends BaseRecyclerViewAdapter
{
    public static ChangeQuickRedirect changeQuickRedirect;
    protected Activity activity;
    protected Context context;
    /**
     * Flat copy of all section items in order. Only setSections builds it, so it stays null until
     * the first call and does not follow later edits to a section's own list.
     */
    private List<Object> items;
    /**
     * Section order defines the position ranges that getSectionType uses.
     */
    private List<Section> sections;

    public void setSections(List<Section> pSections) {
        if (PatchProxy.isSupport(new Object[]{pSections}, this, changeQuickRedirect, false, 6051, new Class[]{List.class}, Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{pSections}, this, changeQuickRedirect, false, 6051, new Class[]{List.class}, Void.TYPE);
        }else {
            // Order matters: the flat list is emptied before collecting, or items from the
            // previous sections would stay ahead of the new ones.
            sections = pSections;
            resetItems(sections);
            collectItems(sections);
        }
    }

    private void collectItems(List<Section> pSections)
    {
        if (PatchProxy.isSupport(new Object[]{pSections}, this, changeQuickRedirect, false, 6052, new Class[]{List.class}, Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{pSections}, this, changeQuickRedirect, false, 6052, new Class[]{List.class}, Void.TYPE);
        }else {
            if (!ListUtil.isEmpty(pSections)) {
                for (Section itemSection : pSections) {
                    // Appends in section order, so a section with 3 items fills positions 0 to 2
                    // and the next section starts at 3.
                    items.addAll(itemSection.getItems());
                }
            }
        }
    }

    private void resetItems(List<Section> pSections) {
        if (PatchProxy.isSupport(new Object[]{pSections}, this, changeQuickRedirect, false, 6053, new Class[]{List.class}, Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{pSections}, this, changeQuickRedirect, false, 6053, new Class[]{List.class}, Void.TYPE);
        }else {
            // Created on first use and reused afterwards, so the same list instance is kept across
            // calls.
            if (items == null) {
                items = new ArrayList<>();
            }else{
                items.clear();
            }
        }
    }

    public BaseRecyclerAdapter(Activity pActivity, Context pContext)
    {
        this.activity = pActivity;
        this.context = pContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast is unchecked; holders must come from onCreateItemViewHolder so that subclasses
        // receive their own VH type.
        VH viewHolder = (VH) holder;
        onBindItemViewHolder(viewHolder, position);
    }

    /**
     * Final so positions always resolve against the flattened list, in line with getItemViewType
     * and getItemCount.
     */
    @Override
    public final Object getItem(int position)
    {
        return PatchProxy.isSupport(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 6054, new Class[]{Integer.TYPE}, Object.class)?
               (Object) PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 6054, new Class[]{Integer.TYPE}, Object.class)
               : items.get(position);
    }


    /**
     * The default returns null, so a subclass must override it for RecyclerView to get a real
     * holder.
     */
    public VH onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    public void onBindItemViewHolder(VH holder, int position) {

    }

    @Override
    public int getItemViewType(int position)
    {
        return PatchProxy.isSupport(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 6055, new Class[]{Integer.TYPE}, Integer.TYPE)?
               ((Integer) PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 6055, new Class[]{Integer.TYPE}, Integer.TYPE)).intValue()
               : getSectionType(position);
    }

    /**
     * Subtracts each section's size until the position fits. With sizes 3 and 2, position 4 fails
     * 4 < 3, becomes 1, passes 1 < 2 and gets the second section's type. Positions past the end,
     * or no sections, give 0.
     */
    private int getSectionType(int position) {
        if (!ListUtil.isEmpty(sections)) {
            for (Section itemSection : sections) {
                int size = itemSection.getItems().size();
                if (position < size) {
                    return itemSection.getType();
                }
                position -= size;
            }
        }
        return 0;
    }


    @Override
    public int getItemCount()
    {
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6056, new Class[0], Integer.TYPE)?
               ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6056, new Class[0], Integer.TYPE)).intValue()
               :
               ListUtil.isEmpty(items)? 0: items.size();
    }

    /**
     * 列表中的section类
     */
    public class Section
    {
        public static ChangeQuickRedirect changeQuickRedirect;

        public  int getType()
        {
            return type;
        }

        public  void setType(int pType)
        {
            this.type = pType;
        }

        public  List<? extends Object> getItems()
        {
            return items;
        }

        public  void setItems(List<? extends Object> pItems)
        {
            this.items = pItems;
        }

        /**
         * type is what getItemViewType reports for every position in this section. Section is an
         * inner class, so each instance is tied to an adapter instance.
         */
        private int type;
        private List<? extends Object> items;
    }
}
