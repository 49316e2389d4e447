/*
 * Holds the data used when creating an account's assigned clerks. It also indexes, by item id, the
 * clerk ids already assigned to each item. hasAppointClerk answers from that index, so it only
 * sees items loaded by setItemClerkList.
 */
package com.velvovex.r2.control;

import com.velvovex.r2.httprequest.bean.AccountClerkCreateInfoBean;
import com.velvovex.r2.httprequest.bean.ItemAppointClerkVO;
import com.velvovex.r2.tools.util.ListUtil;

import java.util.HashMap;
import java.util.List;

/**
 * 创建时项目的指定人员信息
 */
public class AccountClerkCreateInfoControl
{
    private AccountClerkCreateInfoBean createInfo;
    private List<ItemAppointClerkVO> itemClerkList;
    private List<Integer> selectedClerkIds;
    /**
     * Keys are item ids and values are assigned clerk id lists; setItemClerkList is the only
     * method that fills or clears it.
     */
    private HashMap<Integer, List<Integer>> appointClerkMap = new HashMap<Integer, List<Integer>>();

    public AccountClerkCreateInfoBean getCreateInfo()
    {
        return createInfo;
    }

    public boolean hasAppointClerk(int projectId, int clerkId)
    {
        List<Integer> appoints = appointClerkMap.get(projectId);
        // A project with no entry, or with an empty list, counts as having no such clerk assigned.
        if (ListUtil.isEmpty(appoints))
        {
            return false;
        }
        return appoints.contains(clerkId);
    }

    public void setCreateInfo(AccountClerkCreateInfoBean createInfo)
    {
        this.createInfo = createInfo;
    }

    public void setItemClerkList(List<ItemAppointClerkVO> itemClerkList)
    {
        this.itemClerkList = itemClerkList;
        if (ListUtil.isEmpty(itemClerkList))
        {
            // Only an empty list clears the map. A non-empty list overwrites matching ids and
            // keeps entries left by earlier calls.
            appointClerkMap.clear();
        }
        else
        {
            for (ItemAppointClerkVO itemAppointClerkVO : itemClerkList)
            {
                // A later item with the same id replaces the list of an earlier one.
                appointClerkMap.put(itemAppointClerkVO.getItemId(), itemAppointClerkVO.getHasAppointClerkIds());
            }
        }
    }

    public void setSelectedClerkIds(List<Integer> selectedClerkIds)
    {
        this.selectedClerkIds = selectedClerkIds;
    }


}
