/*
 * Builds the game's JSON player list from MiniGameController's detail info and player map. Each
 * entry takes profile fields from the given channel user list, and the result is sent to the game
 * on the main thread. The seq counter and the userList array are passed in, so they keep their
 * state across calls: entries append to userList and seq keeps rising.
 */
package com.welvevia.base

import com.dorratro.tt.gamebaselib.GameJsbHelper
import com.tencent.mars.xlog.Log
import com.welvevia.controller.MiniGameController
import com.welvevia.controller.UserController
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONObject

class UpdateUserListCallback(private val activity: GameImplActivity, private val seq: Ref.IntRef, private val userList: JSONArray) : (List<UuCommon.UU_ChannelUserInfo>) -> Unit {
    override fun invoke(uList: List<UuCommon.UU_ChannelUserInfo>) {
        val gameInfo=MiniGameController.get().miniGameDetailInfo
        if (gameInfo != null) {
            val playerList=gameInfo.playerList
            if (playerList != null) {
                // Players without an entry in playerInfoMap are skipped and do not advance seq.
                for (player in playerList) {
                    val playerInfo= MiniGameController.get().playerInfoMap[player.uid]
                    if (playerInfo != null) {
                        val obj = JSONObject()
                        obj.put("openId", playerInfo.openid)
                        obj.put("seq", seq.element)
                        obj.put("isReady", playerInfo.status==1)
                        val uid = playerInfo.uid
                        if (uid == UserController.getInstance().getUserInfo()?.uid) {
                            // Only the current user's status is copied to the activity.
                            activity.gameStatus = playerInfo.status
                        }
                        // The nickname, avatar and sex fields are left out when the channel list
                        // has no matching uid.
                        val userInfo = uList.firstOrNull { it.userLite.uid == playerInfo.uid }
                        if (userInfo != null) {
                            obj.put("nickName", userInfo.userLite.nickName)
                            obj.put("headerUrl", userInfo.userLite.urlImg)
                            obj.put("sex", userInfo.userLite.sex)
                        }
                        seq.element += 1
                        userList.put(obj)
                    }
                }
            }
        }
        Log.d(activity.tagName, "userList " + userList.toString())
        onMainThread {
            GameJsbHelper.userListChange(userList.toString())
        }
    }

}
