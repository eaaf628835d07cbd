/*
 * Dialog that shows a rotating loading indicator with an optional message over a transparent
 * window. The content view is inflated and its animation started in the constructor; show() then
 * swaps the window's decor contents for that view.
 */
package com.dorratro.base.widget

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import com.dorratro.tt.core.R

class LoadingDialog(context: Context) : Dialog(context) {

    private lateinit var loadingAnimateView: View
    private lateinit var rootView: View
    private lateinit var messageTextView: TextView

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        // Inflated with no parent, so the layout's root layout params are not applied here; the
        // view is attached only in show().
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_summer_progress_view,
                null, false)
        loadingAnimateView = rootView.findViewById(R.id.iv_green_circle)
        val animation = AnimationUtils.loadAnimation(context, R.anim.anim_rotate_loading)
        // The rotation starts at construction, before the dialog is ever shown.
        loadingAnimateView.startAnimation(animation)
        messageTextView = rootView.findViewById(R.id.message_text)
        window?.let{
            it.setBackgroundDrawableResource(android.R.color.transparent)

        }
    }

    /**
     * Safe to call before show(), because the text view is bound during construction.
     */
    fun setMessage(message:CharSequence){
        messageTextView.text = message
    }

    /**
     * removeAllViews also detaches rootView left over from an earlier show(), so adding it again
     * does not fail because it already has a parent.
     */
    override fun show() {
        super.show()
        // Replace the default dialog decoration with the custom content
        window?.let {
            (it.decorView as ViewGroup).removeAllViews()
            (it.decorView as ViewGroup).addView(rootView)
        }
    }
}
