/*
 * Checks DateZodiacUtil's profile texts built from a date string: the age in calendar years, the
 * decade label and the star sign. Each of the three tests also covers the edge cases of its text:
 * a birth date in the future, an unreadable date, years beyond the label range, and an empty
 * string.
 */
package com.rennonix.happy.hclibrary

import com.rennonix.happy.hclibrary.base.view.DateZodiacUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Calendar

/** The age, decade and star-sign texts that profile cards show from a user's ageTime. */
class ProfileDateTextTest {

    /**
     * Read once per test instance from the real clock, so the expected ages follow the current
     * year and not a fixed one.
     */
    private val thisYear = Calendar.getInstance().get(Calendar.YEAR)

    @Test
    fun ageCountsCalendarYearsAndAFutureOrUnreadableBirthGivesNoAge() {
        assertEquals(thisYear - 1990, DateZodiacUtil.getAge("1990-12-31"))
        assertEquals(thisYear - 1990, DateZodiacUtil.getAge("1990-01-01 00:00:00"))
        // A birth year after this one gives 0 from getAge but -1 from getAgeOrNegative, so only
        // the second marks the date as lying in the future.
        assertEquals(0, DateZodiacUtil.getAge("${thisYear + 1}-01-01"))
        assertEquals(-1, DateZodiacUtil.getAgeOrNegative("${thisYear + 1}-01-01"))
        assertEquals(0, DateZodiacUtil.getAge("not a date"))
    }

    @Test
    fun decadeLabelTakesTheLastDecadeNotAfterTheYearAndClampsAtBothEnds() {
        // 1987 gives the 85 label and 1990 its own, so the label is the latest step of five not
        // after the year; 1931 clamps up to 50 and 2016 clamps down to 10 instead of 15.
        assertEquals("85后", DateZodiacUtil.getDecadeLabelOfDate("1987-06-01"))
        assertEquals("90后", DateZodiacUtil.getDecadeLabelOfDate("1990-01-01"))
        assertEquals("50后", DateZodiacUtil.getDecadeLabelOfDate("1931-03-03"))
        assertEquals("10后", DateZodiacUtil.getDecadeLabelOfDate("2016-03-03"))
        assertEquals("", DateZodiacUtil.getDecadeLabelOfDate(""))
    }

    @Test
    fun starSignChangesOnTheMonthsStartDay() {
        // formatAge returns the star sign, not an age: 19 January still gives the earlier sign,
        // and 20 January starts the next one.
        assertEquals("摩羯座", DateZodiacUtil.formatAge("1990-01-19"))
        assertEquals("水瓶座", DateZodiacUtil.formatAge("1990-01-20"))
        assertEquals("射手座", DateZodiacUtil.formatAge("1990-12-21"))
        assertEquals("", DateZodiacUtil.formatAge(""))
    }
}
