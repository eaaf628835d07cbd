/*
 * A full-screen-width cell that shows one room-frame item: its name, its icon, whether it is in
 * use, and how much time is left. Call bind for each item. It sets a click on the icon that sends
 * a status update for the current channel and, when the return code is 0, posts the new in-use id.
 */
package com.welvevia.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.op.OP
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.loadDrawable
import com.welvevia.utils.setPreventClickListener
import com.rennonix.UU.model.proto.nano.UuItem
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.server.UuItemServer
import kotlinx.android.synthetic.main.room_frame_setting_cell.view.*

class RoomFrameSettingCell constructor(mContext: Context, atr: AttributeSet? = null) :
    FrameLayout(mContext, atr) {

    var TAG: String? = javaClass.simpleName

    init {
        inflate2(this, R.layout.room_frame_setting_cell)
        // Width follows the screen width from metadata, and the height is fixed at 155 dp.
        layout.layoutParams.width = MetaDataController.getInstance().screenWidth
        layout.layoutParams.height = dpToPxInt(155)
        initViews()
        initListeners()
    }

    fun initViews() {

    }

    fun initListeners() {

    }

    @SuppressLint("SetTextI18n")
    fun bind(item: UuItem.UU_ResItemInfo, useItemId: Int) {
        //判断当前是否使用
        if (item.itemId == useItemId) {
            imgSelected.show()
            // The listener is replaced on every bind, so a reused cell only acts on the item it
            // was bound to last.
            itemImg.setPreventClickListener {
                doLaunch {
                    //卸载
                    val resp = UuItemServer.updateResItemStatusReq(
                        ChannelController.getInstance().channelId,
                        item.itemId,
                        0,
                        4
                    )
                    if (resp.baseRsp.ret == 0) {
                        // Integer.MIN_VALUE is posted so that no item id matches, which means
                        // nothing is in use.
                        EventBusHelper.post(OP.UsingIdEvent(Integer.MIN_VALUE))
                    }
                }
            }
        } else {
            imgSelected.isGone()
            this@RoomFrameSettingCell.itemImg.setPreventClickListener {
                doLaunch {
                    //使用
                    val resp = UuItemServer.updateResItemStatusReq(
                        ChannelController.getInstance().channelId,
                        item.itemId,
                        1,
                        4
                    )
                    if (resp.baseRsp.ret == 0) {
                        EventBusHelper.post(OP.UsingIdEvent(item.itemId))
                    }
                }
            }
        }

        //显示名字icon
        val roundInfo =
            MetaDataController.getInstance().itemMetaInfoLocalMap.get(item.itemId)
        // If the item id is missing from the local metadata map, the name and icon from any
        // earlier bind stay on screen.
        roundInfo?.let {
            this@RoomFrameSettingCell.text_name.text = roundInfo.itemName
            ImageLoader.with(this@RoomFrameSettingCell).loadDrawable(it.itemIcon).into(itemImg)
        }

        //显示剩余时间
        val time = item.expiredTime - MetaDataController.getInstance().serverTime()
        // An expiredTime of 0 gives an empty label, and the text colour from an earlier bind is
        // left unchanged.
        if (item.expiredTime == 0L) {
            this@RoomFrameSettingCell.textTime.text = ""
        } else if (time > 0) {
            //向上取整
            val remainDay = (if (time % (24 * 60 * 60) != 0L) 1 else 0) + time / (24 * 60 * 60)
            this@RoomFrameSettingCell.textTime.setTextColor(AppHelper.getColor(R.color.color_FFFC00))
            this@RoomFrameSettingCell.textTime.text = "剩余${remainDay}天"
        } else {
            // This branch runs when time <= 0, which includes expiring at exactly the current
            // server time.
            this@RoomFrameSettingCell.textTime.setTextColor(AppHelper.getColor(R.color.color_7FFFFFFF))
            this@RoomFrameSettingCell.textTime.text = "已过期"
        }

    }

    fun showRoomBorderName() {
        // This overwrites the name set by bind, so it only takes effect when called after bind.
        this@RoomFrameSettingCell.text_name.text = "房间边框"
    }

}
