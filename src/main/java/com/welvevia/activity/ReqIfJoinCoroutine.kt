/*
 * Fetches the user's circles, keeps the entries whose circleId equals the activity's circle id,
 * and passes the first of them to resultOnMain inside withIO. The callback receives null when no
 * entry matches. When the request's ret is not 0, the callback is never called.
 */
package com.welvevia.activity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.controller.BbsController
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.youyou.model.proto.nano.UuCommon

class ReqIfJoinCoroutine(private val activity: CircleTopicActivity, private val resultOnMain: (UuCommon.UU_CircleInfo?) -> Unit) {

    suspend fun invokeSuspend() {
        // Robust hot-patch hook
        if (PatchProxy.proxy(arrayOf<Any>(Unit), this, changeQuickRedirect, false, 468, arrayOf<Class<*>>(Any::class.java), Any::class.java).isSupported) {
            return
        }
        // The request is issued from inside this suspend function, so the caller must run it in a
        // coroutine.
        val reqMyCirclesRsp = BbsController.getInstance().reqMyCircles()
        if (reqMyCirclesRsp.baseRsp.ret == 0) {
            val list = reqMyCirclesRsp.circleList
            val mutableList: MutableList<UuCommon.UU_CircleInfo?> = mutableListOf<UuCommon.UU_CircleInfo?>()
            for (next in list) {
                val circleInfo = next
                // getCircleIdOf is evaluated again for every entry in the list.
                if (circleInfo.circleId == CircleTopicActivity.getCircleIdOf(this.activity)) {
                    mutableList.add(next)
                }
            }

            // firstOrNull gives null for an empty match list, and any later duplicate matches are
            // ignored.
            val circleInfo2 = mutableList.firstOrNull()
            withIO {
                if (PatchProxy.proxy(arrayOf<Any>(Unit), this@ReqIfJoinCoroutine, changeQuickRedirect, false, 471, arrayOf<Class<*>>(Any::class.java), Any::class.java).isSupported) {
                    return@withIO
                }
                resultOnMain(circleInfo2)
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
