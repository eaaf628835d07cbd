/*
 * Shows a bottom popup listing users who liked the current user, with a countdown and a button to
 * like them all back in one request. Like pushes and uids cached by ChannelController pass through
 * a like-status query that drops statuses 1 and 3. Surviving uids go straight into displayUidList
 * when the view is visible and canShow allows; otherwise they go into nextCacheList, which
 * scheduleCheck polls into display once the view is free. show starts the slide-in, sound and
 * countdown, and initData fills one, two or three user cells. release clears the list, stops the
 * countdown and sound and triggers hide, while visibility changes drive page-view and timer
 * analytics.
 */
package com.welvevia.view.roomPage

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.welvevia.FeatureFlags
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.AvController
import com.welvevia.controller.ChannelController
import com.welvevia.controller.ChannelRegistryHolder
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.op.OP
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.SharedPreferencesUtils
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.addHost
import com.welvevia.utils.loadDrawable
import com.welvevia.utils.setPreventClickListener
import com.welvevia.widget.Readiness
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hcservice.server.UuAccountServer
import com.rennonix.happy.hclibrary.base.filedownload.MusicFileCache
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.event.DirectBusUtil
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.happy.hclibrary.view.RoundedImageView
import java.util.concurrent.CopyOnWriteArrayList
import org.greenrobot.eventbus.Subscribe

