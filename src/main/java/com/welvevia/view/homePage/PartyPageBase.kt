/*
 * Base view for a two-column grid of party rooms that auto-plays the audio of one room and stops
 * it when that room is locked, the page loses focus, or the list scrolls. Construction inflates
 * getLayout(), builds the grid in initRecyclerView() and then calls onInit(); getPartyAdapter()
 * therefore runs inside the base constructor, before subclass property initializers. Play requests
 * go from tryPlay or tryPlayVisible into tryPlayByPosition, which checks the channel lock through
 * PartyController and joins through AutoPlayController. After a join, startLockCheckTimer keeps
 * polling the lock. The adapter's partyType holds the current channel id and its pageIndex holds
 * the mute state, and every path reads both.
 */
package com.welvevia.view.homePage

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.HomePageIndex
import com.welvevia.R
import com.welvevia.activity.MainActivity
import com.welvevia.activity.TopicPartyActivity
import com.welvevia.controller.AutoPlayController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.PartyController
import com.welvevia.floatroom.FloatRoomEngine
import com.welvevia.op.OP
import com.welvevia.utils.LikeCountFormatter
import com.welvevia.view.PartyPageCell
import com.welvevia.view.homePage.entertainment.EntertainmentPage
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.onSubThread
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.event.DirectBusUtil
import com.rennonix.happy.hclibrary.common.event.UIBus
import org.greenrobot.eventbus.Subscribe

abstract class PartyPageBase(var mContext: Context, attrs: AttributeSet?) : FrameLayout(mContext, attrs) {
    var TAG = javaClass.simpleName
    lateinit var gridLayoutManager: GridLayoutManager
    lateinit var adapter: PartyBaseAdapter
    /**
     * Repeating lock poll started by startLockCheckTimer; every path that leaves the channel
     * cancels it, and so does detaching.
     */
    var reqLockTask = Task.create()
    var currentSelectType = 0

    abstract fun getPartyAdapter(): PartyBaseAdapter

    open fun onInit() {

    }

    /**
     * Clears flag so that a pending scheduleResume check does nothing.
     */
    @Subscribe
    public fun subscribePartyFlag() {
        this@PartyPageBase.flag = false
    }


