/*
 * Turns timestamps into display strings for feeds, chat messages, parties and countdowns, and
 * keeps two date checks backed by values stored through SpUtils. Every method first calls
 * PatchProxy.proxy with its arguments, its own numeric id and its parameter and return types; when
 * the returned result reports isSupported, that result is returned instead of running the method's
 * own logic. Inputs come in two units: some methods take epoch milliseconds, while formatTimeAgo,
 * formatRecentTime, formatPartyTime, formatSmartTime and the Int-second formatters multiply by
 * 1000 first. Relative formatters sort a time first by elapsed minutes and then by calendar-day
 * distance, found through dayOffset or DAY_OF_YEAR comparisons. hasDayChanged and saveTodayDate
 * share one per-user stored date string, and shouldShowHotTab builds on daysBetween.
 */
package com.welvevia.utils

import android.content.Context
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.welvevia.PrefKeys
import com.welvevia.R
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.rennonix.happy.hclibrary.base.util.SpUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

object TimeUtils {

    /**
     * Patch hook handed to every PatchProxy.proxy call in this object; what that call returns
     * decides whether a method's own body runs.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    //首页格式id 1时间小于一小时 返回xx分钟前 2.今天发布的显示具体时间 3.昨天 4.前天 5.显示显示日
    fun formatRelativeTime(timeMillis: Long): String {
        // Input is epoch milliseconds. The proxy receives the argument, this object, the hook, the
        // id 22089 and the Long-to-String signature, and a supported result short-circuits
        // everything below.
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(timeMillis),
            this,
            changeQuickRedirect,
            false,
            22089,
            arrayOf<Class<*>>(Long::class.javaPrimitiveType!!),
            String::class.java
        )
        if (result.isSupported) {
            return result.result as String
        }
        val curTime = Date().time
        // Long division truncates before the floor, so 119999 ms gives 1 and 1分钟前; a future
        // timeMillis gives a negative count and falls into the 刚刚 branch.
        val minuteInt = Math.floor(((curTime - timeMillis) / 1000 / 60).toDouble()).toInt()
        return if (minuteInt < 60) {
            //如果在一小时之内显示 xx分钟前
            if (minuteInt > 0) {
                "${minuteInt}分钟前"
            } else {
                "刚刚"
            }
        } else {
            // Reached only after at least 60 minutes have passed. dayOffset counts local calendar
            // days, so a post made 90 minutes ago, seen just after midnight, already gets offset 1
            // and shows 昨天; offsets of 3 or more show MM-dd without a year.
            val offset = dayOffset(timeMillis)
            when (offset) {
                0 -> SimpleDateFormat("HH:mm").format(Date(timeMillis))
                1 -> "昨天"
                2 -> "前天"
                else -> SimpleDateFormat("MM-dd").format(Date(timeMillis))
            }
        }
    }

    //今天的显示具体时间，否则显示月日
    fun formatTimeOrDate(timeMillis: Long): String {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(timeMillis),
            this,
            changeQuickRedirect,
            false,
            22090,
            arrayOf<Class<*>>(Long::class.javaPrimitiveType!!),
            String::class.java
        )
        if (result.isSupported) {
            return result.result as String
        }
        val curTime = Date().time
        Math.floor(((curTime - timeMillis) / 1000 / 60).toDouble())
        // No minute check here: any moment of today, past or future, gives HH:mm, and every other
        // day gives MM-dd in the default zone.
        val offset = dayOffset(timeMillis)
        return if (offset == 0) {
            SimpleDateFormat("HH:mm").format(Date(timeMillis))
        } else {
            SimpleDateFormat("MM-dd").format(Date(timeMillis))
        }
    }

    //1时间小于一小时 返回xx分钟前 2.今天显示距离现在的小时数 3.昨天 4.今年显示月日 5.非今年显示年月日
    fun formatTimeAgo(timeSeconds: Int, isShowTime: Boolean = false): String {
        // Seconds-based. The Boolean is passed to the proxy as a Byte of 1 or 0, while its class
        // array still names the primitive boolean type.
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(
                timeSeconds,
                (if (isShowTime) 1 else 0).toByte()
            ), this, changeQuickRedirect, false, 22091, arrayOf<Class<*>>(
                Int::class.javaPrimitiveType!!,
                Boolean::class.javaPrimitiveType!!
            ), String::class.java
        )
        if (result.isSupported) {
            return result.result as String
        }
        // Elapsed minutes use the server clock from MetaDataController, while dayOffset and the
        // year check below use the device clock, so the two can disagree when the clocks differ.
        val curTime = MetaDataController.getInstance().serverTime().toLong()
        val minuteInt = Math.floor(((curTime - timeSeconds) / 60).toDouble()).toInt()
        return if (minuteInt < 60) {
            //如果在一小时之内显示 xx分钟前
            if (minuteInt > 0) {
                "${minuteInt}分钟前"
            } else {
                "刚刚"
            }
        } else {
            // Seconds are widened with 1000L so the product stays in Long instead of overflowing
            // Int.
            val timeStr = SimpleDateFormat("HH:mm").format(Date(timeSeconds * 1000L))
            val offset = dayOffset(timeSeconds * 1000L)
            when (offset) {
                0 -> {
                    // Hours are counted against server time again: a post from 3 h 20 min ago
                    // today gives 12000 / 3600 = 3 and 3小时前; timeStr is returned only when this
                    // count is 0 or less.
                    val hourInt =
                        Math.floor(((MetaDataController.getInstance().serverTime() - timeSeconds) / 3600).toDouble()).toInt()
                    when {
                        hourInt > 0 -> "${hourInt}小时前"
                        else -> timeStr
                    }
                }
                1 -> {
                    // With isShowTime the HH:mm part is appended after 昨天 and a space.
                    if (isShowTime) "昨天 ${timeStr}" else "昨天"
                }
                else -> {
                    // Two or more days back lands here. Both years are read from device-zone
                    // calendars, choosing full yyyy-MM-dd for another year and year-less MM-dd for
                    // this year, each followed by a space and HH:mm when isShowTime is set.
                    val calendar = Calendar.getInstance()
                    calendar.time = Date(timeSeconds * 1000L)
                    val year = calendar.get(Calendar.YEAR)
                    val calendarThis = Calendar.getInstance()
                    calendarThis.time = Date()
                    val yearThis = calendarThis.get(Calendar.YEAR)

                    when {
                        year != yearThis -> {
                            if (isShowTime) SimpleDateFormat("yyyy-MM-dd").format(Date(timeSeconds * 1000L)) + " $timeStr" else SimpleDateFormat(
                                "yyyy-MM-dd"
                            ).format(Date(timeSeconds * 1000L))
                        }
                        else -> {
                            if (isShowTime) SimpleDateFormat("MM-dd").format(Date(timeSeconds * 1000L)) + " $timeStr" else SimpleDateFormat(
                                "MM-dd"
                            ).format(Date(timeSeconds * 1000L))
                        }
                    }
                }
            }
        }
    }

    //与今天相差的天数
    fun dayOffset(timeMillis: Long): Int {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(timeMillis),
            this,
            changeQuickRedirect,
            false,
            22092,
            arrayOf<Class<*>>(Long::class.javaPrimitiveType!!),
            Int::class.javaPrimitiveType!!
        )
        if (result.isSupported) {
            return result.result as Int
        }
        // Date.timezoneOffset is in minutes with the sign reversed, so UTC+8 gives -480, then -480
        // / 60 = -8 and -8 × -3600000 = 28800000 ms, which shifts UTC millis into local time.
        // Integer division keeps whole hours only, so a +5:30 zone is shifted by 5 hours. Each
        // time is then cut into a whole local day number, and the result is today's number minus
        // the given one: yesterday gives 1, tomorrow -1.
        val offset = Date().timezoneOffset / 60 * -3600000
        //时差
        val day1 = (timeMillis + offset) / (24 * 60 * 60 * 1000)
        //第一个时间对天时间戳
        val day2 = (Date().time + offset) / (24 * 60 * 60 * 1000)
        //第二个时间对天时间戳
        return (day2 - day1).toInt()
    }

    //获取时间
    fun formatMessageTime(context: Context, time: Long): String {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(context, time),
            this,
            changeQuickRedirect,
            false,
            22093,
            arrayOf<Class<*>>(
                Context::class.java,
                Long::class.javaPrimitiveType!!
            ),
            String::class.java
        )
        if (result.isSupported) {
            return result.result as String
        }
        // Input here is milliseconds. Both calendars use the default zone; Locale.US only sets
        // calendar conventions.
        val msgDate = GregorianCalendar(Locale.US)
        msgDate.timeInMillis = time

        val msgDay = msgDate[Calendar.DAY_OF_YEAR]
        val msgYear = msgDate[Calendar.YEAR]

        val today = GregorianCalendar(Locale.US)
        val todayDay = today[Calendar.DAY_OF_YEAR]
        val todayYear = today[Calendar.YEAR]


        // A day match also needs the same year, so a message from the last day of last year, seen
        // on day 1, uses the other pattern. Each pattern comes from string resources and is
        // applied with Locale.US.
        val pattern = if (todayDay == msgDay && todayYear == msgYear) {
            context.getString(R.string.im_time_format_today)
        } else if (todayDay - msgDay == 1 && todayYear == msgYear) {
            context.getString(R.string.im_time_format_yesterday)
        } else if (todayDay - msgDay == 2 && todayYear == msgYear) {
            context.getString(R.string.im_time_format_day_before_yesterday)
        } else {
            context.getString(R.string.im_time_format_other)
        }
        return SimpleDateFormat(pattern, Locale.US).format(msgDate.time)
    }

    //获取最近的时间 30分钟之内显示 刚刚
    fun formatRecentTime(context: Context, time: Long): String {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(context, time),
            this,
            changeQuickRedirect,
            false,
            22094,
            arrayOf<Class<*>>(
                Context::class.java,
                Long::class.javaPrimitiveType!!
            ),
            String::class.java
        )
        if (result.isSupported) {
            return result.result as String
        }

        val msgDate = GregorianCalendar()
        // Input is seconds here, and both calendars use the default zone and locale.
        msgDate.timeInMillis = time * 1000

        val msgDay = msgDate[Calendar.DAY_OF_YEAR]
        val msgYear = msgDate[Calendar.YEAR]

        val today = GregorianCalendar()
        val todayDay = today[Calendar.DAY_OF_YEAR]
        val todayYear = today[Calendar.YEAR]

        // Anything under 30 minutes old returns 刚刚 before a pattern is chosen, and so does any
        // time in the future, because the difference is negative.
        val lastTime = today.timeInMillis - msgDate.timeInMillis
        if (lastTime < 1000 * 60 * 30) return "刚刚"

        // The fallback pattern 3天前 contains no ASCII letters, so SimpleDateFormat outputs it
        // unchanged as literal text.
        val pattern = if (todayDay == msgDay && todayYear == msgYear) {
            context.getString(R.string.im_time_format_today)
        } else if (todayDay - msgDay == 1 && todayYear == msgYear) {
            context.getString(R.string.im_time_format_yesterday)
        } else if (todayDay - msgDay == 2 && todayYear == msgYear) {
            context.getString(R.string.im_time_format_day_before_yesterday)
        } else {
            "3天前"
        }
        return SimpleDateFormat(pattern, Locale.US).format(msgDate.time)
    }


    //获取发布的PartyTime
    fun formatPartyTime(context: Context, time: Long): String {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(context, time),
            this,
            changeQuickRedirect,
            false,
            22095,
            arrayOf<Class<*>>(
                Context::class.java,
                Long::class.javaPrimitiveType!!
            ),
            String::class.java
        )
        if (result.isSupported) {
            return result.result as String
        }

        val msgDate = GregorianCalendar(Locale.US)
        // Seconds input. The subtraction is msgDay - todayDay, so the second and third resources
        // are chosen when the party falls one or two days after today in the same year; earlier
        // days and other years use party_time_format_other.
        msgDate.timeInMillis = time * 1000

        val msgDay = msgDate[Calendar.DAY_OF_YEAR]
        val msgYear = msgDate[Calendar.YEAR]

        val today = GregorianCalendar(Locale.US)
        val todayDay = today[Calendar.DAY_OF_YEAR]
        val todayYear = today[Calendar.YEAR]


        val pattern = if (todayDay == msgDay && todayYear == msgYear) {
            context.getString(R.string.party_time_format_today)
        } else if (msgDay - todayDay == 1 && todayYear == msgYear) {
            context.getString(R.string.party_time_format_yesterday)
        } else if (msgDay - todayDay == 2 && todayYear == msgYear) {
            context.getString(R.string.party_time_format_day_before_yesterday)
        } else {
            context.getString(R.string.party_time_format_other)
        }
        return SimpleDateFormat(pattern, Locale.US).format(msgDate.time)
    }

    /**
     * 判断毫秒时间与系统时间是否为同一天
     */
    fun isSameDay(time: Long): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(time),
            this,
            changeQuickRedirect,
            false,
            22096,
            arrayOf<Class<*>>(Long::class.javaPrimitiveType!!),
            Boolean::class.javaPrimitiveType!!
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Both sides are formatted in the default zone, so a match means the same local calendar
        // date; time is in milliseconds.
        val myFmt = SimpleDateFormat("yyyy-MM-dd")
        return myFmt.format(Date()) == myFmt.format(Date(time))
    }

    /**
     * 判断是否跨天
     */
    fun hasDayChanged(): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(),
            this,
            changeQuickRedirect,
            false,
            22097,
            arrayOf<Class<*>>(),
            Boolean::class.javaPrimitiveType!!
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        val toDayDate = Date()
        val myFmt = SimpleDateFormat("yyyy-MM-dd")
        // Formatting then parsing yyyy-MM-dd cuts today down to local midnight, so it can be
        // compared with the stored date, which is also a midnight.
        val dateFormat = myFmt.parse(myFmt.format(toDayDate))
        // The store is a per-user SpUtils instance named by the Int kept under
        // PrefKeys.instance.userImId in the default store; saveTodayDate writes this same key in
        // that instance.
        var lastSpDate = SpUtils.getDefault().getInt(PrefKeys.instance.userImId).toString()
            .let { SpUtils.getInstance(it) }
            .getString(SpUtils.youngBoyModelOpenKey)
        // When no date has been stored yet, the day counts as changed.
        if (lastSpDate.isNullOrEmpty()) {
            return true
        } else {
            // myFmt.parse throws ParseException when the stored text is not in yyyy-MM-dd form,
            // and the exception leaves this method.
            var date = myFmt.parse(lastSpDate)
            // Both values are local midnights, so this is true whenever the stored day comes
            // before today: a date stored yesterday gives 86400000 > 0. A stored date of today or
            // later gives false.
            return (dateFormat.time - date.time > 0 && dateFormat.time - date.time <= 24 * 60 * 60 * 1000 ||
                    dateFormat.time - date.time > 0)
        }
    }

    /**
     * 把系统日期存储到sp 中
     */
    fun saveTodayDate() {
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                22098,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val toDayDate = Date()
        val myFmt = SimpleDateFormat("yyyy-MM-dd")
        // Today's local date as yyyy-MM-dd is written into the per-user store and key that
        // hasDayChanged reads, so a later check on the same day compares today with itself.
        val sysDate = myFmt.format(toDayDate)
        SpUtils.getDefault().getInt(PrefKeys.instance.userImId).toString()
            .let { SpUtils.getInstance(it) }
            .putString3(SpUtils.youngBoyModelOpenKey, sysDate)
    }

    fun daysBetween(date1: Date, date2: Date): Int {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(date1, date2),
            this,
            changeQuickRedirect,
            false,
            22099,
            arrayOf<Class<*>>(Date::class.java, Date::class.java),
            Int::class.javaPrimitiveType!!
        )
        if (result.isSupported) {
            return result.result as Int
        }
        // Both calendars use the default zone, so the day and year numbers are local.
        val cal1 = Calendar.getInstance()
        cal1.time = date1
        val cal2 = Calendar.getInstance()
        cal2.time = date2

        val day1 = cal1.get(Calendar.DAY_OF_YEAR)
        val day2 = cal2.get(Calendar.DAY_OF_YEAR)
        var dayCount: Int
        val y1 = cal1.get(Calendar.YEAR)
        val y2 = cal2.get(Calendar.YEAR)
        // Across years, each year from y1 up to y2 - 1 adds 366 if it is divisible by 4 but not by
        // 100, or by 400, and 365 otherwise; the day-of-year difference then corrects both ends.
        // Example: date1 on day 365 of a common year and date2 on day 1 of the next gives 365 + 1
        // - 365 = 1. If date2's year is earlier, the range is empty and only day2 - day1 counts.
        if (y1 != y2) {//年份不同
            dayCount = 0
            for (y in y1 until y2) {
                if (y % 4 == 0 && y % 100 != 0 || y % 400 == 0) {
                    // 闰年
                    dayCount += 366
                } else {
                    dayCount += 365
                }
            }
            //  不同年的天数
            dayCount += day2 - day1
        } else {
            //同一年
            dayCount = day2 - day1
            // Prints the same-year difference to standard output.
            println("判断day2 - day1 : $dayCount")
        }
        return dayCount
    }

    /**
     *  第一个tab是否要显示点
     *  连续7天未打开热门tab，或结婚战力首位大于0 时显示
     */
    fun shouldShowHotTab(): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(), this, changeQuickRedirect, false, 22100, arrayOf<Class<*>>(), Boolean::class.javaPrimitiveType!!
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Read from the default store; -1 means no timestamp has been saved yet.
        var historyTimeStamp =
            SpUtils.getDefault().getLong("SHOW_HOT_TAB_TIME", -1)
        //如果没有存过点击的时间戳就存一个
        if (historyTimeStamp == -1L) {
            // The first call stores the current time and so sees 0 days; this method writes the
            // value only when it is absent.
            historyTimeStamp = System.currentTimeMillis()
            SpUtils.getDefault().putLong2(
                "SHOW_HOT_TAB_TIME",
                System.currentTimeMillis()
            )
        }

        //条件是 连续七天未打开热门tab，或结婚战力不等于0
        val daysOfNotClickHotTab =
            daysBetween(Date(historyTimeStamp), Date(System.currentTimeMillis()))
        // A null user counts as strength 0 through the elvis default.
        val userInfo = UserController.getInstance().userInfo

        val marryStrength = userInfo?.prestigeExp?:0

        val isNeedMarry = try {//结婚战力其实是prestigeExp
            // Only the first character of the decimal text is tested: 305 gives 3 and true, and 0
            // gives false. A negative value such as -5 yields "-", whose toInt throws and is
            // caught as false.
            val firstNum = marryStrength.toString().substring(0, 1).toInt()
            firstNum > 0
        } catch (e: Exception) {
            false
        }

        // True once daysBetween reports 7 or more local days since the stored timestamp, or once
        // the first-digit check passed.
        return daysOfNotClickHotTab >= 7 || isNeedMarry
    }

    //将分钟数格式化为 时:分
    fun formatClock(timeValue: Int): String {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(timeValue),
            this,
            changeQuickRedirect,
            false,
            22101,
            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
            String::class.java
        )
        if (result.isSupported) {
            return result.result as String
        }
        // Splits a count of minutes: 125 becomes 2 and 5 and shows as 02:05. Hours do not wrap, so
        // 1500 gives 25:00.
        val hour = timeValue / 60
        val min = timeValue % 60
        return "${padTwoDigits(hour)}:${padTwoDigits(min)}"
    }

    private fun padTwoDigits(value: Int): String {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(value),
            this,
            changeQuickRedirect,
            false,
            22102,
            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
            String::class.java
        )
        if (result.isSupported) {
            return result.result as String
        }
        // 12 stays 12 and 5 becomes 05, while 0 and any negative value become 00.
        return when {
            value > 9 -> "$value"
            value > 0 -> "0$value"
            else -> "00"
        }
    }

    fun formatDateTime(time: Long): String {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(time),
            this,
            changeQuickRedirect,
            false,
            22103,
            arrayOf<Class<*>>(Long::class.javaPrimitiveType!!),
            String::class.java
        )
        if (result.isSupported) {
            return result.result as String
        }
        // DateFormat.format accepts a Number and reads it as epoch milliseconds, so no Date is
        // built; the default locale and zone apply, as in the formatters below.
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(time)
    }

    fun formatDate(time: Long): String {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(time),
            this,
            changeQuickRedirect,
            false,
            22104,
            arrayOf<Class<*>>(Long::class.javaPrimitiveType!!),
            String::class.java
        )
        if (result.isSupported) {
            return result.result as String
        }
        return SimpleDateFormat("yyyy-MM-dd").format(time)
    }

    fun formatToday(): String {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(),
            this,
            changeQuickRedirect,
            false,
            22105,
            arrayOf<Class<*>>(),
            String::class.java
        )
        if (result.isSupported) {
            return result.result as String
        }
        return SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis())
    }

    fun formatYear(time: Long): String {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(time),
            this,
            changeQuickRedirect,
            false,
            22106,
            arrayOf<Class<*>>(Long::class.javaPrimitiveType!!),
            String::class.java
        )
        if (result.isSupported) {
            return result.result as String
        }
        return SimpleDateFormat("yyyy").format(time)
    }

    fun formatChineseDateTime(timeMillis: Long): String? {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(timeMillis),
            this,
            changeQuickRedirect,
            false,
            22109,
            arrayOf<Class<*>>(Long::class.javaPrimitiveType!!),
            String::class.java
        )
        if (result.isSupported) {
            return result.result as String?
        }
        // The Chinese characters in the pattern are literal text; only the ASCII letters are date
        // fields.
        return SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(Date(timeMillis))
    }

    fun formatChineseMonthDay(timeMillis: Long): String? {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(timeMillis),
            this,
            changeQuickRedirect,
            false,
            22110,
            arrayOf<Class<*>>(Long::class.javaPrimitiveType!!),
            String::class.java
        )
        if (result.isSupported) {
            return result.result as String?
        }
        return SimpleDateFormat("MM月dd日").format(Date(timeMillis))
    }

    fun formatChineseDate(timeMillis: Long): String? {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(timeMillis),
            this,
            changeQuickRedirect,
            false,
            22111,
            arrayOf<Class<*>>(Long::class.javaPrimitiveType!!),
            String::class.java
        )
        if (result.isSupported) {
            return result.result as String?
        }
        return SimpleDateFormat("yyyy年MM月dd日").format(Date(timeMillis))
    }

    //秒级时间戳格式化为 MM-dd HH:mm
    fun formatMonthDayTime(timeSeconds: Int): String? {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(timeSeconds),
            this,
            changeQuickRedirect,
            false,
            22112,
            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
            String::class.java
        )
        if (result.isSupported) {
            return result.result as String?
        }
        // Int seconds are widened with 1000L, because a current timestamp times 1000 would
        // overflow Int.
        return SimpleDateFormat("MM-dd HH:mm").format(Date(timeSeconds * 1000L))
    }

    //秒级时间戳格式化为 yyyy-MM-dd HH:mm
    fun formatDateMinute(timeSeconds: Int): String? {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(timeSeconds),
            this,
            changeQuickRedirect,
            false,
            22113,
            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
            String::class.java
        )
        if (result.isSupported) {
            return result.result as String?
        }
        return SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(timeSeconds * 1000L))
    }

    //秒数格式化为 x天x小时，不足一小时时为 0小时x分
    fun formatRemainingTime(seconds: Int): String {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(seconds),
            this,
            changeQuickRedirect,
            false,
            22114,
            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
            String::class.java
        )
        if (result.isSupported) {
            return result.result as String
        }
        // Whole days come off first, then whole hours of what is left, then whole minutes of the
        // rest; leftover seconds are dropped.
        val days = seconds / 86400
        val leftSeconds = seconds - 86400 * days
        val hours = leftSeconds / 3600
        val minutes = (leftSeconds - hours * 3600) / 60
        val builder = StringBuilder()
        // Under one hour, the text is 0小时 followed by minutes padded to two digits: 3000 s gives
        // 0小时50分 and 300 s gives 0小时05分. From one hour on, only days and hours show, so 3600 s
        // gives 0天1小时, 90000 s gives 1天1小时, and any minutes are dropped.
        if (hours < 1 && days < 1) {
            builder.append("${hours}小时")
            if (minutes < 10) {
                if (minutes < 1) {
                    builder.append("0分")
                } else {
                    builder.append("0${minutes}分")
                }
            } else {
                builder.append("${minutes}分")
            }
        } else {
            builder.append("${days}天")
            builder.append("${hours}小时")
        }
        return builder.toString()
    }

    //秒级时间戳格式化为 MM-dd
    fun formatMonthDay(timeSeconds: Int): String? {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(timeSeconds),
            this,
            changeQuickRedirect,
            false,
            22117,
            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
            String::class.java
        )
        if (result.isSupported) {
            return result.result as String?
        }
        return SimpleDateFormat("MM-dd").format(Date(timeSeconds * 1000L))
    }

    fun formatMinuteSecond(time: Long): String? {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(time),
            this,
            changeQuickRedirect,
            false,
            22118,
            arrayOf<Class<*>>(Long::class.javaPrimitiveType!!),
            String::class.java
        )
        if (result.isSupported) {
            return result.result as String?
        }
        // Milliseconds become mm:ss without wrapping the minutes: 125000 gives 02:05 and 3600000
        // gives 60:00.
        val minStr = time / (60 * 1000)
        val secondStr = time / 1000 % 60
        return "${if (minStr > 9) "$minStr" else "0$minStr"}:${if (secondStr > 9) "$secondStr" else "0$secondStr"}"
    }


    /**
     * 秒级时间戳：若为今天，返回HH:mm；否则返回MM/dd HH:mm
     */
    fun formatSmartTime(time: Long): String {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(time),
            this,
            changeQuickRedirect,
            false,
            22119,
            arrayOf<Class<*>>(Long::class.javaPrimitiveType!!),
            String::class.java
        )
        if (result.isSupported) {
            return result.result as String
        }
        val msgDate = GregorianCalendar(Locale.US)
        // Seconds input. A same-day result needs matching DAY_OF_YEAR and YEAR in the default
        // zone; anything else, future days included, adds MM/dd.
        msgDate.timeInMillis = time * 1000

        val msgDay = msgDate[Calendar.DAY_OF_YEAR]
        val msgYear = msgDate[Calendar.YEAR]

        val today = GregorianCalendar(Locale.US)
        val todayDay = today[Calendar.DAY_OF_YEAR]
        val todayYear = today[Calendar.YEAR]

        val pattern = if (todayDay == msgDay && todayYear == msgYear) "HH:mm" else "MM/dd HH:mm"
        return SimpleDateFormat(pattern, Locale.US).format(msgDate.time)
    }

    fun millisUntilTomorrow(servertime: Long): Long {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(servertime),
            this,
            changeQuickRedirect,
            false,
            22120,
            arrayOf<Class<*>>(Long::class.javaPrimitiveType!!),
            Long::class.javaPrimitiveType!!
        )
        if (result.isSupported) {
            return result.result as Long
        }
        // cal becomes the next local midnight by the device clock. The result subtracts both the
        // current device time and servertime: with servertime 0 at 23:00 local it is 3600000, and
        // a nonzero servertime lowers it by that amount.
        val cal = Calendar.getInstance()
        cal.add(Calendar.DAY_OF_YEAR, 1)
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        return cal.timeInMillis - System.currentTimeMillis() - servertime
    }

    /**
     * 超过一天
     */
    fun isOlderThanOneDay(time: Long): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(time),
            this,
            changeQuickRedirect,
            false,
            22121,
            arrayOf<Class<*>>(Long::class.javaPrimitiveType!!),
            Boolean::class.javaPrimitiveType!!
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        val lastTime: Long = System.currentTimeMillis()
        var deTime: Long = lastTime - time
        // Elapsed milliseconds become whole minutes and then fractional hours, and only more than
        // 24 counts: exactly 24 h, or 24 h plus 59 s, gives 24.0 and false, while 24 h plus one
        // minute gives about 24.017 and true. A future time gives a negative value and false.
        return deTime / 1000 / 60 / 60.0f > 24
    }
}
