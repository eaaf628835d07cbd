package com.welvevia.data

/**
 * A shared topic with the number of posts under it; a circle topic also names its circle
 * (circle_id 0 for none), and isActivity marks an activity topic.
 */
data class ImMsgShareTopic(
    var topic_id: Int,
    var topic_name: String,
    var topic_img: String,
    var slog_num: Long,
    var isCircleTopic: Boolean,
    var circle_id: Long,
    var circle_name: String,
    var isActivity: Boolean
) : ImMsgContent {

    override fun type(): Int = 29
}
