package com.welvevia.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class MyRecycleView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    var mDownX: Float = 0.toFloat()
    var mDownY: Float = 0.toFloat()

    /**
     * The magnitudes of dx and dy are compared. A move from (100,100) to (150,120) gives 50 > 20
     * and returns false here, as does a move to (50,110), which gives 50 > 10.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when(ev?.action){
            MotionEvent.ACTION_DOWN -> {
                mDownX = ev.x
                mDownY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                var dx = ev.x - mDownX
                var dy = ev.y - mDownY
                if (Math.abs(dx) > Math.abs(dy)) {
                    return false
                }
            }
            // The origin goes back to zero when the gesture ends.
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                mDownX = 0f
                mDownY = 0f
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onTouchEvent(e: MotionEvent?): Boolean {
        when(e?.action){
            MotionEvent.ACTION_MOVE -> {
                var dx = e.x - mDownX
                var dy = e.y - mDownY
                // This comparison is signed, unlike the one in dispatch.
                if (dx > dy) {
                    // 在这里面将事件分发权抢回来
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                mDownX = 0f
                mDownY = 0f
            }
        }
        return super.onTouchEvent(e)
    }
}
