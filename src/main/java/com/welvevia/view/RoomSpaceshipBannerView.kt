/*
 * Shows a fading-in, optionally scrolling banner announcing rewards won in a space exploration.
 * bind builds one styled line from the push message (greeting, highlighted user name, planet and
 * count, then each gift's icon, name and quantity) and appends that content twice to a
 * SpanTextBuilder. After the text is set, it measures one copy's width against the view width to
 * decide whether to scroll, then fades the view in. The two build helpers only create coloured
 * spans, and getGiftBitmap adds the gift image span in the same builder between them.
 */
package com.welvevia.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.controller.MetaDataController
import com.welvevia.data.RoomSpaceshipMsg
import com.welvevia.databinding.LayoutRoomSpaceshipBannerBinding
import com.welvevia.delegate.layoutInflater
import com.welvevia.delegate.ViewBindingDelegate
import com.welvevia.utils.SpanTextBuilder
import com.welvevia.utils.addHost
import com.rennonix.UU.model.proto.nano.UuGift
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.gift.SpanHelper
import com.rennonix.happy.hclibrary.base.view.dpToPx
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.base.view.withMain

/**
 * 宇宙探寻获得奖励的滚动横幅
 */
class RoomSpaceshipBannerView(
    val mContext: Context, attr: AttributeSet? = null
) : FrameLayout(mContext, attr) {

    /**
     * Inflates the banner layout into this FrameLayout, attaching it as a child.
     */
    private val bindingDelegate = ViewBindingDelegate { parent ->
        LayoutRoomSpaceshipBannerBinding.inflate(parent.layoutInflater, this, true)
    }

    /**
     * Holds the latest fade-in animation so onDetachedFromWindow can cancel it.
     */
    private var animatorSet: AnimatorSet? = null

    private val binding: LayoutRoomSpaceshipBannerBinding by bindingDelegate

    init {
        reset()
        release()
    }

    /**
     * Hidden until the text is laid out. If the reward list is null or empty it returns early, so
     * the view stays transparent.
     */
    fun bind(info: UuPush.UU_ExploreUniverseRewardInfoInf) {
        alpha = 0f
        context.doLaunch {

            val rewardInfo = info.rewardInfo

            if (rewardInfo.rewardGiftInfoList.isNullOrEmpty()) return@doLaunch

            val commentSpan = ForegroundColorSpan(
                ContextCompat.getColor(context, R.color.white)
            )
            // The comma separator between gifts, coloured like the plain text.
            val commentSS =
                SpannableString(",").also { it.setSpan(commentSpan, 0, it.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE) }
            val builder = SpanTextBuilder(binding.txtBanner)
            // 内容拼接两遍
            repeat(2) { itr ->
                val ss = buildBannerText(
                    rewardInfo.nickName,
                    RoomSpaceshipMsg.getStarNameById(rewardInfo.starId),
                    rewardInfo.times
                )

                builder.append(ss)

                // A gift whose id has no entry in the local metadata map is skipped entirely, with
                // no icon and no name.
                for (idx in rewardInfo.rewardGiftInfoList.indices) {
                    val giftId = rewardInfo.rewardGiftInfoList[idx].giftId
                    val giftInfo =
                        MetaDataController.getInstance().giftMetaInfoLocalMap[giftId] ?: continue

                    // The icon span is appended before the gift's name, so each gift reads as
                    // icon, then "name xN".
                    withMain { getGiftBitmap(addHost(giftInfo.giftImageUrl), builder) }
                    val spannableStringBuilder = buildGiftSpan(
                        giftInfo.giftName,
                        rewardInfo.rewardGiftInfoList[idx].num
                    )
                    builder.append(spannableStringBuilder)

                    // A separator goes only between gifts, not after the last index.
                    if (idx != rewardInfo.rewardGiftInfoList.lastIndex) {
                        builder.append(commentSS)
                    }
                }

                // Two full-width spaces keep the first copy apart from the second.
                builder.append("　　")
            }

            withIO {
                binding.txtBanner.setText(builder.build())
                // Measuring is posted so it runs after the new text and the view's own width are
                // available.
                binding.txtBanner.post {
                    // For example, a 400px view at density 2 gives 400 - 100 = 300px available.
                    val maxWidth = this@RoomSpaceshipBannerView.width - 50.dpToPx()
                    // 文本拼接了两遍，取一半为单份宽度
                    val contentWidth = binding.txtBanner.measureTextWidth() / 2
                    // With a 1000px measured text and 30px textSize, contentWidth is 500 and
                    // contentSize is 470. That exceeds 300, so the scroll distance is 170px.
                    val contentSize = contentWidth - binding.txtBanner.textSize
                    if (contentSize > maxWidth) {
                        binding.txtBanner.setScrollDistance((contentSize - maxWidth).toInt())
                        // Scrolling starts 1.5 s after layout. Shorter content stays static.
                        binding.txtBanner.postDelayed({ binding.txtBanner.startScroll() }, 1500)
                    }
                    playAlphaAnimation()
                }
            }
        }
    }

    /**
     * For example, giftName "Rose" and num 3 give "Rose x3", all in the highlight colour.
     */
    private fun buildGiftSpan(giftName: String, num: Int): SpannableStringBuilder {
        val spanBuilder = SpannableStringBuilder()
        val span1 = SpannableString("$giftName x${num}").apply {
            setSpan(
                ForegroundColorSpan(Color.parseColor("#FFFFE968")),
                0,
                length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        spanBuilder.append(span1)
        return spanBuilder
    }

    /**
     * Joins five segments, alternating white and the highlight colour, so that the user name and
     * the planet/count stand out from the fixed text.
     */
    private fun buildBannerText(
        userName: String,
        planetName: String,
        num: Int
    ): SpannableStringBuilder {
        val spanBuilder = SpannableStringBuilder()

        val span1 = ForegroundColorSpan(
            ContextCompat.getColor(
                context, R.color.white
            )
        )
        val span2 = ForegroundColorSpan(
            Color.parseColor("#FFFFE968")
        )

        val span3 = ForegroundColorSpan(
            ContextCompat.getColor(
                context, R.color.white
            )
        )

        val span4 = ForegroundColorSpan(
            Color.parseColor("#FFFFE968")
        )

        val span5 = ForegroundColorSpan(
            ContextCompat.getColor(
                context, R.color.white
            )
        )


        val ss1 = SpannableString("${"锦鲤诞生！恭喜"} ").apply {
            setSpan(span1, 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        val ss2 = SpannableString("${userName}").apply {
            setSpan(span2, 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        val ss3 = SpannableString(" 在宇宙探寻中探索 ").apply {
            setSpan(span3, 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        // For example, planet "Alpha" with num 2 becomes "【Alphax2】"; there is no space before the
        // x.
        val ss4 = SpannableString("【${planetName}x${num}】").apply {
            setSpan(span4, 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        val ss5 = SpannableString(" 成功，获得 ").apply {
            setSpan(span5, 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        spanBuilder.append(ss1).append(ss2).append(ss3).append(ss4).append(ss5)

        return spanBuilder
    }

    override fun onDetachedFromWindow() {
        animatorSet?.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * Fades alpha from 0 to 1 over 500 ms and replaces the stored animatorSet with this one.
     */
    private fun playAlphaAnimation() {
        val animator = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f).apply { duration = 500 }
        animatorSet = AnimatorSet().apply { playTogether(animator) }
        animatorSet?.start()
    }

    /**
     * Creates a URL-based image span for the gift icon and appends it together with a white_99
     * colour span.
     */
    private suspend fun getGiftBitmap(url: String, builder: SpanTextBuilder) {
        val span = SpanHelper.getInstance().createWideUrlSpan(context, url)
        withIO {
            builder.append(
                span,
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context, R.color.white_99
                    )
                ),
                false
            )
        }
    }

    fun reset() {

    }

    fun release() {

    }
}
