package com.welvevia.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import com.rennonix.happy.hclibrary.base.view.ImageUtils
import com.rennonix.happy.hclibrary.base.view.launchMain
import com.rennonix.happy.hclibrary.base.util.ContextHolder
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.welvevia.MainApplication
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.doIOLaunch
import com.welvevia.controller.UserController
import com.welvevia.qq.QQShareManager
import com.welvevia.qq.ShareCallback
import com.welvevia.wxapi.ThumbUtils
import java.io.File

/**
 * Shares to WeChat (through [MainApplication.wxApi]) and QQ (through [QQShareManager]), and keeps
 * the state a WeChat share result needs when it comes back in WXEntryActivity.
 */
object ShareUtil {

    /** Where a voice share starts; it shapes the share title and description. */
    enum class SHARE_TYPE {
        Default,
        Webpicks,
    }

    val instance: ShareUtil
        get() = this

    /** The target of the last WeChat share, set just before the request is sent. */
    private var shareType: ShareType = ShareType.SHARE_TYPE_INNER

    /** The circle of a WeChat circle share waiting for its result; 0 when none. */
    private var pendingCircleId = 0

    val isWxInstalled: Boolean
        @JvmName("wxInstalled") get() = MainApplication.instance.isWXAppInstalled()

    fun isWxInstalled(): Boolean = isWxInstalled

    fun isQqInstalled(context: Context): Boolean = try {
        context.packageManager.getPackageInfo("com.tencent.mobileqq", 0) != null
    } catch (e: Exception) {
        false
    }

    fun isQQInstalled(context: Context): Boolean = isQqInstalled(context)

    fun getWxFriendScene(): Int = SendMessageToWX.Req.WXSceneSession

    fun getWxCircleScene(): Int = SendMessageToWX.Req.WXSceneTimeline

    fun getFriendSceneFlag(): Int = getWxFriendScene()

    fun setShareType(type: ShareType) {
        shareType = type
    }

    /** A share callback that only tells the user the outcome. */
    fun getShareCallback(): ShareCallback = ShareToastListener()

    fun getQqCallback(): ShareCallback = ShareNoticeListener()

    fun getConfig(): ShareCallback = ShareToastListener()

    /**
     * Called by WXEntryActivity with the WeChat share result. A successful circle share is
     * reported to the server; the pending circle is dropped either way.
     */
    fun notifyShareResult(success: Boolean) {
        if (success && pendingCircleId != 0) {
            saveCircleShareId(pendingCircleId)
        }
        pendingCircleId = 0
        shareType = ShareType.SHARE_TYPE_INNER
    }

    /** Keeps the circle of a WeChat share until [notifyShareResult] tells how it ended. */
    fun recordCircleShare(circleId: Int) {
        pendingCircleId = circleId
    }

    /** Reports a finished circle share to the server. */
    fun saveCircleShareId(circleId: Int) {
        launchMain {
            addCircleShareActive(circleId)
        }
    }

    fun buildShareUrl(url: String): String = url.addHost()

    fun buildMemberNumText(memberNum: Int): String = "${memberNum}人已加入"

    fun buildTopicShareDescription(): String = "上岛，遇见声音同好"

    fun buildVoiceShareTitle(voiceInfo: UuCommon.UU_VoiceInfo, userInfo: UuCommon.UU_UserLiteInfo, shareType: SHARE_TYPE): String {
        return if (voiceInfo.title.isNullOrEmpty()) "${userInfo.nickName}的声音" else voiceInfo.title
    }

    fun buildVoiceShareDescription(voiceInfo: UuCommon.UU_VoiceInfo, userInfo: UuCommon.UU_UserLiteInfo, shareType: SHARE_TYPE): String {
        return when {
            !voiceInfo.textContent.isNullOrEmpty() -> voiceInfo.textContent
            shareType == SHARE_TYPE.Webpicks && !voiceInfo.themeName.isNullOrEmpty() -> voiceInfo.themeName
            else -> buildTopicShareDescription()
        }
    }

    /** Loads the thumbnail at [url] (the share logo when null or failing) and hands it on. */
    fun loadBitmap(activity: BaseActivity, url: String?, callback: BitmapCallback) {
        activity.doIOLaunch {
            getShareBitMap(url, callback, activity)
        }
    }

    fun shareImageToQQ(activity: BaseActivity, url: String?, callback: BitmapCallback) {
        loadBitmap(activity, url, callback)
    }

