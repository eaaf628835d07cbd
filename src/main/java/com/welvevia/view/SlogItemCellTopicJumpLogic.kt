/*
 * When invoked, reports a statistic for joining the given topic's page, with the fixed source
 * value 1602.
 */
package com.welvevia.view

import com.welvevia.controller.StatController
import com.rennonix.youyou.model.proto.nano.UuCommon

class SlogItemCellTopicJumpLogic(val topicInfo: UuCommon.UU_BbsTopic) : () -> Unit {
    override fun invoke() {
        StatController.instance.reportJoinBbsTopicPage(topicInfo.topicId, 1602)
    }
}
