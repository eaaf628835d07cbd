package com.welvevia.view.GiftPannel

import android.app.Dialog
import android.content.Context
import com.welvevia.controller.ChannelController
import com.welvevia.controller.GiftController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.op.OP
import com.welvevia.op.OP.GiftCountEvent
import com.welvevia.op.OP.GiftSendEvent
import com.welvevia.op.OP.LuckgiftOdCloseEvent
import com.welvevia.utils.IdentityCardUtils
import com.welvevia.utils.ToastUtils
import com.welvevia.view.giftSpirit.GiftResetState
import com.rennonix.UU.model.proto.nano.UuGift.UU_GiftInfo
import com.rennonix.UU.model.proto.nano.UuGift.UU_SendLuckyGiftRsp
import com.rennonix.UU.model.proto.nano.UuItem
import com.rennonix.happy.hclibrary.base.view.asyncIO
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.server.UuGiftServer
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_ChannelUserInfo

class GiftPanelDialog(private val context: Context) : Dialog(context) {

    private var giftIds: List<Int>? = null
    private var isSending: Boolean = false
    private var giftTag: GiftTag? = null

    private var packageViewModel: GiftPackageViewModel? = null
    private var giftTitle: String? = null
    private var comboList: List<Int>? = null
    private var isComboShowing: Boolean = false

    companion object {
        /**
         * Held in the companion object, so every GiftPanelDialog instance reads and writes the
         * same selected gift id.
         */
        private var selectedGiftId2: Int = 0
    }

    /**
     * Returns the shared selected gift only when its giftType matches the current tag (0 Default,
     * 1 Noble, 2 Magic, 3 TeamWarGift, 4 Spirit). Otherwise it returns 0, including when no gift
     * is selected or the gift's metadata is gone.
     */
    private fun getGiftIdForTag(): Int {
        if (selectedGiftId2 > 0) {
            val giftInfo =
                MetaDataController.get().getGiftInfoByGiftId(selectedGiftId2)
            if (giftInfo != null) {
                if ((giftInfo.giftType == 0 && giftTag == GiftTag.Default)
                    || (giftInfo.giftType == 1 && giftTag == GiftTag.Noble)
                    || (giftInfo.giftType == 2 && giftTag == GiftTag.Magic)
                    || (giftInfo.giftType == 3 && giftTag === GiftTag.TeamWarGift)
                    || (giftTag === GiftTag.Spirit && giftInfo.giftType == 4)
                ) {
                    return selectedGiftId2
                }
            }
        }
        return 0
    }

