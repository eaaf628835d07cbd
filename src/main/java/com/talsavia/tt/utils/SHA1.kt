/*
 * Turns any text into a fixed 40-character digest string.
 */
package com.talsavia.tt.utils

import java.security.MessageDigest

object SHA1 {

    /**
     * SHA-1 of the UTF-8 bytes of str, as lowercase hex.
     */
    fun encode(str: String): String {
        val digest = MessageDigest.getInstance("SHA-1").digest(str.toByteArray(Charsets.UTF_8))
        val builder = StringBuilder()
        for (b in digest) {
            // The "and 0xFF" turns a negative byte such as -1 into 255 (ff), and one-digit values
            // such as 10 (a) get a leading 0.
            val hex = Integer.toHexString(b.toInt() and 0xFF)
            if (hex.length == 1) {
                builder.append("0")
            }
            builder.append(hex)
        }
        return builder.toString()
    }
}
