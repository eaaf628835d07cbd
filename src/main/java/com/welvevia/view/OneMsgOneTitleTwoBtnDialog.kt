/*
 * Adds a title to the two-button dialog. setTitle stores a non-empty title. onDialogCreated first
 * lets the parent fill the message and buttons and attach their listeners, then writes the title
 * into its own view. getLayoutId swaps in a different layout; the parent's null-safe lookups
 * silently skip any views that layout lacks.
 */
package com.welvevia.view

import android.text.TextUtils
import android.widget.TextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.base.BaseActivity

class OneMsgOneTitleTwoBtnDialog(activity: BaseActivity) : OneMsgTwoBtnDialog(activity) {

  private var titleText = ""

  fun setTitle(title: String?): OneMsgOneTitleTwoBtnDialog {
    val result = PatchProxy.proxy(
      arrayOf<Any?>(title),
      this,
      changeQuickRedirect,
      false,
      25598,
      arrayOf<Class<*>>(String::class.java),
      OneMsgOneTitleTwoBtnDialog::class.java
    )
    if (result.isSupported) {
      return result.result as OneMsgOneTitleTwoBtnDialog
    }
    if (!TextUtils.isEmpty(title)) {
      this.titleText = title!!
    }
    return this
  }

  override fun onDialogCreated() {
    if (PatchProxy.proxy(
        arrayOf<Any>(),
        this,
        changeQuickRedirect,
        false,
        25599,
        arrayOf<Class<*>>(),
        Void.TYPE
      ).isSupported
    ) {
      return
    }
    // The parent runs first so that the message, buttons and listeners are in place before the
    // title is added.
    super.onDialogCreated()
    if (!TextUtils.isEmpty(titleText)) {
      findViewById<TextView>(R.id.textView35)?.text = titleText
    }
  }

  override fun getLayoutId(): Int {
    return R.layout.dialog_one_msg_one_title_two_btn
  }

  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }
}
