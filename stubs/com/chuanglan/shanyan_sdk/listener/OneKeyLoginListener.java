// Stand-in for Shanyan's OneKeyLoginListener (the one-key login SDK is not served here): result of the tap on log-in (the token).
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
