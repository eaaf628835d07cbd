package com.rennonix.UU.model.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * The interface serves as a namespace for the nested message class.
 */
public interface UuMagicGift {
    /**
     * Envelope for the magic gift exchange. packetType sits in field 1, and each request or
     * response has its own field from 101 to 130. Requests take the odd numbers and each matching
     * response takes the next even number. Nothing in this class limits how many payloads are set
     * at once: every non-null one is counted in the size, and every one present on the wire is
     * parsed.
     */
    final class UU_Magic_Gift_Proto extends ExtendableMessageNano<UU_Magic_Gift_Proto> {
        public int packetType;
        private UU_GetMagicGiftSwitchReq getMagicGiftSwitchReq;
        private UU_GetMagicGiftSwitchRsp getMagicGiftSwitchRsp;
        private UU_MagicFragmentsExchangeReq magicFragmentsExchangeReq;
        private UU_MagicFragmentsExchangeRsp magicFragmentsExchangeRsp;
        private UU_GetMagicExchangeRecordsReq getMagicExchangeRecordsReq;
        private UU_GetMagicExchangeRecordsRsp getMagicExchangeRecordsRsp;
        private UU_BuyLuckyStarReq buyLuckyStarReq;
        private UU_BuyLuckyStarRsp buyLuckyStarRsp;
        private UU_GetUserMagicBallCountReq getUserMagicBallCountReq;
        private UU_GetUserMagicBallCountRsp getUserMagicBallCountRsp;
        private UU_SubmitUserLotteryReq submitUserLotteryReq;
        private UU_SubmitUserLotteryRsp submitUserLotteryRsp;
        private UU_GetMagicGiftAwardPoolReq getMagicGiftAwardPoolReq;
        private UU_GetMagicGiftAwardPoolRsp getMagicGiftAwardPoolRsp;
        private UU_BatchGetMagicGiftAwardReq batchGetMagicGiftAwardReq;
        private UU_BatchGetMagicGiftAwardRsp batchGetMagicGiftAwardRsp;
        private UU_GetExchangeConfigReq getExchangeConfigReq;
        private UU_GetExchangeConfigRsp getExchangeConfigRsp;
        private UU_GetUserWinLotteryInfoReq getUserWinLotteryInfoReq;
        private UU_GetUserWinLotteryInfoRsp getUserWinLotteryInfoRsp;
        private UU_GetFragmentsReq getFragmentsReq;
        private UU_GetFragmentsRsp getFragmentsRsp;
        private UU_GetUserMagicLuckyValueReq getUserMagicLuckyValueReq;
        private UU_GetUserMagicLuckyValueRsp getUserMagicLuckyValueRsp;
        private UU_MagicFragmentsExchangeGiveReq magicFragmentsExchangeGiveReq;
        private UU_MagicFragmentsExchangeGiveRsp magicFragmentsExchangeGiveRsp;
        private UU_MagicFragmentsExchangeReceiveReq magicFragmentsExchangeReceiveReq;
        private UU_MagicFragmentsExchangeReceiveRsp magicFragmentsExchangeReceiveRsp;
        private UU_QueryMagicFragmentsExchangeGiveReq queryMagicFragmentsExchangeGiveReq;
        private UU_QueryMagicFragmentsExchangeGiveRsp queryMagicFragmentsExchangeGiveRsp;

        /**
         * Parsing starts from a fresh instance, so every field absent from the bytes keeps its
         * default of 0 or null.
         */
        public static UU_Magic_Gift_Proto parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
            // The byte-array path also checks that parsing stopped at the end of the input and not
            // at an end-group tag, so a stray end-group marker raises
            // InvalidProtocolBufferNanoException here. IO errors from the buffer are reported as
            // that same exception.
            return MessageNano.mergeFrom(new UU_Magic_Gift_Proto(), bytes);
        }

        public static UU_Magic_Gift_Proto parseFrom(CodedInputByteBufferNano input) throws IOException {
            // This overload does not check how parsing ended, unlike the byte-array one. Input cut
            // short by an end-group tag returns a partly filled message without error.
            return new UU_Magic_Gift_Proto().mergeFrom(input);
        }

