package com.welvevia.view.slog

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import com.welvevia.widget.TextImageView

/**
 * The online dot of the personal page head: stat 0 offline (hidden), 1 online (green), 2 busy /
 * in a room (orange). The head's show/hide paths find it as the TextImageView it is.
 */
class OnlineStateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextImageView(context, attrs) {

    private var stat = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun getStat(): Int = stat

    fun setStat(stat: Int) {
        this.stat = stat
        visibility = if (stat == 0) GONE else VISIBLE
        paint.color = if (stat == 2) Color.parseColor("#FFFF9F2E") else Color.parseColor("#FF3CD56A")
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val r = minOf(width, height) / 2f
        if (r > 0) canvas.drawCircle(width / 2f, height / 2f, r, paint)
    }
}
