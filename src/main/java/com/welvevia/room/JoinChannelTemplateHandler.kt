/*
 * Handles a channel template result by storing its emotion and gift id lists on the shared
 * ChannelController, starting emoji preloading and metadata requests, then deciding in an IO
 * launch whether lucky gifts are shown. The lucky path checks real-name age, immaturity mode,
 * birth-decade label, a server switch and a prestige threshold, and any failed check sets
 * giftIdListLucky to an empty list. When every check passes, it loads award pools and award
 * details into controller maps. All results go into singleton state that other code reads.
 */
package com.welvevia.room

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.base.doIOLaunch
import com.welvevia.controller.ChannelController
import com.welvevia.controller.GiftController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.op.EmotionType
import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.UU.model.proto.nano.UuGift
import com.rennonix.UU.model.proto.nano.UuMagicGift
import com.rennonix.happy.hclibrary.base.view.DateZodiacUtil
import com.rennonix.happy.hclibrary.base.view.asyncIO
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hcservice.server.UuGiftServer
import com.rennonix.happy.hcservice.server.UuMagicGiftServer
import com.rennonix.network.TTResponseData
import com.rennonix.team.model.proto.nano.UuChannel
import kotlin.jvm.internal.Ref

/**
 * Used as a callback that takes a nullable template. A null template only logs an error and leaves
 * all controller state unchanged.
 */
