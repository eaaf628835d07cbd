/*
 * Builds a row of picture, name and check box in code and binds it to one user. Its selected state
 * comes from a list shared through ImGroupInfoViewModel, and membership comes from
 * GroupMemberCache. setUser must run before a tap does anything. Every toggle rewrites the shared
 * list before the invite page is told.
 */
package com.welvevia.im.group.ui

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.R
import com.welvevia.im.group.GroupMemberCache
import com.welvevia.op.OP
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.setPreventClickListener
import com.welvevia.viewmodel.ImGroupInfoViewModel

/**
 * A user who can be invited into group [groupId]: picture, name and a check box. A tap adds the
 * user to the shared invite selection ([ImGroupInfoViewModel.getUserLiteList]) or takes them out
 * again, and tells the invite page (OP.InviteListUpdate). Users already in the group can't be
 * picked.
 */
class InviteUserCell(context: Context, private val groupId: Int) : LinearLayout(context) {

    private val avatar = ImageView(context)
    private val name = TextView(context)
    private val check = ImageView(context)
    /**
     * Stays null until setUser; refreshing and tapping both return early while it is.
     */
    private var user: UuCommon.UU_UserLiteInfo? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setPadding(dpToPxInt(16), dpToPxInt(8), dpToPxInt(16), dpToPxInt(8))
        addView(avatar, LayoutParams(dpToPxInt(40), dpToPxInt(40)))
        name.textSize = 15f
        name.maxLines = 1
        addView(name, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply { marginStart = dpToPxInt(12) })
        addView(check, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        setPreventClickListener { toggle() }
    }

    fun setUser(user: UuCommon.UU_UserLiteInfo) {
        this.user = user
        ImageLoader2.display(user.urlImg, avatar, R.drawable.default_all_user, R.drawable.default_all_user)
        name.text = user.nickName
        // The check box is recomputed on each bind because the shared selection may have changed
        // while the cell showed another user.
        refreshCheck()
    }

    private fun isMember(user: UuCommon.UU_UserLiteInfo) = GroupMemberCache.isMember(groupId, user.uid)

    /**
     * Matches by uid, so a different object for the same user still counts as picked.
     */
    private fun isSelected(user: UuCommon.UU_UserLiteInfo) =
        ImGroupInfoViewModel.getUserLiteList().any { it.uid == user.uid }

    private fun refreshCheck() {
        val user = user ?: return
        // Members are disabled and drawn at 40% opacity, and their box shows as checked.
        isEnabled = !isMember(user)
        alpha = if (isEnabled) 1f else 0.4f
        check.setImageResource(if (isSelected(user) || isMember(user)) R.drawable.popup_checkbox_selected else R.drawable.popup_checkbox_default)
    }

    private fun toggle() {
        val user = user ?: return
        // A member is turned back here as well, so nothing adds them to the selection even if a
        // click gets through.
        if (isMember(user)) return
        val selection = ImGroupInfoViewModel.getUserLiteList()
        if (isSelected(user)) {
            // Removes every entry with this uid, duplicates included.
            selection.removeAll { it.uid == user.uid }
        } else {
            selection.add(user)
        }
        // The cell redraws itself first; other listeners learn of the change only through the
        // posted event.
        refreshCheck()
        EventBusHelper.post(OP.InviteListUpdate())
    }
}
