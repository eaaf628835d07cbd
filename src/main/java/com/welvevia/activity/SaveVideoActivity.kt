/*
 * Turns a card into a video saved to the device. Depending on the card, it either downloads an
 * existing video or encodes one from the card's background image, title, text and downloaded
 * audio, then appends a generated ending clip and saves the result. The card arrives as a
 * serialized VoiceCardData extra that is read lazily once. Several steps write back into that same
 * object (content and url), so later steps see the rewritten values. Control runs from saveVideo
 * to either downloadVideo or the image listener, then through the encoders to composeVideo, and
 * each shown outcome ends in hideLoading and reset.
 */
package com.welvevia.activity

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.gardarel.EndingVideoEncoder
import com.gardarel.MovieEncoder
import com.gardarel.VideoComposer
import com.VideoInfoReader
import com.google.gson.Gson
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.doIOLaunch
import com.welvevia.base.doLaunch
import com.welvevia.controller.MediaController
import com.welvevia.media.bean.VCTextContent
import com.welvevia.media.download.FileDownloader
import com.welvevia.media.parse.VoiceCardTextParser
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.addHost
import com.welvevia.utils.hideLoading
import com.welvevia.utils.loadDrawable
import com.welvevia.utils.showLoading
import com.rennonix.happy.hclibrary.base.util.FileUtils
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import kotlinx.android.synthetic.main.activity_savevideo.*
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.PermissionUtils
import permissions.dispatcher.RuntimePermissions
import java.io.File
import java.io.Serializable
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Annotation for the permission dispatcher library, which generates permission-checking wrappers
 * and result handlers for the annotated methods below.
 */
@RuntimePermissions
class SaveVideoActivity : BaseActivity() {

    /**
     * Card payload passed between activities as a Serializable intent extra; isPublish, isMood and
     * isVideo choose which save path runs, and url and content are overwritten while saving.
     */
    class VoiceCardData : Serializable {
        var isPublish: Boolean = false
        /**
         * Holds JSON parsed into VCTextContent unless isPublish; saveVideo then replaces it with
         * the plain text to display.
         */
        var content: String = ""
        /**
         * Remote path that addHost turns into a download address; after downloadVoice it holds the
         * local file path, or an empty string when the download failed, which callers treat as
         * failure.
         */
        var url: String = ""
        var title: String = ""
        var bgp: String = ""
        var isMood: Boolean = false
        /**
         * Length passed to the encoders; composeVideo adds composeDuration to it for the saved
         * file's duration.
         */
        var duration: Long = 0
        var isVideo: Boolean = false
        var headUrl: String = ""
        var imId: Int = 0
        var nick: String = ""
        var byNick: String = ""
        /**
         * The value 8 makes downloadVideo save the downloaded video directly instead of appending
         * the ending clip.
         */
        var bbsType: Int = -1

        /**
         * Leaves out the head url, id, nicknames, isVideo and bbsType, so logs of the card show
         * only the listed fields.
         */
        override fun toString(): String {
            return "VoiceCardData(isPublish=$isPublish, content='$content', url='$url', title='$title', bgp='$bgp', isMood=$isMood, duration=$duration)"
        }
    }

    /**
     * The cast throws if the activity is started without this extra, so it must be opened through
     * startActivity below; being lazy, the intent is first read in saveVideo.
     */
    private val voiceCardData: VoiceCardData by lazy {
        intent.getSerializableExtra(MOOD_VIEW_DATA_KEY) as VoiceCardData
    }
    /**
     * Used both as the ending clip length requested from EndingVideoEncoder and as the amount
     * added to the card duration when saving: a duration of 12000 becomes 15000.
     */
    val composeDuration = 3000L//次顺延动画时长

    companion object {
        val MOOD_VIEW_DATA_KEY = "KEY_MOOD_VIEW_DATA"


        /**
         * Started for a result with request code 10001, so the caller can react when this screen
         * finishes through reset.
         */
        fun startActivity(activity: Activity, voiceCardData: VoiceCardData) {
            val intent = Intent(activity, SaveVideoActivity::class.java)
            intent.putExtra(MOOD_VIEW_DATA_KEY, voiceCardData)
            activity.startActivityForResult(intent, 10001)
        }
    }

