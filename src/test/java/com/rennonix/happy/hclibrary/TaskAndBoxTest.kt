/*
 * Checks Box, a registry keyed by class, and Task, whose callback runs on the main looper and
 * answers Next or Stop. The task tests first make sure Box holds a MainThreadHandlerManager. They
 * then move the main looper's clock forward with idleFor and read their counters afterwards.
 */
package com.rennonix.happy.hclibrary

import android.app.Application
import android.os.Looper
import com.rennonix.happy.hclibrary.base.task.MainThreadHandlerManager
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.common.box.Box
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TaskAndBoxTest {

    interface Greeter { fun hello(): String }
    class English : Greeter { override fun hello() = "hello" }
    class Other : Greeter { override fun hello() = "other" }

    /**
     * Registers a new MainThreadHandlerManager only when Box has none, because Box keeps the first
     * object registered under a class.
     */
    private fun main() = Box.get(MainThreadHandlerManager::class.java)
        ?: MainThreadHandlerManager().also { Box.register(it) }

    @Test
    fun boxFindsAnObjectUnderTheClassItWasRegisteredUnderAndKeepsTheFirst() {
        val first = English()
        Box.register(Greeter::class.java, first)
        Box.register(Greeter::class.java, Other())
        assertSame(first, Box.get(Greeter::class.java))
        // get2 by English finds nothing, because the object was registered under Greeter and not
        // under its own class.
        assertNull(Box.get2(English::class))
        // Registering an object under a class it does not implement throws an exception, which
        // runCatching turns into a failure.
        assertTrue(runCatching { Box.register(Runnable::class.java, English()) }.isFailure)
    }

    @Test
    fun repeatingTaskRunsOnTheMainLooperUntilItAnswersStop() {
        main()
        var runs = 0
        val task = Task.create("tick")
        // With a first delay of 100, one run is due after 100 ms of looper time; the third run
        // answers Stop, so a further second leaves the count at 3 and the task unscheduled.
        task.scheduleRepeating(100, 50) {
            runs++
            if (runs == 3) Task.Result.Stop else Task.Result.Next
        }
        assertTrue(task.isScheduled)
        assertEquals(0, runs)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(1, runs)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(3, runs)
        assertFalse(task.isScheduled)
    }

    @Test
    fun aCancelledTaskNeverRunsAndAOneShotRunsOnce() {
        main()
        var cancelled = 0
        val never = Task.create()
        never.schedule(100) { cancelled++; Task.Result.Next }
        // The task is cancelled before the looper moves forward, so its pending run is dropped and
        // two seconds of idling leave cancelled at 0.
        never.cancel()
        var once = 0
        // A one-shot task that answers Next still runs only once.
        Task.create().schedule(100) { once++; Task.Result.Next }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(0, cancelled)
        assertEquals(1, once)
        assertFalse(never.isScheduled)
    }
}
