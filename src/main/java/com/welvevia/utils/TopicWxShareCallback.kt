/*
 * Turns a topic into a WeChat webpage share once the thumbnail bitmap is ready, then sends it
 * through MainApplication.wxApi. Nothing happens before onBitmap is called; type decides chat or
 * timeline and sets ShareUtil's share type.
 */
package com.welvevia.utils

import android.graphics.Bitmap
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.welvevia.MainApplication
import com.welvevia.wxapi.ThumbUtils
import com.rennonix.happy.hclibrary.base.util.ContextHolder
import com.rennonix.youyou.model.proto.nano.UuCommon

class TopicWxShareCallback(private val url: String, private val topic: UuCommon.UU_BbsTopic, private val type: Int) : BitmapCallback {

    override fun onBitmap(bitmap: Bitmap) {
        val webpageObject = WXWebpageObject()
        webpageObject.webpageUrl = url
        val message = WXMediaMessage(webpageObject)

        // The title is the topic name prefixed with "# ", while the description is built without
        // any topic data.
        message.title = "# ${topic.topicName}"
        message.description = ShareUtil.buildTopicShareDescription()

        message.thumbData = ThumbUtils.compressThumb(bitmap, true)

        val req = SendMessageToWX.Req()
        req.transaction = ContextHolder.appendTimestamp("webpage")
        req.message = message
        // Only an exact match with the friend flag picks the chat scene; every other type value
        // goes to the timeline.
        if (type == ShareUtil.getFriendSceneFlag()) {
            ShareUtil.setShareType(ShareType.SHARE_TYPE_WX_FRIEND)
            req.scene = SendMessageToWX.Req.WXSceneSession
        } else {
            ShareUtil.setShareType(ShareType.SHARE_TYPE_WX_CIRCLE)
            req.scene = SendMessageToWX.Req.WXSceneTimeline
        }
        MainApplication.wxApi.sendReq(req)
    }
}
