package com.welvevia.data

/**
 * A shared game page: url opens in the web view, content is the text shown with imageUrl.
 */
data class ImMsgShareGameUrl(
    var url: String,
    var content: String,
    var imageUrl: String = ""
) : ImMsgContent {

    override fun type(): Int = 18
}
