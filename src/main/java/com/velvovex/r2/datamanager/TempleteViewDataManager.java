/*
 * Holds the template list and an index from each component tag to every component carrying that
 * tag across all templates. setTemplates builds the index. syncComponentsByTag then uses it to
 * copy one edited component into its peers with the same tag, so setTemplates must already have
 * run with that tag present.
 */
package com.velvovex.r2.datamanager;

import com.velvovex.r2.activity.TempleteActivity;
import com.velvovex.r2.httprequest.bean.TemplateBean;
import com.velvovex.r2.httprequest.bean.TempleteComponentBean;
import com.velvovex.r2.tools.util.ListUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TempleteViewDataManager
{
    private static TempleteViewDataManager instance;
    private List<TemplateBean> templates;
    private Map<Integer, List<TempleteComponentBean>> componentsByTag;

    private TempleteViewDataManager()
    {
    }

    public static TempleteViewDataManager getInstance()
    {
        if (instance == null)
        {
            synchronized (TempleteViewDataManager.class)
            {
                if (instance == null)
                {
                    instance = new TempleteViewDataManager();
                }
            }
        }
        return instance;
    }

    public List<TemplateBean> getTemplates()
    {
        return templates;
    }

    public void setTemplates(List<TemplateBean> templates)
    {
        this.templates = templates;
        if (componentsByTag == null)
        {
            componentsByTag = new HashMap<>();
        }
        // The old index is cleared only when the new list has entries. With an empty list, earlier
        // entries stay in the map.
        if (ListUtil.isNotEmpty(templates))
        {
            componentsByTag.clear();
        }
        //把componentByTag建立好，得到map，以tag为ID存放各个组件
        for (TemplateBean template : templates)
        {
            List<TempleteComponentBean> templeteComponentBeans = template.getComponents();
            for (TempleteComponentBean componentBean : templeteComponentBeans)
            {
                int tag = componentBean.getTag();
                // Components are appended in template order, so each tag's list keeps the order in
                // which they were met.
                List<TempleteComponentBean> componentList = componentsByTag.get(tag);
                if (componentList == null)
                {
                    componentList = new ArrayList<>();
                    componentList.add(componentBean);
                    componentsByTag.put(tag, componentList);
                }
                else
                {
                    componentList.add(componentBean);
                }
            }
        }
    }

    public void syncComponentsByTag(int tag, TempleteComponentBean bean)
    {
        // The editing screen is marked as changed before copying, even if no copy succeeds.
        TempleteActivity.hasUnsavedChanges = true;
        List<TempleteComponentBean> componentBeans = componentsByTag.get(tag);
        for (TempleteComponentBean componentBean : componentBeans)
        {
            // The comparison is by reference, so only the passed object itself is skipped, and
            // every other component with the tag is offered the copy.
            if (componentBean != bean)
            {
                boolean copy = componentBean.copy(bean);
                if (copy)
                {
                    //如果复制成功了，那么就去通知一下调用者 其他view去刷新数据
                    componentBean.onNext(componentBean);
                }
            }
        }
    }
}
