/*
 * A full-screen page that inflates its layout, listens on the app event bus while attached to a
 * window, and shows or hides a header tip in response to events. Registration happens in
 * onAttachedToWindow and is undone in onDetachedFromWindow, which also cancels any pending
 * auto-hide. On the first attach only, an empty-marker event is posted shortly afterwards. Page
 * navigation requests are forwarded to the embedded SquarePage child.
 */
package com.welvevia.view.homePage

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import com.welvevia.R
import com.welvevia.base.BaseViewModel
import com.welvevia.op.OP
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.onMainThreadDelay
import com.rennonix.happy.hclibrary.common.EventBusHelper
import org.greenrobot.eventbus.Subscribe

class SLogMainPage(var mContext: Context, atr: AttributeSet? = null) : FrameLayout(mContext, atr) {
    var TAG = javaClass.simpleName
    private var isFirstAttach = true
    /**
     * The ViewModel is scoped to the hosting activity, so the cast requires mContext to be an
     * AppCompatActivity; any other context throws while the view is being constructed.
     */
    private var viewModel: BaseViewModel = ViewModelProviders.of((mContext as AppCompatActivity))[BaseViewModel::class.java]

    init {
        this.inflate2(R.layout.page_slog_main)
        adjustPadding()
        initListeners()
        initData()
    }

    /**
     * Shared by the show and hide branches of onUpdateHeaderTips, and cancelled on detach so a
     * pending hide does not run after the view leaves the window.
     */
    var delyHideTask = Task.create()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBusHelper.register(this)
        // A later re-attach registers on the bus again but does not post the event a second time.
        if (isFirstAttach) {
            isFirstAttach = false
            LogUtil2.logInfo("isFirstViewSlog SlogAutoPlay")
            onMainThreadDelay(this, 50) {
                EventBusHelper.post(OP.EmptyMarkerDb())
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        delyHideTask.cancel()
        // Unregistering here pairs with the register call in onAttachedToWindow.
        EventBusHelper.unregister(this)
    }

    fun adjustPadding() {
        // Below API 21 the layout's padding is cleared to zero on all sides.
        if (Build.VERSION.SDK_INT < 21) {
            val layout = findViewById<RelativeLayout>(R.id.enterainmentLayout)
            layout.setPadding(0, 0, 0, 0)
        }
    }

    @Subscribe
    fun onUpdateHeaderTips(op: OP.UpdateHeaderTips) {
        onMainThread(this) {
            if (op.isShow) {
                // A show event makes the tip visible and schedules it to hide 2000 ms later.
                delyHideTask.schedule(2000) {
                    findViewById<RelativeLayout>(R.id.headerTips)?.isGone()
                    Task.Result.Stop
                }
                findViewById<RelativeLayout>(R.id.headerTips).visible()
            } else {
                // A hide event cancels any pending auto-hide before hiding the tip at once.
                delyHideTask.cancel()
                findViewById<RelativeLayout>(R.id.headerTips).isGone()
            }
        }
    }

    fun jumpToPage(position: Int, subPosition: Int = -1) {
        // If no SquarePage with this id is found, the call does nothing; subPosition defaults to
        // -1.
        findViewById<SquarePage?>(R.id.slogLay)?.jumpToPage(position, subPosition)
    }

    fun initListeners() {

    }

    fun initData() {

    }

}
