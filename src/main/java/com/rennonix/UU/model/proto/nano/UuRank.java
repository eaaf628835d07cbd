/*
 * Defines the protobuf-nano wire messages for rank queries, plus int constants for rank kinds and
 * hot-channel categories. UU_Rank_Proto is an envelope: it holds a packetType and up to one
 * instance each of fourteen request and response messages, on fields 101 to 114. Responses nest a
 * base response and a repeated list of entry messages such as UU_HotChannelRank or
 * UU_RankLiteInfo. Every class follows the same cycle: the constructor calls clear, writeTo and
 * computeSerializedSize walk the fields in one order and skip default values, and mergeFrom reads
 * tags to the end of input, merging into fields in place. Getters for message and array fields
 * never return null; when the field is unset they hand back a fresh or shared empty value.
 */
package com.rennonix.UU.model.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.rennonix.youyou.model.proto.nano.UuCommon;

import java.io.IOException;

/**
 * Groups the rank constants with the nested message classes. As interface members, the int fields
 * are implicitly public static final and the nested classes are implicitly static, so callers
 * write UuRank.CharmDayRank or UuRank.UU_GetRankReq without an instance.
 */
public interface UuRank {

      /**
       * Rank kinds numbered 0 to 7. When UU_GetRankReq and UU_GetRankRsp read their rankType
       * field, they accept exactly this range. A value outside it, say 9, is dropped during
       * parsing, and the field keeps what it held before, which is 0 for a freshly built message.
       */
      int DonationWeeklyRank = 0;
      int DonationDayRank = 1;
      int DonationTotalRank = 2;
      int CharmWeeklyRank = 3;
      int CharmDayRank = 4;
      int CharmTotalRank = 5;
      int ChannelDonationTotalRank = 6;
      int ChannelCharmTotalRank = 7;

      /**
       * Day and week selectors numbered 0 and 1. The INCOME pair below reuses the same two
       * numbers, so an int alone does not show which group it came from. Every writer here skips
       * 0, so a field holding the day value leaves nothing on the wire and reads back as the same
       * 0.
       */
      int UU_DAY_RANK_TYPE = 0;
      int UU_WEEK_RANK_TYPE = 1;

      int INCOME_DAT_RANK_TYPE = 0; // 日榜
      int INCOME_WEEK_RANK_TYPE = 1; // 周榜

      /**
       * Hot-channel categories 0 to 4, with 0 as the unknown case. No parser in this file
       * restricts a field to these values; the plain int32 fields it reads accept any number and
       * store it unchanged.
       */
      int UU_HotChannelRankType_UnKnown = 0; // 未知
      int UU_HotChannelRankType_Yule_Hot = 1; // 热门娱乐
      int UU_HotChannelRankType_Yule_New = 2; // 新秀娱乐
      int UU_HotChannelRankType_Fm_Hot = 3; // 热门电台
      int UU_HotChannelRankType_Fm_New = 4; // 新秀电台


      /**
       * Envelope message: packetType on field 1 as an enum, plus fourteen optional sub-messages on
       * fields 101 to 114, one request and one response per query kind. Nothing here checks that
       * only one sub-message is set or that it matches packetType. writeTo emits every non-null
       * sub-message, and mergeFrom fills whichever ones appear in the input.
       */
      public final static class UU_Rank_Proto extends
                ExtendableMessageNano<UU_Rank_Proto>{

            /**
             * Shared zero-length array handed out by emptyArray. It is volatile so that a thread
             * which sees it non-null also sees a fully built array under the double-checked lock.
             */
            private static volatile UU_Rank_Proto[] _emptyArray;
            private UU_GetRankReq getRankReq ;
            private UU_GetRankRsp getRankRsp ;
            private UU_GetChannelIncomeRankReq getChannelIncomeRankReq;
            private UU_GetChannelIncomeRankRsp getChannelIncomeRankRsp;
            private UU_GetGameRankReq getGameRankReq;
            private UU_GetGameRankRsp getGameRankRsp;
            private UU_GetHotChannelRankReq getHotChannelRankReq;
            private UU_GetHotChannelRankRsp getHotChannelRankRsp;
            private UU_GetNobleRankReq getNobleRankReq;
            private UU_GetNobleRankRsp getNobleRankRsp;
            private UU_GetHotChannelRankListReq getHotChannelRankListReq;
            private UU_GetHotChannelRankListRsp getHotChannelRankListRsp;
            private UU_BatchGetChannelConsumeReq batchGetChannelConsumeReq;
            private UU_BatchGetChannelConsumeRsp batchGetChannelConsumeRsp;

            /**
             * Written as an enum on field 1 and read back with no range check, unlike rankType in
             * UU_GetRankReq. The default 0 is not written, so on the wire a packetType of 0 and an
             * absent one look the same.
             */
            public int packetType;


            /**
             * Lazily creates one zero-length array per class. The outer null check skips the lock
             * on later calls. The inner check, made while holding InternalNano.LAZY_INIT_LOCK,
             * stops two threads that both saw null from each creating an array.
             */
            public static UU_Rank_Proto[] emptyArray() {
                  if (_emptyArray == null) {
                        synchronized (InternalNano.LAZY_INIT_LOCK) {
                              if (_emptyArray == null) {
                                    _emptyArray = new UU_Rank_Proto[0];
                              }
                        }
                  }
                  return _emptyArray;
            }

            /**
             * Starts from the cleared state, so every field has its default before any setter or
             * mergeFrom runs.
             */
            public UU_Rank_Proto() {
                  clear();
            }

            /**
             * Returns the stored request. When none is set, it returns a new empty UU_GetRankReq
             * that is not kept, so changes to that instance never reach this envelope. To build a
             * message, create the sub-message yourself and pass it to setGetRankReq. Every getter
             * of this shape in the file works the same way.
             */
            public UU_GetRankReq getGetRankReq() {
                  if(getRankReq == null){
                        return new UU_GetRankReq();
                  }else {
                        return getRankReq;
                  }
            }

            /**
             * Stores the reference as given, not a copy, so later changes to the argument appear
             * in the next writeTo. Passing null removes field 101 from the output.
             */
            public void setGetRankReq(UU_GetRankReq getRankReq) {
                  this.getRankReq = getRankReq;
            }

            public UU_GetRankRsp getGetRankRsp() {
                  if(getRankRsp == null){
                        return new UU_GetRankRsp();
                  }else {
                        return getRankRsp;
                  }
            }

            public void setGetRankRsp(UU_GetRankRsp getRankRsp) {
                  this.getRankRsp = getRankRsp;
            }

            public UU_GetChannelIncomeRankReq getGetChannelIncomeRankReq() {
                  if(getChannelIncomeRankReq == null){
                        return new UU_GetChannelIncomeRankReq();
                  }else {
                        return getChannelIncomeRankReq;
                  }
            }

            public void setGetChannelIncomeRankReq(UU_GetChannelIncomeRankReq getChannelIncomeRankReq) {
                  this.getChannelIncomeRankReq = getChannelIncomeRankReq;
            }

            public UU_GetChannelIncomeRankRsp getGetChannelIncomeRankRsp() {
                  if(getChannelIncomeRankRsp == null){
                        return new UU_GetChannelIncomeRankRsp();
                  }else {
                        return getChannelIncomeRankRsp;
                  }
            }

            public void setGetChannelIncomeRankRsp(UU_GetChannelIncomeRankRsp getChannelIncomeRankRsp) {
                  this.getChannelIncomeRankRsp = getChannelIncomeRankRsp;
            }

            public UU_GetGameRankReq getGetGameRankReq() {
                  if(getGameRankReq == null){
                        return new UU_GetGameRankReq();
                  }else {
                        return getGameRankReq;
                  }
            }

            public void setGetGameRankReq(UU_GetGameRankReq getGameRankReq) {
                  this.getGameRankReq = getGameRankReq;
            }

            public UU_GetGameRankRsp getGetGameRankRsp() {
                  if(getGameRankRsp == null){
                        return new UU_GetGameRankRsp();
                  }else {
                        return getGameRankRsp;
                  }
            }

            public void setGetGameRankRsp(UU_GetGameRankRsp getGameRankRsp) {
                  this.getGameRankRsp = getGameRankRsp;
            }

            public UU_GetHotChannelRankReq getGetHotChannelRankReq() {
                  if(getHotChannelRankReq == null){
                        return new UU_GetHotChannelRankReq();
                  }else {
                        return getHotChannelRankReq;
                  }
            }

            public void setGetHotChannelRankReq(UU_GetHotChannelRankReq getHotChannelRankReq) {
                  this.getHotChannelRankReq = getHotChannelRankReq;
            }

            public UU_GetHotChannelRankRsp getGetHotChannelRankRsp() {
                  if(getHotChannelRankRsp == null){
                        return new UU_GetHotChannelRankRsp();
                  }else {
                        return getHotChannelRankRsp;
                  }
            }

            public void setGetHotChannelRankRsp(UU_GetHotChannelRankRsp getHotChannelRankRsp) {
                  this.getHotChannelRankRsp = getHotChannelRankRsp;
            }

            public UU_GetNobleRankReq getGetNobleRankReq() {
                  if(getNobleRankReq == null){
                        return new UU_GetNobleRankReq();
                  }else {
                        return getNobleRankReq;
                  }
            }

            public void setGetNobleRankReq(UU_GetNobleRankReq getNobleRankReq) {
                  this.getNobleRankReq = getNobleRankReq;
            }

            public UU_GetNobleRankRsp getGetNobleRankRsp() {
                  if(getNobleRankRsp == null){
                        return new UU_GetNobleRankRsp();
                  }else {
                        return getNobleRankRsp;
                  }
            }

            public void setGetNobleRankRsp(UU_GetNobleRankRsp getNobleRankRsp) {
                  this.getNobleRankRsp = getNobleRankRsp;
            }

            public UU_GetHotChannelRankListReq getGetHotChannelRankListReq() {
                  if(getHotChannelRankListReq == null){
                        return new UU_GetHotChannelRankListReq();
                  }else {
                        return getHotChannelRankListReq;
                  }
            }

            public void setGetHotChannelRankListReq(UU_GetHotChannelRankListReq getHotChannelRankListReq) {
                  this.getHotChannelRankListReq = getHotChannelRankListReq;
            }

            public UU_GetHotChannelRankListRsp getGetHotChannelRankListRsp() {
                  if(getHotChannelRankListRsp == null){
                        return new UU_GetHotChannelRankListRsp();
                  }else {
                        return getHotChannelRankListRsp;
                  }
            }

            public void setGetHotChannelRankListRsp(UU_GetHotChannelRankListRsp getHotChannelRankListRsp) {
                  this.getHotChannelRankListRsp = getHotChannelRankListRsp;
            }

            /**
             * The batch request and response classes are declared without public, so code outside
             * this package cannot refer to their types by name, even though these accessors are
             * public.
             */
            public UU_BatchGetChannelConsumeReq getBatchGetChannelConsumeReq() {
                  if(batchGetChannelConsumeReq == null){
                        return new UU_BatchGetChannelConsumeReq();
                  }else {
                        return batchGetChannelConsumeReq;
                  }
            }

            public void setBatchGetChannelConsumeReq(UU_BatchGetChannelConsumeReq batchGetChannelConsumeReq) {
                  this.batchGetChannelConsumeReq = batchGetChannelConsumeReq;
            }

            public UU_BatchGetChannelConsumeRsp getBatchGetChannelConsumeRsp() {
                  if(batchGetChannelConsumeRsp == null){
                        return new UU_BatchGetChannelConsumeRsp();
                  }else {
                        return batchGetChannelConsumeRsp;
                  }
            }

            public void setBatchGetChannelConsumeRsp(UU_BatchGetChannelConsumeRsp batchGetChannelConsumeRsp) {
                  this.batchGetChannelConsumeRsp = batchGetChannelConsumeRsp;
            }


            /**
             * Resets every field to its default and drops stored unknown fields. Setting
             * cachedSize to -1 marks the cached size as stale, so the next size query recomputes
             * it instead of reusing a number from before the reset. Returns this so calls can be
             * chained.
             */
            public UU_Rank_Proto clear() {
                  packetType = 0;
                  getRankReq = null;
                  getRankRsp = null;
                  getChannelIncomeRankReq = null;
                  getChannelIncomeRankRsp = null;
                  getGameRankReq = null;
                  getGameRankRsp = null;
                  getHotChannelRankReq = null;
                  getHotChannelRankRsp = null;
                  getNobleRankReq = null;
                  getNobleRankRsp = null;
                  getHotChannelRankListReq = null;
                  getHotChannelRankListRsp = null;
                  batchGetChannelConsumeReq = null;
                  batchGetChannelConsumeRsp = null;
                  unknownFieldData = null;
                  cachedSize = -1;
                  return this;
            }

            /**
             * Writes fields in ascending field-number order, skipping null sub-messages and a zero
             * packetType. writeMessage frames each sub-message with its tag and a length prefix
             * before the body.
             */
            @Override
            public void writeTo(CodedOutputByteBufferNano output)
                        throws IOException {
                  if (packetType != 0){
                        output.writeEnum(1, packetType);
                  }
                  if (getRankReq != null){
                        output.writeMessage(101, getRankReq);
                  }
                  if(getRankRsp != null){
                        output.writeMessage(102, getRankRsp);
                  }
                  if(getChannelIncomeRankReq != null){
                        output.writeMessage(103, getChannelIncomeRankReq);
                  }
                  if(getChannelIncomeRankRsp != null){
                        output.writeMessage(104, getChannelIncomeRankRsp);
                  }
                  if(getGameRankReq != null){
                        output.writeMessage(105, getGameRankReq);
                  }
                  if(getGameRankRsp != null){
                        output.writeMessage(106, getGameRankRsp);
                  }
                  if(getHotChannelRankReq != null){
                        output.writeMessage(107, getHotChannelRankReq);
                  }
                  if(getHotChannelRankRsp != null){
                        output.writeMessage(108, getHotChannelRankRsp);
                  }
                  if(getNobleRankReq != null){
                        output.writeMessage(109, getNobleRankReq);
                  }
                  if(getNobleRankRsp != null){
                        output.writeMessage(110, getNobleRankRsp);
                  }
                  if(getHotChannelRankListReq != null){
                        output.writeMessage(111, getHotChannelRankListReq);
                  }
                  if(getHotChannelRankListRsp != null){
                        output.writeMessage(112, getHotChannelRankListRsp);
                  }
                  if(batchGetChannelConsumeReq != null){
                        output.writeMessage(113, batchGetChannelConsumeReq);
                  }
                  if(batchGetChannelConsumeRsp != null){
                        output.writeMessage(114, batchGetChannelConsumeRsp);
                  }
                  // Appends the unknown fields that mergeFrom kept. This lets data with field
                  // numbers this class does not declare survive a parse-and-write round trip.
                  super.writeTo(output);
            }

            /**
             * Must add exactly what writeTo writes, field by field, under the same conditions. An
             * enclosing message uses this number as the length prefix, so any mismatch corrupts
             * every byte that follows. The super call counts the stored unknown fields.
             */
            @Override
            protected int computeSerializedSize() {
                  int size = super.computeSerializedSize();
                  if (packetType != 0){
                        size += CodedOutputByteBufferNano
                                    .computeEnumSize(1, packetType);
                  }
                  if (getRankReq != null){
                        size += CodedOutputByteBufferNano
                                    .computeMessageSize(101, getRankReq);
                  }
                  if(getRankRsp != null){
                        size += CodedOutputByteBufferNano
                                    .computeMessageSize(102, getRankRsp);
                  }
                  if(getChannelIncomeRankReq != null){
                        size += CodedOutputByteBufferNano
                                    .computeMessageSize(103, getChannelIncomeRankReq);
                  }
                  if(getChannelIncomeRankRsp != null){
                        size += CodedOutputByteBufferNano
                                    .computeMessageSize(104, getChannelIncomeRankRsp);
                  }
                  if(getGameRankReq != null){
                        size += CodedOutputByteBufferNano
                                    .computeMessageSize(105, getGameRankReq);
                  }
                  if(getGameRankRsp != null){
                        size += CodedOutputByteBufferNano
                                    .computeMessageSize(106, getGameRankRsp);
                  }
                  if(getHotChannelRankReq != null){
                        size += CodedOutputByteBufferNano
                                    .computeMessageSize(107, getHotChannelRankReq);
                  }
                  if(getHotChannelRankRsp != null){
                        size += CodedOutputByteBufferNano
                                    .computeMessageSize(108, getHotChannelRankRsp);
                  }
                  if(getNobleRankReq != null){
                        size += CodedOutputByteBufferNano
                                    .computeMessageSize(109, getNobleRankReq);
                  }
                  if(getNobleRankRsp != null){
                        size += CodedOutputByteBufferNano
                                    .computeMessageSize(110, getNobleRankRsp);
                  }
                  if(getHotChannelRankListReq != null){
                        size += CodedOutputByteBufferNano
                                    .computeMessageSize(111, getHotChannelRankListReq);
                  }
                  if(getHotChannelRankListRsp != null){
                        size += CodedOutputByteBufferNano
                                    .computeMessageSize(112, getHotChannelRankListRsp);
                  }
                  if(batchGetChannelConsumeReq != null){
                        size += CodedOutputByteBufferNano
                                    .computeMessageSize(113, batchGetChannelConsumeReq);
                  }
                  if(batchGetChannelConsumeRsp != null){
                        size += CodedOutputByteBufferNano
                                    .computeMessageSize(114, batchGetChannelConsumeRsp);
                  }
                  return size;
            }

            /**
             * Reads tags until the input ends and merges each known field into this instance. It
             * does not clear first, so calling it on a filled message keeps values that the input
             * does not mention. Each tag is the field number times 8 plus the wire type.
             */
            @Override
            public UU_Rank_Proto mergeFrom(
                        CodedInputByteBufferNano input) throws IOException {
                  while (true) {
                        int tag = input.readTag();
                        switch (tag) {
                              // readTag returns 0 at the end of the input, or at the end of the
                              // current length limit when this message is nested, which ends the
                              // merge normally.
                              case 0:
                                    return this;
                              // Field 1 with wire type 0 (varint): 1 * 8 + 0 = 8.
                              case 8:
                                    packetType = input.readEnum();
                                    break;
                              // Field 101 with wire type 2 (length-delimited): 101 * 8 + 2 = 810.
                              // The cases below step by 8, up to 114 * 8 + 2 = 914 for the last
                              // sub-message.
                              case 810:
                                    // An existing sub-message is reused, so if field 101 appears
                                    // twice, the second body is merged into the first instead of
                                    // replacing it.
                                    if (getRankReq == null) {
                                          getRankReq = new UU_GetRankReq();
                                    }
                                    input.readMessage(getRankReq);
                                    break;
                              case 818:
                                    if (getRankRsp == null) {
                                          getRankRsp = new UU_GetRankRsp();
                                    }
                                    input.readMessage(getRankRsp);
                                    break;
                              case 826:
                                    if (getChannelIncomeRankReq == null) {
                                          getChannelIncomeRankReq = new UU_GetChannelIncomeRankReq();
                                    }
                                    input.readMessage(getChannelIncomeRankReq);
                                    break;
                              case 834:
                                    if (getChannelIncomeRankRsp == null) {
                                          getChannelIncomeRankRsp = new UU_GetChannelIncomeRankRsp();
                                    }
                                    input.readMessage(getChannelIncomeRankRsp);
                                    break;
                              case 842:
                                    if (getGameRankReq == null) {
                                          getGameRankReq = new UU_GetGameRankReq();
                                    }
                                    input.readMessage(getGameRankReq);
                                    break;
                              case 850:
                                    if (getGameRankRsp == null) {
                                          getGameRankRsp = new UU_GetGameRankRsp();
                                    }
                                    input.readMessage(getGameRankRsp);
                                    break;
                              case 858:
                                    if (getHotChannelRankReq == null) {
                                          getHotChannelRankReq = new UU_GetHotChannelRankReq();
                                    }
                                    input.readMessage(getHotChannelRankReq);
                                    break;
                              case 866:
                                    if (getHotChannelRankRsp == null) {
                                          getHotChannelRankRsp = new UU_GetHotChannelRankRsp();
                                    }
                                    input.readMessage(getHotChannelRankRsp);
                                    break;
                              case 874:
                                    if (getNobleRankReq == null) {
                                          getNobleRankReq = new UU_GetNobleRankReq();
                                    }
                                    input.readMessage(getNobleRankReq);
                                    break;
                              case 882:
                                    if (getNobleRankRsp == null) {
                                          getNobleRankRsp = new UU_GetNobleRankRsp();
                                    }
                                    input.readMessage(getNobleRankRsp);
                                    break;
                              case 890:
                                    if (getHotChannelRankListReq == null) {
                                          getHotChannelRankListReq = new UU_GetHotChannelRankListReq();
                                    }
                                    input.readMessage(getHotChannelRankListReq);
                                    break;
                              case 898:
                                    if (getHotChannelRankListRsp == null) {
                                          getHotChannelRankListRsp = new UU_GetHotChannelRankListRsp();
                                    }
                                    input.readMessage(getHotChannelRankListRsp);
                                    break;
                              case 906:
                                    if (batchGetChannelConsumeReq == null) {
                                          batchGetChannelConsumeReq = new UU_BatchGetChannelConsumeReq();
                                    }
                                    input.readMessage(batchGetChannelConsumeReq);
                                    break;
                              case 914:
                                    if (batchGetChannelConsumeRsp == null) {
                                          batchGetChannelConsumeRsp = new UU_BatchGetChannelConsumeRsp();
                                    }
                                    input.readMessage(batchGetChannelConsumeRsp);
                                    break;
                              // storeUnknownField keeps unrecognised tags for writeTo to echo
                              // back. When it returns false, the merge stops and returns what has
                              // been read so far.
                              default: {
                                    if (!storeUnknownField(input, tag)) {
                                          return this;
                                    }
                                    break;
                              }
                        }
                  }
            }

            /**
             * Parses a complete byte array into a new envelope, so no earlier state leaks into the
             * result. Malformed bytes surface as InvalidProtocolBufferNanoException from
             * MessageNano.mergeFrom.
             */
            public static UU_Rank_Proto parseFrom(byte[] data)
                  throws InvalidProtocolBufferNanoException {
                        return MessageNano.mergeFrom(
                                    new UU_Rank_Proto(), data);
            }

            /**
             * Parses from an existing reader into a new instance, consuming fields up to the
             * reader's end or current limit.
             */
            public static UU_Rank_Proto parseFrom(
                        CodedInputByteBufferNano input) throws IOException {
                  return new UU_Rank_Proto().mergeFrom(input);
            }
      }

