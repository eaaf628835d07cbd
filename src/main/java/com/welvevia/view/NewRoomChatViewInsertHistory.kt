/*
 * Loads channel chat history into NewRoomChatView. insertHistoryMessages first calls
 * loadHistoryUsers and keeps only entries older than filterTime. It then converts each entry with
 * convertHistoryToMsg and waits for noble info on senders that have a noble level. Last, it adds
 * the non-null results inside withIO. convertHistoryToMsg turns a chat entry into an image or text
 * message. It turns an emotion entry into a plain emotion message or, when the entry carries
 * result numbers, into a composite image that is downloaded, merged and cached as a file.
 */
package com.welvevia.view

import android.graphics.Bitmap
import com.tencent.mars.xlog.Log
import com.welvevia.MainApplication
import com.welvevia.bean.LevelBean
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.data.RoomChatEmotionMsg
import com.welvevia.data.RoomChatImgMsg
import com.welvevia.data.RoomChatMsg
import com.welvevia.data.RoomChatTextMsg
import com.welvevia.utils.BitmapUtils
import com.welvevia.utils.ChannelCardCache
import com.welvevia.utils.EmotionImageUtils
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.addHost
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.rennonix.happy.hclibrary.base.view.getBitmapSafely
import com.rennonix.happy.hclibrary.base.view.withIO
import org.json.JSONObject

/**
 * 插入历史消息
 * 加载缺失用户、过滤并转换消息（含动态表情图片合成）、请求贵族信息后加入消息列表
 */
internal suspend fun NewRoomChatView.insertHistoryMessages(
    msgs: MutableList<UuCommon.UU_ChannelChatHistoryInfo>,
    filterTime: Long,
) {
    // With an empty list, no user loading, noble request or list update happens.
    if (msgs.isEmpty()) return

    // 1. 加载历史消息中缺失的用户信息
    loadHistoryUsers(filterTime, msgs)

    // 2. 过滤有效消息
    val list =
        msgs.filter { msg ->
            (msg.chatMsg?.let { it.fromUser != null && it.svrMsgMstime < filterTime && !it.isFilterMsg }
                ?: false) ||
                    ((msg.sendEmotionInfo?.fromUser?.userLite?.uid ?: 0) > 0 &&
                    msg.sendEmotionInfo.svrMsgMstime < filterTime)
        }

    // A set keeps each uid once, so a sender with many noble messages is requested only once.
    val uidNobleSet = hashSetOf<Int>()

    // 3. 转换消息为显示实体
    val hisMsgList =
        list.map { msg ->
            if ((msg.chatMsg?.fromUserNobleLevel ?: 0) > 0) {
                uidNobleSet.add(msg.chatMsg.fromUser.userLite.uid)
            }
            if ((msg.sendEmotionInfo?.nobleLevel ?: 0) > 0) {
                uidNobleSet.add(msg.sendEmotionInfo.fromUser.userLite.uid)
            }
            convertHistoryToMsg(msg)
        }
    // 4. 请求贵族信息
    if (uidNobleSet.any()) {
        // Waits for the noble request to finish, so the history is added only after noble info has
        // been asked for. Uids from entries that convert to null are still included.
        ChannelController.instance.reqUserNobelInfo(uidNobleSet.toList()).await()
    }

    // Drops the nulls from convertHistoryToMsg, such as unknown msgType, missing emotion metadata
    // or a sender without a valid uid.
    val msgList = hisMsgList.filterNotNull()
    withIO {
        // 5. 添加到消息列表
        addHistoryMessages(msgList)
    }
}

/**
 * 转换历史消息为 RoomChatMsg
 */
