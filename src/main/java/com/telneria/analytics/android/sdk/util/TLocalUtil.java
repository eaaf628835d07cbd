/*
 * Signs a text with a key and produces the signature as a string.
 */
package com.telneria.analytics.android.sdk.util;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class TLocalUtil {

    /**
     * HMAC-SHA256 of data under key, as uppercase hex.
     */
    public static String encode(String key, String data) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        // Both the key and the data are read as UTF-8.
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        byte[] bytes = mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            // %02X pads each byte to two digits, so 10 gives 0A and all 32 bytes give a
            // 64-character result.
            builder.append(String.format("%02X", b));
        }
        return builder.toString();
    }
}
