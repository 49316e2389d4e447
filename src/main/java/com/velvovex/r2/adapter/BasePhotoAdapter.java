/*
 * Lays photo history items out in a grid where each new date starts a fresh row. setModels turns
 * the raw list into a display list, inserting blank, unavailable placeholder items to pad the
 * previous date's last row out to columns cells. positionMap records where each raw item landed,
 * and getDisplayPosition and getVirtualPosition convert between raw and display indexes.
 * setColumns must come before setModels, because padding is computed while the display list is
 * built.
 */
package com.velvovex.r2.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;

import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.model.PosterHistoryModel;
import com.velvovex.r2.tools.util.ListUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public abstract class BasePhotoAdapter<VH extends BaseRecyclerViewAdapter.BaseViewHolder> extends BaseRecyclerViewAdapter<VH>
{
    protected List<PosterHistoryModel> models;//根据业务需要的原始数据,形如：{年：01-01}{img}{img}{img}{年：01-02}{img}{img}
    protected Activity activity;//界面级Activity
    protected LayoutInflater layoutInflater;
    protected Context context;//应用级上下文
    /**
     * Must be positive, since computePadding takes size % columns; with the default of 1, no
     * padding is ever added.
     */
    protected int columns = 1;
    private static final String TAG = "BasePhotoAdapter";
    private HashMap<Integer,Integer> positionMap = new HashMap<>();//key(int):虚拟位置，value(int):显示位置
    public BasePhotoAdapter(Activity activity, Context context)
    {
        this.activity = activity;
        this.context = context;
        this.layoutInflater = LayoutInflater.from(activity);
    }

    /**
     * 传入显示的行条目数量
     */
    public void setColumns(int columns)
    {
        this.columns = columns;
    }

    public void setModels(List<PosterHistoryModel> models)
    {
        this.models = models;
        // The raw list is stored first because buildDisplayList reads it from this field;
        // afterwards the field holds the padded display list and the raw list is dropped.
        this.models = buildDisplayList();
    }

    private List<PosterHistoryModel> buildDisplayList()
    {
        positionMap.clear();
        if(ListUtil.isEmpty(models))return models;
        List<PosterHistoryModel> displayList = new ArrayList<>(models.size());
        // Starts empty so the first item always opens a group and has its title shown.
        String lastDate = "";
        for(PosterHistoryModel model : models)
        {
            String date = model.date.get();
            if(!lastDate.equals(date))
            {//表明需要对齐
                //首先设置日期头为可显示状态
                model.titleVisible.set(true);
                //然后对齐整行
                int colNumLast = computePadding(displayList.size());
                // Example with columns 3 and dates A, A, B: the A items land at 0 and 1. B's group
                // needs computePadding(2) = 1 blank at 2, so B lands at 3 and positionMap becomes
                // 0→0, 1→1, 2→3.
                for(int i = 0; i < colNumLast ; i++)
                {
                    PosterHistoryModel emptyModel = new PosterHistoryModel();
                    emptyModel.isAvaliable.set(false);
                    displayList.add(emptyModel);
                }
                lastDate = date;
            }
            displayList.add(model);
            // The key is the item's raw index found by indexOf, which compares with equals and
            // returns the first match.
            positionMap.put(models.indexOf(model),displayList.size() - 1);
        }
        return displayList;
    }

    /**
     * 根据当前截至列表达到的个数即可计算需要填充的空位数量
     */
    private int computePadding(int size)
    {
        // Example: with columns 4 and size 6, mod is 2, so 2 blanks fill the row; size 8 needs
        // none.
        int mod = size % columns;
        return mod == 0?0 : columns - mod;
    }

    @Override
    public PosterHistoryModel getItem(int position)
    {
        return models.get(position);
    }

    @Override
    public int getItemCount()
    {
        if(ListUtil.isEmpty(models))
        {
            return 0;
        }
        return models.size();
    }

    /**
     * 获取虚拟位置对应的真实显示位置
     * @param virtualPos 页面传入的虚拟(逻辑)位置
     */
    public int getDisplayPosition(int virtualPos)
    {
        // The map value is unboxed, so a position with no entry throws NullPointerException
        // instead of returning a default.
        return positionMap.get(virtualPos);
    }

    /**
     * 获取显示位置对应的虚拟(逻辑)位置
     * @param displayPosition 真实显示位置
     * @return 虚拟(逻辑)位置
     */
    public int getVirtualPosition(int displayPosition)
    {
        // Fallback when no raw item maps here, such as a blank padding cell: the display position
        // itself is returned.
        int virtualPos = displayPosition;
        try
        {
            // A linear scan, since the map is keyed only by virtual position.
            Set<Integer> keys = positionMap.keySet();
            for(int key : keys)
            {
                if(positionMap.get(key) == displayPosition)
                {
                    return key;
                }
            }
        }
        catch (Exception exception)
        {
            VelvovexLog.error(TAG, "getVirtualPosition: ", exception);
        }

        return virtualPos;
    }
}
