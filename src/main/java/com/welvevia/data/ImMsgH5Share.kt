/*
 * Gson-mapped shared web page content with title, text, image and link, reported as kind 24; the
 * JSON keys message, imageUrl and toUrl fill dec, img and webUrl.
 */
package com.welvevia.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ImMsgH5Share(
    @Expose
    @SerializedName("title")
    val title: String,
    @Expose
    @SerializedName("message")
    var dec: String,
    @Expose
    @SerializedName("imageUrl")
    val img: String,
    @Expose
    @SerializedName("toUrl")
    val webUrl: String
) : ImMsgContent {
    override fun type() = 24
}
