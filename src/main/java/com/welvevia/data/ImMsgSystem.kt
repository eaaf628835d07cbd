package com.welvevia.data

import com.google.gson.annotations.SerializedName

/**
 * A message from a system account. type picks the layout: 1 image with title and sub title,
 * 2 text, 3 image, 4 a link, 5 text with jump links (detail, or content with jumpText). The
 * content lines are shown one per line.
 */
data class ImMsgSystem(
    var type: Int = 0,
    var title: String = "",
    @SerializedName("sub_title")
    var subTitle: String = "",
    @SerializedName("image_url")
    var imageUrl: String = "",
    var content: List<String> = listOf(),
    @SerializedName("jump")
    var jumpUrl: String = "",
    @SerializedName("jump_text")
    var jumpText: String? = null,
    var detail: List<JumpData>? = null
) : ImMsgContent {

    override fun type(): Int = -5
}
