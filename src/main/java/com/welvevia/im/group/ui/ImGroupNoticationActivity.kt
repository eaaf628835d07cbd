/*
 * Shows a group's notices in a paged list. Each page holds 20 notices fetched from UuGroupServer,
 * and the publishers' nicknames and avatars are looked up before the rows reach the adapter.
 * onCreate builds the list and its load-more callback, then reads groupId from the intent and
 * requests the first page; later requests reuse that id and the shared page counter. Writing, and
 * deleting by long press, are offered only when GroupMemberCache reports the current user as
 * member or owner. While alive, the activity takes newly published notices from UIBus and posts an
 * event when the top notice is deleted.
 */
package com.welvevia.im.group.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModuleConfig
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.doLaunch
import com.welvevia.controller.UserController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.im.group.model.GroupInfo
import com.welvevia.im.group.GroupMemberCache
import com.welvevia.im.group.adapter.ImGroupNoticeAdapter
import com.welvevia.op.OP
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.setPreventClickListener
import com.welvevia.utils.statusBar.StatusBarUtil
import com.welvevia.view.ConfirmDialog
import com.welvevia.view.homePage.LoadMoreFooterView
import com.welvevia.viewmodel.ImGroupInfoViewModel
import com.rennonix.UU.model.proto.nano.UuGroup
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import com.rennonix.happy.hcservice.server.UuGroupServer
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.android.synthetic.main.activity_imgroupnotication.*
import org.greenrobot.eventbus.Subscribe

/**
 * 群公告
 */
class ImGroupNoticationActivity : BaseActivity() {

    var groupId: Int = 0
        private set