class MutualLike(
    val mContext: Context,
    atr: AttributeSet? = null
) : FrameLayout(mContext, atr), Readiness {

    /**
     * Log tag taken from the runtime class name.
     */
    var TAG = this::class.java.simpleName

    /**
     * Drives the per-second countdown; startCountDown cancels and reschedules it, and release
     * cancels it.
     */
    var countDownTask = Task.create()

    /**
     * Page name used for the analytics page view and as the timer key, so starting and ending the
     * timer must use the same value.
     */
    var pageName: String = "GuideBackOffAttention"
        set(value) {
            field = value
        }

    /**
     * Seconds left on the countdown; falls back to 8 when the metadata has no guide config, and is
     * reloaded the same way on each startCountDown.
     */
    var count = MetaDataController.getInstance().guideChannelAttentionBack?.time ?: 8

    /**
     * Analytics properties shared by the click reports and the page-view events; refilled on every
     * visibility change while attached.
     */
    var params = mutableMapOf<String, Any>()
        set(value) {
            field = value
        }

    /**
     * Text shown in likeDesc and, with double quotes stripped, reported as text_content.
     */
    var manyNote = MetaDataController.getInstance().guideChannelAttentionBack?.manyNote ?: ""
        set(value) {
            field = value
        }

    // 当前在展示的队列
    var displayUidList = CopyOnWriteArrayList<Int>()
        set(value) {
            field = value
        }

    // 用于统计上报的用户
    var analyticUidList = CopyOnWriteArrayList<Int>()
        set(value) {
            field = value
        }

    // 接下来要展示的数据
    var nextCacheList = CopyOnWriteArrayList<Int>()
        set(value) {
            field = value
        }

    /**
     * Polls for a chance to move nextCacheList into display; only one poll runs at a time, and it
     * is cancelled on detach.
     */
    var checkTask = Task.create()

    /**
     * Slides the view up from one own height below into place.
     */
    var ctrlAnimation = TranslateAnimation(
        Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
        Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0.0f
    )
        set(value) {
            field = value
        }

    /**
     * Slides the view down by its own height, out of place.
     */
    var dismissAnimation = TranslateAnimation(
        Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
        Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1f
    )
        set(value) {
            field = value
        }

    var alphaAnimation = AlphaAnimation(1f, 0.0f)
        set(value) {
            field = value
        }

    /**
     * True from the start of hide until its animation ends; canShow reads it together with
     * lastStartHideTime.
     */
    var hiding = false
    var lastStartHideTime = 0L

    /**
     * Registers for both buses only while attached, so pushes and DirectBusUtil traffic reach this
     * view only while it is in a window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        UIBus.registerIfNeeded(this)
        DirectBusUtil.register(this)
    }

    /**
     * Releasing stops the countdown and sound and clears the displayed uids, and cancelling
     * checkTask ends any pending poll so show is not called on a detached view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        release()
        checkTask.cancel()
        UIBus.unregisterIfNeeded(this)
        DirectBusUtil.unregister(this)
    }

    /**
     * The layout must be inflated before afterInit, which looks up child views and wires the
     * buttons.
     */
    init {
        inflate2(this, R.layout.mutual_like_layout)
        afterInit()
        reserved()
    }

    /**
     * Handles a like push for one uid; the uid is added at the front of either the display list or
     * the cache, so the newest uid comes first.
     */
    @Subscribe
    fun onSetUserLikeOprPush(push: UuPush.UU_SetUserLikeOprPush) {
        SDLog.i(TAG, "UU_SetUserLikeOprPush ${push.uid}")
        // With this flag on, every push is queued regardless of opr, with no status check and no
        // once-per-uid record.
        if (FeatureFlags.shouldShowEveryLike()) {
            if ((this.visibility == View.VISIBLE) && canShow()) {
                displayUidList.add(0, push.uid)
                analyticUidList.add(0, push.uid)
                show()
            } else {
                nextCacheList.add(0, push.uid)
                scheduleCheck()
            }
        } else {
            // Only opr 0 goes on to the once-per-uid check and the status query.
            if (push.opr != 0) return

            // 已展示过的用户不再弹出
            if (SpUtils.getDefault().getBoolean(SpUtils.showMutualLikeTipsKey + push.uid, false)) {
                SDLog.i(TAG, "UU_SetUserLikeOprPush ${push.uid} had show")
                return
            }
            // 标记为当前用户已经展示过
            SpUtils.getDefault().putBoolean2(SpUtils.showMutualLikeTipsKey + push.uid, true)

            // The uid is marked as shown before this request, so a second push for it returns
            // early even if the request fails or the status filters it out.
            UserController.getInstance().reqGetLikeStatusReq(push.uid) { map, _ ->
                onMainThread(this) {
                    if (map == null || map[push.uid] == null) {
                        return@onMainThread
                    }

                    val status = map[push.uid]

                    // Statuses 1 and 3 are not shown; any other non-null status is.
                    if (status == 1 || status == 3) return@onMainThread

                    if ((this.visibility == View.VISIBLE) && canShow()) {
                        displayUidList.add(0, push.uid)
                        analyticUidList.add(0, push.uid)
                        show()
                    } else {
                        nextCacheList.add(0, push.uid)
                        scheduleCheck()
                    }
                }
            }
        }
    }

    /**
     * Polls every 500 ms after a 1 ms delay until the display list is empty and canShow is true.
     * It then moves all cached uids into display in cache order and shows once. Returns at once if
     * a poll is already scheduled or nothing is cached.
     */
    fun scheduleCheck() {
        if (this.checkTask.isScheduled()) {
            return
        }
        if (nextCacheList.isEmpty()) return

        checkTask.scheduleRepeating(1L, 500L) {
            if (this.displayUidList.isEmpty() && canShow()) {
                for (uid in nextCacheList) {
                    displayUidList.add(uid)
                    analyticUidList.add(uid)
                }
                nextCacheList.clear()
                show()
                return@scheduleRepeating Task.Result.Stop
            }

            Task.Result.Next
        }
    }

    /**
     * Coming from a non-visible state registers the view with the channel registry, starts the
     * slide-in 300 ms later, and plays the sound if its file is already in the music cache. When
     * already visible, only the countdown restarts and the content is rebuilt.
     */
    fun show() {
        if (this.visibility != View.VISIBLE) {
            clearAnimation()
            ChannelRegistryHolder.Instance.get().register(this)

            ctrlAnimation.duration = 300
            postDelayed({
                startAnimation(ctrlAnimation)
            }, 300)
            val file = MusicFileCache.getFile("sd_app_res/audio/follow_tips.mp3".addHost(), ".mp3")
            if (file.exists()) {
                AvController.instance.playEffect(AvController.EffectSoundId.MutualLike, file.absolutePath, false)
            }
        }
        visible()
        startCountDown()
        // Passes a snapshot, so pushes arriving during the user-info request do not change the
        // list being rendered.
        initData(displayUidList.toList())
    }

    /**
     * fillAfter keeps the view at the slid-out position until onAnimationEnd sets it GONE.
     */
    fun hide() {
        dismissAnimation.duration = 300
        dismissAnimation.isFillEnabled = true
        dismissAnimation.fillAfter = true

        hiding = true
        lastStartHideTime = System.currentTimeMillis()
        dismissAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationRepeat(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                hiding = false
                clearAnimation()
                visibility = View.GONE
            }
        })
        startAnimation(dismissAnimation)
    }

    /**
     * For 1000 ms after hide starts, the popup is blocked; for example, hide at t=0 and a check at
     * t=600 ms returns false. Otherwise the DirectBusUtil query must return exactly true, and a
     * null result counts as false.
     */
    fun canShow(): Boolean {
        if (hiding && System.currentTimeMillis() - lastStartHideTime <= 1000) {
            return false
        }
        return DirectBusUtil.postForResult(OP.DefaultTrueState()) == true
    }

    /**
     * Wires the buttons, then drains uids already cached by ChannelController.
     */
    fun afterInit() {
        findViewById<TextView>(R.id.likeDesc).text = manyNote

        // Patrol accounts get a toast and nothing else. Otherwise all displayed uids are sent in
        // one like request, and the popup is released whether it succeeds or not, with a success
        // toast only on ret 0.
        findViewById<TextView>(R.id.btnMicLikeClick).setPreventClickListener {
            if (MetaDataController.getInstance().isAccountTypePatrol()) {
                ToastUtils.show("无法操作")
                return@setPreventClickListener
            }

            AnalyticsReporter.trackClickWithProperties("GuideBackOffAttentionSucess", params)
            if (displayUidList.isNotEmpty()) {
                doLaunch(this) {
                    val ret = UuAccountServer.setUserLikeOprReq(
                        0, 0, 1712, displayUidList.toIntArray()
                    )
                    if (ret.baseRsp.ret == 0) {
                        ToastUtils.show("关注成功")
                        release()
                    } else {
                        release()
                    }
                }
            } else {
                release()
            }
        }

        // Closing reports the click and releases without sending any like.
        findViewById<ImageView>(R.id.micLikeClosed).setPreventClickListener {
            AnalyticsReporter.trackClickWithProperties("GuideBackOffAttentionClose", params)
            release()
        }

        pushCachedLikeUids()
    }

    /**
     * The shared list is cleared after being handed to pushData, so the same uids are not pushed
     * again by the next instance.
     */
    fun pushCachedLikeUids() {
        pushData(ChannelController.getInstance().likeUidList)
        ChannelController.getInstance().likeUidList.clear()
    }

    /**
     * Marks every uid as shown up front, then queries statuses for the whole batch. Survivors are
     * queued at the front of the display list or the cache, keeping the map's key order.
     */
    fun pushData(uidList: List<Int>) {
        SDLog.i(TAG, "pushData: $uidList")
        // 已展示的用户
        uidList.forEach { SpUtils.getDefault().putBoolean2(SpUtils.showMutualLikeTipsKey + it, true) }

        UserController.getInstance().reqGetLikeStatusReq(uidList) { map, _ ->
            onMainThread(this) {
                if (map == null || map.isEmpty()) {
                    return@onMainThread
                }
                // Keeps keys with a non-null status other than 1 or 3, then drops any uid equal to
                // 0, since the second lambda's i is the element, not the index. For example, {0:2,
                // 5:1, 9:2} becomes [9].
                val displayList = map.keys.filter {
                    val status = map[it]
                    status != null && status != 1 && status != 3
                }.filterIndexed { _, i ->
                    i != 0
                }
                if (displayList.isEmpty()) {
                    return@onMainThread
                }

                if ((this.visibility == View.VISIBLE) && canShow()) {
                    displayUidList.addAll(0, displayList)
                    analyticUidList.addAll(0, displayList)
                    show()
                } else {
                    nextCacheList.addAll(0, displayList)
                    scheduleCheck()
                }
            }
        }
    }

    /**
     * Resets count each time, so a new push while visible restarts the full countdown. With count
     * 8, the text shows 8s, then 7s down to 1s, one second apart. On the eighth tick count reaches
     * 0, the popup is released and set GONE, and the task stops.
     */
    fun startCountDown() {
        countDownTask.cancel()

        count = MetaDataController.getInstance().guideChannelAttentionBack?.time ?: 8

        findViewById<TextView>(R.id.micLikeCountDownText).text = "${count}s"
        countDownTask.scheduleRepeating(1000, 1000) {
            count--
            if (count > 0) {
                findViewById<TextView>(R.id.micLikeCountDownText).text = "${count}s"
            }

            if (count > 0) {
                return@scheduleRepeating Task.Result.Next
            }
            release()
            gone()
            return@scheduleRepeating Task.Result.Stop
        }
    }

    /**
     * Loads user info for the given uids from cache or network. An empty result releases the
     * popup, and one user uses the single-user layout with avatar and name. Two or more use the
     * multi-user cells bound in reverse list order, so with three or more, infoList[0] lands in
     * cell three and only the first three are shown.
     */
    fun initData(uidList: List<Int>) {
        doLaunch(mContext) {
            val infoList = UserInfoStashController.getInstance().suspendGetUserInfoV2FromCacheOrReq(uidList)

            if (infoList.isEmpty()) {
                release()
            } else if (infoList.size == 1) {
                findViewById<RelativeLayout>(R.id.onlyOneUserLayout).visible()
                findViewById<RelativeLayout>(R.id.moreUserLayout).gone()
                findViewById<MutualLikeItemCell>(R.id.mutualLikeItemCellOne).visible()
                findViewById<MutualLikeItemCell>(R.id.mutualLikeItemCellTwo).gone()
                findViewById<MutualLikeItemCell>(R.id.mutualLikeItemCellThree).gone()
                findViewById<TextView>(R.id.onePersionLikeDesc).text = MetaDataController.getInstance().guideChannelAttentionBack?.oneNote ?: ""

                ImageLoader.with(findViewById<RoundedImageView>(R.id.userImg))
                    .loadDrawable(infoList[0].urlImg.addHost())
                    .into(findViewById<RoundedImageView>(R.id.userImg))
                findViewById<TextView>(R.id.useName).text = infoList[0].nickName

            } else if (infoList.size == 2) {
                findViewById<RelativeLayout>(R.id.onlyOneUserLayout).gone()
                findViewById<RelativeLayout>(R.id.moreUserLayout).gone()
                findViewById<RelativeLayout>(R.id.moreUserLayout).visible()
                findViewById<MutualLikeItemCell>(R.id.mutualLikeItemCellOne).visible()
                findViewById<MutualLikeItemCell>(R.id.mutualLikeItemCellTwo).visible()
                findViewById<MutualLikeItemCell>(R.id.mutualLikeItemCellThree).gone()

                findViewById<MutualLikeItemCell>(R.id.mutualLikeItemCellOne).bindUserInfo(infoList[1])
                findViewById<MutualLikeItemCell>(R.id.mutualLikeItemCellTwo).bindUserInfo(infoList[0])

            } else {
                findViewById<RelativeLayout>(R.id.onlyOneUserLayout).gone()
                findViewById<RelativeLayout>(R.id.moreUserLayout).visible()
                findViewById<MutualLikeItemCell>(R.id.mutualLikeItemCellOne).visible()
                findViewById<MutualLikeItemCell>(R.id.mutualLikeItemCellTwo).visible()
                findViewById<MutualLikeItemCell>(R.id.mutualLikeItemCellThree).visible()

                findViewById<MutualLikeItemCell>(R.id.mutualLikeItemCellOne).bindUserInfo(infoList[2])
                findViewById<MutualLikeItemCell>(R.id.mutualLikeItemCellTwo).bindUserInfo(infoList[1])
                findViewById<MutualLikeItemCell>(R.id.mutualLikeItemCellThree).bindUserInfo(infoList[0])
            }
        }
    }

    /**
     * Hiding is posted through onMainThread and happens only when the view is visible.
     * analyticUidList is left for onVisibilityChanged to report and clear.
     */
    fun release() {
        countDownTask.cancel()
        displayUidList.clear()
        onMainThread(this) {
            if (visibility == View.VISIBLE) {
                hide()
            }
        }

        // 移除
        AvController.instance.stopEffect(AvController.EffectSoundId.MutualLike)
    }

    /**
     * Readiness check: a visible popup is released and reports true; a non-visible one reports
     * false and is left untouched.
     */
    override fun isReady(): Boolean {
        return if (this.visibility == View.VISIBLE) {
            release()
            true
        } else {
            false
        }
    }

    /**
     * Skipped before attach. Each call rebuilds params from the current channel, using 0 for
     * missing values.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)

        if (!isAttachedToWindow) return
        params["channel_guild"] = ChannelController.getInstance().guildInfo?.guildId ?: 0
        params["where_from"] = ChannelController.getInstance().whereFrom
        params["channel_type_v2"] = ChannelController.getInstance().joinChannelDone?.channelLite?.channelTypeV2
                ?: 0
        val shortId = ChannelController.getInstance().joinChannelDone?.channelLite?.channelId ?: 0
        params["chn_short_id"] = shortId
        params["class_label"] = ChannelController.getInstance().joinChannelDone?.channelLite?.classLabelId
                ?: 0

        params["Room_type"] = ChannelController.getInstance().roomTemplateId
        params["chn_own_id"] = ChannelController.getInstance().joinChannelDone?.channelLite?.channelOwnId
                ?: 0

        // Joins the analytics uids with commas and trims the trailing one; for example, [5, 7]
        // gives "5,7", and an empty list gives an empty string.
        val sb = StringBuffer().apply {
            append("")
        }
        if (analyticUidList.isNotEmpty()) {
            for (uid in analyticUidList) {
                sb.append("$uid,")
            }
            params["param_msg"] = sb.substring(0, sb.length - 1)
        } else {
            params["param_msg"] = sb.toString()
        }

        params["text_content"] = manyNote.replace("\"", "")

        // With no channel short id above 0, params are still updated but nothing is reported.
        if (shortId <= 0) {
            return
        }

        // Becoming visible starts a page view and timer. Any other state ends the timer with
        // params and clears analyticUidList, so the next showing reports only its own uids.
        if (visibility == View.VISIBLE) {
            AnalyticsReporter.trackPageView(pageName, params)
            AnalyticsReporter.startTimer(pageName)
        } else {
            AnalyticsReporter.endTimerWithProperties(pageName, params)
            analyticUidList.clear()
        }
    }

    /**
     * Called last in init; it has no body.
     */
    fun reserved() {

    }
}
