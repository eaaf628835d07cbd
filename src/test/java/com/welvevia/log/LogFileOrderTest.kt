/*
 * Checks that LastModifiedComparator sorts files oldest first and how PrefixFileFilter matches
 * names. It also checks that a ChangeQuickRedirect set on the comparator takes over its compare.
 * That patch field is static, so dropPatch clears it after each test to keep it out of the next.
 */
package com.welvevia.log

import com.meituan.robust.ChangeQuickRedirect
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class LogFileOrderTest {
    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun dropPatch() {
        LastModifiedComparator.changeQuickRedirect = null
    }

    @Test
    fun logFilesSortOldestFirstAndMatchTheirPrefix() {
        val newer = folder.newFile("app(2).log").apply { setLastModified(2_000_000L) }
        val older = folder.newFile("app(1).log").apply { setLastModified(1_000_000L) }
        assertEquals(listOf(older, newer), listOf(newer, older).sortedWith(LastModifiedComparator))
        // Accepting x-app(2).log and refusing app.log shows the match is not a plain start-of-name
        // test. These two cases are the only ones fixed here.
        assertTrue(PrefixFileFilter("app").accept(folder.root, "x-app(2).log"))
        assertFalse(PrefixFileFilter("app").accept(folder.root, "app.log"))
    }

    @Test
    fun aLoadedPatchReplacesTheHookedBodyOnlyForTheMethodsItSupports() {
        LastModifiedComparator.changeQuickRedirect = object : ChangeQuickRedirect {
            // Only id 17804 is redirected. The sort reversing below shows compare is checked under
            // it, while the filter still runs its own body.
            override fun isSupport(methodId: Int, args: Array<Any?>) = methodId == 17804
            override fun accessDispatch(methodId: Int, self: Any?, args: Array<Any?>): Any =
                -(args[0] as java.io.File).lastModified().compareTo((args[1] as java.io.File).lastModified())
        }
        val newer = folder.newFile("b.log").apply { setLastModified(2_000_000L) }
        val older = folder.newFile("a.log").apply { setLastModified(1_000_000L) }
        // The redirect negates the time comparison, so the files come out newest first.
        assertEquals(listOf(newer, older), listOf(older, newer).sortedWith(LastModifiedComparator))
        assertTrue(PrefixFileFilter("a").accept(folder.root, "a(1).log"))
    }
}
