/*
 * Receives WeChat SDK callbacks for login, sharing, payment and mini-program launches, reports
 * each outcome to the rest of the app, and closes itself with no animation. onCreate hands the
 * launching intent to the application with this activity as the handler, and responses then arrive
 * in onResp. Payment and mini-program responses end early. Login results go out as UIBus events
 * and share results through ShareUtil, with toasts for the user.
 */
package com.welvevia.wxapi

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.chinaums.pppay.unify.UnifyPayPlugin
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.welvevia.MainApplication
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.op.OP
import com.welvevia.utils.ShareUtil
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ResultHolder
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.happy.hcservice.entrance.common.ToastHelper

/**
 * 微信授权回调及微信支付回调（call back）
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    private lateinit var context: Context

    public override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 40164, arrayOf(Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onCreate(savedInstanceState)
        SDLog.d(TAG, "onCreate")
        context = this

        MainApplication.instance.handleIntent(intent, this)
    }

    /**
     * Requests coming in from WeChat are only logged.
     */
    override fun onReq(baseReq: BaseReq) {
        if (PatchProxy.proxy(arrayOf(baseReq), this, changeQuickRedirect, false, 40165, arrayOf(BaseReq::class.java), Void.TYPE).isSupported) {
            return
        }
        LogUtil2.logInfo("getLocalWxCode onReq = " + baseReq)
    }

    /**
     * 处理 支付结果
     */
    private fun handlePayResult(resp: BaseResp): Boolean {
        // Returns true for pay and mini-program responses, so onResp treats them as fully handled
        // once the error code is logged.
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(resp), this, changeQuickRedirect, false, 40166, arrayOf(BaseResp::class.java), Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean
        }
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX
                || resp.type == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            SDLog.d(TAG, "onPayFinish,errCode=" + resp.errCode)
            return true
        }
        return false
    }

    override fun onResp(baseResp: BaseResp) {
        if (PatchProxy.proxy(arrayOf(baseResp), this, changeQuickRedirect, false, 40168, arrayOf(BaseResp::class.java), Void.TYPE).isSupported) {
            return
        }
        val sb = "WXEntryActivity"
        SDLog.i(sb, "onResp:------>")
        SDLog.i(sb, "error_code:---->" + baseResp.errCode)
        val type = baseResp.type
        // Mini-program results go to the UnifyPayPlugin WeChat listener before the pay check
        // below, which then closes the activity for them.
        if (baseResp.type == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            val launchMiniProResp = baseResp as WXLaunchMiniProgram.Resp
            val extraData = launchMiniProResp.extMsg
            SDLog.i(sb, "onResp   ---   $extraData")
            SDLog.i(sb, "onResp   ---   errStr：" + baseResp.errStr + " --- errCode： " + baseResp.errCode + " --- transaction： " + baseResp.transaction + " --- openId：" + baseResp.openId + " --- extMsg：" + launchMiniProResp.extMsg)
            UnifyPayPlugin.getInstance(this).getWXListener().onResponse(this, baseResp)
        }
        // Pay and mini-program responses stop here, so none of the errCode handling below runs for
        // them.
        if (handlePayResult(baseResp)) {
            finish()
            overridePendingTransition(0, 0)
            return
        }
        val resultHolder: ResultHolder<Unit> = CallbackDefaults
        // The default toast text says sharing was cancelled; the branches overwrite it for a share
        // success, a login cancel or an unknown type.
        var content = "取消了微信分享"
        when (baseResp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                // An auth response is cast to SendAuth.Resp to read its code, which is then posted
                // on UIBus for the login flow.
                if (type == TYPE_AUTH) {
                    val openId = baseResp.openId
                    val code = (baseResp as SendAuth.Resp).code
                    SDLog.i(sb, "code:------>$code")
                    UIBus.post(OP.GetLocalWxCode(code))
                    finish()
                } else if (type == TYPE_SHARE) {
                    content = "微信分享成功"
                    ToastHelper.showToast(content)
                    ShareUtil.notifyShareResult(true)
                }
            }
            // A share cancel keeps the default share-cancelled text for the toast; for any type
            // other than auth or share, the text is set to empty before the toast.
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                if (type == TYPE_AUTH) {
                    AnalyticsReporter.trackClickWithProperties("wechat_auth_denied")
                    UIBus.post(OP.CancelWxLogin())
                    finish()
                    content = "取消了微信登录"
                } else if (type == TYPE_SHARE) {
                    ShareUtil.notifyShareResult(false)
                } else {
                    content = ""
                }
                ToastHelper.showToast(content)
            }
            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                // This toast shows for every type, so an auth denial shows two toasts: this one
                // and the login-cancelled one below.
                ToastHelper.showToast("拒绝授权微信登录")
                if (type == TYPE_AUTH) {
                    AnalyticsReporter.trackClickWithProperties("wechat_auth_denied")
                    UIBus.post(OP.CancelWxLogin())
                    finish()
                    content = "取消了微信登录"
                } else if (type == TYPE_SHARE) {
                    ShareUtil.notifyShareResult(false)
                } else {
                    content = ""
                }
                ToastHelper.showToast(content)
            }
            else -> {
                // Any other error code reports failure without a toast.
                if (type == TYPE_AUTH) {
                    UIBus.post(OP.CancelWxLogin())
                } else if (type == TYPE_SHARE) {
                    ShareUtil.notifyShareResult(false)
                }
                finish()
            }
        }
        // Every errCode branch ends here and closes the activity with no transition animation.
        finish()
        overridePendingTransition(0, 0)
    }

    companion object {
        /**
         * Compared against baseResp.type to tell login responses from share responses.
         */
        private const val TYPE_AUTH = 1
        private const val TYPE_SHARE = 2
        private const val TAG = "WXEntryActivity"
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
