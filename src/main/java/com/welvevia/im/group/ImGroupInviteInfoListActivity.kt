/*
 * Shows a group's join-application messages in a list that loads more as it scrolls. start passes
 * the group id as an Intent extra, and onCreate builds the views and then loads the first request.
 * loadData fetches up to 20 entries per call from UuGroupServer, starting at page. When page is 0
 * it replaces the list and records the last applyId as read; otherwise it appends. The load-more
 * listener and loadData share page, so page must be set before each loadData call.
 */
package com.welvevia.im.group

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.doLaunch
import com.welvevia.utils.SharedPreferencesUtils
import com.welvevia.utils.StatusBarUtil2
import com.welvevia.view.homePage.LoadMoreFooterView
import com.rennonix.happy.hcservice.server.UuGroupServer
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.onMainThread
import kotlinx.android.synthetic.main.activity_group_invite_list.*

class ImGroupInviteInfoListActivity : BaseActivity(){

    var adapter: ImGroupInviteInfoAdapter?=null
        private set
    var loadMoreModule: BaseLoadMoreModule? = null
        private set
    var groupId:Int = 0
        private set
    // Holds an entry offset, not a page number: after 40 loaded entries, the next request sends
    // 40.
    var page = 0

    companion object {
        fun start(context: Context, groupId: Int) {
            val intent = Intent(context, ImGroupInviteInfoListActivity::class.java)
            intent.putExtra("groupId", groupId)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil2.setImmerseStatusBar(window)
        setContentView(R.layout.activity_group_invite_list)
        initViews()
    }

    private fun initViews() {
        backIcon.setOnClickListener { finish() }
        moreIcon.isGone()
        titleName.text = "申请消息"
        adapter = ImGroupInviteInfoAdapter()
        rvInviteList.layoutManager = LinearLayoutManager(this)
        rvInviteList.adapter = adapter

        // 加载更多
        val loadMoreView = LoadMoreFooterView()
        // This assigns a shared library-wide default footer, not a setting for this adapter alone.
        com.chad.library.adapter.base.module.LoadMoreModuleConfig.defLoadMoreView = loadMoreView

        loadMoreModule = adapter?.loadMoreModule
        loadMoreModule?.isEnableLoadMore = true
        loadMoreModule?.isAutoLoadMore = true
        // A first result that doesn't fill the screen won't trigger a further load by itself.
        loadMoreModule?.isEnableLoadMoreIfNotFullPage = false
        loadMoreModule?.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // Before each further request, page is set to the number of entries already loaded; any
                // non-zero page makes loadData append instead of replace.
                page = adapter?.data?.size ?: 0
                loadData()
            }
        })

        // 获取IntentData
        groupId = intent.getIntExtra("groupId", 0)
        page = 0
        loadData()
    }

    fun loadData() {
        doLaunch (this){
            val inviteRsp =  UuGroupServer.getApplyJoinGroupMsgReq(groupId,page, 20)
            onMainThread {
                // This runs before the ret check, so the footer leaves its loading state even when
                // the request fails.
                loadMoreModule?.loadMoreComplete()

                // isEnd turns load-more off even when ret is not 0.
                if (inviteRsp.isEnd) {
                    loadMoreModule?.isEnableLoadMore = false
                }

                // Any ret other than 0 leaves the list as it was.
                if (inviteRsp.baseRsp.ret == 0){
                    if (page == 0) {
                        val applyMsgList = inviteRsp.applyMsgList
                        if (applyMsgList.isNotEmpty()){
                            // Only a first load with entries stores a read marker; if applyIds 9,
                            // 7, 5 arrive, 5 is saved for this group.
                            SharedPreferencesUtils.sharedPreferencesUtils.setGroupApplyHasReadedId(groupId,applyMsgList.last().applyId)
                        }
                        adapter?.setList(applyMsgList.toList())
                    } else {
                        adapter?.addData(inviteRsp.applyMsgList.toList())
                    }
                }
            }
        }
    }
}
