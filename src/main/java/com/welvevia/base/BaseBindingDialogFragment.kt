/*
 * Base dialog fragment that inflates a subclass-supplied ViewBinding, adds itself through a
 * transaction that tolerates state loss, and reports analytics for the page. show() builds a
 * sequence id from the current user's uid and the time, stores it in transData, then tracks a page
 * view and starts a timer keyed by getPageName(). onDestroyView stops that timer with the same
 * transData. onViewCreated sends a back-key release to dismissByBack when the dialog is
 * cancelable.
 */
package com.welvevia.base

import android.content.DialogInterface
import android.os.Bundle
import android.util.SparseArray
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.UserController
import com.rennonix.happy.hclibrary.common.SDLog

abstract class BaseBindingDialogFragment<T : ViewBinding> : DialogFragment() {
    /**
     * Set in onCreateView and nulled in onDestroyView; getBinding() throws outside that window.
     */
    private var binding: T? = null
    private var viewDestroyed = false
    private var viewCache: SparseArray<Any>? = null
    /**
     * The same map goes to trackPageView and endTimerWithProperties, so entries a subclass adds
     * are visible at both ends of the timing.
     */
    val transData = mutableMapOf<String, Any>()
    private val pageName = javaClass.simpleName
    private var transSeq = ""

    fun getBinding(): T {
        return binding!!
    }

    @Synchronized
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // If the tag is already in the manager, the add and all analytics are skipped, so two
            // shows with one tag add the dialog once; a null tag is never checked.
            if (tag == null || manager.findFragmentByTag(tag) == null) {
                val transaction = manager.beginTransaction()
                transaction.add(this, tag)
                transaction.commitAllowingStateLoss()

                // For uid 42 at 1700000000000 ms this gives "42_1700000000000"; with no userInfo
                // the template yields "null_1700000000000".
                transSeq = "${UserController.instance.userInfo?.uid}_${System.currentTimeMillis()}"
                transData["trans_seq"] = transSeq

                SDLog.d(pageName, "trans_seq = $transSeq")

                AnalyticsReporter.trackPageView(getPageName(), transData)
                AnalyticsReporter.startTimer(getPageName())
            }
        } catch (ignored: Exception) {
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container)
        return getBinding().root
    }

    abstract fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): T

    open fun getPageName(): String {
        return pageName
    }

    override fun onDestroyView() {
        // Set before super so any code that super.onDestroyView triggers already sees
        // isDetachedOrRemoving() as true.
        viewDestroyed = true
        super.onDestroyView()
        binding = null
        // Stops the timer under getPageName(), so an override of it must return the same value it
        // returned when show() started the timer.
        AnalyticsReporter.endTimerWithProperties(getPageName(), transData)
        clearViewCache()
    }

    open fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.let {
            it.setOnKeyListener(object : DialogInterface.OnKeyListener {
                override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                    // The back key-down and any non-cancelable case return false and fall through;
                    // only the release is consumed.
                    if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP
                        && isCancelable
                    ) {
                        dismissByBack()
                        return true
                    }
                    return false
                }
            })
        }
    }

    /**
     * Subclasses override this to react to a back-key dismissal.
     */
    open fun dismissByBack() {
        dismiss()
    }

    override fun dismiss() {
        // Routing through dismissAllowingStateLoss lets dismiss() be called after the host has
        // saved its state.
        dismissAllowingStateLoss()
    }

    fun isDetachedOrRemoving(): Boolean {
        return viewDestroyed || isRemoving || isDetached
    }
}
