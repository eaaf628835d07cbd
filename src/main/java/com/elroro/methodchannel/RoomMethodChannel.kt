/*
 * Handles room-related calls from Flutter, chosen by method name. Some read current state from
 * ChannelController or MicController and reply at once, and some post EventBus events. likeChannel
 * and getIncomeRank hand requests to ChannelController and reply from its callbacks. getRecentRoom
 * queries the database on a background thread and replies on the main thread. getIncomeRank turns
 * rank protos into nested maps and lists, ordered by the label list in MetaDataController.
 */
package com.elroro.methodchannel

import android.util.SparseArray
import com.idlefish.flutterboost.FlutterBoost
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.MicController
import com.welvevia.dao.data.RecentJoinRoom
import com.welvevia.database.AppDatabaseManager
import com.welvevia.op.OP
import com.welvevia.utils.successEx
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.onSubThread
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.UU.model.proto.nano.UuRank
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.GlobalScope

class RoomMethodChannel : CallHandler {
    private val tag = "RoomMethodChannel"

    override fun handle(call: MethodCall, result: MethodChannel.Result) {
        SDLog.d(tag, "回调方法：" + call.method?.toString())
        SDLog.d(tag, "参数：" + call.arguments?.toString())
        when (call.method) {
            //点赞房间
            "likeChannel" -> {
                // Missing arguments fall back to 0 or false before the request is made.
                val channelId = call.argument<Int>("channelId") ?: 0
                val isLike = call.argument<Boolean>("isLike") ?: false
                // The reply is sent later from the request callback, not from this branch.
                likeChannel(channelId, isLike, result)
            }
            //获取排行榜
            "getIncomeRank" -> {
                val rankType = call.argument<Int>("rankType") ?: 0
                val isGetDetail = call.argument<Boolean>("isGetDetail") ?: false
                val isFrontWeek = call.argument<Boolean>("isFrontWeek") ?: false
                val labelId = call.argument<Int>("labelId") ?: 0
                getIncomeRank(rankType, isGetDetail, isFrontWeek, labelId, result)
            }
            //创建房间成功
            "createRoomSuccess" -> {
                // The channel id is only logged and is not carried by the event.
                EventBusHelper.post(OP.CreateRoomSuccessEvent())
                SDLog.i(
                    this::class.java.simpleName,
                    "channelId:" + call.argument<Int>("channelId")
                )
            }

            "applyAnchorGuard" -> {
                onMainThread {

                }
            }
            //获取房间玩法ID
            "getGamePluginId" -> {
                // When no joined channel is returned, the reply is 0.
                val curChannel = ChannelController.instance.getJoinChannelDone()
                result.successEx(curChannel?.gameTemplatePluginId ?: 0)
            }
            //获取最近房间
            "getRecentRoom" -> {
                val recentList = ArrayList<Int>()
                // The database read runs off the main thread, and the reply is moved back with
                // onMainThread because MethodChannel.Result is answered on the platform thread.
                GlobalScope.onSubThread {
                    // If there is no current activity, or it is finishing, the block does nothing.
                    if (FlutterBoost.instance().currentActivity() != null
                        && !FlutterBoost.instance().currentActivity().isFinishing
                    ) {
                        // Passes the time one hour back: 1000 * 3600 = 3,600,000 ms, so a current
                        // time of 10,000,000 gives 6,400,000.
                        val intervalTime = System.currentTimeMillis() - 1000 * 3600
                        var roomList: List<RecentJoinRoom>? = null

                        // A query failure is only logged and leaves roomList null, so an empty
                        // list is sent.
                        try {
                            roomList =
                                AppDatabaseManager.getDatabase().getRecentJoinRoomDao()
                                    .getRecentJoinRoombyTime(intervalTime)
                        } catch (e: Throwable) {
                            LogUtil2.logInfo("initGameHead getRecentJoinRoombyTime ${e.message}")
                        }
                        roomList?.let { it ->
                            for (bean in it) {
                                recentList.add(bean.roomId)
                            }
                        }
                        onMainThread {
                            result.success(recentList)
                        }
                    }
                }
            }
            //获取房间麦位列表
            "getMicSeatUidList" -> {
                val uidList = ArrayList<Int>()
                val micInfoList = MicController.instance.micInfoList
                // Empty seats (null entries) become 0, so the list keeps one entry per seat in
                // seat order.
                uidList.addAll(micInfoList.map { it?.uid ?: 0 })
                result.successEx(uidList)
            }

            //修改房间属性
            "updateChannelProperty" -> {
                val channelProperty =
                    call.argument<Int>("channelProperty") ?: Int.MAX_VALUE
                val value = call.argument<String>("value") ?: ""
                val channelId = call.argument<Int>("channelId") ?: 0
                EventBusHelper.post(
                    OP.ChannelPropertyChangedEvent(
                        channelId,
                        channelProperty,
                        value
                    )
                )
            }
            //当前主播是否在麦上
            "isAnchorInMic" -> {
                val uid = call.argument<Int>("uid") ?: 0
                // Takes the first seat whose uid matches. The answer is true only if that seat's
                // chnUserInfo.userLite.uid is positive, so a seat with no user info gives false.
                val old = MicController.instance.micInfoList.firstOrNull {
                    it?.uid == uid
                }
                result.successEx((old?.chnUserInfo?.userLite?.uid ?: 0) > 0)
            }
            //打开用户卡片
            "openRoomUserDialog" -> {
                val uid = call.argument<Int>("uid") ?: 0
                // A missing uid posts an event for uid 0.
                EventBusHelper.post(
                    OP.UidEvent(
                        uid
                    )
                )
            }
        }
    }

