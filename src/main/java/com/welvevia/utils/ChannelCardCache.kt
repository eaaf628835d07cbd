/*
 * Caches per-user room card levels and per-channel identity card levels in memory, plus identity
 * card metadata keyed by level, and builds resource URLs through addHost. fetchIdentityCards loads
 * the metadata and the current user's identity cards in a launchIO coroutine and skips the request
 * once a load has succeeded. clearAllCaches resets that state so the next call fetches again.
 * requestUserRoomCards drops robot uids, splits the rest into batches of 200 and launches
 * loadUserRoomCardLevels for each batch, which writes levels only if the channel is still current.
 * The level maps are ConcurrentHashMaps, written from launched coroutines and exposed directly by
 * the getters.
 */
package com.welvevia.utils

import com.tencent.mars.xlog.Log
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.rennonix.UU.model.proto.nano.UuAccountExtra
import com.rennonix.happy.hclibrary.base.view.launchIO
import com.rennonix.happy.hcservice.server.UuAccountExtraServer
import kotlinx.coroutines.Job
import java.util.concurrent.ConcurrentHashMap

object ChannelCardCache {
    private const val TAG = "VipUtils"

    val instance: ChannelCardCache
        get() = this

    /** 房间卡等级 <uid, level> */
    private var roomCardLevels: ConcurrentHashMap<Int, Int> = ConcurrentHashMap()

    /** key: channelId value:level*/
    private var identityCardLevels: ConcurrentHashMap<Int, Int> = ConcurrentHashMap()

    /**
     * Set true only after a successful identity-card response; while it is true,
     * fetchIdentityCards returns null without making a request.
     */
    private var identityCardLoaded = false

    // 身份卡名字缓存 <level>, filled by fetchIdentityCards
    private var roomCardMetaInfos: Map<Int, UuAccountExtra.UU_ChannelIdentityCardMetaInfo> = emptyMap()

    /**
     * Returns the live map, not a copy, so callers see later writes and clears.
     */
    fun getRoomCardLevels() = roomCardLevels
    fun getIdentityCardLevels() = identityCardLevels

    /**
     * 获取身份卡等级
     */
    fun fetchIdentityCards(): Job? {
        if (identityCardLoaded) {
            return null
        }
        return launchIO {
            // The metadata is replaced even when the user is null or the card request fails, so
            // names can be available without any levels.
            roomCardMetaInfos = MetaDataController.getInstance().getRoomCardMateInfo().associateBy { it.identityCardLevel }
            val user = UserController.getInstance().getUserInfo()
            // With no user info nothing is requested and identityCardLoaded stays false, so a
            // later call retries.
            user?.let { userInfo ->
                val rsp = UuAccountExtraServer.getChannelIdentityCardListReq(userInfo.uid)
                if (rsp.baseRsp.ret == 0) {
                    identityCardLoaded = true
                    // Entries are merged into the existing map; channels absent from the response
                    // keep their old levels until clearAllCaches.
                    rsp.channelIdentityCardList.forEach {
                        identityCardLevels[it.channelId]= it.identityCardLevel
                    }
                }else{
                    identityCardLoaded=false
                }
            }
        }
    }


    /**
     * 获得状态icon链接
     */
    fun getStatusIconUrl(statusLevel: Int): String {
        return addHost("sd_app_res/room/room_card/icon_status/icon_status_${statusLevel}.png")
    }

    /**
     * 获得等级icon链接
     */
    fun getIconUrl(level: Int): String {
        return addHost("sd_app_res/room/room_card/icon/icon_$level.png")
    }

    /**
     * 获取状态特效Lottie
     */
    fun getRoomStatusLottieUrl(statusLevel: Int): String {
        return addHost("sd_app_res/room/room_card/room_status_lottie/room_status_lottie_${statusLevel}.zip")
    }

    fun getIdentityCardName(level: Int): String {
        // Falls back to the generic label when the metadata is not loaded yet or the level has no
        // entry.
        return roomCardMetaInfos[level]?.identityCardName ?: "身份卡"
    }

    fun getIdentityCardMetaInfo(level: Int): UuAccountExtra.UU_ChannelIdentityCardMetaInfo?{
        return roomCardMetaInfos[level]
    }

    /**
     * 更新个人信息中房间卡的等级
     */
    fun updateRoomCardLevel(uid: Int, level: Int) {
        val oldLevel = roomCardLevels[uid]
        Log.i(TAG, "update Room Card user:$uid old:$oldLevel new:$level")
        // Example: stored 3 and new 2 keeps 3; stored 3 and new 5 writes 5; with no entry, any
        // level is written.
        if (oldLevel == null || (oldLevel < level)) { // 不允许等级下降
            roomCardLevels[uid] = level
        }
    }

    /**
     * 批量获取个人相关的等级
     */
    fun requestUserRoomCards(ids: IntArray, channelId: Long) {
        // 过滤出uid里面的人类
        val humanUids = mutableListOf<Int>()
        ids.forEach { uid->
            if(!ChannelController.getInstance().isRobot(uid)){
                humanUids.add(uid)
            }
        }

        if (humanUids.isEmpty()) {
            return
        }
        val bacthCount = 200  // 一次性最多处理的人数
        var index = 0
        while (index < humanUids.size) {
            // Example: 450 humans give slices 0-199, 200-399 and 400-449, each launched as its own
            // coroutine, so the batches may finish in any order.
            val partUids = if (humanUids.size > index + bacthCount) {
                humanUids.subList(index, index + bacthCount).toIntArray()
            } else {
                humanUids.subList(index, humanUids.size).toIntArray()
            }
            Log.d(TAG, "reqUserRoomCard(${partUids.contentToString()},$channelId)")
            launchIO { loadUserRoomCardLevels(partUids, channelId) }
            index += bacthCount
        }
    }

    /**
     * 远程获取每个uid的房间卡等级
     */
    private suspend fun loadUserRoomCardLevels(uids: IntArray, channelId: Long) {
        val rsp = UuAccountExtraServer.getChannelUserExtraInfoByUidListReq(uids)
        if (rsp.baseRsp.ret == 0) {
            // 防止切台后有一定概率去设置上一个台的数据
            if (channelId != ChannelController.getInstance().getChannelId().toLong()) return
            val userExtraInfoList = rsp.channelUserExtraInfoList.toMutableList()
            val map = HashMap<Int, UuAccountExtra.UU_ChannelUserExtraInfo>(userExtraInfoList.size)
            userExtraInfoList.forEach {
                map[it.uid] = it
            }
            // Requested uids missing from the response are set to 0, which, unlike
            // updateRoomCardLevel, can lower a stored level.
            uids.forEach {
                val userExtra = map[it]
                if (userExtra != null) {
                    roomCardLevels[it] = userExtra.level
                } else {
                    roomCardLevels[it] = 0
                }
            }
        }
    }

    /**
     * 只清除房间卡等级
     */
    fun clearRoomCardLevels() {
        Log.i(TAG, "clearCache")
        roomCardLevels.clear()
    }


    /**
     * 全部清除
     */
    fun clearAllCaches() {
        clearRoomCardLevels()
        identityCardLevels.clear()
        // Resetting the flag lets the next fetchIdentityCards call reload; roomCardMetaInfos is
        // kept.
        identityCardLoaded = false
    }
}
