package com.welvevia.activity

import android.text.TextUtils
import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.controller.UserController
import com.welvevia.controller.VoiceCardController
import com.welvevia.dao.data.VoiceInfo
import com.welvevia.fragment.LoadingDialogFragment
import com.welvevia.log.UploadManager
import com.welvevia.media.bean.VCTextContent
import com.welvevia.media.recoder.AcceptVoiceRecorder
import com.welvevia.op.OP
import com.welvevia.utils.GsonUtil
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.UrlUtils
import com.welvevia.utils.hideLoading
import com.welvevia.utils.showLoading
import com.welvevia.view.lrc.LrcGroup
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.base.ActivityLifecycleUtils
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.onMainThreadDelay
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.im.ImAudioManager
import kotlinx.android.synthetic.main.activity_voice_accept.*
import java.io.File

class VoiceAcceptActivity : BaseActivity() {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private var currentBlockId = 0
    private var chatUid = 0
    private var nextBlockId = 0
    private var thirdBlockId = 0
    private var isRecording = false
    private var isOtherPlaying = false
    private var currentResUrl: String? = null
    private var recordDuration = 0L
    private var acceptCard: VoiceInfo? = null
    private var hasBgm = false
    private var isFromIm = false
    private var isEarOpen = false
    private var isCompletedPaused = false
    private var loadingDialogFragment: LoadingDialogFragment? = null
    private var voiceRecorder: AcceptVoiceRecorder? = null
    private var reservedInt = 0
    private var isSending = false
    private var totalBlockId = 0

    private var TAG = "VoiceAcceptActivity"
    private var contentText = ""
    private var joinVoiceIds = mutableListOf<Long>()
    private var joinVoices = mutableListOf<VoiceInfo>()
    private var historyBlockId = 1


    private fun setEarBack(earBack: Boolean, showToast: Boolean = false) {
        // When the patch proxy reports the call as supported, the body is skipped. Every method
        // here starts with the same guard.
        if (PatchProxy.proxy(arrayOf<Any>((if (earBack) 1 else 0).toByte(), (if (showToast) 1 else 0).toByte()), this, changeQuickRedirect, false, 4137, arrayOf(java.lang.Boolean.TYPE, java.lang.Boolean.TYPE), Void.TYPE).isSupported) {
            return
        }
        SDLog.i(tagName, "setEarBack  isEarBack $earBack")
        isEarOpen = earBack
        tvEarBack.isSelected = earBack
        if (showToast) {
            ToastUtils.showToast(if (earBack) R.string.ear_back_open else R.string.ear_back_close)
        }
        // With no recorder, only the flag and the button state change.
        voiceRecorder?.setLiveEffect(earBack, false)
    }


