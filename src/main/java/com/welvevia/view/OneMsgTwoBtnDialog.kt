/*
 * Two-button dialog set up through chained setters that store text, a callback and the cancelable
 * flag. onDialogCreated copies the stored values into the dialog_one_msg_two_btn views and wires
 * both buttons. textView33 reports "OPTION_NO" and textView34 reports "OPTION_YES", and each then
 * closes the dialog. Subclasses can change the layout and extend onDialogCreated. Methods with a
 * PatchProxy check defer to a loaded patch when it handles them.
 */
package com.welvevia.view

import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.utils.setPreventClickListener

open class OneMsgTwoBtnDialog(activity: BaseActivity) : CommonDialog(activity) {

  private var message = ""
  private var spannedMessage: Spanned? = null
  private var negativeText = ""
  private var positiveText = ""
  private var optionCallback : ((option: String) -> Unit)? = null
  private var cancelable: Boolean = true

  /**
   * A null or empty message is ignored, which keeps the earlier value. Returns this for chaining.
   */
  fun setMessage(message: String?): OneMsgTwoBtnDialog {
    val result = PatchProxy.proxy(
      arrayOf<Any?>(message),
      this,
      changeQuickRedirect,
      false,
      25600,
      arrayOf<Class<*>>(String::class.java),
      OneMsgTwoBtnDialog::class.java
    )
    if (result.isSupported) {
      return result.result as OneMsgTwoBtnDialog
    }
    if (!TextUtils.isEmpty(message)) {
      this.message = message!!
    }
    return this
  }

  /**
   * A null value keeps the earlier spanned text. Unlike the other setters, this one has no
   * PatchProxy check.
   */
  fun setSpannedMessage(message: Spanned?): OneMsgTwoBtnDialog {
    message?.let {
      this.spannedMessage = it
    }
    return this
  }

  fun setNegativeText(text: String?): OneMsgTwoBtnDialog {
    val result = PatchProxy.proxy(
      arrayOf<Any?>(text),
      this,
      changeQuickRedirect,
      false,
      25601,
      arrayOf<Class<*>>(String::class.java),
      OneMsgTwoBtnDialog::class.java
    )
    if (result.isSupported) {
      return result.result as OneMsgTwoBtnDialog
    }
    if (!TextUtils.isEmpty(text)) {
      this.negativeText = text!!
    }
    return this
  }

  fun setPositiveText(text: String?): OneMsgTwoBtnDialog {
    val result = PatchProxy.proxy(
      arrayOf<Any?>(text),
      this,
      changeQuickRedirect,
      false,
      25602,
      arrayOf<Class<*>>(String::class.java),
      OneMsgTwoBtnDialog::class.java
    )
    if (result.isSupported) {
      return result.result as OneMsgTwoBtnDialog
    }
    if (!TextUtils.isEmpty(text)) {
      this.positiveText = text!!
    }
    return this
  }

  override fun onDialogCreated() {
    if (PatchProxy.proxy(
        arrayOf<Any>(),
        this,
        changeQuickRedirect,
        false,
        25603,
        arrayOf<Class<*>>(),
        Void.TYPE
      ).isSupported
    ) {
      return
    }
    if (!TextUtils.isEmpty(message)) {
      findViewById<TextView>(com.shengdao.R.id.textView32)?.text = message
    }
    // This is written after the plain message into the same view, so setMessage("a") plus a
    // spanned "b" shows "b".
    if (spannedMessage != null) {
      findViewById<TextView>(com.shengdao.R.id.textView32)?.text = spannedMessage
    }
    if (!TextUtils.isEmpty(negativeText)) {
      findViewById<TextView>(com.shengdao.R.id.textView33)?.text = negativeText
    }
    if (!TextUtils.isEmpty(positiveText)) {
      findViewById<TextView>(com.shengdao.R.id.textView34)?.text = positiveText
    }
    // The callback receives "OPTION_NO" before cancelDialog runs. A null callback still lets the
    // dialog close.
    findViewById<TextView>(com.shengdao.R.id.textView33)?.setPreventClickListener {
      if (PatchProxy.proxy(
          arrayOf<Any>(it),
          this,
          changeQuickRedirect,
          false,
          25604,
          arrayOf<Class<*>>(View::class.java),
          Void.TYPE
        ).isSupported
      ) {
        return@setPreventClickListener
      }
      optionCallback?.invoke("OPTION_NO")
      cancelDialog()
    }
    // Same order for the other button, which reports "OPTION_YES".
    findViewById<TextView>(com.shengdao.R.id.textView34)?.setPreventClickListener {
      if (PatchProxy.proxy(
          arrayOf<Any>(it),
          this,
          changeQuickRedirect,
          false,
          25605,
          arrayOf<Class<*>>(View::class.java),
          Void.TYPE
        ).isSupported
      ) {
        return@setPreventClickListener
      }
      optionCallback?.invoke("OPTION_YES")
      cancelDialog()
    }
  }

  /**
   * Returns the flag from setCancelable in place of the parent's value; it is true unless changed.
   */
  override fun isCancelable(): Boolean {
    return cancelable
  }

  fun setCancelable(state: Boolean): OneMsgTwoBtnDialog {
    cancelable = state
    return this
  }

  /**
   * Passing null removes the callback; both buttons still close the dialog.
   */
  fun setOnOptionSelected(callback: ((String) -> Unit)?): OneMsgTwoBtnDialog {
    this.optionCallback = callback

    return this
  }

  override fun getLayoutId(): Int {
    return R.layout.dialog_one_msg_two_btn
  }

  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }
}