    fun shareBitmapToWx(activity: BaseActivity, url: String?, callback: BitmapCallback) {
        loadBitmap(activity, url, callback)
    }

    /** Sends [bitmap] as an image to the WeChat [scene]; true when the request went out. */
    fun shareImage(bitmap: Bitmap, scene: Int): Boolean {
        val message = WXMediaMessage(WXImageObject(bitmap))
        message.thumbData = ThumbUtils.compressThumb(Bitmap.createScaledBitmap(bitmap, 80, 80, true), true)
        val req = SendMessageToWX.Req()
        req.transaction = ContextHolder.appendTimestamp("img")
        req.message = message
        req.scene = scene
        setShareType(if (scene == getWxFriendScene()) ShareType.SHARE_TYPE_WX_FRIEND else ShareType.SHARE_TYPE_WX_CIRCLE)
        return MainApplication.wxApi.sendReq(req)
    }

    fun shareWxFriend(bitmap: Bitmap): Boolean = shareImage(bitmap, getWxFriendScene())

    fun shareWxCircle(bitmap: Bitmap): Boolean = shareImage(bitmap, getWxCircleScene())

    /** Shares [url] as a web page with the app's name and logo to the WeChat [scene]. */
    fun shareWebPage(activity: Activity, url: String, scene: Int) {
        val webpageObject = WXWebpageObject()
        webpageObject.webpageUrl = url
        val message = WXMediaMessage(webpageObject)
        message.title = activity.getString(R.string.app_name)
        message.description = buildTopicShareDescription()
        message.thumbData = ThumbUtils.compressThumb(BitmapFactory.decodeResource(activity.resources, R.mipmap.logo_share), true)
        val req = SendMessageToWX.Req()
        req.transaction = ContextHolder.appendTimestamp("webpage")
        req.message = message
        req.scene = scene
        setShareType(if (scene == getWxFriendScene()) ShareType.SHARE_TYPE_WX_FRIEND else ShareType.SHARE_TYPE_WX_CIRCLE)
        MainApplication.wxApi.sendReq(req)
    }

    fun shareToWxFriend(activity: Activity, topic: UuCommon.UU_BbsTopic, headerUrl: String?, url: String) {
        loadBitmap(activity as BaseActivity, headerUrl, TopicWxShareCallback(url, topic, getFriendSceneFlag()))
    }

    fun shareToWxCircle(activity: Activity, topic: UuCommon.UU_BbsTopic, headerUrl: String?, url: String) {
        loadBitmap(activity as BaseActivity, headerUrl, TopicWxShareCallback(url, topic, getWxCircleScene()))
    }

    fun shareToWxFriend(activity: Activity, info: UuCommon.UU_CircleInfo, url: String) {
        loadBitmap(activity as BaseActivity, info.iconUrl.addHost(), CircleWxShareCallback(url, info, getFriendSceneFlag()))
    }

    fun shareToWxCircle(activity: Activity, info: UuCommon.UU_CircleInfo, url: String) {
        loadBitmap(activity as BaseActivity, info.iconUrl.addHost(), CircleWxShareCallback(url, info, getWxCircleScene()))
    }

    fun shareToQqFriend(activity: Activity, info: UuCommon.UU_CircleInfo, url: String) {
        QQShareManager.shareWebToQQ(activity, url, "圈子邀请：${info.circleName}", buildMemberNumText(info.memberNum),
                arrayListOf(info.iconUrl.addHost()), CircleShareListener(info))
    }

    fun shareToQzone(activity: Activity, info: UuCommon.UU_CircleInfo, url: String) {
        QQShareManager.shareWebToQzone(activity, url, "圈子邀请：${info.circleName}", buildMemberNumText(info.memberNum),
                arrayListOf(info.iconUrl.addHost()), CircleShareResultListener(info))
    }

    fun shareToQqFriend(activity: Activity, topic: UuCommon.UU_BbsTopic, headerUrl: String?, url: String) {
        QQShareManager.shareWebToQQ(activity, url, "# ${topic.topicName}", buildTopicShareDescription(),
                arrayListOf(headerUrl ?: ""), ShareNoticeListener())
    }

    fun shareToQqZone(activity: Activity, topic: UuCommon.UU_BbsTopic, headerUrl: String?, url: String) {
        QQShareManager.shareWebToQzone(activity, url, "# ${topic.topicName}", buildTopicShareDescription(),
                arrayListOf(headerUrl ?: ""), ShareNoticeListener())
    }

