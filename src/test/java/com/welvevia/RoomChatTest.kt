package com.welvevia

import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.team.model.proto.nano.UuChannel
import com.welvevia.backend.BackendStandIn
import com.welvevia.backend.OtherMember
import com.welvevia.controller.ChannelController
import com.welvevia.data.RoomChatTextMsg
import com.welvevia.livedata.RoomChatLiveData
import com.welvevia.service.ChannelService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * After a phone-code login, the main screen lists a room; ChannelController joins it, and the chat the
 * room screen observes hears the others and our own text, which reaches them as a push.
 */
@RunWith(RobolectricTestRunner::class)
class RoomChatTest {

    private lateinit var backend: BackendStandIn
    private val others = mutableListOf<OtherMember>()
    private val chat = RoomChatLiveData()

    /** The text lines of the chat (the socket thread appends under the chat's lock). */
    private fun texts() = synchronized(chat) { chat.chatMsgs.filterIsInstance<RoomChatTextMsg>() }

    @Before
    fun connect() {
        backend = AppWiring.connect()
    }

    @After
    fun disconnect() {
        UIBus.unregister(chat)
        others.forEach { it.closeBlocking() }
        AppWiring.disconnect(backend)
    }

    @Test
    fun aJoinedRoomsChatCarriesTheOtherMembersTextAndOurs() {
        val me = AppWiring.logIn(backend, "13900000002")
        val roomId = backend.openJoyRoom("Evening talk", me.uuUserInfo.uid)
        // the main screen's list of entertainment rooms (AmusePage): the recommended ids, then their page infos
        val listed = AppWiring.awaitOf { ChannelService.getInstance().requestRecommendChannelListNewReq(100000, isHot = true) }
        val shown = AppWiring.awaitOf { ChannelController.instance.getMainPageInfoListNew(listed!!.channelIdList) }
        assertEquals(listOf("Evening talk"), shown!!.map { it.channelLite.channelName })
        val joined = AppWiring.awaitOf { ChannelController.instance.reqJoinChannelAwait(roomId, 0, "", 0) }
        assertEquals(0, joined!!.baseRsp.ret)
        assertEquals(roomId, ChannelController.instance.channelId)
        chat.observeForever {}

        val other = OtherMember(backend, "13900000003").logIn().also { others.add(it) }
        other.ask(UuChannel.UU_JoinChannelReq().apply { channelId = roomId }, UuChannel.UU_JoinChannelRsp())
        other.ask(UuChannel.UU_SendChatMsgReq().apply { channelId = roomId; msgType = 0; content = "hello room" },
            UuChannel.UU_SendChatMsgRsp())
        AppWiring.waitFor { texts().isNotEmpty() }
        val heard = texts().single()
        assertEquals("hello room" to other.uid, heard.content to heard.userId)

        // our own text shows in our chat, and reaches the others as text (type 0), not as a picture
        ChannelController.instance.sendTextMsg("hi all")
        AppWiring.waitFor { texts().size == 2 }
        val sent = other.push { p -> p.sendChatMsgInf.msgs.firstOrNull { it.msg == "hi all" } }
        val mine = texts().last()
        assertEquals(Triple("hi all", true, 0), Triple(mine.content, mine.self, sent.msgType))
    }
}
