/*
 * Shows a room's mic seats in a three-team war layout and keeps the team panels in step with the
 * war state. The seat views sit in a fixed order: the header's seat at index 0, then two cells
 * each for red (1, 2), purple (3, 4) and blue (5, 6). Every per-index branch below relies on that
 * order. Seat data comes from MicController, and round data from ChannelController's
 * teamWarInfoMap and roundId, either fetched by initTeamWarInfo or delivered by EventBus push
 * handlers. Each protobuf push handler except the info push's early close branch drops the push
 * when isInvalidPushInf rejects its key, round id and sequence. Sorting TeamRank picks the team
 * that gets the fail and danger-light indicators.
 */
package com.welvevia.view.roomPage.mic

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.MicController
import com.welvevia.op.OP
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.view.roomPage.war.TeamWarCellLayout
import com.welvevia.view.roomPage.war.TeamWarMicHeader
import com.rennonix.UU.model.proto.nano.UuPush.UU_ChangeTeamWarInfoInf
import com.rennonix.UU.model.proto.nano.UuPush.UU_ChangeTeamWarPowerInf
import com.rennonix.UU.model.proto.nano.UuPush.UU_ChangeTeamWarStoneInf
import com.rennonix.UU.model.proto.nano.UuPush.UU_ChannelMicRelationInf
import com.rennonix.UU.model.proto.nano.UuPush.UU_TeamWarDefeatInfoInf
import com.rennonix.UU.model.proto.nano.UuPush.UU_TeamWarEndInfoInf
import com.rennonix.UU.model.proto.nano.UuTeamwar.UU_TeamWarInfo
import com.rennonix.happy.hclibrary.base.view.getItemSafely
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.happy.hcservice.server.UuTeamwarServer
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_MicSeat
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The team panels and header are looked up once in initLayout and stay null if their ids are not
 * found in this view.
 */
class MicWarLayout(val mContext: Context, atr: AttributeSet?): MicLayout(mContext, atr), LifecycleObserver {
    var teamRed: TeamWarCellLayout? = null
    var teamPurpl: TeamWarCellLayout? = null
    var teamBlue: TeamWarCellLayout? = null
    var teamWarHeader: TeamWarMicHeader? = null
    /**
     * Remembers the team getTopTeam chose last time, so its danger light can be switched off when
     * the choice moves to another team.
     */
    var oldSecondTeam: TeamWarCellLayout? = null
    /**
     * Cancelled by resetWar and when the view is detached.
     */
    var closeJob: Job? = null

    init {
        // The base class filled micViewList from the default seat ids, which this layout lacks.
        micViewList.clear()
        initLayout()
    }


    fun initLayout() {
        teamRed = findViewById<TeamWarCellLayout>(R.id.team_red)
        teamPurpl = findViewById<TeamWarCellLayout>(R.id.team_purpl)
        teamBlue = findViewById<TeamWarCellLayout>(R.id.team_blue)
        teamWarHeader = findViewById<TeamWarMicHeader>(R.id.tmh_mc_header)
        // Adding order sets the seat index: the header seat first, then each team's cell0 and
        // cell1.
        micViewList.add(findViewById<TeamWarMicHeader>(R.id.tmh_mc_header).mcMic)
        micViewList.add(teamRed?.cell0)
        micViewList.add(teamRed?.cell1)
        micViewList.add(teamPurpl?.cell0)
        micViewList.add(teamPurpl?.cell1)
        micViewList.add(teamBlue?.cell0)
        micViewList.add(teamBlue?.cell1)
        (this.getContext() as LifecycleOwner).lifecycle.addObserver(this)
        val txt = findViewById<View>(R.id.txt_test_war)

        // A debounced tap runs the same ranking as a power push and shows the fail state on the
        // chosen team.
        txt.setDebounceClickListener {
            getTopTeam()?.showFailIfNeeded()
        }
    }

