/*
 * Builds a room header that binds eight mic seat cells and shows one row of online listeners next
 * to them. The init block works out how many listener avatars fit across the screen (columnCount)
 * and the gap between them (rightMargin). updateMicView copies the seat list, resets relation
 * animations around empty seats, binds every cell and then launches getOnlineUser. getOnlineUser
 * gathers and sorts online users, fetches item data for the first columnCount uids, then passes
 * the list to showOnlineUsers, which drops seated uids using micInfoList and submits the top
 * entries to the adapter. Join and quit pushes from the event bus start the same refresh, and the
 * loadOnline flag keeps refreshes from overlapping.
 */
package com.welvevia.view.roomPage.mic

import androidx.recyclerview.widget.DiffUtil
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.welvevia.R
import com.welvevia.adapter.ListenOnlineAdapter
import com.welvevia.base.doLaunch
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.MicController
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.DiffOnlineUserCallback
import com.welvevia.view.recyclerView.itemDecoration.HorLinearLayoutDecoration
import com.welvevia.view.roomPage.online.OnlineUserInfo
import com.welvevia.view.roomPage.online.OnlineUserSorter
import com.welvevia.widget.WrapContentLinearLayoutManager
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.Subscribe
import kotlin.math.floor
import com.welvevia.controller.updateUserMicItem

/**
 * desc : 头部数字面板，麦位，在线用户
 */
class MicPiaLayout :MicLayout,LifecycleObserver{

    constructor(context: Context,atr:AttributeSet?):super(context,atr)

    /**
     * Set at the start of getOnlineUser and cleared only after the results are shown, so a second
     * non-enter call made meanwhile returns early. It is volatile because the flag is read and
     * written from coroutines on different dispatchers.
     */
    @Volatile//防止 多线程同步
    private var loadOnline = false
      /**
       * Number of online avatars shown. It stays 6 unless init finds room for more.
       */
      private var columnCount = 6
    /**
     * Gap after each avatar, also used as the list's end margin. Recomputed in init.
     */
    private var rightMargin = dpToPxInt(5)
    var adapter = ListenOnlineAdapter()
    /**
     * Worked example, taking px equal to dp on a 360dp-wide screen: availableWidth = 360-48-32+6 =
     * 286 and itemWidthAndPadding = 49, so maxColumn = floor(286/49) = 5.
     */
    init {
        val screenWidth = DensityUtils.getScreenWidth(context)
        val totalMargin = dpToPxInt(48)
        var paddingStart = dpToPxInt(32) // 8个 麦位 之间合计的 paddingStart
        var availableWidth = screenWidth - totalMargin - paddingStart //可以展示的 麦位 的宽度
        availableWidth += dpToPxInt(6) // 补上最右边一个 麦位 的间距
        val itemWidth = dpToPxInt(44)
        val itemWidthAndPadding = itemWidth + rightMargin // 加上间距 宽度
        var maxColumn = floor((availableWidth * 1.0f) / (itemWidthAndPadding)).toInt() // 最大展示个数的最大值
        if (maxColumn < 6){//展示不下
            // Fewer than 6 fit, so 6 columns are kept and the gap shrinks instead: 286/6 = 47 by
            // integer division, and 47-44 gives a gap of 3.
            rightMargin = (availableWidth / 6 - itemWidth )
        }else{//能展示下
            // Leftover width is shared out evenly. On a 411dp screen availableWidth is 337 and
            // maxColumn is 6, leaving 337-294 = 43, and 43/6 = 7, so rightMargin becomes 12 and
            // columnCount 6.
            rightMargin += (availableWidth - (itemWidthAndPadding * maxColumn)) / maxColumn
            columnCount = maxColumn
        }
    }
    /**
     * Index k holds the cell for seat k+1; updateMicView looks cells up with seat-1.
     */
    override fun initMicCells() {
        micViewList.add(findViewById(R.id.miccell1))
        micViewList.add(findViewById(R.id.miccell2))
        micViewList.add(findViewById(R.id.miccell3))
        micViewList.add(findViewById(R.id.miccell4))
        micViewList.add(findViewById(R.id.miccell5))
        micViewList.add(findViewById(R.id.miccell6))
        micViewList.add(findViewById(R.id.miccell7))
        micViewList.add(findViewById(R.id.miccell8))
    }

