/*
 * A full-screen dialog shows a vertical pager while the user switches rooms. Its pages are a
 * previous-room view, a loading layout and, after a failed join, sometimes a next-room view.
 * showDialog stores the page-change listener before the view exists, and onViewCreated builds the
 * pager, jumps to the loading page and then attaches that listener. showLoadingPage and
 * showFailPage switch the loading layout between its loading and failure states. findView caches
 * view lookups until onDestroyView clears them.
 */
package com.welvevia.room

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.welvevia.R
import com.welvevia.adapter.ViewListPagerAdapter
import com.welvevia.controller.ChannelController
import com.welvevia.fragment.BaseDialogFragment
import com.welvevia.lottie.LottieUtils
import com.welvevia.lottie.MyLottieAnimationView
import com.rennonix.happy.hclibrary.base.view.hide
import com.rennonix.happy.hclibrary.base.view.show

class ChangeRoomDialog : BaseDialogFragment() {

    private var nextView: View? = null
    private var loadLayout: RelativeLayout? = null
    private var preView: View? = null
    private var pagerAdapter: ViewListPagerAdapter? = null
    private var pageChangeListener: RoomViewPager.OnPageChangeListener2? = null

    companion object {
        /**
         * The listener is set before show, so it is already stored when onViewCreated runs and can
         * be attached to the pager.
         */
        fun showDialog(activity: FragmentActivity, mOnPageChangeListener: RoomViewPager.OnPageChangeListener2): ChangeRoomDialog {
            val dialog = ChangeRoomDialog()
            dialog.setPageChangeListener(mOnPageChangeListener)
            val fragmentManager = activity.supportFragmentManager
            dialog.show(fragmentManager, "AcceptVoiceDoneDialog")
            return dialog
        }
    }

    fun setPageChangeListener(mOnPageChangeListener: RoomViewPager.OnPageChangeListener2) {
        this.pageChangeListener = mOnPageChangeListener
    }

    override fun onStart() {
        super.onStart()
        this@ChangeRoomDialog.dialog?.window?.run {
            // -1 is MATCH_PARENT for both width and height, so the window fills the screen, and
            // ColorDrawable(0) gives it a fully transparent background.
            setLayout(-1, -1)
            setBackgroundDrawable(ColorDrawable(0))
        }
    }


    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setStyle(0, R.style.video_dialog_style)
    }


    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        dialog?.run {
            // Feature 1 is Window.FEATURE_NO_TITLE; it is requested here, before the content view
            // is returned.
            requestWindowFeature(1)
            setCanceledOnTouchOutside(false)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            window?.decorView?.setPadding(0, 0, 0, 0)
        }
        return layoutInflater.inflate(R.layout.change_dialog_layout, null)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // Each page view is inflated only once per dialog instance, so a recreated view hierarchy
        // reuses the same page objects in a new adapter.
        if (nextView == null) {
            nextView = LayoutInflater.from(context).inflate(R.layout.room_next_view, null, false)
        }
        if (preView == null) {
            preView = LayoutInflater.from(context).inflate(R.layout.room_pre_view, null, false)
        }
        if (loadLayout == null) {
            loadLayout = LayoutInflater.from(context).inflate(R.layout.change_load_layout, null, false) as RelativeLayout
        }

        pagerAdapter = ViewListPagerAdapter()
        (findView(R.id.loadViewPage) as VerticalViewPager).adapter = pagerAdapter
        // The previous-room view goes in at index 0 and the loading layout at index 1, so index 1
        // is always the loading page; showFailPage may later append the next-room view at index 2.
        pagerAdapter?.views?.add(0, preView!!)
        pagerAdapter?.views?.add(loadLayout!!)
        pagerAdapter?.notifyDataSetChanged()

        (findView(R.id.loadViewPage) as VerticalViewPager).setCurrentItem(1, false)

        // The listener is attached only after the jump to index 1, so that initial positioning is
        // not reported to it.
        pageChangeListener?.let {
            (findView(R.id.loadViewPage) as VerticalViewPager).addOnPageChangeListener(it)
        }
    }

    /***
     * 显示加载页面
     */
    fun showLoadingPage() {
        // Loading state: the loading text is shown, both failure views are hidden, and the switch
        // animation is cleared before it is started again.
        loadLayout?.let {
            val tvLoad = it.findViewById<View>(R.id.tv_load)
            tvLoad.show()
            val lottieAnimationView = it.findViewById<MyLottieAnimationView>(com.shengdao.R.id.lottieAnimationView)
            val tvFailText = it.findViewById<View>(R.id.tv_fail_text)
            tvFailText.hide()
            val tvFailTips = it.findViewById<View>(R.id.tv_fail_tips)
            tvFailTips.hide()

            LottieUtils.clearAnimation(lottieAnimationView)
            LottieUtils.playAnimation(lottieAnimationView, it.context, "room_switch_loading/data.json", -1)
        }

        // The listener is detached while the pager jumps back to the loading page and then
        // reattached, so the reset is not reported as a user page change.
        pageChangeListener?.let {
            (findView(R.id.loadViewPage) as VerticalViewPager).removeOnPageChangeListener(it)
        }

        (findView(R.id.loadViewPage) as VerticalViewPager).setCurrentItem(1, false)
        pageChangeListener?.let {
            (findView(R.id.loadViewPage) as VerticalViewPager).addOnPageChangeListener(it)
        }
    }

    /***
     * 显示加载失败页面
     */
    fun showFailPage() {
        // Failure state, the mirror of showLoadingPage: the loading text is hidden, the failure
        // views are shown and the fail animation is played.
        loadLayout?.let {
            val tvLoad = it.findViewById<View>(R.id.tv_load)
            tvLoad.hide()
            val lottieAnimationView = it.findViewById<MyLottieAnimationView>(com.shengdao.R.id.lottieAnimationView)
            val tvFailText = it.findViewById<View>(R.id.tv_fail_text)
            tvFailText.show()
            val tvFailTips = it.findViewById<View>(R.id.tv_fail_tips)
            tvFailTips.show()

            LottieUtils.clearAnimation(lottieAnimationView)
            LottieUtils.playAnimation(lottieAnimationView, it.context, "room_switch_fail/data.json", -1)
        }

        // A channelId of 0 is treated as no current channel, so the id of the channel that failed
        // to join is used instead.
        var channelId = ChannelController.getInstance().channelId
        if (channelId == 0) {
            channelId = ChannelController.getInstance().joinFailChannelId
        }
        // Only offer the "next room" page when the current channel is not the last one in the queue
        if (ChannelController.getInstance().channelQueue.indexOf(channelId) != (ChannelController.getInstance().channelQueue.size - 1)
            && pagerAdapter?.views?.contains(nextView!!) == false) {
            // The contains check keeps repeated failures from appending the view twice. For
            // example, with a queue of 3 and the channel at index 0, the view is added at index 2;
            // at index 2 it is not added.
            pagerAdapter?.views?.add(nextView!!)
        }

        pagerAdapter?.notifyDataSetChanged()
    }

    private var viewCache: SparseArray<View>? = null
    /**
     * Lookups are cached by id in a SparseArray. Before the fragment has a view, null is returned
     * and nothing is cached.
     */
    override fun findView(id: Int): View? {
        if (viewCache == null) {
            viewCache = SparseArray()
        }
        var v = viewCache!!.get(id)
        if (v == null) {
            val view = view ?: return null
            v = view.findViewById(id)
            viewCache!!.put(id, v)
        }
        return v
    }

    override fun clearViewCache() {
        viewCache?.clear()
    }

    /**
     * The cache is cleared here so that views from the destroyed hierarchy are never returned
     * later.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

}
