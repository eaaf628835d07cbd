/*
 * Builds signed upload URLs for an analytics gateway by appending access, encoding, versioning and
 * sequence query parameters and a signature to a request URL. gatewayBuilder stores the realtime
 * level and size in static fields, then dispatches by type to one of three builders. Each builder
 * reads those fields, the shared config from TelneRiaAPIHelper and sequence counters from
 * SEJsonUtil. The builders differ only in which credentials they use, which counter feeds seq, and
 * whether size is sent.
 */
package com.telneria.analytics.android.sdk;

import android.net.Uri;

import com.telneria.analytics.android.sdk.util.SEJsonUtil;
import com.telneria.analytics.android.sdk.util.TLocalUtil;

import java.util.Locale;

public class TelneRiaGateway {
    private static final String TAG = "SE.Gateway";
    /**
     * Set by gatewayBuilder just before each dispatch and read by the builders. Because the field
     * is static and shared across calls, concurrent calls can see each other's values.
     */
    private static String rt_level;
    private static Integer size;
    /**
     * Computed once when the class loads, so every URL built during the process carries the same
     * tonce.
     */
    private final static  String time = String.valueOf(System.currentTimeMillis());
    /**
     * Sent as enum ordinal positions, so reordering the constants in those enums changes the
     * values sent.
     */
    private final static  String compressType = String.valueOf(TelneRiaCompressType.ZLIB.ordinal());
    private final static  String encodeType = String.valueOf(TelneRiaEncodeType.BASE64.ordinal());

    /**
     * mtype picks the builder: "normal", "realtime" or "stat". Any other value yields an empty
     * string, and a null mtype throws NullPointerException. rtLevel and rtSize must be stored
     * first, because the builders take them from the static fields rather than as arguments.
     */
    public static String gatewayBuilder(String mRequest,String mtype,
                                      String rtLevel, Integer rtSize){
        rt_level = rtLevel;
        size = rtSize;
        SELog.i(TAG,"目前上报地址为: "+mRequest);
        if(mtype.equals("normal")){
            return gateway(mRequest);
        }else if (mtype.equals("realtime")){
            return gatewayRt(mRequest);
        }
        else if (mtype.equals("stat")){
            return gatewayStat(mRequest);
        }
        return "";
    }

    private static String gateway(String mRequest){

        SEConfigOptionsHelper mConfigOptions = TelneRiaAPIHelper.getConfigOptions();
        // Only the path, without host or query, goes into the signed string.
        Uri uri = Uri.parse(mRequest);
        String mUrl = uri.getPath();
        Uri.Builder uriBuilder = uri.buildUpon();
        try {
            uriBuilder.appendQueryParameter("access_key", mConfigOptions.mAccessKey);
            uriBuilder.appendQueryParameter("api_name", mConfigOptions.getmApiName());
            uriBuilder.appendQueryParameter("compress", compressType);
            uriBuilder.appendQueryParameter("encode", encodeType);
            uriBuilder.appendQueryParameter("tonce", time);
            uriBuilder.appendQueryParameter("version", mConfigOptions.gatewayVersion);
            uriBuilder.appendQueryParameter("rt_level", rt_level);
            uriBuilder.appendQueryParameter("size", String.valueOf(size));
            uriBuilder.appendQueryParameter("pid", String.valueOf(SEJsonUtil.getPid()));
            uriBuilder.appendQueryParameter("seq", String.valueOf(SEJsonUtil.getSeq()));
            uriBuilder.appendQueryParameter("app_version", mConfigOptions.appVersion);
            uriBuilder.appendQueryParameter("platform", "2");

            // Only six parameters are signed, in a fixed order and the format
            // "POST|path|key=value&...". rt_level, size, pid, seq, app_version and platform are
            // appended to the URL but left out of the signature. Changing this string or its order
            // changes the signature.
            String paramsString = "POST|" + mUrl + "|access_key=" + mConfigOptions.mAccessKey +
                    "&api_name=" + mConfigOptions.getmApiName() +
                    "&compress=" + compressType +
                    "&encode=" + encodeType +
                    "&tonce=" + time +
                    "&version=" + mConfigOptions.gatewayVersion;
            // The signature is the keyed encoding of paramsString with the config's secret key. It
            // is lowercased with Locale.ROOT so the result does not depend on the device locale.
            String signature = TLocalUtil.encode(mConfigOptions.mSecreteKey, paramsString).toLowerCase(Locale.ROOT);
            SELog.i(TAG,"signature: "+signature);
            uriBuilder.appendQueryParameter("signature", signature);

        } catch (Exception e) {
            // On any exception the URL is still returned, carrying whatever parameters were
            // appended before the failure and possibly no signature.
            e.printStackTrace();
        }
        return uriBuilder.build().toString();
    }

