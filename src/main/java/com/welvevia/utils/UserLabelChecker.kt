/*
 * Decides whether the user label fetched from the server by id carries a label template whose
 * metadata has a given template id. hasLabelTemplate fixes that id at 3. matchesUserLabel fetches
 * the label, optionally caches the returned list, then checks the label's template ids against
 * MetaDataController's label template metadata.
 */
package com.welvevia.utils

import com.meituan.robust.ChangeQuickRedirect
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserInfoStashController
import com.rennonix.UU.model.proto.nano.UuAccountExtra
import com.rennonix.happy.hcservice.server.UuAccountExtraServer

object UserLabelChecker {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    suspend fun hasLabelTemplate(labelId: Int, cache: Boolean): Boolean {
        return matchesUserLabel(labelId, 3, cache)
    }

    private suspend fun matchesUserLabel(labelId: Int, templateId: Int, cache: Boolean): Boolean {
        val userLabelRsp = UuAccountExtraServer.getUserLabelListReq(intArrayOf(labelId))
        // A nonzero ret or an empty list gives null, which ends in false.
        val userLabel: UuAccountExtra.UU_UserLabel? = if (userLabelRsp.baseRsp.ret == 0) {
            //缓存用户标签信息
            if (userLabelRsp.userLabelList != null && userLabelRsp.userLabelList.isNotEmpty()) {
                if (cache) {
                    // The whole returned list is stored only when cache is true, but only its
                    // first entry is checked.
                    UserInfoStashController.instance.updateUserLabelListInfo(userLabelRsp.userLabelList.toList())
                }
                userLabelRsp.userLabelList.firstOrNull()
            } else {
                null
            }
        } else {
            null
        }
        val labelTemplateIds: IntArray? = userLabel?.labelTemplateIdList
        if (labelTemplateIds != null && labelTemplateIds.isNotEmpty()) {
            labelTemplateIds.forEach {
                // Template ids missing from the metadata map are skipped, and the first match
                // returns true at once.
                val metaData = MetaDataController.instance().labelTemplateMetaData[it]
                if (metaData != null) {
                    if (metaData.labelTemplateId == templateId) {
                        return true
                    }
                }
            }
        }

        return false
    }
}
