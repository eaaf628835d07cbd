package com.rennonix.happy.hclibrary.base.util

import android.text.Html
import android.text.Spanned
import com.google.gson.GsonBuilder
import com.rennonix.ga.base.util.GsonUtils
import com.rennonix.happy.hclibrary.HcConstants
import com.rennonix.happy.hclibrary.base.OkHttpUtils
import okhttp3.Request
import java.text.DecimalFormat

object StringUtils {

    private val prettyGson = GsonBuilder().setPrettyPrinting().create()

    /**
     * One-line JSON of the object for logs; null gives "null".
     */
    fun toJson2(msg: Any?): String = GsonUtils.toJson(msg)

    /**
     * Indented JSON of the object; null when it cannot be serialised.
     */
    fun formatJson(msg: Any?): String? {
        return try {
            prettyGson.toJson(msg)
        } catch (e: Exception) {
            LogUtil2.logException(e)
            null
        }
    }

    /**
     * Counts below 10000 as they are; from 10000 on in units of ten thousand with one decimal cut
     * (not rounded) and a "w", where ".0" is dropped: 12345 -> "1.2w", 20000 -> "2w".
     */
    fun formatCount(count: Number): String {
        val value = count.toLong()
        if (value < 10000) {
            return value.toString()
        }
        val tenths = value / 1000
        return if (tenths % 10 == 0L) "${tenths / 10}w" else "${tenths / 10}.${tenths % 10}w"
    }

    /**
     * The value, or "max+" once it goes beyond max.
     */
    fun formatMinCount(value: Number, max: Long): String {
        return if (value.toLong() > max) "$max+" else value.toString()
    }

    /**
     * Thousands separated by commas: 1234567 -> "1,234,567".
     */
    fun getCommaFormat(value: Number): String = DecimalFormat("#,###").format(value)

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    fun isPhoneNumber(phone: String?): Boolean = phone != null && phone.matches(Regex("^1\\d{10}$"))

    fun isValidPassword(pwd: String?): Boolean = pwd != null && pwd.length >= 6

    /**
     * "13812345678" -> "138 1234 5678": groups of 3, 4 and the rest.
     */
    fun phoneFormat(phone: String): String {
        val sb = StringBuilder()
        phone.forEachIndexed { index, c ->
            if (index == 3 || index == 7) {
                sb.append(' ')
            }
            sb.append(c)
        }
        return sb.toString()
    }

    /**
     * "13812345678" -> "138****5678"; numbers shorter than 11 characters are returned as they are.
     */
    fun maskPhoneNumber(phone: String?): String? {
        if (phone == null || phone.length < 11) {
            return phone
        }
        return phone.substring(0, 3) + "****" + phone.substring(7)
    }

    /**
     * Lower-case hex, two digits a byte.
     */
    fun toHexString(bytes: ByteArray): String {
        val sb = StringBuilder(bytes.size * 2)
        for (b in bytes) {
            sb.append(String.format("%02x", b.toInt() and 0xff))
        }
        return sb.toString()
    }

    /**
     * Compares dot-separated versions part by part as numbers, a missing part counting 0:
     * negative when v1 is older, 0 when equal, positive when newer. A part that is not a number
     * throws NumberFormatException.
     */
    fun compareVersions(v1: String, v2: String): Int {
        val parts1 = v1.split(".")
        val parts2 = v2.split(".")
        for (i in 0 until maxOf(parts1.size, parts2.size)) {
            val a = parts1.getOrNull(i)?.toInt() ?: 0
            val b = parts2.getOrNull(i)?.toInt() ?: 0
            if (a != b) {
                return a.compareTo(b)
            }
        }
        return 0
    }

    /**
     * substring with start and end clamped into the string, and "" when they cross.
     */
    fun safeSubstring(s: String, start: Int, end: Int): String {
        val from = start.coerceIn(0, s.length)
        val to = end.coerceIn(0, s.length)
        return if (from >= to) "" else s.substring(from, to)
    }

    /**
     * The thumbnail of an uploaded image: it is stored under the same name with the "big/"
     * directory replaced by "small/". A url without "big/" is returned as it is; null gives "".
     */
    fun toSmallImg(url: String?): String {
        if (url == null) {
            return ""
        }
        return url.replace(HcConstants.bigDir, HcConstants.smallDir)
    }

    fun parseHtml(html: String): Spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)

    /**
     * Downloads the body as text on the calling thread; null when the answer is not a success.
     */
    fun readUrlText(url: String): String? {
        val request = Request.Builder().url(url).build()
        OkHttpUtils.getClient2().newCall(request).execute().use { response ->
            return if (response.isSuccessful) response.body()?.string() else null
        }
    }
}
