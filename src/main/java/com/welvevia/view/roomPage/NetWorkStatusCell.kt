/*
 * Shows the connection status indicator for the room: four status views, of which only the
 * disconnect icon is ever made visible here. The cell listens for publish-status events on the
 * event bus only while attached to a window. Each event first hides all four views and then,
 * depending on the main status, shows the disconnect icon. Child views are fetched through a
 * per-id cache.
 */
package com.welvevia.view.roomPage

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import com.welvevia.R
import com.welvevia.op.OP
import com.rennonix.happy.hclibrary.base.util.ViewUtils
import com.rennonix.happy.hclibrary.base.view.isShown
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.EventBusHelper
import org.greenrobot.eventbus.Subscribe

class NetWorkStatusCell(mContext: Context, atr: AttributeSet?) : FrameLayout(mContext, atr) {

    private var viewCache: SparseArray<View>? = null

    var TAG = this.javaClass.simpleName


    init {
        inflate2(this, R.layout.net_work_status_cell)
        // Runs in init so the cell starts with every status view hidden until an event arrives.
        resetStatusIcons()
        initData()
    }



    /**
     * Registering on attach and unregistering on detach keeps the bus from holding the view after
     * it leaves the window.
     */
    override fun onAttachedToWindow() {
        EventBusHelper.register(this)
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        EventBusHelper.unregister(this)
        super.onDetachedFromWindow()
    }


    /**
     * Every cast is to a non-null type, so a missing id in the layout throws here.
     */
    fun resetStatusIcons() {
        ViewUtils.hideAll(findCachedView(R.id.weakNetWorkIcon) as ImageView,
            findCachedView(R.id.netWorkDisconnect) as ImageView,
            findCachedView(R.id.middleNetWorkIcon) as ImageView,
            findCachedView(R.id.netWorkLoading) as RelativeLayout)
    }

    @Subscribe
    fun on(handlePublishStatus: OP.HandlePublishStatus) {
        // Event bus subscribers are called on the posting thread by default, so the view changes
        // are moved to the main thread. Any status other than 5 leaves all four views hidden.
        onMainThread {
            resetStatusIcons()
            // main status 5 shows the disconnect icon
            if (handlePublishStatus.uU_PublishStatus.mainStatus == 5) {
                isShown(findCachedView(R.id.netWorkDisconnect) as ImageView)
            }
        }
    }

    // looks a child view up once and keeps it for later calls
    fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = SparseArray()
        }
        var view = viewCache!!.get(id)
        // A missing id stores null, which reads back as a miss, so the lookup is repeated on the
        // next call.
        if (view == null) {
            view = findViewById(id)
            viewCache!!.put(id, view)
        }
        return view
    }

    fun initData() {

    }

}
