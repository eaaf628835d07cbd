/*
 * Builds a side dialog that lists channels in three groups, guild, programme and other, below an
 * optional pinned channel and a banner cell. On create, initView starts a background job that runs
 * four channel loads in parallel and removes duplicate ids. The job then fetches labels, online
 * counts and battle flags into the adapter, sets status to 0b1101 and refreshes the list in the
 * block given to onMainThread. refreshChannelList drops locked or idle channels and cuts the three
 * lists to fit showCount, which LoadMoreListener raises by ten per pull. status and channelLoading
 * are shared between the background job and the listener; status 0b1010 means the first load has
 * not finished.
 */
package com.welvevia.view

import android.widget.TextView
import com.tencent.mars.xlog.Log
import com.welvevia.R
import com.welvevia.base.doIOLaunch
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.withIO
import kotlinx.coroutines.CoroutineScope
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.welvevia.base.BaseActivity
import com.welvevia.controller.ChannelController
import com.welvevia.op.OP
import com.welvevia.service.ChannelService
import com.welvevia.viewmodel.RoomViewModel
import com.rennonix.happy.hcservice.server.UuBattleServer
import com.rennonix.happy.hcservice.server.UuChannelServer
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.isShown
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.common.event.DirectBusUtil
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.team.model.proto.nano.UuChannel
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.coroutines.async
import org.greenrobot.eventbus.Subscribe

/**
 * When bannerList is given, its items are shown at once and the banner request is skipped.
 */
class GuildDialogV2(private val mContext: Context,private  val bannerList:List<UuChannel.UU_BannerInfo>?= null) : BaseAnalysisDialog(mContext, R.style.BaseTheme_Dialog) {
    /**
     * Fetches banners in the caller's coroutine, then binds them; bindBanner runs even when
     * loadBanner returns false, so any banners already held stay on screen.
     */
    private suspend fun initBanners(scope: CoroutineScope) {
        loadBanner()
        onMainThread(scope) {
            bindBanner()
        }

    }

    private suspend fun initChannels(scope: CoroutineScope) {
        try {
            loadChannel(scope)
        } finally {
            // Cleared in finally so that a failed or cancelled load still lets LoadMoreListener
            // start a retry.
            channelLoading = false
        }
        onMainThread(scope) {
            // With no items, default_tv stays visible as the empty state.
            if (itemCount > 0) {
                findViewById<TextView>(R.id.default_tv).isGone()
            }
            refreshChannelList()
            Log.i("GuildDialogV2_", "initView: count = $itemCount adapter.count = ${adapter.itemCount} g = ${adapter.guildChannels.size} p = ${adapter.programmeChannels.size} o = ${adapter.otherChannels.size}")
        }
    }

    /**
     * 加载更多
     */
    private class LoadMoreListener(val dialog: GuildDialogV2) : OnLoadMoreListener {
        /**
         * The first branch handles a failed first load: status is still 0b1010 and all three lists
         * are empty. A new load starts only when none is running, which channelLoading tracks.
         */
        override fun onLoadMore(refreshLayout: RefreshLayout) {
            //第一次创建后中途加载失败了
            if (dialog.status == 0b1010 && dialog.guildChannels.isEmpty() && dialog.programmeChannels.isEmpty() && dialog.otherChannels.isEmpty()) {
                if (dialog.channelLoading) {
                    refreshLayout.finishLoadMore()
                } else {
                    dialog.channelLoading = true
                    dialog.mContext.doIOLaunch {
                        dialog.initChannels(this)
                    }
                }
            }
            //加载更多,直接到达上限
            else if (dialog.showCount + 10 >= dialog.itemCount) {
                dialog.showCount = dialog.itemCount
                dialog.status = dialog.status or 0b1000
                val bottomContainer =
                    refreshLayout.layout.getChildAt(2)
                bottomContainer.visibility = View.GONE
                // Before the first load completes the list is not refreshed here; initChannels
                // refreshes it when it finishes.
                if (dialog.status != 0b1010) dialog.refreshChannelList()
                refreshLayout.finishLoadMore()
            } else {
                // Example: showCount 20 and itemCount 50 give 30 rows after this pull.
                dialog.showCount += 10
                if (dialog.status == 0b1010) {//刷新了第一次之后没加载完成,避免自动加载
                    refreshLayout.finishLoadMore()
                } else {
                    dialog.refreshChannelList()
                    refreshLayout.finishLoadMore()
                }
            }
        }
    }

