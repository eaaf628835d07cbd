/*
 * A bottom-anchored dialog that pages through a circle's members and shows each member's like
 * state. On its first start it sizes the window, registers for events, wires the adapter's
 * load-more module and fetches the first page. Each fetch asks for member ids at the current
 * offset, awaits like statuses for those ids, then resolves user info and appends it to the shared
 * users list before handing the whole list to the adapter. Both initDate and loadMore read and
 * advance the same offset and users list. Like results arriving over the event bus update the
 * visible row and the adapter's status map.
 */
package com.welvevia.view.circle

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.tencent.mars.xlog.Log
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.launchMain
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.server.UuAccountServer
import com.rennonix.happy.hcservice.server.UuBbsServer
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.R
import com.welvevia.adapter.SlogCircleMemberAdapter
import com.welvevia.controller.UserInfoStashController
import com.welvevia.fragment.BaseDialogFragment
import com.welvevia.op.OP
import kotlinx.coroutines.async
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SLogCircleMembersFragment : BaseDialogFragment() {
    private var offset = 0
    private lateinit var adapter: SlogCircleMemberAdapter
    /**
     * Handed to the adapter in onAttach, so statuses added here by either fetch are visible to the
     * adapter without passing them again.
     */
    private val likeStatus = mutableMapOf<Int, Int>()
    private val users = mutableListOf<UuCommon.UU_UserLiteInfo>()
    /**
     * Must be set before onStart, which reads it once for the first page; the load-more listener
     * reads it again on every page.
     */
    var circleId: Int = 0
    private val pageSize = 20

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_circle_members_layout, null)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Built here so the adapter exists before onStart binds it to the list.
        adapter = SlogCircleMemberAdapter(context, mutableListOf(), likeStatus)
    }

    private var started: Boolean = false
    override fun onStart() {
        super.onStart()
        // onStart runs each time the dialog becomes visible again; this guard keeps window setup,
        // registration and the first fetch to one run per instance.
        if (started) {
            return
        }
        started = true
        dialog?.also {
            it.setCancelable(true)
            it.setCanceledOnTouchOutside(true)
            it.window?.also { window ->
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dpToPxInt(445))
                window.setBackgroundDrawable(ColorDrawable(0x00000000))
                window.setGravity(Gravity.BOTTOM)
            }
        }
        EventBusHelper.registerIfNeeded(this)
        val recyclerView = findView(R.id.recyclerView) as RecyclerView
        recyclerView.adapter = adapter
        adapter.loadMoreModule.apply {
            isEnableLoadMore = true
            isAutoLoadMore = true
            // With this off, a first page too short to fill the 445dp window does not trigger
            // load-more.
            isEnableLoadMoreIfNotFullPage = false
            setOnLoadMoreListener(LoadMoreListener(this))
        }

        initDate(circleId)
    }

    //加载数据
    private fun initDate(circleId: Int) {
        launchMain {
            val rsp = UuBbsServer.getCircleMemberListReq(circleId, offset, pageSize, 0)
            // On a nonzero ret the first page is dropped silently: offset stays 0 and the list
            // stays empty.
            if (rsp.baseRsp.ret != 0) {
                return@launchMain
            }
            val j = async {
                val statusRsp = UuAccountServer.getLikeStatusReq(rsp.uidList)
                if (statusRsp != null && statusRsp.baseRsp.ret == 0) {
                    likeStatus.putAll(statusRsp.uidStatusMap)
                }
            }
            // Awaited before user info is requested, so statuses are already in the map when
            // setList binds the rows.
            j.await()
            UserInfoStashController.instance.getUserInfoFromCacheOrReq(
                rsp.uidList.toList()
            ) {
                onMainThread {
                    // A null user-info result leaves offset and the list unchanged.
                    it?.let {
                        offset = rsp.nextOffset
                        users.addAll(it)
                        adapter.setList(users)
                        if (rsp.isEnd) {
                            // If the server reports the end on the first page, removing the
                            // listener stops any load-more call.
                            adapter.loadMoreModule.setOnLoadMoreListener(null)
                        }
                    }
                }
            }
        }
    }

    //加载更多
    private fun loadMore(circleId: Int, resultOnMain: (List<UuCommon.UU_UserLiteInfo>?, Boolean, Boolean) -> Unit) {
        launchMain {
            val rsp = UuBbsServer.getCircleMemberListReq(circleId, offset, pageSize, 0)
            if (rsp.baseRsp.ret != 0) {
                // Failure is reported as (null, false, false), which makes the listener call
                // loadMoreFail.
                onMainThread { resultOnMain(null, false, false) }
                return@launchMain
            }
            val j = async {
                val statusRsp = UuAccountServer.getLikeStatusReq(rsp.uidList)
                if (statusRsp != null && statusRsp.baseRsp.ret == 0) {
                    likeStatus.putAll(statusRsp.uidStatusMap)
                }
            }
            j.await()
            UserInfoStashController.instance.getUserInfoFromCacheOrReq(rsp.uidList.toList()) {
                onMainThread {
                    // Unlike initDate, offset advances even when user info is null; for example,
                    // offset 20 with nextOffset 40 sends the next request at 40 and skips those
                    // members.
                    offset = rsp.nextOffset
                    resultOnMain(it, true, rsp.isEnd)
                }
            }
        }
    }

    override fun onDestroyView() {
        EventBusHelper.unregisterIfNeeded(this)
        Log.i("SLogCircleMembersFragment", "onDestroyView()")
        super.onDestroyView()
        // Cleared after the view is destroyed so findView does not hand back views from the old
        // hierarchy.
        clearViewCache()
    }


    override fun dismiss() {
        // Unregistering here as well stops like events from reaching the dialog as soon as it is
        // dismissed.
        EventBusHelper.unregisterIfNeeded(this)
        Log.i("SLogCircleMembersFragment", "dismiss()")
        super.dismiss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(op: OP.LikeResult) {
        if (op.isSuccess) {
            val recyclerView = findView(R.id.recyclerView) as RecyclerView
            val adapter = recyclerView.adapter as SlogCircleMemberAdapter

            // -1 means the uid is not in the loaded list, so there is nothing to update.
            val pos = adapter.findPosition(op.uid)
            if (pos == -1) {
                return
            }
            // The holder is null when the row is off screen; then only the map update below takes
            // effect, when the row is next bound.
            val vh = (findView(R.id.recyclerView) as RecyclerView).findViewHolderForAdapterPosition(pos)
            if (vh != null && vh is SlogCircleMemberAdapter.UserHolder) {
                // Statuses 1 and 3 are shown as liked; every other value is shown as not liked.
                if (op.likeStatus == 1
                    || op.likeStatus == 3
                ) {
                    vh.setLiked(true)
                } else {
                    vh.setLiked(false)
                }
            }
            // Stored in the adapter's map so that rows rebound later show the new state.
            recyclerView.adapter.apply {
                (this as SlogCircleMemberAdapter).likeStatus?.put(
                    op.uid, op.likeStatus
                )
            }
        }
    }

    inner class LoadMoreListener(private val loadMoreModule: BaseLoadMoreModule) : OnLoadMoreListener {
        override fun onLoadMore() {
            loadMore(circleId) { result, scc, isEnd ->
                if (scc) {
                    if (isEnd) {
                        // last page reached: stop further load-more callbacks
                        loadMoreModule.loadMoreEnd(true)
                        loadMoreModule.isEnableLoadMore = false
                        loadMoreModule.setOnLoadMoreListener(null)
                    } else {
                        loadMoreModule.loadMoreComplete()
                    }
                    // The page is appended after the module state is updated; a null result leaves
                    // the list as it was.
                    result?.also { users ->
                        this@SLogCircleMembersFragment.users.addAll(users)
                        adapter.setList(this@SLogCircleMembersFragment.users)
                    }
                } else {
                    loadMoreModule.loadMoreFail()
                }
            }
        }
    }

    private var viewCache111: SparseArray<View>? = null

    override fun findView(id: Int): View? {
        if (viewCache111 == null)
            viewCache111 = SparseArray()
        // A cached null counts as a miss, so a missing id is looked up again on each call.
        var view = viewCache111!![id]
        if (view == null) {
            // Before the view is created this returns null and caches nothing.
            val root = this.view ?: return null
            view = root.findViewById(id)
            viewCache111!!.put(id, view)
        }
        return view
    }

    override fun clearViewCache() {
        if (viewCache111 != null) {
            viewCache111!!.clear()
        }
    }


    companion object {
    }

}
