package com.welvevia.slogComment

import android.view.View

/**
 * What the click handlers of a notice row need: the binder of the row (and through it the notice
 * list), the row's view, its notice and its position.
 */
class SlogItemBindAction(
    val binder: SlogNoticeItemBinder,
    val itemView: View,
    val itemData: SlogCommentNoticeView.SlogMsgData,
    val pos: Int = 0
)
