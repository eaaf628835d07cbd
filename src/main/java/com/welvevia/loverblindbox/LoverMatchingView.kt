/*
 * Shows a matching screen: a looping Lottie animation filled with randomly chosen avatar images, a
 * countdown subtitle, and buttons to expand the search or cancel it. Construction runs afterInit,
 * which fetches the activity-scoped LoverMicRoomViewModel and observes its onlineStatus and
 * orderInfo. Status 1 with no order starts the countdown and the animation, statuses 2, 4 and 5
 * clear the animation, and a non-null order clears it too. The expanded flag and the countdown
 * task share state, and both Task objects are cancelled on detach, in dismiss2 and after a
 * successful cancel.
 */
package com.welvevia.loverblindbox

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.airbnb.lottie.LottieDrawable
import com.welvevia.FeatureFlags
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.MetaDataController
import com.welvevia.delegate.LayoutInflaterProvider
import com.welvevia.delegate.ViewBindingDelegate
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.LottieUtils
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.addHost
import com.welvevia.utils.loadDrawable
import com.welvevia.utils.setPreventClickListener
import com.welvevia.utils.updateBitmapEx
import com.rennonix.happy.gift.SpanHelper
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hcservice.server.UuRandomLoverServer
import java.util.Collections
import kotlinx.coroutines.launch

@SuppressLint("SetTextI18n")
class LoverMatchingView @JvmOverloads constructor(val mContext: Context, atr: AttributeSet?) : FrameLayout(mContext, atr) {
    var TAG: String = this::class.java.simpleName
    var viewModel: LoverMicRoomViewModel? = null
    /**
     * Inflation attaches to this FrameLayout, so the layout's children become direct children of
     * this view.
     */
    private val viewBinding: com.welvevia.databinding.LoverMatchingViewBinding by ViewBindingDelegate({
        com.welvevia.databinding.LoverMatchingViewBinding.inflate(
            LayoutInflaterProvider.from(it), this, true
        )
    })

    var timeTask = Task.create()

    var isFemale = true

