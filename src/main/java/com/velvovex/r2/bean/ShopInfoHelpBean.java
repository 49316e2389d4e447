/*
 * Rows for the shop info screen. Each Item is a label, a value and a type, and the list is
 * whatever setItemList was last given, which is null until then.
 */
package com.velvovex.r2.bean;

import java.util.List;

/**
 * 店铺信息页面的行：每行一个名称（key）和显示的值（value）
 */
public class ShopInfoHelpBean
{
    private List<Item> itemList;

    public List<Item> getItemList()
    {
        return itemList;
    }

    public void setItemList(List<Item> itemList)
    {
        this.itemList = itemList;
    }

    /**
     * A single row; its key is the label, and its value is the text shown beside it.
     */
    public static class Item
    {
        private String key;
        private String value;
        //行的类型，店铺地址为4
        private int type;

        public String getKey()
        {
            return key;
        }

        public void setKey(String key)
        {
            this.key = key;
        }

        public String getValue()
        {
            return value;
        }

        public void setValue(String value)
        {
            this.value = value;
        }

        /**
         * type can be set but has no getter in Item.
         */
        public void setType(int type)
        {
            this.type = type;
        }
    }
}
