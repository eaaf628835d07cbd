/*
 * Shows one gift-wall entry as a cell: the constructor inflates the layout and sets the count
 * formatter, then bindGiftInfo fills the count, dimming, "new" badge, image, name, channel icon
 * and sign label from a UU_GiftInfoInWall. Every child lookup goes through findCachedView, which
 * keeps a lazily created id-to-view cache, so repeated binds of a reused cell skip findViewById
 * after the first hit. The formatter's rounding mode is set in the constructor, so it is in place
 * before any bind.
 */
package com.welvevia.view.GiftPannel

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.welvevia.R
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.loadDrawable
import com.rennonix.UU.model.proto.nano.UuGift
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isHidden
import com.rennonix.happy.hclibrary.base.view.show
import java.math.RoundingMode
import java.text.DecimalFormat

class ReceivedGiftItemCell : FrameLayout {
    /**
     * Created on the first findCachedView call and keyed by view id.
     */
    private var viewCache: SparseArray<View>? = null
    var TAG = this::class.java.simpleName
    /**
     * Keeps at most two decimals, and the constructor makes it round down, so a value such as
     * 9.999 shows as 9.99 rather than rounding up to 10.
     */
    var decimalFormat = DecimalFormat("#.##")

    constructor(mContext: Context, atr: AttributeSet? = null): super(mContext, atr) {
        inflate2(R.layout.received_gift_item_cell)
        decimalFormat.roundingMode = RoundingMode.FLOOR
    }

    fun bindGiftInfo(wall: UuGift.UU_GiftInfoInWall) {
        // Counts above zero show the count at full opacity; zero or negative counts fall to the
        // else branch, which dims the cell to 0.2 and hides the count.
        if (wall.giftNum > 0) {
            findCachedView<TextView>(R.id.tvNum).visibility = View.VISIBLE
            findCachedView<RelativeLayout>(R.id.rl_gift_cell).alpha = 1f
            // Counts of 10,000,000 or more are written back into wall as 9,999,900, which formats
            // as x999.99w; this caps the label width and also changes the model object.
            if (wall.giftNum >= 1000 * 10000) {
                wall.giftNum = 1000 * 10000 - 100
            }
            // Strictly above 10,000 uses the w unit: 12345 gives 1.2345, floored to 1.23, so
            // x1.23w, while exactly 10000 falls to the k branch as x10k.
            if (wall.giftNum > 10000) {
                var str = wall.giftNum / 10000.0
                val value = decimalFormat.format(str).toString() + "w"
                findCachedView<TextView>(R.id.tvNum).text =  "x$value"
            } else if (wall.giftNum > 1000) {
                var str = wall.giftNum / 1000.0
                val value = decimalFormat.format(str).toString() + "k"
                findCachedView<TextView>(R.id.tvNum).text =  "x$value"
            } else {
                val value = wall.giftNum.toString()
                findCachedView<TextView>(R.id.tvNum).text =  "x$value"
            }
        } else {
            findCachedView<RelativeLayout>(R.id.rl_gift_cell).alpha = 0.2f
            findCachedView<TextView>(R.id.tvNum).text = ""
            findCachedView<TextView>(R.id.tvNum).visibility = View.INVISIBLE
        }



        // Only marking 1 shows the "new" badge; GONE for all other values removes its space from
        // the layout.
        if (wall.marking == 1) {
            findCachedView<TextView>(R.id.tv_gift_new).visibility = View.VISIBLE
        } else {
            findCachedView<TextView>(R.id.tv_gift_new).visibility = View.GONE
        }
        ImageLoader.glideEx(context).loadDrawable(wall.giftImageUrl).placeholder(R.drawable.default_img_roomcover).into(findCachedView<ImageView>(R.id.imgGift))
        findCachedView<TextView>(R.id.tvDesc).text = wall.giftName
        // Either flag being 2 is enough to show the channel icon.
        if (wall.flag1 == 2 || wall.flag2 == 2)
            findCachedView<ImageView>(R.id.allChannelGift).visibility = View.VISIBLE
        else
            findCachedView<ImageView>(R.id.allChannelGift).visibility = View.GONE
        // Values 100 and 101 each set their own label text and background; any other value passes
        // the sign view to isHidden instead.
        if (wall.flag3 == 100){
            findCachedView<TextView>(R.id.tv_gift_sign).text = "复活"
            findCachedView<TextView>(R.id.tv_gift_sign).show()
            findCachedView<TextView>(R.id.tv_gift_sign).background = resources.getDrawable(R.drawable.room_team_war_gift_resurrect )
        }else if (wall.flag3 == 101){
            findCachedView<TextView>(R.id.tv_gift_sign).text = "攻击"
            findCachedView<TextView>(R.id.tv_gift_sign).show()
            findCachedView<TextView>(R.id.tv_gift_sign).background = resources.getDrawable(R.drawable.room_team_war_gift_attack )
        }else{
            findCachedView<TextView>(R.id.tv_gift_sign).isHidden()
        }

    }

    // Finds a child view by id and caches it for later lookups
    fun <T : View> findCachedView(id: Int): T {
        if (viewCache == null) {
            viewCache = SparseArray()
        }
        // A null from findViewById is also stored, but it reads back as null, so that id is looked
        // up again on the next call.
        var view = viewCache?.get(id)
        if (view == null) {
            view = this.findViewById<View>(id)
            viewCache?.put(id, view)
        }
        // The cast is unchecked, so asking for the wrong view type fails where the caller uses the
        // result.
        return view as T
    }
}
