package com.rennonix.happy.hclibrary.base.util;

import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;

/**
 * Hands each message to the toast's own handler and swallows the BadTokenException that Android
 * 7.1 throws when the toast's window token is already gone.
 */
public class MessageForwardingHandler extends Handler {
    private final Handler impl;

    public MessageForwardingHandler(Handler impl) {
        this.impl = impl;
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            impl.handleMessage(msg);
        } catch (WindowManager.BadTokenException e) {
            // the toast's window is gone; nothing left to show
        }
    }
}
