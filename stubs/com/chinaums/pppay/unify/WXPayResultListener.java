// Stand-in for Chinaums' WeChat result hook (the pay plugin is not served here): WeChat's reply to the pay
// mini-program is handed to it.
package com.chinaums.pppay.unify;

import android.content.Context;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface WXPayResultListener {
    void onResponse(Context context, BaseResp resp);
}
