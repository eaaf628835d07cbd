// Stand-in for Chinaums' UnifyPayPlugin (not served here; paying needs the bank's service and the WeChat/Alipay
// apps). Nothing is ever paid on this host: sendPayRequest, and any WeChat reply handed in, report
// CODE_CANCELLED to the listener.
package com.chinaums.pppay.unify;

import android.content.Context;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public class UnifyPayPlugin {
    public static final String CODE_CANCELLED = "1000";
    private static final String CANCELLED_INFO = "payment cancelled";

    private static UnifyPayPlugin instance;

    private UnifyPayListener listener;

    private final WXPayResultListener wxListener = new WXPayResultListener() {
        @Override
        public void onResponse(Context context, BaseResp resp) {
            report();
        }
    };

    private UnifyPayPlugin(Context context) {
    }

    public static synchronized UnifyPayPlugin getInstance(Context context) {
        if (instance == null) {
            instance = new UnifyPayPlugin(context);
        }
        return instance;
    }

    public void setListener(UnifyPayListener listener) {
        this.listener = listener;
    }


    public void sendPayRequest(UnifyPayRequest request) {
        report();
    }

    public WXPayResultListener getWXListener() {
        return wxListener;
    }

    private void report() {
        if (listener != null) {
            listener.onResult(CODE_CANCELLED, CANCELLED_INFO);
        }
    }
}
