package com.welvevia.data

/**
 * A shared circle, with its name, owner, icon and member count.
 */
data class ImMsgShareCircle(
    var circle_id: Int,
    var circle_name: String,
    var circle_owner_name: String,
    var circle_img: String,
    var circle_member_num: Int
) : ImMsgContent {

    override fun type(): Int = 27
}
