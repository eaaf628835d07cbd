/*
 * Shows the parties of one topic, read from the launching intent, and auto-plays the audio channel
 * of the first fully visible entry. requestListData asks PartyController for the list and stores
 * new ids in partyIds and the matching parties in adapter.recommendParties. After a 500 ms delay,
 * tryPlayByPosition picks an entry, checks its lock and joins it through AutoPlayController. While
 * a channel plays, reqLockTask repeats LockCheckTask and stops playback once the selected channel
 * reports a lock. Scrolling quits on drag and replays on idle, onResume replays the selected
 * channel, and mute-all events switch displayMode, where 1 stops playback instead of joining;
 * adapter.selectedPosition holds a channel id, not a list index.
 */
package com.welvevia.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.controller.AutoPlayController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.PartyController
import com.welvevia.floatroom.FloatRoomEngine
import com.welvevia.op.OP
import com.welvevia.utils.StatusBarUtil2
import com.welvevia.utils.LikeCountFormatter
import com.welvevia.view.homePage.ClassicsHeader
import com.welvevia.widget.Resettable
import com.welvevia.widget.WrapContentLinearLayoutManager
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.view.MainThreadRunner
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.onMainThreadDelay
import com.rennonix.happy.hclibrary.base.view.onSubThread
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.EventBusHelper
import org.greenrobot.eventbus.Subscribe

/**
 * 按话题展示派对列表的界面
 */
class TopicPartyActivity : BaseActivity(), Resettable {

    /**
     * Time of the last accepted reset call, in milliseconds, used to drop calls that come too
     * quickly.
     */
    private var lastPlayTime: Long = 0L

    override fun reset() {
        // Runs only after initViews has read a topic (topicType starts at -1) and only if more
        // than 200 ms have passed; calls at 1000 and 1150 ms reload once. Because it passes
        // isClearAll false, tryPlayByPosition never starts playback from this path.
        if (topicType >= 0 && System.currentTimeMillis() - lastPlayTime > 200) {
            lastPlayTime = System.currentTimeMillis()
            requestListData(topicType, false)
        }
    }

    /**
     * Assigned only inside the topic branch of initViews, so the delayed play callback checks
     * isInitialized before using it.
     */
    lateinit var linearLayoutManager: WrapContentLinearLayoutManager

    /**
     * Repeating lock check shared with LockCheckTask; every path that stops playback cancels it,
     * and so does releaseResources.
     */
    val reqLockTask: Task = Task.create()

