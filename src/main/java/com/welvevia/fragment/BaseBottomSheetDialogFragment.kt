/*
 * A base bottom sheet dialog that refuses to be added twice and tags each showing with a sequence
 * id. That id is passed with the page-view event and with the timer that runs from show until the
 * view is destroyed. show sets addCommitted and onDestroyView clears it, so the same instance can
 * be shown again once its view is gone. Back presses and dismissals go through paths that tolerate
 * state loss.
 */
package com.welvevia.fragment

import android.os.Bundle
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welvevia.R
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.UserController
import com.rennonix.happy.hclibrary.common.SDLog

open class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private val transParams = mutableMapOf<String, Any>()
    private val pageName = this.javaClass.simpleName
    private var transSeq = ""
    private var addCommitted = false


    /**
     * Returns early if this instance already committed an add, or if a fragment with the same
     * non-null tag is already in the manager. Exceptions are logged, not thrown.
     */
    @Synchronized
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            if (addCommitted || (tag != null && manager.findFragmentByTag(tag) != null)) {
                return
            }
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
            addCommitted = true
            // A null user makes the template print "null", so with no user the id is "null_"
            // followed by the current time in milliseconds.
            transSeq =
                    "${UserController.instance.getUserInfo()?.uid}_${System.currentTimeMillis()}"
            transParams["trans_seq"] = transSeq
            SDLog.d(pageName, "trans_seq = $transSeq")
            AnalyticsReporter.trackPageView(getPageName(), transParams)
            AnalyticsReporter.startTimer(getPageName())
        } catch (e: Exception) {
            SDLog.e(pageName, e)
        }

    }

    open fun getPageName(): String {
        return pageName
    }

    private var viewCache: SparseArray<*>? = null
    private var isViewDestroyed:Boolean = false
    /**
     * The timer is ended with the same transParams used at show, so start and end share one
     * trans_seq.
     */
    override fun onDestroyView() {
        isViewDestroyed = true
        addCommitted = false
        super.onDestroyView()
        AnalyticsReporter.endTimerWithProperties(getPageName(), transParams)
        clearViews()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("LocalVariableName")
        val _dialog = dialog
        _dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode != KeyEvent.KEYCODE_BACK) {
                return@setOnKeyListener false
            }
            // 注意是ACTION_UP
            return@setOnKeyListener if (event.action == KeyEvent.ACTION_UP && isCancelable) {
                cancelOnBack()
                true
            } else {
                false
            }
        }
    }

    open fun cancelOnBack() {
        dismiss()
    }

    /**
     * Every dismiss goes through dismissAllowingStateLoss, so dismissing after the state has been
     * saved does not throw.
     */
    override fun dismiss() {
        dismissAllowingStateLoss()
    }

    /**
     * This needs the dialog to exist and contain design_bottom_sheet, or the non-null assertion
     * throws. It edits the existing params object in place.
     */
    fun setSheetHeight(height: Int) {
        val bottomSheet = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        val params = bottomSheet!!.layoutParams
        params.height = height
    }

    open fun clearViews() {
        viewCache?.clear()
    }
}
