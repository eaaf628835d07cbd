package com.welvevia.activity

import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.controller.VoiceCardController
import com.welvevia.fragment.LoadingDialogFragment
import com.welvevia.utils.ToastUtils
import com.welvevia.view.lrc.LrcGroup
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.common.SDLog

class VoiceAcceptActivity : BaseActivity() {
    private var isRecording: Boolean = false
    private var animation: Animation? = null
    private var currentResUrl: String? = null
    private var loadingDialog4: LoadingDialogFragment? = null
    private var hasAccompany: Boolean = false
    private var earBackCount = 0
    private var recordDuration: Long = 0
    private var acceptState = 0
    private var logTag2 = "VoiceAcceptActivity"
    companion object

    /**
     * This is the reverse of refreshPlayImage: the icon background shows and the play image hides.
     */
    private fun showIdleState(current: View) {
        val other = current.findViewById<View>(R.id.iconBg)
        other.visibility = View.VISIBLE
        val imageView = current.findViewById<ImageView>(R.id.playImage)
        imageView.visibility = View.GONE
    }

    private fun refreshPlayImage(view: View) {
        val icon = view.findViewById<View>(R.id.iconBg)
        icon.visibility = View.GONE
        // Clears any running animation on the icon background that was just hidden.
        view.findViewById<View>(R.id.iconBg).clearAnimation()
        // Only my panel toggles its play image. It shows only when currentResUrl is non-null and
        // non-empty. Other panels keep their current play image state.
        if (view == findViewById<View>(R.id.my)){
            if (TextUtils.isEmpty(currentResUrl)) {
                view.findViewById<ImageView>(R.id.playImage).visibility = View.GONE
            } else {
                view.findViewById<ImageView>(R.id.playImage).visibility = View.VISIBLE
            }
        }
    }

    private fun loadGuideMusicBlock(blockId: Int) {
        VoiceCardController.instance().reqGetGuideMusicBlockReq(blockId) { rsp ->
            when (rsp.baseRsp.ret) {
                0 -> {
                    updateCardIndex(rsp.blockInfo.nextBlockId)
                    updateStatus(rsp.blockInfo.resUrl,true)
                }
                // This return code leads to the paused state. The boolean matches the one passed
                // to updateStatus on success in this loader. Any other non-zero code shows the
                // server message.
                28013 -> {
                    updatePausedState(true)
                }
                else -> {
                    ToastUtils.showToast(rsp.baseRsp.rspMsg)
                }
            }
        }
    }

    private fun searchGuideMusic(blockInfo: UuVoiceCard.UU_GuideMusicBlockInfo?) {
        blockInfo?.let {
            // A null blockInfo sends no request.
            VoiceCardController.instance().reqSearchGuideMusicReq(1, 3, blockInfo.musicId, 0, 1) { rsp ->
                rsp?.let {
                    val musicList = rsp.musicList
                    musicList?.let {
                        // Step 3 is set even when the list is empty. In that case the recorder is
                        // not initialised.
                        loadingDialog4?.setLoadingStep(3)
                        if (musicList.size != 0) {
                            SDLog.i(getLogTag(), "musice = " + musicList[0].baseInfo.showName)
                            // Only the first search result's offset is used.
                            VoiceAcceptPermissionHelper.initAcceptVoiceRecorder(this@VoiceAcceptActivity, blockInfo, musicList[0].baseInfo.musicOffset)
                        }
                    }
                }
            }
        }
    }

    private fun showNotFound(hasBgm: Boolean) {
        runOnUiThread {
            // The callback can arrive after the activity is destroyed, so view work is skipped
            // then.
            if (isDestroyed) return@runOnUiThread
            setAnimating(true)
            // With background music both panels show the not-found tip and the other panel is
            // selected; otherwise only my panel is.
            if (hasBgm) {
                findViewById<View>(R.id.other).findViewById<LrcGroup>(R.id.text).showText(getString(R.string.guide_info_not_found_tips))
                findViewById<View>(R.id.my).findViewById<LrcGroup>(R.id.text).showText(getString(R.string.guide_info_not_found_tips))
                onViewClicked(findViewById(R.id.other))
                findViewById<View>(R.id.other).findViewById<ImageView>(R.id.playImage).visibility = View.GONE
            } else {
                //click my
                findViewById<View>(R.id.my).findViewById<LrcGroup>(R.id.text).showText(getString(R.string.guide_info_not_found_tips))
                onViewClicked(findViewById(R.id.my))
            }
            if (getHasBgm()) {
                findViewById<TextView>(R.id.tvEarBack).isGone()
                loadingDialog4?.dismiss()
            }
            findViewById<ImageView>(R.id.startRecord).visibility = View.GONE
            findViewById<TextView>(R.id.tip).visibility = View.GONE
        }
    }

    private fun loadNextMusicBlock(blockId: Int) {
        // Loading step 1 is set only with accompaniment, and step 2 only when getHasBgm() is true.
        if (hasAccompany)
            loadingDialog4?.setLoadingStep(1)
        VoiceCardController.instance().reqGetGuideMusicBlockReq(blockId) { rsp ->
            when (rsp.baseRsp.ret) {
                0 -> {
                    if (getHasBgm()) {
                        loadingDialog4?.setLoadingStep(2)
                        handleGuideMusicBlock(rsp.blockInfo)
                    }
                    updateStatus(rsp.blockInfo.resUrl,false)
                    setMaxCount(blockId)
                    setEarBackCount(rsp.blockInfo.nextBlockId)
                }
                28013 -> {
                    updatePausedState(false)
                }
                else -> {
                    ToastUtils.showToast(rsp.baseRsp.rspMsg)
                }
            }
        }
    }

    private fun loadDialogueBlock(blockId: Int) {
        VoiceCardController.instance().reqGetGuideDialogueBlockReq(blockId) { rsp ->
            when (rsp.baseRsp.ret) {
                0 -> {
                    // A nextBlockId of 0 is only logged and onCountChanged is skipped. The block's
                    // resUrl is still applied.
                    if (rsp.blockInfo.nextBlockId != 0) {
                        onCountChanged(rsp.blockInfo.nextBlockId)
                    } else {
                        LogUtil2.logInfo("VoiceAcceptActivity nextBlockId is 0,blockId:$blockId ,voiceCardId:${getVoiceInfo()?.voiceId}")
                    }
                    updateStatus(rsp.blockInfo.resUrl,true)
                }
                // Dialogue loaders check this code instead of the one used by the music loaders.
                28014 -> {
                    updatePausedState(true)
                }
                else -> {
                    ToastUtils.showToast(rsp.baseRsp.rspMsg)
                }
            }
        }
    }

    private fun loadNextDialogueBlock(blockId: Int) {
        VoiceCardController.instance().reqGetGuideDialogueBlockReq(blockId) { rsp ->
            when (rsp.baseRsp.ret) {
                0 -> {
                    updateStatus(rsp.blockInfo.resUrl,false)
                    setMaxCount(blockId)
                    setEarBackCount(rsp.blockInfo.nextBlockId)
                }
                28014 -> {
                    updatePausedState(false)
                }
                else -> {
                    ToastUtils.showToast(rsp.baseRsp.rspMsg)
                }
            }
        }
    }

}
