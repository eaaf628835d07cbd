/*
 * Shows one image message in the room chat list: a styled sender line with badges and name,
 * followed by a thumbnail. onBind stores the message in imgMsg and starts a background job that
 * finishes the text and then calls loadImage. loadImage records in imgLoaded whether the thumbnail
 * arrived. The two click listeners read imgMsg and imgLoaded: a tap on the image opens the full
 * picture if loaded, or retries the load if not. A tap on the row opens the sender's card.
 */
package com.welvevia.viewholder

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.activity.PictureViewActivity
import com.welvevia.base.doIOLaunch
import com.welvevia.controller.ChannelController
import com.welvevia.data.RoomChatImgMsg
import com.welvevia.data.RoomChatMsg
import com.welvevia.utils.ChannelCardCache
import com.welvevia.utils.ChatLevelHelper
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.SpanTextBuilder
import com.welvevia.utils.loadDrawable
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.roomPage.mic.MicUserCard
import com.rennonix.happy.gift.SpanHelper
import com.rennonix.happy.hclibrary.base.util.StringUtils
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.view.RoundedImageView
import kotlinx.android.extensions.LayoutContainer
import kotlinx.coroutines.isActive

/**
 * When showLevelIcon is false, onBind adds only the noble and wealth badges instead of the full
 * set.
 */
