package com.welvevia.viewmodel

import androidx.lifecycle.MutableLiveData
import com.rennonix.UU.model.proto.nano.UuIm
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hcservice.server.UuAccountServer
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.base.BaseViewModel
import com.welvevia.controller.ImController
import com.welvevia.controller.UserController
import com.welvevia.controller.VoiceCardController
import com.welvevia.media.player.ExoPlayerWrapper
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The lists at the top of the IM page: the voice likes (who liked my voice card, whose I liked),
 * the new fans with the users recommended beside them, and the visitors of my home page; and the
 * playback of the liked users' voice cards.
 */
class ImTopViewModel : BaseViewModel() {

    companion object {
        /** msgType of [ImController.reqVoiceLikeList]: users who liked my voice / whose I liked. */
        const val MSG_TYPE_LIKE_ME = 1
        const val MSG_TYPE_ME_LIKE = 2

        /** voiceLikeStatus of a like that I answered with a like. */
        const val VOICE_LIKE_STATUS_LIKED = 3

    }

    // region like me (a card per user)
    val voiceLikeMsgs = mutableListOf<UuIm.UU_VoiceLikeMsgInfo>()
    val voiceLikeUsers = MutableLiveData<List<UuCommon.UU_UserLiteInfo>>()
    val voiceLikeEnd = MutableLiveData<Boolean>()
    val voiceLikeTotalCount = MutableLiveData<Int>()
    val voiceLikeRedPointCount = MutableLiveData<Int>()

    /** The head item to refresh once a page has come (the selected one). */
    val recommendCount = MutableLiveData<Int>()

    /** The head item whose tip is to go (the one just liked back). */
    val likeMeCount = MutableLiveData<Int>()

    /** Pages of [voiceLikeMsgs] loaded so far (1 after the first). */
    var voiceLikePage = 0

    /** The selected head item. */
    var recommendPage = 0
    private val voiceLikeCards = HashMap<Int, UuCommon.UU_VoiceInfo>()

    /** Returned by [loadUsersOf] when the users could not be fetched. */
    private val usersNotLoaded: List<UuCommon.UU_UserLiteInfo> = ArrayList(0)
    // endregion

    // region me like (a list)
    val voiceMeLikeMsgs = mutableListOf<UuIm.UU_VoiceLikeMsgInfo>()
    private val voiceMeLikeUsers = MutableLiveData<List<UuCommon.UU_UserLiteInfo>>()
    private val voiceMeLikeEnd = MutableLiveData<Boolean>()
    private var voiceMeLikePage = 0
    private val voiceMeLikeCards = HashMap<Int, UuCommon.UU_VoiceInfo>()

    /** The row whose voice plays (-1: none). */
    var strategyIndex = -1
    // endregion

    // region playback
    /** The voiceId of the voice started last. */
    val lastUpdateTime = MutableLiveData<Long>()

    /** Position (ms) of the voice that plays. */
    val elapsedTime = MutableLiveData<Float>()
    var loadTask: Task? = Task.create("ImTopVoice")
    // endregion

    // region new fans, recommended users, visitors
    val userLikeMsgs = mutableListOf<UuIm.UU_UserLikeMsgInfo>()
    private val newFansUsers = MutableLiveData<List<UuCommon.UU_UserLiteInfo>>()
    private val newFansEnd = MutableLiveData<Boolean>()
    private var newFansOffset = 0
    private val recommendUsers = MutableLiveData<List<UuCommon.UU_UserLiteInfo>>()
    private val recommendStrategyMap = HashMap<Int, Int>()

    val viewHomeMsgs = mutableListOf<UuIm.UU_UserViewMeInfo>()
    val viewHomeUsers = MutableLiveData<List<UuCommon.UU_UserLiteInfo>>()
    val viewHomeEnd = MutableLiveData<Boolean>()
    private var viewHomeOffset = 0

    /** The row that was opened last (its profile page). */
    var bbsPage = -1
    // endregion

    @JvmName("setRecommendPageFn")
    fun setRecommendPage(page: Int) {
        recommendPage = page
    }

    @JvmName("setStrategyIndexFn")
    fun setStrategyIndex(index: Int) {
        strategyIndex = index
    }

    fun setVoiceMeLikePage(page: Int) {
        voiceMeLikePage = page
    }

    @JvmName("setBbsPageFn")
    fun setBbsPage(position: Int) {
        bbsPage = position
    }

    fun getVoiceMeLikeUsers(): MutableLiveData<List<UuCommon.UU_UserLiteInfo>> = voiceMeLikeUsers

    fun getVoiceMeLikeEnd(): MutableLiveData<Boolean> = voiceMeLikeEnd

    fun getNewFansUsers(): MutableLiveData<List<UuCommon.UU_UserLiteInfo>> = newFansUsers

