/*
 * Builds a WeChat webpage invitation for the app once the thumbnail bitmap arrives, and sends it
 * through MainApplication.wxApi. The title comes from the app-name resource; type chooses chat or
 * timeline and sets ShareUtil's share type first.
 */
package com.welvevia.utils

import android.app.Activity
import android.graphics.Bitmap
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.welvevia.MainApplication
import com.welvevia.R
import com.welvevia.wxapi.ThumbUtils
import com.rennonix.happy.hclibrary.base.util.ContextHolder

class InviteWxShareCallback(private val url: String, private val activity: Activity, private val type: Int) : BitmapCallback {

    override fun onBitmap(bitmap: Bitmap) {
        val webpageObject = WXWebpageObject()
        webpageObject.webpageUrl = url
        val message = WXMediaMessage(webpageObject)

        // The activity is used only for this string lookup, so it must still be usable when the
        // bitmap callback fires.
        message.title = "${activity.getString(R.string.app_name)}邀请"
        message.description = "上岛，遇见声音同好"

        message.thumbData = ThumbUtils.compressThumb(bitmap, true)

        val req = SendMessageToWX.Req()
        req.transaction = ContextHolder.appendTimestamp("webpage")
        req.message = message
        // The share type is set before sendReq, so it is already in place when the request leaves;
        // anything but the friend flag means timeline.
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
