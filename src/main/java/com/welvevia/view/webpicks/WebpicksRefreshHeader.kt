/*
 * Implements SmartRefreshLayout's RefreshHeader with an empty FrameLayout: the layout calls
 * onMoving as the pull changes, and the header forwards percent, offset and header height to the
 * OffsetListener. Every other hook is empty or returns a fixed value, so the header draws nothing
 * and keeps no state.
 */
package com.welvevia.view.webpicks

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle

/**
 * An empty pull header that hands every pull offset to the page, which scales its banner with it.
 */
class WebpicksRefreshHeader(mContext: Context, private val offsetListener: OffsetListener) :
    FrameLayout(mContext), RefreshHeader {

    /**
     * Translate moves the header along with the content rather than scaling it or keeping it
     * fixed.
     */
    override fun getSpinnerStyle(): SpinnerStyle = SpinnerStyle.Translate

    override fun getView(): View = this

    /**
     * isDragging and maxDragHeight are ignored, so drag and release movement are reported the same
     * way.
     */
    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, headerHeight: Int, maxDragHeight: Int) {
        offsetListener.onOffsetChanged(percent, offset, headerHeight)
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {}

    /**
     * Zero asks for no extra delay after the refresh ends before the header closes.
     */
    override fun onFinish(refreshLayout: RefreshLayout, isRefreshing: Boolean): Int = 0

    override fun onHorizontalDrag(percent: Float, offset: Int, height: Int) {}

    override fun onInitialized(kernel: RefreshKernel, offset: Int, height: Int) {}

    override fun onReleased(refreshLayout: RefreshLayout, offset: Int, height: Int) {}

    override fun setPrimaryColors(vararg colors: Int) {}

    override fun onStartAnimator(refreshLayout: RefreshLayout, offset: Int, height: Int) {}

    override fun isSupportHorizontalDrag(): Boolean = false
}
