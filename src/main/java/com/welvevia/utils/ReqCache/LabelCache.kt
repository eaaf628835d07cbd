/*
 * Caches each uid's personal label list in a map shared by the whole process, and fills it from
 * one batch server request run through withMain. loadLabels finds the uids that have no entry yet.
 * If any are missing, or caching is turned off, it sends the request and stores each returned
 * entry under its uid. It then builds the result by reading the map again. clearSelfLabels removes
 * the current user's entry so that the next load asks the server again.
 */
package com.welvevia.utils.ReqCache

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.controller.UserController
import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.happy.hcservice.server.UuAccountServer
import com.rennonix.happy.hclibrary.base.view.withMain
import java.util.concurrent.ConcurrentHashMap

object LabelCache {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    val labelMap = ConcurrentHashMap<Int, UuAccount.UU_PersonalLabelIdList>()

    suspend fun loadLabels(uidList: IntArray, reserved: Boolean = false, isUseCache: Boolean = true, reserved2: Int = 0): List<UuAccount.UU_PersonalLabelIdList>? {
        val proxyResult = PatchProxy.proxy(arrayOf(uidList, reserved, isUseCache, reserved2), this, changeQuickRedirect, false, 22716, arrayOf(IntArray::class.java, Boolean::class.java, Boolean::class.java, Int::class.java), Any::class.java)
        if (proxyResult.isSupported) {
            return proxyResult.result as List<UuAccount.UU_PersonalLabelIdList>?
        }
        // The result follows the order of uidList, and uids with no stored or returned entry are
        // left out, so the list can be shorter than the input; for example, uids [5, 7] where only
        // 7 comes back gives a single item.
        return withMain {
            val result = arrayListOf<UuAccount.UU_PersonalLabelIdList>()
            var fetchList: MutableList<Int> = arrayListOf()
            uidList.forEach {
                if (labelMap[it] == null) {
                    fetchList.add(it)
                }
            }
            // With caching off, every uid counts as missing, so the request is sent even when all
            // entries are already stored.
            if (!isUseCache) {
                fetchList = uidList.toMutableList()
            }
            if (fetchList.isNotEmpty()) {
                val rsp = UuAccountServer.batchGetUserPersonalLabelReq(uidList)
                if (rsp.baseRsp.ret != 0) {
                    // A nonzero ret returns null instead of an empty list, so a failed request can
                    // be told apart from uids that have no labels.
                    return@withMain null
                }
                rsp?.userLabelIdList?.forEach {
                    labelMap[it.uid] = it
                }
            }
            uidList.forEach {
                labelMap[it]?.let { labels ->
                    result.add(labels)
                }
            }
            return@withMain result
        }
    }

    fun clearSelfLabels() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 22717, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        UserController.getInstance().userInfo?.let {
            labelMap.remove(it.uid)
        }
    }
}
