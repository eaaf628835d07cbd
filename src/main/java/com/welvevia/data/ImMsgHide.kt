/*
 * Gson-mapped content holding a single "msg" string; type() reports it as kind 14.
 */
package com.welvevia.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ImMsgHide(
    @Expose
    @SerializedName("msg")
    val msg: String
): ImMsgContent {

    override fun type(): Int = 14
}
