/*
 * Holds a bind-relation message payload that Gson fills from the snake_case JSON keys named in
 * each @SerializedName. When Gson is built to require @Expose, every field here takes part. It
 * joins the ImMsgContent family through type().
 */
package com.welvevia.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.meituan.robust.ChangeQuickRedirect

class ImMsgBindRelation(
        @Expose @SerializedName("source")
        val source: Int,
        @Expose @SerializedName("apply_id")
        var apply_id: Int,
        @Expose @SerializedName("send_txt")
        val send_txt: String,
        @Expose @SerializedName("recv_show")
        val recv_show: String,
        @Expose @SerializedName("send_show")
        val send_show: String,
        @Expose @SerializedName("relation_type")
        val relation_type: Int
) : ImMsgContent {

    /**
     * A fixed code, independent of any field value.
     */
    override fun type(): Int = 31

    companion object {
        // Robust hot-fix patch hook
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
