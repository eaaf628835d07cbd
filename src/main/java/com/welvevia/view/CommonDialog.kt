/*
 * Wraps a platform Dialog that subclasses describe through the layout, size, gravity, dim and
 * animation hooks, and ties its life to a DialogHost. show tears down any earlier dialog, then in
 * the onMainThread block builds a fresh Dialog, registers with the host, calls onDialogCreated and
 * shows it. cancelDialog, dismissDialog and onCancel each unregister from the host. cancelNotified
 * records that onCancel already ran, so cancelDialog does not invoke the cancel callback a second
 * time.
 */
package com.welvevia.view

import android.app.Dialog
import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.base.GameTaskCallback
import com.welvevia.controller.AnalyticsReporter
import com.rennonix.happy.hclibrary.base.view.onMainThread

abstract class CommonDialog(val host: DialogHost) : DialogInterface.OnCancelListener, GameTaskCallback {

    /**
     * Null until createDialog runs and set back to null by cancelDialog; dismissDialog keeps the
     * reference.
     */
    var dialog: Dialog? = null
        private set

    /**
     * Inflated in createDialog; findViewById searches it, so lookups return null before the first
     * show.
     */
    private var contentView: View? = null

    /**
     * Run from the dismiss listener, so it fires for cancels too, since a cancelled platform
     * Dialog is also dismissed.
     */
    var dismissCallback: (() -> Unit)? = null
        private set

    open fun setDismissCallback(callback: (() -> Unit)?): CommonDialog {
        dismissCallback = callback
        return this
    }

    private var cancelCallback: (() -> Unit)? = null

    // Set once onCancel has run the cancel callback for the current dialog.
    private var cancelNotified = false

    open fun setCancelCallback(callback: (() -> Unit)?): CommonDialog {
        cancelCallback = callback
        return this
    }

    open fun show() {
        if (PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 23804, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        // Tearing down the previous dialog first unregisters it before createDialog registers
        // again.
        cancelDialog()

        onMainThread {
            if (!PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 23813, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
                createDialog()
                dialog?.show()
                AnalyticsReporter.startTimer(pageName)
            }
        }
    }

    fun cancelDialog() {
        if (!PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 23805, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            // A showing dialog reports its cancel through onCancel, which runs the callback.
            val notified = cancelNotified || dialog?.isShowing == true
            if (dialog?.isShowing == true) {
                dialog?.cancel()
            }

            dialog = null

            // Runs the callback here only when onCancel has not reported it and no showing dialog
            // will report it.
            if (!notified) {
                cancelCallback?.invoke()
            }

            host.unregister(this)
        }
    }

    fun dismissDialog() {
        if (!PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 23806, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            // Unlike cancelDialog, this leaves cancelCallback alone and keeps the dialog
            // reference; the dismiss listener still runs dismissCallback and ends the timer.
            if (dialog?.isShowing == true) {
                dialog?.dismiss()
            }

            host.unregister(this)
        }
    }

    val pageName = this.javaClass.simpleName

    private fun createDialog() {
        if (!PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 23807, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            val parent = host.activity
            // With no usable activity it returns before any dialog exists, so dialog stays null
            // and the later dialog?.show() does nothing.
            if (parent == null || parent.isFinishing) {

                return
            }
            dialog = Dialog(parent, R.style.shareDialogStyle)
            cancelNotified = false
            val layoutId = getLayoutId()
            // A non-positive id throws, so every subclass must return a real layout resource.
            if (layoutId > 0) {
                contentView = parent.layoutInflater.inflate(layoutId, null)
            } else {
                throw  RuntimeException("layout id must be set !")
            }
            dialog?.setContentView(contentView!!)
            dialog?.setCancelable(isCancelable())
            dialog?.setOnCancelListener(this)
            // Ends the timer that show started, whether the dialog was dismissed or cancelled.
            dialog?.setOnDismissListener { dialog ->
                if (!PatchProxy.proxy(arrayOf<Any?>(dialog), this, changeQuickRedirect, false, 23812, arrayOf(DialogInterface::class.java), Void.TYPE).isSupported) {
                    dismissCallback?.invoke()

                    AnalyticsReporter.trackTimerEnd(pageName)
                }
            }
            val window = dialog?.window
            val attributes = window?.attributes
            attributes?.width = getWidth()
            attributes?.height = getHeight()
            attributes?.dimAmount = getDimAmount()
            attributes?.gravity = getGravity()
            window?.attributes = attributes

            val animationStyle = getAnimationStyle()
            // 22 and 23 select dialogWindowAnim and dialogWindowAnimRight; 21, the default, and
            // any other value leave the window animation unchanged.
            when (animationStyle) {
                21 -> {
                }
                22 -> {
                    dialog?.window?.setWindowAnimations(R.style.dialogWindowAnim)
                }
                23 -> {
                    dialog?.window?.setWindowAnimations(R.style.dialogWindowAnimRight)
                }
            }

            // Registration happens only once a dialog exists; every teardown path calls
            // unregister.
            host.register(this)
            // Subclasses bind views here, after content and window are configured but before show.
            onDialogCreated()
        }
    }


    abstract fun onDialogCreated()

    open fun getAnimationStyle(): Int {
        return 21
    }

    open fun getDimAmount(): Float {
        return 0.4f
    }

    open fun getWidth(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    open fun getHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    open fun getGravity(): Int {
        return Gravity.CENTER
    }

    abstract fun getLayoutId(): Int

    open fun isCancelable(): Boolean {
        return true
    }

    fun <V : View> findViewById(id: Int): V? {
        return PatchProxy.proxy(arrayOf<Any>(id), this, changeQuickRedirect, false, 23808, arrayOf(Int::class.java), View::class.java).let {
            if (it.isSupported) {
                it.result as V?
            } else contentView?.findViewById(id)
        }
    }

    /**
     * Reached through GameTaskCallback, it tears the dialog down the same way as cancelDialog.
     */
    override fun execute() {
        if (!PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 23810, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            cancelDialog()
        }
    }

    /**
     * Set as the cancel listener in createDialog; marking the cancel as reported stops
     * cancelDialog from invoking cancelCallback again.
     */
    override fun onCancel(dialog: DialogInterface?) {
        if (!PatchProxy.proxy(arrayOf<Any?>(dialog), this, changeQuickRedirect, false, 23811, arrayOf(DialogInterface::class.java), Void.TYPE).isSupported) {
            cancelNotified = true
            cancelCallback?.invoke()
            host.unregister(this)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
