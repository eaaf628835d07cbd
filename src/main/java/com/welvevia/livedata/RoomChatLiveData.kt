/*
 * Turns room pushes and local bus events into chat messages for the room's chat view, and keeps
 * the room's chat history. Each @Subscribe handler runs once onActive has registered this object
 * on UIBus. Most handlers first compare the event's channel id with ChannelController's current
 * channel, build one or more RoomChatMsg objects, sometimes after loading user profiles from
 * caches or requests, and pass them to postMessages. postMessages appends the batch to chatMsgs,
 * which trimMessages caps at 200 by dropping the oldest entries, and then sets only that batch as
 * the value on the main thread. Gift messages are also kept in a separate newest-first list of at
 * most 100; clearMessages empties both lists and release unregisters from the bus.
 */
package com.welvevia.livedata

import com.welvevia.utils.ImageLoader
import android.graphics.Bitmap
import com.google.gson.Gson
import com.welvevia.FeatureFlags
import com.welvevia.MainApplication
import com.welvevia.R
import com.welvevia.bean.LevelBean
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.TaskController
import com.welvevia.controller.UserController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.data.RoomChatBuildCloseRelationMsg
import com.welvevia.data.RoomChatChannelVipComingMsg
import com.welvevia.data.RoomChatCollectionTipsMsg
import com.welvevia.data.RoomChatConveneMsg
import com.welvevia.data.RoomChatDragonInspireMsg
import com.welvevia.data.RoomChatEmotionMsg
import com.welvevia.data.RoomChatGiftMsg
import com.welvevia.data.RoomChatImgMsg
import com.welvevia.data.RoomChatLevelMsg
import com.welvevia.data.RoomChatMsg
import com.welvevia.data.RoomChatTaskTipMsg
import com.welvevia.data.RoomChatTextMsg
import com.welvevia.data.RoomChatTipMsg
import com.welvevia.data.RoomGashaponMsg
import com.welvevia.data.RoomRelationMsg
import com.welvevia.data.RoomSkillInviteMsg
import com.welvevia.data.RoomSpaceshipMsg
import com.welvevia.data.RoomWarTipMsg
import com.welvevia.database.AppDatabaseManager
import com.welvevia.op.OP
import com.welvevia.utils.ChannelCardCache
import com.welvevia.utils.EmotionImageUtils
import com.welvevia.utils.addHost
import com.welvevia.view.UserLabelCell
import com.welvevia.view.roomPage.lineup.MicLineUpViewModel
import com.welvevia.viewholder.RoomRelationViewHolder
import com.welvevia.viewmodel.ImIndexPageViewModel
import com.rennonix.UU.model.proto.nano.UuAnchorGuard
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.UU.model.proto.nano.UuTeamwar
import com.rennonix.happy.hclibrary.base.util.ResourceHelper
import com.rennonix.happy.hclibrary.base.util.StringUtils
import com.rennonix.happy.hclibrary.base.view.launchIO
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.onMainThreadDelay
import com.rennonix.happy.hclibrary.base.view.getBitmapSafely
import com.rennonix.happy.hclibrary.base.view.onSubThread
import com.rennonix.happy.hclibrary.base.view.tagWithException
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.box.Box
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.happy.hclibrary.FeatureFlags as HcFeatureFlags
import com.rennonix.network.IDataParseHandler
import com.rennonix.team.model.proto.nano.UuChannel
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.util.LinkedList

/**
 * Within this class the LiveData value is only ever set to the latest batch, never to the whole
 * history, so observers get increments and must keep their own list; the full history lives in
 * chatMsgs.
 */
class RoomChatLiveData : BaseLiveData<List<RoomChatMsg>>() {
    val tag = javaClass.simpleName
    /**
     * Chat history in arrival order, oldest first: appendMessages adds at the tail,
     * prependMessages at the head, and trimMessages drops from the head until at most 200 remain.
     */
    val chatMsgs = LinkedList<RoomChatMsg>()
    /**
     * Recent gift messages for the current room, newest first, capped at 100 by addGiftMsg; the
     * list is created on first use and only changed under this object's lock.
     */
    private val giftList by lazy {
        LinkedList<RoomChatGiftMsg>()
    }

    @Synchronized
    fun getRecentGifts(): List<RoomChatGiftMsg> {
        // Returns a copy taken under the lock, so callers can iterate it while later gift pushes
        // keep changing giftList.
        return ArrayList(giftList)
    }

    @Synchronized
    fun appendMessages(newMsgList: List<RoomChatMsg>) {
        // Tail insertion keeps chatMsgs oldest-first, which is what trimMessages relies on when it
        // removes from the head.
        chatMsgs.addAll(newMsgList)
        // Trimming right after adding keeps the cap: 195 stored plus a batch of 10 gives 205, and
        // trimMessages then removes the 5 oldest.
        trimMessages()
    }

    /** A room left or another one joined: its chat and its gifts go, and the next room's chat starts empty. */
    @Synchronized
    fun clearMessages() {
        chatMsgs.clear()
        giftList.clear()
    }

    /**
     * Stores the batch in the history first, then emits only the batch. Each batch is set on the
     * main thread on its own: postValue would keep only the last of batches posted close together.
     */
    fun postMessages(newMsgList: List<RoomChatMsg>) {
        // The batch is stored before the emit is scheduled, so an observer reacting to the batch
        // can already find it in chatMsgs.
        appendMessages(newMsgList)
        // Observers receive only this batch, not chatMsgs, so a view has to add it to what it
        // already shows rather than replace its list.
        onMainThread { value = newMsgList }
    }

    /** Batches holding the current user's own messages, for views that follow them. */
    val mineMsgs = BaseLiveData<List<RoomChatMsg>>()

    /** A batch the chat view found to end with one of the current user's own messages. */
    fun notifyMineMsgs(list: List<RoomChatMsg>) {
        // postValue can be called from any thread; if two calls arrive before the main thread
        // runs, observers see only the second list.
        mineMsgs.postValue(list)
    }

    /**
     * Subscribes to the bus when an observer becomes active; onInactive below does not
     * unsubscribe, so pushes keep filling the history while no view watches, until release is
     * called.
     */
    public override fun onActive() {
        super.onActive()
        SDLog.d(tag, "onActive")
        UIBus.registerIfNeeded(this)
    }

    public override fun onInactive() {
        super.onInactive()
        SDLog.d(tag, "onInactive")
    }


    /**
     * Reply to the current user's own send. The push handler below drops messages whose sender
     * matches the current user, so this reply is where the user's own chat line enters the
     * history.
     */
    @Subscribe
    fun on(event: UuChannel.UU_SendChatMsgRsp) {
        SDLog.i(tag, StringUtils.toJson2(event))
        // Needs a loaded userInfo: the !! throws if it is null.
        val user = UserController.instance.userInfo!!
        // Charm values fall back to 0 when charmExpInfoV2 has not been loaded.
        val levelBean = LevelBean(
            user.prestigeExp,
            user.prestigeLevelV2,
            UserController.instance.charmExpInfoV2?.exp ?: 0,
            UserController.instance.charmExpInfoV2?.level ?: 0
        )
        val chat = event.chatMsg
        // msgType 1 is a picture, as in the room's pushes
        val msg: RoomChatMsg = if (chat.msgType == 1) {
            // Both branches pass true as the own-message flag, since this reply only concerns the
            // current user's message.
            RoomChatImgMsg(user.uid, user.nickName, user.prestigeExp, UserController.instance.charmExpInfoV2?.exp, true,
                chat.imgUrl, chat.imgWeight, chat.imgHeight, user.registerTime, chat.svrMsgMstime, user.shortImId, levelBean)
        } else RoomChatTextMsg(
            user.uid,
            user.nickName,
            user.prestigeExp,
            UserController.instance.charmExpInfoV2?.exp,
            chat.msg,
            true,
            user.registerTime,
            chat.svrMsgMstime,
            shortId = user.shortImId,
            levelBean = levelBean
        )
        postMessages(listOf(msg))
    }

    @Subscribe
    fun on(inf: UuPush.UU_WinGashaponShowMsgInf) {
        SDLog.i(tag, "UU_WinGashaponShowMsgInf:$inf")
        UserController.instance.reqGetUserInfoByUidReq(inf.uid) {
            it?.let {
                if (inf.awardInfos.isNotEmpty()) {
                    val msg = RoomGashaponMsg(
                        it.uid,
                        it.nickName,
                        inf.awardInfos[0],
                        it.shortImId
                    )
                    postMessages(listOf<RoomChatMsg>(msg))
                }
            }
        }
    }


