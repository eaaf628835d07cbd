/*
 * Turns IM voice messages into videos, one at a time, driven by EventBus events while the view is
 * attached. Chain requests, dialogue or duet messages and newly submitted joining voices write the
 * current mix's ids, target, title, seq and timestamp into the shared ImController singleton. They
 * then start one render: ChainVoiceMixer for chains, MixVideoBuilder or VideoRenderer for voice
 * lists. While ImController.isMixIngVideo is set, new work is appended to imVideoMixVoiceIdList.
 * The result events send the video to the chat or report a failure, clear the flag and call
 * processNext, which picks the next queued entry.
 */
package com.welvevia.im.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleObserver
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.base.addObserver
import com.welvevia.base.doIOLaunch
import com.welvevia.base.doLaunch
import com.welvevia.controller.ImController
import com.welvevia.controller.UserController
import com.welvevia.controller.VoiceCardController
import com.welvevia.dao.data.VoiceInfo
import com.welvevia.dao.data.IMGroupMsg
import com.welvevia.dao.data.IMUserMsg
import com.welvevia.database.AppDatabaseManager
import com.welvevia.im.MixVideoBuilder
import com.welvevia.im.VideoRenderer
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.welvevia.data.ChainVoiceLiteInfo
import com.welvevia.data.ImMsg
import com.welvevia.data.ImMsgChainVideo
import com.welvevia.data.ImMsgDynamic
import com.welvevia.im.ChainVoiceMixer
import com.welvevia.log.UploadManager
import com.welvevia.op.OP
import com.welvevia.slogv2.SlogInfoWrapper
import com.rennonix.UU.model.proto.nano.UuGroup
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import org.greenrobot.eventbus.Subscribe
import com.rennonix.happy.hclibrary.base.view.withMain

class SaveImVideoView(val mContext: Context, atr: AttributeSet?) : FrameLayout(mContext, atr), LifecycleObserver {

