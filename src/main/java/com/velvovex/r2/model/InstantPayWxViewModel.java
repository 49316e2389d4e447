/*
 * Holds the image URL of a payment QR code and the amount to pay, as bindable strings.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableField;

public class InstantPayWxViewModel
{
    public final ObservableField<String> wxImgUrl = new ObservableField<>();//微信二维码地址
    public final ObservableField<String> price = new ObservableField<>();//支付金额
}
