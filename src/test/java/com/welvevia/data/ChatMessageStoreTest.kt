package com.welvevia.data

import com.rennonix.UU.model.proto.nano.UuRegister
import com.welvevia.AppWiring
import com.welvevia.controller.UserController
import com.welvevia.dao.data.IMUserMsg
import com.welvevia.database.AppDatabaseManager
import com.welvevia.viewmodel.ChatMsgViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Single-chat messages stored in the user's IMUserMsg table as ChatFragment does, read back by ChatMsgViewModel. */
@RunWith(RobolectricTestRunner::class)
class ChatMessageStoreTest {

    @After
    fun logOut() {
        AppDatabaseManager.instance.closeDatabase()
        UserController.instance.clearUserCache()
    }

    @Test
    fun storedMessagesComeBackOldestFirstWithOneRowPerSeqAndTimeHeaders() {
        val me = 100778
        val peer = 200001
        UserController.instance.userInfo = UuRegister.UU_UserInfo().apply { uid = me }
        fun text(chat: Int, seq: Int, time: Int, words: String) =
            ImMsg(seq, peer, me, time, ImMsgText(words), 2).let { IMUserMsg(chat, it.content.type(), it) }
        runBlocking(Dispatchers.IO) {
            val dao = AppDatabaseManager.getDatabase().getImUserMsgDao()
            listOf(
                text(peer, 3, 1200, "third"),
                text(peer, 1, 1000, "first"),
                text(peer, 2, 1030, "draft"),
                text(peer, 2, 1030, "second"), // same uid, seq and type: replaces "draft"
                text(peer, 4, 0, "no time"), // time 0 rows are not paged
                text(300003, 5, 1100, "other chat"),
            ).forEach { dao.insert(it) }
        }

        val chat = ChatMsgViewModel()
        chat.loadMsgs(peer, isNew = false)
        AppWiring.waitFor { chat.msgLiveData.value != null }

        // a time header leads, and again only after a gap of more than a minute
        assertEquals(listOf("time", "first", "second", "time", "third"),
            chat.msgLiveData.value!!.map { (it.content as? ImMsgText)?.msg ?: "time" })
    }
}
