package com.welvevia.controller

import com.welvevia.op.OP
import com.rennonix.UU.model.proto.nano.UuGame
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.box.Box
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.entrance.common.BaseRequest
import com.rennonix.happy.hcservice.server.UuChannelServer
import com.rennonix.happy.hcservice.server.UuGameServer
import com.rennonix.youyou.model.proto.nano.UuCommon

class VoiceCardController : BaseRequest() {
    
    companion object {
        val instance: VoiceCardController
            get() = Box.get(VoiceCardController::class)
    }

    private var channelTemplateId:MutableMap<Int,Int> = mutableMapOf()
    private var channelOnLineCount:MutableMap<Int,Int> = mutableMapOf()
    private var channelSeatsMap:MutableMap<Int,List<UuCommon.UU_MicSeat>> = mutableMapOf()
    private var listenRoomTopicMap:MutableMap<Int,String> = mutableMapOf()

    private var loveChannelStatusMatchIdMap:MutableMap<Int,Int> = mutableMapOf() //情侣频道的匹配状态
    private var  listenTempleate: UuGame.UU_MiniGameTemplateMeta? = null //模板ID为3的小游戏模板

    /**
     * Each check that does not pass (locked, template other than 2 or 3, nobody online, no seat
     * data) calls switchChannel instead of building card state.
     */
    private suspend fun requestChannelInfo(roomId:Long, channelId:Int, newEnterRoom:Boolean = false, isSlideRefresh:Boolean = false){
        val channelLockRsp = UuChannelServer.batchGetChannelLockReq(intArrayOf(channelId))
        if ( channelLockRsp.baseRsp.ret == 0 ){
            for ( channelLock in channelLockRsp.list ){
                SDLog.e("TestRoomCard","lock check ${channelId}, == ${channelLock.channelId}, ${channelLock.isLock}")
                // A locked channel is switched to at once, before any template or online lookup.
                if ( channelLock.channelId == channelId && channelLock.isLock ){
                    switchChannel(roomId,channelId)
                    return
                }
            }
        }
        val templateId = instance.requestChannelTemplate(channelId)
        SDLog.e("TestRoomCard","templateId = $templateId")
        if ( templateId != 3
                && templateId != 2 ) { // 只处理模板3和2，其它类型直接切换频道
            switchChannel(roomId,channelId)
            return
        }else{
            if ( templateId == 3 ){
                // This is overwritten on each template-3 channel and left unchanged for template
                // 2.
                listenTempleate = MetaDataController.instance.getMiniGameTemplateById(3)
            }
            // Only templates 2 and 3 reach this cache.
            channelTemplateId[channelId] = templateId
            requestRoomBg(templateId, channelId)
        }
        val channelOnlineReq = ChannelController.instance.reqGetChannelOnlineReq(intArrayOf(channelId))
        var onLineCount = 0
        if (channelOnlineReq.baseRsp.ret == 0) {
            channelOnlineReq.onlineInfo?.let {
                // A channel missing from onlineInfo counts as 0, which leads to switchChannel.
                onLineCount =  it[channelId] ?: 0
            }
        }

        SDLog.e("TestRoomCard","onLineCount = $onLineCount")

        if ( onLineCount == 0 ){//没人
            switchChannel(roomId,channelId)
            return
        }else{
            channelOnLineCount[channelId] = onLineCount
        }
        val micSeatsList = requestMicSeatsInfo(channelId)
        if ( micSeatsList == null ){
            switchChannel(roomId,channelId)
        }else{
            // Seats are cached and user info fetched only when a seat-0 entry exists with a
            // non-zero uid.
            if ( micSeatsList.filter { micSeatInfo -> micSeatInfo.seat == 0 }.isNotEmpty() && micSeatsList.filter { micSeatInfo -> micSeatInfo.seat == 0 }[0].uid != 0 ){
                channelSeatsMap[channelId] = micSeatsList
                UserInfoStashController.instance.suppendBatchGetUserInfoByUid(micSeatsList.map { micSeatInfo -> micSeatInfo.chnUserInfo.userLite.uid }.toMutableList())
            }else{
                switchChannel(roomId,channelId)
            }
        }
        if ( templateId == 2 ){ // 这里是情侣类型的，单独请求下频道的配对状态
            val loveChannelRsp = UuGameServer.getChannelLoveDateStatusReq(channelId)
            if (loveChannelRsp.baseRsp.ret == 0) {
                // The match id is stored only when ret is 0, so any earlier value is kept
                // otherwise.
                loveChannelStatusMatchIdMap[channelId] = loveChannelRsp.curMatchId
            }
        }
        // 请求下频道的游戏主题信息
        val topicRsp = UuChannelServer.getChannelGameTemplateTopicReq(channelId)
        if ( topicRsp.baseRsp.ret == 0 ){
            // When this is not a new entry and the topic differs from the cached one, only
            // CardChannelValue is posted and the method returns before the holder/value post
            // below. A channel with no cached topic always counts as changed.
            if ( !newEnterRoom ){// 如果不是新进房间，主题变化时直接广播并返回
                val oldChannelTopic = listenRoomTopicMap[channelId]
                SDLog.i(TAG,"oldTopic:${oldChannelTopic}")
                SDLog.i(TAG,"newTopic:${topicRsp.templateTopic}")
                if ( oldChannelTopic != topicRsp.templateTopic ){
                    listenRoomTopicMap[channelId] = topicRsp.templateTopic
                    EventBusHelper.post(OP.CardChannelValue(roomId,channelId))
                    return
                }else{
                    listenRoomTopicMap[channelId] = topicRsp.templateTopic
                }
            }else{
                listenRoomTopicMap[channelId] = topicRsp.templateTopic
            }
        }
        // isSlideRefresh decides whether CardChannelValue or CardChannelHolder is posted.
        if ( isSlideRefresh ){
            EventBusHelper.post(OP.CardChannelValue(roomId,channelId))
        }else{
            EventBusHelper.post(OP.CardChannelHolder(roomId,channelId))
        }
    }

}