    override fun updateMicView(isSpeakerOrViewAudience: Boolean) {
        onMainThread {
            // Works on a copy of MicController's list, so seat indices match micViewList for the
            // whole loop.
            micInfoList.clear()
            micInfoList.addAll(MicController.get().micInfoList)
            for ((i, seat) in micInfoList.withIndex()) {
                // Seats beyond the views that exist are skipped, so a list longer than seven
                // entries cannot overflow micViewList.
                if (i < micViewList.size) {
                    val cell = micViewList[i]
                    cell?.bindMicSeat(i, seat, isSpeakerOrViewAudience)
                    // A seat with no user info or a uid below 1 counts as empty, and the relation
                    // display of the team that owns it is hidden. Index 0 belongs to no team and
                    // has no branch.
                    if (seat != null && (seat.chnUserInfo == null || seat.uid < 1)) {
                        when (i) {
                            1, 2 -> teamRed?.hideMicRelation()
                            3, 4 -> teamPurpl?.hideMicRelation()
                            5, 6 -> teamBlue?.hideMicRelation()
                        }
                    }
                }
            }
            requestLayout()

            // Team users are refreshed only when the current round's info is cached and the room
            // uses the war template.
            val info = ChannelController.instance.teamWarInfoMap[ChannelController.instance.teamWarRoundId]
            if (info != null && ChannelController.instance.isWarTemplate) {
                teamRed?.updateUsers(info, false)
                teamPurpl?.updateUsers(info, false)
                teamBlue?.updateUsers(info, false)
            }
        }
    }

    fun initTeamWarInfo() {
        // Runs in a coroutine started from the context. A response with a nonzero ret changes
        // nothing.
        mContext.doLaunch {
            val rsp = UuTeamwarServer.getTeamWarInfoReq()
            if (rsp.baseRsp.ret == 0) {
                // Caches the snapshot under its round id, which is the map updateMicView and the
                // power handler read from.
                ChannelController.instance.teamWarInfoMap[rsp.info.roundId] = rsp.info
                ChannelController.instance.refreshTeamWarInfo(rsp.info)
                teamRed?.refreshTeamWar(rsp.info)
                teamPurpl?.refreshTeamWar(rsp.info)
                teamBlue?.refreshTeamWar(rsp.info)
                teamWarHeader?.updateTeamWarInfo(rsp.info)
                // Runs after the fresh snapshot has been applied, then the round id is set from
                // it.
                ChannelController.instance.clearPushSeqMap()
                ChannelController.instance.roundId = rsp.info.roundId
                updateWarStatus(rsp.info)
                // Helper team ids 1, 2 and 3 map to red, purple and blue, the same numbering
                // TeamRank uses.
                rsp.helperList.forEach {
                    when (it.teamId) {
                        1 -> teamRed?.updateTeamHelpInfo(it)
                        2 -> teamPurpl?.updateTeamHelpInfo(it)
                        3 -> teamBlue?.updateTeamHelpInfo(it)
                    }
                }
            }
        }
    }

    /**
     * All fail marks are hidden first, so at most the one team chosen by getTopTeam shows one
     * afterwards. Statuses other than 2 and 3 leave every team hidden.
     */
    private fun updateWarStatus(info: UU_TeamWarInfo) {
        teamRed?.hideFail()
        teamPurpl?.hideFail()
        teamBlue?.hideFail()
        when (info.status) {
            2 -> {
                getTopTeam()?.showFailIfNeeded()
            }
            3 -> {

                val serverTs = MetaDataController.instance.serverTime()
                // For example, endTs 1000 and a server time of 970 give 30, which falls in the 1
                // to 59 window, so the danger light turns on. A value of 0 or 60 leaves it off.
                val countTime = info.endTs - serverTs
                val topTeam = getTopTeam()
                topTeam?.showFailIfNeeded()
                if (1L <= countTime && 59 >= countTime && topTeam != null) {
                    topTeam?.dangerLight()
                }
            }
        }
    }

