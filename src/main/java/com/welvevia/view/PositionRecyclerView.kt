/*
 * Extends a list so that, after every scroll movement and scroll state change, it scans its
 * attached VoiceCardView children and reports the voice info of the first one that lies inside its
 * own on-screen bounds. Three pixel offsets are read from XML attributes, and only
 * visibleTopOffset is used in the check. It sets how much of a card, measured from the card's top,
 * must fit above the list's bottom edge.
 */
package com.welvevia.view

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import com.welvevia.R
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.view.EmptyRecyclerView
import com.rennonix.youyou.model.proto.nano.UuCommon

class PositionRecyclerView : EmptyRecyclerView {
    private val tag = "PositionRecyclerView"
    private var visibleTopOffset = 0
    private var visibleBottomOffset = 0
    private var headerOffset = 0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.PositionRecyclerView)
        // The default of 100 is used as pixels, because getDimensionPixelSize returns its default
        // value unconverted.
        visibleTopOffset = a.getDimensionPixelSize(R.styleable.PositionRecyclerView_visibleTopOffset, 100)
        visibleBottomOffset = a.getDimensionPixelSize(R.styleable.PositionRecyclerView_visibleBottomOffset, 0)
        headerOffset = a.getDimensionPixelSize(R.styleable.PositionRecyclerView_headerOffset, 0)
        a.recycle()
        // Layout previews skip the listener, so no scanning runs in the editor.
        if (!isInEditMode) {
            initScrollListener()
        }
    }

    private fun initScrollListener() {
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                notifyFirstVisibleItem()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                notifyFirstVisibleItem()
            }
        })
    }

    var onFirstVisibleItemChangedCallback: OnFirstVisibleItemChangedCallback? = null

    // Reports the first voice card whose top and offset bottom lie inside this view on screen
    fun notifyFirstVisibleItem() {
        var resultVoiceInfo: UuCommon.UU_VoiceInfo? = null
        // Children are visited in index order and the loop stops at the first match, so an earlier
        // qualifying child always wins.
        for (i in 0 until childCount) {
            val v = getChildAt(i)
            if (v != null && v is VoiceCardView) {
                val position = IntArray(2)
                v.getLocationOnScreen(position)
                val p = IntArray(2)
                getLocationOnScreen(p)
                val topP = p[1]
                val bottomP = topP + height
                val top = position[1]
                val bottom = top + visibleTopOffset
                SDLog.d(tag, "topP:$topP bottomP:$bottomP top:$top bottom:$bottom")
                val voiceInfo = v.voiceInfo
                // For example, a list top of 200 and a height of 800 give a bottomP of 1000. A
                // card at top 950 with an offset of 100 gives a bottom of 1050, which is past
                // 1000, so that card is skipped.
                if (voiceInfo != null && top >= topP && bottom <= bottomP) {
                    resultVoiceInfo = voiceInfo
                    break
                }
            }
        }
        // Nothing is reported when no card qualifies. A match is sent again on each scroll event,
        // even when it is the same item as before.
        if (resultVoiceInfo != null) {
            onFirstVisibleItemChangedCallback?.onFirstVisibleItemChanged(resultVoiceInfo!!)
        }
    }

    interface OnFirstVisibleItemChangedCallback {
        fun onFirstVisibleItemChanged(voiceInfo: UuCommon.UU_VoiceInfo)
    }
}
