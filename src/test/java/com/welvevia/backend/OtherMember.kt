package com.welvevia.backend

import com.google.protobuf.nano.MessageNano
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.UU.model.proto.nano.UuRegister
import com.rennonix.youyou.model.proto.nano.UuCommon
import java.net.URI
import java.nio.ByteBuffer
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake

/**
 * Another user's phone on the backend stand-in: its own socket, framed as the app frames requests,
 * logged in by phone code. It sends what another member sends and keeps the pushes it gets.
 */
class OtherMember(private val backend: BackendStandIn, private val phone: String) :
    WebSocketClient(URI(backend.wsUrl())) {

    private val protos = Protos()
    private val seq = AtomicInteger()
    private val answers = LinkedBlockingQueue<UuCommon.UU_Package>()
    private val pushes = CopyOnWriteArrayList<UuPush.UU_Push_Proto>()
    var uid = 0
        private set

    override fun onOpen(handshake: ServerHandshake) {}
    override fun onMessage(message: String) {}
    override fun onClose(code: Int, reason: String, remote: Boolean) {}
    override fun onError(ex: Exception) {}

    override fun onMessage(bytes: ByteBuffer) {
        for (f in BackendStandIn.readFrames(bytes)) {
            if (f.seq == BackendStandIn.PUSH_SEQ) {
                pushes.add(UuPush.UU_Push_Proto.parseFrom(f.pkg.body))
            } else {
                answers.add(UuCommon.UU_Package.parseFrom(f.pkg.body))
            }
        }
    }

    /** Sends req and returns the answer merged into rsp. */
    fun <T : MessageNano> ask(req: MessageNano, rsp: T): T {
        val cmd = protos.cmdOf(req.javaClass.simpleName)
        val inner = UuCommon.UU_Package().apply { packetType = cmd; body = MessageNano.toByteArray(req) }
        val outer = UuCommon.UU_Package().apply { packetType = cmd; body = MessageNano.toByteArray(inner) }
        send(BackendStandIn.writeFrame(2, 1, seq.incrementAndGet(), cmd, outer))
        val answer = answers.poll(30, TimeUnit.SECONDS) ?: throw AssertionError("no answer to ${req.javaClass.simpleName}")
        return MessageNano.mergeFrom(rsp, answer.body)
    }

    fun logIn(): OtherMember {
        check(connectBlocking(10, TimeUnit.SECONDS))
        ask(UuRegister.UU_GetPhoneIdentifyCodeTmpReq().apply { phoneNum = phone }, UuRegister.UU_GetPhoneIdentifyCodeTmpRsp())
        val rsp = ask(UuRegister.UU_PhoneLoginNativeAppReq().apply {
            phoneNum = phone
            identifyCode = backend.codeFor(phone)
            useVerifyCode = true
        }, UuRegister.UU_PhoneLoginNativeAppRsp())
        uid = rsp.uuUserInfo.uid
        return this
    }

    /** The first push already here for which pick gives a value, or null. */
    fun <T : Any> pushed(pick: (UuPush.UU_Push_Proto) -> T?): T? = pushes.firstNotNullOfOrNull(pick)

    /** The first push (waiting up to thirty seconds) for which pick gives a value. */
    fun <T : Any> push(pick: (UuPush.UU_Push_Proto) -> T?): T {
        val end = System.nanoTime() + TimeUnit.SECONDS.toNanos(30)
        while (System.nanoTime() < end) {
            pushes.firstNotNullOfOrNull(pick)?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no such push among ${pushes.size}")
    }
}
