/*
 * Shows a confirmation dialog that previews one shared item and, on confirm, sends it to a group
 * or a private chat. The item can be a game link carried as JSON, a post, a web page, a circle
 * invitation, a topic, a bare image, or by default the currently joined voice channel.
 * bindShareContent picks the case by testing its arguments in a fixed order: non-empty msgContent
 * first, then slog, h5Share, circle, topic and imMsgImg, and otherwise the channel. The send
 * handler repeats that same order, so the preview and the sent message describe the same item.
 * Group sends call UuGroupServer inside a coroutine and store the returned message in the group
 * table, while private sends go through ImController with a callback that stores into the user
 * table.
 */
package com.welvevia.view.share

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.google.gson.Gson
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.R
import com.welvevia.base.doIOLaunch
import com.welvevia.base.doLaunch
import com.welvevia.controller.ChannelController
import com.welvevia.controller.ImController
import com.welvevia.data.ImMsg
import com.welvevia.data.ImMsgContent
import com.welvevia.data.ImMsgH5Share
import com.welvevia.data.ImMsgImg
import com.welvevia.data.ImMsgShare
import com.welvevia.data.ImMsgShareCircle
import com.welvevia.data.ImMsgShareGameUrl
import com.welvevia.data.ImMsgShareTopic
import com.welvevia.data.ImMsgSlogShare
import com.welvevia.dao.data.IMGroupMsg
import com.welvevia.dao.data.IMUserMsg
import com.welvevia.database.AppDatabaseManager
import com.welvevia.op.OP
import com.welvevia.utils.GsonUtil
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.SharedPreferencesUtils
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.showEx
import com.welvevia.view.BaseAnalysisDialog
import com.welvevia.viewmodel.ImIndexPageViewModel
import com.rennonix.UU.model.proto.nano.UuIm
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.util.StringUtils
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.inflateWithMargin
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isHidden
import com.rennonix.happy.hclibrary.base.view.onSubThread
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.view.RoundedImageView
import com.rennonix.happy.hcservice.server.UuBbsServer
import com.rennonix.happy.hcservice.server.UuGroupServer
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The layout is inflated in init, so every view that bindShareContent looks up by id already
 * exists before it runs.
 */
class ShareConfirmDialog(mContext: Context) : BaseAnalysisDialog(mContext, R.style.BaseTheme_Dialog) {

    private val TAG = javaClass.simpleName

    init {
        inflateWithMargin(this, R.layout.share_confirm_dialog)
    }

    /**
     * Called right after the dialog becomes visible; reloads the chat list on an IO coroutine
     * without waiting for it to finish.
     */
    private fun afterShow() {
        context.doIOLaunch {
            ImIndexPageViewModel.getInstance().loadChatList()
        }
    }

    /**
     * Fire-and-forget request on GlobalScope, so it keeps running after the dialog is dismissed;
     * it passes the circle id and the constant 11 through unchanged. Both send paths call it as
     * soon as the circle branch is taken, before the message's own result is known.
     */
    fun addCircleShareActive(circleId: Int) {
        GlobalScope.launch {
            UuBbsServer.addBbsCircleMemActiveNumReq(circleId, 11)
        }
    }

