/*
 * Shows a bottom sheet where the user edits a room topic and returns it through a callback. The
 * companion show() stores the old topic and the callback on a new instance before showing it.
 * initView() then pre-fills the field, opens the keyboard and keeps a remaining-length counter
 * updated. Save hands the text to the callback and dismisses, while cancel only dismisses; both
 * hide the keyboard first.
 */
package com.welvevia.view

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.dorratro.base.extensions.isNotNullOrEmpty
import com.welvevia.R
import com.welvevia.fragment.BaseDialogFragment
import com.welvevia.utils.InputLimitUtil
import com.welvevia.utils.setPreventClickListener
import com.rennonix.happy.hclibrary.base.view.KeyboardUtils
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import kotlinx.android.synthetic.main.dialog_set_room_topic.*

class SetRoomTopicDialog : BaseDialogFragment() {

    // Set only by show(); when null, Save just closes the dialog.
    private var onConfirm: ((String) -> Unit)? = null
    private var topic = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Bottom_top_dialog_style)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_set_room_topic, container, false)
    }

    // initView runs here because the inflated views it reaches through synthetic properties exist
    // by now; touching outside or pressing back closes the dialog.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)
        initView()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            // Full width, 218 dp tall and pinned to the bottom; ADJUST_PAN pans the window so the
            // focused field stays above the keyboard.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, 218.dpToPxInt())
            setGravity(Gravity.BOTTOM)
        }
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    fun initView() {
        if (topic.isNotNullOrEmpty()) {
            editTopic.setText(topic)
            editTopic.setSelection(topic.length)
        }
        // Assigning the array replaces any filters the layout gave the field.
        editTopic.filters = arrayOf<InputFilter>(InputLimitUtil.MaxLengthFilter { })
        // Focus and keyboard are requested 100 ms later through the view's message queue rather
        // than immediately.
        editTopic.postDelayed({
            editTopic.requestFocus()
            KeyboardUtils.showSoftInput2(editTopic, context!!)
        }, 100)
        editTopic.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val textLength = countLength(s.toString())
                // Shows units left out of 20, where each weight-2 character is one unit and each
                // two weight-1 characters are one unit, with halves rounded down: "ab中" weighs 4,
                // giving 18/20, and a lone "a" weighs 1, giving 20/20.
                txtLength.text = "${20 - textLength / 2}/20"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        txtCancle.setPreventClickListener {
            context?.let {
                KeyboardUtils.hideSoftInput(editTopic, it)
            }
            dismiss()
        }
        txtSave.setPreventClickListener {
            context?.let {
                KeyboardUtils.hideSoftInput(editTopic, it)
            }
            // The text is passed on untrimmed and may be empty.
            onConfirm?.invoke(editTopic.text.toString())
            dismiss()
        }
    }

    companion object {
        fun show(activity: FragmentActivity, oldTopic: String, onConfirm: ((String) -> Unit)?) {
            val dialog = SetRoomTopicDialog()
            dialog.onConfirm = onConfirm
            dialog.topic = oldTopic
            dialog.show(activity.supportFragmentManager, "SetRoomTopicDialog")
        }

        // Chinese characters count as two, everything else as one
        fun countLength(text: CharSequence?): Int {
            // Null and empty input both weigh 0.
            if (text.isNullOrEmpty()) return 0
            var length = 0
            for (c in text) {
                length += charWeight(c)
            }
            return length
        }

        fun charWeight(c: Char): Int {
            return if (isChinese(c)) {
                2
            } else {
                1
            }
        }

        fun isChinese(c: Char): Boolean {
            // Covers the CJK Unified Ideographs range; characters outside it, including each
            // surrogate half of a supplementary ideograph, weigh 1.
            return c.code in 0x4E00..0x9FA5
        }
    }

}
