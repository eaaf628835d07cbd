/*
 * Draws one joined-circle cell. bindCircle loads the circle icon into both image views, shows a
 * shortened name and a role label, and then refreshes the grade nameplate inside doLaunch. The
 * adapter calls it on every bind of a recycled view.
 */
package com.welvevia.view

import com.welvevia.base.doLaunch
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.tencent.mars.xlog.Log
import com.welvevia.R
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.addHost
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.view.RoundedImageView

class JoinedCircleView(mContext: Context, attributeSet: AttributeSet? = null) : FrameLayout(mContext, attributeSet) {
    var mContext = mContext

    init {
        inflate2(R.layout.joined_circle_item)
    }

    fun bindCircle(item: AboutMePage.JoinedCircleInfo) {
        // If the icon URL is missing or addHost returns null, no load call is made, so neither
        // image view is touched.
        item.circleInfo?.iconUrl?.let { avatar ->
            addHost(avatar)?.let { avatarUrl ->
                ImageLoader2.loadImage(findViewById<RoundedImageView>(R.id.circleImg).context, findViewById<RoundedImageView>(R.id.circleImg), avatarUrl, R.drawable.slog_quanzi_default_bg)
                ImageLoader2.loadImage(findViewById<RoundedImageView>(R.id.bigImg).context, findViewById<RoundedImageView>(R.id.bigImg), avatarUrl, R.drawable.slog_quanzi_default_bg)
            }
        }

        // A null name counts as length 0 and ends up as an empty name.
        val length = item.circleInfo?.circleName?.length ?: 0
        Log.i(javaClass.simpleName, "length:$length:name:${item.circleInfo?.circleName}")

        // Names longer than six characters are cut to five plus an ellipsis
        val name = if (length > 6) "${item.circleInfo?.circleName?.substring(0, 5) ?: ""}…" else (item.circleInfo?.circleName ?: "")

        findViewById<TextView>(R.id.circleName).text = name
        // When item.uid equals 1, the fixed literal label is used; otherwise item.identity is
        // shown.
        val roleStr = if (item.uid == 1) "圈主" else item.identity
        findViewById<TextView>(R.id.roleTxt).text = roleStr
        // The label is only made visible when it is non-empty; nothing here hides it.
        if (roleStr.isNotEmpty()) findViewById<TextView>(R.id.roleTxt).show()
        // circleId falls back to 0 when circleInfo is null.
        doLaunch {
            findViewById<CircleUserActiveInfoItem>(R.id.circleActiveItem).resetGradeNameplate(
                    item.circleInfo?.circleId ?: 0,
                    item.role
            )
        }
    }
}
