package com.velvovex.r2.control

import com.velvovex.r2.fenToMoneyText
import com.velvovex.r2.tools.util.ArithHelper

/**
 * 会员分析Control类:主要是用于格式化文本更精细
 */
class MemberAnalyseControl {
    companion object {
        fun formatLargeCount(number: Long): String {
            // Above one million the value is divided by 10000 before formatting, so the text
            // carries the "万" suffix; 1000000 itself takes the plain branch.
            return if (number > 1000000) {
                (number / 10000).fenToMoneyText() + "万"
            } else {
                number.fenToMoneyText().toString()
            }
        }

        fun formatWanAmount(number: Long): String {
            // Only values above 10000 get the "万" suffix, counted in ten-thousands to two decimals,
            // so 20000 becomes "2.0万".
            return if (number > 10000) {
                ArithHelper.divideWithScale(number.toDouble(), 10000.0, 2).toString() + "万"
            } else {
                number.toString()
            }
        }
    }

}
