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
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.welvevia.R
import com.welvevia.adapter.ViewMeAdapter
import com.welvevia.base.BaseActivity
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

    /** The visitor rows of the first commit (LookMeItem): name, relation, visits and the last visit; a tap opens the home page. */
    private val adapter by lazy { ViewMeAdapter(this) }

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
            if (viewModel.getViewHomeList().size <= users.size) adapter.replaceUsers(users) else adapter.appendUsers(users)
            findViewById<TextView>(R.id.txtEmpty).visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
        })
        viewModel.viewHomeEnd.observe(this, Observer { isEnd ->
            refreshLayout.setEnableLoadMore(!isEnd)
        })
        viewModel.loadViewHomeList(true, PAGE_SIZE)
    }
}
