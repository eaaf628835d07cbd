/*
 * Static access to the default greenrobot EventBus for UI events, through a UIBus instance that
 * each method fetches from Box.get. When that lookup yields null, every call does nothing and
 * returns null, or true for isRegistered. The IfNeeded variants consult isRegistered first, and
 * register and unregister log exceptions instead of throwing them. The sticky methods keep or drop
 * the latest event of a type for subscribers that register later.
 */
package com.rennonix.happy.hclibrary.common.event;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.rennonix.happy.hclibrary.base.util.LogUtil2;
import com.rennonix.happy.hclibrary.common.AppConstants;
import com.rennonix.happy.hclibrary.common.SDLog;
import com.rennonix.happy.hclibrary.common.box.Box;

import org.greenrobot.eventbus.EventBus;

public class UIBus {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * EventBus.getDefault returns one shared instance, so every UIBus instance and EventBusHolder
     * use the same bus.
     */
    EventBus bus = EventBus.getDefault();


    /**
     * Reports true when no UIBus instance exists, so registerIfNeeded then skips registering and
     * unregisterIfNeeded goes on to unregister, which also does nothing in that case.
     */
    public static boolean isRegistered(Object object) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{object}, null, changeQuickRedirect, true, 41288, new Class[]{Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        UIBus uiBus = Box.get(UIBus.class);
        if (uiBus != null) {
            return uiBus.bus.isRegistered(object);
        }
        return true;
    }

    /**
     * Checking first avoids the EventBusException that EventBus.register throws for an object that
     * is already registered.
     */
    public static void registerIfNeeded(Object object) {
        if (PatchProxy.proxy(new Object[]{object}, null, changeQuickRedirect, true, 41289, new Class[]{Object.class}, Void.TYPE).isSupported || isRegistered(object)) {
            return;
        }
        register(object);
    }

    public static void unregisterIfNeeded(Object object) {
        if (PatchProxy.proxy(new Object[]{object}, null, changeQuickRedirect, true, 41290, new Class[]{Object.class}, Void.TYPE).isSupported || !isRegistered(object)) {
            return;
        }
        unregister(object);
    }

    public static void register(Object object) {
        if (PatchProxy.proxy(new Object[]{object}, null, changeQuickRedirect, true, 41291, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        UIBus uiBus = Box.get(UIBus.class);
        if (uiBus != null) {
            try {
                uiBus.bus.register(object);
            } catch (Exception e) {
                LogUtil2.logException(e);
            }
        }
    }

    /**
     * A null object or a null bus is filtered out before EventBus.unregister is called.
     */
    public static void unregister(Object object) {
        if (PatchProxy.proxy(new Object[]{object}, null, changeQuickRedirect, true, 41292, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        UIBus uiBus = Box.get(UIBus.class);
        if (uiBus != null && uiBus.bus != null && object != null) {
            try {
                uiBus.bus.unregister(object);
            } catch (Exception e) {
                LogUtil2.logException(e);
            }
        }
    }

    /**
     * The event must be non-null whenever AppConstants.releaseMode is set, since its class name is
     * logged then.
     */
    public static void post(Object o) {
        if (PatchProxy.proxy(new Object[]{o}, null, changeQuickRedirect, true, 41293, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        if (AppConstants.releaseMode) {
            SDLog.d("UIBus", "post " + o.getClass().getSimpleName());
        }
        UIBus uiBus = Box.get(UIBus.class);
        if (uiBus != null) {
            uiBus.bus.post(o);
        }
    }

    /**
     * EventBus.postSticky delivers the event now and also stores it as the latest of its type, so
     * subscribers that register later with sticky delivery receive it too.
     */
    public static void postSticky(Object o) {
        if (PatchProxy.proxy(new Object[]{o}, null, changeQuickRedirect, true, 41294, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        if (AppConstants.releaseMode) {
            SDLog.d("UIBus", "post " + o.getClass().getSimpleName());
        }
        UIBus uiBus = Box.get(UIBus.class);
        if (uiBus != null) {
            uiBus.bus.postSticky(o);
        }
    }

    /**
     * Removes the stored sticky event only if it equals the given object.
     */
    public static void removeSticky(Object o) {
        if (PatchProxy.proxy(new Object[]{o}, null, changeQuickRedirect, true, 41297, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        UIBus uiBus = Box.get(UIBus.class);
        if (uiBus != null) {
            uiBus.bus.removeStickyEvent(o);
        }
    }

    public static void removeAllStickyEvents() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 41298, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        UIBus uiBus = Box.get(UIBus.class);
        if (uiBus != null) {
            uiBus.bus.removeAllStickyEvents();
        }
    }

    /**
     * Returns the sticky event removed for this type, or null when none was stored, when no
     * instance exists, or when the removal throws.
     */
    public static <T> T removeStickyEvent(Class<T> eventType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{eventType}, null, changeQuickRedirect, true, 41299, new Class[]{Class.class}, Object.class);
        if (proxyResult.isSupported) {
            return (T) proxyResult.result;
        }
        UIBus uiBus = Box.get(UIBus.class);
        if (uiBus != null) {
            try {
                return uiBus.bus.removeStickyEvent(eventType);
            } catch (Exception e) {
                SDLog.w("UIBus", "removeStickyEvent error");
                return null;
            }
        }
        return null;
    }
}
