/*
 * Builds a bottom-anchored share sheet for a video that sends each tapped entry to WeChat, QQ
 * Zone, the save screen or a host callback, then closes the sheet. The WeChat path shows a loading
 * dialog and loads the cover from createDialog through ShareUtil. ShareBitmapCallback then puts a
 * play icon on that cover, builds the link with getShareUrl and sends a webpage request. The QQ
 * paths run on an IO coroutine, resolve the link and a merged cover from getMergeUrl, and pass
 * both to QQShareManager. getShareUrl may upload a video frame and write its address into
 * vInfo.cover, which buildShareUrl serializes, so the cover has to be resolved before the link is
 * built.
 */
package com.welvevia.view

import android.graphics.BitmapFactory

import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.welvevia.MainApplication
import com.welvevia.R
import com.welvevia.activity.SaveVideoActivity
import com.welvevia.base.BaseActivity
import com.welvevia.base.doIOLaunch
import com.welvevia.base.doLaunch
import com.welvevia.config.AppConfigManager
import com.welvevia.controller.ImController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.StatController
import com.welvevia.controller.UserController
import com.welvevia.data.SlogShareUrlVo
import com.welvevia.data.SlogShareVo
import com.welvevia.log.UploadManager
import com.welvevia.media.muxer.audio.AudioFileDeleter
import com.welvevia.qq.QQShareManager
import com.welvevia.utils.BitmapCallback
import com.welvevia.utils.BitmapUtils
import com.welvevia.utils.GsonUtil
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.ShareType
import com.welvevia.utils.ShareUtil
import com.welvevia.utils.addHost
import com.welvevia.utils.hideLoading
import com.welvevia.utils.setPreventClickListener
import com.welvevia.wxapi.ThumbUtils
import com.rennonix.happy.hclibrary.HcConstants
import com.rennonix.happy.hclibrary.base.util.ContextHolder
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.view.drawBitmapAt
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import java.net.URL
import java.net.URLEncoder
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 分享视频到QQ、微信、qq空间、微信朋友圈
 */