    fun getNewFansEnd(): MutableLiveData<Boolean> = newFansEnd

    @JvmName("getUserLikeMsgsFn")
    fun getUserLikeMsgs(): MutableList<UuIm.UU_UserLikeMsgInfo> = userLikeMsgs

    fun getRecommendUsers(): MutableLiveData<List<UuCommon.UU_UserLiteInfo>> = recommendUsers

    fun getViewHomeList(): MutableList<UuIm.UU_UserViewMeInfo> = viewHomeMsgs

    /** Why [uid] was recommended (0: unknown). */
    fun getRecommendStrategyId(uid: Int): Int = recommendStrategyMap[uid] ?: 0

    fun findVoiceLikeCard(uid: Int): UuCommon.UU_VoiceInfo? = voiceLikeCards[uid]

    fun findVoiceMeLikeCard(uid: Int): UuCommon.UU_VoiceInfo? = voiceMeLikeCards[uid]

    /** The next page of the users who liked my voice, with their voice cards. */
    fun loadVoiceLikeMeList(limit: Int) {
        launch {
            val rsp = ImController.instance.reqVoiceLikeList(voiceLikePage * limit, limit, MSG_TYPE_LIKE_ME)
            if (rsp.baseRsp.ret != 0) {
                voiceLikeEnd.value = true
                return@launch
            }
            if (voiceLikePage == 0) voiceLikeMsgs.clear()
            val users = loadUsersOf(rsp.msgList, voiceLikeMsgs, voiceLikeCards)
            if (users === usersNotLoaded) {
                voiceLikeEnd.value = true
                return@launch
            }
            voiceLikePage++
            voiceLikeEnd.value = rsp.isEnd || rsp.msgList.size < limit
            voiceLikeTotalCount.value = rsp.totalCount
            voiceLikeRedPointCount.value = rsp.redPointNum
            voiceLikeUsers.value = users
            recommendCount.value = recommendPage
        }
    }

    /** A page of the users whose voice I liked; [isRefresh] starts again from the first. */
    fun loadVoiceMeLikeList(isRefresh: Boolean, limit: Int) {
        if (isRefresh) voiceMeLikePage = 0
        launch {
            val rsp = ImController.instance.reqVoiceLikeList(voiceMeLikePage * limit, limit, MSG_TYPE_ME_LIKE)
            if (rsp.baseRsp.ret != 0) {
                voiceMeLikeEnd.value = true
                voiceMeLikeUsers.value = emptyList()
                return@launch
            }
            if (voiceMeLikePage == 0) voiceMeLikeMsgs.clear()
            val users = loadUsersOf(rsp.msgList, voiceMeLikeMsgs, voiceMeLikeCards)
            if (users === usersNotLoaded) {
                voiceMeLikeEnd.value = true
                voiceMeLikeUsers.value = emptyList()
                return@launch
            }
            voiceMeLikePage++
            voiceMeLikeEnd.value = rsp.isEnd || rsp.msgList.size < limit
            voiceMeLikeUsers.value = users
        }
    }

    /**
     * Adds the messages of [msgList] whose user is found to [msgs], and the voice cards of those
     * users to [cards]; returns the users in the order of the messages.
     */
    private suspend fun loadUsersOf(
        msgList: Array<UuIm.UU_VoiceLikeMsgInfo>,
        msgs: MutableList<UuIm.UU_VoiceLikeMsgInfo>,
        cards: MutableMap<Int, UuCommon.UU_VoiceInfo>
    ): List<UuCommon.UU_UserLiteInfo> {
        if (msgList.isEmpty()) return emptyList()
        val users = UserController.instance.batchGetUserInfoByUidReq(msgList.map { it.withUid }.toIntArray())
            ?.associateBy { it.uid } ?: return usersNotLoaded
        val result = ArrayList<UuCommon.UU_UserLiteInfo>()
        msgList.forEach { msg ->
            val user = users[msg.withUid] ?: return@forEach
            msgs.add(msg)
            result.add(user)
            reqVoiceCard(user.uid)?.let { cards[user.uid] = it }
        }
        return result
    }

    private suspend fun reqVoiceCard(uid: Int): UuCommon.UU_VoiceInfo? = suspendCancellableCoroutine { cont ->
        VoiceCardController.instance.getUserVoiceCard(uid) { rsp, ret, _ ->
            if (cont.isActive) cont.resume(if (ret == 0) rsp?.cardInfo?.takeIf { it.voiceId > 0 } else null)
        }
    }

    /** Marks the like of [withUid] (list [type]: 1 like me) read; the red point goes down by one. */
    fun clearSingleUnReadMsg(type: Int, withUid: Int) {
        val msgs = if (type == MSG_TYPE_LIKE_ME) voiceLikeMsgs else voiceMeLikeMsgs
        msgs.filter { it.withUid == withUid }.forEach { it.isReaded = true }
        val left = ((voiceLikeRedPointCount.value ?: 0) - 1).coerceAtLeast(0)
        voiceLikeRedPointCount.value = left
        if (left == 0) {
            VoiceCardController.instance.reqClearUnreadLikeVoiceIdListReq()
        }
    }

