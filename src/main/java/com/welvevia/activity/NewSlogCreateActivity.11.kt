package com.welvevia.activity

import android.media.MediaPlayer
import android.os.Bundle
import com.obrotia.AudioCheck
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.doIOLaunch
import com.welvevia.bean.RecordCardEditInfo
import com.welvevia.bean.RecordCardVoiceInfo
import com.welvevia.bean.RecordDraftsInfo
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.DraftsManager
import com.welvevia.controller.UserController
import com.welvevia.fragment.LoadingDialogFragment
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.media.recoder.RecordSession
import com.welvevia.op.OP
import com.welvevia.slogv2.SlogInfoWrapper
import com.welvevia.slogv2.SlogPublishChecker
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.addHost
import com.welvevia.utils.audio.CheckHeadSet
import com.welvevia.view.ChangeMusicOrVolumeDialog
import com.welvevia.view.SinglePhotoTrafromDialog
import com.welvevia.view.slog.SLogEditAdapter
import com.welvevia.view.slog.SLogEditItemView
import com.welvevia.viewmodel.CrossSlogViewModel
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.view.asyncIO
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.common.L
import com.rennonix.happy.hclibrary.common.SDLog
import java.io.File
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.Subscribe

class NewSlogCreateActivity : BaseActivity(), SLogEditAdapter.AdapterCallback,
    SLogEditItemView.VoiceItemClickListener {
    private val task = Task.create()
    private var autoSaveTask: Task? = null
    private var musicDialog: ChangeMusicOrVolumeDialog? = null
    private var editAdapter: SLogEditAdapter? = null
    private var draftsInfo: RecordDraftsInfo? = null
    private var recorder: RecordSession? = null
    private var voiceInfo: RecordCardVoiceInfo? = null
    private var headSetChecker: CheckHeadSet? = null
    private var photoDialog: SinglePhotoTrafromDialog? = null
    private var loadingDialog: LoadingDialogFragment? = null
    private var bgmInfo: SlogInfoWrapper.BgmInfo? = null
    private var mediaPlayer: MediaPlayer? = null
    private var operStatus = SLogOperStatus.DEF
    private var recordDuration = 0L

    enum class SLogOperStatus {
        DEF,
        RECORDING,
        BAN_RECORD,
        PLAY_ALL_RECORD,
        NO_READ
    }

    override fun releaseResources() {
        super.releaseResources()
        //unregister event bus
        EventBusHelper.UIBus.unregisterIfNeeded(this)

        autoSaveTask?.let {
            it.cancel()
            autoSaveTask = null
        }


        musicDialog?.release()
        musicDialog = null
        mediaPlayer?.stop()
        mediaPlayer?.release()
        EventBusHelper.UIBus.post(OP.ReservedEventSixteen())
        task.cancel()
        dataTask?.cancel()
        recorder?.releaseRecorder()
        recorder = null
        photoDialog?.dismiss()
        photoDialog = null
        headSetChecker?.unregister(L.getApplicationContext())
        //停止播放
        stopPlay()
        audioTrackManager.tracks.clear()
        //释放每页录音的资源
        draftsInfo?.recordPageInfo?.forEach { page ->
            page.voiceInfo?.forEach { data ->
                data.release()
            }
        }
        //释放音频资源
        audioTrackManager.release()
        AudioCheck.release()

        // The shared CrossSlogViewModel is cleared only when this screen was editing.
        if (isEditing) {
            CrossSlogViewModel.clear()
        }

    }
    private fun stopPlay() {
        SDLog.d(TAG, "stopPlay operStatus =${operStatus}")
        // Resets status first, so any caller sees DEF even when nothing was playing.
        operStatus = SLogOperStatus.DEF
        voiceInfo?.let { info ->
            info.playRecordIng = false
            //通知状态监听
            if (draftsInfo?.recordPageInfo.isNullOrEmpty()) {
                LogUtil2.logInfo("draftsInfo?.recordPageInfo isNullOrEmpty")
                //正常不会出现这种情况吧
            } else {
                EventBusHelper.UIBus.post(OP.RecordCardState(
                    draftsInfo!!.nowEditRecordCardEditInfo, info, false
                ))
            }
        }
        audioTrackManager.tracks.clear()
        voiceInfo = null
        getViewModel().finishLiveData.postValue(false)
        audioTrackManager.resetPlayback()

    }


    private var isEditing = false
    fun showLoadingDialog() {
        loadingDialog =
            LoadingDialogFragment.create(supportFragmentManager, false, TAG, getString(R.string.slog_upload_file))
    }

    fun hideLoadingDialog() {
        // Posted to the main thread so it can be called from IO work.
        onMainThread {
            loadingDialog?.dismiss()
            loadingDialog = null
        }
    }
    private var dataTask: Task? = null

    fun playWaveAnimation() {
        findViewById<MyLottieAnimationView>(R.id.waveAnimationView).show()
        asyncIO {
            // Replays the wave animation every 1.5 s for as long as the coroutine runs.
            while (true) {
                onMainThread {
                    findViewById<MyLottieAnimationView>(R.id.waveAnimationView)?.playAnimation()
                }
                delay(1_500)
            }
        }

    }

    fun stopWaveAnimation() {
        onMainThread {
            findViewById<MyLottieAnimationView>(R.id.waveAnimationView).cancelAnimation()
            findViewById<MyLottieAnimationView>(R.id.waveAnimationView).isGone()
        }
    }
    //获取卡通图片路径
    fun getCartoonImgUrl(url: String): String {
        var imgUrl = addHost(url)
        UserController.instance.tempUploadSizeRsp?.let {
            SDLog.i(TAG, "getDisplayCartoomImgUrl :$it")
            if (it.cloudServerType == 0) {
                imgUrl = "https://${it.bucketName}.cos.${it.region}.myqcloud.com/$url"
            }
        }
        return imgUrl
    }
    @Subscribe
    fun on(push: UuPush.UU_ConvertImgFinishedPush) {
        SDLog.i(TAG, "UU_ConvertImgFinishedPush:$push")
        if (push.failedImgList.isNotEmpty()) {
            ToastUtils.show(R.string.slog_to_cartoon_fail)
        }

        // Runs off the main thread, so the drafts LiveData is updated with postValue rather than
        // setValue.
        doIOLaunch {
            //动态展示卡通画面
            val info = videoViewModel?.draftsLiveData?.value
            info?.let { draftsInfo ->
                val recordPages = draftsInfo.recordPageInfo
                for (page in recordPages) {
                    // Pages are matched to the push by bare file name, e.g. "/a/b/p1.jpg" gives
                    // "p1.jpg" as the key into succImg and failedImgList.
                    val fileName = page.compressImgPath.substringAfterLast("/")
                    push.succImg.get(fileName)?.let {
                        val url = getCartoonImgUrl(it)
                        if (url.isNullOrEmpty()) {
                            page.submitTransformCartoon = RecordCardEditInfo.SubmitTransformStatus.Failed
                            page.cartoonImgPath = ""
                        } else {
                            val resultPath = DraftsManager.zipFolderToFile(url, page.compressImgPath)
                            SDLog.d(TAG, "resultPath:$resultPath")
                            if (resultPath != null && File(resultPath).exists()) {
                                page.cartoonImgPath = resultPath
                                page.cartoonSuccess = true
                                page.submitTransformCartoon = RecordCardEditInfo.SubmitTransformStatus.False
                            } else {
                                page.submitTransformCartoon = RecordCardEditInfo.SubmitTransformStatus.Failed
                                page.cartoonImgPath = ""
                            }

                        }


                    }
                    // Checked after the success branch, so a name listed as failed ends up Failed
                    // with an empty path even if it also appears in succImg.
                    for (imgPath in push.failedImgList) {
                        if (fileName == imgPath) {
                            page.submitTransformCartoon = RecordCardEditInfo.SubmitTransformStatus.Failed
                            page.cartoonImgPath = ""
                        }
                    }
                }
                // Every page in the draft has been updated before the LiveData is posted and
                // ReservedEventTwentyFour is sent.
                videoViewModel?.draftsLiveData?.postValue(draftsInfo)
                EventBusHelper.UIBus.post(OP.ReservedEventTwentyFour())
            }
        }
    }
    @Subscribe
    fun on(op: OP.ReservedEventTwentyTwo) {
        // The shared view model is cleared before the screen closes.
        CrossSlogViewModel.clear()
        finish()
    }


    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        SlogPublishChecker.refresh()
    }

    @Subscribe
    fun on(op: com.rennonix.happy.hclibrary.base.OP.SelectPhotoEvent) {
        AnalyticsReporter.trackPageClick(op.event, TAG)
    }

}
