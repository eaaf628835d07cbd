/*
 * Answers named calls from a Flutter method channel with metadata read from MetaDataController,
 * UserController and MiniGameController. handle switches on the method name: some branches reply
 * at once from cached maps, while others start a coroutine with launchMain and reply only after a
 * suspend fetch finishes. Protobuf nano messages are sent as encoded byte arrays, and a missing
 * message is often replaced by a freshly built empty one so that Dart still gets bytes it can
 * parse. Other data goes out as maps of plain values or as JSON strings, and the private helpers
 * at the end turn proto maps and arrays into those shapes.
 */
package com.elroro.methodchannel

import com.google.gson.Gson
import com.google.protobuf.nano.MessageNano
import com.welvevia.PrefKeys
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.MiniGameController
import com.welvevia.controller.UserController
import com.welvevia.op.OP
import com.welvevia.utils.successEx
import com.rennonix.UU.model.proto.nano.UuAccountExtra.UU_LabelTemplateMeta
import com.rennonix.UU.model.proto.nano.UuGift.UU_GiftMetaInfo
import com.rennonix.UU.model.proto.nano.UuNoble.UU_NobleMetaInfo
import com.rennonix.UU.model.proto.nano.UuSkillCard.UU_SkillMeta
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.base.util.StringUtils
import com.rennonix.happy.hclibrary.base.view.launchMain
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_ChannelVipConfigData
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_GiftThemeInfo
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_HttpLoginMetaData
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_SocketLoginMetaData

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps no state except tag, so each reply reflects whatever the controllers hold when the call
 * arrives.
 */
class MetaDataMethodChannel : CallHandler {
    val tag = javaClass.simpleName

