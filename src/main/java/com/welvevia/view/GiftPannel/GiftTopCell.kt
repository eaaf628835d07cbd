package com.welvevia.view.GiftPannel

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.controller.MicController
import com.welvevia.op.OP

/**
 * The row of seated mic users at the top of the gift panel; the users picked here receive the
 * gift.
 */
class GiftTopCell(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val micCells = mutableListOf<GiftMicItemCell>()

    /**
     * The picked users, in seat order.
     */
    val sendGiftChannelUserInfoList: MutableList<UuCommon.UU_ChannelUserInfo>
        get() = micCells.filter { it.isMicSelected }.map { it.micSeat.chnUserInfo }.toMutableList()

    /**
     * The number of seated users that can be picked.
     */
    val size: Int
        get() = micCells.size

    init {
        orientation = HORIZONTAL
    }

    /**
     * Rebuilds the row from the current mic seats. The user the panel was opened for, if any, starts
     * picked.
     */
    fun bind(op: OP.OpenGift) {
        micCells.clear()
        removeAllViews()
        val targetUid = op.userInfo?.userLite?.uid ?: 0
        MicController.get().micInfoList.forEach { seat ->
            if (seat == null || (seat.chnUserInfo?.userLite?.uid ?: 0) <= 0) return@forEach
            val cell = GiftMicItemCell(context)
            cell.micSeat = seat
            if (targetUid > 0 && seat.chnUserInfo.userLite.uid == targetUid) {
                cell.showSelected()
            } else {
                cell.setUnSelected(true)
            }
            micCells.add(cell)
            addView(cell)
        }
    }
}
