/*
 * Holds one patch entry per CPU variant, a URL plus two md5 strings for each of v7 and v8,
 * together with an id list that limits which users may load it. The getters ask
 * FlutterPatchManager.getCpuType on each call and return the V7a or V8a field, or an empty string
 * for any other type. canLoadPatch reduces to isInImidList, which compares the list against the
 * int saved under PrefKeys.userImId. Every setter and method first calls PatchProxy; when that is
 * supported, setters leave the field unchanged and methods return the proxy's result.
 */
package com.welvevia.flutterPatch

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.welvevia.PrefKeys
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.common.SDLog
import java.io.Serializable

class FlutterPatchBean : Serializable{
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    var versionCode: Int = 0

    //patch url
    var v7patchUrl = ""
        set(value) {
            // On a supported PatchProxy call the assignment is skipped, so the field keeps its
            // previous value; the other setters below behave the same.
            if(PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 15333, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported){
                return
            }
            field = value; }
    /**
     * Returned by getMd5 on V7a devices, while v7resultMd5 is what getResultMd5 returns there.
     */
    var v7md5 = ""
        set(value) {
            if(PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 15334, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported){
                return
            }
            field = value; }
    var v7resultMd5 = ""
        set(value) {
            if(PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 15335, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported){
                return
            }
            field = value; }

    /**
     * The v8 fields are the V8a counterparts read by the same three getters.
     */
    var v8patchUrl = ""
        set(value) {
            if(PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 15336, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported){
                return
            }
            field = value; }
    var v8md5 = ""
        set(value) {
            if(PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 15337, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported){
                return
            }
            field = value; }
    var v8resultMd5 = ""
        set(value) {
            if(PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 15338, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported){
                return
            }
            field = value; }

    /**
     * An empty list places no restriction in isInImidList.
     */
    var imidList: List<Int> = ArrayList()
        set(value) {
            if(PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 15339, arrayOf<Class<*>>(List::class.java), Void.TYPE).isSupported){
                return
            }
            field = value; }

    //imidList为空或包含当前用户的imid时返回true
    fun isInImidList(): Boolean{
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 15340, arrayOf<Class<*>>(), java.lang.Boolean.TYPE)
        if(result.isSupported){
            return result.result as Boolean
        }
        // isNullOrEmpty also lets a null list through as unrestricted, and this check runs before
        // the preference is read.
        if (imidList.isNullOrEmpty()) {
            return true
        }
        SDLog.d("FlutterPatchBean", "${SpUtils.getDefault().getInt(PrefKeys.userImId)}")
        // With imidList [101, 202], a stored id of 202 returns true and 303 returns false;
        // duplicates in the list change nothing.
        val imid = SpUtils.getDefault().getInt(PrefKeys.userImId)
        for (im in imidList) {
            if (imid == im) {
                return true
            }
        }
        return false
    }

    fun canLoadPatch(): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 15341, arrayOf<Class<*>>(), java.lang.Boolean.TYPE)
        if(result.isSupported){
            return result.result as Boolean
        }
        // The result depends only on the id list, not on CPU type or URLs.
        return isInImidList()
    }

    fun getPatchUrl(): String{
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 15342, arrayOf<Class<*>>(), String::class.java)
        if(result.isSupported){
            return result.result as String
        }
        val type = FlutterPatchManager.getCpuType()
        if (type == FlutterPatchManager.CPUTYPE.V7a) {
            return v7patchUrl
        } else if (type == FlutterPatchManager.CPUTYPE.V8a) {
            return v8patchUrl
        }
        // Reached for any CPU type other than V7a and V8a, as in getMd5 and getResultMd5.
        return ""
    }

    fun getMd5(): String {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 15343, arrayOf<Class<*>>(), String::class.java)
        if(result.isSupported){
            return result.result as String
        }
        val type = FlutterPatchManager.getCpuType()
        if (type == FlutterPatchManager.CPUTYPE.V7a) {
            return v7md5
        } else if (type == FlutterPatchManager.CPUTYPE.V8a) {
            return v8md5
        }
        return ""
    }

    fun getResultMd5(): String {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 15344, arrayOf<Class<*>>(), String::class.java)
        if(result.isSupported){
            return result.result as String
        }
        val type = FlutterPatchManager.getCpuType()
        if (type == FlutterPatchManager.CPUTYPE.V7a) {
            return v7resultMd5
        } else if (type == FlutterPatchManager.CPUTYPE.V8a) {
            return v8resultMd5
        }
        return ""
    }
}
