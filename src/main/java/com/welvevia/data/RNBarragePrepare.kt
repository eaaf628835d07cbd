/*
 * Carries the data for a barrage wall tied to a task: background images, text colours, an
 * int-keyed content map and message lists.
 */
package com.welvevia.data

import com.meituan.robust.ChangeQuickRedirect
import com.rennonix.UU.model.proto.nano.UuTask

data class RNBarragePrepare(
    val bgImg: String,
    val myTxtColors: List<String>,
    val mybgImg: String,
    val taskId: Int,
    val loveContentMap: Map<Int, String>,
    val txtColors: List<String>,
    val loveMsgList: MutableList<UuTask.UU_LoveStrWallMsg>,
    val myLoveMsgList: MutableList<UuTask.UU_LoveStrWallMsg>
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null;
    }
}
