package com.welvevia.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennonix.UU.model.proto.nano.UuItem
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.server.UuItemServer
import com.welvevia.adapter.RoomFrameSettingAdapter
import com.welvevia.base.BaseActivity
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.op.OP
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The frames of the current room: the room frames the user holds in the bag (item type 4, the resource type the
 * cells put on the room and take off), the one the room has in use marked. The adapter's selectedPosition holds
 * that frame's item id (Int.MIN_VALUE: none), as the cells' UsingIdEvent hands it on.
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
            val held = UuItemServer.getUserItemReq(intArrayOf(ROOM_FRAME_RES_TYPE), UserController.instance.userInfo?.uid ?: 0)
            val rsp = UuItemServer.batchGetResItemIdInUseReq(intArrayOf(channelId), ROOM_FRAME_RES_TYPE)
            adapter.selectedPosition = rsp.itemList.find { it.resId == channelId }?.itemIdList?.firstOrNull() ?: Int.MIN_VALUE
            // a bag item's expiredTime counts the days left; the cell reads the end in seconds
            adapter.items = held.userItemContainerList.filter { it.itemContainerType == ROOM_FRAME_RES_TYPE }
                .flatMap { container -> container.userItemList.map { item -> UuItem.UU_ResItemInfo().apply {
                    itemId = item.itemId
                    expiredTime = if (item.expiredTime > 0) MetaDataController.getInstance().serverTime() + item.expiredTime * 86400L else 0
                } } }
            adapter.notifyDataSetChanged()
        }
        EventBusHelper.register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(op: OP.UsingIdEvent) {
        adapter.selectedPosition = op.usingId
        adapter.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
    }

    private companion object {
        const val ROOM_FRAME_RES_TYPE = 4
    }
}