    @Subscribe
    fun on(event: UuPush.UU_SendChatMsgInf) {
        if (event.baseInf.channelId != ChannelController.instance.channelId) {
            return
        }

        if (event.msgs.isNotEmpty()) {
            // Removes echoes of the current user, found by comparing the sender's imId with the
            // current uid, and any message the push marks with isFilterMsg.
            val msgList = event.msgs.filterNot {
                val isFromMe = it.fromUser.userLite.imId == UserController.instance.userInfo?.uid
                isFromMe || it.isFilterMsg

            }.map {
                // Noble and card levels are refreshed for every kept message, including ones of
                // unknown type that are discarded a few lines later.
                ChannelController.instance.updateUserNobleLevel(
                    it.fromUser.userLite.uid,
                    it.fromUserNobleLevel
                )
                ChannelCardCache.updateRoomCardLevel(it.fromUser.userLite.uid, it.fromUserIdCardLevel)
                val fromUserLite = it.fromUser.userLite
                if (it.msgType == 1) {//图片消息
                    // Image width and height are copied from the push as they arrive, as imgWeight
                    // and imgHeight.
                    RoomChatImgMsg(
                        fromUserLite.uid,
                        fromUserLite.nickName,
                        fromUserLite.prestigeExp,
                        it.fromUser.charmExp,
                        fromUserLite.uid == UserController.instance.userInfo?.uid,
                        it.imgUrl,
                        it.imgWeight,
                        it.imgHeight,
                        it.fromUser.userLite.registerTime,
                        it.svrMsgMstime,
                        fromUserLite.shortImId,
                        levelBean = LevelBean(
                            fromUserLite.prestigeExp,
                            fromUserLite.prestigeLevelV2,
                            it.fromUser.charmExp,
                            it.fromUser.charmLevelV2
                        )
                    )
                } else if (it.msgType == 0) {//文字消息
                    // A bullet-screen text also goes to the bus as OP.BulletScreenMsg and is still
                    // shown in the chat as an ordinary text message.
                    if (it.isBulletScreen) {
                        UIBus.post(OP.BulletScreenMsg(it))
                    }
                    RoomChatTextMsg(
                        fromUserLite.uid,
                        fromUserLite.nickName,
                        fromUserLite.prestigeExp,
                        it.fromUser.charmExp,
                        it.msg,
                        fromUserLite.uid == UserController.instance.userInfo?.uid,
                        fromUserLite.registerTime,
                        it.svrMsgMstime,
                        shortId = fromUserLite.shortImId,
                        levelBean = LevelBean(
                            fromUserLite.prestigeExp,
                            fromUserLite.prestigeLevelV2,
                            it.fromUser.charmExp,
                            it.fromUser.charmLevelV2
                        )
                    )
                } else {
                    // Types other than 0 and 1 yield null, which filterNotNull removes right
                    // after.
                    null
                }
            }.filterNotNull().filter {
                // This filter keeps every message; it only serves as a hook that, in debug builds,
                // posts OP.AsgTextReceived when a text's content equals "ASG".
                if (FeatureFlags.isDebug()) {
                    if (it is RoomChatTextMsg && it.content == "ASG") {
                        UIBus.post(OP.AsgTextReceived())
                    }
                }
                return@filter true
            }
            // Called even when every message was filtered out, so observers can receive an empty
            // batch.
            postMessages(msgList)
        }
    }

    /**
     * Posts one emotion message whose image path is the emotion directory joined with the given
     * file name; for example "Id_5_3_1.png" becomes emotionDir() + separator + "Id_5_3_1.png".
     * Used for dynamic emotions once their result image is cached or expected under that name.
     */
    private fun handleEmotion(event: UuPush.UU_SendEmotionInf, path: String) {
        postMessages(listOf(
            RoomChatEmotionMsg(
                event.fromUser.userLite.uid,
                event.fromUser.userLite.nickName,
                event.fromUser.userLite.prestigeExp,
                event.fromUser.userLite.uid == UserController.instance.userInfo?.uid,
                event.emotionId,
                "${EmotionImageUtils.emotionDir()}${File.separator}$path",
                event.fromUser.charmExp,
                event.fromUser.userLite.registerTime,
                event.svrMsgMstime,
                shortId = event.fromUser.userLite.shortImId,
                levelBean = LevelBean(
                    event.fromUser.userLite.prestigeExp,
                    event.fromUser.userLite.prestigeLevelV2,
                    event.fromUser.charmExp,
                    event.fromUser.charmLevelV2
                )
            )
        ))
    }

    @Subscribe
    fun on(event: UuPush.UU_SendEmotionInf) {
        ChannelController.instance.updateUserNobleLevel(
            event.fromUser.userLite.uid,
            event.nobleLevel
        )
        ChannelCardCache.updateRoomCardLevel(event.fromUser.userLite.uid, event.identityCardLevel)

        if (EmotionImageUtils.isDynamic(event)) {
            // Cache key for the result image: emotion id 5 with results [3, 1] gives
            // "Id_5_3_1.png", so each combination is built once and then reused.
            var fileName = "Id_${event.emotionId}"
            event.result.resultNumList.forEach {
                fileName = "${fileName}_$it"
            }
            fileName += ".png"
            // A cached image is posted right away, with no wait for the animation.
            if (EmotionImageUtils.exists(fileName)) {
                handleEmotion(event, fileName)
                return
            }

            // Build the result image from the emotion's frames, then show it once the animation has played
            launchIO {
                // The emotion's metadata supplies the frame URL templates and the animation
                // length; without metadata nothing is posted at all.
                val emotionInfo = MetaDataController.instance.getEmojiInfoById(event.emotionId)
                    ?: return@launchIO
                SDLog.d(tag, "---json:${emotionInfo.json}")
                val json = JSONObject(emotionInfo.json)
                val jsonArray: JSONArray = json.getJSONArray("resultList")
                // Duration in milliseconds: above 500 it is shortened by 500, so 3000 becomes
                // 2500; 0 or a missing value becomes 3500; values from 1 to 500 stay as they are.
                var duration = json.optInt("animationDuration")
                if (duration > 500) {
                    duration -= 500
                }
                if (duration == 0) {
                    duration = 3500
                }
                val bitmapList = mutableListOf<Bitmap>()
                // Each resultList entry is a URL template; %result_num0%, %result_num1% and so on
                // are replaced by the roll at that index, so with results [3, 1] the token
                // %result_num1% becomes 1.
                for (i in 0 until jsonArray.length()) {
                    var resultUrl = jsonArray[i].toString().addHost()
                    event.result.resultNumList.forEachIndexed { j, _ ->
                        val flag = "%result_num$j%"
                        val value = event.result.resultNumList[j].toString()
                        if (resultUrl.contains(flag)) {
                            resultUrl = resultUrl.replace(flag, value)
                        }
                    }
                    SDLog.d(tag, "---resultUrl$resultUrl")
                    // submit() with getBitmapSafely loads each frame synchronously inside this IO
                    // coroutine; a frame that yields null is skipped instead of stopping the loop.
                    val target = ImageLoader.with(MainApplication.instance).asBitmap()
                        .load(resultUrl)
                        .submit()
                    getBitmapSafely(target)?.let {
                        bitmapList.add(it)
                    }
                }
                // When merging gives null or a frame failed, nothing is saved, but handleEmotion
                // below still posts a message that points at fileName.
                EmotionImageUtils.merge(bitmapList)
                    ?.let {
                        // Saving only when every frame loaded keeps a partial image from being
                        // cached under the key and reused by later pushes with the same roll.
                        if (bitmapList.size == jsonArray.length()) {
                            EmotionImageUtils.save(it, fileName)
                        }
                    }
                // The wait counts from after all frames were loaded, so the message appears after
                // load time plus the duration.
                delay(duration.toLong())
                handleEmotion(event, fileName)
            }
            return
        }

        // Non-dynamic emotion: the image path is null and only emotionId tells which emotion it
        // is.
        postMessages(listOf(
            RoomChatEmotionMsg(
                event.fromUser.userLite.uid,
                event.fromUser.userLite.nickName,
                event.fromUser.userLite.prestigeExp,
                event.fromUser.userLite.uid == UserController.instance.userInfo?.uid,
                event.emotionId,
                null,
                event.fromUser.charmExp,
                event.fromUser.userLite.registerTime,
                event.svrMsgMstime,
                shortId = event.fromUser.userLite.shortImId,
                levelBean = LevelBean(
                    event.fromUser.userLite.prestigeExp,
                    event.fromUser.userLite.prestigeLevelV2,
                    event.fromUser.charmExp,
                    event.fromUser.charmLevelV2
                )
            )
        ))
    }


