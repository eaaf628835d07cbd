package com.welvevia.view.voicecard

import com.rennonix.UU.model.proto.nano.UuVoiceCard

/**
 * One guide card of the record page. type 1 is the duet song card (musicInfo/musicBlockInfo),
 * 2 the dialogue card (dialogueInfo/dialogueBlockInfo), 3 the mood card (moodInfo).
 */
class GuideCardWrapper(
    var type: Int = 0,
    var musicInfo: UuVoiceCard.UU_GuideMusicInfo? = null,
    var musicBlockInfo: UuVoiceCard.UU_GuideMusicBlockInfo? = null,
    var dialogueInfo: UuVoiceCard.UU_GuideDialogueInfo? = null,
    var dialogueBlockInfo: UuVoiceCard.UU_GuideDialogueBlockInfo? = null,
    var moodInfo: UuVoiceCard.UU_MoodThemeInfo? = null
)
