/*
 * Hosts the circle hall as a custom FrameLayout: it inflates a wrapper layout, then after 200 ms
 * swaps a HomeCircleFragment into its container. While a finger is down, the parent is kept from
 * intercepting touches, and view lookups go through a lazily created id cache.
 */
package com.welvevia.view

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleObserver
import com.tencent.bugly.crashreport.CrashReport
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.rennonix.happy.hclibrary.base.view.getSupportFragmentManager2
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.coroutines.delay

class HomeCirclePage(var mContext: Context, atr: AttributeSet? = null) : FrameLayout(mContext, atr), LifecycleObserver {
    val TAG = "HomeCirclePage"
    private var viewCache: SparseArray<View>? = null

    init {
        SDLog.e(TAG, "HomeCirclePage init")
        inflate2(this, R.layout.home_cricle_wrap_layout)

        doLaunch {
            delay(200)
            showHomeCircle()
        }
    }

    /**
     * 显示圈子大厅
     */
    fun showHomeCircle() {
        val homeCircle = findCachedView(R.id.container) as FrameLayout? ?: return

        // The transaction is queued behind the container's pending work. commitAllowingStateLoss
        // still commits after state is saved, and a failure is only reported to Bugly instead of
        // crashing.
        homeCircle.post {
            try {
                val fragmentManager = mContext.getSupportFragmentManager2()
                val fragment = fragmentManager.beginTransaction()
                fragment.replace(com.shengdao.R.id.container, HomeCircleFragment())
                fragment.commitAllowingStateLoss()
            } catch (e: Exception) {
                CrashReport.postCatchedException(e)
            }
        }
    }

    /**
     * 按下和移动时禁止父布局拦截触摸事件，抬起时恢复
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // These are MotionEvent codes: 0 (down) and 2 (move) block parent interception and 1 (up)
        // releases it, so a scrolling parent cannot steal a drag.
        when (event?.action) {
            0 -> parent.requestDisallowInterceptTouchEvent(true)
            2 -> parent.requestDisallowInterceptTouchEvent(true)
            1 -> parent.requestDisallowInterceptTouchEvent(false)
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * 查找并缓存View的方法
     */
    fun findCachedView(id: Int): View? {
        if (viewCache == null) viewCache = SparseArray()
        // A missing id stores null, which the get returns just like an absent key, so that id is
        // searched again on every call.
        return viewCache!![id] ?: run {
            val view = findViewById<View>(id)
            viewCache!!.put(id, view)
            view
        }
    }
}
