/*
 * Shows a chat item for a dress gift and lets the receiving side claim it. onBind stores the
 * message, and when its content is an ImMsgDressGiven, bindGiftInfo fills in the title, icon and
 * status button. For a pending gift (status 0) it asks the server for the current status, and only
 * on the receiving side does it then turn on the click handler. A click sends a receive request.
 * On success it writes the new status back to the local message table, sends a thank-you reply
 * when the status is 1, and redraws the button. Each async callback redraws only while dressGiven
 * is still the same object, because onBind may have bound another message in the meantime.
 */
package com.welvevia.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.R
import com.welvevia.base.doIOLaunch
import com.welvevia.base.doLaunch
import com.welvevia.controller.ImController
import com.welvevia.data.ImMsg
import com.welvevia.data.ImMsgDressGiven
import com.welvevia.data.ImMsgGivenReply
import com.welvevia.database.AppDatabaseManager
import com.welvevia.op.OP
import com.welvevia.utils.GsonUtil
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.addHost
import com.welvevia.utils.setPreventClickListener
import com.rennonix.UU.model.proto.nano.UuIm
import com.rennonix.happy.hclibrary.base.view.hide
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.server.UuMagicGiftServer
import kotlinx.android.extensions.LayoutContainer

class ImDressGivenViewHolder(view: View, val isSelf: Boolean) : ImUserViewHolder(view), LayoutContainer {
    val className = javaClass.simpleName
    private val container = itemView.findViewById<LinearLayout>(R.id.ll_container)
    private val dressIcon = itemView.findViewById<ImageView>(R.id.iv_dress)
    private val dressName = itemView.findViewById<TextView>(R.id.tv_dress_name)
    private val receiveButton = itemView.findViewById<TextView>(R.id.tv_receive_btn)
    private val tipView = itemView.findViewById<TextView>(com.shengdao.R.id.tv_tip)

    /**
     * These hold the last bound message; the async callbacks check dressGiven by identity to find
     * out whether the holder has been rebound.
     */
    private var dressGiven: ImMsgDressGiven? = null
    private var currentMsg: ImMsg? = null

    override val containerView: View
        get() = itemView

    override fun onBind(msg: ImMsg) {
        super.onBind(msg)
        SDLog.i(className, "ImMsg:$msg")
        currentMsg = msg
        if (msg.content is ImMsgDressGiven) {
            dressGiven = msg.content as ImMsgDressGiven
            bindGiftInfo()
        }
    }

    private fun bindGiftInfo() {
        dressGiven?.let { msgGiven ->
            val dressTitle = "${msgGiven.itemName} x${msgGiven.expiredDay * msgGiven.num}天"
            dressName?.text = dressTitle
            dressIcon?.let {
                ImageLoader2.loadImage(itemView.context, it, addHost(msgGiven.itemIcon))
            }
            // Clicks stay off until the server confirms the gift is still pending and the viewer
            // is not the giver.
            container?.isClickable = false
            // Only a pending gift is checked again; status 1 or any other value is shown as
            // stored.
            if (msgGiven.status == 0) {//静默更新状态
                updateStatusView(msgGiven.status)
                itemView.context?.doLaunch {
                    val giveReply = UuMagicGiftServer.queryMagicFragmentsExchangeGiveReq(msgGiven.giveId)
                    if (giveReply != null && giveReply.baseRsp.ret == 0) {
                        msgGiven.status = giveReply.status
                        withIO {
                            // Identity comparison: if the holder now shows a different message,
                            // this late result must not touch its views.
                            if (dressGiven === msgGiven) {
                                updateStatusView(msgGiven.status)
                                if (!isSelf) {//赠送者点击无响应
                                    bindClickListener(msgGiven)
                                }
                            }
                        }
                    }
                }
            } else {
                updateStatusView(msgGiven.status)
            }
        }
    }

