package com.welvevia.room

import com.rennonix.UU.model.proto.nano.UuPush

/** The playing step of a [PlayLoveEffectAnimation]: what the step reads of its run. */
class PlayLoveEffectAnimationTask(val owner: PlayLoveEffectAnimation) {
    val roomView: RoomView get() = owner.owner
    val url: String get() = owner.url
    val inf: UuPush.UU_LoveDateMatchOkInf get() = owner.inf
}
