package com.welvevia.controller

import android.content.Context
import android.text.TextUtils
import com.welvevia.R
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.happy.hcservice.request.ResponseCallbacks.FailureCallback
import com.rennonix.happy.hcservice.request.ResponseCallbacks.SuccessCallback
import com.rennonix.happy.hclibrary.common.box.Box
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_BatchGetVoiceInfoReq
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_BatchGetVoiceInfoRsp
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_RecommendCardInfo
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_SearchGuideDialogueReq
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_SearchGuideDialogueRsp
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_SearchGuideMusicReq
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_SearchGuideMusicRsp
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_VoiceInfo
import com.welvevia.dao.data.VoiceInfo
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class VoiceCardController : BaseRequest() {
    companion object {
        fun getInstance() = Box.get(VoiceCardController::class)
    }

    private var currentVoiceOffSet = 0

    private var cardRecommendList: List<UU_RecommendCardInfo> = arrayListOf()

    /** musicId -> 该引导音乐的 flagList */
    var musicFlagMap = mutableMapOf<Int, IntArray>()

    var errorMap = mapOf<Int, Int>()
        private set

    fun getNextCardV2(mutableList: MutableList<Long>?, currentRoomSongInfo: UU_RecommendCardInfo? = null): UU_RecommendCardInfo? {
        // Prefetch starts once fewer than six cards remain past the offset, e.g. size 10 and
        // offset 5 gives 5 > 4. An empty list always triggers it. The fetch does not block, so
        // this call still reads the current list.
        if (currentVoiceOffSet > cardRecommendList.size - 6) { //如果剩余的卡片小于6个则拉取接口
            reqFindFriendVoiceCardInfo(true, currentRoomSongInfo) {}
        }
        // An offset past the end returns null, for example when the list runs out before a refill
        // arrives.
        return if (currentVoiceOffSet < cardRecommendList.size && currentVoiceOffSet >= 0) {
            val tempRecommend = cardRecommendList[currentVoiceOffSet]
            tempRecommend?.let {
                // The offset advances before the duplicate check, so a card whose rcmdId is
                // already in mutableList is consumed: this call returns null and the next call
                // moves on to the following card.
                currentVoiceOffSet++
                if (mutableList != null && mutableList.contains(tempRecommend.rcmdId)) {
                    SDLog.i(TAG, "temp rcmdId:${tempRecommend.rcmdId},mutableList:$mutableList,cardRecommendList:$cardRecommendList")
                    return null
                }
            }
            return tempRecommend
        } else null
    }

    fun getCardTitle(context: Context, type: Int, nameString: String?): String {
        return when (type) {
            // 合唱
            1, 7 ->
                context.getString(R.string.im_duet_song_name, getTitle(nameString))
            // 对白
            2, 8 -> context.getString(R.string.im_dialogue_name, getTitle(nameString))
            12 ->
                context.getString(R.string.im_duet_song_join_name, getTitle(nameString))
            // 心情
            3, 9 -> {
                val moodName = context.getString(R.string.im_mood_name)
                // With no name, only the mood label is shown, without the " | #" suffix.
                if (TextUtils.isEmpty(nameString)) {
                    moodName
                } else
                    moodName + " | #" + nameString
            }
            13 -> context.getString(R.string.im_dialogue_join_name, getTitle(nameString))
            else -> getTitle(nameString)
        }
    }

    fun getCardTitleInfo(info: VoiceInfo, sort: Int, size: Int, receiveMsg: Boolean): String {
        val title = info.title
        return when (info.voiceType) {
            // 唱段
            1, 7, 12 -> {
                // The first-segment check comes before the completion check, so with sort 1 and
                // size 1 the invite or send text is shown, not the completion text.
                if (sort < 2) {
                    getSongTitleFirst(title, sort, size, receiveMsg)
                } else if (sort == size) {
                    "恭喜完成唱段${getTitle(title)} $sort/$size"
                } else {
                    getSongTitleMid(title, sort, size, receiveMsg)
                }
            }
            // 对白
            2, 8, 13 -> {
                if (sort < 2) {
                    if (receiveMsg)
                        "邀你完成对白${getTitle(title)} $sort/$size"
                    else
                        "向Ta发送对白${getTitle(title)} $sort/$size"
                } else if (sort == size) {
                    "恭喜完成对白${getTitle(title)} $sort/$size"
                } else if (receiveMsg) {
                    "邀你继续完成对白${getTitle(title)} $sort/$size"
                } else {
                    "已完成第${sort}个片段${getTitle(title)} $sort/$size"
                }
            }
            else -> getTitle(title)
        }
    }

    private fun getSongTitleFirst(nameString: String?, sort: Int, size: Int, receiveMsg: Boolean): String {
        return if (receiveMsg)
            "邀你完成唱段${getTitle(nameString)} $sort/$size"
        else
            "向Ta发送唱段${getTitle(nameString)} $sort/$size"
    }

    private fun getSongTitleMid(nameString: String?, sort: Int, size: Int, receiveMsg: Boolean): String {
        return if (receiveMsg)
            "邀你继续完成唱段${getTitle(nameString)} $sort/$size"
        else
            "已完成第${sort}个片段${getTitle(nameString)} $sort/$size"
    }

    fun getTitle(nameString: String?): String {
        // A name already starting with 《 is kept as is, null or empty gives "", and anything else
        // is wrapped, e.g. "abc" becomes 《abc》.
        return if (nameString?.startsWith("《") == true) {
            nameString
        } else if (TextUtils.isEmpty(nameString)) {
            ""
        } else {
            "《" + nameString + "》"
        }
    }

    fun reqBatchGetVoiceInfoReq(idList: List<Long>, result: (MutableList<UU_VoiceInfo>?) -> Unit) {
        // An empty id list answers null at once without a request, the same result as an error
        // code or a failed call.
        if (idList.isEmpty()) {
            result.invoke(null)
            return
        }
        val req = getProto(UU_BatchGetVoiceInfoReq::class)
        req.setVoiceIdList(idList.toLongArray())
        logReqParams(req)
        req(req, object : SuccessCallback<UU_BatchGetVoiceInfoRsp>() {
            override fun onResponse(rsp: UU_BatchGetVoiceInfoRsp) {
                logSuccessRsp(rsp)
                if (rsp.errCode == 0) {
                    val voiceList = rsp.vocieInfoList
                    // Deleted voices are reported through submitReadVoice before the result is
                    // delivered, and they still remain in the returned list.
                    handleDeletedVoiceInfo(voiceList)
                    result.invoke(voiceList?.toMutableList())
                } else {
                    result.invoke(null)
                }
            }
        }).onFailure(object : FailureCallback<UU_BatchGetVoiceInfoRsp>() {
            override fun onResponse(rsp: UU_BatchGetVoiceInfoRsp) {
                logFailRsp(rsp)
                result.invoke(null)
            }
        })
    }

    /**
     * This resumes with null on an empty list, an error code or a failure, so callers cannot tell
     * these cases apart.
     */
    suspend fun reqBatchGetVoiceInfoReq(list: List<Long>): MutableList<UU_VoiceInfo>? = suspendCancellableCoroutine { continuation ->
        reqBatchGetVoiceInfoReq(list) { continuation.resume(it) }
    }

    /**
     * 对已删除的声音筛选
     */
    private fun handleDeletedVoiceInfo(voiceList: Array<UU_VoiceInfo>?) {
        if (voiceList == null || voiceList.isEmpty()) return
        SDLog.i(TAG, "handleDeletedVoiceInfo(), list size:" + voiceList.size)
        voiceList.filter { it.isDeleted }.apply {
            if (isNotEmpty()) {
                forEach {
                    submitReadVoice(it.voiceId, it.pubUid) {}
                }
            }
        }
    }

    /**
     * 搜索歌曲
     *
     * @param useType 使用场景
     * @param searchBy 搜索条件
     * @param o 搜索值, 比如搜索关键字数组
     * @param offset 偏移
     * @param limit 每页个数
     */
    fun reqSearchGuideMusicReq(useType: Int, searchBy: Int,
                               o: Any?, offset: Int, limit: Int,
                               respWiData: (UU_SearchGuideMusicRsp?) -> Unit) {
        // A null search value returns without ever invoking respWiData, so a caller waiting on it
        // gets no answer.
        if (o == null) return
        val req = getProto(UU_SearchGuideMusicReq::class)
        req.useType = useType
        req.searchBy = searchBy
        // An array is sent as the key list. Any other value becomes a single key from toString.
        req.searchKey = if (o is Array<*>) {
            o as Array<String>
        } else {
            arrayOf(o.toString())
        }
        req.offset = offset
        req.limit = limit
        logReqParams(req)
        req(req, object : SuccessCallback<UU_SearchGuideMusicRsp>() {
            override fun onResponse(rsp: UU_SearchGuideMusicRsp) {
                logSuccessRsp(rsp)
                // Flags are cached per musicId before the callback runs, so the callback can read
                // them. A later result for the same id overwrites earlier flags.
                rsp.musicList?.forEach {
                    it.baseInfo?.let { baseInfo ->
                        musicFlagMap.put(baseInfo.musicId, baseInfo.flagList)
                    }
                }
                respWiData.invoke(rsp)
            }
        }).onFailure(object : FailureCallback<UU_SearchGuideMusicRsp>() {
            override fun onResponse(rsp: UU_SearchGuideMusicRsp) {
                logFailRsp(rsp)
                respWiData.invoke(null)
            }
        })
    }

    /**
     * 搜索对白
     *
     * @param searchBy 搜索条件
     * @param o 搜索值
     * @param offset 偏移
     * @param limit 每页个数
     */
    fun searchGuideDialogue(searchBy: Int, o: Any?,
                            offset: Int, limit: Int,
                            respWiData: (UU_SearchGuideDialogueRsp?) -> Unit) {
        if (o == null) return
        val req = getProto(UU_SearchGuideDialogueReq::class)
        req.searchBy = searchBy
        // The search value is always sent as one key built from toString.
        req.searchKey = arrayOf(o.toString())
        req.offset = offset
        req.limit = limit
        logReqParams(req)
        req(req, object : SuccessCallback<UU_SearchGuideDialogueRsp>() {
            override fun onResponse(rsp: UU_SearchGuideDialogueRsp) {
                logSuccessRsp(rsp)
                respWiData.invoke(rsp)
            }
        }).onFailure(object : FailureCallback<UU_SearchGuideDialogueRsp>() {
            override fun onResponse(rsp: UU_SearchGuideDialogueRsp) {
                logFailRsp(rsp)
                respWiData.invoke(null)
            }
        })
    }
}
