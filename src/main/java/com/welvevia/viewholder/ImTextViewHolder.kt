/*
 * Binds one text chat message into a row and adds a tip line beneath it. First it renders mentions
 * into messageText. If the text contains the configured support URL, that URL becomes a tappable
 * link and the tip is hidden. Otherwise bindRiskTip picks a tip from the risk codes: a freeze
 * notice with a feedback link for the user's own message, or a report prompt for the other party's
 * message. The report prompt keeps per-sender timestamps in SharedPreferences, under
 * risk_tips_first_ and risk_tips_end_ keys, to decide when to offer and honour "don't show again".
 */
package com.welvevia.viewholder

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.elroro.FlutterPage
import com.welvevia.FlutterBoostHelper
import com.welvevia.R
import com.welvevia.activity.WebViewActivity
import com.welvevia.config.AppConfigManager
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.UserController
import com.welvevia.data.ImMsg
import com.welvevia.data.ImMsgText
import com.welvevia.im.group.MentionTextHelper
import com.welvevia.op.OP
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.SharedPreferencesUtils
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.utils.tryToInt
import com.welvevia.viewmodel.SLogViewModel
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.common.event.UIBus

class ImTextViewHolder(view: View) : ImUserViewHolder(view) {

    companion object

    private val messageText: TextView = itemView.findViewById(com.shengdao.R.id.msgText)

    // 提示文字
    private val tipsText: TextView? = itemView.findViewById(com.shengdao.R.id.tvTips)

    override fun onBind(msg: ImMsg) {

        super.onBind(msg)

        // The cast throws if the content is not an ImMsgText, so this holder must only be bound to
        // text messages.
        val data = msg.content as ImMsgText
        val context = itemView.context

        // at_uid_list is a comma-separated string of uids, and a null list passes null to the
        // helper.
        MentionTextHelper.applyMentionText(context,
                messageText,
                data.new_msg,
                data.at_uid_list?.split(",")?.map { it.tryToInt() },
                data.msg)

        val link = AppConfigManager.getSupportUrl()
        // setLinkText rebuilds messageText from the raw msg, which replaces the mention rendering
        // done above.
        if (data.msg != null && data.msg.contains(link)) {
            tipsText?.isGone()
            setLinkText(data.msg, link)
        } else {
            // 风控提示
            tipsText?.bindRiskTip(data.risk_type, msg)
        }

        // The seq and risk-type toast only shows in debug mode.
        if (SLogViewModel.instance.isDebugEnabled()) {
            messageText.setDebounceClickListener {
                ToastUtils.showToast("仅测试可见,seq=${msg.seq}, riskType=${data.risk_type}")
            }
        }
    }

    private fun TextView.bindRiskTip(riskTip: Int, msg: ImMsg) {
        when {
            // A tip is considered when either the content-level risk_type or the message-level
            // riskType is positive. For your own message, 800 in either field shows the freeze
            // hint. For the other side, only the content-level value 200 shows the report hint.
            riskTip > 0 || msg.riskType > 0 -> {
                // 自己的消息
                if (msg.fromUid == UserController.instance.userInfo?.uid) {
                    if (riskTip == 800 || msg.riskType == 800) {
                        showFreezeHint(this)
                    } else {
                        isGone()
                    }
                } else {
                    if (riskTip == 200) {
                        // 点击“不再提示”之后的消息不再显示提示
                        val sp = SharedPreferencesUtils.sharedPreferencesUtils.getIntPreference("risk_tips_end_${msg.fromUid}", 0)
                        if (sp == 0 || msg.time <= sp) {
                            showReportHint(this, msg.fromUid, msg.time, sp > 0)
                        } else {
                            isGone()
                        }
                    } else {
                        isGone()
                    }
                }
            }
            else -> {
                isGone()
            }
        }
    }

    private fun showFreezeHint(textView: TextView) {

        // Without LinkMovementMethod the TextView does not dispatch taps to ClickableSpan.
        textView.movementMethod = LinkMovementMethod.getInstance()

        val content = SpannableStringBuilder("你给太多用户发送了联系方式，为了保证其他声友的体验，你被施放了冷冻魔法❄️可通过")

        val sd1 = SpannableString("问题反馈")

        val dataClickSpan1: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                FlutterBoostHelper.openPage(itemView.context, FlutterPage.UploadLogPage)
            }

