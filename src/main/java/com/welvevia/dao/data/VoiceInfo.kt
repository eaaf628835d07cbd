package com.welvevia.dao.data

import android.os.Parcelable
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.utils.addHost
import kotlinx.android.parcel.Parcelize

/**
 * A voice card kept in the VoiceInfo table, built from the server's UU_VoiceInfo.
 */
@Parcelize
data class VoiceInfo(
        var voiceId: Long = 0L,
        var voiceType: Int = 0,
        var pubUid: Int = 0,
        var guideResType: Int = 0,
        var guideResId: Int = 0,
        var guideGroupId: Int = 0,
        var guideBlockId: Int = 0,
        var bgmUrl: String? = "",
        var bgpUrl: String? = "",
        var bgpIsGuide: Boolean = false,
        var isCard: Boolean = false,
        var isHistoryCard: Boolean = false,
        var userRawVoiceUrl: String? = "",
        var themeName: String? = "",
        var userVoiceUrl: String? = "",
        var textContent: String? = "",
        var voiceTone: String? = "",
        var totalTime: Int = 0,
        var themeId: Int = 0,
        var bgmOffset: Int = 0,
        var pubTime: Int = 0,
        var listenNum: Int = 0,
        var recommendNum: Int = 0,
        var likedNum: Int = 0,
        var hiNum: Int = 0,
        var status: Int = 0,
        var subStatus: Int = 0,
        var voiceCreateType: Int = 0,
        var bgmVolume: Int = 0,
        var rawVolume: Int = 0,
        var latitude: Double = 0.0,
        var longitude: Double = 0.0,
        var videoUrl: String? = "",
        var guideNextBlockId: Int = 0,
        var isDeleted: Boolean = false,
        /** The card's title (not stored in the table; set from the server's card). */
        var title: String? = "",
        /** True on the last block of a guide chain (not stored in the table; set from the server's card). */
        var isEnd: Boolean = false
) : Parcelable {

    constructor(info: UuCommon.UU_VoiceInfo) : this(
            voiceId = info.voiceId,
            voiceType = info.voiceType,
            pubUid = info.pubUid,
            guideResType = info.guideResType,
            guideResId = info.guideResId,
            guideGroupId = info.guideGroupId,
            guideBlockId = info.guideBlockId,
            bgmUrl = info.bgmUrl,
            bgpUrl = info.bgpUrl,
            bgpIsGuide = info.bgpIsGuide,
            isCard = info.isCard,
            userRawVoiceUrl = info.userRawVoiceUrl,
            themeName = info.themeName,
            userVoiceUrl = info.userVoiceUrl,
            textContent = info.textContent,
            voiceTone = info.voiceTone.toString(),
            totalTime = info.totalTime.toInt(),
            themeId = info.themeId,
            bgmOffset = info.bgmOffset,
            pubTime = info.pubTime.toInt(),
            status = info.status,
            voiceCreateType = info.voiceCreateType,
            bgmVolume = info.bgmVolume,
            rawVolume = info.rawVolume,
            latitude = info.latitude,
            longitude = info.longitude,
            videoUrl = info.videoUrl,
            guideNextBlockId = info.guideNextBlockId,
            isDeleted = info.isDeleted,
            title = info.title,
            isEnd = info.isEnd
    )

    /**
     * The mixed voice when the server has made one, otherwise the raw recording, on the resource host (the
     * app submits both without it).
     */
    val realVoiceFileUrl: String
        get() = (if (!userVoiceUrl.isNullOrEmpty()) userVoiceUrl!! else userRawVoiceUrl).addHost()
}
