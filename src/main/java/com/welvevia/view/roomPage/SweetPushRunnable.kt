/*
 * Records a sweet_date_order click event, then opens the Flutter SweetAcceptPage with the cell's
 * context, passing the apply id, end time, sweet type, status and applicant uid from the push as
 * page arguments.
 */
package com.welvevia.view.roomPage

import com.elroro.FlutterPage
import com.welvevia.FlutterBoostHelper
import com.welvevia.controller.AnalyticsReporter
import com.rennonix.UU.model.proto.nano.UuPush

class SweetPushRunnable(
    val it: UuPush.UU_StartSweetDateApplyPush,
    val check: SweetPushCheck
) : Runnable {
    override fun run() {
        AnalyticsReporter.trackClickWithProperties("sweet_date_order")
        val map = mutableMapOf<String, Any>()
        map["apply_id"] = it.applyId
        map["end_time"] = it.endTime
        map["sweet_type"] = it.sweetDateType
        map["status"] = it.status
        map["apply_uid"] = it.fromUid
        FlutterBoostHelper.openPage(
            check.cell.mContext,
            FlutterPage.SweetAcceptPage, map
        )
    }
}
