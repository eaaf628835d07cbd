/*
 * Shows a one-line banner announcing the top room from a hot-room rank push, with the nickname and
 * channel name highlighted, and opens that room on click. bind stores the push, sets the text and
 * starts the marquee. The banner fades in, and 1.5 s later scrollRunnable doubles and scrolls the
 * text if it is wider than the banner area. stopMarquee, which also runs on detach, cancels any
 * pending start and stops scrolling.
 */
package com.welvevia.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.widget.FrameLayout
import com.welvevia.controller.ChannelController
import com.welvevia.databinding.BannerRoomRankTop1ViewLayoutBinding
import com.welvevia.delegate.LayoutInflaterProvider
import com.welvevia.delegate.ViewBindingDelegate
import com.welvevia.floatroom.RoomDispatcher
import com.welvevia.utils.setDebounceClickListener
import com.rennonix.UU.model.proto.nano.UuPush.UU_HotChannelRankTopPush
import com.rennonix.ga.base.util.DisplayUtils
import com.rennonix.happy.hclibrary.base.util.MainThreadHandler
import com.rennonix.happy.hclibrary.base.util.ViewUtils
import com.rennonix.happy.hclibrary.base.view.dpToPxInt

class RoomRankTop1BannerView(
    val mContext: Context,
    attr: AttributeSet? = null
) : FrameLayout(mContext, attr) {
    private val binding: BannerRoomRankTop1ViewLayoutBinding by ViewBindingDelegate { parent ->
        BannerRoomRankTop1ViewLayoutBinding.inflate(
            LayoutInflaterProvider.from(
                parent
            ), this, true
        )
    }
    private var top1Push: UU_HotChannelRankTopPush? = null
    /**
     * The available text width is the screen width minus 135 dp. It is computed once at
     * construction, so it does not follow later size changes.
     */
    private val bannerWidth = DisplayUtils.getScreenWidth(mContext) - 135.dpToPxInt()
    fun bind(push: UU_HotChannelRankTopPush) {
        top1Push = push
        binding.bannerText.text =
            buildBannerText(push.nickName, push.channelName, SpannableStringBuilder())
        startMarquee()
        setDebounceClickListener {
            // A click while already in the pushed channel does nothing; otherwise the channel id
            // goes to RoomDispatcher.startRoom.
            if (push.basePush.channelId == ChannelController.getInstance().channelId) return@setDebounceClickListener
            RoomDispatcher.startRoom(
                mContext,
                push.basePush.channelId.toInt(),
                false,
                true,
                50,
                ArrayList(),
                true,
                true
            )
        }
    }

    private fun buildBannerText(
        nickName: String,
        channelName: String,
        builder: SpannableStringBuilder
    ): SpannableStringBuilder {

        return builder.apply {
            append("恭喜")
            // pos marks where the nickname starts, so the span covers only the nickname: after a
            // 2-character prefix, a 5-character name spans 2 to 7.
            var pos = length
            append(nickName)
            setSpan(
                ForegroundColorSpan(Color.parseColor("#FFE968")),
                pos,
                length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            append("帮")
            // pos moves to the new end so the second span covers only the channel name, not the
            // joining character.
            pos = length
            append(channelName)
            setSpan(
                ForegroundColorSpan(Color.parseColor("#FFE968")),
                pos,
                length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            append("房间夺得上半小时房间热门榜top1")
        }
    }

    init {
        onInflated()
        onSetup()
    }

    fun startMarquee() {
        ViewUtils.fadeIn(this, 500)
        MainThreadHandler.getInstance().postDelayed(scrollRunnable, 1500)
    }

    fun stopMarquee() {
        // Cancels a scroll start that is still pending; the next line stops a scroll that is
        // already running.
        MainThreadHandler.getInstance().removeCallbacks(scrollRunnable)
        binding.bannerText.stopScroll(true)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopMarquee()
    }

    // When the text overflows the banner, repeat it so the marquee scrolls continuously
    private val scrollRunnable: Runnable = Runnable {
        if (binding.bannerText.measureTextWidth() > bannerWidth) {
            // Running buildBannerText twice on one builder gives the message, three spaces, then
            // the message again, so the scroll runs into the repeated copy.
            val doubleText = SpannableStringBuilder()
            top1Push?.let { push ->
                buildBannerText(push.nickName, push.channelName, doubleText).append("   ")
                buildBannerText(push.nickName, push.channelName, doubleText)
                binding.bannerText.text = doubleText
                // The distance is the doubled text width minus the banner width and the view
                // width, plus 20 px. For example, 1000 px of text, a 600 px banner and a 300 px
                // view give 120.
                val distance =
                    binding.bannerText.measureTextWidth() - bannerWidth - binding.bannerText.width + 20
                binding.bannerText.setScrollDistance(distance)
                binding.bannerText.startScroll()
            }
        }
    }

    private val stopRunnable: Runnable = Runnable {
        binding.bannerText.stopScroll(true)
    }

    fun onInflated() {}
    fun onSetup() {}
}
