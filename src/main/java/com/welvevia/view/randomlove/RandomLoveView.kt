/*
 * Shows a draggable entry view for random voice matching. It reads the server's current matching
 * state, turns it into one of the status constants, chooses a Lottie animation and fills its
 * images, and sends taps to the matching page or a room. The constructor hides the view, wires
 * long-press dragging, the tap handler and the drop-area listener, then after 1.5 seconds loads
 * the bean metadata and calls refRandomState. The last server response is kept in rsp, and the tap
 * handler reads it to decide where to go. Event-bus messages received while the view is attached
 * start new refreshes.
 */
package com.welvevia.view.randomlove

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.welvevia.MainApplication
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.lottie.LottieManager
import com.welvevia.utils.addHost
import com.rennonix.UU.model.proto.nano.UuRandomLover
import com.rennonix.happy.hclibrary.base.config.AppConfigHolder
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.util.AppVersion
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hcservice.server.UuRandomLoverServer
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import android.Manifest
import android.os.Build
import android.view.DragEvent
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.welvevia.FlutterBoostHelper
import com.welvevia.base.doIOLaunch
import com.welvevia.base.doLaunch
import com.welvevia.databinding.LayoutSteryLoveViewBinding
import com.welvevia.delegate.viewGroupBinding
import com.welvevia.loverblindbox.LoverBlindRoomActivity
import com.welvevia.op.OP
import com.welvevia.utils.setDebounceClickListener
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.Subscribe
import permissions.dispatcher.PermissionUtils

/**
 * 随机连麦控件.
 */
class RandomLoveView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {
    /**
     * Status values ordered so that status > 0 means the user has an active apply or an unfinished
     * round; ReloadRandomLove also writes -1, which matches none of them.
     */
    companion object {
        const val status_null = 0
        const val status_apply = 1
        const val status_reconnect = 2
        private const val TAG = "RandomLoveView"
    }

    private val lottieUrl_normal = "https://cdn.example/lottie/random_love_normal/data.json"

    private val lottieUrl_reconnect = "https://cdn.example/lottie/random_love_reconnect/data.json"

    /**
     * Last status drawn by refRandomState, which compares it with the new one to skip redundant
     * redraws; updateState reads it to decide whether the opening-hours text shows.
     */
    var status = status_null

    /**
     * Latest status response; null until the first query returns, and the tap handler treats null
     * like a failed query.
     */
    var rsp: UuRandomLover.UU_QueryCurrentRandomLoverStatusRsp? = null