    /**
     * Runs on the main thread because it touches views. The refresh flag is passed on to every
     * cell binding.
     */
    override fun updateMicView(forceRefresh: Boolean) {
        onMainThread {
            micInfoList.clear()
            micInfoList.addAll(MicController.get().micInfoList)
            // Seat numbers not yet bound. Any left after the loop are bound with null so those
            // cells show as empty.
            val index = arrayListOf<Int>(1,2,3,4,5,6,7,8)
            // ti counts entries alongside the forEachIndexed index.
            var ti = 0
            micInfoList.forEachIndexed { i, it ->
                //麦位房 麦位上人员
                if(it != null){
                    //关联关系
                    if(it.chnUserInfo == null || it.uid < 1){
                        // An entry with no user info or a uid below 1 counts as an empty seat, and
                        // the relation animations next to it are reset.
                        if(micRelationViews.isNotEmpty()) {
                            // Mapping from entry to reset views: ti 2 or 3 resets ti-1 and ti-2
                            // (ti 2 gives views 1 and 0); ti 6 or 7 resets ti-3 and ti-2 (ti 6
                            // gives 3 and 4); ti 1, 4, 5 and 8 reset views 0, 2, 3 and 5; ti 0
                            // resets nothing.
                            if (2 > ti || 3 < ti) {
                                if (6 <= ti && 7 >= ti) {
                                    var tli = ti - 3
                                    resetLottieView(micRelationViews[tli])
                                    tli = ti - 2
                                    resetLottieView(micRelationViews[tli])
                                }else{
                                    if (ti == 1){
                                        var tli = ti - 1
                                        resetLottieView(micRelationViews[tli])
                                    }else if(ti == 4) {
                                        var tli = ti - 2
                                        resetLottieView(micRelationViews[tli])
                                    }else if(ti == 5) {
                                        var tli = ti - 2
                                        resetLottieView(micRelationViews[tli])
                                    }else if(ti == 8) {
                                        var tli = ti - 3
                                        resetLottieView(micRelationViews[tli])
                                    }
                                }
                            } else {
                                val tli = ti - 1
                                resetLottieView(micRelationViews[tli])
                                val ti = ti - 2
                                resetLottieView(micRelationViews[ti])
                            }
                        }
                    }
                }

                // Entries with seat 0 are not bound to any cell.
                if(it != null && it.seat != 0){
                    var cell = micViewList[it.seat -1]
                    cell?.bindMicSeat(it.seat, it,forceRefresh)
                    // Removes the seat number by value, not by position, so the remaining numbers
                    // are exactly the seats still unbound.
                    index.remove(it.seat)
                }
                ti++
            }
            index.forEach {
                micViewList[it-1]?.bindMicSeat(it,null,forceRefresh)
            }

            // Refreshes the online row after the seats change, because showOnlineUsers filters
            // against the micInfoList just copied.
            doLaunch(context) {
                getOnlineUser()
            }
            requestLayout()

        }
    }

    /**
     * 设置拉取用户信息
     */
    fun setLoadOnline(loadOnline: Boolean) {
        // While this is true, getOnlineUser calls without isEnter return immediately.
        this.loadOnline = loadOnline
    }

    /**
     * 拉取在线用户，排序后展示前 columnCount 个
     */
    suspend fun getOnlineUser(isEnter: Boolean = false) {
        // isEnter bypasses the in-progress guard and forces a first-page request.
        if (loadOnline && !isEnter) return
        loadOnline = true
        // The flag is already set, so other non-enter calls made during this 100 ms wait return
        // early.
        delay(100)
        if (isEnter) {
            ChannelController.instance.hasRequestOnlinUserList = false
            ChannelController.instance.getOnlineFirstPage()
        }

        val onlineUserInfoList = arrayListOf<OnlineUserInfo>()
        SDLog.i(TAG, "userInfoMap size:${ChannelController.instance.userInfoMap.size}")
        val userInfoMap = ChannelController.instance.userInfoMap
        userInfoMap?.forEach { (t, u) ->
            if (ChannelController.instance.hasOnline(t)){
                val onlineUserInfo = OnlineUserInfo(u, MicController.get().micInfoListMap[t])
                if (onlineUserInfo.userInfo.roleId == 50
                        || MicController.get().micInfoListMap[onlineUserInfo.uid] != null){
                    onlineUserInfo.isOnMic = true
                }
                onlineUserInfoList.add(onlineUserInfo)
            }

        }

        SDLog.i(TAG, "onlineUserInfoList size:${onlineUserInfoList.size}")
        OnlineUserSorter.sort(onlineUserInfoList)

        // Uids in sorted order, used to choose whose item data to fetch.
        val testList2 = arrayListOf<Int>()
        onlineUserInfoList.forEach {
            testList2.add(it.uid)
        }
        withMain {
            // Requests items only for the first columnCount uids that have no cached entry. An
            // empty list skips the request.
            testList2.take(columnCount).toMutableList()
                    .filter { !ChannelController.instance.userItemMap.containsKey(it) }
                    .toMutableList()
                    .let {
                        if (it.isEmpty()) return@let
                        val res = ChannelController.instance.reqBatchGetUserItemReq(it)
                        // The response is used only when ret is 0 and the list is non-empty. Each
                        // uid caches the metadata of its first item id, and ids missing from
                        // itemMetaInfoLocalMap are skipped.
                        if (res.baseRsp.ret == 0 && res.userItemIdList != null && res.userItemIdList.isNotEmpty()) {
                            res.userItemIdList.forEach { rule ->
                                if (rule.itemIdList == null || rule.itemIdList.isEmpty()) return@forEach
                                val itemInfo =
                                        MetaDataController.instance.itemMetaInfoLocalMap[rule.itemIdList[0]];
                                if (itemInfo != null) {
                                    ChannelController.instance.userItemMap.put(rule.uid, itemInfo)
                                }
                            }
                        }
                    }

        }
        withIO {
            showOnlineUsers(onlineUserInfoList,true)
            // The flag is cleared only after the list is handed to the adapter, so it covers the
            // whole fetch.
            loadOnline = false
        }

    }

