/*
 * Shows a guard ship animation for an anchor guard record, reusing a cached view with the same key
 * and level or building a new one. The view is stored in viewRef, played, and set to open the
 * guard list page on click. Only new views are attached to layoutShip.
 */
package com.welvevia.view.guard

import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.welvevia.FlutterBoostHelper
import com.welvevia.controller.ChannelController
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.utils.setDebounceClickListener
import com.rennonix.UU.model.proto.nano.UuAnchorGuard
import com.rennonix.happy.hclibrary.common.SDLog
import com.elroro.FlutterPage
import android.view.Gravity
import android.widget.FrameLayout
import kotlin.jvm.internal.Ref

suspend fun RoomGuardShipView.addShipCoroutine(info: UuAnchorGuard.UU_AnchorGuardInfo, viewRef: Ref.ObjectRef<MyLottieAnimationView?>){

    // For anchorUid 7, guarderUid 9 and level 3, the key is "7-9-3".
    val cacheKey = "${info.anchorUid}-${info.guarderUid}-${info.anchorGuardLevel}"


    val newLottieView = Ref.BooleanRef().apply {
        element = false
    }

    // The whole list is removed from the map. Only its first view is reused, and an empty list
    // counts as a miss.
    viewRef.element = (this@addShipCoroutine.shipViewsByKey.remove(cacheKey)
        ?.run {
            if (isEmpty()) null else get(0)
        })?.run {
            // The cast relies on each built view getting its info as the tag, which happens below.
            if ((tag as UuAnchorGuard.UU_AnchorGuardInfo).anchorGuardLevel != info.anchorGuardLevel) {
                //守护等级改变了
                null
            } else {
                this
            }
        }?.also {
            SDLog.i("RoomGuardShipView", "get view from cache")
        }
        ?:this@addShipCoroutine.animationCache
            .createAnchorGuardView(context, info).also {
                newLottieView.element = true
                it?.run {
                    tag = info
                }

                SDLog.i("RoomGuardShipView", "new view")
            }

    viewRef.element?.playAnimation()
    viewRef.element?.setDebounceClickListener {
        FlutterBoostHelper.openPage(
            context,
            FlutterPage.AnchorGuardListDialog,
            mapOf(
                "anchorUids" to ChannelController.getInstance().guardInfoList.map { it.anchorUid }
                    .distinct(),
                "channelId" to ChannelController.getInstance().channelId
            )
        )

    }


    // A reused view is already in the layout, and a view can have only one parent, so adding it
    // again would fail.
    if (viewRef.element != null && newLottieView.element) {
        //只有新生成的才需要加入view
        this@addShipCoroutine.viewBinding.layoutShip.addView(
            viewRef.element!!,
            FrameLayout.LayoutParams(85.dpToPxInt(), 70.dpToPxInt())
                .apply {
                    gravity = Gravity.BOTTOM
                    // The random margin of 5 to 25 dp staggers the ships vertically.
                    bottomMargin = (5..25).random().dpToPxInt()
                }
        )
    }
}
