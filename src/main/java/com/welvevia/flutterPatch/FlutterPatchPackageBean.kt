/*
 * Wraps the list of FlutterPatchBean entries in a Serializable bean; its one setter first asks
 * PatchProxy and, when that call is supported, keeps the previous list.
 */
package com.welvevia.flutterPatch

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import java.io.Serializable

class FlutterPatchPackageBean : Serializable{
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    var patchInfoList: List<FlutterPatchBean> = ArrayList<FlutterPatchBean>()
        set(value) {
            if(PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 15371, arrayOf<Class<*>>(List::class.java), Void.TYPE).isSupported){
                return
            }
            field = value; }
}
