/*
 * Builds one list of both kinds of draft, newest change first, and shows it; a tap opens the draft
 * for editing. Every refresh rebuilds the whole list through loadDrafts: once when the page is
 * made, when the page is selected, and on each draft event. The lifecycle observer added in init
 * puts the page on the event bus at ON_CREATE and takes it off at ON_DESTROY, so draft events only
 * reach it in between.
 */
package com.welvevia.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.welvevia.R
import com.welvevia.activity.DynamicEditActivity
import com.welvevia.base.addObserver
import com.welvevia.base.doIOLaunch
import com.welvevia.bean.ComposeSlogInfo
import com.welvevia.bean.RecordDraftsInfo
import com.welvevia.bean.SlogBaseInfo
import com.welvevia.controller.DraftsManager
import com.welvevia.op.OP
import com.welvevia.widget.PageSelectable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The drafts tab of SlogAndDraftPage: record and compose drafts, newest change first; a tap opens
 * the draft in DynamicEditActivity.
 */
class SlogDraftPage(mContext: Context, attr: AttributeSet? = null) : FrameLayout(mContext, attr), LifecycleObserver,
    PageSelectable {
    private val adapter = SlogDraftAdapter(mContext)

    init {
        val recyclerView = inflate(mContext, R.layout.draftpage_layout, null) as RecyclerView
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        recyclerView.adapter = adapter
        // The position indexes the adapter's current list; a draft that is neither kind is ignored
        // by the when.
        adapter.setOnItemClickListener { _, _, position ->
            when (val draft = adapter.data[position]) {
                is RecordDraftsInfo -> DynamicEditActivity.startFromDraft(context, draft, 0)
                is ComposeSlogInfo -> DynamicEditActivity.startFromCompose(context, draft)
            }
        }
        // Draft events only arrive once this observer has run onCreate and registered on the bus.
        mContext.addObserver(this)
        loadDrafts()
    }

    /** Reads both kinds of drafts off the main thread (DraftsManager refuses the main thread). */
    fun loadDrafts() {
        doIOLaunch {
            val drafts = mutableListOf<SlogBaseInfo>()
            drafts.addAll(DraftsManager.getRecordDraftsInfoList())
            drafts.addAll(DraftsManager.getComposeDraftsInfoList())
            // The sort is stable, so drafts with equal times keep record drafts ahead of compose
            // drafts; times 5 and 9 (record) with 7 (compose) give 9, 7, 5.
            drafts.sortByDescending { it.modifyTime }
            withIO {
                adapter.setList(drafts)
            }
        }
    }

    override fun onDone() {
        loadDrafts()
    }

    /**
     * EventBus picks the handler by its parameter type, so both overloads named onDraftsSaved are
     * called, each for its own event class.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDraftsSaved(op: OP.DraftsSavedEvent) {
        loadDrafts()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDraftsSaved(op: OP.DraftsSavedOp) {
        loadDrafts()
    }

    /**
     * A deleted draft is dropped by reading both lists again, not by removing a single row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDraftDeleted(op: OP.DraftsIdOp) {
        loadDrafts()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDraftPublished(op: OP.DraftsResult) {
        loadDrafts()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDraftPublished(op: OP.ComposeDraftsResult) {
        loadDrafts()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        EventBusHelper.register(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        EventBusHelper.unregister(this)
    }
}
