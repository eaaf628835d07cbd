package com.rennonix.happy.hcservice.request

import com.google.protobuf.nano.MessageNano
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.youyou.model.proto.nano.UuCommon

/**
 * One protocol message type and its command number (UuPacketType CMD_UU_*). A request travels as
 * an inner UU_Package (packetType = cmd, body = the message) that TTRequestData wraps once more;
 * a push travels inside UU_Push_Proto, where the message sits in the field named after its type.
 */
class CmdWrapper(val messageClass: Class<out MessageNano>, private val cmd: Int, val protocolType: Int) {

    fun getCmd(): Int = cmd

    fun createRequest(cmd: Int): UuCommon.UU_Package = UuCommon.UU_Package().apply {
        packetType = cmd
        protocolType = this@CmdWrapper.protocolType
    }

    fun setRequestBody(request: UuCommon.UU_Package, message: MessageNano) {
        request.body = MessageNano.toByteArray(message)
    }

    /**
     * The message out of a parsed header: the inner package's body, or the push field of this
     * type. Null when the header does not carry it.
     */
    fun extractBody(header: MessageNano): MessageNano? = when (header) {
        is UuCommon.UU_Package -> MessageNano.mergeFrom(messageClass.newInstance(), header.body)
        is UuPush.UU_Push_Proto -> UuPush.UU_Push_Proto::class.java
            .getMethod("get" + messageClass.simpleName.removePrefix("UU_")).invoke(header) as MessageNano?
        else -> null
    }

    fun getBaseReq(message: Any): UuCommon.UU_BaseReq? = read(message, "baseReq") as UuCommon.UU_BaseReq?

    fun setBaseReq(message: Any, baseReq: UuCommon.UU_BaseReq) = write(message, "baseReq", baseReq)

    /**
     * A response without its baseRsp gets a new one, so the caller can always fill it in.
     */
    fun getBaseRsp(message: Any): UuCommon.UU_BaseRsp =
        read(message, "baseRsp") as UuCommon.UU_BaseRsp? ?: UuCommon.UU_BaseRsp().also { setBaseRsp(message, it) }

    fun setBaseRsp(message: Any, baseRsp: UuCommon.UU_BaseRsp) = write(message, "baseRsp", baseRsp)

    // The messages keep these fields either behind a getter and setter or as a public field.
    private fun read(message: Any, name: String): Any? {
        val getter = message.javaClass.methods.firstOrNull { it.name == "get" + name.capitalize() && it.parameterTypes.isEmpty() }
        return getter?.invoke(message) ?: message.javaClass.fields.firstOrNull { it.name == name }?.get(message)
    }

    private fun write(message: Any, name: String, value: Any) {
        val setter = message.javaClass.methods.firstOrNull { it.name == "set" + name.capitalize() && it.parameterTypes.size == 1 }
        if (setter != null) {
            setter.invoke(message, value)
        } else {
            message.javaClass.getField(name).set(message, value)
        }
    }
}
