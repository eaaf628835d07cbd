package com.welvevia.loverblindbox

import androidx.lifecycle.Observer
import com.rennonix.UU.model.proto.nano.UuRandomLover
import com.welvevia.base.doLaunch

/**
 * On the first order of the room view it loads what the room shows beside the order: the warm
 * tips, the interaction topics and the name of the timbre the order was made with.
 */
class LoverMicRoomViewAfterInitObserver9(val view: LoverMicRoomView) : Observer<UuRandomLover.UU_RandomLoverOrderInfo?> {

    private var loaded = false

    override fun onChanged(order: UuRandomLover.UU_RandomLoverOrderInfo?) {
        if (order == null || loaded) return
        loaded = true
        view.doLaunch { LoverMicRoomViewAfterInitLambda4() }
        view.doLaunch { LoverMicRoomViewAfterInitLambda7() }
        view.doLaunch { LoverMicRoomViewAfterInitLambda8(order) }
    }
}
