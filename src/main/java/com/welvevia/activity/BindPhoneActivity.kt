package com.welvevia.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.controller.OnPhoneChangedEvent
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.setPreventClickListener
import com.welvevia.utils.statusBar.StatusBarUtil
import com.rennonix.happy.hclibrary.base.util.StringUtils
import com.rennonix.happy.hclibrary.common.EventBusHelper
import kotlinx.android.synthetic.main.activity_bind_phone.*
import org.greenrobot.eventbus.Subscribe

/**
 * Phone number entry of the bind flow: the number is checked and handed, with the launch extras,
 * to BindPhoneCodeActivity, which sends and checks the verification code.
 */
class BindPhoneActivity : BaseActivity() {

    companion object {
        /**
         * fromType 1 is the WeChat sign-in path (loginFlag 3 binds without a signed-in account);
         * other values bind the phone to the signed-in account. bindPhoneSwitch is the server's
         * bind setting of the sign-in response, kept with the other extras.
         */
        fun start(
            context: Context,
            loginFlag: Int,
            fromType: Int,
            codeInfoToken: String?,
            wxCode: String?,
            bindPhoneSwitch: Int = 0
        ) {
            val intent = Intent(context, BindPhoneActivity::class.java)
            intent.putExtra("KEY_LOGIN_FLAG", loginFlag)
            intent.putExtra("KEY_FROM_TYPE", fromType)
            intent.putExtra("KEY_CODE_INFO_TOKEN", codeInfoToken)
            intent.putExtra("KEY_WX_CODE", wxCode)
            intent.putExtra("KEY_BIND_PHONE_SWITCH", bindPhoneSwitch)
            context.startActivity(intent)
        }
    }

    private val loginFlag: Int by lazy { intent.getIntExtra("KEY_LOGIN_FLAG", 0) }

    private val fromType: Int by lazy { intent.getIntExtra("KEY_FROM_TYPE", 0) }

    private val codeInfoToken: String by lazy { intent.getStringExtra("KEY_CODE_INFO_TOKEN") ?: "" }

    private val wxCode: String by lazy { intent.getStringExtra("KEY_WX_CODE") ?: "" }

    /**
     * A successful bind (posted by the code screen) closes this screen too.
     */
    @Subscribe
    fun on(event: OnPhoneChangedEvent) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarMode(this, false)
        setContentView(R.layout.activity_bind_phone)
        ivBack.setPreventClickListener {
            finish()
        }
        tvNext.setPreventClickListener {
            val phone = etPhone.text.toString().trim()
            // Mainland mobile numbers only: 11 digits starting with 1.
            if (!StringUtils.isPhoneNumber(phone)) {
                ToastUtils.show(R.string.string_input_corrent_phone_hint)
                return@setPreventClickListener
            }
            BindPhoneCodeActivity.start(this, loginFlag, fromType, codeInfoToken, wxCode, phone)
        }
        EventBusHelper.register(this)
    }

    override fun onDestroy() {
        EventBusHelper.unregister(this)
        super.onDestroy()
    }
}
