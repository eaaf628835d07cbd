/*
 * Hosts a Flutter page in a translucent activity with a transparent status bar. It answers UIBus
 * events with storage or microphone permission requests and with a MicUserCard for a user id. Each
 * permission request shows a PermissionDialog first and uses request code 998 or 997.
 * onRequestPermissionsResult closes that dialog and shows a toast when the permission is still
 * missing. Below Android O the activity is held in portrait.
 */
package com.idlefish.flutterboost.containers

import android.Manifest
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.tencent.mars.xlog.Log
import com.welvevia.op.OP
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.statusBar.StatusBarUtil
import com.welvevia.view.PermissionDialog
import com.welvevia.view.roomPage.mic.MicUserCard
import com.rennonix.happy.hclibrary.common.event.UIBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import permissions.dispatcher.PermissionUtils

open class TranslucentAndStatusBarFlutterActivity : BaseBoostFlutterActivity(), LifecycleOwner {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The translucent setup runs first, and the transparent colour is applied to the window
        // afterwards.
        StatusBarUtil.setTranslucentStatusBar(this, false)
        window.run {
            // make sure the decor view is created before styling the status bar
            decorView
            statusBarColor = Color.TRANSPARENT
        }
        // Pairs with unregisterIfNeeded in onDestroy, so the bus stops delivering once the
        // activity is gone.
        UIBus.registerIfNeeded(this)
        // On Android O and later, this code leaves requestedOrientation unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        UIBus.unregisterIfNeeded(this)
    }

    /**
     * Holds at most one explanation dialog; a second request while it is open keeps the first
     * text.
     */
    private var mPermissionDialog: PermissionDialog? = null

    private fun closePermissionDialog() {
        mPermissionDialog?.let {
            it.dismiss()
            mPermissionDialog = null
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The dialog is closed for every request code before any branch runs.
        closePermissionDialog()
        // This only reports a missing storage grant with a toast; it does not ask again.
        if (requestCode == 998) {
            if (!PermissionUtils.hasSelfPermissions(
                    this,
                    *arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                )
            ) {
                ToastUtils.showToast("没有存储权限")
            }
        } else if (requestCode == 997) {
            if (!PermissionUtils.hasSelfPermissions(
                    this,
                    *arrayOf(Manifest.permission.RECORD_AUDIO)
                )
            ) {
                ToastUtils.showToast("没有录音权限")
            }
        }
    }

    /**
     * Default thread mode, so runOnUiThread moves the permission check and dialog onto the main
     * thread.
     */
    @Subscribe
    fun requestWriteStorage(op: OP.RequestWriteStorageEvent) {
        runOnUiThread {
            requestWriteStoragePermissions()
        }
    }

    /**
     * This overload takes RequestRecordAudioEvent. EventBus dispatches on the parameter type, so
     * it handles microphone requests despite the method name.
     */
    @Subscribe
    fun requestWriteStorage(op: OP.RequestRecordAudioEvent) {
        runOnUiThread {
            requestRecordAudioPermissions()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(op: OP.UidEvent) {
        // The lambda receives the object for op.uid and shows it with this activity as host.
        MicUserCard.show(op.uid) {
            it.show(this@TranslucentAndStatusBarFlutterActivity)
        }
    }

    private fun requestRecordAudioPermissions() {
        try {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.RECORD_AUDIO
                ) != PackageManager.PERMISSION_GRANTED
            ) {

                showPermissionTips("用以提供麦克风功能和录音功能。")
                // Code 997 matches the microphone branch of onRequestPermissionsResult.
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.RECORD_AUDIO),
                    997
                )
            }
        } catch (e: Exception) {
            Log.e(TAG, e.message)
        }
    }

    private fun requestWriteStoragePermissions() {
        try {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {

                showPermissionTips("用于保存文件至相册。")
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    998
                )
            }
        } catch (e: Exception) {
            Log.e(TAG, e.message)
        }
    }

    private fun showPermissionTips(tips: String) {
        // Skipped while a dialog exists, so overlapping requests never stack dialogs.
        if (mPermissionDialog == null) {
            mPermissionDialog = PermissionDialog(this, "设备权限使用说明", tips)
            mPermissionDialog?.show()
        }
    }
}
