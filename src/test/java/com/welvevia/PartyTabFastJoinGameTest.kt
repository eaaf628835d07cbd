package com.welvevia

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.liulishuo.filedownloader.services.FileDownloadService
import com.rennonix.UU.model.proto.nano.UuGame
import com.welvevia.activity.MainActivity
import com.welvevia.activity.RoomActivity
import com.welvevia.controller.ChannelController
import com.welvevia.view.PartyPageGameCell
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A game tapped in the Party tab's fast-join grid enters a room of that game, not the busiest room. */
class PartyTabFastJoinGameTest : RoomWithMembersJobs() {

    override val phone = "13900005790"

    private fun descendants(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { descendants(group.getChildAt(it)) } } ?: emptyList())

    @Test
    fun aGameTappedInTheFastJoinGridEntersARoomOfThatGame() {
        // a busier room under the party template, and a room of the drawing game
        val busy = backend.openRoom("Busy talk")
        joined(member("13900005791"), busy)
        joined(member("13900005792"), busy)
        val drawer = member("13900005793")
        val drawRoom = backend.openRoom("Draw talk", drawer.uid)
        joined(drawer, drawRoom)
        drawer.ask(UuGame.UU_ChooseGameTemplateReq().apply { gameTemplateId = 8 }, UuGame.UU_ChooseGameTemplateRsp())

        // as SplashActivity starts it (AppInitializer.init)
        FlutterBoostHelper.setupFlutterBoost()
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().also { screens.add(it) }.get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val grid = descendants(main.window.decorView).filterIsInstance<PartyPageGameCell>().single()
            .findViewById<RecyclerView>(R.id.rcyFastEntranceHor)
        val draw = { (0 until grid.childCount).map { grid.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.name).text == "你画我猜" } }
        AppWiring.waitFor { draw() != null }

        // the grid is shown on the Party tab
        draw()!!.performClick()
        var started: Intent? = null
        AppWiring.waitFor { (started ?: shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == RoomActivity::class.java.name }
            ?.also { started = it }) != null }
        // the game's package is fetched by the downloader's service, which this host can't bind
        shadowOf(app).declareComponentUnbindable(ComponentName(app, FileDownloadService.SeparateProcessService::class.java))
        Robolectric.buildActivity(RoomActivity::class.java, started).setup().also { screens.add(it) }
        AppWiring.waitFor { ChannelController.instance.channelId == drawRoom }
    }
}
