/*
 * Builds the top-of-room banner tips, one companion factory per push payload type, each returning
 * an anonymous ViewTip. Each tip's show creates a banner view, binds the payload, pins it to the
 * top of the given group with FrameLayout params and adds it. All but the love-date tip then start
 * two coroutines in the host activity's RoomActivityViewModel scope. One fades the view out to
 * GONE, and a later one calls iCallback.load(). The love-date tip instead passes iCallback to its
 * view's bind, so no timer here drives it.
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
import com.welvevia.base.BaseActivity
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.view.RoomCubeBannerView
import com.welvevia.view.RoomCubeDialogFragment
import com.welvevia.view.RoomRankTop1BannerView
import com.welvevia.view.RoomSpaceshipBannerView
import com.welvevia.view.lovedate.LoveDateBanner
import com.welvevia.view.roomPage.LottieGiftAnimationBanner
import com.welvevia.view.universe.RoomUniverseDialogFragment
import com.welvevia.viewmodel.RoomActivityViewModel
import com.welvevia.widget.ViewTip
import com.welvevia.widget.ViewTipsManager
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.util.ViewUtils
import com.rennonix.happy.hclibrary.base.view.ValueHolder
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.common.box.Box
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 *  频道内的横幅提示: 魔方、飘屏、恋爱匹配、热门排行第一、宇宙飞船
 */
class GiftBannerPanel(context: Context, parentView: ViewGroup) : ViewTipsManager(context, parentView) {
    /**
     * Returns true with no condition, so this panel itself never refuses to show a tip.
     */
    override fun canShow(): Boolean = true


    companion object {
        /**
         * Cube banner, placed 50 dp below the top. Timing: the fade starts at 10 s and lasts 1000
         * ms, so it ends near 11 s. load() fires at 12 s, about 1 s after the banner is gone.
         */
        fun createMagicChannelBanner(inf: UuPush.UU_MagicChannelShowMsgInf, clickable: Boolean): ViewTip<*> =
                object : ViewTip<Any>(inf) {
                    override fun show(context: Context, group: ViewGroup, iCallback: ValueHolder<*>) {
                        val view = RoomCubeBannerView(context)
                        // The tap handler is attached only when clickable is true; otherwise the
                        // banner only displays.
                        if (clickable)
                            view.setDebounceClickListener {
                                // The tap needs the context to be a BaseActivity; any other
                                // context makes the cast throw when tapped.
                                RoomCubeDialogFragment.show(context as BaseActivity)
                            }
                        view.bind(inf)
                        val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).also {
                            it.gravity = Gravity.TOP
                            it.topMargin = 50.dpToPxInt()
                        }
                        view.layoutParams = lp
                        view.visible()
                        group.addView(view, lp)
                        // Both coroutines run in viewModelScope of the activity-scoped
                        // RoomActivityViewModel. If that ViewModel is cleared first, they are
                        // cancelled, and neither the fade nor load() runs.
                        ViewModelProvider(context as AppCompatActivity).get(RoomActivityViewModel::class.java).viewModelScope.launch { delay(10000L)
                            ViewUtils.fadeOutAndHide(view, View.GONE, 1000) }
                        // No cast is needed here: the `as AppCompatActivity` on the line above
                        // smart-casts context for the rest of show.
                        ViewModelProvider(context).get(RoomActivityViewModel::class.java).viewModelScope.launch { delay(12000L)
                            iCallback.load() }

                    }
                }

