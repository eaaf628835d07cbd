/*
 * Shows a horizontally paging carousel of the room's active firework launchers, each joined with
 * its owner's avatar, and counts their remaining seconds down locally. updateCell fetches the
 * launchers and sets visibility, then updateView cancels the old timer and auto-scroll, rebuilds
 * data from a batch user-info request, and hands off to refreshViews. refreshViews moves the
 * current user's entry to the front, shows the cell, refreshes the pager and starts a repeating
 * countdown. Each tick removes expired entries, switches auto-scroll on or off, and fades the cell
 * out once every entry has expired. data, me and timeTask are shared by all these steps.
 */
package com.welvevia.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import com.tmall.ultraviewpager.UltraViewPager
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.bean.FireWorkBean
import com.welvevia.controller.ChannelController
import com.welvevia.controller.RechargeActivityController
import com.welvevia.controller.UserController
import com.welvevia.op.OP
import com.welvevia.pagetransformer.PageTransformers
import com.welvevia.pagetransformer.ZoomOutPageTransformer
import com.rennonix.UU.model.proto.nano.UuGift
import com.rennonix.happy.hcservice.server.UuGiftServer
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.view.dpToPx
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isHidden
import com.rennonix.happy.hclibrary.base.view.isShown
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.android.synthetic.main.room_firework_cell.view.*

class RoomFireWorkCell : FrameLayout {

    // Receives the data list through setItems after every change to data, followed by a pager
    // refresh.
    private val adapter = RoomFireWorkAdapter()
    // Cancelled before each rebuild, on detach, before the hide animation and in reset, so at most
    // one countdown works on data at a time.
    var timeTask = Task.create()
    // Mutated in place by the rebuild and by the countdown; the setter only assigns the backing
    // field.
    var data = mutableListOf<FireWorkBean>()
        set(value) {
            field = value
        }
    // Passed to setAutoScroll as the interval between automatic page turns.
    val autoScrollTime = 10000
    // Passed to PageTransformers.setScrollDuration as the duration of each page-change animation.
    val scrollSpeed = 1000
    var TAG = this::class.java.simpleName

    // The current user's entry, set by moveMeToFront; while it is non-null the countdown keeps the
    // pager on page 0 with auto-scroll off.
    var me: FireWorkBean? = null
    val mContext: Context = context

