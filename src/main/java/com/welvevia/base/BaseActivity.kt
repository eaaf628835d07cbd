package com.welvevia.base

import android.net.Uri
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import cn.dreamtobe.kpswitch.util.KeyboardUtil
import com.rennonix.happy.hclibrary.base.ActivityLifecycleUtils
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.view.CustomBaseDialog
import com.rennonix.happy.hclibrary.view.LoadingDialog
import com.rennonix.happy.hclibrary.view.PermissionDialog
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.activity.RoomActivity
import com.welvevia.controller.ImController
import com.welvevia.controller.MiniGameController
import com.welvevia.floatUtils.FloatViewController
import com.welvevia.view.DialogHost
import com.welvevia.view.OneMsgTwoBtnDialog
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The app's base screen: log tag, cached view lookups, the permission and loading dialogs, the
 * ban dialog, online-state reporting and the keyboard listener. As DialogHost it keeps the
 * CommonDialogs that show on it and closes them when it goes.
 */
open class BaseActivity : AppCompatActivity(), DialogHost {

    val TAG: String = javaClass.simpleName

    val tagName: String
        get() = TAG

    /** Tag and interval that setBaseDebounceClickListener hands to setDebounceClickListener. */
    val fastClickTag: String
        get() = TAG

    val pollInterval: Long = 500L

    /** Page parameters ("param1", "param2", ...) a screen fills in initLayout for its page report. */
    val stateMap = HashMap<String, Any>()

    private var paused = false

    /** True while the soft keyboard shows (set by KeyboardLayoutRunnable). */
    var isKeepAlive = false

    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    private var viewCache: SparseArray<View?>? = null

    private var permissionDialog: PermissionDialog? = null

    private var loadingDialog: LoadingDialog? = null

    private var stateJob: Job? = null

    private var released = false

    private val dialogCallbacks = CopyOnWriteArrayList<GameTaskCallback>()

