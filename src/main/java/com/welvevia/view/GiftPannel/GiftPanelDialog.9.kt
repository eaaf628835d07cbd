package com.welvevia.view.GiftPannel

import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorratro.base.extensions.visible
import com.welvevia.R
import com.welvevia.controller.ChannelController
import com.welvevia.controller.GiftController
import com.welvevia.op.OP
import com.welvevia.view.giftSpirit.GiftSpriritDetailCell
import com.welvevia.widget.DotRadioButton
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.gift.SpanHelper
import java.util.concurrent.CopyOnWriteArrayList

class GiftPanelDialog(mContext: Context, atr: AttributeSet? = null) : Dialog(mContext) {

    lateinit var pagerAdapter: GiftViewPagerAdapter
    var currentPage = 0
    private var comboList: List<Int>? = null
    private var comboCount = 0
    private var isComboShowing = false
    private var magicPageCount = 0

    var bagGiftIds: List<Int>? = null
    private var giftTag: GiftTag? = null

    var packageViewModel: GiftPackageViewModel? = null

    private var giftPrice = 0
    private var giftCoin = 0
    private var giftDiamond = 0
    private var labelText: String? = null

    /**
     * Moves the panel to page [i] and updates the tab buttons and send controls
     * for the tab that page belongs to.
     */
    private fun selectTab(i: Int) {

        var currentSelectGiftTag = GiftTag.Default

        packageViewModel?.setSelectedPosition(i)

        val pageSize = pagerAdapter.pages.size

        // Moving between gift pages and package pages resets the send count
        if (((i >= pageSize) && (currentPage < pageSize)) || (currentPage >= pageSize && (i < pageSize))) {
            findViewById<TextView>(R.id.tvSendGiftCount).text = "1"
            (findViewById<GiftSelectCountCell>(R.id.giftSelectCountCell)).setSelectedCount(1)
        }

        currentPage = i

        findViewById<LinearLayout>(R.id.giftindicator).let { selectIndicator(it, i) }
        if (giftCoin > i) {

            currentSelectGiftTag = GiftTag.Default

            findViewById<DotRadioButton>(R.id.btnGiftTab).apply {
                isChecked = true
            }

            findViewById<TextView>(R.id.btnChip).apply {
                visibility = View.GONE
            }

            findViewById<ConstraintLayout>(R.id.giftaboutmore).apply {
                visibility = View.GONE
            }
            findViewById<LinearLayout>(R.id.glodLayout).apply {
                visibility = View.VISIBLE
            }
            findViewById<ConstraintLayout>(R.id.giftabouttime).apply {
                visibility = View.GONE
            }

            // 个数选择按钮
            findViewById<RelativeLayout>(R.id.selectCountBtn).apply {
                visibility = View.VISIBLE
            }

            findViewById<RelativeLayout>(R.id.package_totalValue).apply {
                this.visibility = View.GONE
            }

            SpanHelper.getInstance().applyGradient(
                    findViewById<DotRadioButton>(R.id.btnTeamWarGiftTab),
                    intArrayOf(
                            context.resources.getColor(R.color.white),
                            context.resources.getColor(R.color.white)
                    ))

            findViewById<ImageView>(R.id.iv_noble_intro_rb).visible()

            val lastSendGiftInfo = GiftController.instance.lastSendGiftInfo
            if (lastSendGiftInfo != null && lastSendGiftInfo.whereFrom != 1) {
                packageViewModel?.bagItems?.value.apply {
                    when (this?.size ?: 0) {
                        0 -> {
                        }
                        else -> {

                            EventBusHelper.post(OP.BagNotEmpty())
                            findViewById<RelativeLayout>(R.id.selectCountBtnWrapper).gone()
                        }
                    }
                }
            }
        } else if (giftCoin + giftDiamond > i) {
            currentSelectGiftTag = GiftTag.Spirit
            findViewById<DotRadioButton>(R.id.btnSpiritGiftTab).apply {
                isChecked = true
            }
            findViewById<TextView>(R.id.btnChip).apply {
                visibility = View.GONE
            }
            findViewById<ConstraintLayout>(R.id.giftaboutmore).apply {
                visibility = View.GONE
            }
            findViewById<LinearLayout>(R.id.glodLayout).apply {
                visibility = View.VISIBLE
            }
            findViewById<ConstraintLayout>(R.id.giftabouttime).apply {
                visibility = View.GONE
            }

            // 个数选择按钮
            findViewById<RelativeLayout>(R.id.selectCountBtn).apply {
                visibility = View.VISIBLE
            }

            findViewById<RelativeLayout>(R.id.package_totalValue).apply {
                this.visibility = View.GONE
            }

            SpanHelper.getInstance().applyGradient(
                    findViewById<DotRadioButton>(R.id.btnTeamWarGiftTab),
                    intArrayOf(
                            context.resources.getColor(R.color.white),
                            context.resources.getColor(R.color.white)
                    ))


            findViewById<ImageView>(R.id.iv_noble_intro_rb).visible()
        } else if (giftCoin + giftDiamond + comboCount > i) {
            currentSelectGiftTag = GiftTag.Noble
            findViewById<DotRadioButton>(R.id.btnNobleGiftTab).apply {
                isChecked = true
            }
            findViewById<TextView>(R.id.btnChip).apply {
                visibility = View.GONE
            }
            findViewById<ConstraintLayout>(R.id.giftaboutmore).apply {
                visibility = View.GONE
            }
            findViewById<LinearLayout>(R.id.glodLayout).apply {
                visibility = View.VISIBLE
            }

            findViewById<RelativeLayout>(R.id.package_totalValue).apply {
                this.visibility = View.GONE
            }

            findViewById<ConstraintLayout>(R.id.giftabouttime).apply {
                visibility = View.GONE
            }
            SpanHelper.getInstance().applyGradient(
                    findViewById<DotRadioButton>(R.id.btnTeamWarGiftTab),
                    intArrayOf(
                            context.resources.getColor(R.color.white),
                            context.resources.getColor(R.color.white)
                    ))
            // 是否显示贵族价格优惠图标
            if (ChannelController.instance.checkMeIfNobility()) {
                findViewById<ImageView>(R.id.iv_noble_intro_rb).visible()
                // 个数选择按钮
                findViewById<RelativeLayout>(R.id.selectCountBtn).gone()


            } else {

                findViewById<ImageView>(R.id.iv_noble_intro_rb).gone()

                findViewById<RelativeLayout>(R.id.selectCountBtn).visible()
            }
        } else if (giftCoin + giftDiamond + comboCount + magicPageCount > i) {
            currentSelectGiftTag = GiftTag.Magic
            findViewById<DotRadioButton>(R.id.btnMagicGiftTab).apply {
                isChecked = true
            }
            findViewById<TextView>(R.id.btnChip).apply {
                visibility = View.GONE
            }
            findViewById<ConstraintLayout>(R.id.giftaboutmore).apply {
                visibility = View.GONE
            }
            findViewById<LinearLayout>(R.id.glodLayout).apply {
                visibility = View.VISIBLE
            }
            findViewById<RelativeLayout>(R.id.package_totalValue).apply {
                this.visibility = View.GONE
            }

            findViewById<ConstraintLayout>(R.id.giftabouttime).apply {
                visibility = View.GONE
            }
            // 个数选择按钮
            findViewById<RelativeLayout>(R.id.selectCountBtn).apply {
                visibility = View.VISIBLE
            }

            SpanHelper.getInstance().applyGradient(findViewById<DotRadioButton>(R.id.btnTeamWarGiftTab),
                    intArrayOf(
                            context.resources.getColor(R.color.white),
                            context.resources.getColor(R.color.white)
                    ))

            // 是否显示贵族价格优惠图标
            if (ChannelController.instance.checkMeIfNobility()) {
                findViewById<ImageView>(R.id.iv_noble_intro_rb).visible()
                // 个数选择按钮
                findViewById<RelativeLayout>(R.id.selectCountBtn).gone()

            } else {

                findViewById<ImageView>(R.id.iv_noble_intro_rb).gone()

                findViewById<RelativeLayout>(R.id.selectCountBtn).visible()
            }
        } else if (giftCoin + giftDiamond + comboCount + magicPageCount + giftPrice > i) {
            currentSelectGiftTag = GiftTag.TeamWarGift
            findViewById<DotRadioButton>(R.id.btnTeamWarGiftTab).apply {
                isChecked = true
            }
            findViewById<TextView>(R.id.btnChip).apply {
                visibility = View.GONE
            }

            findViewById<ConstraintLayout>(R.id.giftaboutmore).apply {
                visibility = View.GONE
            }
            findViewById<LinearLayout>(R.id.glodLayout).apply {
                visibility = View.VISIBLE
            }

            findViewById<RelativeLayout>(R.id.package_totalValue).apply {
                this.visibility = View.GONE
            }

            findViewById<ConstraintLayout>(R.id.giftabouttime).apply {
                visibility = View.GONE
            }
            // 个数选择按钮
            findViewById<RelativeLayout>(R.id.selectCountBtn).apply {
                visibility = View.VISIBLE
            }

            // 是否显示贵族价格优惠图标

            findViewById<ImageView>(R.id.iv_noble_intro_rb).visible()
            SpanHelper.getInstance().applyGradient(findViewById<DotRadioButton>(R.id.btnTeamWarGiftTab),
                    intArrayOf(
                            context.resources.getColor(R.color.color_7477E7),
                            context.resources.getColor(R.color.color_CB68F9),
                            context.resources.getColor(R.color.color_EC6580)
                    ),
                    floatArrayOf())


        } else {
            currentSelectGiftTag = GiftTag.Package

            findViewById<DotRadioButton>(R.id.btnPackageTab).apply {
                isChecked = true
            }

            findViewById<ConstraintLayout>(R.id.giftaboutmore).apply {
                visibility = View.GONE
            }
            findViewById<ConstraintLayout>(R.id.giftabouttime).apply {
                visibility = View.GONE
            }

            findViewById<TextView>(R.id.btnChip).apply {
                visibility = View.GONE
            }

            findViewById<ImageView>(R.id.iv_noble_intro_rb).visible()

            bindGiftView(defaultPosition)
            clearBagRedDot()

            SpanHelper.getInstance().applyGradient(
                    findViewById<DotRadioButton>(R.id.btnTeamWarGiftTab),
                    intArrayOf(
                            context.resources.getColor(R.color.white),
                            context.resources.getColor(R.color.white)
                    ))

            val lastSendGiftInfo = GiftController.instance.lastSendGiftInfo
            if (lastSendGiftInfo != null && lastSendGiftInfo.whereFrom != 2) {
                packageViewModel?.bagItems?.value.apply {
                    when (this?.size ?: 0) {
                        0 -> {
                        }
                        else -> {

                            EventBusHelper.post(OP.BagNotEmpty())
                            findViewById<RelativeLayout>(R.id.selectCountBtnWrapper).gone()
                        }
                    }
                }
            }

        }

        if (currentSelectGiftTag != giftTag) {
            when (currentSelectGiftTag) {
                GiftTag.Package -> {
                    isComboShowing = false
                    packageViewModel?.bagItems?.apply {
                        value = value ?: CopyOnWriteArrayList()
                    }
                }
                else -> {
                }
            }
            findViewById<TextView>(R.id.tvSendGiftCount).text = "1"
            giftTag = currentSelectGiftTag
        }
        findViewById<GiftSpriritDetailCell>(R.id.giftSpriritDetailCell).updateGiftView(spiritIndex, findViewById<DotRadioButton>(R.id.btnSpiritGiftTab).isChecked)

    }

    companion object {
        private var spiritIndex = 0
        private var defaultPosition = BagItemInfo(0, 0)
    }
}
