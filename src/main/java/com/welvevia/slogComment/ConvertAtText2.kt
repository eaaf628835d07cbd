package com.welvevia.slogComment

import android.view.View

/** The notice row whose text holds a mention: the list, the row's view and the notice's msgId. */
class ConvertAtText2(
    val noticeView: SlogCommentNoticeView,
    val itemView: View,
    val msgId: Int
)
