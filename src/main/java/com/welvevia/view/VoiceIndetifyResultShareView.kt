package com.welvevia.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.welvevia.R
import com.welvevia.controller.UserInfoStashController
import com.welvevia.utils.ImageLoaderUtils
import com.rennonix.UU.model.proto.nano.UuVoiceCard

/**
 * The voice-identify result card drawn for sharing (R.id.shareview of the result page): the
 * user's avatar and name and their master tone, inside a ScrollView (R.id.container) that
 * ShareVoiceCardListener captures as an image. The view stays hidden except while it is captured.
 */
class VoiceIndetifyResultShareView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_voice_identify_result_share, this, true)
    }

    /**
     * Fills [view] (the card itself, as the caller passes it) with [info]: the master tone and the
     * cached profile of info.uid; a uid not cached yet is fetched and filled in when it arrives.
     */
    fun bindData(view: VoiceIndetifyResultShareView, info: UuVoiceCard.UU_UserMasterToneInfo) {
        view.findViewById<TextView>(R.id.tvShareMasterTone).text = info.masterTone ?: ""
        val cached = UserInfoStashController.getInstance().queryCachedUserLiteInfo(info.uid)
        if (cached != null) {
            view.findViewById<TextView>(R.id.tvShareNickname).text = cached.nickName ?: ""
            ImageLoaderUtils.loadImage(view.findViewById<ImageView>(R.id.ivShareAvatar), cached.urlImg)
        } else {
            UserInfoStashController.getInstance().getUserInfobyUid(info.uid) { lite ->
                lite ?: return@getUserInfobyUid
                view.post {
                    view.findViewById<TextView>(R.id.tvShareNickname).text = lite.nickName ?: ""
                    ImageLoaderUtils.loadImage(view.findViewById<ImageView>(R.id.ivShareAvatar), lite.urlImg)
                }
            }
        }
    }
}
