package com.welvevia.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennonix.UU.model.proto.nano.UuItem
import com.rennonix.happy.hcservice.server.UuItemServer
import com.welvevia.adapter.RoomFrameSettingAdapter
import com.welvevia.base.BaseActivity
import com.welvevia.controller.ChannelController
import kotlinx.coroutines.launch

/**
 * The frames of the current room: the frame items the room holds (resource type 4, as the cells
 * put them on and take them off), each with its own on/off switch.
 */
class RoomFrameSettingActivity : BaseActivity() {

    private val adapter = RoomFrameSettingAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter.mContext = this
        setContentView(RecyclerView(this).also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        })
        lifecycleScope.launch {
            val channelId = ChannelController.getInstance().channelId
            val rsp = UuItemServer.batchGetResItemIdInUseReq(intArrayOf(channelId), ROOM_FRAME_RES_TYPE)
            adapter.items = rsp.itemList.filter { it.resId == channelId }
                .flatMap { inUse -> inUse.itemIdList.map { id -> UuItem.UU_ResItemInfo().apply { itemId = id } } }
            adapter.notifyDataSetChanged()
        }
    }

    private companion object {
        const val ROOM_FRAME_RES_TYPE = 4
    }
}
