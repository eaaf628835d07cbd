/*
 * A bottom confirmation sheet with two buttons; each button reports its own Action to an optional
 * callback and then dismisses the sheet. onDialogCreated applies the optional confirmText,
 * cancelText and confirmColor to the buttons found in dialog_confirm.
 */
package com.welvevia.view

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.utils.setPreventClickListener

class BottomTwoMsgDialog protected constructor(host: DialogHost) : CommonDialog(host) {

    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    private var confirmText: String? = null
    private var cancelText: String? = null
    /**
     * Zero means unset, and onDialogCreated then keeps the resource color on the confirm button.
     */
    private var confirmColor: Int = 0

    private var onActionCallback:((Action)->Unit)? = null

    /**
     * This only returns the callback. Both buttons skip it when it has not been set.
     */
    fun createDialog(): ((Action) -> Unit)? {
        return onActionCallback
    }

    override fun onDialogCreated() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 23542, arrayOf(), Void.TYPE).isSupported){
            return
        }
        findViewById<TextView>(com.shengdao.R.id.confirm)?.let {tvConfirm ->
            tvConfirm.setTextColor(ContextCompat.getColor(tvConfirm.context, com.welvevia.R.color.black_453A5C))
            confirmText?.let { tvConfirm.text = it }
            if (confirmColor != 0) tvConfirm.setTextColor(confirmColor)
            tvConfirm.setPreventClickListener {
                // The confirm button reports ACTION_CONFIRM_FIRST, and the callback runs before
                // cancelDialog.
                createDialog()?.invoke(Action.ACTION_CONFIRM_FIRST)
                cancelDialog()
            }
        }
        findViewById<TextView>(com.shengdao.R.id.cancle)?.let {tvCancel ->
            cancelText?.let { tvCancel.text = it }
            tvCancel.setPreventClickListener {
                // The button with id cancle reports ACTION_CONFIRM_SECOND rather than a separate
                // cancel action, then dismisses like confirm.
                createDialog()?.invoke(Action.ACTION_CONFIRM_SECOND)
                cancelDialog()
            }
        }
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getAnimationStyle(): Int {
        return 22
    }

    override fun getLayoutId(): Int {
        return com.welvevia.R.layout.dialog_confirm
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    enum class Action{
        ACTION_CONFIRM_FIRST,ACTION_CONFIRM_SECOND;
        companion object{
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }
}
