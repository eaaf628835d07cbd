/*
 * Shows a scrolling banner for a cube draw push message. bind hides the view and picks the
 * background and icons from magicType. It then loads the gift and the sender in a coroutine, and
 * builds the text twice in a row: notice, gift image span, then gift count. After layout it starts
 * a scroll if one copy is wider than the space, and fades the view in. The fade animator is kept
 * in a field so it can be cancelled when the view is detached from the window.
 */
package com.welvevia.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.databinding.LayoutRoomCubeBannerBinding
import com.welvevia.delegate.ViewBindingDelegate
import com.welvevia.delegate.layoutInflater
import com.welvevia.utils.SpanTextBuilder
import com.welvevia.utils.addHost
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.gift.SpanHelper
import com.rennonix.happy.hclibrary.base.view.dpToPx
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.base.view.withMain

class RoomCubeBannerView(val mContext: Context, attr: AttributeSet? = null) :
    FrameLayout(mContext, attr) {

    /**
     * Set by startAlphaAnimation and cancelled in onDetachedFromWindow.
     */
    private var animatorSet: AnimatorSet? = null

    /**
     * The factory inflates the banner layout with this FrameLayout as parent and attaches it, so
     * all child views come from this binding.
     */
    private val binding by ViewBindingDelegate<LayoutRoomCubeBannerBinding> {
        LayoutRoomCubeBannerBinding.inflate(it.layoutInflater, this, true)
    }

    init {
        initView()
        initData()
    }

    fun initView() {

    }

    fun initData() {

    }

    /**
     * 绑定广播数据
     */
    fun bind(info: UuPush.UU_MagicChannelShowMsgInf) {
        alpha = 0F
        setBannerStyle(info.magicType)

        context.doLaunch {
            val giftInfo =
                    MetaDataController.getInstance().getGiftInfoByGiftId(info.giftId)

            // The batch fetch fills the cache that the next line reads. If the gift or the user is
            // still missing, the coroutine returns and the view stays at alpha 0 from the start of
            // bind.
            UserInfoStashController.getInstance().suppendBatchGetUserInfoByUid(mutableListOf(info.uid))
            val userInfo = UserInfoStashController.getInstance().queryCachedUserLiteInfo(info.uid)

            if (giftInfo == null || userInfo == null) {
                return@doLaunch
            }
            // Uses the same magicType == 1 test as setBannerStyle, so the text and the images
            // always match.
            val cubeName: String = if (info.magicType == 1) {
                "超级魔方"
            } else {
                "魔方"
            }

            // For example, lotteryNumbers 10 gives "10连转". Zero or a negative value gives an empty
            // string, so the phrase simply omits the count.
            val lotteryNum = if (info.lotteryNumbers > 0) {
                "${info.lotteryNumbers}连转"
            } else {
                ""
            }

            val sb = SpanTextBuilder(binding.bannerText)
            sb.append(buildNoticeText(cubeName, userInfo.nickName, giftInfo.giftPrice.toString(), lotteryNum))
            // withIO suspends until the image span is appended (on main, inside getGiftBitmap), so
            // the pieces keep the order notice, image, count.
            withIO {
                getGiftBitmap(addHost(giftInfo.giftImageUrl), sb)
            }
            sb.append(buildCountText(giftInfo.giftName))
            // Two ideographic spaces separate the first copy of the message from the second.
            sb.append("\u3000\u3000")
            // 重复一遍
            sb.append(buildNoticeText(cubeName, userInfo.nickName, giftInfo.giftPrice.toString(), lotteryNum))
            withIO {
                getGiftBitmap(addHost(giftInfo.giftImageUrl), sb)
            }
            sb.append(buildCountText(giftInfo.giftName))
            withMain {
                binding.bannerText.text = sb.build()
                // Posting defers the measuring until the new text is laid out, so width and the
                // text width are current.
                binding.bannerText.post {
                    // Available width is the banner width minus 50dp.
                    val w = width - 50.dpToPx()
                    // The text holds two copies, so half its width minus one textSize gives about
                    // one copy. Example: measured 1600px, textSize 40, w 600 gives 760, so the
                    // scroll distance is 160. With a measured 1200px it gives 560, and there is no
                    // scroll.
                    val textWidth = binding.bannerText.measureTextWidth() / 2 - binding.bannerText.textSize
                    if (textWidth > w) {
                        binding.bannerText.setScrollDistance((textWidth - w).toInt())
                        binding.bannerText.postDelayed({
                            binding.bannerText.startScroll()
                        }, 1500)
                    }
                    // The fade runs whether or not the text scrolls.
                    startAlphaAnimation()
                }
            }
        }
    }

    /**
     * 设置高级魔方背景
     */
    private fun setBannerStyle(magicType: Int) {
        // Only magicType 1 uses the second background set; every other value, unknown ones
        // included, gets the default set.
        if (magicType == 1) {
            binding.root.setBackgroundResource(R.drawable.bg_room_cube_banner_2)
            binding.cubeImage.setImageResource(R.drawable.supercube_s_icon)
            binding.topImage.setImageResource(R.drawable.supercube_notice_pattern)
        } else {
            binding.root.setBackgroundResource(R.drawable.bg_room_cube_banner)
            binding.cubeImage.setImageResource(R.drawable.cube_s_icon)
            binding.topImage.setImageResource(R.drawable.cube_notice_pattern)
        }
    }

    /**
     * Gives the gift name in white with a fixed " x1" after it, whatever the draw count.
     */
    private fun buildCountText(giftName: String): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        val countBuilder = SpannableString("$giftName x1")
        countBuilder.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.white)),
                0,
                countBuilder.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.append(countBuilder)
        return spannableStringBuilder
    }

    /**
     * Builds four segments: a white heading, the nickname in the accent colour, a white phrase
     * with the cube name and optional count, then the accent-coloured price with its coin suffix.
     * Each segment gets its own span object, because setting one span object again moves it
     * instead of copying it.
     */
    private fun buildNoticeText(
            cubeName: String,
            nickName: String,
            giftPrice: String,
            lotteryNum: String
    ): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        val whiteColor = ForegroundColorSpan(ContextCompat.getColor(context, R.color.white))
        val nameColor = ForegroundColorSpan(Color.parseColor("#FFFFE968"))
        val valueColor = ForegroundColorSpan(ContextCompat.getColor(context, R.color.white))
        val priceColor = ForegroundColorSpan(Color.parseColor("#FFFFE968"))

        val noticeHeadText = SpannableString("锦鲤诞生！恭喜 ")
        noticeHeadText.setSpan(
                whiteColor,
                0,
                noticeHeadText.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.append(noticeHeadText)


        val nameBuilder = SpannableString("$nickName ")
        nameBuilder.setSpan(
                nameColor,
                0,
                nameBuilder.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.append(nameBuilder)

        val noticeBuilder = SpannableString(" 通过$cubeName${lotteryNum}获得价值 ")
        noticeBuilder.setSpan(
                valueColor,
                0,
                noticeBuilder.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.append(noticeBuilder)

        val priceBuilder = SpannableString("${giftPrice}金币")
        priceBuilder.setSpan(
                priceColor,
                0,
                priceBuilder.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.append(priceBuilder)
        return spannableStringBuilder
    }

    private fun startAlphaAnimation() {
        // Fades alpha from 0 to 1 over 500 ms, undoing the alpha 0 set in bind.
        val animator = ObjectAnimator.ofFloat(this, "alpha", 0F, 1F)
        animator.duration = 500
        animatorSet = AnimatorSet()
        animatorSet?.playTogether(animator)
        animatorSet?.start()
    }

    /**
     * Creates the URL image span on the caller's dispatcher (IO from bind), then switches to main
     * to append it with a white_99 colour span.
     */
    private suspend fun getGiftBitmap(
            url: String,
            builder: SpanTextBuilder
    ) {
        val dressImg = SpanHelper.getInstance().createWideUrlSpan(context, url)
        withMain {
            builder.append(dressImg, ForegroundColorSpan(ContextCompat.getColor(context, R.color.white_99)), false)
        }
    }

    /**
     * Cancels the fade so the animator stops changing alpha on a view that has left the window.
     */
    override fun onDetachedFromWindow() {
        animatorSet?.cancel()
        super.onDetachedFromWindow()
    }
}
