/*
 * Shows a full-screen dialog where the user types text that is handed to a game load cell. The
 * dialog is built once in init, but its buttons are wired only in showWithLoadCell, so that call
 * must come before the buttons do anything. Confirming passes the typed text on and closes the
 * dialog; cancelling just closes it.
 */
package com.welvevia.view.roomPage

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import com.welvevia.R
import com.welvevia.view.BaseAnalysisDialog
import com.rennonix.happy.hclibrary.base.util.DisplayUtils

class MiniGameUrlInputDialog(mContext: Context) : BaseAnalysisDialog(mContext, R.style.GameResult_Dialog) {
    private val context = mContext
    private var TAG = this.javaClass.simpleName
    private var inputLimit = 10

    init {
        val mRootView = LayoutInflater.from(getContext())?.inflate(R.layout.room_game_input, null, false)
        if (mRootView != null)
            setContentView(mRootView, ViewGroup.LayoutParams(DisplayUtils.getScreenWidth(getContext()), ViewGroup.LayoutParams.MATCH_PARENT))
        window?.setGravity(Gravity.TOP)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window?.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
    }

    /**
     * Each call sets new listeners, so the buttons act on the load cell from the most recent call.
     */
    fun showWithLoadCell(loadCell: RoomGameLoadCell) {
        findViewById<TextView>(R.id.tvOk).setOnClickListener {
            // The text is passed exactly as typed, including when it is empty.
            loadCell.clearGameSource(findViewById<EditText>(R.id.inputEdit).text.toString())
            dismiss()
        }

        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }

        show()
    }

}
