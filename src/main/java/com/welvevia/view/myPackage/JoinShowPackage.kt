/*
 * Shows a vertical list of the user's items with icon, label, title and expiry, and lets a tap
 * toggle whether one item is in use. Construction inflates the layout, builds the adapter and
 * requests the list; on the main thread, the reply either fills the adapter or shows the empty
 * cell. A tap sends a status update, and its reply sets the selected item and switches rows into
 * editable mode. The requesting flag keeps only one update in flight.
 */
package com.welvevia.view.myPackage

import android.graphics.Bitmap
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.welvevia.R
import com.welvevia.adapter.CommonDataAdapter
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.PackageController
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.addHost
import com.welvevia.utils.loadDrawable
import com.welvevia.widget.WrapContentLinearLayoutManager
import com.rennonix.UU.model.proto.nano.UuItem
import com.rennonix.UU.model.proto.nano.UuItem.UU_UserItemInfo
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.common.AppHelper
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlinx.android.synthetic.main.item_join_show.view.*
import kotlinx.android.synthetic.main.join_show_package.view.*

class JoinShowPackage(val mContext: Context, atr: AttributeSet? = null) : ShowPackageBase(mContext, atr) {
    // This is declared above the init block so it already exists when createAdapter hands it to
    // the builder, because property initialisers and init blocks run in source order.
    private var items = mutableListOf<UU_UserItemInfo>()

    init {
        inflate2(this, R.layout.join_show_package)
        setupRecyclerView()
    }

    private var requesting = false
    private var selectedItem: UuItem.UU_UserItemInfo? = null
    private var editable = false
    // Called from init; calling it again builds a new adapter and sends another list request. A
    // null or empty result shows the empty cell and leaves the data unchanged.
    fun setupRecyclerView() {
        recyclerView.layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.adapter = createAdapter()
        getMicItemList(2) {
            onMainThread {
                if (null != it && it.size > 0) {
                    adapter.setData(it)
                    emptyCell.isGone()
                } else {
                    emptyCell.show()
                }
            }
        }
    }

    private fun createAdapter(): CommonDataAdapter<UU_UserItemInfo> {
        adapter = CommonDataAdapter.Builder<UU_UserItemInfo>()
                .setData(items)
                .setLayoutId(R.layout.item_join_show)
                .setBinder { itemView, item, index ->
                    val meta = MetaDataController.getInstance().itemMetaInfoLocalMap[item.itemId]
                    // The corner radius is ten one-dp units, so 10 dp in pixels, with a margin of
                    // 0.
                    val transformation = RoundedCornersTransformation((AppHelper.getDimension(R.dimen.hc_one_dp) * 10).toInt(), 0)

                    // Items with no local metadata load from an empty path and get a null title.
                    ImageLoader.with(mContext).loadDrawable(meta?.itemIcon?.addHost() ?: "")
                            .placeholder(R.drawable.join_show_bg_default)
                            .apply(bitmapTransform(MultiTransformation<Bitmap>(CenterCrop(), transformation)))
                            .into(itemView.iv_item_icon)

                    ImageLoader.with(mContext).loadDrawable(meta?.itemLabel?.addHost() ?: "").into(itemView.iv_label)

                    itemView.tv_item_title.text = meta?.itemName

                    // A positive expiredTime is shown as days remaining. Zero or less dims the
                    // icon to 0.4 and shows the expired badge.
                    if (item.expiredTime > 0) {
                        itemView.iv_item_icon.alpha = 1f
                        itemView.expired.isGone()
                        itemView.expire_time.show()
                        itemView.expire_time.text = "剩余${item.expiredTime}天"
                    } else {
                        itemView.iv_item_icon.alpha = 0.4f
                        itemView.expired.show()
                        itemView.expire_time.isGone()
                    }
                    // Rows are recycled, so alpha is reset here before status 2 may dim the row
                    // again.
                    itemView.tv_item_title.alpha = 1f
                    itemView.alpha = 1f

                    // Until a toggle reply for the tapped item arrives, the checkmark follows the server
                    // itemStatus; status 2 also dims the whole row.
                    when (item.itemStatus) {
                        0 -> {
                            if (!editable) itemView.iv_join_show_selected.isGone()
                        }
                        1 -> {
                            if (!editable) itemView.iv_join_show_selected.show()
                        }
                        2 -> {
                            itemView.alpha = 0.4f
                            if (!editable) itemView.iv_join_show_selected.isGone()
                        }
                    }

                    // Once any toggle reply has arrived, the checkmark ignores itemStatus. Only
                    // the row matching selectedItem shows it, so at most one row is checked.
                    if (editable)
                        if (selectedItem?.itemId == item.itemId)
                            itemView.iv_join_show_selected.show()
                        else
                            itemView.iv_join_show_selected.isGone()
                }
                .setOnItemClick { view, item, _ ->
                    if (item.itemStatus != 2) {
                        if (requesting) {
                            ToastUtils.show("不要点辣么快")
                            return@setOnItemClick
                        }

                        requesting = true
                        // A visible checkmark makes the tap ask to stop using the item (0); a
                        // hidden one asks to use it (1).
                        val use = if (!view.iv_join_show_selected.isShown) 1 else 0
                        PackageController.getInstance().reqUpdateUserItemStatusReq(item.itemId, use) {
                            // Null replies and replies for another item change nothing. A status
                            // other than 0 or 1 keeps the previous selection but still turns on
                            // editable.
                            if (it != null && it.newUserItemStatus.itemId == item.itemId) {
                                if (it.newUserItemStatus.itemStatus == 1) {
                                    selectedItem = item
                                } else if (it.newUserItemStatus.itemStatus == 0) {
                                    selectedItem = null
                                }
                                editable = true
                                // the reply comes on the socket's thread; the list is redrawn on the main one
                                onMainThread { adapter.notifyDataSetChanged() }
                            }

                            // This is cleared on every reply, even null or mismatched ones, so a
                            // later tap can send again.
                            requesting = false
                        }
                    } else {
                        ToastUtils.show("已过期")
                    }
                }
                .build()
        return adapter
    }
    private lateinit var adapter: CommonDataAdapter<UU_UserItemInfo>
}
