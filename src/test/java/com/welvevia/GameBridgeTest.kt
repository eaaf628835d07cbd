package com.welvevia

import android.view.ViewGroup
import com.dorratro.tt.gamebaselib.GameJsbHelper
import com.welvevia.base.GameImplActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The game screen as a room game hosts it, without a game view of its own. */
class GameHostActivity : GameImplActivity() {
    override fun getGameContainer(): ViewGroup? = null
}

/** Script calls that the game engine hands to GameJsbHelper reach the game screen. */
@RunWith(RobolectricTestRunner::class)
class GameBridgeTest {

    private fun call(function: String, param: String) = JSONObject(GameJsbHelper.callClientFunction(function, param))

    @Test
    fun aScriptCallReachesTheGameScreenAndAnUnknownOneIsRefused() {
        val game = Robolectric.buildActivity(GameHostActivity::class.java).create().get()

        assertEquals(0, call("setUserValidatedInfo", "{\"token\":\"game-token\"}").getInt("code"))
        call("setUserValidatedInfo", "")
        assertEquals("game-token", game.getToken())
        // a user on no seat has no mic: -1
        assertEquals(-1, JSONObject(call("getMyMicInfo", "").getString("result")).getInt("micId"))
        assertEquals(-5, call("noSuchFunction", "").getInt("code"))
    }
}
