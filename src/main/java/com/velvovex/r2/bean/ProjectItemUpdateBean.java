/*
 * Form data for saving a service item. Setters fill every field, but only itemName and discount
 * can be read back here.
 */
package com.velvovex.r2.bean;

/**
 * 新建或修改服务项目提交的内容
 */
public class ProjectItemUpdateBean {
    //所属分类id
    private int categoryId;
    //项目id，新建时不传
    private int itemId;
    private String itemName;
    //价格（分）
    private long price;
    //0：参与折扣，1：不参与
    private int discount;

    public ProjectItemUpdateBean() {
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * When left unset for a new item, itemId stays at the int default of 0.
     */
    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    @Override
    public String toString() {
        // Prints all five fields, with itemName unquoted, so a null name shows as null and an
        // empty one shows as nothing.
        return "ProjectItemUpdateBean{" +
                "categoryId=" + categoryId +
                ", itemId=" + itemId +
                ", itemName=" + itemName +
                ", price=" + price +
                ", discount=" + discount +
                '}';
    }
}
