package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuGift
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.network.SocketConnectionHandler
import com.rennonix.team.model.proto.nano.UuChannel
import com.welvevia.AppWiring
import com.welvevia.PrefKeys
import com.welvevia.backend.BackendStandIn
import com.welvevia.backend.OtherMember
import com.welvevia.utils.MetaUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** What the controllers keep for the app's jobs: the login, the room joined, the metadata on disk. */
@RunWith(RobolectricTestRunner::class)
class ControllerStateTest {

    private lateinit var backend: BackendStandIn
    private val others = mutableListOf<OtherMember>()

    @Before
    fun connect() {
        backend = AppWiring.connect()
    }

    @After
    fun disconnect() {
        others.forEach { it.closeBlocking() }
        AppWiring.disconnect(backend)
    }

    @Test
    fun aLoginMarksTheConnectionLoggedInAndQuittingForgetsTheLogin() {
        // logIn returns the login answer, and its uid is what should be stored under
        // PrefKeys.userId.
        val uid = AppWiring.logIn(backend, "13900000011").uuUserInfo.uid
        val connection = SocketConnectionHandler.get()
        val users = UserController.instance
        assertTrue(connection.hasLogined)
        assertEquals(uid, SpUtils.getDefault().getInt(PrefKeys.userId, 0))

        // callbackOf turns the quit callback into a return value. After it, the user, token,
        // stored id and connection flag must all be cleared.
        assertTrue(AppWiring.callbackOf<Boolean> { done -> users.reqQuitNativeAppReq { done(it) } })
        assertNull(users.userInfo)
        assertEquals("", users.accessToken())
        assertEquals(0, SpUtils.getDefault().getInt(PrefKeys.userId, 0))
        assertFalse(connection.hasLogined)
    }

    @Test
    fun aJoinedRoomIsKeptUntilLeftAndAnUnknownRoomIsRefused() {
        val me = AppWiring.logIn(backend, "13900000012").uuUserInfo.uid
        val roomId = backend.openRoom("Morning talk")
        val other = OtherMember(backend, "13900000013").logIn().also { others.add(it) }
        other.ask(UuChannel.UU_JoinChannelReq().apply { channelId = roomId }, UuChannel.UU_JoinChannelRsp())
        // Asked through the other member each time, so it gives the server's current list and not
        // what the app believes.
        fun members() = other.ask(UuChannel.UU_GetOnlineUserListReq().apply { channelId = roomId },
            UuChannel.UU_GetOnlineUserListRsp()).onlineWeightList.map { it.uid }
        val rooms = ChannelController.instance

        // A ret of 0 is the successful join. After it, joinChannelDone carries the joined room.
        assertEquals(0, AppWiring.awaitOf { rooms.reqJoinChannelAwait(roomId, 0, "", 0) }!!.baseRsp.ret)
        assertEquals(roomId, rooms.joinChannelDone!!.channelLite.channelId)
        assertTrue(rooms.isInRoom && me in members())

        // the room screen leaves by quitChannelAwait: the server drops us, the app drops the room
        assertTrue(AppWiring.awaitOf { rooms.quitChannelAwait() })
        // Leaving sets channelId to 0 and joinChannelDone to null, but keeps the room in
        // oldChannelId.
        assertEquals(Triple(0, null, roomId), Triple(rooms.channelId, rooms.joinChannelDone, rooms.oldChannelId))
        assertFalse(rooms.isInRoom || me in members())

        val unknown = roomId + 1000
        // The refusal answers ret 1, leaves channelId at 0 and records the refused id in
        // joinFailChannelId.
        assertEquals(1, AppWiring.awaitOf { rooms.reqJoinChannelAwait(unknown, 0, "", 0) }!!.baseRsp.ret)
        assertEquals(0 to unknown, rooms.channelId to rooms.joinFailChannelId)
    }

    @Test
    fun giftMetadataOnDiskUnderTheAnnouncedVersionIsServedWithoutTheServer() {
        AppWiring.logIn(backend, "13900000014")
        val meta = MetaDataController.instance
        val answer = AppWiring.awaitOf { meta.updateGiftMetaDataIfNeed(0) }!!
        assertEquals(0, answer.baseRsp.ret)
        // the answer is written to disk in the background, under the version it carries
        val version = answer.giftMetaData.giftVersion
        // Polls because the write happens off the test thread. It waits until the answer loads
        // from disk under the version it carries.
        AppWiring.waitFor {
            MetaUtil.loadMetaWithVersion("UU.IUU_GiftMetaData", version, UuGift.UU_GetGiftMetaDataRsp::class.java) != null
        }

        // With the server stopped, a non-null answer for the saved version can only come from
        // disk.
        backend.stop()
        assertNotNull(AppWiring.awaitOf { meta.updateGiftMetaDataIfNeed(version) })
    }
}
