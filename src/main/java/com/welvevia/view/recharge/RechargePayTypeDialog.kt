/*
 * Shows a bottom dialog where the user picks WeChat or Alipay for a recharge and then starts the
 * payment. show packs the options into fragment arguments, and initView reads them back. initView
 * hides any pay row not listed in payTypes and keeps the current choice in a local flag that
 * starts from shared preferences and is saved again on each tap. The recharge button shows a
 * loading indicator, then calls one of three payment paths. Each path asks UuCurrencyServer for
 * order data, hides the loading indicator, and dismisses the dialog only when usable pay data
 * comes back.
 */
package com.welvevia.view.recharge

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.chinaums.pppay.unify.UnifyPayPlugin
import com.chinaums.pppay.unify.UnifyPayRequest
import com.tencent.mm.opensdk.modelpay.PayReq
import com.welvevia.MainApplication
import com.welvevia.R
import com.welvevia.base.doIOLaunch
import com.welvevia.base.doLaunch
import com.welvevia.fragment.BaseDialogFragment
import com.welvevia.utils.SharedPreferencesUtils
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.hideLoading
import com.welvevia.utils.setPreventClickListener
import com.welvevia.utils.showLoading
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isVisible
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hcservice.server.UuCurrencyServer
import com.rennonix.youyou.model.proto.nano.UuCommon

class RechargePayTypeDialog : BaseDialogFragment() {

    /**
     * The "" default is replaced in initView by the "money" argument, which can be null. It is
     * only displayed as text.
     */
    private var money: String? = ""
    /**
     * Nullable because it is read through arguments?.getInt. A null value becomes 0 when the
     * recharge button is pressed.
     */
    internal var selectId: Int? = 0
    /**
     * Holds the allowed pay method codes: 1 shows the WeChat row and 2 shows the Alipay row. When
     * the list is empty, the layout's own visibility is kept.
     */
    internal val payTypes = mutableListOf<Int>()
    internal val payResources = mutableListOf<Int>()
    /**
     * Passed unchanged as a price argument to every UuCurrencyServer request in this dialog.
     */
    internal var anyPrice: Int = 0
    internal var anchorUid: Int = 0
    internal var guardPrice: Int = 0
    internal var effectiveDays: Int = 0
    internal var guardLevel: Int = 0

