/*
 * A dialog fragment whose values are written into fields by show before the fragment is shown, and
 * read when its view is built, so the texts reflect only what show passed.
 */
package com.welvevia.im.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.welvevia.R
import com.welvevia.fragment.BaseDialogFragment
import com.welvevia.utils.setPreventClickListener

/**
 * Shown once in the chat after the user finished singing along (type 12, 接唱) or continuing the
 * words (type 13, 接词) of the peer's voice [title].
 */
class AcceptVoiceDoneDialog : BaseDialogFragment() {

    /**
     * Stays empty until show sets it, so the dialog is opened through show.
     */
    private var title = ""
    private var type = 0
    private var targetUid = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_accept_voice_done_dialog_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only 13 yields 接词; 12 and any other value yield 接唱. For example, title "A" with type 13
        // gives the line 你完成了《A》的接词，和Ta聊聊吧.
        val action = if (type == 13) "接词" else "接唱"
        view.findViewById<TextView>(R.id.acceptDoneTitle).text = "${action}完成"
        view.findViewById<TextView>(R.id.acceptDoneContent).text = "你完成了《$title》的$action，和Ta聊聊吧"
        view.findViewById<TextView>(R.id.acceptDoneOk).apply {
            text = "好的"
            // Dismissing with state loss allowed avoids an exception if the tap comes after the
            // activity saved its state.
            setPreventClickListener { dismissAllowingStateLoss() }
        }
    }

    companion object {
        fun show(activity: FragmentActivity, title: String, type: Int, targetUid: Int) {
            val dialog = AcceptVoiceDoneDialog()
            dialog.title = title
            dialog.type = type
            dialog.targetUid = targetUid
            dialog.show(activity.supportFragmentManager, "AcceptVoiceDoneDialog")
        }
    }
}
