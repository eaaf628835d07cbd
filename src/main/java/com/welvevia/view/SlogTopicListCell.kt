/*
 * Builds a paged topic list for one topic type inside a pager. The constructor inflates the
 * layout, attaches the adapter and divider to the RecyclerView, gets the activity-scoped
 * SlogTopicListViewModel, subscribes to its LiveData and registers the load-more listener. Pull-up
 * requests go to the view model, whose callback ends the SmartRefreshLayout's loading state, while
 * the new list arrives through the observers, which pass it to the adapter. A type with id
 * Integer.MAX_VALUE and the name literal "热门" uses the hot-topics stream; every other type reads
 * topicMap under its own id. The context must be a FragmentActivity, because both the view model
 * lookup and the observers cast to it.
 */
package com.welvevia.view

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.welvevia.R
import com.welvevia.activity.ui.slogtopiclist.SlogTopicListAdapter
import com.welvevia.activity.ui.slogtopiclist.SlogTopicListViewModel
import com.welvevia.widget.DividerItemDecoration
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.youyou.model.proto.nano.UuCommon

class SlogTopicListCell : FrameLayout {

    private val adapter: SlogTopicListAdapter
    val type: UuCommon.UU_BbsTopicType

    /**
     * Shared by every cell in the same activity, since ViewModelProviders.of scopes it to the
     * activity; it is null only until the constructor assigns it.
     */
    private var viewModel: SlogTopicListViewModel? = null
    lateinit var mContext: Context
    /**
     * Created on the first getChildView call and filled one id at a time.
     */
    private var viewCache: SparseArray<View>? = null

    constructor(
            mContext: Context,
            type: UuCommon.UU_BbsTopicType,
            atr: AttributeSet? = null
    ) : super(mContext, atr) {
        this.adapter = SlogTopicListAdapter()
        this.mContext = mContext
        this.type = type
        // Runs before any getChildView call below, because those lookups search this view's
        // children.
        inflate2(R.layout.topic_pager_item_layout)
        (getChildView(R.id.recyclerView) as RecyclerView).adapter = adapter

        adapter.statPage = 1601

        (getChildView(R.id.recyclerView) as RecyclerView).addItemDecoration(DividerItemDecoration(mContext, 0, (AppHelper.getDimension(R.dimen.hc_one_dp) * 10).toInt(), 0))
        // Must run before observeTopics, which reads viewModel; if it were still null, no observer
        // would be registered.
        viewModel = ViewModelProviders.of(mContext as FragmentActivity).get(SlogTopicListViewModel::class.java)
        observeTopics()
        (getChildView(R.id.smartRefreshLayout) as SmartRefreshLayout).setOnLoadMoreListener(
                object : OnLoadMoreListener {
                    // Called when the list is pulled up to load the next page
                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        if (this@SlogTopicListCell.type.topicTypeId == Integer.MAX_VALUE && this@SlogTopicListCell.type.topicTypeName == "热门") {
                            viewModel?.launch {
                                // The callback maps the outcome to the footer: failure ends
                                // loading as failed, success with noMore shows the no-more-data
                                // state, and any other success ends loading normally.
                                viewModel?.loadMoreHotTopics { success, noMore ->
                                    if (!success) {
                                        refreshLayout.finishLoadMore(success)
                                    } else if (noMore) {
                                        refreshLayout.finishLoadMoreWithNoMoreData()
                                    } else {
                                        refreshLayout.finishLoadMore(success)
                                    }
                                }
                            }

                        } else {
                            viewModel?.launch {
                                viewModel?.loadMoreTopics(this@SlogTopicListCell.type, { success, noMore ->
                                    if (!success) {
                                        refreshLayout.finishLoadMore(success)
                                    } else if (noMore) {
                                        refreshLayout.finishLoadMoreWithNoMoreData()
                                    } else {
                                        refreshLayout.finishLoadMore(success)
                                    }
                                })
                            }
                        }
                    }
                }
        )
    }

    /**
     * Called once from the constructor, and each call registers another observer.
     */
    fun observeTopics() {
        // The popular tab has its own topic stream; every other tab listens for its own type id
        if (this.type.topicTypeId == Integer.MAX_VALUE && this.type.topicTypeName == "热门") {
            // Set only for the hot tab, so other tabs keep the adapter's default.
            this.adapter.showPopularity = true
            viewModel?.hotTopics?.observe(mContext as FragmentActivity, Observer {
                val newTopics = it
                updateTopics(newTopics)
                // Fewer than a full page means there is nothing more to load
                if (newTopics.size < 20) {
                    (getChildView(R.id.smartRefreshLayout) as SmartRefreshLayout).finishLoadMoreWithNoMoreData()
                }
            })
        } else {
            // loadedTypeId is shared by all cells, so each cell filters for its own id. For
            // example, an emitted 3 makes only the cell whose type id is 3 read topicMap[3], and
            // every other cell ignores it.
            viewModel?.loadedTypeId?.observe(mContext as FragmentActivity, Observer {
                val tabPos = it
                val curType = this@SlogTopicListCell.type.topicTypeId
                if (tabPos != null && tabPos == curType) {
                    val topics = viewModel!!.topicMap[tabPos]
                    // A missing map entry leaves the displayed list unchanged.
                    if (topics != null) {
                        val newTopics = topics
                        updateTopics(newTopics)
                        if (newTopics.size < 20) {
                            (getChildView(R.id.smartRefreshLayout) as SmartRefreshLayout).finishLoadMoreWithNoMoreData()
                        }
                    }
                }
            })
        }
    }

    private fun updateTopics(data: List<UuCommon.UU_BbsTopic>) {
        // Passes the whole list from the view model to the adapter, not just the newly loaded
        // page.
        this.adapter.setTopics(data)
    }

    /**
     * Looks up each id with findViewById the first time, then serves it from viewCache on later
     * calls.
     */
    fun getChildView(id: Int): View {
        if (viewCache == null) {
            viewCache = SparseArray()
        }
        var view = viewCache!!.get(id)
        if (view == null) {
            view = findViewById(id)
            viewCache!!.put(id, view)
        }
        return view
    }
}
