/*
 * Centered confirm dialog with a message and two buttons. The init block passes the layout to
 * inflateWithMargin, and the chainable setters fill its text views and store the listener;
 * onCreate then sets the window size and position and binds the buttons. Each button calls its
 * listener method, if a listener is set, and dismisses the dialog in either case.
 */
package com.welvevia.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import com.welvevia.R
import com.welvevia.utils.setPreventClickListener
import com.rennonix.happy.hclibrary.base.view.inflateWithMargin

class CommonConfirmDialog(private val activity: Activity) : BaseAnalysisDialog(activity, R.style.BaseTheme_Dialog) {
    interface ConfirmListener {
        fun onConfirm()

        fun onCancel()
    }

    private var listener: ConfirmListener? = null

    init {
        inflateWithMargin(R.layout.dialog_confirm_common)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configureWindow(activity)
        setupViews()
        bindButtons()
    }

    /**
     * Returns this so calls can chain; the listener is read at click time, so setting it after
     * onCreate still takes effect.
     */
    fun setListener(value: ConfirmListener): CommonConfirmDialog {
        this.listener = value
        return this
    }

    fun setRightText(text: String): CommonConfirmDialog {
        val tv = this.findViewById<TextView>(R.id.tv_right)
        tv.text = text
        return this
    }

    fun setLeftText(text: String): CommonConfirmDialog {
        val tv = this.findViewById<TextView>(R.id.tv_left)
        tv.text = text
        return this
    }

    fun setMessage(text: String): CommonConfirmDialog {
        this.findViewById<TextView>(R.id.tv_msg).text = text
        return this
    }

    fun setupViews() {

    }

    fun bindButtons() {
        findViewById<TextView>(R.id.tv_left).setPreventClickListener {
            this@CommonConfirmDialog.listener?.onCancel()
            this@CommonConfirmDialog.dismiss()
        }
        findViewById<TextView>(R.id.tv_right).setPreventClickListener {
            this@CommonConfirmDialog.listener?.onConfirm()
            this@CommonConfirmDialog.dismiss()
        }
    }

    fun configureWindow(context: Context) {
        this.window?.setGravity(Gravity.CENTER)

        val outMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(outMetrics)

        val attributes = this.window?.attributes
        attributes?.x = 0
        attributes?.y = 0
        attributes?.alpha = 1.0f
        attributes?.width = WindowManager.LayoutParams.WRAP_CONTENT
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Hands the edited attributes back so the window applies the wrap-content size and zero
        // offsets.
        onWindowAttributesChanged(attributes)

        // An outside touch closes the dialog by cancelling, which does not pass through the button
        // handlers.
        this.setCanceledOnTouchOutside(true)
    }
}
