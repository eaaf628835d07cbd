/*
 * A view model for a group's info screen: each load method launches a coroutine, awaits a group,
 * bbs or IM request, and hands the result to the matching LiveData field through postValue. Member
 * and group-info results are also written into the shared GroupMemberCache maps, so other code
 * sees them beyond this view model's life. All coroutines run in one private scope that onCleared
 * cancels. Only loadGroupMember with tag 0 chains into applyMemberIdentity, which changes state
 * only for groups whose memberStates map already has entries.
 */
package com.welvevia.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welvevia.controller.BbsController
import com.welvevia.controller.ImController
import com.welvevia.im.group.GroupMemberCache
import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.UU.model.proto.nano.UuGroup
import com.rennonix.happy.hcservice.server.UuGroupServer
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class ImGroupInfoViewModel : ViewModel(), CoroutineScope {

    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Because the class is its own CoroutineScope through this getter, every bare launch below
     * runs in scope on the main dispatcher and ends when onCleared cancels it.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun onCleared() {
        super.onCleared()
        scope.cancel()
    }
    val groupInfos: MutableLiveData<List<UuGroup.UU_GroupInfo>> = MutableLiveData()
    val groupMembers: MutableLiveData<List<UuGroup.UU_GroupMemberInfo>> = MutableLiveData()
    val groupNotices: MutableLiveData<List<UuGroup.UU_GroupNotice>> = MutableLiveData()  //群公告
    val groupDisturbed: MutableLiveData<UuGroup.UU_GetGroupDisturbedRsp> = MutableLiveData()  //群消息免打扰
    val circleInfo: MutableLiveData<UuCommon.UU_CircleInfo> = MutableLiveData()


    /**
     * 批量获取群信息
     */
    fun loadGroupInfo(groupIds: IntArray) {
        launch {
            val controller = ImController.instance
            val groupInfoResp = controller.batchGetGroupInfoReq(groupIds)
            // A null response leaves both the LiveData and the cache untouched; in the cache, a
            // later info with the same groupId overwrites an earlier one.
            groupInfoResp?.let { resp ->
                groupInfos.postValue(resp.groupInfoList.toList())
                resp.groupInfoList.forEach {
                    GroupMemberCache.groupInfos[it.groupId] = it
                }
            }
        }
    }


    /**
     * 获取群成员
     */
    fun loadGroupMember(groupId: Int, tag: Int?) {
        launch {
            // A null tag is sent as 0 but matches neither branch below, so its response is
            // dropped; a nonzero ret or any tag other than 50 or 0 also posts nothing.
            val memberResp = UuGroupServer.getGroupMemberReq(groupId, tag ?: 0, 0)
            if (memberResp.baseRsp.ret == 0) {
                val arrays = memberResp.memberInfoList
                if (tag == 50) {
                    val list = arrays.toList()
                    groupMembers.postValue(list)
                    // Tag 50 keeps server order and replaces the whole cached list for the group.
                    GroupMemberCache.groupMembers[groupId] = list.toMutableList()
                } else if (tag == 0) {
                    /**群主在第一位, 管理员在第二位, 普通成员在第三位**/
                    val tempArray = ArrayList<UuGroup.UU_GroupMemberInfo>()
                    // Only the first owner is taken, then all identity 50, then all identity 1, so
                    // identities [1, 50, 100, 1] become [100, 50, 1, 1]; members with any other
                    // identity are left out.
                    arrays.find { it.memberIdentity == 100 }?.let { owner ->
                        tempArray.add(owner)
                    }
                    arrays.forEach {
                        if (it.memberIdentity == 50) {
                            tempArray.add(it)
                        }
                    }
                    arrays.forEach {
                        if (it.memberIdentity == 1) {
                            tempArray.add(it)
                        }
                    }
                    groupMembers.postValue(tempArray)
                    GroupMemberCache.pendingMembers[groupId] = tempArray
                    applyMemberIdentity(groupId, tempArray)
                }
            }
        }
    }

    /**按成员列表刷新缓存中的身份状态**/
    fun applyMemberIdentity(groupId: Int, users: List<UuGroup.UU_GroupMemberInfo>) {
        // Only uids that are already keys get a new activeIdentity; keys with no matching user
        // keep their old value, and a group without a map is skipped.
        GroupMemberCache.memberStates[groupId]?.let { itStates ->
            itStates.keys.forEach { uid ->
                users.find {
                    it.memberUid == uid
                }?.let { itUser ->
                    itStates[uid] = itUser.activeIdentity
                }
            }
        }
    }

    /**
     * 修改群组信息
     */
    fun updateGroupInfo(groupId: Int, type: IntArray, updateGroupName: String, updateGroupImg: String,
                        updateGroupBrief: String, isVerified: Boolean, isDiturbed: Boolean) {
        launch {
            // The response is never read or posted, so callers get no result or error from this
            // call.
            val groupUpdateResp = UuGroupServer.updateGroupInfoReq(groupId, type, updateGroupName, updateGroupImg, updateGroupBrief, isVerified, isDiturbed)
        }
    }

    /**
     * 获取群公告
     */
    fun loadGroupNotice(groupId: Int, page: Int, limit: Int) {
        launch {
            val groupNotice = UuGroupServer.getGroupNoticeReq(groupId, page, limit)
            if (groupNotice.baseRsp.ret == 0) {
                val arrays = groupNotice.groupNoticeList
                groupNotices.postValue(arrays.toList())
            }
        }
    }

    /**
     * 获取圈子基础信息
     */
    fun loadCircleInfo(circleId: Int) {
        launch {
            val circleIds = ArrayList<Long>().apply { add(circleId.toLong()) }
            val infoResp = BbsController.instance().reqCircleById(circleIds, 0)
            if (infoResp.baseRsp.ret == 0) {
                // Only the first circle in the response is posted; a null or empty list posts
                // nothing.
                if (null != infoResp.infoList && infoResp.infoList.isNotEmpty()) {
                    circleInfo.postValue(infoResp.infoList[0])
                }
            }
        }
    }

    /**
     * 获取群消息免打扰状态
     */
    fun loadGroupDisturbed(groupId: Int) {
        launch {
            val groupDisturb = UuGroupServer.getGroupDisturbedReq(groupId)
            // Unlike the other loads, this posts the response without checking baseRsp.ret.
            groupDisturbed.postValue(groupDisturb)
        }
    }

    companion object {
        /**
         * One list lives in the companion, shared by every instance, and the getter hands out that
         * same mutable list.
         */
        private val userLiteList: MutableList<UuCommon.UU_UserLiteInfo> = ArrayList()

        fun getUserLiteList(): MutableList<UuCommon.UU_UserLiteInfo> = userLiteList
    }


}