    /**
     * Stretches the window to the full screen width; the inflated views sence, rllongsence, ivLogo
     * and llMood are later handed to MovieEncoder.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_savevideo)
        val params = window.attributes
        params.width = DensityUtils.getScreenWidth(this)
        window.attributes = params
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Runs after onCreate, so the views exist; an explanation dialog is shown when write
     * permission is missing, then the generated permission-check wrapper is called. saveVideo and
     * dismiss2 both close that dialog.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        if (!PermissionUtils.hasSelfPermissions(this, WRITE_EXTERNAL_STORAGE)) {
            showPermissionDialog("用于保存文件至相册。")
        }
        saveVoiceCardWithPermissionCheck()
    }

    /**
     * Bridges the callback-based downloadVoice into a suspend call; the result is true exactly
     * when url is non-empty afterward, so a published card with a blank url also reports false.
     */
    suspend fun awaitDownloadVoice(startTime: Long, voiceCardData: VoiceCardData) = suspendCoroutine<Boolean> {
        downloadVoice(startTime, voiceCardData) {
            it.resume(!TextUtils.isEmpty(voiceCardData.url))
        }
    }

    /**
     * For published cards the url is used as it stands and nothing is downloaded; otherwise the
     * audio is fetched as an .m4a file and url becomes the local path, or an empty string on
     * failure. The callback fires once in every branch.
     */
    fun downloadVoice(startTime: Long, voiceCardData: VoiceCardData, callback: () -> Unit) {
        if (voiceCardData.isPublish) {
            callback()
        } else {
            FileDownloader().download(voiceCardData.url.addHost(), ".m4a") {
                if (it == null) {
                    SDLog.i(tagName, "download fail")
                    voiceCardData.url = ""
                    callback()
                } else {
                    SDLog.i(tagName, "download end ${System.currentTimeMillis() - startTime}")
                    voiceCardData.url = it.absolutePath
                    callback()
                }
            }
        }
    }

    /**
     * Closes the screen with no exit animation; each save path in this activity, success or
     * failure, ends here.
     */
    fun reset() {
        overridePendingTransition(0, 0)
        finish()
    }

