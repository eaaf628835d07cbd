/*
 * A small dialog that shows an editable URL field pre-filled with a stored string and passes the
 * edited text to a callback when confirmed. setContent stores the string and then calls show(),
 * and onDialogCreated copies the stored string into the field. The callback is read only at click
 * time, so it can be set before or after setContent.
 */
package com.welvevia.view.roomPage

import android.widget.EditText
import android.widget.TextView
import com.welvevia.R
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.CommonDialog
import com.welvevia.view.DialogHost

class EditAssetsUrlDialog(iDialogHelper: DialogHost): CommonDialog(iDialogHelper) {

    private var urlEditText: EditText? = null
    private var callback: ContentCallback? = null
    private var content: String = ""

    override fun getLayoutId(): Int {
        return R.layout.dialog_edit_url
    }

    override fun onDialogCreated() {
        urlEditText = findViewById(R.id.et_url) as EditText?
        urlEditText?.setText(content)

        (findViewById(com.shengdao.R.id.textView33) as TextView?)?.let {
            // This button only closes the dialog and never calls the callback.
            it.setPreventClickListener {
                dismissDialog()
            }
        }

        (findViewById(com.shengdao.R.id.textView34) as TextView?)?.let {
            it.setPreventClickListener {
                dismissDialog()
                // The dialog is dismissed first, then the field's current text is read and passed
                // on; with no callback set, the dialog just closes.
                callback?.onContentConfirmed(urlEditText?.text.toString())
            }
        }
    }

    fun setDismissCallback(callback: ContentCallback): EditAssetsUrlDialog {
        this.callback = callback
        return this
    }

    /**
     * Returns this so calls can be chained, but the dialog is already shown by this point.
     */
    fun setContent(content: String): EditAssetsUrlDialog {
        this.content = content
        show()
        return this
    }

    interface ContentCallback {
        fun onContentConfirmed(content: String)
    }
}
