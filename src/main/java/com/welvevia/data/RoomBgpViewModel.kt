/*
 * Picks the background to show in a channel room. reqRoomBgp and reqGlobalBgp each start a
 * background request and keep its Job. On success, the requests fill a template-to-background map
 * and two per-channel-type maps of server-wide defaults. suspendGetApplyingBgp first joins any
 * unfinished request. It then prefers a server-wide default for the current channel type and
 * otherwise looks up the room template's applied background.
 */
package com.welvevia.data

import androidx.lifecycle.ViewModel
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hcservice.server.UuChannelServer
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_ChannelBgpInfo
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

/**
 * 厅背景相关viewModel
 */
class RoomBgpViewModel : ViewModel() {

    // 网络请求
    private var globalBgpJob: Job? = null
    /**
     * Set by reqRoomBgp and cleared by waitTemplateToBgpReq once that wait has joined it.
     */
    private var templateToBgpJob: Job? = null

    /**
     * 模板id 与 背景id 的对应关系
     */
    var templateToBgp: Map<Int, Int> = mutableMapOf()

    /**
     * 全服默认背景
     */
    private val globalBgpParty = ConcurrentHashMap<Int, UU_ChannelBgpInfo>()
    private val globalBgpJoy = ConcurrentHashMap<Int, UU_ChannelBgpInfo>()

    /**
     * 当前工作使用的视频地址
     */
    var currentPlayUrl: String = ""

    /**
     * 请求板式频道 bgp
     */
    suspend fun reqRoomBgp() {
        withMain {
            templateToBgpJob = launch {
                val rsp = UuChannelServer.getChannelApplyBgpReq()
                // Only a zero ret replaces templateToBgp; on failure or a null map the previous
                // mapping stays in place.
                if (rsp.baseRsp.ret == 0) {
                    val temp = rsp.templateToBgp
                    if (temp != null) templateToBgp = temp
                }
            }
        }
    }

    /**
     * 等待请求完成
     */
    suspend fun waitTemplateToBgpReq() {
        // A job that has already completed is left non-null, so later calls skip straight past
        // this check.
        if (templateToBgpJob != null && !templateToBgpJob!!.isCompleted) {
            templateToBgpJob?.join()
            templateToBgpJob = null
        }
    }

    suspend fun reqGlobalBgp() {
        withMain {
            globalBgpJob = launch {
                val rsp = UuChannelServer.getGlobalChannelBgpInfoReq()
                if (rsp.baseRsp.ret == 0) {
                    // Both maps are cleared only on success, so a failed request keeps the
                    // previous defaults.
                    globalBgpParty.clear()
                    globalBgpJoy.clear()
                    // If several items of one type list the same template id, the last one wins;
                    // types other than 0 and 1 are ignored.
                    rsp.infoList.forEach { item ->
                        // channelType 1 为娱乐频道
                        if (item.channelType == 1) {
                            item.gameTemplateIdList.forEach { id ->
                                globalBgpJoy[id] = item.channelBgpInfo
                            }
                        }
                        // channelType 0 为派对频道
                        if (item.channelType == 0) {
                            item.gameTemplateIdList.forEach { id ->
                                globalBgpParty[id] = item.channelBgpInfo
                            }
                        }
                    }
                }
            }
        }
    }

    suspend fun waitGlobalBgpReq() {
        if (globalBgpJob != null && !globalBgpJob!!.isCompleted) {
            globalBgpJob?.join()
            globalBgpJob = null
        }
    }

    /**
     * The joy type is tested first; any other channel type gets null, which sends the caller to
     * the template lookup.
     */
    private fun getGlobalBgp(gameTemplateId: Int) : UU_ChannelBgpInfo? {
        return when {
            ChannelController.getInstance().isJoyChannelType() -> globalBgpJoy[gameTemplateId]
            ChannelController.getInstance().isPersonChannelType -> globalBgpParty[gameTemplateId]
            else -> null
        }
    }

    /**
     * 根据当前频道数据 获取应该拉的背景流的 url
     * 1、全服默认有配置的 优先使用全服默认
     * 2、否则按当前模板申请的背景拉取
     *
     */
    suspend fun suspendGetApplyingBgp(gameTemplateId: Int) : UU_ChannelBgpInfo? {
        // 1、等待请求
        waitTemplateToBgpReq()
        // Both waits run before any lookup, so the maps reflect every request already started.
        waitGlobalBgpReq()
        // 2、凡是全服默认有的都拉全服默认
        getGlobalBgp(gameTemplateId)?.run {
            // Example: in a person-type channel with a party default stored under id 5, passing 5
            // returns that default without consulting templateToBgp.
            return this
        }
        // 3、看看有没有申请对应后台
        return MetaDataController.getInstance().getChannelBgpInfoById(
            ChannelController.getInstance().getRoomTemplateId(),
            templateToBgp[ChannelController.getInstance().getRoomTemplateId()],
            true
        )
    }

    /**
     * 获取频道background信息
     */
    suspend fun getChannelBgpInfo() = MetaDataController.getInstance().getChannelBgpInfoById(
        ChannelController.getInstance().getRoomTemplateId(),
        templateToBgp[ChannelController.getInstance().getRoomTemplateId()],
        true
    )
}
