package com.rennonix.UU.model.proto.nano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * Outer holder for the gift protocol's nano message classes; only the envelope message is defined
 * here.
 */
public interface UuGift {

    /**
     * Envelope message with a packetType and one nested message field per request and response.
     * Nothing here stops several nested fields from being set at once. Requests use the odd field
     * numbers from 101 to 129, and each response uses the next even number (102 to 130).
     */
    public final class UU_Gift_Proto extends ExtendableMessageNano<UU_Gift_Proto> {
        /**
         * Field 1. It stays 0 when the field is absent from the input, so 0 cannot be told apart
         * from "not sent".
         */
        public int packetType = 0;
        /**
         * A nested field left null means its tag never appeared in any merged input. Each field is
         * created lazily by mergeFrom.
         */
        private UU_GetGiftMetaDataReq getGiftMetaDataReq = null;
        private UU_GetGiftMetaDataRsp getGiftMetaDataRsp = null;
        private UU_BatchGetGiftInfoReq batchGetGiftInfoReq = null;
        private UU_BatchGetGiftInfoRsp batchGetGiftInfoRsp = null;
        private UU_SendGiftReq sendGiftReq = null;
        private UU_SendGiftRsp sendGiftRsp = null;
        private UU_SendGiftWxPayReq sendGiftWxPayReq = null;
        private UU_SendGiftWxPayRsp sendGiftWxPayRsp = null;
        private UU_GetFlowBannerMetaInfoReq getFlowBannerMetaInfoReq = null;
        private UU_GetFlowBannerMetaInfoRsp getFlowBannerMetaInfoRsp = null;
        private UU_GetGiftWallDataReq getGiftWallDataReq = null;
        private UU_GetGiftWallDataRsp getGiftWallDataRsp = null;
        private UU_MultipleSendGiftReq multipleSendGiftReq = null;
        private UU_MultipleSendGiftRsp multipleSendGiftRsp = null;
        private UU_GetFireworkLauncherListReq getFireworkLauncherListReq = null;
        private UU_GetFireworkLauncherListRsp getFireworkLauncherListRsp = null;
        private UU_GetFireworkMetaDataReq getFireworkMetaDataReq = null;
        private UU_GetFireworkMetaDataRsp getFireworkMetaDataRsp = null;
        private UU_BatchGetGiftThemeInfoReq batchGetGiftThemeInfoReq = null;
        private UU_BatchGetGiftThemeInfoRsp batchGetGiftThemeInfoRsp = null;
        private UU_GetGiftThemeMetaDataReq getGiftThemeMetaDataReq = null;
        private UU_GetGiftThemeMetaDataRsp getGiftThemeMetaDataRsp = null;
        private UU_GetUserGiftThemeInfoReq getUserGiftThemeInfoReq = null;
        private UU_GetUserGiftThemeInfoRsp getUserGiftThemeInfoRsp = null;
        private UU_SendLuckyGiftReq sendLuckyGiftReq = null;
        private UU_SendLuckyGiftRsp sendLuckyGiftRsp = null;
        private UU_MultipleSendLuckyGiftReq multipleSendLuckyGiftReq = null;
        private UU_MultipleSendLuckyGiftRsp multipleSendLuckyGiftRsp = null;
        private UU_GetLuckyGiftSwitchReq getLuckyGiftSwitchReq = null;
        private UU_GetLuckyGiftSwitchRsp getLuckyGiftSwitchRsp = null;

