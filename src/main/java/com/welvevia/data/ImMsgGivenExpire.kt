/*
 * Gson-mapped message content holding a gift's give_id; type() reports it as kind 35.
 */
package com.welvevia.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ImMsgGivenExpire(
    @Expose
    @SerializedName("give_id")
    val giveId: Int
): ImMsgContent {

    override fun type(): Int = 35
}
