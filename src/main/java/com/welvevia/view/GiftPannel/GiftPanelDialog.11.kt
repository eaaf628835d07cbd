package com.welvevia.view.GiftPannel

import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.dorratro.base.extensions.show
import com.dorratro.tt.core.log.Log
import com.welvevia.R
import com.welvevia.FeatureFlags
import com.welvevia.controller.MetaDataController
import com.welvevia.op.OP
import com.welvevia.utils.SharedPreferencesUtils
import com.welvevia.view.giftCombo.GiftComboClickView
import com.welvevia.widget.DotRadioButton
import com.welvevia.widget.ViewPagerEx
import com.rennonix.UU.model.proto.nano.UuItem
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hcservice.server.UuItemServer
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.launchIO
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.random.Random

class GiftPanelDialog(context: Context, atr: AttributeSet? = null) : Dialog(context) {
    private val context: Context = context
    private var giftTag: GiftTag? = null
    private var selectedGiftId: Int = 0
    private var hopeTag: Boolean = false

    private var giftTitle: String? = null
    private var orderCount: Int = 0
    private var bagGiftIds: List<Int>? = null
    private var comboList: List<Int> = ArrayList<Int>()
    private val columnCount: Int = 0
    private var tabViews: MutableList<View> = mutableListOf()
    var pagerAdapter: GiftViewPagerAdapter? = null
        private set
    var packageViewModel: GiftPackageViewModel? = null
        private set

    companion object {
        /**
         * Companion state is shared by every GiftPanelDialog instance. resetPanel() restores all
         * three values together.
         */
        var currentSlot: BagItemInfo = BagItemInfo(0, 0)

        fun resetPanel() {
            giftCount = 0
            panelIndex = 0
            currentSlot = BagItemInfo(0, 0)
        }
        var giftCount: Int = 0
        var panelIndex: Int = 0
    }

    fun refreshBagItems() {
        launchIO {
            val rsp = UuItemServer.getMyBagItemListReq()


            //测试：用固定礼物填充背包
            if (FeatureFlags.fillTestBagItems) {
                val list = mutableListOf<UuItem.UU_BagItem>()
                for (xx in 0..20) {
                    val bg = UuItem.UU_BagItem()
                    bg.linkId = 30176
                    bg.type = 1
                    list.add(bg)
                    // 0..20 is inclusive, so the test bag always ends up with 21 identical type-1
                    // items.
                    rsp.list = list.toTypedArray()
                }
            }


            // Posted even when empty, so observers receive an empty list rather than keeping stale
            // items.
            var bagItems = CopyOnWriteArrayList<UuItem.UU_BagItem>()
            // && binds tighter than ||, so when fillTestBagItems is on, the ret and null checks
            // are bypassed entirely.
            if (rsp.baseRsp.ret == 0 && rsp.list != null || FeatureFlags.fillTestBagItems) {
                val list: Array<UuItem.UU_BagItem> = rsp.list
                // Only types 1 and 2 reach the panel. Every other bag item type is dropped here.
                val itemList = list.filter { item -> item.type == 1 || item.type == 2 }
                if (itemList.isNullOrEmpty()) {
                    packageViewModel?.bagItems?.postValue(bagItems)
                } else {
                    var newList = mutableListOf<UuItem.UU_BagItem>()
                    packageViewModel?.sortDetailsByExpire(itemList.toMutableList())?.let {
                        if (FeatureFlags.randomBagItemNum) {
                            // Adds 0..99 to the first detail's count of the first sorted item.
                            // This relies on both lists being non-empty.
                            it[0].detailList[0].num = it[0].detailList[0].num + Random.nextInt(100)
                        }
                        newList.addAll(it)
                    }

                    // Collects each distinct linkId of type-1 items that have no local gift meta,
                    // so they can be fetched in one batch.
                    var linkIds = mutableListOf<Int>()
                    newList.forEach {
                        if (it.type != 1) {
                            return@forEach
                        }
                        if (MetaDataController.getInstance().getGiftMetaInfoLocalMap()[it.linkId] == null) {
                            if (!linkIds.contains(it.linkId)) {
                                linkIds.add(it.linkId)
                            }
                        }
                    }
                    // No batch request is sent when every gift's meta is already cached.
                    if (linkIds.isNotEmpty()) {
                        MetaDataController.getInstance().reqBatchGetGiftInfo(linkIds)
                    }
                    packageViewModel?.sortBagItems(newList)?.let { bagItems.addAll(it) }
                    packageViewModel?.bagItems?.postValue(bagItems)
                }
            }
        }
    }

