/*
 * Shows a paged list of recommended channels from ProgrammeViewModel in a RecyclerView, with a
 * load-more footer and no pull-to-refresh. onCreate sets up the window, the list and the footer,
 * and asks the view model for programme ids with 0. It then observes three LiveData streams: an
 * empty id list clears the adapter, info updates replace the adapter's list and mark liked ids,
 * and hasMore turns load-more on or off. A background coroutine loads the user's liked channel ids
 * into the adapter's selection, and destroying the screen posts an EventBus event.
 */
package com.welvevia.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.doIOLaunch
import com.welvevia.controller.ChannelController
import com.welvevia.op.OP
import com.welvevia.utils.StatusBarUtil2
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.GuildRecommendAdapter
import com.welvevia.view.homePage.ClassicsFooterTT
import com.welvevia.viewmodel.ProgrammeViewModel
import com.welvevia.widget.WrapContentLinearLayoutManager
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.team.model.proto.nano.UuChannel
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.android.synthetic.main.activity_guildrecommend.*

/**
 * 频道推荐
 */
class GuildRecommendActivity : BaseActivity() {

    // Assigned in onCreate and null before that, so every use goes through a safe call.
    var viewModel: ProgrammeViewModel? = null
        private set

    val adapter = GuildRecommendAdapter(this)

    private var layoutManager: LinearLayoutManager? = null

    companion object {

        fun start(context: Context) {
            context.startActivity(Intent(context, GuildRecommendActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On API 21 and above, the layout draws behind a transparent status bar; older versions
        // get a solid pink status bar instead.
        if (Build.VERSION.SDK_INT >= 21) {
            val decorView: View = window.decorView
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.statusBarColor = Color.TRANSPARENT
        } else {
            StatusBarUtil2.setStatusBarColor(this, AppHelper.getColor(R.color.pink_FF8DBB))
        }

        setContentView(R.layout.activity_guildrecommend)

        viewModel = ViewModelProvider(this).get(ProgrammeViewModel::class.java)

        layoutManager = WrapContentLinearLayoutManager(this@GuildRecommendActivity)

        // The synthetic view references are valid only after setContentView above.
        recycleView.layoutManager = layoutManager
        recycleView.adapter = adapter

        smartRefreshLayout.setRefreshFooter(ClassicsFooterTT(this@GuildRecommendActivity, null).apply {
            setAccentColor(Color.WHITE)
        })

        // This is the first fetch; because refresh is disabled, later pages arrive only through
        // the load-more listener below.
        viewModel?.getProgrammeShowId(0)
        smartRefreshLayout.setEnableRefresh(false)
        smartRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel?.batchGetProgrammeShowInfoReqV2(0)
            }
        })

        viewModel?.programmeIds?.observe(this, Observer {
            onMainThread {
                // A null or empty id list means there is nothing to show, so the list is cleared;
                // a non-empty list causes no UI change in this observer.
                if (it.isNullOrEmpty()) {
                    adapter.setInfoList(arrayListOf())
                    adapter.notifyDataSetChanged()
                    smartRefreshLayout.finishRefresh()
                }
            }

        })

        viewModel?.programmeInfoLiveData?.observe(this, Observer {
            onMainThread {
                smartRefreshLayout.finishRefresh()
                smartRefreshLayout.finishLoadMore()
                // The view model's liked ids replace any selection set by the coroutine below, and
                // an empty list is used when the view model has none.
                val likeIds = viewModel?.likeChannelIds ?: arrayListOf()
                adapter.selectedIds = likeIds
                adapter.setInfoList(it)
                adapter.notifyDataSetChanged()
            }

        })

        viewModel?.hasMore?.observe(this, Observer {
            onMainThread {
                // Both spinners stop before load-more is toggled, so a last page with no more data
                // doesn't leave the footer loading.
                smartRefreshLayout.finishRefresh()
                smartRefreshLayout.finishLoadMore()
                if (it) {
                    smartRefreshLayout.setEnableLoadMore(true)
                } else {
                    smartRefreshLayout.setEnableLoadMore(false)
                }
            }

        })

        backIcon.setPreventClickListener {
            finish()
        }

        // Runs off the main thread and touches the adapter only inside onMainThread; when there
        // are no liked ids, the existing selection is left unchanged.
        doIOLaunch {
            val channelController: ChannelController = ChannelController.getInstance()
            // The controller keeps the liked rooms (myLikeChannelIdList) once they are loaded.
            channelController.initMyLikeChannelIdList()
            val ids: MutableList<Int> = ArrayList(channelController.myLikeChannelIdList.keys)
            if (ids.isNotEmpty()) {
                onMainThread {
                    adapter.selectedIds = ids
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Posted after super.onDestroy on every destroy, including configuration changes.
        EventBusHelper.post(OP.ReservedEventSix())
    }
}
