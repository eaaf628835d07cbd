/*
 * Frees the love effect bitmaps held in shared Ref.ObjectRef holders. Four of them are recycled
 * through BitmapUtils.recycleAll, then all six holders are set to null so later reads see no
 * bitmap. Finally a garbage collection is requested.
 */
package com.welvevia.room

import android.graphics.Bitmap
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.utils.BitmapUtils
import com.rennonix.happy.hclibrary.base.util.SDSystemUtils
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * Recycles the bitmaps used by the love effect animation and clears their references.
 */
class ReleaseLoveEffectBitmaps(
    private val userA: Ref.ObjectRef<Bitmap?>,
    private val userB: Ref.ObjectRef<Bitmap?>,
    private val timeDayBitmap: Ref.ObjectRef<Bitmap?>,
    private val roomInfo: Ref.ObjectRef<Bitmap?>,
    private val displayUserImgA: Ref.ObjectRef<Bitmap?>,
    private val displayUserImgB: Ref.ObjectRef<Bitmap?>,
    private val owner: PlayLoveEffectAnimation,
    private val asyncCommonPool: CoroutineScope,
    private val inlinedT: Ref.ObjectRef<*>
) : () -> Unit {
    override fun invoke() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 20211, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        SDLog.i(owner.owner.TAG, "releaseBitmap batchTryRecycle")
        // displayUserImgA and displayUserImgB are not passed to recycleAll; their holders are only
        // cleared below.
        BitmapUtils.recycleAll(userA.element, userB.element, timeDayBitmap.element, roomInfo.element)
        userA.element = null
        userB.element = null
        timeDayBitmap.element = null
        displayUserImgA.element = null
        displayUserImgB.element = null
        roomInfo.element = null
        // The GC request comes after the nulling, so these holders no longer keep the bitmaps
        // reachable.
        SDSystemUtils.requestGc()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