    /**
     * Runs once storage permissions are granted. Video cards skip encoding entirely; other cards
     * first fill the title and text views, then wait for the background image, because only the
     * image listener continues the flow.
     */
    @NeedsPermission(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
    fun saveVideo() {
        dismissPermissionDialog()
        showLoading(this)
        if (voiceCardData.isVideo) {
            downloadVideo()
            return
        }
        SDLog.i(tagName, "moodviewData $voiceCardData")
        SDLog.i(tagName, "save video begin ...")
        val startTime = System.currentTimeMillis()
        if (voiceCardData.isPublish) {
            tvTitle.text = voiceCardData.title
        } else {
            // Unpublished cards carry JSON: the title always comes from it, while the text comes
            // from its content field for mood cards, or from joinLrcText over the whole raw JSON
            // string for other cards.
            val vcTextContent = Gson().fromJson(voiceCardData.content, VCTextContent::class.java)
            tvTitle.text = vcTextContent.title
            if (voiceCardData.isMood) voiceCardData.content = vcTextContent.content ?: ""
            else voiceCardData.content = VoiceCardTextParser.joinLrcText(voiceCardData.content) ?: ""//声卡
        }

        // The background is loaded into ivBgp, and encoding starts only in onResourceReady, after
        // the image is ready.
        ImageLoader.with(this).loadDrawable(voiceCardData.bgp.addHost()).listener(object : RequestListener<Drawable> {
            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                SDLog.i(tagName, "displayImage onLoadingComplete")
                // doLaunch provides a coroutine so the download can be awaited; the two branches
                // differ in how the text is shown and in which encoder method runs.
                doLaunch {
                    if (!voiceCardData.isMood) {
                        tvPunishContent.text = voiceCardData.content
                        val result = awaitDownloadVoice(startTime, voiceCardData)
                        if (!result || TextUtils.isEmpty(voiceCardData.url)) {
                            ToastHelper.showResToast(R.string.save_video_fail)
                            hideLoading(this@SaveVideoActivity)
                            reset()
                            return@doLaunch
                        } else {
                            val file = MediaController.getTempVideoFile()
                            // Encoding runs on the main thread and is given live views; it writes
                            // the card video into a fresh temp file, which composeVideo then
                            // extends with the ending clip.
                            val generateMovice = withMain { MovieEncoder(false).encodeMovieAwait(this@SaveVideoActivity, voiceCardData.url, file.absolutePath, voiceCardData.duration, sence, rllongsence, ivLogo) }
                            SDLog.i(tagName, "generateMovice end ${System.currentTimeMillis() - startTime}")
                            if (generateMovice) composeVideo(file)
                            else ToastHelper.showResToast(R.string.save_video_fail)
                            hideLoading(this@SaveVideoActivity)
                            reset()
                        }
                    } else {
                        // Mood cards are laid out by llMood before downloading; its animatorSet is
                        // later forced non-null for encodeAnimatorAwait, and a failed parse stops
                        // the flow here.
                        val parseMood = llMood.parse(voiceCardData.isPublish, voiceCardData.content, voiceCardData.duration.toInt(), true, null)
                        if (!parseMood) {//解析失败
                            SDLog.w(this@SaveVideoActivity.tagName, "parse error")
                            ToastHelper.showResToast(R.string.save_video_fail)
                            hideLoading(this@SaveVideoActivity)
                            reset()
                            return@doLaunch
                        }
                        val result = awaitDownloadVoice(startTime, voiceCardData)
                        if (!result || TextUtils.isEmpty(voiceCardData.url)) {//下载失败
                            ToastHelper.showResToast(R.string.save_video_fail)
                            hideLoading(this@SaveVideoActivity)
                            reset()
                            return@doLaunch
                        } else {
                            val file = MediaController.getTempVideoFile()
                            val generateMovice = withMain { MovieEncoder(false).encodeAnimatorAwait(this@SaveVideoActivity, voiceCardData.url, file.absolutePath, voiceCardData.duration, llMood.animatorSet!!, sence, rllongsence, ivLogo) }
                            SDLog.i(tagName, "generateMovice end ${System.currentTimeMillis() - startTime}")
                            if (generateMovice) composeVideo(file)
                            else ToastHelper.showResToast(R.string.save_video_fail)
                            hideLoading(this@SaveVideoActivity)
                            reset()
                        }
                    }

                }
                // Returning false lets Glide still place the image into ivBgp.
                return false
            }

            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                return false
            }
        }).into(ivBgp)
    }

    /**
     * Video cards are downloaded as .mp4. Only bbsType 8 bypasses the ending clip: the download is
     * copied to a temp file, the original is deleted, and the copy is saved with its probed size.
     */
    private fun downloadVideo() {
        FileDownloader().download(voiceCardData.url.addHost(), ".mp4") {
            if (it == null) {
                SDLog.i(tagName, "download fail")
                ToastHelper.showResToast(R.string.save_video_fail)
                hideLoading(this@SaveVideoActivity)
                reset()
            } else {
                if (voiceCardData.bbsType == 8) {
                    val videoHeightWidthInfo = VideoInfoReader.extractVideoInfo(it.absolutePath)
                    // extractVideoInfo results are looked up by index; 2 and 3 are read as width
                    // and height and 4 here as duration, with missing entries falling back to 720,
                    // 720 and -1.
                    val oldwidth = videoHeightWidthInfo[2] ?: 720
                    val oldheight = videoHeightWidthInfo[3] ?: 720
                    val duration = videoHeightWidthInfo[4] ?: -1
                    doIOLaunch {
                        val file = MediaController.getTempVideoFile()
                        FileUtils.copyFile(it.path, file.path)
                        it.delete()
                        withIO {
                            MediaController.saveVideoFile(file, duration.toLong(), oldwidth, oldheight)
                            ToastHelper.showResToast(R.string.save_video_success)
                            hideLoading(this@SaveVideoActivity)
                            reset()
                        }
                    }
                } else {
                    composeVideo(it)
                }
            }
        }
    }

    /**
     * Appends a generated ending clip to a video. The clip is encoded with the input's frame rate
     * and size, then VideoComposer joins input and clip into a third temp file, which is saved.
     * Both intermediate files are deleted on each completion path shown.
     */
    private fun composeVideo(downVideoFile: File) {
        val videoHeightWidthInfo = VideoInfoReader.extractVideoInfo(downVideoFile.absolutePath)
        val apsVideoFile = MediaController.getTempVideoFile()
        doIOLaunch {
            // Missing info entries default to 20 for the frame rate, 720 by 720 for the size, and
            // -1 for entry 4, which is passed on as rotation.
            val fram = videoHeightWidthInfo[1] ?: 20
            val oldwidth = videoHeightWidthInfo[2] ?: 720
            val oldheight = videoHeightWidthInfo[3] ?: 720
            val rotarion = videoHeightWidthInfo[4] ?: -1

            SDLog.e(javaClass.simpleName, "-----------fram:$fram---------width:$oldwidth----------height:$oldheight------composeVideoDurtion:$composeDuration")

            // The ending clip is built from the card's id, nicknames and head url.
            val encoder = EndingVideoEncoder(fram, oldwidth, oldheight, voiceCardData.imId, voiceCardData.nick, voiceCardData.byNick, voiceCardData.headUrl)

            val await = encoder.encodeAndAwait(this@SaveVideoActivity, apsVideoFile.absolutePath, composeDuration)

            if (!await) {
                ToastHelper.showResToast(R.string.save_video_fail)
                downVideoFile.delete()
                apsVideoFile.delete()
                hideLoading(this@SaveVideoActivity)
                reset()
            } else {
                VideoInfoReader.extractVideoInfo(apsVideoFile.absolutePath)
                // Order matters: the downloaded or encoded video comes first and the ending clip
                // second.
                val pathList = arrayListOf<String>(downVideoFile.absolutePath, apsVideoFile.absolutePath)
                val outputFile = MediaController.getTempVideoFile()
                val videoComposer = VideoComposer(pathList, outputFile.absolutePath)
                val startTime = System.currentTimeMillis()
                videoComposer.compose(oldwidth, oldheight, fram, rotarion, voiceCardData.imId
                        , object : VideoHandle.OnEditorListener {
                    override fun onSuccess() {
                        val consume = System.currentTimeMillis() - startTime
                        SDLog.i(tagName, "compose time consume $consume")
                        // The saved duration covers both parts; for example, 12000 plus 3000 gives
                        // 15000.
                        val duration = voiceCardData.duration + composeDuration
                        MediaController.saveVideoFile(outputFile, duration, oldwidth, oldheight)
                        ToastHelper.showResToast(R.string.save_video_success)
                        downVideoFile.delete()
                        apsVideoFile.delete()
                        hideLoading(this@SaveVideoActivity)
                        reset()
                    }

                    override fun onProgress(progress: Float) {
                    }

                    override fun onFailure() {
                        ToastHelper.showResToast(R.string.save_video_fail)
                        downVideoFile.delete()
                        apsVideoFile.delete()
                        hideLoading(this@SaveVideoActivity)
                        reset()
                    }

                })
            }

        }
    }

    /**
     * Runs when read permission is refused: it tells the user, closes the explanation dialog and
     * finishes.
     */
    @OnPermissionDenied(READ_EXTERNAL_STORAGE)
    fun dismiss2() {
        ToastHelper.showResToast(R.string.no_permission_read_external_storage)
        dismissPermissionDialog()
        reset()
    }

    /**
     * The dialog is closed first, then the result goes to the two-argument
     * onRequestPermissionsResult overload for the dispatcher's handling.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        dismissPermissionDialog()
        this.onRequestPermissionsResult(requestCode, grantResults)
    }
}
