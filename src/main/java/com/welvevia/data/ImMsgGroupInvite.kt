/*
 * Gson-mapped group invite content holding the group id and join source type; type() reports it as
 * kind 19.
 */
package com.welvevia.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ImMsgGroupInvite (
    @Expose
    @SerializedName("group_id")
    val group_id : Int,
    @Expose
    @SerializedName("join_source_type")
    val join_source_type : Int,
    var isDeal: Boolean = false
) : ImMsgContent {
    override fun type(): Int = 19
}