internal suspend fun NewRoomChatView.convertHistoryToMsg(msg: UuCommon.UU_ChannelChatHistoryInfo): RoomChatMsg? {
    val chatUser = msg.chatMsg?.fromUser?.userLite
    if (chatUser != null && chatUser.uid > 0) {
        // The card level is cached before msgType is checked, so an entry of an unknown type still
        // updates the cache while returning null.
        ChannelCardCache.updateRoomCardLevel(chatUser.uid, msg.chatMsg.fromUserIdCardLevel)
        val user = msg.chatMsg.fromUser.userLite
        // A valid chat user always returns from this when: 1 gives an image, 0 gives text and any
        // other type gives null. The emotion branch is never tried for it.
        return when (msg.chatMsg.msgType) {
            1 -> {
                // 图片消息
                RoomChatImgMsg(
                    userId = user.uid,
                    userName = user.nickName,
                    userExp = user.prestigeExp,
                    charmExp = msg.chatMsg.fromUser.charmExp,
                    self = UserController.instance.userInfo?.uid == user.uid,
                    imgUrl = msg.chatMsg.imgUrl,
                    imgWeight = msg.chatMsg.imgWeight,
                    imgHeight = msg.chatMsg.imgHeight,
                    registerTime = user.registerTime,
                    svrMsgMsTime = msg.chatMsg.svrMsgMstime,
                    shortId = user.shortImId,
                    levelBean = LevelBean(
                        user.prestigeExp,
                        user.prestigeLevelV2,
                        msg.chatMsg.fromUser.charmExp,
                        msg.chatMsg.fromUser.charmLevelV2
                    )
                )
            }

            0 -> {
                // 文本消息
                RoomChatTextMsg(
                    userId = user.uid,
                    userName = user.nickName,
                    userExp = user.prestigeExp,
                    charmExp = msg.chatMsg.fromUser.charmExp,
                    content = msg.chatMsg.msg,
                    self = UserController.instance.userInfo?.uid == user.uid,
                    registerTime = user.registerTime,
                    svrMsgMsTime = msg.chatMsg.svrMsgMstime,
                    shortId = user.shortImId,
                    levelBean = LevelBean(
                        user.prestigeExp,
                        user.prestigeLevelV2,
                        msg.chatMsg.fromUser.charmExp,
                        msg.chatMsg.fromUser.charmLevelV2
                    )

                )
            }

            else -> null
        }
    }

    // 表情消息（静态/动态）
    val it = msg.sendEmotionInfo?.fromUser?.userLite
    // Reached only when there is no chat user or its uid is not positive. An entry with no valid
    // sender on either side gives null.
    if (it == null || it.uid <= 0) return null
    ChannelCardCache.updateRoomCardLevel(it.uid, msg.sendEmotionInfo.identityCardLevel)
    // A dynamic emotion carries the numbers it drew (as EmotionImageUtils.isDynamic for pushes).
    if (msg.sendEmotionInfo.result?.resultNumList?.isNotEmpty() == true) {
        // 动态表情：缓存文件名由表情 id 和结果数字组成
        var cacheName = "Id_" + msg.sendEmotionInfo.emotionId
        // For emotion id 7 with result numbers [3, 5], the name becomes "Id_7_3_5.png", so the
        // same draw reuses the same file.
        for (i in msg.sendEmotionInfo.result.resultNumList) {
            cacheName += "_$i"
        }
        cacheName += ".png"

        // A cache hit skips the metadata lookup and every download.
        if (EmotionImageUtils.exists(cacheName)) {
            // 缓存已存在
            return toEmotionMsg(msg.sendEmotionInfo, cacheName)
        }

        // 获取emotion信息并下载动态表情图片
        val emotionInfo = MetaDataController.instance.getEmojiInfoById(msg.sendEmotionInfo.emotionId)
            ?: return null
        // 解析JSON获取图片URL列表
        Log.d(TAG, "---json:" + emotionInfo.json)
        // Invalid json or a missing "resultList" throws here. Nothing in this function catches it,
        // so it leaves through insertHistoryMessages.
        val jsonObject = JSONObject(emotionInfo.json)
        val resultList = jsonObject.getJSONArray("resultList")

        // 下载所有图片并合并为长图
        val bitmaps = mutableListOf<Bitmap>()
        for (i in 0 until resultList.length()) {
            // 获取图片URL并替换数字占位符
            var resultUrl = resultList.get(i).toString().addHost()
            // Placeholder j takes the j-th result number. For example, "dice_%result_num0%.png"
            // with numbers [4] becomes "dice_4.png". Keys that are not in the URL are left alone.
            for (j in msg.sendEmotionInfo.result.resultNumList.indices) {
                val replaceKey = "%result_num$j%"
                val replaceValue = msg.sendEmotionInfo.result.resultNumList[j].toString()
                if (resultUrl.contains(replaceKey)) {
                    resultUrl = resultUrl.replace(replaceKey, replaceValue)
                }
            }
            Log.d(TAG, "---resultUrl$resultUrl")
            // 使用Glide同步下载
            val bitmap =
                ImageLoader.with(MainApplication.instance)
                    .asBitmap()
                    .load(resultUrl)
                    .submit()
                    .getBitmapSafely()
            // A failed download is skipped, so the merge may get fewer images than resultList has.
            if (bitmap != null) {
                bitmaps.add(bitmap)
            }
        }
        // 纵向合并所有图片
        val combinedBitmap = EmotionImageUtils.merge(bitmaps)
        if (combinedBitmap != null) {
            // 保存到缓存（仅当所有图片都下载成功）
            if (bitmaps.size == resultList.length()) {
                EmotionImageUtils.save(combinedBitmap, cacheName)
            }
            // 清理合并后的长图资源
            BitmapUtils.recycleBitmap(combinedBitmap)
        }
        // 清理所有下载的单张图片资源
        for (bitmap in bitmaps) {
            BitmapUtils.recycleBitmap(bitmap)
        }
        return toEmotionMsg(msg.sendEmotionInfo, cacheName)
    }
    // Emotions without result numbers need no image work and are built straight from the sender's
    // profile.
    return RoomChatEmotionMsg(
        userId = it.uid,
        userName = it.nickName,
        userExp = it.prestigeExp,
        self = UserController.instance.userInfo?.uid == it.uid,
        emotionId = msg.sendEmotionInfo.emotionId,
        null,
        charmExp = msg.sendEmotionInfo.fromUser.charmExp,
        registerTime = it.registerTime,
        svrMsgMsTime = msg.sendEmotionInfo.svrMsgMstime,
        shortId = it.shortImId,
        levelBean = LevelBean(
            it.prestigeExp,
            it.prestigeLevelV2,
            msg.sendEmotionInfo.fromUser.charmExp,
            msg.sendEmotionInfo.fromUser.charmLevelV2
        )

    )
}
