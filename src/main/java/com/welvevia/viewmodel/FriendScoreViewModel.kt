package com.welvevia.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.server.UuImServer
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.R
import java.util.concurrent.ConcurrentHashMap

/**
 * The friend scores of the IM chats (how close I am to each chat partner), fetched in batches and
 * kept by uid; the chat screen shows the score's level as an icon.
 */
class FriendScoreViewModel : ViewModel() {

    companion object {
        val instance: FriendScoreViewModel by lazy { FriendScoreViewModel() }

        @JvmName("obtainInstance")
        fun getInstance(): FriendScoreViewModel = instance

        /** Level icons, lowest first: the score's share of maxScore picks one. */
        private val LEVEL_ICONS = intArrayOf(
            R.drawable.im_friend_score_lv1,
            R.drawable.im_friend_score_lv2,
            R.drawable.im_friend_score_lv3
        )
    }

    private val scores = ConcurrentHashMap<Int, UuCommon.UU_ImFriendData>()

    /** The scores of [uids] from the server (kept), or null when the request failed. */
    suspend fun getFriendData(uids: IntArray): Array<UuCommon.UU_ImFriendData>? {
        if (uids.isEmpty()) return emptyArray()
        val rsp = UuImServer.getImFriendScoreReq(uids)
        if (rsp.baseRsp.ret != 0) return null
        rsp.friendDataList.forEach { scores[it.withUid] = it }
        return rsp.friendDataList
    }

    /** Same as [getFriendData], for the chat list of the IM page. */
    suspend fun getImFriendData(uids: IntArray): Array<UuCommon.UU_ImFriendData>? = getFriendData(uids)

    /** Fetches the score of [uid]; a score that stands reaches the screens as a score push. */
    suspend fun reqFriendScore(uid: Int) {
        val data = getFriendData(intArrayOf(uid))?.firstOrNull { it.withUid == uid } ?: return
        if (data.status != 0 && data.score > 0) {
            EventBusHelper.post(UuPush.UU_ImFriendScorePush().apply { friendData = data })
        }
    }

    /** A pushed score replaces the one kept. */
    fun updateFriendScore(data: UuCommon.UU_ImFriendData) {
        scores[data.withUid] = data
    }

    /** The icon of the level of [data]: its score's share of maxScore in thirds. */
    fun getScoreIcon(data: UuCommon.UU_ImFriendData, context: Context): Int {
        val max = if (data.maxScore > 0) data.maxScore else data.score.coerceAtLeast(1)
        val level = (data.score.coerceIn(0, max) * LEVEL_ICONS.size / max).coerceAtMost(LEVEL_ICONS.size - 1)
        return LEVEL_ICONS[level]
    }

    fun getFriendScoreRes(data: UuCommon.UU_ImFriendData, context: Context): Int = getScoreIcon(data, context)
}
