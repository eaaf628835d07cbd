/*
 * Shows a message with two buttons. The chained setters only store the title, the button texts and
 * the callback, so they must be called before the view is created. onViewCreated then copies them
 * into the layout and wires both buttons.
 */
package com.welvevia.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.welvevia.R
import com.welvevia.utils.setPreventClickListener

/**
 * A message with a no and a yes button, as a dialog fragment. Either button reports "OPTION_NO"
 * or "OPTION_YES" to the result callback and closes the dialog.
 */
class OneMsgTwoBtnDialogFragment : BaseDialogFragment() {

    private var title: String? = null
    private var noText: String? = null
    private var yesText: String? = null
    private var resultCallback: ((String) -> Unit)? = null

    /**
     * Each setter returns this same fragment through apply, so calls chain, for example
     * setTitle(t).setYesText(y).setResultCallback(cb).
     */
    fun setTitle(title: String?) = apply { this.title = title }

    fun setNoText(text: String?) = apply { noText = text }

    fun setYesText(text: String?) = apply { yesText = text }

    fun setResultCallback(callback: ((String) -> Unit)?) = apply { resultCallback = callback }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setWindowFeature()
        return inflater.inflate(R.layout.dialog_one_msg_two_btn, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title is set even when it is null, which leaves the title view with no text.
        view.findViewById<TextView>(R.id.textView32)?.text = title
        // A null or empty button text keeps the layout's own text for that button.
        if (!noText.isNullOrEmpty()) view.findViewById<TextView>(R.id.textView33)?.text = noText
        if (!yesText.isNullOrEmpty()) view.findViewById<TextView>(R.id.textView34)?.text = yesText
        view.findViewById<TextView>(R.id.textView33)?.setPreventClickListener {
            // The callback runs before dismiss. With no callback set, a tap still closes the
            // dialog.
            resultCallback?.invoke("OPTION_NO")
            dismiss()
        }
        view.findViewById<TextView>(R.id.textView34)?.setPreventClickListener {
            resultCallback?.invoke("OPTION_YES")
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        setBackgroundStyle(gravity = Gravity.CENTER, width = ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