    /**
     * Fills the seat's gift position into a two-int array. If no view is returned for the index,
     * the result stays [0, 0].
     */
    override fun getSeatLocation(index: Int): List<Int> {
        val array = IntArray(2)

        getItemSafely(micViewList, index)?.fillGiftPosition(array)

        SDLog.i(TAG, "-------getLocationOnScreen:${array[0]},${array[1]}")
        return array.toList()
    }

    /**
     * Same position as getSeatLocationOnScreen, converted to floats through the inherited
     * toFloatList.
     */
    override fun getSeatLocationOnScreenFloats(index: Int): List<Float> {
        return toFloatList(getSeatLocationOnScreen(index))
    }

    /**
     * Uses the seat's magic position rather than the gift position used by getSeatLocation.
     */
    override fun getSeatLocationOnScreen(index: Int): List<Int> {
        val array = IntArray(2)

        getItemSafely(micViewList, index)?.fillMagicPosition(array)
        SDLog.i(TAG, "-------getLocationOnScreen:${array[0]},${array[1]}")
        return array.toList()
    }


    /**
     * Clears local buff visuals, then releases the controller's war data. Start, round-winner,
     * close and end events all come through here.
     */
    fun resetWar() {
        closeJob?.cancel()
        teamBlue?.resetBuffViews()
        teamPurpl?.resetBuffViews()
        teamRed?.resetBuffViews()
        ChannelController.instance.releaseWarData()
    }

    // Sorts the teams by rank and returns the one at index 1, switching off the old one's danger light when it changes.
    private fun getTopTeam(): TeamWarCellLayout? {
        val teamRank = arrayListOf<TeamRank>()
        val redRank = TeamRank(teamRed, 1, teamRed?.teamTotalPowerValue ?: 0, teamRed?.getWarTimestamp() ?: 0L)
        val purplRank = TeamRank(teamPurpl, 2, teamPurpl?.teamTotalPowerValue ?: 0, teamPurpl?.getWarTimestamp() ?: 0L)
        val blueRank = TeamRank(teamBlue, 3, teamBlue?.teamTotalPowerValue ?: 0, teamBlue?.getWarTimestamp() ?: 0L)
        teamRank.add(redRank)
        teamRank.add(purplRank)
        teamRank.add(blueRank)
        teamRank.sort()
        // The sort is ascending, so index 1 is the middle team. For example, with powers red 100,
        // purple 50 and blue 80, the order is purple, blue, red, and blue is returned.
        val secondTeam = teamRank[1].team

        // Reference comparison: a lit team keeps its light while it stays in the middle slot.
        if (secondTeam != oldSecondTeam) {
            oldSecondTeam?.stopDangerLight()
        }
        oldSecondTeam = secondTeam

        return secondTeam
    }

    override fun updateRelationLottie(inf: UU_ChannelMicRelationInf) {
        val channelMicRelationList = inf.channelMicRelationList
        // Ignored when the push is empty or belongs to a different channel.
        if (channelMicRelationList.isNotEmpty() && inf.channelId == ChannelController.instance.channelId) {

            // The whole relation list is appended to the controller's list, but only the first
            // entry decides which team animates.
            ChannelController.instance.micRelationList.addAll(inf.channelMicRelationList)
            val micInfos = CopyOnWriteArrayList<UU_MicSeat>()
            micInfos.addAll(MicController.get().micInfoList)
            // If no seat matches, indexOf returns -1. That value and the header's 0 fall through
            // every branch.
            val firstOrNull = micInfos.firstOrNull { it.uid == inf.channelMicRelationList[0].uid }
            val index = micInfos.indexOf(firstOrNull)
            when (index) {
                1, 2 -> teamRed?.showMicRelation(micInfos[1], micInfos[2])
                3, 4 -> teamPurpl?.showMicRelation(micInfos[3], micInfos[4])
                5, 6 -> teamBlue?.showMicRelation(micInfos[5], micInfos[6])
            }
        }
    }

