package com.welvevia.view.GiftPannel

import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dorratro.base.extensions.gone
import com.welvevia.R
import com.welvevia.controller.ChannelController
import com.welvevia.controller.GiftController
import com.welvevia.controller.MetaDataController
import com.welvevia.view.giftSpirit.GiftSpriritDetailCell
import com.welvevia.widget.DotRadioButton
import com.welvevia.widget.ViewPagerEx
import com.rennonix.UU.model.proto.nano.UuGift
import com.rennonix.happy.hclibrary.base.view.show

class GiftPanelDialog(mContext: Context, atr: AttributeSet? = null) : Dialog(mContext) {

    private var giftTitle: String? = null

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Kept in the companion object, so one selection is shared by every dialog instance and
         * survives after a dialog is closed.
         */
        private var selectedGiftId = 0
    }

    private var isSending = false

    var packageViewModel: GiftPackageViewModel? = null

    var pagerAdapter: GiftViewPagerAdapter

    private var hasPendingSelection = false

    private var comboCount = 0

    private var nobleGiftPageCount = 0
    private var magicPageCount = 0
    private var teamWarPageCount = 0
    private var normalPageCount = 0
    private var spiritPageCount = 0

    private var giftIds: List<Int> = ArrayList()
    private var nobleGiftIds: List<Int> = ArrayList()

    private fun applyTabVisibility() {
        // When the patch redirect reports the call as handled, the body is skipped; the same guard
        // opens the other methods.
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 24167, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        // A tab is shown only when its category has at least one page; the normal tab is never
        // hidden here.
        if (nobleGiftPageCount == 0) {
            findViewById<DotRadioButton>(R.id.btnNobleGiftTab)!!.gone()
        } else {
            findViewById<DotRadioButton>(R.id.btnNobleGiftTab)!!.show()
        }
        if (magicPageCount == 0) {
            findViewById<DotRadioButton>(R.id.btnMagicGiftTab)!!.gone()
        } else {
            findViewById<DotRadioButton>(R.id.btnMagicGiftTab)!!.show()
        }
        if (teamWarPageCount == 0) {
            findViewById<DotRadioButton>(R.id.btnTeamWarGiftTab)!!.gone()
        } else {
            findViewById<DotRadioButton>(R.id.btnTeamWarGiftTab)!!.show()
        }
        if (spiritPageCount == 0) {
            findViewById<DotRadioButton>(R.id.btnSpiritGiftTab)!!.gone()
        } else {
            findViewById<DotRadioButton>(R.id.btnSpiritGiftTab)!!.show()
        }
    }

    // Opens the page of the pending package selection, else preselects the first noble or normal gift.
    private fun observeViewModel() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 24168, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        if (hasPendingSelection) {
            // -1 stands for "no position", both when the view model is null and when it has none.
            val targetPage = packageViewModel?.pagePosition ?: -1
            if (targetPage != -1 && targetPage <= pagerAdapter.getCount()) {
                findViewById<ViewPagerEx>(R.id.viewPager)!!.currentItem = targetPage
                selectTab(targetPage)
            } else if (ChannelController.getInstance().checkMeIfNobility() && nobleGiftIds.size > 0) {
                selectedGiftId = nobleGiftIds[0]
                GiftController.getInstance().setSelectedId(selectedGiftId)
                // Noble pages come after the normal and spirit pages: with 3 normal and 1 spirit
                // page, the first noble page is index 4.
                findViewById<ViewPagerEx>(R.id.viewPager)!!.currentItem = normalPageCount + spiritPageCount
                selectTab(normalPageCount + spiritPageCount)
                findViewById<GiftSpriritDetailCell>(R.id.giftSpriritDetailCell)!!.showGift(selectedGiftId)
            } else if (giftIds.size > 0) {
                selectedGiftId = giftIds[0]
                GiftController.getInstance().setSelectedId(selectedGiftId)
                findViewById<ViewPagerEx>(R.id.viewPager)!!.currentItem = 0
                selectTab(0)
                findViewById<GiftSpriritDetailCell>(R.id.giftSpriritDetailCell)!!.showGift(selectedGiftId)
            }
        }
    }

    // Falls back to the first gift when the selected one is unknown or not permitted.
    private fun initTabs() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 24169, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        // 0 means nothing is selected, so the lookup and fallback are skipped and 0 is shown.
        if (selectedGiftId > 0) {
            val giftInfo: UuGift.UU_GiftMetaInfo? = MetaDataController.getInstance().getGiftMetaInfoLocalMap()[selectedGiftId]
            if (giftInfo != null) {

                // && binds tighter than ||: giftType 1 needs nobility and giftType 2 needs the
                // magic privilege; other types are always kept.
                if (giftInfo.giftType == 1 && !ChannelController.getInstance().checkMeIfNobility() || giftInfo.giftType == 2 && !ChannelController.getInstance().checkMagicGiftPrivilege()) {
                    selectedGiftId = if (giftIds.size > 0) {
                        giftIds[0]
                    } else {
                        // With no gifts the selection is cleared to 0.
                        0
                    }
                }
            } else {
                selectedGiftId = if (giftIds.size > 0) {
                    giftIds[0]
                } else {
                    0
                }
            }
        }
        findViewById<GiftSpriritDetailCell>(R.id.giftSpriritDetailCell)!!.showGift(selectedGiftId)
    }
}
