/*
 * Shows the users who convened the signed-in user in a pull-to-refresh list with load-more
 * switched off. Each load fetches the convene records and keeps the unexpired ones. It then
 * resolves their sender uids to user info in one batch call and replaces the adapter's data. The
 * empty text and the refresh spinner are updated at the end of the same coroutine.
 */
package com.welvevia.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hcservice.server.UuTrafficServer
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.R
import com.welvevia.adapter.BaseDataAdapter
import com.welvevia.base.BaseActivity
import com.welvevia.base.doLaunch
import com.welvevia.controller.UserController
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.StatusBarUtil2
import com.welvevia.utils.setPreventClickListener
import com.welvevia.widget.WrapContentLinearLayoutManager

/**
 * "召集我的": the users who convened (called) me, newest answer of the server first; a tap opens
 * the caller's home page. Expired convenes are left out.
 */
class ConveneMeActivity : BaseActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ConveneMeActivity::class.java))
        }
    }

    /**
     * Rebuilt on each load; the adapter receives a copy of it.
     */
    private val callers = mutableListOf<UuCommon.UU_UserLiteInfo>()

    /**
     * Built lazily on first use in onCreate. Rows show nickname, avatar with a default
     * placeholder, and a fixed caption.
     */
    private val adapter: BaseDataAdapter<UuCommon.UU_UserLiteInfo> by lazy {
        BaseDataAdapter.AdapterBuilder<UuCommon.UU_UserLiteInfo>()
            .setLayout(R.layout.item_convene_me)
            .onBind { view, user, _ ->
                view.findViewById<TextView>(R.id.tvName).text = user.nickName
                ImageLoaderUtils.loadImageWithPlaceholder(view.findViewById(R.id.ivAvatar), user.urlImg, R.drawable.default_all_user)
                view.findViewById<TextView>(R.id.tvDesc).text = "召集了你"
            }
            .onItemClick { _, user, _ ->
                PersonalHomePageActivity.start(this, user.uid, analysis = DorratroAnalyticsConstant.LookPersonalPageFrom.UnKnown.ordinal)
            }
            .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil2.setStatusBarColor(this, AppHelper.getColor(R.color.common_dark_bg))
        setContentView(R.layout.activity_convene_me)
        findViewById<ImageView>(R.id.ivBack).setPreventClickListener { finish() }
        findViewById<TextView>(R.id.tvTitle).text = "召集我的"
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = WrapContentLinearLayoutManager(this@ConveneMeActivity)
            adapter = this@ConveneMeActivity.adapter
        }
        val refreshLayout = findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        refreshLayout.setEnableLoadMore(false)
        // Pull-to-refresh reruns the whole load; there is no paging.
        refreshLayout.setOnRefreshListener { loadConvenes() }
        loadConvenes()
    }

    private fun loadConvenes() {
        doLaunch {
            val rsp = UuTrafficServer.getConveneListReq(isSilent = true)
            // Current time in epoch seconds, which is what expireTime is compared against.
            val nowSec = (System.currentTimeMillis() / 1000).toInt()
            // An expireTime of 0 counts as never expiring; otherwise a record stays only while its
            // expireTime lies ahead, e.g. with nowSec 1000 an expireTime of 1001 is kept and 1000
            // dropped. distinct keeps a repeat sender at their first position.
            val uids = rsp.infoList.orEmpty()
                .filter { it.expireTime == 0 || it.expireTime > nowSec }
                .map { it.fromUid }
                .distinct()
            // No user request is made when nothing is left, so the list simply empties.
            val users = if (uids.isEmpty()) emptyList() else
                UserController.getInstance().batchGetUserInfoByUidReq(uids.toIntArray()).orEmpty()
            // Keep the server's order.
            val byUid = users.associateBy { it.uid }
            callers.clear()
            // Walking uids rather than users keeps the server order. Uids the batch lookup did not
            // return are dropped.
            callers.addAll(uids.mapNotNull { byUid[it] })
            adapter.setData(callers.toList())
            // Checked after the rebuild, so an empty server answer and failed user lookups both
            // show the empty text.
            findViewById<TextView>(R.id.txtEmpty).visibility = if (callers.isEmpty()) View.VISIBLE else View.GONE
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
        }
    }
}
