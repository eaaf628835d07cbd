/*
 * Robolectric test of a chat round trip between two users. The app's user logs in through
 * AppWiring, and a second user logs in on its own connection as OtherMember. The test sends text
 * through ImController and checks that the peer gets it. The peer then answers, and the test waits
 * for that answer to reach ImPushes. ImPushes is registered on UIBus before each test and
 * unregistered after it, before the backend disconnects.
 */
package com.welvevia

import com.rennonix.UU.model.proto.nano.UuIm
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.welvevia.backend.BackendStandIn
import com.welvevia.backend.OtherMember
import com.welvevia.controller.ImController
import com.welvevia.data.ImMsgText
import java.util.concurrent.CopyOnWriteArrayList
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** What the chat screen hears on the UI bus. */
class ImPushes {
    /**
     * A copy-on-write list lets the test read while the subscriber keeps adding, with no lock.
     */
    val heard = CopyOnWriteArrayList<UuPush.UU_SendImMsgPush>()

    @Subscribe
    fun on(push: UuPush.UU_SendImMsgPush) {
        heard.add(push)
    }
}

/** IM: ImController sends to a peer, and the peer's answer comes back as the push the chat screen hears. */
@RunWith(RobolectricTestRunner::class)
class ImMessageTest {

    private lateinit var backend: BackendStandIn
    private val pushes = ImPushes()

    @Before
    fun connect() {
        backend = AppWiring.connect()
        UIBus.register(pushes)
    }

    @After
    fun disconnect() {
        UIBus.unregister(pushes)
        AppWiring.disconnect(backend)
    }

    @Test
    fun aMessageGoesToThePeerAndThePeersAnswerComesBack() {
        val me = AppWiring.logIn(backend, "13900000004").uuUserInfo.uid
        val peer = OtherMember(backend, "13900000005").logIn()
        try {
            val sent = AppWiring.callbackOf<UuIm.UU_SendImMsgRsp> { done ->
                ImController.instance.sendMsg(peer.uid, ImMsgText("hello peer"), 0, done)
            }
            assertEquals(0, sent.baseRsp.ret)
            // Waits for the peer's first push that the lambda maps to a value, so only my message
            // counts.
            val got = peer.push { p -> p.sendImMsgPush.imMsg.takeIf { it.fromUid == me } }
            assertTrue(got.msgInfo.msgContent.contains("hello peer"))

            peer.ask(UuIm.UU_SendImMsgReq().apply { toUid = me; msgType = 0; msgContent = "{\"msg\":\"hi back\"}" },
                UuIm.UU_SendImMsgRsp())
            // my own message comes back to me as well (my chat shows it from that echo)
            AppWiring.waitFor { pushes.heard.any { it.imMsg.fromUid == peer.uid } }
            // Fails if the peer's answer was heard more than once.
            val answer = pushes.heard.single { it.imMsg.fromUid == peer.uid }.imMsg
            assertEquals(peer.uid to "{\"msg\":\"hi back\"}", answer.fromUid to answer.msgInfo.msgContent)
        } finally {
            // Closes the peer's connection even when an assertion fails.
            peer.closeBlocking()
        }
    }
}