    @Subscribe
    fun on(event: UuPush.UU_SendGiftInf) {
        if (event.sendGiftOpList.isEmpty()) {
            return
        }
        val msgList = mutableListOf<RoomChatMsg>()
        // The current channel id here comes from the IDataParseHandler held in Box, not from
        // ChannelController as in the other handlers.
        val curId = Box.get(IDataParseHandler::class)
            .channelId
        // Combined line built from the first operation: its amount is multiplied by the operation
        // count, so 2 gifts each to 5 receivers shows 10, and the first receiver is named as the
        // target.
        if (event.sendGiftType == 2 && event.sendGiftOpList.size > 1 && event.sendGiftOpList.get(0).sendGiftChannelId == curId) {
            var sendGiftOp = event.sendGiftOpList.get(0)
            val fromUser = sendGiftOp.fromUser.userLite
            val toUser = sendGiftOp.toUser.userLite

            val giftMsg = RoomChatGiftMsg(
                fromUser.uid,
                UserInfoStashController.instance.getUserLiteInfoMap()
                    .get(fromUser.uid)?.nickName
                    ?: fromUser.nickName,
                fromUser.prestigeExp,
                sendGiftOp.fromUser.charmExp,
                sendGiftOp.fromUser.userLite.registerTime,
                toUser.uid,
                toUser.nickName,
                toUser.prestigeExp,
                sendGiftOp.giftInfo.giftId,
                (sendGiftOp.giftInfo.giftAmount) * (event.sendGiftOpList.size),
                fromUser.urlImg,
                event.sendGiftType,
                fromUser.shortImId,
                LevelBean(
                    fromUser.prestigeExp,
                    fromUser.prestigeLevelV2,
                    sendGiftOp.fromUser.charmExp,
                    sendGiftOp.fromUser.charmLevelV2
                ),
                sendGiftOp.luckyGiftId
            )
            msgList.add(giftMsg)
        }

        // Every operation refreshes the sender's noble and card levels, including operations for
        // other channels.
        event.sendGiftOpList.forEach { sendGiftOp ->
            ChannelController.instance.updateUserNobleLevel(
                sendGiftOp.fromUser.userLite.uid,
                sendGiftOp.nobleLevel
            )
            ChannelCardCache.updateRoomCardLevel(
                sendGiftOp.fromUser.userLite.uid,
                sendGiftOp.identityCardLevel
            )
            // Operations in this channel go into giftList with send type 0; in the combined type-2
            // case they are stored there but not added to the chat a second time.
            if (curId == sendGiftOp.sendGiftChannelId) {
                val fromUser = sendGiftOp.fromUser.userLite
                val toUser = sendGiftOp.toUser.userLite

                val giftMsg = RoomChatGiftMsg(
                    fromUser.uid,
                    UserInfoStashController.instance.getUserLiteInfoMap()
                        .get(fromUser.uid)?.nickName
                        ?: fromUser.nickName,
                    fromUser.prestigeExp,
                    sendGiftOp.fromUser.charmExp,
                    sendGiftOp.fromUser.userLite.registerTime,
                    toUser.uid,
                    toUser.nickName,
                    toUser.prestigeExp,
                    sendGiftOp.giftInfo.giftId,
                    sendGiftOp.giftInfo.giftAmount,
                    fromUser.urlImg,
                    0,
                    fromUser.shortImId,
                    LevelBean(
                        fromUser.prestigeExp,
                        fromUser.prestigeLevelV2,
                        sendGiftOp.fromUser.charmExp,
                        sendGiftOp.fromUser.charmLevelV2
                    ),
                    sendGiftOp.luckyGiftId
                )
                addGiftMsg(giftMsg)
                if (event.sendGiftType != 2 || event.sendGiftOpList.size <= 1) {
                    msgList.add(giftMsg)
                }
            }
        }
        // Posts an empty batch when no operation belonged to this channel and no combined line was
        // made.
        postMessages(msgList)
    }

    @Subscribe
    fun on(info: UuPush.UU_LevelUpV2Inf) {
        SDLog.i(tag, "UU_LevelUpV2Inf${StringUtils.toJson2(info)}")
        if (ChannelController.instance.isPersonChannelType) {
            return
        }

        if (info.info.toLevel < 10) {
            return
        }
        if (info.baseInf.channelId.toInt() == ChannelController.instance.channelId && info.info.showType != 0) {
            val msgList = listOf(RoomChatLevelMsg(
                info.info.userLiteInfo.uid,
                info.info.userLiteInfo.nickName,
                info.info.toLevel,
                info.info.currentExp,
                info.info.expType == 0
            ))
            postMessages(msgList)
        }
    }

    @Synchronized
    private fun addGiftMsg(giftMsg: RoomChatGiftMsg) {
        if (giftList.size >= 100) {
            giftList.removeLast()
        }
        giftList.addFirst(giftMsg)
    }


    @Subscribe
    fun on(event: UuPush.UU_JoinChannelInf) {
        // Dress items with container type 7 go to userTailLightMap and type 15 to
        // userNameTailLightMap, keyed by uid, so a later item for the same uid replaces the
        // earlier one.
        event.userDressInfo.filter {
            it.itemContainerType == 7
        }.forEach {
            ChannelController.instance.userTailLightMap[it.uid] = it
        }

        event.userDressInfo.filter {
            it.itemContainerType == 15
        }.forEach {
            ChannelController.instance.userNameTailLightMap[it.uid] = it
        }

        event.channelUserInfo?.userLite?.let { userLite ->
            val validIds = UserLabelCell.filterValidTemplateIds(event.labelTemplateIdList.toList())
            if (!validIds.isNullOrEmpty()) {
                ChannelController.instance.userLabelTailLightMap[userLite.uid] = validIds.last()
            }
        }

        if (event.channelId == ChannelController.instance.channelId) {
            event.channelUserInfo?.userLite?.let { userLite ->
                if (ChannelController.instance.isRobot(userLite.uid)) {
                    return
                }

                // whereFrom chooses the welcome path: the first group posts a convene line naming
                // the user as their own referrer, the second reads the referrer from
                // whereFromParams, and any other value goes to joinOther.
                when (event.whereFrom) {
                    13, 16, 17, 22, 23, 24, 34, 37, 38, 39, 40, 41, 42, 43, 44, 46, 47, 49, 50, 52, 53, 54, 56, 57, 59 -> {
                        SDLog.i(
                            tag,
                            "----UuPush.UU_JoinChannelInf:${userLite.nickName} ${event.baseInf.seq}"
                        )
                        joinHotRecommend(event, userLite)
                    }

                    6, 7, 8, 9, 10, 11, 12, 35, 36, 45, 48, 58, 63, 65 -> {
                        val seq = event.baseInf.seq
                        SDLog.i(
                            tag,
                            "----UuPush.UU_JoinChannelInf:${userLite.nickName} ${event.baseInf.seq}"
                        )
                        handleChannelFrom(event, userLite)
                    }

                    else -> {
                        SDLog.i(
                            tag,
                            "----UuPush.UU_JoinChannelInf:${userLite.nickName} ${event.baseInf.seq}"
                        )
                        joinOther(event, userLite)
                    }
                }

                // Scheduled 200 ms later on the main thread; welcome lines that wait for profile
                // or guard lookups can still arrive after this note.
                onMainThreadDelay(200L) {
                    insertRelationMsg(userLite.uid, event)
                }
            }
        }
    }

