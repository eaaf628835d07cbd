package com.welvevia

import com.rennonix.UU.model.proto.nano.UuRegister
import com.welvevia.bean.RecordDraftsInfo
import com.welvevia.bean.RecordStatus
import com.welvevia.controller.DraftsManager
import com.welvevia.controller.UserController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Post drafts kept in the user's Room database (AppDatabaseManager) and read back. */
@RunWith(RobolectricTestRunner::class)
class DraftsTest {

    @After
    fun logOut() = UserController.instance.clearUserCache()

    @Test
    fun aSavedDraftIsReadBackAndOneSentForCheckingLeavesTheList() = runBlocking(Dispatchers.IO) {
        UserController.instance.userInfo = UuRegister.UU_UserInfo().apply { uid = 100777 }
        val draft = RecordDraftsInfo().apply { id = 0L; introduction = "first take" }
        val draftId = DraftsManager.updateOrInsertDrafts(draft)
        draft.introduction = "second take"
        assertEquals(draftId, DraftsManager.updateOrInsertDrafts(draft))
        DraftsManager.updateOrInsertDrafts(RecordDraftsInfo().apply {
            id = draftId + 1
            introduction = "sent"
            status = RecordStatus.CheckingSuccess
        })

        assertEquals(listOf("second take"), DraftsManager.getRecordDraftsInfoList().map { it.introduction })
        assertEquals("second take", DraftsManager.queryRecordDraftsById(draftId)?.introduction)
    }
}