    /**
     * The when has no else branch, so a method name that matches no case gets no reply from this
     * handler.
     */
    override fun handle(call: MethodCall, result: MethodChannel.Result) {
        SDLog.d("MetaDataMethodChannel", "回调方法：${call.method}")
        when (call.method) {
            // 获得技能卡元数据
            "getSkillCardMetaInfo" -> {
                // If the cache already holds skill cards, they are serialized right away.
                // Otherwise the suspend fetch runs first and the same map is read after it, so a
                // fetch that fills nothing still replies with an empty map.
                if (MetaDataController.get().skillCardMetaInfoMap.isNotEmpty()) {
                    result.successEx(serializeSkillMetaMap(MetaDataController.get().skillCardMetaInfoMap))
                } else {
                    // The reply here arrives after handle has returned, once the coroutine
                    // resumes.
                    launchMain {
                        MetaDataController.get().suspendGetSkillCardMetaInfoMap()
                        result.successEx(serializeSkillMetaMap(MetaDataController.get().skillCardMetaInfoMap))
                    }
                }
            }
            // 获取Http登录元数据
            "getHttpLoginMetaData" -> {
                val httpLoginMetaData = UserController.get().loginMetaData
                // When no login metadata is stored, a default UU_HttpLoginMetaData is encoded
                // instead, so the reply is always a byte array and never null.
                if (httpLoginMetaData != null) {
                    val byte = MessageNano.toByteArray(httpLoginMetaData)
                    result.successEx(byte)
                } else {
                    val httpLoginMetaData = UU_HttpLoginMetaData()
                    val byte = MessageNano.toByteArray(httpLoginMetaData)
                    result.successEx(byte)
                }
            }
            "getTemplateInfoById" -> {
                // A missing templateId becomes 0 and is looked up like any other id.
                val templateId: Int = call.argument("templateId") ?: 0
                val data = hashMapOf<String, Any>()
                // If the lookup returns null, the let block is skipped and Dart receives an empty
                // map instead of an error.
                launchMain {
                    MetaDataController.get().getMiniGameTemplateById(templateId)?.let {
                        data["templateId"] = templateId
                        data["name"] = it.name
                        // Both image URLs are keyed by the template's gameTemplateId rather than
                        // the requested templateId, and differ only in the type constant passed.
                        data["matchMoreUrl"] = MiniGameController.get().getGameImageUrl(it.gameTemplateId, MiniGameController.matchMoreType())
                        data["quickMatchUrl"] = MiniGameController.get().getGameImageUrl(it.gameTemplateId, MiniGameController.quickMatchType())
                    }
                    SDLog.d(tag, "templateId $templateId getTemplateInfoById ${StringUtils.formatJson(data)}")
                    result.successEx(data)
                }
            }
            "getCircleWikiUrlList" -> {
                val httpLoginMetaData = MetaDataController.get().httpLoginMetaData
                // Gson turns a null whitelist, or missing metadata, into the JSON text "null"
                // rather than an empty array.
                result.successEx(Gson().toJson(httpLoginMetaData?.bbsWikiUrlWhietList))
            }
            "checkRandomLoverIsOpenTime" -> {
                launchMain {
                    // The Boolean is sent as the integer 1 or 0.
                    val b = UserController.get().checkOpenRandomLover()
                    if (b) {
                        result.successEx(1)
                    } else {
                        result.successEx(0)
                    }
                }
            }
            "getNobleMetaInfoByLevel" -> {
                val level = call.argument<Int>("level")
                val nobleMetaInfo = MetaDataController.get().nobleMetaInfoMap[level]
                // A level with no entry sends the bytes of an empty UU_NobleMetaInfo, so Dart can
                // always parse the reply.
                val byte = MessageNano.toByteArray(nobleMetaInfo ?: UU_NobleMetaInfo())
                result.successEx(byte)
            }
            "getAnchorGuardLabelId" -> {
                //主播爱心麦用户图标id
                val httpLoginMetaData = MetaDataController.get().httpLoginMetaData
                result.successEx(httpLoginMetaData?.anchorGuardUserLabelId ?: 0)
            }
            "getLoginServerTime" -> {
                //获取服务器登录时间戳
                result.successEx(MetaDataController.get().loginServerTime)
            }
            "getitemMetaInfoLocal" -> {
                // Ids arrive as Number because Dart integers can cross as Integer or Long, so each
                // one is narrowed with toInt. Ids missing from the local map are skipped. For
                // example, [1, 2, 3] with 2 unknown returns two byte arrays, so list positions do
                // not match the requested ids.
                val itemIds = call.argument<List<Number>>("itemIds")
                val ret = arrayListOf<ByteArray>()
                itemIds?.forEach {
                    MetaDataController.get().itemMetaInfoLocalMap[it.toInt()]?.let { itemMeta -> ret.add(MessageNano.toByteArray(itemMeta)) }
                }
                result.successEx(ret)
            }
            "getNameplateMetaInfo" -> {
                // A null argument is treated as an empty list, which gives an empty map.
                val metaItemIds: List<Number>? = call.argument("metaItemIds")
                val dMetaItemIds = metaItemIds ?: emptyList()
                val ret = HashMap<Int, String?>()
                dMetaItemIds.forEach { number ->
                    val giftId = number.toInt()
                    // Only ids found in the local item map get a key, and the value is that item's
                    // itemIcon.
                    MetaDataController.get().itemMetaInfoLocalMap[giftId]?.apply {
                        ret[giftId] = itemIcon
                    }
                }
                result.successEx(ret)
            }
            "getGiftMetaInfo" -> {
                //获取指定礼物Id的礼物信息
                launchMain {
                    // Cached gifts are encoded first, in request order. Misses are collected and
                    // fetched in one batch, and their bytes are appended afterwards. For example,
                    // a request for [5, 7, 9] with only 7 uncached returns the bytes for 5, then
                    // 9, then 7.
                    val needReqArr = arrayListOf<Int>()
                    val ret = arrayListOf<ByteArray>()
                    val giftIds: List<Number>? = call.argument("giftIds")
                    giftIds?.forEach { number ->
                        val giftId = number.toInt()
                        MetaDataController.get().getGiftInfoByGiftId(giftId)?.apply {
                            ret.add(MessageNano.toByteArray(this))
                        } ?: needReqArr.add(giftId)
                    }
                    if (needReqArr.isEmpty()) {
                        result.successEx(ret)
                    } else {
                        val arr = MetaDataController.get().reqBatchGetGiftInfo(needReqArr.toIntArray())
                        // Null entries in the batch become empty default messages. If the whole
                        // batch is null, only the cached gifts are returned.
                        arr?.forEach {
                            ret.add(MessageNano.toByteArray(it ?: UU_GiftMetaInfo()))
                        }
                        result.successEx(ret)
                    }
                }
            }
            "getHost" -> {
                launchMain {
                    // The CDN host comes from a suspend call inside the coroutine, and the reply
                    // is then sent from the withIO context.
                    val cdnHost = MetaDataController.get().getCDNHost()
                    SDLog.d("MetaDataMethodChannel", "cdnHost $cdnHost")
                    withIO {
                        result.success(cdnHost)
                    }
                }
            }
            "getRandomLoveList" -> {
                val isRef: Int = call.argument("isRef") ?: 0
                val isResult: Int = call.argument("isResult") ?: 0
                val beans: ArrayList<Any> = arrayListOf()
                // Only isResult == 1 fetches and returns the list, with isRef == 1 passed as the
                // Boolean flag. Any other value posts a refresh event and replies at once with an
                // empty list.
                if (isResult == 1) {
                    launchMain {
                        MetaDataController.get().getShowRandomLove(isRef == 1).forEach {
                            // Each entry is flattened into a string-keyed map because Dart cannot
                            // receive the Kotlin object itself.
                            beans.add(HashMap<String, Any?>().apply {
                                this["timbreTypeId"] = it.timbreTypeId
                                this["timbretypeSex"] = it.timbretypeSex
                                this["timbretypeName"] = it.timbretypeName
                                this["titleUrl"] = it.titleUrl
                                this["showPicUrl"] = it.showPicUrl
                                this["voiceUrl"] = it.voiceUrl
                                this["voiceDuration"] = it.voiceDuration
                            })
                        }
                        result.successEx(beans)
                    }
                } else {
                    SDLog.d(tag, "RandomLoveRefresh")
                    EventBusHelper.post(OP.RandomLoveRefreshEvent())
                    result.successEx(beans)
                }
            }
            "getApplyCircleOwnerOfficeUid" -> {
                result.successEx(MetaDataController.get().applyCircleOwnerOfficeUid)
            }
            "getCanModifyCircleIconNum" -> {
                result.successEx(MetaDataController.get().getCanModifyCircleIconNum())
            }
            "getGiftAchievementMetaInfo" -> {
                val ret = ArrayList<ByteArray>()
                MetaDataController.get().giftThemList.forEach {
                    // Null theme entries are encoded as empty UU_GiftThemeInfo messages, so the
                    // list keeps one byte array for each theme.
                    ret.add(MessageNano.toByteArray(it ?: UU_GiftThemeInfo()))
                }
                result.successEx(ret)
            }
            "updateMetaData" -> {
                // A missing status becomes -1, so only zero or greater values change anything. The
                // reply is null in every case.
                val select = call.argument<Int>("immaturityModelStatus") ?: -1
                if (select >= 0) {
                    MetaDataController.get().setImmaturityModelStatus(select)
                    // The preference store is picked by the stored userImId turned into a string,
                    // so the key is removed only for the current user.
                    SpUtils.getInstance(SpUtils.getDefault().getInt(PrefKeys.userImId).toString()).remove3(SpUtils.imVersionCodeNoticeKey)
                    // The old sticky event is removed before the new one is posted, so later
                    // subscribers receive only the latest status.
                    EventBusHelper.removeSticky(OP.ImmaturityChangedEvent::class.java)
                    EventBusHelper.postSticky(OP.ImmaturityChangedEvent(select))
                }
                result.success(null)
            }
            "getSocketLoginMetaData" -> {
                val loginMetaData = MetaDataController.get().loginMetaData
                // Same fallback as the HTTP variant: an empty UU_SocketLoginMetaData is encoded
                // when nothing is stored.
                if (loginMetaData != null) {
                    val byte = MessageNano.toByteArray(loginMetaData)
                    result.successEx(byte)
                } else {
                    val loginMetaData = UU_SocketLoginMetaData()
                    val byte = MessageNano.toByteArray(loginMetaData)
                    result.successEx(byte)
                }
            }
            "getVipUrlById" -> {
                val vipId: Int = call.argument("vipId") ?: 0
                // An unknown vipId, or a config without a URL, replies with an empty string.
                val vipUrl = MetaDataController.get().channelVipMap[vipId]?.labelUrl ?: ""
                result.successEx(vipUrl)
            }
            "labelTemplateMetaData" -> {
                //标签模板
                result.successEx(MetaDataController.get().labelTemplateMetaData.serialize())
            }
            "getTeamWarScenesMetaInfoMap" -> {
                val type: Int? = call.argument("type")
                if (type == 1) {//胜利
                    // Type 1 sends the success asset map and type 2 sends the punishment asset
                    // map, each as a map from id to encoded bytes.
                    result.successEx(MetaDataController.get().teamWarSuccessAssetsMap.toByteMap())
                } else if (type == 2) {//惩罚
                    result.successEx(MetaDataController.get().teamWarPunishAssetsMap.toByteMap())
                }
            }
            "getMetaData" -> {
                sendMetaData(result)
            }
            "getServerTimeDiff" -> {
                result.successEx(MetaDataController.get().serverTimeDiff)
            }
            // 与上面的 getMetaData 分支重复，不会执行
            "getMetaData" -> {
                val map: Map<String, Any> = hashMapOf<String, Any>().apply {
                    MetaDataController.get().let {
                        this["host"] = it.host
                        this["immaturityModelStatus"] = it.immaturityModelStatus
                        this["immaturitySwitch"] = it.immaturitySwitch
                        this["ageBoundary"] = it.httpLoginMetaData?.ageBoundary ?: 0
                        this["showCateFishGamePrestigeExp"] = it.httpLoginMetaData?.showCateFishGamePrestigeExp ?: 0
                        this["openCatFishGameSwitch"] = it.httpLoginMetaData?.openCatFishGameSwitch ?: 0
                    }
                }
                result.successEx(map)
            }
        }
    }

