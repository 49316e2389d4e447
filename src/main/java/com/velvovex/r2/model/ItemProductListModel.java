/*
 * Turns a ProductListBean into bindable fields for one product list row. The bean constructor
 * copies the name, prices, description and flags out of the bean once, so later changes to the
 * bean do not show in these fields. The no-argument constructor leaves every field at its default.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.bean.ProductListBean;
import com.velvovex.r2.tools.util.StringTools;

public class ItemProductListModel {
    public ItemProductListModel(ProductListBean ProductListBean) {
        this.original.set(ProductListBean);
        this.type.set(ProductListBean.getName());
        // Both prices are cast to long so they fit the Long fields.
        this.salePrice.set((long)ProductListBean.getSalePrice());
        this.originalPrice.set((long)ProductListBean.getOriginalPrice());
        // True only for a positive purchase limit; a limit of 0 or below gives false.
        buyState.set(ProductListBean.getBuyNumLimit()>0);
        // A tag value of 1 shows the tag icon; any other value hides it with GONE.
        tagicon.set(ProductListBean.getTag() == 1 ? View.VISIBLE : View.GONE);
        desc.set(StringTools.nullToEmpty(ProductListBean.getDesc()));
    }

    public ItemProductListModel() {
    }

    public final ObservableField<ProductListBean> original = new ObservableField<>();
    public final ObservableField<String> type = new ObservableField<>();
    public final ObservableField<Long> salePrice = new ObservableField<>();
    public final ObservableField<Long> originalPrice = new ObservableField<>();
    public final ObservableBoolean buyState = new ObservableBoolean();
    /**
     * The enabled and disabled buy-button drawable ids are fixed here, and neither constructor
     * changes them.
     */
    public final ObservableInt buybtnbgEnable = new ObservableInt(R.drawable.icon_buy_enable);
    public final ObservableInt buybtnbgDisable = new ObservableInt(R.drawable.icon_buy_disable);
    public final ObservableInt tagicon = new ObservableInt(View.GONE);
    public final ObservableField<String> desc = new ObservableField<>();
}