    val adapter = DialogRecommendAdapter(mContext)

    /**
     * The pinned first row, set by loadHotRoomRankTop1. It takes one slot of showCount, and
     * removeDuplicates keeps its id out of the three lists.
     */
    private var currentChannel: UuCommon.UU_ChannelLite? = null

    private var firstLoad: Boolean = true

    /**
     * Volatile because the UI thread sets it in initView and LoadMoreListener, while the
     * background job clears it.
     */
    @Volatile
    private var channelLoading: Boolean = false

    /**
     * 广告图
     */
    private val banners: MutableList<UuChannel.UU_BannerInfo> = mutableListOf()

    /**
     * 公会频道
     */
    private val guildChannels: MutableList<UuCommon.UU_ChannelLite> = mutableListOf()

    /**
     * 节目房间频道
     */
    private val programmeChannels: MutableList<UuCommon.UU_ChannelLite> = mutableListOf()

    /**
     * 其他频道
     */
    private val otherChannels: MutableList<UuCommon.UU_ChannelLite> = mutableListOf()

    fun getDialogContext() = mContext

    /**
     * 最大显示个数
     */
    private val maxShowCount = 20

    /**
     * 当前显示列表个数
     */
    var showCount = maxShowCount

    /**
     * 当前总列表个数
     */
    val itemCount: Int
        get() = guildChannels.size + programmeChannels.size + otherChannels.size

    /**
     * 列表状态
     */
    var status = 0b1010

