/*
 * Shows a dialog for a locked room that offers two ways in: typing a password or knocking on the
 * room. setCallback stores the result handler and shows the dialog, so it must run before any tap,
 * because every listener calls the lateinit result. Each outcome reaches the caller as a code from
 * the companion object, plus the typed text for a password. Analytics events carry the shared
 * extras map, which holds the channel id.
 */
package com.welvevia.view.roomPage

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.utils.hideLoading
import com.welvevia.utils.isOk
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.utils.showLoading
import com.welvevia.view.BaseAnalysisDialog
import com.rennonix.happy.hclibrary.base.view.KeyboardUtils
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.inflateWithMargin
import com.rennonix.happy.hclibrary.base.view.isActivityFinishing
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hcservice.server.UuChannelServer
import kotlinx.android.synthetic.main.room_password_dialog.*

class RoomPasswordDialog(
    private val mContext: Context,
    val channelId: Int,
    val followUid: Int
) : BaseAnalysisDialog(mContext, R.style.BaseTheme_Dialog) {

    private var className = javaClass.simpleName

    // Left unset if setCallback returns early because the activity is finishing; the dialog is
    // then never shown, so no listener can call it.
    lateinit var result : (Int, String) -> Unit

    init {
        setPageName("room_lock_tips")
        extras["chn_short_id"] = channelId
        inflateWithMargin(this, R.layout.room_password_dialog)
        llPw.setDebounceClickListener {
            // The visibility check makes only the first tap reveal the field; later taps do
            // nothing.
            if (etPw.visibility != View.VISIBLE) {
                etPw.visible()
                // Focus and the keyboard are requested 50 ms after the field is made visible
                // rather than in the same step.
                etPw.postDelayed({
                    etPw.requestFocus()
                    etPw.isFocusable = true
                    etPw.isFocusableInTouchMode = true
                    showKeyboard()
                }, 50L)
                tvPw.gone()
                ivPw.gone()
            }
        }
        llDoor.setDebounceClickListener {
            AnalyticsReporter.trackClickWithProperties("room_knock", extras)
            context.showLoading()
            // On success the dialog dismisses itself before reporting CODE_SUCCESS; on any failure
            // it stays open and reports CODE_CANCEL.
            context.doLaunch {
                var resp = UuChannelServer.knockChannelReq(channelId, followUid)
                context.hideLoading()
                if (resp.baseRsp.isOk()) {
                    dismiss()
                    result(CODE_SUCCESS, "")
                } else {
                    // Return code 15138 is logged as a different analytics event from other
                    // failures; both still report CODE_CANCEL.
                    if (15138 == resp.baseRsp.ret) {
                        AnalyticsReporter.trackClickWithProperties("room_knock_toast", extras)
                    } else {
                        AnalyticsReporter.trackClickWithProperties("room_knock_tips", extras)
                    }
                    result(CODE_CANCEL, "")
                }
            }
        }
        ivClose.setDebounceClickListener {
            // Only reports CODE_CANCEL; closing the dialog is left to the callback.
            result(CODE_CANCEL, "")
        }
        etPw.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Submit as soon as more than three characters have been entered
                if (etPw.text.length > 3) {
                    hideKeyboard()
                    result(CODE_CONFIRM, etPw.text.toString())
                }
            }
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })
    }

    fun setCallback(result: (Int, String) -> Unit) {
        if (mContext.isActivityFinishing()) {
            return
        }
        this.result = result
        super.show()
    }

    fun hideKeyboard() {
        KeyboardUtils.hideSoftInput(etPw, mContext, true)
    }

    fun clearPassword() {
        // Clearing gives length 0, which triggers afterTextChanged without reporting anything.
        etPw.setText("")
    }

    fun showKeyboard() {
        KeyboardUtils.showSoftInput2(etPw, mContext)
    }

    // Callers compare result codes against these values: 1 confirm, 2 knock success, 3 cancel.
    companion object CODE {
        val CODE_CONFIRM = 1
        val CODE_SUCCESS = 2
        val CODE_CANCEL = 3
    }
}