    /**
     * Runs on GlobalScope, so it keeps going after the view detaches; the UI changes are pushed to
     * the main thread through onMainThread, withMain or withIO.
     */
    fun refRandomState() {
        GlobalScope.launch {
            val hide = AppConfigHolder.config?.isHideRandomLove(UserController.instance.getBuglyPacketId(), AppVersion.getVersionCode(MainApplication.instance)) ?: false
            SDLog.i(TAG, "hideRandom = $hide")
            // Hiding also drops clicks, so a hidden entry cannot be tapped even if a later refresh
            // makes it visible again.
            if (hide || !UserController.instance.checkOpenRandomLover()) {
                onMainThread {
                    visibility = View.GONE
                    isClickable = false
                    setOnClickListener(null)
                }
                return@launch
            }
            onMainThread {
                viewBinding.lottieView.removeAllAnimatorListeners()
            }
            // Runs before the new query, so the opening-hours label still reflects the previous
            // status.
            updateState()
            //服务端随机寻爱的状态
            rsp = UuRandomLoverServer.queryCurrentRandomLoverStatusReq()
            var desUrl = addHost(lottieUrl_normal)
            // Example: ret 0, roundId 0, applyId 7, applyDispatchInfo.status 1 gives status_apply
            // with the reconnect animation; a nonzero roundId gives status_reconnect; a failed or
            // null response gives status_null with the normal animation.
            val localStatus = if (rsp?.baseRsp?.ret == 0) {
                if (rsp?.randomLoverOrderInfo?.roundId == 0) {
                    if (rsp?.applyDispatchInfo?.applyId == 0) {
                        status_null
                    } else if (rsp?.applyDispatchInfo?.status == 1) {
                        desUrl = addHost(lottieUrl_reconnect)
                        status_apply
                    } else {
                        status_null
                    }
                } else {
                    desUrl = addHost(lottieUrl_reconnect)
                    status_reconnect
                }
            } else {
                status_null
            }
            //状态未发生改变不做设置
            if (localStatus == status) {
                return@launch
            }
            status = localStatus
            // Only an active state makes the view visible here; status_null leaves visibility as
            // it was.
            if (status > 0) {
                withIO { visibility = View.VISIBLE }
            }
            LottieManager.loadFromUrl(context, desUrl, true)?.let { bundle ->
                if (status > 0) {
                    // image_0 is the user's own avatar, image_1 the default avatar, or on a
                    // reconnect the other party's; a picture that can't load keeps the default.
                    val temp = Ref.ObjectRef<Bitmap?>()
                    val temp2 = Ref.ObjectRef<Bitmap?>()
                    // The default avatar is loaded once and also fills in whenever an avatar load
                    // returns null.
                    val defaultAvatar = withMain { refRandomStateLet2() }
                    temp.element = withMain { RandomLoveAvatarLoader(this@RandomLoveView, bundle)() ?: defaultAvatar }
                    temp2.element = defaultAvatar
                    val currentRsp = rsp
                    if (status == status_reconnect && currentRsp != null) {
                        //对局中的另一方
                        val fromUid = currentRsp.randomLoverOrderInfo.fromUid
                        val userInfo = UserController.instance.userInfo
                        // If the local user info is missing, fromUid is taken as the other party.
                        val otherUid = if (userInfo != null && fromUid == userInfo.uid) currentRsp.randomLoverOrderInfo.targetUid else currentRsp.randomLoverOrderInfo.fromUid
                        val users = UserInfoStashController.instance.suspendGetUserInfoV2FromCacheOrReq(listOf(otherUid))
                        // An empty lookup result leaves the default avatar in image_1.
                        if (users.isNotEmpty()) {
                            val user = users.first()
                            temp2.element = withMain { refRandomStateLet3(user) ?: defaultAvatar }
                        }
                    }
                    withIO { refRandomStateLet4(temp2, temp, bundle) }
                } else if (MetaDataController.instance.showRandomLoveBeans.size >= 5) {
                    // The first five beans' pictures go into image_0..image_4.
                    val first = withMain { refRandomStateLet5() }
                    val second = withMain { refRandomStateLet6() }
                    val third = withMain { loadRandomLoveImage7(bundle) }
                    val fourth = withMain { loadRandomLoveImage8(bundle) }
                    val fifth = withMain { loadRandomLoveImage9(bundle) }
                    // All five pictures must load; if even one is missing, the fallback at
                    // refRandomStateLet11 is used for the whole animation.
                    if (first != null && second != null && third != null && fourth != null && fifth != null) {
                        withIO { RandomLoveLottieBinder(this@RandomLoveView, first, second, third, fourth, fifth, bundle)() }
                    } else {
                        withIO { refRandomStateLet11(bundle) }
                    }
                } else {
                    withIO { refRandomStateLet11(bundle) }
                }
            }
        }
    }

    /**
     * Inflates the layout into this FrameLayout; it must be ready before init touches rlStreyView
     * and rootAlias.
     */
    val viewBinding by viewGroupBinding(LayoutSteryLoveViewBinding::inflate)

    private var entryLottieUrl =
        "sd_app_res/mysterylover/other/mysterylover_entrt_lottie.zip"

    private var reconnectLottieUrl =
        "sd_app_res/mysterylover/other/mysterylover_reconnect_lottie.zip"

    /**
     * Size of rootAlias, measured when a drag begins; the drop handler clamps the dragged view
     * inside it.
     */
    var displayHeight: Int = 0