    /** Likes back the voice card of [uid]; [onLiked] runs once the like stands. */
    fun reqLikeVoice(uid: Int, onLiked: () -> Unit) {
        val card = findVoiceLikeCard(uid) ?: return
        val info = UuVoiceCard.UU_RecommendCardInfo().apply {
            rcmdId = card.voiceId
        }
        VoiceCardController.instance.reqLikeVoiceReq(info, false) { ret, _, _ ->
            if (ret == 0) {
                onMainThread {
                    voiceLikeMsgs.filter { it.withUid == uid }.forEach { it.voiceLikeStatus = VOICE_LIKE_STATUS_LIKED }
                    likeMeCount.value = recommendPage
                    onLiked()
                }
            }
        }
    }

    /** Plays [voice]; while it plays [elapsedTime] follows it if [updatePercent]. */
    fun playVoice(voice: UuCommon.UU_VoiceInfo, updatePercent: Boolean = false) {
        loadTask?.cancel()
        ExoPlayerWrapper.instance.playVoiceInfo(voice, 0, 0, 0) { isPlaying ->
            if (!isPlaying || !updatePercent) return@playVoiceInfo
            loadTask?.scheduleRepeating(1L, 50L, Task.Action {
                if (!ExoPlayerWrapper.instance.isPlaying() || ExoPlayerWrapper.instance.getVoiceId() != voice.voiceId) {
                    return@Action Task.Result.Stop
                }
                val position = ExoPlayerWrapper.instance.getCurrentPosition()
                elapsedTime.postValue((if (voice.totalTime > 0) position % voice.totalTime else position).toFloat())
                Task.Result.Next
            })
        }
    }

    /** A page of my new fans (they follow me); [isRefresh] starts again from the first. */
    fun loadNewFansList(isRefresh: Boolean, limit: Int) {
        if (isRefresh) newFansOffset = 0
        launch {
            val rsp = ImController.instance.reqNewFansList(newFansOffset, limit)
            if (rsp.baseRsp.ret != 0) {
                newFansEnd.value = true
                return@launch
            }
            newFansOffset += rsp.msgList.size
            val map = if (rsp.msgList.isEmpty()) emptyMap()
            else UserController.instance.batchGetUserInfoByUidReq(rsp.msgList.map { it.withUid }.toIntArray())
                ?.associateBy { it.uid }.orEmpty()
            if (isRefresh) userLikeMsgs.clear()
            val users = rsp.msgList.mapNotNull { msg -> map[msg.withUid]?.also { userLikeMsgs.add(msg) } }
            newFansEnd.value = rsp.isEnd
            newFansUsers.value = users
        }
    }

    /** The users recommended beside the new fans, and why each was recommended. */
    fun loadRecommendUserList() {
        launch {
            val rsp = UuAccountServer.getRecommendUserListReq("")
            if (rsp.baseRsp.ret != 0) return@launch
            val uids = rsp.uidList ?: IntArray(0)
            uids.forEachIndexed { i, uid -> recommendStrategyMap[uid] = rsp.strategyIdList?.getOrNull(i) ?: 0 }
            if (uids.isEmpty()) {
                recommendUsers.value = emptyList()
                return@launch
            }
            val map = UserController.instance.batchGetUserInfoByUidReq(uids)?.associateBy { it.uid }.orEmpty()
            recommendUsers.value = uids.toList().mapNotNull { map[it] }
        }
    }

    /** A page of the visitors of my home page; [isRefresh] starts again from the first. */
    fun loadViewHomeList(isRefresh: Boolean, limit: Int) {
        if (isRefresh) viewHomeOffset = 0
        launch {
            val rsp = ImController.instance.reqViewMeUserList(viewHomeOffset, limit)
            if (rsp.baseRsp.ret != 0) {
                viewHomeEnd.value = true
                return@launch
            }
            viewHomeOffset += rsp.msgList.size
            val map = if (rsp.msgList.isEmpty()) emptyMap()
            else UserController.instance.batchGetUserInfoByUidReq(rsp.msgList.map { it.withUid }.toIntArray())
                ?.associateBy { it.uid }.orEmpty()
            if (isRefresh) viewHomeMsgs.clear()
            val users = rsp.msgList.mapNotNull { msg -> map[msg.withUid]?.also { viewHomeMsgs.add(msg) } }
            viewHomeEnd.value = rsp.isEnd
            viewHomeUsers.value = users
        }
    }

    override fun onCleared() {
        loadTask?.cancel()
        super.onCleared()
    }
}
