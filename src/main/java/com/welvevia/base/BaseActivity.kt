package com.welvevia.base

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
import com.welvevia.controller.MiniGameController
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The app's base screen: log tag, cached view lookups, the permission and loading dialogs, the
 * ban dialog, online-state reporting and the keyboard listener.
 */
open class BaseActivity : AppCompatActivity() {

    val TAG: String = javaClass.simpleName

    val tagName: String
        get() = TAG

    /** Tag and interval that setBaseDebounceClickListener hands to setDebounceClickListener. */
    val fastClickTag: String
        get() = TAG

    val pollInterval: Long = 500L

    /** True while the soft keyboard shows (set by KeyboardLayoutRunnable). */
    var isKeepAlive = false

    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    private var viewCache: SparseArray<View?>? = null

    private var permissionDialog: PermissionDialog? = null

    private var loadingDialog: LoadingDialog? = null

    private var stateJob: Job? = null

    private var released = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFullScreen()) {
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        logState("onCreate")
    }

    override fun onResume() {
        super.onResume()
        logState("onResume")
    }

    override fun onPause() {
        super.onPause()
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
        releaseResources()
    }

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

    fun isInBackground(): Boolean {
        return !ActivityLifecycleUtils.instance.isForeground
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
        return MiniGameController.instance.isSelfGameIng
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
