/*
 * Result of a successful card top-up, carrying the id of the charge record.
 */
package com.velvovex.r2.httprequest.bean;

/**
 * 功能描述：会员卡充值 成功
 */
public class CardChargeSuccessBean
{
    /*充值流水（账单）id*/
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "CardChargeSuccessBean{" +
                "id=" + id +
                '}';
    }
}