    /**
     * 判断礼物数量，背包礼物检测数量，然后发送礼物
     */
    private fun checkAndSendGift(
        sendCount: Int,
        giftId: Int,
        whereFrom: Int,
        channelUserInfoList: List<UU_ChannelUserInfo>
    ) {
        val giftInfo = MetaDataController.get().getGiftInfoByGiftId(giftId)
        if (giftInfo == null) {
            ToastUtils.Instance.showToast("该礼物已下架")
            return
        }
        // Gifts that carry an effect can only be sent one at a time.
        if (giftInfo.getGiftEffectInfo().effectId > 0 && sendCount > 1) {
            ToastUtils.Instance.showToast("该礼物选择的赠送数量不能大于1")
            return
        }

        val isLuckyGift = giftInfo.giftType == 4

        val comboGift = GiftController.get().isComboGift(giftInfo, sendCount)

        // Posted for any send that is not a single combo gift.
        if (!comboGift || sendCount > 1) {
            EventBusHelper.UIBus.post(OP.NonComboSendEvent())
        }

        // The reset state is worked out before the bag stock is checked, so it is computed even
        // when the send is then refused.
        var resetLuckGiftCombo: GiftResetState =
            GiftController.get().isResetLuckGiftCombo(
                giftInfo = giftInfo,
                sendCount = sendCount,
                giftId = giftId,
                whereFrom = whereFrom,
                userIds = channelUserInfoList.map { it.userLite.uid }.toMutableList(),
                isLuckGift = isLuckyGift,
                userList = channelUserInfoList
            )

        //背包礼物
        if (giftInfo.groupId == 2) {
            val bagItemDetails: List<UuItem.UU_BagItemDetail>? =
                packageViewModel?.getBagItemDetails(giftId, 1)
            // A null result means this bag gift is no longer present, so nothing is sent.
            if (bagItemDetails == null) {
                ToastUtils.Instance.showToast("礼物不见了~")
                return
            }
            //判断礼物数量
            var giftNum = 0
            for (i in bagItemDetails.indices) {
                giftNum += bagItemDetails[i].num
            }
            if (channelUserInfoList.size == 1) {
                if (giftNum < sendCount) {
                    ToastUtils.Instance.showToast("礼物数量不足")
                } else {
                    if (isLuckyGift) {
                        sendLuckyGiftToUsers(
                            sendCount = sendCount,
                            giftId = giftId,
                            whereFrom = whereFrom,
                            channelUserInfoList = channelUserInfoList,
                            isResetLuckGiftCombo = resetLuckGiftCombo.luckyGiftReset
                        )
                    } else {
                        sendGiftToChannelUsers(
                            sendCount, giftId, whereFrom, channelUserInfoList,
                            resetLuckGiftCombo.normalGiftReset, comboGift
                        )
                    }
                }
            } else {
                //判断库存是否够所有人
                val needNum = sendCount * channelUserInfoList.size
                if (giftNum < needNum) {
                    ToastUtils.Instance.showToast("礼物数量不足")
                } else {
                    if (isLuckyGift) {
                        sendGift(
                            sendCount,
                            giftId,
                            whereFrom,
                            channelUserInfoList,
                            resetLuckGiftCombo.luckyGiftReset
                        )
                    } else {
                        sendMultipleGift(
                            sendCount, giftId, whereFrom, channelUserInfoList,
                            resetLuckGiftCombo.normalGiftReset, comboGift
                        )
                    }
                }
            }
        } else {
            // Gifts outside the bag group skip the stock check. The server response decides
            // whether they go through.
            if (channelUserInfoList.size == 1) {
                if (isLuckyGift) {
                    sendLuckyGiftToUsers(
                        sendCount = sendCount,
                        giftId = giftId,
                        whereFrom = whereFrom,
                        channelUserInfoList = channelUserInfoList,
                        isResetLuckGiftCombo = resetLuckGiftCombo.luckyGiftReset
                    )
                } else {
                    sendGiftToChannelUsers(
                        sendCount, giftId, whereFrom, channelUserInfoList,
                        resetLuckGiftCombo.normalGiftReset, comboGift
                    )
                }
            } else {
                if (isLuckyGift) {
                    sendGift(
                        sendCount,
                        giftId,
                        whereFrom,
                        channelUserInfoList,
                        resetLuckGiftCombo.luckyGiftReset
                    )
                } else {
                    sendMultipleGift(
                        sendCount, giftId, whereFrom, channelUserInfoList,
                        resetLuckGiftCombo.normalGiftReset, comboGift
                    )
                }
            }
        }
    }

