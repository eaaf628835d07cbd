/*
 * Hosts a two-page ViewPager and keeps its selection in step with the rest of the app over
 * EventBus. Construction inflates the layout, registers the view as a lifecycle observer on
 * mContext and sets up the pager with SlogAndDraftAdapter; ON_CREATE then registers for events and
 * ON_DESTROY unregisters. A user swipe posts OP.PositionIndex with the new position, while an
 * incoming OP.PositionHolder2 moves the pager and uses the click flag so that move is not posted
 * back.
 */
package com.welvevia.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewpager.widget.ViewPager
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.tencent.mars.xlog.Log
import com.welvevia.R
import com.welvevia.base.addObserver
import com.welvevia.op.OP
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.common.EventBusHelper
import kotlinx.android.synthetic.main.sloganddraft_page.view.draftViewPager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SlogAndDraftPage(mContext: Context, attr: AttributeSet? = null) : FrameLayout(mContext, attr), LifecycleObserver {
    var mContext = mContext
        set(value) {
            // When PatchProxy reports a redirect for this setter, the new value is handed to it
            // and the field keeps its old value.
            if (PatchProxy.isSupport(arrayOf(value), this, changeQuickRedirect, false, 27563, arrayOf(Context::class.java), Void.TYPE)) {
                PatchProxy.accessDispatchVoid(arrayOf(value), this, changeQuickRedirect, false, 27563, arrayOf(Context::class.java), Void.TYPE)
                return
            }
            field = value

        }

    /**
     * The layout must be inflated before initViewPager reaches draftViewPager; mContext here is
     * the constructor value, since the setter does not run at construction.
     */
    init {
        inflate2(this, R.layout.sloganddraft_page)
        mContext.addObserver(this)
        initViewPager()
    }

    /**
     * Set true just before a programmatic page change so the resulting onPageSelected skips its
     * post; onPageSelected clears it again.
     */
    var click = false

    private fun initViewPager() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 27559, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatchVoid(arrayOf(), this, changeQuickRedirect, false, 27559, arrayOf(), Void.TYPE)
            return
        }
        // With two pages, a limit of 2 keeps both page views attached instead of destroying the
        // off-screen one.
        draftViewPager.offscreenPageLimit = 2
        // Ids 1 and 2 put MeSlogPage at position 0 and SlogDraftPage at position 1;
        // setCurrentItem(0, false) opens on the former without animation.
        draftViewPager.adapter = SlogAndDraftAdapter(mContext, intArrayOf(1, 2))
        draftViewPager.setCurrentItem(0, false)
        draftViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                Log.e(javaClass.simpleName, "=====$position")
                // A swipe arrives with click false and is broadcast; a change caused by op arrives
                // with click true and is not echoed.
                if (!click)
                        EventBusHelper.post(OP.PositionIndex(position))
                click = false

            }
        })
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 27560, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatchVoid(arrayOf(), this, changeQuickRedirect, false, 27560, arrayOf(), Void.TYPE)
            return
        }
        // Registering on ON_CREATE and unregistering on ON_DESTROY lets op receive
        // OP.PositionHolder2 events between those two lifecycle events.
        EventBusHelper.register(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 27561, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatchVoid(arrayOf(), this, changeQuickRedirect, false, 27561, arrayOf(), Void.TYPE)
            return
        }
        EventBusHelper.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun op(holder: OP.PositionHolder2) {
        if (PatchProxy.isSupport(arrayOf(holder), this, changeQuickRedirect, false, 27562, arrayOf(OP.PositionHolder2::class.java), Void.TYPE)) {
            PatchProxy.accessDispatchVoid(arrayOf(holder), this, changeQuickRedirect, false, 27562, arrayOf(OP.PositionHolder2::class.java), Void.TYPE)
            return
        }
        Log.e(javaClass.simpleName, "=====:${holder.position}")
        // setCurrentItem without smooth scroll fires onPageSelected at once only when the item
        // changes, so click is raised just then: from item 0, position 1 sets click true and the
        // callback swallows its post, while position 0 leaves click false because no callback
        // follows to clear it.
        click = holder.position != draftViewPager.currentItem
        draftViewPager.setCurrentItem(holder.position, false)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
