/*
 * Sets a TextView's typeface either from an asset font chosen by an integer constant, looked up in
 * a static map filled once when the class loads, or from a font file at a given path; both methods
 * apply the style NORMAL.
 */
package com.velvovex.r2.tools.util;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class FontUtil
{
    public static final int FONT_DIN_BOLD = 1;

    /**
     * Keys are the FONT_ constants and values are asset file names that applyAssetFont passes to
     * createFromAsset.
     */
    private static Map<Integer, String> fontFileMap = new HashMap<Integer, String>();

    static
    {
        fontFileMap.put(FONT_DIN_BOLD, "DINAlternateBold.ttf");
    }

    public static void applyAssetFont(Context context, TextView textView,
            int fontType)
    {
        Typeface typeface = Typeface.createFromAsset(context.getAssets(),
                fontFileMap.get(fontType));

        textView.setTypeface(typeface, Typeface.NORMAL);
    }

    /**
     * 使用指定路径字体文件
     * 
     * @param fontPath
     *            字体路径
     */
    public static void applyFileFont(Context context, TextView textView,
            String fontPath)
    {
        // The typeface is loaded from the file on each call rather than reused.
        Typeface typeface = Typeface.createFromFile(fontPath);
        textView.setTypeface(typeface, Typeface.NORMAL);
    }
}