        @Override
        protected int computeSerializedSize() {
            // The base size covers stored unknown fields, so a message parsed with unrecognised
            // tags is still counted at its full length.
            int computeSerializedSize = super.computeSerializedSize();
            int packetType = this.packetType;
            // Zero is the default and is left off the wire, so a packetType of 0 reads back the
            // same as one that was never set.
            if (packetType != 0) {
                // Negative values are sign-extended to 64 bits and take ten bytes. A packetType of
                // 5 costs one tag byte plus one value byte, 2 in all.
                computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, packetType);
            }
            UU_GetMagicGiftSwitchReq getMagicGiftSwitchReq = this.getMagicGiftSwitchReq;
            if (getMagicGiftSwitchReq != null) {
                // Field numbers from 101 upward give tags of 810 or more, and these need two
                // varint bytes. computeMessageSize adds that tag, the length prefix and the
                // payload, so an empty sub-message still costs 2 + 1 = 3 bytes.
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(101, getMagicGiftSwitchReq);
            }
            UU_GetMagicGiftSwitchRsp getMagicGiftSwitchRsp = this.getMagicGiftSwitchRsp;
            if (getMagicGiftSwitchRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(102, getMagicGiftSwitchRsp);
            }
            UU_MagicFragmentsExchangeReq magicFragmentsExchangeReq = this.magicFragmentsExchangeReq;
            if (magicFragmentsExchangeReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(103, magicFragmentsExchangeReq);
            }
            UU_MagicFragmentsExchangeRsp magicFragmentsExchangeRsp = this.magicFragmentsExchangeRsp;
            if (magicFragmentsExchangeRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(104, magicFragmentsExchangeRsp);
            }
            UU_GetMagicExchangeRecordsReq getMagicExchangeRecordsReq = this.getMagicExchangeRecordsReq;
            if (getMagicExchangeRecordsReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(105, getMagicExchangeRecordsReq);
            }
            UU_GetMagicExchangeRecordsRsp getMagicExchangeRecordsRsp = this.getMagicExchangeRecordsRsp;
            if (getMagicExchangeRecordsRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(106, getMagicExchangeRecordsRsp);
            }
            UU_BuyLuckyStarReq buyLuckyStarReq = this.buyLuckyStarReq;
            if (buyLuckyStarReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(107, buyLuckyStarReq);
            }
            UU_BuyLuckyStarRsp buyLuckyStarRsp = this.buyLuckyStarRsp;
            if (buyLuckyStarRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(108, buyLuckyStarRsp);
            }
            UU_GetUserMagicBallCountReq getUserMagicBallCountReq = this.getUserMagicBallCountReq;
            if (getUserMagicBallCountReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(109, getUserMagicBallCountReq);
            }
            UU_GetUserMagicBallCountRsp getUserMagicBallCountRsp = this.getUserMagicBallCountRsp;
            if (getUserMagicBallCountRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(110, getUserMagicBallCountRsp);
            }
            UU_SubmitUserLotteryReq submitUserLotteryReq = this.submitUserLotteryReq;
            if (submitUserLotteryReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(111, submitUserLotteryReq);
            }
            UU_SubmitUserLotteryRsp submitUserLotteryRsp = this.submitUserLotteryRsp;
            if (submitUserLotteryRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(112, submitUserLotteryRsp);
            }
            UU_GetMagicGiftAwardPoolReq getMagicGiftAwardPoolReq = this.getMagicGiftAwardPoolReq;
            if (getMagicGiftAwardPoolReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(113, getMagicGiftAwardPoolReq);
            }
            UU_GetMagicGiftAwardPoolRsp getMagicGiftAwardPoolRsp = this.getMagicGiftAwardPoolRsp;
            if (getMagicGiftAwardPoolRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(114, getMagicGiftAwardPoolRsp);
            }
            UU_BatchGetMagicGiftAwardReq batchGetMagicGiftAwardReq = this.batchGetMagicGiftAwardReq;
            if (batchGetMagicGiftAwardReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(115, batchGetMagicGiftAwardReq);
            }
            UU_BatchGetMagicGiftAwardRsp batchGetMagicGiftAwardRsp = this.batchGetMagicGiftAwardRsp;
            if (batchGetMagicGiftAwardRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(116, batchGetMagicGiftAwardRsp);
            }
            UU_GetExchangeConfigReq getExchangeConfigReq = this.getExchangeConfigReq;
            if (getExchangeConfigReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(117, getExchangeConfigReq);
            }
            UU_GetExchangeConfigRsp getExchangeConfigRsp = this.getExchangeConfigRsp;
            if (getExchangeConfigRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(118, getExchangeConfigRsp);
            }
            UU_GetUserWinLotteryInfoReq getUserWinLotteryInfoReq = this.getUserWinLotteryInfoReq;
            if (getUserWinLotteryInfoReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(119, getUserWinLotteryInfoReq);
            }
            UU_GetUserWinLotteryInfoRsp getUserWinLotteryInfoRsp = this.getUserWinLotteryInfoRsp;
            if (getUserWinLotteryInfoRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(120, getUserWinLotteryInfoRsp);
            }
            UU_GetFragmentsReq getFragmentsReq = this.getFragmentsReq;
            if (getFragmentsReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(121, getFragmentsReq);
            }
            UU_GetFragmentsRsp getFragmentsRsp = this.getFragmentsRsp;
            if (getFragmentsRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(122, getFragmentsRsp);
            }
            UU_GetUserMagicLuckyValueReq getUserMagicLuckyValueReq = this.getUserMagicLuckyValueReq;
            if (getUserMagicLuckyValueReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(123, getUserMagicLuckyValueReq);
            }
            UU_GetUserMagicLuckyValueRsp getUserMagicLuckyValueRsp = this.getUserMagicLuckyValueRsp;
            if (getUserMagicLuckyValueRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(124, getUserMagicLuckyValueRsp);
            }
            UU_MagicFragmentsExchangeGiveReq magicFragmentsExchangeGiveReq = this.magicFragmentsExchangeGiveReq;
            if (magicFragmentsExchangeGiveReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(125, magicFragmentsExchangeGiveReq);
            }
            UU_MagicFragmentsExchangeGiveRsp magicFragmentsExchangeGiveRsp = this.magicFragmentsExchangeGiveRsp;
            if (magicFragmentsExchangeGiveRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(126, magicFragmentsExchangeGiveRsp);
            }
            UU_MagicFragmentsExchangeReceiveReq magicFragmentsExchangeReceiveReq = this.magicFragmentsExchangeReceiveReq;
            if (magicFragmentsExchangeReceiveReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(127, magicFragmentsExchangeReceiveReq);
            }
            UU_MagicFragmentsExchangeReceiveRsp magicFragmentsExchangeReceiveRsp = this.magicFragmentsExchangeReceiveRsp;
            if (magicFragmentsExchangeReceiveRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(128, magicFragmentsExchangeReceiveRsp);
            }
            UU_QueryMagicFragmentsExchangeGiveReq queryMagicFragmentsExchangeGiveReq = this.queryMagicFragmentsExchangeGiveReq;
            if (queryMagicFragmentsExchangeGiveReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(129, queryMagicFragmentsExchangeGiveReq);
            }
            UU_QueryMagicFragmentsExchangeGiveRsp queryMagicFragmentsExchangeGiveRsp = this.queryMagicFragmentsExchangeGiveRsp;
            // The last field is folded into the return but follows the same rule: it is counted
            // only when non-null.
            return queryMagicFragmentsExchangeGiveRsp != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(130, queryMagicFragmentsExchangeGiveRsp) : computeSerializedSize;
        }

        // Tags are (field number << 3) | wire type: 8 is field 1 as varint, 810 is field 101 as length-delimited, and so on.
        @Override
        public UU_Magic_Gift_Proto mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int readTag = input.readTag();
                // readTag gives 0 at the end of the input, or at the current length limit when
                // this message is nested inside another. That is the only normal way out of the
                // loop.
                if (readTag == 0) {
                    return this;
                }
                // If packetType appears more than once on the wire, the last value read is kept.
                if (readTag == 8) {
                    this.packetType = input.readInt32();
                } else if (readTag == 810) {
                    // The sub-message is created only when absent. A field that appears twice on
                    // the wire is therefore merged into the same instance, as protobuf requires
                    // for embedded messages. Parsing into an already filled object also merges
                    // instead of replacing.
                    if (this.getMagicGiftSwitchReq == null) {
                        this.getMagicGiftSwitchReq = new UU_GetMagicGiftSwitchReq();
                    }
                    // readMessage reads the length prefix and limits the nested parse to that many
                    // bytes, then restores the outer limit. A length longer than the remaining
                    // input fails the parse.
                    input.readMessage(this.getMagicGiftSwitchReq);
                } else if (readTag == 818) {
                    if (this.getMagicGiftSwitchRsp == null) {
                        this.getMagicGiftSwitchRsp = new UU_GetMagicGiftSwitchRsp();
                    }
                    input.readMessage(this.getMagicGiftSwitchRsp);
                } else if (readTag == 826) {
                    if (this.magicFragmentsExchangeReq == null) {
                        this.magicFragmentsExchangeReq = new UU_MagicFragmentsExchangeReq();
                    }
                    input.readMessage(this.magicFragmentsExchangeReq);
                } else if (readTag == 834) {
                    if (this.magicFragmentsExchangeRsp == null) {
                        this.magicFragmentsExchangeRsp = new UU_MagicFragmentsExchangeRsp();
                    }
                    input.readMessage(this.magicFragmentsExchangeRsp);
                } else if (readTag == 842) {
                    if (this.getMagicExchangeRecordsReq == null) {
                        this.getMagicExchangeRecordsReq = new UU_GetMagicExchangeRecordsReq();
                    }
                    input.readMessage(this.getMagicExchangeRecordsReq);
                } else if (readTag == 850) {
                    if (this.getMagicExchangeRecordsRsp == null) {
                        this.getMagicExchangeRecordsRsp = new UU_GetMagicExchangeRecordsRsp();
                    }
                    input.readMessage(this.getMagicExchangeRecordsRsp);
                } else if (readTag == 858) {
                    if (this.buyLuckyStarReq == null) {
                        this.buyLuckyStarReq = new UU_BuyLuckyStarReq();
                    }
                    input.readMessage(this.buyLuckyStarReq);
                } else if (readTag == 866) {
                    if (this.buyLuckyStarRsp == null) {
                        this.buyLuckyStarRsp = new UU_BuyLuckyStarRsp();
                    }
                    input.readMessage(this.buyLuckyStarRsp);
                } else if (readTag == 874) {
                    if (this.getUserMagicBallCountReq == null) {
                        this.getUserMagicBallCountReq = new UU_GetUserMagicBallCountReq();
                    }
                    input.readMessage(this.getUserMagicBallCountReq);
                } else if (readTag == 882) {
                    if (this.getUserMagicBallCountRsp == null) {
                        this.getUserMagicBallCountRsp = new UU_GetUserMagicBallCountRsp();
                    }
                    input.readMessage(this.getUserMagicBallCountRsp);
                } else if (readTag == 890) {
                    if (this.submitUserLotteryReq == null) {
                        this.submitUserLotteryReq = new UU_SubmitUserLotteryReq();
                    }
                    input.readMessage(this.submitUserLotteryReq);
                } else if (readTag == 898) {
                    if (this.submitUserLotteryRsp == null) {
                        this.submitUserLotteryRsp = new UU_SubmitUserLotteryRsp();
                    }
                    input.readMessage(this.submitUserLotteryRsp);
                } else if (readTag == 906) {
                    if (this.getMagicGiftAwardPoolReq == null) {
                        this.getMagicGiftAwardPoolReq = new UU_GetMagicGiftAwardPoolReq();
                    }
                    input.readMessage(this.getMagicGiftAwardPoolReq);
                } else if (readTag == 914) {
                    if (this.getMagicGiftAwardPoolRsp == null) {
                        this.getMagicGiftAwardPoolRsp = new UU_GetMagicGiftAwardPoolRsp();
                    }
                    input.readMessage(this.getMagicGiftAwardPoolRsp);
                } else if (readTag == 922) {
                    if (this.batchGetMagicGiftAwardReq == null) {
                        this.batchGetMagicGiftAwardReq = new UU_BatchGetMagicGiftAwardReq();
                    }
                    input.readMessage(this.batchGetMagicGiftAwardReq);
                } else if (readTag == 930) {
                    if (this.batchGetMagicGiftAwardRsp == null) {
                        this.batchGetMagicGiftAwardRsp = new UU_BatchGetMagicGiftAwardRsp();
                    }
                    input.readMessage(this.batchGetMagicGiftAwardRsp);
                } else if (readTag == 938) {
                    if (this.getExchangeConfigReq == null) {
                        this.getExchangeConfigReq = new UU_GetExchangeConfigReq();
                    }
                    input.readMessage(this.getExchangeConfigReq);
                } else if (readTag == 946) {
                    if (this.getExchangeConfigRsp == null) {
                        this.getExchangeConfigRsp = new UU_GetExchangeConfigRsp();
                    }
                    input.readMessage(this.getExchangeConfigRsp);
                } else if (readTag == 954) {
                    if (this.getUserWinLotteryInfoReq == null) {
                        this.getUserWinLotteryInfoReq = new UU_GetUserWinLotteryInfoReq();
                    }
                    input.readMessage(this.getUserWinLotteryInfoReq);
                } else if (readTag == 962) {
                    if (this.getUserWinLotteryInfoRsp == null) {
                        this.getUserWinLotteryInfoRsp = new UU_GetUserWinLotteryInfoRsp();
                    }
                    input.readMessage(this.getUserWinLotteryInfoRsp);
                } else if (readTag == 970) {
                    if (this.getFragmentsReq == null) {
                        this.getFragmentsReq = new UU_GetFragmentsReq();
                    }
                    input.readMessage(this.getFragmentsReq);
                } else if (readTag == 978) {
                    if (this.getFragmentsRsp == null) {
                        this.getFragmentsRsp = new UU_GetFragmentsRsp();
                    }
                    input.readMessage(this.getFragmentsRsp);
                } else if (readTag == 986) {
                    if (this.getUserMagicLuckyValueReq == null) {
                        this.getUserMagicLuckyValueReq = new UU_GetUserMagicLuckyValueReq();
                    }
                    input.readMessage(this.getUserMagicLuckyValueReq);
                } else if (readTag == 994) {
                    if (this.getUserMagicLuckyValueRsp == null) {
                        this.getUserMagicLuckyValueRsp = new UU_GetUserMagicLuckyValueRsp();
                    }
                    input.readMessage(this.getUserMagicLuckyValueRsp);
                } else if (readTag == 1002) {
                    if (this.magicFragmentsExchangeGiveReq == null) {
                        this.magicFragmentsExchangeGiveReq = new UU_MagicFragmentsExchangeGiveReq();
                    }
                    input.readMessage(this.magicFragmentsExchangeGiveReq);
                } else if (readTag == 1010) {
                    if (this.magicFragmentsExchangeGiveRsp == null) {
                        this.magicFragmentsExchangeGiveRsp = new UU_MagicFragmentsExchangeGiveRsp();
                    }
                    input.readMessage(this.magicFragmentsExchangeGiveRsp);
                } else if (readTag == 1018) {
                    if (this.magicFragmentsExchangeReceiveReq == null) {
                        this.magicFragmentsExchangeReceiveReq = new UU_MagicFragmentsExchangeReceiveReq();
                    }
                    input.readMessage(this.magicFragmentsExchangeReceiveReq);
                } else if (readTag == 1026) {
                    if (this.magicFragmentsExchangeReceiveRsp == null) {
                        this.magicFragmentsExchangeReceiveRsp = new UU_MagicFragmentsExchangeReceiveRsp();
                    }
                    input.readMessage(this.magicFragmentsExchangeReceiveRsp);
                } else if (readTag == 1034) {
                    if (this.queryMagicFragmentsExchangeGiveReq == null) {
                        this.queryMagicFragmentsExchangeGiveReq = new UU_QueryMagicFragmentsExchangeGiveReq();
                    }
                    input.readMessage(this.queryMagicFragmentsExchangeGiveReq);
                } else if (readTag == 1042) {
                    if (this.queryMagicFragmentsExchangeGiveRsp == null) {
                        this.queryMagicFragmentsExchangeGiveRsp = new UU_QueryMagicFragmentsExchangeGiveRsp();
                    }
                    input.readMessage(this.queryMagicFragmentsExchangeGiveRsp);
                } else if (!storeUnknownField(input, readTag)) {
                    return this;
                }
            }
        }
    }

}
