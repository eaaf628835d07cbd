/*
 * Fills a RecyclerView with the dragon fight rewards held by ChannelController, one row per
 * reward. refreshRewards rebuilds the items list and redraws everything. DragonRewardVH binds each
 * row by looking the reward's objectId up in MetaDataController's gift or item map to get its
 * icon, name and price. The price decides whether a currency icon is fetched and shown, and days
 * or num decides the quantity label.
 */
package com.welvevia.view.roomPage.dragon.vh

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welvevia.R
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.databinding.ItemDragonRewardBinding
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.addHost
import com.welvevia.view.recyclerView.AbsRVAdapter
import com.welvevia.view.recyclerView.AbsViewHolder
import com.welvevia.view.recyclerView.DataWrapper
import com.rennonix.UU.model.proto.nano.UuFightDragon
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.view.launchMain
import com.rennonix.happy.hclibrary.base.view.withIO
import com.welvevia.controller.getCurrencyInfoById

class DragonRewardListAdapter(private val mContext: Context) : AbsRVAdapter() {
    private var inflater = LayoutInflater.from(mContext)

    /**
     * Every row uses DragonRewardVH; viewType is passed on but never used to choose a layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbsViewHolder {
        return createItemViewHolder(parent, viewType)
    }

    fun createItemViewHolder(parent: ViewGroup, viewType: Int): AbsViewHolder {
        val binding = ItemDragonRewardBinding.inflate(inflater, parent, false)
        return DragonRewardVH(binding)
    }

    fun refreshRewards() {
        // Clearing first makes this call replace the rows rather than append to them, and an empty
        // reward list leaves the adapter empty.
        items.clear()
        ChannelController.getInstance().dragonRewardGiftList.forEach {
            items.add(
                DataWrapper(
                    1,
                    it
                )
            )
        }
        notifyDataSetChanged()
    }

    class DragonRewardVH(val binding: ItemDragonRewardBinding) :
        AbsViewHolder(binding.root) {
        override fun bindData(position: Int, item: Any?, payload: Any?) {
            // Rows hold the raw UU_FightAwardAwardItem objects that refreshRewards adds, so any
            // other item type fails this cast.
            val data = item as UuFightDragon.UU_FightAwardAwardItem
            // A reward with neither a count nor days left is dimmed: for example, num 0 and days 0
            // gives alpha 0.4.
            itemView.alpha = if (data.num <= 0 && data.days <= 0) {
                0.4f
            } else {
                1f
            }
            // These defaults stay when the objectId has no metadata entry, so such a row gets
            // price 0 and takes the no-price branch below.
            var logoUrl = ""
            var price = 0
            var rewardName = ""
            // container type 13 holds gifts, every other type holds items
            when (data.itemContainerType) {
                13 -> {
                    val giftMetaInfo =
                        MetaDataController.getInstance().giftMetaInfoLocalMap[data.objectId]
                    if (giftMetaInfo != null) {
                        logoUrl = addHost(giftMetaInfo.giftImageUrl)
                        price = giftMetaInfo.giftPrice
                        rewardName = giftMetaInfo.giftName
                    }
                }
                else -> {
                    val gift = MetaDataController.getInstance().itemMetaInfoLocalMap[data.objectId]
                    if (gift != null) {
                        logoUrl = addHost(gift.itemIcon)
                        price = gift.price
                        rewardName = gift.itemName
                    }
                }
            }
            ImageLoader2.loadImage(
                itemView.context,
                binding.ivIcon,
                logoUrl,
                R.drawable.default_img
            )
            binding.tvRewardName.text = rewardName
            if (price > 0) {
                binding.tvRewardPrice.text = "价值 $price"
                // The currency lookup runs in a coroutine. The coin view is shown right away and
                // gets its image only if the lookup returns a non-null result.
                launchMain {
                    // the icon of currency 11 is shown next to the price
                    val coonUrl =
                        MetaDataController.getInstance().getCurrencyInfoById(11)
                    if (coonUrl != null) {
                        withIO {
                            ImageLoader2.loadImage(
                                binding.root.context,
                                binding.ivMoneyCoin,
                                addHost(coonUrl.img)
                            )
                        }
                    }
                }
                binding.ivMoneyCoin.show()
            } else {
                binding.tvRewardPrice.text = "无价之宝"
                binding.ivMoneyCoin.isGone()
            }
            // Days take precedence over the count: days 3 with num 5 shows x3天, and days 0 with
            // num 5 shows x5. When both are zero, a priced reward shows 0 and an unpriced one
            // shows 0天.
            binding.tvNum.text = if (data.days > 0) {
                "x${data.days}天"
            } else if (data.num > 0) {
                "x${data.num}"
            } else if (price > 0) {
                "0"
            } else {
                "0天"
            }
        }
    }
}
