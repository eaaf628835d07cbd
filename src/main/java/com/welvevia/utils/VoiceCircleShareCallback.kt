/*
 * Shares a voice item to the WeChat timeline once its thumbnail bitmap is ready. It hides the
 * activity's loading indicator, builds the share url with ShareUtil, and takes the title and
 * description from ShareUtil using the voice, the user and the share type.
 */
package com.welvevia.utils

import android.graphics.Bitmap
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.welvevia.MainApplication
import com.welvevia.base.BaseActivity
import com.welvevia.wxapi.ThumbUtils
import com.rennonix.happy.hclibrary.base.util.ContextHolder
import com.rennonix.youyou.model.proto.nano.UuCommon

class VoiceCircleShareCallback(
        private val activity: BaseActivity,
        private val url: String,
        private val voiceInfo: UuCommon.UU_VoiceInfo,
        private val userInfo: UuCommon.UU_UserLiteInfo,
        private val shareType: ShareUtil.SHARE_TYPE) : BitmapCallback {

    override fun onBitmap(bitmap: Bitmap) {
        // Loading is hidden before any message building, so the indicator goes away as soon as the
        // bitmap arrives.
        hideLoading(activity)
        val shareUrl = ShareUtil.buildShareUrl(url)
        val webpageObject = WXWebpageObject()
        webpageObject.webpageUrl = shareUrl
        val message = WXMediaMessage(webpageObject)

        message.title = ShareUtil.buildVoiceShareTitle(voiceInfo, userInfo, shareType)
        message.description = ShareUtil.buildVoiceShareDescription(voiceInfo, userInfo, shareType)

        message.thumbData = ThumbUtils.compressThumb(bitmap, true)

        val req = SendMessageToWX.Req()
        req.transaction = ContextHolder.appendTimestamp("webpage")
        req.message = message
        // The scene is fixed to the timeline; no type flag is checked and ShareUtil.setShareType
        // is not called here.
        req.scene = SendMessageToWX.Req.WXSceneTimeline
        MainApplication.wxApi.sendReq(req)
    }

}
