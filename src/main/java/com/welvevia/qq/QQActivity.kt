package com.welvevia.qq

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.tauth.UiError

/**
 * Runs one QQ share that QQShareManager asked for (KEY_SHARE_TYPE 1 web to QQ, 2 web to Qzone,
 * 3 image to QQ, 4 image to Qzone) and hands the outcome to QQShareListener, which finishes this
 * screen. The QQ SDK is not part of this build, so the share goes to the QQ / Qzone app through the
 * system send intent: the link (title, text and url) or the image url as text. Without the app
 * installed the listener gets an error (-6); QQ gives no result back, so returning here counts as
 * done.
 */
class QQActivity : Activity() {

    private var listener: QQShareListener? = null
    private var started = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val shareListener = QQShareListener(this)
        listener = shareListener
        if (savedInstanceState != null) {
            // Recreated while QQ was in front: the share was already handed over.
            started = true
            return
        }
        val type = intent.getIntExtra("KEY_SHARE_TYPE", 0)
        val text = when (type) {
            1, 2 -> listOf(
                intent.getStringExtra("KEY_SHARE_TITLE"),
                intent.getStringExtra("KEY_SHARE_CONTENT"),
                intent.getStringExtra("KEY_SHARE_URL")
            ).filter { !it.isNullOrEmpty() }.joinToString("\n")
            3, 4 -> intent.getStringExtra("KEY_IMAGE_URL") ?: ""
            else -> ""
        }
        if (text.isEmpty()) {
            shareListener.onError(UiError(-5, "nothing to share", "share type $type"))
            return
        }
        val pkg = if (type == 2 || type == 4) QZONE_PACKAGE else QQ_PACKAGE
        if (packageManager.getLaunchIntentForPackage(pkg) == null) {
            shareListener.onError(UiError(-6, "QQ is not installed", pkg))
            return
        }
        val send = Intent(Intent.ACTION_SEND).apply {
            setType("text/plain")
            putExtra(Intent.EXTRA_TEXT, text)
            setPackage(pkg)
        }
        try {
            startActivityForResult(send, REQUEST_SHARE)
            started = true
        } catch (e: Exception) {
            shareListener.onError(UiError(-6, "QQ can't take the share", e.toString()))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_SHARE) {
            started = false
            listener?.onComplete(null)
        }
    }

    override fun onBackPressed() {
        listener?.onCancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        listener = null
    }

    companion object {
        private const val REQUEST_SHARE = 10103
        private const val QQ_PACKAGE = "com.tencent.mobileqq"
        private const val QZONE_PACKAGE = "com.qzone"
    }
}
