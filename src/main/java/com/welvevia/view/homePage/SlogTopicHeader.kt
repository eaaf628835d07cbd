/*
 * Builds a header showing a topic's image, its name prefixed with "#", and its content text, all
 * set once in init.
 */
package com.welvevia.view.homePage

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.welvevia.R
import com.welvevia.utils.ImageLoaderUtils
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.youyou.model.proto.nano.UuCommon

class SlogTopicHeader (var mContext: Context, topic: UuCommon.UU_BbsTopic,atr: AttributeSet? = null):
    FrameLayout(mContext, atr){

    init {
        inflate2(R.layout.slog_topic_header)
        this.mContext = mContext
        // The topic is not kept, so later changes to it do not reach this header, and another
        // topic needs a new header.
        ImageLoaderUtils.loadImage(findViewById<ImageView>(R.id.imgTop),topic.topicImg)
        findViewById<TextView>(R.id.tvTitle).setText("#"+topic.topicName)
        findViewById<TextView>(R.id.tvContent).setText(topic.topicContent)
    }
}
