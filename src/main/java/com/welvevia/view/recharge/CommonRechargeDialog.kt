/*
 * Shows a full-screen dialog with a grid of purchasable products, keeps track of which product is
 * selected, and hands it on to the payment-type dialog. show() encodes the product messages to
 * byte arrays and puts them, with the pay types and resources, into the fragment arguments.
 * onViewCreated decodes them back before setupViews keeps only priced products and preselects the
 * first one. A grid tap or the preselection calls updatePrice, which sets the button text and
 * priceText. The pay button passes the selection to RechargePayTypeDialog and closes this dialog.
 * Views are looked up through a per-id cache that is emptied in onDestroyView.
 */
package com.welvevia.view.recharge

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.welvevia.R
import com.welvevia.fragment.BaseDialogFragment
import com.welvevia.op.OP
import com.google.protobuf.nano.MessageNano
import com.rennonix.UU.model.proto.nano.UuCurrency
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.event.UIBus
import java.math.BigDecimal
import java.util.ArrayList

/**
 * 充值弹窗
 */
class  CommonRechargeDialog : BaseDialogFragment() {

    /**
     * Read in onViewCreated from the fragment arguments that show() sets, together with the pay
     * types and resources, so a dialog the framework recreates keeps its list and its grid.
     */
    private var productInfos: List<UuCurrency.UU_GcAppstoreProductInfo> = ArrayList()

    /**
     * Replaced wholesale from the arguments and passed unchanged, as arrays, to
     * RechargePayTypeDialog.
     */
    private var payTypes = mutableListOf<Int>()

    private var payResources = mutableListOf<Int>()

    /**
     * Stays 0 when no product has a nonzero price, and the pay button then passes 0.
     */
    private var selectedProductId = 0

    /**
     * The yuan amount as a string, set by updatePrice: for example "12" for 1200 or "12.5" for
     * 1250.
     */
    private var priceText = ""

    /**
     * The raw wxcPrice of the current selection, which updatePrice divides by 100 for display.
     */
    private var selectedPrice: Int = 0

    // 点击事件空实现
    object EmptyClickListener : View.OnClickListener {
        /**
         * Set on contentLayout so that taps inside the content are consumed there and never reach
         * rootLayout's dismissing listener.
         */
        override fun onClick(v: View?) {}
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setWindowFeature()
        // Inflated without a parent, so the size comes from onStart, which makes the window match
        // its parent.
        val view = inflater.inflate(R.layout.recharge_dialog, null)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (arguments?.getSerializable("product_infos") as? List<*>)?.let { list ->
            productInfos = list.map { UuCurrency.UU_GcAppstoreProductInfo.parseFrom(it as ByteArray) }
        }
        arguments?.getIntArray("pay_type")?.let { payTypes = it.toMutableList() }
        arguments?.getIntArray("pay_resource")?.let { payResources = it.toMutableList() }
        // Runs after every argument has been read, so the grid and the pay button see the restored
        // values.
        setupViews(productInfos)
    }

