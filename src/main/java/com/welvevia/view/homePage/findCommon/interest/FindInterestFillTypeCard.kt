/*
 * Swipe card that asks the user to complete their interest card. Setup inflates the layout, sizes
 * the card from MetaDataController values, adds a scaled canvas, and wires two clicks. The main
 * area opens a Flutter page tagged with a source derived from cardType, and the ignore button
 * posts CardToast(1) on UIBus. bind stores an Int card type first, then refreshes the canvas and
 * the tip text from it.
 */
package com.welvevia.view.homePage.findCommon.interest

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.welvevia.FlutterPageLauncher
import com.welvevia.R
import com.welvevia.controller.MetaDataController
import com.welvevia.flingswipe.FlingCard
import com.welvevia.flingswipe.SwipeFlingAdapterView
import com.welvevia.op.OP
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.setPreventClickListener
import com.welvevia.widget.textview.CompatTextView
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.common.event.UIBus

class FindInterestFillTypeCard(type: Int, context: Context, attr: AttributeSet? = null)
    : FlingCard(type, context, attr) {

    private var canvasView: FindInterestCardCanvasView? = null
    private var cardType: Int = 0

    /**
     * Like maps to 2, super like to 3 and special to 4; any other value, including the initial 0
     * before a bind, gives 0.
     */
    private fun getEventSource() = when (cardType) {
        FindInterestPage.getTypeLike() -> 2
        FindInterestPage.getTypeSuperLike() -> 3
        FindInterestPage.getTypeSpecial() -> 4
        else -> 0
    }

    override fun getLeftView(): View? = null

    override fun getRightView(): View? = null

    init {
        inflate2(R.layout.layout_find_interest_fill_type_card)

        val height = MetaDataController.getInstance().findInterestCardImgHeight
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            topMargin = MetaDataController.getInstance().findInterestCardMarginTop
            leftMargin = MetaDataController.getInstance().findFriendMargin.toInt()
            rightMargin = MetaDataController.getInstance().findFriendMargin.toInt()
            this.height = height.toInt()
            // The width must be set before the canvas is created, because its scale is read from
            // this value. For example, 1080 px minus 2 × 40 px margin gives 1000 px.
            width = MetaDataController.getInstance().screenWith - MetaDataController.getInstance().findFriendMargin.toInt() * 2
        }

        canvasView = FindInterestCardCanvasView(context).apply {
            // This scales the canvas from a 335dp design width to the card width. At density 3,
            // 335dp is 1005 px, so a 1000 px card gives a scale of about 0.995.
            val scale = (this@FindInterestFillTypeCard.layoutParams.width * 1.0f) / (DensityUtils.dpFloatToPx(335.0f))
            scaleX = scale
            scaleY = scale
        }

        //加到容器
        findViewById<FrameLayout>(R.id.fl_canvas).addView(canvasView)

        //填写兴趣卡片
        findViewById<ConstraintLayout>(R.id.ctl_guide_main).setPreventClickListener {
            // cardType is read at click time, so the launch follows the latest bind.
            FlutterPageLauncher.launch(context, getEventSource())
        }

        //忽略
        findViewById<TextView>(R.id.tv_ignore).setPreventClickListener {
            UIBus.post(OP.CardToast(1))
        }
    }

    fun isSpecialType() = cardType == FindInterestPage.getTypeSpecial()

    /**
     * Non-Int data leaves cardType unchanged, so the canvas and tips keep the previous type.
     */
    override fun bind(data: Any?, position: Int, view: SwipeFlingAdapterView?, attachedToTop: Boolean) {
        if (data is Int) {
            cardType = data
        }

        canvasView?.showMyInfo(getEventSource())

        if (data is Int) {
            when (data) {
                // Like and super like share one tip; special and every other Int get the second
                // tip.
                FindInterestPage.getTypeLike(), FindInterestPage.getTypeSuperLike() -> {
                    findViewById<CompatTextView>(R.id.ctv_tips).text = "完善兴趣卡片，遇到更多同好"
                }
                else -> findViewById<CompatTextView>(R.id.ctv_tips).text = "完善兴趣卡片，解锁更多超级欣赏次数"
            }
        }
    }

    override fun resetCard() {
    }
}
