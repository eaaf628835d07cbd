/*
 * Pages through the user's gashapon win records, publishes them as LiveData and fetches details
 * for any award ids not yet cached in awardInfoMap. loadHistory is the only entry point. The
 * isLoading, offset and reachedEnd fields carry paging state between calls, and a call that starts
 * while another is still running returns at once.
 */
package com.welvevia.gashapon

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rennonix.UU.model.proto.nano.UuActivity
import com.rennonix.happy.hcservice.server.UuActivityServer
import com.rennonix.happy.hcservice.server.UuMagicGiftServer
import com.rennonix.youyou.model.proto.nano.UuCommon
import java.util.concurrent.CopyOnWriteArrayList

class LoveGeneratorHistoryViewModel : ViewModel() {

    /**
     * Stays null until the first loadHistory finishes, and each call assigns it with setValue, so
     * loadHistory has to run on the main thread.
     */
    val gashaponHistory: MutableLiveData<CopyOnWriteArrayList<UuActivity.UU_WinGashaponInfo>?> = MutableLiveData(null)
    /**
     * Keyed by award id and filled only from successful batch replies; it is never cleared, so an
     * id fetched once is not requested again.
     */
    val awardInfoMap = mutableMapOf<Int, UuCommon.UU_MagicGiftAwardInfo>()
    private var isLoading = false
    private var offset = 0
    private var reachedEnd = false
    private val pageSize = 50

    // When isLoadMore is true the history is reloaded from the first page and replaces the current list.
    suspend fun loadHistory(isLoadMore: Boolean = false) {
        if (isLoading) return
        // reachedEnd stops only forward paging, so a reload with isLoadMore true still runs.
        if (reachedEnd && !isLoadMore) return
        isLoading = true
        val rsp = UuActivityServer.getUserGashaponRecordReq(if (isLoadMore) 0 else offset, pageSize)
        if (rsp.baseRsp.ret == 0) {
            // On failure offset and list are kept, so the next call retries the same page.
            offset = rsp.nextOffset
            // A short page marks the end; for example, 12 records against a pageSize of 50 sets
            // reachedEnd.
            reachedEnd = rsp.infoList.size < pageSize
        }
        val awardIds = mutableListOf<Int>()
        for (info in rsp.infoList) {
            for (awardId in info.awardIdList) {
                // Skips ids that are already queued, already cached or zero, so the batch request
                // asks for each missing id once.
                if (awardIds.contains(awardId).not() && awardInfoMap[awardId] == null && awardId.toLong() != 0L)
                    awardIds.add(awardId)
            }
        }
        if (awardIds.isNotEmpty()) {
            val awardRsp = UuMagicGiftServer.batchGetMagicGiftAwardReq(awardIds.toIntArray())
            if (awardRsp != null && awardRsp.baseRsp.ret == 0) {
                for (info in awardRsp.awardInfoList) {
                    awardInfoMap[info.awardId] = info
                }
            }
        }
        val oldList = if (isLoadMore && rsp.baseRsp.ret == 0) CopyOnWriteArrayList() else (gashaponHistory.value ?: CopyOnWriteArrayList())
        // Records whose first award id is missing or zero are left out of the shown list, even
        // though their ids were considered for the award fetch above.
        oldList.addAll(rsp.infoList.filter { it.awardIdList.isNotEmpty() && it.awardIdList[0].toLong() != 0L })
        gashaponHistory.value = oldList
        isLoading = false
    }
}
