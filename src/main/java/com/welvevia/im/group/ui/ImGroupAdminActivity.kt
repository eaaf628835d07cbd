/*
 * Lists the admins of one group and lets the user revoke admin rights. Group members arrive
 * through ImGroupInfoViewModel, entries with memberIdentity 50 are kept, their user profiles are
 * fetched in one batch, remark names replace nicknames, and the result fills ImGroupAdminAdapter.
 * Revoking goes through a confirmation dialog and UuGroupServer, then updates GroupMemberCache and
 * posts OP.AddAdminInfo. Admins added elsewhere arrive as an OP.AddAdminInfo event and are
 * appended from GroupMemberCache.pendingMembers. The EventBus registration made in onCreate is
 * removed in onDestroy.
 */
package com.welvevia.im.group.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.protobuf.nano.MessageNano
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.doLaunch
import com.welvevia.im.group.GroupMemberCache
import com.welvevia.im.group.adapter.ImGroupAdminAdapter
import com.welvevia.op.OP
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.UserRemarkInfoController
import com.welvevia.utils.setPreventClickListener
import com.welvevia.utils.statusBar.StatusBarUtil
import com.welvevia.controller.UserController
import com.welvevia.view.OneMsgOneTitleTwoBtnDialog
import com.welvevia.viewmodel.ImGroupInfoViewModel
import com.rennonix.UU.model.proto.nano.UuGroup
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.server.UuGroupServer
import com.rennonix.youyou.model.proto.nano.UuCommon
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 群管理员
 */
