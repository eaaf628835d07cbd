/*
 * Opens the seated user's personal home page and dismisses the dialog, like
 * ProfileOpenClickListener, but passes null instead of true as the fourth argument.
 */
package com.welvevia.view

import android.view.View
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.activity.PersonalHomePageActivity
import kotlinx.coroutines.CoroutineScope

class ProfileOpenQuietClickListener(private val parent: ShowScope, private val scope: CoroutineScope) : View.OnClickListener {
    override fun onClick(v: View) {
        // Uses the same uid, context and RoomUserInfoCard ordinal as the non-quiet listener.
        PersonalHomePageActivity.start(parent.dialog.getHostContext(), parent.micSeat.chnUserInfo.userLite.uid, null, null, false, DorratroAnalyticsConstant.LookPersonalPageFrom.RoomUserInfoCard.ordinal)
        parent.dialog.dismiss()
    }
}
