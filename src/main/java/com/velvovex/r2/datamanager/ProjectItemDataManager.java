/*
 * Caches project categories, each holding a list of items, plus a flat list of those items for
 * lookup by id. setCategories stores the given list, and flattenItems must run afterwards to
 * rebuild the flat list, tagging each item with its category's id and name. Reads go through
 * clone, so getItemInfoList, getItemById and getCategoryListCopy return clones rather than the
 * stored objects. clear drops both lists.
 */
package com.velvovex.r2.datamanager;

import com.velvovex.r2.httprequest.bean.ProjectItemInfo;
import com.velvovex.r2.httprequest.bean.ProjectItemList;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.tools.util.ListUtil;

import java.util.ArrayList;
import java.util.List;

public class ProjectItemDataManager
{
    private static final String TAG = "ProjectItemDataManager";
    private static ProjectItemDataManager instance;
    private List<ProjectItemList> categories;
    private List<ProjectItemInfo> items;


    public static synchronized ProjectItemDataManager getInstance()
    {
        if (instance == null)
        {
            instance = new ProjectItemDataManager();
        }
        return instance;
    }

    private ProjectItemDataManager()
    {
    }

    public void clear()
    {
        categories = null;
        items = null;
    }

    /**
     * Empties target first, then adds a clone of each source element. If a clone fails, the error
     * is logged and target keeps only the clones made so far. The elapsed milliseconds are logged
     * either way.
     */
    public static void copyDeepList(List<ProjectItemList> target,List<ProjectItemList> source)
    {
        long start = System.currentTimeMillis();
        try
        {
            target.clear();
            if (ListUtil.isEmpty(source))
            {
                return;
            }
            for (ProjectItemList projectItemList : source)
            {
                ProjectItemList clone = (ProjectItemList) projectItemList.clone();
                target.add(clone);
            }
        }
        catch (CloneNotSupportedException e)
        {
            VelvovexLog.error(TAG, "copyDeepList: ", e);
        }
        long end = System.currentTimeMillis();
        VelvovexLog.info(TAG, "copyDeepList: " + (end - start));
    }

    /***
     * 根据一个项目ID把项目提取出来
     * @param id
     * @return
     */
    public ProjectItemInfo getItemById(int id)
    {
        // This goes through getItemInfoList, which clones every item, and then clones the match
        // again. It returns null when items has not been built, when no id matches, or when
        // cloning fails.
        List<ProjectItemInfo> projectItems = ProjectItemDataManager.getInstance().getItemInfoList();
        if (projectItems == null)
        {
            return null;
        }
        for (ProjectItemInfo item : projectItems)
        {
            if (id == item.getId())
            {
                try
                {
                    return (ProjectItemInfo) item.clone();
                }
                catch (CloneNotSupportedException e)
                {
                    VelvovexLog.error(TAG, "getProjectItemInfoById: ", e);
                }
            }
        }
        return null;
    }

    public List<ProjectItemInfo> getItemsByIds(List<Integer> projectItemIds)
    {
        if (projectItemIds == null)
        {
            return null;
        }
        List<ProjectItemInfo> itemInfos = new ArrayList<>();
        for (Integer projectItemId : projectItemIds)
        {
            // An unknown id adds null, so the result stays aligned position by position with the
            // id list.
            itemInfos.add(getItemById(projectItemId));
        }
        return itemInfos;
    }

    public List<ProjectItemInfo> getItemInfoList()
    {
        // null means flattenItems has not built the list since the last clear. An item whose clone
        // fails is logged and left out of the result.
        if (items == null)
        {
            return null;
        }
        else
        {
            List<ProjectItemInfo> result = new ArrayList<>();
            for (ProjectItemInfo info : items)
            {
                try
                {
                    result.add((ProjectItemInfo) info.clone());
                }
                catch (CloneNotSupportedException e)
                {
                    VelvovexLog.error(TAG, "getProjectItemInfoList: ", e);
                }
            }
            return result;
        }
    }

    public List<ProjectItemList> getCategoryListCopy()
    {
        // The result list is created only inside the loop, so a null or an empty categories list
        // both give null.
        List<ProjectItemList> result = null;
        if (categories != null)
        {
            for (ProjectItemList category : categories)
            {
                try
                {
                    if (result == null)
                    {
                        result = new ArrayList<>();
                    }
                    result.add((ProjectItemList) category.clone());
                }
                catch (CloneNotSupportedException e)
                {
                    VelvovexLog.error(TAG, "setProjectItem: ", e);
                }
            }
        }
        return result;
    }

    public void flattenItems()
    {
        // When categories is null, the previous items list is left unchanged.
        if (categories != null)
        {
            items = new ArrayList<>();
            for (ProjectItemList category : categories)
            {
                int categoryId = category.getCategoryId();
                String categoryName = category.getCategoryName();
                List<ProjectItemInfo> itemList = category.getItemList();
                for (ProjectItemInfo projectItemInfo : itemList)
                {
                    // These setters change the item objects themselves, which are the same objects
                    // held in categories, so the parent fields also show through the category
                    // lists.
                    projectItemInfo.setParentId(categoryId);
                    projectItemInfo.setParentName(categoryName);
                    items.add(projectItemInfo);
                }
            }
        }
    }

    public void setCategories(List<ProjectItemList> itemLists)
    {
        if (itemLists != null)
        {
            // The list reference is stored as given, not copied, and items is not rebuilt here.
            categories = itemLists;
        }
        else
        {
            categories = null;
        }
    }
}
