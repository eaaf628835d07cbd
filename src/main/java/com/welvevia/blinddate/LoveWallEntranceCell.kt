/*
 * Shows a rotating pair of matched users' avatars, with their mic-slot prop, inside a looping
 * Lottie background, fed by the activity-scoped LoveDateViewModel's match-wall LiveData. Each list
 * update goes through bindInfoList, which draws the first pair at once and, for two or more pairs,
 * schedules a repeating task. Each tick starts hideSet, a fade-out of six avatar and mic views;
 * its end listener calls showNextPair, which swaps in the next pair and fades them back in. The
 * animation sets are rebuilt on each attach, and on detach the hide listener is removed and the
 * timer cancelled.
 */
package com.welvevia.blinddate

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.welvevia.R
import com.welvevia.controller.MetaDataController
import com.welvevia.lottie.LottieUtils
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.addHost
import com.welvevia.utils.loadDrawable
import com.welvevia.viewmodel.LoveDateViewModel
import com.rennonix.UU.model.proto.nano.UuItem
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.hide
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.view.RoundedImageView
import com.rennonix.youyou.model.proto.nano.UuCommon
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Inflating the layout and creating the ViewModel both happen in construction, so the context
 * passed in must be an AppCompatActivity.
 */
class LoveWallEntranceCell(mContext: Context, atr: AttributeSet?) : FrameLayout(mContext, atr) {

    var TAG = this::class.java.simpleName

    /**
     * 隐藏动画
     */
    var hideSet = AnimatorSet()
        set(value) {
            field = value
        }

    /**
     * 显示动画
     */
    var showSet = AnimatorSet()
        set(value) {
            field = value
        }

    /**
     * Repeating timer that drives the rotation; bindInfoList schedules it and onDetachedFromWindow
     * cancels it.
     */
    var repeateTask = Task.create()

    var viewModel: LoveDateViewModel? = null

    /**
     * Running rotation counter: showNextPair increments it before use, and the list index is count
     * modulo the list size.
     */
    var count = 0

    /**
     * Kept so that showNextPair can cycle through the latest list the observer delivered.
     */
    var infoList: List<UuCommon.UU_LoveDateMatchData> = mutableListOf()
        set(value) {
            field = value
        }

    init {
        inflate2(R.layout.love_wall_entrance_cell)
        hideSet?.removeAllListeners()
        showSet?.removeAllListeners()
        hideSet = AnimatorSet()
        showSet = AnimatorSet()
        // The cast throws ClassCastException for any other context, and scoping to the activity
        // makes this cell share the ViewModel instance with other users of that activity.
        viewModel = ViewModelProvider(mContext as AppCompatActivity).get(LoveDateViewModel::class.java)


        initialize()

        //预匹配队列
        viewModel?.matchWallLiveData?.observe(mContext, object : Observer<CopyOnWriteArrayList<UuCommon.UU_LoveDateMatchData>> {
            // A null delivery is ignored, so the cell keeps showing whatever it last bound.
            override fun onChanged(t: CopyOnWriteArrayList<UuCommon.UU_LoveDateMatchData>?) {
                dispatchInfoList(t)
            }

            private fun dispatchInfoList(list: CopyOnWriteArrayList<UuCommon.UU_LoveDateMatchData>?) {
                list?.let { bindInfoList(it) }
            }
        })


        LottieUtils.playAnimation(findCachedView(R.id.loveWallEntranceBg) as MyLottieAnimationView, context, "lottie_room_xq_qianshou/data.json", -1)
    }

    fun initialize() {

    }

    fun prepareAnimations() {
        buildAnimationSets()
    }

