/*
 * Full-size overlay layout that centres the same loading indicator and message layout used by
 * LoadingDialog. The rotation starts as soon as the view is constructed. Touch handling depends on
 * touchEnabled: when it is false, every touch is consumed here.
 */
package com.dorratro.base.widget.state.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import com.dorratro.tt.core.R

class StateLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var loadingAnimateView: View
    private lateinit var messageTextView: TextView

    private var touchEnabled = true


    init {
        setupProgressView(context)
    }

    private fun setupProgressView(context: Context) {
        val container = LayoutInflater.from(context).inflate(
            R.layout.layout_summer_progress_view,
            null, false
        )
        loadingAnimateView = container.findViewById(R.id.iv_green_circle)
        val animation = AnimationUtils.loadAnimation(context, R.anim.anim_rotate_loading)
        loadingAnimateView.startAnimation(animation)
        messageTextView = container.findViewById(R.id.message_text)

        // The content is added at its wrap_content size and centred inside this layout.
        addView(container, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    /**
     * Returning true marks the touch as handled, so it is not passed on to the parent.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (!touchEnabled) {
            return true
        }
        // Otherwise FrameLayout's default touch handling decides the result.
        return super.onTouchEvent(event)
    }


    /**
     * A null message leaves the text view showing no text.
     */
    fun setMessage(message: CharSequence?) {
        messageTextView.text = message
    }
}
