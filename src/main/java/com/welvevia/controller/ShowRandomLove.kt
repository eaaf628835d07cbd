/*
 * Fills the caller's list with up to seven random-lover beans for the user's sex, then publishes a
 * deduplicated copy to showRandomLoveBeans. For each timbre type it prefers beans outside
 * hisRandomLoveBeans that checkPicOrVoiceShowHis rejects, and it records each pick in that
 * history.
 */
package com.welvevia.controller

import com.welvevia.config.RandomLoveShowBean
import com.rennonix.UU.model.proto.nano.UuRandomLover
import com.rennonix.happy.hclibrary.common.SDLog

suspend fun MetaDataController.showRandomLove(rsp: UuRandomLover.UU_GetTimbreTypeInfoRsp, list: MutableList<RandomLoveShowBean>): Boolean {
    val sex = UserController.getInstance().getRandomLoverSex()
    // The loop adds at most one bean per id, so three matching ids give at most three beans before
    // randomData runs.
    val ridArray = rsp.timbreTypeInfoList.filter { it.timbreTypeSex == sex }.map { it.timbreTypeId }
    ridArray.forEach { rid ->
        if (list.size < 7) {
            var get = randomLoveBeans.firstOrNull {
                it != null && it.timbreTypeId == rid && !hisRandomLoveBeans.contains(it) && !checkPicOrVoiceShowHis(it)
            }
            if (get == null) {
                get = randomLoveBeans.firstOrNull { it != null && it.timbreTypeId == rid && !hisRandomLoveBeans.contains(it) }
            }
            if (get != null) {
                list.add(get)
                SDLog.d(TAG, "ShowRandomLove showPicUrl ${get.showPicUrl}")
                hisRandomLoveBeans.add(get)
            }
        }
    }
    randomData(sex, list, ridArray)
    // If the list is still short but at least seven beans exist, history resets to the current
    // picks so earlier beans become eligible again.
    if (list.size < 7 && randomLoveBeans.size >= 7) {
        hisRandomLoveBeans.clear()
        hisRandomLoveBeans.addAll(list)
        randomData(sex, list, ridArray)
    }
    // The HashSet drops duplicates but does not keep the list's order.
    val setList = HashSet<RandomLoveShowBean>()
    setList.addAll(list)
    showRandomLoveBeans.clear()
    return showRandomLoveBeans.addAll(setList)
}
