/*
 * Once a thumbnail bitmap is ready, builds a WeChat webpage message inviting people to a circle
 * and sends it through MainApplication.wxApi. The type argument picks chat or timeline, and the
 * matching share type is set on ShareUtil before the request goes out.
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

class CircleWxShareCallback(private val url: String, private val info: UuCommon.UU_CircleInfo, private val type: Int) : BitmapCallback {

    override fun onBitmap(bitmap: Bitmap) {
        val webpageObject = WXWebpageObject()
        webpageObject.webpageUrl = url
        val message = WXMediaMessage(webpageObject)

        // The title embeds the circle name, and the description is built from the member count.
        message.title = "圈子邀请：${info.circleName}"
        message.description = ShareUtil.buildMemberNumText(info.memberNum)

        message.thumbData = ThumbUtils.compressThumb(bitmap, true)

        val req = SendMessageToWX.Req()
        req.transaction = ContextHolder.appendTimestamp("webpage")
        req.message = message
        // Any type that is not the friend flag falls to the timeline branch.
        if (type == ShareUtil.getFriendSceneFlag()) {
            ShareUtil.setShareType(ShareType.SHARE_TYPE_WX_FRIEND)
            req.scene = SendMessageToWX.Req.WXSceneSession
        } else {
            ShareUtil.setShareType(ShareType.SHARE_TYPE_WX_CIRCLE)
            req.scene = SendMessageToWX.Req.WXSceneTimeline
        }
        // recordCircleShare runs before sendReq, whatever the send then does.
        ShareUtil.recordCircleShare(info.circleId)
        MainApplication.wxApi.sendReq(req)
    }
}
