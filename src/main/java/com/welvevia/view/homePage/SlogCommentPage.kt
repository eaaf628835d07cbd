/*
 * FrameLayout page that inflates party_amuse_page and configures its swipe-refresh header. It also
 * fills a RecyclerView with VoiceInfo rows read from the local database. The database read runs on
 * a worker thread, and the layout manager and adapter are attached on the main thread only after
 * that read.
 */
package com.welvevia.view.homePage

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvevia.R
import com.welvevia.adapter.BaseDataAdapter
import com.welvevia.dao.data.VoiceInfo
import com.welvevia.database.AppDatabaseManager
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.onMainThreadDelay
import com.rennonix.happy.hclibrary.base.view.onSubThread
import com.rennonix.happy.hclibrary.common.AppHelper
import kotlinx.android.synthetic.main.party_amuse_page.view.*

class SlogCommentPage(private var mContext: Context, atr: AttributeSet?) : FrameLayout(mContext, atr) {
    // Filled on the worker thread before the adapter is built. createAdapter hands this same list
    // to the builder.
    private val voiceList = mutableListOf<VoiceInfo>()

    init {
        LogUtil2.logInfo("instantiateItem " + mContext.javaClass.name)
        // Must run before afterInit, because hcSwipeLayout and recyclerView come from the inflated
        // layout.
        inflate2(R.layout.party_amuse_page)
        afterInit()
        setupRecyclerView()
    }

    private fun setupRecyclerView() {

    }

    private fun afterInit() {
        hcSwipeLayout.setOnRefreshListener { loadData() }
        hcSwipeLayout.setRefreshHeader(ClassicsHeader(context))
        // Twenty times the one-dp dimension gives a 20 dp header in pixels.
        hcSwipeLayout.setHeaderHeight(20 * AppHelper.getDimension(R.dimen.hc_one_dp))

        // The DAO query runs off the main thread.
        onSubThread {
            voiceList.addAll(AppDatabaseManager.getDatabase().getVoiceInfoDao().getAll(8))
            recyclerView.setHasFixedSize(false)
            // The adapter is created on the main thread after a 100 ms delay, so it is built once
            // voiceList is already filled.
            onMainThreadDelay(100) {
                recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                recyclerView.adapter = createAdapter()
            }
        }
    }

    private fun createAdapter(): BaseDataAdapter<VoiceInfo> {
        return BaseDataAdapter.AdapterBuilder<VoiceInfo>()
                .setData(voiceList)
                .setLayout(R.layout.item_slog_comment)
                .onBind { itemView, itemData, position ->

                }.build()
    }

    private fun loadData() {

    }
}
