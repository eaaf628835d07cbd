/*
 * Shows one gift-bag cell for either a gift (type 1) or an item (type 2) described by a
 * BagItemInfo. bind pulls the count and detail list from the activity-scoped GiftPackageViewModel
 * and the name, icon and price from MetaDataController, then fills the icon, description, count,
 * price and remaining validity. The selection highlight is set at the end of bind from
 * GiftController's packageSelectedId. While attached to a window, the cell also follows
 * OP.PackageGiftSelected events over EventBus. Child views are found once per id and kept in a
 * SparseArray.
 */
package com.welvevia.view.GiftPannel

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.tencent.mars.xlog.Log
import com.dorratro.base.extensions.show
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.controller.GiftController
import com.welvevia.controller.MetaDataController
import com.welvevia.op.OP
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.TimeUtils
import com.welvevia.utils.loadDrawable
import com.rennonix.UU.model.proto.nano.UuGift
import com.rennonix.UU.model.proto.nano.UuItem
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.common.EventBusHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.welvevia.controller.getCurrencyInfoById

/**
 * Function: 礼物打包item
 */
class PackageGiftItemCell constructor(
    val mContext: Context,
    attrs: AttributeSet? = null
) : FrameLayout(mContext, attrs) {

    /**
     * Holds the giftId and type pair used for view-model lookups and for matching the selection;
     * it stays (0, 0) until bind runs.
     */
    var bagInfo: BagItemInfo = BagItemInfo(0, 0)
        set(value) {
            field = value
        }

    var TAG = javaClass.simpleName

    /**
     * Maps view ids to child views; only getCachedView fills it.
     */
    private val viewCache: SparseArray<View> by lazy {
        SparseArray<View>()
    }

    /**
     * The layout must be inflated here before any getCachedView call, because the lookup searches
     * this view's children.
     */
    init {
        inflate2(R.layout.package_gift_item_cell)
        initEvents()
        initViews()
    }

    fun initViews() {
    }

    fun initEvents() {
    }

    /**
     * Registering on attach and unregistering on detach means only cells currently in a window
     * receive selection events.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBusHelper.register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBusHelper.unregister(this)
    }

    /**
     * Hiding the highlight first stops a reused cell from showing the previous item's selection
     * until the final check at the end of bind.
     */
    fun bind(bagInfo: BagItemInfo) {
        hideSelected()
        this.bagInfo = bagInfo

        // The cast requires the Context to be an AppCompatActivity; scoping by activity gives
        // every cell the same GiftPackageViewModel.
        val viewModel =
            ViewModelProvider(mContext as AppCompatActivity).get(GiftPackageViewModel::class.java)
        // May be null or empty; the price block and the validity text below run only when it has
        // entries.
        val list: List<UuItem.UU_BagItemDetail>? = viewModel.getBagItemDetails(bagInfo.giftId, bagInfo.type)
        if (bagInfo.type == 1) {//礼物
            val tvMoney = getCachedView(R.id.tvMoney) as TextView
            tvMoney.visibility = View.VISIBLE
            val bagInfoBean: UuGift.UU_GiftMetaInfo? =
                MetaDataController.getInstance().getGiftInfoByGiftId(bagInfo.giftId)
            // Missing metadata is only logged; the count below is still shown.
            if (bagInfoBean == null) {
                Log.e(
                    TAG,
                    "BagInfoBean is empty by linkId:${bagInfo.giftId},后台礼物数据没有配置这个id"
                )
            } else {
                //加载礼物Icon
                bagInfoBean?.let { bean ->
                    bean.giftImageUrl?.let {
                        ImageLoader.with(this)
                            .loadDrawable(it)
                            .into(getCachedView(R.id.imgGift) as ImageView)
                    }
                    //礼物描述
                    (getCachedView(R.id.tvDesc) as TextView).text = bean.giftName
                    //加载平台旗舰礼物
                    if (bean.flag1 == 2 || bagInfoBean.flag2 == 2) {
                        val allChannelGift = getCachedView(R.id.allChannelGift) as ImageView
                        allChannelGift.visibility = View.VISIBLE
                    } else {
                        val allChannelGift = getCachedView(R.id.allChannelGift) as ImageView
                        allChannelGift.visibility = View.GONE
                    }
                }
            }
            //礼物个数
            val itemCount = getCachedView(R.id.itemCount) as TextView
            // A count of 3 renders as "x3".
            itemCount.text = "x" + viewModel.getBagCount(bagInfo.giftId, bagInfo.type)

            if (!list.isNullOrEmpty()) {
                //货币图标
                if ((bagInfoBean?.giftPrice ?: 0) > 0) {
                    (getCachedView(R.id.imgMoneyIcon) as ImageView).visible()
                    //货币数量
                    (getCachedView(R.id.tvMoney) as TextView).text =
                        (bagInfoBean?.giftPrice ?: 0).toString()
                    //加载货币icon
                    (mContext as AppCompatActivity).doLaunch {
                        // The currency icon is fetched inside doLaunch on the activity, so it can
                        // be set after bind has returned; if the lookup gives null, the image is
                        // left unchanged.
                        val info = MetaDataController.getInstance().getCurrencyInfoById(11)
                        info?.let {
                            ImageLoader
                                .with(getCachedView(R.id.imgMoneyIcon) as ImageView)
                                .loadDrawable(it.img)
                                .into(getCachedView(R.id.imgMoneyIcon) as ImageView)
                        }
                    }
                } else {
                    (getCachedView(R.id.tvMoney) as TextView).isGone()
                    (getCachedView(R.id.imgMoneyIcon) as ImageView).isGone()
                }
            }
        } else if (bagInfo.type == 2) {//道具，先隐藏币图标
            (getCachedView(R.id.imgMoneyIcon) as ImageView).isGone()
            (getCachedView(R.id.tvMoney) as TextView).visibility = View.GONE
            // For items, the money views and badge are hidden first, and only the price case below
            // shows them again.
            val allChannelGift = getCachedView(R.id.allChannelGift) as ImageView
            allChannelGift.visibility = View.GONE
            //礼物个数
            val itemCount = getCachedView(R.id.itemCount) as TextView
            // The count uses the same view-model call as gifts, keyed by type 2.
            itemCount.text = "x" + viewModel.getBagCount(bagInfo.giftId, bagInfo.type)

            //加载道具icon
            val info =
                MetaDataController.getInstance().getItemMetaInfoLocalMap()[bagInfo.giftId]
            // Looked up by giftId in the local item map; with no entry, the icon and description
            // keep their earlier contents.
            info?.let { item ->
                item.itemIcon?.let {
                    ImageLoader.with(this).loadDrawable(it)
                        .into(getCachedView(R.id.imgGift) as ImageView)
                }
                //描述
                (getCachedView(R.id.tvDesc) as TextView).text = item.itemName
                // The price is shown only for an item whose name equals this exact string and
                // whose price is positive.
                if (item.itemName == "礼物碎片" && item.price > 0) {
                    (getCachedView(R.id.tvMoney) as TextView).show()
                    (getCachedView(R.id.tvMoney) as TextView).text = item.price.toString()

                    (getCachedView(R.id.imgMoneyIcon) as ImageView).visible()
                    //加载货币icon
                    (mContext as AppCompatActivity).doLaunch {
                        // This uses the same currency-icon lookup as the gift branch, with the
                        // same late or skipped update.
                        val info = MetaDataController.getInstance().getCurrencyInfoById(11)
                        info?.let {
                            ImageLoader
                                .with(getCachedView(R.id.imgMoneyIcon) as ImageView)
                                .loadDrawable(it.img)
                                .into(getCachedView(R.id.imgMoneyIcon) as ImageView)
                        }
                    }
                }
            }
        }
        //有效时间
        if (!list.isNullOrEmpty()) {
            // Only the first detail's expiry is used.
            val detail = list[0]
            if (detail.expireTime > 0) {
                // Both sides are in seconds, because the clock is divided by 1000. An expiry of
                // now + 90000 gives 90000 seconds, which is at least 86400, so the text is white.
                // An expiry of now + 3600 gives 3600, so the text is pink.
                val expireTime = detail.expireTime.minus(System.currentTimeMillis().div(1000))
                (getCachedView(R.id.tv_valid) as TextView).text =
                    "剩余" + expireTime.toInt().let { TimeUtils.formatRemainingTime(it.toInt()) }
                //剩余不足一天时显示粉色字
                if ((detail.expireTime).minus(System.currentTimeMillis().div(1000)) < 86400) {
                    (getCachedView(R.id.tv_valid) as TextView).setTextColor(Color.parseColor("#FE65A0"))
                } else {
                    (getCachedView(R.id.tv_valid) as TextView).setTextColor(Color.parseColor("#FFFFFF"))
                }
                (getCachedView(R.id.tv_valid) as TextView).visible()
            } else {
                (getCachedView(R.id.tv_valid) as TextView).isGone()
            }
        }

        // Both giftId and type must match, so a gift and an item that share an id are not both
        // highlighted.
        if (GiftController.get().packageSelectedId.giftId == bagInfo.giftId
            && GiftController.get().packageSelectedId.type == bagInfo.type
        ) {
            showSelected()
        } else {
            hideSelected()
        }
    }

    fun showSelected() {
        (getCachedView(R.id.selectedBg) as TextView).visibility = View.VISIBLE
    }

    fun hideSelected() {
        (getCachedView(R.id.selectedBg) as TextView).visibility = View.GONE
    }

    /**
     * Runs on the main thread because it changes view visibility; it applies the same match rule
     * as the end of bind.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPackageGiftSelected(op: OP.PackageGiftSelected) {
        if (op.packageSelectedId.giftId == bagInfo.giftId
            && op.packageSelectedId.type == bagInfo.type
        ) {
            showSelected()
        } else {
            hideSelected()
        }
    }

    /**
     * The first call for an id runs findViewById and stores the result, and later calls return the
     * cached view.
     */
    private fun getCachedView(id: Int): View? = viewCache[id]
        ?: findViewById<View>(id).also { viewCache.put(id, it) }
}
