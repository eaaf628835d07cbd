/*
 * Shows one ranking seat as an avatar with a rank badge. The badge comes from the XML attribute at
 * construction or later from setRank, which makes it visible again after showBlankSeat hid it.
 */
package com.welvevia.view.roomPK

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.welvevia.R
import com.welvevia.databinding.LayoutPkRankCellBinding
import com.welvevia.delegate.ViewBindingDelegate
import com.welvevia.delegate.layoutInflater
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.addHost
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.visible

class PKRankCell constructor(context: Context, atr: AttributeSet?) : FrameLayout(context, atr) {
    private val viewBinding by ViewBindingDelegate { parent: ViewGroup ->
        LayoutPkRankCellBinding.inflate(parent.layoutInflater, this, true)
    }

    init {
        atr?.also {
            readStyleAttributes(context, atr)
        }

        viewBinding.imgHead.visible()
    }


    /**
     * Reads the first PKRankCell attribute, defaulting to 1, and applies it through setRank before
     * recycling the array.
     */
    private fun readStyleAttributes(context: Context, atr: AttributeSet) {
        context.theme.obtainStyledAttributes(
            atr, R.styleable.PKRankCell, 0, 0
        ).also { typedArray ->
            setRank(
                typedArray.getInt(
                    0,
                    1
                )
            )
            typedArray.recycle()
        }
    }

    fun loadAvatar(url: String) {
        // The URL is prefixed by addHost and loaded into imgHead at 21 dp square.
        ImageLoader2.loadImage(
            context,
            viewBinding.imgHead, url.addHost(), 21.dpToPxInt(), 21.dpToPxInt()
        )
    }

    /**
     * 显示空座位并隐藏排名
     */
    fun showBlankSeat() {
        viewBinding.imgHead.setImageResource(R.drawable.pk_blank_seat)
        viewBinding.imgRank.gone()
    }

    fun setRank(rank: Int) {
        viewBinding.imgRank.visible()
        // Only ranks 1 to 3 have their own badge; any other value, including 0 or negatives, shows
        // the first-place badge.
        when (rank) {
            1 -> viewBinding.imgRank.setImageResource(R.drawable.pk_no1)
            2 -> viewBinding.imgRank.setImageResource(R.drawable.pk_no2)
            3 -> viewBinding.imgRank.setImageResource(R.drawable.pk_no3)
            else -> viewBinding.imgRank.setImageResource(R.drawable.pk_no1)
        }
    }
}