internal  class JoinChannelTemplateHandler(private val roomView: RoomView) : (UuChannel.UU_TemplateInfo?) -> Unit {
    override fun invoke(obj: UuChannel.UU_TemplateInfo?) {
        // When PatchProxy reports this call as supported, the method returns before any state is
        // written.
        if (PatchProxy.proxy(arrayOf<Any?>(obj), this, changeQuickRedirect, false, 20100, arrayOf(UuChannel.UU_TemplateInfo::class.java), Void.TYPE).isSupported) {
            return
        }
        if (obj == null) {
            SDLog.e(roomView.TAG, "getTemplate error")
        } else {
            ChannelController.getInstance().emotionIdList = obj.emotionIdList.toMutableList()
            ChannelController.getInstance().emotionNobleIdList = obj.emotionIdListNoble.toMutableList()
            // Builds the normal emotion ids followed by the noble ones, so [1,2] and [3] give
            // [1,2,3]. The background preload gets its own copy, and the emotion info request gets
            // this list itself.
            val objectRef = Ref.ObjectRef<MutableList<Int>>()
            objectRef.element = ArrayList()
            objectRef.element!!.addAll(ChannelController.getInstance().emotionIdList)
            objectRef.element!!.addAll(ChannelController.getInstance().emotionNobleIdList)
            asyncIO<Unit> { preloadEmojiImages(ArrayList(objectRef.element!!)) }
            ChannelController.getInstance().giftIdList = obj.giftIdList.toMutableList()
            ChannelController.getInstance().giftNobleIdList = obj.giftIdListNoble.toMutableList()
            ChannelController.getInstance().giftMagicIdList = obj.giftIdListEffect.toMutableList()
            ChannelController.getInstance().giftTeamWarIdList = obj.giftIdListTeamWar.toMutableList()
            // The gift info request covers all five template lists, including the lucky ids. This
            // happens even when the checks below later leave giftIdListLucky empty.
            val arrayList: MutableList<Int> = ArrayList()
            arrayList.addAll(obj.giftIdList.toList())
            arrayList.addAll(obj.giftIdListLucky.toList())
            arrayList.addAll(obj.giftIdListNoble.toList())
            arrayList.addAll(obj.giftIdListEffect.toList())
            arrayList.addAll(obj.giftIdListTeamWar.toList())
            MetaDataController.getInstance().requestNeedGiftInfoList(arrayList)
            MetaDataController.getInstance().requestEmoctionNeedInfoList(objectRef.element, EmotionType.ROOM_EMOTION_TYPE)
            roomView.doIOLaunch {
                // No lucky gifts for users under 18 or in immaturity mode
                val realNameAuthInfo: UuAccount.UU_RealNameAuthInfo? = UserController.getInstance().mRealNameAuthInfo
                if (realNameAuthInfo != null && realNameAuthInfo.authStatus == 10 && DateZodiacUtil.getAge(realNameAuthInfo.birthDay) < 18) {
                    ChannelController.getInstance().giftIdListLucky = ArrayList()
                    return@doIOLaunch
                } else if (MetaDataController.getInstance().immaturityModelStatus == 1) {
                    ChannelController.getInstance().giftIdListLucky = ArrayList()
                    return@doIOLaunch
                } else {
                    // A missing userInfo or ageTime passes an empty string to
                    // getDecadeLabelOfDate.
                    val ageTime: String = UserController.getInstance().userInfo?.ageTime ?: ""
                    val decadeLabelOfDate: String = DateZodiacUtil.getDecadeLabelOfDate(ageTime)
                    SDLog.i(this@JoinChannelTemplateHandler.roomView.TAG, "ageTime:$decadeLabelOfDate")
                    // Only these two exact labels clear the lucky list here. Any other label moves
                    // on to the server switch.
                    if (decadeLabelOfDate == "05后" || decadeLabelOfDate == "10后") {
                        ChannelController.getInstance().giftIdListLucky = ArrayList()
                        return@doIOLaunch
                    }
                    // A null switch response clears the lucky list and ends the launch.
                    val luckyGiftSwitchReq: UuGift.UU_GetLuckyGiftSwitchRsp = UuGiftServer.getLuckyGiftSwitchReq() ?: run {
                        ChannelController.getInstance().giftIdListLucky = ArrayList()
                        return@doIOLaunch
                    }
                    // A missing userInfo counts as prestige 0. The comparison is strict, so with a
                    // limit of 100, a prestige of 80 clears the list and a prestige of 100 passes.
                    if ((UserController.getInstance().userInfo?.prestigeExp ?: 0) < luckyGiftSwitchReq.giftDisplayDonationLimit) {
                        ChannelController.getInstance().giftIdListLucky = ArrayList()
                        return@doIOLaunch
                    } else if (!luckyGiftSwitchReq.androidOn) {
                        ChannelController.getInstance().giftIdListLucky = ArrayList()
                        return@doIOLaunch
                    } else {
                        // This point is reached only when every check has passed. It stores the
                        // continuous-send expiry and takes the lucky ids from the template.
                        GiftController.getInstance().luckyGiftSendContinuousExpireTs = luckyGiftSwitchReq.luckyGiftSendContinuousExpireTs
                        ChannelController.getInstance().giftIdListLucky = obj.giftIdListLucky.toMutableList()
                        val bulkGiftLuckyIdList: List<Int> = ChannelController.getInstance().giftIdListLucky
                        // Widens the ids to Long for the pool request, so [7,9] becomes [7,9] as
                        // longs. An empty list ends the launch with no network call.
                        val arrayList: MutableCollection<Long> = ArrayList(bulkGiftLuckyIdList.size)
                        for (id in bulkGiftLuckyIdList) {
                            arrayList.add(id.toLong())
                        }
                        val collection: Collection<Long> = arrayList
                        if (collection.isEmpty()) {
                            return@doIOLaunch
                        } else {
                            // A null pool response ends the launch silently. giftIdListLucky stays
                            // set, but the award maps get no new entries.
                            val magicGiftAwardPoolReq: UuMagicGift.UU_GetMagicGiftAwardPoolRsp = UuMagicGiftServer.getMagicGiftAwardPoolReq(6, collection.toLongArray()) ?: return@doIOLaunch
                            val objectRef: Ref.ObjectRef<MutableList<Int>> = Ref.ObjectRef()
                            objectRef.element = ArrayList()
                            // Each pool maps its linkObjectId to its award ids, and a repeated
                            // linkObjectId overwrites the earlier entry. Award ids are also
                            // collected without duplicates across pools, so pools [1,2] and [2,3]
                            // give [1,2,3].
                            for (poolInfo in magicGiftAwardPoolReq.poolInfoList) {
                                ChannelController.getInstance().luckGiftAwardMap.put(poolInfo.linkObjectId, poolInfo.awardIdList.toMutableList())
                                for (awardId in poolInfo.awardIdList) {
                                    if (!objectRef.element!!.contains(awardId)) {
                                        objectRef.element!!.add(awardId)
                                    }
                                }
                            }
                            if (objectRef.element!!.isEmpty()) {
                                return@doIOLaunch
                            } else {
                                // Fetches details for the collected award ids and indexes them by
                                // awardId. Existing map entries are only overwritten per key and
                                // are never cleared here.
                                val awardInfoList: UuMagicGift.UU_BatchGetMagicGiftAwardRsp = UuMagicGiftServer.batchGetMagicGiftAwardReq(objectRef.element!!.toIntArray()) ?: return@doIOLaunch
                                for (awardInfo in awardInfoList.awardInfoList) {
                                    ChannelController.getInstance().luckGiftAwardInfoMap.put(awardInfo.awardId, awardInfo)
                                }
                                return@doIOLaunch
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * PatchProxy reads this redirect in the check at the top of invoke. It starts as null.
         */
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