        /**
         * Reads tags until the message ends, merging into this instance. Fields already set before
         * the call are kept unless the input overwrites them.
         */
        @Override
        public UU_Gift_Proto mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Loops one tag at a time. The only exits are the two returns below, or an IOException
            // thrown by the input.
            while (true) {
                // Every case value is a protobuf tag, computed as field number * 8 + wire type.
                int i = input.O000000o();
                switch (i) {
                    // Tag 0 never encodes a real field, so it ends the message.
                    case 0:
                        return this;
                    // 8 is field 1 with wire type 0 (varint). If the field repeats, the later
                    // value overwrites the earlier one.
                    case 8:
                        packetType = input.O0000O0o();
                        continue;
                    // 810 = 101 * 8 + 2, which is field 101 with wire type 2 (length-delimited).
                    // Each later case adds 8, so the field number goes up by one.
                    case 810:
                        // The instance is created only on first sight. A repeated occurrence of
                        // the tag then merges into the same object instead of replacing it, as
                        // protobuf requires for embedded messages.
                        if (getGiftMetaDataReq == null) {
                            getGiftMetaDataReq = new UU_GetGiftMetaDataReq();
                        }
                        // Reads a length-prefixed sub-message into the existing object. Any parse
                        // error inside it propagates out of this method.
                        input.readMessage(getGiftMetaDataReq);
                        continue;
                    case 818:
                        if (getGiftMetaDataRsp == null) {
                            getGiftMetaDataRsp = new UU_GetGiftMetaDataRsp();
                        }
                        input.readMessage(getGiftMetaDataRsp);
                        continue;
                    case 826:
                        if (batchGetGiftInfoReq == null) {
                            batchGetGiftInfoReq = new UU_BatchGetGiftInfoReq();
                        }
                        input.readMessage(batchGetGiftInfoReq);
                        continue;
                    case 834:
                        if (batchGetGiftInfoRsp == null) {
                            batchGetGiftInfoRsp = new UU_BatchGetGiftInfoRsp();
                        }
                        input.readMessage(batchGetGiftInfoRsp);
                        continue;
                    case 842:
                        if (sendGiftReq == null) {
                            sendGiftReq = new UU_SendGiftReq();
                        }
                        input.readMessage(sendGiftReq);
                        continue;
                    case 850:
                        if (sendGiftRsp == null) {
                            sendGiftRsp = new UU_SendGiftRsp();
                        }
                        input.readMessage(sendGiftRsp);
                        continue;
                    case 858:
                        if (sendGiftWxPayReq == null) {
                            sendGiftWxPayReq = new UU_SendGiftWxPayReq();
                        }
                        input.readMessage(sendGiftWxPayReq);
                        continue;
                    case 866:
                        if (sendGiftWxPayRsp == null) {
                            sendGiftWxPayRsp = new UU_SendGiftWxPayRsp();
                        }
                        input.readMessage(sendGiftWxPayRsp);
                        continue;
                    case 874:
                        if (getFlowBannerMetaInfoReq == null) {
                            getFlowBannerMetaInfoReq = new UU_GetFlowBannerMetaInfoReq();
                        }
                        input.readMessage(getFlowBannerMetaInfoReq);
                        continue;
                    case 882:
                        if (getFlowBannerMetaInfoRsp == null) {
                            getFlowBannerMetaInfoRsp = new UU_GetFlowBannerMetaInfoRsp();
                        }
                        input.readMessage(getFlowBannerMetaInfoRsp);
                        continue;
                    case 890:
                        if (getGiftWallDataReq == null) {
                            getGiftWallDataReq = new UU_GetGiftWallDataReq();
                        }
                        input.readMessage(getGiftWallDataReq);
                        continue;
                    case 898:
                        if (getGiftWallDataRsp == null) {
                            getGiftWallDataRsp = new UU_GetGiftWallDataRsp();
                        }
                        input.readMessage(getGiftWallDataRsp);
                        continue;
                    case 906:
                        if (multipleSendGiftReq == null) {
                            multipleSendGiftReq = new UU_MultipleSendGiftReq();
                        }
                        input.readMessage(multipleSendGiftReq);
                        continue;
                    case 914:
                        if (multipleSendGiftRsp == null) {
                            multipleSendGiftRsp = new UU_MultipleSendGiftRsp();
                        }
                        input.readMessage(multipleSendGiftRsp);
                        continue;
                    case 922:
                        if (getFireworkLauncherListReq == null) {
                            getFireworkLauncherListReq = new UU_GetFireworkLauncherListReq();
                        }
                        input.readMessage(getFireworkLauncherListReq);
                        continue;
                    case 930:
                        if (getFireworkLauncherListRsp == null) {
                            getFireworkLauncherListRsp = new UU_GetFireworkLauncherListRsp();
                        }
                        input.readMessage(getFireworkLauncherListRsp);
                        continue;
                    case 938:
                        if (getFireworkMetaDataReq == null) {
                            getFireworkMetaDataReq = new UU_GetFireworkMetaDataReq();
                        }
                        input.readMessage(getFireworkMetaDataReq);
                        continue;
                    case 946:
                        if (getFireworkMetaDataRsp == null) {
                            getFireworkMetaDataRsp = new UU_GetFireworkMetaDataRsp();
                        }
                        input.readMessage(getFireworkMetaDataRsp);
                        continue;
                    case 954:
                        if (batchGetGiftThemeInfoReq == null) {
                            batchGetGiftThemeInfoReq = new UU_BatchGetGiftThemeInfoReq();
                        }
                        input.readMessage(batchGetGiftThemeInfoReq);
                        continue;
                    case 962:
                        if (batchGetGiftThemeInfoRsp == null) {
                            batchGetGiftThemeInfoRsp = new UU_BatchGetGiftThemeInfoRsp();
                        }
                        input.readMessage(batchGetGiftThemeInfoRsp);
                        continue;
                    case 970:
                        if (getGiftThemeMetaDataReq == null) {
                            getGiftThemeMetaDataReq = new UU_GetGiftThemeMetaDataReq();
                        }
                        input.readMessage(getGiftThemeMetaDataReq);
                        continue;
                    case 978:
                        if (getGiftThemeMetaDataRsp == null) {
                            getGiftThemeMetaDataRsp = new UU_GetGiftThemeMetaDataRsp();
                        }
                        input.readMessage(getGiftThemeMetaDataRsp);
                        continue;
                    case 986:
                        if (getUserGiftThemeInfoReq == null) {
                            getUserGiftThemeInfoReq = new UU_GetUserGiftThemeInfoReq();
                        }
                        input.readMessage(getUserGiftThemeInfoReq);
                        continue;
                    case 994:
                        if (getUserGiftThemeInfoRsp == null) {
                            getUserGiftThemeInfoRsp = new UU_GetUserGiftThemeInfoRsp();
                        }
                        input.readMessage(getUserGiftThemeInfoRsp);
                        continue;
                    case 1002:
                        if (sendLuckyGiftReq == null) {
                            sendLuckyGiftReq = new UU_SendLuckyGiftReq();
                        }
                        input.readMessage(sendLuckyGiftReq);
                        continue;
                    case 1010:
                        if (sendLuckyGiftRsp == null) {
                            sendLuckyGiftRsp = new UU_SendLuckyGiftRsp();
                        }
                        input.readMessage(sendLuckyGiftRsp);
                        continue;
                    case 1018:
                        if (multipleSendLuckyGiftReq == null) {
                            multipleSendLuckyGiftReq = new UU_MultipleSendLuckyGiftReq();
                        }
                        input.readMessage(multipleSendLuckyGiftReq);
                        continue;
                    case 1026:
                        if (multipleSendLuckyGiftRsp == null) {
                            multipleSendLuckyGiftRsp = new UU_MultipleSendLuckyGiftRsp();
                        }
                        input.readMessage(multipleSendLuckyGiftRsp);
                        continue;
                    case 1034:
                        if (getLuckyGiftSwitchReq == null) {
                            getLuckyGiftSwitchReq = new UU_GetLuckyGiftSwitchReq();
                        }
                        input.readMessage(getLuckyGiftSwitchReq);
                        continue;
                    // 1042 = 130 * 8 + 2, the highest field number this envelope knows.
                    case 1042:
                        if (getLuckyGiftSwitchRsp == null) {
                            getLuckyGiftSwitchRsp = new UU_GetLuckyGiftSwitchRsp();
                        }
                        input.readMessage(getLuckyGiftSwitchRsp);
                        continue;
                    // Tags not listed above are handed to the base class so they are kept with the
                    // message rather than dropped.
                    default:
                        // A false result ends parsing at this tag and returns what has been read
                        // so far.
                        if (!storeUnknownField(input, i)) {
                            return this;
                        }
                }
            }
        }

        /**
         * Parses a complete byte array into a new envelope. Malformed bytes raise
         * InvalidProtocolBufferNanoException instead of returning a partial message.
         */
        public static UU_Gift_Proto parseFrom(byte[] bs) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_Gift_Proto(), bs);
        }

        /**
         * Parses from an existing stream into a new instance, so every field starts at its
         * default. Reading stops at tag 0 or at a tag the base class refuses to store.
         */
        public static UU_Gift_Proto parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_Gift_Proto().mergeFrom(input);
        }
    }

}
