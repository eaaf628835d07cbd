/*
 * Binds one member row in the non-member list: avatar with a default image, a background marker
 * for identity 100, the display name, and the invite view hidden.
 */
package com.welvevia.im.group.ui

import android.widget.ImageView
import com.welvevia.R
import com.welvevia.adapter.BaseViewHolderEx
import com.welvevia.im.group.model.GroupMemberItem
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.UserRemarkInfoController

suspend fun ImGroupInfoActivity.convertUnInGroupMember(gm:GroupMemberItem, holder:BaseViewHolderEx<GroupMemberItem>){
    ImageLoader2.load(
        gm.urlImg,
        holder.getView<ImageView>(R.id.avator),
        R.drawable.default_all_user,
        R.drawable.default_all_user
    )

    if (gm.memberInfo.memberIdentity == 100) {
        holder.setVisible(R.id.avatorbg, true)
    } else {
        holder.setVisible(R.id.avatorbg, false)
    }
    // The name is taken from the holder's bound data rather than gm, with an empty nickname when
    // none was loaded.
    holder.setText(com.shengdao.R.id.name, UserRemarkInfoController.getShouldUseName(holder.data?.memberInfo?.memberUid,holder.data?.nickName ?: "",1,null)).setGone(com.shengdao.R.id.invite,true)

}
