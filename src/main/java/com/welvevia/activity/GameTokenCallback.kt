/*
 * Handles the game-token response. On ret 0 it stores the token and opens WebViewActivity for the
 * url with ttplatform.js injection and the share and back flags. Otherwise it shows a retry toast,
 * and both UI steps run through onMainThread.
 */
package com.welvevia.activity

import android.content.Context
import android.content.Intent
import com.welvevia.controller.UserController
import com.welvevia.utils.ToastUtils
import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.happy.hclibrary.base.view.onMainThread

class GameTokenCallback(
    private val context: Context,
    private val url: String,
    private val canShare: Boolean,
    private val isShowBack: Boolean
) : Function1<UuAccount.UU_GetUserGameTokenRsp, Unit> {
    override fun invoke(response: UuAccount.UU_GetUserGameTokenRsp) {
        if (response.baseRsp.ret == 0) {
            // The token is saved before the activity starts, so the new page can read it from
            // UserController.
            UserController.instance.gameToken = response.token
            WebViewActivity.onMainThread {
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("url", url)
                intent.putExtra("hadWrap", true)
                intent.putExtra("inject_js", true)
                intent.putExtra("inject_js_name", "ttplatform.js")
                intent.putExtra("canShare", canShare)
                intent.putExtra("showBack", isShowBack)
                // The reward uid is reset to 0 before each launch.
                WebViewActivity.setRewardUid(0)
                context.startActivity(intent)
            }
        } else {
            WebViewActivity.onMainThread {
                ToastUtils.show("获取token失败,请稍后重试")
            }
        }
    }
}
