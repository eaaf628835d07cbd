package com.rennonix.UU.model.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.rennonix.youyou.model.proto.nano.UuCommon;

import java.io.IOException;

public interface UuGift {

    /**
     * Six scalar fields numbered 1 to 6. Each defaults to 0 or "" and is left off the wire while
     * at that default.
     */
    final class UU_FlowBannerMetaInfo extends ExtendableMessageNano<UU_FlowBannerMetaInfo> {
        private static volatile UU_FlowBannerMetaInfo[] _emptyArray;
        public int fbId;
        public String fbName = "";
        public String fbShowStyle = "";
        public int fbTextParamsNum;
        public int fbImgParamsNum;
        public int fbShowTimeMs;

        /**
         * Double-checked lazy initialisation. The volatile field lets unsynchronised readers see
         * the array once it is published, and every caller shares the same zero-length array.
         */
        public static UU_FlowBannerMetaInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_FlowBannerMetaInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_FlowBannerMetaInfo() {
            clear();
        }

        /**
         * Resets every field to its wire default and drops retained unknown fields, letting one
         * instance be reused for another parse.
         */
        public UU_FlowBannerMetaInfo clear() {
            this.fbId = 0;
            this.fbName = "";
            this.fbShowStyle = "";
            this.fbTextParamsNum = 0;
            this.fbImgParamsNum = 0;
            this.fbShowTimeMs = 0;
            this.unknownFieldData = null;
            // -1 marks the cached size as not yet computed, so the next size query recomputes it
            // after a clear.
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Zero and empty-string values are never written. A receiver reads an unset field as 0
            // or "", so for example fbShowTimeMs = 0 cannot be told apart from "not sent".
            if (this.fbId != 0) {
                output.O00000o0(1, this.fbId);
            }
            if (!this.fbName.equals("")) {
                output.writeString(2, this.fbName);
            }
            if (!this.fbShowStyle.equals("")) {
                output.writeString(3, this.fbShowStyle);
            }
            if (this.fbTextParamsNum != 0) {
                output.O00000o0(4, this.fbTextParamsNum);
            }
            if (this.fbImgParamsNum != 0) {
                output.O00000o0(5, this.fbImgParamsNum);
            }
            if (this.fbShowTimeMs != 0) {
                output.O00000o0(6, this.fbShowTimeMs);
            }
            // Unknown fields are written after the known ones, so re-serialising a parsed message
            // keeps data this class does not model.
            super.writeTo(output);
        }

