/*
 * Builds a modal dialog whose message, title, buttons and checkbox row are chosen by a
 * configuration lambda that runs once during construction. The companion show() is the only way to
 * open it. The init block inflates the layout, lets the lambda fill the text and callback
 * properties, and then shows and wires only the views whose text is non-null. While attached, the
 * dialog listens on two event buses; with cardVoiceEnabled set, it answers OP.ConnectedState with
 * false and posts OP.DialogDismissed when dismissed.
 */
package com.rennonix.happy.hclibrary.view

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.rennonix.happy.hclibrary.R
import com.rennonix.happy.hclibrary.base.OP
import com.rennonix.happy.hclibrary.base.view.inflateWithMargin
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.makeVisible
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.event.DirectBusUtil
import com.rennonix.happy.hclibrary.common.event.UIBus
import org.greenrobot.eventbus.Subscribe

/**
 * The constructor is private, so every instance comes from show(), which attaches the dismiss
 * listener before showing.
 */
class CustomBaseDialog private constructor(
    val hostContext: Context,
    private val configurer: CustomBaseDialog.() -> Unit
) : Dialog(hostContext, R.style.BaseTheme_Dialog) {

    /**
     * Text properties are read only inside setupViews, right after the configurer runs in init, so
     * they take effect only when set inside the configurer lambda; a null value leaves the
     * matching view as inflated.
     */
    var message: CharSequence? = null
    var dialogTitle: CharSequence? = null
    var negativeText: CharSequence? = null
    var positiveText: CharSequence? = null
    var neutralText: CharSequence? = null
    var checkTip: CharSequence? = null
    var tipText: CharSequence? = null
    var footer: CharSequence? = null
    var deleteText: CharSequence? = null

    /**
     * Callbacks are looked up at click time, so they can still be replaced after construction;
     * each one runs after dismiss() has been called.
     */
    var negativeCallback: (() -> Unit)? = null
    var positiveCallback: (() -> Unit)? = null
    var neutralCallback: (() -> Unit)? = null
    var deleteCallback: (() -> Unit)? = null
    /**
     * When non-null, this replaces the positive button's click handler, so positiveCallback is
     * then never called.
     */
    var checkedCallback: ((checked: Boolean, hasPositive: Boolean) -> Unit)? = null

    // 为true时,弹窗显示期间禁止播放卡片声音,弹窗关闭时再发出通知
    var cardVoiceEnabled = false
    /**
     * Starts false and is flipped by each tap on the check row; checkedCallback reads it when the
     * positive button is tapped.
     */
    var checked = false

    val tag = "CustomBaseDialog"

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration lasts only while the dialog is attached to a window, so onCanPlayCardVoice
        // is reached only while the dialog is on screen.
        UIBus.register(this)

        DirectBusUtil.register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        UIBus.unregister(this)
        DirectBusUtil.unregister(this)
    }

    @Subscribe
    fun onCanPlayCardVoice(op: OP.ConnectedState) {
        SDLog.i(tag, "CustomBaseDialog CanPlayCardVoice:" + false)
        // The value is set only when cardVoiceEnabled is true; otherwise the event passes through
        // unchanged.
        if (cardVoiceEnabled) op.setValue(false)
    }

    init {
        setupViews()
    }

    private fun setupViews() {
        inflateWithMargin(R.layout.dialog_custombase, 50f)

        // Must run after inflation and before the checks below, because the fields it sets decide
        // which views are shown and wired.
        configurer()

        message?.let {
            val tvMessage = findViewById<TextView>(R.id.tvMessage)
            tvMessage.makeVisible()
            tvMessage.text = it

            // An empty but non-null message still passes the let above, so it is handled here
            // after being made visible.
            if (TextUtils.isEmpty(it)) {
                tvMessage.isGone()
            }
        }

        dialogTitle?.let {
            val tvTitle = findViewById<TextView>(R.id.tvTitle)
            tvTitle.makeVisible()
            tvTitle.text = it

            if (TextUtils.isEmpty(it)) {
                tvTitle.isGone()
            }
        }

        negativeText?.let {
            val btnNegative: TextView = findViewById(R.id.btnNegative)
            btnNegative.text = it
            btnNegative.makeVisible()

            findViewById<TextView>(R.id.btnNegative).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    dismiss()
                    negativeCallback?.invoke()
                }

            })
        }

        positiveText?.let {
            val btnPositive: TextView = findViewById(R.id.btnPositive)
            btnPositive.text = it
            btnPositive.makeVisible()
            findViewById<TextView>(R.id.btnPositive).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    dismiss()
                    positiveCallback?.invoke()
                }
            })
        }

        checkTip?.let {
            findViewById<LinearLayout>(R.id.llCheck).makeVisible()
            findViewById<ImageView>(R.id.ivChecked).makeVisible()
            findViewById<TextView>(R.id.tvCheckTip).text = it

            findViewById<LinearLayout>(R.id.llCheck).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Each tap toggles the flag: false→true shows the selected image, and a second
                    // tap returns to false with the default image.
                    checked = !checked
                    if (checked) {
                        findViewById<ImageView>(R.id.ivChecked).setImageResource(R.drawable.popup_checkbox_selected)
                    } else {
                        findViewById<ImageView>(R.id.ivChecked).setImageResource(R.drawable.popup_checkbox_default)
                    }

                }

            })
        }

        neutralText?.let {
            val btnNeutral: TextView = findViewById(R.id.btnNeutral)
            btnNeutral.text = it
            btnNeutral.makeVisible()

            findViewById<TextView>(R.id.btnNeutral).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    dismiss()
                    neutralCallback?.invoke()
                }

            })
        }

        deleteText?.let {
            val btnDelete: TextView = findViewById(R.id.btnDelet)
            btnDelete.text = it
            btnDelete.makeVisible()

            findViewById<TextView>(R.id.btnDelet).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    dismiss()
                    deleteCallback?.invoke()
                }

            })
        }

        // This runs after the positive-button wiring above, so its listener overwrites that one,
        // even when positiveText is null and the button was never made visible.
        if (checkedCallback != null){
            findViewById<TextView>(R.id.btnPositive).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    dismiss()
                    // Example: with the box ticked and positiveText "OK", the call is (true,
                    // true); with a blank positiveText, it is (checked, false).
                    checkedCallback?.invoke(checked, !positiveText.isNullOrBlank())
                }

            })
        }

        // Back presses and outside taps cannot close the dialog, so it closes only through a
        // button or an explicit dismiss() call.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }


    /**
     * Reads cardVoiceEnabled at dismissal time, so the flag's value then, not at creation, decides
     * whether the event is posted.
     */
    private class DismissListener(private val dialog: CustomBaseDialog) : DialogInterface.OnDismissListener {
        override fun onDismiss(dialogInterface: DialogInterface?) {
            if (dialog.cardVoiceEnabled) UIBus.post(OP.DialogDismissed())
        }
    }

    companion object {

        /**
         * The setter runs inside the constructor, before show(); the returned dialog is already
         * showing and can be dismissed by the caller.
         */
        fun show(mContext: Context, setter: CustomBaseDialog.() -> Unit): Dialog {
            val dialog = CustomBaseDialog(mContext, setter)
            dialog.setOnDismissListener(DismissListener(dialog))
            dialog.show()
            return dialog
        }
    }
}
