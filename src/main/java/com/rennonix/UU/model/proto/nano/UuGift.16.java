package com.rennonix.UU.model.proto.nano;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

/**
 * Holds the gift-related protobuf nano message classes, nested so they share this one namespace.
 */
public interface UuGift {

    /**
     * Gift packet envelope: a packet type plus the gift-related request or response messages,
     * serialized by field number.
     */
    final class UU_Gift_Proto extends ExtendableMessageNano<UU_Gift_Proto> {
        /**
         * Each sub-message below is optional. A null field is absent on the wire and contributes
         * nothing to writeTo or computeSerializedSize. Every non-null one is encoded, so setting
         * several at once puts all of them in the packet.
         */
        private UU_BatchGetGiftInfoReq batchGetGiftInfoReq;
        private UU_BatchGetGiftInfoRsp batchGetGiftInfoRsp;
        private UU_BatchGetGiftThemeInfoReq batchGetGiftThemeInfoReq;
        private UU_BatchGetGiftThemeInfoRsp batchGetGiftThemeInfoRsp;
        private UU_GetFireworkLauncherListReq getFireworkLauncherListReq;
        private UU_GetFireworkLauncherListRsp getFireworkLauncherListRsp;
        private UU_GetFireworkMetaDataReq getFireworkMetaDataReq;
        private UU_GetFireworkMetaDataRsp getFireworkMetaDataRsp;
        private UU_GetFlowBannerMetaInfoReq getFlowBannerMetaInfoReq;
        private UU_GetFlowBannerMetaInfoRsp getFlowBannerMetaInfoRsp;
        private UU_GetGiftMetaDataReq getGiftMetaDataReq;
        private UU_GetGiftMetaDataRsp getGiftMetaDataRsp;
        private UU_GetGiftThemeMetaDataReq getGiftThemeMetaDataReq;
        private UU_GetGiftThemeMetaDataRsp getGiftThemeMetaDataRsp;
        private UU_GetGiftWallDataReq getGiftWallDataReq;
        private UU_GetGiftWallDataRsp getGiftWallDataRsp;
        private UU_GetLuckyGiftSwitchReq getLuckyGiftSwitchReq;
        private UU_GetLuckyGiftSwitchRsp getLuckyGiftSwitchRsp;
        private UU_GetUserGiftThemeInfoReq getUserGiftThemeInfoReq;
        private UU_GetUserGiftThemeInfoRsp getUserGiftThemeInfoRsp;
        private UU_MultipleSendGiftReq multipleSendGiftReq;
        private UU_MultipleSendGiftRsp multipleSendGiftRsp;
        private UU_MultipleSendLuckyGiftReq multipleSendLuckyGiftReq;
        private UU_MultipleSendLuckyGiftRsp multipleSendLuckyGiftRsp;
        /**
         * A packetType of 0 is never written, so a receiver reading this packet sees the default
         * 0, the same as an unset value.
         */
        public int packetType;
        private UU_SendGiftReq sendGiftReq;
        private UU_SendGiftRsp sendGiftRsp;
        private UU_SendGiftWxPayReq sendGiftWxPayReq;
        private UU_SendGiftWxPayRsp sendGiftWxPayRsp;
        private UU_SendLuckyGiftReq sendLuckyGiftReq;
        private UU_SendLuckyGiftRsp sendLuckyGiftRsp;