    /**
     * The hide set fades all six views from 1 to 0 over 500 ms, and the show set reverses it, so
     * the pair change in showNextPair happens while they are invisible.
     */
    fun buildAnimationSets() {
        //  隐藏动画
        val hideLeftVaterAniomator =
            ObjectAnimator.ofFloat(findCachedView(R.id.leftUserImg) as RoundedImageView?, "alpha", *floatArrayOf(1.0f, 0.0f))
        val hideLeftVaterMicAniomator =
            ObjectAnimator.ofFloat(findCachedView(R.id.leftUserMicImg) as ImageView?, "alpha", *floatArrayOf(1.0f, 0.0f))
        val hideRightVaterAniomator =
            ObjectAnimator.ofFloat(findCachedView(R.id.rightUserImg) as RoundedImageView?, "alpha", *floatArrayOf(1.0f, 0.0f))
        val hideRightVaterMicAniomator =
            ObjectAnimator.ofFloat(findCachedView(R.id.rightUserMicImg) as ImageView?, "alpha", *floatArrayOf(1.0f, 0.0f))
        val hideLeftVaterMicLottieAniomator =
            ObjectAnimator.ofFloat(findCachedView(R.id.leftUserMicLottie) as MyLottieAnimationView?, "alpha", *floatArrayOf(1.0f, 0.0f))
        val hideRightVaterMicLottieAniomator =
            ObjectAnimator.ofFloat(findCachedView(R.id.rightUserMicLottie) as MyLottieAnimationView?, "alpha", *floatArrayOf(1.0f, 0.0f))
        hideLeftVaterAniomator.duration = 500
        hideLeftVaterMicAniomator.duration = 500
        hideRightVaterAniomator.duration = 500
        hideRightVaterMicAniomator.duration = 500
        hideLeftVaterMicLottieAniomator.duration = 500
        hideRightVaterMicLottieAniomator.duration = 500
        hideSet?.playTogether(hideLeftVaterAniomator, hideLeftVaterMicAniomator, hideRightVaterAniomator, hideRightVaterMicAniomator, hideLeftVaterMicLottieAniomator, hideRightVaterMicLottieAniomator)
        // This listener is the only link from the end of the fade-out to the next pair, so
        // removing it stops the rotation even while the timer keeps firing.
        hideSet?.addListener(CellAnimationEndListener(this))
        // 显示动画
        val showLeftVaterAniomator =
            ObjectAnimator.ofFloat(findCachedView(R.id.leftUserImg) as RoundedImageView?, "alpha", *floatArrayOf(0.0f, 1.0f))
        val showLeftVaterMicAniomator =
            ObjectAnimator.ofFloat(findCachedView(R.id.leftUserMicImg) as ImageView?, "alpha", *floatArrayOf(0.0f, 1.0f))
        val showRightVaterAniomator =
            ObjectAnimator.ofFloat(findCachedView(R.id.rightUserImg) as RoundedImageView?, "alpha", *floatArrayOf(0.0f, 1.0f))
        val showRightVaterMicAniomator =
            ObjectAnimator.ofFloat(findCachedView(R.id.rightUserMicImg) as ImageView?, "alpha", *floatArrayOf(0.0f, 1.0f))
        val showLeftVaterMicLottieAniomator =
            ObjectAnimator.ofFloat(findCachedView(R.id.leftUserMicLottie) as MyLottieAnimationView?, "alpha", *floatArrayOf(0.0f, 1.0f))
        val showRightVaterMicLottieAniomator =
            ObjectAnimator.ofFloat(findCachedView(R.id.rightUserMicLottie) as MyLottieAnimationView?, "alpha", *floatArrayOf(0.0f, 1.0f))
        // No duration is set on these animators, so each runs for the ObjectAnimator default.
        showSet?.playTogether(showLeftVaterAniomator, showLeftVaterMicAniomator, showRightVaterAniomator, showRightVaterMicAniomator, showLeftVaterMicLottieAniomator, showRightVaterMicLottieAniomator)
    }

    /**
     * Called from the repeating task; the rest of the cycle runs from the hide set's end listener.
     */
    fun startHideSet() {
        hideSet?.start()
    }

    /**
     *队列展示
     **/
    fun bindInfoList(list: List<UuCommon.UU_LoveDateMatchData>) {
        this.infoList = list
        // With no pairs, the avatars fall back to the default girl and man drawables, and the mic
        // views are left as they were.
        if (list.size == 0) {
            (findCachedView(R.id.leftUserImg) as RoundedImageView).setImageResource(R.drawable.default_girl)
            (findCachedView(R.id.rightUserImg) as RoundedImageView).setImageResource(R.drawable.default_man)
        } else {



            // 第一个初始化
            val matchData = list[0]
            matchData?.let {

                // The avatar URL comes from the ViewModel's user map keyed by uid; if there is no
                // entry or no URL, the left image is not touched.
                viewModel?.userInfoMap?.get(it.uid)?.urlImg?.let { url ->
                    ImageLoader.with(context)
                        .loadDrawable(url)
                        .error(R.drawable.bg_4dffffff_11dp)
                        .into(findCachedView(R.id.leftUserImg) as RoundedImageView)
                }

                viewModel?.userInfoMap?.get(it.targetUid)?.urlImg?.let { url ->
                    ImageLoader.with(context)
                        .loadDrawable(url)
                        .error(R.drawable.bg_4dffffff_11dp)
                        .into(findCachedView(R.id.rightUserImg) as RoundedImageView)

                }

                // 渲染道具
                bindMicItem(it)
            }


            // 多于一条时定时轮播
            if (list.size > 1) {
                // Example: with three pairs and count at 0, the first tick after 5.5 s fades out
                // pair 0 and count becomes 1, showing pair 1; the next ticks show pair 2, then
                // pair 0.
                repeateTask.scheduleRepeating(5500L, 5500L, object : Task.Action {
                    override fun exec(): Task.Result {
                        startHideSet()
                        return Task.Result.Next
                    }
                })

            }

        }
    }

