/*
 * Sends feedback. load builds an object key from the build tier, the date and the user or device
 * id, then asks UserController for an upload signature. It hands the key, the holder's value and
 * the signature to UploadManager.uploadFileWithSign, and after a successful upload submits content
 * and contact with the returned URL through either the anonymous or the logged-in feedback
 * service. resultCallback gets true only when both the upload and the submission succeed, and
 * release reports false at once.
 */
package com.welvevia.log

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.controller.UserController
import com.welvevia.utils.AnonymousServerUtil
import com.welvevia.utils.DeviceUtils
import com.welvevia.utils.ToastUtils
import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.happy.hclibrary.TtConfig
import com.rennonix.happy.hclibrary.base.view.ValueHolder
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.FeatureFlags
import com.rennonix.network.SocketConnectionHandler
import com.talsavia.tt.universal.AnonymousServer
import com.talsavia.tt.universal.UniversalInterface
import java.text.SimpleDateFormat
import java.util.Date

/**
 * content and contact are forwarded unchanged to the feedback call; manager performs the upload
 * and supplies the app version name.
 */
class UploadTask(
        private val manager: UploadManager,
        private val content: String,
        private val contact: String,
        private val resultCallback: (Boolean) -> Unit) : ValueHolder<String>() {
    override fun load() {
        val patchRedirectResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this as Any?, changeQuickRedirect, false, 17808, arrayOfNulls<Class<*>>(0), Void.TYPE)
        if (patchRedirectResult.isSupported) {
            return Unit
        }
        // The seconds-level pattern names the file and the day-level pattern names the folder.
        val format = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss")//设置日期格式
        val format2 = SimpleDateFormat("yyyy-MM-dd")//设置日期格式
        val fileName = format.format(Date()) + ".zip"
        val fileNameDir = format2.format(Date())
        // The tier checks run in order, so the first true one of debug, gray and product wins; if
        // none matches, the segment is left empty.
        val category = if (TtConfig.isTierInner()) "debug" else if (TtConfig.isTierGray()) "gray" else if (TtConfig.isTierProduct()) "product" else ""
        val loginUser = UserController.getInstance().userInfo
        // A logged-in user's imId names the folder; without a user or imId, the id from
        // DeviceUtils.resolveDeviceId(true) is used.
        val id = loginUser?.imId?.toString() ?: DeviceUtils.resolveDeviceId(true)
        // The key layout is
        // welvevia/android/<category>/<yyyy-MM-dd>/<id>/<id>-<yyyy-MM-dd-HH-mm-ss>.zip. For example,
        // id 42 in product gives ".../product/<day>/42/42-<time>.zip".
        val key = "welvevia" + "/" + "android" + "/" + category + "/" + fileNameDir + "/" + id + "/" + id + "-" + fileName
        // The signature request is asynchronous: everything after it runs inside this callback,
        // and a null rsp ends the flow with false.
        UserController.getInstance().reqGetUploadSignReq(key, 1, UploadManager.getMimeType(key)) { rsp ->
            val patchRedirectResult0 = PatchProxy.proxy(arrayOf<Any?>(rsp), this as Any?, changeQuickRedirect, false, 17810, arrayOf<Class<*>>(UuAccount.UU_GetUploadSignRsp::class.java), Void.TYPE)
            if (patchRedirectResult0.isSupported) {
                return@reqGetUploadSignReq
            }
            if (rsp != null) {
                if (FeatureFlags.shouldDelayUpload()) {
                    // The optional five-second pause blocks the thread running this callback
                    // before the upload starts.
                    Thread.sleep(5000L)
                }
                // The same key that was signed is reused for the upload.
                manager.uploadFileWithSign(key, getValue(), rsp, true, "") { success: Boolean, url: String? ->
                    val patchRedirectResult1 = PatchProxy.proxy(arrayOf<Any?>((if (success) 1 else 0).toByte(), url), this as Any?, changeQuickRedirect, false, 17811, arrayOf<Class<*>>(Boolean::class.javaPrimitiveType!!, String::class.java), Void.TYPE)
                    if (patchRedirectResult1.isSupported) {
                        return@uploadFileWithSign
                    }
                    SDLog.i(UploadManager.tag, "result:$success,url:$url")
                    if (success) {
                        // The socket login state picks the feedback channel: anonymous submission
                        // when not logged in, otherwise the account-bound submission carrying the
                        // user's nickName.
                        if (!SocketConnectionHandler.get().hasLogined) {
                            // The anonymous server is initialised right before each anonymous
                            // submission.
                            AnonymousServerUtil.initAnonymousServer()
                            AnonymousServer.get().submitFeedBackAnonymous(1, url!!, content, manager.getAppVersionName(), "", contact) { code, message ->
                                val patchRedirectResult12 = PatchProxy.proxy(arrayOf<Any?>(code, message), this as Any?, changeQuickRedirect, false, 17812, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, String::class.java), Void.TYPE)
                                if (patchRedirectResult12.isSupported) {
                                    return@submitFeedBackAnonymous
                                }
                                SDLog.i(UploadManager.tag, "code:$code,message:$message")
                                // A nonzero code shows a service-error toast and reports false;
                                // code 0 passes success, which is always true on this branch.
                                if (code != 0) {
                                    ToastUtils.showServiceError("服务异常")
                                    resultCallback(false)
                                } else {
                                    resultCallback(success)
                                }
                            }
                        } else {
                            UniversalInterface.get().submitFeedbackinfo(UserController.getInstance().userInfo?.nickName!!, 1, url!!, content, manager.getAppVersionName(), contact) { code, message ->
                                val patchRedirectResult13 = PatchProxy.proxy(arrayOf<Any?>(code, message), this as Any?, changeQuickRedirect, false, 17813, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, String::class.java), Void.TYPE)
                                if (patchRedirectResult13.isSupported) {
                                    return@submitFeedbackinfo
                                }
                                SDLog.i(UploadManager.tag, "code:$code,message:$message")
                                if (code != 0) {
                                    ToastUtils.showServiceError("服务异常")
                                    resultCallback(false)
                                } else {
                                    resultCallback(success)
                                }
                            }
                        }
                    } else {
                        // A failed upload skips the feedback submission entirely.
                        resultCallback(false)
                    }
                }
            } else {
                resultCallback(false)
            }
        }
    }

    override fun release() {
        val patchRedirectResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this as Any?, changeQuickRedirect, false, 17809, arrayOfNulls<Class<*>>(0), Void.TYPE)
        if (patchRedirectResult.isSupported) {
            return Unit
        }
        // release never uploads; it only reports failure to the caller.
        resultCallback(false)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
