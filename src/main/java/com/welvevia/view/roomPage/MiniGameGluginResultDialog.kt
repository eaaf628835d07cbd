/*
 * Shows a full-screen dialog with a finished mini game's ranking and closes itself after a short
 * countdown. A caller passes the result to showResult, which stores it, wires both close controls,
 * starts the countdown and then shows the dialog. The result list is split into winners and the
 * rest and handed to the rank cell. The countdown re-posts one shared runnable on the close label
 * each second. Every way out goes through dismiss, which stops the countdown and sends the game
 * back to its ready page.
 */
package com.welvevia.view.roomPage

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.dorratro.tt.gamebaselib.GameJsbHelper
import com.welvevia.R
import com.welvevia.view.BaseAnalysisDialog
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.util.DisplayUtils

class MiniGameGluginResultDialog(mContext: Context) : BaseAnalysisDialog(mContext, R.style.GameResult_Dialog) {
    private val context = mContext
    private var TAG = this.javaClass.simpleName


    init {
        // The view is inflated without a parent, so its size comes from the params passed to
        // setContentView: screen width and full height.
        val mRootView = LayoutInflater.from(getContext())?.inflate(R.layout.room_game_plugin_result, null, false)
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
     * Set only by showResult; reading it before that throws UninitializedPropertyAccessException,
     * so bindRankList must not run earlier.
     */
    lateinit var resultData: UuPush.UU_MiniGameResultInf

    fun showResult(resultData: UuPush.UU_MiniGameResultInf) {
        this.resultData = resultData
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_close).setOnClickListener {
            dismiss()
        }
        // Starting at 6 shows "5s" at once, reaches "0s" five ticks later, and dismisses on the
        // next tick, about six seconds after showing.
        mCountTime = 6
        updateCountdown()
        bindResult()
        show()
    }


    /**
     * A back press or outside tap cancels the dialog, and cancel also ends up here, so the
     * ready-page call runs for every close path. Only super.dismiss is guarded by isShowing; the
     * countdown reset and callback removal always run.
     */
    override fun dismiss() {
        if (isShowing)
            super.dismiss()
        mCountTime = 0
        findViewById<TextView>(R.id.tv_close).removeCallbacks(countdownRunnable)
        GameJsbHelper.goToReadyPage()
    }


    private fun bindResult() {
        bindRankList()
    }

    // winners first, then the others, each group under its divider line
    private fun bindRankList() {
        findViewById<RoomGamePluginResultRankCell>(R.id.resultRankCell).visibility = View.VISIBLE
        val list = ArrayList<RoomGamePluginResultRankCell.RankItem>()
        val topLine = RoomGamePluginResultRankCell.RankItem()
        topLine.type = RoomGamePluginResultRankCell.RankItem.TYPES.getLineTopType()
        val winItems = ArrayList<RoomGamePluginResultRankCell.RankItem>()
        val loseItems = ArrayList<RoomGamePluginResultRankCell.RankItem>()
        var uids = ArrayList<Int>()
        // A row counts as a winner only when iswin is exactly 1; any other value goes to the
        // losing group. Two winners and one loser give [top line, w1, w2, bottom line, l1]; an
        // empty result list gives an empty list.
        for (result in resultData.gameResultList) {
            val item = RoomGamePluginResultRankCell.RankItem()
            item.result = result
            uids.add(result.userInfo.uid)
            if (result.iswin == 1) {
                winItems.add(item)
            } else {
                loseItems.add(item)
            }
        }

        if (!winItems.isEmpty()) {
            list.add(topLine)
        }
        list.addAll(winItems)
        val bottomLine = RoomGamePluginResultRankCell.RankItem()
        bottomLine.type = RoomGamePluginResultRankCell.RankItem.TYPES.getLineBottomType()
        if (!loseItems.isEmpty()) {
            list.add(bottomLine)
            list.addAll(loseItems)
        }
        findViewById<RoomGamePluginResultRankCell>(R.id.resultRankCell).showResults(list, resultData.unit)
    }

    /**
     * The starting value is replaced by showResult before the first tick.
     */
    private var mCountTime: Int = 10

    /**
     * One runnable instance is kept so that dismiss can remove the pending tick with
     * removeCallbacks.
     */
    private val countdownRunnable = Runnable { updateCountdown() }

    // counts down once a second and dismisses the dialog at zero
    private fun updateCountdown() {
        if (mCountTime > 0) {
            --mCountTime
            findViewById<TextView>(R.id.tv_close).text = "确定(${mCountTime}s)"
            // The tick is posted on the close label's handler, and dismiss removes it from that
            // same view.
            findViewById<TextView>(R.id.tv_close).postDelayed(countdownRunnable, 1000L)
        } else {
            dismiss()
        }
    }
}
