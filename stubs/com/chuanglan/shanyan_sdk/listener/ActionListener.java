// Stand-in for Shanyan's ActionListener (the one-key login SDK is not served here): taps on the auth page.
package com.chuanglan.shanyan_sdk.listener;

public interface ActionListener {
    void ActionListner(int type, int code, String message);
}
