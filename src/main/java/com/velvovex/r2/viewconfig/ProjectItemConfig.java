/*
 * Bundles the inputs for a project item screen: a callback of ProjectItemActivity's
 * ProjectNumInterface type, a list of project items and two display flags. Unlike the other
 * configs here, it has no Parcel code, only plain getters and setters.
 */
package com.velvovex.r2.viewconfig;

import com.velvovex.r2.activity.ProjectItemActivity;
import com.velvovex.r2.httprequest.bean.ProjectItemInfo;

import java.util.ArrayList;

public class ProjectItemConfig
{
    private ProjectItemActivity.ProjectNumInterface projectNumInterface;
    /**
     * setList stores the caller's own list, so later changes by the caller show through getList.
     */
    private ArrayList<ProjectItemInfo> list;
    /**
     * Both flags default to false until set.
     */
    private boolean showUserVerify;
    private boolean hideOtherProject;

    public ArrayList<ProjectItemInfo> getList()
    {
        return list;
    }

    public ProjectItemActivity.ProjectNumInterface getProjectNumInterface()
    {
        return projectNumInterface;
    }

    public boolean isShowUserVerify()
    {
        return showUserVerify;
    }

    public boolean isHideOtherProject()
    {
        return hideOtherProject;
    }

    public void setHideOtherProject(boolean hideOtherProject)
    {
        this.hideOtherProject = hideOtherProject;
    }

    public void setList(ArrayList<ProjectItemInfo> list)
    {
        this.list = list;
    }

    public void setProjectNumInterface(ProjectItemActivity.ProjectNumInterface projectNumInterface)
    {
        this.projectNumInterface = projectNumInterface;
    }

    public void setShowUserVerify(boolean showUserVerify)
    {
        this.showUserVerify = showUserVerify;
    }
}