    private fun setupViews(productInfos: List<UuCurrency.UU_GcAppstoreProductInfo>) {
        (findView(R.id.rootLayout) as FrameLayout).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismissAllowingStateLoss()
            }
        })

        (findView(R.id.ivClose) as ImageView).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismissAllowingStateLoss()
            }
        })

        (findView(R.id.contentLayout) as RelativeLayout).setOnClickListener(EmptyClickListener)

        // Products with a wxcPrice of 0 are dropped and never appear in the grid.
        val priceInfos = ArrayList<UuCurrency.UU_GcAppstoreProductInfo>()
        for (info in productInfos) {
            if (info.wxcPrice != 0) {
                val i = info.wxcPrice
                priceInfos.add(info)
            }
        }

        // Rows of three, rounded up: 13 items give 4 + 1 = 5 rows, which exceeds 4, so the height
        // is fixed. 12 items give exactly 4 rows and the height is left alone.
        var size = priceInfos.size / 3
        if (priceInfos.size % 3 > 0) {
            size++
        }
        if (size > 4) {
            val layout = findView(R.id.rechargeGridView) as GridView
            // 340 is scaled by the size of one dp, so the cap is 340 dp on any screen density.
            layout.layoutParams.height = (340 * AppHelper.getDimension(R.dimen.hc_one_dp)).toInt()
        }

        val adapter = RechargeGridAdapter(context!!, priceInfos)
        // The first priced product starts out selected. With an empty list the button keeps its
        // layout text.
        if (priceInfos.size > 0) {
            adapter.setSelectedId(priceInfos[0].productId)
            selectedProductId = priceInfos[0].productId
            updatePrice(priceInfos[0])
        }
        (findView(R.id.rechargeGridView) as GridView).adapter = adapter
        (findView(R.id.rechargeGridView) as GridView).onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The cast relies on the adapter creating every cell as a RechargeGridItemCell.
                if (view != null) {
                    selectedProductId = (view as RechargeGridItemCell).productId
                    val info = view.info

                    info?.let {
                        updatePrice(info)
                    }
                }
                // The adapter reads the id when it next binds its cells. The event then posts the
                // chosen id on UIBus.
                adapter.setSelectedId(selectedProductId)
                UIBus.post(OP.RechargeDialogSelected(selectedProductId))
            }
        }

        (findView(R.id.btnPayIt) as TextView).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // If the fragment is detached, no payment dialog opens, but this dialog is still
                // dismissed.
                val activity = activity
                if (activity != null) {
                    RechargePayTypeDialog.Companion.show(activity, selectedProductId, priceText, payTypes.toIntArray(), payResources.toIntArray(), 0)
                }
                dismissAllowingStateLoss()
            }
        })
    }

    fun updatePrice(info: UuCurrency.UU_GcAppstoreProductInfo) {
        // Example: 1250 gives 1250 % 100 = 50, so the decimal branch shows "立即支付：12.5元". 1200
        // takes the whole-yuan branch and shows "12元".
        selectedPrice = info.wxcPrice
        // 支付金额不为整数元时   增加小数
        if (info.wxcPrice % 100 > 0) {
            // 实际金额转换 保留两位小数
            val price = BigDecimal(info.wxcPrice.toFloat() / 100.0).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
            (findView(R.id.btnPayIt) as TextView).text = "立即支付：${price}元"
            priceText = price.toString()
        }
        //  支付金额为整数元时
        else {
            (findView(R.id.btnPayIt) as TextView).text = "立即支付：${info.wxcPrice / 100}元"
            priceText = (info.wxcPrice / 100).toString()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            val window = it.window
            if (window != null) {
                // A full-screen window with a transparent background lets rootLayout cover the
                // whole screen and catch outside taps.
                val params: ViewGroup.LayoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                window.setLayout(params.width, params.height)
                window.setBackgroundDrawable(ColorDrawable(0))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // -1 is Activity.RESULT_OK, so only a successful result for request 1 closes the dialog.
        if (requestCode == 1 && resultCode == -1) {
            dismissAllowingStateLoss()
        }
    }

    companion object {
        fun show(activity: FragmentActivity, infoList: List<UuCurrency.UU_GcAppstoreProductInfo>,
                 payType: IntArray, payResource: IntArray) {
            val dialog = CommonRechargeDialog()
            // The values travel in the fragment arguments, as RechargePayTypeDialog's do, so they
            // are still there when the system recreates the fragment.
            dialog.arguments = Bundle().apply {
                // The messages are stored as byte arrays in an ArrayList, which Bundle can
                // serialize.
                putSerializable("product_infos", ArrayList(infoList.map { MessageNano.toByteArray(it) }))
                putIntArray("pay_type", payType)
                putIntArray("pay_resource", payResource)
            }
            val fm = activity.supportFragmentManager
            dialog.show(fm, "RechargeDialog")
        }
    }

    private var viewCache: SparseArray<View>? = null

    override fun findView(id: Int): View? {
        if (viewCache == null) {
            viewCache = SparseArray()
        }

        var view = viewCache!![id]
        if (view == null) {
            // Returns null before the view exists and caches nothing in that case.
            val root = this.view ?: return null
            view = root.findViewById(id)
            // A missing id is cached as null, and it is looked up again on the next call because
            // of the null check.
            viewCache!!.put(id, view)
        }
        return view
    }

    override fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Emptied so a recreated view never gets views from the destroyed one.
        clearViewCache()
    }
}
