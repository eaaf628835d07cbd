/*
 * Binds an emoji chat message: the message's emotion path is resolved to a full URL through
 * MetaDataController and loaded into one image view. When no URL resolves, the image is cleared.
 */
package com.welvevia.viewholder

import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.controller.MetaDataController
import com.welvevia.data.ImMsg
import com.welvevia.data.ImMsgEmotion
import com.welvevia.utils.ImageLoaderUtils

class ImEmotionViewHolder(view: View) : ImUserViewHolder(view) {

    /**
     * Looked up once, when the holder is built.
     */
    private val emotionImageView = itemView.findViewById<ImageView>(R.id.emotionImage)

    override fun onBind(item: ImMsg) {
        if (PatchProxy.proxy(arrayOf<Any>(item), this, changeQuickRedirect, false, 37138, arrayOf<Class<*>>(ImMsg::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onBind(item)
        // The cast is checked at run time, so a message whose content isn't ImMsgEmotion throws
        // here.
        val emotion = item.content as ImMsgEmotion
        val emotionUrl = MetaDataController.getInstance().getEmojiRealUrlByPath(emotion.url)
        if (!TextUtils.isEmpty(emotionUrl)) {
            ImageLoaderUtils.loadImage(emotionImageView, emotionUrl)
        } else {
            // Clearing keeps a recycled holder from showing the emoji of an earlier message.
            emotionImageView.setImageBitmap(null)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
