/*
 * Shows a quick-match loading screen that plays a looping Lottie animation dressed with random
 * avatar images while it asks the server for one recommended user, then opens a chat with that
 * user or closes. Everything after setup runs in one coroutine started from onCreate: it loads the
 * animation, swaps in the bitmaps, starts playback, then sends the request. Every exit path
 * finishes the activity, and when the request returns fast it first waits so the screen stays up
 * for at least two seconds.
 */
package com.welvevia.activity

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import com.airbnb.lottie.LottieDrawable
import com.rennonix.happy.hclibrary.base.util.DisplayUtils
import com.rennonix.happy.hclibrary.base.view.getBitmapSafely
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hcservice.server.UuAccountServer
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.doLaunch
import com.welvevia.controller.UserController
import com.welvevia.FeatureFlags
import com.welvevia.lottie.LottieManager
import com.welvevia.op.OP
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.StatusBarUtil2
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.setDebounceClickListener
import kotlinx.android.synthetic.main.one_click_match_loading_activity.*
import kotlinx.coroutines.delay
import java.util.Random

class OneClickMatchLoadingActivity : BaseActivity() {

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On Lollipop and newer the layout draws under a transparent status bar; older versions
        // only get a solid pink bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window.statusBarColor = Color.TRANSPARENT
        } else {
            StatusBarUtil2.setStatusBarColor(this, AppHelper.getColor(R.color.pink_FF8DBB))
        }
        setContentView(R.layout.one_click_match_loading_activity)
        tvTitleBase.text = "快速匹配"
        ivBackBase.setDebounceClickListener {
            finish()
        }
        // Taken before any loading so the minimum display time counts the animation setup as well.
        val startTime = System.currentTimeMillis()
        doLaunch {
            withMain {
                LottieManager.loadFromFileManager(
                    this@OneClickMatchLoadingActivity,
                    "quickmatch_loading_lottie/data.json",
                    true
                )
            }?.let {
                matchLottie.setImageAssetDelegate(it.delegate)
                // The composition must be set before updateBitmap below, since the image slots
                // come from it.
                matchLottie.setComposition(it.composition!!)
            }
            // Asks for 14 distinct numbers from 1 to 40, each naming a drawable such as
            // find_loading_head_7.
            val idList = pickRandomIds(1, 40, 14)?.toList()
            SDLog.i(tagName, "idList :$idList")
            if (!idList.isNullOrEmpty()) {
                val list = withMain {
                    // Entries that come back null are dropped, so later bitmaps move up one slot
                    // in the list.
                    idList.mapNotNull { id ->
                        val resId = DisplayUtils.getDrawableResId("find_loading_head_$id", this@OneClickMatchLoadingActivity)
                        val bitmap = ImageLoader.with(this@OneClickMatchLoadingActivity)
                            .asBitmap()
                            .load(resId)
                            .submit()
                            .getBitmapSafely()
                        bitmap
                    }
                }
                list.forEachIndexed { index, bitmap ->
                    if (bitmap != null && !bitmap.isRecycled) {
                        // The slot name follows the bitmap's position in the filtered list, not
                        // the id that produced it.
                        matchLottie.updateBitmap("image_$index", bitmap)
                    }
                }
            }
            matchLottie.repeatCount = LottieDrawable.INFINITE
            matchLottie.playAnimation()
            var targetUid = 0
            // With this flag set, no request is sent: the animation plays for six seconds and the
            // screen closes.
            if (FeatureFlags.skipOneClickMatch) {
                delay(6000)
                finish()
                return@doLaunch
            }
            val index = UserController.getInstance().oneClickRecommendUserIndex
            /** 拉取下一个推荐用户 */
            val rsp = UuAccountServer.getOneClickRecommendUserReq(index, true, eventSource)
            if (rsp != null) {
                if (rsp.baseRsp.ret != 0) {
                    // A ret of 3091 is handled apart from other errors: the response is still
                    // stored and an event posted, with no toast.
                    if (rsp.baseRsp.ret == 3091) {
                        UserController.getInstance().getOneClickRecommendUserRsp = rsp
                        EventBusHelper.post(OP.cj())
                        // The wait is a full 2000 ms, not the time left: a reply after 500 ms
                        // closes the screen at about 2500 ms.
                        if (System.currentTimeMillis() - startTime < 2000) {
                            delay(2000)
                        }
                        finish()
                        return@doLaunch
                    } else {
                        ToastUtils.Instance.showToast("${rsp.baseRsp.ret}${rsp.baseRsp.rspMsg}")
                        if (System.currentTimeMillis() - startTime < 2000) {
                            delay(2000)
                        }
                        finish()
                        return@doLaunch
                    }
                } else {
                    // Only a ret of 0 stores the response, counts a success and sets targetUid.
                    UserController.getInstance().getOneClickRecommendUserRsp = rsp
                    UserController.getInstance().saveOneMatchSuccessCount()
                    EventBusHelper.post(OP.ck())
                    targetUid = rsp.uid
                }
            }
            if (System.currentTimeMillis() - startTime < 2000) {
                delay(2000)
            }
            // Reached with 0 when rsp was null or the server sent a uid of 0.
            if (targetUid == 0) {
                ToastUtils.Instance.showToast("似乎出了点问题，请稍后再来")
                finish()
                return@doLaunch
            }
            NewChatActivity.start(
                this@OneClickMatchLoadingActivity,
                targetUid,
                fromType = "FROM_ONE_CLICK_MATCH"
            )
            finish()
        }
    }

    /**
     * Returns count distinct values from the inclusive range from..to, or null when the range is
     * reversed or holds fewer than count values.
     */
    fun pickRandomIds(from: Int, to: Int, count: Int): IntArray? {
        val fromVar = from
        val toVar = to
        val countVar = count

        if (toVar < fromVar || countVar > toVar - fromVar + 1) {
            return null
        }
        val range = IntArray(toVar - fromVar + 1) { it + fromVar }
        val result = IntArray(countVar)
        var n = range.size
        val rand = Random()
        // Partial shuffle: move each pick out of the still-available front part of the range
        for (i in 0 until result.size) {
            val randResult = rand.nextInt()
            // The remainder of a negative int is negative, so abs keeps the pick within 0 until n;
            // with n = 40 the pick is 0 to 39.
            val pick = Math.abs(randResult % n)
            n--
            result[i] = range[pick]
            // The last still-available value moves into the picked slot, so no value is picked
            // twice.
            range[pick] = range[n]
        }

        return result
    }

    /**
     * Read once from the intent extra, 0 if absent, and sent with the recommendation request.
     */
    val eventSource: Int by lazy {
        intent.getIntExtra("eventSource", 0)
    }

}
