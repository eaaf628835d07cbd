/*
 * Handles a batch channel-template response by passing only its first template to result.
 */
package com.welvevia.controller

import com.rennonix.team.model.proto.nano.UuChannel
import com.rennonix.happy.hclibrary.base.util.LogUtil2

class TemplateMetaDataCallback(
        private val version: Int,
        private val templateId: Int,
        private val result: (UuChannel.UU_TemplateInfo?) -> Unit
) : Function1<UuChannel.UU_BatchGetChannelTemplateRsp?, Unit> {

    override fun invoke(p1: UuChannel.UU_BatchGetChannelTemplateRsp?) {
        val templateInfoList = p1?.templateInfoList
        // On a null response or an empty list it only logs version and templateId; result is never
        // called, so anyone waiting on it gets nothing.
        if (templateInfoList.isNullOrEmpty()) {
            LogUtil2.logInfo("templateInfoList.isNullOrEmpty $version, $templateId")
        } else {
            val info = templateInfoList[0]
            result(info)
        }
    }
}