    override fun isNormalTemplate2(): Boolean {
        return ChannelController.instance.isPiaGameTemplate || ChannelController.instance.isJuhuiGameTemplate
    }

    @Subscribe
    public fun on(quitChannelInf: UuPush.UU_QuitChannelInf) {
        // Handled only in the grid-eight template. Dropping the cached item means a returning uid
        // is requested again.
        if (!ChannelController.instance.isGridEightMicTemplate) {
            return
        }
        ChannelController.instance.userItemMap.remove(quitChannelInf.uid)
        doLaunch(context) {
            getOnlineUser()
        }
    }

    @Subscribe
    public fun on(joinchannelInf: UuPush.UU_JoinChannelInf) {
        if (!ChannelController.instance.isGridEightMicTemplate) {
            return
        }
        doLaunch(context) {
            // The item is updated before the refresh, so getOnlineUser's cache check already sees
            // it.
            ChannelController.instance.updateUserMicItem(joinchannelInf)
            getOnlineUser()
        }
    }

    /**
     * 初始化在线用户列表
     */
    fun initRelationLottieViews(){
        // Despite its name, this sets up the online list. It runs once: an attached adapter means
        // setup is done, so the repeated calls from showOnlineUsers do nothing.
        val onlineRecycleView = findViewById<RecyclerView>(R.id.onlineRecycleView)
        if(onlineRecycleView.adapter != null) return
        (onlineRecycleView.layoutParams as ConstraintLayout.LayoutParams).setMargins(0, 0, rightMargin, 0)
        onlineRecycleView.layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        onlineRecycleView.adapter = adapter
        // Spacing matches the rightMargin computed in init, the same value applied as the end
        // margin.
        onlineRecycleView.addItemDecoration(HorLinearLayoutDecoration(
                0,
                rightMargin,
                0
        ))
        // The diff callback is required by setDiffNewData in showOnlineUsers.
        adapter.setDiffCallback(DiffOnlineUserCallback() as DiffUtil.ItemCallback<OnlineUserInfo>)
        adapter.setOnItemClickListener(ItemClickListener(this))
    }

    /**
     * 展示在线用户
     */
    fun showOnlineUsers(onlineUserInfoList: MutableList<OnlineUserInfo>, isRefresh: Boolean) {
        //全量更新（拉第一页到头部）
        var showList: MutableList<OnlineUserInfo> = onlineUserInfoList
        // For incremental loads, the current adapter items are appended to the list the caller
        // passed in, changing that list.
        if (!isRefresh) {
            //增量更新（上拉加载更多）
            showList.addAll(adapter.data)
        }
        //过滤掉麦上用户
        if(micInfoList != null && micInfoList.isNotEmpty()) {
            // Collects the uids of all non-null seat entries so seated users are left out of the
            // row.
            val micInfoUidList = arrayListOf<Int>()
            micInfoList.forEach() {
                if (it != null) {
                    micInfoUidList.add(it.uid)
                }
            }
            showList = showList.filter {
                !micInfoUidList.contains(it.uid)
            }.toMutableList()
        }
        // Sorted again because items may have been appended or removed.
        OnlineUserSorter.sort(showList)

        initRelationLottieViews()
        // Shows at most columnCount users. For example, 10 online users with 2 seated leaves 8, of
        // which the first 6 are shown.
        adapter.setDiffNewData(showList.take(columnCount).toMutableList())
    }

    /**
     * 设置在线人数
     */
    fun setOnlineCount(onlineCount: Int) {
        findViewById<TextView>(R.id.txtOnlineCount).text = onlineCount.toString()
    }

    /**
     * Keeps the layout only for its context. A tap opens the user card for the tapped row.
     */
    private class ItemClickListener(private val layout: MicPiaLayout) : OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val onlineUserInfo = adapter.data[position] as OnlineUserInfo
            // Passes the tapped uid and, in the callback, shows the returned card with the
            // layout's context.
            MicUserCard.show(onlineUserInfo.uid) {
                it.show(layout.context)
            }
        }
    }
}
