package com.welvevia.im.group

import com.rennonix.UU.model.proto.nano.UuGroup
import java.util.concurrent.ConcurrentHashMap

object GroupMemberCache {


    private var cachedMembers: MutableMap<Int, List<UuGroup.UU_GroupMemberInfo>> = mutableMapOf()
    private var pendingMembers: MutableMap<Int, List<UuGroup.UU_GroupMemberInfo>> = mutableMapOf()
    private var groupInfos: MutableMap<Int, UuGroup.UU_GroupInfo> = mutableMapOf()

    private var myGroupRsp: UuGroup.UU_GetMyGroupRsp? = null

    // 2级缓存 groupid-> uid,status
    private var memberStates: ConcurrentHashMap<Int, ConcurrentHashMap<Int, Int>> = ConcurrentHashMap<Int, ConcurrentHashMap<Int, Int>>()

    /**
     * Returns the cache map itself, not a copy, so callers see later changes to it.
     */
    fun getGroupMembers(): Map<Int, List<UuGroup.UU_GroupMemberInfo>> {

        return cachedMembers
    }

    fun getPendingMembers(): Map<Int, List<UuGroup.UU_GroupMemberInfo>> {

        return pendingMembers
    }

    fun getGroupInfos(): Map<Int, UuGroup.UU_GroupInfo> {
        return groupInfos
    }
    fun setMyGroupRsp(rsp: UuGroup.UU_GetMyGroupRsp) {
        this.myGroupRsp = rsp
    }

    /**
     * Hands out the live map, so writes by callers change the cached states.
     */
    fun getMemberStates(): ConcurrentHashMap<Int, ConcurrentHashMap<Int, Int>> {
        return this.memberStates
    }
    /**
     * False when no member list is cached for the group; otherwise true if any entry's memberUid
     * matches.
     */
    fun isMember(albumid: Int, userId: Int): Boolean {
        val members =  getGroupMembers()[albumid]
        return members?.let {
          val result = members.find { it1 ->
                return@find it1.memberUid  == userId
            }
            return result != null

        } ?: false
    }

    /**
     * False when no group info is cached, so an uncached group never reports an owner.
     */
    fun isOwner(albumid: Int, userId: Int): Boolean {

        val info = getGroupInfos()[albumid]
        info?.let {
            return info.ownerUid == userId
        }
        return false
    }
    fun isPendingMember(albumid: Int, userId: Int): Boolean {
        val members =  getPendingMembers()[albumid]
        return members?.let {
            val result = members.find { it1 ->
                return@find it1.memberUid  == userId
            }
            return result != null

        } ?: false
    }
}
