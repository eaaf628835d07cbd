/*
 * Lists a group's members whose identity is 1 and lets the user give one of them identity 50
 * through a confirmation dialog that asks to set them as administrator. onCreate builds the list
 * first, then initData fetches the members, keeps the matching ones, batch-loads their user info,
 * swaps in remark names and hands the result to the adapter. Tapping a row's delete view finds the
 * matching member record by uid in memberList. On confirmation it sends setGroupRoleReq, and on
 * ret 0 it updates GroupMemberCache, removes the row and posts OP.AddAdminInfo.
 */
package com.welvevia.im.group.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.google.protobuf.nano.MessageNano
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.doLaunch
import com.welvevia.controller.UserController
import com.welvevia.im.group.GroupMemberCache
import com.welvevia.im.group.adapter.ImGroupSetAdminAdapter
import com.welvevia.op.OP
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.UserRemarkInfoController
import com.welvevia.utils.setPreventClickListener
import com.welvevia.utils.statusBar.StatusBarUtil
import com.welvevia.view.OneMsgOneTitleTwoBtnDialog
import com.rennonix.UU.model.proto.nano.UuGroup
import com.rennonix.happy.hclibrary.base.view.launchIO
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.server.UuGroupServer
import com.rennonix.youyou.model.proto.nano.UuCommon

class ImGroupSetAdminActivity : BaseActivity() {
    companion object {
        /**
         * The group id travels as the "groupId" extra, which initData reads back with a default of
         * 0.
         */
        fun start(context: Context, groupId: Int) {
            val intent = Intent(context, ImGroupSetAdminActivity::class.java)
            intent.putExtra("groupId", groupId)
            context.startActivity(intent)
        }
    }
    var groupId = 0
        private set
    var adapter: ImGroupSetAdminAdapter? = null
        private set
    /**
     * Holds the filtered member records, which the click listener looks up by uid. userList holds
     * the user info shown in the rows, built from those same uids.
     */
    private var memberList: MutableList<UuGroup.UU_GroupMemberInfo> = ArrayList()
    private var userList: MutableList<UuCommon.UU_UserLiteInfo> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarMode(this, false)
        setContentView(R.layout.activity_imgroupsetadmin)
        // The list must be set up before initData, because the fetch ends with adapter?.setList,
        // which does nothing while adapter is null.
        initRecyclerView()
        initData()
        initClick()
    }

    private fun initClick() {
        findViewById<ImageView>(R.id.ivBackBase).setPreventClickListener {
            finish()
        }
    }

    private fun initData() {
        groupId = intent.getIntExtra("groupId", 0)
        doLaunch {
            val groupMember = UuGroupServer.getGroupMemberReq(groupId, 1, 0)
            // Any non-zero ret leaves the lists as they are, so the row list stays empty and the
            // empty view shows.
            if (groupMember.baseRsp.ret == 0) {
                memberList.clear()
                for (member in groupMember.memberInfoList) {
                    // Only members with identity 1 become rows; every other member is dropped
                    // here.
                    if (member.memberIdentity == 1) {
                        memberList.add(member)
                    }
                }
                val uids = ArrayList<Int>()
                for (i in memberList.indices) {
                    uids.add(memberList[i].memberUid)
                }
                val liteRsp = UserController.instance.batchGetUserInfoByUidReq(uids.toIntArray())
                userList.clear()
                // A null response leaves userList empty.
                liteRsp?.let { userList.addAll(it) }
                // Remark names are applied before setList, so the adapter gets the renamed copies
                // rather than the objects returned by the server.
                launchIO {
                    coverRemarkName(userList)
                    adapter?.setList(userList)
                }
            }
        }
    }

    /**
     * Replaces the contents of list with serialized copies whose nickName is the user's remark
     * name when the map has one. For example, uid 7 with remark "A" gets nickName "A", and a uid
     * without a remark keeps its own nickname. The original objects are not changed, and a null
     * map leaves every nickname as it was.
     */
    private suspend fun coverRemarkName(list: MutableList<UuCommon.UU_UserLiteInfo>) {
        val remarkNameMap = UserRemarkInfoController.getUserRemarkInfoMap(list.map { it.uid }.toMutableList())
        // deep copies via serialization
        val newList = list.map { liteInfo ->
            UuCommon.UU_UserLiteInfo.parseFrom(
                MessageNano.toByteArray(liteInfo ?: UuCommon.UU_UserLiteInfo::class.java.newInstance())
            )
        }
        newList.forEach { userLiteInfo ->
            userLiteInfo.nickName = remarkNameMap?.get(userLiteInfo.uid) ?: userLiteInfo.nickName
        }
        // The list is cleared and refilled rather than replaced, so userList stays the same
        // instance.
        list.clear()
        list.addAll(newList)
    }

    private fun initRecyclerView() {
        adapter = ImGroupSetAdminAdapter()
        findViewById<RecyclerView>(R.id.rvMember).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rvMember).adapter = adapter
        val emptyView = ImGroupImItemEmptyView(this, DensityUtils.dp(68f))
        emptyView.setEmptyText("没有可设置的成员", null)
        adapter?.setEmptyView(emptyView)
        // Only taps on the child view with id delete reach SetAdminClickListener.
        adapter?.addChildClickViewIds(com.shengdao.R.id.delete)
        adapter?.setOnItemChildClickListener(SetAdminClickListener())
    }

    inner class SetAdminClickListener : OnItemChildClickListener {
        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // position indexes the adapter's rows, so the row and its member record are linked
            // only by uid.
            val userLiteInfo = adapter.data[position] as UuCommon.UU_UserLiteInfo
            val groupMember = memberList.find { it.memberUid == userLiteInfo.uid }
            groupMember?.memberIdentity = 50
            OneMsgOneTitleTwoBtnDialog(this@ImGroupSetAdminActivity)
                .setTitle("设置管理员")
                .setMessage("把${userLiteInfo.nickName}设置为管理员？")
                .setOnOptionSelected {
                    if (it == "OPTION_YES") {
                        doLaunch {
                            // If no member record has that uid, nothing is sent.
                            if (groupMember != null) {
                                val baseRsp = UuGroupServer.setGroupRoleReq(groupMember)
                                if (baseRsp.baseRsp.ret == 0) {
                                    onMainThread {
                                        // The cached group's adminNum goes up only if that group
                                        // is in the cache. The put stores the same object again
                                        // under its key.
                                        GroupMemberCache.groupInfos[groupId]?.let { setGroupInfo ->
                                            setGroupInfo.adminNum++
                                            GroupMemberCache.groupInfos.put(
                                                groupId,
                                                setGroupInfo
                                            )
                                        }
                                        // Any pending copy of this member in the cache is given
                                        // identity 50 as well.
                                        GroupMemberCache.pendingMembers[groupId]?.let { pendingMembers ->
                                            val groupMemberInfo =
                                                pendingMembers.find { it.memberUid == groupMember.memberUid }
                                            groupMemberInfo?.memberIdentity = 50
                                        }
                                        groupMember.memberIdentity = 50
                                        // The member is appended to the cached member list with no
                                        // duplicate check, and only if that list exists.
                                        GroupMemberCache.groupMembers[groupId]?.add(groupMember)
                                        // The row is removed by object identity and
                                        // notifyDataSetChanged redraws the list. Removing the last
                                        // row brings back the empty view.
                                        adapter.data.remove(userLiteInfo)
                                        EventBusHelper.post(OP.AddAdminInfo(true,groupMember.memberUid))
                                        adapter.notifyDataSetChanged()
                                    }

                                }
                            }

                        }
                    }
                }
                .show()
        }

    }


}
