/*
 * Loads guardian records for every user on a mic seat, sorts them by guard value from highest to
 * lowest, merges them into the guard list held by ChannelController, and posts the fetched list to
 * guardInfoLiveData. In a joy channel, privacy statuses are fetched first into guardStatusMap, and
 * mergeGuardInfoList reads that map to decide whether a new record may be added. The isLoading
 * flag drops calls to getAllAnchorGuardInfoList while a load is running. checkAnchorLabel and
 * getUserAnchorInfoList are standalone queries that leave the shared list untouched.
 */
package com.welvevia.viewmodel

import androidx.lifecycle.MutableLiveData
import com.welvevia.base.BaseViewModel
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.MicController
import com.rennonix.UU.model.proto.nano.UuAnchorGuard
import com.rennonix.happy.hcservice.server.UuAccountExtraServer
import com.rennonix.happy.hcservice.server.UuAnchorGuardServer
import com.rennonix.happy.hcservice.server.UuNobleServer
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

class RoomGuardViewModel : BaseViewModel() {

    /**
     * Set before the background job starts and cleared in finally, so a failed request still
     * allows the next load.
     */
    private var isLoading = false
    val guardInfoLiveData by lazy {
        MutableLiveData<List<UuAnchorGuard.UU_AnchorGuardInfo>>()
    }

    private val guardInfoBackupLiveData by lazy {
        MutableLiveData<List<UuAnchorGuard.UU_AnchorGuardInfo>>()
    }

    /**
     * Keyed by uid, with the privacy status as the value. Entries are only overwritten, never
     * removed, so a status stays in effect for later loads.
     */
    private val guardStatusMap by lazy {
        ConcurrentHashMap<Int, Int>()
    }

    @JvmName("getGuardStatusMapFn")
    fun getGuardStatusMap(): ConcurrentHashMap<Int, Int> {
        return guardStatusMap
    }

    /**
     * JvmName avoids a JVM signature clash with the getter that Kotlin generates for the public
     * guardInfoLiveData property.
     */
    @JvmName("guardInfoLive")
    fun getGuardInfoLiveData(): MutableLiveData<List<UuAnchorGuard.UU_AnchorGuardInfo>> {
        return guardInfoLiveData
    }
    fun getAllAnchorGuardInfoList() {
        if (isLoading) return
        isLoading = true
        launchBackground {
            try {
            ChannelController.instance.getOnlineFirstPage()

            if(ChannelController.instance.isJoyChannelType) {
                // Only records with authorityType 3 are stored. A nonzero ret leaves the map as it
                // was.
                val batchGetRsp = UuNobleServer.batchGetUserPrivacyAuthorityReq(3)
                if(batchGetRsp.baseRsp.ret == 0) {
                    val privacyList = batchGetRsp.privacyAuthorityList.filter{it.authorityType==3}
                    privacyList.forEach {
                        guardStatusMap[it.uid] = it.status
                    }
                }
            }

            val newGuardInfoList = arrayListOf<UuAnchorGuard.UU_AnchorGuardInfo>()
            // Empty or zero-uid seats are skipped. If no seat qualifies, no request is made, and
            // an empty list is still merged and posted.
            val userIdList = MicController.instance.micInfoList.filterNotNull().filter { it.uid > 0 }.map { it.uid }
            if (userIdList.isNotEmpty()) {
                val rsp = UuAnchorGuardServer.getAnchorGuardInfoListReq(
                    1,
                    userIdList.toIntArray()
                )
                if (rsp.baseRsp.ret == 0) {
                    if (rsp.anchorGuardInfoList.isNotEmpty()) {
                        newGuardInfoList.addAll(rsp.anchorGuardInfoList)
                    }
                }
            }
            // The sort puts the largest guardValue first. For example, values 5, 20, 10 become 20,
            // 10, 5.
            if (newGuardInfoList.size > 1) {
                Collections.sort(newGuardInfoList, AllAnchorGuardValueComparator())
            }
            // The merge runs before posting. The posted list is the freshly fetched one, not the
            // merged shared list.
            mergeGuardInfoList(newGuardInfoList)
            guardInfoLiveData.postValue(newGuardInfoList)
            } finally {
                isLoading = false
            }
        }
    }