        /**
         * Every condition here must match the one in writeTo. The result is taken as the exact
         * byte count that writeTo produces, so adding a field to one method but not the other
         * gives a wrong size.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.fbId != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(1, this.fbId);
            }
            if (!this.fbName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.fbName);
            }
            if (!this.fbShowStyle.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.fbShowStyle);
            }
            if (this.fbTextParamsNum != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(4, this.fbTextParamsNum);
            }
            if (this.fbImgParamsNum != 0) {
                size += CodedOutputByteBufferNano.O0000Oo0(5, this.fbImgParamsNum);
            }
            if (this.fbShowTimeMs != 0) {
                return size + CodedOutputByteBufferNano.O0000Oo0(6, this.fbShowTimeMs);
            }
            return size;
        }

        public UU_FlowBannerMetaInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                // A tag of 0 means the input is exhausted. Empty data therefore yields a message
                // with every field at its default.
                if (tag == 0) {
                    return this;
                }
                // Each tag is (field number << 3) | wire type. Tag 8 is field 1 as a varint
                // (1<<3|0), and 18 is field 2 length-delimited (2<<3|2). Any other tag goes to
                // storeUnknownField, including a known field number arriving with an unexpected
                // wire type.
                if (tag == 8) {
                    this.fbId = input.O0000o00();
                } else if (tag == 18) {
                    this.fbName = input.O0000OoO();
                } else if (tag == 26) {
                    this.fbShowStyle = input.O0000OoO();
                } else if (tag == 32) {
                    this.fbTextParamsNum = input.O0000o00();
                } else if (tag == 40) {
                    this.fbImgParamsNum = input.O0000o00();
                } else if (tag == 48) {
                    this.fbShowTimeMs = input.O0000o00();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * Malformed bytes raise InvalidProtocolBufferNanoException instead of returning a partly
         * filled message.
         */
        public static UU_FlowBannerMetaInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_FlowBannerMetaInfo(), data);
        }

        /**
         * Reads until tag 0 or until storeUnknownField returns false. The input must therefore
         * hold only this message's bytes, or trailing data is merged in as well.
         */
        public static UU_FlowBannerMetaInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_FlowBannerMetaInfo().mergeFrom(input);
        }
    }

    /**
     * Response carrying nested messages as fields 1 to 3 and totalPrice as field 4. The nested
     * fields are private, so reads go through getters that never return null.
     */
    final class UU_SendGiftWxPayRsp extends ExtendableMessageNano<UU_SendGiftWxPayRsp> {
        private static volatile UU_SendGiftWxPayRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        private UuCommon.UU_WxPayParam wxPayParam;
        private UU_GiftInfo giftInfo;
        public int totalPrice;

        public static UU_SendGiftWxPayRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SendGiftWxPayRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Returns a new empty UU_BaseRsp when the field is unset, without storing it. Changes made
         * to that returned object are lost, and the field stays absent on the wire; call
         * setBaseRsp to attach one. The other getters here behave the same way.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            if (this.baseRsp == null) {
                return new UuCommon.UU_BaseRsp();
            }
            return this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp value) {
            this.baseRsp = value;
        }

        public UuCommon.UU_WxPayParam getWxPayParam() {
            if (this.wxPayParam == null) {
                return new UuCommon.UU_WxPayParam();
            }
            return this.wxPayParam;
        }

        public void setWxPayParam(UuCommon.UU_WxPayParam value) {
            this.wxPayParam = value;
        }

        public UU_GiftInfo getGiftInfo() {
            if (this.giftInfo == null) {
                return new UU_GiftInfo();
            }
            return this.giftInfo;
        }

        public void setGiftInfo(UU_GiftInfo value) {
            this.giftInfo = value;
        }

        public UU_SendGiftWxPayRsp() {
            clear();
        }

        public UU_SendGiftWxPayRsp clear() {
            this.baseRsp = null;
            this.wxPayParam = null;
            this.giftInfo = null;
            this.totalPrice = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.O00000Oo(1, this.baseRsp);
            }
            if (this.wxPayParam != null) {
                output.O00000Oo(2, this.wxPayParam);
            }
            if (this.giftInfo != null) {
                output.O00000Oo(3, this.giftInfo);
            }
            // totalPrice is sent only when non-zero, so a price of 0 arrives as an unset field.
            if (this.totalPrice != 0) {
                output.O00000o0(4, this.totalPrice);
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.O00000o(1, this.baseRsp);
            }
            if (this.wxPayParam != null) {
                size += CodedOutputByteBufferNano.O00000o(2, this.wxPayParam);
            }
            if (this.giftInfo != null) {
                size += CodedOutputByteBufferNano.O00000o(3, this.giftInfo);
            }
            if (this.totalPrice != 0) {
                return size + CodedOutputByteBufferNano.O0000Oo0(4, this.totalPrice);
            }
            return size;
        }

        public UU_SendGiftWxPayRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    // If field 1 occurs more than once, later occurrences merge into the existing
                    // baseRsp instead of replacing it. Scalar fields, in contrast, keep the last
                    // value read.
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                } else if (tag == 18) {
                    if (this.wxPayParam == null) {
                        this.wxPayParam = new UuCommon.UU_WxPayParam();
                    }
                    input.readMessage(this.wxPayParam);
                } else if (tag == 26) {
                    if (this.giftInfo == null) {
                        this.giftInfo = new UU_GiftInfo();
                    }
                    input.readMessage(this.giftInfo);
                } else if (tag == 32) {
                    this.totalPrice = input.O0000o00();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_SendGiftWxPayRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SendGiftWxPayRsp(), data);
        }

        public static UU_SendGiftWxPayRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SendGiftWxPayRsp().mergeFrom(input);
        }
    }

    /**
     * Request carrying nested messages as fields 1 to 4 and sendSeq as field 5. fromUser and
     * toUser share the UU_ChannelUserInfo type and differ only by field number: 3 and 4, tags 26
     * and 34.
     */
    final class UU_SendGiftWxPayReq extends ExtendableMessageNano<UU_SendGiftWxPayReq> {
        private static volatile UU_SendGiftWxPayReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        private UU_GiftInfo giftInfo;
        private UuCommon.UU_ChannelUserInfo fromUser;
        private UuCommon.UU_ChannelUserInfo toUser;
        public int sendSeq;

        public static UU_SendGiftWxPayReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SendGiftWxPayReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UuCommon.UU_BaseReq getBaseReq() {
            if (this.baseReq == null) {
                return new UuCommon.UU_BaseReq();
            }
            return this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq value) {
            this.baseReq = value;
        }

        public UU_GiftInfo getGiftInfo() {
            if (this.giftInfo == null) {
                return new UU_GiftInfo();
            }
            return this.giftInfo;
        }

        public void setGiftInfo(UU_GiftInfo value) {
            this.giftInfo = value;
        }

        public UuCommon.UU_ChannelUserInfo getFromUser() {
            if (this.fromUser == null) {
                return new UuCommon.UU_ChannelUserInfo();
            }
            return this.fromUser;
        }

        public void setFromUser(UuCommon.UU_ChannelUserInfo value) {
            this.fromUser = value;
        }

        public UuCommon.UU_ChannelUserInfo getToUser() {
            if (this.toUser == null) {
                return new UuCommon.UU_ChannelUserInfo();
            }
            return this.toUser;
        }

        public void setToUser(UuCommon.UU_ChannelUserInfo value) {
            this.toUser = value;
        }

        public UU_SendGiftWxPayReq() {
            clear();
        }

        public UU_SendGiftWxPayReq clear() {
            this.baseReq = null;
            this.giftInfo = null;
            this.fromUser = null;
            this.toUser = null;
            this.sendSeq = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.O00000Oo(1, this.baseReq);
            }
            if (this.giftInfo != null) {
                output.O00000Oo(2, this.giftInfo);
            }
            if (this.fromUser != null) {
                output.O00000Oo(3, this.fromUser);
            }
            if (this.toUser != null) {
                output.O00000Oo(4, this.toUser);
            }
            if (this.sendSeq != 0) {
                output.O00000o0(5, this.sendSeq);
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.O00000o(1, this.baseReq);
            }
            if (this.giftInfo != null) {
                size += CodedOutputByteBufferNano.O00000o(2, this.giftInfo);
            }
            if (this.fromUser != null) {
                size += CodedOutputByteBufferNano.O00000o(3, this.fromUser);
            }
            if (this.toUser != null) {
                size += CodedOutputByteBufferNano.O00000o(4, this.toUser);
            }
            if (this.sendSeq != 0) {
                return size + CodedOutputByteBufferNano.O0000Oo0(5, this.sendSeq);
            }
            return size;
        }

        public UU_SendGiftWxPayReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.O000000o();
                if (tag == 0) {
                    return this;
                }
                // Tags 10, 18, 26 and 34 are fields 1 to 4 as length-delimited (wire type 2), and
                // 40 is field 5 as a varint.
                if (tag == 10) {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                } else if (tag == 18) {
                    if (this.giftInfo == null) {
                        this.giftInfo = new UU_GiftInfo();
                    }
                    input.readMessage(this.giftInfo);
                } else if (tag == 26) {
                    if (this.fromUser == null) {
                        this.fromUser = new UuCommon.UU_ChannelUserInfo();
                    }
                    input.readMessage(this.fromUser);
                } else if (tag == 34) {
                    if (this.toUser == null) {
                        this.toUser = new UuCommon.UU_ChannelUserInfo();
                    }
                    input.readMessage(this.toUser);
                } else if (tag == 40) {
                    this.sendSeq = input.O0000o00();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static UU_SendGiftWxPayReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SendGiftWxPayReq(), data);
        }

        public static UU_SendGiftWxPayReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SendGiftWxPayReq().mergeFrom(input);
        }
    }

}
