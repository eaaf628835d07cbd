package com.welvevia.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.ViewFlipper
import com.rennonix.youyou.model.proto.nano.UuCommon

/**
 * The gift line of a programme card (GuildRecommendCell): the programme's gifts scroll up one at a
 * time, "sender 送给 receiver giftName×amount". Senders and receivers missing from the user map are
 * shown without a name.
 */
class GuildGiftMessagesView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewFlipper(context, attrs) {

    init {
        setFlipInterval(3000)
        inAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
        outAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_out)
    }

    /** Replaces the lines; nothing scrolls until [startScroll]. */
    fun setGiftMessages(gifts: List<UuCommon.UU_SendGiftInfo>?, users: Map<Int, UuCommon.UU_UserLiteInfoV2>) {
        stopScroll()
        removeAllViews()
        gifts?.forEach { gift ->
            val from = users[gift.uid]?.nickName ?: ""
            val to = users[gift.toUid]?.nickName ?: ""
            addView(TextView(context).apply {
                text = "$from 送给 $to ${gift.giftName}×${gift.giftAmount}"
                setSingleLine()
                ellipsize = TextUtils.TruncateAt.END
                gravity = Gravity.CENTER_VERTICAL
            })
        }
    }

    /** Scrolls only with two lines or more; a single line just stands. */
    fun startScroll() {
        if (childCount > 1) startFlipping()
    }

    fun stopScroll() {
        stopFlipping()
    }

    override fun onDetachedFromWindow() {
        stopScroll()
        super.onDetachedFromWindow()
    }
}