    /**
     * Polls the lock state of the adapter's partyType channel at getPartyLockCheckInterval()
     * seconds; for example 5 gives a 5000 ms first delay and a 5000 ms period. A call made while
     * the poll is already scheduled is ignored, so the first interval wins.
     */
    public fun startLockCheckTimer() {
        val second = MetaDataController.instance.getPartyLockCheckInterval()
        val period = second * 1000L

        if (reqLockTask.isScheduled()) {
            return
        }
        reqLockTask.scheduleRepeating(period, period) {
            PartyController.instance.reqBatchGetChannelLockReq(adapter.partyType) {
                // On a locked result it leaves the channel, stops this poll and redraws on the
                // main thread so the cells reflect the lock.
                if (it) {
                    AutoPlayController.instance.quitChannel(TAG + " reqBatchGetChannelLockReq")
                    reqLockTask.cancel().also {
                        onMainThread {
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }

            return@scheduleRepeating Task.Result.Next
        }
    }

    public open fun initRecyclerView() {
        adapter = getPartyAdapter()
        // Two spans, so each row holds two rooms.
        gridLayoutManager = GridLayoutManager(context, 2)
        findViewById<RecyclerView>(R.id.partyRecyclerView).layoutManager = gridLayoutManager
        adapter.context = mContext
        findViewById<RecyclerView>(R.id.partyRecyclerView).adapter = adapter
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        UIBus.register(this)
        DirectBusUtil.register(this)
    }

    /**
     * Cancelling both timers here keeps their callbacks from reaching a view that is no longer
     * shown.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        //退出清楚timer
        reqLockTask.cancel()
        UIBus.unregister(this)
        DirectBusUtil.unregister(this)
        delayCheckPlayTask.cancel()
    }

    abstract fun isReverseOrder(): Boolean
    /**
     * Passes the last fully visible position. If none is fully visible it is -1, and
     * tryPlayByPosition then falls back to the last partly visible position.
     */
    public fun tryPlayVisible() {
        if (adapter.recommendParties.isNotEmpty()) {
            val childCount = gridLayoutManager.childCount
            val first = gridLayoutManager.findFirstCompletelyVisibleItemPosition()
            val last = gridLayoutManager.findLastCompletelyVisibleItemPosition()
            SDLog.d(TAG, "${childCount} $first $last")
            tryPlayByPosition(last, gridLayoutManager.findLastVisibleItemPosition(), true)
        }
    }

    /**
     * Picks one list index and tries to play that room. Reverse-ordered pages shift one step back:
     * last=5 gives 4, and last=-1 with lastVisible=3 gives 2.
     */
    public fun tryPlayByPosition(last: Int, lastVisible: Int, playNow: Boolean) {
        var realPlayPosition = last
        if (isReverseOrder()) {
            realPlayPosition = last - 1
        }
        if (last < 0) {
            realPlayPosition = lastVisible
            if (isReverseOrder()) {
                realPlayPosition = lastVisible - 1
            }
        }
        // Negative results are clamped to 0.
        if (realPlayPosition < 0) {
            realPlayPosition = 0
        }
        // An index equal to the list size steps back one: with 6 rooms, 6 becomes 5.
        if (realPlayPosition == adapter.recommendParties.size) {
            realPlayPosition -= 1
        }
        if (adapter.recommendParties.size > 0 && playNow) {
            //防止滑动过快，出现角标越界的行为
            if (adapter.recommendParties.size > realPlayPosition) {
                val info = adapter.recommendParties[realPlayPosition]
                SDLog.i(TAG, "last:$realPlayPosition , partyList.size:${adapter.recommendParties.size}, channelId:${info.getChannelLite().channelId}")
                val channelId = info.getChannelLite().channelId
                SDLog.d(TAG, "to play position : $realPlayPosition channelId:$channelId channelName:${info.getChannelLite().channelName}")
                var sTime = System.currentTimeMillis()
                // Keeps the previous channel before partyType is overwritten, so later steps can
                // tell whether the channel changed.
                val lastPlayingChannelId = adapter.partyType
                adapter.partyType = info.getChannelLite().channelId

                //adapter进入静音模式
                if (adapter.pageIndex == 1) {
                    // pageIndex 1 is set by onMuteAllStateChange when everything is muted. In that
                    // case the new channel is only marked, and the page leaves any channel instead
                    // of playing.
                    onMainThread { adapter.notifyDataSetChanged() }
                    AutoPlayController.instance.quitChannel(TAG + " tryPlayByPosition UU_Channel_Be_Queit")
                    reqLockTask.cancel()
                    return
                } else {
                    // While the float room is showing, moving to a different channel only redraws
                    // and stops polling; no join happens.
                    if (lastPlayingChannelId != adapter.partyType) {
                        //说明已经暂停或者在后台播放了
                        if (FloatRoomEngine.isShowing()) {
                            onMainThread { adapter.notifyDataSetChanged() }
                            reqLockTask.cancel()
                            return
                        }
                    }
                }

                // The lock is checked before joining. A locked channel is marked, redrawn and
                // left. Otherwise the page plays only if isCanPlay still holds and the index still
                // fits the list, since the list may have changed while the request was pending.
                PartyController.instance.reqBatchGetChannelLockReq(channelId) {
                    if (it) {
                        onMainThread {
                            adapter.partyType = info.getChannelLite().channelId
                            adapter.notifyDataSetChanged()
                        }
                        AutoPlayController.instance.quitChannel(TAG + " tryPlayByPosition otherwise")
                        reqLockTask.cancel()
                    } else {
                        SDLog.d(TAG, "adapter.partyList.size:${adapter.recommendParties.size},realPlayPosition:$realPlayPosition")
                        if (isCanPlay() && adapter.recommendParties.size > realPlayPosition) {
                            val partyInfo = info
                            // The timer starts before the join completes and polls
                            // adapter.partyType, which already holds this channel.
                            startLockCheckTimer()
                            //不在直播状态中,直接开始播放
                            AutoPlayController.instance.joinChannel(channelId, partyInfo.agoraToken, partyInfo.expireIn, partyInfo.getAudioInfo()) {
                                SDLog.d(TAG, "to play success dTime ${System.currentTimeMillis() - sTime}")
                                onMainThread {
                                    adapter.partyType = partyInfo.getChannelLite().channelId
                                    //防止没必要的刷新
                                    if (lastPlayingChannelId != adapter.partyType) {
                                        adapter.notifyDataSetChanged()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Resumes the channel stored in partyType if it is still in the list. When no channel is
     * stored (0 or less), it picks one from the visible grid instead. The lock check runs through
     * onSubThread and only when not muted (pageIndex 0), so a muted page does nothing here.
     */
    public fun tryPlay() {
        if (isCanPlay()) {
            SDLog.i(TAG, "adapter.playingChannelId" + adapter.partyType)
            if (adapter.partyType > 0) {
                adapter.recommendParties.forEach { info ->
                    val channelId = info.getChannelLite().channelId
                    if (channelId == adapter.partyType) {
                        //adapter不在静音模式
                        if (adapter.pageIndex == 0) {
                            onSubThread {
                                PartyController.instance.reqBatchGetChannelLockReq(info.getChannelLite().channelId) {
                                    if (it) {
                                        onMainThread {
                                            adapter.partyType = info.getChannelLite().channelId
                                            adapter.notifyDataSetChanged()
                                        }
                                        // Leaving the channel and cancelling the poll happen on
                                        // the callback's thread; only the redraw is moved to the
                                        // main thread.
                                        AutoPlayController.instance.quitChannel(TAG + " tryPlay otherwise")
                                        reqLockTask.cancel()
                                    } else {
                                        //不在直播状态中，直接开始播放
                                        if (isCanPlay()) {
                                            // isCanPlay is checked again because the page may have
                                            // lost focus while the lock request ran.
                                            startLockCheckTimer()
                                            //不在直播状态中,直接开始播放
                                            AutoPlayController.instance.joinChannel(info.getChannelLite().channelId, info.agoraToken, info.expireIn, info.getAudioInfo()) {
                                                onMainThread {
                                                    adapter.partyType = info.getChannelLite().channelId
                                                    adapter.notifyDataSetChanged()
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                SDLog.i(TAG, "tryPlayByPosition")
                tryPlayVisible()
            }
        }
    }

    /**
     * Maps the mute event to pageIndex, 1 for muted and 0 for unmuted, which tryPlay and
     * tryPlayByPosition read.
     */
    @Subscribe
    internal fun onMuteAllStateChange(op: OP.MuteAllState) {
        onMainThread {
            if (op.mute) {
                adapter.pageIndex = 1
                adapter.notifyDataSetChanged()
            } else {
                adapter.pageIndex = 0
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Answers a bus query by writing the first fully visible position into the event, or -1 when
     * no item is fully visible.
     */
    @Subscribe
    public fun onGetVisiblePosition(op: OP.DefaultZeroThree) {
        op.value = gridLayoutManager.findFirstCompletelyVisibleItemPosition()
    }

    abstract fun requestListData(integer: Int? = 0, b: Boolean, function: ((Boolean) -> Unit)? = null)

    /**
     * Set by scheduleResume and cleared by subscribePartyFlag; the delayed check acts only while
     * it is still true.
     */
    var flag = true

    public fun scheduleResume() {
        flag = true
        // Handler() binds to the calling thread's Looper, so scheduleResume must be called from a
        // thread that has one.
        val handler = Handler()
        // After 500 ms it leaves the channel and stops polling if the page can no longer play and
        // nothing has cleared flag in the meantime.
        handler.postDelayed(Runnable {
            onMainThread {
                if (flag && !isCanPlay()) {
                    AutoPlayController.instance.quitChannel(TAG + " quitChannel() Handler().postDelayed")
                    reqLockTask.cancel()
                }
            }
        }, 500)
    }

    open fun getLayout(): Int {
        return R.layout.party_party_page
    }

    var delayTryPlay = Task.create()
    /**
     * One-shot check armed by isCanPlay and cancelled on detach.
     */
    var delayCheckPlayTask = Task.create()

    /**
     * getPartyAdapter() is reached from here, so it cannot depend on subclass fields that are set
     * after the base constructor.
     */
    init {
        inflate2(getLayout())
        initRecyclerView()

        onInit()

    }

    /**
     * Returns true only when the main tab is the entertainment page, the track type matches this
     * page (2 for PartyRecommendPage, 3 for PartyPageCell) and MainActivity is on top.
     */
    public fun isCanPlay(): Boolean {
        var playNow = false
        SDLog.i(TAG, "isCanPlay EntertainmentPage.getCurrentTab:${EntertainmentPage.getCurrentTrackType()},this is PartyRecommendPage:${this is PartyRecommendPage},this is PartyPage:${this is PartyPageCell}")
        if (MainActivity.currentPageIndex == HomePageIndex.EntertainmentPage.index) {
            // && binds tighter than ||, so each track type pairs only with its own page type.
            if (EntertainmentPage.getCurrentTrackType() == 2 && this is PartyRecommendPage || EntertainmentPage.getCurrentTrackType() == 3 && this is PartyPageCell) {
                if (LikeCountFormatter.instance.isActivityTop(mContext, MainActivity::class.java.name)) {
                    playNow = true
                }
            }
        }
        SDLog.i(TAG, "----isCanPlay $playNow")
        if (playNow) {
            // Each true result also arms a check 2 s later. That check leaves the channel when
            // play is no longer allowed and TopicPartyActivity is not on top. It calls isCanPlay
            // again, which schedules another check whenever the result is still true.
            delayCheckPlayTask.schedule(2000) {
                if (!isCanPlay()) {
                    val isBgPlay = LikeCountFormatter.instance.isActivityTop(mContext, TopicPartyActivity::class.java.name)
                    if (!isBgPlay) {
                        AutoPlayController.instance.quitChannel(TAG + " isCanPlay delayCheckPlayTask")
                    }
                }
                return@schedule Task.Result.Stop
            }
        }

        return playNow
    }
}
