/*
 * Builds a voice card from the activity's state and submits it, or hides the loading indicator and
 * stops if the voice isn't ready. URLs are resolved first and the card is built. Then its create
 * type and its mix or accompaniment fields are set, a flag may blank the URLs, and
 * PublishSubmitCallback handles the reply.
 */
package com.welvevia.activity

import android.widget.RelativeLayout
import com.welvevia.R
import com.welvevia.controller.VoiceCardController
import com.welvevia.media.parse.VoiceCardTextParser
import com.welvevia.utils.getRelativeUrl
import com.welvevia.utils.hideLoading
import com.rennonix.happy.hclibrary.FeatureFlags
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.coroutines.CoroutineScope

suspend fun PreviewPublishVCActivity.publish(scope: CoroutineScope) {
    SDLog.d(logTag, "publish")
    if (isVoiceReady().not()) {
        hideLoading()
        return
    }

    // Uses the mix URL when one exists, else voiceFilePath; originVoiceUrlTemp always comes from
    // voiceFilePath.
    val voiceUrlTemp = getMixVoiceUrl()?.let { getRelativeUrl(it) } ?: getRelativeUrl(voiceFilePath)
    val originVoiceUrlTemp = getRelativeUrl(voiceFilePath)
    SDLog.i(logTag, "mixVoiceUrlTemp:$voiceUrlTemp,voiceUrlTemp:$originVoiceUrlTemp")
    val voiceCardInfo = VoiceCardTextParser.buildVoice(getVoiceType(), moodThemeInfo, musicBlockInfo, musicInfo, dialogueInfo,
            dialogueBlockInfo, pictureInfo, originVoiceUrlTemp, getVoiceCreateFlag(), findViewById<RelativeLayout>(R.id.rlSelectVC).isSelected, getPublishExtra(), cardTitle, voiceUrlTemp, getIsPreview())
    SDLog.i(logTag, "wrapperUploadData")

    // Create source 4 gives type 1; otherwise a new card is 0 and an existing one is 2.
    if (getCreateSource() == 4) {
        voiceCardInfo.voiceCreateType = 1
    } else {
        if (isNewCard) {
            voiceCardInfo.voiceCreateType = 0
        } else {
            voiceCardInfo.voiceCreateType = 2
        }
    }

    // buildVoice has already read rlSelectVC's selected state; that choice is stored as it stands
    // (false where the switch is not allowed) until setPublishing below settles it.
    onSelectChanged(PublishSettleCallback(this))
    if (isMixMode()) {
        // In mix mode, only voice type 1 gets the raw and mixed URLs set here.
        if (getVoiceType() == 1) {
            voiceCardInfo.userRawVoiceUrl = originVoiceUrlTemp
            voiceCardInfo.userVoiceUrl = voiceUrlTemp
            LogUtil2.logInfo("mixVoiceUrl = ${getMixVoiceUrl()}")
        }
    } else {
        // Without mixing, the backing track and both volumes come from accompany.
        voiceCardInfo.bgmUrl = accompany.bgmurl
        voiceCardInfo.bgmVolume = accompany.musicVolume
        voiceCardInfo.rawVolume = accompany.recordVolume
        voiceCardInfo.userVoiceUrl = voiceUrlTemp
        SDLog.d(logTag, "accompany $accompany")

    }
    setPublishing(false)
    // Runs after both branches, so it overrides any URL they set.
    if (FeatureFlags.hideVoiceUrl) {
        voiceCardInfo.userRawVoiceUrl = ""
        voiceCardInfo.userVoiceUrl = ""
    }
    // Taken just before the request, so the logged duration covers the round trip.
    val startTime = System.currentTimeMillis()
    VoiceCardController.instance.reqSubmitVoiceReq(voiceCardInfo, requestTag(), 0L, getSceneId(), isVoiceRow(), getVoiceScore(),
            PublishSubmitCallback(this,scope,startTime))
}

/**
 * Returns getMixVoicePath's result for voiceWrapper.
 */
suspend fun SlogPublishActivity.publishVoiceCardLocked(): Boolean {
       return getMixVoicePath(voiceWrapper)
    }