    /**
     * 麦位显示道具
     **/
    fun bindMicItem(matchData: UuCommon.UU_LoveDateMatchData) {
        // The prop is resolved from locally cached item metadata by micItemId; an unknown id
        // leaves every mic view unchanged.
        val micItemInfo = MetaDataController.getInstance().itemMetaInfoLocalMap[matchData.micItemId]

        micItemInfo?.let {

            val leftLottieView = findCachedView(R.id.leftUserMicLottie) as MyLottieAnimationView
            // The static icon goes into both Lottie views first, so they show something before, or
            // without, a Lottie animation.
            ImageLoaderUtils.loadImage((leftLottieView as ImageView), addHost(it.itemIcon))
            val rightLottieView = findCachedView(R.id.rightUserMicLottie) as MyLottieAnimationView
            ImageLoaderUtils.loadImage((rightLottieView as ImageView), addHost(it.itemIcon))

            // A null animation URL returns here, after the icons are set, without changing which
            // mic views are visible.
            val micLottieUrl = it.itemAniUrl?.let { url -> addHost(url) } ?: return

            // An empty URL after addHost means there is no animation: the plain mic images are
            // shown again and both Lottie views are taken out of the layout.
            if (micLottieUrl.isEmpty()) {
                // 恢复成avnter
                val leftAvnterImage = findCachedView(R.id.leftUserMicImg) as ImageView
                leftAvnterImage.show()
                val rightAvnterImage = findCachedView(R.id.rightUserMicImg) as ImageView
                rightAvnterImage.show()

                val leftLottie = findCachedView(R.id.leftUserMicLottie) as MyLottieAnimationView
                leftLottie.gone()
                val rightLottie = findCachedView(R.id.rightUserMicLottie) as MyLottieAnimationView
                rightLottie.gone()

                return
            } else {
                val leftAvnterImage = findCachedView(R.id.leftUserMicImg) as ImageView
                leftAvnterImage.hide()
                val rightAvnterImage = findCachedView(R.id.rightUserMicImg) as ImageView
                rightAvnterImage.hide()
            }


            // The same animation URL plays on both sides, so the two mic slots always show the
            // same prop.
            val leftView = findCachedView(R.id.leftUserMicLottie) as MyLottieAnimationView
            LottieUtils.playLottie(
                leftView,
                context,
                micLottieUrl,
                -1,
                true
            )

            val rightView = findCachedView(R.id.rightUserMicLottie) as MyLottieAnimationView
            LottieUtils.playLottie(
                rightView,
                context,
                micLottieUrl,
                -1,
                true
            )
        }
    }

    /**
     * 动画结束切换下一个
     **/
    private fun showNextPair() {
        // Incremented even for one or zero pairs, which keeps the modulo index in step with the
        // number of completed fades.
        count++

        // 多于一条时切换到下一条
        if (infoList.size > 1) {
            val matchData = infoList[count % infoList.size]
            matchData?.let {

                viewModel?.userInfoMap?.get(it.uid)?.urlImg?.let { url ->
                    ImageLoader.with(context)
                        .loadDrawable(url)
                        .into(findCachedView(R.id.leftUserImg) as RoundedImageView)


                }

                viewModel?.userInfoMap?.get(it.targetUid)?.urlImg?.let { url ->
                    ImageLoader.with(context)
                        .loadDrawable(url)
                        .into(findCachedView(R.id.rightUserImg) as RoundedImageView)

                }

                bindMicItem(it)
            }
        }

        // The fade-in starts whatever the list size, so views faded out by the hide set always
        // come back.
        showSet?.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Each attach appends a fresh set of animators and an end listener to the existing
        // AnimatorSet objects.
        prepareAnimations()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The listener goes before the timer is cancelled, so a fade-out still running at detach
        // does not trigger showNextPair.
        hideSet?.removeAllListeners()
        repeateTask.cancel()
    }

    class CellAnimationEndListener(private val cell: LoveWallEntranceCell) : Animator.AnimatorListener {

        override fun onAnimationStart(animation: Animator?) {
        }

        /**
         * The view swap is posted through onMainThread because it touches views and starts another
         * animation.
         */
        override fun onAnimationEnd(animation: Animator?) {
            onMainThread {
                cell.showNextPair()
            }
        }

        override fun onAnimationCancel(animation: Animator?) {
        }

        override fun onAnimationRepeat(animation: Animator?) {
        }
    }

    /**
     * Lazily creates a SparseArray and stores each id's findViewById result, so repeated lookups
     * during rotation skip the view tree search.
     */
    fun findCachedView(i: Int): View? {
        if (viewCache == null) {
            viewCache = SparseArray()
        }
        var view = viewCache!!.get(i)
        if (view == null) {
            // A null result is stored too, but get then returns null again, so ids that are not
            // found are searched for on every call.
            view = findViewById(i)
            viewCache!!.put(i, view)
        }
        return view


    }


    /**
     * This initializer runs after the init block, because Kotlin initializes properties in
     * declaration order, so the cache filled during construction is reset to null and rebuilt on
     * the next lookup.
     */
    private var viewCache: SparseArray<View>? = null

}