    private fun likeChannel(channelId: Int, isLike: Boolean, result: MethodChannel.Result) {
        // The reply is the inverse of the callback value. A callback of true replies false, and
        // false or null replies true.
        ChannelController.instance.reqLikeChannelReq(isLike, channelId, 1700) {
            if (it != null && it) {
                result.successEx(false)
            } else {
                result.successEx(true)
            }
        }
    }

    private fun getIncomeRank(
        rankType: Int,
        isGetDetail: Boolean,
        isFrontWeek: Boolean,
        labelId: Int,
        result: MethodChannel.Result
    ) {
        val channelController = ChannelController.instance
        channelController.reqGetIncomeRankReq(
            rankType,
            isGetDetail,
            isFrontWeek,
            labelId
        ) { infos, displayNum, code ->
            val resultMap = mutableMapOf<String, Any>()
            // A non-zero code still gets a success reply, with displayNum 0 and an empty rankList.
            if (code != 0) {
                resultMap["displayNum"] = 0
                resultMap["rankList"] = arrayListOf<Any>()
                result.successEx(resultMap)
                return@reqGetIncomeRankReq
            }
            // A null displayNum is sent as 0.
            resultMap["displayNum"] = displayNum ?: 0

            // Indexes the rank infos by labelId. If two infos share a labelId, the later one wins.
            val rankInfoArray =
                SparseArray<UuRank.UU_ChannelIncomeRankInfo>()
            infos!!.forEach {
                rankInfoArray.put(
                    it.labelId,
                    it
                )
            }
            // Output order follows classLabelWeightList. Labels with no rank info map to null and
            // are removed at the end, and infos whose label is not in that list are never sent.
            // For example, labels [3, 5, 7] with infos for 5 and 9 give a rankList with only label
            // 5.
            val rankDataList = MetaDataController.instance.classLabelWeightList.map { classLabel ->
                rankInfoArray.get(classLabel.labelId)?.run {
                    val infoMap = mutableMapOf<String, Any>()
                    infoMap["labelId"] = classLabel.labelId
                    infoMap["labelName"] = classLabel.labelName
                    val channelList = arrayListOf<Any>()
                    this.channelInfoList.forEach {
                        val channel = it.channelLite
                        val channelMap = mutableMapOf<String, Any>()
                        // The sent channelId is the short id, while isLiked below checks the full
                        // channelId.
                        channelMap["channelId"] = channel.shortId
                        channelMap["channelName"] = channel.channelName
                        // The image is passed through toSmallImg before it is sent.
                        channelMap["channelImg"] =
                            com.rennonix.happy.hclibrary.base.util.StringUtils.toSmallImg(
                                channel.channelImg
                            )
                        channelMap["isLiked"] =
                            channelController.myLikeChannelIdList.containsKey(channel.channelId)
                        channelList.add(channelMap)
                    }
                    infoMap["channelList"] = channelList
                    infoMap
                }
            }
            // Removes the null entries left by labels that had no rank info.
            resultMap["rankList"] = rankDataList.filterNotNull()
            result.successEx(resultMap)
        }
    }

}
