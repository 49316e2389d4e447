/*
 * Turns a ShopBussinessResultBean into an ordered list of titled sections for three report kinds:
 * recharge, labour and income. Each static factory reads the result's grouped key/value lists,
 * wraps each qualifying list in a new bean under a fixed Chinese title, and appends the beans in a
 * fixed order. The lists are shared by reference, not copied. A null result gives null rather than
 * an empty list. Robust's PatchProxy can replace each factory through the static check with no
 * instance, when changeQuickRedirect holds a patch.
 */
package com.velvovex.r2.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.velvovex.r2.tools.util.ListUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Profile: 业绩帮助类
 */

public class ShopBussinessHelpBean {
    /**
     * Static hook read by the static PatchProxy checks in all three factories.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Section heading, set by the factories to strings such as "按员工" or "按支付方式".
     */
    private String                     title;
    private List<ShopBussinessKeyValues> shopBussinessKeyValuesList;

    /**
     * Builds at most three sections in the order clerk ("按员工"), member level ("按卡类型分类") and pay
     * type ("按支付方式"). For example, a clerk list of two entries, a null member-level list and a
     * pay-type list of one entry give two beans, titled "按员工" and "按支付方式".
     */
    public static List<ShopBussinessHelpBean>
    generateRechargeBeanList(ShopBussinessResultBean shopBussinessResultBean){
        // The true flag and null instance mark this as the static form of the patch check.
        if (PatchProxy.isSupport(new Object[]{shopBussinessResultBean}, null, changeQuickRedirect, true, 5336, new
                Class[]{ShopBussinessResultBean.class}, List.class)) {
            return (List<ShopBussinessHelpBean>) PatchProxy.accessDispatch(new Object[]{shopBussinessResultBean},
                    null, changeQuickRedirect, true, 5336, new Class[]{ShopBussinessResultBean.class}, List.class);
        } else {
            // Returns null, not an empty list, so callers must handle null separately from no
            // sections.
            if (null == shopBussinessResultBean){
                return null;
            }
            List<ShopBussinessHelpBean> shopBussinessHelpBeans = new ArrayList<>();
            List<ShopBussinessKeyValues> rechargePerformanceGroupByClerk = shopBussinessResultBean.getRechargePerformanceGroupByClerk();
            List<ShopBussinessKeyValues> rechargePerformanceGroupByMemberLevel = shopBussinessResultBean.getRechargePerformanceGroupByMemberLevel();
            List<ShopBussinessKeyValues> rechargePerformanceGroupByPayType = shopBussinessResultBean.getRechargePerformanceGroupByPayType();
            // Recharge groups pass only when ListUtil.isNotEmpty accepts them, whereas the labour
            // and income factories test only for null. An empty list can therefore appear as a
            // section there but not here.
            if (ListUtil.isNotEmpty(rechargePerformanceGroupByClerk)){
                ShopBussinessHelpBean shopBussinessHelpBean = new ShopBussinessHelpBean();
                shopBussinessHelpBean.setTitle("按员工");
                shopBussinessHelpBean.setShopBussinessKeyValuesList(rechargePerformanceGroupByClerk);
                shopBussinessHelpBeans.add(shopBussinessHelpBean);
            }
            if (ListUtil.isNotEmpty(rechargePerformanceGroupByMemberLevel)){
                ShopBussinessHelpBean shopBussinessHelpBean = new ShopBussinessHelpBean();
                shopBussinessHelpBean.setTitle("按卡类型分类");
                shopBussinessHelpBean.setShopBussinessKeyValuesList(rechargePerformanceGroupByMemberLevel);
                shopBussinessHelpBeans.add(shopBussinessHelpBean);
            }
            if (ListUtil.isNotEmpty(rechargePerformanceGroupByPayType)){
                ShopBussinessHelpBean shopBussinessHelpBean = new ShopBussinessHelpBean();
                shopBussinessHelpBean.setTitle("按支付方式");
                shopBussinessHelpBean.setShopBussinessKeyValuesList(rechargePerformanceGroupByPayType);
                shopBussinessHelpBeans.add(shopBussinessHelpBean);
            }
            return shopBussinessHelpBeans;
        }
    }

