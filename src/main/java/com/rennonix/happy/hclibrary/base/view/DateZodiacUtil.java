/*
 * Parses birth-date strings and derives three things from them: a year-difference age, a zodiac
 * sign name taken from the two parallel arrays, and a five-year cohort label or index taken from
 * decadeLabels. String entry points go through parseDate and then call the Date or long overloads,
 * catching parse failures and returning a default (0, -1 or an empty string). Every method except
 * getAgeText first calls PatchProxy.proxy with changeQuickRedirect and returns the patch's result
 * when it reports isSupported. Only when no patch handles the call does the local body run.
 */
package com.rennonix.happy.hclibrary.base.view;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.TreeMap;

public class DateZodiacUtil {

    /**
     * Shared redirect handed to every PatchProxy.proxy call below; it is public, static and not
     * final, so it can be assigned from outside this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    // 年龄范围选项
    public static TreeMap<String, String> decadeLabels;
    // 星座名称，从水瓶座开始
    public static final String[] CONSTELLATION_NAMES;
    // 各月份的星座分界日
    public static final int[] CONSTELLATION_START_DAYS;
    static {
        // Keys are fixed-width "yyyy-MM-dd HH:mm:ss" strings, so the TreeMap's string order
        // matches date order: firstKey is the 1950 entry and lastKey the 2010 entry, which the
        // cohort lookups rely on.
        decadeLabels = new TreeMap<>();
        decadeLabels.put("1950-01-01 00:00:00", "50后");
        decadeLabels.put("1955-01-01 00:00:00", "55后");
        decadeLabels.put("1960-01-01 00:00:00", "60后");
        decadeLabels.put("1965-01-01 00:00:00", "65后");
        decadeLabels.put("1970-01-01 00:00:00", "70后");
        decadeLabels.put("1975-01-01 00:00:00", "75后");
        decadeLabels.put("1980-01-01 00:00:00", "80后");
        decadeLabels.put("1985-01-01 00:00:00", "85后");
        decadeLabels.put("1990-01-01 00:00:00", "90后");
        decadeLabels.put("1995-01-01 00:00:00", "95后");
        decadeLabels.put("2000-01-01 00:00:00", "00后");
        decadeLabels.put("2005-01-01 00:00:00", "05后");
        decadeLabels.put("2010-01-01 00:00:00", "10后");
        CONSTELLATION_NAMES = new String[]{"水瓶座", "双鱼座", "白羊座", "金牛座",
                "双子座", "巨蟹座", "狮子座", "处女座",
                "天秤座", "天蝎座", "射手座", "摩羯座"};
        // Indexed by Calendar.MONTH (0 = January); each value is the first day of that month
        // belonging to CONSTELLATION_NAMES at the same index.
        CONSTELLATION_START_DAYS = new int[]{20, 19, 21, 21, 21, 22, 23, 23, 23, 23, 22, 22};
    }

    public static  Date parseDate(String sDate) throws ParseException {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{sDate}, null, changeQuickRedirect, true, 40473, new Class[]{String.class}, Date.class);
        if (result.isSupported) {
            return (Date) result.result;
        }
        SimpleDateFormat df;
        // The input length picks the pattern: "1990-05-01" (10 chars) uses the date-only pattern,
        // while a longer string must match the full time pattern or parse throws ParseException. A
        // null string throws NullPointerException here.
        if (sDate.length() > 10) {
            df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        } else {
            df = new SimpleDateFormat("yyyy-MM-dd");
        }
        Date date = df.parse(sDate);
        return date;
    }

    /**
     * 获取年龄
     * @param birth 出生日期
     * @return 年龄
     */
    public static int getAge(Date birth) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{birth}, null, changeQuickRedirect, true, 40475, new Class[]{Date.class}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // A null birth throws NullPointerException at the before check. The result is only the
        // year difference, so a birth on 2000-12-31 counts the full year gap even before the
        // birthday in the current year.
        Calendar now = Calendar.getInstance();
        int nowYear = now.get(Calendar.YEAR);
        if(now.getTime().before(birth)) {
            return 0;
        }
        now.setTime(birth);
        // Only a birth whose seconds field is 0 yields a year difference; any other birth returns
        // 0, as does a future one.
        if(now.get(Calendar.SECOND) == 0){
            return nowYear - now.get(Calendar.YEAR);
        }
        return 0;
    }

    /**
     * 获取年龄
     * @param birth 出生日期
     * @return 年龄
     */
    public static int getAgeOrNegative(Date birth) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{birth}, null, changeQuickRedirect, true, 40476, new Class[]{Date.class}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        Calendar now = Calendar.getInstance();
        int nowYear = now.get(Calendar.YEAR);
        if(now.getTime().before(birth)) {
            return -1;
        }
        now.setTime(birth);
        // Same rule as getAge(Date), but with -1 instead of 0 for future or nonzero-second dates,
        // so callers can tell these apart from a same-year birth, which gives 0.
        if(now.get(Calendar.SECOND) == 0){
            return nowYear - now.get(Calendar.YEAR);
        }
        return -1;
    }

    /**
     * 获取年龄
     *
     * @param birth 出生日期
     * @return 年龄
     */
    public static int getAge(String birth) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{birth}, null, changeQuickRedirect, true, 40477, new Class[]{String.class}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // The catch takes any Exception, so a null or unparsable string returns 0 instead of
        // throwing.
        int age = 0;
        try {
            Date date = parseDate(birth);
            age = getAge(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return age;
    }

    /**
     * 获取年龄
     *
     * @param birth 出生日期
     * @return 年龄
     */
    public static int getAgeOrNegative(String birth) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{birth}, null, changeQuickRedirect, true, 40478, new Class[]{String.class}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        int age = -1;
        // A parse failure or null string leaves the initial -1 here.
        try {
            Date date = parseDate(birth);
            age = getAgeOrNegative(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return age;
    }

    /**
     * 获取星座
     * @param birth 出生日期
     * @return 星座名称；早于当月分界日的日期属于上一个星座（1月19日为摩羯座）
     */
    public static String getAgeText(Date birth) {
        Calendar c = Calendar.getInstance();
        c.setTime(birth);
        int month = c.get(Calendar.MONTH);
        // A day before the month's boundary falls back one sign: March 20 is month 2 and 20 < 21,
        // so it gives index (2 + 11) % 12 = 1, 双鱼座, while March 21 gives 白羊座. This method has no
        // patch check and throws on a null date.
        if (c.get(Calendar.DAY_OF_MONTH) < CONSTELLATION_START_DAYS[month]) {
            return CONSTELLATION_NAMES[(month + 11) % 12];
        }
        return CONSTELLATION_NAMES[month];
    }

    /**
     * 获取星座
     * @param birth 出生日期
     * @return 星座名称，日期为空或年龄为0时返回空字符串
     */
    public static String formatAge(Date birth) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{birth}, null, changeQuickRedirect, true, 40479, new Class[]{Date.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else if (birth == null || getAge(birth) == 0) {
            return "";
        } else {
            return getAgeText(birth);
        }
    }

    public static String formatAge(String dateStr) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{dateStr}, null, changeQuickRedirect, true, 40481, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        try {
            // A null string passes this check and reaches parseDate; the NullPointerException it
            // throws is not a ParseException and propagates out.
            if (!"".equals(dateStr)) {
                return formatAge(parseDate(dateStr));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取时间所属年代标签
     * @param dateStr 日期字符串
     * @return 年代标签，为空或无法解析时返回空字符串
     */
    public static String getDecadeLabelOfDate(String dateStr) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{dateStr}, null, changeQuickRedirect, true, 40482, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        String dateTag = "";
        // A null string throws NullPointerException here; only ParseException is caught below,
        // which leaves the empty label.
        if (dateStr.isEmpty()) {
            return dateTag;
        }
        try {
            Date date = parseDate(dateStr);
            Long time = date.getTime();
            dateTag = findDecadeLabel(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateTag;
    }

    public static String findDecadeLabel(long time) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(time)}, null, changeQuickRedirect, true, 40483, new Class[]{Long.TYPE}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        String dateTag = "";
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(new Date(time));
            int year = c.get(Calendar.YEAR);
            // Dates with nonzero seconds skip the lookup and return the empty label.
            if (c.get(Calendar.SECOND) == 0) {
                c.setTime(parseDate(decadeLabels.firstKey()));
                int minYear = c.get(Calendar.YEAR);
                c.setTime(parseDate(decadeLabels.lastKey()));
                int maxYear = c.get(Calendar.YEAR);
                // Years at or before 1950 clamp to the first label, and years at or after 2010
                // clamp to the last; for example, 1940 gives "50后" and 2018 gives "10后".
                if (year <= minYear) {
                    dateTag = decadeLabels.get(decadeLabels.firstKey());
                } else if (year >= maxYear) {
                    dateTag = decadeLabels.get(decadeLabels.lastKey());
                } else {
                    // Keys iterate in ascending order and each match overwrites dateTag, so the
                    // last match wins: the largest start year not above year. For example, 1992
                    // matches 1950 through 1990 and yields "90后".
                    Iterator<String> iter = decadeLabels.keySet().iterator();
                    while (iter.hasNext()) {
                        String key = iter.next();
                        c.setTime(parseDate(key));
                        int decadeYear = c.get(Calendar.YEAR);
                        if (year >= decadeYear) {
                            dateTag = decadeLabels.get(key);
                        }
                    }
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateTag;
    }

    /**
     * Returns the position of the date's cohort among the 13 keys, from 0 to size() - 1, using the
     * same clamping and greatest-match rule as findDecadeLabel but without the seconds check; a
     * ParseException leaves 0.
     */
    public static int getDecadeIndex(long time) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(time)}, null, changeQuickRedirect, true, 40484, new Class[]{Long.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        int index = 0;
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(new Date(time));
            int year = c.get(Calendar.YEAR);
            c.setTime(parseDate(decadeLabels.firstKey()));
            int minYear = c.get(Calendar.YEAR);
            c.setTime(parseDate(decadeLabels.lastKey()));
            int maxYear = c.get(Calendar.YEAR);
            if (year <= minYear) {
                index = 0;
            } else if (year >= maxYear) {
                index = decadeLabels.size() - 1;
            } else {
                // i counts keys in ascending order, so for year 1987 the last key matched is the
                // 1985 entry at position 7, giving index 7.
                int i = 0;
                Iterator<String> iter = decadeLabels.keySet().iterator();
                while (iter.hasNext()) {
                    String key = iter.next();
                    c.setTime(parseDate(key));
                    int decadeYear = c.get(Calendar.YEAR);
                    if (year >= decadeYear) {
                        index = i;
                    }
                    i++;
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return index;
    }

    public static String getDecadeLabel(String dateStr) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{dateStr}, null, changeQuickRedirect, true, 40485, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Adds no logic of its own beyond the patch check; the empty, null and parse-failure
        // behaviour is exactly that of getDecadeLabelOfDate.
        return getDecadeLabelOfDate(dateStr);
    }

}
