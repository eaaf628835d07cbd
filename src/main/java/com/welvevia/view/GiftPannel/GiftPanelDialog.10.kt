package com.welvevia.view.GiftPannel

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorratro.base.extensions.isViewVisible
import com.welvevia.R
import com.welvevia.controller.MetaDataController
import com.welvevia.op.OP
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.loadDrawable
import com.rennonix.UU.model.proto.nano.UuGift
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.event.DirectBusUtil
import com.rennonix.happy.hclibrary.common.event.UIBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GiftPanelDialog(context: Context) :
    Dialog(context) {

    private val hostContext = context
    /**
     * 设置详细信息
     */
    private fun bindGiftView(bagItemInfos: BagItemInfo) {
        // Every optional section is hidden first so nothing from a previously bound item lingers;
        // each branch below shows only what applies to its type.
        findViewById<LinearLayout>(R.id.glodLayout).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.giftabouttime).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.giftaboutmore).visibility = View.GONE
        findViewById<TextView>(R.id.btnChip).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.package_totalValue).visibility = View.GONE
        // The total-value row is shown unless the title is exactly "0".
        if (selectedTitle != "0") {
            findViewById<TextView>(R.id.tv_totalValue).text = selectedTitle
            findViewById<RelativeLayout>(R.id.package_totalValue).visibility = View.VISIBLE
        }

        // A type other than 1 or 2 keeps only the resets above.
        when (bagItemInfos.type) {
            1 -> {
                findViewById<RelativeLayout>(R.id.selectCountBtn).visibility = View.VISIBLE
                val giftInfo: UuGift.UU_GiftMetaInfo? = MetaDataController.getInstance().getGiftInfoByGiftId(bagItemInfos.giftId)
                // The time section appears only when there is more than one detail entry; with no
                // view model or no details it stays hidden.
                packageViewModel?.getBagItemDetails(bagItemInfos.giftId, bagItemInfos.type)?.let { data ->
                    if (data.size > 1) {
                        findViewById<ConstraintLayout>(R.id.giftabouttime).visibility = View.VISIBLE
                    } else {
                        findViewById<ConstraintLayout>(R.id.giftabouttime).visibility = View.GONE
                    }
                }
                if (giftInfo != null) {
                    if (giftInfo.detailDesc.isNotEmpty()) {
                        // This check relies on giftabouttime and package_totalValue having just
                        // been set above, so those steps must stay before it.
                        if (findViewById<ConstraintLayout>(R.id.giftabouttime).isViewVisible()) {
                            findViewById<ConstraintLayout>(R.id.giftaboutmore).visibility = View.VISIBLE
                        } else if (findViewById<RelativeLayout>(R.id.package_totalValue).isViewVisible()) {
                            findViewById<ConstraintLayout>(R.id.giftaboutmore).visibility = View.VISIBLE
                        }
                    } else {
                        findViewById<ConstraintLayout>(R.id.giftaboutmore).visibility = View.GONE
                    }
                }
                giftInfo?.giftImageUrl?.let {
                    ImageLoader.with(hostContext).loadDrawable(it).into(findViewById<ImageView>(R.id.gifturl))
                }
             }
            2 -> {
                findViewById<ConstraintLayout>(R.id.giftaboutmore).visibility = View.GONE
                findViewById<LinearLayout>(R.id.glodLayout).visibility = View.GONE
                packageViewModel?.getBagItemDetails(bagItemInfos.giftId, bagItemInfos.type)?.let { data ->
                    if (data.size > 1) {
                        findViewById<ConstraintLayout>(R.id.giftabouttime).visibility = View.VISIBLE
                    } else {
                        findViewById<ConstraintLayout>(R.id.giftabouttime).visibility = View.GONE
                    }
                }

                // Type 2 swaps the count selector for the chip button.
                findViewById<TextView>(R.id.btnChip).visibility = View.VISIBLE

                findViewById<RelativeLayout>(R.id.selectCountBtn).visibility = View.GONE
            }
        }
    }

     fun showMoneyCount(coin: Long) {
        findViewById<TextView>(R.id.myMoneyCount).text = coin.toString()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateCount(notify: OP.GiftSelectCount) {
        // A gift with an effect always shows a count of 1
        val selectedItem = MetaDataController.getInstance().getGiftInfoByGiftId(getGiftIdForTag())
        // A positive effectId forces the count to "1" and ignores the pushed count; the selector
        // cell is hidden either way.
        if (selectedItem != null && selectedItem.giftEffectInfo.effectId > 0) {
            findViewById<TextView>(R.id.tvSendGiftCount).text = "1"
            findViewById<GiftSelectCountCell>(R.id.giftSelectCountCell).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tvSendGiftCount).text = notify.count3.toString()
            findViewById<GiftSelectCountCell>(R.id.giftSelectCountCell).visibility = View.GONE
        }
    }

    /**
     * 向指示器容器里创建指示器小圆点
     */
    private fun buildIndicators(container: LinearLayout, size: Int) {
        container.removeAllViews()
        // With size 0 or less the loop does not run, leaving the container empty. The first dot
        // starts selected.
        for (i in 0..size - 1) {
            val view = View(context)
            if (i == 0) {
                view.isSelected = true
            }
            view.setBackgroundResource(R.drawable.gift_indicator_cicle_bg)
            val w = context.resources.getDimensionPixelSize(R.dimen.gift_indicator_w)
            val lp = LinearLayout.LayoutParams(w, w)
            // Every dot but the last gets a right gap equal to the dot width, so 3 dots get 2
            // gaps.
            if (i != size - 1) {
                lp.rightMargin = context.resources.getDimensionPixelSize(R.dimen.gift_indicator_w)
            }
            container.addView(view, lp)
        }
    }

    /**
     * 选择指示器
     */
    private fun selectIndicator(container: LinearLayout, pos: Int) {
        for (i in 0..container.childCount - 1) {
            val view = container.getChildAt(i)
            // Exactly the dot at pos is selected; a pos outside the range leaves none selected.
            view.isSelected = i == pos
        }
    }

    @Subscribe
    fun onBuGcPush(push:UuPush.UU_WxPayBuyGcPush){
        // This subscriber has no main-thread mode, so the view update is posted to the main
        // thread.
        onMainThread {
            findViewById<TextView>(R.id.myMoneyCount).text = push.balance.toString()
        }
    }

    private var isSending = false
    private var isComboShowing = false
    private var selectedTitle: String? = null
    private var packageViewModel: GiftPackageViewModel? = null
    private var giftTask: Task
    private var giftTitle: String? = null
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Bus registration follows the window's lifetime and is undone on detach.
        UIBus.register(this)
        DirectBusUtil.register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        UIBus.unregister(this)
        // Detaching clears the sending flag and cancels the pending task so a later attach starts
        // fresh.
        isSending = false
        giftTask.cancel()
        DirectBusUtil.unregister(this)
    }
}
