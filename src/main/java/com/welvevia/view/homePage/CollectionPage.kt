/*
 * Shows the channels the current user has liked in a pull-to-refresh list and keeps that list
 * current. Construction inflates the layout and then wires the RecyclerView, adapter and refresh
 * header, and starts the first load. Pull-to-refresh and MarkerEventC events reload everything,
 * while LikedChannel events drop a single entry locally. Each load fetches the liked channels,
 * fills ChannelController's role map for them, and then replaces the adapter's list on the main
 * thread, sorted by online count. Event bus delivery is limited to the time the view is attached
 * to a window.
 */
package com.welvevia.view.homePage

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.controller.ChannelController
import com.welvevia.op.OP
import com.welvevia.utils.ChannelCardCache
import com.welvevia.widget.WrapContentLinearLayoutManager
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hcservice.server.UuChannelServer
import com.rennonix.team.model.proto.nano.UuChannel
import com.welvevia.service.ChannelService
import com.welvevia.controller.UserController
import kotlinx.android.synthetic.main.collection_page.view.*
import org.greenrobot.eventbus.Subscribe

class CollectionPage(mContext: Context, atr: AttributeSet? = null) :
    FrameLayout(mContext, atr) {
    /**
     * Assigned in setupViews, which init calls.
     */
    lateinit var linearLayoutManager: WrapContentLinearLayoutManager
    var adapter: CollectionAdapter =
        CollectionAdapter()

    /**
     * A property initializer does not go through the custom setter, so the constructor value is
     * stored without the PatchProxy check.
     */
    var mContext: Context = mContext
        set(value) {
            // Like every PatchProxy check in this class, when the proxy reports isSupported the
            // method returns before its own body runs.
            if (PatchProxy.proxy(
                    arrayOf(value),
                    this,
                    changeQuickRedirect,
                    false,
                    29322,
                    arrayOf(Context::class.java),
                    Void.TYPE
                ).isSupported
            ) return
            field = value
        }

    init {

        // Must come before setupViews, because the synthetic recyclerView and hcSwipeLayout
        // references look up views from this inflated layout.
        inflate2(this, R.layout.collection_page)
        setupViews()
    }



    fun setupViews() {
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                29326,
                arrayOf(),
                Void.TYPE
            ).isSupported
        ) return
        linearLayoutManager =
            WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.layoutManager = linearLayoutManager
        // The adapter gets the context before it is attached to the RecyclerView.
        adapter.mContext = mContext
        recyclerView.adapter = adapter
        // The first load runs during construction, before attachment and so before event bus
        // registration.
        requestListData()
        hcSwipeLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                if (PatchProxy.proxy(
                        arrayOf(refreshLayout),
                        this,
                        changeQuickRedirect,
                        false,
                        29334,
                        arrayOf(RefreshLayout::class.java),
                        Void.TYPE
                    ).isSupported
                ) return
                requestListData()
            }
        })
        hcSwipeLayout.setRefreshHeader(ClassicsHeader(mContext))
        // The header is 20 one-dp units tall; for example, if hc_one_dp resolves to 3px, the
        // header is 60px.
        hcSwipeLayout.setHeaderHeight(20 * AppHelper.getDimension(R.dimen.hc_one_dp).toFloat())
    }


    override fun onAttachedToWindow() {
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                29327,
                arrayOf(),
                Void.TYPE
            ).isSupported
        ) return
        super.onAttachedToWindow()
        // Registration and unregistration are paired with attach and detach, so events arrive only
        // while the page is in a window.
        EventBusHelper.register(this)
    }

    override fun onDetachedFromWindow() {
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                29328,
                arrayOf(),
                Void.TYPE
            ).isSupported
        ) return
        super.onDetachedFromWindow()
        EventBusHelper.unregister(this)
    }


    @Subscribe
    fun onLikeChannel(op: OP.MarkerEventC) {
        if (PatchProxy.proxy(
                arrayOf(op),
                this,
                changeQuickRedirect,
                false,
                29329,
                arrayOf(OP.MarkerEventC::class.java),
                Void.TYPE
            ).isSupported
        ) return
        // A MarkerEventC triggers a full reload rather than a local insert.
        requestListData()
    }

    @Subscribe
    fun onCancelLikeChannel(op: OP.LikedChannel) {
        if (PatchProxy.proxy(
                arrayOf(op),
                this,
                changeQuickRedirect,
                false,
                29330,
                arrayOf(OP.LikedChannel::class.java),
                Void.TYPE
            ).isSupported
        ) return
        // A default @Subscribe runs on the posting thread, so the list change and notify are moved
        // to the main thread. Removal depends on channelLite equality, and if no entry matches,
        // the list is only re-sorted.
        onMainThread {
            adapter.likeChannels.remove(op.channelLite)
            if (adapter.likeChannels.size > 1) {
                adapter.likeChannels.sortByDescending { it.onlineCount }
            }
            adapter.notifyDataSetChanged()
        }
    }


    fun requestListData() {
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                29331,
                arrayOf(),
                Void.TYPE
            ).isSupported
        ) return
        doLaunch {
            // The loaded response is null when there is no user or no liked ids; that leaves the
            // list empty after the main-thread block.
            val tempUlresp = loadLikedRooms()
            val tempChannelList = ArrayList<Int>()
            tempUlresp?.likeChannelLiteList?.forEach {
                tempChannelList.add(it.channelLite.channelId)
            }
            // With no ids, no role request is made, but the list is still cleared and the refresh
            // is finished below.
            if (tempChannelList.isEmpty()) {
                LogUtil2.logInfo("tempChannelList.isEmpty()")
            } else {
                // When fetchIdentityCards returns a value, join suspends until it completes, so
                // cards are in place before roles are requested.
                ChannelCardCache.instance.fetchIdentityCards()?.join()
                val channelIdArray =
                    tempChannelList.toIntArray()
                val rsp = UuChannelServer.batchGetChannelUserRoleReq(channelIdArray)
                // Only ret == 0 counts as success; otherwise selfChannelRoleMap keeps its earlier
                // contents.
                if (rsp != null && rsp.baseRsp.ret == 0) {
                    if (!rsp.channelUserRoleList.isNullOrEmpty()) {
                        rsp.channelUserRoleList.forEach {
                            // Entries keyed by channelId overwrite older ones, and roles for
                            // channels missing from the response are left untouched.
                            ChannelController.getInstance().selfChannelRoleMap[it.channelId] =
                                it
                        }
                    }
                }
            }



            onMainThread {
                // The list is cleared and then refilled, so it is replaced rather than appended
                // to.
                adapter.likeChannels.clear()
                tempUlresp?.run {
                    adapter.likeChannels.addAll(likeChannelLiteList)

                    if (adapter.likeChannels.size > 1) {
                        // The sort is descending by onlineCount: for example, counts 5, 12 and 3
                        // become 12, 5 and 3.
                        adapter.likeChannels.sortByDescending { it.onlineCount }
                    }
                }
                adapter.notifyDataSetChanged()
                // Runs on every path through the load, so the refresh spinner stops even when
                // nothing was loaded.
                hcSwipeLayout.finishRefresh()
            }
        }

    }

    companion object {
        /**
         * Shared by all instances and passed to every PatchProxy check.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }



    /**
     * The rooms the user collected, loaded again on each call (null when none, or without a
     * logged-in user). ChannelController.myLikeChannelIdList learns the ids too.
     */
    private suspend fun loadLikedRooms(): UuChannel.UU_BatchGetLikeChannelInfoRsp? {
        val uid = UserController.getInstance().userInfo?.uid ?: return null
        val ids = ChannelService.getInstance().requestUserLikeChannelListReq(uid).channelIdList
        // Ids are only ever added to myLikeChannelIdList here, so channels that are no longer
        // liked stay in it.
        ids.forEach { ChannelController.getInstance().myLikeChannelIdList[it] = it }
        // An empty id list returns early and skips the batch info request.
        if (ids.isEmpty()) return null
        return ChannelService.getInstance().reqBatchGetLikeChannelInfoReq(ids)
    }
}