    /**
     * Fills the preview, wires both buttons and then shows the dialog itself, so callers use this
     * instead of show(). Every content argument may be empty or null, and when all of them are,
     * the voice channel share is used.
     */
    fun bindShareContent(name: String, chatId: Int, msgContent: String, isGroup: Boolean, slog: ImMsgSlogShare?,
                         h5Share: ImMsgH5Share?, circle: ImMsgShareCircle?, topic: ImMsgShareTopic?,imMsgImg: ImMsgImg?) {
        findViewById<TextView>(R.id.userName).text = name
        // A non-empty msgContent wins even when other arguments are also non-null.
        if (!TextUtils.isEmpty(msgContent)) {
            try {
                // If parsing throws, the catch only logs, the preview keeps the layout defaults
                // and the send button still sends the raw msgContent.
                val gameShare = GsonUtil.getInstance().fromJson2(msgContent, ImMsgShareGameUrl::class.java)
                val url =gameShare.imageUrl
                val channelView = findViewById<RoundedImageView>(R.id.channelImg)
                when {
                    // A null or empty url shows the bundled default image; otherwise the smaller
                    // variant from StringUtils.toSmallImg is loaded.
                    url.isNullOrEmpty() -> {
                        channelView.setImageResource(R.drawable.default_img)
                    }
                    else -> {
                        ImageLoaderUtils.loadImage(channelView, StringUtils.toSmallImg(url))
                    }
                }

                findViewById<TextView>(R.id.tv_share_content).text = gameShare.content
            } catch (e: Exception) {
                SDLog.e(TAG, "fromJsonException", e)
            }

        } else {
            // slog 分享
            if (slog != null) {
                // bbs_type 6 uses a bundled drawable, 2 only makes the image view visible without
                // loading anything, and any other value loads bbs_img with the default
                // placeholder.
                if (slog.bbs_type == 6) {
                    findViewById<RoundedImageView>(R.id.channelImg).setImageResource(R.drawable.slog_mes_birpic)
                } else if (slog.bbs_type == 2) {
                    findViewById<RoundedImageView>(R.id.channelImg).visible()
                } else {
                    ImageLoaderUtils.loadImageWithPlaceholder(findViewById<RoundedImageView>(R.id.channelImg), slog.bbs_img,
                            R.drawable.default_img)
                }
                findViewById<TextView>(R.id.tv_share_content).text = slog.bbs_name
                // The second text line shows the post owner's name prefixed with "@".
                findViewById<TextView>(R.id.tv_slog_at_user).text = "@" + slog.bbs_owner_name
            } else if (h5Share != null) { // h5分享
                ImageLoaderUtils.loadImageWithPlaceholder(findViewById<RoundedImageView>(R.id.channelImg), h5Share.img,
                        R.drawable.default_img)
                findViewById<TextView>(R.id.tv_share_content).text = h5Share.title
                findViewById<TextView>(R.id.tv_slog_at_user).text = h5Share.dec
            } else if (circle != null) {
                // 圈子邀请
                ImageLoaderUtils.loadImageWithPlaceholder(findViewById<RoundedImageView>(R.id.channelImg), circle.circle_img,
                        R.drawable.slog_quanzi_default_bg)
                findViewById<TextView>(R.id.tv_share_content).text = "圈子邀请：" + circle.circle_name
                // The second line shows the circle's current member count inside a fixed
                // invitation sentence.
                findViewById<TextView>(R.id.tv_slog_at_user).text = "已有 " + circle.circle_member_num.toString() + " 圈友欢聚一堂快来加入～"
            } else if (topic != null) {
                // 话题分享
                if (topic.isCircleTopic) {
                    ImageLoaderUtils.loadImageWithPlaceholder(findViewById<RoundedImageView>(R.id.channelImg), topic.topic_img,
                            R.drawable.slog_quanzi_default_bg)
                } else {
                    ImageLoaderUtils.loadImageWithPlaceholder(findViewById<RoundedImageView>(R.id.channelImg), topic.topic_img,
                            R.drawable.default_img)
                }
                findViewById<TextView>(R.id.tv_share_content).text = "# " + topic.topic_name
                findViewById<TextView>(R.id.tv_slog_at_user).text = "我邀请你来参与话题讨论，快来加入啊~"
            } else if(imMsgImg!=null){
                // 纯图片分享 确认面板做特殊处理 - 隐藏文字，图片按固定高度缩放
                findViewById<TextView>(R.id.tv_share_content).isGone()
                findViewById<TextView>(R.id.tv_slog_at_user).isGone()
                findViewById<RelativeLayout>(R.id.container_content).background = null
                findViewById<View>(R.id.divier).isHidden()
                findViewById<RoundedImageView>(R.id.channelImg).scaleType = ImageView.ScaleType.CENTER_INSIDE
                // The view height is fixed at 143dp, and the same pixel value is reused below to
                // scale the request.
                findViewById<RoundedImageView>(R.id.channelImg).layoutParams.height=dpToPxInt(143)
                val height=dpToPxInt(143)
                // ratio maps the source height onto the fixed height, so the requested width keeps
                // the aspect ratio. For example, at density 3 the height is 429px, and a 1000x2000
                // image gives ratio 429/2000 ≈ 0.2145 and a width of about 214. When h is 0 or
                // less, the ratio is 1 and the width is w unscaled.
                val ratio=if (imMsgImg.h > 0) height.toFloat()/imMsgImg.h else 1f
                // -1 is MATCH_PARENT, so the view spans the row and CENTER_INSIDE centres the
                // sized image within it.
                findViewById<RoundedImageView>(R.id.channelImg).layoutParams.width=-1
                ImageLoader2.loadImageSized(context, findViewById<RoundedImageView>(R.id.channelImg),imMsgImg.img,(imMsgImg.w*ratio).toInt(),dpToPxInt(143),R.drawable.default_img)
            }else {
                // 语音聊天分享
                val channelImg = ChannelController.getInstance().joinChannelDone?.channelLite?.channelImg
                findViewById<RoundedImageView>(R.id.channelImg).apply {
                    when {
                        channelImg.isNullOrEmpty() -> {
                            setImageResource(R.drawable.default_img)
                        }
                        else -> {
                            ImageLoaderUtils.loadImage(findViewById<RoundedImageView>(R.id.channelImg), StringUtils.toSmallImg(channelImg))
                        }
                    }
                }
            }
        }

        findViewById<TextView>(R.id.cancelBtn).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.sendBtn).setOnClickListener {

            // msgType is used only by the group path; the voice channel branch there leaves it at
            // 5.
            var shareContent: String = ""
            var msgType: Int = 5
            if (isGroup) {
                // 检查这个群有没有在列表中
                val found = ImIndexPageViewModel.findGroupIndexItem(chatId)
                if (found == null) {
                    ToastUtils.showToast("你还没加入该群")
                    LogUtil2.logInfo("showToast(你还没加入该群)")
                    return@setOnClickListener
                }
                // 群聊的分享
                if (!TextUtils.isEmpty(msgContent)) {
                    shareContent = msgContent
                    // Each case sets its own type: post and topic take it from their type(), and
                    // the image converts 16 through ImMsgContent.toDbType.
                    msgType = 18
                } else if (slog != null) {
                    shareContent = GsonUtil.getInstance().toJson(slog)
                    msgType = slog.type()
                } else if (h5Share != null) {
                    shareContent = GsonUtil.getInstance().toJson(h5Share)
                    msgType = 24
                } else if (circle != null) {
                    shareContent = GsonUtil.getInstance().toJson(circle)
                    msgType = 27
                    // The circle's active count is bumped when send is tapped, regardless of
                    // whether the message send succeeds.
                    addCircleShareActive(circle.circle_id)
                } else if (topic != null) {
                    shareContent = GsonUtil.getInstance().toJson(topic)
                    msgType = topic.type()
                } else if (imMsgImg != null) { // 发送纯图片消息
                    shareContent = GsonUtil.getInstance().toJson(imMsgImg)
                    msgType=ImMsgContent.toDbType(16)
                }else {
                    // 语音聊天分享
                    var channelImg = ""
                    ChannelController.getInstance().joinChannelDone?.channelLite?.channelImg?.let {
                        channelImg = StringUtils.toSmallImg(it)
                    }
                    // The channel share is built from the current channel id, the small image and
                    // a fixed invitation text, then serialised with a fresh Gson instead of
                    // GsonUtil.
                    val sh = ImMsgShare(ChannelController.getInstance().channelId, channelImg,
                        "我正在语音聊天,邀你一起聊天听歌，快来鸭！！")
                    shareContent = Gson().toJson(sh)
                }

                // 发送群消息的入口
                doLaunch(it) {
                    val info = UuCommon.UU_ImMsgInfo()
                    info.msgContent = shareContent
                    info.msgType = msgType
                    // The time is in whole seconds since the epoch.
                    info.msgTime = System.currentTimeMillis() / 1000
                    val group = UuCommon.UU_SendGroupMsgInfo()
                    group.groupId = chatId
                    group.msgInfo = info

                    val rsp = UuGroupServer.sendGroupMsgReq(group)
                    // ret 0 is treated as success. Only then is the toast shown and the server's
                    // echoed message converted and stored off the main thread under its content
                    // type.
                    if (rsp.baseRsp.ret == 0) {
                        Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).showEx()
                        val newMsg = ImMsg.fromGroupMsgInfo(rsp.groupMsg)
                        onSubThread {
                            AppDatabaseManager.getDatabase().getImGroupMsgDao().insert(IMGroupMsg(newMsg.content.type(), newMsg))
                        }
                    }
                    // The marker event is posted whether the send succeeded or not.
                    EventBusHelper.post(OP.EmptyMarkerSix())
                }
            } else {
                // 私聊的分享
                val cb: (UuIm.UU_SendImMsgRsp) -> Unit = { rsp ->
                    if (rsp.baseRsp.ret == 0) {
                        Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).showEx()
                        EventBusHelper.post(OP.EmptyMarkerSix())
                        val newMsg = ImMsg.fromSendImMsgInfo(rsp.imMsg)
                        SharedPreferencesUtils.getInstance().incrementMsgSendCount(rsp.imMsg.toUid)
                        onSubThread {
                            AppDatabaseManager.getDatabase().getImUserMsgDao().insert(IMUserMsg(chatId, newMsg.content.type(), newMsg))
                        }
                    }else{
                        EventBusHelper.post(OP.EmptyMarkerSix())
                    }
                }
                if (!TextUtils.isEmpty(msgContent)) {
                    // Each private case passes the UnKnown ordinal as the source value and the
                    // shared callback cb.
                    ImController.getInstance().sendGameUrlShareMsg(chatId, msgContent, DorratroAnalyticsConstant.OpenImPageFrom.UnKnown.ordinal, cb)
                } else if (slog != null) {
                    ImController.getInstance().sendSlogShareMsg(chatId, GsonUtil.getInstance().toJson(slog), slog.type(), DorratroAnalyticsConstant.OpenImPageFrom.UnKnown.ordinal, cb)
                } else if (h5Share != null) {
                    ImController.getInstance().sendH5ShareMsg(chatId, GsonUtil.getInstance().toJson(h5Share), DorratroAnalyticsConstant.OpenImPageFrom.UnKnown.ordinal, cb)
                } else if (circle != null) {
                    ImController.getInstance().sendCircleShareMsg(chatId, GsonUtil.getInstance().toJson(circle), DorratroAnalyticsConstant.OpenImPageFrom.UnKnown.ordinal, cb)
                    // As on the group path, the active count is requested right after dispatching
                    // the send.
                    addCircleShareActive(circle.circle_id)
                } else if (topic != null) {
                    ImController.getInstance().sendTopicShareMsg(chatId, GsonUtil.getInstance().toJson(topic), DorratroAnalyticsConstant.OpenImPageFrom.UnKnown.ordinal, cb)
                } else if (imMsgImg !=null) { // 发送纯图片消息 私聊发送纯图片消息
                    // The image goes through the generic sendMsg as a content object rather than
                    // as a JSON string.
                    ImController.getInstance().sendMsg(chatId,imMsgImg as ImMsgContent?,DorratroAnalyticsConstant.OpenImPageFrom.UnKnown.ordinal,cb)
                }else {
                    // 语音聊天分享
                    var channelImg = ""
                    ChannelController.getInstance().joinChannelDone?.channelLite?.channelImg?.let {
                        channelImg = StringUtils.toSmallImg(it)
                    }
                    // Sends the current channel id with the small channel image, or an empty
                    // string when none is joined, plus the same fixed invitation text as the group
                    // path.
                    ImController.getInstance().sendChannelShareMsg(chatId, ChannelController.getInstance().channelId,
                        channelImg,
                        "我正在语音聊天,邀你一起聊天听歌，快来鸭！！", DorratroAnalyticsConstant.OpenImPageFrom.UnKnown.ordinal,
                        cb)
                }
            }
            // Runs right after the send is dispatched, before any result arrives, so the toasts
            // above use the context of an already dismissed dialog.
            dismiss()
        }
        super.show()
        // The chat list reload starts only after the dialog is on screen.
        afterShow()
    }
}
