/*
 * Works out which days in the month of a given timestamp have a bookable period that covers the
 * configured day window for every clerk. collectAvailableDates returns null when the clerks,
 * periods or config are missing. Otherwise it parses each period's day string through
 * AppointMentDate, which splits epoch milliseconds into year, zero-based month and day of month
 * using the default Calendar. A day is kept when at least one of its clerk-time entries starts at
 * or before dayBegin, ends at or after dayEnd, and lists as many clerk briefs as there are clerks.
 */
package com.velvovex.r2.control

import com.velvovex.r2.httprequest.bean.BookConfigBean
import com.velvovex.r2.httprequest.bean.BookRetainPeriodBean
import com.velvovex.r2.bean.ClerkData
import com.velvovex.r2.kextention.logObject
import java.util.Calendar

class BookRetailControl {

    companion object{
        private const val TAG = "BookRetailControl"
        //返回一个List，里面的元素是所有预约服务中本月可开始预约的日
        //此逻辑为：获取所有预约服务中日期属在本月的
        fun collectAvailableDates(currentMonthTime:String,bookConfigBean: BookConfigBean?,bookRetainPeriodBeans:List<BookRetainPeriodBean>?,clerkDatas:List<ClerkData>?):List<Int>?{
            if(clerkDatas == null){
                //目前所有的店员信息都没拿到，无法处理
                return null
            }
            if(bookRetainPeriodBeans == null){
                //服务所对应的可预约时间都没拿到
                return null
            }
            if(bookConfigBean == null){
                //预约配置不存在，所以无法处理，此时无法获取预约起止时间
                return null
            }
            // The month and year of this timestamp are the filter every period's date is matched
            // against.
            val currentDate = AppointMentDate(currentMonthTime)
            val month = currentDate.month
            val year = currentDate.year
            val result = ArrayList<Int>()
            //对于某一天预约，如果配置中有n个员工预约日期，那么拿到这天对应的所有服务可预约期，里面肯定有个n个,n为当前预约员工数量
            bookRetainPeriodBeans.forEach loop@{

                // A null clerkTimeList counts as zero entries, so that period is skipped.
                val periodsChosenDays = it.clerkTimeList?.size ?: 0

                //对应日期的服务可预约时间至少有几项
                if(periodsChosenDays >= 1){
                    //周期至少有一个，那再看本预约服务日期是否在本月
                    val periodDate = it.day!!
                    // A period with entries must carry a day, since it.day!! throws otherwise.
                    val appointMentDate = AppointMentDate(periodDate)
                    val filter = it.clerkTimeList?.filter loop@{childIt ->
                        //the beginTime should less than dayBegin,endTime should bigger than dayEnd
                        return@loop appointMentDate.year == year && appointMentDate.month == month
                                && (childIt.begin <= bookConfigBean.dayBegin) && (childIt.end >= bookConfigBean.dayEnd)
                                && childIt.clerkBriefList?.size == clerkDatas.size //员工可预约时间至少有n项，且员工必须都有可预约时间
                    }

                    //比如，这天预约可选员工为2个，那么，持有这两个员工可选日期的预约服务项有2个，那联立在一起的话，就是至少有两项
                    if(filter?.isNotEmpty() == true){
                        // Days are appended in period order with no de-duplication, so two periods
                        // on the same date add that date twice.
                        result.add(appointMentDate.date)
                    }

                }
            }
            return result
        }

    }

    class AppointMentDate(timeInMillis:String) {

        override fun toString(): String {
            return "AppointMentDate(year=$year, month=$month, date=$date)"
        }
        var year:Int = 0
        var month:Int = 0
        var date:Int = 0
        init {
            val instance = Calendar.getInstance()
            // A string that is not a number makes toLong throw NumberFormatException.
            instance.timeInMillis = timeInMillis.toLong()
            year = instance.get(Calendar.YEAR)
            // Calendar.MONTH is zero-based (January is 0); this is consistent because both sides
            // of the comparison use it.
            month = instance.get(Calendar.MONTH)
            date = instance.get(Calendar.DATE)
        }

        /**
         * Equality compares year, month and date only, and logs both sides on each call.
         */
        override fun equals(other: Any?): Boolean {
            logObject("AppointMentDate $other", TAG)
            logObject("AppointMentDate $this", TAG)
            if(other !is AppointMentDate){
                return false
            }
            return other.year == year && other.month == month && other.date == date
        }
    }
}
