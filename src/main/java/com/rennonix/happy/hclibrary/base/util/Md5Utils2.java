/*
 * Computes the lowercase hex MD5 digest of a string. It returns an empty string for null or empty
 * text or when MD5 is unavailable, and an installed PatchProxy patch answers in its place when
 * present.
 */
package com.rennonix.happy.hclibrary.base.util;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 utility methods
 */
public class Md5Utils2 {

    public static ChangeQuickRedirect changeQuickRedirect;
    private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Return 32 bit md5 string
     */
    public static String md5(final String text) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{text}, null, changeQuickRedirect, true, 41059, new Class[]{String.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        try {
            MessageDigest algorithm = MessageDigest.getInstance("MD5");
            String result = "";
            byte[] md5 = algorithm.digest(text.getBytes());
            for (byte aMd5 : md5) {
                // Masking with 0xFF turns a negative byte into 0..255, so -1 becomes 255, "ff"; a
                // byte of 10 gives "a", padded below to "0a", which keeps every byte two
                // characters and the 16-byte digest 32 characters.
                String tmp = Integer.toHexString(0xFF & aMd5);
                if (tmp.length() == 1) {
                    tmp = "0" + tmp;
                }
                result += tmp;
            }
            return result;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

}