      /**
       * Request with a base request on field 1 and an int32 type on field 2. type is not
       * range-checked, so any value round-trips unchanged, and 0 is not written.
       */
      public final static class UU_GetHotChannelRankReq extends
                ExtendableMessageNano<UU_GetHotChannelRankReq> {
            private static volatile UU_GetHotChannelRankReq[] _emptyArray;
            public int type;

            /**
             * Kept private behind getBaseReq and setBaseReq. A null value leaves field 1 out of
             * the output entirely.
             */
            private UuCommon.UU_BaseReq baseReq ;

            public static UU_GetHotChannelRankReq[] emptyArray() {
                  if (_emptyArray == null) {
                        synchronized (InternalNano.LAZY_INIT_LOCK) {
                              if (_emptyArray == null) {
                                    _emptyArray = new UU_GetHotChannelRankReq[0];
                              }
                        }
                  }
                  return _emptyArray;
            }

            public UU_GetHotChannelRankReq() {
                  clear();
            }

            public UuCommon.UU_BaseReq getBaseReq() {
                  if(baseReq == null){
                        return new UuCommon.UU_BaseReq();
                  }else {
                        return baseReq;
                  }
            }

            public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
                  this.baseReq = baseReq;
            }



            /**
             * Runs from the constructor, so a new request writes nothing until a field is set:
             * baseReq is null and a type of 0 is skipped.
             */
            public UU_GetHotChannelRankReq clear() {
                  baseReq = null;
                  type = 0;
                  unknownFieldData = null;
                  cachedSize = -1;
                  return this;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output)
                        throws IOException {
                  // Writes the base request first and type second. This matches the case order in
                  // mergeFrom, but the reader dispatches by tag and accepts the fields in any
                  // order.
                  if (baseReq != null){
                        output.writeMessage(1, baseReq);
                  }
                  if (type != 0){
                        output.writeInt32(2, type);
                  }
                  super.writeTo(output);
            }

            /**
             * Mirrors writeTo. computeMessageSize includes the one-byte tag, the varint length
             * prefix and the nested base request's own size.
             */
            @Override
            protected int computeSerializedSize() {
                  int size = super.computeSerializedSize();
                  if (baseReq != null){
                        size += CodedOutputByteBufferNano
                                    .computeMessageSize(1, baseReq);
                  }
                  if (type != 0){
                        size += CodedOutputByteBufferNano
                                    .computeInt32Size(2, type);
                  }
                  return size;
            }

            @Override
            public UU_GetHotChannelRankReq mergeFrom(
                        CodedInputByteBufferNano input) throws IOException {
                  while (true) {
                        int tag = input.readTag();
                        switch (tag) {
                              case 0:
                                    return this;
                              // Tag 10 is field 1 length-delimited (1 * 8 + 2). Tag 16 below is
                              // field 2 as a varint (2 * 8 + 0).
                              case 10:
                                    if (baseReq == null) {
                                          baseReq = new UuCommon.UU_BaseReq();
                                    }
                                    input.readMessage(baseReq);
                                    break;
                              case 16:
                                    type = input.readInt32();
                                    break;
                              default: {
                                    if (!storeUnknownField(input, tag)) {
                                          return this;
                                    }
                                    break;
                              }
                        }
                  }
            }

            /**
             * Creates a fresh instance and merges the whole array into it.
             */
            public static UU_GetHotChannelRankReq parseFrom(byte[] data)
                  throws InvalidProtocolBufferNanoException {
                        return MessageNano.mergeFrom(
                                    new UU_GetHotChannelRankReq(), data);
            }

