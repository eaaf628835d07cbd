/*
 * Renders an IM system message as one text block whose trailing jump text can be tapped to open a
 * URL. bindMessage requires the message content to be an ImMsgSystem. If that content has a
 * non-empty detail list, it hands off to bindJumpList. Otherwise it builds a white content part
 * and an optional blue jump part. Each tap logs an analytics event with the URL and then passes
 * the URL to CustomUrlHandle.
 */
package com.welvevia.im.ui

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.welvevia.R
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.data.ImMsg
import com.welvevia.data.ImMsgSystem
import com.welvevia.data.JumpData
import com.welvevia.utils.CustomUrlHandle
import com.welvevia.viewholder.ImSystemTextViewHolder
import com.rennonix.happy.gift.SpanHelper
import com.rennonix.happy.hclibrary.base.view.inflate2
import java.util.LinkedHashMap

class ImShareJumpView(val mContext: Context, atr: AttributeSet? = null) : FrameLayout(mContext,atr) {

    var TAG:String? = this::class.java.simpleName

    private var viewCache: SparseArray<View>? = null

    /**
     * Finds a view once and keeps it by id; an id with no matching view stores null, so it is
     * searched again next time.
     */
    fun getChildView(id: Int): View? {
        if (viewCache == null) {
            viewCache = SparseArray<View>()
        }
        var view: View? = viewCache!!.get(id)
        if (view == null) {
            view = findViewById(id)
            viewCache!!.put(id, view)
        }
        return view
    }

    fun initViews() {

    }

        fun initData(){
    }

    init {
        inflate2(this,R.layout.im_share_jump_view)
        this.initViews()
        this.initData()
    }


    fun bindMessage(msg: ImMsg) {
        val jumpData = msg.content as ImMsgSystem
        // A non-empty detail list takes precedence over the message's own content and jump fields.
        if (jumpData.detail != null && jumpData.detail!!.isNotEmpty()){
            bindJumpList(jumpData.detail!!)
            return
        }
        // toString drops any styling from buildContentText before the text is recoloured white.
        val normalText = ImSystemTextViewHolder.buildContentText(context, jumpData.content)
        val coloredL = SpanHelper().createColoredText(normalText.toString(),Color.WHITE)
        val innerSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val params: MutableMap<String, Any> = LinkedHashMap<String, Any>()
                params["m_url"] = jumpData.jumpUrl ?: ""
                AnalyticsReporter.getInstance().trackCustomEvent("custom_event", "xiaoyin_click", params)
                CustomUrlHandle.handleUrl(mContext, jumpData.jumpUrl, 0, null, false, false, false)
            }

            // Left empty so the span skips ClickableSpan's default link colour and underline,
            // keeping the SpanHelper colours.
            override fun updateDrawState(ds: TextPaint) {
            }
        }
        val spanStr1 = SpannableStringBuilder()
        spanStr1.append(coloredL)
        val jumpText = jumpData.jumpText
        if (jumpText != null && jumpText.isNotEmpty())
        {
            val coloredR:SpannableString = SpanHelper().createColoredText(jumpText,0xFF7E7EFF.toInt())
            spanStr1.append(coloredR)
        }
        // The span starts right after the white part, so only the jump text is tappable. For
        // example, content "Hi" with jump text "Go" gives a span over indices 2 to 4. With no jump
        // text the range is empty.
        spanStr1.setSpan(innerSpan, coloredL.length, spanStr1.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        (getChildView(R.id.msgText) as TextView).movementMethod = LinkMovementMethod.getInstance();
        (getChildView(R.id.msgText) as TextView).text = spanStr1;
    }

    /**
     * Concatenates every entry's content and jump text into one builder, and each entry gets its
     * own click target.
     */
    private fun bindJumpList(list: List<JumpData>){
        val spanStr1 = SpannableStringBuilder()
        list.forEach {
            val normalText = ImSystemTextViewHolder.buildContentText(context, listOf(it.content))
            val coloredL = SpanHelper().createColoredText(normalText.toString(),Color.WHITE)
            val innerSpan = JumpLinkSpan(it,this@ImShareJumpView,spanStr1)
            spanStr1.append(coloredL)
            // Marks where this entry's jump text starts; entries without jump text get no span.
            // For example, "A"+"go" then "B"+"see" produce spans over 1..3 and 4..7.
            val len = spanStr1.length
            val jumpText = it.jumpText
            if (jumpText != null && jumpText.isNotEmpty())
            {
                val coloredR:SpannableString = SpanHelper().createColoredText(jumpText,0xFF7E7EFF.toInt())
                spanStr1.append(coloredR)
                spanStr1.setSpan(innerSpan, len, spanStr1.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }

        }
        (getChildView(R.id.msgText) as TextView).movementMethod = LinkMovementMethod.getInstance();
        (getChildView(R.id.msgText) as TextView).text = spanStr1;
    }

    /**
     * Click target for one list entry; it reports that entry's URL and opens it using the owning
     * view's context.
     */
    class JumpLinkSpan(val data: JumpData,val view:ImShareJumpView,val builder: SpannableStringBuilder) : ClickableSpan(){
        override fun onClick(widget: View) {
            val params: MutableMap<String, Any> = LinkedHashMap<String, Any>()
            params["m_url"] = data.jumpUrl ?: ""
            AnalyticsReporter.getInstance().trackCustomEvent("custom_event", "xiaoyin_click", params)
            CustomUrlHandle.handleUrl(view.mContext, data.jumpUrl, 0, null, false, false, false)
        }

        override fun updateDrawState(ds: TextPaint) {
        }
    }
}
