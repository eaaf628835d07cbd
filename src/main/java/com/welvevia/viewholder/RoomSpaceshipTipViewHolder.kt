/*
 * Shows a chat row announcing a universe-exploration result. Binding launches a coroutine, handed
 * to setJob, that builds styled text naming the explored star and each rewarded gift with an image
 * span and a highlighted name and count, then sets it on txt_content. Clicking the row opens the
 * universe dialog only while the channel's spaceship entry flag is set.
 */
package com.welvevia.viewholder

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.data.RoomChatMsg
import com.welvevia.data.RoomSpaceshipMsg
import com.welvevia.utils.SpanTextBuilder
import com.welvevia.utils.addHost
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.view.universe.RoomUniverseDialogFragment
import com.rennonix.UU.model.proto.nano.UuExploreUniverse
import com.rennonix.happy.gift.SpanHelper
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.base.view.withMain
import kotlinx.android.extensions.LayoutContainer

/**
 * 宇宙广播通知
 */
class RoomSpaceshipTipViewHolder(val rootView: View) : RoomChatViewHolder<RoomChatMsg>(rootView),
    LayoutContainer {

    /**
     * Returning itemView makes synthetic view lookups resolve against this bound row.
     */
    override val containerView: View?
        get() = itemView

    init {
        itemView.setDebounceClickListener {
            // The flag is read on each click, so the row follows its current value rather than the
            // value at bind time.
            if(ChannelController.getInstance().spaceshipEntry) {
                // Requires the row's context to be a FragmentActivity; the cast throws otherwise.
                RoomUniverseDialogFragment.show(rootView.context as FragmentActivity)
            }
        }
    }

    /**
     * Only RoomSpaceshipMsg data is expected here; any other RoomChatMsg makes the cast throw.
     */
    override fun onBind(data: RoomChatMsg) {
        (data as RoomSpaceshipMsg).also { msg ->
            setJob(itemView.context.doLaunch {
                // For example, starName "Mars" and starTimes 3 give "Marsx3".
                val exploreName = "${msg.starName}" + "x" + "${msg.starTimes}"
                val chatTextView=itemView.findViewById<TextView>(R.id.txt_content)
                val builder=SpanTextBuilder(chatTextView)
                builder.append("恭喜一位幸运儿在宇宙探寻中探索【$exploreName】成功，获得")
                var position=1
                // Only gifts with local metadata are counted, so commas follow shown gifts only:
                // with three gifts, one unknown, shownCount is 2 and one comma is written.
                val shownCount = msg.giftList.count { MetaDataController.getInstance().giftMetaInfoLocalMap[it.giftId] != null }
                msg.giftList.forEach { titledGift:UuExploreUniverse.UU_RewardGiftInfo ->
                    //显示礼物图片
                    val giftMetaInfo = MetaDataController.getInstance().giftMetaInfoLocalMap[titledGift.giftId]
                    // Gifts missing from the local metadata map are skipped entirely, with no
                    // image or name.
                    if (giftMetaInfo != null) {
                        withMain {
                            val giftImg: String =giftMetaInfo.giftImageUrl.addHost()
                            // The image span is appended before the gift's name, so each image
                            // precedes its label.
                            getGiftBitmap(giftImg,builder)
                        }

                        val textColor= Color.parseColor("#FFFFE968")
                        val fsgcSpan= ForegroundColorSpan(textColor)
                        val gift: CharSequence = "${giftMetaInfo.giftName} x${titledGift.num}"
                        val gift_content:SpannableString= SpannableString(gift)
                        // The colour covers the whole name and count text.
                        gift_content.setSpan(fsgcSpan, 0, gift_content.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        builder.append(gift_content)
                        // separate gifts with commas, none after the last one
                        if(position<shownCount){
                            builder.append(",")
                            position++
                        }

                    }
                }
                withIO {
                    // The text is set once, after every shown gift has been appended.
                    chatTextView.text=builder.build()
                }
            })

        }


    }

    /**
     * Builds a wide image span from the gift URL and appends it tinted with white_99.
     */
    private suspend fun getGiftBitmap(giftImg: String,builder: SpanTextBuilder){
        val span = SpanHelper.getInstance().createWideUrlSpan(itemView.context, giftImg)
        withIO {
            val textColor=ContextCompat.getColor(itemView.context,R.color.white_99)
            builder.append(span,ForegroundColorSpan(textColor),false)
        }

    }

}
