/*
 * Supplies the marquee item views for exploration rewards. createView inflates the tip layout and
 * returns it at once, while a background coroutine on the fragment's view model fills in its
 * marquee text. SpanTextBuilder builds that text from a greeting, the highlighted name, the
 * formatted start id and times, and then an icon, a name and a count for each gift.
 */
package com.welvevia.view.universe

import android.content.Context
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.welvevia.R
import com.welvevia.utils.SpanTextBuilder
import com.welvevia.utils.addHost
import com.welvevia.view.marqueen.MarqueeFactory
import com.welvevia.viewmodel.RoomUniverseViewModel
import com.welvevia.widget.MarqueeTextViewEx
import com.rennonix.happy.gift.SpanHelper
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.base.view.withMain

// Builds the marquee item that announces an exploration reward
class AwardTipAdapter(private val fragment: RoomUniverseDialogFragment, context: Context) : MarqueeFactory<LinearLayout, RoomUniverseViewModel.ExploreRewardInfo>(context) {

    override fun createView(data: RoomUniverseViewModel.ExploreRewardInfo?): LinearLayout {
        val mInflater: LayoutInflater = LayoutInflater.from(context)
        val mView = mInflater.inflate(R.layout.layout_universe_award_tip, null) as LinearLayout
        // A null item gets the inflated layout back with its text as the layout defines it.
        if (data == null) {
            return mView
        }
        fragment.viewModel.launchBackground {
            val s = data.name
            val marqueeTextViewEx = mView.findViewById<MarqueeTextViewEx>(R.id.marquee_text) //先获取控件
            marqueeTextViewEx.gravity = Gravity.CENTER_VERTICAL
            val build = SpanTextBuilder(marqueeTextViewEx)
            build.append("恭喜 ")
            build.append(s, ForegroundColorSpan(ContextCompat.getColor(fragment.requireContext(), R.color.color_74D9FF)))
            build.append(" 探索【${RoomUniverseDialogFragment.formatStartId(data.startId)}x${data.times}】成功，获得")
            // Icon spans are created on the main thread, and each gift's appends switch to the IO
            // context. Gifts are added in giftList order, so an empty list leaves the text ending
            // after 获得.
            withMain {
                for (giftInfo in data.giftList) {
                    val mImg = SpanHelper.getInstance().createSizedUrlSpan(fragment.requireContext(), addHost(giftInfo.giftIcon), 18, 5)
                    withIO {
                        build.append(" ")
                        build.append(mImg, ForegroundColorSpan(ContextCompat.getColor(fragment.requireContext(), R.color.white_99)), false)
                        build.append(giftInfo.giftName, ForegroundColorSpan(ContextCompat.getColor(fragment.requireContext(), R.color.white)))
                        build.append(" x${giftInfo.count}", ForegroundColorSpan(ContextCompat.getColor(fragment.requireContext(), R.color.color_74D9FF)))
                    }
                }
            }
            // The text is set only after every gift has been appended, so the returned view can be
            // shown before its text arrives.
            withIO {
                marqueeTextViewEx.text = build.build()
            }
        }
        return mView
    }
}
