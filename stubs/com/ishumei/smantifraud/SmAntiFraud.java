// Stand-in for Shumei's anti-fraud SDK (not served here; its device fingerprint comes from native code and a
// remote service). No fingerprint is made on this host: getDeviceId answers an empty id, which callers treat as
// "not ready".
package com.ishumei.smantifraud;

public class SmAntiFraud {

    public static String getDeviceId() {
        return "";
    }
}
