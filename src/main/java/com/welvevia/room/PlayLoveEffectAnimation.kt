package com.welvevia.room

import com.rennonix.UU.model.proto.nano.UuPush

/**
 * One run of the love-date match effect over the room: the room, the effect package, the match
 * push it shows and what to tell once it has ended (true) or could not play (false). Its steps
 * (PlayLoveEffectAnimationTask, RoomViewPlayLoveEffectAction, ClearLoveEffectViews,
 * ReleaseLoveEffectBitmaps) read these.
 */
class PlayLoveEffectAnimation(
    val owner: RoomView,
    val url: String,
    val inf: UuPush.UU_LoveDateMatchOkInf,
    val invokeResult: (Boolean) -> Unit
)