    private fun resetRecordView() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 4138, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        isOtherPlaying = false
        startRecord.visibility = View.VISIBLE
        tip.visibility = View.VISIBLE
        // Follow-along mode re-enables the start button at full alpha and clears the lyric
        // highlighting.
        if (hasBgm) {
            tip.setText(R.string.click_record_follow)
            startRecord.isEnabled = true
            startRecord.alpha = 1f
            my.findViewById<LrcGroup>(R.id.text).clearLrc()
            updateStartRecordAlpha()
        } else {
            tip.setText(R.string.click_record)
        }
        stopRecord.gone()
        completedView.gone()
    }

    //取消录制
    private fun cancelRecord() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 4139, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        SDLog.i(tagName, "cancelFunc")
        doneGroup.visibility = View.GONE
        resetRecordView()
        // The discarded take is deleted and its path cleared, so sendVoice refuses to send until a
        // new recording exists.
        currentResUrl?.let {
            File(it).delete()
        }
        currentResUrl = null
        EventBusHelper.UIBus.post(OP.IdHolder(currentBlockId))
        my.findViewById<LrcGroup>(R.id.text).isSelected = false
        // With background music the recorder is restarted for a fresh take and IM audio is
        // stopped.
        if (hasBgm) {
            voiceRecorder?.stopPlayer()
            startAcceptVoiceRecorder()
            ImAudioManager.instance.stop()
        } else {
            playVoice(false)
        }
    }

    //发送录制内容
    private fun sendVoice() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 4140, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        SDLog.i(TAG, "sendFunc outputPath:$currentResUrl , isSending$isSending")
        if (TextUtils.isEmpty(currentResUrl)) {
            SDLog.i(TAG, "sendFunc outputPath 为空")
            ToastUtils.showToast("上传路径为空")
            return
        }
        if (isSending) {
            return
        }
        // Set before uploading so repeated taps during the upload are ignored. Only the failure
        // paths clear it, so after a successful submit this screen cannot send again.
        isSending = true
        showLoading()
        // An empty or null URL in the callback counts as an upload failure.
        UploadManager().upload(currentResUrl!!) { mixUrl ->
            if (TextUtils.isEmpty(mixUrl)) {
                hideLoading()
                ToastUtils.showToast(R.string.upload_fail)
                isSending = false
                SDLog.i(TAG, "sendFunc outputPath:$currentResUrl 上传失败")
            } else {
                // With background music the mix alone is not enough: the voice-only recording is
                // uploaded too before submitting.
                if (hasBgm) {
                    // 有bgm的需要上传多个文件
                    uploadUserRaw(mixUrl!!)
                } else {
                    reqSubmitVoice(mixUrl!!)
                }
            }
        }
    }

    private fun uploadUserRaw(mixUrl: String) {
        if (PatchProxy.proxy(arrayOf(mixUrl), this, changeQuickRedirect, false, 4141, arrayOf(java.lang.String::class.java), Void.TYPE).isSupported) {
            return
        }
        val rawPath = voiceRecorder?.bgmPath
        SDLog.i(TAG, "sendFunc voiceRaw:$rawPath , isSending$isSending")
        if (TextUtils.isEmpty(rawPath)) {
            hideLoading()
            return
        }
        // Both uploads must succeed before reqSubmitVoice runs; the mix URL is carried through to
        // it.
        UploadManager().upload(rawPath!!) { rawUrl ->
            if (TextUtils.isEmpty(rawUrl)) {
                hideLoading()
                ToastUtils.showToast(R.string.upload_fail)
                isSending = false
            } else {
                reqSubmitVoice(mixUrl, rawUrl!!)
            }
        }
    }

    private fun reqSubmitVoice(url: String, rawUrl: String = "") {
        if (PatchProxy.proxy(arrayOf(url, rawUrl), this, changeQuickRedirect, false, 4142, arrayOf(java.lang.String::class.java, java.lang.String::class.java), Void.TYPE).isSupported) {
            return
        }
        // Only the path part of the URL is stored, so a URL that is just a host counts as empty.
        if (TextUtils.isEmpty(UrlUtils.removeHost(url))) {
            isSending = false
            SDLog.i(tagName, "reqSubmitVoice TextUtils.isEmpty(path)")
            ToastUtils.showToast("混音路径为空")
            hideLoading()
            return
        }
        if (acceptCard == null) {
            hideLoading()
            ToastUtils.showToast("卡片信息为空")
            return
        }
        SDLog.i(tagName, "reqSubmitVoice nextBlockId = $nextBlockId thirdBlockId = $thirdBlockId")

        acceptCard?.let { play ->

            val voice = UuCommon.UU_VoiceInfo()
            voice.voiceType = VoiceCardController.instance.getVoiceType(play.voiceType)
            voice.pubUid = UserController.instance.getUserInfo()?.uid ?: 0
            voice.guideResType = VoiceCardController.instance.getVoiceResType(play.guideResType)
            voice.guideResId = play.guideResId
            voice.guideGroupId = play.guideGroupId
            voice.guideBlockId = nextBlockId
            voice.guideNextBlockId = thirdBlockId
            voice.bgmUrl = play.bgmUrl
            voice.bgpUrl = play.bgpUrl
            voice.bgpIsGuide = play.bgpIsGuide
            // With background music the raw URL is the separately uploaded voice-only file.
            // Without it, the mixed upload also serves as the raw voice.
            if (hasBgm) {
                voice.userRawVoiceUrl = UrlUtils.removeHost(rawUrl)
            } else {
                voice.userRawVoiceUrl = UrlUtils.removeHost(url)
            }
            voice.userVoiceUrl = UrlUtils.removeHost(url)
            val content = VCTextContent()
            content.title = acceptCard?.title
            content.content = contentText
            voice.textContent = GsonUtil.instance.toJson(content)
            voice.totalTime = recordDuration.toInt()
            voice.bgmOffset = getTotalDuration()
            voice.voiceCreateType = 3
            voice.bgmVolume = play.bgmVolume
            voice.rawVolume = 100
            LogUtil2.logInfo("historyBlock:$historyBlockId")
            LogUtil2.logInfo("totalBlock:$totalBlockId")
            LogUtil2.logInfo("joinVoiceIdList size:${joinVoiceIds.size}")
            // Submit directly when no voices have been joined and there are more than two blocks,
            // or when the history block is not the one before the last. Otherwise the join flow
            // takes over through an event and this screen closes. With totalBlockId 4 and
            // historyBlockId 3, a non-empty joinVoiceIds takes the join path. With historyBlockId
            // 2, it submits directly.
            if ((joinVoiceIds.size < 1 && totalBlockId > 2) || historyBlockId != totalBlockId - 1) {
                // On success the loading view is hidden but isSending stays true.
                VoiceCardController.instance.reqSubmitVoiceReq(voice, 4, play.voiceId, reservedInt) { rsp ->
                    hideLoading()
                    if (rsp == null) {
                        isSending = false
                        SDLog.i(TAG, "reqSubmitVoice fail url:$url rawUrl:$rawUrl")
                    }
                }
            } else {
                LogUtil2.logInfo("joinVoiceIdList-" + joinVoiceIds.size + ", " + totalBlockId)
                EventBusHelper.UIBus.post(OP.VoiceJoinParams2(chatUid, voice, play.voiceId, joinVoices, joinVoiceIds, isFromIm))
                hideLoading()
                finish()
            }
        }
    }


    private fun onSendSuccess(rsp: UuVoiceCard.UU_SendVoiceToImRsp) {
        if (PatchProxy.proxy(arrayOf(rsp), this, changeQuickRedirect, false, 4143, arrayOf(UuVoiceCard.UU_SendVoiceToImRsp::class.java), Void.TYPE).isSupported) {
            return
        }
        // Only voice types 1 and 2 have join types (12 and 13). Any other type shows a toast and
        // returns without finishing the screen or posting rsp.
        val joinType: Int = when (acceptCard?.voiceType) {
            1 -> 12
            2 -> 13
            else -> {
                ToastUtils.showToast("当前版本不支持改类型：${acceptCard?.voiceType}")
                SDLog.i(TAG, "return type unknow ${acceptCard?.voiceType}")
                return
            }
        }
        SDLog.i(tagName, "sendDynamicMsg isFromIm $isFromIm  isend = ${isEnd()}")

        val title = acceptCard?.title ?: ""
        if (!isFromIm) {
            EventBusHelper.UIBus.post(OP.ReservedEventTwentyNine())
            // Outside IM, existing chat screens are finished before one is started for chatUid,
            // which leaves a single chat screen.
            ActivityLifecycleUtils.instance.finishActivities(NewChatActivity::class.java)
            NewChatActivity.start(this, chatUid)
            if (isEnd()) {
                // The done event is posted 1500 ms after the chat screen launch above, not
                // immediately. In IM it is posted at once.
                onMainThreadDelay(1500) {
                    EventBusHelper.UIBus.post(VoiceAcceptDoneEvent(title, joinType, acceptCard?.voiceId ?: 0L))
                }
            }
        } else {
            if (isEnd()) {
                EventBusHelper.UIBus.post(VoiceAcceptDoneEvent(title, joinType, acceptCard?.voiceId ?: 0L))
            }
        }

        // rsp is posted 600 ms later, after finish() has already run on this screen.
        onMainThreadDelay(600) { EventBusHelper.UIBus.post(rsp) }
        finish()
    }

    private fun isEnd(): Boolean {
        // No third block means this reply is the last one in the chain.
        return thirdBlockId == 0
    }

}
