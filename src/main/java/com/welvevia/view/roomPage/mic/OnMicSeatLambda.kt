/*
 * Runs as a plain function, copying a mic seat's status bits onto a mic cell's mute and seat
 * icons, then requesting layout.
 */
package com.welvevia.view.roomPage.mic

import kotlinx.android.synthetic.main.layout_mic_cell.view.*
import com.welvevia.utils.isBit1Set
import com.welvevia.utils.isBit2Set
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.youyou.model.proto.nano.UuCommon

class OnMicSeatLambda(
    private val seat: UuCommon.UU_MicSeat,
    private val micCell: MicCell,
    private val updateMicSeatStatusInf: UuPush.UU_UpdateMicSeatStatusInf
) : () -> Unit {
    override fun invoke() {
        if (seat.status.isBit2Set()) {
            micCell.ivMuteStatu.show()
        } else {
            micCell.ivMuteStatu.isGone()
        }
        // The icon is selected only when bit 1 is clear, so a status with bit 1 set deselects it.
        micCell.ivMicseatStatu.isSelected = !seat.status.isBit1Set()

        // The mute icon's visibility may have changed, so the cell is asked to lay out again.
        micCell.requestLayout()
    }
}
