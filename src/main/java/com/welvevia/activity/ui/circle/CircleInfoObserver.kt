/*
 * Observes circle info for CircleDetailActivity and pushes the first entry onto the activity's
 * fields and views. Each change caches the info, sets isOwner and copies name, member and slog
 * counts back onto the activity. It also refreshes the owner cell, the online count, the avatar,
 * the title and the background. The activity's isCircleLoaded flag picks the branches. When it is
 * set, the wiki state and join button are reapplied and the notice is always hidden. When it is
 * not, the notice appears only if it is new. applyTopState is launched last, after all views are
 * updated.
 */
package com.welvevia.activity.ui.circle

import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.dorratro.base.extensions.hide
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.controller.UserController
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.SpanTextBuilder
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.circle.CircleMasterCell
import com.welvevia.view.circle.CircleOnlineLayout
import com.welvevia.viewmodel.CircleViewModel
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.view.RoundedImageView
import com.rennonix.youyou.model.proto.nano.UuCommon

class CircleInfoObserver(private val detailActivity: CircleDetailActivity): Observer<Any> {

    /**
     * The value is cast unchecked; a non-null value that is not a List throws ClassCastException
     * here.
     */
    override fun onChanged(it: Any?) {
        onCircleInfoLoaded(it as List<UuCommon.UU_CircleInfo>?)
    }

    private fun onCircleInfoLoaded(circleInfo: List<UuCommon.UU_CircleInfo>?) {
        // A null or empty list leaves every view untouched; only element 0 is ever used.
        if (circleInfo.isNullOrEmpty()) return
        val info = circleInfo[0]
        // 0. 缓存在 Activity 里
        detailActivity.circleInfo = info
        // 1. 是否是圈主
        val owner = UserController.getInstance().userInfo?.uid == info.ownerUid
        detailActivity.isOwner = owner
        // Wiki state and join button depend on the isOwner just written, so they are reapplied
        // only once the circle is already loaded.
        if (detailActivity.isCircleLoaded) {
            detailActivity.applyWikiState(1)
            detailActivity.updateJoinButton()
        }
        // 4. 圈主信息显示
        detailActivity.findViewById<CircleMasterCell>(R.id.circleOwnerCell).updateData(info.ownerUid)
        // 5. 在线人数
        detailActivity.findViewById<CircleOnlineLayout>(R.id.circle_online_layout).updateMemberInfo(detailActivity.circleIdValue, info.memberNum.toLong())
        // 7. 修改基础信息
        //    7.1. 头像
        detailActivity.findViewById<RoundedImageView>(R.id.imgHead).apply {
            // The icon is requested as a 60dp by 60dp square.
            ImageLoader2.loadImage(detailActivity, this, info.iconUrl,
                width = dpToPxInt(60), height = dpToPxInt(60),
                placeHolder = R.drawable.slog_quanzi_default_bg)
        }

        //    7.2. 圈名
        detailActivity.findViewById<TextView>(R.id.txtCircleName).apply {
            text = info.circleName
        }

        // These copies keep the activity's own fields in step with the latest info.
        detailActivity.apply {
            circleNameValue = info.circleName
            memberNum = info.memberNum
            sLogNum = info.slogNum
        }

        detailActivity.findViewById<TextView>(R.id.txtName).apply {
            text = info.circleName
        }

        //    7.4. 背景
        detailActivity.findViewById<ImageView>(R.id.imgBg).apply {
            // The same icon URL fills the background at full screen width and 375dp high.
            ImageLoader2.loadImage(detailActivity, this, info.iconUrl,
                    width = DensityUtils.getScreenWidth(detailActivity), height = dpToPxInt(375),
                    placeHolder = R.drawable.slog_quanzi_default_bg)
        }

        if (!detailActivity.isCircleLoaded) {
            // 8. 公告，只在有新公告时显示
            if (info.notice.isNullOrEmpty() || CircleViewModel.getNoticeTime(detailActivity.circleIdValue) == info.noticeMtime.toLong()) {
                detailActivity.findViewById<TextView>(R.id.txtNotice).hide()
            } else {
                detailActivity.findViewById<TextView>(R.id.txtNotice).apply {
                    // A "[新]" prefix is coloured color_FCD880, followed by a space and the notice
                    // text.
                    text = SpanTextBuilder(this)
                        .append("[新]", ForegroundColorSpan(AppHelper.getColor(R.color.color_FCD880)))
                        .append(" " + info.notice)
                        .build()
                    show()
                    setPreventClickListener {
                        // Saving this mtime makes the check above match next time, so the same
                        // notice stays hidden after one tap.
                        CircleViewModel.saveNoticeTime(detailActivity.circleIdValue, info.noticeMtime.toLong())
                        it.hide()
                    }
                }
            }
        } else {
            detailActivity.findViewById<TextView>(R.id.txtNotice).hide()
        }

        detailActivity.doLaunch {
            detailActivity.applyTopState()
        }
    }
}