    constructor(mContext: Context, atr: AttributeSet?) : super(mContext, atr) {
        inflate2(this, R.layout.room_firework_cell)
        // The inner ViewPager may be null; the transformer, scroll duration and touch blocking are
        // applied only when it exists.
        val viewpager = ultraViewPager.viewPager
        if (viewpager != null) {
            viewpager.setPageTransformer(true, ZoomOutPageTransformer())
            PageTransformers.setScrollDuration(viewpager, scrollSpeed)
            viewpager.setOnTouchListener(ConsumeTouchListener)
        }
        // The adapter starts with the still-empty list; real items arrive through updateView.
        adapter.setItems(data)
        //设置适配器
        ultraViewPager?.setAdapter(adapter)

        ultraViewPager?.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL)
    }

    suspend fun updateCell(clearFirework: Boolean): Boolean {
        // The room's firework launchers that still run (remainSeconds left).
        val list = UuGiftServer.getFireworkLauncherListReq()?.launcherList?.filter { it.remainSeconds > 0 } ?: emptyList()
        if (list.isEmpty()) {
            isGone(this)
        } else {
            isShown(this)
        }
        // Posted on every update, whether or not any launcher is active.
        EventBusHelper.post(OP.ev())
        updateView(list, clearFirework)
        // Returns true when nothing is active, which means the cell has just been hidden.
        return list.isEmpty()
    }

    suspend fun updateView(list: List<UuGift.UU_FireworkLauncherInfo>, clearFirework: Boolean) {
        // The old timer must stop before data is cleared, or its next tick would decrement and
        // remove entries from the list being rebuilt.
        timeTask.cancel()
        stopAutoScroll()
        data.clear()
        buildUserListAsync(list)
        refreshViews(clearFirework)
    }

    private fun refreshViews(clearFirework: Boolean) {
        SDLog.i(TAG, "animation $clearFirework data size = ${data.size} llViewPageRoot${llViewPageRoot.visibility}")
        // True when the current user has a launcher; that entry is then pinned to page 0 instead
        // of auto-scrolling.
        val atFirst = moveMeToFront()
        if (data.isNotEmpty()) {
            val userFace = data[0].urlImg
            // If the first entry has no avatar URL, showCell is skipped and the root layout keeps
            // its current visibility.
            if (userFace != null) {
                showCell(clearFirework, userFace)
            }
        }
        adapter.setItems(data)
        ultraViewPager?.refresh()
        // Infinite looping is enabled only for two or more pages; a single page would otherwise
        // loop onto itself.
        if (data.size > 1) {
            ultraViewPager?.setInfiniteLoop(true)
        } else {
            ultraViewPager?.setInfiniteLoop(false)
        }
        if (!atFirst) {
            applyAutoScroll()
        } else {
            ultraViewPager?.setCurrentItem(0, true)
        }
        startCountdown()
    }

    ///排序我的在第一位
    private fun moveMeToFront(): Boolean {
        me = null
        var isInList = false
        data.forEach {
            val iUid = it.uid
            // User info is read on every iteration; if it is null, nothing matches and the method
            // returns false.
            val iInfo = UserController.instance?.getUserInfo()
            if (iInfo != null && iUid == iInfo.uid) {
                isInList = true
                me = it
            }

        }
        val beanMe = me
        if (beanMe != null) {
            // Moves the matched bean to index 0, so [A, me, B] becomes [me, A, B]; if several
            // beans match, the last one wins.
            data.remove(beanMe)
            data.add(0, beanMe)
        }
        return isInList
    }

    //合并用户信息
    private suspend fun buildUserListAsync(list: List<UuGift.UU_FireworkLauncherInfo>) {
        val uidList = mutableListOf<Int>()
        list.forEach { uidList.add(it.uid) }
        // Only launchers whose uid matches a returned user info become beans, ordered by the
        // response; a null response leaves data empty.
        UserController.instance.batchGetUserInfoByUidReq(uidList.toIntArray())?.forEach { userInfo ->
            list.forEach { launcher ->
                if (launcher.uid == userInfo.uid) {
                    val bean = FireWorkBean()
                    bean.urlImg = userInfo.urlImg
                    bean.gotNum = launcher.gotNum
                    bean.holdAmount = launcher.holdAmount
                    bean.remainSeconds = launcher.remainSeconds
                    bean.targetAmount = launcher.targetAmount
                    bean.totalTime = launcher.totalTime
                    bean.uid = userInfo.uid
                    data.add(bean)
                }
            }

        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the countdown when the view leaves the window so ticks no longer touch detached
        // views.
        timeTask.cancel()
    }

    ///隐藏时候的动画
    private fun hideWithAnimation() {
        // Cancelling first prevents further ticks from running while the fade-out plays.
        timeTask.cancel()
        mContext.doLaunch {
            llViewPageRoot.clearAnimation()
            // Slides the root down 44 dp while fading from opaque to transparent;
            // AnimationSet(true) makes both share one interpolator.
            val translateAnimation = TranslateAnimation(0.0f, 0.0f, 0.0f, dpToPx(44).toFloat())
            //透明
            val alphaAnimation = AlphaAnimation(1.0f, 0.0f)
            val animationSet = AnimationSet(true)
            //只输出一次动画结尾的样子，之后会隐藏掉
            animationSet.fillAfter = false
            // Both parts run for 600 ms together.
            animationSet.duration = (400 + 200).toLong()
            animationSet.addAnimation(translateAnimation)
            animationSet.addAnimation(alphaAnimation)
            animationSet.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    //因为在showCell()中设置了显示此控件，所以动画结束时需要隐藏此控件
                    reset()
                }

                override fun onAnimationStart(animation: Animation?) {}

            })
            llViewPageRoot.startAnimation(animationSet)
        }
    }

    // Final hidden state after the fade: empties data, refreshes the pager, posts MarkerEventJ and
    // hides the Lottie view and the cell.
    private fun reset() {
        llViewPageRoot.visibility = View.GONE
        data.clear()
        ultraViewPager?.refresh()
        EventBusHelper.post(OP.MarkerEventJ())
        isHidden(fireInOrOutLottie)
        isHidden(this)
        timeTask.cancel()
    }

    // Animates only when the root layout is not already visible; clearFirework chooses between a
    // fade-in that posts MarkerEventI at its end and an immediate show with the Lottie view
    // hidden.
    fun showCell(clearFirework: Boolean, userHead: String) {
        //页面打开的动画
        if (llViewPageRoot.visibility != View.VISIBLE) {
            visibility = View.VISIBLE
            if (clearFirework) {
                llViewPageRoot.visibility = View.VISIBLE
                //这样装载动画
                val alphaAnimation: Animation = AnimationUtils.loadAnimation(
                        context,
                        R.anim.anim_fire_alpha)
                //FillAfter值为true，则动画执行后，动画空间将保留在执行结束时的状态    具体表现就是fillAfter有效以转换的最后状态为准
                //FillAfter值为false，则会恢复开始执行动画的状态
                alphaAnimation.reset()
                alphaAnimation.fillAfter = true
                alphaAnimation.setAnimationListener(FireAnimationEndListener())
                llViewPageRoot.startAnimation(alphaAnimation)
            } else {
                llViewPageRoot.visibility = View.VISIBLE
                isHidden(fireInOrOutLottie)
            }
        }
    }

    ///自动播放
    private fun applyAutoScroll() {
        ultraViewPager?.setAutoScroll(autoScrollTime)
    }

    private fun stopAutoScroll() {
        ultraViewPager?.disableAutoScroll()
    }

    //开始倒计时
    fun startCountdown() {
        if (data.isNotEmpty()) {
            SDLog.d("startTimeCount", "time = ${System.currentTimeMillis()}")
            // Each run decrements every entry by one second, so an entry with remainSeconds 2
            // becomes 1, then 0, and is removed on the third tick at -1; the action keeps
            // repeating while it returns Next.
            timeTask.scheduleRepeating(1, 1000, object : Task.Action {
                override fun exec(): Task.Result {
                    val removeList = mutableListOf<FireWorkBean>()
                    data.forEach { bean ->
                        bean.remainSeconds -= 1
                        if (bean.remainSeconds < 0) {
                            removeList.add(bean)
                        }
                    }
                    if (removeList.isNotEmpty()) {
                        stopAutoScroll()
                        val beanMe = me
                        // When the current user's entry expires, the pin to page 0 is released and
                        // auto-scroll resumes.
                        if (beanMe != null && removeList.contains(beanMe)) {
                            me = null
                            applyAutoScroll()
                        }
                        // Entries are removed only if some remain; when all expire, the list is
                        // left as is, hideWithAnimation cancels the task, and reset empties the
                        // list after the fade.
                        if (data.size > removeList.size) {
                            data.removeAll(removeList)
                            if (data.size > 1) {
                                applyAutoScroll()
                            }
                            adapter.setItems(data)
                            ultraViewPager?.refresh()
                        } else {
                            stopAutoScroll()
                            hideWithAnimation()
                        }
                    } else {
                        // MarkerEventH is posted only on ticks where nothing expired.
                        EventBusHelper.post(OP.MarkerEventH())
                    }
                    // While the current user's entry is present, auto-scroll stays off and the
                    // pager is moved back to page 0.
                    if (me != null) {
                        stopAutoScroll()
                        if (ultraViewPager?.currentItem != 0 && data.size > 0) {
                            ultraViewPager?.setCurrentItem(0, true)
                        }
                    }
                    // With fewer than two pages there is nothing to scroll through, so auto-scroll
                    // is turned off again.
                    if (data.size < 2) {
                        stopAutoScroll()
                    }
                    return if (data.isNotEmpty()) Task.Result.Next else Task.Result.Stop
                }
            })
        } else {
            timeTask.cancel()
        }
    }

    // Children never receive touches
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return true
    }

    // Returning true consumes every touch on the inner pager, so pages change only through code.
    private object ConsumeTouchListener : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            return true
        }
    }

    //首次进入的动画
    private class FireAnimationEndListener : Animation.AnimationListener {
        //动画播放完毕
        override fun onAnimationEnd(animation: Animation?) {
            // Signals that the entrance fade-in has finished.
            EventBusHelper.post(OP.MarkerEventI())
        }

        override fun onAnimationRepeat(animation: Animation?) {}
        override fun onAnimationStart(animation: Animation?) {}
    }
}
