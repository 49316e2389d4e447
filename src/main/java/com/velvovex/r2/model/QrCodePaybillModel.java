/*
 * Holds two bindable strings, a QR code value and a description, both null until set.
 */
package com.velvovex.r2.model;

import android.databinding.ObservableField;

public class QrCodePaybillModel{
    /**
     * 二维码
     */
    public final ObservableField<String> codeUrl = new ObservableField<String>();
    /**
     * 描述
     */
    public final ObservableField<String> desc = new ObservableField<String>();
}
