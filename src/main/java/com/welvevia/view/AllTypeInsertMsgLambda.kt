/*
 * Builds one RoomRelationMsg listing room members who have a relation and online friends who are
 * not among them, then adds it to the view after a delay. onlineList is a shared reference, so its
 * element is read when invoke runs, not when the lambda is created.
 */
package com.welvevia.view

import com.tencent.mars.xlog.Log
import com.welvevia.data.RoomRelationMsg
import com.welvevia.database.AppDatabaseManager
import com.rennonix.happy.hclibrary.base.view.onMainThreadDelay
import kotlin.jvm.internal.Ref

class AllTypeInsertMsgLambda(private val view: NewRoomChatView, private val onlineList: Ref.ObjectRef<List<Int>>, private val intersectRelations: List<Int>?) : () -> Unit {
    override fun invoke() {
        // online users whose like status is 3 (friends)
        val intersectFriends = AppDatabaseManager.getDatabase().getUserLikeInfoDao().getAllInfo().filter { it.likeStatus == 3 }.map { it.t_uid }.intersect(onlineList.element).toList()
        Log.i(view.TAG, "intersectFriends before:$intersectFriends")
        // Removes friends already in intersectRelations so that no uid shows in both lists, e.g.
        // friends [7,9] with relations [9] leaves [7]; a null or empty relation list keeps every
        // friend.
        val shouldRemoveFriends = if (!intersectRelations.isNullOrEmpty()) {
            val remainingFriends = intersectFriends.filter { !intersectRelations.contains(it) }
            Log.i(view.TAG, "intersectFriends after:$remainingFriends")
            remainingFriends
        } else {
            intersectFriends
        }

        //info list
        val tempRelationList = ArrayList<RoomRelationMsg.RoomRelationMsgInfo>()
        val tempFriendList = ArrayList<RoomRelationMsg.RoomRelationMsgInfo>()
        val defaultUserName = ""

        //create msg
        val chatMsg = RoomRelationMsg(true)

        //init diff relation list
        if (!intersectRelations.isNullOrEmpty()) {
            intersectRelations.forEach { uid ->
                if (view.getUserName(uid) != defaultUserName) {
                    tempRelationList.add(RoomRelationMsg.RoomRelationMsgInfo(view.getRelationTypeName(uid), view.getUserName(uid), uid))
                }
            }
            chatMsg.relationList = tempRelationList
        }

        //init same friend list
        if (shouldRemoveFriends.isNotEmpty()) {
            shouldRemoveFriends.forEach { uid ->
                if (view.getUserName(uid) != defaultUserName) {
                    tempFriendList.add(RoomRelationMsg.RoomRelationMsgInfo("好友", view.getUserName(uid), uid))
                }
            }
            chatMsg.friendList = tempFriendList
        }

        // The message is posted on the main thread after 600 ms.
        view.onMainThreadDelay(delayMillis = 600L) {
            Log.i(view.TAG, "chatMsg:${chatMsg}")
            // If no name resolved for either list, nothing is posted.
            if (chatMsg.relationList.isNullOrEmpty() && chatMsg.friendList.isNullOrEmpty()) return@onMainThreadDelay
            view.addMessages(listOf(chatMsg))
        }
    }
}
