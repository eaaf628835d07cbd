/*
 * Shows the rooms the user recently joined as a list. init inflates the layout, wires the
 * RecyclerView and adapter, then starts loading. Loading reads saved rooms from the local database
 * on an IO coroutine and sends three batch requests for the same IDs: lite channel info, online
 * counts and lock state. It then merges the results on the main thread into ChannelInfoEx rows for
 * the adapter. initViews runs before initData, so the adapter already exists when results arrive.
 */
package com.welvevia.view

import android.content.Context
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvevia.R
import com.welvevia.adapter.RecentJoinRoomAdapter
import com.welvevia.base.doIOLaunch
import com.welvevia.database.AppDatabaseManager
import com.welvevia.floatroom.RoomDispatcher
import com.welvevia.view.homePage.ListFooterCell
import com.welvevia.widget.WrapContentLinearLayoutManager
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hcservice.server.UuChannelServer
import com.rennonix.team.model.proto.nano.UuChannel
import com.rennonix.youyou.model.proto.nano.UuCommon

class RecentJoinRoomPage constructor(
        var mContext: Context,
        attributeSet: android.util.AttributeSet? = null
) : FrameLayout(mContext, attributeSet){

    var mAdapter: RecentJoinRoomAdapter?=null

    init {
        inflate2(this, R.layout.layout_recentjoinroom)
        initViews()
        initData()
    }

    /**
     * 初始化数据
     */
    private fun initData() {

        doIOLaunch {
            val room = AppDatabaseManager.getDatabase().getRecentJoinRoomDao().getAllByTime()
            // Keeps only IDs below 1,800,000,000 or above 1,899,999,999. For example,
            // 1,850,000,000 is dropped and 12,345 is kept. The order from getAllByTime carries
            // into idArray.
            val tmpRoom = room.filter {
                (it.roomId < 1800_000_000 || it.roomId > 1899_999_999)
            }
            val idArray = tmpRoom.map { it.roomId }.toIntArray()
            val channelListRsp = UuChannelServer.batchGetChannelLiteReq(idArray)
            val onlineRsp = UuChannelServer.batchGetChannelOnlineReq(idArray)
            val lockRsp = UuChannelServer.batchGetChannelLockReq(idArray)
            onMainThread {
                updateList(tmpRoom, channelListRsp, onlineRsp, lockRsp)
            }
        }
    }

    /**
     * 更新列表
     */
    private fun updateList(dbList: List<com.welvevia.dao.data.RecentJoinRoom>,
                           channelListRsp: UuChannel.UU_BatchGetChannelLiteRsp,
                           onlineRsp: UuChannel.UU_BatchGetChannelOnlineRsp,
                           lockRsp: UuChannel.UU_BatchGetChannelLockRsp){
        // The lock response's ret is not checked here. If either checked call fails, the current
        // list stays as it is.
        if (channelListRsp.baseRsp.ret == 0 && onlineRsp.baseRsp.ret == 0){
           //转化channelInfo
            val channelList = arrayListOf<ChannelInfoEx>()
            // The database list is the outer loop, so rows keep database order. A saved room
            // missing from the lite response gets no row.
            dbList.forEach { dbItem ->
                channelListRsp.channelLiteList.forEach { channelItem ->
                    if (dbItem.roomId == channelItem.channelId){
                        // A channel with no online entry gets 0.
                        channelList.add(ChannelInfoEx(channelItem, onlineRsp.onlineInfo[channelItem.channelId]?:0,dbItem.joinTime))
                    }
                }
            }

            //带着是否加密
            channelList.forEach { channelInfo ->
                lockRsp.list.forEach { lockInfo ->
                    if (channelInfo.channel.channelId == lockInfo.channelId){
                        // This writes into the lite channel object itself. Channels absent from
                        // the lock list keep whatever isLock they already had.
                        channelInfo.channel.isLock = lockInfo.isLock
                    }
                }
            }
            mAdapter?.setList(channelList)
        }
    }

    /**
     * recentRoom需要
     */
    data class ChannelInfoEx(val channel: UuCommon.UU_ChannelLite, val onlineNum:Int, val joinTime: Long)

    /**
     * 缓存查找过的view
     */
    private var viewCache: SparseArray<View>? = null

    @Suppress("UNCHECKED_CAST")
    fun <T : View> findView(id: Int): T? {
        if (viewCache == null) {
            viewCache = SparseArray()
        }
        // If findViewById returns null, the cached entry is null too, so the next call looks the
        // view up again.
        var view = viewCache!!.get(id)
        if (view == null) {
            view = findViewById(id)
            viewCache!!.put(id, view)
        }
        return view as T?
    }
    private fun initViews(){
        findView<RecyclerView>(R.id.rvRecntRoom)!!.layoutManager = WrapContentLinearLayoutManager(mContext)
        mAdapter = RecentJoinRoomAdapter(mContext)
        findView<RecyclerView>(R.id.rvRecntRoom)!!.adapter = mAdapter
        mAdapter?.setOnItemClickListener(object : com.chad.library.adapter.base.listener.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The cast holds because updateList only ever passes ChannelInfoEx items to the
                // adapter.
                val item = adapter.data[position] as RecentJoinRoomPage.ChannelInfoEx
                RoomDispatcher.startRoom(mContext,item.channel.channelId,false,true,26)
            }
        })

        // Shown while the adapter holds no items, which includes the time before loading finishes
        // or when the checked requests fail.
        mAdapter?.setEmptyView(R.layout.recentjoin_empty_layout)

        val tmpFooterCell = ListFooterCell(mContext, ListFooterCell.getSeparateType())
        tmpFooterCell.setSeparateVisible(false)
        tmpFooterCell.setTipsText(mContext.getString(R.string.recent_load_end))
        tmpFooterCell.setTipsStyle(R.color.white_4D, 12)
        // The footer shows an end-of-list tip with its separator hidden.
        mAdapter?.addFooterView(tmpFooterCell)
    }
}