class RoomChatImgViewHolder(val view: View, private val showLevelIcon: Boolean): RoomChatViewHolder<RoomChatMsg>(view), LayoutContainer {
    companion object {
        /**
         * Every method and listener first passes its arguments to PatchProxy with this field. When
         * the result reports isSupported, the body is skipped and, for the Glide callbacks, the
         * patched result is returned instead.
         */
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    override val containerView: View?
        get() = itemView
    /**
     * Holds the last bound message and stays null until onBind runs, so both click listeners do
     * nothing before the first bind.
     */
    private var imgMsg: RoomChatImgMsg? = null
    /**
     * Set only by the Glide listener in loadImage: true after a successful load, false after a
     * failure.
     */
    private var imgLoaded = false
    init {
        itemView.findViewById<RoundedImageView>(R.id.imgMsg).setPreventClickListener{
            if (PatchProxy.proxy(arrayOf<Any>(it), this, changeQuickRedirect, false, 37476, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
                return@setPreventClickListener
            }
            imgMsg?.run {
                if (this@RoomChatImgViewHolder.imgLoaded) {
                    // A null self flag counts as someone else's picture, because only an explicit
                    // true gives notSelf = false.
                    openPictureView(imgUrl, self != true)
                } else {
                    // A failed or unfinished thumbnail is retried on tap instead of opening an
                    // empty viewer.
                    this@RoomChatImgViewHolder.loadImage()
                }
            }
        }
        itemView.setPreventClickListener {
            if (PatchProxy.proxy(arrayOf<Any>(it), this, changeQuickRedirect, false, 37477, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
                return@setPreventClickListener
            }
            imgMsg?.run {
                this@RoomChatImgViewHolder.showUserInfo(userId)
            }
        }
    }

    private fun showUserInfo(userId: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(userId), this, changeQuickRedirect, false, 37470, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        // The card is shown with the holder's context only once MicUserCard hands it to the
        // callback.
        MicUserCard.show(userId) {
            if (PatchProxy.proxy(arrayOf<Any?>(it), this, changeQuickRedirect, false, 37486, arrayOf<Class<*>>(MicUserCard::class.java), Void.TYPE).isSupported) {
                return@show
            }
            it.show(this@RoomChatImgViewHolder.view.context)
        }
    }

    private fun openPictureView(url: String?, notSelf: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any?>(url, notSelf), this, changeQuickRedirect, false, 37471, arrayOf<Class<*>>(String::class.java, java.lang.Boolean.TYPE), Void.TYPE).isSupported) {
            return
        }
        // A null url returns before the activity starts. imgMsg is dereferenced without a check,
        // so this must only run after onBind has set it.
        PictureViewActivity.start(itemView.context, url ?: return, notSelf, ChannelController.instance.channelId, imgMsg!!.userId, 0)
    }


    override fun onBind(msg: RoomChatMsg) {
        if (PatchProxy.proxy(arrayOf<Any>(msg), this, changeQuickRedirect, false, 37472, arrayOf<Class<*>>(RoomChatMsg::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onBind(msg)
        // Any message type other than RoomChatImgMsg throws ClassCastException here. The adapter
        // has to route only image messages to this holder.
        msg as RoomChatImgMsg
        imgMsg = msg
        itemView.run {
            val context = this.context
            val sb = SpanTextBuilder(findViewById<TextView>(R.id.text))
            if (showLevelIcon) {
                // A missing shortId is passed as 0.
                ChatLevelHelper.appendBadges(view.context, msg.registerTime, msg.levelBean,
                        msg.shortId ?: 0, sb, msg.type(),
                        ChannelController.instance.getNobleLevelFromCache(msg.userId))
            } else {
                ChatLevelHelper.appendLevelBadge(ChannelController.instance.getNobleLevelFromCache(msg.userId), sb)
                ChatLevelHelper.appendWealthBadges(view.context, msg.levelBean, sb, msg.type())
            }
            // The badges above are appended synchronously. The tail light, VIP badge, name and
            // image are added inside this job, so they always follow the badges in the builder.
            setJob(itemView.doIOLaunch {
                appendTailLight(view.context, msg.userId, sb)
                // The VIP badge is added only when the room card cache has an entry for this
                // sender.
                ChannelCardCache.getRoomCardLevels()[msg.userId]?.let {
                    ChatLevelHelper.appendVipBadge(view.context, it, sb)
                }
                // Skips the name, text and image work if the job was cancelled while the badges
                // were being gathered.
                if (!isActive) return@doIOLaunch
                withIO {
                    val roomChatImgMsg = msg
                    val name = SpannableString(roomChatImgMsg.userName + ": ")
                    val nameSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.room_chat_text_msg_name_color))
                    if (ChannelController.instance.isGradientColorName(roomChatImgMsg.userId)) {
                        // The gradient span stops two characters early, so the trailing ": " keeps
                        // plain color. For example, with "Ann", the text "Ann: " has length 5 and
                        // the gradient covers 0 to 3.
                        name.setSpan(SpanHelper.getInstance().createTextImageSpan(
                                view.context,
                                AppHelper.getColor(R.color.noble_start),
                                AppHelper.getColor(R.color.noble_end),
                                roomChatImgMsg.userName,
                                findViewById<TextView>(R.id.text).textSize
                        ), 0, name.length - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    } else {
                        // In the plain case the color span covers the whole string, the colon and
                        // space included.
                        name.setSpan(nameSpan, 0, name.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                    sb.append(name)
                    findViewById<TextView>(R.id.text).text = sb.build()
                    // Re-reads the field rather than msg, so it reflects whatever message is bound
                    // when this block runs.
                    if (imgMsg != null) {
                        val weight = imgMsg!!.imgWeight
                        val height: Int = imgMsg!!.imgHeight

                        // Resizes the image view from the message's stored dimensions before
                        // loading, so the space is reserved before the thumbnail arrives.
                        ImageLoaderUtils.fitLayoutParams(findViewById<RoundedImageView>(R.id.imgMsg).layoutParams, weight, height)
                        visibility = View.VISIBLE
                        this@RoomChatImgViewHolder.loadImage()
                    }
                }

            })
        }
    }

    /**
     * Loads the thumbnail of the image and records whether loading succeeded.
     */
    private fun loadImage() {

        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 37473, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }

        // With no imgUrl nothing is requested and imgLoaded keeps its previous value.
        imgMsg?.imgUrl?.let {
            // Only the small version of the image is loaded. The full url is what openPictureView
            // passes on.
            val url = StringUtils.toSmallImg(it)
            ImageLoader.with(itemView.findViewById<RoundedImageView>(R.id.imgMsg))
                    .loadDrawable(url)
                    .listener(object : RequestListener<Drawable>{
                        override fun onLoadFailed(p0: GlideException?, p1: Any?, p2: Target<Drawable>?, p3: Boolean): Boolean {
                            val result = PatchProxy.proxy(arrayOf(p0, p1, p2, p3), this, changeQuickRedirect, false, 37478, arrayOf<Class<*>>(GlideException::class.java, Any::class.java, Target::class.java, java.lang.Boolean.TYPE), java.lang.Boolean.TYPE)
                            if (result.isSupported) {
                                return result.result as Boolean
                            }
                            imgLoaded = false
                            // Returning false lets Glide go on with its own failure handling for
                            // the target.
                            return false
                        }

                        override fun onResourceReady(p0: Drawable?, p1: Any?, p2: Target<Drawable>?, p3: DataSource?, p4: Boolean): Boolean {
                            val result = PatchProxy.proxy(arrayOf(p0, p1, p2, p3, p4), this, changeQuickRedirect, false, 37479, arrayOf<Class<*>>(Drawable::class.java, Any::class.java, Target::class.java, DataSource::class.java, java.lang.Boolean.TYPE), java.lang.Boolean.TYPE)
                            if (result.isSupported) {
                                return result.result as Boolean
                            }
                            imgLoaded = true
                            // Returning false lets Glide still place the drawable into the image
                            // view. The listener only records success.
                            return false
                        }

                    })
                    .into(itemView.findViewById<RoundedImageView>(R.id.imgMsg))
        }

    }
}
