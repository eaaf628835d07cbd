package com.welvevia.view.randomlove

import android.Manifest
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.DragEvent
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.welvevia.FlutterBoostHelper
import com.welvevia.base.doIOLaunch
import com.welvevia.base.doLaunch
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.databinding.LayoutSteryLoveViewBinding
import com.welvevia.delegate.viewGroupBinding
import com.welvevia.loverblindbox.LoverBlindRoomActivity
import com.welvevia.op.OP
import com.welvevia.utils.setDebounceClickListener
import com.rennonix.UU.model.proto.nano.UuRandomLover
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.common.SDLog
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
    private val viewBinding by viewGroupBinding(LayoutSteryLoveViewBinding::inflate)
    private var entryLottieUrl =
        "sd_app_res/mysterylover/other/mysterylover_entrt_lottie.zip"
    private var reconnectLottieUrl =
        "sd_app_res/mysterylover/other/mysterylover_reconnect_lottie.zip"
    var rsp: UuRandomLover.UU_QueryCurrentRandomLoverStatusRsp? = null
    var status = -1

    var displayHeight: Int = 0
    var displayWidth: Int = 0

    init {
        visibility = View.GONE

        // If versionMap has no entry, the string template appends "null".
        entryLottieUrl += "?v=${
        MetaDataController.getInstance().versionMap["mysterylover/other"]
        }"
        reconnectLottieUrl += "?v=${
        MetaDataController.getInstance().versionMap["mysterylover/other"]
        }"

        // Size of llRoot is taken at drag start and used as the clamp bounds in
        // ACTION_DRAG_LOCATION.
        viewBinding.rlStreyView.setOnLongClickListener { view ->
            viewBinding.llRoot.also {
                displayHeight = it.measuredHeight
                displayWidth = it.measuredWidth
            }
            val dragShadowBuilder = View.DragShadowBuilder(view)
            // startDragAndDrop exists from API 24; older releases only have startDrag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                view.startDragAndDrop(null, dragShadowBuilder, null, 0)
            } else {
                view.startDrag(null, dragShadowBuilder, null, 0)
            }
            // Returning true consumes the long press, so the debounced click does not also fire.
            true
        }
        viewBinding.rlStreyView.setDebounceClickListener {
            // A missing response or a non-zero ret sends the user to the charge page with source
            // 1.
            if (rsp == null || rsp?.baseRsp?.ret != 0) {
                FlutterBoostHelper.sendChargeByPriority(context, source = 1)
                return@setDebounceClickListener
            }
            // A roundId of 0 means there is no round to reconnect to; only an apply with a
            // non-zero applyId and status 1 may start matching.
            if (rsp?.randomLoverOrderInfo?.roundId == 0) {
                if (rsp?.applyDispatchInfo?.applyId == 0 || rsp?.applyDispatchInfo?.status != 1) {
                    FlutterBoostHelper.sendChargeByPriority(context, source = 1)
                    return@setDebounceClickListener
                }
                if (!ensureRecordAudioPermission()) {
                    return@setDebounceClickListener
                }
                // IntRef gives the launched check a shared box; a value of 2 is passed to the room
                // as its boolean flag.
                val checkReconnect = Ref.IntRef()
                checkReconnect.element = 0
                doLaunch { randomLoveStatusCheck(checkReconnect) }
                LoverBlindRoomActivity.start(
                    context,
                    LoverBlindRoomActivity.FromType.Matching,
                    checkReconnect.element == 2,
                    rsp?.applyDispatchInfo?.applyId ?: 0
                )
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
        viewBinding.llRoot.setOnDragListener { v, event ->
            when (event.action) {
                // Gravity START makes leftMargin count from the left edge, and bottomMargin is
                // cleared so only topMargin places the view vertically.
                DragEvent.ACTION_DRAG_STARTED -> {
                    viewBinding.llRoot.also {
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
                    // Centres the view on the touch point; event.y 300 with a height of 100 gives
                    // top 250.
                    var top = (event.y.toInt() - viewBinding.rlStreyView.height / 2)
                    var left = (event.x.toInt() - viewBinding.rlStreyView.width / 2)
                    when {
                        top < 0 -> {
                            top = 0
                        }

                        // Keeps the view inside llRoot; with displayHeight 1000 and a measured
                        // height of 100, top stops at 900.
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
            // Returning true, including for ACTION_DRAG_STARTED, keeps this listener receiving the
            // rest of the drag events.
            true
        }

        doIOLaunch {
            delay(1500)
            initData()
        }
    }

    /**
     * Returns false while RECORD_AUDIO is missing, so callers stop and the user taps again after
     * granting. The context must be an AppCompatActivity, or the cast throws.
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

    suspend fun initData() {
        MetaDataController.getInstance().getShowRandomLove(true).also {
            // An empty bean list means the feature data still has to be loaded, so the init task
            // runs instead of a state refresh.
            if (MetaDataController.getInstance().showRandomLoveBeans.isNotEmpty()) {
                refRandomState()
            } else withIO {
                randomLoveInitDataTask()
            }
        }
    }

    fun refRandomState() {
        doIOLaunch {
            refreshRandomStateTask()
        }
    }

    fun updateState() {
        val isOpenTime = UserController.getInstance().checkRandomLoverIsOpenTime()
        onMainThread {
            // The opening hours show only outside open time while status is unset (-1) or 0.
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
        // Registering on attach and unregistering on detach keeps the bus from delivering to a
        // detached view.
        EventBusHelper.registerIfNeeded(this@RandomLoveView)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBusHelper.unregisterIfNeeded(this@RandomLoveView)
    }

    @Subscribe
    fun on(op: OP.RefreshRandomLoveState) {
        // Events are ignored while the view is not visible.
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
                    // status is reset to -1 so the refresh starts from the unset state.
                    status = -1
                    refRandomState()
                }
            }
        }
    }
}
