// Stand-in for Shanyan's GetPhoneInfoListener (the one-key login SDK is not served here): result of the pre-fetch of the phone number.
package com.chuanglan.shanyan_sdk.listener;

public interface GetPhoneInfoListener {
    void getPhoneInfoStatus(int code, String result);
}
