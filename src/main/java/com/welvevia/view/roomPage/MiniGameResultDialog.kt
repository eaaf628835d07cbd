package com.welvevia.view.roomPage

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.welvevia.R
import com.welvevia.view.BaseAnalysisDialog
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.util.DisplayUtils

/**
 * Full-screen result of a room mini game (the plugin games' adventure results use
 * MiniGameGluginResultDialog). Two players are shown face to face (RoomGameResultVSTwoCell, whose
 * look follows the result type), more players as a ranked list (RoomGameResultRankCell). The
 * dialog closes by its buttons or by itself after a short countdown.
 */
class MiniGameResultDialog(mContext: Context) : BaseAnalysisDialog(mContext, R.style.GameResult_Dialog) {

    /** Seconds left before the dialog closes by itself. */
    private var mCountTime: Int = 0

    init {
        val mRootView = LayoutInflater.from(getContext())?.inflate(R.layout.room_game_result, null, false)
        if (mRootView != null)
            setContentView(mRootView, ViewGroup.LayoutParams(DisplayUtils.getScreenWidth(getContext()), ViewGroup.LayoutParams.MATCH_PARENT))
        window?.setGravity(Gravity.TOP)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window?.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
    }

    fun showResult(resultData: UuPush.UU_MiniGameResultInf) {
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_close).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_game_result_title).text = resultData.resultDesc
        val results = resultData.gameResultList.toList()
        val vsTwoCell = findViewById<RoomGameResultVSTwoCell>(R.id.vsTwoCell)
        val rankCell = findViewById<RoomGameResultRankCell>(R.id.gameRankCell)
        if (results.size <= 2) {
            vsTwoCell.visibility = View.VISIBLE
            rankCell.visibility = View.GONE
            vsTwoCell.bindResult(resultData.resultType, results, resultData.unit, resultData.resultDesc)
        } else {
            vsTwoCell.visibility = View.GONE
            rankCell.visibility = View.VISIBLE
            rankCell.setData(results, resultData.unit)
        }
        // Counts 5s down to 0s, then closes (like the plugin games' result).
        mCountTime = 6
        updateCountdown()
        show()
    }

    /** Zeroing the counter stops the countdown once the dialog is closed another way. */
    override fun dismiss() {
        if (isShowing)
            super.dismiss()
        mCountTime = 0
    }

    // counts down once a second and dismisses the dialog at zero
    private fun updateCountdown() {
        if (mCountTime > 0) {
            --mCountTime
            findViewById<TextView>(R.id.tv_close).text = "确定(${mCountTime}s)"
            findViewById<TextView>(R.id.tv_close).postDelayed({
                updateCountdown()
            }, 1000L)
        } else {
            dismiss()
        }
    }
}
