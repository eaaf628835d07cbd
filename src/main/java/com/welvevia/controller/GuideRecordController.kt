package com.welvevia.controller

import android.content.Context
import com.google.protobuf.nano.MessageNano
import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.base.view.launchIO
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.box.Box
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.view.voicecard.GuideCardWrapper
import com.welvevia.bean.DefaultVoiceCardListener
import com.welvevia.bean.GuideState
import com.welvevia.bean.PUserStrategy
import com.welvevia.bean.R10UserStrategy
import com.welvevia.bean.R1UserStrategy
import com.welvevia.bean.R2UserStrategy
import com.welvevia.bean.R3UserStrategy
import com.welvevia.bean.R4UserStrategy
import com.welvevia.bean.R5UserStrategy
import com.welvevia.bean.R6UserStrategy
import com.welvevia.bean.R7UserGuide
import com.welvevia.bean.R8UserGuide
import com.welvevia.bean.R9UserGuide
import kotlinx.coroutines.suspendCancellableCoroutine
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.resume

/**
 * The new user's guide: which path (strategy) the user is on, given by the login's flag id (or the
 * pay-user path), and the guide's recording helps (random songs to sing, the tone check, the
 * videos shown to new users). The strategy answers the like, skip and say-hi checks of the voice
 * cards.
 */
class GuideRecordController : BaseRequest(false) {

    /** Where the user's path was set from. */
    enum class SetPathType {
        Login
    }

    companion object {
        /** The path of the pay users. */
        const val PAY_USER_PATH = 100

        @JvmStatic
        val instance: GuideRecordController
            get() = Box.get(GuideRecordController::class)

        @JvmName("obtainInstance")
        fun getInstance(): GuideRecordController = instance

        fun instance(): GuideRecordController = instance

        /** Set once the Flutter registration flow finished. */
        @JvmStatic
        var registerComplete = false
    }

    /** The strategy of the user's path; null while the user is on none. */
    var iUser: DefaultVoiceCardListener? = null
        private set

    /** The user's path (1101 is the K1 path); 0 before login set one. */
    @get:JvmName("userPathValue")
    var userPath: Int = 0
        private set

    fun getUserPath(): Int = userPath

    /** The screen the guide's dialogs show over. */
    var contextWeakReference: WeakReference<Context>? = null

    /** Whether the identify cards play by themselves (the user turns it off by pausing one). */
    var isIdentifyCardAutoPlay = true

    /** Whether the test-type check after login has answered. */
    @Volatile
    var isReqCheckUserTestTypeFinish = false
        private set

    /** Run once the test-type check answers. */
    val reqCheckUserTestTypeFinishCallbacks: MutableList<() -> Unit> = CopyOnWriteArrayList()

    /** The answer of [request]; null on failure. */
    private suspend fun <R> await(request: MessageNano): R? = suspendCancellableCoroutine { continuation ->
        logReqParams(request)
        req(request, ResponseCallbacks.SuccessCallback<R> { rsp ->
            logSuccessRsp(rsp)
            if (continuation.isActive) continuation.resume(rsp)
        }).onFailure(ResponseCallbacks.FailureCallback<R> { rsp ->
            logFailRsp(rsp)
            if (continuation.isActive) continuation.resume(null)
        }).setSilent(true)
    }

    private fun strategyOf(path: Int): DefaultVoiceCardListener? = when (path) {
        1 -> R1UserStrategy()
        2 -> R2UserStrategy()
        3 -> R3UserStrategy()
        4 -> R4UserStrategy()
        5 -> R5UserStrategy()
        6 -> R6UserStrategy()
        7 -> R7UserGuide()
        8 -> R8UserGuide()
        9 -> R9UserGuide()
        10 -> R10UserStrategy()
        PAY_USER_PATH -> PUserStrategy()
        else -> null
    }

    private fun setPath(path: Int, type: SetPathType) {
        SDLog.i(TAG, "setPath $path from $type")
        iUser?.release()
        userPath = path
        iUser = strategyOf(path)
    }

    /** Puts a pay user on the pay path. */
    fun initPayAccountUser() {
        setPath(PAY_USER_PATH, SetPathType.Login)
        checkUserTestType()
    }

    /** Puts the user on the path [flagId] and asks the server for the user's test type. */
    fun initUser(flagId: Int, type: SetPathType) {
        setPath(flagId, type)
        checkUserTestType()
    }

