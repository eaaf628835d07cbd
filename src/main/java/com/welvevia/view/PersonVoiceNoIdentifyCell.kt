package com.welvevia.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.welvevia.R
import com.welvevia.controller.UserController
import com.rennonix.happy.hclibrary.base.view.inflate2

/**
 * Profile placeholder for a user without a voice identification result: the own page invites to
 * record, another user's page only says there is none.
 */
class PersonVoiceNoIdentifyCell(mContext: Context, atr: AttributeSet? = null) : FrameLayout(mContext, atr) {

    fun bind(uid: Int) {
        removeAllViews()
        if (uid == UserController.getInstance().userInfo?.uid) {
            inflate2(this, R.layout.layout_person_voicenoidentify_item)
        } else {
            inflate2(this, R.layout.layout_personother_noidentify_item)
        }
    }
}
