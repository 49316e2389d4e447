/*
 * Radio-button group row on the checkout search page, holding the list of PaybillSearchRadioModel
 * buttons it shows.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableField;

import java.util.List;

/**
 * 结算搜索页面的单选按钮组
 */

public class PaybillSearchChild02Model extends PaybillSearchParentModel
{
    public final ObservableField<List<PaybillSearchRadioModel>> observableField = new ObservableField<>();
}
