/*
 * Wraps a single CardChargeSuccessBean in a field named data, with accessors and a toString that
 * embeds the wrapped bean's own text.
 */
package com.velvovex.r2.bean;

import com.velvovex.r2.httprequest.bean.CardChargeSuccessBean;

public class CardChargeSuccessData {
    private CardChargeSuccessBean data;

    public CardChargeSuccessBean getData() {
        return data;
    }

    public void setData(CardChargeSuccessBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "CardChargeSuccessData{" +
                "data=" + data +
                '}';
    }
}
