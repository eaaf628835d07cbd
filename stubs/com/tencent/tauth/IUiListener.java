// Stand-in for the QQ SDK's IUiListener (com.tencent.tauth is not served here; QQ sharing can't run on this host).
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
