package com.rennonix.happy.hcservice.request

import com.google.protobuf.nano.MessageNano
import com.rennonix.UU.model.proto.nano.*
import com.rennonix.team.model.proto.nano.UuChannel
import com.rennonix.team.model.proto.nano.UuPacketType
import com.rennonix.youyou.model.proto.nano.UuCommon
import java.lang.reflect.Modifier

/**
 * Maps every protocol message type to its command number, named CMD_ + the type's name in
 * UuPacketType (UU_SendGiftReq -> CMD_UU_SendGiftReq), and back. A request's response is the type
 * registered at the request's command + 1.
 */
object ProtoRegistry {

    /**
     * Header type of pushes, the same number as the frame's head cmd for pushes.
     */
    const val PUSH_PROTOCOL_TYPE = 2000

    /**
     * Header type of a module whose number is not listed in [protocolTypes].
     */
    const val DEFAULT_PROTOCOL_TYPE = 1000

    /**
     * Header types of the modules that the web white list names.
     */
    private val protocolTypes: Map<Class<*>, Int> = mapOf(
        UuCurrency::class.java to 1002,
        UuAccount::class.java to 1004,
        UuRegister::class.java to 1005,
        UuGuild::class.java to 1016,
        UuPush::class.java to PUSH_PROTOCOL_TYPE
    )

    private val protoFiles: List<Class<*>> = listOf(
        UuAccount::class.java, UuAccountExtra::class.java, UuActivity::class.java, UuAnchorGuard::class.java,
        UuBattle::class.java, UuBbs::class.java, UuCurrency::class.java, UuExploreUniverse::class.java,
        UuFightDragon::class.java, UuGame::class.java, UuGift::class.java, UuGroup::class.java,
        UuGuild::class.java, UuIm::class.java, UuInterest::class.java, UuItem::class.java,
        UuMagicGift::class.java, UuMcactivity::class.java, UuMic::class.java, UuNoble::class.java,
        UuPiaGame::class.java, UuPush::class.java, UuRandomLover::class.java, UuRank::class.java,
        UuRegister::class.java, UuRelationStar::class.java, UuSignIn::class.java, UuSkillCard::class.java,
        UuStat::class.java, UuStatonline::class.java, UuSweetDate::class.java, UuTask::class.java,
        UuTeamwar::class.java, UuTraffic::class.java, UuVoiceCard::class.java, UuChannel::class.java,
        UuCommon::class.java, UuNotice::class.java
    )

    private val byCmd = HashMap<Int, CmdWrapper>()
    private val byClass = HashMap<Class<*>, CmdWrapper>()

    init {
        val commands = HashMap<String, Int>()
        for (field in UuPacketType::class.java.fields) {
            if (Modifier.isStatic(field.modifiers) && field.name.startsWith("CMD_")) {
                commands[field.name.removePrefix("CMD_")] = field.getInt(null)
            }
        }
        for (file in protoFiles) {
            val protocolType = protocolTypes[file] ?: DEFAULT_PROTOCOL_TYPE
            for (type in file.declaredClasses) {
                val cmd = commands[type.simpleName] ?: continue
                if (!MessageNano::class.java.isAssignableFrom(type)) continue
                @Suppress("UNCHECKED_CAST")
                val wrapper = CmdWrapper(type as Class<out MessageNano>, cmd, protocolType)
                byCmd[cmd] = wrapper
                byClass[type] = wrapper
            }
        }
    }

    /**
     * Throws for a command that no message type carries.
     */
    fun getWrapper(cmd: Int): CmdWrapper =
        byCmd[cmd] ?: throw IllegalArgumentException("no message for cmd $cmd")

    fun getWrapper(messageClass: Class<*>): CmdWrapper =
        byClass[messageClass] ?: throw IllegalArgumentException("no cmd for ${messageClass.name}")

    fun getHeaderWrapper(protocolType: Int): HeaderWrapper =
        if (protocolType == PUSH_PROTOCOL_TYPE) HeaderWrapper.Push(protocolType) else HeaderWrapper.Package(protocolType)

    /**
     * Reads the header that a frame's UU_Package body holds and the command it names.
     */
    sealed class HeaderWrapper(private val protocolType: Int) {
        fun getHeaderCmd(): Int = protocolType

        abstract fun parse(body: ByteArray?): MessageNano?

        abstract fun getCmd(header: MessageNano): Int

        class Package(protocolType: Int) : HeaderWrapper(protocolType) {
            override fun parse(body: ByteArray?): MessageNano? = body?.let { UuCommon.UU_Package.parseFrom(it) }

            override fun getCmd(header: MessageNano): Int = (header as UuCommon.UU_Package).packetType
        }

        class Push(protocolType: Int) : HeaderWrapper(protocolType) {
            override fun parse(body: ByteArray?): MessageNano? = body?.let { UuPush.UU_Push_Proto.parseFrom(it) }

            override fun getCmd(header: MessageNano): Int = (header as UuPush.UU_Push_Proto).packetType
        }
    }
}
