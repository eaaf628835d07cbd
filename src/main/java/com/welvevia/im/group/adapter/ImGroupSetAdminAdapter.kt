/*
 * Binds each candidate member to a swipe row with a name, a sex icon, an age-decade label and a
 * picture, and relabels the row's swipe button for setting an admin.
 */
package com.welvevia.im.group.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvevia.R
import com.welvevia.utils.ImageLoader2
import com.welvevia.widget.HorizontalDragLayout
import com.rennonix.happy.hclibrary.base.view.DateZodiacUtil
import com.rennonix.youyou.model.proto.nano.UuCommon

/**
 * Members that can be made admins (ImGroupSetAdminActivity). Same row as ImGroupAdminAdapter; the
 * swipe action on "delete" sets the member as admin.
 */
class ImGroupSetAdminAdapter : BaseQuickAdapter<UuCommon.UU_UserLiteInfo, BaseViewHolder>(R.layout.layout_imgroupadmin) {

    override fun convert(holder: BaseViewHolder, info: UuCommon.UU_UserLiteInfo) {
        // sex 1 picks the male icon; every other value, 0 included, picks the female one.
        val defaultDrawableRes = if (info.sex == 1) R.drawable.like_icon_man else R.drawable.like_icon_lady
        // Dragging is switched on at every bind, so a recycled row always offers the swipe button.
        holder.getView<HorizontalDragLayout>(com.shengdao.R.id.dragLayout).setIsDragEnable(true)
        holder.setText(com.shengdao.R.id.name, info.nickName)
                .setText(com.shengdao.R.id.delete, "设为管理员")
                .setImageResource(com.shengdao.R.id.sex, defaultDrawableRes)
                .setText(com.shengdao.R.id.constellation, DateZodiacUtil.getDecadeLabel(info.ageTime))
        val headImg = holder.getView<ImageView>(com.shengdao.R.id.headImg)
        // The same default picture serves while loading and on failure.
        ImageLoader2.load(info.urlImg, headImg, R.drawable.default_all_user, R.drawable.default_all_user)
    }
}
