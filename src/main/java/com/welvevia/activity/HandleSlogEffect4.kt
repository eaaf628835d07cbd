package com.welvevia.activity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.base.doLaunch

class HandleSlogEffect4(private val activity:SlogPreviewActivity) : (Boolean) -> Unit {

    companion object {
        @JvmField var changeQuickRedirect:ChangeQuickRedirect? = null
    }

    override fun invoke(isPlaying:Boolean){
        // If a Robust patch supports this method, the patch runs instead and this body is skipped.
        if (PatchProxy.proxy(arrayOf<Any>(isPlaying), this, changeQuickRedirect, false, 3482, arrayOf(Boolean::class.javaObjectType), Void.TYPE).isSupported) return
        doLaunch(activity) { handleSlogEffect4Block(isPlaying) }
    }
}
