/*
 * Shows the party list as a grid whose rows come from an activity-scoped PartyViewModel.
 * initRecyclerView sets everything up once: it fetches the view model and starts the first load
 * for type 0, defines span sizes from the adapter's partyCells and recommCells, copies each
 * recommendLiveData emission into the adapter, and reports scroll depth to SLogViewModel. Later
 * loads come from refresh, requestListData and the EventBus handlers, which update
 * currentSelectType and the adapter's headerMode before calling initData. Within this class the
 * observer is the only place the adapter's lists change. Each method first calls PatchProxy.proxy
 * with changeQuickRedirect, and when that reports isSupported it returns the proxied result
 * instead of running its own body.
 */
package com.welvevia.view

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.controller.AutoPlayController
import com.welvevia.op.OP
import com.welvevia.utils.DensityUtils
import com.welvevia.view.homePage.PartyAdapter
import com.welvevia.view.homePage.PartyBaseAdapter
import com.welvevia.view.homePage.PartyPageBase
import com.welvevia.viewmodel.PartyViewModel
import com.welvevia.viewmodel.SLogViewModel
import com.rennonix.happy.hclibrary.common.EventBusHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *
 * 派对
 */
class PartyPageCell(mContext: Context, atr: AttributeSet?) :
    PartyPageBase(mContext, atr) {
    companion object {
        /**
         * Shared handle passed to every PatchProxy.proxy call in this class.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        val partyInfoList = MutableLiveData<List<String>>()
    }

    /**
     * Null until initRecyclerView runs, and every later use goes through ?., so initData calls
     * made before then are skipped.
     */
    var mViewModel: PartyViewModel? = null
    /**
     * Created on first use by findCachedView; maps view ids to views already looked up.
     */
    private var viewCache: SparseArray<View>? = null

    override fun initRecyclerView() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this,
                changeQuickRedirect, false, 25677, arrayOfNulls<Class<*>>(0),
                Void.TYPE).isSupported) {
            return
        }
        super.initRecyclerView()
        // Scoped to the hosting activity, so other views in the same BaseActivity share this
        // PartyViewModel; the cast throws if the view is inflated in any other kind of context.
        mViewModel = ViewModelProvider(context as BaseActivity).get(
            PartyViewModel::class.java)
        // Starts the first load for topic type 0 as a refresh; the results arrive through the
        // recommendLiveData observer below.
        mViewModel?.initData(0, true)
        // Items take one span, and a two-span item fills a wider slot. With type 0 and recommended
        // cells present, the slot at the end of the list or at index 8 widens: 5 party cells give
        // position 5 two spans, and 12 party cells give position 8 two spans. With no party cells,
        // every position gets two spans.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val result = PatchProxy.proxy(arrayOf(position), this,
                        changeQuickRedirect, false, 25689,
                        arrayOf(Integer.TYPE), Integer.TYPE)
                if (result.isSupported) {
                    return result.result as Int
                }
                val partyCells = getAdapter()!!.partyCells
                return if (currentSelectType == 0 && !getAdapter()!!.recommCells
                        .isEmpty()
                ) {
                    if (partyCells.size == 0 ||
                        (if (partyCells.size < 8) position == partyCells.size else position == 8)
                    ) 2 else 1
                } else {
                    // Outside that case only an empty party list widens items; the inner if maps
                    // size 0 to 1, so any non-empty list gives span 1.
                    if ((if (partyCells.size == 0) 1 else 0) != 0) 2 else 1
                }
            }
        }
        // Each emission posts PartyListChanged first, even when it is null, so listeners hear of
        // the change before the adapter is touched.
        mViewModel?.recommendLiveData?.observe(
            (context as BaseActivity
                    ), Observer {
                if (PatchProxy.proxy(arrayOf(it),
                        this, changeQuickRedirect, false, 25690,
                        arrayOf(List::class.java), Void.TYPE).isSupported
                ) {
                    return@Observer
                }

                EventBusHelper.post(
                    OP.PartyListChanged())
                // A null list quits the auto-play channel and cancels reqLockTask, leaving the
                // adapter's current cells as they are.
                if (it == null) {
                    AutoPlayController.instance.quitChannel(TAG + " PartyController.get().getPartyInfoList")
                    reqLockTask.cancel()
                }
                if (it != null) {

                    // Both lists are replaced before notifyDataSetChanged because getSpanSize
                    // reads partyCells and recommCells together. recommCells is copied from the
                    // view model, not from the emitted list.
                    val adapter = getAdapter()
                    adapter!!.partyCells.clear()
                    adapter.partyCells.addAll(it)
                    adapter.recommCells.clear()
                    mViewModel?.recommCells?.let { adapter.recommCells.addAll(it) }

                    adapter.notifyDataSetChanged()
                    scheduleResume()
                }
            })
        (findCachedView(R.id.partyRecyclerView) as RecyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (PatchProxy.proxy(arrayOf(recyclerView, dx, dy), this,
                        changeQuickRedirect, false, 25691,
                        arrayOf(
                            RecyclerView::class.java, java.lang.Integer.TYPE,
                            java.lang.Integer.TYPE
                        ), Void.TYPE).isSupported) {
                    return
                }
                super.onScrolled(recyclerView, dx, dy)
                // Flags the list as scrolled once the vertical offset passes 170dp in pixels, for
                // example 510 px at density 3. postValue lets emptyLive observers receive it on
                // the main thread.
                val verticalScrollOffset = recyclerView.computeVerticalScrollOffset()
                SLogViewModel.getInstance().emptyLive.postValue(
                    verticalScrollOffset > DensityUtils.dip2px(
                        getContext(), 170f))
            }
        })
    }

    /**
     * Returns a new PartyAdapter on each call; getAdapter relies on the base adapter being this
     * type.
     */
    override fun getPartyAdapter(): PartyBaseAdapter {
        val result = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect,
                false, 25678, arrayOfNulls<Class<*>>(0),
                PartyBaseAdapter::class.java)
        if (result.isSupported) {
            return result.result as PartyBaseAdapter
        }
        return PartyAdapter()
    }

    /**
     * Reloads the currently selected topic type from the start.
     */
    fun refresh() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect,
                false, 25679, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        this.requestListData(currentSelectType, true)
    }


    /**
     * Announces PartyListRequested before asking the view model for data; the data comes back
     * through the recommendLiveData observer set up in initRecyclerView.
     */
    override fun requestListData(
        topicTypeItem: Int?,
        isRefresh: Boolean,
        doneCallback: ((Boolean) -> Unit)?,
    ) {
        if (PatchProxy.proxy(arrayOf(topicTypeItem, isRefresh, doneCallback),
                this, changeQuickRedirect, false, 25680,
                arrayOf(
                    Integer::class.java, java.lang.Boolean.TYPE, Function1::class.java
                ),
                Void.TYPE).isSupported) {
            return
        }
        EventBusHelper.post(
            OP.PartyListRequested())
        mViewModel?.initData(topicTypeItem, isRefresh)
    }

    override fun onInit() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect,
                false, 25681, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        super.onInit()
    }

    override fun isReverseOrder(): Boolean {
        return false
    }

    /**
     * Switching topic type resets currentSelectType and the adapter header, then reloads from the
     * first page.
     */
    @Subscribe
    fun refreshTopicRoom(op: OP.TopicTypeParam) {
        if (PatchProxy.proxy(arrayOf(op), this, changeQuickRedirect, false,
                25682, arrayOf(OP.TopicTypeParam::class.java),
                Void.TYPE).isSupported) {
            return
        }
        currentSelectType = op.topicType
        getAdapter()!!.headerMode = op.topicType
        mViewModel?.initData(op.topicType, true)
    }

    @Subscribe
    fun loadMore(op: OP.TopicTypeValue) {
        if (PatchProxy.proxy(arrayOf(op), this, changeQuickRedirect, false,
                25683, arrayOf(OP.TopicTypeValue::class.java),
                Void.TYPE).isSupported) {
            return
        }
        // Loading is skipped only when the view model exists and reports isExhausted. Otherwise it
        // records the type, updates the header and requests the next page with isRefresh false.
        if (!(mViewModel != null && mViewModel!!.isExhausted)) {
            currentSelectType = op.topicType
            getAdapter()!!.headerMode = op.topicType
            mViewModel?.initData(op.topicType, false)
            EventBusHelper.post(
                OP.PartyListRequested())
        }
    }

    /**
     * Runs on the main thread because it scrolls the RecyclerView; the other subscribers here use
     * EventBus's default thread mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun partyScrollToTop(signal: OP.MarkerEleven) {
        if (PatchProxy.proxy(arrayOf(signal), this, changeQuickRedirect,
                false, 25684,
                arrayOf(OP.MarkerEleven::class.java),
                Void.TYPE).isSupported) {
            return
        }
        (findCachedView(R.id.partyRecyclerView) as RecyclerView).smoothScrollToPosition(0)
    }

    /**
     * Gives null when the base adapter is not a PartyAdapter; callers in this class dereference it
     * with !!.
     */
    private fun getAdapter(): PartyAdapter? = adapter as? PartyAdapter

    /**
     * Looks a view up once with findViewById and serves later requests for the same id from
     * viewCache, creating the cache on the first call.
     */
    fun findCachedView(viewId: Int): View {
        val result = PatchProxy.proxy(arrayOf(Integer.valueOf(viewId)), this,
                changeQuickRedirect, false, 25685,
                arrayOf(Integer.TYPE), View::class.java)
        if (result.isSupported) {
            return result.result as View
        }
        var cacheView: SparseArray<View>?
        if (viewCache.also { cacheView = it } == null) {
            cacheView = SparseArray()
            viewCache = cacheView
        }
        var view = cacheView!!.get(viewId)
        if (view == null) {
            view = findViewById<View>(viewId)
            cacheView!!.put(viewId, view)
        }
        return view
    }

    override fun getLayout(): Int {
        return R.layout.party_page_cell
    }
}
