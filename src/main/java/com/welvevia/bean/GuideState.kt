/*
 * Tracks progress through a step-based guide: the current step, the protobuf info blocks the steps
 * use, and a free text and index. isInfoMissing reads step and reports whether the infos that step
 * relies on are still null.
 */
package com.welvevia.bean

import com.meituan.robust.ChangeQuickRedirect
import com.rennonix.UU.model.proto.nano.UuVoiceCard

class GuideState {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    var step = 1

    var musicBaseInfo: UuVoiceCard.UU_GuideMusicBaseInfo? = null
    var dialogueBaseInfo: UuVoiceCard.UU_GuideDialogueBaseInfo? = null
    var musicBlockInfo: UuVoiceCard.UU_GuideMusicBlockInfo? = null
    var dialogueBlockInfo: UuVoiceCard.UU_GuideDialogueBlockInfo? = null
    var moodThemeInfo: UuVoiceCard.UU_MoodThemeInfo? = null

    var text: String? = null
    var index = 0

    /**
     * Step 1 needs both music infos, step 2 both dialogue infos and step 3 the mood theme; any
     * other step, such as 0 or 4, returns false.
     */
    fun isInfoMissing(): Boolean {
        return when (step) {
            1 -> musicBlockInfo == null || musicBaseInfo == null
            2 -> dialogueBaseInfo == null || dialogueBlockInfo == null
            3 -> moodThemeInfo == null
            else -> false
        }
    }

}
