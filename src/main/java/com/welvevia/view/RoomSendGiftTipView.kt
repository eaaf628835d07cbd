/*
 * Shows the most recent gift send in a room as a single line of white text, with the sender and
 * receiver names coloured and clickable. The view subscribes forever to the shared
 * `NewestSendGiftViewModel` LiveData, and it registers itself with the host's lifecycle so that
 * `ON_DESTROY` unsubscribes it. Each emission is turned into one of three span layouts by
 * `bindGiftInfo`. Tapping the banner opens the gift record list, and tapping a name opens that
 * user's card. The host context must be both a `LifecycleOwner` and a `RoomActivity`, or the casts
 * throw.
 */
package com.welvevia.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import com.welvevia.R
import com.welvevia.activity.RoomActivity
import com.welvevia.data.SendGiftInfo
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.roomPage.GiftRecordFragment
import com.welvevia.view.roomPage.mic.MicUserCard
import com.welvevia.viewmodel.NewestSendGiftViewModel

class RoomSendGiftTipView @JvmOverloads constructor (
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr), LifecycleObserver {

    private lateinit var textView : TextView
    /**
     * One shared instance from `getInstance`; because it is observed with `observeForever`, only
     * `onDestroy` detaches this view from it.
     */
    private val viewModel = NewestSendGiftViewModel.getInstance()
    /**
     * Stays null until the first non-null emission and gates both the banner click and the name
     * clicks; a later null emission hides the text but keeps the old value.
     */
    private var lastGiftInfo : SendGiftInfo? = null


    private val giftObserver : Observer<SendGiftInfo> = object: Observer<SendGiftInfo> {
        override fun onChanged(info: SendGiftInfo?) {
            if (info != null) {
                bindGiftInfo(info)
            }else{
                textView.visibility = View.INVISIBLE
            }
        }
    }

    init{
        initView()
    }

    private fun initView() {
        createTextView()

        // The cast throws `ClassCastException` at click time if the host activity is not a
        // `RoomActivity`.
        setPreventClickListener(this) {
            if (lastGiftInfo != null){
                GiftRecordFragment.show(context as RoomActivity)
            }
        }

        (context as LifecycleOwner).lifecycle.addObserver(this)
        observeGifts()
    }

    private fun observeGifts() {
        viewModel.giftLiveData().observeForever(giftObserver)
    }

    private fun createTextView() {

        textView = TextView(context)
        // A transparent highlight hides the background a pressed `ClickableSpan` would otherwise
        // draw.
        textView.highlightColor = ContextCompat.getColor(context, android.R.color.transparent)
        textView.gravity = Gravity.CENTER_HORIZONTAL
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.toFloat())
        textView.setTextColor(ContextCompat.getColor(context, R.color.white))


        // Padding goes on the frame itself, so it wraps the text view.
        setPadding(
                context.resources.getDimensionPixelSize(R.dimen.all_platform_padding_left),
                context.resources.getDimensionPixelSize(R.dimen.all_platform_padding_top),
                context.resources.getDimensionPixelSize(R.dimen.all_platform_padding_right),
                context.resources.getDimensionPixelSize(R.dimen.all_platform_padding_bottom))

        // `INVISIBLE` rather than `GONE`, so the banner keeps its space before the first gift
        // arrives.
        textView.visibility = View.INVISIBLE
        addView(textView)
    }

    private fun bindGiftInfo(info: SendGiftInfo) {
        lastGiftInfo = info

        textView.setSingleLine()
        textView.visibility = View.VISIBLE
        // Branch order matters: a gift with `luckGiftId` 5 and `sendGiftType` 2 takes this
        // lucky-gift layout, not the all-mic one.
        if(info.luckGiftId > 0){//幸运礼物

            val sbName = SpannableStringBuilder()
                    .append(createNameSpan(info.senderName, info.senderId))
                    .append(" ${context.getString(R.string.spirit_send_gift)} ")
                    .append(" ")
                    .append(createNameSpan(info.receiverName, info.receiverId))
                    .append(" ${info.giftName} X ${info.giftCount}")
            textView.text = sbName
        } else if (info.sendGiftType == 2){//全麦礼物打赏
            val sbName = SpannableStringBuilder()
                    .append(createNameSpan(info.senderName, info.senderId))
                    .append(" ${context.getString(R.string.all_mic_send_gift)} ")
                    .append("${info.giftName} X ${info.giftCount}")
            textView.text = sbName
        } else {
            val sbName = SpannableStringBuilder()
                    .append(createNameSpan(info.senderName, info.senderId))
                    .append(" ")
                    .append(context.getString(R.string.send_to))
                    .append(" ")
                    .append(createNameSpan(info.receiverName, info.receiverId))
                    .append(" ${info.giftName} X ${info.giftCount}")
            textView.text = sbName
        }
    }

    /**
     * Both spans cover the whole name, so an empty name yields an unclickable, zero-length span.
     */
    private fun createNameSpan(s: String, userId : Int) : SpannableString{
        val sp = SpannableString(s)
        sp.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.room_send_gift_name_color)), 0, sp.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        sp.setSpan(object:ClickableSpan(){

            override fun onClick(widget: View) {
                if (lastGiftInfo != null){
                    showUserInfo(userId)
                }
            }

            // Left empty so the default link underline and colour are not applied and the
            // `ForegroundColorSpan` colour stays.
            override fun updateDrawState(ds: TextPaint) {

            }
        }, 0, sp.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return sp
    }


    private fun showUserInfo(userId: Int){
        MicUserCard.show(userId, {
            it.show(context)
        })
    }

    /**
     * Runs on the host's destroy event; without it the shared LiveData would keep a reference to
     * this view and its activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(){
        viewModel.giftLiveData().removeObserver(giftObserver)
    }


}
