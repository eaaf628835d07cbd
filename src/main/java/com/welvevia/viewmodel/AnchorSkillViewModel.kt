package com.welvevia.viewmodel

import androidx.lifecycle.MutableLiveData
import com.rennonix.UU.model.proto.nano.UuSkillCard
import com.rennonix.happy.hcservice.server.UuSkillCardServer
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.base.BaseViewModel
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MicController
import com.welvevia.controller.UserController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.data.AnchorSkillCardInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The skill cards of the anchors: the recommended anchors of the entertainment page (reloaded
 * every minute while the page shows), and in a room the cards of the users on the mic, whose
 * skills I can use on them.
 */
class AnchorSkillViewModel : BaseViewModel() {

    companion object {
        private const val REFRESH_INTERVAL = 60_000L
    }

    val anchorSkillCards = MutableLiveData<List<AnchorSkillCardInfo>>()

    private val micSeatList = MutableLiveData<List<UuCommon.UU_MicSeat>>()
    private val userSkillCard = MutableLiveData<UuSkillCard.UU_SkillCard>()
    private val skillMetaList = MutableLiveData<List<UuSkillCard.UU_SkillMeta>>()
    private val skillUsed = MutableLiveData<Int>()

    /** All skills by skillId (loaded once). */
    private val skillMetaMap = HashMap<Int, UuSkillCard.UU_SkillMeta>()

    /** Cards by uid of the users on the mic. */
    private val micSkillCards = HashMap<Int, UuSkillCard.UU_SkillCard>()

    /** Anchors whose card was shown (sent as read with the next load). */
    private val readAnchors = LinkedHashSet<Int>()
    private var refreshJob: Job? = null

    fun getMicSeatList(): MutableLiveData<List<UuCommon.UU_MicSeat>> = micSeatList

    fun getUserSkillCard(): MutableLiveData<UuSkillCard.UU_SkillCard> = userSkillCard

    fun getSkillMetaList(): MutableLiveData<List<UuSkillCard.UU_SkillMeta>> = skillMetaList

    /** Gets the skillId of each skill used. */
    fun getSkillUsed(): MutableLiveData<Int> = skillUsed

    /** Reloads the recommended anchors every minute until [stopRefreshTimer]. */
    fun startRefreshTimer() {
        refreshJob?.cancel()
        refreshJob = launch {
            while (isActive) {
                delay(REFRESH_INTERVAL)
                loadRecommendSkillAnchorList()
            }
        }
    }

    fun stopRefreshTimer() {
        refreshJob?.cancel()
        refreshJob = null
    }

    /** Takes note that the card of [uid] was shown; the server hears it with the next load. */
    fun submitReadAnchor(uid: Int) {
        readAnchors.add(uid)
    }

    private suspend fun loadSkillMetas() {
        if (skillMetaMap.isNotEmpty()) return
        val rsp = UuSkillCardServer.getSkillMetaInfoReq()
        if (rsp.baseRsp.ret == 0) {
            rsp.skillMetaList.forEach { skillMetaMap[it.skillId] = it }
        }
    }

    /** The skills of [card], heaviest first, that are known. */
    private fun metasOf(card: UuSkillCard.UU_SkillCard): List<UuSkillCard.UU_SkillMeta> =
        card.skillList.sortedByDescending { it.weight }.mapNotNull { skillMetaMap[it.skillId] }

    /** The recommended anchors with their cards, skills, names and first label. */
    fun loadRecommendSkillAnchorList() {
        launch {
            if (readAnchors.isNotEmpty()) {
                val read = readAnchors.toIntArray()
                readAnchors.clear()
                UuSkillCardServer.submitInvaildSkillAnchorReq(read)
            }
            val rsp = UuSkillCardServer.getRecommendSkillAnchorListReq()
            if (rsp.baseRsp.ret != 0) return@launch
            val uids = rsp.uidList ?: IntArray(0)
            if (uids.isEmpty()) {
                anchorSkillCards.value = emptyList()
                return@launch
            }
            loadSkillMetas()
            val cards = UuSkillCardServer.batchGetSkillCardReq(uids).takeIf { it.baseRsp.ret == 0 }
                ?.skillCardList?.associateBy { it.uid }.orEmpty()
            val users = UserController.instance.batchGetUserInfoByUidReq(uids)?.associateBy { it.uid }.orEmpty()
            val labels = UserInfoStashController.instance.getUserLabelListFromCacheOrReq(uids.toList()).associateBy { it.uid }
            anchorSkillCards.value = uids.toList().mapNotNull { uid ->
                val card = cards[uid] ?: return@mapNotNull null
                val user = users[uid] ?: return@mapNotNull null
                AnchorSkillCardInfo(uid, user, card, metasOf(card),
                    labels[uid]?.labelTemplateIdList?.firstOrNull() ?: 0)
            }
        }
    }

    /** The users on the mic (not me) who have a skill card. */
    fun loadMicSeatSkillCards() {
        launch {
            val self = UserController.instance.getUserInfo()?.uid ?: 0
            val seats = MicController.instance.micInfoList.filterNotNull().filter { it.uid > 0 && it.uid != self }
            if (seats.isEmpty()) {
                micSeatList.value = emptyList()
                return@launch
            }
            loadSkillMetas()
            val rsp = UuSkillCardServer.batchGetSkillCardReq(seats.map { it.uid }.toIntArray())
            micSkillCards.clear()
            if (rsp.baseRsp.ret == 0) {
                rsp.skillCardList.filter { it.skillList.isNotEmpty() }.forEach { micSkillCards[it.uid] = it }
            }
            micSeatList.value = seats.filter { micSkillCards.containsKey(it.uid) }
        }
    }

    /** The card and skills of [uid] (one of the users on the mic). */
    fun loadUserSkillByUid(uid: Int) {
        launch {
            loadSkillMetas()
            val card = micSkillCards[uid]
                ?: UuSkillCardServer.batchGetSkillCardReq(intArrayOf(uid)).takeIf { it.baseRsp.ret == 0 }
                    ?.skillCardList?.firstOrNull { it.uid == uid }
                ?: return@launch
            micSkillCards[uid] = card
            userSkillCard.value = card
            skillMetaList.value = metasOf(card)
        }
    }

    private suspend fun channelUserInfo(uid: Int): UuCommon.UU_ChannelUserInfo = suspendCancellableCoroutine { cont ->
        ChannelController.instance.getChannelUserInfoById(uid) {
            if (cont.isActive) cont.resume(it)
        }
    }

    /** Uses my skill [skillId] on the anchor [targetUid]; [getSkillUsed] hears it on success. */
    fun useSkill(targetUid: Int, skillId: Int) {
        if (targetUid <= 0) return
        launch {
            val self = UserController.instance.getUserInfo()?.uid ?: return@launch
            val rsp = UuSkillCardServer.useAnchorSkillCardReq(skillId, channelUserInfo(self), channelUserInfo(targetUid), true)
            if (rsp.baseRsp.ret == 0) {
                skillUsed.value = skillId
            }
        }
    }

    override fun onCleared() {
        stopRefreshTimer()
        super.onCleared()
    }
}
