/*
 * A mutable box that a subscriber fills to hand a value back to the caller of
 * DirectBusUtil.postForResult; its value starts as null.
 */
package com.rennonix.happy.hclibrary.common.event;

import com.meituan.robust.ChangeQuickRedirect;

public class ValueHolder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;
    T value;

    public void setValue(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }
}
