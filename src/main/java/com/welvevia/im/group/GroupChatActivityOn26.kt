/*
 * Callback with the same effect as the one above: it hides the activity's more icon and nothing
 * more.
 */
package com.welvevia.im.group

import android.widget.ImageView
import com.welvevia.R
import com.rennonix.happy.hclibrary.base.view.isGone

class GroupChatActivityOn26(private val activity: GroupChatActivity) :
    () -> Unit {
    override fun invoke() {
        activity.findViewById<ImageView>(R.id.moreIcon).isGone()
    }

}