            public static UU_GetHotChannelRankReq parseFrom(
                        CodedInputByteBufferNano input) throws IOException {
                  return new UU_GetHotChannelRankReq().mergeFrom(input);
            }
      }

      /**
       * Response carrying the base response, a repeated list of UU_HotChannelRank entries on field
       * 2, and selfScore on field 3.
       */
      public final static class UU_GetHotChannelRankRsp extends
                ExtendableMessageNano<UU_GetHotChannelRankRsp> {
            private static volatile UU_GetHotChannelRankRsp[] _emptyArray;
            /**
             * Int32 on field 3. A score of 0 is omitted when writing, so a reader cannot tell a
             * score of 0 from a missing one.
             */
            public int selfScore;

            private UuCommon.UU_BaseRsp baseRsp ;
            /**
             * clear sets this to the shared empty array, so it is null only if a caller passes
             * null to setChannelRankList. writeTo and computeSerializedSize test for both null and
             * empty.
             */
            private UU_HotChannelRank[] channelRankList;

            public static UU_GetHotChannelRankRsp[] emptyArray() {
                  if (_emptyArray == null) {
                        synchronized (InternalNano.LAZY_INIT_LOCK) {
                              if (_emptyArray == null) {
                                    _emptyArray = new UU_GetHotChannelRankRsp[0];
                              }
                        }
                  }
                  return _emptyArray;
            }

            public UU_GetHotChannelRankRsp() {
                  clear();
            }

            public UuCommon.UU_BaseRsp getBaseRsp() {
                  if(baseRsp == null){
                        return new UuCommon.UU_BaseRsp();
                  }else {
                        return baseRsp;
                  }
            }

            public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
                  this.baseRsp = baseRsp;
            }

            /**
             * Returns the stored array itself, not a copy, so writing into its slots changes this
             * message. When the field is null, it returns the class-wide empty array, which has no
             * slots.
             */
            public UU_HotChannelRank[] getChannelRankList() {
                  if(channelRankList == null){
                        return UU_HotChannelRank.emptyArray();
                  }else {
                        return channelRankList;
                  }
            }

            /**
             * Takes the array as given and allows null slots. writeTo and computeSerializedSize
             * skip them, so an array of three entries with one null writes two records.
             */
            public void setChannelRankList(UU_HotChannelRank[] channelRankList) {
                  this.channelRankList = channelRankList;
            }


            /**
             * Resets the list to the shared empty array rather than null. A later parse therefore
             * starts from length 0 and takes the path in mergeFrom that skips the arraycopy.
             */
            public UU_GetHotChannelRankRsp clear() {
                  baseRsp = null;
                  channelRankList = UU_HotChannelRank.emptyArray();
                  selfScore = 0;
                  unknownFieldData = null;
                  cachedSize = -1;
                  return this;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output)
                        throws IOException {
                  if (baseRsp != null){
                        output.writeMessage(1, baseRsp);
                  }
                  // Writes each non-null entry as its own field-2 record; the list is not packed.
                  // Because of this, mergeFrom must gather consecutive records into one array.
                  if (channelRankList != null && channelRankList.length > 0){
                        for(int i = 0; i < channelRankList.length; i++){
                              UU_HotChannelRank element = channelRankList[i];
                              if (element != null){
                                    output.writeMessage(2, element);
                              }
                        }
                  }
                  if (selfScore != 0){
                        output.writeInt32(3, selfScore);
                  }
                  super.writeTo(output);
            }

            @Override
            protected int computeSerializedSize() {
                  int size = super.computeSerializedSize();
                  if (baseRsp != null){
                        size += CodedOutputByteBufferNano
                                    .computeMessageSize(1, baseRsp);
                  }
                  // Adds each non-null entry's full framed size: one tag byte for field 2, the
                  // varint length, and the entry body. An entry with channelId 7 and nothing else
                  // has a 2-byte body (tag 8 and value 7), so it costs 1 + 1 + 2 = 4 bytes.
                  if (channelRankList != null && channelRankList.length > 0){
                        for(int i = 0; i < channelRankList.length; i++){
                              UU_HotChannelRank element = channelRankList[i];
                              if (element != null){
                                    size += CodedOutputByteBufferNano
                                                .computeMessageSize(2, element);
                              }
                        }
                  }
                  if (selfScore != 0){
                        size += CodedOutputByteBufferNano
                                    .computeInt32Size(3, selfScore);
                  }
                  return size;
            }

            @Override
            public UU_GetHotChannelRankRsp mergeFrom(
                        CodedInputByteBufferNano input) throws IOException {
                  while (true) {
                        int tag = input.readTag();
                        switch (tag) {
                              case 0:
                                    return this;
                              case 10:
                                    if (baseRsp == null) {
                                          baseRsp = new UuCommon.UU_BaseRsp();
                                    }
                                    input.readMessage(baseRsp);
                                    break;

                              // Tag 18 is field 2 length-delimited (2 * 8 + 2). This branch runs
                              // on the first record of a run and reads the whole run at once,
                              // appending it to any entries already held.
                              case 18:
                              {
                                    // getRepeatedFieldArrayLength looks ahead and counts the
                                    // consecutive tag-18 records, starting with the one whose tag
                                    // was just read. It then rewinds, so the count is at least 1
                                    // and the reader is back at the first body.
                                    int arrayLength = WireFormatNano
                                                .getRepeatedFieldArrayLength(input, 18);
                                    // Appending keeps earlier runs. Example: with 2 entries
                                    // already held and a run of 3, i starts at 2, newArray has
                                    // length 5, and the old two entries are copied into slots 0
                                    // and 1.
                                    int i = channelRankList == null ? 0 : channelRankList.length;
                                    UU_HotChannelRank[] newArray = new UU_HotChannelRank[i + arrayLength];
                                    if (i != 0)
                                          System.arraycopy(channelRankList, 0, newArray, 0, i);
                                    // Reads every record except the last, each followed by readTag
                                    // to consume the tag 18 of the next record in the run. In the
                                    // example, this loop fills slots 2 and 3.
                                    for (; i < newArray.length - 1; i++) {
                                          newArray[i] = new UU_HotChannelRank();
                                          input.readMessage(newArray[i]);
                                          input.readTag();
                                    }
                                    // Last one without readTag.
                                    newArray[i] = new UU_HotChannelRank();
                                    // Reads the final record, slot 4 in the example, without
                                    // consuming a tag. The following tag is left for the outer
                                    // loop's readTag to dispatch.
                                    input.readMessage(newArray[i]);
                                    // The field is replaced only after the whole run has parsed.
                                    // If an exception is thrown mid-run, the previous array stays
                                    // in place, although the reader has already moved forward.
                                    channelRankList = newArray;
                                    break;
                              }
                              // Tag 24 is field 3 as a varint (3 * 8 + 0).
                              case 24:
                                    selfScore = input.readInt32();
                                    break;
                              default: {
                                    if (!storeUnknownField(input, tag)) {
                                          return this;
                                    }
                                    break;
                              }
                        }
                  }
            }

            /**
             * Builds a new response from a complete byte array.
             */
            public static UU_GetHotChannelRankRsp parseFrom(byte[] data)
                  throws InvalidProtocolBufferNanoException {
                        return MessageNano.mergeFrom(
                                    new UU_GetHotChannelRankRsp(), data);
            }

            public static UU_GetHotChannelRankRsp parseFrom(
                        CodedInputByteBufferNano input) throws IOException {
                  return new UU_GetHotChannelRankRsp().mergeFrom(input);
            }
      }

      /**
       * Entry with three int32 fields: channelId, score and rank, on fields 1 to 3. The same class
       * is the list entry in UU_GetHotChannelRankRsp, UU_GetHotChannelRankListRsp and
       * UU_BatchGetChannelConsumeRsp, and also the single curChannelRank of the list response.
       */
      public final static class UU_HotChannelRank extends
                ExtendableMessageNano<UU_HotChannelRank> {
            private static volatile UU_HotChannelRank[] _emptyArray;
            public int channelId;
            public int score;
            public int rank;


            /**
             * The three response classes store this shared zero-length array after clear, so one
             * instance backs all their empty lists.
             */
            public static UU_HotChannelRank[] emptyArray() {
                  if (_emptyArray == null) {
                        synchronized (InternalNano.LAZY_INIT_LOCK) {
                              if (_emptyArray == null) {
                                    _emptyArray = new UU_HotChannelRank[0];
                              }
                        }
                  }
                  return _emptyArray;
            }

            public UU_HotChannelRank() {
                  clear();
            }

            /**
             * There are no message fields to null out. All three ints go to 0, which writeTo
             * skips, so a cleared entry serializes to no bytes apart from stored unknown fields.
             */
            public UU_HotChannelRank clear() {
                  channelId = 0;
                  score = 0;
                  rank = 0;
                  unknownFieldData = null;
                  cachedSize = -1;
                  return this;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output)
                        throws IOException {
                  // writeInt32 sign-extends a negative value to ten bytes on the wire.
                  // computeInt32Size counts the same ten bytes, so the two methods stay in step
                  // for any value.
                  if (channelId != 0){
                        output.writeInt32(1, channelId);
                  }
                  if (score != 0){
                        output.writeInt32(2, score);
                  }
                  if (rank != 0){
                        output.writeInt32(3, rank);
                  }
                  super.writeTo(output);
            }

            /**
             * Example: channelId 150, score 0 and rank 1. Field 1 needs one tag byte plus two
             * bytes for 150 (above 127), and field 3 needs a tag byte plus one byte, giving 3 + 2
             * = 5 bytes.
             */
            @Override
            protected int computeSerializedSize() {
                  int size = super.computeSerializedSize();
                  if (channelId != 0){
                        size += CodedOutputByteBufferNano
                                    .computeInt32Size(1, channelId);
                  }
                  if (score != 0){
                        size += CodedOutputByteBufferNano
                                    .computeInt32Size(2, score);
                  }
                  if (rank != 0){
                        size += CodedOutputByteBufferNano
                                    .computeInt32Size(3, rank);
                  }
                  return size;
            }

            @Override
            public UU_HotChannelRank mergeFrom(
                        CodedInputByteBufferNano input) throws IOException {
                  // Reads fields in any order. A repeated tag overwrites the earlier value, so the
                  // last occurrence of, say, tag 16 decides score.
                  while (true) {
                        int tag = input.readTag();
                        switch (tag) {
                              case 0:
                                    return this;
                              case 8:
                                    channelId = input.readInt32();
                                    break;

                              case 16:
                                    score = input.readInt32();
                                    break;
                              case 24:
                                    rank = input.readInt32();
                                    break;
                              default: {
                                    if (!storeUnknownField(input, tag)) {
                                          return this;
                                    }
                                    break;
                              }
                        }
                  }
            }

            public static UU_HotChannelRank parseFrom(byte[] data)
                  throws InvalidProtocolBufferNanoException {
                        return MessageNano.mergeFrom(
                                    new UU_HotChannelRank(), data);
            }

            public static UU_HotChannelRank parseFrom(
                        CodedInputByteBufferNano input) throws IOException {
                  return new UU_HotChannelRank().mergeFrom(input);
            }
      }

      /**
       * Paging request: a base request plus offset on field 2 and limit on field 3. Neither value
       * is checked here. A 0 for either is omitted when writing and reads back as 0.
       */
      public final static class UU_GetNobleRankReq extends
                ExtendableMessageNano<UU_GetNobleRankReq> {
            private static volatile UU_GetNobleRankReq[] _emptyArray;
            public int offset;
            public int limit;

            private UuCommon.UU_BaseReq baseReq ;

            public static UU_GetNobleRankReq[] emptyArray() {
                  if (_emptyArray == null) {
                        synchronized (InternalNano.LAZY_INIT_LOCK) {
                              if (_emptyArray == null) {
                                    _emptyArray = new UU_GetNobleRankReq[0];
                              }
                        }
                  }
                  return _emptyArray;
            }

            public UU_GetNobleRankReq() {
                  clear();
            }

            public UuCommon.UU_BaseReq getBaseReq() {
                  if(baseReq == null){
                        return new UuCommon.UU_BaseReq();
                  }else {
                        return baseReq;
                  }
            }

            public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
                  this.baseReq = baseReq;
            }



            public UU_GetNobleRankReq clear() {
                  baseReq = null;
                  offset = 0;
                  limit = 0;
                  unknownFieldData = null;
                  cachedSize = -1;
                  return this;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output)
                        throws IOException {
                  if (baseReq != null){
                        output.writeMessage(1, baseReq);
                  }
                  if (offset != 0){
                        output.writeInt32(2, offset);
                  }
                  if (limit != 0){
                        output.writeInt32(3, limit);
                  }
                  super.writeTo(output);
            }

            /**
             * Example: offset 20 and limit 10 with no base request. Each adds 2 bytes (one tag
             * byte, one value byte), for a total of 4.
             */
            @Override
            protected int computeSerializedSize() {
                  int size = super.computeSerializedSize();
                  if (baseReq != null){
                        size += CodedOutputByteBufferNano
                                    .computeMessageSize(1, baseReq);
                  }
                  if (offset != 0){
                        size += CodedOutputByteBufferNano
                                    .computeInt32Size(2, offset);
                  }
                  if (limit != 0){
                        size += CodedOutputByteBufferNano
                                    .computeInt32Size(3, limit);
                  }
                  return size;
            }

            @Override
            public UU_GetNobleRankReq mergeFrom(
                        CodedInputByteBufferNano input) throws IOException {
                  while (true) {
                        int tag = input.readTag();
                        switch (tag) {
                              case 0:
                                    return this;
                              case 10:
                                    if (baseReq == null) {
                                          baseReq = new UuCommon.UU_BaseReq();
                                    }
                                    input.readMessage(baseReq);
                                    break;
                              // Tags 16 and 24 carry offset and limit as varints, each overwriting
                              // any earlier value.
                              case 16:
                                    offset = input.readInt32();
                                    break;
                              case 24:
                                    limit = input.readInt32();
                                    break;
                              default: {
                                    if (!storeUnknownField(input, tag)) {
                                          return this;
                                    }
                                    break;
                              }
                        }
                  }
            }

            public static UU_GetNobleRankReq parseFrom(byte[] data)
                  throws InvalidProtocolBufferNanoException {
                        return MessageNano.mergeFrom(
                                    new UU_GetNobleRankReq(), data);
            }

            public static UU_GetNobleRankReq parseFrom(
                        CodedInputByteBufferNano input) throws IOException {
                  return new UU_GetNobleRankReq().mergeFrom(input);
            }
      }

      /**
       * Response with the base response, a list of UU_NobleRankInfo on field 2, and four int32
       * fields on 3 to 6: selfPlace, gapScore, nextOffset and selfLevel.
       */
      public final static class UU_GetNobleRankRsp extends
                ExtendableMessageNano<UU_GetNobleRankRsp> {
            private static volatile UU_GetNobleRankRsp[] _emptyArray;
            public int selfPlace;
            public int gapScore;
            public int nextOffset;
            public int selfLevel;

            private UuCommon.UU_BaseRsp baseRsp ;
            private UU_NobleRankInfo[] nobleRankList;

            public static UU_GetNobleRankRsp[] emptyArray() {
                  if (_emptyArray == null) {
                        synchronized (InternalNano.LAZY_INIT_LOCK) {
                              if (_emptyArray == null) {
                                    _emptyArray = new UU_GetNobleRankRsp[0];
                              }
                        }
                  }
                  return _emptyArray;
            }

            public UU_GetNobleRankRsp() {
                  clear();
            }

            public UuCommon.UU_BaseRsp getBaseRsp() {
                  if(baseRsp == null){
                        return new UuCommon.UU_BaseRsp();
                  }else {
                        return baseRsp;
                  }
            }

            public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
                  this.baseRsp = baseRsp;
            }

            /**
             * Same contract as the other list getters: returns the live array, or the shared empty
             * array when the field is null.
             */
            public UU_NobleRankInfo[] getNobleRankList() {
                  if(nobleRankList == null){
                        return UU_NobleRankInfo.emptyArray();
                  }else {
                        return nobleRankList;
                  }
            }

            public void setNobleRankList(UU_NobleRankInfo[] nobleRankList) {
                  this.nobleRankList = nobleRankList;
            }


            /**
             * Resets the four ints to 0 and the list to the shared empty UU_NobleRankInfo array,
             * so a fresh response writes nothing.
             */
            public UU_GetNobleRankRsp clear() {
                  baseRsp = null;
                  nobleRankList = UU_NobleRankInfo.emptyArray();
                  selfPlace = 0;
                  gapScore = 0;
                  nextOffset = 0;
                  selfLevel = 0;
                  unknownFieldData = null;
                  cachedSize = -1;
                  return this;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output)
                        throws IOException {
                  if (baseRsp != null){
                        output.writeMessage(1, baseRsp);
                  }
                  // The list records come between baseRsp and selfPlace in the output. Readers do
                  // not rely on this order, because mergeFrom dispatches by tag.
                  if (nobleRankList != null && nobleRankList.length > 0){
                        for(int i = 0; i < nobleRankList.length; i++){
                              UU_NobleRankInfo element = nobleRankList[i];
                              if (element != null){
                                    output.writeMessage(2, element);
                              }
                        }
                  }
                  if (selfPlace != 0){
                        output.writeInt32(3, selfPlace);
                  }
                  if (gapScore != 0){
                        output.writeInt32(4, gapScore);
                  }
                  if (nextOffset != 0){
                        output.writeInt32(5, nextOffset);
                  }
                  if (selfLevel != 0){
                        output.writeInt32(6, selfLevel);
                  }
                  super.writeTo(output);
            }

            @Override
            protected int computeSerializedSize() {
                  int size = super.computeSerializedSize();
                  if (baseRsp != null){
                        size += CodedOutputByteBufferNano
                                    .computeMessageSize(1, baseRsp);
                  }
                  if (nobleRankList != null && nobleRankList.length > 0){
                        for(int i = 0; i < nobleRankList.length; i++){
                              UU_NobleRankInfo element = nobleRankList[i];
                              if (element != null){
                                    size += CodedOutputByteBufferNano
                                                .computeMessageSize(2, element);
                              }
                        }
                  }
                  if (selfPlace != 0){
                        size += CodedOutputByteBufferNano
                                    .computeInt32Size(3, selfPlace);
                  }
                  if (gapScore != 0){
                        size += CodedOutputByteBufferNano
                                    .computeInt32Size(4, gapScore);
                  }
                  if (nextOffset != 0){
                        size += CodedOutputByteBufferNano
                                    .computeInt32Size(5, nextOffset);
                  }
                  if (selfLevel != 0){
                        size += CodedOutputByteBufferNano
                                    .computeInt32Size(6, selfLevel);
                  }
                  return size;
            }

            @Override
            public UU_GetNobleRankRsp mergeFrom(
                        CodedInputByteBufferNano input) throws IOException {
                  while (true) {
                        int tag = input.readTag();
                        switch (tag) {
                              case 0:
                                    return this;
                              case 10:
                                    if (baseRsp == null) {
                                          baseRsp = new UuCommon.UU_BaseRsp();
                                    }
                                    input.readMessage(baseRsp);
                                    break;

                              // Same run-reading scheme as in UU_GetHotChannelRankRsp. Example:
                              // with no entries held and a run of 1, newArray has length 1, the
                              // loop body is skipped, and only the final read after it runs.
                              case 18:
                              {
                                    int arrayLength = WireFormatNano
                                                .getRepeatedFieldArrayLength(input, 18);
                                    int i = nobleRankList == null ? 0 : nobleRankList.length;
                                    UU_NobleRankInfo[] newArray = new UU_NobleRankInfo[i + arrayLength];
                                    if (i != 0)
                                          System.arraycopy(nobleRankList, 0, newArray, 0, i);
                                    for (; i < newArray.length - 1; i++) {
                                          newArray[i] = new UU_NobleRankInfo();
                                          input.readMessage(newArray[i]);
                                          input.readTag();
                                    }
                                    // Last one without readTag.
                                    newArray[i] = new UU_NobleRankInfo();
                                    input.readMessage(newArray[i]);
                                    nobleRankList = newArray;
                                    break;
                              }
                              // Tags 24, 32, 40 and 48 are fields 3 to 6 as varints (field number
                              // times 8), filling selfPlace, gapScore, nextOffset and selfLevel in
                              // turn.
                              case 24:
                                    selfPlace = input.readInt32();
                                    break;
                              case 32:
                                    gapScore = input.readInt32();
                                    break;
                              case 40:
                                    nextOffset = input.readInt32();
                                    break;
                              case 48:
                                    selfLevel = input.readInt32();
                                    break;
                              default: {
                                    if (!storeUnknownField(input, tag)) {
                                          return this;
                                    }
                                    break;
                              }
                        }
                  }
            }

            /**
             * Builds a new response from a complete byte array.
             */
            public static UU_GetNobleRankRsp parseFrom(byte[] data)
                  throws InvalidProtocolBufferNanoException {
                        return MessageNano.mergeFrom(
                                    new UU_GetNobleRankRsp(), data);
            }

            public static UU_GetNobleRankRsp parseFrom(
                        CodedInputByteBufferNano input) throws IOException {
                  return new UU_GetNobleRankRsp().mergeFrom(input);
            }
      }

      /**
       * List entry with uid, score and level as int32 fields 1 to 3. It has no message fields, so
       * all three are public and there are no accessors.
       */
      public final static class UU_NobleRankInfo extends
                ExtendableMessageNano<UU_NobleRankInfo> {
            private static volatile UU_NobleRankInfo[] _emptyArray;
            public int uid;
            public int score;
            public int level;


            public static UU_NobleRankInfo[] emptyArray() {
                  if (_emptyArray == null) {
                        synchronized (InternalNano.LAZY_INIT_LOCK) {
                              if (_emptyArray == null) {
                                    _emptyArray = new UU_NobleRankInfo[0];
                              }
                        }
                  }
                  return _emptyArray;
            }

            public UU_NobleRankInfo() {
                  clear();
            }

            public UU_NobleRankInfo clear() {
                  uid = 0;
                  score = 0;
                  level = 0;
                  unknownFieldData = null;
                  cachedSize = -1;
                  return this;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output)
                        throws IOException {
                  if (uid != 0){
                        output.writeInt32(1, uid);
                  }
                  if (score != 0){
                        output.writeInt32(2, score);
                  }
                  if (level != 0){
                        output.writeInt32(3, level);
                  }
                  super.writeTo(output);
            }

            /**
             * Example: uid 1000 with score and level at 0. The tag takes one byte and 1000 needs a
             * two-byte varint, so the entry is 3 bytes.
             */
            @Override
            protected int computeSerializedSize() {
                  int size = super.computeSerializedSize();
                  if (uid != 0){
                        size += CodedOutputByteBufferNano
                                    .computeInt32Size(1, uid);
                  }
                  if (score != 0){
                        size += CodedOutputByteBufferNano
                                    .computeInt32Size(2, score);
                  }
                  if (level != 0){
                        size += CodedOutputByteBufferNano
                                    .computeInt32Size(3, level);
                  }
                  return size;
            }

            @Override
            public UU_NobleRankInfo mergeFrom(
                        CodedInputByteBufferNano input) throws IOException {
                  // Tag order on the wire does not matter: an entry that sends tag 24 before tag 8
                  // parses to the same values.
                  while (true) {
                        int tag = input.readTag();
                        switch (tag) {
                              case 0:
                                    return this;
                              case 8:
                                    uid = input.readInt32();
                                    break;
                              case 16:
                                    score = input.readInt32();
                                    break;
                              case 24:
                                    level = input.readInt32();
                                    break;
                              default: {
                                    if (!storeUnknownField(input, tag)) {
                                          return this;
                                    }
                                    break;
                              }
                        }
                  }
            }

            public static UU_NobleRankInfo parseFrom(byte[] data)
                  throws InvalidProtocolBufferNanoException {
                        return MessageNano.mergeFrom(
                                    new UU_NobleRankInfo(), data);
            }

            public static UU_NobleRankInfo parseFrom(
                        CodedInputByteBufferNano input) throws IOException {
                  return new UU_NobleRankInfo().mergeFrom(input);
            }
      }

      /**
       * Request with a base request and three int32 fields: gameTempleteId on 2, rankType on 3 and
       * rankNum on 4. Unlike UU_GetRankReq, rankType here is written with writeInt32 and read with
       * no range filter, so any value is kept.
       */
      public final static class UU_GetGameRankReq extends
                ExtendableMessageNano<UU_GetGameRankReq> {
            private static volatile UU_GetGameRankReq[] _emptyArray;
            public int gameTempleteId;
            public int rankType;
            public int rankNum;

            private UuCommon.UU_BaseReq baseReq ;

            public static UU_GetGameRankReq[] emptyArray() {
                  if (_emptyArray == null) {
                        synchronized (InternalNano.LAZY_INIT_LOCK) {
                              if (_emptyArray == null) {
                                    _emptyArray = new UU_GetGameRankReq[0];
                              }
                        }
                  }
                  return _emptyArray;
            }

            public UU_GetGameRankReq() {
                  clear();
            }

            public UuCommon.UU_BaseReq getBaseReq() {
                  if(baseReq == null){
                        return new UuCommon.UU_BaseReq();
                  }else {
                        return baseReq;
                  }
            }

            public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
                  this.baseReq = baseReq;
            }



            /**
             * Resets the three ints to 0 and drops the base request, so a fresh request serializes
             * to no bytes.
             */
            public UU_GetGameRankReq clear() {
                  baseReq = null;
                  gameTempleteId = 0;
                  rankType = 0;
                  rankNum = 0;
                  unknownFieldData = null;
                  cachedSize = -1;
                  return this;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output)
                        throws IOException {
                  if (baseReq != null){
                        output.writeMessage(1, baseReq);
                  }
                  if (gameTempleteId != 0){
                        output.writeInt32(2, gameTempleteId);
                  }
                  if (rankType != 0){
                        output.writeInt32(3, rankType);
                  }
                  if (rankNum != 0){
                        output.writeInt32(4, rankNum);
                  }
                  super.writeTo(output);
            }

            /**
             * Must stay in step with writeTo: one size term per written field, under the same
             * non-zero and non-null checks.
             */
            @Override
            protected int computeSerializedSize() {
                  int size = super.computeSerializedSize();
                  if (baseReq != null){
                        size += CodedOutputByteBufferNano
                                    .computeMessageSize(1, baseReq);
                  }
                  if (gameTempleteId != 0){
                        size += CodedOutputByteBufferNano
                                    .computeInt32Size(2, gameTempleteId);
                  }
                  if (rankType != 0){
                        size += CodedOutputByteBufferNano
                                    .computeInt32Size(3, rankType);
                  }
                  if (rankNum != 0){
                        size += CodedOutputByteBufferNano
                                    .computeInt32Size(4, rankNum);
                  }
                  return size;
            }

            @Override
            public UU_GetGameRankReq mergeFrom(
                        CodedInputByteBufferNano input) throws IOException {
                  // Tags 16, 24 and 32 fill gameTempleteId, rankType and rankNum. None is
                  // validated, so a negative rankNum is stored exactly as read.
                  while (true) {
                        int tag = input.readTag();
                        switch (tag) {
                              case 0:
                                    return this;
                              case 10:
                                    if (baseReq == null) {
                                          baseReq = new UuCommon.UU_BaseReq();
                                    }
                                    input.readMessage(baseReq);
                                    break;
                              case 16:
                                    gameTempleteId = input.readInt32();
                                    break;
                              case 24:
                                    rankType = input.readInt32();
                                    break;
                              case 32:
                                    rankNum = input.readInt32();
                                    break;
                              default: {
                                    if (!storeUnknownField(input, tag)) {
                                          return this;
                                    }
                                    break;
                              }
                        }
                  }
            }

            public static UU_GetGameRankReq parseFrom(byte[] data)
                  throws InvalidProtocolBufferNanoException {
                        return MessageNano.mergeFrom(
                                    new UU_GetGameRankReq(), data);
            }

            public static UU_GetGameRankReq parseFrom(
                        CodedInputByteBufferNano input) throws IOException {
                  return new UU_GetGameRankReq().mergeFrom(input);
            }
      }

      /**
       * Response with the base response, a list of UU_GameRankInfo on field 2, selfScore on field
       * 3 and selfPlace on field 4.
       */
      public final static class UU_GetGameRankRsp extends
                ExtendableMessageNano<UU_GetGameRankRsp> {
            private static volatile UU_GetGameRankRsp[] _emptyArray;
            public int selfScore;
            public int selfPlace;

            private UuCommon.UU_BaseRsp baseRsp ;
            private UU_GameRankInfo[] gameRankList;

            public static UU_GetGameRankRsp[] emptyArray() {
                  if (_emptyArray == null) {
                        synchronized (InternalNano.LAZY_INIT_LOCK) {
                              if (_emptyArray == null) {
                                    _emptyArray = new UU_GetGameRankRsp[0];
                              }
                        }
                  }
                  return _emptyArray;
            }

            public UU_GetGameRankRsp() {
                  clear();
            }

            public UuCommon.UU_BaseRsp getBaseRsp() {
                  if(baseRsp == null){
                        return new UuCommon.UU_BaseRsp();
                  }else {
                        return baseRsp;
                  }
            }

            public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
                  this.baseRsp = baseRsp;
            }

            /**
             * Returns the live list, or the shared empty UU_GameRankInfo array when the field was
             * set to null.
             */
            public UU_GameRankInfo[] getGameRankList() {
                  if(gameRankList == null){
                        return UU_GameRankInfo.emptyArray();
                  }else {
                        return gameRankList;
                  }
            }

            public void setGameRankList(UU_GameRankInfo[] gameRankList) {
                  this.gameRankList = gameRankList;
            }


            /**
             * Resets the list to the shared empty array and both ints to 0.
             */
            public UU_GetGameRankRsp clear() {
                  baseRsp = null;
                  gameRankList = UU_GameRankInfo.emptyArray();
                  selfScore = 0;
                  selfPlace = 0;
                  unknownFieldData = null;
                  cachedSize = -1;
                  return this;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output)
                        throws IOException {
                  if (baseRsp != null){
                        output.writeMessage(1, baseRsp);
                  }
                  if (gameRankList != null && gameRankList.length > 0){
                        for(int i = 0; i < gameRankList.length; i++){
                              UU_GameRankInfo element = gameRankList[i];
                              if (element != null){
                                    output.writeMessage(2, element);
                              }
                        }
                  }
                  if (selfScore != 0){
                        output.writeInt32(3, selfScore);
                  }
                  if (selfPlace != 0){
                        output.writeInt32(4, selfPlace);
                  }
                  super.writeTo(output);
            }

            @Override
            protected int computeSerializedSize() {
                  int size = super.computeSerializedSize();
                  if (baseRsp != null){
                        size += CodedOutputByteBufferNano
                                    .computeMessageSize(1, baseRsp);
                  }
                  // Counts only non-null entries, matching the null check in writeTo, so the
                  // length prefix an enclosing message writes agrees with the bytes produced.
                  if (gameRankList != null && gameRankList.length > 0){
                        for(int i = 0; i < gameRankList.length; i++){
                              UU_GameRankInfo element = gameRankList[i];
                              if (element != null){
                                    size += CodedOutputByteBufferNano
                                                .computeMessageSize(2, element);
                              }
                        }
                  }
                  if (selfScore != 0){
                        size += CodedOutputByteBufferNano
                                    .computeInt32Size(3, selfScore);
                  }
                  if (selfPlace != 0){
                        size += CodedOutputByteBufferNano
                                    .computeInt32Size(4, selfPlace);
                  }
                  return size;
            }

            @Override
            public UU_GetGameRankRsp mergeFrom(
                        CodedInputByteBufferNano input) throws IOException {
                  while (true) {
                        int tag = input.readTag();
                        switch (tag) {
                              case 0:
                                    return this;
                              case 10:
                                    if (baseRsp == null) {
                                          baseRsp = new UuCommon.UU_BaseRsp();
                                    }
                                    input.readMessage(baseRsp);
                                    break;

                              // Tag 18, field 2, read as a run. This branch is entered only after
                              // a tag-18 record was seen, so the count is at least 1 and newArray
                              // always has a slot for the final read.
                              case 18:
                              {
                                    int arrayLength = WireFormatNano
                                                .getRepeatedFieldArrayLength(input, 18);
                                    int i = gameRankList == null ? 0 : gameRankList.length;
                                    UU_GameRankInfo[] newArray = new UU_GameRankInfo[i + arrayLength];
                                    if (i != 0)
                                          System.arraycopy(gameRankList, 0, newArray, 0, i);
                                    for (; i < newArray.length - 1; i++) {
                                          newArray[i] = new UU_GameRankInfo();
                                          input.readMessage(newArray[i]);
                                          input.readTag();
                                    }
                                    // Last one without readTag.
                                    newArray[i] = new UU_GameRankInfo();
                                    input.readMessage(newArray[i]);
                                    gameRankList = newArray;
                                    break;
                              }
                              // Tags 24 and 32 are selfScore and selfPlace as varints.
                              case 24:
                                    selfScore = input.readInt32();
                                    break;
                              case 32:
                                    selfPlace = input.readInt32();
                                    break;
                              default: {
                                    if (!storeUnknownField(input, tag)) {
                                          return this;
                                    }
                                    break;
                              }
                        }
                  }
            }

            public static UU_GetGameRankRsp parseFrom(byte[] data)
                  throws InvalidProtocolBufferNanoException {
                        return MessageNano.mergeFrom(
                                    new UU_GetGameRankRsp(), data);
            }

            public static UU_GetGameRankRsp parseFrom(
                        CodedInputByteBufferNano input) throws IOException {
                  return new UU_GetGameRankRsp().mergeFrom(input);
            }
      }

      /**
       * Entry with score on field 1 and uid on field 2, the reverse of the order in
       * UU_NobleRankInfo. The two entry types therefore cannot be exchanged on the wire, even
       * though both hold a uid and a score.
       */
      public final static class UU_GameRankInfo extends
                ExtendableMessageNano<UU_GameRankInfo> {
            private static volatile UU_GameRankInfo[] _emptyArray;
            public int score;
            public int uid;


            public static UU_GameRankInfo[] emptyArray() {
                  if (_emptyArray == null) {
                        synchronized (InternalNano.LAZY_INIT_LOCK) {
                              if (_emptyArray == null) {
                                    _emptyArray = new UU_GameRankInfo[0];
                              }
                        }
                  }
                  return _emptyArray;
            }

            public UU_GameRankInfo() {
                  clear();
            }

            public UU_GameRankInfo clear() {
                  score = 0;
                  uid = 0;
                  unknownFieldData = null;
                  cachedSize = -1;
                  return this;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output)
                        throws IOException {
                  if (score != 0){
                        output.writeInt32(1, score);
                  }
                  if (uid != 0){
                        output.writeInt32(2, uid);
                  }
                  super.writeTo(output);
            }

            /**
             * Example: score 5 and uid 0 gives 2 bytes. Adding uid 200 adds one tag byte and two
             * value bytes, for 5 in all.
             */
            @Override
            protected int computeSerializedSize() {
                  int size = super.computeSerializedSize();
                  if (score != 0){
                        size += CodedOutputByteBufferNano
                                    .computeInt32Size(1, score);
                  }
                  if (uid != 0){
                        size += CodedOutputByteBufferNano
                                    .computeInt32Size(2, uid);
                  }
                  return size;
            }

            @Override
            public UU_GameRankInfo mergeFrom(
                        CodedInputByteBufferNano input) throws IOException {
                  while (true) {
                        int tag = input.readTag();
                        switch (tag) {
                              case 0:
                                    return this;
                              // Tag 8 fills score and tag 16 fills uid, matching the field numbers
                              // used by writeTo.
                              case 8:
                                    score = input.readInt32();
                                    break;
                              case 16:
                                    uid = input.readInt32();
                                    break;
                              default: {
                                    if (!storeUnknownField(input, tag)) {
                                          return this;
                                    }
                                    break;
                              }
                        }
                  }
            }

            public static UU_GameRankInfo parseFrom(byte[] data)
                  throws InvalidProtocolBufferNanoException {
                        return MessageNano.mergeFrom(
                                    new UU_GameRankInfo(), data);
            }

            public static UU_GameRankInfo parseFrom(
                        CodedInputByteBufferNano input) throws IOException {
                  return new UU_GameRankInfo().mergeFrom(input);
            }
      }

      /**
       * Request with a base request on field 1, boolean getDetail on 2, a nested
       * UU_ChannelIncomeRankRequestInfo rankInfo on 3, boolean frontWeek on 4 and int32 type on 5.
       */
      public final static class UU_GetChannelIncomeRankReq extends
                ExtendableMessageNano<UU_GetChannelIncomeRankReq> {
            private static volatile UU_GetChannelIncomeRankReq[] _emptyArray;
            public boolean getDetail;
            public boolean frontWeek;
            public int type;

            private UuCommon.UU_BaseReq baseReq ;
            /**
             * Nested request parameters. Like baseReq, null leaves field 3 out, and getRankInfo
             * then returns a throwaway empty instance.
             */
            private UU_ChannelIncomeRankRequestInfo rankInfo ;

            public static UU_GetChannelIncomeRankReq[] emptyArray() {
                  if (_emptyArray == null) {
                        synchronized (InternalNano.LAZY_INIT_LOCK) {
                              if (_emptyArray == null) {
                                    _emptyArray = new UU_GetChannelIncomeRankReq[0];
                              }
                        }
                  }
                  return _emptyArray;
            }

            public UU_GetChannelIncomeRankReq() {
                  clear();
            }

            public UuCommon.UU_BaseReq getBaseReq() {
                  if(baseReq == null){
                        return new UuCommon.UU_BaseReq();
                  }else {
                        return baseReq;
                  }
            }

            public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
                  this.baseReq = baseReq;
            }

            public UU_ChannelIncomeRankRequestInfo getRankInfo() {
                  if(rankInfo == null){
                        return new UU_ChannelIncomeRankRequestInfo();
                  }else {
                        return rankInfo;
                  }
            }

            public void setRankInfo(UU_ChannelIncomeRankRequestInfo rankInfo) {
                  this.rankInfo = rankInfo;
            }


            /**
             * Resets both booleans to false, both messages to null and type to 0, leaving nothing
             * to write.
             */
            public UU_GetChannelIncomeRankReq clear() {
                  baseReq = null;
                  getDetail = false;
                  rankInfo = null;
                  frontWeek = false;
                  type = 0;
                  unknownFieldData = null;
                  cachedSize = -1;
                  return this;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output)
                        throws IOException {
                  if (baseReq != null){
                        output.writeMessage(1, baseReq);
                  }
                  // A boolean is written only when true, as tag 16 followed by a one-byte varint
                  // 1. False is the default and produces no bytes.
                  if (getDetail != false){
                        output.writeBool(2, getDetail);
                  }
                  if (rankInfo != null){
                        output.writeMessage(3, rankInfo);
                  }
                  if (frontWeek != false){
                        output.writeBool(4, frontWeek);
                  }
                  if (type != 0){
                        output.writeInt32(5, type);
                  }
                  super.writeTo(output);
            }

            /**
             * computeBoolSize counts a tag byte plus one value byte. A request with only getDetail
             * and frontWeek set is therefore 2 + 2 = 4 bytes.
             */
            @Override
            protected int computeSerializedSize() {
                  int size = super.computeSerializedSize();
                  if (baseReq != null){
                        size += CodedOutputByteBufferNano
                                    .computeMessageSize(1, baseReq);
                  }
                  if (getDetail != false){
                        size += CodedOutputByteBufferNano
                                    .computeBoolSize(2, getDetail);
                  }
                  if (rankInfo != null){
                        size += CodedOutputByteBufferNano
                                    .computeMessageSize(3, rankInfo);
                  }
                  if (frontWeek != false){
                        size += CodedOutputByteBufferNano
                                    .computeBoolSize(4, frontWeek);
                  }
                  if (type != 0){
                        size += CodedOutputByteBufferNano
                                    .computeInt32Size(5, type);
                  }
                  return size;
            }

            @Override
            public UU_GetChannelIncomeRankReq mergeFrom(
                        CodedInputByteBufferNano input) throws IOException {
                  while (true) {
                        int tag = input.readTag();
                        switch (tag) {
                              case 0:
                                    return this;
                              case 10:
                                    if (baseReq == null) {
                                          baseReq = new UuCommon.UU_BaseReq();
                                    }
                                    input.readMessage(baseReq);
                                    break;
                              // Tag 16 is field 2 as a varint. readBool treats any non-zero varint
                              // as true.
                              case 16:
                                    getDetail = input.readBool();
                                    break;
                              // Tag 26 is field 3 length-delimited (3 * 8 + 2). It is merged into
                              // an existing rankInfo if one is held.
                              case 26:
                                    if (rankInfo == null) {
                                          rankInfo = new UU_ChannelIncomeRankRequestInfo();
                                    }
                                    input.readMessage(rankInfo);
                                    break;
                              // Tags 32 and 40 are fields 4 and 5 as varints, for frontWeek and
                              // type.
                              case 32:
                                    frontWeek = input.readBool();
                                    break;
                              case 40:
                                    type = input.readInt32();
                                    break;
                              default: {
                                    if (!storeUnknownField(input, tag)) {
                                          return this;
                                    }
                                    break;
                              }
                        }
                  }
            }

            public static UU_GetChannelIncomeRankReq parseFrom(byte[] data)
                  throws InvalidProtocolBufferNanoException {
                        return MessageNano.mergeFrom(
                                    new UU_GetChannelIncomeRankReq(), data);
            }

            public static UU_GetChannelIncomeRankReq parseFrom(
                        CodedInputByteBufferNano input) throws IOException {
                  return new UU_GetChannelIncomeRankReq().mergeFrom(input);
            }
      }

      /**
       * Nested parameter block of three int32 fields, labelId, origin and offset, on fields 1 to
       * 3. It has no message fields and travels inside field 3 of UU_GetChannelIncomeRankReq.
       */
      public final static class UU_ChannelIncomeRankRequestInfo extends
                ExtendableMessageNano<UU_ChannelIncomeRankRequestInfo> {
            private static volatile UU_ChannelIncomeRankRequestInfo[] _emptyArray;
            public int labelId;
            public int origin;
            public int offset;


            public static UU_ChannelIncomeRankRequestInfo[] emptyArray() {
                  if (_emptyArray == null) {
                        synchronized (InternalNano.LAZY_INIT_LOCK) {
                              if (_emptyArray == null) {
                                    _emptyArray = new UU_ChannelIncomeRankRequestInfo[0];
                              }
                        }
                  }
                  return _emptyArray;
            }

            public UU_ChannelIncomeRankRequestInfo() {
                  clear();
            }

            /**
             * Resets the three ints to 0, so an unchanged block written inside its parent is only
             * the tag and a zero length.
             */
            public UU_ChannelIncomeRankRequestInfo clear() {
                  labelId = 0;
                  origin = 0;
                  offset = 0;
                  unknownFieldData = null;
                  cachedSize = -1;
                  return this;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output)
                        throws IOException {
                  if (labelId != 0){
                        output.writeInt32(1, labelId);
                  }
                  if (origin != 0){
                        output.writeInt32(2, origin);
                  }
                  if (offset != 0){
                        output.writeInt32(3, offset);
                  }
                  super.writeTo(output);
            }

            /**
             * One size term per non-zero field: a tag byte plus the value's varint length, which
             * is ten bytes for a negative int.
             */
            @Override
            protected int computeSerializedSize() {
                  int size = super.computeSerializedSize();
                  if (labelId != 0){
                        size += CodedOutputByteBufferNano
                                    .computeInt32Size(1, labelId);
                  }
                  if (origin != 0){
                        size += CodedOutputByteBufferNano
                                    .computeInt32Size(2, origin);
                  }
                  if (offset != 0){
                        size += CodedOutputByteBufferNano
                                    .computeInt32Size(3, offset);
                  }
                  return size;
            }

            @Override
            public UU_ChannelIncomeRankRequestInfo mergeFrom(
                        CodedInputByteBufferNano input) throws IOException {
                  // Tags 8, 16 and 24 fill labelId, origin and offset. Later occurrences overwrite
                  // earlier ones.
                  while (true) {
                        int tag = input.readTag();
                        switch (tag) {
                              case 0:
                                    return this;
                              case 8:
                                    labelId = input.readInt32();
                                    break;
                              case 16:
                                    origin = input.readInt32();
                                    break;
                              case 24:
                                    offset = input.readInt32();
                                    break;
                              default: {
                                    if (!storeUnknownField(input, tag)) {
                                          return this;
                                    }
                                    break;
                              }
                        }
                  }
            }

            public static UU_ChannelIncomeRankRequestInfo parseFrom(byte[] data)
                  throws InvalidProtocolBufferNanoException {
                        return MessageNano.mergeFrom(
                                    new UU_ChannelIncomeRankRequestInfo(), data);
            }

            public static UU_ChannelIncomeRankRequestInfo parseFrom(
                        CodedInputByteBufferNano input) throws IOException {
                  return new UU_ChannelIncomeRankRequestInfo().mergeFrom(input);
            }
      }

      /**
       * Response with the base response, a list of UU_ChannelIncomeRankInfo groups on field 2, and
       * displayNum on field 3. Each group holds its own list, so the data is two levels deep.
       */
      public final static class UU_GetChannelIncomeRankRsp extends
                ExtendableMessageNano<UU_GetChannelIncomeRankRsp> {
            private static volatile UU_GetChannelIncomeRankRsp[] _emptyArray;
            public int displayNum;

            private UuCommon.UU_BaseRsp baseRsp ;
            private UU_ChannelIncomeRankInfo[] rankList;

            public static UU_GetChannelIncomeRankRsp[] emptyArray() {
                  if (_emptyArray == null) {
                        synchronized (InternalNano.LAZY_INIT_LOCK) {
                              if (_emptyArray == null) {
                                    _emptyArray = new UU_GetChannelIncomeRankRsp[0];
                              }
                        }
                  }
                  return _emptyArray;
            }

            public UU_GetChannelIncomeRankRsp() {
                  clear();
            }

            public UuCommon.UU_BaseRsp getBaseRsp() {
                  if(baseRsp == null){
                        return new UuCommon.UU_BaseRsp();
                  }else {
                        return baseRsp;
                  }
            }

            public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
                  this.baseRsp = baseRsp;
            }

            /**
             * Returns the live group list, or the shared empty array when the field is null.
             */
            public UU_ChannelIncomeRankInfo[] getRankList() {
                  if(rankList == null){
                        return UU_ChannelIncomeRankInfo.emptyArray();
                  }else {
                        return rankList;
                  }
            }

            public void setRankList(UU_ChannelIncomeRankInfo[] rankList) {
                  this.rankList = rankList;
            }


            /**
             * Resets the group list to the shared empty array and displayNum to 0.
             */
            public UU_GetChannelIncomeRankRsp clear() {
                  baseRsp = null;
                  rankList = UU_ChannelIncomeRankInfo.emptyArray();
                  displayNum = 0;
                  unknownFieldData = null;
                  cachedSize = -1;
                  return this;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output)
                        throws IOException {
                  if (baseRsp != null){
                        output.writeMessage(1, baseRsp);
                  }
                  // Each group is written as one field-2 record. Its body contains that group's
                  // labelId and all of its channel entries.
                  if (rankList != null && rankList.length > 0){
                        for(int i = 0; i < rankList.length; i++){
                              UU_ChannelIncomeRankInfo element = rankList[i];
                              if (element != null){
                                    output.writeMessage(2, element);
                              }
                        }
                  }
                  if (displayNum != 0){
                        output.writeInt32(3, displayNum);
                  }
                  super.writeTo(output);
            }

            @Override
            protected int computeSerializedSize() {
                  int size = super.computeSerializedSize();
                  if (baseRsp != null){
                        size += CodedOutputByteBufferNano
                                    .computeMessageSize(1, baseRsp);
                  }
                  // A group's framed size includes the sizes of its nested channel entries, since
                  // computeMessageSize walks into each group and its entries.
                  if (rankList != null && rankList.length > 0){
                        for(int i = 0; i < rankList.length; i++){
                              UU_ChannelIncomeRankInfo element = rankList[i];
                              if (element != null){
                                    size += CodedOutputByteBufferNano
                                                .computeMessageSize(2, element);
                              }
                        }
                  }
                  if (displayNum != 0){
                        size += CodedOutputByteBufferNano
                                    .computeInt32Size(3, displayNum);
                  }
                  return size;
            }

            @Override
            public UU_GetChannelIncomeRankRsp mergeFrom(
                        CodedInputByteBufferNano input) throws IOException {
                  while (true) {
                        int tag = input.readTag();
                        switch (tag) {
                              case 0:
                                    return this;
                              case 10:
                                    if (baseRsp == null) {
                                          baseRsp = new UuCommon.UU_BaseRsp();
                                    }
                                    input.readMessage(baseRsp);
                                    break;

                              // Reads a run of group records. Each readMessage parses a whole
                              // group, including its inner channelInfoList, within the length
                              // limit of that record.
                              case 18:
                              {
                                    int arrayLength = WireFormatNano
                                                .getRepeatedFieldArrayLength(input, 18);
                                    int i = rankList == null ? 0 : rankList.length;
                                    UU_ChannelIncomeRankInfo[] newArray = new UU_ChannelIncomeRankInfo[i + arrayLength];
                                    if (i != 0)
                                          System.arraycopy(rankList, 0, newArray, 0, i);
                                    for (; i < newArray.length - 1; i++) {
                                          newArray[i] = new UU_ChannelIncomeRankInfo();
                                          input.readMessage(newArray[i]);
                                          input.readTag();
                                    }
                                    // Last one without readTag.
                                    newArray[i] = new UU_ChannelIncomeRankInfo();
                                    input.readMessage(newArray[i]);
                                    rankList = newArray;
                                    break;
                              }
                              case 24:
                                    displayNum = input.readInt32();
                                    break;
                              default: {
                                    if (!storeUnknownField(input, tag)) {
                                          return this;
                                    }
                                    break;
                              }
                        }
                  }
            }

            /**
             * Builds a new response from a complete byte array.
             */
            public static UU_GetChannelIncomeRankRsp parseFrom(byte[] data)
                  throws InvalidProtocolBufferNanoException {
                        return MessageNano.mergeFrom(
                                    new UU_GetChannelIncomeRankRsp(), data);
            }

            public static UU_GetChannelIncomeRankRsp parseFrom(
                        CodedInputByteBufferNano input) throws IOException {
                  return new UU_GetChannelIncomeRankRsp().mergeFrom(input);
            }
      }

      /**
       * Group with a labelId on field 1 and a repeated list of UU_ChannelIncomeRankLiteInfo on
       * field 2.
       */
      public final static class UU_ChannelIncomeRankInfo extends
                ExtendableMessageNano<UU_ChannelIncomeRankInfo> {
            private static volatile UU_ChannelIncomeRankInfo[] _emptyArray;
            public int labelId;
            private UU_ChannelIncomeRankLiteInfo[] channelInfoList;


            public static UU_ChannelIncomeRankInfo[] emptyArray() {
                  if (_emptyArray == null) {
                        synchronized (InternalNano.LAZY_INIT_LOCK) {
                              if (_emptyArray == null) {
                                    _emptyArray = new UU_ChannelIncomeRankInfo[0];
                              }
                        }
                  }
                  return _emptyArray;
            }

            public UU_ChannelIncomeRankInfo() {
                  clear();
            }

            /**
             * Returns the live entry array, or the shared empty array when the field is null.
             */
            public UU_ChannelIncomeRankLiteInfo[] getChannelInfoList() {
                  if(channelInfoList == null){
                        return UU_ChannelIncomeRankLiteInfo.emptyArray();
                  }else {
                        return channelInfoList;
                  }
            }

            public void setChannelInfoList(UU_ChannelIncomeRankLiteInfo[] channelInfoList) {
                  this.channelInfoList = channelInfoList;
            }


            public UU_ChannelIncomeRankInfo clear() {
                  labelId = 0;
                  // clear resets the list to the shared empty array instead of null, so appends in
                  // mergeFrom start from zero entries.
                  channelInfoList = UU_ChannelIncomeRankLiteInfo.emptyArray();
                  unknownFieldData = null;
                  cachedSize = -1;
                  return this;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output)
                        throws IOException {
                  if (labelId != 0){
                        output.writeInt32(1, labelId);
                  }
                  if (channelInfoList != null && channelInfoList.length > 0){
                        for(int i = 0; i < channelInfoList.length; i++){
                              UU_ChannelIncomeRankLiteInfo element = channelInfoList[i];
                              if (element != null){
                                    output.writeMessage(2, element);
                              }
                        }
                  }
                  super.writeTo(output);
            }

            @Override
            protected int computeSerializedSize() {
                  int size = super.computeSerializedSize();
                  if (labelId != 0){
                        size += CodedOutputByteBufferNano
                                    .computeInt32Size(1, labelId);
                  }
                  // Sums the framed size of each non-null channel entry, matching the entries that
                  // writeTo emits.
                  if (channelInfoList != null && channelInfoList.length > 0){
                        for(int i = 0; i < channelInfoList.length; i++){
                              UU_ChannelIncomeRankLiteInfo element = channelInfoList[i];
                              if (element != null){
                                    size += CodedOutputByteBufferNano
                                                .computeMessageSize(2, element);
                              }
                        }
                  }
                  return size;
            }

            @Override
            public UU_ChannelIncomeRankInfo mergeFrom(
                        CodedInputByteBufferNano input) throws IOException {
                  while (true) {
                        int tag = input.readTag();
                        switch (tag) {
                              case 0:
                                    return this;
                              case 8:
                                    labelId = input.readInt32();
                                    break;

                              // Tag 18 here is a repeated list, read as a run. In
                              // UU_ChannelIncomeRankLiteInfo the same tag number is a single
                              // message that merges in place instead.
                              case 18:
                              {
                                    int arrayLength = WireFormatNano
                                                .getRepeatedFieldArrayLength(input, 18);
                                    int i = channelInfoList == null ? 0 : channelInfoList.length;
                                    UU_ChannelIncomeRankLiteInfo[] newArray = new UU_ChannelIncomeRankLiteInfo[i + arrayLength];
                                    if (i != 0)
                                          System.arraycopy(channelInfoList, 0, newArray, 0, i);
                                    for (; i < newArray.length - 1; i++) {
                                          newArray[i] = new UU_ChannelIncomeRankLiteInfo();
                                          input.readMessage(newArray[i]);
                                          input.readTag();
                                    }
                                    // Last one without readTag.
                                    newArray[i] = new UU_ChannelIncomeRankLiteInfo();
                                    input.readMessage(newArray[i]);
                                    channelInfoList = newArray;
                                    break;
                              }
                              default: {
                                    if (!storeUnknownField(input, tag)) {
                                          return this;
                                    }
                                    break;
                              }
                        }
                  }
            }

            public static UU_ChannelIncomeRankInfo parseFrom(byte[] data)
                  throws InvalidProtocolBufferNanoException {
                        return MessageNano.mergeFrom(
                                    new UU_ChannelIncomeRankInfo(), data);
            }

            public static UU_ChannelIncomeRankInfo parseFrom(
                        CodedInputByteBufferNano input) throws IOException {
                  return new UU_ChannelIncomeRankInfo().mergeFrom(input);
            }
      }

      /**
       * Entry with an int32 score on field 1 and a single UU_ChannelLite message on field 2.
       */
      public final static class UU_ChannelIncomeRankLiteInfo extends
                ExtendableMessageNano<UU_ChannelIncomeRankLiteInfo> {
            private static volatile UU_ChannelIncomeRankLiteInfo[] _emptyArray;
            public int score;
            private UuCommon.UU_ChannelLite channelLite ;


            public static UU_ChannelIncomeRankLiteInfo[] emptyArray() {
                  if (_emptyArray == null) {
                        synchronized (InternalNano.LAZY_INIT_LOCK) {
                              if (_emptyArray == null) {
                                    _emptyArray = new UU_ChannelIncomeRankLiteInfo[0];
                              }
                        }
                  }
                  return _emptyArray;
            }

            public UU_ChannelIncomeRankLiteInfo() {
                  clear();
            }

            /**
             * Returns the held channel. When none was set or parsed, it returns a new empty
             * UU_ChannelLite that is not stored.
             */
            public UuCommon.UU_ChannelLite getChannelLite() {
                  if(channelLite == null){
                        return new UuCommon.UU_ChannelLite();
                  }else {
                        return channelLite;
                  }
            }

            public void setChannelLite(UuCommon.UU_ChannelLite channelLite) {
                  this.channelLite = channelLite;
            }


            /**
             * Drops the channel reference and zeroes score, so the entry writes nothing.
             */
            public UU_ChannelIncomeRankLiteInfo clear() {
                  score = 0;
                  channelLite = null;
                  unknownFieldData = null;
                  cachedSize = -1;
                  return this;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output)
                        throws IOException {
                  if (score != 0){
                        output.writeInt32(1, score);
                  }
                  if (channelLite != null){
                        output.writeMessage(2, channelLite);
                  }
                  super.writeTo(output);
            }

            /**
             * The size is the score term when the score is non-zero, plus the framed size of
             * channelLite when it is set.
             */
            @Override
            protected int computeSerializedSize() {
                  int size = super.computeSerializedSize();
                  if (score != 0){
                        size += CodedOutputByteBufferNano
                                    .computeInt32Size(1, score);
                  }
                  if (channelLite != null){
                        size += CodedOutputByteBufferNano
                                    .computeMessageSize(2, channelLite);
                  }
                  return size;
            }

            @Override
            public UU_ChannelIncomeRankLiteInfo mergeFrom(
                        CodedInputByteBufferNano input) throws IOException {
                  while (true) {
                        int tag = input.readTag();
                        switch (tag) {
                              case 0:
                                    return this;
                              case 8:
                                    score = input.readInt32();
                                    break;
                              // Tag 18 is field 2 here. A second occurrence merges into the same
                              // channelLite instead of appending, because the field is singular.
                              case 18:
                                    if (channelLite == null) {
                                          channelLite = new UuCommon.UU_ChannelLite();
                                    }
                                    input.readMessage(channelLite);
                                    break;
                              default: {
                                    if (!storeUnknownField(input, tag)) {
                                          return this;
                                    }
                                    break;
                              }
                        }
                  }
            }

            public static UU_ChannelIncomeRankLiteInfo parseFrom(byte[] data)
                  throws InvalidProtocolBufferNanoException {
                        return MessageNano.mergeFrom(
                                    new UU_ChannelIncomeRankLiteInfo(), data);
            }

            public static UU_ChannelIncomeRankLiteInfo parseFrom(
                        CodedInputByteBufferNano input) throws IOException {
                  return new UU_ChannelIncomeRankLiteInfo().mergeFrom(input);
            }
      }

      /**
       * Request with a base request on field 1, rankType written as an enum on field 2, and
       * channelId as int32 on field 3.
       */
      public final static class UU_GetRankReq extends
                ExtendableMessageNano<UU_GetRankReq> {
            private static volatile UU_GetRankReq[] _emptyArray;
            /**
             * After parsing, holds one of the rank-kind constants 0 to 7. As a public field it can
             * hold any int set by a caller, and writeTo sends it, but reading it back discards
             * values outside 0 to 7.
             */
            public int rankType;
            public int channelId;

            private UuCommon.UU_BaseReq baseReq ;

            public static UU_GetRankReq[] emptyArray() {
                  if (_emptyArray == null) {
                        synchronized (InternalNano.LAZY_INIT_LOCK) {
                              if (_emptyArray == null) {
                                    _emptyArray = new UU_GetRankReq[0];
                              }
                        }
                  }
                  return _emptyArray;
            }

            public UU_GetRankReq() {
                  clear();
            }

            public UuCommon.UU_BaseReq getBaseReq() {
                  if(baseReq == null){
                        return new UuCommon.UU_BaseReq();
                  }else {
                        return baseReq;
                  }
            }

            public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
                  this.baseReq = baseReq;
            }



            /**
             * Resets rankType and channelId to 0 and drops the base request.
             */
            public UU_GetRankReq clear() {
                  baseReq = null;
                  rankType = 0;
                  channelId = 0;
                  unknownFieldData = null;
                  cachedSize = -1;
                  return this;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output)
                        throws IOException {
                  if (baseReq != null){
                        output.writeMessage(1, baseReq);
                  }
                  // Written with writeEnum, which gives the same bytes as writeInt32 for
                  // non-negative values.
                  if (rankType != 0){
                        output.writeEnum(2, rankType);
                  }
                  if (channelId != 0){
                        output.writeInt32(3, channelId);
                  }
                  super.writeTo(output);
            }

            /**
             * For non-negative values, computeEnumSize gives the same count as computeInt32Size,
             * so rankType 7 costs 2 bytes: one tag byte and one value byte.
             */
            @Override
            protected int computeSerializedSize() {
                  int size = super.computeSerializedSize();
                  if (baseReq != null){
                        size += CodedOutputByteBufferNano
                                    .computeMessageSize(1, baseReq);
                  }
                  if (rankType != 0){
                        size += CodedOutputByteBufferNano
                                    .computeEnumSize(2, rankType);
                  }
                  if (channelId != 0){
                        size += CodedOutputByteBufferNano
                                    .computeInt32Size(3, channelId);
                  }
                  return size;
            }

            @Override
            public UU_GetRankReq mergeFrom(
                        CodedInputByteBufferNano input) throws IOException {
                  while (true) {
                        int tag = input.readTag();
                        switch (tag) {
                              case 0:
                                    return this;
                              case 10:
                                    if (baseReq == null) {
                                          baseReq = new UuCommon.UU_BaseReq();
                                    }
                                    input.readMessage(baseReq);
                                    break;
                              // Tag 16 is field 2 as a varint. The value is read into a local and
                              // copied to rankType only if it is 0 to 7. Anything else is not
                              // stored as an unknown field either, so it is also missing from a
                              // later writeTo.
                              case 16:
                                    int value = input.readEnum();
                                    switch (value) {
                                          case 0:
                                          case 1:
                                          case 2:
                                          case 3:
                                          case 4:
                                          case 5:
                                          case 6:
                                          case 7:
                                                rankType = value;
                                                break;
                                          default:
                                                break;
                                    }
                                    break;
                              // Tag 24 is channelId, stored without a range check.
                              case 24:
                                    channelId = input.readInt32();
                                    break;
                              default: {
                                    if (!storeUnknownField(input, tag)) {
                                          return this;
                                    }
                                    break;
                              }
                        }
                  }
            }

            public static UU_GetRankReq parseFrom(byte[] data)
                  throws InvalidProtocolBufferNanoException {
                        return MessageNano.mergeFrom(
                                    new UU_GetRankReq(), data);
            }

            public static UU_GetRankReq parseFrom(
                        CodedInputByteBufferNano input) throws IOException {
                  return new UU_GetRankReq().mergeFrom(input);
            }
      }

      /**
       * Response with the base response, rankType on field 2 and channelId on field 3 (written as
       * in the request), the entries of rankInfoList on field 4, and selfScore on field 5.
       */
      public final static class UU_GetRankRsp extends
                ExtendableMessageNano<UU_GetRankRsp> {
            private static volatile UU_GetRankRsp[] _emptyArray;
            public int rankType;
            public int channelId;
            public int selfScore;

            private UuCommon.UU_BaseRsp baseRsp ;
            private UU_RankLiteInfo[] rankInfoList;

            public static UU_GetRankRsp[] emptyArray() {
                  if (_emptyArray == null) {
                        synchronized (InternalNano.LAZY_INIT_LOCK) {
                              if (_emptyArray == null) {
                                    _emptyArray = new UU_GetRankRsp[0];
                              }
                        }
                  }
                  return _emptyArray;
            }

            public UU_GetRankRsp() {
                  clear();
            }

            public UuCommon.UU_BaseRsp getBaseRsp() {
                  if(baseRsp == null){
                        return new UuCommon.UU_BaseRsp();
                  }else {
                        return baseRsp;
                  }
            }

            public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
                  this.baseRsp = baseRsp;
            }

            /**
             * Returns the live entry array, or the shared empty array when the field is null.
             */
            public UU_RankLiteInfo[] getRankInfoList() {
                  if(rankInfoList == null){
                        return UU_RankLiteInfo.emptyArray();
                  }else {
                        return rankInfoList;
                  }
            }

            public void setRankInfoList(UU_RankLiteInfo[] rankInfoList) {
                  this.rankInfoList = rankInfoList;
            }


            /**
             * Resets the ints to 0 and the list to the shared empty UU_RankLiteInfo array.
             */
            public UU_GetRankRsp clear() {
                  baseRsp = null;
                  rankType = 0;
                  channelId = 0;
                  rankInfoList = UU_RankLiteInfo.emptyArray();
                  selfScore = 0;
                  unknownFieldData = null;
                  cachedSize = -1;
                  return this;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output)
                        throws IOException {
                  if (baseRsp != null){
                        output.writeMessage(1, baseRsp);
                  }
                  if (rankType != 0){
                        output.writeEnum(2, rankType);
                  }
                  if (channelId != 0){
                        output.writeInt32(3, channelId);
                  }
                  // Entries go on field 4, so their tag is 34 (4 * 8 + 2). mergeFrom has to pass
                  // that same tag when it counts a run.
                  if (rankInfoList != null && rankInfoList.length > 0){
                        for(int i = 0; i < rankInfoList.length; i++){
                              UU_RankLiteInfo element = rankInfoList[i];
                              if (element != null){
                                    output.writeMessage(4, element);
                              }
                        }
                  }
                  if (selfScore != 0){
                        output.writeInt32(5, selfScore);
                  }
                  super.writeTo(output);
            }

            @Override
            protected int computeSerializedSize() {
                  int size = super.computeSerializedSize();
                  if (baseRsp != null){
                        size += CodedOutputByteBufferNano
                                    .computeMessageSize(1, baseRsp);
                  }
                  if (rankType != 0){
                        size += CodedOutputByteBufferNano
                                    .computeEnumSize(2, rankType);
                  }
                  if (channelId != 0){
                        size += CodedOutputByteBufferNano
                                    .computeInt32Size(3, channelId);
                  }
                  // Size terms for the list use field 4, whose tag still fits in one byte.
                  if (rankInfoList != null && rankInfoList.length > 0){
                        for(int i = 0; i < rankInfoList.length; i++){
                              UU_RankLiteInfo element = rankInfoList[i];
                              if (element != null){
                                    size += CodedOutputByteBufferNano
                                                .computeMessageSize(4, element);
                              }
                        }
                  }
                  if (selfScore != 0){
                        size += CodedOutputByteBufferNano
                                    .computeInt32Size(5, selfScore);
                  }
                  return size;
            }

            @Override
            public UU_GetRankRsp mergeFrom(
                        CodedInputByteBufferNano input) throws IOException {
                  while (true) {
                        int tag = input.readTag();
                        switch (tag) {
                              case 0:
                                    return this;
                              case 10:
                                    if (baseRsp == null) {
                                          baseRsp = new UuCommon.UU_BaseRsp();
                                    }
                                    input.readMessage(baseRsp);
                                    break;
                              // Applies the same 0 to 7 filter as UU_GetRankReq. A parsed value of
                              // 8 leaves rankType at whatever it held, which is 0 for a freshly
                              // built response.
                              case 16:
                                    int value = input.readEnum();
                                    switch (value) {
                                          case 0:
                                          case 1:
                                          case 2:
                                          case 3:
                                          case 4:
                                          case 5:
                                          case 6:
                                          case 7:
                                                rankType = value;
                                                break;
                                          default:
                                                break;
                                    }
                                    break;
                              case 24:
                                    channelId = input.readInt32();
                                    break;

                              // Tag 34 run. The tag passed to getRepeatedFieldArrayLength must
                              // equal the case label; otherwise it would count other records, and
                              // the array size would not match the records read.
                              case 34:
                              {
                                    int arrayLength = WireFormatNano
                                                .getRepeatedFieldArrayLength(input, 34);
                                    int i = rankInfoList == null ? 0 : rankInfoList.length;
                                    UU_RankLiteInfo[] newArray = new UU_RankLiteInfo[i + arrayLength];
                                    if (i != 0)
                                          System.arraycopy(rankInfoList, 0, newArray, 0, i);
                                    for (; i < newArray.length - 1; i++) {
                                          newArray[i] = new UU_RankLiteInfo();
                                          input.readMessage(newArray[i]);
                                          input.readTag();
                                    }
                                    // Last one without readTag.
                                    newArray[i] = new UU_RankLiteInfo();
                                    input.readMessage(newArray[i]);
                                    rankInfoList = newArray;
                                    break;
                              }
                              // Tag 40 is field 5 as a varint, for selfScore.
                              case 40:
                                    selfScore = input.readInt32();
                                    break;
                              default: {
                                    if (!storeUnknownField(input, tag)) {
                                          return this;
                                    }
                                    break;
                              }
                        }
                  }
            }

            public static UU_GetRankRsp parseFrom(byte[] data)
                  throws InvalidProtocolBufferNanoException {
                        return MessageNano.mergeFrom(
                                    new UU_GetRankRsp(), data);
            }

            public static UU_GetRankRsp parseFrom(
                        CodedInputByteBufferNano input) throws IOException {
                  return new UU_GetRankRsp().mergeFrom(input);
            }
      }

      // 排行榜信息
      public final static class UU_RankLiteInfo extends
                ExtendableMessageNano<UU_RankLiteInfo> {
            private static volatile UU_RankLiteInfo[] _emptyArray;
            public int score;
            public int ranking;
            public int currentChannel;
            /**
             * The only message field. Like the other singular messages it stays null until set or
             * parsed, and getUserInfo then hands back a throwaway instance.
             */
            private UuCommon.UU_UserLiteInfo userInfo ;


            public static UU_RankLiteInfo[] emptyArray() {
                  if (_emptyArray == null) {
                        synchronized (InternalNano.LAZY_INIT_LOCK) {
                              if (_emptyArray == null) {
                                    _emptyArray = new UU_RankLiteInfo[0];
                              }
                        }
                  }
                  return _emptyArray;
            }

            public UU_RankLiteInfo() {
                  clear();
            }

            public UuCommon.UU_UserLiteInfo getUserInfo() {
                  if(userInfo == null){
                        return new UuCommon.UU_UserLiteInfo();
                  }else {
                        return userInfo;
                  }
            }

            public void setUserInfo(UuCommon.UU_UserLiteInfo userInfo) {
                  this.userInfo = userInfo;
            }


            /**
             * Drops userInfo and zeroes score, ranking and currentChannel.
             */
            public UU_RankLiteInfo clear() {
                  userInfo = null;
                  score = 0;
                  ranking = 0;
                  currentChannel = 0;
                  unknownFieldData = null;
                  cachedSize = -1;
                  return this;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output)
                        throws IOException {
                  if (userInfo != null){
                        output.writeMessage(1, userInfo);
                  }
                  if (score != 0){
                        output.writeInt32(2, score);
                  }
                  if (ranking != 0){
                        output.writeInt32(3, ranking);
                  }
                  if (currentChannel != 0){
                        output.writeInt32(4, currentChannel);
                  }
                  super.writeTo(output);
            }

            /**
             * Adds the framed userInfo size when set, then one term for each non-zero int, in
             * writeTo's order.
             */
            @Override
            protected int computeSerializedSize() {
                  int size = super.computeSerializedSize();
                  if (userInfo != null){
                        size += CodedOutputByteBufferNano
                                    .computeMessageSize(1, userInfo);
                  }
                  if (score != 0){
                        size += CodedOutputByteBufferNano
                                    .computeInt32Size(2, score);
                  }
                  if (ranking != 0){
                        size += CodedOutputByteBufferNano
                                    .computeInt32Size(3, ranking);
                  }
                  if (currentChannel != 0){
                        size += CodedOutputByteBufferNano
                                    .computeInt32Size(4, currentChannel);
                  }
                  return size;
            }

            @Override
            public UU_RankLiteInfo mergeFrom(
                        CodedInputByteBufferNano input) throws IOException {
                  // Tags 10, 16, 24 and 32 fill userInfo, score, ranking and currentChannel.
                  // userInfo merges into an existing instance if one is held.
                  while (true) {
                        int tag = input.readTag();
                        switch (tag) {
                              case 0:
                                    return this;
                              case 10:
                                    if (userInfo == null) {
                                          userInfo = new UuCommon.UU_UserLiteInfo();
                                    }
                                    input.readMessage(userInfo);
                                    break;
                              case 16:
                                    score = input.readInt32();
                                    break;
                              case 24:
                                    ranking = input.readInt32();
                                    break;
                              case 32:
                                    currentChannel = input.readInt32();
                                    break;
                              default: {
                                    if (!storeUnknownField(input, tag)) {
                                          return this;
                                    }
                                    break;
                              }
                        }
                  }
            }

            public static UU_RankLiteInfo parseFrom(byte[] data)
                  throws InvalidProtocolBufferNanoException {
                        return MessageNano.mergeFrom(
                                    new UU_RankLiteInfo(), data);
            }

            public static UU_RankLiteInfo parseFrom(
                        CodedInputByteBufferNano input) throws IOException {
                  return new UU_RankLiteInfo().mergeFrom(input);
            }
      }


      /**
       * Response with the base response on field 1, a list of UU_HotChannelRank on field 2, a
       * timeBucket string on field 3 and a single curChannelRank on field 4. Its mergeFrom uses an
       * if-else chain and breaks out of the loop, but handles tags the same way as the
       * switch-based classes.
       */
      public final static class UU_GetHotChannelRankListRsp extends
                ExtendableMessageNano<UU_GetHotChannelRankListRsp> {

            private static volatile UU_GetHotChannelRankListRsp[] _emptyArray;

            private UuCommon.UU_BaseRsp baseRsp;
            private UU_HotChannelRank[] channelRankList;
            /**
             * Public and not null-checked: writeTo and computeSerializedSize call equals on it, so
             * storing null makes both throw NullPointerException. The empty string is the default
             * and is not written.
             */
            public String timeBucket;
            private UU_HotChannelRank curChannelRank;


            public static UU_GetHotChannelRankListRsp[] emptyArray() {
                  if (_emptyArray == null) {
                        synchronized(InternalNano.LAZY_INIT_LOCK) {
                              if (_emptyArray == null) {
                                    UU_GetHotChannelRankListRsp._emptyArray = new UU_GetHotChannelRankListRsp[0];
                              }
                        }
                  }
                  return _emptyArray;
            }

            /**
             * clear also sets timeBucket to the empty string, so the field is non-null from
             * construction on.
             */
            public UU_GetHotChannelRankListRsp() {
                  this.timeBucket = "";
                  this.clear();
            }

            /**
             * Resets the list to the shared empty array, the string to empty, and both messages to
             * null.
             */
            public UU_GetHotChannelRankListRsp clear() {
                  this.baseRsp = null;
                  this.channelRankList = UU_HotChannelRank.emptyArray();
                  this.timeBucket = "";
                  this.curChannelRank = null;
                  this.unknownFieldData = null;
                  this.cachedSize = -1;
                  return this;
            }

            public UuCommon.UU_BaseRsp getBaseRsp() {
                  if (this.baseRsp == null) {
                        return new UuCommon.UU_BaseRsp();
                  }else {
                        return baseRsp;
                  }
            }

            public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
                  this.baseRsp = baseRsp;
            }

            /**
             * Returns the live list, or the shared empty array when the field is null.
             */
            public UU_HotChannelRank[] getChannelRankList() {
                  if (this.channelRankList == null) {
                        return UU_HotChannelRank.emptyArray();
                  }else {
                        return channelRankList;
                  }

            }

            public void setChannelRankList(UU_HotChannelRank[] channelRankList) {
                  this.channelRankList = channelRankList;
            }

            /**
             * Returns the held entry, or a new empty UU_HotChannelRank that is not stored. By
             * value alone, a caller cannot tell the two apart, since an empty entry has every
             * field at 0.
             */
            public UU_HotChannelRank getCurChannelRank() {
                  if (this.curChannelRank == null) {
                        return new UU_HotChannelRank();
                  }else {
                        return curChannelRank;
                  }
            }

            public void setCurChannelRank(UU_HotChannelRank curChannelRank) {
                  this.curChannelRank = curChannelRank;
            }

            public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
                  if (this.baseRsp != null) {
                        output.writeMessage(1, this.baseRsp);
                  }
                  if (this.channelRankList != null && this.channelRankList.length > 0) {
                        for (int i = 0; i < this.channelRankList.length; ++i) {
                              final UU_HotChannelRank element = this.channelRankList[i];
                              if (element != null) {
                                    output.writeMessage(2, element);
                              }
                        }
                  }
                  // A non-empty string is written as its UTF-8 bytes with a length prefix.
                  // computeStringSize below counts the same bytes, under the same empty-string
                  // test.
                  if (!this.timeBucket.equals("")) {
                        output.writeString(3, this.timeBucket);
                  }
                  if (this.curChannelRank != null) {
                        output.writeMessage(4, this.curChannelRank);
                  }
                  super.writeTo(output);
            }

            /**
             * Mirrors writeTo term by term, including the string test. The four field tags each
             * fit in one byte.
             */
            protected int computeSerializedSize() {
                  int size = super.computeSerializedSize();
                  if (this.baseRsp != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
                  }
                  if (this.channelRankList != null && this.channelRankList.length > 0) {
                        for (int i = 0; i < this.channelRankList.length; ++i) {
                              final UU_HotChannelRank element = this.channelRankList[i];
                              if (element != null) {
                                    size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                              }
                        }
                  }
                  if (!this.timeBucket.equals("")) {
                        size += CodedOutputByteBufferNano.computeStringSize(3, this.timeBucket);
                  }
                  if (this.curChannelRank != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(4, this.curChannelRank);
                  }
                  return size;
            }

            public UU_GetHotChannelRankListRsp mergeFrom(final CodedInputByteBufferNano input) throws IOException {
                  while (true) {
                        final int tag = input.readTag();
                        // Tag 0 breaks out to the final return, which matches the case-0 return in
                        // the switch-based classes.
                        if (tag == 0) {
                              break;
                        }
                        if (tag == 10) {
                              if (this.baseRsp == null) {
                                    this.baseRsp = new UuCommon.UU_BaseRsp();
                              }
                              input.readMessage(this.baseRsp);
                        }
                        else if (tag == 18) {
                              // Reads the run the same way as the other list fields, written as a
                              // while loop with an explicit ++i. The last record is read after the
                              // loop without consuming a tag.
                              final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                              int i = (this.channelRankList == null) ? 0 : this.channelRankList.length;
                              final UU_HotChannelRank[] newArray = new UU_HotChannelRank[i + arrayLength];
                              if (i != 0) {
                                    System.arraycopy(this.channelRankList, 0, newArray, 0, i);
                              }
                              while (i < newArray.length - 1) {
                                    newArray[i] = new UU_HotChannelRank();
                                    input.readMessage(newArray[i]);
                                    input.readTag();
                                    ++i;
                              }
                              newArray[i] = new UU_HotChannelRank();
                              input.readMessage(newArray[i]);
                              this.channelRankList = newArray;
                        }
                        else if (tag == 26) {
                              // Tag 26 is field 3 length-delimited. readString decodes the bytes
                              // as UTF-8 and replaces any earlier value.
                              this.timeBucket = input.readString();
                        }
                        else if (tag == 34) {
                              // Tag 34 is field 4, a single message merged into the held
                              // curChannelRank. Tag 18, by contrast, appends to the list.
                              if (this.curChannelRank == null) {
                                    this.curChannelRank = new UU_HotChannelRank();
                              }
                              input.readMessage(this.curChannelRank);
                        }
                        else {
                              // When storeUnknownField returns false, the loop is left and the
                              // message is returned as parsed so far. Otherwise continue goes back
                              // to read the next tag.
                              if (!this.storeUnknownField(input, tag)) {
                                    break;
                              }
                              continue;
                        }
                  }
                  return this;
            }

            /**
             * Builds a new response from a complete byte array.
             */
            public static UU_GetHotChannelRankListRsp parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
                  return MessageNano.<UU_GetHotChannelRankListRsp>mergeFrom(new UU_GetHotChannelRankListRsp(), data);
            }

            public static UU_GetHotChannelRankListRsp parseFrom(final CodedInputByteBufferNano input) throws IOException {
                  return new UU_GetHotChannelRankListRsp().mergeFrom(input);
            }
      }

      /**
       * Request with a base request on field 1 and channelRankType as int32 on field 2, not
       * range-checked when read.
       */
      public final static class UU_GetHotChannelRankListReq extends
                ExtendableMessageNano<UU_GetHotChannelRankListReq> {
            private static volatile UU_GetHotChannelRankListReq[] _emptyArray;
            public int channelRankType;

            private UuCommon.UU_BaseReq baseReq ;

            public static UU_GetHotChannelRankListReq[] emptyArray() {
                  if (_emptyArray == null) {
                        synchronized (InternalNano.LAZY_INIT_LOCK) {
                              if (_emptyArray == null) {
                                    _emptyArray = new UU_GetHotChannelRankListReq[0];
                              }
                        }
                  }
                  return _emptyArray;
            }

            public UU_GetHotChannelRankListReq() {
                  clear();
            }

            public UuCommon.UU_BaseReq getBaseReq() {
                  if(baseReq == null){
                        return new UuCommon.UU_BaseReq();
                  }else {
                        return baseReq;
                  }
            }

            public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
                  this.baseReq = baseReq;
            }



            /**
             * Drops the base request and zeroes channelRankType, so a fresh request writes
             * nothing.
             */
            public UU_GetHotChannelRankListReq clear() {
                  baseReq = null;
                  channelRankType = 0;
                  unknownFieldData = null;
                  cachedSize = -1;
                  return this;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output)
                        throws IOException {
                  if (baseReq != null){
                        output.writeMessage(1, baseReq);
                  }
                  if (channelRankType != 0){
                        output.writeInt32(2, channelRankType);
                  }
                  super.writeTo(output);
            }

            @Override
            protected int computeSerializedSize() {
                  int size = super.computeSerializedSize();
                  if (baseReq != null){
                        size += CodedOutputByteBufferNano
                                    .computeMessageSize(1, baseReq);
                  }
                  if (channelRankType != 0){
                        size += CodedOutputByteBufferNano
                                    .computeInt32Size(2, channelRankType);
                  }
                  return size;
            }

            @Override
            public UU_GetHotChannelRankListReq mergeFrom(
                        CodedInputByteBufferNano input) throws IOException {
                  // Tags 10 and 16 fill baseReq and channelRankType. Unknown tags are kept for
                  // writing back.
                  while (true) {
                        int tag = input.readTag();
                        switch (tag) {
                              case 0:
                                    return this;
                              case 10:
                                    if (baseReq == null) {
                                          baseReq = new UuCommon.UU_BaseReq();
                                    }
                                    input.readMessage(baseReq);
                                    break;
                              case 16:
                                    channelRankType = input.readInt32();
                                    break;
                              default: {
                                    if (!storeUnknownField(input, tag)) {
                                          return this;
                                    }
                                    break;
                              }
                        }
                  }
            }

            public static UU_GetHotChannelRankListReq parseFrom(byte[] data)
                  throws InvalidProtocolBufferNanoException {
                        return MessageNano.mergeFrom(
                                    new UU_GetHotChannelRankListReq(), data);
            }

            public static UU_GetHotChannelRankListReq parseFrom(
                        CodedInputByteBufferNano input) throws IOException {
                  return new UU_GetHotChannelRankListReq().mergeFrom(input);
            }
      }

      /**
       * Package-private response holding the base response and a list of UU_HotChannelRank entries
       * on field 2. It is the type of field 114 in UU_Rank_Proto.
       */
      final static class UU_BatchGetChannelConsumeRsp extends ExtendableMessageNano<UU_BatchGetChannelConsumeRsp>
      {
            private static volatile UU_BatchGetChannelConsumeRsp[] _emptyArray;
            private UuCommon.UU_BaseRsp baseRsp;
            private UU_HotChannelRank[] channelRankList;

            public static UU_BatchGetChannelConsumeRsp[] emptyArray() {
                  if (_emptyArray == null) {
                        synchronized(InternalNano.LAZY_INIT_LOCK) {
                              if (_emptyArray == null) {
                                    _emptyArray = new UU_BatchGetChannelConsumeRsp[0];
                              }
                        }
                  }
                  return _emptyArray;
            }

            public UU_BatchGetChannelConsumeRsp() {
                  clear();
            }

            public UuCommon.UU_BaseRsp getBaseRsp() {
                  // Returns the stored base response, or a new empty one that is not kept.
                  return (baseRsp == null) ? new UuCommon.UU_BaseRsp() : baseRsp;
            }

            public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
                  this.baseRsp = baseRsp;
            }

            public UU_HotChannelRank[] getChannelRankList() {
                  return (channelRankList == null) ? UU_HotChannelRank.emptyArray() : channelRankList;
            }

            public void setChannelRankList(UU_HotChannelRank[] channelRankList) {
                  this.channelRankList = channelRankList;
            }

            /**
             * Resets the list to the shared empty UU_HotChannelRank array and drops the base
             * response.
             */
            public UU_BatchGetChannelConsumeRsp clear() {
                  this.baseRsp = null;
                  this.channelRankList = UU_HotChannelRank.emptyArray();
                  this.unknownFieldData = null;
                  this.cachedSize = -1;
                  return this;
            }

            public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
                  if (this.baseRsp != null) {
                        output.writeMessage(1, this.baseRsp);
                  }
                  if (this.channelRankList != null && this.channelRankList.length > 0) {
                        for (int i = 0; i < this.channelRankList.length; ++i) {
                              final UU_HotChannelRank element = this.channelRankList[i];
                              if (element != null) {
                                    output.writeMessage(2, element);
                              }
                        }
                  }
                  super.writeTo(output);
            }

            protected int computeSerializedSize() {
                  int size = super.computeSerializedSize();
                  if (this.baseRsp != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
                  }
                  if (this.channelRankList != null && this.channelRankList.length > 0) {
                        for (int i = 0; i < this.channelRankList.length; ++i) {
                              final UU_HotChannelRank element = this.channelRankList[i];
                              if (element != null) {
                                    size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                              }
                        }
                  }
                  return size;
            }

            /**
             * Handles tag 10 and runs of tag-18 records. Any other tag goes to the unknown-field
             * store.
             */
            public UU_BatchGetChannelConsumeRsp mergeFrom(final CodedInputByteBufferNano input) throws IOException {
                  while (true) {
                        final int tag = input.readTag();
                        if (tag == 0) {
                              break;
                        }
                        if (tag == 10) {
                              if (this.baseRsp == null) {
                                    this.baseRsp = new UuCommon.UU_BaseRsp();
                              }
                              input.readMessage(this.baseRsp);
                        }
                        else if (tag == 18) {
                              final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                              int i = (this.channelRankList == null) ? 0 : this.channelRankList.length;
                              final UU_HotChannelRank[] newArray = new UU_HotChannelRank[i + arrayLength];
                              if (i != 0) {
                                    System.arraycopy(this.channelRankList, 0, newArray, 0, i);
                              }
                              while (i < newArray.length - 1) {
                                    newArray[i] = new UU_HotChannelRank();
                                    input.readMessage(newArray[i]);
                                    input.readTag();
                                    ++i;
                              }
                              newArray[i] = new UU_HotChannelRank();
                              input.readMessage(newArray[i]);
                              this.channelRankList = newArray;
                        }
                        else {
                              if (!this.storeUnknownField(input, tag)) {
                                    break;
                              }
                              continue;
                        }
                  }
                  return this;
            }

            public static UU_BatchGetChannelConsumeRsp parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
                  return MessageNano.<UU_BatchGetChannelConsumeRsp>mergeFrom(new UU_BatchGetChannelConsumeRsp(), data);
            }

            public static UU_BatchGetChannelConsumeRsp parseFrom(final CodedInputByteBufferNano input) throws IOException {
                  return new UU_BatchGetChannelConsumeRsp().mergeFrom(input);
            }
      }

      /**
       * Package-private request with a base request on field 1 and a repeated int32 channelIdList
       * on field 2. It reads the list in either unpacked or packed form and always writes it
       * unpacked.
       */
      final static class UU_BatchGetChannelConsumeReq extends ExtendableMessageNano<UU_BatchGetChannelConsumeReq>
      {
            private static volatile UU_BatchGetChannelConsumeReq[] _emptyArray;
            private UuCommon.UU_BaseReq baseReq;
            /**
             * clear sets this to WireFormatNano.EMPTY_INT_ARRAY, so it is null only if a caller
             * passes null to the setter.
             */
            private int[] channelIdList;

            public static UU_BatchGetChannelConsumeReq[] emptyArray() {
                  if (_emptyArray == null) {
                        synchronized(InternalNano.LAZY_INIT_LOCK) {
                              if (_emptyArray == null) {
                                    _emptyArray = new UU_BatchGetChannelConsumeReq[0];
                              }
                        }
                  }
                  return _emptyArray;
            }

            public UU_BatchGetChannelConsumeReq() {
                  clear();
            }

            public UuCommon.UU_BaseReq getBaseReq() {
                  return (baseReq == null) ? new UuCommon.UU_BaseReq() : baseReq;
            }

            public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
                  this.baseReq = baseReq;
            }

            public int[] getChannelIdList() {
                  // When the field is null, allocates a new zero-length array on every call
                  // instead of returning a shared one as the message-list getters do.
                  return (channelIdList == null) ? new int[0] : channelIdList;
            }

            public void setChannelIdList(int[] channelIdList) {
                  this.channelIdList = channelIdList;
            }

            /**
             * Uses the library's shared empty int array, so a cleared request and one parsed with
             * no ids hold the same zero-length array.
             */
            public UU_BatchGetChannelConsumeReq clear() {
                  this.baseReq = null;
                  this.channelIdList = WireFormatNano.EMPTY_INT_ARRAY;
                  this.unknownFieldData = null;
                  this.cachedSize = -1;
                  return this;
            }

            public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
                  if (this.baseReq != null) {
                        output.writeMessage(1, this.baseReq);
                  }
                  // Writes one tag-16 record per id (field 2 as a varint), including ids equal to
                  // 0. Only an empty array is skipped as a whole.
                  if (this.channelIdList != null && this.channelIdList.length > 0) {
                        for (int i = 0; i < this.channelIdList.length; ++i) {
                              output.writeInt32(2, this.channelIdList[i]);
                        }
                  }
                  super.writeTo(output);
            }

            protected int computeSerializedSize() {
                  int size = super.computeSerializedSize();
                  if (this.baseReq != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
                  }
                  // Counts each value's varint with computeInt32SizeNoTag, then adds one tag byte
                  // per element, since tag 16 fits in one byte. For ids {5, 300}: 1 + 2 value
                  // bytes plus 2 tag bytes gives 5.
                  if (this.channelIdList != null && this.channelIdList.length > 0) {
                        int dataSize = 0;
                        for (int i = 0; i < this.channelIdList.length; ++i) {
                              dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.channelIdList[i]);
                        }
                        size += dataSize;
                        size += 1 * this.channelIdList.length;
                  }
                  return size;
            }

            /**
             * Merges ids from both encodings into one array in arrival order. Unpacked runs arrive
             * under tag 16 and packed bodies under tag 18.
             */
            public UU_BatchGetChannelConsumeReq mergeFrom(final CodedInputByteBufferNano input) throws IOException {
                  while (true) {
                        final int tag = input.readTag();
                        if (tag == 0) {
                              break;
                        }
                        if (tag == 10) {
                              if (this.baseReq == null) {
                                    this.baseReq = new UuCommon.UU_BaseReq();
                              }
                              input.readMessage(this.baseReq);
                        }
                        else if (tag == 16) {
                              // Tag 16 is the unpacked form: a run of varint records, each with
                              // its own tag. The count includes the current record, so with two
                              // ids held and a run of three, the new array has five slots.
                              final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                              int l = (this.channelIdList == null) ? 0 : this.channelIdList.length;
                              final int[] newArray = new int[l + arrayLength];
                              if (l != 0) {
                                    System.arraycopy(this.channelIdList, 0, newArray, 0, l);
                              }
                              // Reads every value except the last, consuming the next tag 16 after
                              // each. The last value is read after the loop without a tag, so the
                              // outer readTag sees whatever follows the run.
                              while (l < newArray.length - 1) {
                                    newArray[l] = input.readInt32();
                                    input.readTag();
                                    ++l;
                              }
                              newArray[l] = input.readInt32();
                              this.channelIdList = newArray;
                        }
                        else if (tag == 18) {
                              // Packed encoding: count the values first, then read them.
                              final int limit = input.pushLimit(input.readRawVarint32());
                              // Tag 18 is field 2 length-delimited, the packed form. pushLimit
                              // confines reads to the body of the given byte length and returns
                              // the previous limit, which popLimit restores once the body is
                              // consumed.
                              final int startPos = input.getPosition();
                              int arrayLength2 = 0;
                              // The first pass counts values by reading and discarding them until
                              // the limit. A body holding the varints of 5 and 300 is 3 bytes long
                              // and counts 2.
                              while (input.getBytesUntilLimit() > 0) {
                                    input.readInt32();
                                    ++arrayLength2;
                              }
                              // Rewinds to the start of the body so the second pass can read the
                              // same values into the sized array.
                              input.rewindToPosition(startPos);
                              // Packed values are appended after any ids already held, so unpacked
                              // and packed records for the same field combine in arrival order.
                              int j = (this.channelIdList == null) ? 0 : this.channelIdList.length;
                              final int[] newArray2 = new int[j + arrayLength2];
                              if (j != 0) {
                                    System.arraycopy(this.channelIdList, 0, newArray2, 0, j);
                              }
                              // Fills every new slot. No readTag is needed because packed values
                              // carry no tags of their own.
                              while (j < newArray2.length) {
                                    newArray2[j] = input.readInt32();
                                    ++j;
                              }
                              this.channelIdList = newArray2;
                              // Restores the outer limit after the body is consumed, so the next
                              // readTag continues after the packed field. An empty body counts
                              // zero values: a new array of the same length is assigned, with the
                              // contents unchanged.
                              input.popLimit(limit);
                        }
                        else {
                              // Unrecognised tags are kept for writeTo. A false return ends the
                              // merge with what has been read so far.
                              if (!this.storeUnknownField(input, tag)) {
                                    break;
                              }
                              continue;
                        }
                  }
                  return this;
            }

            /**
             * Builds a new request from a complete byte array, accepting ids in either encoding.
             */
            public static UU_BatchGetChannelConsumeReq parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
                  return MessageNano.<UU_BatchGetChannelConsumeReq>mergeFrom(new UU_BatchGetChannelConsumeReq(), data);
            }

            public static UU_BatchGetChannelConsumeReq parseFrom(final CodedInputByteBufferNano input) throws IOException {
                  return new UU_BatchGetChannelConsumeReq().mergeFrom(input);
            }
      }


}