    var displayWidth: Int = 0

    init {
        visibility = View.GONE

        // Appends the asset version from versionMap; when the key is absent, the Kotlin template
        // writes the text null.
        entryLottieUrl += "?v=${
        MetaDataController.getInstance().versionMap["mysterylover/other"]
        }"
        reconnectLottieUrl += "?v=${
        MetaDataController.getInstance().versionMap["mysterylover/other"]
        }"

        // Measures rootAlias at drag start because the size is only known after layout. Returning
        // true uses up the long press, so it is not also handled as a tap.
        viewBinding.rlStreyView.setOnLongClickListener { view ->
            viewBinding.rootAlias.also {
                displayHeight = it.measuredHeight
                displayWidth = it.measuredWidth
            }
            val dragShadowBuilder = View.DragShadowBuilder(view)
            // startDragAndDrop exists from API 24; older devices use the deprecated startDrag with
            // the same arguments.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                view.startDragAndDrop(null, dragShadowBuilder, null, 0)
            } else {
                view.startDrag(null, dragShadowBuilder, null, 0)
            }
            true
        }
        viewBinding.rlStreyView.setDebounceClickListener {
            // Uses the same decision order as refRandomState. Without a usable response, or with
            // no live apply and no round, the tap opens the matching page with eventSource 1.
            if (rsp == null || rsp?.baseRsp?.ret != 0) {
                FlutterBoostHelper.openRandomLoverPage(context, eventSource = 1)
                return@setDebounceClickListener
            }
            if (rsp?.randomLoverOrderInfo?.roundId == 0) {
                if (rsp?.applyDispatchInfo?.applyId == 0 || rsp?.applyDispatchInfo?.status != 1) {
                    FlutterBoostHelper.openRandomLoverPage(context, eventSource = 1)
                    return@setDebounceClickListener
                }
                // The microphone check comes before any room is opened; without the permission the
                // tap ends here.
                if (!ensureRecordAudioPermission()) {
                    return@setDebounceClickListener
                }
                val checkReconnect = Ref.IntRef()
                checkReconnect.element = 0
                // For a pending apply, the server is asked again just before the room opens, so a
                // round that began since the last refresh starts the room in reconnect mode.
                doLaunch {
                    randomLoveStatusCheck(checkReconnect)
                    LoverBlindRoomActivity.start(
                        context,
                        LoverBlindRoomActivity.FromType.Matching,
                        checkReconnect.element == 2,
                        rsp?.applyDispatchInfo?.applyId ?: 0
                    )
                }
            } else {
                if (!ensureRecordAudioPermission()) {
                    return@setDebounceClickListener
                }
                LoverBlindRoomActivity.start(
                    context,
                    LoverBlindRoomActivity.FromType.ReConnect,
                    false,
                    0,
                    rsp?.randomLoverOrderInfo?.roundId ?: 0
                )
            }

        }
        // The drop area takes over placement. Gravity START and a zero bottom margin let the top
        // and left margins set the view's position while it is hidden during the drag.
        viewBinding.rootAlias.setOnDragListener { v, event ->
            when (event.action) {
                DragEvent.ACTION_DRAG_STARTED -> {
                    viewBinding.rootAlias.also {
                        it.gravity = Gravity.START
                    }
                    viewBinding.rlStreyView.gone()
                    (viewBinding.rlStreyView.layoutParams as LinearLayout.LayoutParams).apply {
                        bottomMargin = 0
                    }
                }

                DragEvent.ACTION_DRAG_ENDED -> {
                    viewBinding.rlStreyView.show()
                }

                DragEvent.ACTION_DRAG_LOCATION -> {
                    val params =
                        viewBinding.rlStreyView.layoutParams as LinearLayout.LayoutParams
                    // Centres the view on the finger, then clamps it to rootAlias. Example:
                    // displayHeight 1000, view height 200, finger y 950 gives top 850, clamped to
                    // 800.
                    var top = (event.y.toInt() - viewBinding.rlStreyView.height / 2)
                    var left = (event.x.toInt() - viewBinding.rlStreyView.width / 2)
                    when {
                        top < 0 -> {
                            top = 0
                        }

                        top > displayHeight - viewBinding.rlStreyView.measuredHeight -> {
                            top = displayHeight - viewBinding.rlStreyView.measuredHeight
                        }

                        else -> {}
                    }
                    when {
                        left < 0 -> {
                            left = 0
                        }

                        left > displayWidth - viewBinding.rlStreyView.measuredWidth -> {
                            left = displayWidth - viewBinding.rlStreyView.measuredWidth
                        }

                        else -> {}
                    }
                    params.topMargin = top
                    params.leftMargin = left
                    SDLog.d(
                        "SteryLoveView",
                        "rlStreyView topMargin ${params.topMargin} leftMargin ${params.leftMargin} event.y ${event.y} event.x ${event.x}"
                    )
                }

                else -> {}
            }
            // Returning true keeps drag events coming to this listener for the rest of the drag.
            true
        }

        doIOLaunch {
            delay(1500)
            initData()
        }
    }

    /**
     * Returns the permission state at call time, so even if the user grants access from the
     * dialog, the current tap is still dropped and must be repeated. The cast fails if context is
     * not an AppCompatActivity.
     */
    fun ensureRecordAudioPermission(): Boolean {
        val hasP =
            PermissionUtils.hasSelfPermissions(context, *arrayOf(Manifest.permission.RECORD_AUDIO))
        if (!hasP) {
            ToastHelper.showToast("连线需要麦克风和录音功能权限。")
            ActivityCompat.requestPermissions(
                context as AppCompatActivity,
                arrayOf(Manifest.permission.RECORD_AUDIO),
                9990
            )
        }
        return hasP
    }

    /** Marks [checkReconnect] 2 when the server still holds a round of this user to reconnect to. */
    private suspend fun randomLoveStatusCheck(checkReconnect: Ref.IntRef) {
        val current = UuRandomLoverServer.queryCurrentRandomLoverStatusReq()
        if (current != null && current.baseRsp.ret == 0 && current.randomLoverOrderInfo.roundId != 0) {
            checkReconnect.element = 2
        }
    }

    suspend fun initData() {
        // Both branches end in refRandomState; the bean list only decides whether it runs inside
        // withIO.
        MetaDataController.getInstance().getShowRandomLove(true).also {
            if (MetaDataController.getInstance().showRandomLoveBeans.isNotEmpty()) {
                refRandomState()
            } else withIO {
                // Nothing to show yet: the state refresh plays the plain entry animation.
                refRandomState()
            }
        }
    }

    fun updateState() {
        val isOpenTime = UserController.getInstance().checkRandomLoverIsOpenTime()
        onMainThread {
            // The opening-hours text shows only outside open time and when no apply or round is
            // active.
            if (!isOpenTime && status <= 0) {
                viewBinding.llTime.show()
                viewBinding.openTime.text =
                    "- 开放时间-\n${UserController.getInstance().openRandomLoveTimes()}"
            } else {
                viewBinding.llTime.gone()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration follows attachment, so events reach only an attached view and registration
        // cannot leak past detachment.
        EventBusHelper.registerIfNeeded(this@RandomLoveView)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBusHelper.unregisterIfNeeded(this@RandomLoveView)
    }

    @Subscribe
    fun on(op: OP.RefreshRandomLoveState) {
        // Refreshes only a view that is already showing; a hidden one waits for other triggers.
        if (visibility == View.VISIBLE) {
            onMainThread {
                refRandomState()
            }
        }
    }

    @Subscribe
    fun on(op: OP.ReloadRandomLove) {
        if (visibility == View.VISIBLE) {
            doIOLaunch {
                MetaDataController.getInstance().getShowRandomLove(true).also {
                    // Resetting to -1 forces refRandomState past its unchanged-status check, so
                    // the reloaded metadata gets redrawn.
                    status = -1
                    refRandomState()
                }
            }
        }
    }
}
