/*
 * Opens the personal home page of the user on the tapped mic seat, then closes the card dialog.
 */
package com.welvevia.view

import android.view.View
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.activity.PersonalHomePageActivity
import kotlinx.coroutines.CoroutineScope

class ProfileOpenClickListener(private val parent: ShowScope, private val scope: CoroutineScope) : View.OnClickListener {
    override fun onClick(v: View) {
        // Passes true as the fourth argument, and the RoomUserInfoCard ordinal as the source, so
        // reordering that enum changes the value sent.
        PersonalHomePageActivity.start(parent.dialog.getHostContext(), parent.micSeat.chnUserInfo.userLite.uid, null, true, false, DorratroAnalyticsConstant.LookPersonalPageFrom.RoomUserInfoCard.ordinal)
        parent.dialog.dismiss()
    }
}