    /** Shares the local image at [imagePath] to a QQ friend. */
    fun shareToQQ(activity: Activity, imagePath: String, callback: ShareCallback?) {
        QQShareManager.shareImageToQQ(activity, imagePath, callback)
    }

    fun shareToQq(activity: Activity, imagePath: String, callback: ShareCallback?) {
        shareToQQ(activity, imagePath, callback)
    }

    /** Shares the local image at [imagePath] to Qzone. */
    fun shareToQzone(activity: Activity, imagePath: String, callback: ShareCallback?) {
        QQShareManager.shareImageToQzone(activity, imagePath, callback)
    }

    fun shareQqFriend(activity: Activity, imagePath: String, callback: ShareCallback?) {
        shareToQQ(activity, imagePath, callback)
    }

    fun shareQqZone(activity: Activity, imagePath: String, callback: ShareCallback?) {
        shareToQzone(activity, imagePath, callback)
    }

    /** Saves [bitmap] to the pictures folder and lets the gallery know of it. */
    fun saveImage(bitmap: Bitmap): String? = saveToPictures(bitmap, "share_")

    fun saveImageCircle(bitmap: Bitmap): String? = saveToPictures(bitmap, "share_circle_")

    private fun saveToPictures(bitmap: Bitmap, prefix: String): String? {
        val context = MainApplication.instance
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
        val path = File(dir, "$prefix${System.currentTimeMillis()}.jpg").absolutePath
        return ImageUtils.saveAndScanBitmap(context, bitmap, path)
    }

    /** Opens the share-target dialog for a voice card and shares to the chosen target. */
    fun share(activity: BaseActivity, voiceInfo: UuCommon.UU_VoiceInfo, userInfo: UuCommon.UU_UserLiteInfo, topicId: Int, shareType: SHARE_TYPE) {
        val isMyVoice = voiceInfo.pubUid == UserController.instance.uid
        ShareCardHelper.showShareCard(activity, shareVoiceCardCallback(voiceInfo, userInfo, activity, isMyVoice, topicId, shareType))
    }

    fun shareVoice(activity: BaseActivity, voiceInfo: UuCommon.UU_VoiceInfo, userInfo: UuCommon.UU_UserLiteInfo, topicId: Int, shareType: SHARE_TYPE) {
        share(activity, voiceInfo, userInfo, topicId, shareType)
    }

    /**
     * Shares a voice to [choice]. The page shared is the voice's own media url on the app's host
     * (no share page address is known to the app); the thumbnail is the cover, else the avatar.
     */
    fun share(voiceInfo: UuCommon.UU_VoiceInfo, userInfo: UuCommon.UU_UserLiteInfo, choice: ShareType, activity: BaseActivity,
              isMyVoice: Boolean, topicId: Int, shareType: SHARE_TYPE, showLoading: Boolean) {
        val url = voiceInfo.userVoiceUrl ?: ""
        val thumb = if (voiceInfo.bgpUrl.isNullOrEmpty()) userInfo.urlImg else voiceInfo.bgpUrl
        when (choice) {
            ShareType.SHARE_TYPE_WX_FRIEND, ShareType.SHARE_TYPE_WX_CIRCLE -> {
                if (!isWxInstalled) {
                    ToastHelper.showToast(activity.getString(R.string.string_install_wx_hint))
                    return
                }
                if (showLoading) {
                    showLoading(activity)
                }
                setShareType(choice)
                val callback = if (choice == ShareType.SHARE_TYPE_WX_FRIEND) {
                    VoiceFriendShareCallback(activity, url, voiceInfo, userInfo, shareType)
                } else {
                    VoiceCircleShareCallback(activity, url, voiceInfo, userInfo, shareType)
                }
                loadBitmap(activity, thumb.addHost(), callback)
            }
            ShareType.SHARE_TYPE_QQ_FRIEND -> QQShareManager.shareWebToQQ(activity, buildShareUrl(url),
                    buildVoiceShareTitle(voiceInfo, userInfo, shareType), buildVoiceShareDescription(voiceInfo, userInfo, shareType),
                    arrayListOf(thumb.addHost()), ShareNoticeListener())
            ShareType.SHARE_TYPE_QQ_ZONE -> QQShareManager.shareWebToQzone(activity, buildShareUrl(url),
                    buildVoiceShareTitle(voiceInfo, userInfo, shareType), buildVoiceShareDescription(voiceInfo, userInfo, shareType),
                    arrayListOf(thumb.addHost()), ShareNoticeListener())
            else -> {}
        }
    }
}