class ShareVideoDialog(
    val activity: BaseActivity,
    private val videoUrl: String,
    val vInfo: SlogShareVo,
    val videoType: Int,
    private val bgpUrl: String,
    val isChainVideo: Boolean = false//是否是接龙
) : CommonDialog(activity) {

    // 按 HcConstants 中值为 2 的标识选择地址
    private val shareVideoUrl by lazy {
        // Computed once, on first use. The chain flag picks the voice_solitaire or yp_song page.
        // In both branches the constant 2 is matched against HcConstants.statusIdle and
        // statusActive, which selects the config tag host, the dev CDN host or a fixed fallback
        // host.
        if (isChainVideo) {
            when (2) {
                HcConstants.statusIdle -> "${AppConfigManager.getTag()}/shengdao_static/voice_solitaire/index.html"
                HcConstants.statusActive -> "${AppConfigManager.devCdnUrl}/shengdao_static/voice_solitaire/index.html"
                else -> "https://share-cdn.example/shengdao_static/voice_solitaire/index.html"
            }
        } else {
            when (2) {
                HcConstants.statusIdle -> "${AppConfigManager.getTag()}/shengdao_static/yp_song/index.html"
                HcConstants.statusActive -> "${AppConfigManager.devCdnUrl}/shengdao_static/yp_song/index.html"
                else -> "https://share-cdn.example/shengdao_static/yp_song/index.html"
            }
        }
    }

    /**
     * Read only once, in onDialogCreated, so it must be set before the views are created; changing
     * it later does not change the report entry.
     */
    private var showReport = false//是否显示举报

    /**
     * Run by the report entry before the dialog is cancelled; when it is null the click only
     * closes the dialog.
     */
    private var reportCallback: (() -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_share_other
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getAnimationStyle(): Int {
        return 22
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    //分享封面图地址
    fun createDialog(): String {
        // Returns the cover image source. An empty bgpUrl falls back to the user's avatar, or an
        // empty string if there is none. A value containing http is used as is. Any other value is
        // a path that gets voiceResHost as a prefix, so bgpUrl "a.jpg" with host "h/" gives
        // "h/a.jpg".
        return if (TextUtils.isEmpty(bgpUrl)) {
            UserController.instance.getUserInfo()?.imgUrl ?: ""
        } else {
            if (bgpUrl.contains("http")) {
                bgpUrl
            } else {
                val data = UserController.instance.getLoginMetaData()
                "${data?.voiceResHost}$bgpUrl"
            }
        }
    }

    /**
     * Run by the delete entry; when it is null the click still closes the dialog.
     */
    private var deleteCallback: (() -> Unit)? = null

    override fun onDialogCreated() {
        // Each click handler set up here ends by cancelling the dialog, whether or not the share
        // could start.
        if (!MetaDataController.instance.isShowCircle) {
            // INVISIBLE keeps the space this row takes in the layout, unlike the GONE used for the
            // report entry.
            findViewById<LinearLayout>(com.shengdao.R.id.shareSLogCircleInfoLL)?.visibility = View.INVISIBLE
        }
        findViewById<View>(R.id.ll_share_im)?.visibility = View.INVISIBLE
        findViewById<View>(R.id.ll_share_report)?.let {
            if (showReport) {
                it.visibility = View.VISIBLE
                it.setPreventClickListener { _ ->
                    reportCallback?.invoke()
                    cancelDialog()
                }
            } else {
                it.visibility = View.GONE
            }
        }
        findViewById<View>(com.shengdao.R.id.ll_share_wx)?.let {
            it.setPreventClickListener {
                // The statistic is reported only when WeChat is installed; otherwise a hint toast
                // is shown and the dialog still closes.
                if (ShareUtil.isWxInstalled()) {
                    StatController.instance.reportShareJoinVoice(videoType, ShareType.SHARE_TYPE_WX_FRIEND.value)
                    // shareToPlatform goes on asynchronously, so cancelDialog below runs before
                    // the WeChat request is sent.
                    shareToPlatform(SendMessageToWX.Req.WXSceneSession)
                } else {
                    ToastHelper.showToast(activity.getString(R.string.string_install_wx_hint))
                }
                cancelDialog()
            }
        }

        findViewById<View>(com.shengdao.R.id.ll_share_wx_circle)?.let {
            it.setPreventClickListener {
                if (ShareUtil.isWxInstalled()) {
                    StatController.instance.reportShareJoinVoice(videoType, ShareType.SHARE_TYPE_WX_CIRCLE.value)
                    // Same path as the friend entry; only the scene constant and the reported
                    // share type differ.
                    shareToPlatform(SendMessageToWX.Req.WXSceneTimeline)
                } else {
                    ToastHelper.showToast(activity.getString(R.string.string_install_wx_hint))
                }
                cancelDialog()
            }
        }
        findViewById<View>(com.shengdao.R.id.ll_share_qq)?.let {
            it.isGone()
        }
        findViewById<View>(com.shengdao.R.id.ll_share_qzone)?.let {
            it.setPreventClickListener {
                if (ShareUtil.isQQInstalled(activity)) {
                    StatController.instance.reportShareJoinVoice(videoType, ShareType.SHARE_TYPE_QQ_ZONE.value)
                    // Building the link and the merged cover decodes files, uploads them and reads
                    // from the network, so this work runs on an IO coroutine that continues after
                    // the dialog is cancelled.
                    activity.doIOLaunch {
                        val shareUrl = getShareUrl()
                        val pauseImg = getMergeUrl()
                        reqShareChainVoice()
                        // If the merged cover upload gave null, the image list carries an empty
                        // string instead.
                        QQShareManager.shareWebToQzone(
                            activity,
                            shareUrl,
                            getShareTitle(),
                            getShareDescription(),
                            arrayListOf(pauseImg ?: ""),
                            ShareUtil.getQqCallback()
                        )
                    }
                } else {
                    ToastHelper.showToast(activity.getString(R.string.string_qq_not_install_hint))
                }
                cancelDialog()
            }
        }

        findViewById<View>(R.id.ll_share_delete)?.let {
            it.setPreventClickListener {
                deleteCallback?.invoke()
                cancelDialog()
            }
        }

        findViewById<View>(R.id.ll_share_save)?.let {
            it.setPreventClickListener {
                StatController.instance.reportShareJoinVoice(videoType, ShareType.SHARE_TYPE_SAVE_TO_DISK.value)
                // The save, Douyin and Kuaishou entries all open SaveVideoActivity the same way;
                // they differ only in the share type they report.
                saveVideo()
                cancelDialog()
            }
        }

        findViewById<View>(R.id.ll_share_douyin)?.let {
            it.setPreventClickListener {
                StatController.instance.reportShareJoinVoice(videoType, ShareType.SHARE_TYPE_DOU_YIN.value)
                saveVideo()
                cancelDialog()
            }
        }

        findViewById<View>(R.id.ll_share_kuaishou)?.let {
            it.setPreventClickListener {
                StatController.instance.reportShareJoinVoice(videoType, ShareType.SHARE_TYPE_KUAI_SHOU.value)
                saveVideo()
                cancelDialog()
            }
        }

        if (isChainVideo) {
            // Chain videos hide the second row of entries.
            findViewById<View>(R.id.llLine2)?.visibility = View.GONE
        }
    }

    private fun saveVideo() {
        // Packs the video for SaveVideoActivity. The url goes through addHost, and missing user
        // info falls back to empty strings and imId 0.
        SaveVideoActivity.startActivity(activity, SaveVideoActivity.VoiceCardData().also {
            it.isVideo = true
            it.url = addHost(videoUrl)
            it.isPublish = true
            it.byNick = ""
            it.nick = UserController.instance.getUserInfo()?.nickName ?: ""
            it.imId = (UserController.instance.getUserInfo()?.imId ?: 0)
            it.headUrl = UserController.instance.getUserInfo()?.imgUrl ?: ""
        })
    }

    /**
     * QQ friend click handler that mirrors the Qzone entry but calls shareWebToQQ. Because it is
     * nested in the dialog class, it can reach the dialog's private link and cover helpers.
     */
    class QqFriendClickListener(private val dialog: ShareVideoDialog) : (View) -> Unit {
        override fun invoke(p1: View) {
            if (ShareUtil.isQQInstalled(dialog.activity)) {
                StatController.instance.reportShareJoinVoice(dialog.videoType, ShareType.SHARE_TYPE_QQ_FRIEND.value)
                dialog.activity.doIOLaunch {
                    val shareUrl = dialog.getShareUrl()
                    val pauseImg = dialog.getMergeUrl()
                    dialog.reqShareChainVoice()
                    QQShareManager.shareWebToQQ(
                        dialog.activity,
                        shareUrl,
                        dialog.getShareTitle(),
                        dialog.getShareDescription(),
                        arrayListOf(pauseImg ?: ""),
                        ShareUtil.getQqCallback()
                    )
                }
            } else {
                ToastHelper.showToast(dialog.activity.getString(R.string.string_qq_not_install_hint))
            }
            // Cancels right away while the launched coroutine is still resolving the link and
            // cover.
            dialog.cancelDialog()
        }
    }

    //携带浏览图片
    fun shareToPlatform(platform: Int) {
        (activity).showLoadingDialog()
        // Sends the chain merge request before the cover loads; for videos that are not chain
        // videos it returns at once.
        reqShareChainVoice()
        // The loading dialog shown above is hidden inside ShareBitmapCallback.onBitmap, after the
        // link resolves.
        ShareUtil.shareBitmapToWx(activity, createDialog(), ShareBitmapCallback(this, platform))
    }

    class ShareBitmapCallback(private val dialog: ShareVideoDialog, private val platform: Int) : BitmapCallback {
        /**
         * Receives the loaded cover. On an IO coroutine it resolves the link, hides the loading
         * dialog and builds a WeChat webpage message whose thumbnail is the cover with a 40x40
         * play icon centred on it.
         */
        override fun onBitmap(bitmap: Bitmap) {
            dialog.activity.doIOLaunch {
                val shareUrl = dialog.getShareUrl()
                hideLoading(dialog.activity)
                val webpage = WXWebpageObject()
                webpage.webpageUrl = shareUrl
                val msg = WXMediaMessage(webpage)
                msg.title = dialog.getShareTitle()
                msg.description = dialog.getShareDescription()
                val loadBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(dialog.activity.resources, R.drawable.mes_album_play), 40, 40, true)
                val overLayBitmap = dialog.overlayBitmap(bitmap, loadBitmap)
                // If overlayBitmap returns null, the plain cover is compressed instead.
                msg.thumbData = ThumbUtils.compressThumb(overLayBitmap ?: bitmap, true)
                val req = SendMessageToWX.Req()
                req.transaction = ContextHolder.appendTimestamp("webpage")
                req.message = msg
                // The scene is either WXSceneSession or WXSceneTimeline, whichever the caller
                // passed in.
                req.scene = platform
                MainApplication.instance.sendReq(req)
            }
        }
    }


    private fun getShareDescription(): String {
        // Chain videos use a fixed description. Others join the two names with a slash, so
        // firstName "A" and secondName "B" give "A/B".
        return if (isChainVideo) {
            "这个接龙超有意思，快来听听吧~~"
        } else {
            vInfo.firstName + "/" + vInfo.secondName
        }
    }

    //分享连接标题
    private fun getShareTitle(): String {
        return vInfo.title
    }

    /**
     * 获取分享链接
     */
    private suspend fun getShareUrl(): String {
        // Suspends until a link is ready. With no cover in vInfo, it takes a frame from the video,
        // saves it as a JPEG in the temp directory, uploads it, deletes the file and stores the
        // hosted address (or "" if the upload result is null) before building the link. With no
        // frame, or an existing cover, it builds the link at once.
        return suspendCoroutine { cont ->
            val cover = vInfo.cover
            if (cover.isNullOrEmpty()) {
                val videoFrameBitmap = BitmapUtils.getVideoFrame(activity, videoUrl)
                if (videoFrameBitmap != null) {
                    // The name uses whole seconds, so 1700000000123 ms gives
                    // "1700000000_im_join.jpg".
                    val filePath = "${AudioFileDeleter.getTempDir()}/${System.currentTimeMillis() / 1000}_im_join.jpg"
                    BitmapUtils.saveBitmap(videoFrameBitmap, filePath)
                    UploadManager.getInstance().uploadSlogDisplayUrl(filePath) {
                        AudioFileDeleter.delete(filePath)
                        LogUtil2.logInfo(it)
                        // Because the cover is written back into vInfo, later calls on the same
                        // vInfo skip the frame upload.
                        vInfo.cover = if (it != null) addHost(it) else ""
                        cont.resume(buildShareUrl())
                    }
                } else {
                    cont.resume(buildShareUrl())
                }
            } else {
                cont.resume(buildShareUrl())
            }
        }

    }

    /**
     * 构建分享链接
     */
    private fun buildShareUrl(): String {
        // Serializes cover, title, mergeChainId and isGroupShare to JSON and URL-encodes it as
        // data. Links for videos that are not chain videos also carry the encoded video URL,
        // videoType and uid; with no user info the uid is interpolated as the text null.
        val vo = SlogShareUrlVo()
        vo.cover = vInfo.cover
        vo.title = vInfo.title
        vo.mergeChainId = vInfo.mergeChainId
        vo.isGroupShare = vInfo.isGroupShare
        val json = GsonUtil.getGson().toJson(vo)
        val encodeData = URLEncoder.encode(json)
        return if (!isChainVideo) {
            "${getShareBaseUrl()}?data=$encodeData&video=${URLEncoder.encode(videoUrl)}&type=$videoType&uid=${UserController.instance.getUserInfo()?.uid}"
        } else {
            "${getShareBaseUrl()}?data=$encodeData"
        }
    }

    /**
     *  获取合成封面图url
     */
    private suspend fun getMergeUrl(): String? {
        // Builds a cover with a 200x200 play icon centred on it and uploads it. The createDialog
        // source is read from the network when it contains "://" and decoded as a local file
        // otherwise. If it cannot be read, overlayBitmap returns null and the unmerged source
        // address is returned. A null upload result resumes with null.
        return suspendCoroutine { coroutine ->
            val url = createDialog()
            val coverBitmap = if (url.contains("://")) {
                // runCatching turns a failed connection or read into a null bitmap rather than an
                // exception.
                runCatching { URL(url).openStream().use { BitmapFactory.decodeStream(it) } }.getOrNull()
            } else {
                BitmapFactory.decodeFile(url)
            }
            val loadBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(activity.resources, R.drawable.mes_album_play), 200, 200, true)
            val mergeBitMap = overlayBitmap(coverBitmap, loadBitmap)
            if (mergeBitMap != null) {
                // The _im_join_pause suffix keeps this file apart from the frame file that
                // getShareUrl writes.
                val filePath = "${AudioFileDeleter.getTempDir()}/${System.currentTimeMillis() / 1000}_im_join_pause.jpg"
                BitmapUtils.saveBitmap(mergeBitMap, filePath)
                UploadManager.getInstance().uploadSlogDisplayUrl(filePath) { url ->
                    AudioFileDeleter.delete(filePath)
                    coroutine.resume(if (url != null) addHost(url) else null)
                }
            } else {
                coroutine.resume(createDialog())
            }
        }
    }

    private fun reqShareChainVoice() {
        // Only chain videos notify the server. The id is read before launching, so the coroutine
        // uses the value from the moment of the click.
        if (!isChainVideo) return
        val mergeChainId = vInfo.mergeChainId
        // Launched on its own; the share goes ahead without waiting for this request.
        doLaunch(activity) {
            ImController.instance.reqShareChainVoiceMerge(mergeChainId)
        }
    }

    /**
     * 叠加两张Bitmap并返回新的Bitmap
     *
     * @param backgroundBitmap 背景位图
     * @param foregroundBitmap 前景位图
     * @return 叠加后的新位图，如果输入无效则返回null
     */
    fun overlayBitmap(backgroundBitmap: Bitmap?, foregroundBitmap: Bitmap?): Bitmap? {
        // 检查输入位图是否有效
        if (backgroundBitmap == null || backgroundBitmap.isRecycled) {
            // A null result tells callers to fall back to the cover without the overlay.
            return null
        }
        if (foregroundBitmap == null || foregroundBitmap.isRecycled) {
            return null
        }

        // 创建新的位图，使用背景图的尺寸
        val resultBitmap = backgroundBitmap.copy(Bitmap.Config.ARGB_8888, true)

        // 创建画布
        val canvas = Canvas(resultBitmap)

        // 计算居中位置
        val bgWidth = backgroundBitmap.width
        val bgHeight = backgroundBitmap.height
        val fgWidth = foregroundBitmap.width
        val fgHeight = foregroundBitmap.height

        // Integer centring: a 400x300 cover with the 40x40 icon gives left 180 and top 130, while
        // a 100x100 cover with the 200x200 icon gives -50 and -50.
        val left = (bgWidth - fgWidth) / 2
        val top = (bgHeight - fgHeight) / 2

        // 绘制前景图到背景图上
        drawBitmapAt(canvas, foregroundBitmap, left.toFloat(), top.toFloat(), null)

        // A mutable ARGB_8888 copy of the background; neither input is changed or recycled here.
        return resultBitmap
    }


    private fun getShareBaseUrl(): String {
        // Returns the lazily chosen page address, so every link built by one dialog shares the
        // same base.
        return shareVideoUrl
    }
}
