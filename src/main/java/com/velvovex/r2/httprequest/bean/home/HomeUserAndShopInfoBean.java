/*
 * Mutable holder grouping two lists of IconEntrancesBean, a list of SecondHeaders, one ShopBean
 * and one UserInfoBean, each with a plain getter and setter and no checks.
 */
package com.velvovex.r2.httprequest.bean.home;

import java.util.List;

public class HomeUserAndShopInfoBean {
    /**
     * Both entrance lists use IconEntrancesBean, so nothing but the field keeps them apart; keep
     * each setter paired with the right list.
     */
    private List<IconEntrancesBean> firstEntrances;

    private List<IconEntrancesBean> secondEntrances;

    private List<SecondHeaders> secondHeaders;

    private ShopBean shop;

    private UserInfoBean user;

    /**
     * Returns the stored list reference, not a copy, and null until setFirstEntrances runs, so
     * callers must check for null.
     */
    public List<IconEntrancesBean> getFirstEntrances() {
        return firstEntrances;
    }

    public List<IconEntrancesBean> getSecondEntrances() {
        return secondEntrances;
    }

    public List<SecondHeaders> getSecondHeaders() {
        return secondHeaders;
    }

    public ShopBean getShop() {
        return shop;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public void setFirstEntrances(List<IconEntrancesBean> firstEntrances) {
        this.firstEntrances = firstEntrances;
    }

    public void setSecondEntrances(List<IconEntrancesBean> secondEntrances) {
        this.secondEntrances = secondEntrances;
    }

    public void setSecondHeaders(List<SecondHeaders> secondHeaders) {
        this.secondHeaders = secondHeaders;
    }

    public void setShop(ShopBean shop) {
        this.shop = shop;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }
}
