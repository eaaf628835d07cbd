/*
 * Pairs a wall message with its displaying View and optional bitmaps.
 */
package com.welvevia.data

import android.graphics.Bitmap
import android.view.View
import com.rennonix.UU.model.proto.nano.UuTask

/**
 * isMine and both bitmaps are mutable, settable after construction.
 */
data class RNBarrageInfo(
    val msg: UuTask.UU_LoveStrWallMsg,
    val layout: View,
    var isMine: Boolean = false,
    var user: Bitmap? = null,
    var user2: Bitmap? = null
)
