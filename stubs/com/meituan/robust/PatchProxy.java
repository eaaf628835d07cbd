// Stand-in for the hot-fix runtime's dispatcher (not served by any registry here). Every hooked method
// asks it first: with a ChangeQuickRedirect set that supports the method, the patch's body runs instead;
// otherwise it reports unsupported and the original body runs.
package com.meituan.robust;

public class PatchProxy {

    public static PatchProxyResult proxy(Object[] args, Object self, ChangeQuickRedirect redirect,
            boolean isStatic, int methodId, Class[] paramTypes, Class returnType) {
        PatchProxyResult result = new PatchProxyResult();
        if (isSupport(args, self, redirect, isStatic, methodId, paramTypes, returnType)) {
            result.isSupported = true;
            result.result = accessDispatch(args, self, redirect, isStatic, methodId, paramTypes, returnType);
        }
        return result;
    }

    public static boolean isSupport(Object[] args, Object self, ChangeQuickRedirect redirect,
            boolean isStatic, int methodId, Class[] paramTypes, Class returnType) {
        return redirect != null && redirect.isSupport(methodId, args);
    }

    public static Object accessDispatch(Object[] args, Object self, ChangeQuickRedirect redirect,
            boolean isStatic, int methodId, Class[] paramTypes, Class returnType) {
        return redirect.accessDispatch(methodId, isStatic ? null : self, args);
    }

    public static void accessDispatchVoid(Object[] args, Object self, ChangeQuickRedirect redirect,
            boolean isStatic, int methodId, Class[] paramTypes, Class returnType) {
        accessDispatch(args, self, redirect, isStatic, methodId, paramTypes, returnType);
    }
}
