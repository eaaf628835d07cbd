/*
 * Keeps the process-wide default greenrobot EventBus in a public field for code that obtains this
 * holder.
 */
package com.rennonix.happy.hclibrary.common.event;

import com.meituan.robust.ChangeQuickRedirect;

import org.greenrobot.eventbus.EventBus;

public class EventBusHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    public EventBus bus = EventBus.getDefault();
}
