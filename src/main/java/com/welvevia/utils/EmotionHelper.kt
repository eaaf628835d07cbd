package com.welvevia.utils

import com.rennonix.UU.model.proto.nano.UuPush

object EmotionHelper {

    /** An emotion with a drawn outcome (dice and the like): the server sends its result along. */
    fun isSpecial(info: UuPush.UU_SendEmotionInf): Boolean = info.result != null
}
