/*
 * Holds process-wide in-memory caches of group data keyed by group id: member lists, pending
 * member lists, group info, admins and per-member states, each in a ConcurrentHashMap. The query
 * methods below only read these maps and answer false when a group has no cached entry. Their
 * results therefore depend on other code having filled the maps first.
 */
package com.welvevia.im.group

import com.rennonix.UU.model.proto.nano.UuGroup
import java.util.concurrent.ConcurrentHashMap

object GroupMemberCache {


    /** The caches are the live maps: callers read and change them in place. */
    val groupMembers: MutableMap<Int, MutableList<UuGroup.UU_GroupMemberInfo>> = ConcurrentHashMap()
    val pendingMembers: MutableMap<Int, MutableList<UuGroup.UU_GroupMemberInfo>> = ConcurrentHashMap()
    val groupInfos: MutableMap<Int, UuGroup.UU_GroupInfo> = ConcurrentHashMap()

    /** The admins (identity 50) of each group, as the member list request returned them. */
    val groupAdmins: MutableMap<Int, List<UuGroup.UU_GroupMemberInfo>> = ConcurrentHashMap()

    /**
     * Written only through setMyGroupRsp, and nothing in this object reads it back.
     */
    private var myGroupRsp: UuGroup.UU_GetMyGroupRsp? = null

    // 2级缓存 groupid-> uid,status
    val memberStates: ConcurrentHashMap<Int, ConcurrentHashMap<Int, Int>> = ConcurrentHashMap<Int, ConcurrentHashMap<Int, Int>>()

    fun setMyGroupRsp(rsp: UuGroup.UU_GetMyGroupRsp) {
        this.myGroupRsp = rsp
    }

    /**
     * Scans the cached member list in order; an unknown group id or an empty list gives false.
     */
    fun isMember(albumid: Int, userId: Int): Boolean {
        val members =  groupMembers[albumid]
        return members?.let {
          val result = members.find { member ->
                return@find member.memberUid  == userId
            }
            return result != null

        } ?: false
    }

    /**
     * Compares with the owner uid in the cached group info, and gives false when no info is cached
     * for the group.
     */
    fun isOwner(albumid: Int, userId: Int): Boolean {

        val info = groupInfos[albumid]
        info?.let {
            return info.ownerUid == userId
        }
        return false
    }
    fun isPendingMember(albumid: Int, userId: Int): Boolean {
        val members =  pendingMembers[albumid]
        return members?.let {
            val result = members.find { member ->
                return@find member.memberUid  == userId
            }
            return result != null

        } ?: false
    }
}
