/*
 * Asks the user to open notification settings. onCreate sets the layout and picks title, message
 * and button text by SDK level; tapping open launches the settings and sets openClicked, and any
 * click then dismisses. The dismiss override posts a NotificationDismissed event whenever open was
 * not tapped, so callers can tell a refusal from isOpenClicked or from the event bus. Analytics
 * and the finishing-activity guard come from BaseAnalysisDialog.
 */
package com.welvevia.view

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.utils.NotificationUtils
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.welvevia.op.OP
import com.rennonix.happy.hclibrary.common.EventBusHelper

class NotificationDialog(mContext: Context) : BaseAnalysisDialog(mContext, R.style.BaseTheme_Dialog), View.OnClickListener {
    /**
     * Only ever set to true, so once open is tapped every later dismiss skips the event.
     */
    private var openClicked = false
    val isOpenClicked: Boolean
        get() = openClicked

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 25587, arrayOf(Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onCreate(savedInstanceState)
        // The layout must be set before updateTexts and the listener lookups, which all find views
        // inside it.
        setContentView(R.layout.dialog_notification)
        updateTexts()
        findViewById<TextView>(R.id.open).setOnClickListener(this)
        findViewById<ImageView>(R.id.close).setOnClickListener(this)
    }

    private fun updateTexts() {
        if (!PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 25588, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            // The range is inclusive: SDK 23 gets the first wording, while SDK 21 or 25 get the
            // second.
            if (Build.VERSION.SDK_INT in 22..24) {
                findViewById<TextView>(R.id.title).setText("收不到通知?")
                findViewById<TextView>(R.id.message).setText("你已把我屏蔽了,快去取消吧")
                findViewById<TextView>(R.id.open).setText("去取消")
            } else {
                findViewById<TextView>(R.id.title).setText("开启通知")
                findViewById<TextView>(R.id.message).setText("与你相关的信息不再错过")
                findViewById<TextView>(R.id.open).setText("去开启")
            }
        }
    }

    override fun onClick(v: View?) {
        if (PatchProxy.proxy(arrayOf<Any?>(v), this, changeQuickRedirect, false, 25589, arrayOf(View::class.java), Void.TYPE).isSupported) {
            return
        }
        if (v?.id == com.shengdao.R.id.open) {
            NotificationUtils.openNotificationSettings(context)
            openClicked = true
        }
        // Both buttons end here, so the close icon only dismisses.
        dismiss()
    }

    override fun dismiss() {
        if (!PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 25590, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            val result = if (openClicked) {
                CallbackDefaults
            } else {
                // Posted before super.dismiss, so the event goes out even when the base class
                // skips the dismiss for a finishing activity.
                EventBusHelper.post(OP.NotificationDismissed())
                ValueWrapper(Unit)
            }
            super.dismiss()
        }
    }

    override fun onAttachedToWindow() {
        if (!PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 25591, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            super.onAttachedToWindow()
        }
    }

    override fun onDetachedFromWindow() {
        if (!PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 25592, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            super.onDetachedFromWindow()
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
