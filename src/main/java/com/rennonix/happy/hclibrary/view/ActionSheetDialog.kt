/*
 * A FrameLayout for an action sheet that animates its background and panel as it enters and leaves
 * a window. On attach the background fades in over 300 ms and the panel slides up over 200 ms. On
 * detach both play in reverse with fillAfter, so they hold their hidden end state. onClick
 * dismisses through the Popup in dismissCallback and passes item positions to mListener. CANCEL_ID
 * and ITEM_ID_BASE are reserved button ids, and every other id maps to an item position.
 */
package com.rennonix.happy.hclibrary.view

import android.content.Context
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.rennonix.happy.hclibrary.base.Popup

class ActionSheetDialog protected constructor() : FrameLayout(null), View.OnClickListener {
    val mContext: Context? = null
    val setter: ((ActionSheetDialog) -> Unit)? = null
    var otherButtonTitles: ArrayList<CharSequence>? = null
    var cancelButtonTitle: CharSequence? = null
    var cancelableOnTouchOutside = false
    var mListener: OnItemClickListener? = null
    private val dismissCallback: Popup? = null
    private val panelLayout: LinearLayout? = null
    private var isShowing = false
    private val backgroundView: View? = null
    fun dismiss() {
        // With no Popup attached, dismiss does nothing.
        if (dismissCallback == null) return
        dismissCallback.dismiss()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (backgroundView != null) {
            backgroundView.startAnimation(createFadeInAnimation())
        }
        if (panelLayout != null) {
            panelLayout.startAnimation(createSlideInAnimation())
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (panelLayout != null) {
            panelLayout.startAnimation(createSlideOutAnimation())
        }
        if (backgroundView != null) {
            backgroundView.startAnimation(createFadeOutAnimation())
        }
    }

    private fun createSlideInAnimation(): Animation {
        // Y moves from 1 to 0 in units of the panel's own height, so the panel starts one full
        // height below its resting place and ends there.
        val animation: Animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f,
            Animation.RELATIVE_TO_SELF, 0f
        )
        animation.setDuration(SLIDE_DURATION.toLong())
        return animation
    }

    private fun createFadeInAnimation(): Animation {
        val animation: Animation = AlphaAnimation(0f, 1f)
        animation.setDuration(FADE_DURATION.toLong())
        return animation
    }

    private fun createSlideOutAnimation(): Animation {
        val animation: Animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f
        )
        animation.setDuration(SLIDE_DURATION.toLong())
        // Keeps the end state so the panel stays lowered instead of snapping back once the
        // animation ends.
        animation.setFillAfter(true)
        return animation
    }

    private fun createFadeOutAnimation(): Animation {
        val animation: Animation = AlphaAnimation(1f, 0f)
        animation.setDuration(FADE_DURATION.toLong())
        animation.setFillAfter(true)
        return animation
    }

    override fun onClick(v: View) {
        // While cancelableOnTouchOutside is false, taps on the cancel button are ignored and the
        // sheet stays up.
        if (v.getId() == CANCEL_ID && !cancelableOnTouchOutside) return
        dismiss()
        if (v.getId() != ITEM_ID_BASE && v.getId() != CANCEL_ID) {
            // Positions are zero-based from ITEM_ID_BASE + 1, so id 101 reports 0 and id 103
            // reports 2. The ids ITEM_ID_BASE and CANCEL_ID only dismiss.
            mListener?.onItemClick(this, v.getId() - ITEM_ID_BASE - 1)
            isShowing = false
        }
    }

    interface OnItemClickListener {
        fun onItemClick(dialog: ActionSheetDialog?, position: Int)
    }

    companion object {
        private const val ITEM_ID_BASE = 100
        private const val CANCEL_ID = 10
        private const val SLIDE_DURATION = 200
        private const val FADE_DURATION = 300
    }
}
