/*
 * Hosts a Flutter page and turns UIBus events into Android runtime permission requests or messages
 * to Flutter. The activity is registered on the bus from onCreate to onDestroy. Location, storage
 * and microphone requests each show a PermissionDialog explanation and then call
 * requestPermissions with request code 999, 998 or 997. onRequestPermissionsResult closes that
 * dialog and branches on the same codes. A location grant leads to getLocation. A flag stored in
 * SpUtils decides whether a repeated permanent location denial opens the app's system settings
 * page, and onActivityResult handles the return from that page.
 */
package com.idlefish.flutterboost.containers

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.tencent.mars.xlog.Log
import com.welvevia.FlutterBoostHelper
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.op.OP
import com.welvevia.utils.ToastUtils
import com.welvevia.view.PermissionDialog
import com.welvevia.viewmodel.LocationViewModel
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.common.event.UIBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import permissions.dispatcher.PermissionUtils

open class NormalThemeFlutterActivity : BaseBoostFlutterActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pairs with the unregister in onDestroy. Without it, the bus would keep delivering events
        // to a destroyed activity.
        UIBus.register(this)
        Log.d(TAG,"NormalThemeFlutterActivity onCreate")
    }

    /**
     * Forwards the event to the Flutter side.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateLocal(op: OP.UpdateLocalEvent) {
        // The map is empty, so Flutter receives only the event name.
        FlutterBoostHelper.sendEventToFlutter("updateLocal", HashMap<String, Any>())
    }

    override fun onDestroy() {
        super.onDestroy()
        UIBus.unregister(this)
    }

    private fun requestWriteStoragePermissions() {
        try {
            // When the permission is already granted, no dialog is shown and no request is made,
            // so no result callback follows.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED){

                showPermissionTips("用于保存文件至相册。")
                // Request code 998 routes the answer to the storage branch of
                // onRequestPermissionsResult.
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

    private fun requestLocalPermissions() {
        try {
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {

                // The explanation dialog opens before the system prompt and stays up until
                // onRequestPermissionsResult closes it.
                showPermissionTips("授权后，可以为你推荐附近的内容。")

                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    999
                )
            } else {
                // An existing grant skips the dialog and the prompt and fetches the location at
                // once.
                getLocation()
            }
        } catch (e: Exception) {
            Log.e(TAG, e.message)
        }
    }

    /**
     * Called from the grant path, from a settings return or directly. It first dismisses any open
     * explanation dialog. It then hands the system LocationManager to LocationViewModel and posts
     * BooleanResult(true) right after requestLocation returns.
     */
    fun getLocation() {
        closePermissionDialog()
        Log.d(TAG,"getLocation")
        val manager = getSystemService(LOCATION_SERVICE) as LocationManager
        LocationViewModel.getInstance().requestLocation(this, manager)
        UIBus.post(OP.BooleanResult(true))
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The dialog is closed for every request code, including codes that are not handled below.
        closePermissionDialog()
        if (requestCode == 999) {
            // This checks the live permission state rather than grantResults, so a grant is still
            // detected when grantResults is empty.
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                getLocation()
            } else if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED && !ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                // This runs on a denial where no rationale can be shown. On the first such denial
                // the flag is false, so it is only set to true and the event is tracked with 1. On
                // a later denial the flag is already true, so the settings page opens.
                if (SpUtils.getDefault().getBoolean(SpUtils.rejectLocalKey, false)) {
                    val intent = Intent()
                    intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                    val uri: Uri = Uri.fromParts("package", packageName, null)
                    intent.data = uri
                    startActivityForResult(intent, SETTING_REQ_CODE)
                }
                // The flag is written after the check above, which is why the settings page
                // appears only from the second denial of this kind onward.
                SpUtils.getDefault().putBoolean2(SpUtils.rejectLocalKey, true)
                AnalyticsReporter.trackClick("user_location_permission", 1L)
            } else {
                // This runs on a denial that can still show a rationale, or when grantResults is
                // empty. It clears the flag, so the settings count starts over.
                SpUtils.getDefault().putBoolean2(SpUtils.rejectLocalKey, false)
                AnalyticsReporter.trackClick("user_location_permission", 2L)
            }
            // This is diagnostic logging only and does not affect the flow.
            if (grantResults.size > 1) {
                Log.e("NormalThemeFlutterActivity:", "========" + grantResults[0] + "===" +
                        grantResults[1])
            } else if (grantResults.isNotEmpty()) {
                Log.e(
                    "NormalThemeFlutterActivity:",
                    "========" + grantResults[0] + "==" + ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                )
            }
        } else if (requestCode == 998){
            // The user only gets a toast when storage is still not granted; nothing is retried.
            if (!PermissionUtils.hasSelfPermissions(this, *arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))){
                ToastUtils.showToast("没有存储权限")
            }
        }else if (requestCode == 997){
            if (!PermissionUtils.hasSelfPermissions(this, *arrayOf(Manifest.permission.RECORD_AUDIO))){
                ToastUtils.showToast("没有录音权限")
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun requestLocal(op: OP.RequestLocalEvent) {
        // ThreadMode.MAIN delivers this on the main thread. The storage and audio subscribers use
        // the default mode and switch threads with runOnUiThread instead.
        requestLocalPermissions()
    }

    @Subscribe
    fun requestWriteStorage(op: OP.RequestWriteStorageEvent) {
        runOnUiThread {
            requestWriteStoragePermissions()
        }
    }

    /**
     * This overloads requestWriteStorage with a RequestRecordAudioEvent parameter. EventBus
     * matches on the parameter type, so this method handles microphone requests.
     */
    @Subscribe
    fun requestWriteStorage(op: OP.RequestRecordAudioEvent) {
        runOnUiThread {
            requestRecordAudioPermissions()
        }
    }

    private fun requestRecordAudioPermissions() {
        try {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.RECORD_AUDIO
                ) != PackageManager.PERMISSION_GRANTED){

                showPermissionTips("用以提供麦克风功能和录音功能。")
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

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the settings intent uses this code. If the user granted location there, the
        // location is fetched; otherwise nothing happens.
        if (requestCode == SETTING_REQ_CODE) {
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                getLocation()
            }
        }
    }

    companion object {
        /**
         * The same field is read both when launching the settings page and when matching its
         * result, so the two stay consistent even if it is reassigned.
         */
        var SETTING_REQ_CODE = 100
    }

    /**
     * Holds at most one explanation dialog; showPermissionTips does nothing while one is showing,
     * and closePermissionDialog clears it so the next request can show its own text.
     */
    private var mPermissionDialog: PermissionDialog? = null

    private fun closePermissionDialog() {
        mPermissionDialog?.let {
            it.dismiss()
            mPermissionDialog = null
        }
    }

    private fun showPermissionTips(tips: String) {
        if (mPermissionDialog == null) {
            mPermissionDialog = PermissionDialog(this, "设备权限使用说明", tips)
            mPermissionDialog?.show()
        }
    }

}
