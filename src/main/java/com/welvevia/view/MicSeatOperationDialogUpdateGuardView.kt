/*
 * Fills the guard section of the mic seat operation dialog for one user. It reads that user's
 * guard list and anchor-label check from the activity-scoped RoomGuardViewModel, and leaves the
 * section hidden when both come back empty or false. Otherwise it shows layout_guard and wires a
 * click that picks a Flutter page by who is viewing. It also fills layout_guard_head with up to
 * three guarder heads and a count badge, batch-fetching their profiles first, which is why it
 * suspends.
 */
package com.welvevia.view

import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.elroro.FlutterPage
import com.welvevia.FlutterBoostHelper
import com.welvevia.R
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.ChannelController
import com.welvevia.controller.UserController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.addHost
import com.welvevia.utils.getFragmentActivityFromContext
import com.welvevia.utils.setPreventClickListenerWithToast
import com.welvevia.viewmodel.RoomGuardViewModel
import com.rennonix.UU.model.proto.nano.UuAnchorGuard
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.view.RoundedImageView

/**
 * Views are only added to layout_guard_head here, never removed, so each call appends another set
 * of heads.
 */
suspend fun MicSeatOperationDialog.updateGuardViewSuspend(uid: Int) {
    // Declared outside the let so that the click listener and the head-building code below both
    // read the list fetched here.
    var anchorGuardInfoList: List<UuAnchorGuard.UU_AnchorGuardInfo>? = null

    // The !! throws if hostContext does not resolve to a FragmentActivity, and the ViewModel is
    // shared with other users of that activity.
    ViewModelProvider(hostContext.getFragmentActivityFromContext()!!)
        .get(RoomGuardViewModel::class.java)
        .let { viewModel ->
            anchorGuardInfoList = viewModel.getUserAnchorInfoList(uid)
            var checkAnchorLabel = viewModel.checkAnchorLabel(uid)

            // For example, an empty list with checkAnchorLabel true still shows the section, with
            // the blank placeholder below.
            if (anchorGuardInfoList?.isNotEmpty() != true && !checkAnchorLabel) {
                // Because let is inline, this returns from the whole function, so layout_guard
                // keeps whatever visibility it had.
                return
            }
        }

    findViewById<ConstraintLayout>(R.id.layout_guard).visible()

    findViewById<ConstraintLayout>(R.id.layout_guard).setPreventClickListenerWithToast(onClick = {
        var properties = mutableMapOf<String, Any>()
        var userInfo = UserController.instance.userInfo
        properties["\$target_id"] = userInfo?.uid ?: 0
        properties["param1"] = 1
        AnalyticsReporter.trackClickWithProperties("sweet_date_exposure", properties)

        // 主播 打开主播守护人排行
        userInfo = UserController.instance.userInfo
        if (userInfo != null && uid == userInfo.uid) {
            properties = mutableMapOf(
                "anchorUid" to uid
            )
            // When the viewer is this seat's user, the rank page opens and the handler ends before
            // the open or renew choice.
            FlutterBoostHelper.openPage(context, FlutterPage.AnchorGuardRankDialog, properties)
            dismiss()
            return@setPreventClickListenerWithToast
        }

        val params = mapOf<String, Any>(
            "uid" to uid,
            "channelId" to ChannelController.instance.channelId,
        )

        //开通守护
        if (anchorGuardInfoList.isNullOrEmpty()) {
            // An empty or null guard list always leads to the open page.
            FlutterBoostHelper.openPage(
                context,
                FlutterPage.OpenGuardPage,
                params
            )
        } else {
            //已守护，续费守护
            //判断当前用户是否已守护该主播
            if (anchorGuardInfoList?.any {
                    // The renew page is chosen only when the current user's uid, read at click
                    // time, is among the guarders.
                    it.guarderUid == UserController.instance.userInfo?.uid
                } == true) {
                FlutterBoostHelper.openPage(
                    context,
                    FlutterPage.RenewalGuardPage,
                    params
                )
            } else {
                FlutterBoostHelper.openPage(
                    context,
                    FlutterPage.OpenGuardPage,
                    params
                )
            }
        }
        dismiss()
    })

    // With no guarders (the label-only case), one 16dp blank card stands in for the heads and no
    // count badge is added.
    if (anchorGuardInfoList.isNullOrEmpty()) {
        var iv = ImageView(context)
        iv.setImageResource(R.drawable.card_guard_blank)
        findViewById<LinearLayout>(R.id.layout_guard_head).addView(iv, LinearLayout.LayoutParams(16.dpToPxInt(), 16.dpToPxInt()))
        return
    }

    // 批量获取用户信息
    val userIds = anchorGuardInfoList?.map { it.guarderUid }?.toList() ?: emptyList()
    // Loads all guarders' profiles into the stash cache in one call, so that
    // queryCachedUserLiteInfo in the loop can find them.
    UserInfoStashController.instance.suspendBatchGetUserInfoList(userIds)

    // Only the first three entries get heads, and an entry whose profile is missing from the cache
    // is skipped, so fewer may show.
    anchorGuardInfoList?.take(3)?.forEach { anchorGuardInfo ->
        // 最多显示3个头像
        val userLiteInfo =
            UserInfoStashController.instance.queryCachedUserLiteInfo(anchorGuardInfo.guarderUid)
                ?: return@forEach

        // 构建一个圆形 ImageView
        val imageView = RoundedImageView(context).apply {
            // An 8dp radius on the 16dp square makes the head round.
            setCornerRadius(8.dpToPxInt().toFloat())
        }
        ImageLoader2.load(
            context,
            imageView,
            userLiteInfo.urlImg.addHost(),
            16.dpToPxInt(),
            16.dpToPxInt(),
            R.drawable.default_all_user
        )
        val layoutParams = LinearLayout.LayoutParams(16.dpToPxInt(), 16.dpToPxInt())
        layoutParams.marginEnd = 2.dpToPxInt()
        findViewById<LinearLayout>(R.id.layout_guard_head).addView(imageView, layoutParams)
    }

    // 构建一个圆形 TextView
    val textView = TextView(context).apply {
        // The badge shows the full list size, not the number of heads; for example, five guarders
        // give three heads and "5".
        text = anchorGuardInfoList?.size.toString()
        textSize = 7f
        gravity = Gravity.CENTER
        setBackgroundResource(R.drawable.shape_white33_round)
        setTextColor(ContextCompat.getColor(context, R.color.white))
    }
    findViewById<LinearLayout>(R.id.layout_guard_head).addView(textView, LinearLayout.LayoutParams(16.dpToPxInt(), 16.dpToPxInt()))
}
