/*
 * Loads a user's channel VIP packages through ChannelController on an IO coroutine scope and
 * exposes them as LiveData: the current VIP info, the owned or unexpired list, and optionally the
 * expired list. getVipBagBase must run first, because it stores uid and fetches the first pages.
 * It also resolves a name for every channel id seen into channelNames, then sets the LiveData on
 * the main thread and invokes the callback. loadMoreOwnVip and loadMoreOverdue page onward from
 * the current list size, fetch names only for unseen channels, and post merged lists deduplicated
 * by channelId, until the server reports the end.
 */
package com.welvevia.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welvevia.controller.ChannelController
import com.rennonix.team.model.proto.nano.UuChannel
import com.rennonix.youyou.model.proto.nano.UuCommon
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChannelVipPackageViewModel : ViewModel(), CoroutineScope {

    /**
     * The class is its own CoroutineScope over this IO scope, so each launch here runs the
     * blocking controller requests off the main thread until onCleared cancels it.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    var vipInfo = MutableLiveData<UuCommon.UU_ChannelVipUser>()
    var ownVipList: MutableLiveData<MutableList<UuCommon.UU_ChannelVipUser>> = MutableLiveData(ArrayList())
    var overdueVipList: MutableLiveData<MutableList<UuCommon.UU_ChannelVipUser>> = MutableLiveData(ArrayList())
    /**
     * A concurrent map, because it is cleared on the calling thread and filled from IO coroutines.
     */
    val channelNames = ConcurrentHashMap<Int, String>()

    /** Same as [channelNames] (channel id to name). */
    @JvmName("channelNamesMap")
    fun getChannelNames(): ConcurrentHashMap<Int, String> = channelNames
    private val pageSize = 10
    /**
     * Copied from the server's isAllEnd; once true, loadMoreOwnVip returns without a request.
     */
    var ownAllEnd = false
    var overdueAllEnd = false
    /**
     * Set on the main thread only after the first load has assigned every LiveData.
     */
    var dataLoaded = false
    /**
     * Stored inside the getVipBagBase coroutine and reused by both loadMore methods, which send 0
     * if no base load has set it.
     */
    var uid = 0


    /**
     * 获取会员包基本数据
     * @param uid Int
     * @param isReqOverDure Boolean//是否加载 已过期的数据
     * @param result Function0<Unit> 加载完成后的回调
     */
    fun getVipBagBase(uid: Int, isReqOverDure: Boolean, result: () -> Unit) {
        // Cleared before launching, so names from an earlier load are gone until the batch name
        // request refills the map.
        channelNames.clear()
        launch {
            this@ChannelVipPackageViewModel.uid = uid
            val currentRsp = ChannelController.getInstance().reqGetChannelVipBagBaseReq(this@ChannelVipPackageViewModel.uid)
            val ownRsp =
                    ChannelController.getInstance().reqGetChannelVipBagHasListReq(this@ChannelVipPackageViewModel.uid, 0, pageSize)
            // 是否需要获取过期数据
            var overdueRsp: UuChannel.UU_GetChannelVipBagExpireListRsp? = null
            // When false, overdueRsp stays null, so overdueVipList and overdueAllEnd keep their
            // earlier values.
            if (isReqOverDure) {
                overdueRsp = ChannelController.getInstance().reqGetChannelVipBagExpireListReq(this@ChannelVipPackageViewModel.uid, 0, pageSize)
            }
            // 统统频道id
            val channelIds = ArrayList<Int>()
            // Gathers ids from all three responses, each once: top info with channels 3 and 5 plus
            // an own list with 5 and 7 gives [3, 5, 7] for one batch call.
            currentRsp?.topVipInfo?.forEach {
                if (channelIds.contains(it.channelId).not()) {
                    channelIds.add(it.channelId)
                }
            }
            ownRsp?.vipList?.forEach {
                if (channelIds.contains(it.channelId).not()) {
                    channelIds.add(it.channelId)
                }
            }
            overdueRsp?.vipList?.forEach {
                if (channelIds.contains(it.channelId).not()) {
                    channelIds.add(it.channelId)
                }
            }
            // The name request is skipped when no channel ids were collected.
            if (channelIds.size > 0) {
                val channelNameRsp =
                        ChannelController.getInstance().reqBatchGetChannelLiteReq(channelIds)
                channelNameRsp.channelLiteList?.forEach {
                    channelNames[it.channelId] = it.channelName
                }
            }
            ownAllEnd = ownRsp.isAllEnd
            // LiveData.value must be set on the main thread, and result runs only after every
            // value is assigned.
            withContext(Dispatchers.Main) {
                vipInfo.value = currentRsp.vipInfo
                ownVipList.value = ownRsp.vipList.toMutableList()
                overdueRsp?.let {
                    overdueAllEnd = it.isAllEnd
                    overdueVipList.value = it.vipList.toMutableList()
                }
                dataLoaded = true
                result()
            }
        }
    }

    /**
     * 加载自己会员包拥有或者未过期的数据
     */
    fun loadMoreOwnVip() {
        launch {
            // The offset is the number of items already loaded, so with 10 items the next page is
            // requested from offset 10.
            val curentOffset = ownVipList.value?.size ?: 0
            if (ownAllEnd) return@launch
            val ownRsp = ChannelController.getInstance().reqGetChannelVipBagHasListReq(uid, curentOffset, pageSize)
            // 统统频道id
            val channelIds = ArrayList<Int>()
            ownRsp.vipList?.forEach {
                // Ids already in channelNames are skipped, so only new channels are named.
                if (channelIds.contains(it.channelId).not() && channelNames.containsKey(it.channelId).not()) {
                    channelIds.add(it.channelId)
                }
            }
            if (channelIds.size > 0) {
                val channelNameRsp =
                        ChannelController.getInstance().reqBatchGetChannelLiteReq(channelIds)
                channelNameRsp.channelLiteList?.forEach {
                    channelNames[it.channelId] = it.channelName
                }
            }
            ownAllEnd = ownRsp.isAllEnd
            // A copy of the existing list is appended to, then distinctBy keeps the first entry per
            // channelId. For example, 10 loaded plus a page of 10 sharing 2 channels posts 18
            // items.
            ownVipList.postValue(ArrayList<UuCommon.UU_ChannelVipUser>(ownVipList.value ?: ArrayList()).apply {
                addAll(ownRsp.vipList.toMutableList())
            }.distinctBy { it.channelId }.toMutableList())
        }

    }

    /**
     * 加载已过期的数据
     */
    fun loadMoreOverdue() {
        // Unlike loadMoreOwnVip, the offset is read on the calling thread before launching.
        val curentOffset = overdueVipList.value?.size ?: 0
        launch {
            if (overdueAllEnd) return@launch
            // A null response ends the coroutine with nothing changed, and overdueAllEnd stays
            // false, so a later call can retry.
            val overdueRsp = ChannelController.getInstance().reqGetChannelVipBagExpireListReq(uid, curentOffset, pageSize)
                    ?: return@launch
            // 统统频道id
            val channelIds = ArrayList<Int>()
            overdueRsp.vipList?.forEach {
                if (channelIds.contains(it.channelId).not() && channelNames.containsKey(it.channelId).not()) {
                    channelIds.add(it.channelId)
                }
            }
            if (channelIds.size > 0) {
                val channelNameRsp =
                        ChannelController.getInstance().reqBatchGetChannelLiteReq(channelIds)
                channelNameRsp.channelLiteList?.forEach {
                    channelNames[it.channelId] = it.channelName
                }
            }
            overdueAllEnd = overdueRsp.isAllEnd
            // 更新数据
            overdueVipList.postValue(ArrayList<UuCommon.UU_ChannelVipUser>(overdueVipList.value ?: ArrayList()).apply {
                addAll(overdueRsp.vipList.toMutableList())
            }.distinctBy { it.channelId }.toMutableList())
        }
    }

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun onCleared() {
        super.onCleared()
        // Cancelling stops in-flight loads, and any later launch on this scope does nothing.
        scope.cancel()
    }
}
