/*
 * A banner view that inflates its own layout and, when tapped, opens the room whose channel id is
 * held in targetChannelId. The only constructor takes a context and attributes, so the banner is
 * built from layout XML.
 */
package com.welvevia.view.roomPage

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.welvevia.R
import com.welvevia.floatroom.RoomDispatcher
import com.rennonix.happy.hclibrary.base.view.inflate2

class GiftAnimationBanner: FrameLayout {

    /// MARK:- Properties
    val mContext: Context = context
    var TAG = this.javaClass.simpleName
    /**
     * A value of 0 means no room is set, and taps are ignored until a caller assigns a nonzero id.
     */
    var targetChannelId: Int = 0

    constructor(mContext: Context,
                atr: AttributeSet):super(mContext, atr) {
        inflate2(this, R.layout.gift_animation_banner_cell)
        onLayoutReady()
        setupClickListener()
    }

    fun onLayoutReady() { }

    fun setupClickListener() {
        this.findViewById<RelativeLayout>(R.id.giftAnimationBannerLayout).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (targetChannelId != 0) {
                    // Opens the room using this view's context and the current id, so a change to
                    // targetChannelId after setup affects the next tap.
                    RoomDispatcher.startRoom(mContext, targetChannelId, true, true,16)
                }
            }
        })
    }

}
