/*
 * Holds the bag contents and the running total value shown by the gift package panel. Bag entries
 * live in a LiveData list of UU_BagItem, each with an array of details carrying a num and an
 * expireTime. countTotalValue prices the chosen entries through MetaDataController metadata and
 * reads counts from the bag through getBagCount. The two sort methods order bag entries and their
 * details by expiry, and consumeItem deducts used counts from the bag's details and republishes
 * the list to observers.
 */
package com.welvevia.view.GiftPannel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welvevia.controller.MetaDataController
import com.rennonix.UU.model.proto.nano.UuGift.UU_GiftMetaInfo
import com.rennonix.UU.model.proto.nano.UuItem.UU_BagItem
import com.rennonix.UU.model.proto.nano.UuItem.UU_BagItemDetail
import com.rennonix.UU.model.proto.nano.UuItem.UU_ItemMetaInfo
import java.util.ArrayList
import java.util.Collections
import java.util.Comparator
import java.util.concurrent.CopyOnWriteArrayList

class GiftPackageViewModel : ViewModel() {

    private val TAG = "GiftPackageViewModel"

    val bagItems = MutableLiveData<CopyOnWriteArrayList<UU_BagItem>>()

    /**
     * The JvmName is needed because the Kotlin property bagItems already produces a JVM getter
     * named getBagItems, and two methods with that signature would clash.
     */
    @JvmName("getBagItemsFn")
    fun getBagItems(): MutableLiveData<CopyOnWriteArrayList<UU_BagItem>> {
        return bagItems
    }

    /**
     * Starts at -1 and holds whatever position setSelectedPosition last stored.
     */
    private var selectedPosition: Int = -1

    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
    }

    fun getSelectedPosition(): Int = selectedPosition

    val totalValue = MutableLiveData(0)

    @JvmName("getTotalValueFn")
    fun getTotalValue(): MutableLiveData<Int> {
        return totalValue
    }

    /**
     * Type 1 entries are priced by gift price and type 2 entries only when the item name equals
     * that fixed name. Anything else, or any entry whose price is 0 or has no metadata, adds
     * nothing. For example, a gift priced 10 with bag details of 2 and 3 adds 50.
     */
    fun countTotalValue(giftIdList: List<BagItemInfo>) {
        var value = 0
        for (item in giftIdList) {
            if (item.type == 1) {
                val giftInfo =
                    MetaDataController.getInstance().getGiftInfoByGiftId(item.linkId)
                if (giftInfo?.giftPrice ?: 0 > 0) {
                    val count = getBagCount(item.linkId, item.type)
                    value += count * giftInfo!!.giftPrice
                }

            } else if (item.type == 2) {
                val itemInfo =
                    MetaDataController.getInstance()
                        .getItemMetaInfoLocalMap()[item.linkId]

                if (itemInfo?.itemName == "礼物碎片") {
                    Log.d(TAG, "price:${itemInfo.price}")
                    if (itemInfo?.price ?: 0 > 0) {
                        val count = getBagCount(item.linkId, item.type)
                        value += count * itemInfo!!.price
                    }

                }

            }

        }
        totalValue.value = value
        Log.d(TAG, "countTotalValue:${totalValue.value}")
    }

    /**
     * Only the first bag entry matching both linkId and type is summed, and negative or zero nums
     * are skipped. It returns 0 when nothing matches or the bag list has not been set.
     */
    fun getBagCount(id: Int, type: Int): Int {
        var count = 0
        bagItems.value?.forEach {
            if (id == it.linkId && type == it.type) {
                val details = it.detailList
                for (detail in details) {
                    if(detail.num>0){
                        count += detail.num
                    }

                }
                return count
            }
        }
        return count
    }

    fun getBagItemDetails(id: Int, type: Int): List<UU_BagItemDetail> {
        bagItems.value?.forEach {
            if (id == it.linkId && type == it.type) {
                val details = it.detailList

                // toList copies the details into a new list, so callers can't reorder the item's
                // own array through it.
                return details.toList()
            }
        }
        return ArrayList()
    }

    fun sortDetailsByExpire(infoList: List<UU_BagItem>): List<UU_BagItem> {
        if (infoList.isEmpty()) {
            return ArrayList()
        }
        for (item in infoList) {
            item.detailList?.let {
                // asList is a view backed by the detail array, so this sort reorders each item's
                // array in place, and the same list is returned.
                Collections.sort(it.asList(), DetailExpireComparator())
            }
        }
        return infoList
    }

    fun sortBagItems(infoList: MutableList<UU_BagItem>): List<UU_BagItem> {

        if (infoList.isEmpty()) {
            return ArrayList()
        }
        if (infoList.size < 2) {
            return infoList
        }

        // Ascending by the first detail's expireTime, with expireTime 0 moved to the end;
        // equal expireTime puts the higher gift price first.
        infoList.sortWith(Comparator<UU_BagItem> { o1, o2 ->
            val expire1 = if (o1.detailList.isNotEmpty()) {
                val detail = o1.detailList
                detail[0].expireTime
            } else {
                0
            }
            val expire2 = if (o2.detailList.isNotEmpty()) {
                val detail = o2.detailList
                detail[0].expireTime
            } else {
                0
            }
            var result = expire1 - expire2

            val gift2 = MetaDataController.getInstance()
                .getGiftMetaInfoLocalMap()
                .get(o2.linkId)
            val price2 = gift2?.giftPrice ?: 0

            val gift1 = MetaDataController.getInstance()
                .getGiftMetaInfoLocalMap()
                .get(o1.linkId)
            val price1 = gift1?.giftPrice ?: 0

            // A zero expireTime counts as "last". For example, with expire1 = 0 and expire2 = 100,
            // result is -100 and becomes 100, so o1 sorts after o2. Ties, including both being 0,
            // fall back to price, so a higher price comes first.
            if (result == 0) result = price2 - price1
            else if (expire1 == 0 || expire2 == 0) result *= -1
            result
        })

        return infoList

    }

    // Deducts the used count from the matching gift's details in order and drops emptied details.
    fun consumeItem(type: Int, selectCount: Int, linkId: Int) {
        var count = selectCount
        if (type == 2) {
            val gift = bagItems.value?.firstOrNull { linkId == it.linkId && it.type == 1 } ?: return
            gift.detailList?.forEach {
                // The walk is in detail order. With details 3 and 5 and selectCount 4, the first
                // drops to 0 with 1 left to take, and the second becomes 4. Once count reaches 0,
                // later details are left unchanged.
                if (it.num in 1 until count) {
                    count -= it.num
                    it.num = 0
                } else if (it.num > 0) {
                    it.num -= count
                    count = 0
                }
            }
            val newDetail =
                gift.detailList.filter { it.num > 0 }
            if (newDetail.isNotEmpty()) {
                gift.detailList = newDetail.toTypedArray()
            } else {
                // When every detail is used up, the whole gift entry is removed from the bag list.
                bagItems.value?.remove(gift)
            }
            // postValue republishes the same list that was changed in place, so observers get
            // notified from any thread.
            bagItems.postValue(bagItems.value)
        }
    }

    // Details with expireTime 0 go last, the rest by ascending expireTime.
    class DetailExpireComparator : Comparator<UU_BagItemDetail> {
        override fun compare(o1: UU_BagItemDetail, o2: UU_BagItemDetail): Int {
            if (o1.expireTime == 0)
                return 1
            else if (o2.expireTime == 0)
                return -1
            return if (o1.expireTime > o2.expireTime)
                1
            else -1
        }
    }

}