            // Only the colour is set and super is not called, so the link text is not underlined.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(itemView.context, R.color.orange_FFE749)
            }
        }
        sd1.setSpan(dataClickSpan1, 0, sd1.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        content.append(sd1).append("进行解冻")

        textView.text = content
        textView.show()
    }

    // 提示可举报私聊对方
    private fun showReportHint(textView: TextView, reportedUid: Int, time: Int, isOver: Boolean) {

        textView.movementMethod = LinkMovementMethod.getInstance()

        // 文本 + [举报]
        val content = SpannableStringBuilder("如果对方的言论让你不适，可以点此")

        val sd1 = SpannableString("举报")

        val dataClickSpan1: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                FlutterBoostHelper.sendChargeByPriority(itemView.context, reportedUid, 0, 0)
                AnalyticsReporter.instance.trackClickWithData("im_report_click", longArrayOf(reportedUid.toLong()))
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(itemView.context, R.color.orange_FFE749)
            }
        }
        sd1.setSpan(dataClickSpan1, 0, sd1.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        content.append(sd1)

        // The first message bound with no stored first time records its own time. For example, if
        // first=500 is stored, a message at 600 gets the extra "don't show again" line, and
        // messages at 500 or earlier show only the report link.
        val sp = SharedPreferencesUtils.sharedPreferencesUtils.getIntPreference("risk_tips_first_${reportedUid}", 0)
        if (sp == 0) {
            SharedPreferencesUtils.sharedPreferencesUtils.putIntPreference("risk_tips_first_${reportedUid}", time)
        } else if (time > sp) {
            // 晚于首次提示的消息 换行显示“不再提示”
            content.append("\n")
            val sd2 = SpannableString("本会话中不再提示")
            val dataClickSpan2: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    AnalyticsReporter.instance.trackClickWithData("im_no_report_click", longArrayOf(reportedUid.toLong()))
                    // When an end time already exists, a tap is only tracked. The toast, the new
                    // end time and the bus event are skipped, and the option is drawn grey.
                    if (!isOver) {
                        ToastUtils.showToast("已收到反馈")
                        // 存储已点击提示的时间
                        SharedPreferencesUtils.sharedPreferencesUtils.putIntPreference("risk_tips_end_${reportedUid}", (System.currentTimeMillis() / 1000).toInt())
                        UIBus.post(OP.m())
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    if (isOver) {
                        ds.color = ContextCompat.getColor(itemView.context, R.color.color_A8A2B3)
                    } else {
                        ds.color = ContextCompat.getColor(itemView.context, R.color.orange_FFE749)
                    }
                }
            }
            sd2.setSpan(dataClickSpan2, 0, sd2.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            content.append(sd2)
        }

        textView.text = content
        textView.show()
    }

    private fun setLinkText(s: String, link: String) {
        messageText.movementMethod = LinkMovementMethod.getInstance();
        val content = SpannableStringBuilder()

        // The caller has already checked contains, so index is normally 0 or more. This guard only
        // skips the prefix when the link is not found.
        val index = s.indexOf(link)
        if (index > -1) {
            content.append(s.substring(0, index));
        }

        val dataClickSpan1: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.startWithOptions(itemView.context, link, true, true, 0, "ttplatform.js")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(itemView.context, R.color.normal_link_color)
            }
        }
        val sd1 = SpannableString(link)
        // Only the first occurrence becomes clickable. Later occurrences stay in the suffix as
        // plain text.
        sd1.setSpan(dataClickSpan1, 0, link.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        content.append(sd1);
        // For example, s="abLINKcd" gives index 2, and 2+4=6 < 8, so "cd" is appended. When the
        // link ends the string, nothing follows it.
        if (index + link.length < s.length) {
            content.append(s.substring(index + link.length, s.length))
        }
        messageText.text = content
    }
}
