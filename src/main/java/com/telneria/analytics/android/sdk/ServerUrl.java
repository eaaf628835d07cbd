package com.telneria.analytics.android.sdk;

import android.net.Uri;
import android.text.TextUtils;

/**
 * The host of a report address; two addresses report to the same place when their hosts match.
 */
public class ServerUrl {
    private String host = "";

    public ServerUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            String h = Uri.parse(url).getHost();
            if (h != null) {
                host = h;
            }
        }
    }

    public boolean check(ServerUrl serverUrl) {
        return serverUrl != null && !TextUtils.isEmpty(host) && host.equals(serverUrl.host);
    }
}
