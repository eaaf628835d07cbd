/*
 * Rebuilds the package pages of the gift panel each time the observed bag list changes. Items of
 * type 1 or 2 are gathered once each, totalled for value, and split into GridView pages of
 * pageSize that replace the dialog's package views. The click handler on each page stores the
 * tapped item as the current slot in both GiftPanelDialog and GiftController, then refreshes the
 * dialog. After the rebuild, the current slot is kept, set to a default item on the first pass, or
 * cleared if it is no longer in the list. Then the pager adapter is set again.
 */
package com.welvevia.view.GiftPannel

import android.view.View
import android.widget.AdapterView
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.base.view.show
import com.welvevia.R
import com.welvevia.controller.GiftController
import com.welvevia.controller.MetaDataController
import com.welvevia.op.OP
import com.welvevia.widget.ViewPagerEx
import com.rennonix.UU.model.proto.nano.UuItem
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.ceil

class PackageGiftListObserver<T>(private val dialog: GiftPanelDialog) : Observer<T> {
    override fun onChanged(t: T) {
        // The observed value is used as the bag list; iterating a CopyOnWriteArrayList walks a
        // snapshot, so writes made during the loop are not seen.
        val packageItemList = t as CopyOnWriteArrayList<UuItem.UU_BagItem>
        dialog.hasPendingSelection = true
        // 过滤礼物
        val giftItemList: MutableList<BagItemInfo> = ArrayList()
        for (uuBagItem in packageItemList) {
            // 只处理类型1和2的物品
            if (uuBagItem.type == 1 || uuBagItem.type == 2) {
                // An item is skipped when dialog.containsGiftItem reports that it is already in
                // the list built so far.
                if (!dialog.containsGiftItem(
                        giftItemList,
                        uuBagItem
                    )
                ) {
                    giftItemList.add(BagItemInfo(uuBagItem.type, uuBagItem.linkId))
                }
            }
        }

        //计算总价值
        dialog.viewModel?.countTotalValue(giftItemList)
        // 按每页数量计算页数
        val packagePageCount =
            ceil(1.0 * giftItemList.size / dialog.pageSize).toInt()
        // The 1.0 factor above makes the division floating, so ceil rounds a partial page up; an
        // empty list gives 0 pages, which leaves only orderCount indicators.
        val linearLayoutIndic: LinearLayout = dialog.findViewById(R.id.giftindicator)
        // For example, 9 items with pageSize 8 give ceil(9 / 8) = 2 pages. The indicator gets
        // those pages plus orderCount.
        dialog.buildIndicators(
            linearLayoutIndic,
            packagePageCount + dialog.orderCount
        )

        // Old package pages are dropped first, so each change replaces the pages rather than
        // adding to them.
        dialog.pagerAdapter.packageViews.clear()

        for (ind in 0 until packagePageCount) {
            // The pager is given as parent only for layout params; false keeps the grid detached
            // so the pager adapter can add it itself.
            val view: GridView = dialog.inflater?.inflate(
                R.layout.bottom_vp_gridview, dialog.findViewById<ViewPagerEx>(
                    R.id.viewPager
                ), false
            ) as GridView
            // Each page's adapter gets the whole giftItemList plus its page index ind, not a slice
            // of the list.
            val adapter = PackageGiftAdapter(dialog.hostContext, giftItemList, ind)
            view.adapter = adapter
            view.onItemClickListener = object : AdapterView.OnItemClickListener {
                override fun onItemClick(
                    parent: AdapterView<*>?,
                    view: View?,
                    pos: Int,
                    id: Long
                ) {
                    // A null item view is ignored, and the selection stays as it was.
                    if (null != view) {
                        // The selection is stored in both GiftPanelDialog.currentSlot and
                        // GiftController.
                        GiftPanelDialog.currentSlot = (view as PackageGiftItemCell).bagInfo
                        GiftController.get().packageSelectedId = GiftPanelDialog.currentSlot
                        // The send count is reset to 1, in both the count text and the count
                        // selector, only when gift metadata exists for the selected link id.
                        if (MetaDataController.getInstance()
                                .getGiftInfoByGiftId(GiftPanelDialog.currentSlot.linkId) != null
                        ) {
                            val tvSendGiftCount = dialog.findViewById<TextView>(R.id.tvSendGiftCount)
                            tvSendGiftCount.text = "1"
                            dialog.findViewById<GiftSelectCountCell>(R.id.giftSelectCountCell).setSelectedCount(1)
                        }
                        EventBusHelper.post(OP.PackageGiftSelected(GiftPanelDialog.currentSlot))
                        // Redraws this page's grid so it shows the new selection.
                        adapter.notifyDataSetChanged()
                        dialog.bindGiftView(GiftPanelDialog.currentSlot)
                        val info = GiftController.get().lastSendGiftInfo
                        // Runs only when a last sent gift exists and this item differs from it by
                        // id, or that send's whereFrom is not 2. The change is then announced and
                        // the count button wrapper is shown.
                        if (info != null && (GiftPanelDialog.currentSlot.linkId != info.sendGiftId || info.whereFrom != 2)) {
                            EventBusHelper.post(OP.LastSendGiftChanged())
                            val selectCountBtnWrapper =
                                dialog.findViewById<RelativeLayout>(R.id.selectCountBtnWrapper)
                            selectCountBtnWrapper.show()
                        }
                    }
                }
            }
            dialog.pagerAdapter.packageViews.add(view)
        }
        dialog.ensureEmptyCell()
        // Looks for the current slot in the new list by type and link id; needUpdate stays null if
        // it is gone.
        var needUpdate: BagItemInfo? = null
        // 当前选中的礼物数据
        for (tpBagItem in giftItemList) {
            if (tpBagItem.type == GiftPanelDialog.currentSlot.type && tpBagItem.linkId == GiftPanelDialog.currentSlot.linkId) {
                needUpdate = tpBagItem
                break
            }
        }

        // comboShowing is false only on the first rebuild. Then a default is picked if the list is
        // not empty and the current slot is missing or has link id 0; otherwise the current slot
        // is kept. On later rebuilds, a slot that is missing from the list is reset to
        // BagItemInfo(0, 0) in both places.
        if (!dialog.comboShowing) {
            dialog.comboShowing = true
            //默认选中礼物
            if (giftItemList.size > 0 && (null == needUpdate || needUpdate.linkId == 0 || GiftPanelDialog.currentSlot.linkId == 0)) {
                // Example: panelIndex 3, two other pages and pageSize 8 give index 8. Any index
                // outside the list falls back to 0.
                var index = (GiftPanelDialog.panelIndex - dialog.pagerAdapter.giftViews.size) * dialog.pageSize
                if (index >= giftItemList.size || index < 0) {
                    index = 0
                }
                GiftPanelDialog.currentSlot = giftItemList[index]
                //保存当前的选中item
                GiftController.get().packageSelectedId = giftItemList[index]
            }
        } else if (needUpdate == null) {
            //数据变化，需更新，置空选中item
            GiftPanelDialog.currentSlot = BagItemInfo(0, 0)
            //保存当前的选中item
            GiftController.get().packageSelectedId = BagItemInfo(0, 0)
        }

        // The pager adapter is told about the new package views and set on the pager again, so the
        // pager lays out the rebuilt pages.
        dialog.pagerAdapter.notifyDataSetChanged()
        val pager = dialog.findViewById<ViewPagerEx>(R.id.viewPager)
        pager.adapter = dialog.pagerAdapter
        // Called last, after the pager holds the rebuilt pages.
        dialog.observeViewModel()
    }
}
