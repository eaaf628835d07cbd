/*
 * Shows a SkillCardInfo as a cell in a two-column grid, with its name, state number, background
 * drawable and a looping Lottie animation named by its desc. The init block sets the size and
 * rounded corners once per holder. bindData fills the views and then calls initLottie. initLottie
 * records the asset in currentAsset, so rebinding with the same asset starts no new load. Loading
 * runs in a coroutine started by doLaunch.
 */
package com.welvevia.view.homePage.entertainment.viewHolder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorratro.base.extensions.isNotNullOrEmpty
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.controller.MetaDataController
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.view.RoundRectOutlineProvider
import com.welvevia.view.homePage.entertainment.amuse.SkillCardInfo
import com.welvevia.view.recyclerView.AbsViewHolder
import com.welvevia.widget.textview.CompatTextView
import com.rennonix.happy.hclibrary.base.view.dpToPx
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.common.AppHelper

/**
 * 娱乐
 * 快捷入口-显示为网格宫格形式
 */
class AmuseFastEntranceGridVH(itemView: View?) : AbsViewHolder(itemView!!) {

    private var entity: SkillCardInfo? = null
    private var currentAsset: String = ""

    init {
        // Screen width minus three 15dp gaps, halved: on a 1080px screen at 3px per dp, (1080 -
        // 135) / 2 = 472.
        val scrWidth = ((MetaDataController.getInstance().screenWith - 15 * AppHelper.getDimension(R.dimen.hc_one_dp) * 3) / 2).toInt()
        // Keeps a 165:70 width-to-height ratio; 472 * 70 / 165 gives 200 in integer division.
        val height = scrWidth * 70 / 165
        itemView?.run {
            layoutParams.width = (scrWidth)
            layoutParams.height = (height)

            // 添加圆角
            this.findViewById<ConstraintLayout>(R.id.ctl_main).clipToOutline = true
            // Clipping to a 10dp rounded-rect outline also rounds whatever the layout's children
            // draw at the corners.
            this.findViewById<ConstraintLayout>(R.id.ctl_main).outlineProvider = RoundRectOutlineProvider(10.dpToPx())

        }
    }

    /**
     * Returns the asset name last taken by initLottie, or the empty string before any.
     */
    fun getCurrentAsset(): String {
        return currentAsset
    }

    override fun bindData(position: Int, listEntity: Any?, data: Any?) {
        val e = listEntity as SkillCardInfo
        this.entity = e


        itemView.findViewById<TextView>(R.id.tvName).text = e.name
        itemView.findViewById<CompatTextView>(R.id.ctvNum).text = e.state.toString()
        // The card's level is used directly as a drawable resource id.
        itemView.findViewById<ImageView>(R.id.rivBg).setImageResource(e.level)


        initLottie()
    }

    private fun initLottie() {
        val e = entity ?: return
        val asset = e.desc
        // Skips a missing or empty desc and a rebind with the same asset, so scrolling a card back
        // in does not reload it.
        if (!asset.isNotNullOrEmpty() || currentAsset == asset) return
        currentAsset = asset

        val context = itemView.context
        doLaunch(context) {
            val bundle = LottieManager.loadFromFileManager(itemView.context, currentAsset, true)
            bundle?.run {
                withIO {
                    // 默认不显示 图片资源加载成功 显示 LottieAnimationView
                    itemView.findViewById<MyLottieAnimationView>(R.id.lottieView).show()
                    itemView.findViewById<MyLottieAnimationView>(R.id.lottieView).setImageAssetDelegate(bundle.delegate)
                    itemView.findViewById<MyLottieAnimationView>(R.id.lottieView).setComposition(bundle.composition!!)
                    // 循环
                    itemView.findViewById<MyLottieAnimationView>(R.id.lottieView).repeatCount = -1
                }
            }
        }

        // Reached only when a new asset was just recorded; called right after the load is
        // launched, not from inside the launched block.
        itemView.findViewById<MyLottieAnimationView>(R.id.lottieView).playAnimation()
    }

    companion object {
        fun getLayoutId(): Int {
            return R.layout.item_amuse_fast_entrance_grid_vh
        }
    }
}
