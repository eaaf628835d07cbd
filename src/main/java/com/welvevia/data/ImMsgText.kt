package com.welvevia.data

/**
 * A text message. In group chats at_uid_list holds the mentioned uids joined by commas and
 * new_msg the text as shown, with the @names in it; risk_type is set by the server for text it
 * marks as risky.
 */
data class ImMsgText(
    var msg: String,
    var at_uid_list: String = "",
    var new_msg: String = ""
) : ImMsgContent {

    var risk_type: Int = 0

    override fun type(): Int = 0
}
