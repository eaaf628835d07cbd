/*
 * Fetches the entertainment-zone battle banners, resolves both channels of each battle through one
 * batch lookup, sorts the banners by combined battle value and publishes them through bannerList.
 * getAmusePkTabObInfo is the single fetch path; startPolling repeats it from a Timer thread every
 * 60 seconds and stopPolling cancels that. The volatile isLoading flag makes a fetch return at
 * once while another is marked as running. channelInfoMap lives as long as the view model and only
 * gains entries, so channels resolved by earlier fetches can still be attached when a later lookup
 * fails.
 */
package com.welvevia.viewmodel

import androidx.lifecycle.MutableLiveData
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.base.BaseViewModel
import com.welvevia.data.AmusePKBannerModel
import com.welvevia.view.homePage.entertainment.AmusePKBannerCell
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hcservice.server.UuBattleServer
import com.rennonix.happy.hcservice.server.UuChannelServer
import com.rennonix.youyou.model.proto.nano.UuCommon
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ConcurrentHashMap

/**
 * 嗨派专区ViewModel
 */
class AmusePKZoneViewModel : BaseViewModel() {
    /**
     * Log tag for every SDLog call in this class.
     */
    private val TAG = "AmusePKBannerCell"

    // region 成员
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Both are replaced on each startPolling call, because a cancelled Timer cannot be scheduled
     * again.
     */
    private var timer: Timer? = null
    private var timerTask: TimerTask? = null
    /**
     * Written inside the background fetch and read by later fetches, which may start from the
     * Timer thread or the caller's thread.
     */
    @Volatile
    var isLoading: Boolean = false


    // 构造频道信息缓存
    val channelInfoMap = ConcurrentHashMap<Int, UuCommon.UU_ChannelLite>()

    // endregion

    // region 公共变量
    val bannerList = MutableLiveData<List<AmusePKBannerModel>>()

    /** Same as [bannerList]. */
    @JvmName("bannerListLive")
    fun getBannerList(): MutableLiveData<List<AmusePKBannerModel>> = bannerList
    // endregion

    // region 逻辑代码

    fun getAmusePkTabObInfo() {
        // When a Robust patch handles this method, the fetch below is skipped entirely.
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                37750,
                arrayOf(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The body is a suspend block, which lets it call updateChannelInfo; results leave it only
        // through postValue, which may be called off the main thread.
        launchBackground {
            // A skipped fetch posts nothing, so observers keep whatever list was last published.
            if (isLoading) {
                return@launchBackground
            }
            isLoading = true
            val tempList = ArrayList<AmusePKBannerModel>()
            val channelLists = ArrayList<Int>()
            // 拉取嗨派数据
            val response = UuBattleServer.getJoyTabObInfoReq(intArrayOf(1))
            // On a missing or failed response an empty list is still posted, so observers clear
            // the banners instead of showing stale ones.
            if (response == null || response.baseRsp.ret != 0) {
                bannerList.postValue(tempList)
                isLoading = false
                return@launchBackground
            }
            if (response.tabObInfoList.isEmpty()) {
                bannerList.postValue(tempList)
                isLoading = false
                return@launchBackground
            }
            // Only entries whose tabObInfoType is 1 become banners.
            val battleList = response.tabObInfoList.filter {
                it.tabObInfoType == 1
            }
            SDLog.i(TAG, "tabObInfoList size ${battleList.size}")
            if (battleList.isEmpty()) {
                bannerList.postValue(tempList)
                isLoading = false
                return@launchBackground
            }

            // Entries without battle info are skipped, so tempList can be shorter than battleList;
            // channelLists holds two ids per kept banner and may contain duplicates.
            battleList.forEach { battleInfo ->
                val bannerInfo = battleInfo.joyTabObBattleInfo ?: return@forEach
                channelLists.add(bannerInfo.firstChannelId)
                channelLists.add(bannerInfo.secondChannelId)
                tempList.add(
                    AmusePKBannerModel(
                        firstChannelId = bannerInfo.firstChannelId,
                        firstChannelBattleValue = bannerInfo.firstChannelBattleValue,
                        secondChannelId = bannerInfo.secondChannelId,
                        secondChannelBattleValue = bannerInfo.secondChannelBattleValue
                    )
                )
            }

            SDLog.i(TAG, "Joy_Battle channelList: ${channelLists.toIntArray()}")
            // Waits for the batch lookup so the map is filled before channel info is attached
            // below.
            updateChannelInfo(channelLists)
            // A channel that was never resolved, in this or an earlier fetch, leaves its info
            // field null.
            tempList.forEach {
                it.apply {
                    firstChannelInfo = channelInfoMap[firstChannelId]
                    secondChannelInfo = channelInfoMap[secondChannelId]
                }
            }
            if (tempList.size > 1) {
                // Sorts tempList in place, largest combined battle value first.
                tempList.sortWith(AmusePKBannerComparator())
            }
            bannerList.postValue(tempList)
            isLoading = false
        }
    }

    /**
     * Merges the looked-up channels into channelInfoMap, keyed by channel id, only when the
     * response succeeded and is non-empty; on failure the map is left as it was, and entries are
     * never removed.
     */
    private suspend fun updateChannelInfo(channelList: List<Int>) {
        val chanelInfo = UuChannelServer.batchGetChannelLiteReq(channelList.toIntArray())
        if (chanelInfo.baseRsp.ret == 0 && chanelInfo.channelLiteList.isNotEmpty()) {
            chanelInfo.channelLiteList.forEach {
                channelInfoMap[it.channelId] = it
            }

            SDLog.i(
                TAG,
                "updateChannelInfo size: ${chanelInfo.channelLiteList.size}"
            )

        } else {
            SDLog.i(TAG, "updateChannelInfo Error")
        }
    }

    // 轮询每60秒刷新一次
    fun startPolling() {
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                37752,
                arrayOf(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Cancelling first keeps repeated startPolling calls from leaving two timers running.
        timerTask?.cancel()
        timer?.cancel()
        timer = Timer()
        timerTask = object : TimerTask() {
            override fun run() {
                // The timer callback has its own Robust check, separate from startPolling's.
                if (PatchProxy.proxy(
                        arrayOf(),
                        this,
                        changeQuickRedirect,
                        false,
                        37758,
                        arrayOf(),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                // Runs on the Timer thread; if the previous fetch is still marked loading, this
                // tick does nothing.
                getAmusePkTabObInfo()
            }
        }
        // The first run comes only after 60000 ms, so startPolling does not fetch immediately;
        // callers needing data at once call getAmusePkTabObInfo themselves.
        timer?.schedule(timerTask, 60000, 60000)
    }

    fun stopPolling() {
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                37753,
                arrayOf(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // A fetch already launched keeps running and will still post its result; the cancelled
        // objects stay in the fields until startPolling replaces them.
        timerTask?.cancel()
        timer?.cancel()
    }
    // endregion

}
