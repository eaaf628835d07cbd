/*
 * A custom frame layout that shows a list of circles from a shared view model and passes item taps
 * on to a host-supplied listener. Construction inflates the layout and builds the adapter, and
 * init() must run before refresh(), because it creates the view model that refresh() calls. Data
 * arrives only through the LiveData observer set up in init(), which appends each emitted batch to
 * the adapter. refresh() sets a flag so that the next emission clears the existing rows before
 * appending.
 */
package com.welvevia.view.circle

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.welvevia.R
import com.welvevia.adapter.SlogCircleAdapter
import com.welvevia.viewmodel.SLogViewModel
import com.welvevia.widget.WrapContentLinearLayoutManager
import com.rennonix.happy.hclibrary.base.view.inflate2

class CirclePage(
    val mContext: Context,
    attr: AttributeSet
) : FrameLayout(mContext, attr) {
    val TAG: String = javaClass.simpleName
    /**
     * Created lazily by findCachedView and maps view ids to views already found.
     */
    private var viewCache: SparseArray<View>? = null

    private lateinit var circleAdapter: SlogCircleAdapter
    private var loadMoreEnabled = true
    private lateinit var slogViewModel: SLogViewModel
    /**
     * Saved by init() so that refresh() repeats the same paging mode.
     */
    private var isLoadMore:Boolean = false
    /**
     * Set by refresh() and cleared by the observer, so exactly one later emission replaces the
     * list instead of extending it.
     */
    private var needClearData: Boolean = false

    init {
        // Inflation has to come first, because initView looks up child views of this layout.
        inflate2(R.layout.party_amuse_page)
        initView()
    }

    interface OnItemClickListener {
        fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
    }

    var itemClickListener: OnItemClickListener? = null

    fun getAdapter(): SlogCircleAdapter {
        return circleAdapter
    }

    /**
     * Pull-to-refresh and load-more gestures are turned off here, so loading happens only through
     * init() and refresh().
     */
    fun initView() {
        (findCachedView(R.id.hcSwipeLayout) as SmartRefreshLayout).setEnableRefresh(false)
        (findCachedView(R.id.hcSwipeLayout) as SmartRefreshLayout).setEnableLoadMore(false)
        circleAdapter = SlogCircleAdapter()

        (findCachedView(R.id.recyclerView) as RecyclerView).setLayoutManager(WrapContentLinearLayoutManager(mContext))
        (findCachedView(R.id.recyclerView) as RecyclerView).setAdapter(circleAdapter)
        // Adapts the library's click callback to this page's own interface, and taps are dropped
        // while itemClickListener is null.
        circleAdapter.setOnItemClickListener(object : com.chad.library.adapter.base.listener.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                itemClickListener?.onItemClick(adapter, view, position)
            }

        })
    }

    /**
     * Calling refresh() before this throws, since slogViewModel is lateinit and only assigned
     * here.
     */
    fun init(
        owner: ViewModelStoreOwner,
        lifecycleOwner: LifecycleOwner,
        isNeedPlaceHolder: Boolean = false,
        isLoadMoreEnabled: Boolean = true,
        loadMore: Boolean = false,
        fromCache: Boolean = true
    ) {
        isLoadMore = loadMore
        slogViewModel = ViewModelProvider(owner).get(SLogViewModel::class.java)
        slogViewModel.itemsLiveData.observe(lifecycleOwner, object : Observer<List<Any>?> {
            fun submitList(list: List<Any>?) {
                // Clearing happens when the new data lands, so the old rows stay visible while the
                // request runs.
                if (needClearData) {
                    needClearData = false
                    circleAdapter.setList(null as Collection<Any>?)
                }
                // The NoChooseCircle entry is appended ahead of each emitted batch, not only the
                // first.
                if (isNeedPlaceHolder) {
                    circleAdapter.addData(SlogCircleAdapter.NoChooseCircle())
                }
                // addData appends, so without a pending clear two emissions of 10 items leave 20
                // rows.
                circleAdapter.addData(list!!)
            }

            override fun onChanged(items: List<Any>?) {
                submitList(items)
            }

        })
        loadMoreEnabled = isLoadMoreEnabled
        slogViewModel.loadCircleList(loadMoreEnabled, isLoadMore, fromCache)
    }

    fun refresh() {
        needClearData = true
        // fromCache is omitted here, so the view model's default applies rather than the value
        // given to init().
        slogViewModel.loadCircleList(loadMoreEnabled = loadMoreEnabled, isLoadmore = isLoadMore)
    }

    fun enableLoadMore() {
        circleAdapter.setManageMode(true)
    }

    /**
     * The first lookup of an id calls findViewById and stores the result. A stored null reads back
     * as null, so the next call searches again.
     */
    fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = SparseArray<View>()
        }
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!!.put(id, view)
        }
        return view
    }

}
