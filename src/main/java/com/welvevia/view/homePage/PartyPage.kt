/*
 * Shows the home screen's party page: it inflates party_page_v2, adds a topic tab header, sets up
 * pull-to-refresh and loads the programme strip. It registers itself as a lifecycle observer of
 * its context, so ON_CREATE and ON_DESTROY register and unregister it with EventBus. EventBus
 * events then switch between the game cell and the party cell, end the refresh spinner, or reload
 * the programmes. All child views are looked up through findCachedView, so the layout must be
 * inflated before any lookup.
 */
package com.welvevia.view.homePage

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tencent.mars.xlog.Log
import com.welvevia.R
import com.welvevia.base.addObserver
import com.welvevia.base.doLaunch
import com.welvevia.controller.MicController
import com.welvevia.op.OP
import com.welvevia.view.PartyPageCell
import com.welvevia.view.PartyPageGameCell
import com.welvevia.view.ProgramCell
import com.welvevia.viewmodel.ProgrammeViewModel
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.server.UuChannelServer
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PartyPage(mContext: Context, atr: AttributeSet? = null) : FrameLayout(mContext, atr), LifecycleObserver {

    // Loads the programme list and, when no order-party channels are known yet, the ordered programme ids.
    private fun initPartyProgram() {
        doLaunch(this) {
            // Fetches show ids, then their details; a null id list is passed straight to the
            // detail request.
            val programme = UuChannelServer.batchGetProgrammeShowIdReq(1)
            val idList = programme.programmeIdList
            val infoListRsp = UuChannelServer.batchGetProgrammeShowInfoReq(idList)
            // Order ids are fetched only while the shared set is empty, so only the first load
            // that returns ids fills it.
            if (MicController.instance.orderPartyChannelId.isEmpty()) {
                idList?.let {
                    val data = UuChannelServer.batchGetOrderProgrammeReq(it)
                    data?.programmeIdList?.let {
                        MicController.instance.orderPartyChannelId.addAll(it.toList())
                    }
                }
            }
            // Views are touched only after returning to the main thread.
            onMainThread {
                val list = infoListRsp.infoList
                // The strip is shown only for ret 0 with at least one item; an error or an empty
                // list hides it.
                if (infoListRsp.baseRsp.ret == 0 && list != null && list.isNotEmpty()) {
                    findCachedView<ProgramCell>(R.id.partyProgram).apply {
                        bind(list.toMutableList())
                        visible()
                    }
                } else {
                    findCachedView<ProgramCell>(R.id.partyProgram).apply {
                        gone()
                    }
                }
            }
        }
    }

    private fun initHeader() {
        val topicTab = TopicGroupCell(mContext)
        findCachedView<RelativeLayout?>(R.id.rl_fixed_header)?.addView(topicTab)
        topicTab.bind()

        // A pull refreshes the party cell and reloads programmes; the spinner is closed later by
        // the RefreshFinish event, not here.
        findCachedView<SmartRefreshLayout>(R.id.partySwipeLayout).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                findCachedView<PartyPageCell>(R.id.partycell).refresh()
                initPartyProgram()
            }
        })
        findCachedView<SmartRefreshLayout>(R.id.partySwipeLayout).setRefreshHeader(ClassicsHeader(mContext))
        // The height is 20 times the hc_one_dp dimension, so if it resolves to 3 px, the header is
        // 60 px.
        findCachedView<SmartRefreshLayout>(R.id.partySwipeLayout).setHeaderHeight(20 * AppHelper.getDimension(R.dimen.hc_one_dp))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        EventBusHelper.register(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        EventBusHelper.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(eb: OP.eb) {
        Log.e(javaClass.simpleName, "TopicTypeSelect" + eb.topicType.toString())
        // A topicType of -1 selects the game cell; any other value shows the party cell, and the
        // two are never visible together.
        if (eb.topicType == -1) {
            findCachedView<PartyPageGameCell>(R.id.gamecell).apply {
                visible()
            }
            findCachedView<PartyPageCell>(R.id.partycell).apply {
                gone()
            }
        } else {
            findCachedView<PartyPageGameCell>(R.id.gamecell).apply {
                gone()
            }
            findCachedView<PartyPageCell>(R.id.partycell).apply {
                visible()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshFinish(eb: OP.RefreshFinish) {
        // Ends the spinner that the refresh listener started.
        findCachedView<SmartRefreshLayout>(R.id.partySwipeLayout).finishRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshPartyData(eb: OP.RefreshPartyData) {
        initPartyProgram()
    }

    /**
     * Declared above init, so its null initializer runs first and cannot wipe entries that init
     * caches.
     */
    private var viewCache: SparseArray<View>? = null

    // Looks a child view up once and keeps it in the cache for later calls.
    fun <T : View?> findCachedView(id: Int): T {
        // Creates the cache on first use.
        val tempCache = viewCache ?: SparseArray<View>().also { viewCache = it }
        var view = tempCache[id]
        // A null result is stored too, and a later call finds null again and retries, so an id
        // looked up before inflation can still be found afterwards.
        if (view == null) {
            view = findViewById<View>(id)
            tempCache.put(id, view)
        }
        return view as T
    }

  var mContext = mContext
    set(value) {
      // When the proxy reports the call as supported, the setter returns without storing the new
      // value.
      if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 29757, arrayOf(Context::class.java), Void.TYPE).isSupported) {
        return
      }
      field = value
    }
    var mViewModel: ProgrammeViewModel? = null
    
    init {
    // Must come first so the lifecycle callbacks reach this view.
    mContext.addObserver(this)
    // Inflation precedes initHeader and initPartyProgram because both look up child views.
    inflate2(R.layout.party_page_v2)
    initHeader()
    initPartyProgram()
    // Turns off the bounce when content is over-scrolled.
    findCachedView<SmartRefreshLayout>(R.id.partySwipeLayout).setEnableOverScrollBounce(false)
  }

  companion object  {
    @kotlin.jvm.JvmField
    var changeQuickRedirect:ChangeQuickRedirect? = null
  }
}
