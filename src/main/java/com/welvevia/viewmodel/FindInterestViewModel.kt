package com.welvevia.viewmodel

import androidx.lifecycle.MutableLiveData
import com.rennonix.UU.model.proto.nano.UuIm
import com.rennonix.UU.model.proto.nano.UuInterest
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hcservice.server.UuInterestServer
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.base.BaseViewModel
import com.welvevia.controller.ImController
import com.welvevia.controller.UserController
import com.welvevia.media.player.ExoPlayerWrapper
import kotlinx.coroutines.Job

/**
 * The interest-card likes of the IM page: who liked my interest card ("like me", a card per user)
 * and whose card I liked ("me like", a list), with the interest info of those users, and the
 * playback of their voices.
 */
class FindInterestViewModel : BaseViewModel() {

    companion object {
        /** msgType of [ImController.reqVoiceLikeList] for interest-card likes. */
        const val MSG_TYPE_LIKE_ME = 3
        const val MSG_TYPE_ME_LIKE = 4
    }

    val tag: String = "FindInterestViewModel"

    /** Visitors ([loadViewMeUserList]): page, end flag, users, total and their messages. */
    var page = 0
    val isEndLiveData = MutableLiveData<Boolean>()
    val userListLiveData = MutableLiveData<List<UuCommon.UU_UserLiteInfo>>()
    val totalCountLiveData = MutableLiveData<Int>()
    var msgList: MutableList<UuIm.UU_UserViewMeInfo> = mutableListOf()

    /** Position (ms, within one voice length) of the voice that plays. */
    val progressLiveData = MutableLiveData<Long>()
    var voiceTask: Task? = Task.create("FindInterestVoice")

    /** Users whose card I liked, with one message each (same order). */
    val likeMsgList = mutableListOf<UuIm.UU_VoiceLikeMsgInfo>()
    private val meLikeList = MutableLiveData<List<UuCommon.UU_UserLiteInfo>>()
    private val loadMoreState = MutableLiveData<Boolean>()
    private var pageIndex = 0
    private var selectedPosition = -1

    /** Users who liked my card, one message each (same order as the cards). */
    private val likeMeMsgList = mutableListOf<Any>()
    val likeMeUsers = MutableLiveData<List<UuCommon.UU_UserLiteInfo>>()
    private var likeMePage = 0
    private var currentPosition = 0

    /** Interest info (labels, circles) by uid, for every user of both lists. */
    val interestInfoMap = HashMap<Int, UuInterest.UU_InterestInfo>()

    private var requestTask: Job? = null

    private var likeMeTask: Job? = null

    fun getRequestTask(): Job? = requestTask

    fun interestMap(): Map<Int, UuInterest.UU_InterestInfo> = interestInfoMap

    fun itemList(): List<Any> = likeMeMsgList

    fun currentPosition(): Int = currentPosition

    fun setCurrentPosition(position: Int) {
        currentPosition = position
    }

    fun getMeLikeList(): MutableLiveData<List<UuCommon.UU_UserLiteInfo>> = meLikeList

    fun getLoadMoreState(): MutableLiveData<Boolean> = loadMoreState

    fun getSelectedPosition(): Int = selectedPosition

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    fun setPageIndex(index: Int) {
        pageIndex = index
    }

    /** One page of the users whose card I liked; [isRefresh] starts again from the first. */
    fun loadList(isRefresh: Boolean, limit: Int) {
        requestTask?.cancel()
        requestTask = launch {
            val users = loadMsgPage(MSG_TYPE_ME_LIKE, pageIndex, limit, isRefresh, likeMsgList, loadMoreState)
            if (users != null) pageIndex++
            meLikeList.value = users.orEmpty()
        }
    }

    /** One page of the users who liked my card; [isRefresh] starts again from the first. */
    fun loadLikeMeList(isRefresh: Boolean, limit: Int) {
        if (isRefresh) likeMePage = 0
        likeMeTask?.cancel()
        likeMeTask = launch {
            val msgs = mutableListOf<UuIm.UU_VoiceLikeMsgInfo>()
            val users = loadMsgPage(MSG_TYPE_LIKE_ME, likeMePage, limit, false, msgs, loadMoreState)
            if (users != null) {
                likeMePage++
                if (isRefresh) likeMeMsgList.clear()
                likeMeMsgList.addAll(msgs)
            }
            likeMeUsers.value = users.orEmpty()
        }
    }

    /**
     * Fetches a page of like messages of [msgType] into [msgs] (replacing them on [isRefresh]), the
     * users and their interest info, in the order of the messages. Returns null when the request
     * failed; [endLive] gets whether there is no further page.
     */
    private suspend fun loadMsgPage(
        msgType: Int, page: Int, limit: Int, isRefresh: Boolean,
        msgs: MutableList<UuIm.UU_VoiceLikeMsgInfo>, endLive: MutableLiveData<Boolean>
    ): List<UuCommon.UU_UserLiteInfo>? {
        val rsp = ImController.instance.reqVoiceLikeList(page * limit, limit, msgType)
        if (rsp.baseRsp.ret != 0) {
            endLive.value = true
            return null
        }
        endLive.value = rsp.msgList.size < limit
        val uids = rsp.msgList.map { it.withUid }
        if (uids.isEmpty()) {
            if (isRefresh) msgs.clear()
            return emptyList()
        }
        val users = UserController.instance.batchGetUserInfoByUidReq(uids.toIntArray()) ?: return null
        val interest = UuInterestServer.batchGetUserInterestInfoReq(uids.toIntArray(), false)
        if (interest.baseRsp.ret == 0) {
            interest.infoList.forEach { interestInfoMap[it.uid] = it }
        }
        if (isRefresh) msgs.clear()
        val userMap = users.associateBy { it.uid }
        val ordered = ArrayList<UuCommon.UU_UserLiteInfo>()
        rsp.msgList.forEach { msg ->
            userMap[msg.withUid]?.let {
                msgs.add(msg)
                ordered.add(it)
            }
        }
        return ordered
    }

    /** The users of [users] in the order of [uids] (uids without a user are left out). */
    fun mergeUserList(uids: List<Int>, users: MutableList<UuCommon.UU_UserLiteInfo>): List<UuCommon.UU_UserLiteInfo> {
        val userMap = users.associateBy { it.uid }
        return uids.mapNotNull { userMap[it] }
    }

    /** Plays [voiceInfo]; while it plays [progressLiveData] follows it if [needUpdatePercent]. */
    fun playVoice(voiceInfo: UuCommon.UU_VoiceInfo?, needUpdatePercent: Boolean) {
        voiceTask?.cancel()
        ExoPlayerWrapper.instance.playVoiceInfo(voiceInfo, 0, 0, 0,
            PlayVoiceProgressCallback(this, voiceInfo, needUpdatePercent))
    }

    /** Plays the voice of the card [cardRsp]; [progressLiveData] follows it. */
    fun playVoiceCard(cardRsp: UuVoiceCard.UU_GetVoiceCardRsp?) {
        voiceTask?.cancel()
        ExoPlayerWrapper.instance.playVoiceInfo(cardRsp?.cardInfo, 0, 0, 0,
            PlayVoiceCardCallback(this, cardRsp))
    }

    override fun onCleared() {
        voiceTask?.cancel()
        super.onCleared()
    }
}
