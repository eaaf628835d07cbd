/*
 * Collects popup settings in a builder and copies them onto a new PopupWindow in one step. Each
 * setter stores one value and returns the builder, so calls chain in any order and a later call
 * overwrites an earlier one. Left unset, the popup wraps its content, is not focusable and has no
 * content view or dismiss listener.
 */
package com.rennonix.happy.hclibrary.base

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * A PopupWindow set up through PopupBuilder; show it with showAtLocation or showAsDropDown.
 */
class Popup(context: Context) : PopupWindow(context) {

    class PopupBuilder(private val context: Context) {
        private var contentView: View? = null
        private var width = ViewGroup.LayoutParams.WRAP_CONTENT
        private var height = ViewGroup.LayoutParams.WRAP_CONTENT
        private var focusable = false
        private var outsideTouchable = false
        private var onDismissListener: OnDismissListener? = null

        fun setContentView(view: View): PopupBuilder {
            contentView = view
            return this
        }

        /**
         * Takes pixel sizes or the LayoutParams constants such as WRAP_CONTENT and MATCH_PARENT.
         */
        fun setSize(width: Int, height: Int): PopupBuilder {
            this.width = width
            this.height = height
            return this
        }

        fun setFocusable(focusable: Boolean): PopupBuilder {
            this.focusable = focusable
            return this
        }

        fun setOutsideTouchable(touchable: Boolean): PopupBuilder {
            outsideTouchable = touchable
            return this
        }

        fun setOnDismissListener(listener: OnDismissListener?): PopupBuilder {
            onDismissListener = listener
            return this
        }

        /**
         * The background is transparent, so the content view draws its own; a touch outside
         * dismisses only when outsideTouchable is set.
         */
        fun build(): Popup {
            // Each call makes a new Popup from the current settings, so one builder can give
            // several popups.
            val popup = Popup(context)
            popup.contentView = contentView
            popup.width = width
            popup.height = height
            popup.isFocusable = focusable
            popup.isOutsideTouchable = outsideTouchable
            popup.setBackgroundDrawable(ColorDrawable(0))
            popup.setOnDismissListener(onDismissListener)
            return popup
        }

        /**
         * Same as build.
         */
        fun create(): Popup = build()
    }
}
