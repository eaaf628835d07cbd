/*
 * Shows one award's icon, name and count as a list cell. The constructor inflates the layout into
 * the cell itself before bindAward uses the synthetic view references. initView, initListeners and
 * release have empty bodies, so construction and recycling do nothing beyond the inflate.
 */
package com.welvevia.gashapon

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.welvevia.R
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.addHost
import com.welvevia.utils.loadDrawable
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.android.synthetic.main.love_generator_reward_item_cell.view.*

class LoveGeneratorRewardItemCell(mContext: Context, atr: AttributeSet? = null): FrameLayout(mContext, atr) {

    var TAG: String? = this.javaClass.simpleName
    init {
        inflate2(this, R.layout.love_generator_reward_item_cell)
        initView()
        initListeners()
    }


    @SuppressLint("SetTextI18n")
    fun bindAward(info: UuCommon.UU_MagicGiftAwardInfo) {
        // The icon URL is passed through addHost before it is loaded into imgGift.
        ImageLoader.with(imgGift).loadDrawable(info.iconUrl.addHost()).into(imgGift)
        giftName.text = info.name
        // The count gets an "x" prefix, so a genNum of 3 shows as "x3".
        tv_gold_num.text = "x${info.genNum}"
    }

    fun initView() {
    }

    fun initListeners() {
    }

    fun release() {
    }
}
