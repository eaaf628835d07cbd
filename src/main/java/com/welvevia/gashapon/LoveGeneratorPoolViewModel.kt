/*
 * Loads one award pool and publishes its awards in descending seq order. loadAwards requests the
 * pools, takes only the first one and batch-fetches details for its award ids. A null reply, a
 * nonzero ret or an empty pool list ends the call and leaves awards unchanged.
 */
package com.welvevia.gashapon

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rennonix.happy.hcservice.server.UuMagicGiftServer
import com.rennonix.youyou.model.proto.nano.UuCommon

class LoveGeneratorPoolViewModel : ViewModel() {

    /**
     * Stays null until a load returns at least one award; only loadAwards sets it, through
     * setValue, so it must run on the main thread.
     */
    var awards: MutableLiveData<MutableList<UuCommon.UU_MagicGiftAwardInfo>?> = MutableLiveData(null)
        private set

    suspend fun loadAwards() {
        val rsp = UuMagicGiftServer.getMagicGiftAwardPoolReq(5, longArrayOf()) ?: return
        if (rsp.baseRsp.ret != 0) {
            return
        }
        val poolList = rsp.poolInfoList
        if (poolList.isEmpty()) {
            return
        }
        val pool = rsp.poolInfoList[0]
        val awardIds = pool.awardIdList
        val awardRsp = UuMagicGiftServer.batchGetMagicGiftAwardReq(awardIds) ?: return
        if (awardRsp.baseRsp.ret != 0) {
            return
        }
        if (awardRsp.awardInfoList != null && awardRsp.awardInfoList.isNotEmpty()) {
            val list: MutableList<UuCommon.UU_MagicGiftAwardInfo> = mutableListOf()
            list.addAll(awardRsp.awardInfoList.sortedWith(SeqComparator()))
            awards.value = list
        }
    }

    // Orders awards by descending seq.
    private class SeqComparator<T>: Comparator<T> {

        override fun compare(p0: T?, p1: T?): Int {
            // Passing p1 before p0 reverses the natural order, so seq 3 sorts ahead of seq 1; any
            // element that is not a UU_MagicGiftAwardInfo throws ClassCastException.
            return compareValues(((p1) as UuCommon.UU_MagicGiftAwardInfo).seq, ((p0) as UuCommon.UU_MagicGiftAwardInfo).seq)
        }
    }

}
