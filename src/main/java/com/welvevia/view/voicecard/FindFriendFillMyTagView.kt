package com.welvevia.view.voicecard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.welvevia.R
import com.welvevia.view.TagEditDialog
import com.rennonix.happy.hclibrary.base.view.getSupportFragmentManager2

/**
 * The card the find-friend page lays over its voice cards when the user has no personal tags yet
 * (checkFillMyTag): it asks for them and opens the tag editor (TagEditDialog, scene 1014). The close
 * button and the editor both take the card away; the page shows it at most once a day.
 */
class FindFriendFillMyTagView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.find_friend_fill_mytag_view, this, true)
        findViewById<ImageView>(R.id.fillTagClose).setOnClickListener { hide() }
        findViewById<TextView>(R.id.fillTagBtn).setOnClickListener {
            val dialog = TagEditDialog()
            dialog.setContext(context)
            dialog.scene = 1014
            dialog.show(context.getSupportFragmentManager2(), "TagEditDialog")
            hide()
        }
    }

    /** Puts the card up; it swallows touches so the voice cards under it stay still. */
    fun show() {
        visibility = View.VISIBLE
        isClickable = true
    }

    fun hide() {
        clearAnimation()
        findViewById<TextView>(R.id.fillTagBtn).clearAnimation()
        visibility = View.GONE
    }

    /** A slow pulse of the fill button while the card is up. */
    fun startAnim() {
        val pulse = ScaleAnimation(1f, 1.08f, 1f, 1.08f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        pulse.duration = 700
        pulse.repeatMode = Animation.REVERSE
        pulse.repeatCount = Animation.INFINITE
        findViewById<TextView>(R.id.fillTagBtn).startAnimation(pulse)
    }
}