        /**
         * The payload is nullable at creation, but show dereferences it with !!, so inf must be
         * non-null by the time the tip is shown.
         */
        fun createFlowBanner(inf: UuPush.UU_FlowBannerInfo?, clickable: Boolean): ViewTip<*> =
                object : ViewTip<Any?>(inf) {
                    override fun show(context: Context, group: ViewGroup, iCallback: ValueHolder<*>) {
                        val view = LottieGiftAnimationBanner(context, null)
                        val inf = inf!!
                        view.bind(inf, clickable)
                        val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).also {
                            it.gravity = Gravity.TOP
                        }
                        view.layoutParams = lp
                        view.visibility = View.VISIBLE
                        // targetChannelId is set only when event type is 1, iParams has at least
                        // one value, and the first value differs from the current
                        // ChannelController channel. Example: current channel 500 with iParams[0]
                        // = 500 leaves it unset, while 501 sets it to 501.
                        if (inf.event != null && inf.event.type == 1) {
                            if (inf.event != null && inf.event.iParams != null && inf.event.iParams.isNotEmpty()) {
                                if (inf.event.iParams[0] != Box.get(ChannelController::class).channelId) {
                                    view.targetChannelId = inf.event.iParams[0]
                                }
                            }
                        }
                        group.addView(view, lp)
                        // This banner is shorter-lived: the fade starts at 4 s and ends near 5 s,
                        // and load() fires at 5 s with no margin after the fade.
                        ViewModelProvider(context as AppCompatActivity).get(RoomActivityViewModel::class.java).viewModelScope.launch {
                            delay(4000L)
                            ViewUtils.fadeOutAndHide(view, View.GONE, 1000)
                        }
                        ViewModelProvider(context).get(RoomActivityViewModel::class.java).viewModelScope.launch {
                            delay(5000L)
                            iCallback.load()
                        }
                    }
                }

        /**
         * Love-date banner, which takes no clickable flag and starts no timers; its view receives
         * iCallback through bind.
         */
        fun createLoveDateBanner(inf: UuPush.UU_LoveDateMatchOkInf): ViewTip<*> =
                object : ViewTip<Any>(inf) {
                    override fun show(context: Context, group: ViewGroup, iCallback: ValueHolder<*>) {
                        val view = LoveDateBanner(context, null)
                        // Height scales with screen width as 100 units per 750 of width. Example:
                        // screenWith 1080 gives 100 * 1080 / 750 = 144 px. The float result is
                        // truncated by toInt.
                        val height = (100.0f * MetaDataController.instance().screenWith / 750).toInt()
                        val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height).also {
                            it.gravity = Gravity.TOP
                        }
                        view.layoutParams = lp
                        view.visibility = View.VISIBLE
                        view.bind(inf, iCallback)
                        group.addView(view, lp)
                    }

                }

        /**
         * Hot-rank banner, 115 dp below the top and never clickable.
         */
        fun createHotRankBanner(push: UuPush.UU_HotChannelRankTopPush): ViewTip<*> =
                object : ViewTip<Any>(push) {
                    override fun show(context: Context, group: ViewGroup, iCallback: ValueHolder<*>) {
                        val view = RoomRankTop1BannerView(context)
                        view.isGone()
                        view.bind(push)
                        val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).also {
                            it.gravity = Gravity.TOP
                            it.topMargin = 115.dpToPxInt()
                        }
                        view.layoutParams = lp
                        view.visible()
                        group.addView(view, lp)
                        // The fade starts at 9.5 s and ends near 10.5 s, which is exactly when
                        // load() fires.
                        ViewModelProvider(context as AppCompatActivity).get(RoomActivityViewModel::class.java).viewModelScope.launch {
                            delay(9500L)
                            ViewUtils.fadeOutAndHide(view, View.GONE, 1000)
                        }
                        ViewModelProvider(context).get(RoomActivityViewModel::class.java).viewModelScope.launch {
                            delay(10500L)
                            iCallback.load()
                        }
                    }
                }

        /**
         * Spaceship banner, with the same 50 dp offset and the same 10 s fade and 12 s load()
         * timings as the cube banner.
         */
        fun createSpaceshipBanner(inf: UuPush.UU_ExploreUniverseRewardInfoInf, clickable: Boolean): ViewTip<*> =
                object : ViewTip<Any>(inf) {
                    override fun show(context: Context, group: ViewGroup, iCallback: ValueHolder<*>) {
                        val view = RoomSpaceshipBannerView(context)
                        if (clickable)
                            view.setDebounceClickListener {
                                // A tap opens the universe dialog, under the same BaseActivity
                                // requirement on context as the cube banner.
                                RoomUniverseDialogFragment.show(context as BaseActivity)
                            }
                        view.bind(inf)
                        val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).also {
                            it.gravity = Gravity.TOP
                            it.topMargin = 50.dpToPxInt()
                        }
                        view.layoutParams = lp
                        view.visible()
                        group.addView(view, lp)
                        ViewModelProvider(context as AppCompatActivity).get(RoomActivityViewModel::class.java).viewModelScope.launch { delay(10000L)
                            ViewUtils.fadeOutAndHide(view, View.GONE, 1000) }
                        ViewModelProvider(context).get(RoomActivityViewModel::class.java).viewModelScope.launch { delay(12000L)
                            iCallback.load() }

                    }
                }

    }



}
