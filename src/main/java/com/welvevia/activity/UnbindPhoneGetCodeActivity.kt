/*
 * Handles the verification-code step of unbinding a phone number, built on CodeInputActivity.
 * start passes the number in the "KEY_PHONE" extra. requestVerifyCode asks the server for a code
 * and calls onGetCodeSuccess only when ret is 0. submitCode sends the phone, the typed code and
 * identifyToken through UserController. On success it clears the cached phone, posts
 * OnPhoneChangedEvent so UnbindPhoneActivity closes, hides the keyboard and finishes.
 */
package com.welvevia.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.controller.HttpMetaDataController
import com.welvevia.controller.OnPhoneChangedEvent
import com.welvevia.controller.UserController
import com.welvevia.utils.ToastUtils
import com.welvevia.view.CodeEditText
import com.rennonix.happy.hclibrary.base.view.KeyboardUtils
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.EventBusHelper

class UnbindPhoneGetCodeActivity : CodeInputActivity() {

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null


        fun start(activity: Activity, phone: String) {
            if (PatchProxy.proxy(arrayOf(activity, phone), this, changeQuickRedirect, false, 4084, arrayOf(Activity::class.java, String::class.java), Void.TYPE).isSupported) {
                return
            }
            val intent = Intent(activity, UnbindPhoneGetCodeActivity::class.java)
            intent.putExtra("KEY_PHONE", phone)
            activity.startActivity(intent)
        }
    }

    override fun requestVerifyCode(phone: String) {
        if (PatchProxy.proxy(arrayOf(phone), this, changeQuickRedirect, false, 4080, arrayOf(String::class.java), Void.TYPE).isSupported) {
            return
        }
        doLaunch {
            val rsp = HttpMetaDataController.instance.reqGetPhoneVerifyCodeReq(phone, 0)
            // A null response, a missing baseRsp or a non-zero ret is ignored with no message to
            // the user.
            if (rsp != null && rsp.baseRsp != null && rsp.baseRsp.ret == 0) {
                onGetCodeSuccess()
            }
        }

    }
    override fun submitCode() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 4081, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        val code = findViewById<CodeEditText>(R.id.etCode).text.toString()
        val tk = identifyToken
        // A missing token is only logged, and the request still goes out with "" in its place.
        if(tk == null){
            SDLog.e(tagName,"identifyToken is null")
        }

        UserController.getInstance().requestUnbindUserInfo(phone, code, tk ?: "") { rsp ->
            onMainThread {
                if (rsp != null && rsp.baseRsp != null && rsp.baseRsp!!.ret == 0) {
                    ToastUtils.showToast(R.string.string_unbind_success)
                    // The phone must be cleared before it is read back, so the event carries
                    // the cleared value.
                    UserController.getInstance().userInfo?.phone =""
                    val finalStr = UserController.getInstance().userInfo?.phone ?: ""
                    // finalStr is "" in either case, because a null userInfo also falls back to
                    // "".
                    EventBusHelper.post(OnPhoneChangedEvent(finalStr))
                    KeyboardUtils.hideSoftInput(findViewById<CodeEditText>(R.id.etCode), this@UnbindPhoneGetCodeActivity, true)
                    finish()
                } else if (rsp != null) {
                    var msg = rsp?.baseRsp?.rspMsg
                    // A null or empty rspMsg is replaced by the generic error string, which keeps
                    // msg!! from failing.
                    if (TextUtils.isEmpty(msg)) {
                        msg = getString(R.string.string_unknown_error)
                    }
                    ToastUtils.showToast(msg!!)
                }
            }

        }
    }




}
