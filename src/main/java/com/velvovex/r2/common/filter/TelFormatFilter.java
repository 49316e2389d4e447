package com.velvovex.r2.common.filter;

import android.text.InputFilter;
import android.text.Spanned;

public class TelFormatFilter implements InputFilter
{
    /**
     * Upper bound on the field's total length, 11 digits plus the two separator spaces of the
     * 3-4-4 layout.
     */
    private final static int MAX_LENGTH=13;

    /**
     * Strips everything but digits and spaces from the incoming text and places spaces where the
     * text reaches position 3 or 8 of the field. paramCharCount is the cursor position the text
     * goes in at, so the positions are counted across the whole text.
     */
    private String formatTelNumber(int paramCharCount,String oldSource)
    {
        StringBuilder sb = new StringBuilder(oldSource);
        char[] paramArray = oldSource.toCharArray();
        int paramCount = paramArray.length;
        //已删除的字符计数
        int deleteCount=0;
        //已补齐的空格计数
        int insertCount=0;

        for(int i=0;i<paramCount;i++)
        {
            // Index into sb after earlier deletions and insertions; chars are read from the
            // builder, not the original array, so this offset must track every edit.
            int realCount=i-deleteCount+insertCount;
            int nowRealLength=paramCharCount+realCount+insertCount;
            char paramChar=sb.charAt(realCount);
            //只允许输入数字和空格
            //把数字和空格以外的字符都取消掉
            if(Character.isDigit(paramChar)|| paramChar==' ')
            {

            }
            else
            {
                //若是非数字和空格字符，则删掉该字符
                sb.deleteCharAt(realCount);
                //删除计数加一
                deleteCount++;
            }

            // paramChar was read before any deletion above, so this branch only sees a real space.
            if(paramChar==' ')
            {
                //如果是第4,和 第9个字符，保留空格，否则删掉空格
                if(nowRealLength == 3 || nowRealLength == 8)
                {

                }
                else
                {
                    sb.deleteCharAt(realCount);
                    deleteCount++;
                }
            }
            //若加空格到时候,没有输入空格，则自动补齐空格
            if(nowRealLength == 3 && !(paramChar==' '))
            {
                sb.insert(realCount,' ');
                //如果光标在第3的后面，则光标后移
                if(paramCharCount>=3)
                {
                    insertCount++;
                }
            }

            if(nowRealLength == 8 && !(paramChar==' '))
            {
                sb.insert(realCount,' ');
                insertCount++;
            }

        }
        return sb.toString();
    }
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        CharSequence sourceFixed = formatTelNumber(dstart,source.toString());
        // Trims the result so dest, less the replaced chars, plus the inserted text never exceeds
        // MAX_LENGTH. With 10 chars already present and none replaced, at most 3 are kept.
        return sourceFixed.subSequence(0,Math.min(sourceFixed.length(),MAX_LENGTH-dest.length()+(dend-dstart)));
    }
}