    @Subscribe
    fun onSendChannelUserVipCard(notify: UuPush.UU_SendChannelUserVipCardInf) {
        if (notify.baseInf.channelId != ChannelController.instance.channelId) {
            return
        }

        postMessages(listOf(RoomChatTipMsg(15,
            notify.targetUid,
            notify.targetName,
            0,
            0,
            "",
            shortId = 0,
            levelBean = null,
            identityCardLevel = notify.identityCardLevel)))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendChannelWish(notify: UuPush.UU_SnatchWishRankInf) {
        if (notify.baseInf.channelId == ChannelController.instance.channelId) {
            if (notify.baseInf.seq >= ChannelController.instance.lastWishInfSeq) {
                SDLog.d(tag, "UU_SnatchWishRankInf")
                ChannelController.instance.lastWishInfSeq = notify.baseInf.seq.toLong()
            } else {
                return
            }
            launchIO {
                // type 1 gives tip type 17, any other value 18.
                val chatTipType = if (1 == notify.type) 17 else 18
                // Both profiles are awaited one after the other on IO; a failed lookup leaves an
                // empty name or uid 0 but the tip is still posted.
                val from = UserController.instance.awaitReqGetUserInfoByUidReq(notify.uid)
                val to = UserController.instance.awaitReqGetUserInfoByUidReq(notify.targetUid)
                val msg = RoomChatTipMsg(chatTipType,
                    notify.uid,
                    from?.nickName ?: "",
                    0,
                    0,
                    "",
                    otherUid = to?.uid ?: 0,
                    otherNick = to?.nickName ?: "",
                    anchorGuardLevel = 0)
                SDLog.d(tag, "post $chatTipType msg")
                postMessages(listOf(msg))
            }
        }
    }

    /**
     * Posts at most one note about the joining user, trying in order: a relation in myRelations, a
     * mutual like stored in the database, and a referral reason in whereFromParams when whereFrom
     * is 48.
     */
    private fun insertRelationMsg(uid: Int, join: UuPush.UU_JoinChannelInf) {
        val relationList =
            UserController.instance.myRelations.value?.map {
                return@map it.targetUid
            }
        // Relations not loaded yet count as no relation, so the check moves on to the database.
        val containsUid = relationList?.contains(uid) ?: false
        if (containsUid) {
            // Posts from the thread this runs on, which is the main thread when called through
            // onMainThreadDelay.
            postMessages(listOf(
                RoomRelationMsg(
                    false,
                    RoomRelationViewHolder.relationType,
                    getRelationName(uid),
                    uid,
                    getUserName(uid)
                )
            ))
            return
        }

        // The like table is read through the database, so this branch runs off the calling thread
        // and posts from there.
        onSubThread {
            // Reads every stored like row and keeps the t_uid of rows whose likeStatus is 3.
            val likedUids = AppDatabaseManager.getDatabase().getUserLikeInfoDao().getAllInfo()
                .filter { it.likeStatus == 3 }
                .map { it.t_uid }
            if (likedUids.contains(uid)) {
                postMessages(listOf(
                    RoomRelationMsg(
                        false,
                        RoomRelationViewHolder.friendType,
                        "好友",
                        uid,
                        getUserName(uid)
                    )
                ))
            } else if (join.whereFrom == 48) {
                // Needs at least two params: the first is read as the referrer's uid, the second
                // as a reason code.
                if (!join.whereFromParams.isNullOrEmpty() && join.whereFromParams.size > 1) {
                    val fromUid = join.whereFromParams[0].toInt()
                    // Shown only when the referrer is the current user; otherwise no note is
                    // posted.
                    if (!UserController.instance.isMine(fromUid)) {
                        return@onSubThread
                    }
                    // Reason codes 1 and 31 to 35 map to fixed texts; any other code gives an
                    // empty text and no message.
                    val text = when (join.whereFromParams[1].toInt()) {
                        1 -> "曾与你擦肩而过（仅你可见）"
                        31 -> "跟你有过多次聊天（仅你可见）"
                        32 -> "跟你有过多次点赞互动（仅你可见）"
                        33 -> "跟你有过多次评论互动（仅你可见）"
                        34 -> "曾经和你一同挂房（仅你可见）"
                        35 -> "和你有过多次礼物互动（仅你可见）"
                        else -> ""
                    }
                    if (text.isBlank()) {
                        return@onSubThread
                    }
                    postMessages(listOf(
                        RoomRelationMsg(
                            false,
                            RoomRelationViewHolder.msgType,
                            "",
                            uid,
                            getUserName(uid),
                            text
                        )
                    ))
                }
            }
        }
    }


    /**
     * Asks the stash first and sends a request only when that left the name empty; returns
     * whichever nickname a callback has set by then, or an empty string.
     */
    private fun getUserName(uid: Int): String {
        var userName = ""
        UserInfoStashController.instance.getUserInfobyUid(uid) {
            if (it != null) {
                userName = it.nickName
            }
        }
        if (userName.isEmpty()) {
            UserController.instance.reqGetUserInfoByUidReq(uid) {
                if (it != null) {
                    userName = it.nickName
                }
            }
        }
        return userName
    }

    /**
     * Uses the last relation that targets uid and names its star type through
     * ImIndexPageViewModel; empty when relations are not loaded or none matches.
     */
    private fun getRelationName(uid: Int): String {
        return UserController.instance.myRelations.value?.filter {
            it.targetUid == uid
        }?.lastOrNull()?.let {
            ImIndexPageViewModel.instance.getRelationStarTypeName(it.type)
        } ?: ""
    }


    /**
     * Reports how many guard records list uid as guarder and the anchors' nicknames, longest
     * remaining days first. Profiles are fetched once per distinct anchor, but the name list has
     * one entry per record, so two records for one anchor list that name twice; a missing profile
     * gives an empty name. With no records cb gets (0, null) at once.
     */
    private fun getGuardAnchor(uid: Int, cb: (count: Int, nickNames: List<String>?) -> Unit) {
        val myGuardInf = ChannelController.instance.guardInfoList
        val sortedWith = myGuardInf.filter {
            it.guarderUid == uid
        }.sortedWith(AnchorGuardComparator())
        if (sortedWith.isNotEmpty()) {
            val anchorUids = sortedWith.map {
                return@map it.anchorUid
            }.distinct()
            UserInfoStashController.instance.getUserInfoFromCacheOrReq(anchorUids) { value ->
                cb.invoke(sortedWith.size, sortedWith.map {
                    return@map UserInfoStashController.instance.getUserLiteInfoMap()[it.anchorUid]?.nickName
                        ?: ""
                })
            }
        } else {
            cb.invoke(0, null)
        }
    }

    /**
     * Convene line that names the joining user both as the mover and as the referenced user, with
     * guard count and anchor names added once getGuardAnchor reports.
     */
    private fun joinHotRecommend(
        event: UuPush.UU_JoinChannelInf,
        userLite: UuCommon.UU_UserLiteInfo,
    ) {
        getGuardAnchor(userLite.uid) { guardCount, nickNames ->
            val msg = RoomChatConveneMsg(
                event.whereFrom,
                userLite.uid,
                userLite.nickName,
                0,
                0,
                userLite.uid,
                userLite.nickName,
                event.channelUserInfo.userLite.prestigeExp,
                event.channelUserInfo.charmExp,
                event.channelUserInfo.vipId,
                event.channelUserInfo.userLite.registerTime,
                userLite.shortImId,
                LevelBean(
                    event.channelUserInfo.userLite.prestigeExp,
                    event.channelUserInfo.userLite.prestigeLevelV2,
                    event.channelUserInfo.charmExp,
                    event.channelUserInfo.charmLevelV2
                ),
                event.identityCardLevel,
                guardCount,
                nickNames?.toMutableList()
            )
            postMessages(listOf(msg))
        }
    }

    /**
     * Reads the referrer uid from the first param, loads that user, then the guard data, and posts
     * a convene line naming both. Nothing is posted when the params are empty or this setup
     * throws; a missing referrer profile gives an empty name.
     */
    private fun handleChannelFrom(
        event: UuPush.UU_JoinChannelInf,
        userLite: UuCommon.UU_UserLiteInfo,
    ) {
        if (event.whereFromParams.isNotEmpty()) {
            try {
                val fromUid = event.whereFromParams[0].toInt()
                UserInfoStashController.instance.getUserInfobyUid(fromUid) { fromUser ->
                    getGuardAnchor(userLite.uid) { guardCount, nickNames ->
                        postMessages(listOf(
                            RoomChatConveneMsg(
                                event.whereFrom,
                                userLite.uid,
                                userLite.nickName,
                                0,
                                0,
                                fromUid,
                                fromUser?.nickName ?: "",
                                event.channelUserInfo.userLite.prestigeExp,
                                event.channelUserInfo.charmExp,
                                event.channelUserInfo.vipId,
                                event.channelUserInfo.userLite.registerTime,
                                userLite.shortImId,
                                LevelBean(
                                    event.channelUserInfo.userLite.prestigeExp,
                                    event.channelUserInfo.userLite.prestigeLevelV2,
                                    event.channelUserInfo.charmExp,
                                    event.channelUserInfo.charmLevelV2
                                ),
                                event.identityCardLevel,
                                guardCount,
                                nickNames?.toMutableList()
                            )
                        ))
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Posts up to two lines: a convene line with 6 as its first value when the join-convene flag
     * is on, then either a VIP arrival line when identityCardLevel is above 0 or a join tip with
     * guard data.
     */
    private fun joinOther(
        event: UuPush.UU_JoinChannelInf,
        userLite: UuCommon.UU_UserLiteInfo,
    ) {
        if (HcFeatureFlags.isJoinConveneEnabled()) {
            postMessages(listOf(
                RoomChatConveneMsg(
                    6,
                    userLite.uid,
                    userLite.nickName,
                    0,
                    0,
                    userLite.uid,
                    userLite.nickName,
                    0,
                    0,
                    event.channelUserInfo.vipId,
                    event.channelUserInfo.userLite.registerTime,
                    userLite.shortImId,
                    LevelBean(
                        event.channelUserInfo.userLite.prestigeExp,
                        event.channelUserInfo.userLite.prestigeLevelV2,
                        event.channelUserInfo.charmExp,
                        event.channelUserInfo.charmLevelV2
                    ),
                    event.identityCardLevel
                )
            ))
        }

        if (event.identityCardLevel > 0) {
            val msg = RoomChatChannelVipComingMsg(
                userLite.uid,
                userLite.nickName,
                userLite.prestigeExp,
                event.channelUserInfo.charmExp,
                "",
                event.channelUserInfo.vipId,
                userLite.registerTime,
                shortId = userLite.shortImId,
                levelBean = LevelBean(
                    userLite.prestigeExp,
                    userLite.prestigeLevelV2,
                    event.channelUserInfo.charmExp,
                    event.channelUserInfo.charmLevelV2
                ),
                identityCardLevel = event.identityCardLevel
            )
            postMessages(listOf(msg))

        } else {
            // whereFrom 47 uses a fixed text; any other value uses the room_join_guild_channel
            // string.
            val text = if (event.whereFrom == 47) {
                "通过敲门进房"
            } else {
                ResourceHelper.getString(R.string.room_join_guild_channel)
            }

            getGuardAnchor(userLite.uid) { guardCount, nickNames ->
                val tipMsg = RoomChatTipMsg(3,
                    userLite.uid,
                    userLite.nickName,
                    userLite.prestigeExp,
                    event.channelUserInfo.charmExp,
                    text,
                    userLite.registerTime,
                    shortId = userLite.shortImId,
                    levelBean = LevelBean(
                        userLite.prestigeExp,
                        userLite.prestigeLevelV2,
                        event.channelUserInfo.charmExp,
                        event.channelUserInfo.charmLevelV2
                    ),
                    anchorGuardLevel = guardCount,
                    guardAnchorNameList = nickNames)
                postMessages(listOf(tipMsg))
            }
        }
    }

    @Subscribe
    fun on(event: UuPush.UU_LikeChannelInf) {
        if (event.channelId == ChannelController.instance.channelId && event.isLike) {
            val tipMsg = RoomChatTipMsg(2,
                event.opUserLite.uid,
                event.opUserLite.nickName,
                event.opUserLite.prestigeExp,
                0,
                "",
                shortId = event.opUserLite.shortImId,
                levelBean = LevelBean(
                    event.opUserLite.prestigeExp,
                    event.opUserLite.prestigeLevelV2,
                    0,
                    0
                ))
            postMessages(listOf(tipMsg))
        }
    }

    @Subscribe
    fun on(event: UuPush.UU_StartMicSeatCountInf) {
        //开启麦位数
        if (event.baseInf.channelId == ChannelController.instance.channelId) {
            ChannelController.instance.getChannelUserInfoById(event.countInfo.startUid) {
                val msg =
                    ResourceHelper.getFormattedString(
                        R.string.sb_start_mic_seat_count,
                        it.userLite.nickName
                    )
                val tipMsg = RoomChatTipMsg(7,
                    it.userLite.uid,
                    it.userLite.nickName,
                    it.userLite.prestigeExp,
                    0,
                    msg,
                    shortId = it.userLite.shortImId,
                    levelBean = LevelBean(
                        it.userLite.prestigeExp,
                        it.userLite.prestigeLevelV2,
                        0,
                        0
                    ))
                postMessages(listOf(tipMsg))
            }
        }
    }

    @Subscribe
    fun on(event: UuPush.UU_StopMicSeatCountInf) {
        //关闭麦位数
        if (event.baseInf.channelId == ChannelController.instance.channelId) {
            ChannelController.instance.getChannelUserInfoById(event.stopUid) {
                val msg = ResourceHelper.getFormattedString(
                    R.string.sb_close_mic_seat_count, it.userLite.nickName
                )
                val tipMsg = RoomChatTipMsg(7,
                    it.userLite.uid,
                    it.userLite.nickName ?: "",
                    it.userLite.prestigeExp,
                    0,
                    msg,
                    shortId = it.userLite.shortImId,
                    levelBean = LevelBean(
                        it.userLite.prestigeExp,
                        it.userLite.prestigeLevelV2,
                        0,
                        0
                    ))
                postMessages(listOf(tipMsg))
            }
        }
    }

    @Subscribe
    fun on(event: OP.AutoCloseMicSeatCount) {
        if (event.channelId == ChannelController.instance.channelId) {
            val msg = ResourceHelper.getString(R.string.has_auto_close_mic_seat_count)
            val tipMsg = RoomChatTipMsg(7, 0, "", 0, 0, msg, shortId = null, levelBean = null)
            postMessages(listOf(tipMsg))
        }
    }

    @Subscribe
    fun on(roleInf: UuPush.UU_SettingChannelRoleInf) {
        if (roleInf.channelId != ChannelController.instance.channelId) {
            return
        }
        val msg = when (roleInf.roleId) {
            15 -> {
                ResourceHelper.getFormattedString(
                    R.string.sb_has_been_cancel_manager_tips,
                    roleInf.targetUser.nickName
                )
            }
            else -> null
        }

        if (msg != null) {
            val tipMsg = RoomChatTipMsg(7, 0, "", 0, 0, msg, shortId = null, levelBean = null)
            postMessages(listOf(tipMsg))
        }
    }


    @Subscribe
    fun on(channelFreezeUserInf: UuPush.UU_ChannelFreezeUserInf) {
        if (channelFreezeUserInf.isFreeze == 1) {
            when (channelFreezeUserInf.channelId) {
                ChannelController.instance.channelId -> {
                    var text = ResourceHelper.getFormattedString(
                        R.string.sb_has_been_sb_kickout_from_this_room,
                        channelFreezeUserInf.targetUser.nickName,
                        channelFreezeUserInf.opUser.nickName
                    )
                    if (ChannelController.instance.isSweetDateType) {
                        text = "${channelFreezeUserInf.targetUser.nickName}的行为不符合平台规范，已被抱出房间"
                    }
                    if (text != null) {
                        val tipMsg =
                            RoomChatTipMsg(7, 0, "", 0, 0, text, shortId = null, levelBean = null)
                        postMessages(listOf(tipMsg))
                    }
                }
                else -> {
                }
            }
        }
    }

    @Subscribe
    fun on(event: UuPush.UU_ChooseGameTemplateInf) {
        if (event.baseInf.channelId != ChannelController.instance.channelId) {
            return
        }
        ChannelController.instance.getChannelUserInfoById(event.oprUid) {
            if (event.isSysDefault) {
                val msg = ResourceHelper.getFormattedString(
                    R.string.room_game_close, event.templateInfo.gameTemplateName
                )
                if (msg != null) {
                    val tipMsg = RoomChatTipMsg(7, 0, "", 0, 0, msg, shortId = null, levelBean = null)
                    postMessages(listOf(tipMsg))
                }
                return@getChannelUserInfoById
            }
            if (event.oprUid == UserController.instance.userInfo?.uid) {
                if (event.templateInfo.gameTemplateId in 10000..19999) {
                    //游戏
                    val tipMsg = RoomChatTipMsg(10,
                        event.oprUid,
                        it.userLite.nickName,
                        0,
                        0,
                        event.templateInfo.gameTemplateName,
                        shortId = null,
                        levelBean = null)
                    postMessages(listOf(tipMsg))
                    return@getChannelUserInfoById
                }
            }

            val msg = ResourceHelper.getFormattedString(
                R.string.sb_change_game_template_to_s,
                it.userLite.nickName,
                event.templateInfo.gameTemplateName
            )
            if (msg != null) {
                val tipMsg = RoomChatTipMsg(7, 0, "", 0, 0, msg, shortId = null, levelBean = null)
                postMessages(listOf(tipMsg))
            }
        }
    }

    @Subscribe
    fun on(event: UuPush.UU_GameSignUpStartInf) {
        if (event.baseInf.channelId != ChannelController.instance.channelId) {
            return
        }
        ChannelController.instance.getChannelUserInfoById(event.uid) {
            val msg = ResourceHelper.getFormattedString(
                R.string.sb_start_nine_game_sign_up,
                it.userLite.nickName
            )
            if (msg != null) {
                val tipMsg = RoomChatTipMsg(7, 0, "", 0, 0, msg, shortId = null, levelBean = null)
                postMessages(listOf(tipMsg))
            }
        }
    }

    @Subscribe
    fun onLoveDateMvpChangeInf(info: UuPush.UU_LoveDateMvpChangeInf) {
        SDLog.i(tag, "UU_LoveDateMvpChangeInf")
        if (info.baseInf.channelId != ChannelController.instance.channelId) {
            return
        }

        val msg = ResourceHelper.getFormattedString(
            R.string.room_love_mvp,
            info.nickName
        )

        if (msg != null) {
            val tipMsg = RoomChatTipMsg(7, 0, "", 0, 0, msg, shortId = null, levelBean = null)
            postMessages(listOf(tipMsg))
        }
    }

    @Subscribe
    fun onLoveDateHatChangeInf(info: UuPush.UU_LoveDateHatChangeInf) {
        SDLog.i(tag, "UU_LoveDateHatChangeInf")
        if (info.baseInf.channelId != ChannelController.instance.channelId) {
            return
        }

        val msg: String = if (info.sex == 1) {
            ResourceHelper.getFormattedString(
                R.string.room_love_hat_man,
                info.nickName
            )
        } else {
            ResourceHelper.getFormattedString(
                R.string.room_love_hat_woman,
                info.nickName
            )
        }

        val tipMsg = RoomChatTipMsg(7, 0, "", 0, 0, msg, shortId = null, levelBean = null)
        postMessages(listOf(tipMsg))
    }

    @Subscribe
    fun onLoveDatePublicSelectInf(info: UuPush.UU_LoveDatePublicSelectInf) {
        SDLog.i(tag, "UU_LoveDatePublicSelectInf")
        if (info.baseInf.channelId != ChannelController.instance.channelId) {
            return
        }

        val msg =
            ResourceHelper.getFormattedString(
                R.string.room_public_love,
                info.nickName,
                info.targetName
            )

        if (msg != null) {
            val tipMsg = RoomChatTipMsg(7, 0, "", 0, 0, msg, shortId = null, levelBean = null)
            postMessages(listOf(tipMsg))
        }
    }

    @Subscribe
    fun on(event: UuPush.UU_GameSignUpStopInf) {
        if (event.baseInf.channelId != ChannelController.instance.channelId) {
            return
        }
        ChannelController.instance.getChannelUserInfoById(event.uid) {
            val msg = ResourceHelper.getFormattedString(
                R.string.sb_restart_nine_game,
                it.userLite.nickName
            )
            if (msg != null) {
                val tipMsg = RoomChatTipMsg(7, 0, "", 0, 0, msg, shortId = null, levelBean = null)
                postMessages(listOf(tipMsg))
            }
        }
    }

    @Subscribe
    fun on(event: UuPush.UU_GridsUpdateGameInf) {
        if (event.baseInf.channelId != ChannelController.instance.channelId) {
            return
        }

        if (event.game.gameInfo == null) {
            return
        }
        if (event.game.gameInfo.status == 2) {
            if (event.game.turn == 0 && event.game.rollingIndex == 0) {
                ChannelController.instance.getChannelUserInfoById(event.game.gameInfo.startUid) {
                    val msg = ResourceHelper.getFormattedString(
                        R.string.sb_start_nine_game,
                        it.userLite.nickName
                    )
                    if (msg != null) {
                        val tipMsg =
                            RoomChatTipMsg(7, 0, "", 0, 0, msg, shortId = null, levelBean = null)
                        postMessages(listOf(tipMsg))
                    }
                }
                return
            }
        }
    }

    @Subscribe
    fun on(info: UuPush.UU_UpdateChannelStatusInf) {
        var can = if (info.isView) {
            "可"
        } else {
            "不"
        }
        val msg = info.oprName + "将房间设置为${can}出现在首页"
        val tipMsg = RoomChatTipMsg(7, 0, "", 0, 0, msg, shortId = null, levelBean = null)
        postMessages(listOf(tipMsg))
    }

    @Subscribe
    fun on(info: UuPush.UU_SetUpMicModeNotifyInf) {
        val msg = if (info.micMode == 1) {
            ResourceHelper.getString(R.string.mic_mode_lineup)
        } else {
            ResourceHelper.getString(R.string.mic_mode_normal)
        }
        val tipMsg =
            RoomChatTipMsg(6, 0, info.oprName, 0, 0, msg, shortId = null, levelBean = null)
        postMessages(listOf(tipMsg))
    }

    @Subscribe
    fun on(info: UuPush.UU_UpdateUpMicQueueInf) {
        if (info.updateType == MicLineUpViewModel.getTypeUpdate()) {
            val msg = ResourceHelper.getFormattedString(R.string.line_up_clearall, info.oprName)
            val tipMsg = RoomChatTipMsg(7, 0, "", 0, 0, msg, shortId = null, levelBean = null)
            postMessages(listOf(tipMsg))
        }
    }

    @Subscribe
    fun on(info: UuPush.UU_WarnChannelInf) {
        val msg = info.warnings
        val tipMsg = RoomChatTipMsg(5, 0, "", 0, 0, msg, shortId = null, levelBean = null)
        postMessages(listOf(tipMsg))
    }

    @Subscribe
    fun on(info: UuPush.UU_SetAdminCanSendImgNotifyInf) {
        val msg = info.oprName

        val msg2 = info.onlyAdminCan.toString()
        val tipMsg = RoomChatTipMsg(8, 0, msg, 0, 0, msg2, shortId = null, levelBean = null)
        postMessages(listOf(tipMsg))
    }

    @Subscribe
    fun on(info: UuPush.UU_GameTemplatePluginSignalInf) {
        when (info.pluginId) {
            20000 -> {
                val msg2 = info.open.toString()
                val tipMsg =
                    RoomChatTipMsg(16, info.oprUid, info.oprName, 0, 0, msg2, shortId = null, levelBean = null)
                postMessages(listOf(tipMsg))
            }
            else -> {
            }
        }
    }

    @Subscribe
    fun on(task: OP.TestFinishTask) {
        val level = UserController.instance.userInfo?.prestigeLevel ?: 0
        val msgStr = AppHelper.getContext().getString(R.string.tips_finish_task_receive)
        val nickName = UserController.instance.userInfo?.nickName ?: ""
        val msg =
            RoomChatTaskTipMsg(
                5,
                UserController.instance.userInfo?.uid ?: 0,
                nickName,
                level,
                msgStr,
                false
            )

        val msg2 =
            AppHelper.getContext().getString(R.string.tips_finish_task_send_micitem, "test", 3)

        val tip2 =
            RoomChatTaskTipMsg(
                5,
                UserController.instance.userInfo?.uid ?: 0,
                nickName,
                level,
                msg2,
                false
            )

        val msgList = listOf(msg, tip2)
        postMessages(msgList)
    }

    @Subscribe
    fun on(inf: UuPush.UU_FinishGuildTaskProgressInf) {
        SDLog.i(tag, "UU_FinishGuildTaskProgressInf:${inf}")
        TaskController.instance.taskMap[inf.taskId]?.let { task ->
            postMessages(
                listOf(
                    RoomChatTaskTipMsg(
                        0,
                        inf.guildId,
                        inf.guildInfo.name,
                        inf.finishedPhase,
                        task.taskName,
                        true
                    )
                )
            )
        }
    }

    @Subscribe
    fun on(finishUserTaskProgressInf: UuPush.UU_FinishUserTaskProgressInf) {
        SDLog.i(tag, "finishUserTaskProgressInf:${finishUserTaskProgressInf}")
        TaskController.instance.taskMap[finishUserTaskProgressInf.taskId]?.let { task ->
            postMessages(listOf(
                RoomChatTaskTipMsg(
                    0,
                    finishUserTaskProgressInf.uid,
                    finishUserTaskProgressInf.userInfo?.nickName ?: "",
                    finishUserTaskProgressInf.finishedPhase,
                    task.taskName,
                    false
                )
            ))
        }
    }

    @Subscribe
    fun on(info: UuPush.UU_SysChatMsgTipsInf) {
        if (info.outType != 0) {
            val tipMsg =
                RoomChatTipMsg(7, 0, "", 0, 0, info.msg, shortId = null, levelBean = null)
            postMessages(listOf(tipMsg))
        }
    }

    @Subscribe
    fun on(info: UuPush.UU_BuildCloseRelationShipInf) {
        SDLog.i(tag, "UU_BuildCloseRelationShipInf")
        if (info.baseInf.channelId != ChannelController.instance.channelId) {
            return
        }
        if (info.uidList.size > 1) {
            launchIO {
                val userInfos =
                    UserController.instance.batchGetUserInfoByUidReq(info.uidList)
                if (userInfos != null && userInfos.size > 1) {
                    val tipMsg = RoomChatBuildCloseRelationMsg(
                        userInfos[0].uid,
                        userInfos[1].uid,
                        userInfos[0].nickName,
                        userInfos[1].nickName
                    )
                    postMessages(listOf(tipMsg))
                }
            }
        }
    }

    @Subscribe
    fun on(info: OP.CollectionTips) {
        SDLog.i(tag, "UU_BuildCloseRelationShipInf")
        if (info.channelId != ChannelController.instance.channelId) {
            return
        }
        val tipMsg = RoomChatCollectionTipsMsg(info.channelId.toLong())
        postMessages(listOf(tipMsg))
    }

    @Subscribe
    fun on(inf: UuPush.UU_FireworkGainInf) {
        inf.gainList?.forEach { gainInfo ->
            if (gainInfo.uid > 0) {
                launchIO {
                    val user = UserController.instance.awaitReqGetUserInfoByUidReq(gainInfo.uid)
                        ?: return@launchIO
                    postMessages(listOf(
                        RoomChatTipMsg(7,
                            user.uid,
                            user.nickName ?: "",
                            user.prestigeExp,
                            0,
                            "",
                            shortId = user.shortImId,
                            levelBean = LevelBean(
                                user.prestigeExp,
                                user.prestigeLevelV2,
                                0,
                                0
                            ))
                    ))
                }
            }
        }
    }

    @Subscribe
    fun onShowMagicBanner(inf: UuPush.UU_MagicChannelShowMsgInf) {
        val magicNotifyRegisterTime =
            MetaDataController.instance.getHttpLoginMetaData()?.supervisionMagicNotifyRegisterTime
                ?: 0

        if (magicNotifyRegisterTime > 0) {
            if ((UserController.instance.userInfo?.registerTime ?: 0) > magicNotifyRegisterTime) {
                return
            }
        }

        if (inf.baseInf.channelId.toInt() == ChannelController.instance.channelId) {
            val giftInfo =
                MetaDataController.instance.getGiftInfoByGiftId(inf.giftId) ?: return
            UserInfoStashController.instance.getUserInfobyUid(inf.uid) {
                if (it != null) {
                    postMessages(listOf(
                        RoomChatTipMsg(7,
                            it.uid,
                            it.nickName ?: "",
                            it.prestigeExp,
                            0,
                            giftInfo.giftName ?: "",
                            shortId = it.shortImId,
                            levelBean = null)
                    ))
                }
            }
        }
    }

    @Subscribe
    fun onShowCallDragon(inf: UuPush.UU_CallChannelDragonPush) {
        if (ChannelController.instance.isSweetDateType) {
            return
        }

        if (inf.channelId == ChannelController.instance.channelId) {
            val tipMsg = RoomChatTipMsg(14,
                inf.callUid,
                inf.nickName,
                0,
                0,
                ResourceHelper.getString(R.string.fight_dragon_call),
                shortId = null,
                levelBean = null)
            postMessages(listOf(tipMsg))
        }
    }

    @Subscribe
    fun onShowFightDragonStatus(inf: UuPush.UU_ChannelDragonStatusChangeInf) {
        if (ChannelController.instance.isSweetDateType) {
            return
        }

        if (inf.dragonInfo.status == 3) {
            if (inf.baseInf.channelId.toInt() == ChannelController.instance.channelId) {
                if (inf.dragonInfo.isWin) {
                    val tipMsg = RoomChatTipMsg(12, 0, "", 0, 0,
                        ResourceHelper.getString(R.string.fight_dragon_win),
                        shortId = null,
                        levelBean = null)
                    postMessages(listOf(tipMsg))
                } else {
                    val tipMsg = RoomChatTipMsg(13, 0, "", 0, 0,
                        ResourceHelper.getString(R.string.fight_dragon_failed),
                        shortId = null,
                        levelBean = null)
                    postMessages(listOf(tipMsg))
                }
            }
        }
    }

    @Subscribe
    fun on(inf: UuPush.UU_ExploreUniverseRewardInfoInf) {
        val userInfo = UserController.instance.userInfo
        val magicNotifyRegisterTime =
            MetaDataController.instance.getHttpLoginMetaData()?.supervisionMagicNotifyRegisterTime
                ?: 0
        if (magicNotifyRegisterTime > 0) {
            if ((userInfo?.registerTime ?: 0) > magicNotifyRegisterTime) {
                return
            }
        }

        val prestigeExp = userInfo?.prestigeExp ?: 0
        val publicPrestegeFloor =
            MetaDataController.instance.getHttpLoginMetaData()?.exploreUniversePubPrestigeFloor ?: 0
        if (prestigeExp < publicPrestegeFloor) {
            val charmExp = UserController.instance.getCharmExpInfo()?.exp ?: 0
            val publicCharmFloor = MetaDataController.instance.getHttpLoginMetaData()?.exploreUniversePubCharmFloor ?: 0
            if (charmExp < publicCharmFloor) {
                return
            }
        }

        if (inf.baseInf.channelId.toInt() == ChannelController.instance.channelId) {
            val tipMsg = RoomSpaceshipMsg(
                RoomSpaceshipMsg.getStarNameById(inf.rewardInfo.starId),
                inf.rewardInfo.times,
                inf.rewardInfo.rewardGiftInfoList.toList())
            postMessages(listOf(tipMsg))
        }
    }

    @Subscribe
    fun on(info: OP.StageEvent) {
        if (info.stage == 0) {
            onMainThread {
                SDLog.i(tag, "close room chat")
                val msg = RoomWarTipMsg(mutableListOf(),
                    UuTeamwar.UU_TeamWarInfo(),
                    true)
                postMessages(listOf(msg))
            }
        }
    }

    /**
     * 组队战信息变化
     */
    @Subscribe
    fun on(info: UuPush.UU_ChangeTeamWarInfoInf) {
        // Pushes that ChannelController.isInvalidPushInf rejects for this round id and seq under
        // KEY_STAGE are dropped before anything else happens.
        if (ChannelController.instance.isInvalidPushInf(ChannelController.instance.KEY_STAGE,
                info.info.roundId,
                info.baseInf.seq.toLong())
        ) {
            return
        }
        SDLog.i(
            tag,
            "UU_ChangeTeamWarInfoInf:" + Gson().toJson(info)
        )
        val uidPkList = info.info.userList.map {
            return@map it.uid
        }.toMutableList()
        // Closing pushes post nothing from this handler.
        if (info.isClose) {
            return
        }
        // banSeat is read when the push arrives, so the tip keeps that value even if it changes
        // before the profiles load.
        val banSeat = ChannelController.instance.banSeat
        val infoValue = info.info

        // Posts only after the stash has found or fetched the players' profiles.
        UserInfoStashController.instance.getUserInfoFromCacheOrReq(uidPkList) {
            val msg = RoomWarTipMsg(uidPkList.toMutableList(),
                infoValue,
                isClose = false,
                oldBanSeat = banSeat)
            postMessages(listOf(msg))
        }
    }

    /**
     * 组队战结束
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(info: UuPush.UU_TeamWarEndInfoInf) {
        if (ChannelController.instance.isInvalidPushInf(ChannelController.instance.KEY_END,
                info.teamWarInfo.roundId,
                info.baseInf.seq.toLong())
        ) {
            return
        }
        // The winning team is the entry with rank 1; its teamId is passed on, or -1 when no entry
        // has rank 1.
        var channelId = -1
        info.infoList.firstOrNull {
            it.rank == 1
        }?.apply {
            channelId = teamId
        }
        val uidPkList = info.teamWarInfo.userList.map {
            return@map it.uid
        }.toMutableList()
        UserInfoStashController.instance.getUserInfoFromCacheOrReq(uidPkList) {
            val msg = RoomWarTipMsg(uidPkList.toMutableList(),
                info.teamWarInfo,
                isClose = false,
                teamId = channelId)
            postMessages(listOf(msg))
        }

    }


    /**
     * 组队战惩罚信息推送
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(info: UuPush.UU_TeamWarDefeatInfoInf) {
        // KEY_PUNISH keeps punish pushes checked apart from stage and end pushes; the check
        // happens now, while the tip is posted 6 seconds later.
        if (ChannelController.instance.isInvalidPushInf(ChannelController.instance.KEY_PUNISH,
                info.teamWarInfo.roundId,
                info.baseInf.seq.toLong())
        ) {
            return
        }

        //延迟6秒显示
        onMainThreadDelay(6000L) {
            val msg = RoomWarTipMsg(mutableListOf(),
                UuTeamwar.UU_TeamWarInfo(),
                false,
                isPunish = true)
            postMessages(listOf(msg))
        }

    }

    /**
     * 房间龙鼓助威
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(info: UuPush.UU_ChannelInspireEndInf) {
        // Not shown in sweet-date rooms, or when no uid took part; the whole push is wrapped in
        // the message.
        if (ChannelController.instance.isSweetDateType) {
            return
        }

        if (ChannelController.instance.channelId == info.baseInf.channelId.toInt()) {
            if (info.uidList.isNotEmpty()) {
                postMessages(listOf(RoomChatDragonInspireMsg(info)))
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(op: UuPush.UU_LitGiftThemeInf) {
        UserInfoStashController.instance.getUserInfoFromCacheOrReq(listOf(op.uid), GiftThemeListener(this, op))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(op: UuPush.UU_DealKnockChannelInf) {
        UserInfoStashController.instance.getUserInfoFromCacheOrReq(
            listOf(
                op.opUid,
                op.knockUid
            ),
            KnockListener(this, op)
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(op: UuPush.UU_UseAnchorSkillCardInf) {
        MetaDataController.instance.skillCardMetaInfoMap[op.skillId]?.let { dealCardSkillInfo ->
            onMainThread {
                val roomRelationMsg = RoomSkillInviteMsg(
                    op.sendUser.userLite.uid,
                    op.sendUser.userLite,
                    op.sendUser.charmExp,
                    op.sendUser.charmLevelV2,
                    op.targetUser.userLite,
                    dealCardSkillInfo
                )
                postMessages(listOf(roomRelationMsg))
            }
        }

        ImIndexPageViewModel.instance.updateHomeChatInfo()
    }

    /**
     * Counterpart of the registration in onActive; onInactive keeps the subscription, so this is
     * the call that stops the handlers.
     */
    fun release() {
        SDLog.d(tag, "release")
        UIBus.unregisterIfNeeded(this)
    }

    @Synchronized
    fun prependMessages(newMsgList: List<RoomChatMsg>) {
        newMsgList.reversed().forEach {
            chatMsgs.addFirst(it)
        }
        trimMessages()
    }

    /**
     * Removes from the head until 200 remain, so with 230 stored the 30 oldest go. It takes no
     * lock itself; both callers in this class hold the instance lock.
     */
    fun trimMessages() {
        val size = chatMsgs.size
        if (size > 200) {
            (1..size - 200).forEach {
                // removeFirst throws on an empty list; the catch logs the error and the loop goes
                // on.
                try {
                    chatMsgs.removeFirst()
                } catch (e: Exception) {
                    e.printStackTrace()
                    tagWithException(tag, e)
                }
            }
        }
        val aftersize = chatMsgs.size
        SDLog.d(tag, "size:$size aftersize:$aftersize")
    }


    /**
     * 推送连线中提醒
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBattleReadyStatusInf(inf: UuPush.UU_BattleReadyStatusInf) {
        "房间PK将在1分钟后开始".also { showPkTips(it) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(op: UuPush.UU_UpdateBattleValueInf) {
        if (op.activeStar && !ChannelController.instance.getHasFMActiveStar()) {
            ChannelController.instance.setHasFMActiveStar(true)
            ChannelController.instance.getFMStarActiveValue()
                .also { showPkTips("总PK值达到${it}，星星激活，胜利者可以夺取所有星星") }
            return
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBattleStatusChangeInf(inf: UuPush.UU_BattleStatusChangeInf) {
        when (inf.status) {
            1 -> (if (inf.battleType == 2) "PK正式开始" else "连线成功，PK开始").also {
                showPkTips(
                    it
                )
            }

            2 -> "最后5秒落后方反超！巅峰对决开启".also { showPkTips(it) }
            3 -> {
                ChannelController.instance.setHasShowFMResult(true)
                (if (inf.winChannelId == ChannelController.instance.channelId) "Victory！我方夺得本场胜利" else if (inf.battleType == 1 && inf.winChannelId == 0) "PK结束，本场PK平局" else "很遗憾，PK结束，本场PK失败").also {
                    showPkTips(
                        it
                    )
                }
            }

            4 -> {
                if (inf.battleType == 2) {
                    (if (inf.winChannelId == ChannelController.instance.channelId) "Victory！我方夺得本场胜利" else "很遗憾，PK结束，本场PK失败").also {
                        showPkTips(
                            it
                        )
                    }
                }
                //平局
                if (inf.battleType == 1 && inf.winChannelId == 0 && !ChannelController.instance.getHasShowFMResult()) {
                    "PK结束，本场PK平局".also {
                        showPkTips(
                            it
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds a type 19 tip with only its content set and posts it through onMainThread, even
     * though the callers already run on the main thread.
     */
    fun showPkTips(tips: String) {
        SDLog.d(tag, "UU_SnatchWishRankInf")
        RoomChatTipMsg(19, content = tips).apply {
            onMainThread {
                postMessages(listOf(this@apply))
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(inf: UuPush.UU_BuyAnchorGuardInf) {
        SDLog.d(tag, "UU_BuyAnchorGuardInf")
        if (inf.levelUp || inf.anchorGuardBuyInfoList.isNotEmpty()) {
            val info = inf.anchorGuardInfo
            val uidList = listOf(info.anchorUid, info.guarderUid)
            UserInfoStashController.instance.getUserInfoFromCacheOrReq(uidList, AnchorGuardListLambda(this, inf))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(inf: UuPush.UU_GuardLevelUpInf) {
        SDLog.d(tag, "UU_GuardLevelUpInf")
        val uidList = listOf(inf.anchorUid, inf.guarderUid)
        UserInfoStashController.instance.getUserInfoFromCacheOrReq(uidList, GuardLevelUpListLambda(this, inf))
    }

    /**
     * Orders guard records by remaining days, longest first.
     */
    private class AnchorGuardComparator : Comparator<UuAnchorGuard.UU_AnchorGuardInfo> {
        override fun compare(
            o1: UuAnchorGuard.UU_AnchorGuardInfo,
            o2: UuAnchorGuard.UU_AnchorGuardInfo
        ): Int {
            // Arguments are swapped for descending order: a record with 30 remaining days sorts
            // before one with 5.
            return o2.expireGapDay.compareTo(o1.expireGapDay)
        }
    }

    companion object
}
