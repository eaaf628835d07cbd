package com.elroro.methodchannel

import com.chuanglan.shanyan_sdk.O000000o_2
import com.chuanglan.shanyan_sdk.O00000o.O00000o
import com.chuanglan.shanyan_sdk.O00000o.O0000Oo0
import com.welvevia.R
import com.rennonix.happy.hclibrary.base.ActivityLifecycleUtils
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hcservice.server.UuAccountServer
import com.welvevia.activity.BindPhoneActivity
import com.welvevia.controller.HttpMetaDataController
import com.welvevia.controller.UserController
import com.welvevia.utils.GsonUtil
import com.welvevia.utils.ToastUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class UserMethodChannel {

    /**
     * Only code 1022 goes on to the one-key page. Any other code opens the manual bind-phone
     * screen over the top activity and stops there.
     */
    class OneKeyLoginCallback(private val userMethodChannel: UserMethodChannel) : O00000o {
        override fun O000000o(code: Int, result: String?) {
            if (code != 1022) {
                BindPhoneActivity.open(ActivityLifecycleUtils.instance.topActivity(), 0, 2, "", "")
                return
            }
            openOneKeyLoginPageFor(
                userMethodChannel,
                ClickListener.INSTANCE,
                ResultCallback(this),
                TokenCallback(this)
            )
        }

        class TokenCallback(private val oneKeyLoginCallback: OneKeyLoginCallback) : O0000Oo0 {
            override fun O000000o(code: Int, result: String?) {
                // 1011 returns early, so the two O000000o_2 calls at the end of this method are
                // skipped on this path only.
                if (1011 == code) {
                    showExitDialogFor(oneKeyLoginCallback.userMethodChannel)
                    return
                } else if (1000 == code) {
                    // The result is parsed into an untyped map. Without a "token" key, or on any
                    // code other than 1000 and 1011, the flow falls back to manual binding.
                    val reqKv: HashMap<*, *> = GsonUtil.instance.gson.fromJson(
                        result,
                        HashMap::class.java
                    )
                    if (reqKv.containsKey("token")) {
                        val token = reqKv["token"].toString()
                        // The requests run in a GlobalScope coroutine, which is not tied to any
                        // screen. This method returns before they finish, so the calls below run
                        // before the server replies.
                        GlobalScope.launch {
                            val packageName =
                                ActivityLifecycleUtils.instance.topActivity().packageName
                            val baseRsp =
                                UuAccountServer.afterLoginGetPhoneReq(token, packageName, true)
                            if (baseRsp.baseRsp.ret != 0) {
                                openBindPhoneManuallyFor(oneKeyLoginCallback.userMethodChannel)
                            } else {
                                val reqCheckUserRegisterAndBindRsp =
                                    HttpMetaDataController.instance.reqCheckUserRegisterAndBindReq(
                                        baseRsp.phone, UserController.instance.userInfo?.uid ?: 0
                                    )
                                // A null response and a non-zero ret are handled alike: the exit
                                // dialog is posted to the main thread.
                                if (reqCheckUserRegisterAndBindRsp == null || reqCheckUserRegisterAndBindRsp.baseRsp?.ret != 0) {
                                    onMainThread {
                                        showExitDialogFor(oneKeyLoginCallback.userMethodChannel)
                                    }
                                } else {
                                    // An already-registered number ends the flow with the exit
                                    // dialog and a toast. The toast text depends on whether the
                                    // number is also bound.
                                    if (reqCheckUserRegisterAndBindRsp.isAlreadyRegistered) {
                                        showExitDialogFor(oneKeyLoginCallback.userMethodChannel)
                                        if (reqCheckUserRegisterAndBindRsp.hasBind) {
                                            ToastUtils.show(R.string.tips_already_bind)
                                        } else {
                                            ToastUtils.show(R.string.tips_already_registered)
                                        }
                                    } else {
                                        requestOneKeyBindPhoneFor(
                                            oneKeyLoginCallback.userMethodChannel,
                                            baseRsp.phone,
                                            baseRsp.randToken
                                        )
                                    }
                                }
                            }
                        }
                    } else {
                        openBindPhoneManuallyFor(oneKeyLoginCallback.userMethodChannel)
                    }
                } else {
                    openBindPhoneManuallyFor(oneKeyLoginCallback.userMethodChannel)
                }
                // These run on every path except 1011, including while the coroutine above is
                // still pending.
                O000000o_2.O000000o().O00000Oo()
                O000000o_2.O000000o().O00000o()
            }
        }
    }
}
