package com.welvevia.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.welvevia.R
import com.welvevia.controller.UserController
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.rennonix.happy.hclibrary.base.view.inflate2

/**
 * Profile placeholder for a user without a voice card: the own page invites to record one, another
 * user's page only says there is none.
 */
class PersonNoVoiceICell(mContext: Context, atr: AttributeSet? = null) : FrameLayout(mContext, atr) {

    fun bind(info: UuCommon.UU_UserLiteInfo?) {
        removeAllViews()
        if (info?.uid == UserController.getInstance().userInfo?.uid) {
            inflate2(this, R.layout.layout_person_novoice_item)
        } else {
            inflate2(this, R.layout.layout_personother_novoice_item)
        }
    }
}