    companion object {
        /**
         * Shows the loading indicator before building the dialog inside the activity's doLaunch
         * and hides it just before showing. The Bundle keys written here must match the keys
         * initView reads, or those values silently fall back to 0 or null.
         */
        fun show(
            activity: FragmentActivity,
            selectId: Int,
            money: String,
            payType: IntArray,
            payResource: IntArray,
            anyPrice: Int,
            anchorUid: Int = 0,
            guardPrice: Int = 0,
            effectiveDays: Int = 0,
            guardLevel: Int = 0
        ) {
            showLoading(activity)
            activity.doLaunch {
                val dialog = RechargePayTypeDialog()
                dialog.arguments = Bundle().apply {
                    putInt("select_id", selectId)
                    putString("money", money)
                    putIntArray("pay_type", payType)
                    putIntArray("pay_resource", payResource)
                    putInt("any_price", anyPrice)
                    putInt("anchor_uid", anchorUid)
                    putInt("guardPrice", guardPrice)
                    putInt("effectiveDays", effectiveDays)
                    putInt("guardLevel", guardLevel)
                }
                hideLoading(activity)
                dialog.show(activity.supportFragmentManager, "RechargePayTypeDialog")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the bottom dialog style. onStart then stretches the window to full width and
        // pins it to the bottom.
        setStyle(STYLE_NORMAL, R.style.Bottom_top_dialog_style)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Lets both a tap outside the dialog and the back key close it.
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.recharge_pay_type_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()

    }

    /**
     * 判断 支付宝客户端是否安装
     */
    fun isAlipayInstalled(context: Context): Boolean {
        // Asks the package manager whether any activity resolves a VIEW intent for the alipays
        // scheme. A null result means no handler was found, so the method returns false.
        val uri = Uri.parse("alipays://platformapi/startApp")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        val componentName = intent.resolveActivity(context.packageManager)
        return componentName != null
    }

    fun initView() {
        // A tap on the outer root area closes the dialog.
        requireView().findViewById<RelativeLayout>(R.id.rl_root).setOnClickListener {
            this@RechargePayTypeDialog.dismiss()
        }
        // The empty listener makes the content area consume taps, so a tap inside it never reaches
        // the root listener and never dismisses.
        requireView().findViewById<LinearLayout>(R.id.ll_content).setOnClickListener {

        }
        // Bundle.getInt returns 0 for a missing key, so a null here only happens when there are no
        // arguments at all.
        selectId = arguments?.getInt("select_id")
        money = arguments?.getString("money")
        arguments?.getIntArray("pay_type")?.let {
            this.payTypes.addAll(it.asIterable())
        }
        arguments?.getIntArray("pay_resource")?.let {
            this.payResources.addAll(it.asIterable())
        }
        anyPrice = arguments?.getInt("any_price", 0) ?: 0
        anchorUid = arguments?.getInt("anchor_uid") ?: 0
        guardPrice = arguments?.getInt("guardPrice") ?: 0
        effectiveDays = arguments?.getInt("effectiveDays") ?: 0
        guardLevel = arguments?.getInt("guardLevel") ?: 0

        requireView().findViewById<TextView>(R.id.tv_pay_money).text = this.money
        // Starts from the last saved choice. The payTypes filter below may override it.
        var useWexin = SharedPreferencesUtils.sharedPreferencesUtils.isPayTypeWechat()
        // Both rows are hidden first, then only the listed codes are made visible again.
        if (payTypes.isNotEmpty()) {
            this.requireView().findViewById<LinearLayout>(R.id.ll_choose_wechat).isGone()
            this.requireView().findViewById<LinearLayout>(R.id.ll_choose_alipay).isGone()
            payTypes.forEach {
                if (it == 1) {
                    this.requireView().findViewById<LinearLayout>(R.id.ll_choose_wechat).isVisible()
                }
                if (it == 2) {
                    this.requireView().findViewById<LinearLayout>(R.id.ll_choose_alipay).isVisible()
                }
            }
            // Forces the choice onto an allowed method. For example, [2] gives false (Alipay) and
            // [1] gives true (WeChat). A list such as [5] first sets false, then ends at true.
            if (!payTypes.contains(1)) useWexin = false
            if (!payTypes.contains(2)) useWexin = true
        }

        // Sets the check icons to match the starting choice.
        if (useWexin) {
            this.requireView().findViewById<ImageView>(R.id.iv_wechat_choose)
                .setImageResource(R.drawable.me_recharge_select)
            this.requireView().findViewById<ImageView>(R.id.iv_alipay_choose)
                .setImageResource(R.drawable.me_recharge_selectdefault)
        } else {
            this.requireView().findViewById<ImageView>(R.id.iv_wechat_choose)
                .setImageResource(R.drawable.me_recharge_selectdefault)
            this.requireView().findViewById<ImageView>(R.id.iv_alipay_choose)
                .setImageResource(R.drawable.me_recharge_select)
        }

        // When the Alipay row is not shown, only one method exists, so the tap is ignored and the
        // saved preference stays unchanged.
        this.requireView().findViewById<LinearLayout>(R.id.ll_choose_wechat).setOnClickListener {
            if (!this.requireView().findViewById<LinearLayout>(R.id.ll_choose_alipay).isShown) {
                return@setOnClickListener
            }
            useWexin = true
            // Saves the choice so the next dialog opens with it preselected.
            SharedPreferencesUtils.sharedPreferencesUtils.setPayTypeWechat(useWexin)
            this.requireView().findViewById<ImageView>(R.id.iv_wechat_choose)
                .setImageResource(R.drawable.me_recharge_select)
            this.requireView().findViewById<ImageView>(R.id.iv_alipay_choose)
                .setImageResource(R.drawable.me_recharge_selectdefault)
        }

        // Mirrors the WeChat row: ignored unless the WeChat row is shown.
        this.requireView().findViewById<LinearLayout>(R.id.ll_choose_alipay).setOnClickListener {
            if (!this.requireView().findViewById<LinearLayout>(R.id.ll_choose_wechat).isShown) {
                return@setOnClickListener
            }
            useWexin = false
            SharedPreferencesUtils.sharedPreferencesUtils.setPayTypeWechat(useWexin)
            this.requireView().findViewById<ImageView>(R.id.iv_wechat_choose)
                .setImageResource(R.drawable.me_recharge_selectdefault)
            this.requireView().findViewById<ImageView>(R.id.iv_alipay_choose)
                .setImageResource(R.drawable.me_recharge_select)
        }
        // Loading is shown here, and every branch below is responsible for hiding it. The
        // arguments-derived id is passed on with null extra recharge data.
        requireView().findViewById<TextView>(R.id.tv_btn_recharge).setPreventClickListener {
            val id = selectId ?: 0
            this.activity?.let { showLoading(it) }
            if (useWexin) {
                //微信支付
                if (MainApplication.instance.isWXAppInstalled()) {
                    // Uses the UnifyPayPlugin route when WeChat is installed.
                    this.activity?.doLaunch { wXPay(id, null) }
                } else {
                    //当微信没有安装 调用 官方支付
                    this.activity?.doLaunch { officialWXPay(id, null) }
                }
            } else {
                //支付宝支付
                doAliPay(id, null)
            }
        }
    }

    /**
     * Fetches native WeChat pay parameters from buyGcWxPayReq. A null UU_ExtraRechargeFun is
     * replaced with an empty instance.
     */
    suspend fun officialWXPay(selectId: Int,
                                      uuExtraRechargeFun: UuCommon.UU_ExtraRechargeFun?) {
        val rsp = UuCurrencyServer.buyGcWxPayReq(
            selectId,
            0,
            0,
            anyPrice,
            uuExtraRechargeFun ?: UuCommon.UU_ExtraRechargeFun()
        )
        // The button only reaches this path when WeChat is not installed, so in that flow this
        // toast is normally shown.
        if (!MainApplication.instance.isWXAppInstalled()) {
            withIO { ToastUtils.disPlayToastText("请检测是否安装微信和安装最新版微信") }
        }
        // A PayReq is built and sent only when ret is 0 and parameters are present. Otherwise the
        // dialog stays open.
        if (rsp.baseRsp.ret == 0 && rsp.nativeAppWxPayParam != null) {
            val req = PayReq()
            req.appId = rsp.nativeAppWxPayParam.appid
            req.partnerId = rsp.nativeAppWxPayParam.partnerid
            req.prepayId = rsp.nativeAppWxPayParam.prepayid
            req.packageValue = rsp.nativeAppWxPayParam.package_
            req.nonceStr = rsp.nativeAppWxPayParam.noncestr
            req.timeStamp = rsp.nativeAppWxPayParam.timestamp
            req.sign = rsp.nativeAppWxPayParam.sign
            MainApplication.instance.sendReq(req)//调起支付
            this@RechargePayTypeDialog.dismiss()
        }
        // Runs whether or not the request succeeded, so the loading indicator always clears.
        withIO { this@RechargePayTypeDialog.activity?.let { hideLoading(it) } }
    }

    suspend fun wXPay(
        selectId: Int,
        uuExtraRechargeFun: UuCommon.UU_ExtraRechargeFun?
    ) {
        // Passes 1 as the second argument here, while aliPay passes 2. Loading is hidden right
        // after the response arrives, before the result is checked.
        val rsp =
            UuCurrencyServer.buyGcUnionPayNetReq(selectId, 1, 0, 0, anyPrice, uuExtraRechargeFun)
        withIO { this@RechargePayTypeDialog.activity?.let { hideLoading(it) } }
        // Requires ret 0 and a non-empty appPayData string. On any other response, the dialog just
        // stays open with no message.
        if (rsp.baseRsp.ret == 0 && rsp.appPayData != null && rsp.appPayData.isNotEmpty()) {
            val payPlugin = UnifyPayPlugin.getInstance(context)
            val payRequest = UnifyPayRequest()
            // Channel "01" selects WeChat in UnifyPayPlugin.
            payRequest.payChannel = "01"//微信

            payRequest.payData = rsp.appPayData

            // WeChatPayResultCallback receives the outcome. The dialog is dismissed right after
            // sending, so this class handles no result itself.
            payPlugin.setListener(WeChatPayResultCallback())
            payPlugin.sendPayRequest(payRequest)
            withIO { this@RechargePayTypeDialog.dismiss() }
        }
    }

    suspend fun aliPay(
        selectId: Int,
        uuExtraRechargeFun: UuCommon.UU_ExtraRechargeFun?
    ) {
        // The install check runs only while the fragment is attached. If the check fails, the
        // method returns before any server request, after clearing loading and showing a toast.
        this@RechargePayTypeDialog.activity?.let {
            if (!this@RechargePayTypeDialog.isAlipayInstalled(this@RechargePayTypeDialog.requireActivity())) {
                this@RechargePayTypeDialog.activity?.let {
                    hideLoading(it)
                }
                ToastUtils.disPlayToastText("请先安装支付宝客户端")
                return@aliPay
            }
        }
        val rsp =
            UuCurrencyServer.buyGcUnionPayNetReq(selectId, 2, 0, 0, anyPrice, uuExtraRechargeFun)
        withIO { this@RechargePayTypeDialog.activity?.let { hideLoading(it) } }
        if (rsp.baseRsp.ret == 0 && rsp.appPayData != null && rsp.appPayData.isNotEmpty()) {
            val payPlugin = UnifyPayPlugin.getInstance(context)
            val payRequest = UnifyPayRequest()
            // Channel "04" selects Alipay in UnifyPayPlugin.
            payRequest.payChannel = "04"//支付宝

            payRequest.payData = rsp.appPayData
            // AliPayResultCallback receives the payment outcome after the dialog has been
            // dismissed.
            payPlugin.setListener(AliPayResultCallback())
            payPlugin.sendPayRequest(payRequest)
            withIO { this@RechargePayTypeDialog.dismiss() }
        }
    }

    fun doAliPay(
        selectId: Int,
        uuExtraRechargeFun: UuCommon.UU_ExtraRechargeFun?
    ) {
        // Launches aliPay on the activity's IO scope. If the fragment is detached, nothing is
        // launched.
        this.activity?.doIOLaunch { aliPay(selectId, uuExtraRechargeFun) }
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart because the dialog window exists by then. This makes the dialog full
        // width, sized to its content, and anchored to the bottom.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
