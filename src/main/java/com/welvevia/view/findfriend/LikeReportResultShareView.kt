package com.welvevia.view.findfriend

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.R

/**
 * The like report as it is saved to an image: the card or voice name, the like count and the users
 * who liked it, in a scroll view (id container) that the report screen draws whole.
 */
class LikeReportResultShareView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    init {
        addView(ScrollView(context).apply {
            id = R.id.container
            addView(content)
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun bind(isCard: Boolean, voiceName: String, likeCount: Int, users: List<UuCommon.UU_UserLiteInfo>) {
        content.removeAllViews()
        val title = if (isCard) context.getString(R.string.like_report_card_title, voiceName) else voiceName
        content.addView(TextView(context).apply { text = title })
        content.addView(TextView(context).apply { text = context.getString(R.string.like_report_count, likeCount) })
        users.forEach { user -> content.addView(TextView(context).apply { text = user.nickName }) }
    }
}
