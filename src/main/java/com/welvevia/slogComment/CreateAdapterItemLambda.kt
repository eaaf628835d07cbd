package com.welvevia.slogComment

import android.view.View

/** A notice row of the list that [outer] made: its view and its notice. */
class CreateAdapterItemLambda(
    val outer: CreateAdapterNameClickLambda,
    val itemView: View,
    val itemData: SlogCommentNoticeView.SlogMsgData
)
