package com.telneria.analytics.android.sdk.util;

import com.telneria.analytics.android.sdk.SELog;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class TelneRiaUtils {

    /**
     * Copies every key of source into dest, overwriting what dest holds under the same key.
     */
    public static void mergeJSONObject(final JSONObject source, JSONObject dest) {
        try {
            Iterator<String> keys = source.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                dest.put(key, source.get(key));
            }
        } catch (JSONException e) {
            SELog.printStackTrace(e);
        }
    }
}