    override fun playAllRelationAnimaor(isMicSpeaker: Boolean) {
        val waitList = CopyOnWriteArrayList<UU_MicSeat>()

        waitList.addAll(MicController.get().micInfoList)
        // Each size check makes sure the pair's higher index exists before it is read, for example
        // a size above 4 means index 4 is present.
        if (waitList.size > 2) {
            teamRed?.showMicRelation(waitList[1], waitList[2], isMicSpeaker)
        }
        if (waitList.size > 4) {
            teamPurpl?.showMicRelation(waitList[3], waitList[4], isMicSpeaker)
        }
        if (waitList.size > 6) {
            teamBlue?.showMicRelation(waitList[5], waitList[6], isMicSpeaker)
        }
    }

    /**
     * The base class gets true whenever the room uses the war template.
     */
    override fun isNormalTemplate2(): Boolean {
        return ChannelController.instance.isWarTemplate
    }


    /**
     * A new war start clears the previous round's buffs and war data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(op: OP.TeamWarStartEvent) {
        SDLog.i(TAG, "OnTeamWarStart")
        resetWar()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(op: OP.RoundWinnerEvent) {
        SDLog.i(TAG, "OnTeamWarPunishAnimFinish")
        resetWar()
    }

    /**
     * No threadMode is set, so EventBus delivers this on the posting thread. initTeamWarInfo
     * starts its own coroutine.
     */
    @Subscribe
    fun on(op: OP.QuickLoginSuccess) {
        if (ChannelController.instance.isWarTemplate) {
            initTeamWarInfo()
        }
    }


