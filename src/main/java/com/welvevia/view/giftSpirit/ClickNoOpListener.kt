/*
 * Stateless click handler that does nothing; hideComboView puts it on the combo button.
 */
package com.welvevia.view.giftSpirit

import android.view.View

object ClickNoOpListener : View.OnClickListener {
    override fun onClick(view: View?) {
        // 空实现, 仅替换之前的点击事件
    }
}
