// Stand-in for Chinaums' UnifyPayRequest (the pay plugin is not served here): channel ("01" WeChat, "04" Alipay)
// and the order data the server made.
package com.chinaums.pppay.unify;

public class UnifyPayRequest {
    public String payChannel;
    public String payData;
}
