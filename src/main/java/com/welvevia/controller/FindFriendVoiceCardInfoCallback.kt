package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.happy.hclibrary.base.view.launchMain
import com.rennonix.happy.hclibrary.common.SDLog
import kotlin.jvm.internal.Ref

class FindFriendVoiceCardInfoCallback(private val tempList: Ref.ObjectRef<List<Long>>, private val cardTempList: Ref.ObjectRef<List<Long>>,
                                      private val outer: FindFriendRequest) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        // The Boolean is boxed as byte 1 or 0 for the patch argument array.
        if (PatchProxy.proxy(arrayOf<Any>(if (p1) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 10535, arrayOf(Boolean::class.java), Void.TYPE).isSupported) return
        SDLog.i(outer.controller.TAG, "reqGetRecommendVoiceCardIdListReq after voiceCardIdList:${outer.controller.voiceCardIdList}")
        tempList.element.run {
            if (this.isNotEmpty()) {

                // With pending ids, result(true) waits for this reply, even when it returns null.
                outer.controller.reqBatchGetVoiceInfoReq(tempList.element) { data ->
                    if (PatchProxy.proxy(arrayOf<Any?>(data), this, changeQuickRedirect, false, 10536, arrayOf(
                            MutableList::class.java), Void.TYPE).isSupported) return@reqBatchGetVoiceInfoReq
                    if (data != null) {
                        val list = mutableListOf<Int>()
                        data.forEach {
                            // A repeated voiceId overwrites the earlier cached entry.
                            outer.controller.voiceInfoMap[it.voiceId] = it
                            list.add(it.pubUid)
                        }
                        // 拉取在线状态
                        if (list.isNotEmpty()) {
                            launchMain {
                                if (PatchProxy.proxy(arrayOf<Any?>(Unit), this, changeQuickRedirect, false, 10537, arrayOf(
                                        Any::class.java), Any::class.java).isSupported) return@launchMain
                                val controller = UserInfoStashController.instance()
                                controller.batchGetUserOnlineStatus(list)
                            }
                        }
                    }
                    // Runs for null data too, so the flag is always cleared and the cards are
                    // appended.
                    outer.controller.requestingFindFriendVoiceCardInfo = false
                    outer.controller.cardRecommendList.addAll(cardTempList.element)
                    outer.result(true)
                }
                return@run
            }
            // Nothing to fetch: true only while entries remain past the offset, e.g. size 10 and
            // offset 10 gives false.
            if (outer.controller.cardRecommendList.size > outer.controller.currentVoiceOffSet) {
                outer.result(true)
            } else {
                outer.result(false)
            }
        }
    }

    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
