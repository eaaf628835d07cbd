/*
 * Shows a full-screen, borderless dialog fragment with a transparent background, whose title and
 * tip text come from its arguments. The factory create puts both strings into a Bundle and shows
 * the fragment only when the FragmentManager has not yet saved its state. onCreateView then reads
 * the strings back under the keys "title" and "tips", and onStart stretches the window to fill its
 * parent. dismiss goes through dismissAllowingStateLoss, and any exception it still raises is
 * logged rather than thrown.
 */
package com.rennonix.happy.hclibrary.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.rennonix.happy.hclibrary.R
import com.rennonix.happy.hclibrary.common.SDLog

import java.util.HashMap

class PermissionDialog : DialogFragment() {

    private var cachedViews: HashMap<*, *>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        //替换为透明背景
        if (dialog != null) {
            // The no-title feature has to be requested before content is attached to the dialog
            // window, so it is set here while the view is still being created.
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog!!.window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
        //去掉边距
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        val attributes: WindowManager.LayoutParams? = dialog?.window?.attributes
        dialog?.window?.attributes = attributes
        dialog?.window?.setBackgroundDrawable(ColorDrawable())
        // Inflating with a null parent drops the root's layout params, so the window size comes
        // only from the setLayout call in onStart.
        val rootView = inflater.inflate(R.layout.dialog_permission, null)
        val tvTitle = rootView.findViewById<TextView>(R.id.tv_title)
        val tvTips = rootView.findViewById<TextView>(R.id.tv_tips)
        // With no arguments set, both text views keep whatever text the layout defines.
        arguments?.let {
            tvTitle.text = it.getString("title")
            tvTips.text = it.getString("tips")
        }

        return rootView
    }

    override fun dismiss() {
        try {
            dismissAllowingStateLoss()
        } catch (e: Exception) {
            SDLog.e("DraftSelectPhotoDialog", e)
        }
    }
    //加这一段代码 设置宽高占满全屏
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                // This runs in onStart because the dialog window exists by then; MATCH_PARENT in
                // both directions replaces the default wrap-content size.
                window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                val drawable = ColorDrawable(Color.TRANSPARENT)
                window.setBackgroundDrawable(drawable)
            }
        }
    }

    companion object Factory {
        fun create(fm: FragmentManager, title: String, tips: String): PermissionDialog {
            val arguments = Bundle()
            val fragment = PermissionDialog()
            fragment.arguments = arguments
            arguments.putString("tips", tips)
            arguments.putString("title", title)
            // Showing after state has been saved would throw, so in that case the fragment is
            // returned without being shown.
            if (!fm.isStateSaved) {
                fragment.show(fm, "DraftSelectPhotoDialog")
            }
            return fragment
        }

    }

    fun clearViews() {
        cachedViews?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases any cached views once the view hierarchy is destroyed.
        clearViews()
    }


}
