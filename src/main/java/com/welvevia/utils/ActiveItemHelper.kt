/*
 * Picks one row of a RecyclerView laid out by a LinearLayoutManager whose holder is a
 * DialogContract, calls release() on it and returns its layout position, or -1. Guard checks on
 * the adapter, room, foreground and activity state run first, then findActiveItem scans the
 * visible range. In MODE_FIRST the first row visible by at least visiblePercent wins; any other
 * mode ranks candidates by distance to a line at screen height / 2.3. activeHolder carries the
 * pick from one call to the next.
 */
package com.welvevia.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.controller.ImController
import com.welvevia.floatroom.FloatRoomEngine
import com.welvevia.view.DialogContract
import com.rennonix.happy.hclibrary.base.ActivityLifecycleUtils
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.view.isActivityFinishing
import kotlin.math.abs

/**
 * @desc: 列表中找到一个正在显示的视频，并播放
 */
class ActiveItemHelper(private var visiblePercent: Int, private var mode: Int) {
    /**
     * Holder picked by the previous call; in the ranked path the old one gets refresh() only when
     * the pick changes.
     */
    private var activeHolder: DialogContract? = null

    companion object {
        private const val MODE_FIRST = 0

        /**
         * Value 1 differs from MODE_FIRST, so passing getDefaultMode() as mode selects the
         * centre-distance ranking.
         */
        private var default_mode = 1

        fun getDefaultMode(): Int {
            return default_mode
        }
    }

    /**
     * 返回正在显示可视化区域的item
     */
    fun findActivePosition(rv: RecyclerView): Int {
        // Without an adapter, while FloatRoomEngine.isOutRoom holds, or with the app in the
        // background, no row is picked.
        if (rv.adapter == null || FloatRoomEngine.isOutRoom || !ActivityLifecycleUtils.instance.isForeground) {
            LogUtil2.logInfo("onActiveWhenNoScrolling")
            return -1
        }
        // 页面停止了
        if (isActivityFinishing(rv.context)) {
            LogUtil2.logInfo("onActiveWhenNoScrolling")
            return -1
        }
        // 语聊视频播放时不播放
        if (ImController.get().isMixIngVideo()) {
            LogUtil2.logInfo("onActiveWhenNoScrolling")
            return -1
        }
        var lm: LinearLayoutManager? = null
        if (rv.layoutManager is LinearLayoutManager) {
            lm = rv.layoutManager as LinearLayoutManager
        }
        if (lm != null && lm.childCount > 0) {
            // Exceptions thrown during the scan are logged and also end in -1.
            try {
                return findActiveItem(rv, lm)
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtil2.logInfo("onActiveWhenNoScrolling ${e.message}")
            }
        }
        LogUtil2.logInfo("onActiveWhenNoScrolling 不能看到这句话, ${lm != null} , ${lm?.childCount}")
        return -1
    }

    private fun findActiveItem(rv: RecyclerView, lm: LinearLayoutManager): Int {
        val first = lm.findFirstVisibleItemPosition()
        val last = lm.findLastVisibleItemPosition()
        val centerMap = mutableMapOf<Int, DialogContract>()
        var fp = -1
        for (position in first..last) {
            val holder = rv.findViewHolderForLayoutPosition(position)
            if (holder is DialogContract) {
                val item = holder.getContentView()
                if (item != null && isVisibleEnough(item, visiblePercent)) {
                    if (mode == MODE_FIRST) {
                        // 或者当前显示区域的第一个item
                        holder.release()
                        activeHolder = holder
                        return position
                    } else {
                        centerMap[position] = holder
                    }
                }
                // The last visible row joins the candidates even below visiblePercent, e.g. 30%
                // shown against a threshold of 50, so the ranking can still choose it.
                if (item != null && position == last && centerMap[position] == null) {
                    // 视频或许在中间
                    centerMap[position] = holder
                }
            }
        }
        var centerDistance = Int.MAX_VALUE
        var centerHolder: DialogContract? = null
        // mutableMapOf keeps insertion order, which is ascending position, and the strict < keeps
        // the earlier row when distances are equal.
        for ((position, holder) in centerMap) {
            val d = getCenterDistance(holder.getContentView())
            if (d < centerDistance) {
                centerDistance = d
                centerHolder = holder
                fp = position
            }
        }
        if (activeHolder != centerHolder) {
            // 如果取到了不同item， 先恢复原来的holder
            activeHolder?.refresh()
            activeHolder = centerHolder
        }
        // An empty candidate map leaves activeHolder null, giving -1.
        if (activeHolder != null) {
            activeHolder!!.release()
            return fp
        }
        return -1
    }

    private fun getVisiblePercent(v: View): Int {
        val r = Rect()
        if (v.getLocalVisibleRect(r)) {
            val height = v.measuredHeight
            if (height > 0) {
                // Example: 300 px visible of a 600 px measured height gives 50; not visible or
                // zero height gives -1, which fails any threshold of 0 or more.
                return 100 * r.height() / height
            }
        }
        return -1
    }

    private fun isVisibleEnough(v: View?, percent: Int): Boolean {
        return v != null && v.getLocalVisibleRect(Rect()) && v.visibility == View.VISIBLE && getVisiblePercent(
            v
        ) >= percent
    }

    private fun getCenterDistance(v: View?): Int {
        if (v != null) {
            // On a 2300 px screen the line sits at 1000; a view at top 800 with height 400 is
            // centred there and scores 0, as does a null view.
            val screenCenter = (DensityUtils.getScreenHeight(v.context) / 2.3).toInt()
            val location = IntArray(2)
            v.getLocationOnScreen(location)
            return abs((location[1] + v.height / 2) - screenCenter)
        }
        return 0
    }

}