    var matchingCountDownTask = Task.create()
    /**
     * Seconds the countdown runs, overwritten from randomLoverExpand each time a countdown starts.
     */
    var countDownTime: Int = 30
    /**
     * Once true, updateMatchingCountDown returns at once, so the expand prompt and countdown never
     * come back after expanding.
     */
    private var expanded = false
    /**
     * Stops both repeating tasks so no tick touches the binding after the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timeTask.cancel()
        matchingCountDownTask.cancel()
    }

    init {
        afterInit()
    }

    fun afterInit() {
        ImageLoader.with(viewBinding.matchingFailImg)
            .loadDrawable("sd_app_res/mysterylover/other/mysterylover_choosing_fail.png".addHost())
            .into(viewBinding.matchingFailImg)
        // Placeholder subtitle; its middle span uses the same colour the countdown later fills
        // with live seconds.
        val builder = SpannableStringBuilder()
        builder.append(SpanHelper.getInstance().createColoredText("-  预计还要", 0xFFFFFFFF.toInt()))
        builder.append(
            SpanHelper.getInstance().createColoredText(" --s ", 0xFFFCD880.toInt())
        )
        builder.append(SpanHelper.getInstance().createColoredText("-", 0xFFFFFFFF.toInt()))
        viewBinding.matchingSubTitle.text = builder

        // Keyed on the activity, so this view shares the same onlineStatus, orderInfo and apply
        // ids as other users of this view model in that activity.
        viewModel = ViewModelProvider(mContext as AppCompatActivity).get(
            LoverMicRoomViewModel::class.java
        )
        // Observed with the activity as lifecycle owner, so the observer lives as long as the
        // activity, not this view.
        viewModel?.onlineStatus?.observe(mContext as AppCompatActivity, Observer {
            if (it == 4 || it == 5) {
                showMatchingFailGroup()
            }
            // Statuses 4 and 5 also reach this branch after showing the failure group; the close
            // button only gets its finish listener here.
            if (it == 2 || it == 4 || it == 5) {
                viewBinding.btnClose.setPreventClickListener {
                    (mContext as AppCompatActivity).finish()
                }
                resetMatchingLottie()
            }

            if (it == 1) {
                // still waiting and no order yet: keep matching
                if (viewModel?.orderInfo?.value == null) {
                    updateMatchingCountDown()
                    viewBinding.matchingFailGroup.isGone()
                    // The early isAnimating check in playMatchingLottie keeps repeated status 1
                    // events from reloading the animation.
                    viewModel?.viewModelScope?.launch {
                        playMatchingLottie(isFemale)
                    }
                }
            }
        })
        viewModel?.orderInfo?.observe(mContext as AppCompatActivity, Observer {
            if (it != null) {
                resetMatchingLottie()
            } })

        // Sizes scale by the hc_one_dp dimension; if that were 2.0 px, a long screen gives 1024 x
        // 1194 and otherwise 901 x 1050, since 901.6 truncates.
        viewBinding.matchingLottie.layoutParams?.let {
            if (MetaDataController.getInstance().isLoverMatchingLongScreen) {
                it.width = (512 * AppHelper.getDimension(R.dimen.hc_one_dp)).toInt()
                it.height = (597 * AppHelper.getDimension(R.dimen.hc_one_dp)).toInt()
            } else {
                it.width = (450.8 * AppHelper.getDimension(R.dimen.hc_one_dp)).toInt()
                it.height = (525 * AppHelper.getDimension(R.dimen.hc_one_dp)).toInt()
            }
        }

        // The expand response is not inspected; after the call returns, the expand group is
        // hidden, the cancel button shown and the title changed. applyId falls back to 0 without a
        // view model.
        viewBinding.btnMatchingMore.setPreventClickListener {
            (mContext as AppCompatActivity).doLaunch {
                expanded = true
                UuRandomLoverServer.expandRandomLoverApplyReq(
                    viewModel?.applyId ?: 0,
                    true
                )
                viewBinding.btnMatchingMoreGroup.isGone()
                viewBinding.boxLoverCancelCall.show()
                viewBinding.matchingSubTitle.isGone()
                viewBinding.matchingTitle.text = "已为你加速连线"
            }
        }

        // Both cancel buttons share cancelMatching, which closes the screen only on success.
        viewBinding.addBoxLover.setPreventClickListener {
            this.doLaunch {
                cancelMatching()
            }
        }

        viewBinding.boxLoverCancelCall.setPreventClickListener {
            this.doLaunch {
                cancelMatching()
            }
        }
    }

    fun updateMatchingCountDown() {
        // Check order matters: expanded first, then pendingApplyId 0 shows the expand prompt with
        // no countdown, then isScheduled stops a second repeating task from starting on repeated
        // status 1 events.
        if ( expanded ){
            return
        }
        if (viewModel?.pendingApplyId == 0){
            viewBinding.btnMatchingMoreGroup.show()
            viewBinding.boxLoverCancelCall.isGone()
            viewBinding.matchingSubTitle.isGone()
            viewBinding.matchingTitle.text = "扩大范围可加快连线"
            return
        }
        if (matchingCountDownTask.isScheduled()) {
            return
        }

        // For example randomLoverExpand 45 gives a 45 second countdown; 0 or less falls back to
        // 30.
        countDownTime = if (MetaDataController.getInstance().randomLoverExpand > 0) {
            MetaDataController.getInstance().randomLoverExpand
        } else {
            30
        }

        // ticks every second until the expand option can be offered
        matchingCountDownTask.scheduleRepeating(1, 1000, object : Task.Action {
            // Runs again every second while it returns Next and ends on Stop.
            override fun exec(): Task.Result {
                // Remaining time is applyBeginTime plus countDownTime minus server time; with
                // begin 1000, countdown 30 and server time 1012 this is 18 and the subtitle shows
                // 18s.
                val endTime =
                    (viewModel?.applyBeginTime ?: 0) + countDownTime - MetaDataController.getInstance()
                        .serverTime()
                if (endTime <= 0) {
                    viewBinding.matchingSubTitle.text = ""
                    // The prompt only appears if the view is visible and the status is still 1, so
                    // a failed or finished match does not bring the expand button back; the task
                    // stops in every case.
                    if ( visibility == View.VISIBLE && viewModel?.onlineStatus?.value == 1){
                        viewBinding.btnMatchingMoreGroup.show()
                        viewBinding.boxLoverCancelCall.isGone()
                        viewBinding.matchingSubTitle.isGone()
                        viewBinding.matchingTitle.text = "扩大范围可加快连线"
                    }
                    return Task.Result.Stop
                }
                val builder = SpannableStringBuilder()
                builder.append(
                    SpanHelper.getInstance().createColoredText("-  预计还要", 0xFFFFFFFF.toInt())
                )
                builder.append(
                    SpanHelper.getInstance().createColoredText(
                        " ${endTime}s ",
                        0xFFFCD880.toInt()
                    )
                )
                builder.append(SpanHelper.getInstance().createColoredText("-", 0xFFFFFFFF.toInt()))
                viewBinding.matchingSubTitle.text = builder
                return Task.Result.Next
            }
        })
    }

    /**
     * Loads the animation bundle, installs it looping forever, swaps slots image_0 to image_9 for
     * avatar bitmaps, then plays; if the bundle is null the bitmaps still go into the view's
     * current composition.
     */
    suspend fun playMatchingLottie(isFemale: Boolean) {
        if (viewBinding.matchingLottie.isAnimating) return
        // pick 10 of the 12 avatar images in random order
        var imgIndex = mutableListOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12)
        // Shuffling then taking ten gives each slot a distinct avatar; a shuffle starting 7, 3
        // puts tx7.png in image_0 and tx3.png in image_1.
        Collections.shuffle(imgIndex)
        imgIndex = imgIndex.subList(0, 10)
        val lottieBundle = withMain {
            LottieManager.loadFromFileManager(
                context,
                "sd_app_res/mysterylover/other/mysterylover_choosing_lottie.zip".addHost(),
                true
            )
        }

