/*
 * A gift grid cell that inflates its layout and, in bind, fills image, name, price, lock state and
 * sign label from the gift metadata for one id. The selection highlight (selectedBg) is set two
 * ways: bind compares the id with GiftController's current selection, and while the cell is
 * attached it receives OP.GiftSelected events over the event bus and compares them with giftId.
 * The currency icon is fetched inside asyncIO and then applied on the main looper.
 */
package com.welvevia.view.GiftPannel

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.welvevia.R
import com.welvevia.controller.ChannelController
import com.welvevia.controller.GiftController
import com.welvevia.controller.MetaDataController
import com.welvevia.op.OP
import com.welvevia.utils.ImageLoaderUtils
import com.rennonix.happy.hclibrary.base.view.asyncIO
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isHidden
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.common.EventBusHelper
import kotlinx.android.synthetic.main.gift_item_cell.view.*
import org.greenrobot.eventbus.Subscribe
import com.welvevia.controller.getCurrencyInfoById

class GiftItemCell constructor(
        mContext: Context, attrs: AttributeSet? = null
) : FrameLayout(mContext, attrs) {

    var TAG = this::class.java.simpleName
    /**
     * Set by bind; updateSelected compares incoming selections against it, so a cell that was
     * never bound reacts as id 0.
     */
    var giftId: Int = 0

    init {
        inflate2(this, R.layout.gift_item_cell)
        initView()
        initData()
    }

    fun initView() {

    }

    fun initData() {

    }

    /**
     * Registering here and unregistering on detach means a cell receives selection events only
     * while it is attached.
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
     * One event reaches every attached cell: the matching cell shows its highlight and all others
     * hide theirs.
     */
    @Subscribe
    fun updateSelected(op: OP.GiftSelected) {
        if (op.selectedId == giftId) {
            showSelected()
        } else {
            hideSelected()
        }
    }

    fun bind(id: Int) {
        giftId = id
        // 礼物信息
        val giftInfo = MetaDataController.getInstance().getGiftInfoByGiftId(id)

        // 货币图片
        asyncIO {
            // Currency id 11 is fixed; the result is posted to the main looper before touching
            // imgMoneyIcon, since Android views are updated on the UI thread.
            val currencyIcon = MetaDataController.getInstance().getCurrencyInfoById(11)
            currencyIcon?.let {
                Handler(Looper.getMainLooper()).post {
                    ImageLoaderUtils.loadImage(imgMoneyIcon, it.img)
                }
            }
        }

        //特权礼物的处理
        if (giftInfo != null) {
            // Each clause pairs a type with its check (&& binds tighter than ||): e.g. giftType 2
            // with checkMagicGiftPrivilege false shows the lock at alpha 0.3; types other than 1
            // to 3 are never locked.
            if (giftInfo.giftType == 1 && !ChannelController.getInstance().checkMeIfNobility() ||
                    giftInfo.giftType == 2 && !ChannelController.getInstance().checkMagicGiftPrivilege() ||
                    giftInfo.giftType == 3 && !ChannelController.getInstance().isWarTemplate) {
                iv_lock_gift.visible()
                rl_gift_content.alpha = 0.3.toFloat()
            } else {
                iv_lock_gift.isHidden()
                rl_gift_content.alpha = 1.toFloat()
            }

            ImageLoaderUtils.loadImage(imgGift, giftInfo?.giftImageUrl)
            tvDesc.text = giftInfo.giftName
            tvMoney.text = giftInfo.giftPrice.toString()
            // Either flag equal to 2 is enough to show the marker.
            if (giftInfo.flag1 == 2 || giftInfo.flag2 == 2) {
                allChannelGift.visibility = View.VISIBLE
            } else {
                allChannelGift.visibility = View.GONE
            }

            // flag3 100 and 101 each set text, visibility and background together so a reused cell
            // never keeps a previous gift's label; any other value goes to isHidden.
            if (giftInfo.flag3 == 100) {
                tv_gift_sign.text = "复活"
                tv_gift_sign.visible()
                tv_gift_sign.background = resources.getDrawable(R.drawable.room_team_war_gift_resurrect)
            } else if (giftInfo.flag3 == 101) {
                tv_gift_sign.text = "攻击"
                tv_gift_sign.visible()
                tv_gift_sign.background = resources.getDrawable(R.drawable.room_team_war_gift_attack)
            } else {
                tv_gift_sign.isHidden()
            }
        }

        // Sets the initial highlight from the controller, since a selection event may have been
        // posted before this cell was bound; this runs even when giftInfo is null.
        if (GiftController.get().selectedId == id) {
            showSelected()
        } else {
            hideSelected()
        }

    }

    fun showSelected() {
        selectedBg.visibility = View.VISIBLE
    }

    fun hideSelected() {
        selectedBg.visibility = View.GONE
    }
}
