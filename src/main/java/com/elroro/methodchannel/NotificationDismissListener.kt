/*
 * A single shared listener object whose onDismiss takes no action.
 */
package com.elroro.methodchannel

import android.content.DialogInterface

/***
 *
 *  通知提示框对应的关闭监听
 *
 *
 */
object NotificationDismissListener : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface) {
    }
}