        /**
         * Field numbers here are the wire contract: 1 for packetType and 101–130 for the
         * sub-messages, each request on an odd number and its response on the next even one.
         * Renumbering or reusing a number breaks decoding by peers built against the current
         * numbering.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano nano) throws IOException {
            // Each field is read once into a local, so the value that is tested is the same one
            // that is written.
            int packetType = this.packetType;
            if (packetType != 0) {
                // Fields go out in ascending field-number order, 1 and then 101 through 130. Keep
                // new fields in that order so the byte output stays in canonical order.
                nano.O000000o(1, packetType);
            }
            // Request and response for one call sit in adjacent numbers, here 101 and 102. Add new
            // pairs after 130 rather than between existing numbers.
            UU_GetGiftMetaDataReq getGiftMetaDataReq = this.getGiftMetaDataReq;
            if (getGiftMetaDataReq != null) {
                nano.O00000Oo(101, getGiftMetaDataReq);
            }
            UU_GetGiftMetaDataRsp getGiftMetaDataRsp = this.getGiftMetaDataRsp;
            if (getGiftMetaDataRsp != null) {
                nano.O00000Oo(102, getGiftMetaDataRsp);
            }
            UU_BatchGetGiftInfoReq batchGetGiftInfoReq = this.batchGetGiftInfoReq;
            if (batchGetGiftInfoReq != null) {
                nano.O00000Oo(103, batchGetGiftInfoReq);
            }
            UU_BatchGetGiftInfoRsp batchGetGiftInfoRsp = this.batchGetGiftInfoRsp;
            if (batchGetGiftInfoRsp != null) {
                nano.O00000Oo(104, batchGetGiftInfoRsp);
            }
            UU_SendGiftReq sendGiftReq = this.sendGiftReq;
            if (sendGiftReq != null) {
                nano.O00000Oo(105, sendGiftReq);
            }
            UU_SendGiftRsp sendGiftRsp = this.sendGiftRsp;
            if (sendGiftRsp != null) {
                nano.O00000Oo(106, sendGiftRsp);
            }
            UU_SendGiftWxPayReq sendGiftWxPayReq = this.sendGiftWxPayReq;
            if (sendGiftWxPayReq != null) {
                nano.O00000Oo(107, sendGiftWxPayReq);
            }
            UU_SendGiftWxPayRsp sendGiftWxPayRsp = this.sendGiftWxPayRsp;
            if (sendGiftWxPayRsp != null) {
                nano.O00000Oo(108, sendGiftWxPayRsp);
            }
            UU_GetFlowBannerMetaInfoReq getFlowBannerMetaInfoReq = this.getFlowBannerMetaInfoReq;
            if (getFlowBannerMetaInfoReq != null) {
                nano.O00000Oo(109, getFlowBannerMetaInfoReq);
            }
            UU_GetFlowBannerMetaInfoRsp getFlowBannerMetaInfoRsp = this.getFlowBannerMetaInfoRsp;
            if (getFlowBannerMetaInfoRsp != null) {
                nano.O00000Oo(110, getFlowBannerMetaInfoRsp);
            }
            UU_GetGiftWallDataReq getGiftWallDataReq = this.getGiftWallDataReq;
            if (getGiftWallDataReq != null) {
                nano.O00000Oo(111, getGiftWallDataReq);
            }
            UU_GetGiftWallDataRsp getGiftWallDataRsp = this.getGiftWallDataRsp;
            if (getGiftWallDataRsp != null) {
                nano.O00000Oo(112, getGiftWallDataRsp);
            }
            UU_MultipleSendGiftReq multipleSendGiftReq = this.multipleSendGiftReq;
            if (multipleSendGiftReq != null) {
                nano.O00000Oo(113, multipleSendGiftReq);
            }
            UU_MultipleSendGiftRsp multipleSendGiftRsp = this.multipleSendGiftRsp;
            if (multipleSendGiftRsp != null) {
                nano.O00000Oo(114, multipleSendGiftRsp);
            }
            UU_GetFireworkLauncherListReq getFireworkLauncherListReq = this.getFireworkLauncherListReq;
            if (getFireworkLauncherListReq != null) {
                nano.O00000Oo(115, getFireworkLauncherListReq);
            }
            UU_GetFireworkLauncherListRsp getFireworkLauncherListRsp = this.getFireworkLauncherListRsp;
            if (getFireworkLauncherListRsp != null) {
                nano.O00000Oo(116, getFireworkLauncherListRsp);
            }
            UU_GetFireworkMetaDataReq getFireworkMetaDataReq = this.getFireworkMetaDataReq;
            if (getFireworkMetaDataReq != null) {
                nano.O00000Oo(117, getFireworkMetaDataReq);
            }
            UU_GetFireworkMetaDataRsp getFireworkMetaDataRsp = this.getFireworkMetaDataRsp;
            if (getFireworkMetaDataRsp != null) {
                nano.O00000Oo(118, getFireworkMetaDataRsp);
            }
            UU_BatchGetGiftThemeInfoReq batchGetGiftThemeInfoReq = this.batchGetGiftThemeInfoReq;
            if (batchGetGiftThemeInfoReq != null) {
                nano.O00000Oo(119, batchGetGiftThemeInfoReq);
            }
            UU_BatchGetGiftThemeInfoRsp batchGetGiftThemeInfoRsp = this.batchGetGiftThemeInfoRsp;
            if (batchGetGiftThemeInfoRsp != null) {
                nano.O00000Oo(120, batchGetGiftThemeInfoRsp);
            }
            UU_GetGiftThemeMetaDataReq getGiftThemeMetaDataReq = this.getGiftThemeMetaDataReq;
            if (getGiftThemeMetaDataReq != null) {
                nano.O00000Oo(121, getGiftThemeMetaDataReq);
            }
            UU_GetGiftThemeMetaDataRsp getGiftThemeMetaDataRsp = this.getGiftThemeMetaDataRsp;
            if (getGiftThemeMetaDataRsp != null) {
                nano.O00000Oo(122, getGiftThemeMetaDataRsp);
            }
            UU_GetUserGiftThemeInfoReq getUserGiftThemeInfoReq = this.getUserGiftThemeInfoReq;
            if (getUserGiftThemeInfoReq != null) {
                nano.O00000Oo(123, getUserGiftThemeInfoReq);
            }
            UU_GetUserGiftThemeInfoRsp getUserGiftThemeInfoRsp = this.getUserGiftThemeInfoRsp;
            if (getUserGiftThemeInfoRsp != null) {
                nano.O00000Oo(124, getUserGiftThemeInfoRsp);
            }
            UU_SendLuckyGiftReq sendLuckyGiftReq = this.sendLuckyGiftReq;
            if (sendLuckyGiftReq != null) {
                nano.O00000Oo(125, sendLuckyGiftReq);
            }
            UU_SendLuckyGiftRsp sendLuckyGiftRsp = this.sendLuckyGiftRsp;
            if (sendLuckyGiftRsp != null) {
                nano.O00000Oo(126, sendLuckyGiftRsp);
            }
            UU_MultipleSendLuckyGiftReq multipleSendLuckyGiftReq = this.multipleSendLuckyGiftReq;
            if (multipleSendLuckyGiftReq != null) {
                nano.O00000Oo(127, multipleSendLuckyGiftReq);
            }
            UU_MultipleSendLuckyGiftRsp multipleSendLuckyGiftRsp = this.multipleSendLuckyGiftRsp;
            if (multipleSendLuckyGiftRsp != null) {
                nano.O00000Oo(128, multipleSendLuckyGiftRsp);
            }
            UU_GetLuckyGiftSwitchReq getLuckyGiftSwitchReq = this.getLuckyGiftSwitchReq;
            if (getLuckyGiftSwitchReq != null) {
                nano.O00000Oo(129, getLuckyGiftSwitchReq);
            }
            UU_GetLuckyGiftSwitchRsp getLuckyGiftSwitchRsp = this.getLuckyGiftSwitchRsp;
            if (getLuckyGiftSwitchRsp != null) {
                nano.O00000Oo(130, getLuckyGiftSwitchRsp);
            }
            // The superclass writes the extension and unknown-field data it holds after the known
            // fields. Dropping this call would lose fields parsed from a newer peer when the
            // message is re-sent.
            super.writeTo(nano);
        }

        /**
         * This must mirror writeTo field for field, with the same field numbers and the same zero
         * and null checks. The library sizes the output from this result, so any mismatch makes
         * the written bytes disagree with the computed length.
         */
        @Override
        protected int computeSerializedSize() {
            // Starts from the superclass size so the extension and unknown-field bytes written by
            // super.writeTo are counted.
            int computeSerializedSize = super.computeSerializedSize();
            int packetType = this.packetType;
            // Skipped on 0 exactly as in writeTo. Counting it here but not writing it would
            // overstate the size. Under protobuf's tag encoding (field << 3 | wire type), field 1
            // needs only a one-byte tag.
            if (packetType != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.O0000O0o(1, packetType);
            }
            UU_GetGiftMetaDataReq getGiftMetaDataReq = this.getGiftMetaDataReq;
            if (getGiftMetaDataReq != null) {
                // Each sub-message adds its tag, its length prefix and its own serialized size.
                // Fields 101–130 need two-byte tags: 101 << 3 | 2 = 810, which is above the
                // one-byte limit of 127.
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(101, getGiftMetaDataReq);
            }
            UU_GetGiftMetaDataRsp getGiftMetaDataRsp = this.getGiftMetaDataRsp;
            if (getGiftMetaDataRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(102, getGiftMetaDataRsp);
            }
            UU_BatchGetGiftInfoReq batchGetGiftInfoReq = this.batchGetGiftInfoReq;
            if (batchGetGiftInfoReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(103, batchGetGiftInfoReq);
            }
            UU_BatchGetGiftInfoRsp batchGetGiftInfoRsp = this.batchGetGiftInfoRsp;
            if (batchGetGiftInfoRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(104, batchGetGiftInfoRsp);
            }
            UU_SendGiftReq sendGiftReq = this.sendGiftReq;
            if (sendGiftReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(105, sendGiftReq);
            }
            UU_SendGiftRsp sendGiftRsp = this.sendGiftRsp;
            if (sendGiftRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(106, sendGiftRsp);
            }
            UU_SendGiftWxPayReq sendGiftWxPayReq = this.sendGiftWxPayReq;
            if (sendGiftWxPayReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(107, sendGiftWxPayReq);
            }
            UU_SendGiftWxPayRsp sendGiftWxPayRsp = this.sendGiftWxPayRsp;
            if (sendGiftWxPayRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(108, sendGiftWxPayRsp);
            }
            UU_GetFlowBannerMetaInfoReq getFlowBannerMetaInfoReq = this.getFlowBannerMetaInfoReq;
            if (getFlowBannerMetaInfoReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(109, getFlowBannerMetaInfoReq);
            }
            UU_GetFlowBannerMetaInfoRsp getFlowBannerMetaInfoRsp = this.getFlowBannerMetaInfoRsp;
            if (getFlowBannerMetaInfoRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(110, getFlowBannerMetaInfoRsp);
            }
            UU_GetGiftWallDataReq getGiftWallDataReq = this.getGiftWallDataReq;
            if (getGiftWallDataReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(111, getGiftWallDataReq);
            }
            UU_GetGiftWallDataRsp getGiftWallDataRsp = this.getGiftWallDataRsp;
            if (getGiftWallDataRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(112, getGiftWallDataRsp);
            }
            UU_MultipleSendGiftReq multipleSendGiftReq = this.multipleSendGiftReq;
            if (multipleSendGiftReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(113, multipleSendGiftReq);
            }
            UU_MultipleSendGiftRsp multipleSendGiftRsp = this.multipleSendGiftRsp;
            if (multipleSendGiftRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(114, multipleSendGiftRsp);
            }
            UU_GetFireworkLauncherListReq getFireworkLauncherListReq = this.getFireworkLauncherListReq;
            if (getFireworkLauncherListReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(115, getFireworkLauncherListReq);
            }
            UU_GetFireworkLauncherListRsp getFireworkLauncherListRsp = this.getFireworkLauncherListRsp;
            if (getFireworkLauncherListRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(116, getFireworkLauncherListRsp);
            }
            UU_GetFireworkMetaDataReq getFireworkMetaDataReq = this.getFireworkMetaDataReq;
            if (getFireworkMetaDataReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(117, getFireworkMetaDataReq);
            }
            UU_GetFireworkMetaDataRsp getFireworkMetaDataRsp = this.getFireworkMetaDataRsp;
            if (getFireworkMetaDataRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(118, getFireworkMetaDataRsp);
            }
            UU_BatchGetGiftThemeInfoReq batchGetGiftThemeInfoReq = this.batchGetGiftThemeInfoReq;
            if (batchGetGiftThemeInfoReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(119, batchGetGiftThemeInfoReq);
            }
            UU_BatchGetGiftThemeInfoRsp batchGetGiftThemeInfoRsp = this.batchGetGiftThemeInfoRsp;
            if (batchGetGiftThemeInfoRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(120, batchGetGiftThemeInfoRsp);
            }
            UU_GetGiftThemeMetaDataReq getGiftThemeMetaDataReq = this.getGiftThemeMetaDataReq;
            if (getGiftThemeMetaDataReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(121, getGiftThemeMetaDataReq);
            }
            UU_GetGiftThemeMetaDataRsp getGiftThemeMetaDataRsp = this.getGiftThemeMetaDataRsp;
            if (getGiftThemeMetaDataRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(122, getGiftThemeMetaDataRsp);
            }
            UU_GetUserGiftThemeInfoReq getUserGiftThemeInfoReq = this.getUserGiftThemeInfoReq;
            if (getUserGiftThemeInfoReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(123, getUserGiftThemeInfoReq);
            }
            UU_GetUserGiftThemeInfoRsp getUserGiftThemeInfoRsp = this.getUserGiftThemeInfoRsp;
            if (getUserGiftThemeInfoRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(124, getUserGiftThemeInfoRsp);
            }
            UU_SendLuckyGiftReq sendLuckyGiftReq = this.sendLuckyGiftReq;
            if (sendLuckyGiftReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(125, sendLuckyGiftReq);
            }
            UU_SendLuckyGiftRsp sendLuckyGiftRsp = this.sendLuckyGiftRsp;
            if (sendLuckyGiftRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(126, sendLuckyGiftRsp);
            }
            UU_MultipleSendLuckyGiftReq multipleSendLuckyGiftReq = this.multipleSendLuckyGiftReq;
            if (multipleSendLuckyGiftReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(127, multipleSendLuckyGiftReq);
            }
            UU_MultipleSendLuckyGiftRsp multipleSendLuckyGiftRsp = this.multipleSendLuckyGiftRsp;
            if (multipleSendLuckyGiftRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(128, multipleSendLuckyGiftRsp);
            }
            UU_GetLuckyGiftSwitchReq getLuckyGiftSwitchReq = this.getLuckyGiftSwitchReq;
            if (getLuckyGiftSwitchReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.O00000o(129, getLuckyGiftSwitchReq);
            }
            UU_GetLuckyGiftSwitchRsp getLuckyGiftSwitchRsp = this.getLuckyGiftSwitchRsp;
            // Field 130 is folded into the return expression. It still follows the same rule as
            // the others: it adds nothing when null.
            return getLuckyGiftSwitchRsp != null ? computeSerializedSize + CodedOutputByteBufferNano.O00000o(130, getLuckyGiftSwitchRsp) : computeSerializedSize;
        }
    }
}
