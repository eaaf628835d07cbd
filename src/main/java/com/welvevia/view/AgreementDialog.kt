/*
 * A dialog that cannot be cancelled by back or by an outside touch. It asks the user to accept the
 * user agreement and the privacy policy, and its body text links to each document in a web view.
 * Accepting stores userAgreementVersion in shared preferences and dismisses the dialog. Declining
 * only shows a toast unless showAgreement enables it. While attached, the dialog subscribes to two
 * event buses, and while shown is true it sets the value of the query events it receives to false.
 * Dismissal clears shown and posts DialogDismissed.
 */
package com.welvevia.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.welvevia.R
import com.welvevia.activity.WebViewActivity
import com.welvevia.config.AppConfigManager
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.media.player.ExoPlayerWrapper
import com.welvevia.utils.SharedPreferencesUtils
import com.welvevia.utils.ToastUtils
import com.rennonix.happy.gift.SpanHelper
import com.rennonix.happy.hclibrary.base.OP
import com.rennonix.happy.hclibrary.base.view.KeyboardUtils
import com.rennonix.happy.hclibrary.base.view.isActivityFinishing
import com.rennonix.happy.hclibrary.base.view.inflateWithMargin
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.event.DirectBusUtil
import com.rennonix.happy.hclibrary.common.event.UIBus
import org.greenrobot.eventbus.Subscribe

class AgreementDialog(val mContext: Context, var userAgreementVersion: Int)
    : BaseAnalysisDialog(mContext, R.style.BaseTheme_Dialog) {
    var shown = false
    private var tag = javaClass.simpleName

    /**
     * Tapping opens the protocol URL in WebViewActivity and tracks a click. updateDrawState is
     * overridden without calling super, so the link is drawn in linkColor with no default
     * underline.
     */
    private val userAgreementSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            WebViewActivity.startWithOptions(mContext, AppConfigManager.getProtocolUrl(), true)
            AnalyticsReporter.trackClick("login_agreement")
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = linkColor
        }
    }
    private val privacySpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            WebViewActivity.startWithOptions(mContext, AppConfigManager.ylwUrl, true)
            AnalyticsReporter.trackClick("login_privacy_policies")
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = linkColor
        }
    }

    init {
        inflateWithMargin(R.layout.agreement_dialog)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val builder = SpannableStringBuilder().apply {
            append("我们非常重视您的个人信息保护，详情请见")
            val userAgreementStr = "《用户协议》"
            val userAgreement: Spannable = SpannableString(userAgreementStr).apply {
                // The span covers the whole bracketed title, from 0 to its length of six
                // characters.
                setSpan(userAgreementSpan, 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            append(userAgreement)
            append(SpanHelper.getInstance().createColoredText("和", 0xff7e7eff.toInt()))
            val privacyPolicyStr = "《隐私政策》"
            val privacyPolicy: Spannable = SpannableString(privacyPolicyStr).apply {
                // userAgreement.length equals privacyPolicyStr.length, since both titles are six
                // characters, so this span also covers the whole privacy title.
                setSpan(privacySpan, 0, userAgreement.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            append(privacyPolicy)
            append("并以其内容为准。")
            // 19 is the length of the opening sentence, so the range 19 to 25 is exactly where
            // 《用户协议》 sits in the built text. userAgreementSpan is placed over that range in the
            // builder itself.
            setSpan(userAgreementSpan, 19, userAgreementStr.length + 19, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        findViewById<TextView>(R.id.txtBottom).text = builder
        findViewById<TextView>(R.id.txtBottom).movementMethod = LinkMovementMethod.getInstance()
        findViewById<TextView>(R.id.textView33).setOnClickListener {
            ToastUtils.showToast("需要同意才能使用app～")
        }
        findViewById<TextView>(R.id.textView34).setOnClickListener {
            SharedPreferencesUtils.sharedPreferencesUtils.setHadShowAgreement(userAgreementVersion)
            dismiss()
        }
        // The dismiss listener runs for both buttons. It resets shown so the subscribers below
        // stop vetoing, and it tells UIBus listeners that the dialog is gone.
        setOnDismissListener {
            shown = false
            UIBus.post(OP.DialogDismissed())
        }
    }

    /**
     * This is declared after init but is read only in updateDrawState at draw time, after
     * construction has already assigned it.
     */
    private val linkColor = ContextCompat.getColor(mContext, R.color.proto_click_7E7EFF)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Subscribing on attach and unsubscribing on detach means the handlers below receive
        // events only while the dialog is in a window.
        DirectBusUtil.register(this)
        UIBus.register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        DirectBusUtil.unregister(this)
        UIBus.unregister(this)
    }

    /**
     * Answers a posted query: while the dialog is shown it sets the value to false, otherwise it
     * leaves the value unchanged.
     */
    @Subscribe
    fun onCanShowGuideDialog(oo: com.welvevia.op.OP.DefaultTrueTwo) {
        if (shown) oo.value = false
    }

    @Subscribe
    fun onCanPlayCardVoice(op: OP.ConnectedState) {
        SDLog.i(tag, "sexChooseDialog CanPlayCardVoice:false")
        if (shown) op.value = false
    }

    /**
     * Returns without showing when the host activity is finishing. The accept listener from init
     * is replaced by one that also calls result(true). The decline button calls result(false) and
     * dismisses only when disagreeEnable is true; otherwise it keeps the toast from init.
     */
    fun showAgreement(result: ((disAgree: Boolean) -> Unit), disagreeEnable: Boolean = false, showRoomTopDialog: Boolean = false) {
        if (isActivityFinishing(mContext)) return
        super.show()
        KeyboardUtils.hideSoftInput(findViewById<TextView>(R.id.textView32), mContext, true)
        shown = true
        // Before the user answers, it posts RoomTopDialogShow and pauses the shared
        // ExoPlayerWrapper instance.
        if (showRoomTopDialog) {
            UIBus.post(com.welvevia.op.OP.RoomTopDialogShow())
            ExoPlayerWrapper.instance.pausePlayer()
        }
        findViewById<TextView>(R.id.textView34).setOnClickListener {
            SharedPreferencesUtils.sharedPreferencesUtils.setHadShowAgreement(userAgreementVersion)
            result(true)
            dismiss()
        }
        if (disagreeEnable) {
            findViewById<TextView>(R.id.textView33).setOnClickListener {
                result(false)
                dismiss()
            }
        }
    }
}
