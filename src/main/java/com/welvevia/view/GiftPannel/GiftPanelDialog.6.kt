package com.welvevia.view.GiftPannel

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import com.welvevia.R
import com.welvevia.controller.ChannelController
import com.welvevia.controller.GiftController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.data.RoomChatTipMsg
import com.welvevia.op.OP
import com.welvevia.viewmodel.RoomChatViewModel
import com.rennonix.UU.model.proto.nano.UuGift
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.base.view.launchMain
import com.rennonix.happy.hclibrary.base.view.onMainThread
import org.greenrobot.eventbus.Subscribe

class GiftPanelDialog(
        private val context: Context
) : Dialog(context) {

    companion object

    private var isSending = false
    private var meName: String? = null
    private var giftId: List<Int>? = null
    private lateinit var myAirDropList : MutableList<Int>
    private var packageViewModel : GiftPackageViewModel? = null

    fun sendGiftToChannelUsers(sendCount: Int, giftId: Int, whereFrom : Int,
                               channelUserInfoList: List<UuCommon.UU_ChannelUserInfo>, isResetLuckGiftCombo: Boolean = false,
                               isComboGift: Boolean = false) {
        // Returns early on an empty list or while a send is in progress, unless the idle timeout
        // has passed, which lets a stuck sending flag be overridden.
        if ((channelUserInfoList.isEmpty() || isSending) && !AppHelper.isIdleTimeout()) return
        EventBusHelper.post(OP.SendGiftStart())

        var successTotalNum = 0
        var failTotalNum = 0
        var totalNum = channelUserInfoList.size
        var rechargeErrorNum = 0
        // Set before the coroutine starts so a second call made meanwhile is rejected by the guard
        // above.
        isSending = true
        AppHelper.resetIdleTimer()

        launchMain {
            for (channelUser in channelUserInfoList) {
                // Sender info is refreshed from the current user data before every request,
                // because it is passed as senderInfo each time.
                ChannelController.getInstance().joinChannelDone?.channelUserInfo?.charmExp = UserController.getInstance().charmExpInfoV2?.exp
                        ?: 0
                ChannelController.getInstance().joinChannelDone?.channelUserInfo?.userLite?.prestigeLevelV2 = UserController.getInstance().userInfo?.prestigeLevelV2
                        ?: 0
                ChannelController.getInstance().joinChannelDone?.channelUserInfo?.userLite?.prestigeExp = UserController.getInstance().userInfo?.prestigeExp
                        ?: 0
                ChannelController.getInstance().joinChannelDone?.channelUserInfo?.reqVersion = 1
                ChannelController.getInstance().joinChannelDone?.channelUserInfo?.let { it1 ->
                    if (UserController.getInstance().userInfo != null) {
                        UserController.getInstance().userInfo?.apply {
                            // Inside apply, this is userInfo. Without userInfo, the exp is derived
                            // from the channel info itself.
                            it1.userLite.prestigeExp = ChannelController.getInstance().getRealExp(this)
                        }
                    } else {
                        it1.userLite.prestigeExp = ChannelController.getInstance().getRealExp(it1)
                    }
                    val charmExp = UserController.getInstance().charmExpInfoV2?.exp ?: it1.charmExp
                    val charmLevel = UserController.getInstance().charmExpInfoV2?.level
                            ?: it1.charmLevelV2
                    it1.charmExp = ChannelController.getInstance().getRealCharmExp(charmExp, charmLevel)
                }
                val res = GiftController.getInstance().reqSendGiftReq(
                        giftId = giftId,
                        total = sendCount,
                        whereFrom = whereFrom,
                        senderInfo = ChannelController.getInstance().joinChannelDone?.channelUserInfo,
                        recverInfo = channelUser,
                        isResetLuckGiftCombo = isResetLuckGiftCombo
                )
                // A null response counts as neither success nor failure, so success + fail may
                // never reach total; the flag is then cleared only after the loop.
                val rsp = res ?: continue
                when (rsp.baseRsp.ret) {
                    0 -> {
                        successTotalNum++
                        updateSendProgress(totalNum, successTotalNum, failTotalNum, rechargeErrorNum)
                        EventBusHelper.post(OP.SendGiftSuccess(giftId = giftId, num = sendCount, isComboGift = isComboGift))
                    }
                    else -> {
                        // On a positive error code for a gift in group 2, the bag items are
                        // reloaded.
                        if(rsp.baseRsp.ret > 0){
                            val giftBean = MetaDataController.getInstance().getGiftInfoByGiftId(giftId)
                            giftBean?.let {
                                if(it.groupId == 2){
                                    refreshBagItems()
                                }
                            }
                        }
                        // Not enough coins: the receivers not yet handled count as recharge errors and sending stops
                        if (rsp.baseRsp.ret == 12025) {
                            // With total 5, success 2 and fail 1, rechargeError becomes 2 and fail
                            // becomes 3, so success + fail equals total for the final progress
                            // call.
                            rechargeErrorNum = totalNum - successTotalNum - failTotalNum
                            failTotalNum = totalNum - successTotalNum
                            updateSendProgress(totalNum, successTotalNum, failTotalNum, rechargeErrorNum)
                            break
                        }
                        failTotalNum++
                        updateSendProgress(totalNum, successTotalNum, failTotalNum, rechargeErrorNum)
                    }
                }
            }
            setSendingGift(false)
        }
    }

    fun setSendingGift(isSending: Boolean) {
        this.isSending = isSending
    }

    /**
     * Does nothing until every receiver is counted. If all succeeded it only clears the flag, if
     * all hit the recharge error it posts one event, and a partial recharge error shows a chat
     * tip.
     */
    fun updateSendProgress(total: Int, success: Int, fail: Int, rechargeError: Int) {
        if (total != success + fail) return
        setSendingGift(false)
        if (total == success) return
        if (total == rechargeError) {
            EventBusHelper.post(OP.SendGiftRechargeError())
            return
        }
        if (rechargeError > 0) {
            val list = mutableListOf<RoomChatTipMsg>()
            list.add(RoomChatTipMsg(4, 0, "", 0, 0, "金币不够了，只能送这么多了"))
            RoomChatViewModel.getInstance().getChatTipMsgList().postValue(list)
        }
    }

    /**
     * A new login clears the sending flag.
     */
    @Subscribe
    fun resetSendGifting(quickLoginSuccess: OP.QuickLoginSuccess) {
        setSendingGift(false)
    }

    @Subscribe
    fun onSendGiftRsp(rsp: UuGift.UU_SendGiftRsp) {
        val giftBean =  MetaDataController.getInstance().getGiftInfoByGiftId(rsp.sendGiftOp.giftInfo.giftId)
        if(giftBean!=null){
            packageViewModel?.run {
                onGiftSent(rsp.fromWhere, rsp.totalNum, rsp.sendGiftOp.giftInfo.giftId)
            }

            onMainThread {
                val myMoneyCount = findViewById<TextView>(R.id.myMoneyCount)
                // "--" means the balance is not shown yet, so it is left alone. Otherwise the
                // balance is reduced locally and clamped at 0.
                if(myMoneyCount.text.toString() !="--"){
                    val currentMoney = Integer.parseInt(myMoneyCount.text.toString())-rsp.totalPrice
                    if(currentMoney>0){
                        myMoneyCount.text = currentMoney.toString()
                    }else{
                        myMoneyCount.text = "0"
                    }
                }
            }
        }
    }

    @Subscribe
    fun onMultipleSendGiftRsp(rsp: UuGift.UU_MultipleSendGiftRsp) {
        // The first op's gift id stands for the whole batch, and the package update is skipped
        // when the list is empty.
        if(rsp.sendGiftOpList.isNotEmpty()){
            packageViewModel?.run{
                onGiftSent(rsp.fromWhere, rsp.allTotalNum, rsp.sendGiftOpList[0].giftInfo.giftId)
            }
        }
        onMainThread {
            val myMoneyCount = findViewById<TextView>(R.id.myMoneyCount)
            if(myMoneyCount.text.toString() !="--"){
                val currentMoney = Integer.parseInt(myMoneyCount.text.toString())-rsp.allTotalPrice
                if(currentMoney>0){
                    myMoneyCount.text = currentMoney.toString()
                }else{
                    myMoneyCount.text = "0"
                }
            }
        }


    }
}
