/*
 * Holds two Long sums and two Int member counts as mutable properties.
 */
package com.velvovex.r2.httprequest.bean

data class MemberOverviewBean(var rechargeSum: Long,var notConsumeSum: Long
                              , var allMemberNum: Int,var monthMemberIncreaseNum: Int)