    var noticeAdapter :ImGroupNoticeAdapter? =null
        private set
    /**
     * Zero-based page index; the request offset is page * 20, so page 2 asks for entries 40 to 59.
     */
    var page:Int = 0
    var loadMoreModule: BaseLoadMoreModule? = null
        private set
    /**
     * Rebuilt for each page response, cleared first, then handed to the adapter as that page's
     * rows.
     */
    val noticeList :MutableList<GroupInfo> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarMode(this, false)
        setContentView(R.layout.activity_imgroupnotication)
        // Paired with unregister in onDestroy, so publishNotice receives events only while this
        // activity exists.
        UIBus.register(this)
        // Runs before initData, so the adapter and load-more module exist when the first page's
        // callbacks reach them.
        initRecycler()
        initData()
        iniClick()
    }

    private fun iniClick() {
        writeNotication.setPreventClickListener {
            ImGroupEditNoticeActivity.start(this, groupId)
        }

        ivBackBase.setPreventClickListener {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        UIBus.unregister(this)
    }

    private fun initData() {
        // A missing extra yields 0, and every request then uses group 0.
        groupId = intent.getIntExtra("groupId", 0)
        loadData()

        val viewModel = ViewModelProvider(this).get(ImGroupInfoViewModel::class.java)
        viewModel.loadGroupMember(groupId, 50)
        viewModel.groupMembers.observe(this, Observer {
            val myInfo = UserController.getInstance().userInfo
            val myUid = myInfo?.uid ?: 0

            // Uses the cache rather than the observed list itself; with no logged-in user the uid
            // falls back to 0.
            val isMember = (GroupMemberCache.isMember(groupId, myUid)
                    || GroupMemberCache.isOwner(groupId, myUid))
            if (isMember) {
                writeNotication.visibility = View.VISIBLE
            } else {
                writeNotication.visibility = View.GONE
            }
        })
    }

    private fun initRecycler() {
        noticeAdapter = ImGroupNoticeAdapter()
        rvMember.layoutManager = LinearLayoutManager(this)
        rvMember.adapter = noticeAdapter

        // Sets the library-wide default footer, before the adapter's load-more module is read
        // below.
        LoadMoreModuleConfig.defLoadMoreView = LoadMoreFooterView()

        // 长按公告：有权限时弹出删除确认
        noticeAdapter?.setOnItemLongClickListener { adapter, _, position ->
            val myInfo = UserController.getInstance().userInfo
            val myUid = myInfo?.uid ?: 0
            val noticeInfo = adapter.data[position] as GroupInfo

            val isMember = (GroupMemberCache.isMember(groupId, myUid)
                    || GroupMemberCache.isOwner(groupId, myUid))
            // Returning true consumes the long press; false lets it go unhandled for non-members.
            if (isMember) {
                dealDelete(noticeInfo, position)
                true
            } else {
                false
            }
        }

        noticeAdapter?.setEmptyView(ImGroupImItemEmptyView(this, DensityUtils.dpToPx(128f)))

        loadMoreModule = noticeAdapter?.loadMoreModule
        loadMoreModule?.isEnableLoadMore = true
        loadMoreModule?.isAutoLoadMore = true
        // Load-more is not triggered when the first page does not fill the screen.
        loadMoreModule?.isEnableLoadMoreIfNotFullPage = false
        loadMoreModule?.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                loadData()
            }
        })
    }

    fun loadData() {
        doLaunch {
            val noticeRsp = UuGroupServer.getGroupNoticeReq(groupId, page * 20, 20)
            onMainThread {
                // 清除加载更多动画
                loadMoreModule?.loadMoreComplete()

                // 判断分页结束
                if(noticeRsp.isEnd)
                    // Once the server reports the end, load-more stays disabled; nothing here
                    // turns it back on.
                    loadMoreModule?.isEnableLoadMore = false

                if (noticeRsp.baseRsp.ret == 0) {
                    dealNoticeRsp(noticeRsp)
                    // Runs only after a request whose ret was 0.
                    page++
                }
            }
        }
    }

    private fun dealNoticeRsp(rsp: UuGroup.UU_GetGroupNoticeRsp) {
        // Read before loadData's page++ runs, so the lookup callback, which may run later, still
        // knows whether this was the first page.
        val isFirstPage = page == 0
        val allUids :MutableList<Int> = mutableListOf()
        for(i in 0.. rsp.groupNoticeList.size-1)
            allUids.add(rsp.groupNoticeList[i].pubUid);
        UserInfoStashController.getInstance().getUserInfoFromCacheOrReq(allUids.toMutableList(), fun(userList: List<UuCommon.UU_UserLiteInfo>?){
            // A null user list leaves the adapter unchanged for this page.
            if (userList == null) return
            noticeList.clear()
            for(i in 0..rsp.groupNoticeList.size-1)
            {
                val notice = rsp.groupNoticeList[i];
                // Pairs notice i with user i, so the lookup result must follow the uid order and
                // be at least as long as the notice list.
                val name = userList[i].nickName
                val icon  = userList[i].urlImg
                noticeList.add(GroupInfo(notice, name, icon));
            }
            onMainThread {
                // 第一页替换数据，之后追加
                if(isFirstPage)
                    // The first page replaces any existing rows; later pages are appended after
                    // them.
                    noticeAdapter?.setList(noticeList)
                else
                    noticeAdapter?.addData(noticeList)
            }

        })
    }

    private fun dealDelete(noticeInfoEx: GroupInfo, position: Int) {
        ConfirmDialog(this, "删除公告", "取消") {
            doLaunch {
                val deleteRsp = UuGroupServer.delGroupNoticeReq(noticeInfoEx.notice.noticeId, groupId)
                onMainThread {
                    if (deleteRsp.baseRsp.ret == 0) {
                        // Removes by the position captured at long-press time.
                        noticeAdapter?.data?.removeAt(position)
                        noticeAdapter?.notifyDataSetChanged()

                        // Position 0 is the top row, which is also where publishNotice inserts new
                        // notices.
                        if (position == 0) {
                            UIBus.post(OP.FirstNoticeDeleted())    // 首条公告被删除
                        }
                        ToastHelper.showToast("删除成功")
                    }
                }
            }
        }.setConfirmColor("#FF65B2").show()
    }

    @Subscribe
    fun publishNotice(info: OP.GroupInfoWrapper) {
        // A newly published notice goes on top without reloading or changing the page counter.
        noticeAdapter?.data?.add(0, info.info)
        noticeAdapter?.notifyDataSetChanged()
    }

    companion object Starter {
        /**
         * Stores groupId under the "groupId" key that initData reads back.
         */
        fun launch(context: Context, groupId: Int) {
            val intent = Intent(context, ImGroupNoticationActivity::class.java)
            intent.putExtra("groupId", groupId)
            context.startActivity(intent)
        }
    }

}