class ImGroupAdminActivity : BaseActivity() {
    /**
     * Id of the group shown, read from the "groupId" extra in initEvent; it stays 0 until then or
     * when the extra is missing.
     */
    var groupId = 0
        private set
    var adapter:ImGroupAdminAdapter? = null
        private set
    /**
     * Raw member records from the latest groupMembers emission, plus admins that updateAdmin
     * inserts at index 0; the revoke handler finds the member here by uid.
     */
    var memberList:MutableList<UuGroup.UU_GroupMemberInfo> = arrayListOf()
        private set
    /**
     * Admin profiles gathered across emissions; they keep their original nicknames because
     * coverRemarkName only edits a copy of this list.
     */
    var userList:MutableList<UuCommon.UU_UserLiteInfo> = arrayListOf()
        private set
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarMode(this, false)
        // Registered before any screen setup so updateAdmin can receive OP.AddAdminInfo while this
        // activity lives.
        EventBusHelper.register(this)
        setContentView(R.layout.activity_imgroupadmin)
        // initAdapter runs before initEvent so the adapter exists when the observer's results
        // arrive; otherwise the adapter?. calls would drop them.
        initAdapter()
        initEvent()
        initClick()
    }

    private fun initClick() {
        findViewById<ImageView>(R.id.ivMoreBase).setPreventClickListener {
            ImGroupSetAdminActivity.start(this, groupId)
        }
        findViewById<ImageView>(R.id.ivBackBase).setPreventClickListener {
            finish()
        }
    }

    private fun initAdapter() {
        adapter = ImGroupAdminAdapter()
        findViewById<RecyclerView>(R.id.rvMember).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rvMember).adapter = adapter
        val empty = ImGroupImItemEmptyView(this, DensityUtils.dp(68f))
        empty.setEmptyText("暂无管理员", null)
        empty.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT).apply {
            gravity = Gravity.CENTER
        }
        adapter?.setEmptyView(empty)
        // Makes the delete button in each row trigger the child-click listener below.
        adapter?.addChildClickViewIds(com.shengdao.R.id.delete)

        adapter?.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Adapter rows hold user profiles, not member records, so the member is matched by
                // uid; if none matches, member is null and confirming the dialog does nothing.
                val info = adapter.data[position] as UuCommon.UU_UserLiteInfo
                val member = memberList.firstOrNull { it.memberUid == info.uid }
                OneMsgOneTitleTwoBtnDialog(this@ImGroupAdminActivity)
                        .setTitle("取消管理")
                        .setMessage("确定取消${info.nickName}管理员身份？")
                        .setOnOptionSelected {
                            doLaunch {
                                member?.let {
                                    // Round-trips the member through its byte form to get a
                                    // separate object, so the request carries memberIdentity 1
                                    // while the cached member changes only after the server
                                    // returns ret 0.
                                    val req = UuGroup.UU_GroupMemberInfo.parseFrom(MessageNano.toByteArray(it))
                                    req.memberIdentity = 1
                                    val rsp = UuGroupServer.setGroupRoleReq(req)
                                    if (rsp.baseRsp.ret == 0) {
                                        onMainThread {
                                            member.memberIdentity = 1
                                            // The admin count of the cached group info drops by
                                            // one, and the entry is written back under the same
                                            // groupId.
                                            GroupMemberCache.groupInfos[groupId]?.let {
                                                it.adminNum--
                                                GroupMemberCache.groupInfos[groupId] = it
                                            }

                                            // Drops the member with this uid from the cached
                                            // member list of the group, if that list and the
                                            // member both exist.
                                            GroupMemberCache.groupMembers[groupId]?.let {
                                                val del = it.firstOrNull { it.memberUid == info.uid }
                                                del?.let { u ->
                                                    it.remove(u)
                                                }
                                            }
                                            // This activity's own updateAdmin receives this event
                                            // too, but it only acts when isAddAdMin is true.
                                            EventBusHelper.post(
                                                    OP.AddAdminInfo(false, member.memberUid)
                                            )
                                            // The profile object itself is removed from the
                                            // adapter data, and the whole list is then redrawn.
                                            adapter.data.remove(info)
                                            adapter.notifyDataSetChanged()
                                        }
                                    }
                                }
                            }
                        }
                        .show()
            }

        })
    }

    private fun initEvent() {
        groupId =  intent.getIntExtra("groupId",0)
        ViewModelProvider(this).get(ImGroupInfoViewModel::class.java).apply {
            groupMembers.observe(this@ImGroupAdminActivity, Observer { groupMembers ->
                memberList.clear()
                memberList.addAll(groupMembers)
                val memberUids = arrayListOf<Int>()
                for (i in 0 until memberList.size) {
                    // identity 50 marks a group admin
                    if(memberList[i].memberIdentity == 50)memberUids.add(memberList[i].memberUid)
                }

                // If the batch fetch returns null, setList still shows whatever userList already
                // held.
                doLaunch {
                    UserController.getInstance().batchGetUserInfoByUidReq(memberUids.toIntArray())?.let {
                        userList.addAll(it)
                    }
                    // A copy of userList goes through coverRemarkName, so remark names change only
                    // the list that is shown.
                    adapter?.setList(userList.toMutableList().apply { coverRemarkName(this) })
                }
            })
            // Starts the load whose result reaches the groupMembers observer above.
            loadGroupMember(groupId, 50)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateAdmin(info: OP.AddAdminInfo) {
        // Only additions are handled, and only when the member is already in
        // GroupMemberCache.pendingMembers for this group; otherwise the event is ignored.
        if (info.isAddAdMin) {
            GroupMemberCache.pendingMembers[groupId]?.let {
                val member = it.firstOrNull { it.memberUid == info.uid }
                member?.let {
                    GroupMemberCache.groupMembers[groupId]?.add(member)
                    // Inserted at index 0 of memberList so a later revoke can find it by uid.
                    memberList.add(0, member)
                    doLaunch {
                        UserController.getInstance().batchGetUserInfoByUidReq(intArrayOf(member.memberUid))?.let {
                            it.toMutableList().apply {
                                coverRemarkName(this)
                                withIO {
                                    this@ImGroupAdminActivity.adapter?.addData(this@apply)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Looks up remark names for the uids in list and replaces each element of list with a copy
     * whose nickName is the remark or, if there is none or the map is null, the old nickname.
     * Example: [uid 7 "Amy"] with remarks {7: "Boss"} becomes [copy of uid 7 "Boss"], while the
     * original object still reads "Amy".
     */
    private suspend fun coverRemarkName(list: List<UuCommon.UU_UserLiteInfo>) {
        val remarkInfo = UserRemarkInfoController.getUserRemarkInfoMap(list.map {
            it.uid
        }.toMutableList())
        val copies = ArrayList<UuCommon.UU_UserLiteInfo>().apply {
            list.forEach {
                add(UuCommon.UU_UserLiteInfo.parseFrom(MessageNano.toByteArray(it)))
            }
        }
        copies.forEach {
            it.nickName = remarkInfo?.get(it.uid) ?: it.nickName
        }
        (list as? MutableList<UuCommon.UU_UserLiteInfo>)?.let { target ->
            copies.forEachIndexed { i, u -> target[i] = u }
        }
    }

    /**
     * Unregisters from EventBus so no more events reach this activity once it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
    }

    companion object{
        /**
         * Puts groupId into the "groupId" extra, which initEvent reads back.
         */
        fun start(context: Context, groupId: Int){
            val intent = Intent(context,ImGroupAdminActivity::class.java)
            intent.putExtra("groupId", groupId)
            context.startActivity(intent)
        }
    }

}