    /** 监听背包变化推送，添加新物品后刷新背包并记录红点状态 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBagItemChangePush(push: UuPush.UU_BagItemChangePush) {
        // Removals do not refresh the bag or set the red dot.
        if (push.isAdd) { //是否是添加新的背包物品，而不是删除旧物品
            refreshBagItems()
            //未选中时，记录红点状态
            if (!findViewById<DotRadioButton>(R.id.btnPackageTab).isSelected) {
                // The flag persists across dialogs, and updateBagRedDot() reads it back later.
                SharedPreferencesUtils.getInstance().putBooleanPreference("Gift_Bag_Red_Dot", true)
            }
        }
    }

    /** 清除背包红点状态 */
    fun clearBagRedDot() {
        SharedPreferencesUtils.getInstance().putBooleanPreference("Gift_Bag_Red_Dot", false)
        (findViewById<DotRadioButton>(R.id.btnPackageTab)).setDotLocal(DotRadioButton.LocalEnum.NONE)
    }

    /** 更新红点状态，选中时清除 */
    fun updateBagRedDot() {
        findViewById<DotRadioButton>(R.id.btnPackageTab)?.let { btnTab ->
            if (btnTab.isSelected) {
                clearBagRedDot()
            } else if (SharedPreferencesUtils.getInstance().getBooleanPreference("Gift_Bag_Red_Dot", false)) {
                (findViewById<DotRadioButton>(R.id.btnPackageTab)).setDotLocal(DotRadioButton.LocalEnum.RIGHT_TOP)
            }
        }
    }

    /**
     * With an empty itemList the tab is checked but the pager stays on its current page.
     */
    fun selectPackageTab() {
        val button = findViewById<DotRadioButton>(R.id.btnPackageTab)
        button.isChecked = true
        //当背包不为空时，跳转到背包礼物页面
        if (pagerAdapter!!.itemList.isNotEmpty()) {
            (findViewById<ViewPagerEx>(R.id.viewPager)).setCurrentItem(pagerAdapter!!.pageList.size, false)
        }
    }

    fun ensureEmptyCell() {
        // Added only when there are no tab views, so at most one empty cell exists.
        if (tabViews.size == 0) {
            val emptyCell = LayoutInflater.from(getContext()).inflate(R.layout.packages_empty_cell, null)
            tabViews.add(emptyCell)
        }
    }

    fun containsGiftItem(list: List<BagItemInfo>, item: UuItem.UU_BagItem): Boolean {
        var isHas: Boolean = false
        for (giftItem in list) {
            // A match needs both type and linkId to be equal. linkId alone is not enough.
            if (giftItem.type == item.type && giftItem.linkId == item.linkId) {
                isHas = true
                break
            }
        }
        return isHas
    }

    @Subscribe
    fun onCanShowMutualLike(oo: OP.DefaultTrueState) {
        Log.i(giftTitle, "CanShowMutualLike GiftLayout")
        // Sets the shared state to false for as long as this dialog is registered.
        oo.value = false
        return
    }

    /**
     * 魔法礼物中奖返回
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomCubeGiftNotify(ar: OP.MagicAwardResult) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendGiftSelectedChanageNotify(bp1: OP.SendGiftSelectedChange) {
        val giftInfo = MetaDataController.getInstance().getGiftInfoByGiftId(getGiftIdForTag())
        if (giftInfo != null) {
            val choiceUserList = findViewById<GiftTopCell>(R.id.giftTopCell).getSendGiftChannelUserInfoList()
            // Applies only to gift type 4 sent to more than one chosen user. The count is forced
            // back to 1.
            if (giftInfo.giftType == 4 && choiceUserList != null && choiceUserList.size > 1) {
                (findViewById<GiftSelectCountCell>(R.id.giftSelectCountCell)).show()
                (findViewById<TextView>(R.id.tvSendGiftCount))?.let {
                    it.text = "1"
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLuckGiftSwitchClosed(oo: OP.LuckGiftSwitchClosed) {
        dismiss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOnGiftSendSuccess(o1: OP.GiftSendEvent) {
        // Only combo sends reset the combo view and restore the count selector.
        if (o1.isComboGift()){
            (findViewById<GiftComboClickView>(R.id.giftComboClickView)).gone()
            (findViewById<RelativeLayout>(R.id.selectCountBtnWrapper)).show()
            findViewById<GiftComboClickView>(R.id.giftComboClickView).showCombo()
            findViewById<GiftComboClickView>(R.id.giftComboClickView).resetCombo()
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHideGiftPannelCombo(ooo0o: OP.HideGiftPannelCombo) {
        findViewById<RelativeLayout>(R.id.selectCountBtnWrapper).gone()
    }

}
