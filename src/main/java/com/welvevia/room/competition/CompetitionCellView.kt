/*
 * Shows one event's top-three ranking card, loading event artwork from a per-environment resource
 * folder and filling up to three podium slots from maps held in a shared CompetitionViewModel. The
 * view model is scoped to the hosting activity, so every cell in that activity shares the same
 * maps and the same competitionExpand LiveData. The constructor inflates the layout, obtains the
 * model, then subscribes to competitionExpand to show or hide the podium. Callers call bind with
 * an event id once the model's maps are filled; showEmptyRanks is a separate reset that bind never
 * calls.
 */
package com.welvevia.room.competition

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.welvevia.R
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.lottie.LottieUtils
import com.welvevia.utils.CustomUrlHandle
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.addHost
import com.welvevia.utils.setPreventClickListener
import com.rennonix.happy.hclibrary.HcConstants
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.common.AppHelper
import kotlinx.android.synthetic.main.competition_cell.view.*
import java.text.DecimalFormat

class CompetitionCellView @JvmOverloads constructor(
        val mContext: Context,
        attrs: AttributeSet? = null
) : FrameLayout(mContext, attrs) {
    var TAG: String? = javaClass.simpleName
    var competitionViewModel: CompetitionViewModel? = null
    init {
        inflate2(R.layout.competition_cell)
        // The cast requires the context to be an AppCompatActivity; any other context throws a
        // ClassCastException here.
        competitionViewModel = ViewModelProvider(mContext as AppCompatActivity).get(CompetitionViewModel::class.java)
        // Must run after inflate2, because the observer touches the inflated views and may be
        // called as soon as the activity is started.
        observeExpand()
    }

    /**
     * Puts every slot into its placeholder state; bind overwrites only slots that have a rank
     * entry, so call this first when earlier data must not show through.
     */
    fun showEmptyRanks() {
        imgHeadA.setImageDrawable(AppHelper.getDrawable(R.drawable.hd_profile_kong))
        imgHeadB.setImageDrawable(AppHelper.getDrawable(R.drawable.hd_profile_kong))
        imgHeadC.setImageDrawable(AppHelper.getDrawable(R.drawable.hd_profile_kong))

        userNameA.text = "快来上榜吧"
        userNameB.text = "快来上榜吧"
        userNameC.text = "快来上榜吧"

        tvScoreA.text = "*****"
        tvScoreB.text = "*****"
        tvScoreC.text = "*****"
    }
    fun bind(eventId:Int) {
        // The raw event id is shown only when HcConstants.statusIdle equals 2, the same check that
        // picks the test folder in getEventBasePath.
        if (HcConstants.statusIdle == 2){
            testEventId.text = eventId.toString()
            testEventId.show()
        }
        ImageLoader.with(imgBg).load((getEventBasePath(eventId)+"hd_popup_bg.png").addHost()).into(imgBg)
        ImageLoader.with(imgHeadABg).load((getEventBasePath(eventId)+"hd_ranking_no1.png").addHost()).into(imgHeadABg)
        ImageLoader.with(imgHeadBBg).load((getEventBasePath(eventId)+"hd_ranking_no2.png").addHost()).into(imgHeadBBg)
        ImageLoader.with(imgHeadCBg).load((getEventBasePath(eventId)+"hd_ranking_no3.png").addHost()).into(imgHeadCBg)
        LottieUtils.playAnimation(imgTitle, mContext, (getEventBasePath(eventId)+"hd_popup_title.zip").addHost(), -1)

        competitionViewModel?.let { viewModel ->
            viewModel.rankInfoMap[eventId]?.let { ranks ->
                viewModel.eventInfoMap[eventId]?.let { eventInfo ->
                    pageClickView.setPreventClickListener {
                        CustomUrlHandle.handleUrl(mContext, eventInfo.eventMainUrl, 0, null, false, false, false)
                    }
                }
                // Because the surrounding let blocks are inline, this return leaves bind entirely,
                // not just the block.
                if (ranks.isEmpty()) return
                // Entries past index 2 are ignored. If userInfoMap has no entry for a rank id, the
                // slot keeps its previous avatar and name, but the score is still written.
                ranks.forEachIndexed { index, uuRankInfo ->
                    if (index == 0) {
                        val userInfo = viewModel.userInfoMap[uuRankInfo.id]
                        if (userInfo != null) {
                            ImageLoader.with(imgHeadA).load(userInfo.urlImg).into(imgHeadA)
                            userNameA.text = userInfo.nickName
                        }
                        tvScoreA.text = formatScore(uuRankInfo.score)
                    } else if (index == 1) {
                        val userInfo = viewModel.userInfoMap[uuRankInfo.id]
                        if (userInfo != null) {
                            ImageLoader.with(imgHeadB).load(userInfo.urlImg).into(imgHeadB)
                            userNameB.text = userInfo.nickName
                        }
                        tvScoreB.text = formatScore(uuRankInfo.score)
                    } else if (index == 2) {
                        val userInfo = viewModel.userInfoMap[uuRankInfo.id]
                        if (userInfo != null) {
                            ImageLoader.with(imgHeadC).load(userInfo.urlImg).into(imgHeadC)
                            userNameC.text = userInfo.nickName
                        }
                        tvScoreC.text = formatScore(uuRankInfo.score)
                    }
                }
            }
            // Also runs when rankInfoMap has no entry for the event; it replaces the listener set
            // above with one that reports the click before opening the URL.
            viewModel.eventInfoMap[eventId]?.let { eventInfo ->
                pageClickView.setPreventClickListener {
                    AnalyticsReporter.trackClickWithProperties("anchor_activity", mapOf("theme_id" to eventInfo.eventId,"text_content" to eventInfo.eventDesc))
                    CustomUrlHandle.handleUrl(mContext, eventInfo.eventMainUrl, 0, null, false, false, false)
                }
            }
        }
    }

    fun observeExpand() {
        // Without a view model no observer is registered, so the content keeps whatever visibility
        // the layout gives it.
        val live = competitionViewModel?.competitionExpand ?: return
        live.observe(mContext as AppCompatActivity, Observer {
            if (it) {
                showContent()
                imgTitle.scaleX = 1.0f
                imgTitle.scaleY = 1.0f
            } else {
                hideContent()
                // In the collapsed state the title animation shrinks to 78% in place and the
                // podium views are gone.
                imgTitle.scaleX = 0.78f
                imgTitle.scaleY = 0.78f
            }
        })
    }
    /**
     * Scores of 10000 and up are divided by 10000 and given up to two decimals, for example 12345
     * becomes "1.23w" and 15000 becomes "1.5w"; 9999 stays "9999".
     */
    fun formatScore(score:Int):String {
        return if (score >= 10000) {
            DecimalFormat("0.##").format(score / 10000f) + "w"
        } else {
            score.toString()
        }
    }
    fun showContent() {
        imgBg.show()
        imgHeadA.show()
        imgHeadB.show()
        imgHeadC.show()
        imgHeadABg.show()
        imgHeadBBg.show()
        imgHeadCBg.show()
        LLA.show()
        LLB.show()
        LLC.show()
    }
    fun hideContent() {
        imgBg.isGone()
        imgHeadA.isGone()
        imgHeadB.isGone()
        imgHeadC.isGone()
        imgHeadABg.isGone()
        imgHeadBBg.isGone()
        imgHeadCBg.isGone()
        LLA.isGone()
        LLB.isGone()
        LLC.isGone()
    }
    // Resource folder of the event for the current server environment
    fun getEventBasePath(eventId:Int):String {
        // Flags are tested in order, so if more than one equals 2 the earliest branch wins; when
        // none matches, the prod folder is used.
        return when {
            HcConstants.statusIdle == 2 -> "sd_app_res/event/test/$eventId/"
            HcConstants.statusActive == 2 -> "sd_app_res/event/gray/$eventId/"
            HcConstants.statusBusy == 2 -> "sd_app_res/event/prod/$eventId/"
            else -> "sd_app_res/event/prod/$eventId/"
        }
    }
}
