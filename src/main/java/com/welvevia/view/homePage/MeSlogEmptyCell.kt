/*
 * A placeholder view as wide as the screen that spins a loading image until an OP.UidEmptyFlag
 * event arrives, then waits 2000 ms, stops the spin and swaps the loading layout for the empty
 * layout. Construction inflates the layout, registers the view as a lifecycle observer of its
 * context and starts the animation. ON_CREATE subscribes it to EventBusHelper, and ON_DESTROY
 * cancels the animator and unsubscribes. bindEmptyText chooses the message shown in the empty
 * layout, and view lookups go through findCachedView, which stores each findViewById result by id.
 */
package com.welvevia.view.homePage

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.welvevia.R
import com.welvevia.base.addObserver
import com.welvevia.op.OP
import com.welvevia.utils.DensityUtils
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.stopAnimation
import com.rennonix.happy.hclibrary.common.EventBusHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * mContext is kept for the lifecycle registration, the screen width and string resources.
 */
class MeSlogEmptyCell(val mContext: Context, atr: AttributeSet? = null, uid: Int?) : FrameLayout(mContext, atr), LifecycleObserver {
    var uid = uid
    var TAG: String? = javaClass.simpleName
    var animator: ObjectAnimator? = null

    /**
     * Inflation must come first, because initAnimator looks up imgLoading through findCachedView,
     * which stores whatever findViewById returns.
     */
    init {
        inflate2(R.layout.me_slog_empty_cell)
        mContext.addObserver(this)
        startLoading()
        initViews()
    }

    fun startLoading() {
        // If PatchProxy reports that a replacement registered in changeQuickRedirect handled this
        // call, the method returns without running its own body; the same guard opens the other
        // methods and lambdas.
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 29583, arrayOf<Class<*>>(), Void.TYPE).isSupported) return
        // The width is set in a posted task, so it runs on a later main-loop pass, after the
        // caller has had a chance to give the view layout params.
        post {
            if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 29591, arrayOf<Class<*>>(), Void.TYPE).isSupported) return@post
            layoutParams.width = DensityUtils.getScreenWidth(mContext)
        }
        initAnimator()
        animator?.start()
    }

    private fun initAnimator() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 29584, arrayOf<Class<*>>(), Void.TYPE).isSupported) return
        // The null check creates the animator once, so later startLoading calls restart the same
        // animator instead of stacking new listeners.
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(findCachedView(R.id.imgLoading), "rotation", 0F, 359F)
            // INFINITE with REVERSE turns the image from 0 to 359 degrees over 2000 ms, then back
            // over the next 2000 ms, and it stops only through cancel or stopAnimation.
            animator?.repeatCount = ValueAnimator.INFINITE
            animator?.repeatMode = ValueAnimator.REVERSE
            animator?.duration = 2000
            // The listener only logs each animator callback under TAG.
            animator!!.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationPause(animation: Animator?) {
                    if (PatchProxy.proxy(arrayOf(animation), this, changeQuickRedirect, false, 29593, arrayOf<Class<*>>(Animator::class.java), Void.TYPE).isSupported) return
                    Log.d(TAG, "onAnimationPause")
                }

                override fun onAnimationResume(animation: Animator?) {
                    if (PatchProxy.proxy(arrayOf(animation), this, changeQuickRedirect, false, 29594, arrayOf<Class<*>>(Animator::class.java), Void.TYPE).isSupported) return
                    Log.d(TAG, "onAnimationResume")
                }

                override fun onAnimationEnd(animation: Animator?) {
                    if (PatchProxy.proxy(arrayOf(animation), this, changeQuickRedirect, false, 29595, arrayOf<Class<*>>(Animator::class.java), Void.TYPE).isSupported) return
                    Log.d(TAG, "onAnimationEnd")

                }

                override fun onAnimationStart(animation: Animator?) {
                    if (PatchProxy.proxy(arrayOf(animation), this, changeQuickRedirect, false, 29596, arrayOf<Class<*>>(Animator::class.java), Void.TYPE).isSupported) return
                    Log.d(TAG, "onAnimationStart")

                }

                override fun onAnimationCancel(animation: Animator?) {
                    if (PatchProxy.proxy(arrayOf(animation), this, changeQuickRedirect, false, 29597, arrayOf<Class<*>>(Animator::class.java), Void.TYPE).isSupported) return
                    Log.d(TAG, "onAnimationCancel")

                }
            })
        }
    }

    /**
     * The handler runs on the main thread and reacts only between ON_CREATE and ON_DESTROY, while
     * registered. The event's contents are not read, so any UidEmptyFlag triggers the swap.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(op: OP.UidEmptyFlag) {
        if (PatchProxy.proxy(arrayOf(op), this, changeQuickRedirect, false, 29585, arrayOf<Class<*>>(OP.UidEmptyFlag::class.java), Void.TYPE).isSupported) return
        // The 2000 ms delay keeps the spinner visible for at least that long after the event
        // arrives.
        postDelayed({
            if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 29598, arrayOf<Class<*>>(), Void.TYPE).isSupported) return@postDelayed
            animator?.stopAnimation()
            findCachedView(R.id.loadinglayout).visibility = View.GONE
            findCachedView(R.id.emptylayout).visibility = View.VISIBLE
        }, 2000)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 29586, arrayOf<Class<*>>(), Void.TYPE).isSupported) return
        EventBusHelper.register(this)
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 29587, arrayOf<Class<*>>(), Void.TYPE).isSupported) return
        // Cancelling before removing listeners still lets onAnimationCancel and onAnimationEnd log
        // once.
        animator?.cancel()
        animator?.removeAllListeners()
        EventBusHelper.unregister(this)
    }


    fun bindEmptyText(type: Int){
        if (PatchProxy.proxy(arrayOf(type), this, changeQuickRedirect, false, 29588, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), Void.TYPE).isSupported) return
        // The text is set on the main thread, so callers may call this from any thread. Type 0 and
        // type 1 each get a fixed literal text, and every other value gets the empty_tips string
        // resource.
        onMainThread {
            if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 29592, arrayOf<Class<*>>(), Void.TYPE).isSupported) return@onMainThread
            when(type){
                0 -> {
                    (findCachedView(R.id.emptyText) as TextView).text = "暂时还没有收藏房间哦~"
                }
                1 -> {
                    (findCachedView(R.id.emptyText) as TextView).text = "暂时还没有推荐房间哦~"
                }
                else->{
                    (findCachedView(R.id.emptyText) as TextView).text = mContext.getString(R.string.empty_tips)
                }
            }
        }
    }

    fun initViews() {
    }

    companion object {
        /**
         * The field is shared by all instances as the handle that every PatchProxy.proxy call here
         * checks.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }


    /**
     * The cache is created lazily on the first findCachedView call.
     */
    private var viewCache: SparseArray<View>? = null

    /**
     * 缓存findViewById的结果
     */
    fun findCachedView(i: Int): View {
        // Unlike the void methods, a handled call returns the replacement's View.
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(i), this, changeQuickRedirect, false, 29589, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), View::class.java)
        if (result.isSupported) return result.result as View
        if (viewCache == null) {
            viewCache = SparseArray()
        }
        // For example, the first lookup of R.id.emptyText misses, runs findViewById and stores the
        // result under that id, and later lookups return the stored view without searching again.
        var view = viewCache!!.get(i)
        if (view == null) {
            view = findViewById(i)
            viewCache?.put(i, view)
        }
        return view
    }
}