    /**
     * Same as gateway, except that seq comes from the realtime counter getRtSeq.
     */
    private static String gatewayRt(String mRequest){
        SEConfigOptionsHelper mConfigOptions = TelneRiaAPIHelper.getConfigOptions();
        Uri uri = Uri.parse(mRequest);
        String mUrl = uri.getPath();
        Uri.Builder uriBuilder = uri.buildUpon();
        try {
            uriBuilder.appendQueryParameter("access_key", mConfigOptions.mAccessKey);
            uriBuilder.appendQueryParameter("api_name", mConfigOptions.getmApiName());
            uriBuilder.appendQueryParameter("compress", compressType);
            uriBuilder.appendQueryParameter("encode", encodeType);
            uriBuilder.appendQueryParameter("tonce", time);
            uriBuilder.appendQueryParameter("version", mConfigOptions.gatewayVersion);
            uriBuilder.appendQueryParameter("rt_level", rt_level);
            uriBuilder.appendQueryParameter("size", String.valueOf(size));
            uriBuilder.appendQueryParameter("pid", String.valueOf(SEJsonUtil.getPid()));
            uriBuilder.appendQueryParameter("seq", String.valueOf(SEJsonUtil.getRtSeq()));
            uriBuilder.appendQueryParameter("app_version", mConfigOptions.appVersion);
            uriBuilder.appendQueryParameter("platform", "2");

            String paramsString = "POST|" + mUrl + "|access_key=" + mConfigOptions.mAccessKey +
                    "&api_name=" + mConfigOptions.getmApiName() +
                    "&compress=" + compressType +
                    "&encode=" + encodeType +
                    "&tonce=" + time +
                    "&version=" + mConfigOptions.gatewayVersion;
            String signature = TLocalUtil.encode(mConfigOptions.mSecreteKey, paramsString).toLowerCase(Locale.ROOT);
            SELog.i(TAG,"signature: "+signature);
            uriBuilder.appendQueryParameter("signature", signature);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return uriBuilder.build().toString();
    }

    /**
     * Uses the stat-specific access key, api name and secret key, and sends no size parameter.
     * rt_level is still appended from the last gatewayBuilder call.
     */
    private static String gatewayStat(String mRequest){
        SEConfigOptionsHelper mConfigOptions = TelneRiaAPIHelper.getConfigOptions();
        Uri uri = Uri.parse(mRequest);
        String mUrl = uri.getPath();
        Uri.Builder uriBuilder = uri.buildUpon();
        try {
            uriBuilder.appendQueryParameter("access_key", mConfigOptions.statAccessKey);
            uriBuilder.appendQueryParameter("api_name", mConfigOptions.statApiName);
            uriBuilder.appendQueryParameter("compress", compressType);
            uriBuilder.appendQueryParameter("encode", encodeType);
            uriBuilder.appendQueryParameter("tonce", time);
            uriBuilder.appendQueryParameter("version", mConfigOptions.gatewayVersion);
            uriBuilder.appendQueryParameter("rt_level", rt_level);
            uriBuilder.appendQueryParameter("pid", String.valueOf(SEJsonUtil.getPid()));
            uriBuilder.appendQueryParameter("seq", String.valueOf(SEJsonUtil.getSeq()));
            uriBuilder.appendQueryParameter("app_version", mConfigOptions.appVersion);
            uriBuilder.appendQueryParameter("platform", "2");

            String paramsString = "POST|" + mUrl + "|access_key=" + mConfigOptions.statAccessKey +
                    "&api_name=" + mConfigOptions.statApiName +
                    "&compress=" + compressType +
                    "&encode=" + encodeType +
                    "&tonce=" + time +
                    "&version=" + mConfigOptions.gatewayVersion;
            String signature = TLocalUtil.encode(mConfigOptions.statSecretKey, paramsString).toLowerCase(Locale.ROOT);
            SELog.i(TAG,"signature: "+signature);
            uriBuilder.appendQueryParameter("signature", signature);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return uriBuilder.build().toString();
    }

}
