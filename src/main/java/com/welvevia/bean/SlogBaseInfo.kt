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

    /**
     * Shows the draft's cover in imageView; callback tells whether a cover was set.
     */
    abstract fun loadImg(mContext: Context, imageView: ImageView, callback: ((Boolean) -> Unit)?)
}
