/*
 * Lets objects subscribe to a DirectBus and lets callers send a ValueHolder through it to get a
 * value back. Every static method fetches the DirectBusUtil instance from Box.get and does nothing
 * when that lookup yields null. register skips objects already on the bus, and unregister logs
 * failures instead of throwing them.
 */
package com.rennonix.happy.hclibrary.common.event;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.rennonix.happy.hclibrary.base.util.LogUtil2;
import com.rennonix.happy.hclibrary.common.box.Box;

import org.greenrobot.eventbus.DirectBus;

public class DirectBusUtil {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Each DirectBusUtil instance owns its own DirectBus, which all the static methods reach
     * through the instance from Box.get.
     */
    DirectBus bus = new DirectBus();

    /**
     * Registering an object that is already on the bus is a no-op, because isRegistered is checked
     * first.
     */
    public static void register(Object object) {
        if (PatchProxy.proxy(new Object[]{object}, null, changeQuickRedirect, true, 41284, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        DirectBusUtil dBusUtil = Box.get(DirectBusUtil.class);
        if (dBusUtil != null && !dBusUtil.bus.isRegistered(object)) {
            dBusUtil.bus.register(object);
        }
    }

    public static void unregister(Object object) {
        if (PatchProxy.proxy(new Object[]{object}, null, changeQuickRedirect, true, 41285, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        DirectBusUtil dBusUtil = Box.get(DirectBusUtil.class);
        if (dBusUtil != null) {
            try {
                dBusUtil.bus.unregister(object);
            } catch (Exception e) {
                LogUtil2.logException(e);
            }
        }
    }

    private static void post(Object o) {
        if (PatchProxy.proxy(new Object[]{o}, null, changeQuickRedirect, true, 41286, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        DirectBusUtil dBusUtil = Box.get(DirectBusUtil.class);
        if (dBusUtil != null) {
            dBusUtil.bus.post(o);
        }
    }

    /**
     * Returns the holder's value as it stands once post returns, so only a subscriber that sets it
     * during delivery changes the result; otherwise a fresh holder yields null, as it also does
     * when no instance is available.
     */
    public static <T> T postForResult(ValueHolder<T> placeHolder) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{placeHolder}, null, changeQuickRedirect, true, 41287, new Class[]{ValueHolder.class}, Object.class);
        if (proxyResult.isSupported) {
            return (T) proxyResult.result;
        }
        post(placeHolder);
        return placeHolder.getValue();
    }
}
