/*
 * Holds the supported payment types in one lazily created instance and looks them up by numeric
 * type or by description. setPayTypes and replacePayTypes copy the given elements into the
 * manager's own list, and getPayTypes hands back a new list, so callers never hold the stored list
 * itself. clear resets the list to null.
 */
package com.velvovex.r2.datamanager;

import com.velvovex.r2.httprequest.bean.SupportPayTypes;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.tools.util.JsonUtil;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.tools.util.StringTools;

import java.util.ArrayList;
import java.util.List;

public class PayStyleDataManager
{
    private static final String TAG = "PayStyleDataManager";
    private static PayStyleDataManager instance;
    private List<SupportPayTypes> payTypes;

    private PayStyleDataManager()
    {
    }

    public static synchronized PayStyleDataManager getInstance()
    {
        if (instance == null)
        {
            instance = new PayStyleDataManager();
        }
        return instance;
    }

    public void clear()
    {
        payTypes = null;
    }
    /**
     * Returns the first entry whose type matches, or null when the list is null, empty or has no
     * match.
     */
    public SupportPayTypes getPayTypeByType(int type)
    {
        if (payTypes == null || payTypes.size() == 0)
        {
            return null;
        }
        else
        {
            for (SupportPayTypes supportPayTypes : payTypes)
            {
                if (type == supportPayTypes.getType())
                {
                    return supportPayTypes;
                }
            }
        }
        return null;
    }
    public SupportPayTypes getPayTypeByDesc(String desc)
    {
        // The whole list is logged as JSON first, and a failure there is logged while the lookup
        // goes on. An empty desc, or no entry with an equal description, gives null.
        try
        {
            VelvovexLog.info(TAG, "getSupportPayTypes: " + JsonUtil.listToJson(payTypes));
        }
        catch (Exception e)
        {
            VelvovexLog.error(TAG, "getSupportPayTypes: ", e);
        }
        if (payTypes == null || payTypes.size() == 0)
        {
            return null;
        }
        else
        {
            if (StringTools.isEmpty(desc))
            {
                return null;
            }
            for (SupportPayTypes supportPayTypes : payTypes)
            {
                if (desc.equals(supportPayTypes.getDesc()))
                {
                    return supportPayTypes;
                }
            }
        }
        return null;
    }

    public List<SupportPayTypes> getPayTypes()
    {
        if (payTypes ==null)
        {
            return null;
        }
        List<SupportPayTypes> payTypes2 = new ArrayList<>();
        payTypes2.addAll(payTypes);
        return payTypes2;
    }

    public void setPayTypes(List<SupportPayTypes> payTypes)
    {
        // A null argument sets the list to null. A non-null argument, even an empty one, replaces
        // the contents of the existing list.
        if (payTypes != null)
        {
            if (this.payTypes == null)
            {
                this.payTypes = new ArrayList<>();
            }
            else
            {
                this.payTypes.clear();
            }
            this.payTypes.addAll(payTypes);
        }
        else
        {
            this.payTypes = null;
        }
    }


    /**
     * Unlike setPayTypes, this always leaves a non-null list: null or empty input results in an
     * empty list.
     */
    public void replacePayTypes(List<SupportPayTypes> payTypes) {
        if (this.payTypes == null) {
            this.payTypes = new ArrayList<>();
        } else {
            this.payTypes.clear();
        }
        if (ListUtil.isNotEmpty(payTypes)) {
            this.payTypes.addAll(payTypes);
        }
    }
}
