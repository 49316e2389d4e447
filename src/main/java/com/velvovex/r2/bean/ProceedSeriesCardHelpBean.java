/*
 * Pairs a project id with a remaining-use total. projectId can be set but has no getter here; only
 * leftQuantity is read back.
 */
package com.velvovex.r2.bean;

/**
 * 开单时某个项目在会员所有有效次卡中剩余的次数合计
 */
public class ProceedSeriesCardHelpBean
{
    private int projectId;
    private int leftQuantity;

    public void setProjectId(int projectId)
    {
        this.projectId = projectId;
    }

    public int getLeftQuantity()
    {
        return leftQuantity;
    }

    public void setLeftQuantity(int leftQuantity)
    {
        this.leftQuantity = leftQuantity;
    }
}
