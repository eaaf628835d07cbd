/*
 * Stateless click handler that does nothing; refreshMiniGameView puts it on the combo button in
 * mini-game mode.
 */
package com.welvevia.view.giftSpirit

import android.view.View

object MiniGameClickNoOpListener : View.OnClickListener {
    override fun onClick(view: View?) {
        // 空实现, 仅替换之前的点击事件
    }
}
