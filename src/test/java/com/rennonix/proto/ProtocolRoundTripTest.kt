/*
 * Encodes nano protobuf messages with MessageNano.toByteArray and parses them back with each
 * generated parseFrom. The tests check that integer, string, boolean, nested and repeated fields
 * survive the round trip, and that an unknown field does too. The messages covered are a login
 * request, a channel user list response, a voice card request and response, and a channel lock
 * push.
 */
package com.rennonix.proto

import com.google.protobuf.nano.CodedOutputByteBufferNano
import com.google.protobuf.nano.MessageNano
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.UU.model.proto.nano.UuRegister
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.team.model.proto.nano.UuChannel
import com.rennonix.youyou.model.proto.nano.UuCommon
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ProtocolRoundTripTest {

    /**
     * This header is shared by the request messages; its values differ from one another, so a
     * mix-up between channelId and apiVer would fail the checks.
     */
    private fun baseReq() = UuCommon.UU_BaseReq().apply { apiVer = 30; channelId = 7; platform = 3 }

    @Test
    fun loginRequestKeepsEveryFieldKindAndAnUnknownField() {
        val req = UuRegister.UU_PhoneLoginNativeAppReq().apply {
            baseReq = baseReq()
            phoneNum = "13800000000"
            identifyCode = "1234"
            loginType = 2
            useVerifyCode = true
            pageStayInfoList = arrayOf(UuRegister.UU_PageInfo(), UuRegister.UU_PageInfo())
        }
        val known = MessageNano.toByteArray(req)
        // a field this side doesn't know (number 900, varint 5) travels on untouched
        val unknown = ByteArray(CodedOutputByteBufferNano.computeInt32Size(900, 5))
        CodedOutputByteBufferNano.newInstance(unknown).writeInt32(900, 5)
        // Two encodings joined together form a valid protobuf message; parseFrom has to keep field
        // 900 as an unknown field for the last check to pass.
        val parsed = UuRegister.UU_PhoneLoginNativeAppReq.parseFrom(known + unknown)

        assertEquals(7, parsed.baseReq.channelId)
        assertEquals(30, parsed.baseReq.apiVer)
        assertEquals("13800000000", parsed.phoneNum)
        assertEquals("1234", parsed.identifyCode)
        assertEquals(2, parsed.loginType)
        assertTrue(parsed.useVerifyCode)
        // The two default PageInfo entries still come back as two elements, since each one is
        // written as its own empty entry.
        assertEquals(2, parsed.pageStayInfoList.size)
        // Re-encoding must give the same bytes, with the known fields first and the unknown one
        // after them, which holds only if parseFrom kept its bytes.
        assertArrayEquals(known + unknown, MessageNano.toByteArray(parsed))
    }

    @Test
    fun channelUserListComesBackWithItsNestedUsers() {
        val rsp = UuChannel.UU_GetChannelUserInfoListRsp().apply {
            baseRsp = UuCommon.UU_BaseRsp().apply { ret = 0; rspMsg = "ok" }
            // Builds one ChannelUserInfo per id, with the nickname u followed by the id, so both
            // the list order and the nested userLite fields can be checked.
            userInfoList = arrayOf(1001, 1002).map { id ->
                UuCommon.UU_ChannelUserInfo().apply {
                    channelId = 7
                    userLite = UuCommon.UU_UserLiteInfo().apply { uid = id; nickName = "u$id" }
                }
            }.toTypedArray()
        }
        val parsed = UuChannel.UU_GetChannelUserInfoListRsp.parseFrom(MessageNano.toByteArray(rsp))
        assertEquals("ok", parsed.baseRsp.rspMsg)
        assertEquals(listOf(1001, 1002), parsed.userInfoList.map { it.userLite.uid })
        assertEquals(listOf("u1001", "u1002"), parsed.userInfoList.map { it.userLite.nickName })
    }

    @Test
    fun voiceCardPairAndAChannelPushRoundTrip() {
        val req = UuVoiceCard.UU_GetVoiceCardReq().apply { baseReq = baseReq(); targetUid = 42 }
        assertEquals(42, UuVoiceCard.UU_GetVoiceCardReq.parseFrom(MessageNano.toByteArray(req)).targetUid)

        val rsp = UuVoiceCard.UU_GetVoiceCardRsp().apply {
            // A nonzero ret and its message travel like any other field; parsing does not treat
            // ret 3 as an error.
            baseRsp = UuCommon.UU_BaseRsp().apply { ret = 3; rspMsg = "busy" }
            cardInfo = UuCommon.UU_VoiceInfo().apply { bgmUrl = "bgm.mp3"; bgmVolume = 60 }
        }
        val back = UuVoiceCard.UU_GetVoiceCardRsp.parseFrom(MessageNano.toByteArray(rsp))
        assertEquals(3, back.baseRsp.ret)
        assertEquals("bgm.mp3", back.cardInfo.bgmUrl)
        assertEquals(60, back.cardInfo.bgmVolume)

        val push = UuPush.UU_Push_Proto().apply {
            msgid = 99L
            // The push sets lockChannelInf with a nested baseInf, so the check reaches two levels
            // down.
            lockChannelInf = UuPush.UU_LockChannelInf().apply {
                baseInf = UuCommon.UU_BaseInf().apply { channelId = 7 }
                isLock = true
            }
        }
        val got = UuPush.UU_Push_Proto.parseFrom(MessageNano.toByteArray(push))
        assertEquals(99L, got.msgid)
        assertTrue(got.lockChannelInf.isLock)
        assertEquals(7, got.lockChannelInf.baseInf.channelId)
    }
}
