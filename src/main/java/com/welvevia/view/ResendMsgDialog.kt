/*
 * Shows a bottom-anchored dialog with cancel and resend buttons for one chat message. The
 * companion show sets the message and its list position on a new instance before attaching it.
 * Tapping resend dismisses the dialog and posts a ResendMsgEvent over EventBus, so a subscriber
 * can act on that message. Tapping cancel only dismisses.
 */
package com.welvevia.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.welvevia.R
import com.welvevia.data.ImMsg
import com.welvevia.fragment.BaseDialogFragment
import com.rennonix.happy.hclibrary.common.EventBusHelper
import kotlinx.android.synthetic.main.fragment_resend_msg.*

class ResendMsgDialog : BaseDialogFragment() {

    private var position = 0

    // Assigned by show and read only in the resend click handler.
    private lateinit var imMsg: ImMsg

    companion object Companion {
        fun show(activity: FragmentActivity, msg: ImMsg, position: Int) {
            val dialog = ResendMsgDialog()
            dialog.imMsg = msg
            dialog.position = position
            dialog.show(activity.supportFragmentManager, "ResendMsgDialog")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setWindowFeature(Window.FEATURE_NO_TITLE, android.R.color.transparent)
        return inflater.inflate(R.layout.fragment_resend_msg, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindButtons()
    }

    private fun bindButtons() {
        cancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
        resend.setOnClickListener {
            dismissAllowingStateLoss()
            EventBusHelper.post(ResendMsgEvent(imMsg.toUid, position, imMsg))
        }
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart, once the window exists: the dialog sits at the bottom, spans the
        // full width and wraps its height over a transparent background.
        setBackgroundStyle(Gravity.BOTTOM, ColorDrawable(Color.TRANSPARENT), WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    data class ResendMsgEvent(val toUid: Int, val position: Int, val imMsg: ImMsg)
}
