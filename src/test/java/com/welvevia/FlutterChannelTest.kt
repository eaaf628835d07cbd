/*
 * Drives the app's Flutter channel handlers and Flutter-hosted views from the Android side. The
 * first test builds its own MethodChannel on the cached engine's Dart side and invokes a method as
 * Dart would. Whichever of success, error or notImplemented fires writes into one local variable,
 * and the main looper is idled before it is read. The other two tests create a video platform view
 * straight from its factory and open a Flutter activity after the engine cache has been emptied.
 */
package com.welvevia

import android.os.Looper
import com.google.protobuf.nano.MessageNano
import com.idlefish.flutterboost.FlutterBoost
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.controller.UserController
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodChannel
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import androidx.lifecycle.Lifecycle
import com.elroro.VideoPlayerPlatformViewFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.idlefish.flutterboost.containers.NormalThemeFlutterActivity
import com.welvevia.media.player.ExoPlayerWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** A Dart call on a method channel that FlutterBoostHelper registers when the engine starts. */
@RunWith(RobolectricTestRunner::class)
class FlutterChannelTest {

    /**
     * Runs after every test. The first test writes loginMetaData into this same controller
     * singleton, which outlives a single test.
     */
    @After
    fun logOut() = UserController.instance.clearUserCache()

    @Test
    fun dartGetsTheLoginMetadataTheAppHolds() {
        // as SplashActivity starts it (AppInitializer.init)
        FlutterBoostHelper.setupFlutterBoost()
        // The !! fails the test at once if the setup call above left no engine cached under
        // FlutterBoost.ENGINE_ID.
        val engine = FlutterEngineCache.getInstance().get(FlutterBoost.ENGINE_ID)!!
        val held = UuCommon.UU_HttpLoginMetaData().apply { ageBoundary = 18 }
        UserController.instance.loginMetaData = held

        // Stays null until a reply arrives. Each callback stores a different kind of value (result
        // bytes, an error code or a fixed text), so an error makes the ByteArray cast at the end
        // fail.
        var answer: Any? = null
        MethodChannel(engine.dartExecutor.dartSide, "com.sd.platform_channel/metaData")
            .invokeMethod("getHttpLoginMetaData", null, object : MethodChannel.Result {
                override fun success(result: Any?) {
                    answer = result
                }

                override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                    answer = errorCode
                }

                override fun notImplemented() {
                    answer = "not implemented"
                }
            })
        // The reply is handled on the main looper, so idling it lets the callback above run before
        // answer is read.
        shadowOf(Looper.getMainLooper()).idle()

        // Compares serialized bytes, so the handler must answer with the held nano message encoded
        // as bytes, not as a map of its fields.
        assertArrayEquals(MessageNano.toByteArray(held), answer as ByteArray)
    }

    /** A Flutter video view asked not to loop plays once. */
    @Test
    fun aFlutterVideoAskedNotToLoopPlaysOnce() {
        // The no-arg constructor is fetched reflectively and made accessible, so it is reached
        // even when it is not public.
        val factory = VideoPlayerPlatformViewFactory::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        // View id 1 and a creation map whose url points at no file. Only isLooping is checked,
        // through the player's repeat mode.
        val view = factory.create(RuntimeEnvironment.getApplication(), 1, mapOf("url" to "/none/clip.mp4", "isLooping" to false)).view
        assertEquals(Player.REPEAT_MODE_OFF, view.findViewById<PlayerView>(com.shengdao.R.id.playerView).player!!.repeatMode)
        // Stops every player held by the shared wrapper singleton before the next test runs.
        ExoPlayerWrapper.instance.stopAll()
    }

    /** A Flutter page that Android opens before the engine is cached (a restored task) is still created. */
    @Test
    fun aFlutterPageOpenedBeforeTheEngineIsCreated() {
        // Empties the cache so the activity is created with no engine present, as after a restored
        // task.
        FlutterEngineCache.getInstance().clear()
        val page = Robolectric.buildActivity(NormalThemeFlutterActivity::class.java).create()
        assertEquals(Lifecycle.State.CREATED, page.get().lifecycle.currentState)
        // Creating the activity left an engine cached under the shared id.
        assertTrue(FlutterEngineCache.getInstance().contains(FlutterBoost.ENGINE_ID))
        page.destroy()
    }
}
