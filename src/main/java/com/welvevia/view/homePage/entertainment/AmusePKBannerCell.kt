/*
 * A FrameLayout that shows a horizontal list of PK banners and hides itself when the list is
 * empty. Its binding is inflated into itself, and two view models are taken from the hosting
 * BaseActivity. The init block registers the cell as a lifecycle observer, sets the adapter and
 * wires the LiveData observers. Fetched banners reach the adapter through the banner-list
 * LiveData. Tab changes and OP.s events restart polling and refetch, and ON_PAUSE stops polling.
 */
package com.welvevia.view.homePage.entertainment

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import com.welvevia.base.BaseActivity
import com.welvevia.databinding.LayoutAmusePkBannerBinding
import com.welvevia.delegate.LayoutInflaterProvider
import com.welvevia.delegate.ViewBindingDelegate
import com.welvevia.op.OP
import com.welvevia.viewmodel.AmusePKZoneViewModel
import com.welvevia.viewmodel.AmusePageViewModel
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.EventBusHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * PK banner
 */
class AmusePKBannerCell(
    val mContext: Context,
    attr: AttributeSet?,
) : FrameLayout(mContext, attr), LifecycleObserver {
    companion object {
        private val TAG = AmusePKBannerCell::class.java.simpleName
        fun getLogTag(): String {
            return TAG
        }
    }

    /**
     * Inflating with attachToParent true makes the layout a child of this cell, so
     * viewBinding.root is the inflated content inside it.
     */
    private val viewBindingDelegate: ViewBindingDelegate<LayoutAmusePkBannerBinding> =
        ViewBindingDelegate { sourceView ->
                LayoutAmusePkBannerBinding.inflate(
                    LayoutInflaterProvider.from(sourceView),
                    this,
                    true
                )
            }

    /**
     * Scoped to the activity, so every view in the same BaseActivity gets this same instance; a
     * context that is not a BaseActivity throws ClassCastException on first access.
     */
    private val viewModelLazy: Lazy<AmusePKZoneViewModel> =  lazy {
        (context as BaseActivity).let {
            ViewModelProvider(it).get(AmusePKZoneViewModel::class.java)
        }
    }
    private val amuseViewModelLazy: Lazy<AmusePageViewModel> = lazy {
        (context as BaseActivity).let {
            ViewModelProvider(it).get(AmusePageViewModel::class.java)
        }
    }
    private val viewBinding: LayoutAmusePkBannerBinding by viewBindingDelegate

    private val viewModel: AmusePKZoneViewModel get() = viewModelLazy.value

    private val amuseViewModel: AmusePageViewModel get() = amuseViewModelLazy.value

    lateinit var adapter: AmusePKBannerAdapter

    init {
        (context as? LifecycleOwner)?.lifecycle?.addObserver(this)
        // setupAdapter must run before initData, because the banner observer uses the lateinit
        // adapter.
        setupAdapter()
        initData()
    }

    private var lastRefreshTime: Long = 0

    fun setupAdapter() {
        adapter = AmusePKBannerAdapter()
        viewBinding.pkList.adapter = adapter
    }

    fun initData() {
        amuseViewModel.getCurrentTab().observe(context as BaseActivity) {
            // Tab changes are ignored unless EntertainmentPage's current item is 1.
            if (EntertainmentPage.getCurrentItem() != 1) {
                return@observe
            }
            viewModel.startPolling()
            // Refetches only when the emitted value is at least 60,000 ms past lastRefreshTime;
            // with lastRefreshTime reset to 0, a value of 120,000 passes.
            if (it - lastRefreshTime >= 60 * 1000) {
                viewModel.getAmusePkTabObInfo()
            }
        }
        viewModel.getBannerList().observe(context as BaseActivity) {
            if (it.isNotEmpty()) {
                // Records when a non-empty list arrived, for the throttle in the tab observer.
                lastRefreshTime = System.currentTimeMillis()
                viewBinding.root.visible()
                onMainThread {
                    adapter.submitList(it)
                }
            } else {
                // Zeroing the time lets the next qualifying tab emission refetch.
                lastRefreshTime = 0
                viewBinding.root.isGone()
            }
        }
        viewModel.getAmusePkTabObInfo()
        viewModel.startPolling()
    }

    /**
     * Delivered only while attached, since registration happens in onAttachedToWindow and is
     * undone in onDetachedFromWindow.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(op: OP.s) {
        viewModel.startPolling()
        viewModel.getAmusePkTabObInfo()
    }

    /**
     * Polling stays stopped until a tab emission or an OP.s event starts it again.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        viewModel.stopPolling()
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBusHelper.registerIfNeeded(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBusHelper.unregisterIfNeeded(this)
    }
}
