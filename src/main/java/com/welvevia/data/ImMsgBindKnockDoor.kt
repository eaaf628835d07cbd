/*
 * Message content with type 33 whose cid, channel_name and expired_ts are exposed to Gson under
 * fixed JSON names.
 */
package com.welvevia.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ImMsgBindKnockDoor(
        @Expose
        @SerializedName("cid")
        val cid: Int,
        channel_name: String,
        @Expose
        @SerializedName("expired_ts")
        val expired_ts: Int) : ImMsgContent {
    override fun type(): Int {
        return 33
    }

    /**
     * Stays mutable, unlike the read-only cid and expired_ts, while remaining serialized.
     */
    @Expose
    @SerializedName("channel_name")
    var channel_name = channel_name
        set(value) {
            field = value
        }
}