    /**
     * Log tag for every SDLog call in this view.
     */
    val TAG: String = javaClass.simpleName

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The @Subscribe handlers below get events only between this register and the unregister
        // in onDetachedFromWindow.
        EventBusHelper.registerIfNeeded(this)
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBusHelper.unregisterIfNeeded(this)
    }

    init {
        // Lifecycle registration happens once, at construction, while the EventBus registration
        // follows attach and detach.
        mContext.addObserver(this)
    }

    /*
     * 合成接龙语音视频
     * createFrom 为 1 时发到群聊, 为 2 时按事件中的 seq 发送
     */
    @Subscribe
    fun on(oo: OP.ChainVoiceInfo) {
        // Both branches build a placeholder chain-video content of type 2004 for the chain in the
        // event; only createFrom 2 also carries bgmInfo.
        val voice = oo.chainVoiceInfo
        // A createFrom other than 1 or 2 builds nothing and starts no mix.
        if (oo.chainVoiceInfo.createFrom == 1) {
            val message = ImMsgChainVideo("", null).apply {
                faceUrl = oo.coverUrl
                chainId = voice.chainId.toInt()
                type = 2004
            }
            val currentTime = System.currentTimeMillis() / 1000
            // The seq is clamped to the Int range: while the seconds value is at most
            // Int.MAX_VALUE, seq equals currentTime, and above it seq stays at Int.MAX_VALUE.
            val seq: Int = if (currentTime > Int.MAX_VALUE) Int.MAX_VALUE else currentTime.toInt()
            // Only this group branch passes the group chat message type string to ImMsg.
            val imMsg = ImMsg(
                seq,
                UserController.getInstance().userInfo?.uid!!,
                oo.targetUid,
                currentTime.toInt(),
                message,
                0,
                null,
                ChainVoiceLiteInfo(voice),
                "IM_MSG_TYPE_GROUP_CHAT"
            )
            // The work moves to an IO coroutine; chainVideoGroupLaunch hands it to startChainMix
            // with createFrom 1.
            doIOLaunch {
                chainVideoGroupLaunch(
                    message,
                    oo,
                    imMsg,
                    voice,
                    seq,
                    currentTime
                )
            }
        } else if (oo.chainVoiceInfo.createFrom == 2) {
            val message = ImMsgChainVideo("", null).apply {
                faceUrl = oo.coverUrl
                chainId = voice.chainId.toInt()
                type = 2004
                bgmInfo = oo.bgmInfo
            }
            val currentTime = System.currentTimeMillis() / 1000
            // Here the seq comes from the event rather than from the clock.
            val seq: Int = oo.seq
            val imMsg = ImMsg(
                seq,
                UserController.getInstance().userInfo?.uid!!,
                oo.targetUid,
                currentTime.toInt(),
                message,
                0,
                null,
                ChainVoiceLiteInfo(voice)
            )
            // chainVideoMixLaunch hands the same work to startChainMix with createFrom 2.
            doIOLaunch { chainVideoMixLaunch(message, oo, imMsg, seq, currentTime, voice) }
        }

    }


    /**
     * Result of the chain voice step: with both urls the merge is submitted, otherwise this mix
     * ends.
     */
    @Subscribe
    fun on(o: OP.VideoMixVoice) {
        // A missing video or voice url counts as failure; the local videoPath is still posted so
        // listeners get the file.
        if (o.videoUrl.isNullOrEmpty() || o.voiceUrl.isNullOrEmpty()) {
            EventBusHelper.post(
                OP.VideoMixSendMsg(o.mixVoiceId, null, o.videoPath)
            )
            // The flag is cleared before processNext, so if nothing is queued later events start a
            // mix instead of queueing forever.
            ImController.getInstance().isMixIngVideo = false
            processNext(o.mixVoiceId)
        } else {
            doLaunch {
                mixVoiceLaunch(o)
            }
        }

    }


    /*
    提交语音到服务器
     */
    @Subscribe
    fun on(mixInfo: OP.VoiceJoinParams) {
        val info = mixInfo.voiceInfo
        val list = mixInfo.doneVoiceInfoList
        val list1 = mixInfo.joinVoiceIdList
        // The voice is submitted with the fixed arguments 4 and 0 under parentVoiceId; the done
        // voices and join ids are read now for use in the callback.
        VoiceCardController.getInstance().reqSubmitVoiceReq(
            info,
            4,
            mixInfo.parentVoiceId, 0
        ) {
            // submitVoiceCallback builds a lambda that is called at once with the response, which
            // may be null.
            submitVoiceCallback(
                list,
                list1,
                mixInfo,
                info
            )(it)
        }
    }

    /*
     * 视频合成结果
     * 有视频地址时发送到 IM, 否则结束本次合成并处理队列中的下一个
     */
    @Subscribe
    fun on(progress: OP.VideoMixParams) {
        // An empty url ends the mix with a null response and moves the queue on.
        if (progress.videoUrl.isNullOrEmpty()) {
            EventBusHelper.post(
                OP.ImVideoMixEnd(progress.mixVoiceId, null, progress.videoPath)
            )
            ImController.getInstance().isMixIngVideo = false
            processNext(progress.mixVoiceId)
        } else {
            // Target, voiceId and joinVoiceIdString are read from ImController, so they must still
            // hold the values written when this mix started.
            ImController.getInstance().sendVoiceToImReq(
                ImController.getInstance().targetUid,
                ImController.getInstance().voiceId,
                ImController.getInstance().joinVoiceIdString,
                progress.videoUrl!!,
                DorratroAnalyticsConstant.OpenImPageFrom.UnKnown.ordinal,
                sendVoiceCallback(progress)
            )
        }
    }

    /*
     * 完成语音片段合成
     * 将完成合成的语音片段从当前的话题中移除
     */
    private fun processNext(l: Long) {
        SDLog.i(TAG, "processNext")
        // A finished entry is removed first. createFrom -1 means the running mix was a voice-list
        // one, so entries match by ImMsgDynamic id; otherwise they match by chain id, compared
        // after l.toInt().
        if (!ImController.getInstance().imVideoMixVoiceIdList.isNullOrEmpty()) {
            val findMixVoice: ImMsg? =
                if (ImController.getInstance().createFrom == -1) {
                    ImController.getInstance().imVideoMixVoiceIdList
                        .firstOrNull { (it.content as ImMsgDynamic).id == l }
                } else {
                    ImController.getInstance().imVideoMixVoiceIdList
                        .firstOrNull { (it.content as ImMsgChainVideo).chainId == l.toInt() }
                }
            // Only the first matching entry is removed.
            if (findMixVoice != null) {
                SDLog.i(TAG, "remove voiceId : $l")
                ImController.getInstance().imVideoMixVoiceIdList.remove(findMixVoice)
            }
        }
        if (ImController.getInstance().imVideoMixVoiceIdList.isNullOrEmpty()) {
            return
        }
        // 取最后一个与当前 id 不同的消息作为下一个
        var position = -1
        // The last entry whose id differs from l wins, so the queue is taken from its end.
        // Example: queue [id 5, id 7, id 9] with l 5 loses id 5, and position becomes 1 (id 9).
        ImController.getInstance().imVideoMixVoiceIdList.forEachIndexed { index, imMsg ->
            if (imMsg.content.type() == 23) {
                val chainInfo = imMsg.chainVoiceLiteInfo
                if (chainInfo != null && chainInfo.chainId.toLong() != l)
                    position = index
            } else if ((imMsg.content as ImMsgDynamic).id != l) {
                position = index
            }
        }
        // Still -1 when every remaining entry has id l or lacks chain info; no mix starts then.
        if (position == -1) {
            return
        }
        // A null slot in the list stops here.
        val nextMsg = ImController.getInstance().imVideoMixVoiceIdList[position] ?: return
        if (nextMsg.content.type() == 23) {
            nextMsg.chainVoiceLiteInfo?.let {
                // Guard against picking the chain that just finished; the whole queue is dropped.
                if (it.chainId.toLong() == l) {
                    SDLog.i(TAG, "接龙队列出错了咯")
                    ImController.getInstance().imVideoMixVoiceIdList.clear()
                    return
                }
                // The chosen entry stays in the queue in both branches; it is removed when a later
                // processNext gets its id.
                doLaunch { processNextChainLaunch(it, nextMsg, l) }
            }
        } else {
            // The voice list may sit on the message or on its dynamic content; the message's own
            // list wins.
            var voiceList = nextMsg.mixVoiceInfoList
            if (voiceList.isNullOrEmpty() && nextMsg.content is ImMsgDynamic) {
                voiceList = (nextMsg.content as ImMsgDynamic).mixVoiceInfoList
            }
            if (voiceList.isNullOrEmpty()) {
                // With no voices the entry stays queued and no mix starts.
                return
            }
            val id = (nextMsg.content as ImMsgDynamic).id
            if (id == l) {
                SDLog.i(TAG, "接唱队列出错了咯")
                // Guard against picking the voice that just finished; the whole queue is dropped.
                ImController.getInstance().imVideoMixVoiceIdList.clear()
                return
            }
            ImController.getInstance().chainMergeVideoSeq = nextMsg.seq
            ImController.getInstance().chainMergeTimestamp = nextMsg.time
            ImController.getInstance().title = voiceList[0].title
            ImController.getInstance().targetUid = nextMsg.toUid
            // createFrom -1 makes the next processNext match this entry by its ImMsgDynamic id.
            ImController.getInstance().createFrom = -1
            ImController.getInstance().voiceId = (nextMsg.content as ImMsgDynamic).id
            ImController.getInstance().mixIngVoiceId = (nextMsg.content as ImMsgDynamic).id
            ImController.getInstance().mixingVideoVoiceId = (nextMsg.content as ImMsgDynamic).id
            ImController.getInstance().joinVoiceIdString =
                (nextMsg.content as ImMsgDynamic).join_voice_list ?: ""
            // saveDialogue sets the mixing flag again before rendering.
            saveDialogue(voiceList[0].voiceType, voiceList, id)
        }

    }

    @Subscribe
    fun on(op: OP.ImMsgWithSource) {
        // The lock makes the busy check and the claiming of the flag one step, so a second event
        // arriving meanwhile is queued.
        doIOLaunch {
            // 正在合成时先加入队列
            synchronized(ImController.getInstance()) {
                if (ImController.getInstance().isMixIngVideo) {
                    ImController.getInstance().imVideoMixVoiceIdList.add(op.msg)
                    return@doIOLaunch
                }
                if (op.msg.chainVoiceLiteInfo != null) {
                    // Only chain messages claim the flag; other messages fall through and stop at
                    // the next line.
                    ImController.getInstance().isMixIngVideo = true
                }
            }
            // A message without chain info is neither queued nor mixed.
            val info = op.msg.chainVoiceLiteInfo ?: return@doIOLaunch
            ImController.getInstance().chainMergeVideoSeq = op.msg.seq
            ImController.getInstance().chainMergeTimestamp = op.msg.time
            ImController.getInstance().title = info.title
            ImController.getInstance().targetUid = op.msg.toUid
            ImController.getInstance().voiceId = info.chainId.toLong()
            ImController.getInstance().mixIngVoiceId = info.chainId.toLong()
            ImController.getInstance().mixingVideoVoiceId = info.chainId.toLong()
            ImController.getInstance().createFrom = op.createFrom
            // The content is taken as ImMsgChainVideo, whose faceUrl becomes the cover.
            ImController.getInstance().coverUrl = (op.msg.content as ImMsgChainVideo).faceUrl
            // This request runs on the IO coroutine. Mixing starts only when ret is 0 and chain
            // data is present; otherwise nothing is queued and the mixing flag is cleared.
            val rsp: UuGroup.UU_BatchGetChainVoiceRsp = ImController.getInstance()
                .batchGetChainVoiceReq(listOf(info.chainId.toLong()).toLongArray())
            if (rsp.baseRsp.ret == 0) {
                if (!rsp.chainDataList.isNullOrEmpty()) {
                    val voice = rsp.chainDataList[0]
                    EventBusHelper.post(OP.VideoMixProgress(0, mixVoiceId = info.chainId.toLong()))
                    // The running message joins the queue so that processNext can find and remove
                    // it by chain id when it ends.
                    ImController.getInstance().imVideoMixVoiceIdList.add(op.msg)
                    saveChainVoiceVideo(
                        voice,
                        voice.chainId,
                        ImController.getInstance().coverUrl,
                        (op.msg.content as ImMsgChainVideo).bgmInfo
                    )
                    return@doIOLaunch
                }
            }
            // A failed request or empty chain data gives the flag back.
            ImController.getInstance().isMixIngVideo = false
        }
    }

    @Subscribe
    fun on(event: OP.ImMsgInfo) {
        // The message is wrapped so the coroutine below reads it as holder.msg.
        val holder = ImMsgHolder(event.info)
        doIOLaunch {
            // 没有视频文件时先合成, 有则直接上传发送
            if (holder.msg.videoPath.isNullOrEmpty()) {
                // The message is queued without a lock, unlike in the ImMsgWithSource handler.
                if (ImController.getInstance().isMixIngVideo) {
                    ImController.getInstance().imVideoMixVoiceIdList.add(holder.msg)
                    return@doIOLaunch
                }
                // The message's own voice list wins; the dynamic content's list is the fallback.
                var voiceList = holder.msg.mixVoiceInfoList
                if (voiceList.isNullOrEmpty() && holder.msg.content is ImMsgDynamic) {
                    voiceList = (holder.msg.content as ImMsgDynamic).mixVoiceInfoList
                }
                if (voiceList.isNullOrEmpty()) {
                    // No voices means no mix and no queue entry.
                    return@doIOLaunch
                }
                // The content must be an ImMsgDynamic; its id names the whole mix.
                val id = (holder.msg.content as ImMsgDynamic).id
                ImController.getInstance().chainMergeVideoSeq = holder.msg.seq
                ImController.getInstance().chainMergeTimestamp = holder.msg.time
                ImController.getInstance().title = voiceList[0].title
                // createFrom -1 marks a voice-list mix, which changes how processNext matches ids.
                ImController.getInstance().createFrom = -1
                ImController.getInstance().targetUid = holder.msg.toUid
                ImController.getInstance().mixIngVoiceId = id
                ImController.getInstance().voiceId = id
                ImController.getInstance().joinVoiceIdString =
                    (holder.msg.content as ImMsgDynamic).join_voice_list ?: ""
                EventBusHelper.post(OP.VideoMixProgress(0, mixVoiceId = id))
                // The started message is not added to the queue here, so processNext finds no
                // entry to remove for it.
                saveDialogue(voiceList[0].voiceType, voiceList, id)
                return@doIOLaunch
            }
            val id = (holder.msg.content as ImMsgDynamic).id
            // The video file exists already, so progress is reported as 100 and only the upload
            // remains.
            EventBusHelper.post(OP.VideoMixProgress(100, mixVoiceId = id))
            // Suspends until the upload callback gives a url.
            val videoUrl = uploadVideo(holder.msg.videoPath!!)
            // A failed upload sends nothing and reports nothing further.
            if (videoUrl.isNullOrEmpty()) {
                return@doIOLaunch
            }
            // The callback is empty: this path never touches the mixing flag or the queue.
            ImController.getInstance().sendVoiceToImReq(
                holder.msg.toUid,
                id,
                (holder.msg.content as ImMsgDynamic).join_voice_list ?: "",
                videoUrl,
                DorratroAnalyticsConstant.OpenImPageFrom.UnKnown.ordinal
            ) { }
        }
    }

    /**
     * Renders one chain: s is the cover url and l the chain id used in the failure event.
     */
    private fun saveChainVoiceVideo(
        voice: UuCommon.UU_ChainVoice,
        l: Long,
        s: String,
        info: SlogInfoWrapper.BgmInfo?
    ) {
        //设置正在合成中
        ImController.getInstance().isMixIngVideo = true
        // The flag is set before the coroutine starts, so events arriving meanwhile are queued.
        ImController.getInstance().setExitMix(false)
        doIOLaunch {
            // The mixer gets a copy of the chain's voice list, the title and the chain id.
            val mixer = ChainVoiceMixer(
                voice.chainList.toList(),
                voice.title,
                l
            )
            try {
                val result = mixer.mixChainVoice(mContext, this@SaveImVideoView, s, info)
                // A false result posts a failed VideoMixSendMsg and frees the flag; a true result
                // leaves the flag set.
                if (!result) {
                    EventBusHelper.post(
                        OP.VideoMixSendMsg(l, null, null)
                    )
                    ImController.getInstance().isMixIngVideo = false
                }
            } catch (e: Exception) {
                //发生未知异常
                EventBusHelper.post(
                    OP.VideoMixSendMsg(l, null, null)
                )
                ImController.getInstance().isMixIngVideo = false
            }
        }
    }


    /**
     * i1 is the voice type that picks the renderer in saveDialogueLaunch; l is the mix id.
     */
    private fun saveDialogue(i1: Int, list: List<VoiceInfo>, l: Long) {
        //设置正在合成中
        ImController.getInstance().isMixIngVideo = true
        ImController.getInstance().setExitMix(false)
        // Started with doLaunch, not doIOLaunch like the chain path.
        doLaunch {
            saveDialogueLaunch(i1, l, list)
        }
    }

    /** The message carried by OP.ImMsgInfo, under the name the handler reads. */
    private class ImMsgHolder(val msg: ImMsg)

    /** Called by submitChainVoiceMerge once a merge ended (sent or failed): the queue moves on. */
    internal fun finishMixing(mixVoiceId: Long) {
        processNext(mixVoiceId)
    }

    /**
     * Remembers the mix in ImController, shows and stores the placeholder message (type -8 until
     * the merged video replaces it) and mixes at once, or queues it while another mix runs.
     */
    private suspend fun startChainMix(
        imMsg: ImMsg,
        oo: OP.ChainVoiceInfo,
        voice: UuCommon.UU_ChainVoice,
        seq: Int,
        currentTime: Long,
        createFrom: Int
    ) {
        // These fields are written before the busy check, so they change even when this mix is
        // only queued.
        ImController.getInstance().chainMergeVideoSeq = seq
        ImController.getInstance().chainMergeTimestamp = currentTime.toInt()
        ImController.getInstance().targetUid = oo.targetUid
        ImController.getInstance().createFrom = createFrom
        ImController.getInstance().title = voice.title
        ImController.getInstance().coverUrl = oo.coverUrl
        // The placeholder row is inserted in the main context: group rows for createFrom 1, user
        // rows keyed by targetUid for any other value.
        withMain {
            if (createFrom == 1) {
                AppDatabaseManager.getDatabase().getImGroupMsgDao().insert(IMGroupMsg(-8, imMsg))
            } else {
                AppDatabaseManager.getDatabase().getImUserMsgDao().insert(IMUserMsg(oo.targetUid, -8, imMsg))
            }
        }
        postImVideoMix(imMsg)
        // The flag is read before adding, and the message joins the queue in both cases; when it
        // is free, this message is the running entry that processNext later removes.
        val busy = ImController.getInstance().isMixIngVideo
        ImController.getInstance().imVideoMixVoiceIdList.add(imMsg)
        if (busy) {
            return
        }
        ImController.getInstance().voiceId = voice.chainId.toLong()
        ImController.getInstance().mixIngVoiceId = voice.chainId.toLong()
        ImController.getInstance().mixingVideoVoiceId = voice.chainId.toLong()
        // Progress 0 announces the start for this chain id.
        EventBusHelper.post(OP.VideoMixProgress(0, mixVoiceId = voice.chainId.toLong()))
        saveChainVoiceVideo(voice, voice.chainId, oo.coverUrl, oo.bgmInfo)
    }

    /** 群聊接龙: createFrom 1. */
    private suspend fun chainVideoGroupLaunch(
        message: ImMsgChainVideo,
        oo: OP.ChainVoiceInfo,
        imMsg: ImMsg,
        voice: UuCommon.UU_ChainVoice,
        seq: Int,
        currentTime: Long
    ) {
        // Logs the group target and the chain before handing over.
        SDLog.i(TAG, "chain video for group ${oo.targetUid}, chain ${message.chainId}")
        startChainMix(imMsg, oo, voice, seq, currentTime, 1)
    }

    /** 单聊接龙: createFrom 2. */
    private suspend fun chainVideoMixLaunch(
        message: ImMsgChainVideo,
        oo: OP.ChainVoiceInfo,
        imMsg: ImMsg,
        seq: Int,
        currentTime: Long,
        voice: UuCommon.UU_ChainVoice
    ) {
        // Logs the target and the chain before handing over.
        SDLog.i(TAG, "chain video for ${oo.targetUid}, chain ${message.chainId}")
        startChainMix(imMsg, oo, voice, seq, currentTime, 2)
    }

    /** Both the merged voice and the video are uploaded: the merge is submitted. */
    private suspend fun mixVoiceLaunch(o: OP.VideoMixVoice) {
        submitChainVoiceMerge(this, o)
    }

    /**
     * My joining voice is saved: it joins the voices already done, and the dialogue/duet video of
     * all of them is rendered for mixInfo.toUid.
     */
    private fun submitVoiceCallback(
        list: List<VoiceInfo>,
        list1: List<Long>,
        mixInfo: OP.VoiceJoinParams,
        info: UuCommon.UU_VoiceInfo
    ): (UuVoiceCard.UU_SubmitVoiceRsp?) -> Unit = { rsp ->
        if (rsp == null || rsp.baseRsp.ret != 0) {
            // A null response or a nonzero ret only logs: no state changes and no mix starts.
            SDLog.i(TAG, "submit voice failed ${rsp?.baseRsp?.ret}")
        } else {
            val saved = rsp.voiceInfo
            val voiceId = saved.voiceId
            // The voice just saved goes last, after the voices already done.
            val voices = ArrayList<VoiceInfo>(list)
            voices.add(VoiceInfo(saved))
            ImController.getInstance().chainMergeVideoSeq = mixInfo.seq
            // The timestamp is the current time in seconds, not the time of any message.
            ImController.getInstance().chainMergeTimestamp = (System.currentTimeMillis() / 1000).toInt()
            ImController.getInstance().title = info.title
            ImController.getInstance().targetUid = mixInfo.toUid
            // createFrom -1 marks a voice-list mix for processNext.
            ImController.getInstance().createFrom = -1
            ImController.getInstance().voiceId = voiceId
            ImController.getInstance().mixIngVoiceId = voiceId
            ImController.getInstance().mixingVideoVoiceId = voiceId
            // The join list gets the new id at its end: [11, 12] plus 13 gives "11,12,13".
            ImController.getInstance().joinVoiceIdString = (list1 + voiceId).joinToString(",")
            EventBusHelper.post(OP.VideoMixProgress(0, mixVoiceId = voiceId))
            saveDialogue(info.voiceType, voices, voiceId)
        }
    }

    /** The rendered video went to the chat: the result is announced and the queue moves on. */
    private fun sendVoiceCallback(progress: OP.VideoMixParams): (UuVoiceCard.UU_SendVoiceToImRsp) -> Unit = { rsp ->
        EventBusHelper.post(OP.ImVideoMixEnd(progress.mixVoiceId, rsp, progress.videoPath))
        ImController.getInstance().isMixIngVideo = false
        processNext(progress.mixVoiceId)
    }

    /** Mixes the next queued chain (the one after [finishedId]). */
    private suspend fun processNextChainLaunch(info: ChainVoiceLiteInfo, nextMsg: ImMsg, finishedId: Long) {
        // createFrom is not written here, so it keeps the value of the mix before.
        SDLog.i(TAG, "next chain ${info.chainId} after $finishedId")
        ImController.getInstance().chainMergeVideoSeq = nextMsg.seq
        ImController.getInstance().chainMergeTimestamp = nextMsg.time
        ImController.getInstance().title = info.title
        ImController.getInstance().targetUid = nextMsg.toUid
        ImController.getInstance().voiceId = info.chainId.toLong()
        ImController.getInstance().mixIngVoiceId = info.chainId.toLong()
        ImController.getInstance().mixingVideoVoiceId = info.chainId.toLong()
        (nextMsg.content as? ImMsgChainVideo)?.let { ImController.getInstance().coverUrl = it.faceUrl }
        // A blocking request inside the coroutine; only ret 0 with chain data starts the mix.
        val rsp = ImController.getInstance().batchGetChainVoiceReq(longArrayOf(info.chainId.toLong()))
        if (rsp.baseRsp.ret == 0 && !rsp.chainDataList.isNullOrEmpty()) {
            val voice = rsp.chainDataList[0]
            EventBusHelper.post(OP.VideoMixProgress(0, mixVoiceId = info.chainId.toLong()))
            saveChainVoiceVideo(voice, voice.chainId, ImController.getInstance().coverUrl,
                (nextMsg.content as? ImMsgChainVideo)?.bgmInfo)
        } else {
            // Otherwise the flag is freed and processNext is not called again.
            ImController.getInstance().isMixIngVideo = false
        }
    }

    /**
     * Renders the voices into a video: a dialogue (voiceType 2) gets the two-speaker video, a
     * song the lyrics video. Both post VideoMixParams when the upload is done; a failure ends this
     * mix and moves the queue on.
     */
    private suspend fun saveDialogueLaunch(voiceType: Int, mixVoiceId: Long, list: List<VoiceInfo>) {
        // Any Exception, a cancellation included, becomes a false result.
        val ok = try {
            if (voiceType == 2) {
                // voiceType 2 picks the two-speaker builder; every other value uses VideoRenderer.
                MixVideoBuilder(list, mixVoiceId).buildVideo(mContext, this, this)
            } else {
                VideoRenderer(list, mixVoiceId).render(mContext, this, this)
            }
        } catch (e: Exception) {
            SDLog.e(TAG, "render failed", e)
            false
        }
        // Only a failure is handled here; on success the result arrives later through
        // VideoMixParams.
        if (!ok) {
            EventBusHelper.post(OP.VideoMixSendMsg(mixVoiceId, null, null))
            ImController.getInstance().isMixIngVideo = false
            processNext(mixVoiceId)
        }
    }

    /**
     * Resumes only while the coroutine is active, so a callback after cancellation is dropped; the
     * coroutine stays suspended until the callback runs.
     */
    private suspend fun uploadVideo(s: String): String = suspendCancellableCoroutine { continuation ->
        UploadManager.getInstance2().uploadSLogVideo(s) { url -> if (continuation.isActive) continuation.resume(url) }
    }

}