    /**
     * Status 0 shows a valid label in yellow to the giver, or a receive label on a gradient to the
     * receiver. Status 1 shows claimed and fades the container to 0.5 alpha. Any other value shows
     * expired. The tip is visible only to the receiver of a pending gift.
     */
    private fun updateStatusView(status: Int) {
        receiveButton?.apply {
            show()

            // The plain background is set first so that a view earlier drawn with the pending
            // gradient doesn't keep it for a claimed or expired status.
            setBackgroundResource(R.drawable.white_1a_corner_14_bg)

            if (status == 0) {//赠送中
                if (isSelf) {
                    text = itemView.context.resources.getText(R.string.im_dress_given_valid)
                    setTextColor(AppHelper.getColor(R.color.color_FFE968))
                    setBackgroundResource(R.drawable.white_1a_corner_14_bg)
                } else {
                    text = itemView.context.resources.getText(R.string.im_dress_given_receive)
                    setTextColor(AppHelper.getColor(R.color.white))
                    setBackgroundResource(R.drawable.shape_corner_14r_fe67c2_ff7e87)
                }
            } else {
                if (status == 1) {//已领取
                    text = "已领取"
                    setTextColor(AppHelper.getColor(R.color.white_50_alpha))
                } else {
                    text = "已失效"
                    setTextColor(AppHelper.getColor(R.color.fe65a0_color))
                }
            }
        }
        if (isSelf || status != 0) {
            tipView?.hide()
        } else {
            tipView?.show()
        }
        container?.alpha = if (status == 1) 0.5f else 1.0f
    }

    private fun bindClickListener(msgGiven: ImMsgDressGiven) {
        container?.isClickable = true
        container?.setPreventClickListener {
            // The listener stays attached after a claim, so this check stops repeat requests once
            // the status has left 0.
            if (msgGiven.status == 0)
                itemView.context?.doIOLaunch {
                    val receiveReply = UuMagicGiftServer.magicFragmentsExchangeReceiveReq(msgGiven.giveId)
                    if (receiveReply != null && receiveReply.baseRsp.ret == 0) {
                        msgGiven.status = receiveReply.status
                        // The new status is saved to the stored message so a later reload shows it
                        // without asking the server.
                        currentMsg?.apply { persistGiven(this, msgGiven) }
                        if (receiveReply.status == 1) {//领取成功发送回执
                            sendReply(msgGiven)
                            ToastUtils.Instance.showToast(itemView.context.resources.getText(R.string.im_dress_given_receive_success).toString())
                        } else if (receiveReply.status == 2) {
                            ToastUtils.Instance.showToast(itemView.context.resources.getText(R.string.im_dress_given_receive_fail).toString())
                        }
                        withIO {
                            // Only the view is redrawn here; the status and the stored copy have
                            // already been updated, even if the holder was rebound.
                            if (dressGiven === msgGiven) updateStatusView(msgGiven.status)
                        }
                    }
                }
        }
    }

    /**
     * Finds the stored row by sender uid, seq, message type and time, then overwrites its JSON
     * content with the updated gift; if no row matches, nothing is saved.
     */
    private fun persistGiven(originMsg: ImMsg, msgGiven: ImMsgDressGiven) {
        val imUserMsgDao = AppDatabaseManager.getDatabase().getImUserMsgDao()
        imUserMsgDao.getIMUserMsgByTypeAndTime(msgGiven.fromUid, originMsg.seq, msgGiven.type(), originMsg.time)?.apply {
            content = GsonUtil.gson.toJson(msgGiven)
            imUserMsgDao.update(this)
        }
    }

    private fun sendReply(msgGiven: ImMsgDressGiven) {
        // The title sits inside 【】 brackets, so itemName "X" with expiredDay 7 and num 2 gives "【X
        // x14天】", which goes into both the reply text and the reply's title field.
        val dressTitle = "【${msgGiven.itemName} x${msgGiven.expiredDay * msgGiven.num}天】"
        val replyMsg = ImMsgGivenReply(msgGiven.giveId, "我已经收到你赠送的$dressTitle~谢谢你", dressTitle)
        ImController.getInstance().sendDressGivenReplyMsg(msgGiven.fromUid, replyMsg, DorratroAnalyticsConstant.OpenImPageFrom.UnKnown.ordinal) {
            SDLog.i(className, "sendImMsgReply")
            // The sent reply is posted as an event so the chat list can insert it at once.
            EventBusHelper.post(OP.InsertMsgHolder(convertRspToMsg(it)))
        }
    }

    /**
     * Builds a local ImMsg from the send response, taking seq, the two uids and the time (narrowed
     * to Int) from it and parsing msgContent JSON as an ImMsgGivenReply.
     */
    private fun convertRspToMsg(it: UuIm.UU_SendImMsgRsp): ImMsg {
        return ImMsg(it.imMsg.msgInfo.msgSeq, it.imMsg.fromUid, it.imMsg.toUid, it.imMsg.msgInfo.msgTime.toInt(),
                GsonUtil.getInstance().fromJson2(it.imMsg.msgInfo.msgContent, ImMsgGivenReply::class.java), 2)
    }
}