    /**
     * Keys are kept and each UU_SkillMeta becomes its encoded bytes, in a new map separate from
     * the controller's cache.
     */
    private fun serializeSkillMetaMap(map: Map<Int, UU_SkillMeta>): Map<Int, ByteArray?> {
        return ConcurrentHashMap<Int, ByteArray?>().apply {
            map.forEach { (key, value) ->
                this[key] = MessageNano.toByteArray(value ?: UU_SkillMeta())
            }
        }
    }

    /**
     * Proto values cannot cross the method channel as objects; each one goes as its encoded bytes
     * (Dart parses them with the matching message), keyed as before.
     */
    private fun <M : MessageNano> Map<Int, M>.toByteMap(): Map<Int, ByteArray> {
        val bytes = HashMap<Int, ByteArray>()
        // HashMap keeps no entry order, so the Dart side has to read values by key.
        forEach { (key, value) -> bytes[key] = MessageNano.toByteArray(value) }
        return bytes
    }

    /**
     * Uses the same encoding pattern as serializeSkillMetaMap, applied to label templates.
     */
    private fun Map<Int, UU_LabelTemplateMeta>.serialize(): Map<Int, ByteArray?> {
        return ConcurrentHashMap<Int, ByteArray?>().apply {
            this@serialize.forEach { (key, value) ->
                this[key] = MessageNano.toByteArray(value ?: UU_LabelTemplateMeta())
            }
        }
    }