    fun sendLuckyGiftToUsers(
        sendCount: Int,
        giftId: Int,
        whereFrom: Int,
        channelUserInfoList: List<UU_ChannelUserInfo>,
        isResetLuckGiftCombo: Boolean
    ) {
        // The send runs when there are targets and no send is in progress. Once AppHelper reports
        // an idle timeout, it runs even while isSending is still true or the list is empty. An
        // empty list then only clears the sending flag.
        if ((channelUserInfoList.size != 0 && isSending == false) || AppHelper.isIdleTimeout()) {
            var successTotalNum = 0
            var failTotalNum = 0
            val totalNum = channelUserInfoList.size
            var rechargeErrorNum = 0
            // Set before the async work starts, so repeated taps are ignored until
            // setSendingGift(false) runs after the loop.
            isSending = true
            AppHelper.resetIdleTimer()
            asyncIO {
                for (targetUserInfo in channelUserInfoList) {
                    // The sender's own channel user info is refreshed from the current user data
                    // before every request, because the request sends it along.
                    ChannelController.get().joinChannelDone?.channelUserInfo?.charmExp =
                        UserController.get().charmExpInfoV2?.exp ?: 0
                    ChannelController.get().joinChannelDone?.channelUserInfo?.userLite?.prestigeLevelV2 =
                        UserController.get().userInfo?.prestigeLevelV2 ?: 0
                    ChannelController.get().joinChannelDone?.channelUserInfo?.userLite?.prestigeExp =
                        UserController.get().userInfo?.prestigeExp ?: 0

                    ChannelController.get().joinChannelDone?.channelUserInfo?.reqVersion =
                        1

                    val channelUserInfo = ChannelController.get().joinChannelDone?.channelUserInfo
                    if (channelUserInfo != null) {
                        if (UserController.get()
                                .getUserInfo() != null
                        )
                            // Uses the logged-in user's info when it is loaded; otherwise
                            // prestigeExp is derived from the channel user info itself.
                            UserController.get().getUserInfo()?.let {
                                channelUserInfo.userLite.prestigeExp =
                                    ChannelController.get().getRealExp(it)
                            }
                        else
                            channelUserInfo.userLite.prestigeExp =
                                ChannelController.get().getRealExp(channelUserInfo)


                        // Falls back to the channel user's current charm exp and level when
                        // charmExpInfoV2 is not loaded.
                        channelUserInfo.charmExp =
                            ChannelController.get().getRealCharmExp( UserController.get().charmExpInfoV2?.exp ?: channelUserInfo.charmExp,
                                UserController.get().charmExpInfoV2?.level ?: channelUserInfo.charmLevelV2)

                    }
                    //实例化礼物信息
                    val uuGiftInfo = UU_GiftInfo()
                    //设置礼物数量
                    uuGiftInfo.giftAmount = sendCount
                    //赋值giftId
                    uuGiftInfo.giftId = giftId
                    val noble = ChannelController.get().getMyNoble()
                    var nobleLevel = 0
                    // Users without a noble record send level 0.
                    if (noble != null) nobleLevel = noble?.level ?: 0

                    val channelId: Long = targetUserInfo.channelId
                    // A target whose channel has no identity card level is sent grade 0.
                    val grade = IdentityCardUtils.identityCardLevels[channelId]
                        ?: 0
                    val rsp: UU_SendLuckyGiftRsp? = UuGiftServer.sendLuckyGiftReq(
                        uuGiftInfo,
                        ChannelController.get().joinChannelDone?.channelUserInfo!!,
                        targetUserInfo,
                        0,
                        11,
                        whereFrom,
                        nobleLevel,
                        grade,
                        isResetLuckGiftCombo
                    )
                    if (rsp != null) {
                        if (rsp != null) {
                            if (rsp.baseRsp.ret == 0) {//成功
                                successTotalNum += 1
                                updateSendProgress(
                                    totalNum, successTotalNum, failTotalNum, rechargeErrorNum
                                )
                                // Both events are posted once per successful recipient, not once
                                // per batch.
                                EventBusHelper.UIBus.post(
                                    GiftSendEvent(
                                        giftId,
                                        sendCount,
                                        false
                                    )
                                )
                                EventBusHelper.UIBus.post(
                                    GiftCountEvent(
                                        giftId,
                                        sendCount,
                                        sendCount
                                    )
                                )
                                // Called after each successful recipient. The loop still goes on
                                // to the remaining targets.
                                dismiss()
                            } else {
                                // After any positive error code, bag stock is reloaded for bag
                                // gifts (groupId 2), so the panel does not keep a stale count.
                                if (rsp.baseRsp.ret > 0) {

                                    val giftInfo =
                                        MetaDataController.get().getGiftInfoByGiftId(giftId)
                                    if (giftInfo != null) {
                                        if (giftInfo.groupId == 2) {
                                            refreshBagItems()
                                        }
                                    }
                                }

                                // This code closes the panel, clears the lucky gift list and posts
                                // the close event. It does not stop the loop, and the recipient
                                // still counts as a failure below.
                                if ( rsp.baseRsp.ret.toLong() == 10080L) {
                                    dismiss()
                                    ChannelController.get().giftIdListLucky = ArrayList()
                                    EventBusHelper.UIBus.post(LuckgiftOdCloseEvent())
                                }
                                // Once this code comes back, every recipient not yet counted, the
                                // current one included, is counted as a recharge failure, and the
                                // loop stops. Example: 5 targets, 2 succeeded, 1 failed, then
                                // 12025 on the 4th gives rechargeErrorNum 2 and failTotalNum 3.
                                if (rsp.baseRsp.ret == 12025) { //充值失败，剩余的都算失败并停止发送
                                    rechargeErrorNum =
                                        totalNum - successTotalNum - failTotalNum
                                    failTotalNum = totalNum - successTotalNum
                                    updateSendProgress(
                                        totalNum,
                                        successTotalNum,
                                        failTotalNum,
                                        rechargeErrorNum
                                    )
                                    // Leaving here skips the failTotalNum++ below, so the current
                                    // recipient is not counted twice.
                                    break
                                }

                                failTotalNum++
                                updateSendProgress(
                                    totalNum, successTotalNum, failTotalNum, rechargeErrorNum
                                )
                            }
                        } else {
                            setSendingGift(false)
                        }
                    }
                }

                // Runs after the loop ends, including after the 12025 break, so a new send can
                // start.
                setSendingGift(false)


            }
        }
    }
}
