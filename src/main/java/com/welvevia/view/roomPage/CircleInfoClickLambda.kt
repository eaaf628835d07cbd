/*
 * Works as a View click handler that posts an OP.CircleIdParam carrying the wrapped circle's id
 * through EventBusHelper.
 */
package com.welvevia.view.roomPage

import android.view.View
import com.welvevia.op.OP
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.youyou.model.proto.nano.UuCommon

class CircleInfoClickLambda(val info: UuCommon.UU_CircleInfo):Function1<View, Unit>{
    override fun invoke(p1: View) {
        EventBusHelper.post(OP.CircleIdParam(info.circleId))
    }
}
