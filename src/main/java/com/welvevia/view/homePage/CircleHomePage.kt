package com.welvevia.view.homePage

import android.content.Context
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.FlutterBoostHelper
import com.welvevia.HomePageIndex
import com.welvevia.activity.MainActivity

/**
 * The circle home, drawn by Flutter (FlutterPage.MainCirclePage inside HomeCircleFragment): the
 * native side only steers it.
 */
object CircleHomePage {

    /** A post shown on the circle home; type picks its flag icon (0 recommended, 1 newest). */
    class CircleItem(val type: Int, val info: UuCommon.UU_BbsInfo?)

    /** Asks the Flutter circle home to load the user's circles again. */
    fun refresh(context: Context) {
        FlutterBoostHelper.sendEventToFlutter("updateCircle", HashMap())
    }

    /**
     * Whether the user may ask to join a circle. The blacklist itself is kept by the server, which
     * refuses a blacklisted user's join; the client holds none, so it lets the request go.
     */
    fun checkUserBlactList(): Boolean = true

    /** Opens the main screen on the circle home, on the given sub tab, with the circles reloaded. */
    fun toCircleHome(context: Context, subTabIndex: Int) {
        refresh(context)
        MainActivity.navigateTo(context, HomePageIndex.SlogMainPage.index, subTabIndex)
    }
}
