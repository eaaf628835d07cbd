/*
 * Shows a knock-door dialog that plays a Lottie animation loaded from assets, and closes itself
 * and finishes the hosting activity when confirm is tapped.
 */
package com.welvevia.view.roomPage

import android.content.Context
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.lottie.LottieUtils
import com.welvevia.view.BaseAnalysisDialog
import com.rennonix.happy.hclibrary.base.view.inflateWithMargin
import kotlinx.android.synthetic.main.room_knock_door_dialog.*

class RoomKnockDoorDialog(val mContext: Context) : BaseAnalysisDialog(mContext, R.style.BaseTheme_Dialog) {

    private var TAG = this::class.java.simpleName

    init {
        inflateWithMargin(R.layout.room_knock_door_dialog)
        // mContext must be a BaseActivity, or this cast throws ClassCastException on tap.
        confirm.setOnClickListener {
            this.dismiss()
            (mContext as BaseActivity).finish()
        }
        LottieUtils.playAnimation(LottieDoor, mContext, "popup_knocking_lottie/data.json", 0)
    }
}
