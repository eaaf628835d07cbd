/*
 * Shows a horizontally scrolling row of recommended circles and hides itself when it has nothing
 * to show. On construction it inflates its layout, sets up the list and starts a background load.
 * loadRecommendCircles fetches a page of ids, picks up to five at random, fetches their details
 * and hands them to a callback. That callback either replaces the shared data list (first load or
 * refresh) or appends to it (LoadMoreListener), and the adapter is then rebuilt from data on the
 * main thread. offset and recordOffset carry the paging state between calls, and refreshCMD resets
 * them.
 */
package com.welvevia.view.circle

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.elroro.FlutterPage
import com.welvevia.FlutterBoostHelper
import com.welvevia.R
import com.welvevia.adapter.CircleRecommendUiModel
import com.welvevia.adapter.HomeCircleRecommendAdapter
import com.welvevia.base.addObserver
import com.welvevia.base.doIOLaunch
import com.welvevia.op.OP
import com.welvevia.utils.setPreventClickListener
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hcservice.server.UuBbsServer
import com.rennonix.youyou.model.proto.nano.UuCommon
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewCircleListCell(val mContext: Context, attrs: AttributeSet? = null) :
    FrameLayout(mContext, attrs), LifecycleObserver {
    /**
     * Starts empty; every later update replaces its whole contents through setList, built from
     * data.
     */
    val adapter = HomeCircleRecommendAdapter(mContext, mutableListOf())
    /**
     * The list everything is rendered from. initData changes it inside the IO coroutine, while the
     * load-more path changes it inside onMainThread.
     */
    val data = mutableListOf<UuCommon.UU_CircleInfo>()
    val pageSize = 20
    /**
     * Paging cursor sent with each request, starting at 0.
     */
    var offset = 0
    /**
     * Stays -1 until the first fully successful load. Both cursors move only when the detail batch
     * succeeds.
     */
    var recordOffset = -1
    val listener: OnLoadMoreListener = LoadMoreListener(this)

    init {
        inflate2(R.layout.circle_recommend_list_layout)
        initView()
        initData()
        // Registers the cell with the host lifecycle, so the annotated onResume and onDestroy
        // handlers run.
        mContext.addObserver(this)
    }

    /**
     * 初始化view
     */
    fun initView() {
        // Queued to run later instead of inline. The safe casts mean a missing view or layout
        // params without margins just skip the 25dp top margin.
        post {
            (findViewById<LinearLayout>(R.id.Lay)?.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = 25.dpToPxInt()
        }
        findViewById<TextView>(R.id.title).text = "最新圈子"
        findViewById<TextView>(R.id.btn_total).show()
        findViewById<TextView>(R.id.btn_total).setPreventClickListener {
            FlutterBoostHelper.openPage(mContext, FlutterPage.MoreCirclePage, mapOf("title" to "最新圈子", "type" to 1))
        }
        findViewById<RecyclerView>(R.id.rv_recommend).layoutManager =
            LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rv_recommend).adapter = adapter
        findViewById<RecyclerView>(R.id.rv_recommend).addItemDecoration(
            object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    outRect.right = 10.dpToPxInt()
                    // Every item gets 10dp on its right, and only the first gets 15dp on its left,
                    // so the row starts 15dp in with 10dp gaps.
                    when (parent.getChildLayoutPosition(view)) {
                        0 -> outRect.left = 15.dpToPxInt()
                        else -> outRect.left = 0
                    }
                }
            }
        )
    }

    private fun initData() {
        mContext.doIOLaunch {
            // On a failed load, data, the adapter and visibility are all left as they were.
            loadRecommendCircles { success, _, list ->
                if (!success) return@loadRecommendCircles
                data.clear()
                data.addAll(list)
                // The new page replaces the old list and its order is shuffled before display.
                data.shuffle()
                onMainThread {
                    adapter.setList(data.map {
                        CircleRecommendUiModel(it.circleId, it)
                    }.toMutableList())
                }
                // Called from the IO coroutine; updateVisibility moves its own work onto the main
                // thread.
                updateVisibility()
            }
        }
    }

    private fun updateVisibility() {
        onMainThread {
            if (data.isEmpty()) {
                isGone()
            } else {
                show()
            }
        }
    }

    /**
     * 拉取推荐圈子id，随机取最多5个后批量获取圈子信息
     */
    suspend fun loadRecommendCircles(callback: ((Boolean, Boolean, List<UuCommon.UU_CircleInfo>) -> Unit)?) {
        val recommendCircleIdListRsp = UuBbsServer.getRecommendCircleIdListReq(0, offset, pageSize, recordOffset)
        // A non-zero ret returns without invoking the callback, so the caller gets no signal at
        // all.
        if (recommendCircleIdListRsp.baseRsp.ret != 0) {
            return
        } else if (recommendCircleIdListRsp.circleIdList.isEmpty()) {
            // An empty id page counts as success and end of list. In initData this clears data and
            // hides the cell.
            callback?.invoke(true, true, mutableListOf())
            return
        }
        val circleIdList = recommendCircleIdListRsp.circleIdList.toList().shuffled()
        // For example, 12 ids are shuffled and the first 5 are kept, while 3 ids are all kept.
        val showIds = if (recommendCircleIdListRsp.circleIdList.size >= 5)
            circleIdList.subList(0, 5)
        else
            circleIdList
        val batchGetCircleInfoRsp = UuBbsServer.batchGetCircleInfoReq(showIds.toIntArray())
        if (batchGetCircleInfoRsp.baseRsp.ret == 0) {
            // The cursors advance only here, so a failed detail fetch leaves the next request on
            // the same page.
            offset = recommendCircleIdListRsp.nextOffset
            recordOffset = recommendCircleIdListRsp.recordOffset
            callback?.invoke(
                true,
                recommendCircleIdListRsp.isEnd,
                batchGetCircleInfoRsp.infoList.toMutableList()
            )
            return
        }
        // Reports failure as success false, isEnd false, with an empty list.
        callback?.invoke(false, false, mutableListOf())
        return
    }

    class LoadMoreListener(private val cell: NewCircleListCell) : OnLoadMoreListener {
        override fun onLoadMore() {
            cell.mContext.doIOLaunch {
                cell.loadRecommendCircles { _, isEnd, list ->
                    onMainThread {
                        cell.adapter.loadMoreModule.loadMoreComplete()
                        // Once the server reports the end, removing the listener stops further
                        // load-more calls.
                        if (isEnd) cell.adapter.loadMoreModule.setOnLoadMoreListener(null)
                        // The success flag is not read here, so a failed call appends an empty
                        // list and rebuilds the adapter anyway.
                        cell.data.addAll(list)
                        cell.adapter.setList(cell.data.map {
                            CircleRecommendUiModel(it.circleId, it)
                        }.toMutableList())
                    }
                }
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshCMD(op: OP.RefreshCircleCmd) {
        // Rewinds both cursors to their starting values, so initData reloads from the first page
        // and replaces data.
        offset = 0
        recordOffset = -1
        initData()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Subscribes on each resume, so refreshCMD receives events on the main thread until
        // destroy.
        UIBus.registerIfNeeded(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        UIBus.unregisterIfNeeded(this)
    }
}
