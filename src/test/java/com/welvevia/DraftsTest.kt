/*
 * Checks the drafts store and the preparation of a take's voice files under Robolectric. Each test
 * runs in runBlocking on the IO dispatcher, which keeps the database work off the main thread. The
 * first test sets a logged-in uid before it uses DraftsManager, and teardown clears that user.
 */
package com.welvevia

import com.rennonix.UU.model.proto.nano.UuRegister
import com.welvevia.bean.RecordDraftsInfo
import com.welvevia.bean.RecordStatus
import com.welvevia.controller.DraftsManager
import com.welvevia.controller.UserController
import com.welvevia.slogv2.SlogInfoWrapper
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Post drafts kept in the user's Room database (AppDatabaseManager) and read back. */
@RunWith(RobolectricTestRunner::class)
class DraftsTest {

    /**
     * Clears the user set by a test so that it does not reach the next one.
     */
    @After
    fun logOut() = UserController.instance.clearUserCache()

    @Test
    fun aSavedDraftIsReadBackAndOneSentForCheckingLeavesTheList() = runBlocking(Dispatchers.IO) {
        // Drafts belong to the logged-in user, so a uid is set before any draft is saved.
        UserController.instance.userInfo = UuRegister.UU_UserInfo().apply { uid = 100777 }
        // An id of 0 marks a draft that has not been stored yet.
        val draft = RecordDraftsInfo().apply { id = 0L; introduction = "first take" }
        val draftId = DraftsManager.updateOrInsertDrafts(draft)
        draft.introduction = "second take"
        // Saving the same draft again returns the same id, so it was an update and not a second
        // row.
        assertEquals(draftId, DraftsManager.updateOrInsertDrafts(draft))
        // A draft with the next id and the CheckingSuccess status; it must not appear in the list
        // below.
        DraftsManager.updateOrInsertDrafts(RecordDraftsInfo().apply {
            id = draftId + 1
            introduction = "sent"
            status = RecordStatus.CheckingSuccess
        })

        assertEquals(listOf("second take"), DraftsManager.getRecordDraftsInfoList().map { it.introduction })
        assertEquals("second take", DraftsManager.queryRecordDraftsById(draftId)?.introduction)
    }

    @Test
    fun aPreparedTakeKeepsItsRawVoiceApartFromTheProcessedOne() = runBlocking(Dispatchers.IO) {
        val cache = RuntimeEnvironment.getApplication().cacheDir
        // The two files differ in size, 3200 and 6400 bytes, so each one's length shows which path
        // it ended up at.
        val raw = File(cache, "piece_raw.pcm").apply { writeBytes(ByteArray(3200) { 1 }) }
        val processed = File(cache, "piece.pcm").apply { writeBytes(ByteArray(6400) { 2 }) }
        val wrapper = SlogInfoWrapper().apply {
            voiceRawPcmPaths.add(raw.absolutePath)
            voicePcmPaths.add(processed.absolutePath)
        }
        val draft = RecordDraftsInfo().apply { id = 4343L; previewInfo = SlogInfoWrapper.PreviewInfo() }

        assertTrue(wrapper.prepare(draft))
        val info = draft.previewInfo!!
        // The raw voice and the processed voice end up at separate paths.
        assertNotEquals(info.voicePcmPath, info.voiceRawPcmPath)
        assertEquals(3200L, File(info.voiceRawPcmPath).length())
        assertEquals(6400L, File(info.voicePcmPath).length())
    }
}
