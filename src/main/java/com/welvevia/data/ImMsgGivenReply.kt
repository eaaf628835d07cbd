/*
 * Gson-mapped gift message content holding give_id, full text and gift name; type() reports it as
 * kind 36.
 */
package com.welvevia.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

// 礼物互动消息
data class ImMsgGivenReply(
    @Expose
    @SerializedName("give_id")
    val giveId: Int,
    @Expose
    @SerializedName("full_text")
    val fullText : String,
    @Expose
    @SerializedName("gift_name")
    val giftName : String
): ImMsgContent {

    override fun type(): Int = 36

}
