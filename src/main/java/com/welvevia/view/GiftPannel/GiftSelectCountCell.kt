/*
 * A panel for choosing how many of a gift to send. It inflates a layout and fills a vertical
 * RecyclerView with eight fixed counts through GiftSelectCountAdapter, with 1 selected at first.
 * The selection changes through setSelectedCount or through OP.GiftSelectCount events that arrive
 * while the panel is attached. Views are looked up by id through findCachedView's SparseArray.
 * Each method starts with a PatchProxy.proxy guard that returns early when the result reports
 * isSupported.
 */
package com.welvevia.view.GiftPannel

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.welvevia.R
import com.welvevia.op.OP
import com.welvevia.widget.WrapContentLinearLayoutManager

import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.common.EventBusHelper

import org.greenrobot.eventbus.Subscribe

class GiftSelectCountCell(mContext: Context, attrs: AttributeSet?) : FrameLayout(mContext, attrs) {

    /**
     * Created lazily by findCachedView. An id that findViewById cannot find is stored as null, so
     * it is searched again on the next call.
     */
    private var viewCache: SparseArray<View>? = null

    var TAG = javaClass.simpleName

    var linearLayoutManager: WrapContentLinearLayoutManager = WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        set(value) {
            // When the guard reports isSupported, the assignment is skipped and the field keeps
            // its old value.
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 24288, arrayOf(WrapContentLinearLayoutManager::class.java), Void.TYPE).isSupported) return
            field = value
        }

    var adapter = GiftSelectCountAdapter()
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 24289, arrayOf(GiftSelectCountAdapter::class.java), Void.TYPE).isSupported) return
            field = value
        }

    init {
        // The layout must be inflated before any findCachedView call, or the lookups return null
        // and the casts below throw.
        inflate2(this, R.layout.gift_select_count_cell)
        // Counts are added from 1314 down to 1, each with its own label.
        val selectCounts = ArrayList<GiftCount>().apply {
            add(GiftCount(1314, "一生一世"))
            add(GiftCount(520, "我爱你"))
            add(GiftCount(188, "要抱抱"))
            add(GiftCount(66, "一切顺利"))
            add(GiftCount(30, "想你"))
            add(GiftCount(10, "十全十美"))
            add(GiftCount(5, "五福临门"))
            add(GiftCount(1, "一心一意"))
        }
        adapter.selectedCount = 1
        adapter.items = selectCounts
        adapter.mContext = context
        (findCachedView(R.id.giftSelectCountRecycleView) as RecyclerView).adapter = adapter
        // This goes through the guarded setter and replaces the field's default manager with one
        // built from the view's context.
        linearLayoutManager = WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        (findCachedView(R.id.giftSelectCountRecycleView) as RecyclerView).layoutManager = linearLayoutManager
        initLayout()
        initClickListeners()
    }

    fun setSelectedCount(count: Int) {
        // Unlike updateSelectCount, this does not call notifyDataSetChanged itself.
        if (PatchProxy.proxy(arrayOf<Any>(count), this, changeQuickRedirect, false, 24293, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE).isSupported) return
        adapter.selectedCount = count
    }

    public override fun onAttachedToWindow() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 24290, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) return
        // Registering on attach and unregistering on detach means events reach updateSelectCount
        // only while the view is in a window.
        EventBusHelper.register(this)
        super.onAttachedToWindow()
    }

    public override fun onDetachedFromWindow() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 24291, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) return
        EventBusHelper.unregister(this)
        super.onDetachedFromWindow()
    }

    /**
     * Empty, but still called from init after the RecyclerView is set up.
     */
    fun initLayout() {

    }

    /**
     * 初始化Click事件回调
     */
    fun initClickListeners() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 24292, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) return
        (findCachedView(R.id.selectClosedBtn) as TextView).setOnClickListener {
            // GONE hides the panel without detaching it, so the EventBus registration stays
            // active.
            visibility = View.GONE
        }
        (findCachedView(R.id.selectedPannelLayout) as RelativeLayout).setOnClickListener(NoOpClickListener)
    }

    // Empty listener; makes the panel consume its clicks.
    object NoOpClickListener : View.OnClickListener {
        override fun onClick(v: View?) {}
    }

    @Subscribe
    fun updateSelectCount(count: OP.GiftSelectCount) {
        if (PatchProxy.proxy(arrayOf<Any>(count), this, changeQuickRedirect, false, 24294, arrayOf<Class<*>>(OP.GiftSelectCount::class.java), Void.TYPE).isSupported) return
        // The count is taken from the posted event, and every row is rebound so the new selection
        // shows.
        adapter.selectedCount = count.count
        adapter.notifyDataSetChanged()
    }

    fun findCachedView(i: Int): View? {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(i), this, changeQuickRedirect, false, 24295, arrayOf<Class<*>>(Integer.TYPE), View::class.java)
        // A supported result replaces the whole lookup, including the cache.
        if (result.isSupported) return result.result as View?
        if (viewCache == null) {
            viewCache = SparseArray()
        }
        // For example, the first lookup of giftSelectCountRecycleView misses, calls findViewById
        // and caches the view, so the second lookup in init reuses it.
        var view = viewCache!!.get(i)
        if (view == null) {
            view = findViewById<View>(i)
            viewCache!!.put(i, view)
        }
        return view
    }

    companion object {

        /**
         * Left null here; the guards in every method read it.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
