// Stand-in for the hot-fix runtime's hook interface (the runtime is not served by any registry here).
// A patch class implements it and is set into a class's static changeQuickRedirect field.
package com.meituan.robust;

public interface ChangeQuickRedirect {

    /** Whether this patch replaces the method with the given id of the hooked class. */
    boolean isSupport(int methodId, Object[] args);

    /** Runs the patched body of that method; {@code self} is null for a static method. */
    Object accessDispatch(int methodId, Object self, Object[] args);
}
