/*
 * Base frame layout for pages that react to sticky EventBus tab events on the main thread. A
 * TabIndexValue is passed on to the subclass's onTabSelected. A TabIndexHolder sets parentShowIn
 * to whether tab index 0 is current. Because the events are sticky, an instance gets the last
 * posted values as soon as it is registered.
 */
package com.welvevia.view.homePage.findCommon

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleObserver
import com.welvevia.op.OP
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class FindCommonChild(context: Context, attr: AttributeSet?) :
    FrameLayout(context, attr), LifecycleObserver {
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onTabSwitchEvent(op: OP.TabIndexValue) {
        onTabSelected(op.tabIndex)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onTabSwitch(op: OP.TabIndexHolder) {
        setVisibleInTab(op.tabIndex == 0)
    }

    open fun setVisibleInTab(visible: Boolean) {
        this.parentShowIn = visible
    }


    abstract fun onTabSelected(tab: Int)

    private var viewCache: SparseArray<View>? = null

    // Caches findViewById lookups by view id
    open fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = SparseArray()
        }
        // The cache is created on first use. A missing entry, including a stored null, falls back
        // to findViewById and caches the result.
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!!.put(id, view)
        }
        return view
    }

    var parentShowIn: Boolean = false
}
