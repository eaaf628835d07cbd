package com.welvevia.view.GiftPannel

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorratro.base.extensions.isViewVisible
import com.velverex.SwitchConfig
import com.rennonix.happy.hclibrary.base.view.getSupportFragmentManager2
import com.rennonix.happy.hclibrary.base.view.isHidden
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.FeatureFlags
import com.welvevia.FlutterPageLauncher
import com.welvevia.R
import com.welvevia.activity.RechargeActivity
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.StatController
import com.welvevia.controller.UserController
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.GiftDetailDialog
import com.welvevia.view.GiftTimeListDialog
import com.welvevia.widget.DotRadioButton
import com.welvevia.widget.ViewPagerEx

class GiftPanelDialog(context: Context) : Dialog(context) {

    private var source: String? = null
    private var giftIds: List<Int>? = null
    private var comboList: List<Int>? = null
    private var magicIds: List<Int>? = null
    private var bagGiftIds: List<Int>? = null

    private var tabViews: MutableList<View>? = null

    fun setClickListeners() {
        // 点击其他地方关闭送礼dialog
        findViewById<TextView>(R.id.giftCloseBg).setOnClickListener {
            dismiss()
        }

        // 显示送礼数量布局
        findViewById<RelativeLayout>(R.id.selectCountBtn).setOnClickListener {
            val tabMagic: DotRadioButton = findViewById(R.id.btnMagicGiftTab)
            // The magic tab never opens the count picker.
            if (tabMagic.isChecked) {
                return@setOnClickListener
            }

            // In the package tab the id comes from the current slot. Every other tab uses
            // giftCount.
            val selectedGiftId = if (findViewById<DotRadioButton>(R.id.btnPackageTab).isChecked) {
                currentSlot.giftId
            } else let {
                giftCount
            }

            val info = MetaDataController.instance.getGiftInfoByGiftId(selectedGiftId)
            info?.let {
                // Elvis binds tighter than the comparison, so a null effect info counts as 0. Any
                // gift with an effect id above 0 never opens the count picker.
                if (it.giftEffectInfo?.effectId ?: 0 > 0) return@let

                // 礼物类型为 4 且选中多人时不显示数量选择
                var checkedIds: List<UuCommon.UU_ChannelUserInfo>? =
                    findViewById<GiftTopCell>(R.id.giftTopCell).sendGiftChannelUserInfoList
                val isTeamGift = it.giftType == 4
                // The picker is still shown for a type 4 gift when there is no list or just one
                // recipient. Only a multi-recipient selection is refused.
                if (isTeamGift && checkedIds != null && checkedIds.size > 1) {
                    return@let
                }

                findViewById<GiftSelectCountCell>(R.id.giftSelectCountCell).visibility = View.VISIBLE
            }
        }

        findViewById<TextView>(R.id.sendBtn).setOnClickListener {
            // While intercepted, a tap only refreshes the bag and sends nothing.
            if (FeatureFlags.shouldIntercept()) {
                refreshBagItems()
                return@setOnClickListener
            }

            if (MetaDataController.instance.isAccountTypePatrol) {
                ToastUtils.Instance.show("无法操作")
                return@setOnClickListener
            }

            // Without the magic privilege the noble page opens instead, with uid 0 when no user
            // info is loaded.
            if (giftTag == GiftTag.Magic) {
                if (!ChannelController.instance.checkMagicGiftPrivilege()) {
                    // 没有魔法礼物权限
                    val id = UserController.instance.userInfo?.uid ?: 0
                    FlutterPageLauncher.openNoblePage(hostContext, id)
                    return@setOnClickListener
                }
            }
            StatController.instance.reportGiftSend()
            val tvCount: TextView = findViewById(R.id.tvSendGiftCount)
            // The count label must hold a plain integer, otherwise toInt throws here, after the
            // send has already been reported.
            val sendCount = tvCount.text.toString().toInt()

            var userList: List<UuCommon.UU_ChannelUserInfo>? =
                findViewById<GiftTopCell>(R.id.giftTopCell).sendGiftChannelUserInfoList

            if (userList != null && userList.isNotEmpty()) {
                // tagType 1 sends from the normal tabs and 2 sends from the package. A zero id
                // means nothing is selected, so the send is refused.
                var realGiftId = pageCount
                var tagType = 1
                val tabPackage = findViewById<DotRadioButton>(R.id.btnPackageTab)
                if (tabPackage.isChecked) {
                    realGiftId = currentSlot.giftId
                    tagType = 2
                }
                if (realGiftId == 0) {
                    ToastUtils.Instance.show("请选择赠送物品")
                    return@setOnClickListener
                }
                showGifts(sendCount, realGiftId, tagType, userList)
            } else {
                ToastUtils.Instance.show("请选择送礼对象")
            }
        }

        // The empty listener makes the body consume its own taps, so they don't reach views
        // beneath it such as the closing background.
        findViewById<LinearLayout>(R.id.giftPannelBody)
            .setOnClickListener { }

        if (SwitchConfig.isEnabled()) {
            findViewById<TextView>(R.id.rechargeTxt).setOnClickListener {
                // Repeated taps inside the default fast-click window are dropped, so only one
                // recharge screen starts.
                if(AppHelper.isFastClickDefault()) return@setOnClickListener
                StatController.instance.reportGiftRecharge()
                val intent = Intent(context, RechargeActivity::class.java)
                context.startActivity(intent)
            }
        } else {
            val rechargeView: TextView = findViewById(R.id.rechargeTxt)
            rechargeView.isHidden()
        }

        findViewById<DotRadioButton>(R.id.btnGiftTab).setPreventClickListener {
            val tab: DotRadioButton = findViewById(R.id.btnGiftTab)
            tab.isChecked = true
            findViewById<ViewPagerEx>(R.id.viewPager).setCurrentItem(0, false)
        }
        findViewById<DotRadioButton>(R.id.btnSpiritGiftTab).setPreventClickListener {
            if (giftDiamond > 0) {
                val tab: DotRadioButton = findViewById(R.id.btnSpiritGiftTab)
                tab.isChecked = true
                // Pager pages are laid out tab by tab, so each tab jumps to the sum of the counts
                // before it. For example, with giftCoin 3, giftDiamond 2 and comboCount 1, the
                // magic tab opens page 6. A tab whose guard value is 0 ignores the tap.
                findViewById<ViewPagerEx>(R.id.viewPager).setCurrentItem(giftCoin, false)
            }
        }
        findViewById<DotRadioButton>(R.id.btnNobleGiftTab).setPreventClickListener {
            if (comboCount > 0) {
                val tab: DotRadioButton = findViewById(R.id.btnNobleGiftTab)
                tab.isChecked = true
                findViewById<ViewPagerEx>(R.id.viewPager)
                        .setCurrentItem(giftCoin + giftDiamond, false)
            }
        }
        findViewById<DotRadioButton>(R.id.btnMagicGiftTab).setPreventClickListener {
            if (minCount > 0) {
                val tab: DotRadioButton = findViewById(R.id.btnMagicGiftTab)
                tab.isChecked = true
                findViewById<ViewPagerEx>(R.id.viewPager)
                        .setCurrentItem(giftCoin + giftDiamond + comboCount, false)
            }
        }
        findViewById<DotRadioButton>(R.id.btnTeamWarGiftTab).setPreventClickListener {
            if (giftPrice > 0) {
                val tab: DotRadioButton = findViewById(R.id.btnTeamWarGiftTab)
                tab.isChecked = true
                findViewById<ViewPagerEx>(R.id.viewPager)
                        .setCurrentItem(giftCoin + giftDiamond + comboCount + minCount, false)
            }
        }
        findViewById<DotRadioButton>(R.id.btnPackageTab).setPreventClickListener {
            val tabGiftUnit: DotRadioButton = findViewById(R.id.btnGiftTab)
            tabGiftUnit.isChecked = false

            // Package pages follow all gift pages, so the first one sits at giftViews.size. With
            // no package views the pager stays where it is.
            if (!pagerAdapter.packageViews.isEmpty()) {
                findViewById<ViewPagerEx>(R.id.viewPager)
                    .setCurrentItem(pagerAdapter.giftViews.size, false)
            }
        }
        findViewById<ConstraintLayout>(R.id.giftaboutmore).setPreventClickListener {
            val giftInfo = MetaDataController.instance
                .getGiftInfoByGiftId(currentSlot.giftId)
            GiftDetailDialog(hostContext).apply {
                setGiftInfo(giftInfo)
            }.show()
        }
        findViewById<ConstraintLayout>(R.id.giftabouttime).setPreventClickListener {
            // The time list dialog is told whether the "more" entry is currently visible.
            val isMoreVisible = findViewById<ConstraintLayout>(R.id.giftaboutmore).isViewVisible()

            val dialog = GiftTimeListDialog(isMoreVisible).apply {
                setContext(hostContext)
                // Existing details are replaced only when a view model exists and returns a
                // result. Otherwise they are kept.
                viewModel?.getBagItemDetails(currentSlot.giftId, currentSlot.position)?.let {
                    details.clear()
                    details.addAll(it)
                }
                setGiftId(currentSlot.giftId)
                setSelectedPosition(currentSlot.position)
            }

            dialog.show(hostContext.getSupportFragmentManager2(), "GiftTimeListDialog")
        }
        findViewById<ImageView>(R.id.iv_noble_intro).setPreventClickListener {
            val id = UserController.instance.userInfo?.uid ?: 0
            FlutterPageLauncher.openNoblePage(hostContext, id)
        }

        findViewById<ImageView>(R.id.iv_noble_intro_rb).setPreventClickListener {
            val id = UserController.instance.userInfo?.uid ?: 0
            FlutterPageLauncher.openNoblePage(hostContext, id)
        }
    }

}
