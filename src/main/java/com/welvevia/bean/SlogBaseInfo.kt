package com.welvevia.bean

import android.content.Context
import android.widget.ImageView
import com.welvevia.slogv2.SlogInfoWrapper
import java.io.Serializable

/**
 * What a post draft and a compose draft share: its id, state, cover and publish info.
 */
abstract class SlogBaseInfo : Serializable {
    var id: Long = System.currentTimeMillis()
    var status: RecordStatus = RecordStatus.Edit
    var modifyTime: Long = 0L
    var displayImg: String = ""
    var publishInfo: SlogInfoWrapper.PublishInfo? = null
    var prePublishInfo: SlogInfoWrapper.PrePublishInfo? = null

    /** What the post will carry: its circle and topic, its text (and the text in v2 form) and the users it @-mentions. */
    var circleId: Int = 0
    var circleName: String = ""
    var topicId: Int = 0
    var topicName: String = ""
    var profile: String = ""
    var profileV2: String = ""
    var atUidList: MutableList<Int> = mutableListOf()

    /** When the post passed the content check (ms); drafts are ordered and expired by it. */
    var checkingSuccessTimeStamp: Long = 0L

    /** The entry the draft was started from (statistics). */
    var eventSource: Int = 0

    /** The recorded or imported audio file of the draft, when it has one. */
    var filePath: String? = null

    /** Theme of the post (from the intent's THEME_ID / THEME_NAME / THEME_HINT_TEXT). */
    var themeId: Int = 0
    var themeName: String = ""
    var themeHintText: String = ""

    /** The post is visible to its author only. */
    var selfVisible: Boolean = false

    /** The post @-mentions all members of its circle. */
    var circleAtAll: Boolean = false

    /**
     * Shows the draft's cover in imageView; callback tells whether a cover was set.
     */
    abstract fun loadImg(mContext: Context, imageView: ImageView, callback: ((Boolean) -> Unit)?)
}
