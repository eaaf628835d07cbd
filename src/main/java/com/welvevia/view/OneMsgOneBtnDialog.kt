/*
 * Single-button dialog that is set up by chaining setters before it is created. setMessage and
 * setPositiveText store non-empty strings, and setOnOptionSelected stores a callback.
 * onDialogCreated later copies the stored text into the views of the dialog_one_msg_one_btn layout
 * and wires the button. Pressing the button passes "OPTION_YES" to the callback and then closes
 * the dialog. Methods with a PatchProxy check first ask whether a loaded patch handles them; if
 * so, the patch's result is used and the normal body is skipped.
 */
package com.welvevia.view

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.utils.setPreventClickListener

open class OneMsgOneBtnDialog(activity: BaseActivity) : CommonDialog(activity) {

  private var message = ""
  private var negativeText = ""
  private var positiveText = ""
  private var optionCallback : ((option: String) -> Unit)? = null

  /**
   * A null or empty message is ignored, so setMessage("") after setMessage("Hi") keeps "Hi".
   * Returns this for chaining.
   */
  fun setMessage(message: String?): OneMsgOneBtnDialog {
    val result = PatchProxy.proxy(
      arrayOf<Any?>(message),
      this,
      changeQuickRedirect,
      false,
      25593,
      arrayOf<Class<*>>(String::class.java),
      OneMsgOneBtnDialog::class.java
    )
    if (result.isSupported) {
      return result.result as OneMsgOneBtnDialog
    }
    if (!TextUtils.isEmpty(message)) {
      this.message = message!!
    }
    return this
  }

  fun setPositiveText(text: String?): OneMsgOneBtnDialog {
    val result = PatchProxy.proxy(
      arrayOf<Any?>(text),
      this,
      changeQuickRedirect,
      false,
      25595,
      arrayOf<Class<*>>(String::class.java),
      OneMsgOneBtnDialog::class.java
    )
    if (result.isSupported) {
      return result.result as OneMsgOneBtnDialog
    }
    if (!TextUtils.isEmpty(text)) {
      this.positiveText = text!!
    }
    return this
  }

  /**
   * Text is copied into the views only here, so setter calls made after this has run do not show.
   * Empty fields leave the layout's own text in place.
   */
  override fun onDialogCreated() {
    if (PatchProxy.proxy(
        arrayOf<Any>(),
        this,
        changeQuickRedirect,
        false,
        25596,
        arrayOf<Class<*>>(),
        Void.TYPE
      ).isSupported
    ) {
      return
    }
    if (!TextUtils.isEmpty(message)) {
      findViewById<TextView>(com.shengdao.R.id.textView32)?.text = message
    }
    if (!TextUtils.isEmpty(negativeText)) {
      findViewById<TextView>(com.shengdao.R.id.textView33)?.text = message
    }
    if (!TextUtils.isEmpty(positiveText)) {
      findViewById<TextView>(com.shengdao.R.id.textView34)?.text = positiveText
    }
    // The callback runs before cancelDialog, so the caller sees the choice while the dialog is
    // still open.
    findViewById<TextView>(com.shengdao.R.id.textView34)?.setPreventClickListener {
      if (PatchProxy.proxy(
          arrayOf<Any>(it),
          this,
          changeQuickRedirect,
          false,
          25597,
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
   * Passing null removes the callback; the button still closes the dialog.
   */
  fun setOnOptionSelected(callback: ((String) -> Unit)?): OneMsgOneBtnDialog {
    this.optionCallback = callback

    return this
  }

  override fun getLayoutId(): Int {
    return R.layout.dialog_one_msg_one_btn
  }

  /**
   * Static slot shared by all instances, which PatchProxy receives on each patchable call of this
   * class.
   */
  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }
}
