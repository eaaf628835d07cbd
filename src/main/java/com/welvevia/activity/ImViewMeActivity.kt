package com.welvevia.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.R
import com.welvevia.adapter.BaseDataAdapter
import com.welvevia.base.BaseActivity
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.StatusBarUtil2
import com.welvevia.utils.setPreventClickListener
import com.welvevia.viewmodel.ImTopViewModel
import com.welvevia.widget.WrapContentLinearLayoutManager

/**
 * Visitors of the user's home page ("看过我的"), newest first, page by page; a tap opens the
 * visitor's home page.
 */
class ImViewMeActivity : BaseActivity() {

    companion object {
        private const val PAGE_SIZE = 20

        fun start(context: Context) {
            context.startActivity(Intent(context, ImViewMeActivity::class.java))
        }
    }

    private val viewModel by lazy { ViewModelProvider(this).get(ImTopViewModel::class.java) }

    private val visitors = mutableListOf<UuCommon.UU_UserLiteInfo>()

    private val adapter: BaseDataAdapter<UuCommon.UU_UserLiteInfo> by lazy {
        BaseDataAdapter.AdapterBuilder<UuCommon.UU_UserLiteInfo>()
            .setLayout(R.layout.item_im_view_me)
            .onBind { view, user, _ ->
                view.findViewById<TextView>(R.id.tvName).text = user.nickName
                ImageLoaderUtils.loadImageWithPlaceholder(view.findViewById(R.id.ivAvatar), user.urlImg, R.drawable.default_all_user)
                // The visit record has the same uid; it tells how often and when.
                val visit = viewModel.getViewHomeList().firstOrNull { it.withUid == user.uid }
                view.findViewById<TextView>(R.id.tvDesc).text =
                    if (visit != null) "看过你${visit.totalOpNum}次 · ${visit.lastOpTime}" else ""
            }
            .onItemClick { _, user, _ ->
                PersonalHomePageActivity.start(this, user.uid, analysis = DorratroAnalyticsConstant.LookPersonalPageFrom.LookMe.ordinal)
            }
            .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil2.setStatusBarColor(this, AppHelper.getColor(R.color.common_dark_bg))
        setContentView(R.layout.activity_im_view_me)
        findViewById<ImageView>(R.id.ivBack).setPreventClickListener { finish() }
        findViewById<TextView>(R.id.tvTitle).text = "看过我的"
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = WrapContentLinearLayoutManager(this@ImViewMeActivity)
            adapter = this@ImViewMeActivity.adapter
        }
        val refreshLayout = findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        refreshLayout.setOnRefreshListener { viewModel.loadViewHomeList(true, PAGE_SIZE) }
        refreshLayout.setOnLoadMoreListener { viewModel.loadViewHomeList(false, PAGE_SIZE) }
        viewModel.viewHomeUsers.observe(this, Observer { users ->
            // A refresh starts the list again; the view model cleared its records then.
            if (viewModel.getViewHomeList().size <= users.size) visitors.clear()
            visitors.addAll(users)
            adapter.setData(visitors.toList())
            findViewById<TextView>(R.id.txtEmpty).visibility = if (visitors.isEmpty()) View.VISIBLE else View.GONE
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
        })
        viewModel.viewHomeEnd.observe(this, Observer { isEnd ->
            refreshLayout.setEnableLoadMore(!isEnd)
        })
        viewModel.loadViewHomeList(true, PAGE_SIZE)
    }
}