    /**
     * Unlike the power handler, this turns the danger light on without checking the remaining
     * time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(op: OP.TeamWarRefreshEvent) {
        val topTeam = getTopTeam()
        topTeam?.dangerLight()
        topTeam?.showFailIfNeeded()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(inf: UU_ChangeTeamWarInfoInf) {
        SDLog.d(TAG, "UU_ChangeTeamWarInfoInf === \n${Gson().toJson(inf)}")
        // A status-0 push skips the sequence check when the controller's status is 4 or the push
        // is closing. It only updates the controller and header, and resets only if the push is
        // closing. A status-0 push that does not close and arrives while the status is not 4 goes
        // through the normal path and resets there.
        if (inf.info.status == 0 && (ChannelController.instance.teamWarStatus == 4 || inf.isClose)) {
            ChannelController.instance.refreshTeamWarInfo(inf.info)
            teamWarHeader?.updateTeamWarInfo(inf.info)

            if (inf.isClose) {

                resetWar()
            }

            return
        }

        // Stage pushes are filtered with their own key, separate from the power, stone, end and
        // punish pushes.
        if (ChannelController.instance.isInvalidPushInf(ChannelController.instance.KEY_STAGE, inf.info.roundId, inf.baseInf.seq.toLong())) {
            return
        }
        ChannelController.instance.refreshTeamWarInfo(inf.info)
        teamWarHeader?.updateTeamWarInfo(inf.info)
        // Ended or idle rounds reset. Otherwise the round id is adopted and the team panels and
        // indicators are rebuilt from the push.
        if (inf.isClose || inf.info.status == 0) {
            resetWar()
        } else {
            ChannelController.instance.roundId = inf.info.roundId
            teamRed?.refreshTeamWar(inf.info)
            teamPurpl?.refreshTeamWar(inf.info)
            teamBlue?.refreshTeamWar(inf.info)
            updateWarStatus(inf.info)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(inf: UU_ChangeTeamWarPowerInf) {
        // Every team receives the same push, then all fail marks are cleared before one team is
        // chosen again.
        if (ChannelController.instance.isInvalidPushInf(ChannelController.instance.KEY_POWER, inf.roundId, inf.baseInf.seq.toLong())) {
            return
        }
        teamRed?.onChangeTeamWarPower(inf)
        teamPurpl?.onChangeTeamWarPower(inf)
        teamBlue?.onChangeTeamWarPower(inf)
        teamRed?.hideFail()
        teamPurpl?.hideFail()
        teamBlue?.hideFail()

        val topTeam = getTopTeam()
        topTeam?.showFailIfNeeded()

        // The time window is checked against the cached round info for teamWarRoundId, not against
        // the push's roundId.
        val info = ChannelController.instance.teamWarInfoMap[ChannelController.instance.teamWarRoundId]
        if (info != null && ChannelController.instance.isWarTemplate) {
            val serverTs = MetaDataController.instance.serverTime()
            val countTime = info.endTs - serverTs
            if (1L <= countTime && 59 >= countTime && topTeam != null) {
                topTeam?.dangerLight()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(inf: UU_ChangeTeamWarStoneInf) {
        SDLog.d(TAG, "UU_ChangeTeamWarStoneInf === \n${Gson().toJson(inf)}")

        if (ChannelController.instance.isInvalidPushInf(ChannelController.instance.KEY_STONE, inf.roundId, inf.baseInf.seq.toLong())) {
            return
        }
        // Only the header's stone energy changes.
        teamWarHeader?.setStoneEnergy(inf.stoneValue)

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(inf: UU_TeamWarEndInfoInf) {
        SDLog.d(TAG, "UU_TeamWarEndInfoInf === \n${Gson().toJson(inf)}")
        if (ChannelController.instance.isInvalidPushInf(ChannelController.instance.KEY_END, inf.teamWarInfo.roundId, inf.baseInf.seq.toLong())) {
            return
        }
        // The end event is posted before resetWar runs, then the header is given the push's final
        // info after the reset.
        UIBus.post(OP.TeamWarEndEvent(inf))
        resetWar()
        teamWarHeader?.updateTeamWarInfo(inf.teamWarInfo)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(inf: UU_TeamWarDefeatInfoInf) {
        SDLog.i(TAG, "UU_TeamWarDefeatInfoInf === \n${Gson().toJson(inf)}")
        if (ChannelController.instance.isInvalidPushInf(ChannelController.instance.KEY_PUNISH, inf.teamWarInfo.roundId, inf.baseInf.seq.toLong())) {
            return
        }
        // Only forwards the defeat to UIBus listeners. The layout itself is not changed.
        UIBus.post(OP.TeamWarDefeatEvent(inf))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(op: OP.RoundWinnerNotice) {
    }

    /**
     * Ranks by team power, higher is greater. Equal powers are ranked by timestamp, where the
     * earlier one is greater. Equal timestamps are ranked by team index, where the lower index is
     * greater.
     */
    class TeamRank(val team: TeamWarCellLayout? = null, private val teamIndex: Int = 0, private val teamWarValue: Int = 0, private val warUpdateTime: Long = 0) : Comparable<TeamRank> {
        override fun compareTo(other: TeamRank): Int {
            return compareRank(other)
        }

        fun compareRank(other: TeamRank): Int {
            return if (this.teamWarValue > other.teamWarValue) {
                1
            } else if (this.teamWarValue < other.teamWarValue) {
                -1
            } else {
                // For example, with both teams at power 50, timestamps 10 and 20 rank the team at
                // 10 higher. It then sorts after the other team and can land in the middle slot.
                if (this.warUpdateTime < other.warUpdateTime) {
                    1
                } else if (this.warUpdateTime > other.warUpdateTime) {
                    -1
                } else {
                    // The three ranked teams have distinct indices 1, 2 and 3, so a tie always
                    // resolves to 1 or -1.
                    if (this.teamIndex < other.teamIndex) 1 else -1
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A pending closeJob is cancelled when the view leaves the window.
        closeJob?.cancel()
    }

    private var viewCache: SparseArray<View>? = null

    /**
     * Treats position as a view id. The cache map is created on first use, and each id's lookup
     * result is stored.
     */
    override fun findCachedView(position: Int): View? {
        if (viewCache == null) viewCache = SparseArray()
        var view: View? = null
        view = viewCache?.get(position)

        // A null cache entry, whether never stored or stored after a failed lookup, triggers a
        // fresh findViewById.
        if (view == null) {
            view = findViewById(position)
            viewCache?.put(position, view)
        }

        return view
    }
}