    /**
     * Arguments are swapped so the order is descending. Equal values return 0 and keep their
     * relative order, because Collections.sort is stable.
     */
    class AllAnchorGuardValueComparator : Comparator<UuAnchorGuard.UU_AnchorGuardInfo> {
        override fun compare(o1: UuAnchorGuard.UU_AnchorGuardInfo, o2: UuAnchorGuard.UU_AnchorGuardInfo): Int {
            return compareValues(o2.guardValue, o1.guardValue)
        }
    }

    /**
     * Returns true when any label template of the anchor resolves to a template whose id equals
     * anchorGuardUserLabelId. When login metadata is missing, the id compared against is 0. Only
     * the first userLabel entry is inspected.
     */
    suspend fun checkAnchorLabel(anchorUid:Int):Boolean {
        // 当前是否写了守护分类的标签
        val httpMeta = MetaDataController.instance.httpLoginMetaData
        val labelTemplateId = httpMeta?.anchorGuardUserLabelId ?: 0
        val userLabelTemplateMap = MetaDataController.instance.labelTemplateMetaData

        val rsp = UuAccountExtraServer.getUserLabelListReq(intArrayOf(anchorUid))
        if (rsp.baseRsp.ret == 0 && rsp.userLabelList.isNotEmpty()) {
            val userLabel = rsp.userLabelList[0]
            if (userLabel.labelTemplateIdList.isNotEmpty()) {
                userLabel.labelTemplateIdList.forEach { tID ->
                    val templateInfo = userLabelTemplateMap[tID]
                    if (templateInfo != null && templateInfo.labelTemplateId == labelTemplateId) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Records are matched on the anchorUid and guarderUid pair. A match is updated in place. An
     * unmatched record is dropped when its anchor's status is 1 and appended otherwise.
     */
    fun mergeGuardInfoList(infoList:List<UuAnchorGuard.UU_AnchorGuardInfo>) {
        infoList.forEach { info ->
            val found = ChannelController.instance.getGuardInfoList().find {
                it.anchorUid  == info.anchorUid && it.guarderUid == info.guarderUid
            }
            val status = guardStatusMap[info.anchorUid]
            if(found != null || status == 1) {
                found?.let {
                    it.anchorGuardLevel = info.anchorGuardLevel
                    it.guardBeginAt = info.guardBeginAt
                    it.guardExpiredAt = info.guardExpiredAt
                    it.guardValue = info.guardValue
                }
            } else {
                ChannelController.instance.getGuardInfoList().add(info)
            }
        }
        val resultInfoList = arrayListOf<UuAnchorGuard.UU_AnchorGuardInfo>()
        resultInfoList.addAll(ChannelController.instance.getGuardInfoList())
        if (resultInfoList.size > 1) {
            Collections.sort(resultInfoList, GuardValueComparator())
        }
        // The list returned by getGuardInfoList is rewritten in place with the sorted copy rather
        // than replaced.
        ChannelController.instance.getGuardInfoList().clear()
        ChannelController.instance.getGuardInfoList().addAll(resultInfoList)
    }

    /**
     * A failed or empty response yields an empty list.
     */
    suspend fun getUserAnchorInfoList(userId:Int):List<UuAnchorGuard.UU_AnchorGuardInfo> {
        val rsp = UuAnchorGuardServer.getAnchorGuardInfoListReq(
            1,
            intArrayOf(userId)
        )

        val userInfoList = mutableListOf<UuAnchorGuard.UU_AnchorGuardInfo>()
        if (rsp.baseRsp.ret == 0 && rsp.anchorGuardInfoList.isNotEmpty()) {
            userInfoList.addAll(rsp.anchorGuardInfoList);
        }
        return userInfoList

    }

    /**
     * Same descending guardValue ordering as AllAnchorGuardValueComparator, used for the merged
     * shared list.
     */
    class GuardValueComparator : Comparator<UuAnchorGuard.UU_AnchorGuardInfo> {
        override fun compare(o1: UuAnchorGuard.UU_AnchorGuardInfo, o2: UuAnchorGuard.UU_AnchorGuardInfo): Int {
            return compareValues(o2.guardValue, o1.guardValue)
        }
    }


}