    override val activity: AppCompatActivity
        get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFullScreen()) {
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        logState("onCreate")
    }

    override fun onResume() {
        super.onResume()
        paused = false
        logState("onResume")
    }

    override fun onPause() {
        super.onPause()
        paused = true
        logState("onPause")
        // A finishing screen lets go of its resources at once instead of waiting for onDestroy.
        if (isFinishing) {
            release()
        }
    }

    override fun onDestroy() {
        logState("onDestroy")
        release()
        super.onDestroy()
    }

    private fun release() {
        if (released) {
            return
        }
        released = true
        layoutListener?.let { KeyboardUtil.detach(this, it) }
        layoutListener = null
        dismissPermissionDialog()
        dismissLoadingDialog()
        // Each dialog's execute cancels it, which unregisters it again.
        dialogCallbacks.forEach { it.execute() }
        releaseResources()
    }

    /** Runs the once-only teardown now (e.g. before finishing a live screen from elsewhere). */
    fun destroyOnce() = release()

    /** Runs once when the screen finishes or is destroyed; subclasses stop their work here. */
    open fun releaseResources() {
    }

    /** Lays the window out without the status bar. */
    open fun isFullScreen(): Boolean {
        return false
    }

    /** Screens of the login flow log their lifecycle steps. */
    open fun isStateLogging(): Boolean {
        return false
    }

    private fun logState(state: String) {
        if (isStateLogging()) {
            SDLog.i(TAG, state)
        }
    }

    open fun initLayout() {
    }

    /** True from onPause until the next onResume. */
    fun isPaused(): Boolean = paused

    /**
     * This screen has gone to the background: paused with no started screen left. A first screen
     * still in onCreate/onStart counts as foreground, though no activity has been started yet.
     */
    fun isInBackground(): Boolean {
        return paused && !ActivityLifecycleUtils.instance.isForeground
    }

    /*----------------------------------- views -----------------------------------*/

    open fun findViewByIdCached(id: Int): View? {
        if (viewCache == null) {
            viewCache = SparseArray()
        }
        return viewCache!!.get(id) ?: findViewById<View?>(id).apply {
            viewCache!!.put(id, this)
        }
    }

    /** findViewByIdCached cast to the type the caller names. */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> BaseActivity.findViewByIdCached(id: Int): T {
        return findViewByIdCached(id) as T
    }

    /*----------------------------------- keyboard -----------------------------------*/

    fun setLayoutListener(listener: ViewTreeObserver.OnGlobalLayoutListener) {
        layoutListener = listener
    }

    open fun onShowingChanged(isShowing: Boolean) {
    }

    /*----------------------------------- dialogs -----------------------------------*/

    fun showPermissionDialog(tips: String) {
        if (permissionDialog == null) {
            permissionDialog = PermissionDialog.create(supportFragmentManager, "设备权限使用说明", tips)
        }
    }

    fun dismissPermissionDialog() {
        permissionDialog?.let {
            it.dismiss()
            permissionDialog = null
        }
    }

    fun showLoadingDialog(message: String? = null) {
        if (isFinishing || loadingDialog?.isShowing == true) {
            return
        }
        loadingDialog = LoadingDialog(this, message).apply { show() }
    }

    /**
     * Loading dialog with a background dim of [dimAmount] (0: none) that closes itself after
     * [timeoutMs] ms and then runs [onTimeout]; dismissing it earlier cancels the timeout.
     */
    fun showLoadingDialog(dimAmount: Float, timeoutMs: Long, onTimeout: Runnable) {
        if (isFinishing || loadingDialog?.isShowing == true) {
            return
        }
        val dialog = LoadingDialog(this, null)
        loadingDialog = dialog
        dialog.show()
        dialog.window?.setDimAmount(dimAmount)
        val timeout = Runnable {
            if (loadingDialog === dialog && dialog.isShowing && !isFinishing) {
                dismissLoadingDialog()
                onTimeout.run()
            }
        }
        dialog.setOnDismissListener { window.decorView.removeCallbacks(timeout) }
        window.decorView.postDelayed(timeout, timeoutMs)
    }

    fun dismissLoadingDialog() {
        loadingDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
            loadingDialog = null
        }
    }

    /** Shows why the account or device is banned, with the appeal button. */
    fun showBanDialog(code: Int, banMsg: UuCommon.UU_BanMsg?) {
        val msg = banMsg ?: return
        onMainThread {
            BanDialogAction(this, msg, code).invoke()
        }
    }

    override fun register(callback: GameTaskCallback) {
        dialogCallbacks.addIfAbsent(callback)
    }

    override fun unregister(callback: GameTaskCallback) {
        dialogCallbacks.remove(callback)
    }

    /**
     * Playing something else while a video is composed stops the composing: asks first, and on yes
     * ends the mix and runs block.
     */
    fun showComposeExitDialog(block: () -> Unit) {
        OneMsgTwoBtnDialog(this)
            .setMessage("视频正在合成中，继续播放将停止合成，确定吗？")
            .setNegativeText("取消")
            .setPositiveText("确定")
            .setOnOptionSelected { option ->
                if (option == "OPTION_YES") {
                    ImController.getInstance().setExitMix(true)
                    block()
                }
            }
            .show()
    }

    /**
     * A link opened while the room could not shrink to its float window (CustomUrlHandle.openMainTab):
     * asks for the overlay permission and, once granted, lets the room float and open the link.
     */
    fun handleFloatWindowUri(uri: Uri) {
        FloatViewController.requestOverlayPermission(this) { granted ->
            if (granted) {
                ActivityLifecycleUtils.instance.activities
                    .firstOrNull { it is RoomActivity && !it.isFinishing }
                    ?.let { (it as RoomActivity).handleFloatFinish(uri) }
            }
        }
    }

    /*----------------------------------- online state -----------------------------------*/

    /**
     * Reports the user's online state (with the circle it belongs to) now and every minute while
     * the screen lives, until stopStateReporting.
     */
    fun startStateTimer(circleId: Int, state: Int) {
        stateJob?.cancel()
        stateJob = lifecycleScope.launch {
            while (isActive) {
                reportStateRequest(state, circleId)
                delay(STATE_REPORT_INTERVAL_MS)
            }
        }
    }

    /** Stops the reports and sets the state back to none. */
    fun stopStateReporting() {
        val job = stateJob ?: return
        job.cancel()
        stateJob = null
        lifecycleScope.launch {
            resetStateRequest()
        }
    }

    /*----------------------------------- mini game -----------------------------------*/

    fun isSelfGameInProgress(): Boolean {
        return MiniGameController.get().isSelfGameIng()
    }

    /**
     * Asks whether to leave (or switch) the room while the user's own game runs, which counts as
     * fleeing. True means the user stays.
     */
    suspend fun showInsideManGameDialog(roomBackclick: Boolean): Boolean {
        return suspendCancellableCoroutine<Boolean?> { cont ->
            CustomBaseDialog.show(this, InsideManGameAction(cont, this, roomBackclick))
        } ?: true
    }

    companion object {
        private const val STATE_REPORT_INTERVAL_MS = 60_000L
    }
}
