// Stand-in for the hot-fix runtime: what a hook returns; isSupported=false lets the original body run.
package com.meituan.robust;

public class PatchProxyResult {
    public boolean isSupported;
    public Object result;
}
