/*
 * Loads one user's voice cards into a list and plays the first of them. loadVoices fetches the
 * user's voice ids, puts firstVoiceId in front, batch-fetches the cards, drops deleted ones and
 * refills voiceInfoList in that order. The adapter holds voiceInfoList and userInfoMap directly,
 * so each change to them ends in onAudioLockReady, which only redraws the list. User info is
 * loaded only once at least one card remains. Playback through VoicePlayerManager is skipped while
 * the floating room is live.
 */
package com.welvevia.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.controller.UserInfoStashController
import com.welvevia.controller.VoiceCardController
import com.welvevia.dao.data.VoiceInfo
import com.welvevia.floatroom.FloatRoomEngine
import com.welvevia.utils.PlaybackListenerAdapter
import com.welvevia.utils.VoicePlayerManager
import com.welvevia.utils.hideLoading
import com.welvevia.utils.showLoading
import com.welvevia.widget.WrapContentLinearLayoutManager
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_UserLiteInfo
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_VoiceInfo
import kotlinx.android.synthetic.main.activity_friends_voice_card.*

/**
 * One user's voice cards, opened from a card on the user's page: the tapped card comes first and
 * plays, the user's other cards follow in the server's order.
 */
class PersonMakeFriendVoiceListActivity : LockRoomAudioActivity() {

    companion object {
        private const val KEY_VOICE_ID = "KEY_VOICE_ID"
        private const val KEY_USER_ID = "KEY_USER_ID"
        private const val KEY_FROM = "KEY_FROM"

        fun start(context: Context, voiceInfo: VoiceInfo, uid: Int, from: Int = 0) {
            val intent = Intent(context, PersonMakeFriendVoiceListActivity::class.java)
            intent.putExtra(KEY_VOICE_ID, voiceInfo.voiceId)
            intent.putExtra(KEY_USER_ID, uid)
            intent.putExtra(KEY_FROM, from)
            context.startActivity(intent)
        }
    }

    // The adapter keeps this same instance, so it is cleared and refilled in place and never
    // replaced.
    private val voiceInfoList = arrayListOf<UU_VoiceInfo>()
    // Lite info keyed by uid, filled by loadUserInfo and read by the adapter.
    private val userInfoMap = hashMapOf<Int, UU_UserLiteInfo>()
    @get:JvmName("targetUserId")
    private val userId: Int by lazy { intent.getIntExtra(KEY_USER_ID, 0) }
    // 0 means no card is put first, so the ids keep the server's order.
    private val firstVoiceId: Long by lazy { intent.getLongExtra(KEY_VOICE_ID, 0L) }

    override fun getLayoutId(): Int {
        return R.layout.activity_friends_voice_card
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rcvDynamic.setHasFixedSize(true)
        rcvDynamic.layoutManager = WrapContentLinearLayoutManager(this)
        // false keeps the empty view hidden until a load finds no cards.
        rcvDynamic.setEmptyViewWithFlag(emptyview, false)
        rcvDynamic.adapter = FriendsVoiceCardAdapter(voiceInfoList, userInfoMap)
        loadVoices()
    }

    override fun onPause() {
        super.onPause()
        onAudioLockReady()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaving the screen stops any voice still playing.
        VoicePlayerManager.stop()
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }

    private fun loadVoices() {
        doLaunch {
            // A null response or a missing id list counts as an empty list.
            val ids = VoiceCardController.getInstance().reqGetVoiceIdListReq(userId)?.voiceIdList?.toList() ?: emptyList()
            // Example: ids [5, 9, 7] with firstVoiceId 9 give [9, 5, 7]. With firstVoiceId 4 the
            // result is [4, 5, 7], and 4 stays in the list only if the batch request returns it.
            val ordered = if (firstVoiceId != 0L) listOf(firstVoiceId) + ids.filter { it != firstVoiceId } else ids
            // An empty list makes no batch request.
            val voices = if (ordered.isEmpty()) null else VoiceCardController.getInstance().reqBatchGetVoiceInfoReq(ordered)
            // The requests may end after the screen closed; nothing is drawn then.
            if (isFinishing) {
                return@doLaunch
            }
            // Deleted cards are removed. A null batch response gives an empty map, so no card
            // survives.
            val byId = voices?.filter { !it.isDeleted }?.associateBy { it.voiceId } ?: emptyMap()
            voiceInfoList.clear()
            // mapNotNullTo keeps the order of ordered and skips ids with no live card.
            ordered.mapNotNullTo(voiceInfoList) { byId[it] }
            // With no card left, the empty view shows, and neither user info nor playback is
            // started.
            if (voiceInfoList.isEmpty()) {
                rcvDynamic.setEmptyViewWithFlag(emptyview, true)
                return@doLaunch
            }
            loadUserInfo()
            onAudioLockReady()
            playVoiceInfo(voiceInfoList[0])
        }
    }

    private fun loadUserInfo() {
        // Skips id 0 and users already cached, so each user is requested at most once.
        if (userId == 0 || userInfoMap.containsKey(userId)) {
            return
        }
        UserInfoStashController.getInstance().getUserInfoFromCacheOrReq(listOf(userId)) { liteInfoList ->
            if (isFinishing) {
                return@getUserInfoFromCacheOrReq
            }
            onMainThread {
                // A null list leaves the map unchanged.
                liteInfoList?.forEach { userInfoMap[it.uid] = it }
                onAudioLockReady()
            }
        }
    }

    private fun playVoiceInfo(voice: UU_VoiceInfo) {
        // While the floating room is live, no voice is played.
        if (FloatRoomEngine.isLiving) {
            return
        }
        VoicePlayerManager.playVoice(voice, object : PlaybackListenerAdapter() {
            override fun onStart() {
                this@PersonMakeFriendVoiceListActivity.showLoading()
            }

            override fun onStop() {
                this@PersonMakeFriendVoiceListActivity.hideLoading()
                // The list is redrawn whenever playback stops.
                this@PersonMakeFriendVoiceListActivity.onAudioLockReady()
            }

            override fun onError(code: Int) {
                this@PersonMakeFriendVoiceListActivity.hideLoading()
                // On error the loading indicator goes away and a toast shows; the voice is not
                // retried.
                ToastHelper.showToast(getString(R.string.string_voice_error))
            }
        })
    }

    /** Redraws the list on the main thread. */
    override fun onAudioLockReady() {
        onMainThread {
            rcvDynamic.adapter?.notifyDataSetChanged()
        }
    }
}
