/*
 * Wraps a runtime-registered broadcast receiver that turns screen-on, screen-off, user-present and
 * home-key broadcasts into calls on one ScreenStateListener. The caller builds it with a Context,
 * calls start with a listener to register for the four actions, and calls stop on the same object
 * to unregister. The inner receiver reads the outer object's listener field, so start sets the
 * target for all later dispatches. Each method first asks the Robust PatchProxy whether a hot
 * patch takes over the call, and if so it returns without running its own body.
 */
package com.rennonix.happy.hclibrary.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class MyBroadcastReceiver {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;

    /**
     * Created once in the constructor, so every start and stop on this object registers and
     * unregisters the same receiver instance.
     */
    private ScreenBroadcastReceiver screenReceiver;
    private ScreenStateListener screenListener;

    /**
     * 构造广播
     */
    public MyBroadcastReceiver(Context context) {
        this.context = context;
        screenReceiver = new ScreenBroadcastReceiver();
    }

    /**
     * 开始监听
     */
    public void start(ScreenStateListener screenStateListener) {
        // If an installed patch handles this call, isSupported is true and the listener is neither
        // stored nor registered.
        if (PatchProxy.proxy(new Object[]{screenStateListener}, this, changeQuickRedirect, false, 40386, new Class[]{ScreenStateListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // The listener must be stored before registering, because a broadcast can arrive as soon
        // as registration completes.
        screenListener = screenStateListener;
        registerReceiver();
    }

    /**
     * 停止监听
     */
    public void stop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40387, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Unregistering a receiver that was never registered makes the platform throw
        // IllegalArgumentException, so stop should follow a matching start.
        unregisterReceiver();
    }

    /**
     * 启动广播
     */
    private void registerReceiver() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40389, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (context != null) {
            // The filter listens for four actions; SCREEN_ON and SCREEN_OFF are delivered only to
            // receivers registered at runtime, like this one.
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            filter.addAction(Intent.ACTION_USER_PRESENT);
            filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
            // With no handler argument, onReceive runs on the registering context's main thread.
            context.registerReceiver(screenReceiver, filter);
        }

    }

    /**
     * 停止广播
     */
    private void unregisterReceiver() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40390, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (context != null) {
            // Uses the same context and receiver instance as registerReceiver, which unregistering
            // requires.
            context.unregisterReceiver(screenReceiver);
        }
    }

    /**
     * 构造广播监听类，监听 SCREEN_ON、SCREEN_OFF、USER_PRESENT 和 CLOSE_SYSTEM_DIALOGS 广播事件
     */
    public class ScreenBroadcastReceiver extends BroadcastReceiver {
        /**
         * Each class carries its own redirect field for patching, separate from the outer class's
         * field.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        private String action = null;

        /**
         * Being a private inner class, it can only be built by MyBroadcastReceiver and shares that
         * instance's listener.
         */
        private ScreenBroadcastReceiver() {}

        @Override
        public void onReceive(Context context, Intent intent) {
            if (PatchProxy.proxy(new Object[]{context, intent}, this, changeQuickRedirect, false, 40391, new Class[]{Context.class, Intent.class}, Void.TYPE).isSupported) {
                return;
            }
            // The action is kept in a field and overwritten by each broadcast.
            action = intent.getAction();
            if (Intent.ACTION_SCREEN_ON.equals(action)) { // 开屏
                screenListener.onScreenOn();
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) { // 锁屏
                screenListener.onScreenOff();
            } else if (Intent.ACTION_USER_PRESENT.equals(action)) { // 解锁（锁屏，后开屏才有）
                screenListener.onUserPresent();
            } else if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) { // 返回桌面 (home键 或 多任务键 )
                String reason = intent.getStringExtra("reason");
                if (reason != null && screenListener != null) {
                    if (reason.equals("homekey")) { // 短按 home 键
                        screenListener.onHomeKey();
                    } else {
                        reason.equals("recentapps"); // 多任务键，不做处理
                    }
                }
            }
        }

    }

    /**
     * Implemented by the caller of start; each method matches one dispatched action, and onHomeKey
     * maps to the CLOSE_SYSTEM_DIALOGS "homekey" reason.
     */
    public interface ScreenStateListener {

        void onUserPresent();

        void onHomeKey();

        void onScreenOff();

        void onScreenOn();
    }

}
