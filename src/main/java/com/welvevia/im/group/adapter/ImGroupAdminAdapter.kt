/*
 * Binds one group-administrator row per user: a sex-based badge icon, the nickname, a decade label
 * derived from ageTime, the avatar, and a swipe layout whose drag is turned off for the signed-in
 * user's own row.
 */
package com.welvevia.im.group.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvevia.R
import com.welvevia.controller.UserController
import com.welvevia.utils.ImageLoader2
import com.welvevia.widget.HorizontalDragLayout
import com.rennonix.happy.hclibrary.base.view.DateZodiacUtil
import com.rennonix.youyou.model.proto.nano.UuCommon

class ImGroupAdminAdapter : BaseQuickAdapter<UuCommon.UU_UserLiteInfo, BaseViewHolder>(R.layout.layout_imgroupadmin) {

    override fun convert(holder: BaseViewHolder, info: UuCommon.UU_UserLiteInfo) {
        // A sex value of 1 picks the man icon, and any other value falls to the lady icon.
        val defaultDrawableRes = if (info.sex == 1) R.drawable.like_icon_man else R.drawable.like_icon_lady
        val dragLayout = holder.getView<HorizontalDragLayout>(com.shengdao.R.id.dragLayout)
        val uId = info.uid
        // 当前登录用户自己的条目不允许侧滑
        val userInfo = UserController.getInstance().userInfo
        // With no signed-in user (userInfo null), every row stays draggable; both branches set the
        // flag because a recycled holder would otherwise keep the previous row's drag state.
        if (userInfo != null && uId == userInfo.uid) {
            dragLayout.setIsDragEnable(false)
        } else {
            dragLayout.setIsDragEnable(true)
        }
        holder.setText(com.shengdao.R.id.name, info.nickName)
                .setText(com.shengdao.R.id.delete,"取消管理员")
                .setImageResource(com.shengdao.R.id.sex, defaultDrawableRes)
                .setText(com.shengdao.R.id.constellation, DateZodiacUtil.getDecadeLabel(info.ageTime))

        // 加载头像
        val headImg = holder.getView<ImageView>(com.shengdao.R.id.headImg)
        ImageLoader2.load(info.urlImg, headImg, R.drawable.default_all_user, R.drawable.default_all_user)
    }
}
