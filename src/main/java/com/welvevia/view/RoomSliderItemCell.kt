/*
 * Shows one room activity slider entry as either a looping Lottie animation or a static image,
 * depending on whether the activity info has a Lottie URL, and opens the activity's link on tap.
 * bind picks which child view is visible, loads content into it and attaches the click handler,
 * and openActivity routes the link to a half-screen web dialog or the general URL handler. Child
 * views are looked up through a lazily built per-cell id cache.
 */
package com.welvevia.view

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.airbnb.lottie.LottieDrawable
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.shown
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_ActivitiesInfo
import com.welvevia.FeatureFlags
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.lottie.LockLottieUtils
import com.welvevia.lottie.LottieUtils
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.utils.CustomUrlHandle
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.addHost
import com.welvevia.view.roomPage.HalfScreenWebViewDialog
import kotlinx.coroutines.sync.withLock
import com.welvevia.base.resetLottie

class RoomSliderItemCell constructor(val mContext: Context, atr: AttributeSet? = null) : FrameLayout(mContext, atr) {
    var TAG = this::class.java.simpleName

    init {
        // The layout must be inflated before any findCachedView call, because the cache is filled
        // from the inflated children.
        inflate2(R.layout.room_slide_item_cell)
        initData()
        initView()
    }
    fun initView() {}

    fun initData() {}

    @Suppress("UNCHECKED_CAST")
    fun bind(info: UU_ActivitiesInfo) {
        // An empty Lottie URL falls through to the static image branch.
        if(info.lottieUrl.isNotEmpty()){
            findCachedView(R.id.img)!!.gone()
            findCachedView(R.id.lottieView)!!.shown()
            doLaunch {
                // The shared mutex serializes Lottie loading across every cell that uses it;
                // leaving the block early still releases the lock.
                LockLottieUtils.mutex.withLock {
                    // A cell that is already animating keeps its current animation instead of
                    // loading it again.
                    if ((findCachedView(R.id.lottieView) as MyLottieAnimationView).isAnimating) return@doLaunch
                    LockLottieUtils.loadLottie(mContext,info.lottieUrl)?.let { holder->
                        LottieUtils.clearAnimation(findCachedView(R.id.lottieView) as MyLottieAnimationView?)
                        findCachedView(R.id.lottieView)!!.shown()
                        (findCachedView(R.id.lottieView) as MyLottieAnimationView)?.setImageAssetDelegate(holder.delegate)
                        (findCachedView(R.id.lottieView) as MyLottieAnimationView)?.setComposition(holder.composition!!)
                        (findCachedView(R.id.lottieView) as MyLottieAnimationView)?.repeatCount = LottieDrawable.INFINITE
                        (findCachedView(R.id.lottieView) as MyLottieAnimationView)?.playAnimation()
                    }
                }
            }
            (findCachedView(R.id.lottieView) as MyLottieAnimationView).setOnClickListener {
                openActivity(info)
            }
        }else{
            findCachedView(R.id.img)!!.shown()
            findCachedView(R.id.lottieView)!!.gone()
            // The background path gets a host prefixed before loading.
            ImageLoaderUtils.loadImage(findCachedView(R.id.img) as ImageView,info.bgp.addHost())
            (findCachedView(R.id.img) as ImageView).setOnClickListener {
                openActivity(info)
            }
        }
    }

    private fun openActivity(info: UU_ActivitiesInfo) {
        val url = info.activitiesUrl
        if (url.isNullOrEmpty()) {
            return
        }
        // Activity URLs get no extra parameters; any other URL gets the id, so id 12 gives
        // "activity=12", which is passed only to handleUrl.
        val params = if (CustomUrlHandle.isActivityUrl(url)) null else "activity=${info.activitiesId}"

        if (FeatureFlags.isWebDebugMode){
            val dialog = HalfScreenWebViewDialog(mContext)
            dialog.loadUrl("https://www.baidu.com",600)
        }else{
            AnalyticsReporter.trackCustomEvent("custom_event", "roombanner_click", mutableMapOf<String, Any>().apply {
                put("m_url", url)
            })
            // url 中的 NativeHeightPx 参数不小于 0 时，显示半屏 webview
            val nativeHeightPx = CustomUrlHandle.parseIntParam(url,"NativeHeightPx")
            // For example, NativeHeightPx of 600 opens a half-screen dialog 600 pixels high; a
            // negative value goes to the general handler.
            if (nativeHeightPx >= 0){
                HalfScreenWebViewDialog(mContext).loadUrl(url,nativeHeightPx)
            } else {
                CustomUrlHandle.handleUrl(mContext, url, CustomUrlHandle.getVersion(), params, false, false, false)
            }
        }
    }

    private var viewCache: SparseArray<View>? = null

    fun findCachedView(viewId: Int): View? {
        if (viewCache == null) {
            viewCache = SparseArray<View>()
        }
        var view = viewCache!![viewId]
        // A missing view is stored as null, so later calls for that id look it up again.
        if (view == null) {
            view = findViewById<View>(viewId)
            viewCache!!.put(viewId, view)
        }
        return view
    }
}
