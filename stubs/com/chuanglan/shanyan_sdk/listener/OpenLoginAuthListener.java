// Stand-in for Shanyan's OpenLoginAuthListener (the one-key login SDK is not served here): result of opening the auth page.
package com.chuanglan.shanyan_sdk.listener;

public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}