        if (lottieBundle != null) {
            LottieUtils.LottieViewHelper.clearAnimation(viewBinding.matchingLottie)
            viewBinding.matchingLottie.show()
            viewBinding.matchingLottie.setImageAssetDelegate(lottieBundle.delegate)
            // Throws if the bundle has no composition.
            viewBinding.matchingLottie.setComposition(lottieBundle.composition!!)
            viewBinding.matchingLottie.repeatCount = LottieDrawable.INFINITE
        }

        withMain {
            for (index in 0..9) {
                // The isFemale parameter, not the field, picks the avatar folder.
                val bitmap = ImageLoader2.loadBitmap(
                    context,
                    "${if (isFemale) "sd_app_res/mysterylover/touxiang/female/tx" else "sd_app_res/mysterylover/touxiang/male/tx"}${imgIndex[index]}.png".addHost(),
                    100,
                    200,
                    200
                )
                withIO {
                    viewBinding.matchingLottie.updateBitmapEx("image_$index", bitmap)
                }
            }
        }
        // Playback starts only after all ten bitmaps are in place.
        viewBinding.matchingLottie.playAnimation()
    }

    /**
     * The match was made and the view steps aside: its countdowns stop and the matching animation
     * is cleared, while the screen stays open.
     */
    fun dismiss2() {
        timeTask.cancel()
        matchingCountDownTask.cancel()
        resetMatchingLottie()
    }

    /**
     * Called for statuses 2, 4 and 5, when an order arrives, and from dismiss2.
     */
    fun resetMatchingLottie() {
        LottieUtils.LottieViewHelper.clearAnimation(viewBinding.matchingLottie)
    }

    suspend fun cancelMatching() {
        val response = UuRandomLoverServer.cancelRandomLoverApplyReq(
            viewModel?.applyId ?: 0
        )
        // A null response or non-zero ret leaves everything running and the screen open, except in
        // debug mode where the screen closes anyway.
        if (!(response?.baseRsp?.ret == 0 || FeatureFlags.isDebugMode())) return
        timeTask.cancel()
        matchingCountDownTask.cancel()
        (mContext as AppCompatActivity).finish()
    }

    /**
     * The countdown is not cancelled here; its end branch requires status 1, so it will not reshow
     * the expand prompt after a failure status.
     */
    fun showMatchingFailGroup() {
        viewBinding.matchingFailGroup.show()
        viewBinding.matchingGroup.isGone()
        viewBinding.btnMatchingMoreGroup.isGone()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)

        // This also fires when an ancestor's visibility changes; INVISIBLE neither starts nor ends
        // the box_lover_match timer.
        when (visibility) {
            VISIBLE -> {
                AnalyticsReporter.trackPageView("box_lover_match")
                AnalyticsReporter.startTimer("box_lover_match")
            }

            GONE -> {
                AnalyticsReporter.trackTimerEnd("box_lover_match")
            }
        }
    }
}