        /**
         * Only this class and its nested listener write status: 0b1010 before the first complete
         * load, 0b1101 once loadChannel reaches its end.
         */
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_guild_list_v2)
        setupWindow(mContext)
        initView()
        initData()
    }

    /**
     * default_tv is shown until initChannels finds items. channelLoading is set before the launch,
     * so a pull during the first load cannot start a second one.
     */
    private fun initView() {
        findViewById<TextView>(R.id.default_tv).visible()
        findViewById<SmartRefreshLayout>(R.id.srlLayout).setOnLoadMoreListener(LoadMoreListener(this))
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        channelLoading = true
        mContext.doIOLaunch {
            initChannels(this)
        }

        if(bannerList!=null){
            banners.addAll(bannerList)
            bindBanner()
        }else{
            mContext.doIOLaunch {
                initBanners(this)
            }
        }
    }

    private fun bindBanner() {
        val bannerCell = findViewById<RoomDialogBannerCell>(R.id.bannerCell)
        bannerCell?.setBanners(banners)
    }

    /**
     * Docks the dialog to the top-end corner, 232 dp wide and full height, with translucent status
     * and navigation bars. On Android P and above, the layout also extends into display cutouts
     * and behind the system bars.
     */
    fun setupWindow(context: Context) {
        window?.setGravity(Gravity.TOP or Gravity.END)
        window?.setWindowAnimations(R.style.GuildDialogAnimation)
        window?.setLayout(232.dpToPxInt(), ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        )
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window?.attributes?.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        setCanceledOnTouchOutside(true)
    }

    /**
     * 加载标签和在线人数
     * @param labelIds 标签id列表
     * @param channelIds 频道id列表
     */
    private suspend fun loadLabelsAndOnline(labelIds: List<Int>, channelIds: List<Int>) {
        // mContext must be a BaseActivity, or the cast throws; labels are read through that
        // activity's RoomViewModel.
        if (labelIds.isNotEmpty()) {
            (mContext as BaseActivity).let {
                val viewModel = ViewModelProvider(it).get(RoomViewModel::class.java)
                adapter.labelWeights.addAll(viewModel.suspendGetLabelsFromCacheOrReq(labelIds))
            }
        }

        // Online counts feed filterChannels, so a failed online request leaves those counts
        // missing and filters out the matching guild and other channels.
        if (channelIds.isNotEmpty()) {
            val getChannelOnlineRsp = ChannelController.instance().reqGetChannelOnlineReq(channelIds.toIntArray())
            if (getChannelOnlineRsp != null && getChannelOnlineRsp.baseRsp.ret == 0) {
                getChannelOnlineRsp.onlineInfo?.let { adapter.onlineCounts.putAll(it) }
            }
            // Battle flags are only added; a failed request leaves pkChannelIds as it was.
            val checkPkRsp = UuBattleServer.batchCheckChannelBattleReq(channelIds.toIntArray())
            if (checkPkRsp != null && checkPkRsp.baseRsp.ret == 0) {
                if (checkPkRsp.channelIdList.isNotEmpty()) {
                    adapter.pkChannelIds.addAll(checkPkRsp.channelIdList.toList())
                }
            }
        }
    }

    /**
     * Fills the adapter group by group, in the order guild, programme, other, from a budget of
     * showCount minus one when a pinned channel exists. The first group that does not fit is cut
     * with subList and the method returns, so later groups keep their earlier adapter values.
     * Example: showCount 20 with a pinned channel leaves 19; 5 guild channels fit, leaving 14; of
     * 20 programme channels the first 14 are shown and filling stops.
     */
    private fun refreshChannelList() {
        filterChannels()
        var leftItem = showCount
        currentChannel?.let {
            adapter.pinnedChannel = it
            leftItem -= 1
        }
        leftItem.let {
            if (it >= guildChannels.size) {
                adapter.guildChannels = guildChannels
            } else {
                adapter.guildChannels = guildChannels.subList(0, it)
                adapter.rebuildItems()
                adapter.notifyDataSetChanged()
                return
            }


            (it - guildChannels.size).let {
                if (it >= programmeChannels.size) {
                    adapter.programmeChannels = programmeChannels
                } else {
                    adapter.programmeChannels = programmeChannels.subList(0, it)
                    adapter.rebuildItems()
                    adapter.notifyDataSetChanged()
                    return
                }


                (it - programmeChannels.size).let {
                    if (it >= otherChannels.size) {
                        adapter.otherChannels = otherChannels
                    } else {
                        adapter.otherChannels = otherChannels.subList(0, it)
                        adapter.rebuildItems()
                        adapter.notifyDataSetChanged()
                        return
                    }

                    adapter.rebuildItems()
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    private suspend fun loadChannel(scope: CoroutineScope) {
        // The four loads run concurrently in the given scope. An exception from any of them ends
        // loadChannel at its await, before status is set.
        val guildChannelDeffered = scope.async { loadGuildChannel() }
        val programmeDeferred = scope.async { loadProgrammeChannel() }
        val otherDeferred = scope.async { loadOtherChannel() }
        val currentDeferred = scope.async { loadHotRoomRankTop1() }
        guildChannelDeffered.await()
        programmeDeferred.await()
        otherDeferred.await()
        currentDeferred.await()

        //去重
        val channelIds = hashSetOf<Int>()
        // Dedup priority follows the call order: the pinned channel, then guild, programme and
        // other, so each id keeps only its first occurrence. The set ends up holding every
        // remaining id and is reused for the online query.
        currentChannel?.let { channelIds.add(it.channelId) }
        removeDuplicates(channelIds, guildChannels)
        removeDuplicates(channelIds, programmeChannels)
        removeDuplicates(channelIds, otherChannels)

        //获得标签列表和频道id列表,用于批量获取标签以及在线人数
        val labelIds = mutableListOf<Int>()
        currentChannel?.let { labelIds.add(it.classLabelId) }
        labelIds.addAll(guildChannels.map { it.classLabelId })
        labelIds.addAll(programmeChannels.map { it.classLabelId })
        labelIds.addAll(otherChannels.map { it.classLabelId })
        labelIds.sorted()
        val ids = channelIds.toList()

        loadLabelsAndOnline(labelIds, ids)

        status = 0b1101
    }

    /**
     * 加载我的公会频道
     */
    private suspend fun loadGuildChannel(): Boolean {
        // isCached returns false, so each call goes on to make the request.
        if (isCached(guildChannels)) return true
        Log.i("GuildDialogV2_", "loadGuildChannel: ")
        // Without a joined channel there is no guild to query, and the list stays empty.
        val channelLite = ChannelController.instance().joinChannelDone?.channelLite ?: return false

        val getGuildChannelsRsp =
            ChannelController.instance().reqGetGuildChannelListReq(channelLite.channelId, channelLite.channelOwnId)
        // The list is cleared before adding so a retry does not duplicate entries. On a nonzero
        // ret the method still returns true and keeps the old contents.
        if (getGuildChannelsRsp.baseRsp.ret == 0) {
            if (guildChannels.isNotEmpty()) {
                guildChannels.clear()
            }
            guildChannels.addAll(getGuildChannelsRsp.channelLiteList)
        }
        return true
    }

    /**
     * 加载节目房间
     */
    private suspend fun loadProgrammeChannel(): Boolean {
        if (isCached(programmeChannels)) return true
        Log.i("GuildDialogV2_", "loadProgrammeChannel: ")
        //获取节目id列表
        val programmeIdListRsp = UuChannelServer.batchGetProgrammeShowIdReq(0)
        if (programmeIdListRsp.baseRsp.ret != 0) return false
        if (programmeIdListRsp.programmeIdList.isEmpty()) return false

        //获取节目信息列表
        val programmeInfoListRsp = UuChannelServer.batchGetProgrammeShowInfoReq(
            programmeIdListRsp.programmeIdList
        )
        if (programmeInfoListRsp.baseRsp.ret != 0) return false
        if (programmeInfoListRsp.infoList.isEmpty()) return false

        //获取频道id列表
        val channelIds =
            programmeInfoListRsp.infoList.map { it.channelId }.toList()
        val batchGetChannelListRsp = ChannelController.instance().getBatchGetChannelLiteReq(
            channelIds.toIntArray()
        )
        if (batchGetChannelListRsp.baseRsp.ret == 0) {
            if (programmeChannels.isNotEmpty()) {
                programmeChannels.clear()
            }
            programmeChannels.addAll(batchGetChannelListRsp.channelLiteList)
            return true
        }
        return false
    }

    /**
     * 加载其他频道
     */
    private suspend fun loadOtherChannel(): Boolean {
        if (isCached(otherChannels)) return true
        Log.i("GuildDialogV2_", "loadOtherChannel: ")
        val recommendRsp =
            ChannelService.getInstance()
                .requestRecommendChannelListNewReq(0, 0, 2)
        // Recommended ids are resolved to channel details in a second batch request; a null or
        // failed first response returns false.
        if (recommendRsp != null && recommendRsp.baseRsp.ret == 0) {
            if (recommendRsp.channelIdList.isEmpty()) return false
            val batchGetChannelListRsp = ChannelController.instance().getBatchGetChannelLiteReq(
                recommendRsp.channelIdList.toList().toIntArray()
            )
            if (batchGetChannelListRsp.baseRsp.ret == 0) {
                if (otherChannels.isNotEmpty()) {
                    otherChannels.clear()
                }
                otherChannels.addAll(batchGetChannelListRsp.channelLiteList)
                return true
            }
        }
        return false
    }

    /**
     * 加载热门房间排行榜
     */
    private suspend fun loadHotRoomRankTop1(): Boolean {
        // The pinned channel is the first id of the recommendation list requested with
        // HOT_CHANNEL, or of the FM high-price list in an FM room. A cid of 0 means none and
        // leaves currentChannel unchanged.
        val cid = if (!ChannelController.instance().isFMRoom()) {
            val recommendRsp =
                ChannelService.getInstance()
                    .requestRecommendChannelListNewReq(HOT_CHANNEL)
            if (recommendRsp != null && recommendRsp.baseRsp.ret == 0 && recommendRsp.channelIdList.isNotEmpty()) {
                recommendRsp.channelIdList[0]
            } else {
                0
            }
        } else {
            val recommendRsp = UuChannelServer.getFmRecommendChannelListReq()
            if (recommendRsp.baseRsp.ret == 0 && recommendRsp.highPriceCidList.isNotEmpty()) {
                recommendRsp.highPriceCidList[0]
            } else {
                0
            }
        }
        if (cid == 0) return false

        val getChannelListRsp =
            ChannelController.instance().getBatchGetChannelLiteReq(
                listOf(cid).toIntArray()
            )
        if (getChannelListRsp.baseRsp.ret == 0 && getChannelListRsp.channelLiteList.isNotEmpty()) {
            currentChannel = getChannelListRsp.channelLiteList[0]
            return true
        }
        return false
    }

    /**
     * 加载Banner
     */
    private suspend fun loadBanner(): Boolean {
        // Banners are replaced only when the response is non-empty, so an empty or failed response
        // keeps the previous set.
        val bannerRsp = ChannelService.getInstance().reqGetBannerInfoReq(0, 0)
        if (bannerRsp.baseRsp.ret == 0) {
            if (bannerRsp.bannerInfoList.isNotEmpty()) {
                if (banners.isNotEmpty()) {
                    banners.clear()
                }
                banners.addAll(bannerRsp.bannerInfoList)
                return true
            }
        }
        return false
    }

    /**
     * 去重,如果有重复则移除
     * @param recordSet 已记录的频道id集合
     * @param comparator 待去重的频道列表
     */
    fun removeDuplicates(recordSet: HashSet<Int>, comparator: MutableList<UuCommon.UU_ChannelLite>) {
        // HashSet.add returns false for an id already recorded, and the iterator then removes that
        // entry. Example: recordSet {7} and list ids [7, 9, 9] leave the list as [9] and recordSet
        // as {7, 9}.
        comparator.iterator().also {
            while (it.hasNext()) {
                if (!recordSet.add(it.next().channelId)) it.remove()
            }
        }
    }

    /**
     * 过滤频道
     * 主动推荐位没有限制
     */
    private fun filterChannels() {
        // Removes entries from the source lists themselves, so itemCount shrinks with them. Guild
        // and other channels need a known, non-zero online count and no lock; programme channels
        // only need no lock. The pinned channel is not checked.
        guildChannels.iterator().also {
            while (it.hasNext()) {
                val channel = it.next()
                val count = adapter.onlineCounts[channel.channelId]
                if (count == null || count == 0 || channel.isLock) it.remove()
            }
        }
        programmeChannels.iterator().also {
            while (it.hasNext()) {
                val channel = it.next()
                if (channel.isLock) it.remove()
            }
        }
        otherChannels.iterator().also {
            while (it.hasNext()) {
                val channel = it.next()
                val count = adapter.onlineCounts[channel.channelId]
                if (count == null || count == 0 || channel.isLock) it.remove()
            }
        }
    }

    /**
     * 是否已缓存完成
     * @param channels 频道列表
     * @return TRUE:已缓存完成; FALSE:未缓存完成
     */
    suspend fun isCached(channels: List<UuCommon.UU_ChannelLite>): Boolean {
        return false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration here pairs with unregistration in onDetachedFromWindow, so this dialog
        // receives events only while it is attached.
        UIBus.registerIfNeeded(this)
        DirectBusUtil.register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        UIBus.unregisterIfNeeded(this)
        DirectBusUtil.unregister(this)
    }

    /**
     * While the dialog is attached, each DefaultTrueState event it receives is set to false.
     */
    @Subscribe
    fun onCanShowMutualLike(op: OP.DefaultTrueState) {
        Log.i("GuildDialogV2_", "CanShowMutualLike GuildDialogV2")
        op.value = false
    }

    private fun initData() {}

    companion object Companion {
        private const val HOT_CHANNEL = 100008
    }
}
