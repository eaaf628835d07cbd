/*
 * Shows the youth-mode screen as a FrameLayout: construction switches the header to its minor-mode
 * variant, loads a transparent web page into the web container, and re-checks the view model's
 * lock when minor mode is on. Under forced minor mode, a coroutine fetches real-name auth data,
 * works out the age and may hide the setup entry. EventBus handlers are registered only while the
 * view is attached. They reopen the setup or time-lock pages, or rerun the lock setup. Detaching
 * stops the view model timer.
 */
package com.welvevia.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import com.elroro.FlutterPage
import com.welvevia.FlutterBoostHelper
import com.welvevia.base.BaseActivity
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.databinding.HomeYouthPageBinding
import com.welvevia.delegate.viewGroupBinding
import com.welvevia.op.OP
import com.welvevia.utils.addHost
import com.welvevia.utils.setPreventClickListener
import com.welvevia.viewmodel.YouthPageViewModel
import com.welvevia.ypwebview.WebViewWrap
import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.happy.hclibrary.base.view.DateZodiacUtil
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.server.UuAccountServer
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class YouthPage constructor(var mContext: Context, atr: AttributeSet? = null) : FrameLayout(mContext,
    atr), LifecycleObserver {
    val TAG: String = this.javaClass.simpleName
    /**
     * The age parsed from the auth data is compared against this threshold.
     */
    val AUDULT_AGE = 18

    private val viewBinding: HomeYouthPageBinding by viewGroupBinding(HomeYouthPageBinding::inflate)
    /**
     * Scoped to the hosting activity, so other views of that activity share the same instance; the
     * first access throws if the context is not a BaseActivity.
     */
    private val viewModel: YouthPageViewModel by lazy {
        ViewModelProvider(context as BaseActivity).get(YouthPageViewModel::class.java)
    }


    private fun initView() {
        viewBinding.headLayout.normalHeadCell.gone()
        viewBinding.headLayout.immaturityHeadCell.show()
        viewBinding.headLayout.setupLayout.setPreventClickListener {
            FlutterBoostHelper.openPage(context, FlutterPage.UnderAgePage)
        }
        if (MetaDataController.getInstance().isForceImmutarityMode == 1) {
            // Starts at 18, so a failed request or an auth status other than 10 treats the user as
            // an adult and keeps the setup entry visible.
            var age = AUDULT_AGE
            GlobalScope.launch {
                val data =
                    UuAccountServer.getRealNameAuthReq() as UuAccount.UU_GetRealNameAuthRsp
                // Auth info is stored and the age taken from the birthday only when both ret is 0
                // and authStatus is 10.
                if (data.baseRsp.ret == 0 && data.authInfo.authStatus == 10) {
                    UserController.getInstance().mRealNameAuthInfo = data.authInfo
                    age = DateZodiacUtil.getAge(data.authInfo.birthDay)
                }
                SDLog.i(TAG, "RealAge " + age)
                // Minors registered after the forced-minor-mode cutoff cannot open the setup entry
                if (MetaDataController.getInstance().isForceImmutarityMode == 1 && age < AUDULT_AGE && (UserController.getInstance().userInfo?.registerTime ?: 0) > (UserController.getInstance().loginMetaData?.forceOpenMinorModelRegisterTime ?: 0)
                ) {
                    // A missing registerTime or cutoff counts as 0. For example, a user aged 16
                    // with registerTime 0 never exceeds the cutoff and keeps the entry.
                    withIO {
                        viewBinding.headLayout.setupLayout.gone()
                    }
                }
            }

        }
    }

    /**
     * initView runs first and creates the binding, which the web view loading and the lock setup
     * then use.
     */
    init {
        initView()
        loadWebView()
        setupUnderAgeMode()

    }

    private fun loadWebView() {
        val url = addHost("shengdao_static/sd_youth_mode/index.html")
        val mWebView = WebViewWrap()
        mWebView.createWebView(context ?: return, viewBinding.llWebview)
        mWebView.makeTransparent()
        // The web view is paused before the page is requested.
        mWebView.onWebViewPause()
        mWebView.loadUrl2(url)
    }


    private fun setupUnderAgeMode() {
        // Makes the web container visible again after onOpenTimeLock hid it.
        viewBinding.llWebview.show()
        if (UserController.getInstance().isOpenImmaturityMode) {
            // The timer is stopped before checkLock, so each call starts the lock check again
            // rather than leaving an earlier timer running.
            viewModel.stopTimer()
            viewModel.checkLock()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The sticky ImmaturityChangedEvent is delivered on registration, so each attach applies
        // the latest mode change.
        EventBusHelper.registerIfNeeded(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBusHelper.unregisterIfNeeded(this)
        // Stops the timer so it does not keep running for a detached view.
        viewModel.stopTimer()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResetTimer(op: OP.ResetTimerEvent) {
        if (UserController.getInstance().isOpenImmaturityMode) {
            SDLog.i(TAG, "resetUnderAgeTimer")
            setupUnderAgeMode()
        }
    }

    /**
     * 底层打开未成年人设置页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOpenAgeSetting(op: OP.OpenAgeSettingEvent) {
        if (UserController.getInstance().isOpenImmaturityMode) {
            SDLog.i(TAG, "ShowUnderAgeSetting")
            FlutterBoostHelper.openPage(context, FlutterPage.UnderAgePage)
        }
    }


    /**
     * 底层打开未成年人时间锁
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOpenTimeLock(op: OP.OpenTimeLockEvent) {
        if (UserController.getInstance().isOpenImmaturityMode) {
            viewBinding.llWebview.gone()
            SDLog.i(TAG, "ShowUnderAgeTimeLock")
            FlutterBoostHelper.openPage(context, FlutterPage.UnderAgeTimeLockPage)
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onOnImmaturityChanaged(op: OP.ImmaturityChangedEvent) {
        // Type 1 reruns the lock setup; any other value stops the timer and saves the view model
        // state.
        if (op.type == 1) {
            setupUnderAgeMode()
        } else {
            viewModel.stopTimer()
            viewModel.saveState()
        }
    }
}
