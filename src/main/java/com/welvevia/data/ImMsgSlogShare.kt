package com.welvevia.data

/**
 * A shared slog post: its id, text, author name, cover and kind (bbs_type).
 */
data class ImMsgSlogShare(
    var bbs_id: Long,
    var bbs_name: String,
    var bbs_owner_name: String,
    var bbs_img: String,
    var bbs_type: Int
) : ImMsgContent {

    override fun type(): Int = 20
}
