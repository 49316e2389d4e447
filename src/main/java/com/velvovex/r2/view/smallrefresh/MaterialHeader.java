/*
 * A refresh header that keeps the library header's behaviour but sets one fixed color scheme in
 * both the code constructor and the XML constructor.
 */
package com.velvovex.r2.view.smallrefresh;

import android.content.Context;
import android.util.AttributeSet;

public class MaterialHeader extends com.scwang.smart.refresh.header.MaterialHeader
{
    public MaterialHeader(Context context)
    {
        super(context);
        setColorSchemeColors(0xffda6464);
    }

    public MaterialHeader(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setColorSchemeColors(0xffda6464);
    }
}
