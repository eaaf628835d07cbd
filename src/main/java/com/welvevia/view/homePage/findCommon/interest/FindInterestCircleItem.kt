/*
 * Binds one interest circle into a list row: cover image, name, member count and up to three
 * member avatars. The constructor collects the avatar slots in order and fixes the row width given
 * by the caller. bindData casts the item to UU_CircleInfo, takes the circle's member ids from
 * CircleController's circleMemberMap, and looks each one up in UserInfoStashController's cache.
 * Cached users fill the slots in order, and unused slots are hidden so a reused holder shows no
 * stale avatars.
 */
package com.welvevia.view.homePage.findCommon.interest

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.welvevia.R
import com.welvevia.controller.CircleController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.addHost
import com.welvevia.view.recyclerView.AbsViewHolder
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isHidden
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.view.RoundedImageView
import com.rennonix.youyou.model.proto.nano.UuCommon

class FindInterestCircleItem(view: View?, width: Int) : AbsViewHolder(view!!) {

    /**
     * Slot order follows riv_user1 to riv_user3, and the list size of three caps how many avatars
     * can appear.
     */
    val avatarViews: MutableList<RoundedImageView> = mutableListOf()

    init {
        view?.apply {
            avatarViews.add(findViewById(R.id.riv_user1))
            avatarViews.add(findViewById(R.id.riv_user2))
            avatarViews.add(findViewById(R.id.riv_user3))
            findViewById<ConstraintLayout>(R.id.crl_root).apply {
                // The caller decides the column width, so every row built with the same width
                // lines up.
                layoutParams.width = width
            }
        }
    }

    override fun bindData(position: Int, data: Any?, payload: Any?) {
        data?.let {
            // Any item that is not a UU_CircleInfo throws ClassCastException here, and null data
            // leaves the previous binding on screen.
            val circle = it as UuCommon.UU_CircleInfo
            ImageLoader.with(itemView)
                .load(circle.iconUrl.addHost())
                .placeholder(R.drawable.slog_quanzi_default_bg)
                .into(itemView.findViewById<RoundedImageView>(R.id.riv_cover))
            itemView.findViewById<TextView>(R.id.tv_circle_name).text = circle.circleName
            // Only a positive member count fills the label and takes the visible() path. Zero or
            // negative gives CallbackDefaults, which goes through isHidden() below.
            val memberResult = if (circle.memberNum > 0) {
                itemView.findViewById<TextView>(R.id.tv_member).text = "${circle.memberNum}圈友"
                ValueWrapper(itemView.findViewById<TextView>(R.id.tv_member).visible())
            } else {
                CallbackDefaults
            }
            when (memberResult) {
                is CallbackDefaults -> itemView.findViewById<TextView>(R.id.tv_member).isHidden()
                is ValueWrapper<*> -> memberResult.value
                else -> throw IllegalAccessException()
            }

            // This is null when no members are stored for the circle, in which case every avatar
            // slot ends up hidden below.
            val circleMember = CircleController.getInstance().circleMemberMap[circle.circleId]

            var index = 0
            //显示已缓存成员的头像
            circleMember?.forEach { uid ->
                UserInfoStashController
                    .getInstance()
                    .queryCachedUserLiteInfo(uid)
                    ?.let {
                        // Uncached uids are skipped without using a slot; with members [a, b, c,
                        // d] and b uncached, the slots show a, c and d.
                        if (index < avatarViews.size) {
                            avatarViews[index].visible()

                            ImageLoader.with(itemView)
                                .load(it.urlImg.addHost())
                                .into(avatarViews[index])

                            index++
                        }
                    }
            }

            //隐藏剩余头像
            if (index < avatarViews.size) {
                for (i in index until avatarViews.size) {
                    avatarViews[i].isGone()
                }
            }
        }
    }

    companion object {
        /**
         * Layout to inflate for this holder's item view.
         */
        fun getLayoutId() = R.layout.layout_find_interest_circle_item_new
    }
}
