/*
 * Draws one recharge product tile with its amount, its price and a currency icon, and highlights
 * it when it is the selected product. bindInfo fills the texts and picks the style from the
 * selected id it is given. onUpdate restyles the tile whenever an OP.RechargeDialogSelected event
 * arrives on UIBus, which it listens to only while attached to a window. Child views are looked up
 * through findCachedView, which remembers each lookup in a lazily created SparseArray. Each method
 * except initViews first goes through PatchProxy.proxy and returns early when that reports
 * isSupported.
 */
package com.welvevia.view.recharge

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.welvevia.R
import com.welvevia.controller.MetaDataController
import com.welvevia.op.OP
import com.welvevia.utils.ImageLoaderUtils
import com.rennonix.UU.model.proto.nano.UuCurrency
import com.rennonix.happy.hclibrary.base.view.asyncIO
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.event.UIBus
import org.greenrobot.eventbus.Subscribe
import java.math.BigDecimal
import com.welvevia.controller.getCurrencyInfoById

class RechargeGridItemCell(mContext: Context, atr: AttributeSet? = null) : FrameLayout(mContext, atr) {

    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private var viewCache: SparseArray<View?>? = null
    var TAG: String = this.javaClass.simpleName
    /**
     * Set by bindInfo and compared with each selection event to decide the style. It stays 0 until
     * the first bind.
     */
    var productId = 0//充值产品id
    var info: UuCurrency.UU_GcAppstoreProductInfo? = null

    init {
        // Inflation must come first, because startAfterInit and the style methods find their
        // children through findCachedView.
        inflate2(this, R.layout.recharge_grid_item_cell)
        startAfterInit()
        initViews()
    }

    fun initViews() {

    }

    fun bindInfo(info: UuCurrency.UU_GcAppstoreProductInfo, selecetId: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(info, Integer.valueOf(selecetId)), this, changeQuickRedirect, false, 32345, arrayOf(UuCurrency.UU_GcAppstoreProductInfo::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        productId = info.productId
        this.info = info
        (findCachedView(R.id.rechargeDesc) as TextView).setText(info.num.toString())

        // wxcPrice is divided by 100 for display. When there is a remainder, the price is rounded
        // half-up to two places, so 1250 shows as 12.5. Otherwise integer division keeps it whole,
        // so 600 shows as 6.
        if (info.wxcPrice % 100 > 0) {
            val price = info.wxcPrice.toFloat() / 100.toDouble()
            val value = BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
            (findCachedView(R.id.btnPay) as TextView).setText("¥ ${value}元")
        } else {
            (findCachedView(R.id.btnPay) as TextView).setText("¥ ${info.wxcPrice / 100}元")
        }

        // Both branches set the text colour and the background, so the tile never keeps the style
        // from an earlier bind.
        if (selecetId == productId) {
            setSelectedStyle()
        } else {
            setUnselectedStyle()
        }
    }


    fun setSelectedStyle() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 32346, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        (findCachedView(R.id.btnPay) as TextView).setTextColor(AppHelper.getColor(R.color.white))
        (findCachedView(R.id.rechargeGridLayout) as RelativeLayout).setBackground(AppHelper.getDrawable(R.drawable.shape_round_rect_r8_fill_7e7eff))
    }

    fun setUnselectedStyle() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 32347, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        (findCachedView(R.id.btnPay) as TextView).setTextColor(AppHelper.getColor(R.color.gray_A8A2B3))
        (findCachedView(R.id.rechargeGridLayout) as RelativeLayout).setBackground(AppHelper.getDrawable(R.drawable.shape_round_rect_r8_fill_tra_stroke_white))
    }

    fun startAfterInit() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 32348, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        // The currency info is looked up off the main thread and the icon is loaded back on the
        // main thread. If the lookup or its img is null, nothing is loaded.
        asyncIO {
            MetaDataController.getInstance().getCurrencyInfoById(11)?.img?.let { info ->
                onMainThread {
                    ImageLoaderUtils.loadImage(findCachedView(R.id.imgMoneyIcon) as ImageView, info)
                }
            }
        }
    }

    @Subscribe
    fun onUpdate(event: OP.RechargeDialogSelected) {
        if (PatchProxy.proxy(arrayOf<Any?>(event), this, changeQuickRedirect, false, 32349, arrayOf(OP.RechargeDialogSelected::class.java), Void.TYPE).isSupported) {
            return
        }
        // Every attached tile receives the same event, so the tile whose productId matches turns
        // selected and the rest turn unselected.
        if (event.selectedId == productId) {
            setSelectedStyle()
        } else {
            setUnselectedStyle()
        }
    }

    override fun onAttachedToWindow() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 32350, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        super.onAttachedToWindow()
        // Registration is tied to attachment, and the unregister in onDetachedFromWindow mirrors
        // it, so detached tiles stop receiving selection events.
        UIBus.register(this)
    }

    override fun onDetachedFromWindow() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 32351, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        super.onDetachedFromWindow()
        UIBus.unregister(this)
    }

    fun findCachedView(resId: Int): View? {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(Integer.valueOf(resId)), this, changeQuickRedirect, false, 32352, arrayOf(Integer.TYPE), View::class.java)
        if (result.isSupported) {
            return result.result as View?
        }
        // The cache is created on first use. A missing id yields null, which is stored, but a null
        // entry reads as absent, so the next call searches again with findViewById.
        if (viewCache == null) {
            viewCache = SparseArray()
        }
        var view = viewCache?.get(resId)
        if (view == null) {
            view = findViewById(resId)
            viewCache?.put(resId, view)
        }
        return view
    }

}