    /**
     * Registered with FloatRoomEngine in onCreate and removed in releaseResources; it redraws the
     * list on the main thread whenever the living state changes.
     */
    private val livingCallback: (living: Boolean) -> Unit = {
        SDLog.i(tagName, "living $it")
        onMainThread {
            adapter.notifyDataSetChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for the @Subscribe handlers below; releaseResources unregisters it.
        EventBusHelper.register(this)
        StatusBarUtil2.setStatusBarColor(this, AppHelper.getColor(R.color.pink_FF8DBB))
        setContentView(R.layout.activity_topic_party)
        initViews()
        initScrollListener()
        FloatRoomEngine.addLivingListener(livingCallback)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Undoes the registrations made in onCreate and stops both playback and the lock checks.
     */
    override fun releaseResources() {
        super.releaseResources()
        EventBusHelper.unregister(this)
        AutoPlayController.instance.quitChannel("$tagName onDestroy")
        reqLockTask.cancel()
        FloatRoomEngine.removeLivingListener(livingCallback)
    }

    fun startLockCheck() {
        // The interval is in seconds and becomes both the first delay and the period; 5 gives 5000
        // ms.
        val delay = MetaDataController.instance.partyLockCheckInterval * 1000L

        // Each join calls this, and the isScheduled test keeps a second repeating schedule from
        // being stacked on the first.
        if (!reqLockTask.isScheduled) {
            reqLockTask.scheduleRepeating(delay, delay, LockCheckTask(this))
        }
    }

    private var topicType: Int = -1
    val adapter: TopicPartyAdapter = TopicPartyAdapter()
    /**
     * Ids already taken from results, used to skip duplicates when a refresh does not clear the
     * list.
     */
    val partyIds: MutableList<Int> = mutableListOf()
    fun initViews() {
        adapter.recommendParties.clear()
        // Shows an empty, disabled list until the first result arrives.
        adapter.enabled = false
        adapter.notifyDataSetChanged()

        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }

        adapter.recommendParties.clear()
        adapter.refreshListener = this
        partyIds.clear()

        // Int.MAX_VALUE is used when the extra is absent; the value serves as both displayMode and
        // the key into partyTopicMap.
        topicType = intent.getIntExtra("topicType", Int.MAX_VALUE)
        adapter.displayMode = topicType

        val topic = PartyController.instance.partyTopicMap[topicType]
        // The layout manager, adapter and first load are set up only when the topic is found;
        // otherwise the list stays empty.
        topic?.let {
            findViewById<TextView>(R.id.tvTitle).text = it.topicName
            linearLayoutManager = WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            findViewById<RecyclerView>(R.id.recyclerView).layoutManager = linearLayoutManager
            adapter.context = this
            findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
            requestListData(topicType, true)
        }

        findViewById<SmartRefreshLayout>(R.id.partySwipeLayout).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A pull always reloads with clearing, which is also what allows tryPlayByPosition
                // to start playback.
                requestListData(topicType, true)
            }
        })

        findViewById<SmartRefreshLayout>(R.id.partySwipeLayout).setRefreshHeader(ClassicsHeader(this))
        // The header is twenty times the one-dp dimension tall.
        findViewById<SmartRefreshLayout>(R.id.partySwipeLayout).setHeaderHeight(AppHelper.getDimension(R.dimen.hc_one_dp) * 20)
    }

    fun requestListData(listType: Int, isClearAll: Boolean) {
        PartyController.instance.getPartyInfoList2(listType) { partyList, retListType, resultIds ->
            onMainThread {
                // A clearing load empties both the id set and the list and adopts the list type
                // returned by the controller as displayMode.
                if (isClearAll) {
                    partyIds.clear()
                    adapter.recommendParties.clear()
                    adapter.notifyDataSetChanged()
                    adapter.displayMode = retListType
                }

                var newDataCount = 0
                partyList?.let {
                    // Walks resultIds and resolves each through partyMap, ignoring partyList
                    // itself. An id with no map entry is still recorded, so it is skipped later
                    // and never counted; for [3,5,3] with only 3 in the map, partyIds becomes
                    // [3,5] and newDataCount is 1.
                    for (id in resultIds) {
                        if (!partyIds.contains(id)) {
                            partyIds.add(id)
                            val find = PartyController.instance.partyMap.get(id)
                            find?.let { find ->
                                newDataCount++
                                adapter.recommendParties.add(find)
                            }
                        }
                    }

                    MainThreadRunner.runOnMainThread {
                        // The refresh finishes and the list redraws on the first load, while the
                        // adapter is still disabled, or when new items appeared; a reload that
                        // brings nothing new changes nothing here.
                        if (!adapter.enabled || newDataCount > 0) {
                            adapter.enabled = true
                            findViewById<SmartRefreshLayout>(R.id.partySwipeLayout).finishRefresh()
                            adapter.notifyDataSetChanged()

                            // The delay lets the list lay out first, so that the first completely
                            // visible position is meaningful.
                            onMainThreadDelay(500) {
                                if (!::linearLayoutManager.isInitialized) return@onMainThreadDelay
                                val first = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                                tryPlayByPosition(first, isClearAll)
                            }
                        }
                    }
                }

                // A null or empty result still enables the list and stops the refresh spinner.
                if (partyList == null || partyList.isEmpty()) {
                    adapter.enabled = true
                    findViewById<SmartRefreshLayout>(R.id.partySwipeLayout).finishRefresh()
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    // 定时检查正在播放的频道，被锁时停止播放
    class LockCheckTask(private val activity: TopicPartyActivity) : Task.Action {
        /**
         * Checks the lock of the channel id held in selectedPosition; if it is locked, the task
         * quits the channel, cancels itself and redraws. The check is asynchronous, so exec always
         * returns Next and the task keeps repeating until it is cancelled.
         */
        override fun exec(): Task.Result {
            PartyController.instance.reqBatchGetChannelLockReq(activity.adapter.selectedPosition) {
                if (it) {
                    AutoPlayController.instance.quitChannel("${activity.tagName} runPlayingPartyTask")
                    activity.reqLockTask.cancel()
                    activity.onMainThread {
                        activity.adapter.notifyDataSetChanged()
                    }
                }
            }
            return Task.Result.Next
        }
    }

    /**
     * 播放首个，或者可视区域第一个
     */
    fun tryPlayByPosition(first: Int, isClearAll: Boolean) {
        var position = first
        SDLog.d(tagName, "-------first:$position")
        // A position of -1, meaning no item is fully visible, is clamped to 0, so the first entry
        // is tried.
        if (position < 0) position = 0
        // Plays only for clearing loads and idle scrolls, never for reset.
        if (adapter.recommendParties.size > 0 && isClearAll) {
            if (adapter.recommendParties.size > position) {
                val info = adapter.recommendParties[position]
                SDLog.i(tagName, "first:$position , partyList:${Gson().toJson(adapter.recommendParties)}, info:$info")
                val cid = info.channelLite.channelId
                SDLog.d(tagName, "to play position : $position channelId:$cid channelName:${info.channelLite.channelName}")

                val startTime = System.currentTimeMillis()
                // The previously selected channel is kept to tell whether the selection is
                // switching.
                val currentCid = adapter.selectedPosition
                adapter.selectedPosition = info.channelLite.channelId

                // In mute-all mode the entry is marked selected, but the channel is left and lock
                // checks stop.
                if (adapter.displayMode == 1) {
                    onMainThread {
                        adapter.notifyDataSetChanged()
                    }
                    AutoPlayController.instance.quitChannel("$tagName tryPlayByPosition UU_Channel_Be_Queit")
                    reqLockTask.cancel()

                    return
                }

                //正在房间内播放时，不要播放其他房间
                if (currentCid != adapter.selectedPosition && FloatRoomEngine.isLiving) {
                    onMainThread {
                        adapter.notifyDataSetChanged()
                    }
                    reqLockTask.cancel()

                    return
                }

                // The callback receives true when the channel is locked; it is then marked
                // selected but not joined.
                PartyController.instance.reqBatchGetChannelLockReq(cid) { skip ->
                    if (skip) {
                        onMainThread {
                            adapter.selectedPosition = info.channelLite.channelId
                            adapter.notifyDataSetChanged()
                        }
                        AutoPlayController.instance.quitChannel("$tagName tryPlayByPosition otherwise")
                        reqLockTask.cancel()
                    } else {
                        onMainThread {
                            // A refresh may have cleared the list between the lock request and
                            // this callback, so the index and its channel are checked again.
                            if (adapter.recommendParties.size > position && adapter.recommendParties[position].channelLite.channelId == cid) {
                                // The join happens only if the permission check passes; lock
                                // checking begins before the join completes.
                                if (LikeCountFormatter.instance.checkPermission(this)) {
                                    val displayedItem = adapter.recommendParties[position]
                                    startLockCheck()
                                    AutoPlayController.instance.joinChannel(cid, displayedItem.agoraToken, displayedItem.expireIn, displayedItem.audioInfo) {

                                        val endTime = System.currentTimeMillis()
                                        SDLog.d(tagName, "to play success dTime ${endTime - startTime}")

                                        onMainThread {
                                            // The selection is set again after the join, because a
                                            // lock check or a scroll may have changed it
                                            // meanwhile.
                                            adapter.selectedPosition = displayedItem.channelLite.channelId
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
    }

    private fun initScrollListener() {
        // Dragging quits the current channel at once; coming to rest tries the first fully visible
        // entry with isClearAll true, so playback is allowed.
        findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                SDLog.d(tagName, "onScrollStateChanged newState : $newState")
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        AutoPlayController.instance.quitChannel("$tagName SCROLL_STATE_DRAGGING")
                    }
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        if (adapter.recommendParties.isNotEmpty()) {
                            // childCount and the last position are only logged.
                            val find = linearLayoutManager.childCount
                            val first = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                            val last = linearLayoutManager.findLastCompletelyVisibleItemPosition()
                            SDLog.d(tagName, "$find $first $last")

                            tryPlayByPosition(first, true)
                        }
                    }
                }
            }
        })
    }

    @Subscribe
    fun onStopPlayParty(event: OP.MarkerThirty) {
        // Only stops lock checking; the channel itself is not quit here.
        reqLockTask.cancel()
    }

    fun tryPlay() {
        // Rejoins the selected channel only when a channel id is set and displayMode is 0; the
        // lock request is started from a background thread.
        if (adapter.selectedPosition > 0) {
            adapter.recommendParties.forEach { info ->
                if (info.channelLite.channelId == adapter.selectedPosition && adapter.displayMode == 0) {
                    onSubThread {
                        PartyController.instance.reqBatchGetChannelLockReq(info.channelLite.channelId) { skip ->
                            if (skip) {
                                onMainThread {
                                    adapter.selectedPosition = info.channelLite.channelId
                                    adapter.notifyDataSetChanged()
                                }
                                AutoPlayController.instance.quitChannel("$tagName tryPlay otherwise")
                                reqLockTask.cancel()
                            } else {
                                // Here the permission check and the join run in the lock callback
                                // directly, not on the main thread.
                                if (LikeCountFormatter.instance.checkPermission(this)) {
                                    startLockCheck()
                                    AutoPlayController.instance.joinChannel(info.channelLite.channelId, info.agoraToken, info.expireIn, info.audioInfo) {
                                        onMainThread {
                                            adapter.selectedPosition = info.channelLite.channelId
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
    }

    override fun onResume() {
        super.onResume()
        // Returning to the screen resumes the previously selected channel.
        tryPlay()
    }

    /**
     * 全麦静麦模式
     */
    @Subscribe
    internal fun onMuteAllStateChange(op: OP.MuteAllState) {
        onMainThread {
            // Mute on sets displayMode 1, which makes tryPlayByPosition leave the channel and
            // tryPlay skip rejoining; mute off restores 0.
            if (op.mute) {
                adapter.displayMode = 1
                adapter.notifyDataSetChanged()
            } else {
                adapter.displayMode = 0
                adapter.notifyDataSetChanged()
            }
        }
    }
}
