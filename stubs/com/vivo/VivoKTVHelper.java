// Stand-in for vivo's KTV helper (a vendor SDK, not served here). Only vivo devices with the karaoke service
// support in-ear monitoring; this host is not one, so isDeviceSupportKaraoke answers false.
package com.vivo;

import android.content.Context;

public class VivoKTVHelper {
    private static VivoKTVHelper instance;

    private VivoKTVHelper(Context context) {
    }

    public static synchronized VivoKTVHelper getInstance(Context context) {
        if (instance == null) {
            instance = new VivoKTVHelper(context);
        }
        return instance;
    }

    public boolean isDeviceSupportKaraoke() {
        return false;
    }
}
