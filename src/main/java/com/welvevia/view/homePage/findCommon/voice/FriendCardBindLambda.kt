/*
 * Binds one recommended voice card to the FriendCard view when invoked. It stores the card info,
 * looks up cached voice info by the card's rcmdId, and fills debug labels. When voice info is
 * found, it loads the cover and reads the publisher's cached user info. It then passes that info
 * to the card's avatar, nickname, online-status and match-info refreshers. Last, it marks the
 * voice id through VoiceCardController, returning early if that id is already marked.
 */
package com.welvevia.view.homePage.findCommon.voice

import android.widget.ImageView
import android.widget.TextView
import com.welvevia.R
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.controller.VoiceCardController
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.addHost
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.view.RoundedImageView
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlin.jvm.internal.Ref

/**
 * Reads the card info from a Ref.ObjectRef each time invoke runs, so the element must be a
 * UU_RecommendCardInfo or the casts throw.
 */
internal class FriendCardBindLambda(private val info: Ref.ObjectRef<Any>, private val `$this`: FriendCard, private val item: Any?, private val position: Int) : Function0<kotlin.Unit> {
  override fun invoke(): Unit {
    `$this`.cardInfo = info.element as UuVoiceCard.UU_RecommendCardInfo
    // Falls back to key 0L when cardInfo is null. A missing map entry leaves voiceInfo null, so
    // everything below the debug labels is skipped.
    `$this`.voiceInfo = VoiceCardController.instance.voiceInfoMap[`$this`.cardInfo?.rcmdId ?: 0L]
    `$this`.findViewById<TextView>(R.id.tv_test3).text = "recReason: ${(info.element as UuVoiceCard.UU_RecommendCardInfo).recommendReason}"
    `$this`.findViewById<TextView>(R.id.voiceCardDisplayId).text = "cardId:${(info.element as UuVoiceCard.UU_RecommendCardInfo).rcmdId}"
    val voiceInfo = `$this`.voiceInfo
    if (voiceInfo != null) {
      // Overwrites the cardId label set above with the voice id and the publisher uid.
      `$this`.findViewById<TextView>(R.id.voiceCardDisplayId).text = "cardId:${voiceInfo.voiceId},,pubUid:${voiceInfo.pubUid}"
      SDLog.i(`$this`.TAG, "VoiceCardDisplayInfo notifyDataSetChanged position:${position},,,pubUid:${voiceInfo.pubUid}")
      ImageLoaderUtils.loadImage(`$this`.findViewById<ImageView>(R.id.coverBg), voiceInfo.bgpUrl.addHost())
      val userLiteInfo = UserInfoStashController.instance.queryCachedUserLiteInfo(voiceInfo.pubUid)
      `$this`.findViewById<TextView>(R.id.voiceCardDisplayId2).text = "userId:${userLiteInfo?.uid},userName:${userLiteInfo?.nickName}"
      SDLog.i(`$this`.TAG, "VoiceCardDisplayInfo position:${position},,,pubUid:${voiceInfo.pubUid},,userId:${userLiteInfo?.uid}")
      `$this`.setUserLiteInfo(userLiteInfo)
      `$this`.findViewById<TextView>(R.id.tv_nickname).text = userLiteInfo?.nickName
      userLiteInfo?.urlImg?.let { ImageLoaderUtils.loadRoundedImage(`$this`.findViewById<RoundedImageView>(R.id.iv_user_img), it, dpToPxInt(45), RoundedCornersTransformation.CornerType.ALL, R.drawable.default_all_user) }
      `$this`.resetUserReferInfo(userLiteInfo)
      `$this`.refreshOnlineStatus(voiceInfo.pubUid)
      // With no cached user, or a user whose city is hidden, the unknown-location name from
      // MetaDataController is used instead.
      val cityName = if (userLiteInfo != null && !userLiteInfo.isCityHide) userLiteInfo.cityName else {
        MetaDataController.instance.unkownLocationName
      }
      `$this`.refreshMatchInfo(voiceInfo.pubUid, userLiteInfo?.ageTime, cityName, position)
      if (VoiceCardController.instance.isVoiceInfoFastReq(voiceInfo.voiceId)) {
        SDLog.d(`$this`.TAG, "return isVoiceInfoFastReq ${info.element as UuVoiceCard.UU_RecommendCardInfo}.voiceId")
        return
      }
      SDLog.d(`$this`.TAG, "req FriendCard info:${position} voiceInfoId:${voiceInfo.voiceId}")
      VoiceCardController.instance.setVoiceInfoFastReq(voiceInfo.voiceId)
    }
  }
}
