/*
 * Shows a hot-channel rank-top push as a banner through a tips manager whose canShow always
 * returns true. createBanner wraps the push in a ViewTip. When that tip is shown, it adds a
 * top-aligned banner to the given group and fades it out after ten seconds. It then calls load on
 * the callback two seconds after the fade starts. Both timers run in the room activity's view
 * model scope.
 */
package com.welvevia.view.GiftPannel

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.welvevia.view.MainRoomRankTop1BannerView
import com.welvevia.viewmodel.RoomActivityViewModel
import com.welvevia.widget.ViewTip
import com.welvevia.widget.ViewTipsManager
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.util.ViewUtils
import com.rennonix.happy.hclibrary.base.view.ValueHolder
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.visible
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RankTopPanel constructor(mContext: Context, parentView: ViewGroup) :
    ViewTipsManager(mContext, parentView) {

    companion object {

        fun createBanner(inf: UuPush.UU_HotChannelRankTopPush): ViewTip<*> {

            return object : ViewTip<Any>(inf) {
                override fun show(mContext: Context, viewGroup: ViewGroup, iCallback: ValueHolder<*>) {
                    val banner = MainRoomRankTop1BannerView(mContext)
                    banner.isGone()
                    banner.bind(inf)

                    val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    layoutParams.gravity = Gravity.TOP
                    // The banner sits 13 dp below the top edge of the parent FrameLayout, at full
                    // width and its own height.
                    layoutParams.topMargin = 13.dpToPxInt()
                    banner.layoutParams = layoutParams
                    banner.visible()
                    viewGroup.addView(banner, layoutParams)
                    // The cast requires the context to be an AppCompatActivity; any other context
                    // fails here with ClassCastException.
                    val model = ViewModelProvider(mContext as AppCompatActivity).get(
                        RoomActivityViewModel::class.java
                    )
                    // Jobs in viewModelScope are cancelled when that view model is cleared, so the
                    // fade and the callback are skipped if the activity is finished first.
                    model.viewModelScope.launch {
                        delay(10000)
                        ViewUtils.fadeOutAndHide(banner, View.GONE, 1000)
                    }
                    // The same activity and class yield the same view model instance as above, so
                    // both timers share one scope.
                    val model1 = ViewModelProvider(mContext).get(
                        RoomActivityViewModel::class.java
                    )
                    model1.viewModelScope.launch {
                        // 12000 ms is 2 s after the fade begins and 1 s after its 1000 ms
                        // animation would end.
                        delay(10000 + 2000)
                        iCallback.load()
                    }
                }
            }
        }

    }

    override fun canShow(): Boolean {
        return true
    }
}
