/*
 * Shows a tip for an expiring gifted-item message and lets the receiver claim the item from inside
 * the tip. Binding starts a server query for the gift; when it succeeds, a colored header with the
 * item name and total days is built, followed by receiver-side text with a clickable claim span,
 * or sender-side text with no span. Tapping the span sends a receive request; status 1 sends a
 * thank-you reply to the original sender and posts the sent message on UIBus so it can be
 * inserted, and status 2 shows a failure toast. Views are looked up through a per-holder id cache.
 */
package com.welvevia.viewholder

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.SparseArray
import android.view.View
import android.widget.TextView
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.controller.ImController
import com.welvevia.controller.MetaDataController
import com.welvevia.data.ImMsg
import com.welvevia.data.ImMsgContent
import com.welvevia.data.ImMsgGivenExpire
import com.welvevia.data.ImMsgGivenReply
import com.welvevia.op.OP
import com.welvevia.utils.GsonUtil
import com.welvevia.utils.ToastUtils
import com.rennonix.UU.model.proto.nano.UuIm
import com.rennonix.happy.gift.SpanHelper
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.happy.hcservice.server.UuMagicGiftServer
import kotlinx.android.extensions.LayoutContainer

class DressGivenValidTipViewHolder(view: View): BaseViewHolder<ImMsg>(view), LayoutContainer {
    override val containerView: View?
        get() = itemView
    val className = this::class.java.simpleName
    /**
     * Set together with givenExpire in bind; only messages whose content is ImMsgGivenExpire are
     * stored, and other items leave both fields untouched.
     */
    private var msg: ImMsg? = null
    private var givenExpire: ImMsgGivenExpire? = null

    override fun bind(item: ImMsg) {
        if (item.content is ImMsgGivenExpire) {
            msg = item
            givenExpire = item.content as ImMsgGivenExpire
            updateTip(item.isReceiveMsg())
        }
    }

    /**
     * Shared by every span in this holder so only one receive request runs at a time.
     */
    private var receiving = false
    fun updateTip(isReceive: Boolean) {
        givenExpire?.apply {
            (findViewById(R.id.tipText) as TextView).setTextColor(AppHelper.getColor(R.color.gray_A8A2B3))
            // Created per call and captured by the coroutine, so every query result fills its own
            // builder.
            var builder = SpannableStringBuilder()
            itemView.context?.doLaunch {
                val queryRsp = UuMagicGiftServer.queryMagicFragmentsExchangeGiveReq(giveId)
                // On a null response or a nonzero ret the tip text is left as it was, with no
                // error shown.
                if (queryRsp != null && queryRsp.baseRsp.ret == 0) {
                    onMainThread {
                        // The identity check drops a result when the holder was rebound to another
                        // gift during the query. Text is only set when the item's metadata is in
                        // the local map.
                        MetaDataController.getInstance().itemMetaInfoLocalMap.get(queryRsp.objectId)?.takeIf { givenExpire === this@apply }?.apply {
                            // Total days are expireDays times objectNum; for example, 7 days with
                            // objectNum 2 shows x14.
                            val headText = "【${itemName} x${queryRsp.expireDays * queryRsp.objectNum}天】"
                            builder.append(SpanHelper.getInstance().createColoredText(headText, 0xFFFFE968.toInt()))
                            if (isReceive) {
                                builder.append("未领取，24小时后将退回，")
                                // The span captures the queried status, so the claim rule in
                                // onClick uses the value from this query.
                                var span = buildReceiveSpan(giveId, queryRsp.status, headText)
                                builder.append(span)
                            } else {
                                builder.append("对方仍未领取，24小时后将退回")
                            }

                            (findViewById(R.id.tipText) as TextView).movementMethod = LinkMovementMethod.getInstance()
                            (findViewById(R.id.tipText) as TextView).text = builder
                        }
                    }
                }
            }
        }
    }

    private fun buildReceiveSpan(giveId: Int, status: Int, headText: String): SpannableString {
        var text = itemView.context.resources.getText(R.string.im_dress_given_receive).toString()
        var spannableString = SpannableString(text)
        // The click span covers the whole localized string, so any tap on it starts the claim.
        spannableString.setSpan(ReceiveSpan(status, giveId, headText), 0, spannableString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    /**
     * Declared inner so clicks can read and change the holder's receiving flag, msg and itemView.
     */
    inner class ReceiveSpan(val status: Int, val giveId: Int, val content: String) : ClickableSpan() {

        override fun updateDrawState(ds: TextPaint) {
            ds.color = AppHelper.getColor(R.color.pink_ff65b2)
        }

        override fun onClick(widget: View) {
            // Ignore clicks while a request is pending or when the gift is not claimable
            if (receiving || status != 0) return

            // Set before the coroutine starts, so a second tap during the request returns early.
            receiving = true
            itemView.context?.let { context ->
                context.doLaunch {
                    var rsp = UuMagicGiftServer.magicFragmentsExchangeReceiveReq(giveId)
                    // The flag is reset only on a null or failed response. After a successful
                    // response it stays true, so later taps on this holder are ignored.
                    if (rsp != null && rsp.baseRsp.ret == 0) {
                        if (rsp.status == 1) {
                            msg?.apply {
                                // Qualified names take the span's giveId and header text. fromUid
                                // comes from the bound message, so the reply goes back to the
                                // gift's sender.
                                sendReply(this@ReceiveSpan.giveId, fromUid, this@ReceiveSpan.content)
                            }
                            ToastUtils.show(context.resources.getText(R.string.im_dress_given_receive_success).toString())
                        } else if (rsp.status == 2) {
                            ToastUtils.show(context.resources.getText(R.string.im_dress_given_receive_fail).toString())
                        }
                    } else {
                        receiving = false
                    }
                }
            }
        }
    }

    private fun sendReply(giveId: Int, uid: Int, giftContent: String) {
        // The reply carries the header text both inside its sentence and as a separate field.
        var reply = ImMsgGivenReply(giveId, "我已经收到你赠送的${giftContent}~谢谢你", giftContent)
        ImController.getInstance().sendDressGivenReplyMsg(uid, reply, DorratroAnalyticsConstant.OpenImPageFrom.UnKnown.ordinal) {
            SDLog.i(className, "sendImMsgReply")
            // Runs when sending completes and converts the server response into an ImMsg for the
            // message list.
            UIBus.post(OP.InsertMsgHolder(it.toImMsg()))
        }
    }

    private fun UuIm.UU_SendImMsgRsp.toImMsg(): ImMsg {
        val imMsg = this.imMsg
        val msgId = imMsg.msgInfo.msgSeq
        val fromUid = imMsg.fromUid
        val toUid = imMsg.toUid
        val msgTime = imMsg.msgInfo.msgTime
        // The message body is JSON and is always parsed as a reply, whatever the actual content
        // type.
        val msgContent: ImMsgContent = GsonUtil.getInstance().fromJson2(imMsg.msgInfo.msgContent, ImMsgGivenReply::class.java)
        // msgTime is narrowed to Int to fit the ImMsg constructor.
        return ImMsg(msgId, fromUid, toUid, msgTime.toInt(), msgContent, 2)
    }

    // Caches looked-up views by id
    private var viewCache: SparseArray<View>? = null
    /**
     * The cache is created on first use. A missing view is not cached, so a later call looks it up
     * again.
     */
    fun findViewById(id: Int): View? {
        if (viewCache == null) {
            viewCache = SparseArray()
        }
        var queryView = viewCache!![id]
        if (queryView == null) {
            queryView = containerView?.findViewById<View>(id) ?: return null
            viewCache!!.put(id, queryView)
        }
        return queryView
    }
}