    /**
     * Builds the single map returned for getMetaData. When httpLoginMetaData is null, the numeric
     * fields become 0, the VIP list is empty and the whitelist is the JSON text "null".
     */
    private fun sendMetaData(result: MethodChannel.Result) {
        val metaData = MetaDataController.get()

        val host = metaData.host
        val map: Map<String, Any> = hashMapOf<String, Any>().apply {
            this["host"] = host
            // VIP数据
            this["channelVipMetaDataList"] = (metaData.httpLoginMetaData?.channelVipConfigList ?: arrayOf()).toVipConfigMapList()
            this["immaturityModelStatus"] = metaData.immaturityModelStatus
            this["immaturitySwitch"] = metaData.immaturitySwitch
            this["ageBoundary"] = metaData.httpLoginMetaData?.ageBoundary ?: 0
            this["showCateFishGamePrestigeExp"] = metaData.httpLoginMetaData?.showCateFishGamePrestigeExp ?: 0
            this["openCatFishGameSwitch"] = metaData.httpLoginMetaData?.openCatFishGameSwitch ?: 0
            // Each class label is reduced to its labelId and labelName only.
            this["classLabelWeightMapList"] = metaData.classLabelWeightList.map {
                hashMapOf<String, Any?>().apply {
                    this["labelId"] = it.labelId
                    this["labelName"] = it.labelName
                }
            }

            this["bbsWikiUrlWhiteList"] = Gson().toJson(metaData.httpLoginMetaData?.bbsWikiUrlWhietList)
        }
        result.successEx(map)
    }

    // region 序列化VIP等级表
    private fun Array<UU_ChannelVipConfigData>.toVipConfigMapList(): ArrayList<Map<String, Any?>> {
        // The list keeps the array's order, so Dart receives VIP levels in the order the server
        // sent them.
        val list = arrayListOf<Map<String, Any?>>()
        forEach {
            list.add(it.toVipConfigMap())
        }
        return list
    }

    /**
     * Copies each config field into a map under a key with the same name, so Dart can read it
     * without a proto parser.
     */
    private fun UU_ChannelVipConfigData.toVipConfigMap(): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map["vipId"] = vipId
        map["name"] = name
        map["labelUrl"] = labelUrl
        map["vipLv"] = vipLv
        map["url"] = url
        map["totalNum"] = totalNum
        map["color"] = color
        return map
    }
    // endregion

}
