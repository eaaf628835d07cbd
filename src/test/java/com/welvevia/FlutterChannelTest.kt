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

/** A Dart call on a method channel that FlutterBoostHelper registers when the engine starts. */
@RunWith(RobolectricTestRunner::class)
class FlutterChannelTest {

    @After
    fun logOut() = UserController.instance.clearUserCache()

    @Test
    fun dartGetsTheLoginMetadataTheAppHolds() {
        // as SplashActivity starts it (AppInitializer.init)
        FlutterBoostHelper.setupFlutterBoost()
        val engine = FlutterEngineCache.getInstance().get(FlutterBoost.ENGINE_ID)!!
        val held = UuCommon.UU_HttpLoginMetaData().apply { ageBoundary = 18 }
        UserController.instance.loginMetaData = held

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
        shadowOf(Looper.getMainLooper()).idle()

        assertArrayEquals(MessageNano.toByteArray(held), answer as ByteArray)
    }
}
