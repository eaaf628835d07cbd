/*
 * Shows a bottom dialog with a hot-room leaderboard for one rank type, plus a header card for the
 * room given by channelId. Work runs in one coroutine. It first loads the ranked channel ids into
 * rankItems, then fills room info, online counts, PK state and labels into those same items
 * through concurrent requests. Next it fills currentRoomItem and binds the header card, and
 * finally hands the list to the adapter on the main thread. Views touched from the coroutine are
 * updated through View.post or onMainThread.
 */
package com.welvevia.view

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.R
import com.welvevia.adapter.HotRoomItemAdapter
import com.welvevia.base.BaseActivity
import com.welvevia.base.doIOLaunch
import com.welvevia.controller.ChannelController
import com.welvevia.op.OP
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.cloneList
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.viewmodel.RoomViewModel
import com.rennonix.UU.model.proto.nano.UuRank
import com.rennonix.happy.hclibrary.base.util.StringUtils
import com.rennonix.happy.hclibrary.base.view.addDivider
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.server.UuBattleServer
import com.rennonix.happy.hcservice.server.UuRankServer
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * 房间热度排名
 */
class HotRoomRankDialog(val activity: BaseActivity, private val channelId: Int, private val rankType : Int, private var channelInfo: UuCommon.UU_ChannelLite?)
    : CommonDialog(activity) {
    // 排名数据
    private val rankItems = ArrayList<HotRoomItemAdapter.ItemInfo>()
    // 当前房间
    private var currentRoomItem : HotRoomItemAdapter.ItemInfo? = null
    /**
     * Filled in place by fillLabelsInfo. This same list instance is passed to the adapter and read
     * by setLabelBackground, so both see the labels that were appended.
     */
    private var labelWeights  = ArrayList<UuCommon.UU_LabelWeight>()
    private val adapter = HotRoomItemAdapter(activity, labelWeights)

    override fun getAnimationStyle(): Int = 22

    override fun getLayoutId(): Int = R.layout.dialog_hot_room_rank_layout

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * The order is click listeners, list width, divider, title, then loading, so the dialog is
     * fully set up before any data arrives.
     */
    override fun onDialogCreated() {
        bindClickListeners()
        val recyclerView = findViewById<RecyclerView>(com.shengdao.R.id.recyclerView)
        recyclerView?.apply {
            layoutParams = layoutParams?.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        recyclerView?.addDivider(12, Color.parseColor("#1E1B2B"))
        // Types 2 and 4 share one title, and any type outside 1 to 4 falls back to the
        // entertainment title.
        findViewById<TextView>(R.id.tv_dialog_title)?.text = when(rankType){
            1 -> "娱乐热门榜"
            2 -> "新厅榜"
            3 -> "电台热门榜"
            4 -> "新厅榜"
            else -> {
                "娱乐热门榜"//默认娱乐热门榜
            }
        }
        loadData(recyclerView)
    }

    private fun bindClickListeners() {
        //说明
        findViewById<ImageView>(R.id.btn_rank_tip)?.setDebounceClickListener {
            RoomRankDescDialog(activity, rankType).show()
        }
        // 送礼按钮
        findViewById<TextView>(com.shengdao.R.id.sendGift)?.setDebounceClickListener {
            EventBusHelper.post(OP.OpenGift())
            dismissDialog()
        }
        // 点击事件
        adapter.onItemClickListener = {
            dismissDialog()
        }
    }

    private fun loadData(recyclerView: RecyclerView?) {
        // Each step below depends on rankItems having been filled by loadRankChannelId first; if
        // that request fails, the later lookups run with an empty id array.
        activity.doIOLaunch {
            // 1. 获取排行榜
            loadRankChannelId(this@doIOLaunch)
            //2.获取房间信息、获取房间在线人数、获取房间是否在pk
            val channelIds : IntArray = rankItems.map { it.channelId }.toIntArray()
            // Room info runs in parallel with the online and PK lookups. They write different
            // fields of the same ItemInfo objects.
            val deferredRoom = async {
                fillChannelInfo(rankItems, channelIds)//获取新房间信息，拿icon字段
            }
            val deferredRoomName = async {
                fillOnlineNum(rankItems, channelIds)//获取当前在线人数
                fillPKIconInfo(rankItems)//获取房间是否在pk
            }
            //4.获取房间标签
            val hasRoomName = deferredRoom.await()
            // Labels are keyed by the classLabelId values written by fillChannelInfo, so they are
            // requested only after that call reports success.
            if (hasRoomName){
                fillLabelsInfo(rankItems)//获取房间标签
            }
            //3.获取当前房间相关信息
            launch {
                loadCurrentRoomInfo(channelId)
            }
            deferredRoomName.await()
            //5.刷新数据
            onMainThread {
                // Runs only after the online and PK job finishes, so the adapter receives items
                // with those fields already set.
                adapter.updateItems(rankItems)
                recyclerView?.adapter = adapter
            }
        }
    }

    /**
     * 获取排行榜 房间ID
     */
    private suspend fun loadRankChannelId(scope : CoroutineScope){

        //1.获取当前房间热度排行榜｜排行榜房间列表
        rankItems.clear()
        val rankChannelRsp: UuRank.UU_GetHotChannelRankListRsp = UuRankServer.getHotChannelRankListReq(rankType)
        if (rankChannelRsp.baseRsp.ret == 0){
            //当前房间
            currentRoomItem = HotRoomItemAdapter.ItemInfo().apply {
                score = rankChannelRsp.curChannelRank.score
                rank = rankChannelRsp.curChannelRank.rank
            }
            if (rankChannelRsp.channelRankList.isNotEmpty()){
                val arrayRank = rankChannelRsp.channelRankList.toMutableList()
                // Sorted ascending by rank, so index 0 is the top room; buildRankTip relies on
                // this order when it looks at the previous index.
                if (arrayRank.size > 1) arrayRank.sortBy { it.rank }
                arrayRank.forEach {
                    rankItems.add(HotRoomItemAdapter.ItemInfo().apply {
                        channelId = it.channelId
                        rank = it.rank
                        score = it.score
                    })
                }
            }
            // 排行时间段提示
            findViewById<TextView>(R.id.tv_rank_period)?.let { periodView ->
                periodView.post {
                    periodView.text = "${rankChannelRsp.timeBucket} 房间热度排名"
                }
            }
        }else{
            // A failed ranking request shows the empty tip and leaves rankItems empty.
            findViewById<View>(com.shengdao.R.id.empty_tip)?.let { emptyTip ->
                emptyTip.post {
                    emptyTip.visible()
                }
            }
        }
    }

    /**
     * 房间信息(房间标签、房间名)
     * rankItems:房间顺序
     * channelIds：房间ID列表
     */
    private suspend fun fillChannelInfo(rankItems : List<HotRoomItemAdapter.ItemInfo>, channelIds: IntArray): Boolean {
        // One batch request covers every ranked room. Results are indexed by channelId, because
        // the response order need not match the rank order.
        val get = ChannelController.getInstance().getBatchGetChannelLiteReq(channelIds)
        if(get.baseRsp.ret == 0){
            val channelInfo = HashMap<Int, UuCommon.UU_ChannelLite>()
            get.channelLiteList.forEach{
                channelInfo[it.channelId] = it
            }
            rankItems.forEach { item ->
                val liteInfo = channelInfo[item.channelId]
                // A room missing from the response is skipped and keeps its fields unset; the
                // remaining rooms are still filled.
                if(liteInfo != null) {
                    val icon = liteInfo.channelImg
                    item.roomImg = icon
                    item.classLabelId = liteInfo.classLabelId
                    item.roomName = liteInfo.channelName
                } else {
                    // Acts as a continue for this item only, so the loop goes on to the next room.
                    return@forEach
                }
            }
            // Returns true on a successful response even if some rooms were missing from it.
            return true
        } else {
            return false
        }
    }

    /**
     * 更新房间在线人数
     */
    private suspend fun fillOnlineNum(rankItems: List<HotRoomItemAdapter.ItemInfo>, channelIds: IntArray): Boolean {
        // A null response counts as failure.
        val get = ChannelController.getInstance().reqGetChannelOnlineReq(channelIds) ?: return false
        if (get.baseRsp.ret == 0){
            rankItems.forEach {
                val total = get.onlineInfo[it.channelId]
                if(total != null) {
                    it.onlineNum = total
                } else{
                    // Stops at the first room without an entry. Rooms before it keep their counts,
                    // while that room and the rest keep their previous onlineNum.
                    return false
                }
            }
            return true
        }
        return false
    }

    private suspend fun fillLabelsInfo(rankItems: List<HotRoomItemAdapter.ItemInfo>) {
        val viewModel = ViewModelProvider(activity).get(RoomViewModel::class.java)
        //获取标签
        val classLabelIds = rankItems.map { it.classLabelId }
        // One id per ranked room is passed, duplicates included, so only labels used by the ranked
        // rooms end up in labelWeights.
        val labels = viewModel.suspendGetLabelsFromCacheOrReq(classLabelIds)
        labelWeights.addAll(labels)
    }

    /**
     * 是否PK中
     */
    private suspend fun fillPKIconInfo(rankItems: List<HotRoomItemAdapter.ItemInfo>){
        //PK 房间：返回在PK中的房间列表
        val channelIds = rankItems.map { it.channelId }
        val mRsp = UuBattleServer.batchCheckChannelBattleReq(channelIds.toIntArray()) ?: return
        if (mRsp.baseRsp.ret == 0) {
            val pks = mRsp.channelIdList
            if (pks.isNotEmpty()){
                rankItems.forEach {
                    // Only sets the flag for rooms in the returned list and never clears it, so a
                    // room absent from the list keeps its earlier value.
                    if (pks.contains(it.channelId)) { it.isOnPK = true }
                }
            }
        }
    }

    /**
     * 获取当前房间相关信息
     */
    private suspend fun loadCurrentRoomInfo(channelId: Int) {
        // The channel is requested only when none was passed in, and the result is cached in the
        // field.
        if (channelInfo == null) {
            // 如果没有传给我信息，则请求信息
            val get = ChannelController.getInstance().getBatchGetChannelLiteReq(listOf(channelId).toIntArray())
            if (get.baseRsp.ret == 0) {
                if (get.channelLiteList.isNotEmpty()) {
                    channelInfo = get.channelLiteList[0]
                }
            }
        }
        // Missing channel data falls back to label 0 and empty name and image.
        currentRoomItem?.channelId = channelId
        currentRoomItem?.classLabelId = channelInfo?.classLabelId ?: 0
        currentRoomItem?.roomName = channelInfo?.channelName ?: ""
        currentRoomItem?.roomImg = channelInfo?.channelImg ?: ""
        // Binding touches views, so it is moved to the main thread; nothing happens if the ranking
        // request had failed.
        onMainThread {
            currentRoomItem?.let {
                bindRoomItem(it)
            }
        }
    }

    /**
     * 更新当前房间信息
     */
    private fun bindRoomItem(it: HotRoomItemAdapter.ItemInfo) {
        //房间封面
        findViewById<ImageView>(com.shengdao.R.id.room_img)?.apply {
            ImageLoader2.loadImage(activity,this, it.roomImg)
        }
        //房间名
        findViewById<TextView>(com.shengdao.R.id.tv_room_name)?.apply {
            text = it.roomName
        }
        //排名
        findViewById<TextView>(R.id.tv_room_rank)?.apply {
            setRankStyle(it.rank, this)
        }
        //排名距离描述
        val rankTip = buildRankTip(it, rankItems)
        //房间热度分
        val score = StringUtils.formatCount(it.score)
        findViewById<TextView>(R.id.tv_room_deco)?.apply {
            text = "$score | $rankTip"
        }
        //标签
        findViewById<TextView>(R.id.room_label)?.apply {
            setLabelBackground(this, it.classLabelId)
        }
    }


    //===============================================
    //================ 功能 ==========================
    //===============================================
    // 排名距离描述
    private fun buildRankTip(curItem: HotRoomItemAdapter.ItemInfo, items: List<HotRoomItemAdapter.ItemInfo>): String {
        // With no ranked rooms at all, the tip says one heat point is needed.
        if (items.isNullOrEmpty()) return "距上榜还差1热度"
        if (curItem.rank == 1) return "当前房间排名第一"

        val arrayRank = items.cloneList()
        if (arrayRank.size > 1) arrayRank.sortBy { it.rank }
        // After sorting, the last element is the lowest-ranked room on the list, which marks the
        // threshold for getting on the board.
        val last = arrayRank[arrayRank.size - 1]
        // Example: the last room has 500 and the current room 320, so the tip says 500 + 1 - 320 =
        // 181 more are needed.
        if (last.score > curItem.score) return "距上榜还差${last.score + 1 - curItem.score}热度"

        // This scans the list in its stored order, which loadRankChannelId already sorted by rank.
        // The match also copies the listed rank into curItem.
        items.forEachIndexed { index, item ->
            if (curItem.channelId == item.channelId) {
                curItem.rank = item.rank
                if (index == 0) {
                    return "当前房间排名第一"
                }
                // Example: the room at index 3 has 800 and the room at index 2 has 950, so the gap
                // shown is 150.
                return "距上一名还差${items[index - 1].score - curItem.score}热度"
            }
        }
        // Reached when the room scores at least the last listed score but is not in the list
        // itself.
        return "距上榜还差1热度"
    }
    //背景
    private fun setLabelBackground(txt: TextView, id: Int) {
        // The label name comes from labelWeights by labelId. An id of 100000, an empty list or an
        // unknown id gives "其他".
        val labelName: String = if (id != 100000 && !labelWeights.isNullOrEmpty()) {
            val label = labelWeights.firstOrNull { it.labelId == id }
            if (label != null) label.labelName else "其他"
        } else {
            "其他"
        }
        txt.text = labelName
        if ("其他" != labelName) {
            // A drawable is picked by the id's position in this array, looked up by name. For
            // example, 100002 sits at index 1 and gives "shape_lineargradient_tab2".
            val ids = arrayOf(100003, 100002, 100001, 100004, 100005, 100007, 100006)
            val packageName = activity.packageName
            run {
                for(index in ids.indices) {
                    if (ids[index] == id) {
                        val resId = "shape_lineargradient_tab" + (index + 1)
                        txt.setBackgroundResource(activity.resources.getIdentifier(resId, "drawable", packageName))
                        return@run
                    }
                }
                // Reached only when the label has a name but its id is not in the array.
                txt.setBackgroundResource(R.drawable.shape_lineargradient_tab0)
            }
            return
        }
        // Used for every "其他" label.
        txt.setBackgroundResource(R.drawable.shape_lineargradient_tab8)
    }
    private fun setRankStyle(rank: Int, txt: TextView) {
        // The typeface is loaded from assets on each call.
        txt.typeface = Typeface.createFromAsset(activity.assets, "fonts/DIN Alternate Bold.ttf")
        txt.setTextColor(Color.BLACK)
        txt.alpha = 1F
        when (rank) {
            1 -> {
                // Ranks 1 to 3 get a vertical gradient over the text height plus 10 px. The color
                // is reset to black above so the shader is not tinted.
                val shader = LinearGradient(0f, 0f, 0f, txt.textSize + 10,
                        Color.parseColor("#FFD692"), Color.parseColor("#EAAF53"), Shader.TileMode.REPEAT)
                txt.paint.shader = shader
            }
            2 -> {
                val shader = LinearGradient(0f, 0f, 0f, txt.textSize + 10,
                        Color.parseColor("#C5D4EE"), Color.parseColor("#79869D"), Shader.TileMode.REPEAT)
                txt.paint.shader = shader
            }
            3 -> {
                val shader = LinearGradient(0f, 0f, 0f, txt.textSize + 10,
                        Color.parseColor("#D49A7A"), Color.parseColor("#B6786A"), Shader.TileMode.REPEAT)
                txt.paint.shader = shader
            }
            else -> {
                // The shader must be cleared here, because a TextView reused after showing a
                // top-three rank would otherwise keep the gradient.
                txt.paint.shader = null
                txt.setTextColor(AppHelper.getColor(R.color.white_4D))
                txt.alpha = 0.5F
            }
        }
        // Rank 0 and anything above 29 show "-". For example, 30 shows "-" and 29 shows "29".
        if (rank == 0 || rank > 29) {
            txt.text = "-"
        } else {
            txt.text = rank.toString()
        }
    }

}