    private fun checkUserTestType() {
        isReqCheckUserTestTypeFinish = false
        launchIO {
            val req = getProto(UuAccount.UU_CheckUserTestTypeReq::class)
            req.platformInfo = UserController.instance.platformInfo()
            await<UuAccount.UU_CheckUserTestTypeRsp>(req)
            isReqCheckUserTestTypeFinish = true
            val callbacks = reqCheckUserTestTypeFinishCallbacks.toList()
            reqCheckUserTestTypeFinishCallbacks.clear()
            callbacks.forEach { it() }
        }
    }

    /** Shows the path's guide dialog over the guide's screen. */
    fun showDialog() {
        val context = contextWeakReference?.get() ?: return
        iUser?.showDialog(context, userPath)
    }

    /** A like on [info]: [result] gets whether the guide took over and whether it changes page. */
    fun onLike(info: UuCommon.UU_VoiceInfo, result: (Boolean, Boolean) -> Unit) {
        iUser?.checkVoiceAllowed(info, result) ?: result(false, false)
    }

    /** A skip of [info]: as [onLike]. */
    fun onUnLike(info: UuCommon.UU_VoiceInfo, result: (Boolean, Boolean) -> Unit) {
        iUser?.checkVoiceLeave(info, result) ?: result(false, false)
    }

    /** A say-hi: [result] gets whether the guide shows and whether the say-hi is skipped. */
    fun onSayHi(result: (Boolean, Boolean) -> Unit) {
        iUser?.checkAllowed(result) ?: result(false, false)
    }

    /** A random song to sing as the first guide card; [callback] gets null when none came. */
    fun getRandomGuideWrapper(callback: (GuideState?) -> Unit) {
        VoiceCardController.getInstance().reqGetRandomGuideMusicReq(1, 0) { rsp ->
            val musicInfo = rsp?.musicInfo
            val block = musicInfo?.blockGroupList?.firstOrNull()?.blockList?.firstOrNull()
            if (musicInfo == null || block == null) {
                launchIO { callback(null) }
                return@reqGetRandomGuideMusicReq
            }
            val guide = GuideState()
            guide.step = 1
            guide.musicBaseInfo = musicInfo.baseInfo
            guide.musicBlockInfo = block
            // the answer comes on the socket thread; the caller adds the card to its screen
            launchIO { callback(guide) }
        }
    }

    /** Sends the recording at [voiceUrl] for the tone check ([isRow]: too quiet, below the loudness threshold). */
    fun reqCheckUserToneReq(voiceUrl: String, isRow: Boolean) {
        launchIO {
            val req = getProto(UuVoiceCard.UU_CheckUserToneReq::class)
            req.voiceUrl = voiceUrl
            req.isRow = isRow
            await<UuVoiceCard.UU_CheckUserToneRsp>(req)
        }
    }

    /** The videos shown to a new user; [callback] gets null on failure. */
    fun reqGetVideoInfoListForNewUserReq(callback: (List<UuCommon.UU_VoiceInfo>?) -> Unit) {
        launchIO {
            val rsp = await<UuVoiceCard.UU_GetVideoInfoListForNewUserRsp>(getProto(UuVoiceCard.UU_GetVideoInfoListForNewUserReq::class))
            callback(rsp?.voiceInfoList?.toList())
        }
    }

    /**
     * The guide cards of the record page for [type]: 1 one card per part of a random song to sing
     * (its blocks), 2 one per part of a random dialogue, 3 one per mood theme. Null when the
     * server gave nothing.
     */
    suspend fun getGuideInfo(type: Int): MutableList<GuideCardWrapper>? = suspendCancellableCoroutine { cont ->
        fun done(cards: MutableList<GuideCardWrapper>?) {
            if (cont.isActive) cont.resume(cards?.takeIf { it.isNotEmpty() })
        }
        when (type) {
            1 -> VoiceCardController.getInstance().reqGetRandomGuideMusicReq(1, 0) { rsp ->
                val music = rsp?.musicInfo
                done(music?.blockGroupList?.flatMap { it.blockList.toList() }
                    ?.map { GuideCardWrapper(type = 1, musicInfo = music, musicBlockInfo = it) }?.toMutableList())
            }
            2 -> VoiceCardController.getInstance().reqGetRandomGuideDialogueReq(0) { dialogue ->
                done(dialogue.blockGroupList.flatMap { it.blockList.toList() }
                    .map { GuideCardWrapper(type = 2, dialogueInfo = dialogue, dialogueBlockInfo = it) }.toMutableList())
            }
            3 -> VoiceCardController.getInstance().reqGetMoodThemeMetaDataReq { rsp ->
                done(rsp?.metaData?.themeList?.map { GuideCardWrapper(type = 3, moodInfo = it) }?.toMutableList())
            }
            else -> done(null)
        }
    }
}
