/*
 * Extends SlogBaseInfo with chorus data: chain and group mode flags, total time, ids of media to
 * join, and URLs of joined video and audio. loadImg loads displayImg, with host added, falling
 * back to a default image.
 */
package com.welvevia.bean

import android.content.Context
import android.widget.ImageView
import com.rennonix.happy.hclibrary.common.AppHelper
import com.welvevia.R
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.addHost

/**
 * 合唱敲门信息信息（拼接的时候需要参加字段）
 */
class ComposeSlogInfo : SlogBaseInfo() {
    /**
     * 是否为接龙模式
     */
    var isChain = false

    /**
     * 是否为房间（小队）模式
     */
    var isGroup = false
    /**
     * 总时长
     */
    var totalTime = 0L

    /**
     * 需要拼接的媒体文件id
     */
    var voiceIds: List<Long> = ArrayList()

    /**
     * 拼接后的视频
     */
    var videoUrl = ""

    /**
     * 合成后的原唱音频
     */
    var voiceUrl = ""

    /**
     * 没有混入伴奏的音频地址
     */
    var rawVoiceUrl = ""


    override fun loadImg(mContext: Context, imageView: ImageView, callback: ((Boolean) -> Unit)?) {
        ImageLoader.with(mContext).load(addHost(displayImg)).error(
                AppHelper.getDrawable(R.drawable.default_img)
        ).into(imageView)
        // Passes true whenever reached, whatever image ends up shown.
        callback?.invoke(true)
    }

}