    /**
     * Builds up to three sections in the order project category ("按项目分类"), clerk ("按员工") and pay
     * type ("按支付方式").
     */
    public static List<ShopBussinessHelpBean>
    generateLabourBeanList(ShopBussinessResultBean shopBussinessResultBean){
        if (PatchProxy.isSupport(new Object[]{shopBussinessResultBean}, null, changeQuickRedirect, true, 5337, new
                Class[]{ShopBussinessResultBean.class}, List.class)) {
            return (List<ShopBussinessHelpBean>) PatchProxy.accessDispatch(new Object[]{shopBussinessResultBean},
                    null, changeQuickRedirect, true, 5337, new Class[]{ShopBussinessResultBean.class}, List.class);
        } else {
            if (null == shopBussinessResultBean){
                return null;
            }
            List<ShopBussinessHelpBean> shopBussinessHelpBeans = new ArrayList<>();
            List<ShopBussinessKeyValues> labourPerformanceGroupByCategory = shopBussinessResultBean
                    .getLabourPerformanceGroupByCategory();
            List<ShopBussinessKeyValues> labourPerformanceGroupByClerk = shopBussinessResultBean
                    .getLabourPerformanceGroupByClerk();
            List<ShopBussinessKeyValues> labourPerformanceGroupByPayType = shopBussinessResultBean
                    .getLabourPerformanceGroupByPayType();
            // Only a null list is skipped, so an empty category list still yields a "按项目分类"
            // section with no rows.
            if (null!=labourPerformanceGroupByCategory){
                ShopBussinessHelpBean shopBussinessHelpBean = new ShopBussinessHelpBean();
                shopBussinessHelpBean.setTitle("按项目分类");
                shopBussinessHelpBean.setShopBussinessKeyValuesList(labourPerformanceGroupByCategory);
                shopBussinessHelpBeans.add(shopBussinessHelpBean);
            }
            if (null!=labourPerformanceGroupByClerk){
                ShopBussinessHelpBean shopBussinessHelpBean = new ShopBussinessHelpBean();
                shopBussinessHelpBean.setTitle("按员工");
                shopBussinessHelpBean.setShopBussinessKeyValuesList(labourPerformanceGroupByClerk);
                shopBussinessHelpBeans.add(shopBussinessHelpBean);
            }
            // The pay-type section always comes last, after whichever of the category and clerk
            // sections were added.
            if (null!=labourPerformanceGroupByPayType){
                ShopBussinessHelpBean shopBussinessHelpBean = new ShopBussinessHelpBean();
                shopBussinessHelpBean.setTitle("按支付方式");
                shopBussinessHelpBean.setShopBussinessKeyValuesList(labourPerformanceGroupByPayType);
                shopBussinessHelpBeans.add(shopBussinessHelpBean);
            }
            return shopBussinessHelpBeans;
        }
    }
    /**
     * Builds up to two sections, business type ("按业务类型") first and pay type ("按支付方式") second. If
     * both lists are null the result is an empty list, not null.
     */
    public static List<ShopBussinessHelpBean>
    generateIncomeBeanList(ShopBussinessResultBean shopBussinessResultBean){
        if (PatchProxy.isSupport(new Object[]{shopBussinessResultBean}, null, changeQuickRedirect, true, 5338, new
                Class[]{ShopBussinessResultBean.class}, List.class)) {
            return (List<ShopBussinessHelpBean>) PatchProxy.accessDispatch(new Object[]{shopBussinessResultBean},
                    null, changeQuickRedirect, true, 5338, new Class[]{ShopBussinessResultBean.class}, List.class);
        } else {
            if (null == shopBussinessResultBean){
                return null;
            }
            List<ShopBussinessHelpBean> shopBussinessHelpBeans = new ArrayList<>();
            List<ShopBussinessKeyValues> incomeGroupByBussinessMode = shopBussinessResultBean.getIncomeGroupByBussinessMode();
            List<ShopBussinessKeyValues> incomeGroupByPayType = shopBussinessResultBean
                    .getIncomeGroupByPayType();
            // Like the labour factory, this checks only for null, so an empty list still produces
            // a section.
            if (null!=incomeGroupByBussinessMode){
                ShopBussinessHelpBean shopBussinessHelpBean = new ShopBussinessHelpBean();
                shopBussinessHelpBean.setTitle("按业务类型");
                shopBussinessHelpBean.setShopBussinessKeyValuesList(incomeGroupByBussinessMode);
                shopBussinessHelpBeans.add(shopBussinessHelpBean);
            }
            if (null!=incomeGroupByPayType){
                ShopBussinessHelpBean shopBussinessHelpBean = new ShopBussinessHelpBean();
                shopBussinessHelpBean.setTitle("按支付方式");
                shopBussinessHelpBean.setShopBussinessKeyValuesList(incomeGroupByPayType);
                shopBussinessHelpBeans.add(shopBussinessHelpBean);
            }
            return shopBussinessHelpBeans;
        }
    }
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ShopBussinessKeyValues> getShopBussinessKeyValuesList() {
        return shopBussinessKeyValuesList;
    }

    /**
     * Stores the caller's list as-is, so later changes to the list in the result bean show up in
     * this section.
     */
    public void setShopBussinessKeyValuesList(List<ShopBussinessKeyValues> shopBussinessKeyValuesList) {
        this.shopBussinessKeyValuesList = shopBussinessKeyValuesList;
    }
}
