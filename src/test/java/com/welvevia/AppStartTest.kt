/*
 * Checks a cold start with no one logged in. AppWiring.connect points the app at a local backend.
 * The splash activity is built and the main looper idled so that its hand-off runs. The login
 * activity is then built from the intent the splash started, and its visible texts are printed and
 * its decor view saved as a PNG. The finally block disconnects even when an assertion fails, so
 * the next test starts with no socket left open.
 */
package com.welvevia

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.welvevia.activity.LoginActivity
import com.welvevia.activity.SplashActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start (the README's start command): the manifest's MainApplication, the backend stand-in
 * running, the splash screen, then the screen it opens; prints that screen's visible texts and
 * saves a screenshot to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    @Test
    fun withNoOneLoggedInTheSplashScreenOpensTheLoginScreen() {
        // AppWiring.connect sets up RuntimeEnvironment's application, so that application must be
        // the manifest's MainApplication.
        assertSame(MainApplication.instance, RuntimeEnvironment.getApplication())
        val backend = AppWiring.connect()
        try {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            // The shadow only records the start; the login activity is built below from this
            // recorded intent.
            val next = shadowOf(splash).nextStartedActivity
            assertEquals(LoginActivity::class.java.name, next?.component?.className)
            assertTrue(splash.isFinishing)

            val login = Robolectric.buildActivity(LoginActivity::class.java, next).setup().visible().get()
            shadowOf(Looper.getMainLooper()).idle()
            val texts = visibleTexts(login.window.decorView)
            println("Screen ${login.javaClass.simpleName} shows: " + texts.joinToString(" | "))
            save(login, File("target/start-screen.png"))
            // Fails if every TextView is hidden or blank, for example when the layout was never
            // inflated.
            assertTrue(texts.isNotEmpty())
        } finally {
            AppWiring.disconnect(backend)
        }
    }

    private fun visibleTexts(view: View): List<String> = when {
        // A hidden view ends the walk for its whole subtree, so texts inside a hidden group are
        // never collected.
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    private fun save(activity: Activity, file: File) {
        val root = activity.window.decorView
        // maxOf(..., 1) keeps createBitmap from rejecting a zero width or height when the view has
        // not been laid out.
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply { drawColor(Color.WHITE) }.let { root.draw(it) }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }
}
