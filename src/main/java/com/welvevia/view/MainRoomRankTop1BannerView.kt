/*
 * Shows a banner message built from a push's nickname and channel name, and opens that channel's
 * room on a debounced tap unless it is already the current channel. bind stores the push, shows
 * the message once and calls startScroll, which fades the view in and posts scrollRunnable 1.5 s
 * later; if the text is then wider than the space left on screen, the runnable doubles the message
 * and starts the text view's scroll. onDetachedFromWindow removes any pending scrollRunnable posts
 * and stops scrolling.
 */
package com.welvevia.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.widget.FrameLayout
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.welvevia.controller.ChannelController
import com.welvevia.databinding.BannerMainRoomRankTop1ViewLayoutBinding
import com.welvevia.delegate.LayoutInflaterProvider
import com.welvevia.delegate.ViewBindingDelegate
import com.welvevia.floatroom.RoomDispatcher
import com.welvevia.utils.setDebounceClickListener
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.ga.base.util.DisplayUtils
import com.rennonix.happy.hclibrary.base.util.MainThreadHandler
import com.rennonix.happy.hclibrary.base.util.ViewUtils
import com.rennonix.happy.hclibrary.base.view.dpToPxInt

class MainRoomRankTop1BannerView(val mContext: Context,attr: AttributeSet?= null) : FrameLayout(mContext,attr) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        init()
        release()
    }

    fun init() {

    }

    fun release() {

    }

    /**
     * Inflated with this view as parent and attach set true, so the layout's root becomes a child
     * of this FrameLayout.
     */
    private val binding: BannerMainRoomRankTop1ViewLayoutBinding by ViewBindingDelegate {
        BannerMainRoomRankTop1ViewLayoutBinding.inflate(LayoutInflaterProvider.from(it), this@MainRoomRankTop1BannerView, true)
    }

    /**
     * Kept by bind so the delayed scrollRunnable rebuilds text from the latest push; stays null
     * until the first bind, and the runnable then does nothing.
     */
    private var currentPush: UuPush.UU_HotChannelRankTopPush? = null

    /**
     * Worked out once at construction from the screen width minus 131 dp, not from this view's
     * measured width.
     */
    private val bannerWidth = DisplayUtils.getScreenWidth(mContext) - dpToPxInt(131)

    // 文字宽度超出可显示宽度时，把内容拼接两遍后开始滚动
    private val scrollRunnable = object : Runnable {
        override fun run() {
            if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 25043, arrayOf(), Void.TYPE).isSupported) {
                return
            }
            if (binding.bannerText.measureTextWidth() > bannerWidth) {
                currentPush?.apply {
                    // The same builder gets the message, three spaces, then the message again,
                    // because buildMessage appends to the builder it is given.
                    val message = buildMessage(nickName, channelName, SpannableStringBuilder())
                        .apply {
                            append("   ")
                        }.run {
                            buildMessage(nickName, channelName, this)
                        }
                    binding.bannerText.text = message
                    // Derived from the doubled text: with a doubled width of 1620, bannerWidth 600
                    // and a text view 600 wide, the offset is 1620 - 600 - 600 + 20 = 440.
                    val offset = binding.bannerText.measureTextWidth() - bannerWidth - binding.bannerText.width + 20
                    binding.bannerText.setScrollDistance(offset)
                    binding.bannerText.startScroll()
                }
            }
        }
    }

    private val stopScrollRunnable = object : Runnable {
        override fun run() {
            if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 25044, arrayOf(), Void.TYPE).isSupported) {
                return
            }
            binding.bannerText.stopScroll(true)
        }
    }

    fun bind(push: UuPush.UU_HotChannelRankTopPush) {
        if (PatchProxy.proxy(arrayOf(push), this, changeQuickRedirect, false, 25035, arrayOf(UuPush.UU_HotChannelRankTopPush::class.java), Void.TYPE).isSupported) {
            return
        }
        currentPush = push
        binding.bannerText.text = buildMessage(push.nickName, push.channelName, SpannableStringBuilder())
        startScroll()
        setDebounceClickListener {
            // Tapping the banner of the room already open does nothing.
            if (push.basePush.channelId == ChannelController.getInstance().channelId) {
                return@setDebounceClickListener
            }
            RoomDispatcher.startRoom(mContext, push.basePush.channelId.toInt(), false, true, 50, arrayListOf(), true, true)
        }
    }

    private fun buildMessage(nick: String, channelName: String, builder: SpannableStringBuilder): SpannableStringBuilder {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(nick, channelName, builder), this, changeQuickRedirect, false, 25036, arrayOf(String::class.java, String::class.java, SpannableStringBuilder::class.java), SpannableStringBuilder::class.java)
        if (result.isSupported) {
            return result.result as SpannableStringBuilder
        }
        builder.append("恭喜")
        // Each span starts at the length taken before the append, so it covers just the nickname
        // or channel name; INCLUSIVE_EXCLUSIVE lets text inserted at the span's start join it but
        // not text at its end.
        var index = builder.length
        builder.append(nick)
        builder.setSpan(ForegroundColorSpan(Color.parseColor("#FFE968")), index, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.append("帮")
        index = builder.length
        builder.append(channelName)
        builder.setSpan(ForegroundColorSpan(Color.parseColor("#FFE968")), index, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.append("房间夺得上半小时房间热门榜top1")
        return builder
    }

    fun startScroll() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 25037, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        ViewUtils.fadeIn(this, 500)
        // Each call posts another delayed run; removeCallbacks in onDetachedFromWindow drops every
        // pending one.
        MainThreadHandler.getInstance().postDelayed(scrollRunnable, 1500)
    }

    fun stopScroll() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 25038, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        binding.bannerText.stopScroll(true)
    }

    public override fun onDetachedFromWindow() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 25039, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        super.onDetachedFromWindow()
        MainThreadHandler.getInstance().removeCallbacks(scrollRunnable)
        stopScroll()
    }

}
