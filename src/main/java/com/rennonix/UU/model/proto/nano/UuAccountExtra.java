/*
 * Protocol-buffer nano message classes and the int constants their enum-like fields use, all
 * nested in one interface. Every message follows the same cycle: clear() sets defaults and
 * invalidates the cached size; computeSerializedSize() adds up the encoded size of each
 * non-default field; writeTo() emits those fields in field-number order and then the unknown
 * fields kept by the superclass; mergeFrom() reads tags until 0 and dispatches on each wire tag,
 * which is the field number shifted left three bits OR-ed with the wire type.
 * UU_Account_Extra_Proto is the envelope: a packetType plus optional request and response messages
 * under field numbers 101 to 132. Getters of unset message, map and list fields return fresh
 * defaults that are not stored. Several parsers drop enum-like values that fall outside the ranges
 * of the constants declared at the top.
 */
package com.rennonix.UU.model.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MapFactories;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.rennonix.youyou.model.proto.nano.UuCommon;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Serves as a namespace only. Fields of an interface are implicitly public static final and nested
 * classes implicitly public static, so classes below declared without those modifiers are still
 * reachable as UuAccountExtra.Name from any package.
 */
public interface UuAccountExtra {
    // constants
    public static final int UU_DisplayStyleTypeUnknown = 0;
    public static final int UU_DisplayStyleTypeUserLabel = 1;
    /**
     * Values for UU_LabelTemplateMeta.labelTemplateDisplayType; its parser accepts 0, 1 and 2 and
     * leaves the field unchanged for anything else.
     */
    public static final int UU_LabelTemplateDisplayTypeDisplay = 1;
    public static final int UU_LabelTemplateDisplayTypeNotDisplay = 2;
    public static final int UU_LabelTemplateDisplayTypeUnknown = 0;
    /**
     * Values for UU_LabelTemplateMeta.labelTemplateType and the type list of
     * UU_GetLabelTemplateMetaReq; both parsers keep only 0 and 1.
     */
    public static final int UU_LabelTemplateTypeUnknown = 0;
    public static final int UU_LabelTemplateTypeUserLabel = 1;
    /**
     * Bucket types for UU_GetObsSignedUrlReq.obsBucketType; mergeFrom there ignores any value
     * other than 0 or 1.
     */
    public static final int UU_ObsBucketTypePrivate = 1;
    public static final int UU_ObsBucketTypeUnknown = 0;
    /**
     * HTTP methods for UU_GetObsSignedUrlReq.obsHttpMethod; mergeFrom keeps only 0 to 3, exactly
     * the range of these four values.
     */
    public static final int UU_ObsHttpMethodDelete = 3;
    public static final int UU_ObsHttpMethodGet = 2;
    public static final int UU_ObsHttpMethodPut = 1;
    public static final int UU_ObsHttpMethodUnknown = 0;
    /**
     * Open types for UU_SwitchExtraRandomLover.openType; values outside 0 to 2 are skipped while
     * parsing and are not kept as unknown data.
     */
    public static final int UU_RandomLoverOpenTypeAllDay = 1;
    public static final int UU_RandomLoverOpenTypeNil = 0;
    public static final int UU_RandomLoverOpenTypeSpecified = 2;
    /**
     * Switch states used by UU_SwitchDetail.switchIos, switchAndroid and switchHint; each of those
     * is filtered to 0 to 2 on parse.
     */
    public static final int UU_SwitchTypeNil = 0;
    public static final int UU_SwitchTypeOff = 2;
    public static final int UU_SwitchTypeOn = 1;
    /**
     * Usage scenes 0 to 5 for UU_SwitchDetail.switchUsageScene and for the scene list in
     * UU_GetSwitchListReq; both parsers drop other values.
     */
    public static final int UU_SwitchUsageSceneExploreUniverse = 4;
    public static final int UU_SwitchUsageSceneLuckyGift = 3;
    public static final int UU_SwitchUsageSceneMagic = 1;
    public static final int UU_SwitchUsageSceneNil = 0;
    public static final int UU_SwitchUsageSceneRandomLover = 5;
    public static final int UU_SwitchUsageSceneSuperMagic = 2;
    /**
     * Scene codes for UU_GetUserCurrentSceneRsp.currentSceneList. That list is read without any
     * filtering, so codes outside 0 to 4 survive a parse, unlike the other enum-like lists here.
     */
    public static final int UU_UserCurrentScene_Battle = 1;
    public static final int UU_UserCurrentScene_Game = 4;
    public static final int UU_UserCurrentScene_Random_Lover = 2;
    public static final int UU_UserCurrentScene_Sweet_Date = 3;
    public static final int UU_UserCurrentScene_Unknown = 0;

    /**
     * Response carrying a base response in field 1 and a repeated int32 list of scene codes in
     * field 2; the envelope holds it under field 132. The list is written one tag per element but
     * accepted packed or unpacked.
     */
    public static final class UU_GetUserCurrentSceneRsp extends ExtendableMessageNano<UU_GetUserCurrentSceneRsp> {
        /**
         * Shared zero-length array handed out by emptyArray(); volatile so that a reference
         * published inside the lock is visible to threads that read it without locking.
         */
        private static volatile UU_GetUserCurrentSceneRsp[] _emptyArray;
        /**
         * Field 1. Null means absent, and then nothing is written for it.
         */
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Field 2. clear() sets it to the library's shared empty int array, so it is null only
         * after setCurrentSceneList(null).
         */
        private int[] currentSceneList;
    
        /**
         * Double-checked locking on the library-wide lock: the outer test skips locking once the
         * array exists, the inner test stops two racing threads from each allocating one.
         */
        public static UU_GetUserCurrentSceneRsp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUserCurrentSceneRsp[0];
                    }
                }
            }
            return _emptyArray;
        }
    
        /**
         * Never returns null. When the field is absent it returns a new default instance that is
         * not stored, so changes made to it are lost unless it is passed to setBaseRsp.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            if (this.baseRsp == null) {
                return new UuCommon.UU_BaseRsp();
            }
            return this.baseRsp;
        }
    
        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }
    
        /**
         * Returns the stored array itself rather than a copy, so writing into it changes what
         * writeTo emits; a null field yields a new empty array instead.
         */
        public int[] getCurrentSceneList() {
            if (this.currentSceneList == null) {
                return new int[0];
            }
            return this.currentSceneList;
        }
    
        /**
         * Accepts null; writeTo and computeSerializedSize both treat null the same as an empty
         * list.
         */
        public void setCurrentSceneList(int[] currentSceneList) {
            this.currentSceneList = currentSceneList;
        }
    
        /**
         * Delegates to clear() so that a new instance and a cleared one always share the same
         * defaults.
         */
        public UU_GetUserCurrentSceneRsp() {
            clear();
        }
    
        /**
         * Resets every field and sets cachedSize to -1, which makes the next size query recompute
         * instead of reusing a stale length; returns this so calls can be chained.
         */
        public UU_GetUserCurrentSceneRsp clear() {
            baseRsp = null;
            currentSceneList = WireFormatNano.EMPTY_INT_ARRAY;
            // unknownFieldData holds wire fields that mergeFrom did not recognise; dropping it
            // means they are no longer re-emitted by writeTo.
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }
    
        /**
         * Writes fields in field-number order, skipping defaults, and finishes with the superclass
         * call that appends any preserved unknown fields.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                // writeMessage emits the tag, then the nested length taken from the nested
                // message's cached size (computed on demand if not yet cached), then the nested
                // body.
                output.writeMessage(1, this.baseRsp);
            }
            // Each scene is written unpacked with its own tag 16 (field 2, varint wire type),
            // which is what the one-tag-byte-per-element count in computeSerializedSize assumes.
            if (this.currentSceneList != null && this.currentSceneList.length > 0) {
                for (int i = 0; i < this.currentSceneList.length; i++) {
                    output.writeInt32(2, this.currentSceneList[i]);
                }
            }
            super.writeTo(output);
        }
    
        @Override
        protected int computeSerializedSize() {
            // Starts from the byte count of the unknown fields that the superclass will append.
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.currentSceneList != null && this.currentSceneList.length > 0) {
                // Sums the varint lengths of the values alone. Example: scenes {1, 300} give 1 + 2
                // = 3 data bytes.
                int dataSize = 0;
                for (int i = 0; i < this.currentSceneList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.currentSceneList[i]);
                }
                size += dataSize;
                // Adds one byte per element for tag 16, since field 2 with the varint wire type
                // encodes below 128. For {1, 300} the field totals 3 + 2 = 5 bytes.
                size += 1 * this.currentSceneList.length;
            }
            return size;
        }
    
        /**
         * Reads tags until 0 and dispatches on each one; list fields are appended to rather than
         * replaced, so merging twice concatenates the lists.
         */
        @Override
        public UU_GetUserCurrentSceneRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // readTag returns 0 at the end of the buffer or of the current limit, so this is
                // the normal way out.
                if (tag == 0) {
                    return this;
                }
                // Tag 10 is field 1, length-delimited. An existing baseRsp is merged into rather
                // than replaced, so a repeated occurrence combines with the earlier one.
                if (tag == 10) {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                } else if (tag == 16) {
                    // Tag 16 is the unpacked form. getRepeatedFieldArrayLength skips this value,
                    // counts how many tag-16 values follow back to back, then rewinds, so the
                    // count is always at least 1.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    int i = this.currentSceneList == null ? 0 : this.currentSceneList.length;
                    // Keeps earlier elements and makes room for the run. Example: two scenes
                    // already stored and a run of three tags give an array of length 5.
                    int[] iArr = new int[(i + arrayLength)];
                    if (i != 0) {
                        System.arraycopy(this.currentSceneList, 0, iArr, 0, i);
                    }
                    // Reads each value and then the tag of the next element, which the count
                    // guarantees is another 16.
                    while (i < iArr.length - 1) {
                        iArr[i] = input.readInt32();
                        input.readTag();
                        i++;
                    }
                    // The last value is read without consuming a tag, so the outer loop's readTag
                    // sees whatever field follows the run.
                    iArr[i] = input.readInt32();
                    this.currentSceneList = iArr;
                } else if (tag == 18) {
                    // Tag 18 is the packed form: a byte length, then varints back to back.
                    // pushLimit bounds reading to those bytes and returns the outer limit, which
                    // popLimit restores.
                    int limit = input.pushLimit(input.readRawVarint32());
                    int startPos = input.getPosition();
                    int arrayLength2 = 0;
                    // First pass only counts varints, so the new array can be sized exactly before
                    // anything is stored.
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        arrayLength2++;
                    }
                    // Moves back to the first packed value for the second pass, which fills the
                    // array.
                    input.rewindToPosition(startPos);
                    int i2 = this.currentSceneList == null ? 0 : this.currentSceneList.length;
                    int[] iArr2 = new int[(i2 + arrayLength2)];
                    if (i2 != 0) {
                        System.arraycopy(this.currentSceneList, 0, iArr2, 0, i2);
                    }
                    while (i2 < iArr2.length) {
                        iArr2[i2] = input.readInt32();
                        i2++;
                    }
                    this.currentSceneList = iArr2;
                    // Restoring the outer limit lets parsing continue with fields after the packed
                    // block.
                    input.popLimit(limit);
                } else if (!storeUnknownField(input, tag)) {
                    // storeUnknownField keeps unrecognised fields for re-emission and returns
                    // false only on an end-group tag, which ends this message.
                    return this;
                }
            }
        }
    
        /**
         * Parses a complete byte array into a new message; MessageNano.mergeFrom checks that
         * parsing stopped at the end of input and reports failures as
         * InvalidProtocolBufferNanoException.
         */
        public static UU_GetUserCurrentSceneRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUserCurrentSceneRsp(), data);
        }
    
        /**
         * Parses from an existing stream. Unlike the byte-array form it does not check that
         * parsing ended on a 0 tag.
         */
        public static UU_GetUserCurrentSceneRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetUserCurrentSceneRsp().mergeFrom(input);
        }
    }

    /**
     * Request holding only a base request in field 1; the envelope carries it under field 131.
     */
    public static final class UU_GetUserCurrentSceneReq extends ExtendableMessageNano<UU_GetUserCurrentSceneReq> {
        /**
         * Same lazily built zero-length array pattern; after the first call every call returns the
         * same instance.
         */
        private static volatile UU_GetUserCurrentSceneReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
    
        public static UU_GetUserCurrentSceneReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUserCurrentSceneReq[0];
                    }
                }
            }
            return _emptyArray;
        }
    
        /**
         * Returns a throwaway default when unset, so a base request has to be attached with
         * setBaseReq to be sent.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            if (this.baseReq == null) {
                return new UuCommon.UU_BaseReq();
            }
            return this.baseReq;
        }
    
        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }
    
        public UU_GetUserCurrentSceneReq() {
            clear();
        }
    
        /**
         * Only the base request and the two bookkeeping fields need resetting for this message.
         */
        public UU_GetUserCurrentSceneReq clear() {
            baseReq = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }
    
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Field 1 is left out entirely when null, so a freshly cleared request serializes to
            // zero bytes.
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            super.writeTo(output);
        }
    
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                // computeMessageSize counts the tag, the length varint and the nested message's
                // own size.
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            return size;
        }
    
        @Override
        public UU_GetUserCurrentSceneReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 10 creates the nested request on first sight and merges later occurrences
                // into it.
                if (tag == 10) {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                } else if (!storeUnknownField(input, tag)) {
                    // Reached only when an end-group tag arrives; every other unknown tag was kept
                    // and the loop continues.
                    return this;
                }
            }
        }
    
        /**
         * Byte-array entry point; a new instance is always created, so nothing leaks in from
         * earlier parses.
         */
        public static UU_GetUserCurrentSceneReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUserCurrentSceneReq(), data);
        }
    
        public static UU_GetUserCurrentSceneReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetUserCurrentSceneReq().mergeFrom(input);
        }
    }

    /**
     * Response with a base response in field 1 and, in field 2, a map from uint32 user id to a
     * guild info message; carried under envelope field 128.
     */
    public static final class UU_BatchGetGuildInfoByUidRsp extends ExtendableMessageNano<UU_BatchGetGuildInfoByUidRsp> {
        private static volatile UU_BatchGetGuildInfoByUidRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Null until a map is set or the first entry is parsed; clear() puts it back to null
         * rather than to an empty map.
         */
        private Map<Integer, UuCommon.UU_GuildInfo> uidGuildInfos;

        public static UU_BatchGetGuildInfoByUidRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetGuildInfoByUidRsp[0];
                    }
                }
            }
            return _emptyArray;
        }
        
        public UuCommon.UU_BaseRsp getBaseRsp() {
            // A fresh default when unset; the instance is not kept.
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }
        
        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }
        
        public Map<Integer, UuCommon.UU_GuildInfo> getUidGuildInfos() {
            // When no map is stored this returns a new HashMap that is not kept, so entries put
            // into it are lost; build a map and pass it to setUidGuildInfos instead.
            return uidGuildInfos == null ? new HashMap<Integer, UuCommon.UU_GuildInfo>(): uidGuildInfos;
        }
        
        public void setUidGuildInfos(Map<Integer, UuCommon.UU_GuildInfo> uidGuildInfos) {
            this.uidGuildInfos = uidGuildInfos;
        }

        public UU_BatchGetGuildInfoByUidRsp() {
            clear();
        }
        
        /**
         * Clearing drops the map reference entirely; a later parse creates a new map through the
         * factory.
         */
        public UU_BatchGetGuildInfoByUidRsp clear() {
            baseRsp = null;
            uidGuildInfos = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }
    
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            if (this.uidGuildInfos != null) {
                // serializeMapField writes each entry as its own field 2 submessage; 13 and 11 are
                // the protobuf descriptor type codes for uint32 keys and message values.
                InternalNano.serializeMapField(output, uidGuildInfos, 2, 13, 11);
            }
            super.writeTo(output);
        }
    
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.uidGuildInfos != null) {
                // Must use the same field number and type codes as writeTo, or the length written
                // for this message inside the envelope would not match the bytes emitted.
                size += InternalNano.computeMapFieldSize(uidGuildInfos, 2, 13, 11);
            }
            return size;
        }
    
        @Override
        public UU_BatchGetGuildInfoByUidRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // The factory decides which Map implementation mergeMapEntry creates while the field
            // is still null.
            MapFactories.MapFactory mapFactory = MapFactories.getMapFactory();
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 10, field 1; merged into any base response already present.
                if (tag == 10) {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                } else if (tag == 18) {
                    // Tag 18 carries one map entry. mergeMapEntry reads the key under tag 8 and
                    // the value under tag 18 inside the entry, parses the value into the passed
                    // default guild info, and puts the pair into the map, creating the map if
                    // needed.
                    this.uidGuildInfos = InternalNano.mergeMapEntry(input, 
                            uidGuildInfos, mapFactory, 13, 11, new UuCommon.UU_GuildInfo(), 8, 18);
                } else {
                    // Unknown tags, including map entries for other field numbers, are stored and
                    // re-emitted later.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                }
            }
        }
        
        /**
         * Byte-array parse with end-of-input check.
         */
        public static UU_BatchGetGuildInfoByUidRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetGuildInfoByUidRsp(), data);
        }
        
        public static UU_BatchGetGuildInfoByUidRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetGuildInfoByUidRsp().mergeFrom(input);
        }
    }

    /**
     * Request naming the user ids whose guild info is wanted: base request in field 1 and a
     * repeated int32 id list in field 2; envelope field 127.
     */
    public static final class UU_BatchGetGuildInfoByUidReq extends ExtendableMessageNano<UU_BatchGetGuildInfoByUidReq> {
        private static volatile UU_BatchGetGuildInfoByUidReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Encoded as int32, so a negative id would take ten bytes per element on the wire.
         */
        private int[] uidList;

        public static UU_BatchGetGuildInfoByUidReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_BatchGetGuildInfoByUidReq[0];
                    }
                }
            }
            return _emptyArray;
        }
        
        /**
         * Fresh default when unset, not stored.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }
        
        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }
        
        public int[] getUidList() {
            // Returns the stored array itself; null gives a new empty array.
            return uidList == null ? new int[0] : uidList;
        }
        
        public void setUidList(int[] uidList) {
            this.uidList = uidList;
        }

        public UU_BatchGetGuildInfoByUidReq() {
            clear();
        }
        
        /**
         * Sets the id list to the shared empty array so writeTo has nothing to emit.
         */
        public UU_BatchGetGuildInfoByUidReq clear() {
            baseReq = null;
            uidList = WireFormatNano.EMPTY_INT_ARRAY;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }
    
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            // Written unpacked, one tag 16 per id.
            if (this.uidList != null && this.uidList.length > 0) {
                for (int i = 0; i < this.uidList.length; i++) {
                    output.writeInt32(2, this.uidList[i]);
                }
            }
            super.writeTo(output);
        }
    
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            // Example: ids {5, 200} cost 1 + 2 value bytes plus 2 tag bytes, 5 bytes in all.
            if (this.uidList != null && this.uidList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.uidList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.uidList[i]);
                }
                size += dataSize;
                size += 1 * this.uidList.length;
            }
            return size;
        }
    
        @Override
        public UU_BatchGetGuildInfoByUidReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 10 merges into an existing base request.
                if (tag == 10) {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                } else if (tag == 16) {
                    // Unpacked run of tag 16 ids, appended after any ids already stored.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    int i = this.uidList == null ? 0 : this.uidList.length;
                    int[] iArr = new int[(i + arrayLength)];
                    if (i != 0) {
                        System.arraycopy(this.uidList, 0, iArr, 0, i);
                    }
                    // All but the last element consume the next tag, which is known to repeat 16.
                    while (i < iArr.length - 1) {
                        iArr[i] = input.readInt32();
                        input.readTag();
                        i++;
                    }
                    // The last id leaves the following tag for the outer loop.
                    iArr[i] = input.readInt32();
                    this.uidList = iArr;
                } else if (tag == 18) {
                    // Packed form of the same field: length prefix, count pass, rewind, fill pass.
                    int limit = input.pushLimit(input.readRawVarint32());
                    int startPos = input.getPosition();
                    int arrayLength2 = 0;
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        arrayLength2++;
                    }
                    // Rewinding to the first packed id lets the second pass copy values into the
                    // sized array.
                    input.rewindToPosition(startPos);
                    int i2 = this.uidList == null ? 0 : this.uidList.length;
                    int[] iArr2 = new int[(i2 + arrayLength2)];
                    if (i2 != 0) {
                        System.arraycopy(this.uidList, 0, iArr2, 0, i2);
                    }
                    // Fills the slots after the existing ids; e.g. three stored ids and four
                    // packed ones fill indexes 3 to 6.
                    while (i2 < iArr2.length) {
                        iArr2[i2] = input.readInt32();
                        i2++;
                    }
                    this.uidList = iArr2;
                    // Restores the outer limit so fields after the packed block are parsed.
                    input.popLimit(limit);
                } else {
                    // Unknown tags are stored; false from storeUnknownField ends the message.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                }
            }
        }
        
        /**
         * Byte-array parse with end-of-input check.
         */
        public static UU_BatchGetGuildInfoByUidReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetGuildInfoByUidReq(), data);
        }
        
        public static UU_BatchGetGuildInfoByUidReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetGuildInfoByUidReq().mergeFrom(input);
        }
    }

    /**
     * Nested message types for wish ranking requests and responses, server time
     * requests and responses, and the random lover switch message.
     */
    // ===== UU_GetServerNowTimeReq =====
    final class UU_GetServerNowTimeReq extends ExtendableMessageNano<UU_GetServerNowTimeReq> {
        /**
         * Request with only a base request in field 1, sent under envelope field 129; it is public
         * and static although not declared so, because it is nested in an interface.
         */
        private static volatile UU_GetServerNowTimeReq[] _emptyArray;

        /**
         * Every call after the first returns the same array instance.
         */
        public static UU_GetServerNowTimeReq[] emptyArray() {
            // Lazily initializes the shared empty array with double-checked locking.
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetServerNowTimeReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1; absent when null.
         */
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Fresh default when unset, not stored.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq value) {
            baseReq = value;
        }

        public UU_GetServerNowTimeReq() {
            clear();
        }

        /**
         * Resets the base request and invalidates the cached size.
         */
        public UU_GetServerNowTimeReq clear() {
            baseReq = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Nothing is written for an unset base request, so an empty request encodes to zero
            // bytes.
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            return size;
        }

        @Override
        public UU_GetServerNowTimeReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // A 0 tag means end of input or of the enclosing message's limit.
                if (tag == 0) {
                    return this;
                } else if (tag == 10) {
                    // Tag 10 is field 1, length-delimited; created on first sight, merged
                    // afterwards.
                    if (baseReq == null) {
                        baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(baseReq);
                } else if (!storeUnknownField(input, tag)) {
                    // Only an end-group tag gets here; other unknown tags are kept.
                    return this;
                }
            }
        }

        /**
         * Byte-array parse with end-of-input check.
         */
        public static UU_GetServerNowTimeReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetServerNowTimeReq(), data);
        }

        public static UU_GetServerNowTimeReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetServerNowTimeReq().mergeFrom(input);
        }
    }

    // ===== UU_GetServerNowTimeRsp =====
    final class UU_GetServerNowTimeRsp extends ExtendableMessageNano<UU_GetServerNowTimeRsp> {
        /**
         * Response returning the server's current time: base response in field 1 and a uint64
         * timestamp in field 2; envelope field 130.
         */
        private static volatile UU_GetServerNowTimeRsp[] _emptyArray;

        public static UU_GetServerNowTimeRsp[] emptyArray() {
            // Lazily initializes the shared empty array with double-checked locking.
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetServerNowTimeRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1; null means absent.
         */
        private UuCommon.UU_BaseRsp baseRsp;
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp value) {
            baseRsp = value;
        }

        /**
         * Field 2, uint64. readUInt64 stores the raw 64 bits, so a wire value above Long.MAX_VALUE
         * reads back negative. Zero counts as unset.
         */
        public long timestamp;

        public UU_GetServerNowTimeRsp() {
            clear();
        }

        public UU_GetServerNowTimeRsp clear() {
            baseRsp = null;
            // The timestamp default of 0 is also the value that writeTo skips.
            timestamp = 0L;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            // A zero timestamp is not written, so on the wire it cannot be told apart from an
            // absent one.
            if (timestamp != 0L) {
                output.writeUInt64(2, timestamp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            if (timestamp != 0L) {
                // computeUInt64Size covers the tag and the varint of the full 64-bit value.
                size += CodedOutputByteBufferNano.computeUInt64Size(2, timestamp);
            }
            return size;
        }

        @Override
        public UU_GetServerNowTimeRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                } else if (tag == 10) {
                    // Tag 10 creates or merges the base response.
                    if (baseRsp == null) {
                        baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(baseRsp);
                } else if (tag == 16) {
                    // Tag 16 is field 2 as a varint.
                    timestamp = input.readUInt64();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * Byte-array parse with end-of-input check.
         */
        public static UU_GetServerNowTimeRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetServerNowTimeRsp(), data);
        }

        public static UU_GetServerNowTimeRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetServerNowTimeRsp().mergeFrom(input);
        }
    }

    // ===== UU_WishRank =====
    final class UU_WishRank extends ExtendableMessageNano<UU_WishRank> {
        /**
         * One ranking entry: user id in field 1 and wish value in field 2, both uint32; the
         * element type of UU_GetWishRankListRsp's list.
         */
        private static volatile UU_WishRank[] _emptyArray;

        public static UU_WishRank[] emptyArray() {
            // Lazily initializes the shared empty array with double-checked locking.
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_WishRank[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Public fields with no accessors; 0 means unset and is not written.
         */
        public int uid;
        public int wishValue;

        public UU_WishRank() {
            clear();
        }

        /**
         * Both numbers return to 0 and the cached size is invalidated.
         */
        public UU_WishRank clear() {
            uid = 0;
            wishValue = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // writeUInt32 encodes the int's bits as unsigned, so a negative value takes five bytes
            // rather than the ten an int32 would take.
            if (uid != 0) {
                output.writeUInt32(1, uid);
            }
            if (wishValue != 0) {
                output.writeUInt32(2, wishValue);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Same skip rule as writeTo, so the size matches the bytes written.
            if (uid != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, uid);
            }
            if (wishValue != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, wishValue);
            }
            return size;
        }

        @Override
        public UU_WishRank mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                } else if (tag == 8) {
                    // Tag 8 is field 1 as a varint; a repeated occurrence simply overwrites the
                    // earlier value.
                    uid = input.readUInt32();
                } else if (tag == 16) {
                    // Tag 16 is field 2 as a varint.
                    wishValue = input.readUInt32();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * Byte-array parse with end-of-input check.
         */
        public static UU_WishRank parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_WishRank(), data);
        }

        public static UU_WishRank parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_WishRank().mergeFrom(input);
        }
    }

    // ===== UU_GetWishRankListReq =====
    final class UU_GetWishRankListReq extends ExtendableMessageNano<UU_GetWishRankListReq> {
        /**
         * Request for a wish ranking: base request (field 1), a limit (field 2) and a target user
         * id (field 3); envelope field 125.
         */
        private static volatile UU_GetWishRankListReq[] _emptyArray;

        public static UU_GetWishRankListReq[] emptyArray() {
            // Lazily initializes the shared empty array with double-checked locking.
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetWishRankListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1; absent when null.
         */
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Fresh default when unset, not stored.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }
        public void setBaseReq(UuCommon.UU_BaseReq value) {
            baseReq = value;
        }

        /**
         * Field 2, uint32; 0 means unset and is not sent.
         */
        public int limit;
        /**
         * Field 3, uint32; 0 means unset and is not sent.
         */
        public int targetUid;

        public UU_GetWishRankListReq() {
            clear();
        }

        /**
         * Resets all three fields and invalidates the cached size.
         */
        public UU_GetWishRankListReq clear() {
            baseReq = null;
            limit = 0;
            targetUid = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            // Fields are written in number order and only when non-zero.
            if (limit != 0) {
                output.writeUInt32(2, limit);
            }
            if (targetUid != 0) {
                output.writeUInt32(3, targetUid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            // Sizes mirror the writeTo conditions exactly.
            if (limit != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, limit);
            }
            if (targetUid != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, targetUid);
            }
            return size;
        }

        @Override
        public UU_GetWishRankListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                } else if (tag == 10) {
                    // Tag 10 creates or merges the base request.
                    if (baseReq == null) {
                        baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(baseReq);
                } else if (tag == 16) {
                    // Tag 16 is field 2 (limit) as a varint.
                    limit = input.readUInt32();
                } else if (tag == 24) {
                    // Tag 24 is field 3 (target id) as a varint.
                    targetUid = input.readUInt32();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * Byte-array parse with end-of-input check.
         */
        public static UU_GetWishRankListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetWishRankListReq(), data);
        }

        public static UU_GetWishRankListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetWishRankListReq().mergeFrom(input);
        }
    }

    // ===== UU_GetWishRankListRsp =====
    final class UU_GetWishRankListRsp extends ExtendableMessageNano<UU_GetWishRankListRsp> {
        /**
         * Response with base response (1), minimum wish value (2), the caller's own wish value (3)
         * and a repeated UU_WishRank list (4); envelope field 126.
         */
        private static volatile UU_GetWishRankListRsp[] _emptyArray;

        public static UU_GetWishRankListRsp[] emptyArray() {
            // Lazily initializes the shared empty array with double-checked locking.
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetWishRankListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1; absent when null.
         */
        private UuCommon.UU_BaseRsp baseRsp;
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }
        public void setBaseRsp(UuCommon.UU_BaseRsp value) {
            baseRsp = value;
        }

        /**
         * Field 2, uint32.
         */
        public int wishMinLimit;
        /**
         * Field 3, uint32.
         */
        public int selfWishValue;

        /**
         * Field 4. clear() sets it to the shared empty array, so the getter's fallback only
         * applies after setWishRankList(null).
         */
        private UU_WishRank[] wishRankList;
        /**
         * Returns the stored array itself; null gives the shared empty array.
         */
        public UU_WishRank[] getWishRankList() {
            return wishRankList == null ? UU_WishRank.emptyArray() : wishRankList;
        }
        public void setWishRankList(UU_WishRank[] value) {
            wishRankList = value;
        }

        public UU_GetWishRankListRsp() {
            clear();
        }

        /**
         * The list is reset to UU_WishRank's shared empty array rather than a new one.
         */
        public UU_GetWishRankListRsp clear() {
            baseRsp = null;
            wishMinLimit = 0;
            selfWishValue = 0;
            wishRankList = UU_WishRank.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            if (wishMinLimit != 0) {
                output.writeUInt32(2, wishMinLimit);
            }
            if (selfWishValue != 0) {
                output.writeUInt32(3, selfWishValue);
            }
            // Null slots in the array are skipped here and in the size pass alike, so the two stay
            // consistent.
            if (wishRankList != null && wishRankList.length > 0) {
                for (int i = 0; i < wishRankList.length; i++) {
                    UU_WishRank rank = wishRankList[i];
                    if (rank != null) {
                        // Each entry goes out as its own field 4 submessage with tag 34.
                        output.writeMessage(4, rank);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            if (wishMinLimit != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, wishMinLimit);
            }
            if (selfWishValue != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, selfWishValue);
            }
            // Adds tag, length and body size for each non-null entry.
            if (wishRankList != null && wishRankList.length > 0) {
                for (int i = 0; i < wishRankList.length; i++) {
                    UU_WishRank rank = wishRankList[i];
                    if (rank != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(4, rank);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetWishRankListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                } else if (tag == 10) {
                    // Tag 10 creates or merges the base response.
                    if (baseRsp == null) {
                        baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(baseRsp);
                } else if (tag == 16) {
                    // Tag 16 is field 2 as a varint.
                    wishMinLimit = input.readUInt32();
                } else if (tag == 24) {
                    // Tag 24 is field 3 as a varint.
                    selfWishValue = input.readUInt32();
                } else if (tag == 34) {
                    // Tag 34 is field 4, length-delimited; the run length counts this element and
                    // any identical tags directly after it, so it is at least 1.
                    int repeated = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                    int current = wishRankList == null ? 0 : wishRankList.length;
                    // Sized for the stored entries plus the run. Example: two stored and a run of
                    // three give length 5.
                    UU_WishRank[] array = new UU_WishRank[repeated + current];
                    if (current != 0) {
                        System.arraycopy(wishRankList, 0, array, 0, current);
                    }
                    while (current < array.length - 1) {
                        // Each new element is a fresh UU_WishRank filled by readMessage, which
                        // obeys the element's own length prefix.
                        array[current] = new UU_WishRank();
                        input.readMessage(array[current]);
                        // Consumes the next tag, known to be 34 again.
                        input.readTag();
                        current++;
                    }
                    // The last element is read without consuming the next tag, leaving it for the
                    // outer loop.
                    array[current] = new UU_WishRank();
                    input.readMessage(array[current]);
                    wishRankList = array;
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * Byte-array parse with end-of-input check.
         */
        public static UU_GetWishRankListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetWishRankListRsp(), data);
        }

        public static UU_GetWishRankListRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetWishRankListRsp().mergeFrom(input);
        }
    }

    // ===== UU_SwitchExtraRandomLover =====
    final class UU_SwitchExtraRandomLover extends ExtendableMessageNano<UU_SwitchExtraRandomLover> {
        /**
         * Extra settings for the random lover switch: open type (1, int32), begin time string (2)
         * and duration (3, uint32). Nothing in this interface references it;
         * UU_SwitchDetail.switchExtra is a plain string.
         */
        private static volatile UU_SwitchExtraRandomLover[] _emptyArray;

        public static UU_SwitchExtraRandomLover[] emptyArray() {
            // Lazily initializes the shared empty array with double-checked locking.
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_SwitchExtraRandomLover[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1; parsing keeps only 0 to 2, the UU_RandomLoverOpenType values.
         */
        public int openType;

        /**
         * Field 2. Must stay non-null, because writeTo and computeSerializedSize call equals on
         * it.
         */
        public String beginTime = "";

        /**
         * Field 3, uint32; 0 means unset.
         */
        public int duration;

        public UU_SwitchExtraRandomLover() {
            clear();
        }

        /**
         * Resets all three fields, including the string back to empty.
         */
        public UU_SwitchExtraRandomLover clear() {
            openType = 0;
            beginTime = "";
            duration = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // writeInt32 is used here, so a negative open type would take ten bytes.
            if (openType != 0) {
                output.writeInt32(1, openType);
            }
            // An empty string is the default and is not written.
            if (!beginTime.equals("")) {
                output.writeString(2, beginTime);
            }
            // Duration is written as an unsigned varint.
            if (duration != 0) {
                output.writeUInt32(3, duration);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Mirrors each writeTo condition so the size matches.
            if (openType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, openType);
            }
            if (!beginTime.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, beginTime);
            }
            if (duration != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, duration);
            }
            return size;
        }

        @Override
        public UU_SwitchExtraRandomLover mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                } else if (tag == 8) {
                    // Tag 8 is field 1 as a varint.
                    int value = input.readInt32();
                    // Only the known open types are accepted; other values are skipped.
                    switch (value) {
                        // An out-of-range value leaves openType unchanged and is not stored as
                        // unknown data, so it is lost if the message is written back.
                        case 0:
                        case 1:
                        case 2:
                            openType = value;
                            break;
                        default:
                            break;
                    }
                } else if (tag == 18) {
                    // Tag 18 is field 2, length-delimited; the bytes are decoded as UTF-8 by
                    // readString.
                    beginTime = input.readString();
                } else if (tag == 24) {
                    // Tag 24 is field 3 as a varint.
                    duration = input.readUInt32();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * Byte-array parse with end-of-input check.
         */
        public static UU_SwitchExtraRandomLover parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_SwitchExtraRandomLover(), data);
        }

        public static UU_SwitchExtraRandomLover parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_SwitchExtraRandomLover().mergeFrom(input);
        }
    }

  /**
   * Response listing switch details: base response in field 1 and repeated UU_SwitchDetail in
   * field 2; envelope field 124.
   */
  public static final class UU_GetSwitchListRsp extends ExtendableMessageNano<UU_GetSwitchListRsp> {

    private static volatile UU_GetSwitchListRsp[] _emptyArray;
    /**
     * After the first call the same instance is returned every time.
     */
    public static UU_GetSwitchListRsp[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_GetSwitchListRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    // field 1.
    private UuCommon.UU_BaseRsp baseRsp;
    /**
     * Fresh default when unset, not stored.
     */
    public UuCommon.UU_BaseRsp getBaseRsp() {
      return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
    }
    public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp){
      this.baseRsp = baseRsp;
    }

    // field 2.
    private UU_SwitchDetail[] switchDetailList;
    /**
     * Returns the stored array; null yields the shared empty array.
     */
    public UU_SwitchDetail[] getSwitchDetailList() {
      return switchDetailList == null ? UU_SwitchDetail.emptyArray() : switchDetailList;
    }
    public void setSwitchDetailList(UU_SwitchDetail[] switchDetailList){
      this.switchDetailList = switchDetailList;
    }

    public UU_GetSwitchListRsp() {
      clear();
    }

    /**
     * Resets the list to the shared empty detail array and invalidates the cached size.
     */
    public UU_GetSwitchListRsp clear() {
      baseRsp = null;
      switchDetailList = UU_SwitchDetail.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (this.baseRsp != null) {
        output.writeMessage(1, this.baseRsp);
      }
      // Null entries are skipped; each other entry becomes a field 2 submessage.
      if (this.switchDetailList != null && this.switchDetailList.length > 0) {
        for (int i = 0; i < this.switchDetailList.length; i++) {
          UU_SwitchDetail element = this.switchDetailList[i];
          if (element != null) {
            output.writeMessage(2, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.baseRsp != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
      }
      // Same null skipping as writeTo so the size matches.
      if (this.switchDetailList != null && this.switchDetailList.length > 0) {
        for (int i = 0; i < this.switchDetailList.length; i++) {
          UU_SwitchDetail element = this.switchDetailList[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      return size;
    }

    @Override
    public UU_GetSwitchListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        // Dispatches on the wire tag. The default label sits before the other cases, but Java
        // switch picks by value, so it still runs only for tags that no case names.
        switch (tag) {
          case 0:
            return this;
          default: {
            // Unknown tags are stored for re-emission; false means an end-group tag, which ends
            // the message.
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag 10 is field 1; created on first sight, merged afterwards.
          case 10: {
            if (baseRsp == null) {
              baseRsp = new UuCommon.UU_BaseRsp();
            }
            input.readMessage(baseRsp);
            break;
          }
          // Tag 18 starts a run of field 2 elements, appended after any stored details.
          case 18: {
            // At least 1, counting this element and consecutive identical tags.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = this.switchDetailList == null ? 0 : this.switchDetailList.length;
            UU_SwitchDetail[] newArray = new UU_SwitchDetail[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.switchDetailList, 0, newArray, 0, i);
            }
            // All but the last element consume the next tag, known to be 18.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new UU_SwitchDetail();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new UU_SwitchDetail();
            // The last element does not read the next tag, so the outer loop receives it.
            input.readMessage(newArray[i]);
            this.switchDetailList = newArray;
            break;
          }
        }
      }
    }

    /**
     * Byte-array parse with end-of-input check.
     */
    public static UU_GetSwitchListRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_GetSwitchListRsp(), data);
    }

    public static UU_GetSwitchListRsp parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new UU_GetSwitchListRsp().mergeFrom(input);
    }
  }


  /**
   * Request naming the usage scenes whose switches are wanted: base request in field 1 and an
   * int32 scene list in field 2 whose values are filtered to 0 to 5 on parse; envelope field 123.
   */
  public static final class UU_GetSwitchListReq extends ExtendableMessageNano<UU_GetSwitchListReq> {

    private static volatile UU_GetSwitchListReq[] _emptyArray;
    /**
     * Same shared-empty-array pattern as the other messages.
     */
    public static UU_GetSwitchListReq[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_GetSwitchListReq[0];
          }
        }
      }
      return _emptyArray;
    }

    // field 1.
    private UuCommon.UU_BaseReq baseReq;
    /**
     * Fresh default when unset, not stored.
     */
    public UuCommon.UU_BaseReq getBaseReq() {
      return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
    }
    public void setBaseReq(UuCommon.UU_BaseReq baseReq){
      this.baseReq = baseReq;
    }

    // field 2.
    private int[] switchUsageSceneList;
    /**
     * Returns the stored array itself; null gives a new empty array.
     */
    public int[] getSwitchUsageSceneList() {
      return switchUsageSceneList == null ? new int[0] : switchUsageSceneList;
    }
    public void setSwitchUsageSceneList(int[] switchUsageSceneList){
      this.switchUsageSceneList = switchUsageSceneList;
    }

    public UU_GetSwitchListReq() {
      clear();
    }

    /**
     * Sets the scene list to the shared empty int array.
     */
    public UU_GetSwitchListReq clear() {
      baseReq = null;
      switchUsageSceneList = WireFormatNano.EMPTY_INT_ARRAY;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (this.baseReq != null) {
        output.writeMessage(1, this.baseReq);
      }
      // Written unpacked with one tag 16 per scene; no filtering happens on the writing side.
      if (this.switchUsageSceneList != null && this.switchUsageSceneList.length > 0) {
        for (int i = 0; i < this.switchUsageSceneList.length; i++) {
          output.writeInt32(2, this.switchUsageSceneList[i]);
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.baseReq != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
      }
      // Example: scenes {1, 5} cost 2 value bytes plus 2 tag bytes, 4 bytes in all.
      if (this.switchUsageSceneList != null && this.switchUsageSceneList.length > 0) {
        int dataSize = 0;
        for (int i = 0; i < this.switchUsageSceneList.length; i++) {
          dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.switchUsageSceneList[i]);
        }
        size += dataSize;
        size += 1 * this.switchUsageSceneList.length;
      }
      return size;
    }

    @Override
    public UU_GetSwitchListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag 10 creates or merges the base request.
          case 10: {
            if (baseReq == null) {
              baseReq = new UuCommon.UU_BaseReq();
            }
            input.readMessage(baseReq);
            break;
          }
          // Unpacked run: values are read into a scratch array and only 0 to 5 are kept, so idx
          // can end up smaller than arrayLength.
          case 16: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
            int[] values = new int[arrayLength];
            int idx = 0;
            for (int i = 0; i < arrayLength; i++) {
              // The first element's tag was already consumed by the outer loop; each later element
              // is preceded by its own tag.
              if (i != 0) {
                input.readTag();
              }
              int value = input.readInt32();
              // Dropped values are not stored anywhere, not even as unknown data.
              if (value == 0 || value == 1 || value == 2 || value == 3 || value == 4 || value == 5) {
                values[idx++] = value;
              }
            }
            // If every value was dropped, the stored list is left as it was.
            if (idx != 0) {
              int i = this.switchUsageSceneList == null ? 0 : this.switchUsageSceneList.length;
              // The scratch array is adopted as is only when nothing was stored before and nothing
              // was dropped. Example: empty list and run {1, 9, 3}: idx is 2, not 3, so a new
              // array {1, 3} is built.
              if (i != 0 || idx != values.length) {
                int[] newValues = new int[i + idx];
                if (i != 0) {
                  System.arraycopy(this.switchUsageSceneList, 0, newValues, 0, i);
                }
                // Copies only the idx kept values after the existing ones.
                System.arraycopy(values, 0, newValues, i, idx);
                this.switchUsageSceneList = newValues;
              } else {
                // Reuses the scratch array when it is exactly full and there is nothing to append
                // to.
                this.switchUsageSceneList = values;
              }
            }
            break;
          }
          // Packed form: count the valid values first, then rewind and copy only those.
          case 18: {
            int length = input.readRawVarint32();
            int limit = input.pushLimit(length);
            int arrayLength = 0;
            int startPos = input.getPosition();
            // Counting pass; invalid values are read but not counted.
            while (input.getBytesUntilLimit() > 0) {
              int value = input.readInt32();
              if (value == 0 || value == 1 || value == 2 || value == 3 || value == 4 || value == 5) {
                arrayLength++;
              }
            }
            // When no value is valid there is no rewind; the position already sits at the limit,
            // so popLimit resumes right after the packed block.
            if (arrayLength != 0) {
              input.rewindToPosition(startPos);
              int i = this.switchUsageSceneList == null ? 0 : this.switchUsageSceneList.length;
              // Sized for existing scenes plus valid packed ones only.
              int[] newArray = new int[i + arrayLength];
              if (i != 0) {
                System.arraycopy(this.switchUsageSceneList, 0, newArray, 0, i);
              }
              // Second pass reads all values again and stores only the valid ones, so i ends at
              // exactly the array length.
              while(input.getBytesUntilLimit() > 0) {
                int value = input.readInt32();
                if (value == 0 || value == 1 || value == 2 || value == 3 || value == 4 || value == 5) {
                  newArray[i++] = value;
                }
              }
              this.switchUsageSceneList = newArray;
            }
            // Restores the outer limit in both the valid and the all-dropped cases.
            input.popLimit(limit);
            break;
          }
        }
      }
    }

    /**
     * Byte-array parse with end-of-input check.
     */
    public static UU_GetSwitchListReq parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_GetSwitchListReq(), data);
    }

    public static UU_GetSwitchListReq parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new UU_GetSwitchListReq().mergeFrom(input);
    }
  }


  /**
   * One switch entry: usage scene, iOS, Android and hint states as int32 fields 1 to 4, plus a
   * free-form string in field 5; the element type of UU_GetSwitchListRsp's list.
   */
  public static final class UU_SwitchDetail extends ExtendableMessageNano<UU_SwitchDetail> {

    /**
     * Shared empty array, published through a volatile field.
     */
    private static volatile UU_SwitchDetail[] _emptyArray;
    public static UU_SwitchDetail[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_SwitchDetail[0];
          }
        }
      }
      return _emptyArray;
    }

    // field 1.
    public int switchUsageScene;

    // field 2.
    public int switchIos;

    // field 3.
    public int switchAndroid;

    // field 4.
    public int switchHint;

    // field 5.
    public String switchExtra;

    /**
     * The explicit assignment is overwritten by clear() straight away, which sets the same empty
     * string.
     */
    public UU_SwitchDetail() {
      switchExtra = "";
      clear();
    }

    /**
     * Resets the four ints to 0 and the string to empty, and invalidates the cached size.
     */
    public UU_SwitchDetail clear() {
      switchUsageScene = 0;
      switchIos = 0;
      switchAndroid = 0;
      switchHint = 0;
      switchExtra = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      // Each int field is written with writeInt32 only when non-zero.
      if (this.switchUsageScene != 0) {
        output.writeInt32(1, this.switchUsageScene);
      }
      if (this.switchIos != 0) {
        output.writeInt32(2, this.switchIos);
      }
      if (this.switchAndroid != 0) {
        output.writeInt32(3, this.switchAndroid);
      }
      if (this.switchHint != 0) {
        output.writeInt32(4, this.switchHint);
      }
      // switchExtra must be non-null because of this equals check.
      if (!this.switchExtra.equals("")) {
        output.writeString(5, this.switchExtra);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // Mirrors each writeTo condition so the size matches.
      if (this.switchUsageScene != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.switchUsageScene);
      }
      if (this.switchIos != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.switchIos);
      }
      if (this.switchAndroid != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.switchAndroid);
      }
      if (this.switchHint != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, this.switchHint);
      }
      if (!this.switchExtra.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(5, this.switchExtra);
      }
      return size;
    }

    @Override
    public UU_SwitchDetail mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        // Dispatch on the wire tag; the default case handles anything not listed.
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag 8 is field 1 as a varint.
          case 8: {
            int value = input.readInt32();
            // Scene values outside 0 to 5 are discarded and the previous value stays in place.
            if (value == 0 || value == 1 || value == 2 || value == 3 || value == 4 || value == 5) {
              this.switchUsageScene = value;
            }
            break;
          }
          // Tags 16, 24 and 32 carry the three switch states; each accepts only 0 to 2, the
          // UU_SwitchType values.
          case 16: {
            int value = input.readInt32();
            if (value == 0 || value == 1 || value == 2) {
              this.switchIos = value;
            }
            break;
          }
          case 24: {
            int value = input.readInt32();
            if (value == 0 || value == 1 || value == 2) {
              this.switchAndroid = value;
            }
            break;
          }
          case 32: {
            int value = input.readInt32();
            if (value == 0 || value == 1 || value == 2) {
              this.switchHint = value;
            }
            break;
          }
          // Tag 42 is field 5, length-delimited.
          case 42: {
            this.switchExtra = input.readString();
            break;
          }
        }
      }
    }

    /**
     * Byte-array parse with end-of-input check.
     */
    public static UU_SwitchDetail parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_SwitchDetail(), data);
    }

    public static UU_SwitchDetail parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new UU_SwitchDetail().mergeFrom(input);
    }
  }


  /**
   * Response listing labels per user: base response in field 1 and repeated UU_UserLabel in field
   * 2; envelope field 122.
   */
  public static final class UU_GetUserLabelListRsp extends ExtendableMessageNano<UU_GetUserLabelListRsp> {

    /**
     * Shared empty array with double-checked publication.
     */
    private static volatile UU_GetUserLabelListRsp[] _emptyArray;
    public static UU_GetUserLabelListRsp[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_GetUserLabelListRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    // field 1.
    private UuCommon.UU_BaseRsp baseRsp;
    /**
     * Fresh default when unset, not stored.
     */
    public UuCommon.UU_BaseRsp getBaseRsp() {
      return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
    }
    public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp){
      this.baseRsp = baseRsp;
    }

    // field 2.
    private UU_UserLabel[] userLabelList;
    /**
     * Returns the stored array; null yields the shared empty array.
     */
    public UU_UserLabel[] getUserLabelList() {
      return userLabelList == null ? UU_UserLabel.emptyArray() : userLabelList;
    }
    public void setUserLabelList(UU_UserLabel[] userLabelList){
      this.userLabelList = userLabelList;
    }

    public UU_GetUserLabelListRsp() {
      clear();
    }

    /**
     * Resets the list to the shared empty label array.
     */
    public UU_GetUserLabelListRsp clear() {
      baseRsp = null;
      userLabelList = UU_UserLabel.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if (this.baseRsp != null) {
        output.writeMessage(1, this.baseRsp);
      }
      // Null slots are skipped; every other label becomes a field 2 submessage.
      if (this.userLabelList != null && this.userLabelList.length > 0) {
        for (int i = 0; i < this.userLabelList.length; i++) {
          UU_UserLabel element = this.userLabelList[i];
          if (element != null) {
            output.writeMessage(2, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.baseRsp != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
      }
      // Same skipping rule as writeTo.
      if (this.userLabelList != null && this.userLabelList.length > 0) {
        for (int i = 0; i < this.userLabelList.length; i++) {
          UU_UserLabel element = this.userLabelList[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      return size;
    }

    @Override
    public UU_GetUserLabelListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag 10 creates or merges the base response.
          case 10: {
            if (baseRsp == null) {
              baseRsp = new UuCommon.UU_BaseRsp();
            }
            input.readMessage(baseRsp);
            break;
          }
          // Tag 18 starts a run of field 2 labels appended after any stored ones.
          case 18: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = this.userLabelList == null ? 0 : this.userLabelList.length;
            UU_UserLabel[] newArray = new UU_UserLabel[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.userLabelList, 0, newArray, 0, i);
            }
            // All but the last element read the following tag, known to be 18.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new UU_UserLabel();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new UU_UserLabel();
            // The last label leaves the next tag for the outer loop.
            input.readMessage(newArray[i]);
            this.userLabelList = newArray;
            break;
          }
        }
      }
    }

    /**
     * Byte-array parse with end-of-input check.
     */
    public static UU_GetUserLabelListRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_GetUserLabelListRsp(), data);
    }

    public static UU_GetUserLabelListRsp parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new UU_GetUserLabelListRsp().mergeFrom(input);
    }
  }

    /**
     * Request for user labels: base request in field 1 and a uint32 user id list in field 2;
     * envelope field 121.
     */
    public static final class UU_GetUserLabelListReq extends ExtendableMessageNano<UU_GetUserLabelListReq> {
        private static volatile UU_GetUserLabelListReq[] _emptyArray;
        /**
         * Field 1; absent when null.
         */
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Field 2; clear() sets the shared empty array.
         */
        private int[] uidList;

        public static UU_GetUserLabelListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetUserLabelListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Fresh default when unset, not stored.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * Returns the stored array itself; null gives a new empty array.
         */
        public int[] getUidList() {
            int[] uidList = this.uidList;
            return uidList == null ? new int[0] : uidList;
        }

        public void setUidList(int[] uidList) {
            this.uidList = uidList;
        }

        public UU_GetUserLabelListReq() {
            clear();
        }

        /**
         * Resets both fields and invalidates the cached size.
         */
        public UU_GetUserLabelListReq clear() {
            this.baseReq = null;
            this.uidList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            // Written unpacked as uint32, one tag 16 per id.
            int[] uidList = this.uidList;
            if (uidList != null && uidList.length > 0) {
                int i = 0;
                while (true) {
                    // The field is read again on each step, but it is the same array the null
                    // check above looked at.
                    int[] currentUidList = this.uidList;
                    if (i >= currentUidList.length) {
                        break;
                    }
                    output.writeUInt32(2, currentUidList[i]);
                    i++;
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Starts with unknown-field bytes, then adds the base request and the id list.
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            int[] uidList = this.uidList;
            // Empty or null lists add nothing, matching writeTo.
            if (uidList == null || uidList.length <= 0) {
                return computeSerializedSize;
            }
            int i = 0;
            int dataSize = 0;
            while (true) {
                int[] currentUidList = this.uidList;
                if (i >= currentUidList.length) {
                    // one tag byte per element
                    return computeSerializedSize + dataSize + (currentUidList.length * 1);
                }
                // Adds each value's varint length. Example: ids {7, 1000} add 1 + 2 data bytes,
                // then 2 tag bytes on exit.
                dataSize += CodedOutputByteBufferNano.computeUInt32SizeNoTag(currentUidList[i]);
                i++;
            }
        }

        @Override
        public UU_GetUserLabelListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int readTag = input.readTag();
                // A non-zero tag keeps the loop going; 0 falls to the final else and returns.
                if (readTag != 0) {
                    // Tag 10 creates or merges the base request.
                    if (readTag == 10) {
                        if (this.baseReq == null) {
                            this.baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(this.baseReq);
                    } else if (readTag == 16) {
                        int i = 0;
                        // Tag 16 run: at least 1 element, counting consecutive identical tags.
                        int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                        int[] oldList = this.uidList;
                        if (oldList == null) {
                            i = 0;
                        } else {
                            i = oldList.length;
                        }
                        // Sized for the stored ids plus the run.
                        int[] newList = new int[(repeatedFieldArrayLength + i)];
                        if (i != 0) {
                            System.arraycopy(oldList, 0, newList, 0, i);
                        }
                        // All but the last element consume the next tag, which is 16.
                        while (i < newList.length - 1) {
                            newList[i] = input.readUInt32();
                            input.readTag();
                            i++;
                        }
                        // The last id leaves the next tag for the outer loop.
                        newList[i] = input.readUInt32();
                        this.uidList = newList;
                    } else if (readTag != 18) {
                        // Tags other than 10, 16 and 18 go to unknown storage; false ends the
                        // message.
                        if (!storeUnknownField(input, readTag)) {
                            return this;
                        }
                    } else {
                        // packed encoding: count the elements first, then read them
                        int pushLimit = input.pushLimit(input.readRawVarint32());
                        // Packed form under tag 18; the outer limit returned by pushLimit is
                        // restored after the fill pass.
                        int position = input.getPosition();
                        int count = 0;
                        // Counting pass over the packed bytes.
                        while (input.getBytesUntilLimit() > 0) {
                            input.readUInt32();
                            count++;
                        }
                        // Back to the first packed id for the fill pass.
                        input.rewindToPosition(position);
                        int[] oldList = this.uidList;
                        int length = oldList == null ? 0 : oldList.length;
                        int[] newList = new int[(count + length)];
                        if (length != 0) {
                            System.arraycopy(oldList, 0, newList, 0, length);
                        }
                        // Fills the new slots after the existing ids.
                        while (length < newList.length) {
                            newList[length] = input.readUInt32();
                            length++;
                        }
                        this.uidList = newList;
                        // Restores the outer limit so later fields are read.
                        input.popLimit(pushLimit);
                    }
                } else {
                    return this;
                }
            }
        }

        /**
         * Byte-array parse with end-of-input check.
         */
        public static UU_GetUserLabelListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUserLabelListReq(), data);
        }

        public static UU_GetUserLabelListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetUserLabelListReq().mergeFrom(input);
        }
    }

    /**
     * Labels of one user: user id in field 1 and a list of label template ids in field 2, both
     * uint32; the element type of UU_GetUserLabelListRsp's list.
     */
    public static final class UU_UserLabel extends ExtendableMessageNano<UU_UserLabel> {
        private static volatile UU_UserLabel[] _emptyArray;
        /**
         * Field 2; clear() sets the shared empty int array.
         */
        private int[] labelTemplateIdList;
        /**
         * Field 1; 0 means unset.
         */
        public int uid;

        public static UU_UserLabel[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UserLabel[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Returns the stored array itself; null gives a new empty array.
         */
        public int[] getLabelTemplateIdList() {
            int[] labelTemplateIdList = this.labelTemplateIdList;
            return labelTemplateIdList == null ? new int[0] : labelTemplateIdList;
        }

        public void setLabelTemplateIdList(int[] labelTemplateIdList) {
            this.labelTemplateIdList = labelTemplateIdList;
        }

        public UU_UserLabel() {
            clear();
        }

        /**
         * Resets the id and list, and invalidates the cached size.
         */
        public UU_UserLabel clear() {
            this.uid = 0;
            this.labelTemplateIdList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // The user id is written only when non-zero.
            int uid = this.uid;
            if (uid != 0) {
                output.writeUInt32(1, uid);
            }
            // Template ids are written unpacked as uint32, one tag 16 each.
            int[] labelTemplateIdList = this.labelTemplateIdList;
            if (labelTemplateIdList != null && labelTemplateIdList.length > 0) {
                int i = 0;
                while (true) {
                    int[] currentIdList = this.labelTemplateIdList;
                    if (i >= currentIdList.length) {
                        break;
                    }
                    output.writeUInt32(2, currentIdList[i]);
                    i++;
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Mirrors writeTo: user id if non-zero, then the list.
            int computeSerializedSize = super.computeSerializedSize();
            int uid = this.uid;
            if (uid != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(1, uid);
            }
            int[] labelTemplateIdList = this.labelTemplateIdList;
            // An empty list adds nothing.
            if (labelTemplateIdList == null || labelTemplateIdList.length <= 0) {
                return computeSerializedSize;
            }
            int i = 0;
            int dataSize = 0;
            while (true) {
                int[] currentIdList = this.labelTemplateIdList;
                if (i >= currentIdList.length) {
                    // one tag byte per element
                    return computeSerializedSize + dataSize + (currentIdList.length * 1);
                }
                // Each template id adds its varint length; the tag bytes are added once the loop
                // ends.
                dataSize += CodedOutputByteBufferNano.computeUInt32SizeNoTag(currentIdList[i]);
                i++;
            }
        }

        @Override
        public UU_UserLabel mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int readTag = input.readTag();
                if (readTag != 0) {
                    // Tag 8 is field 1 as a varint.
                    if (readTag == 8) {
                        this.uid = input.readUInt32();
                    } else if (readTag == 16) {
                        // Tag 16 run of template ids, appended after stored ones.
                        int i = 0;
                        int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                        int[] oldList = this.labelTemplateIdList;
                        if (oldList == null) {
                            i = 0;
                        } else {
                            i = oldList.length;
                        }
                        int[] newList = new int[(repeatedFieldArrayLength + i)];
                        if (i != 0) {
                            System.arraycopy(oldList, 0, newList, 0, i);
                        }
                        // All but the last element consume the next tag, known to be 16.
                        while (i < newList.length - 1) {
                            newList[i] = input.readUInt32();
                            input.readTag();
                            i++;
                        }
                        // The last id does not read the next tag.
                        newList[i] = input.readUInt32();
                        this.labelTemplateIdList = newList;
                    } else if (readTag != 18) {
                        // Unknown tags are stored; false ends the message.
                        if (!storeUnknownField(input, readTag)) {
                            return this;
                        }
                    } else {
                        // packed encoding: count the elements first, then read them
                        int pushLimit = input.pushLimit(input.readRawVarint32());
                        // Packed form under tag 18: count, rewind, fill.
                        int position = input.getPosition();
                        int count = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readUInt32();
                            count++;
                        }
                        // Rewind to the first packed id.
                        input.rewindToPosition(position);
                        int[] oldList = this.labelTemplateIdList;
                        int length = oldList == null ? 0 : oldList.length;
                        int[] newList = new int[(count + length)];
                        if (length != 0) {
                            System.arraycopy(oldList, 0, newList, 0, length);
                        }
                        // Fills the slots after the existing ids.
                        while (length < newList.length) {
                            newList[length] = input.readUInt32();
                            length++;
                        }
                        this.labelTemplateIdList = newList;
                        // Restores the outer limit.
                        input.popLimit(pushLimit);
                    }
                } else {
                    return this;
                }
            }
        }

        /**
         * Byte-array parse with end-of-input check.
         */
        public static UU_UserLabel parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_UserLabel(), data);
        }

        public static UU_UserLabel parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_UserLabel().mergeFrom(input);
        }
    }

    /**
     * Response with label template metadata looked up by id: base response in field 1 and repeated
     * UU_LabelTemplateMeta in field 2; envelope field 120.
     */
    public static final class UU_GetLabelTemplateMetaByIdListRsp extends ExtendableMessageNano<UU_GetLabelTemplateMetaByIdListRsp> {
        private static volatile UU_GetLabelTemplateMetaByIdListRsp[] _emptyArray;
        /**
         * Field 1; absent when null.
         */
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Field 2; clear() sets the shared empty array.
         */
        private UU_LabelTemplateMeta[] labelTemplateMetaList;

        public static UU_GetLabelTemplateMetaByIdListRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetLabelTemplateMetaByIdListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Fresh default when unset, not stored.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Returns the stored array; null yields the shared empty array.
         */
        public UU_LabelTemplateMeta[] getLabelTemplateMetaList() {
            UU_LabelTemplateMeta[] labelTemplateMetaList = this.labelTemplateMetaList;
            return labelTemplateMetaList == null ? UU_LabelTemplateMeta.emptyArray() : labelTemplateMetaList;
        }

        public void setLabelTemplateMetaList(UU_LabelTemplateMeta[] labelTemplateMetaList) {
            this.labelTemplateMetaList = labelTemplateMetaList;
        }

        public UU_GetLabelTemplateMetaByIdListRsp() {
            clear();
        }

        /**
         * Resets the list to the shared empty array and invalidates the cached size.
         */
        public UU_GetLabelTemplateMetaByIdListRsp clear() {
            this.baseRsp = null;
            this.labelTemplateMetaList = UU_LabelTemplateMeta.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            // Null entries are skipped; each other entry becomes a field 2 submessage.
            UU_LabelTemplateMeta[] labelTemplateMetaList = this.labelTemplateMetaList;
            if (labelTemplateMetaList != null && labelTemplateMetaList.length > 0) {
                int i = 0;
                while (true) {
                    UU_LabelTemplateMeta[] currentMetaList = this.labelTemplateMetaList;
                    if (i >= currentMetaList.length) {
                        break;
                    }
                    UU_LabelTemplateMeta meta = currentMetaList[i];
                    if (meta != null) {
                        output.writeMessage(2, meta);
                    }
                    i++;
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            UU_LabelTemplateMeta[] labelTemplateMetaList = this.labelTemplateMetaList;
            // Empty or null lists add nothing.
            if (labelTemplateMetaList == null || labelTemplateMetaList.length <= 0) {
                return computeSerializedSize;
            }
            int i = 0;
            while (true) {
                UU_LabelTemplateMeta[] currentMetaList = this.labelTemplateMetaList;
                if (i >= currentMetaList.length) {
                    return computeSerializedSize;
                }
                // Same null skipping as writeTo.
                UU_LabelTemplateMeta meta = currentMetaList[i];
                if (meta != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, meta);
                }
                i++;
            }
        }

        @Override
        public UU_GetLabelTemplateMetaByIdListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // Tag 0 falls to the final else and returns.
                int readTag = input.readTag();
                if (readTag != 0) {
                    // Tag 10 creates or merges the base response.
                    if (readTag == 10) {
                        if (this.baseRsp == null) {
                            this.baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(this.baseRsp);
                    } else if (readTag != 18) {
                        // Tags other than 10 and 18 are stored as unknown; false ends the message.
                        if (!storeUnknownField(input, readTag)) {
                            return this;
                        }
                    } else {
                        // Tag 18 run: this element plus consecutive identical tags, at least 1.
                        int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        UU_LabelTemplateMeta[] oldList = this.labelTemplateMetaList;
                        int length = oldList == null ? 0 : oldList.length;
                        UU_LabelTemplateMeta[] newList = new UU_LabelTemplateMeta[(repeatedFieldArrayLength + length)];
                        if (length != 0) {
                            System.arraycopy(oldList, 0, newList, 0, length);
                        }
                        // Each element is parsed into a new instance; all but the last consume the
                        // next tag.
                        while (length < newList.length - 1) {
                            newList[length] = new UU_LabelTemplateMeta();
                            input.readMessage(newList[length]);
                            input.readTag();
                            length++;
                        }
                        // The last element leaves the next tag for the outer loop.
                        newList[length] = new UU_LabelTemplateMeta();
                        input.readMessage(newList[length]);
                        this.labelTemplateMetaList = newList;
                    }
                } else {
                    return this;
                }
            }
        }

        /**
         * Byte-array parse with end-of-input check.
         */
        public static UU_GetLabelTemplateMetaByIdListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetLabelTemplateMetaByIdListRsp(), data);
        }

        public static UU_GetLabelTemplateMetaByIdListRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetLabelTemplateMetaByIdListRsp().mergeFrom(input);
        }
    }

    /**
     * Request for label template metadata by id: base request in field 1 and a uint32 template id
     * list in field 2; envelope field 119.
     */
    public static final class UU_GetLabelTemplateMetaByIdListReq extends ExtendableMessageNano<UU_GetLabelTemplateMetaByIdListReq> {
        private static volatile UU_GetLabelTemplateMetaByIdListReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Field 2; clear() sets the shared empty array.
         */
        private int[] labelTemplateIdList;

        public static UU_GetLabelTemplateMetaByIdListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetLabelTemplateMetaByIdListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Fresh default when unset, not stored.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq value) {
            this.baseReq = value;
        }

        /**
         * Returns the stored array itself; null gives a new empty array.
         */
        public int[] getLabelTemplateIdList() {
            return this.labelTemplateIdList == null ? new int[0] : this.labelTemplateIdList;
        }

        public void setLabelTemplateIdList(int[] value) {
            this.labelTemplateIdList = value;
        }

        public UU_GetLabelTemplateMetaByIdListReq() {
            clear();
        }

        /**
         * Resets both fields and invalidates the cached size.
         */
        public UU_GetLabelTemplateMetaByIdListReq clear() {
            this.baseReq = null;
            this.labelTemplateIdList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            // Ids are written unpacked as uint32, one tag 16 each.
            if (this.labelTemplateIdList != null && this.labelTemplateIdList.length > 0) {
                for (int i = 0; i < this.labelTemplateIdList.length; i++) {
                    output.writeUInt32(2, this.labelTemplateIdList[i]);
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            // An empty list adds nothing.
            if (this.labelTemplateIdList == null || this.labelTemplateIdList.length <= 0) {
                return size;
            }
            int dataSize = 0;
            for (int i = 0; i < this.labelTemplateIdList.length; i++) {
                dataSize += CodedOutputByteBufferNano.computeUInt32SizeNoTag(this.labelTemplateIdList[i]);
            }
            // Example: ids {3, 4, 5} give 3 data bytes plus 3 tag bytes.
            return size + dataSize + (this.labelTemplateIdList.length * 1);
        }

        @Override
        public UU_GetLabelTemplateMetaByIdListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // The loop leaves by break on tag 0 and returns after it; an end-group tag returns
            // directly.
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                } else if (tag != 10) {
                    if (tag == 16) {
                        // Tag 16 run of ids, at least 1, appended after the stored ones.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                        int i = this.labelTemplateIdList == null ? 0 : this.labelTemplateIdList.length;
                        int[] newArray = new int[(i + arrayLength)];
                        if (i != 0) {
                            System.arraycopy(this.labelTemplateIdList, 0, newArray, 0, i);
                        }
                        // All but the last id consume the next tag, known to be 16.
                        while (i < newArray.length - 1) {
                            newArray[i] = input.readUInt32();
                            input.readTag();
                            i++;
                        }
                        // The last id leaves the next tag for the outer loop.
                        newArray[i] = input.readUInt32();
                        this.labelTemplateIdList = newArray;
                    } else if (tag == 18) {
                        // Packed form under tag 18; the returned outer limit is restored at the
                        // end.
                        int length = input.pushLimit(input.readRawVarint32());
                        int startPos = input.getPosition();
                        int arrayLength2 = 0;
                        // Counting pass over the packed bytes.
                        while (input.getBytesUntilLimit() > 0) {
                            input.readUInt32();
                            arrayLength2++;
                        }
                        // Rewind to the first packed id.
                        input.rewindToPosition(startPos);
                        int i2 = this.labelTemplateIdList == null ? 0 : this.labelTemplateIdList.length;
                        int[] newArray2 = new int[(i2 + arrayLength2)];
                        if (i2 != 0) {
                            System.arraycopy(this.labelTemplateIdList, 0, newArray2, 0, i2);
                        }
                        int i3 = i2;
                        // Fills the new slots after the existing ids.
                        while (i3 < newArray2.length) {
                            newArray2[i3] = input.readUInt32();
                            i3++;
                        }
                        this.labelTemplateIdList = newArray2;
                        // Restores the outer limit.
                        input.popLimit(length);
                    } else if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    // Reached for tag 10 (field 1); the base request is created on first sight and
                    // merged afterwards.
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                }
            }
            return this;
        }

        /**
         * Byte-array parse with end-of-input check.
         */
        public static UU_GetLabelTemplateMetaByIdListReq parseFrom(byte[] input) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetLabelTemplateMetaByIdListReq(), input);
        }

        public static UU_GetLabelTemplateMetaByIdListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetLabelTemplateMetaByIdListReq().mergeFrom(input);
        }
    }

    /**
     * Response with all label template metadata: base response (1), repeated UU_LabelTemplateMeta
     * (2) and a uint32 meta version (3); envelope field 118.
     */
    public static final class UU_GetLabelTemplateMetaRsp extends ExtendableMessageNano<UU_GetLabelTemplateMetaRsp> {
        private static volatile UU_GetLabelTemplateMetaRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Field 2; clear() sets the shared empty array.
         */
        private UU_LabelTemplateMeta[] labelTemplateMetaList;
        /**
         * Field 3, uint32; 0 means unset and is not written.
         */
        public int metaVersion;

        public static UU_GetLabelTemplateMetaRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetLabelTemplateMetaRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Fresh default when unset, not stored.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp value) {
            this.baseRsp = value;
        }

        /**
         * Returns the stored array; null yields the shared empty array.
         */
        public UU_LabelTemplateMeta[] getLabelTemplateMetaList() {
            return this.labelTemplateMetaList == null ? UU_LabelTemplateMeta.emptyArray() : this.labelTemplateMetaList;
        }

        public void setLabelTemplateMetaList(UU_LabelTemplateMeta[] value) {
            this.labelTemplateMetaList = value;
        }

        public UU_GetLabelTemplateMetaRsp() {
            clear();
        }

        /**
         * Resets all three fields and invalidates the cached size.
         */
        public UU_GetLabelTemplateMetaRsp clear() {
            this.baseRsp = null;
            this.labelTemplateMetaList = UU_LabelTemplateMeta.emptyArray();
            this.metaVersion = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            // Null entries are skipped; each other entry becomes a field 2 submessage.
            if (this.labelTemplateMetaList != null && this.labelTemplateMetaList.length > 0) {
                for (int i = 0; i < this.labelTemplateMetaList.length; i++) {
                    UU_LabelTemplateMeta element = this.labelTemplateMetaList[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            // The version follows the list because fields go out in number order.
            if (this.metaVersion != 0) {
                output.writeUInt32(3, this.metaVersion);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            // Same null skipping as writeTo.
            if (this.labelTemplateMetaList != null && this.labelTemplateMetaList.length > 0) {
                for (int i = 0; i < this.labelTemplateMetaList.length; i++) {
                    UU_LabelTemplateMeta element = this.labelTemplateMetaList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            // Adds the version's tag and varint only when it is non-zero.
            if (this.metaVersion != 0) {
                return size + CodedOutputByteBufferNano.computeUInt32Size(3, this.metaVersion);
            }
            return size;
        }

        @Override
        public UU_GetLabelTemplateMetaRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Tag 0 ends the loop; the method returns after it.
                if (tag == 0) {
                    break;
                } else if (tag != 10) {
                    // Tag 18 run of metadata entries, appended after the stored ones.
                    if (tag == 18) {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = this.labelTemplateMetaList == null ? 0 : this.labelTemplateMetaList.length;
                        UU_LabelTemplateMeta[] newArray = new UU_LabelTemplateMeta[(i + arrayLength)];
                        if (i != 0) {
                            System.arraycopy(this.labelTemplateMetaList, 0, newArray, 0, i);
                        }
                        // All but the last element consume the next tag, known to be 18.
                        while (i < newArray.length - 1) {
                            newArray[i] = new UU_LabelTemplateMeta();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            i++;
                        }
                        // The last element leaves the next tag for the outer loop.
                        newArray[i] = new UU_LabelTemplateMeta();
                        input.readMessage(newArray[i]);
                        this.labelTemplateMetaList = newArray;
                    } else if (tag == 24) {
                        // Tag 24 is field 3 as a varint.
                        this.metaVersion = input.readUInt32();
                    } else if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    // Reached for tag 10; creates or merges the base response.
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                }
            }
            return this;
        }

        /**
         * Byte-array parse with end-of-input check.
         */
        public static UU_GetLabelTemplateMetaRsp parseFrom(byte[] input) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetLabelTemplateMetaRsp(), input);
        }

        public static UU_GetLabelTemplateMetaRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetLabelTemplateMetaRsp().mergeFrom(input);
        }
    }

    /**
     * Request for label template metadata by type: base request in field 1 and an int32 type list
     * in field 2 filtered to 0 and 1 on parse; envelope field 117.
     */
    public static final class UU_GetLabelTemplateMetaReq extends ExtendableMessageNano<UU_GetLabelTemplateMetaReq> {
        private static volatile UU_GetLabelTemplateMetaReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Field 2; values other than 0 and 1 are dropped when parsing.
         */
        private int[] labelTemplateTypeList;

        public static UU_GetLabelTemplateMetaReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetLabelTemplateMetaReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Fresh default when unset, not stored.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq value) {
            this.baseReq = value;
        }

        /**
         * Returns the stored array itself; null gives a new empty array.
         */
        public int[] getLabelTemplateTypeList() {
            return this.labelTemplateTypeList == null ? new int[0] : this.labelTemplateTypeList;
        }

        public void setLabelTemplateTypeList(int[] value) {
            this.labelTemplateTypeList = value;
        }

        public UU_GetLabelTemplateMetaReq() {
            clear();
        }

        /**
         * Resets both fields and invalidates the cached size.
         */
        public UU_GetLabelTemplateMetaReq clear() {
            this.baseReq = null;
            this.labelTemplateTypeList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            // Types are written unpacked as int32 without filtering.
            if (this.labelTemplateTypeList != null && this.labelTemplateTypeList.length > 0) {
                for (int i = 0; i < this.labelTemplateTypeList.length; i++) {
                    output.writeInt32(2, this.labelTemplateTypeList[i]);
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseReq);
            }
            // An empty list adds nothing.
            if (this.labelTemplateTypeList == null || this.labelTemplateTypeList.length <= 0) {
                return size;
            }
            int dataSize = 0;
            for (int i = 0; i < this.labelTemplateTypeList.length; i++) {
                dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.labelTemplateTypeList[i]);
            }
            // Data bytes plus one tag byte per element.
            return size + dataSize + (this.labelTemplateTypeList.length * 1);
        }

        @Override
        public UU_GetLabelTemplateMetaReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                } else if (tag != 10) {
                    if (tag == 16) {
                        // Unpacked run: values are read into a scratch array and only the kept
                        // ones are counted in j.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                        int[] temp = new int[arrayLength];
                        int i = 0;
                        int j = 0;
                        while (i < arrayLength) {
                            // The first tag was consumed by the outer loop; later elements are
                            // preceded by their own tag.
                            if (i != 0) {
                                input.readTag();
                            }
                            // Rejected values are not kept anywhere, not even as unknown data.
                            int v2 = input.readInt32();
                            // only the known type values 0 and 1 are kept
                            if (v2 == 0 || v2 == 1) {
                                temp[j] = v2;
                                j++;
                            }
                            i++;
                        }
                        // If nothing was kept, the stored list is left unchanged.
                        if (j != 0) {
                            int i2 = this.labelTemplateTypeList == null ? 0 : this.labelTemplateTypeList.length;
                            // Example: empty list and run {1, 5}: j is 1, not 2, so a new array
                            // {1} is built instead of adopting temp.
                            if (i2 != 0 || j != arrayLength) {
                                int[] newArray = new int[(i2 + j)];
                                if (i2 != 0) {
                                    System.arraycopy(this.labelTemplateTypeList, 0, newArray, 0, i2);
                                }
                                // Copies the j kept values after the existing ones.
                                System.arraycopy(temp, 0, newArray, i2, j);
                                this.labelTemplateTypeList = newArray;
                            } else {
                                // The scratch array is adopted only when it is full and nothing
                                // was stored before.
                                this.labelTemplateTypeList = temp;
                            }
                        }
                    } else if (tag == 18) {
                        // Packed form under tag 18: count the kept values, rewind, copy only
                        // those.
                        int length = input.pushLimit(input.readRawVarint32());
                        int startPos = input.getPosition();
                        int arrayLength2 = 0;
                        // Counting pass; rejected values are read but not counted.
                        while (input.getBytesUntilLimit() > 0) {
                            int v3 = input.readInt32();
                            if (v3 == 0 || v3 == 1) {
                                arrayLength2++;
                            }
                        }
                        // With no kept value there is no rewind, since the position already sits
                        // at the limit.
                        if (arrayLength2 != 0) {
                            input.rewindToPosition(startPos);
                            int i3 = this.labelTemplateTypeList == null ? 0 : this.labelTemplateTypeList.length;
                            // Sized for existing types plus kept packed ones.
                            int[] newArray2 = new int[(i3 + arrayLength2)];
                            if (i3 != 0) {
                                System.arraycopy(this.labelTemplateTypeList, 0, newArray2, 0, i3);
                            }
                            int i4 = i3;
                            // Second pass stores only kept values, so i4 ends at exactly the array
                            // length.
                            while (input.getBytesUntilLimit() > 0) {
                                int v4 = input.readInt32();
                                if (v4 == 0 || v4 == 1) {
                                    newArray2[i4] = v4;
                                    i4++;
                                }
                            }
                            this.labelTemplateTypeList = newArray2;
                        }
                        // Restores the outer limit whether or not anything was kept.
                        input.popLimit(length);
                    } else if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    // Reached for tag 10; creates or merges the base request.
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                }
            }
            return this;
        }

        /**
         * Byte-array parse with end-of-input check.
         */
        public static UU_GetLabelTemplateMetaReq parseFrom(byte[] input) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetLabelTemplateMetaReq(), input);
        }

        public static UU_GetLabelTemplateMetaReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetLabelTemplateMetaReq().mergeFrom(input);
        }
    }

  /**
   * Metadata for one label template: id (1, uint32), name (2, string), display type (3, int32),
   * display style id (4, uint32) and template type (5, int32).
   */
  final class UU_LabelTemplateMeta extends ExtendableMessageNano<UU_LabelTemplateMeta> {
    private static volatile UU_LabelTemplateMeta[] _emptyArray;

    /**
     * Shared empty array used as the default of lists of templates.
     */
    public static UU_LabelTemplateMeta[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_LabelTemplateMeta[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Field 1; 0 means unset.
     */
    public int labelTemplateId;

    /**
     * Field 2; must stay non-null for the equals checks in writeTo and the size pass.
     */
    public String labelTemplateName;

    /**
     * Field 3; parsing accepts only 0 to 2.
     */
    public int labelTemplateDisplayType;

    /**
     * Field 4, uint32; 0 means unset.
     */
    public int displayStyleId;

    /**
     * Field 5; parsing accepts only 0 or 1.
     */
    public int labelTemplateType;

    public UU_LabelTemplateMeta() {
      clear();
    }

    /**
     * Resets every field, the name to empty, and invalidates the cached size.
     */
    public UU_LabelTemplateMeta clear() {
      labelTemplateId = 0;
      labelTemplateName = "";
      labelTemplateDisplayType = 0;
      displayStyleId = 0;
      labelTemplateType = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      // Fields go out in number order, each only when not at its default.
      if (labelTemplateId != 0) {
        output.writeUInt32(1, labelTemplateId);
      }
      if (!labelTemplateName.equals("")) {
        output.writeString(2, labelTemplateName);
      }
      // The two enum-like fields use writeInt32, the two id fields writeUInt32.
      if (labelTemplateDisplayType != 0) {
        output.writeInt32(3, labelTemplateDisplayType);
      }
      if (displayStyleId != 0) {
        output.writeUInt32(4, displayStyleId);
      }
      if (labelTemplateType != 0) {
        output.writeInt32(5, labelTemplateType);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      // Mirrors each writeTo condition so the size matches.
      int size = super.computeSerializedSize();
      if (labelTemplateId != 0) {
        size += CodedOutputByteBufferNano
          .computeUInt32Size(1, labelTemplateId);
      }
      if (!labelTemplateName.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, labelTemplateName);
      }
      if (labelTemplateDisplayType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, labelTemplateDisplayType);
      }
      if (displayStyleId != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(4, displayStyleId);
      }
      if (labelTemplateType != 0) {
        size += CodedOutputByteBufferNano
          .computeInt32Size(5, labelTemplateType);
      }
      return size;
    }

    @Override
    public UU_LabelTemplateMeta mergeFrom(
            CodedInputByteBufferNano input)
            throws IOException {
      while (true) {
        int tag = input.readTag();
        // Dispatch on the wire tag; the default case handles unknown tags.
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag 8 is field 1 as a varint.
          case 8: {
            labelTemplateId = input.readUInt32();
            break;
          }
          // Tag 18 is field 2, length-delimited.
          case 18: {
            labelTemplateName = input.readString();
            break;
          }
          // Tag 24 is field 3 as a varint.
          case 24: {
            int value = input.readInt32();
            // A value outside 0 to 2 leaves the field as it was and is not kept as unknown data.
            switch (value) {
              case 0:
              case 1:
              case 2:
                labelTemplateDisplayType = value;
                break;
            }
            break;
          }
          // Tag 32 is field 4 as a varint.
          case 32: {
            displayStyleId = input.readUInt32();
            break;
          }
          // Tag 40 is field 5; only 0 and 1 are accepted.
          case 40: {
            int value = input.readInt32();
            switch (value) {
              case 0:
              case 1:
                labelTemplateType = value;
                break;
            }
            break;
          }
        }
      }
    }

    /**
     * Byte-array parse with end-of-input check.
     */
    public static UU_LabelTemplateMeta parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_LabelTemplateMeta(), data);
    }

    public static UU_LabelTemplateMeta parseFrom(
            CodedInputByteBufferNano input)
            throws IOException {
      return new UU_LabelTemplateMeta().mergeFrom(input);
    }
  }

  /**
   * Response with display style metadata for requested ids: base response in field 1 and repeated
   * UU_DisplayStyleMeta in field 2; envelope field 116.
   */
  public final class UU_GetDisplayStyleMetaByIdListRsp extends
      ExtendableMessageNano<UU_GetDisplayStyleMetaByIdListRsp> {

    /**
     * Shared empty array with double-checked publication.
     */
    private static volatile UU_GetDisplayStyleMetaByIdListRsp[] _emptyArray;
    public static UU_GetDisplayStyleMetaByIdListRsp[] emptyArray() {
    // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_GetDisplayStyleMetaByIdListRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Starts null here; the constructor's clear() then sets the fields to their real defaults.
     */
    private UuCommon.UU_BaseRsp baseRsp = null;
    /**
     * Fresh default when unset, not stored.
     */
    public UuCommon.UU_BaseRsp getBaseRsp() {
      return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp; }
    public void setBaseRsp(UuCommon.UU_BaseRsp value) {
      this.baseRsp = value; }
    /**
     * Field 2; after construction it holds the shared empty array.
     */
    private UU_DisplayStyleMeta[] displayStyleMetaList = null;
    /**
     * Returns the stored array; null yields the shared empty array.
     */
    public UU_DisplayStyleMeta[] getDisplayStyleMetaList() {
      return displayStyleMetaList == null ? UU_DisplayStyleMeta.emptyArray() : displayStyleMetaList; }
    public void setDisplayStyleMetaList(UU_DisplayStyleMeta[] value) {
      this.displayStyleMetaList = value; }

    public UU_GetDisplayStyleMetaByIdListRsp() {
      clear();
    }

    /**
     * Resets the list to the shared empty array and invalidates the cached size.
     */
    public UU_GetDisplayStyleMetaByIdListRsp clear() {
      baseRsp = null;
      displayStyleMetaList = UU_DisplayStyleMeta.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (this.baseRsp != null) {
        output.writeMessage(1, this.baseRsp);
      }
      // Null entries are skipped; each other entry becomes a field 2 submessage.
      if (this.displayStyleMetaList != null && this.displayStyleMetaList.length > 0) {
        for (int i = 0; i < this.displayStyleMetaList.length; i++) {
          UU_DisplayStyleMeta element = this.displayStyleMetaList[i];
          if (element != null) {
            output.writeMessage(2, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.baseRsp != null) {
        size += CodedOutputByteBufferNano
          .computeMessageSize(1, this.baseRsp);
      }
      // Same skipping as writeTo.
      if (this.displayStyleMetaList != null && this.displayStyleMetaList.length > 0) {
        for (int i = 0; i < this.displayStyleMetaList.length; i++) {
          UU_DisplayStyleMeta element = this.displayStyleMetaList[i];
          if (element != null) {
            size += CodedOutputByteBufferNano
              .computeMessageSize(2, element);
          }
        }
      }
      return size;
    }

    @Override
    public UU_GetDisplayStyleMetaByIdListRsp mergeFrom(
            CodedInputByteBufferNano input)
        throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        // Dispatch on the wire tag; the default case handles unknown tags.
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag 10 creates or merges the base response.
          case 10: {
            if (baseRsp == null) {
              baseRsp = new UuCommon.UU_BaseRsp();
            }
            input.readMessage(baseRsp);
            break;
          }
          // Tag 18 run of entries, appended after stored ones.
          case 18: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = this.displayStyleMetaList == null ? 0 : this.displayStyleMetaList.length;
            UU_DisplayStyleMeta[] newArray = new UU_DisplayStyleMeta[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(this.displayStyleMetaList, 0, newArray, 0, i);
            }
            // All but the last element consume the next tag, known to be 18.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new UU_DisplayStyleMeta();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new UU_DisplayStyleMeta();
            input.readMessage(newArray[i]);
            // The run replaces the field with the grown array.
            this.displayStyleMetaList = newArray;
            break;
          }
        }
      }
    }

    /**
     * Byte-array parse with end-of-input check.
     */
    public static UU_GetDisplayStyleMetaByIdListRsp parseFrom(
        byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_GetDisplayStyleMetaByIdListRsp(), data);
    }

    public static UU_GetDisplayStyleMetaByIdListRsp parseFrom(
            CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new UU_GetDisplayStyleMetaByIdListRsp().mergeFrom(input);
    }
  }

  /**
   * Request for display style metadata by id: base request in field 1 and a uint32 id list in
   * field 2; envelope field 115.
   */
  public final class UU_GetDisplayStyleMetaByIdListReq extends
          ExtendableMessageNano<UU_GetDisplayStyleMetaByIdListReq> {

    /**
     * Shared empty array with double-checked publication.
     */
    private static volatile UU_GetDisplayStyleMetaByIdListReq[] _emptyArray;
    public static UU_GetDisplayStyleMetaByIdListReq[] emptyArray() {
    // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_GetDisplayStyleMetaByIdListReq[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Starts null; the constructor's clear() leaves it null too.
     */
    private UuCommon.UU_BaseReq baseReq = null;
    public UuCommon.UU_BaseReq getBaseReq() {
      return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq; }
    public void setBaseReq(UuCommon.UU_BaseReq value) {
      this.baseReq = value; }
    /**
     * Field 2; after construction it holds the shared empty int array.
     */
    private int[] displayStyleIdList = null;
    /**
     * Returns the stored array itself; null gives a new empty array.
     */
    public int[] getDisplayStyleIdList() {
      return displayStyleIdList == null ? new int[0] : displayStyleIdList; }
    public void setDisplayStyleIdList(int[] value) {
      this.displayStyleIdList = value; }

    public UU_GetDisplayStyleMetaByIdListReq() {
      clear();
    }

    /**
     * Resets both fields and invalidates the cached size.
     */
    public UU_GetDisplayStyleMetaByIdListReq clear() {
      baseReq = null;
      displayStyleIdList = WireFormatNano.EMPTY_INT_ARRAY;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (this.baseReq != null) {
        output.writeMessage(1, this.baseReq);
      }
      // Ids are written unpacked as uint32, one tag 16 each.
      if (this.displayStyleIdList != null && this.displayStyleIdList.length > 0) {
        for (int i = 0; i < this.displayStyleIdList.length; i++) {
          output.writeUInt32(2, this.displayStyleIdList[i]);
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.baseReq != null) {
        size += CodedOutputByteBufferNano
          .computeMessageSize(1, this.baseReq);
      }
      // Example: ids {9, 128} add 1 + 2 data bytes plus 2 tag bytes.
      if (this.displayStyleIdList != null && this.displayStyleIdList.length > 0) {
        int dataSize = 0;
        for (int i = 0; i < this.displayStyleIdList.length; i++) {
          dataSize += CodedOutputByteBufferNano
            .computeUInt32SizeNoTag(this.displayStyleIdList[i]);
        }
        size += dataSize;
        size += 1 * this.displayStyleIdList.length;
      }
      return size;
    }

    @Override
    public UU_GetDisplayStyleMetaByIdListReq mergeFrom(
            CodedInputByteBufferNano input)
        throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            if (baseReq == null) {
              baseReq = new UuCommon.UU_BaseReq();
            }
            input.readMessage(baseReq);
            break;
          }
          // Tag 16 run of ids, appended after stored ones.
          case 16: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
            int i = this.displayStyleIdList == null ? 0 : this.displayStyleIdList.length;
            int[] newArray = new int[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(this.displayStyleIdList, 0, newArray, 0, i);
            }
            // All but the last id consume the next tag, known to be 16.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readUInt32();
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = input.readUInt32();
            this.displayStyleIdList = newArray;
            break;
          }
          // Packed form under tag 18; the returned outer limit is restored at the end.
          case 18: {
            int length = input.pushLimit(input.readRawVarint32());
            // First pass to compute array length.
            int arrayLength = 0;
            int startPos = input.getPosition();
            // Counting pass over the packed bytes.
            while (input.getBytesUntilLimit() > 0) {
              input.readUInt32();
              arrayLength++;
            }
            // Rewind to the first packed id for the fill pass.
            input.rewindToPosition(startPos);
            int i = this.displayStyleIdList == null ? 0 : this.displayStyleIdList.length;
            int[] newArray = new int[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(this.displayStyleIdList, 0, newArray, 0, i);
            }
            // Fills the slots after the existing ids.
            for (; i < newArray.length; i++) {
              newArray[i] = input.readUInt32();
            }
            this.displayStyleIdList = newArray;
            // Restores the outer limit so later fields parse.
            input.popLimit(length);
            break;
          }
        }
      }
    }

    /**
     * Byte-array parse with end-of-input check.
     */
    public static UU_GetDisplayStyleMetaByIdListReq parseFrom(
        byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_GetDisplayStyleMetaByIdListReq(), data);
    }

    public static UU_GetDisplayStyleMetaByIdListReq parseFrom(
            CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new UU_GetDisplayStyleMetaByIdListReq().mergeFrom(input);
    }
  }
  /**
   * Response with all display style metadata: base response (1), repeated UU_DisplayStyleMeta (2)
   * and a uint32 meta version (3); envelope field 114.
   */
  public static final class UU_GetDisplayStyleMetaRsp extends ExtendableMessageNano<UU_GetDisplayStyleMetaRsp> {

    private static volatile UU_GetDisplayStyleMetaRsp[] _emptyArray;
    public static UU_GetDisplayStyleMetaRsp[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_GetDisplayStyleMetaRsp[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Field 1; absent when null.
     */
    private UuCommon.UU_BaseRsp baseRsp;
    /**
     * Field 2; clear() sets the shared empty array.
     */
    private UU_DisplayStyleMeta[] displayStyleMetaList;
    /**
     * Field 3, uint32; 0 means unset.
     */
    public int metaVersion;

    /**
     * Fresh default when unset, not stored.
     */
    public UuCommon.UU_BaseRsp getBaseRsp() {
      return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
    }

    public void setBaseRsp(UuCommon.UU_BaseRsp val) {
      baseRsp = val;
    }

    /**
     * Returns the stored array; null yields the shared empty array.
     */
    public UU_DisplayStyleMeta[] getDisplayStyleMetaList() {
      return displayStyleMetaList == null ? UU_DisplayStyleMeta.emptyArray() : displayStyleMetaList;
    }

    public void setDisplayStyleMetaList(UU_DisplayStyleMeta[] val) {
      displayStyleMetaList = val;
    }

    public UU_GetDisplayStyleMetaRsp() {
      clear();
    }

    /**
     * Resets all three fields and invalidates the cached size.
     */
    public UU_GetDisplayStyleMetaRsp clear() {
      baseRsp = null;
      displayStyleMetaList = UU_DisplayStyleMeta.emptyArray();
      metaVersion = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (baseRsp != null) {
        output.writeMessage(1, baseRsp);
      }
      // Null entries are skipped; each other entry becomes a field 2 submessage.
      if (displayStyleMetaList != null && displayStyleMetaList.length > 0) {
        for (int i = 0; i < displayStyleMetaList.length; i++) {
          UU_DisplayStyleMeta element = displayStyleMetaList[i];
          if (element != null) {
            output.writeMessage(2, element);
          }
        }
      }
      // The version follows the list to keep number order.
      if (metaVersion != 0) {
        output.writeUInt32(3, metaVersion);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (baseRsp != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
      }
      // Same skipping as writeTo.
      if (displayStyleMetaList != null && displayStyleMetaList.length > 0) {
        for (int i = 0; i < displayStyleMetaList.length; i++) {
          UU_DisplayStyleMeta element = displayStyleMetaList[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      // Adds the version only when non-zero, as writeTo does.
      if (metaVersion != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(3, metaVersion);
      }
      return size;
    }

    @Override
    public UU_GetDisplayStyleMetaRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag 10 creates or merges the base response.
          case 10: {
            if (baseRsp == null) {
              baseRsp = new UuCommon.UU_BaseRsp();
            }
            input.readMessage(baseRsp);
            break;
          }
          // Tag 18 run of entries, appended after stored ones.
          case 18: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i = displayStyleMetaList == null ? 0 : displayStyleMetaList.length;
            UU_DisplayStyleMeta[] newArray = new UU_DisplayStyleMeta[i + arrayLength];
            if (i != 0) {
              System.arraycopy(displayStyleMetaList, 0, newArray, 0, i);
            }
            // All but the last element consume the next tag.
            for (; i < newArray.length - 1; ++i) {
              newArray[i] = new UU_DisplayStyleMeta();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new UU_DisplayStyleMeta();
            // The last element leaves the next tag for the outer loop.
            input.readMessage(newArray[i]);
            displayStyleMetaList = newArray;
            break;
          }
          // Tag 24 is field 3 as a varint.
          case 24: {
            metaVersion = input.readUInt32();
            break;
          }
        }
      }
    }

    /**
     * Byte-array parse with end-of-input check.
     */
    public static UU_GetDisplayStyleMetaRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_GetDisplayStyleMetaRsp(), data);
    }

    public static UU_GetDisplayStyleMetaRsp parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new UU_GetDisplayStyleMetaRsp().mergeFrom(input);
    }
  }

  /**
   * Request for display style metadata by type: base request in field 1 and an int32 type list in
   * field 2 filtered to 0 and 1 on parse; envelope field 113.
   */
  public static final class UU_GetDisplayStyleMetaReq extends ExtendableMessageNano<UU_GetDisplayStyleMetaReq> {

    private static volatile UU_GetDisplayStyleMetaReq[] _emptyArray;
    public static UU_GetDisplayStyleMetaReq[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_GetDisplayStyleMetaReq[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Field 1; absent when null.
     */
    private UuCommon.UU_BaseReq baseReq;
    /**
     * Field 2; values other than 0 and 1 are dropped when parsing.
     */
    private int[] displayStyleTypeList;

    /**
     * Fresh default when unset, not stored.
     */
    public UuCommon.UU_BaseReq getBaseReq() {
      return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
    }

    public void setBaseReq(UuCommon.UU_BaseReq val) {
      baseReq = val;
    }

    /**
     * Returns the stored array itself; null gives a new empty array.
     */
    public int[] getDisplayStyleTypeList() {
      return displayStyleTypeList == null ? new int[0] : displayStyleTypeList;
    }

    public void setDisplayStyleTypeList(int[] val) {
      displayStyleTypeList = val;
    }

    public UU_GetDisplayStyleMetaReq() {
      clear();
    }

    /**
     * Resets both fields and invalidates the cached size.
     */
    public UU_GetDisplayStyleMetaReq clear() {
      baseReq = null;
      displayStyleTypeList = WireFormatNano.EMPTY_INT_ARRAY;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (baseReq != null) {
        output.writeMessage(1, baseReq);
      }
      // Types are written unpacked as int32 without filtering.
      if (displayStyleTypeList != null && displayStyleTypeList.length > 0) {
        for (int i = 0; i < displayStyleTypeList.length; i++) {
          output.writeInt32(2, displayStyleTypeList[i]);
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (baseReq != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
      }
      // Example: types {0, 1} give 2 data bytes plus 2 tag bytes.
      if (displayStyleTypeList != null && displayStyleTypeList.length > 0) {
        int dataSize = 0;
        for (int element : displayStyleTypeList) {
          dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(element);
        }
        size += dataSize;
        size += 1 * displayStyleTypeList.length;
      }
      return size;
    }

    @Override
    public UU_GetDisplayStyleMetaReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            if (baseReq == null) {
              baseReq = new UuCommon.UU_BaseReq();
            }
            input.readMessage(baseReq);
            break;
          }
          // Unpacked run of tag 16 types filtered into a scratch array.
          case 16: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
            int[] validValues = new int[arrayLength];
            int validCount = 0;
            for (int i = 0; i < arrayLength; ++i) {
              // The first tag was consumed by the outer loop; later elements carry their own tag.
              if (i != 0) {
                input.readTag();
              }
              int value = input.readInt32();
              // Only 0 and 1 are kept; other values are dropped without being stored as unknown
              // data.
              switch (value) {
                case 0:
                case 1:
                  validValues[validCount++] = value;
                  break;
              }
            }
            // If nothing was kept, the stored list stays unchanged.
            if (validCount != 0) {
              int i = displayStyleTypeList == null ? 0 : displayStyleTypeList.length;
              // The scratch array is adopted only when nothing was stored before and nothing was
              // dropped; otherwise a new array is built. Example: stored {1} and run {0, 4} give
              // {1, 0}.
              if (i == 0 && validCount == validValues.length) {
                displayStyleTypeList = validValues;
              } else {
                int[] newArray = new int[i + validCount];
                if (i != 0) {
                  System.arraycopy(displayStyleTypeList, 0, newArray, 0, i);
                }
                // Copies only the kept values after the existing ones.
                System.arraycopy(validValues, 0, newArray, i, validCount);
                displayStyleTypeList = newArray;
              }
            }
            break;
          }
          case 18: {
            // Packed form: count the valid values first, then rewind and read them.
            int oldLimit = input.pushLimit(input.readRawVarint32());
            // The packed bytes start here; the fill pass rewinds to this position.
            int startPos = input.getPosition();
            int validCount = 0;
            // Counting pass; rejected values are read but not counted.
            while (input.getBytesUntilLimit() > 0) {
              switch (input.readInt32()) {
                case 0:
                case 1:
                  ++validCount;
                  break;
              }
            }
            // With no kept value there is no rewind, since the position already sits at the limit.
            if (validCount != 0) {
              input.rewindToPosition(startPos);
              int arrayLength = displayStyleTypeList == null ? 0 : displayStyleTypeList.length;
              int[] newArray = new int[arrayLength + validCount];
              if (arrayLength != 0) {
                System.arraycopy(displayStyleTypeList, 0, newArray, 0, arrayLength);
              }
              // Second pass stores only kept values, ending exactly at the array's end.
              while (input.getBytesUntilLimit() > 0) {
                int value = input.readInt32();
                switch (value) {
                  case 0:
                  case 1:
                    newArray[arrayLength++] = value;
                    break;
                }
              }
              displayStyleTypeList = newArray;
            }
            // Restores the outer limit in both branches.
            input.popLimit(oldLimit);
            break;
          }
        }
      }
    }

    /**
     * Byte-array parse with end-of-input check.
     */
    public static UU_GetDisplayStyleMetaReq parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_GetDisplayStyleMetaReq(), data);
    }

    public static UU_GetDisplayStyleMetaReq parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new UU_GetDisplayStyleMetaReq().mergeFrom(input);
    }
  }

  /**
   * Metadata for one display style: id (1, uint32), name (2), logo URL (3), repeated bottom colour
   * strings (4) and style type (5, int32, filtered to 0 and 1 on parse).
   */
  public static final class UU_DisplayStyleMeta extends ExtendableMessageNano<UU_DisplayStyleMeta> {

    /**
     * Shared empty array with double-checked publication.
     */
    private static volatile UU_DisplayStyleMeta[] _emptyArray;
    public static UU_DisplayStyleMeta[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new UU_DisplayStyleMeta[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Field 1; 0 means unset.
     */
    public int displayStyleId;
    /**
     * Field 2; must stay non-null for the equals checks.
     */
    public String displayStyleName;
    /**
     * Field 3; must stay non-null for the equals checks.
     */
    public String displayStyleLogoUrl;
    /**
     * Field 4, repeated strings; null elements are skipped when writing and sizing.
     */
    public String[] displayStyleBottomColor;
    /**
     * Field 5; parsing keeps only 0 and 1.
     */
    public int displayStyleType;

    public UU_DisplayStyleMeta() {
      clear();
    }

    /**
     * Resets every field, the strings to empty and the colour list to the library's shared empty
     * string array.
     */
    public UU_DisplayStyleMeta clear() {
      displayStyleId = 0;
      displayStyleName = "";
      displayStyleLogoUrl = "";
      displayStyleBottomColor = WireFormatNano.EMPTY_STRING_ARRAY;
      displayStyleType = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      // Fields go out in number order, each only when not at its default.
      if (displayStyleId != 0) {
        output.writeUInt32(1, displayStyleId);
      }
      if (!displayStyleName.equals("")) {
        output.writeString(2, displayStyleName);
      }
      if (!displayStyleLogoUrl.equals("")) {
        output.writeString(3, displayStyleLogoUrl);
      }
      // Each non-null colour is written under tag 34.
      if (displayStyleBottomColor != null && displayStyleBottomColor.length > 0) {
        for (int i = 0; i < displayStyleBottomColor.length; i++) {
          String element = displayStyleBottomColor[i];
          if (element != null) {
            output.writeString(4, element);
          }
        }
      }
      // The style type is written as int32.
      if (displayStyleType != 0) {
        output.writeInt32(5, displayStyleType);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (displayStyleId != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(1, displayStyleId);
      }
      if (!displayStyleName.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, displayStyleName);
      }
      if (!displayStyleLogoUrl.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(3, displayStyleLogoUrl);
      }
      // Counts only non-null strings so the tag-byte total matches what writeTo emits. Example:
      // {"a", null, "bc"} gives 2 + 3 data bytes plus 2 tag bytes.
      if (displayStyleBottomColor != null && displayStyleBottomColor.length > 0) {
        int dataCount = 0;
        int dataSize = 0;
        for (int i = 0; i < displayStyleBottomColor.length; i++) {
          String element = displayStyleBottomColor[i];
          if (element != null) {
            ++dataCount;
            dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
          }
        }
        size += dataSize;
        size += 1 * dataCount;
      }
      // Adds the style type only when non-zero.
      if (displayStyleType != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(5, displayStyleType);
      }
      return size;
    }

    @Override
    public UU_DisplayStyleMeta mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag 8 is field 1 as a varint.
          case 8: {
            displayStyleId = input.readUInt32();
            break;
          }
          // Tag 18 is field 2; tag 26 below is field 3.
          case 18: {
            displayStyleName = input.readString();
            break;
          }
          case 26: {
            displayStyleLogoUrl = input.readString();
            break;
          }
          // Tag 34 run of colour strings, appended after stored ones.
          case 34: {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
            int i = displayStyleBottomColor == null ? 0 : displayStyleBottomColor.length;
            String[] newArray = new String[i + arrayLength];
            if (i != 0) {
              System.arraycopy(displayStyleBottomColor, 0, newArray, 0, i);
            }
            // All but the last string consume the next tag, known to be 34.
            for (; i < newArray.length - 1; ++i) {
              newArray[i] = input.readString();
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = input.readString();
            // The run replaces the field with the grown array.
            displayStyleBottomColor = newArray;
            break;
          }
          // Tag 40 is field 5; values outside 0 and 1 are dropped and the old value stays.
          case 40: {
            int value = input.readInt32();
            switch (value) {
              case 0:
              case 1:
                displayStyleType = value;
                break;
            }
            break;
          }
        }
      }
    }

    /**
     * Byte-array parse with end-of-input check.
     */
    public static UU_DisplayStyleMeta parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new UU_DisplayStyleMeta(), data);
    }

    public static UU_DisplayStyleMeta parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new UU_DisplayStyleMeta().mergeFrom(input);
    }
  }

    /**
     * 扩展账号包
     */
    /**
     * OBS获取签名后的请求url请求
     */
    final class UU_GetObsSignedUrlReq extends
            ExtendableMessageNano<UU_GetObsSignedUrlReq> {

        /**
         * Request for a signed URL: base request (1), key string (2), bucket type (3, int32, 0 or
         * 1), HTTP method (4, int32, 0 to 3) and a string-to-string header map (5); envelope field
         * 111.
         */
        private static volatile UU_GetObsSignedUrlReq[] _emptyArray;

        /**
         * Shared empty array with double-checked publication.
         */
        public static UU_GetObsSignedUrlReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetObsSignedUrlReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        // 基础请求包
        private UuCommon.UU_BaseReq baseReq;

        // OBS key
        public String key;

        // OBS bucket Type (0 或 1)
        public int obsBucketType;

        // 对应操作类型 (0 到 3)
        public int obsHttpMethod;

        // 请求头部键值对
        private Map<String, String> headerMap;

        /**
         * The key assignment is repeated by clear(), which also sets every other default.
         */
        public UU_GetObsSignedUrlReq() {
            this.key = "";
            clear();
        }

        /**
         * Fresh default when unset, not stored.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }

        /**
         * An unset map gives a new HashMap that is not kept; fill a map and call setHeaderMap for
         * headers to be sent.
         */
        public Map<String, String> getHeaderMap() {
            return headerMap == null ? new HashMap<>() : headerMap;
        }

        public void setHeaderMap(Map<String, String> headerMap) {
            this.headerMap = headerMap;
        }

        /**
         * Resets every field, drops the header map reference and invalidates the cached size.
         */
        public UU_GetObsSignedUrlReq clear() {
            baseReq = null;
            key = "";
            obsBucketType = 0;
            obsHttpMethod = 0;
            headerMap = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            // key must be non-null because of this equals check.
            if (!this.key.equals("")) {
                output.writeString(2, this.key);
            }
            // Both enum-like fields use writeInt32 and are written only when non-zero.
            if (this.obsBucketType != 0) {
                output.writeInt32(3, this.obsBucketType);
            }
            if (this.obsHttpMethod != 0) {
                output.writeInt32(4, this.obsHttpMethod);
            }
            if (this.headerMap != null) {
                // 9 and 9 are the protobuf descriptor type codes for string keys and string
                // values.
                InternalNano.serializeMapField(output, headerMap, 5, 9, 9);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (!this.key.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.key);
            }
            if (this.obsBucketType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.obsBucketType);
            }
            if (this.obsHttpMethod != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.obsHttpMethod);
            }
            // Must match writeTo's field number and type codes.
            if (this.headerMap != null) {
                size += InternalNano.computeMapFieldSize(headerMap, 5, 9, 9);
            }
            return size;
        }

        @Override
        public UU_GetObsSignedUrlReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // The factory builds the header map on the first parsed entry when the field is still
            // null.
            MapFactories.MapFactory mapFactory =
                    MapFactories.getMapFactory();
            // Scratch for the value read by the two enum-like cases.
            int index;
            while (true) {
                int tag = input.readTag();
                // Dispatch on the wire tag; the default case handles unknown tags.
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 10 creates or merges the base request.
                    case 10: {
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    }
                    // Tag 18 is field 2, the key string.
                    case 18: {
                        this.key = input.readString();
                        break;
                    }
                    // Tag 24 is field 3 as a varint.
                    case 24: {
                        // values outside the known range are ignored
                        index = input.readInt32();
                        // In the default branch, continue resumes the outer while loop, so an
                        // unknown bucket type is dropped without being stored as unknown data.
                        switch (index) {
                            case 0:
                            case 1: {
                                this.obsBucketType = index;
                                break;
                            }
                            default:
                                continue;
                        }
                        break;
                    }
                    // Tag 32 is field 4 as a varint.
                    case 32: {
                        index = input.readInt32();
                        // Only 0 to 3 are kept; anything else is dropped the same way.
                        switch (index) {
                            case 0:
                            case 1:
                            case 2:
                            case 3: {
                                this.obsHttpMethod = index;
                                break;
                            }
                            default:
                                continue;
                        }
                        break;
                    }
                    case 42: {
                        // Tag 42 holds one header entry with key tag 10 and value tag 18; null is
                        // passed as the value template because string values need no message
                        // instance.
                        headerMap = InternalNano.mergeMapEntry(input,
                                headerMap, mapFactory, 9, 9, null, 10, 18);
                        break;
                    }
                }
            }
        }

        /**
         * Byte-array parse with end-of-input check.
         */
        public static UU_GetObsSignedUrlReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetObsSignedUrlReq(), data);
        }

        public static UU_GetObsSignedUrlReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetObsSignedUrlReq().mergeFrom(input);
        }
    }

    /**
     * OBS获取签名后的请求url返回协议
     */
    final class UU_GetObsSignedUrlRsp extends ExtendableMessageNano<UU_GetObsSignedUrlRsp> {

        /**
         * Response with the signed URL: base response (1), signed URL string (2), expiry time (3,
         * uint32) and a map from header name to UU_ObsSignedUrlHeader (4); envelope field 112.
         */
        private static volatile UU_GetObsSignedUrlRsp[] _emptyArray;

        /**
         * Shared empty array with double-checked publication.
         */
        public static UU_GetObsSignedUrlRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetObsSignedUrlRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        // 基础返回包
        private UuCommon.UU_BaseRsp baseRsp;

        // 签名后的请求url
        public String signedUrl;

        // 签名url的到期时间
        public int expiredTime;

        // 请求OBS所需要的header信息
        private Map<String, UU_ObsSignedUrlHeader> obsSignedUrlHeaderMap;

        /**
         * The assignment is repeated by clear(), which sets every default.
         */
        public UU_GetObsSignedUrlRsp() {
            this.signedUrl = "";
            clear();
        }

        /**
         * Fresh default when unset, not stored.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * An unset map gives a new HashMap that is not kept.
         */
        public Map<String, UU_ObsSignedUrlHeader> getObsSignedUrlHeaderMap() {
            return obsSignedUrlHeaderMap == null ? new HashMap<>() : obsSignedUrlHeaderMap;
        }

        public void setObsSignedUrlHeaderMap(Map<String, UU_ObsSignedUrlHeader> obsSignedUrlHeaderMap) {
            this.obsSignedUrlHeaderMap = obsSignedUrlHeaderMap;
        }

        /**
         * Resets every field and drops the header map reference.
         */
        public UU_GetObsSignedUrlRsp clear() {
            baseRsp = null;
            signedUrl = "";
            expiredTime = 0;
            obsSignedUrlHeaderMap = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            // signedUrl must be non-null because of this equals check.
            if (!this.signedUrl.equals("")) {
                output.writeString(2, this.signedUrl);
            }
            // The expiry time is written as uint32 only when non-zero.
            if (this.expiredTime != 0) {
                output.writeUInt32(3, this.expiredTime);
            }
            if (this.obsSignedUrlHeaderMap != null) {
                // 9 and 11 are the descriptor type codes for string keys and message values.
                InternalNano.serializeMapField(output, obsSignedUrlHeaderMap, 4, 9, 11);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            if (!this.signedUrl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.signedUrl);
            }
            if (this.expiredTime != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, this.expiredTime);
            }
            // Must match writeTo's field number and type codes.
            if (this.obsSignedUrlHeaderMap != null) {
                size += InternalNano.computeMapFieldSize(obsSignedUrlHeaderMap, 4, 9, 11);
            }
            return size;
        }

        @Override
        public UU_GetObsSignedUrlRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // The factory creates the map on the first parsed entry.
            MapFactories.MapFactory mapFactory =
                    MapFactories.getMapFactory();
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        if (baseRsp == null) {
                            baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(baseRsp);
                        break;
                    }
                    // Tag 18 is field 2, the signed URL.
                    case 18: {
                        this.signedUrl = input.readString();
                        break;
                    }
                    // Tag 24 is field 3 as a varint.
                    case 24: {
                        this.expiredTime = input.readUInt32();
                        break;
                    }
                    case 34: {
                        // Tag 34 is one map entry; its value is parsed into the new
                        // UU_ObsSignedUrlHeader passed in.
                        obsSignedUrlHeaderMap = InternalNano.mergeMapEntry(input,
                                obsSignedUrlHeaderMap, mapFactory,
                                9, 11, new UU_ObsSignedUrlHeader(), 10, 18);
                        break;
                    }
                }
            }
        }

        /**
         * Byte-array parse with end-of-input check.
         */
        public static UU_GetObsSignedUrlRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetObsSignedUrlRsp(), data);
        }

        public static UU_GetObsSignedUrlRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetObsSignedUrlRsp().mergeFrom(input);
        }
    }

    /**
     * OBS获取签名后的请求url中所需要的header信息
     */
    final class UU_ObsSignedUrlHeader extends ExtendableMessageNano<UU_ObsSignedUrlHeader> {

        /**
         * One header of a signed request: a key string (field 1) and a list of value strings
         * (field 2); the value type of UU_GetObsSignedUrlRsp's header map.
         */
        private static volatile UU_ObsSignedUrlHeader[] _emptyArray;

        /**
         * Shared empty array with double-checked publication.
         */
        public static UU_ObsSignedUrlHeader[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ObsSignedUrlHeader[0];
                    }
                }
            }
            return _emptyArray;
        }

        // 键
        public String key;

        // 值列表
        public String[] valueList;

        /**
         * The two assignments are repeated by clear().
         */
        public UU_ObsSignedUrlHeader() {
            this.key = "";
            this.valueList = WireFormatNano.EMPTY_STRING_ARRAY;
            clear();
        }

        /**
         * Resets the key to empty and the value list to the shared empty string array.
         */
        public UU_ObsSignedUrlHeader clear() {
            key = "";
            valueList = WireFormatNano.EMPTY_STRING_ARRAY;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // key must be non-null because of this equals check.
            if (!this.key.equals("")) {
                output.writeString(1, this.key);
            }
            // Each non-null value is written under tag 18.
            if (this.valueList != null && this.valueList.length > 0) {
                for (int i = 0; i < this.valueList.length; i++) {
                    String element = this.valueList[i];
                    if (element != null) {
                        output.writeString(2, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.key.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.key);
            }
            // Counts only non-null values so the tag-byte total matches what writeTo emits.
            if (this.valueList != null && this.valueList.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < this.valueList.length; i++) {
                    String element = this.valueList[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                    }
                }
                size += dataSize;
                size += 1 * dataCount;
            }
            return size;
        }

        @Override
        public UU_ObsSignedUrlHeader mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 10 is field 1, the key.
                    case 10: {
                        this.key = input.readString();
                        break;
                    }
                    // Tag 18 run of value strings appended after the stored ones.
                    case 18: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 18);
                        int i = this.valueList == null ? 0 : this.valueList.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.valueList, 0, newArray, 0, i);
                        }
                        // All but the last string consume the next tag, known to be 18.
                        while (i < newArray.length - 1) {
                            newArray[i] = input.readString();
                            input.readTag();
                            i++;
                        }
                        // The last string leaves the next tag for the outer loop.
                        newArray[i] = input.readString();
                        this.valueList = newArray;
                        break;
                    }
                }
            }
        }

        /**
         * Byte-array parse with end-of-input check.
         */
        public static UU_ObsSignedUrlHeader parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ObsSignedUrlHeader(), data);
        }

        public static UU_ObsSignedUrlHeader parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_ObsSignedUrlHeader().mergeFrom(input);
        }
    }

    /**
     * 获取频道底下送礼物的列表的返回
     */
    final class UU_GetChannelUserDonationRsp extends
            ExtendableMessageNano<UU_GetChannelUserDonationRsp> {

        /**
         * Response listing donation records: base response in field 1 and repeated
         * UU_ChannelUserDonation in field 2; envelope field 110.
         */
        private static volatile UU_GetChannelUserDonationRsp[] _emptyArray;

        /**
         * Shared empty array with double-checked publication.
         */
        public static UU_GetChannelUserDonationRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetChannelUserDonationRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        // 基础返回包
        private UuCommon.UU_BaseRsp baseRsp;

        // 频道用户送礼列表
        private UU_ChannelUserDonation[] channelUserDonationList;

        public UU_GetChannelUserDonationRsp() {
            clear();
        }

        /**
         * Fresh default when unset, not stored.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }

        /**
         * Returns the stored array; null yields the shared empty array.
         */
        public UU_ChannelUserDonation[] getChannelUserDonationList() {
            return channelUserDonationList == null ? UU_ChannelUserDonation.emptyArray() : channelUserDonationList;
        }

        public void setChannelUserDonationList(UU_ChannelUserDonation[] channelUserDonationList) {
            this.channelUserDonationList = channelUserDonationList;
        }

        /**
         * Resets the list to the shared empty array and invalidates the cached size.
         */
        public UU_GetChannelUserDonationRsp clear() {
            baseRsp = null;
            channelUserDonationList = UU_ChannelUserDonation.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            // Null entries are skipped; each other entry becomes a field 2 submessage.
            if (channelUserDonationList != null && channelUserDonationList.length > 0) {
                for (int i = 0; i < channelUserDonationList.length; i++) {
                    UU_ChannelUserDonation element = channelUserDonationList[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            // Same skipping as writeTo.
            if (channelUserDonationList != null && channelUserDonationList.length > 0) {
                for (int i = 0; i < channelUserDonationList.length; i++) {
                    UU_ChannelUserDonation element = channelUserDonationList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_GetChannelUserDonationRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 10 creates or merges the base response.
                    case 10: {
                        if (baseRsp == null) {
                            baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(baseRsp);
                        break;
                    }
                    case 18: {
                        // Tag 18 run: this element plus consecutive identical tags, at least 1.
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 18);
                        int i = this.channelUserDonationList == null ? 0 : this.channelUserDonationList.length;
                        UU_ChannelUserDonation[] newArray = new UU_ChannelUserDonation[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.channelUserDonationList, 0, newArray, 0, i);
                        }
                        // All but the last element consume the next tag.
                        while (i < newArray.length - 1) {
                            newArray[i] = new UU_ChannelUserDonation();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            i++;
                        }
                        // The last element leaves the next tag for the outer loop.
                        newArray[i] = new UU_ChannelUserDonation();
                        input.readMessage(newArray[i]);
                        this.channelUserDonationList = newArray;
                        break;
                    }
                }
            }
        }

        /**
         * Byte-array parse with end-of-input check.
         */
        public static UU_GetChannelUserDonationRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetChannelUserDonationRsp(), data);
        }

        public static UU_GetChannelUserDonationRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetChannelUserDonationRsp().mergeFrom(input);
        }
    }
    /**
     * Online record for one user: uid (1), date string (2), donation (3) and channel id (4),
     * numbers as uint32; the element type of UU_UpdateChannelUserOnlineDataReq's list.
     */
    public final static class ChannelUserOnlineData extends
            ExtendableMessageNano<ChannelUserOnlineData> {

        /**
         * Shared empty array with double-checked publication.
         */
        private static volatile ChannelUserOnlineData[] _emptyArray;

        public static ChannelUserOnlineData[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ChannelUserOnlineData[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1; 0 means unset.
         */
        public int uid;

        /**
         * Field 2; starts as empty so the equals checks never see null after construction.
         */
        public String date = "";

        /**
         * Field 3; 0 means unset.
         */
        public int donation;

        /**
         * Field 4; 0 means unset.
         */
        public int channelId;

        public ChannelUserOnlineData() {
            clear();
        }

        /**
         * Resets every field and invalidates the cached size.
         */
        public ChannelUserOnlineData clear() {
            uid = 0;
            date = "";
            donation = 0;
            channelId = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Fields go out in number order, each only when not at its default.
            if (uid != 0) {
                output.writeUInt32(1, uid);
            }
            // date must be non-null because of this equals check.
            if (!date.equals("")) {
                output.writeString(2, date);
            }
            if (donation != 0) {
                output.writeUInt32(3, donation);
            }
            if (channelId != 0) {
                output.writeUInt32(4, channelId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Mirrors each writeTo condition so the size matches.
            int size = super.computeSerializedSize();
            if (uid != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, uid);
            }
            if (!date.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, date);
            }
            if (donation != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, donation);
            }
            if (channelId != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(4, channelId);
            }
            return size;
        }

        @Override
        public ChannelUserOnlineData mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                // Next tag; 0 marks the end of the input.
                int tag = input.readTag();
                // Dispatch on the wire tag; the default case handles unknown tags.
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tags 8, 24 and 32 are fields 1, 3 and 4 as varints.
                    case 8: {
                        uid = input.readUInt32();
                        break;
                    }
                    // Tag 18 is field 2, the date string.
                    case 18: {
                        date = input.readString();
                        break;
                    }
                    case 24: {
                        donation = input.readUInt32();
                        break;
                    }
                    case 32: {
                        channelId = input.readUInt32();
                        break;
                    }
                }
            }
        }

        /**
         * Byte-array parse with end-of-input check.
         */
        public static ChannelUserOnlineData parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ChannelUserOnlineData(), data);
        }

        public static ChannelUserOnlineData parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new ChannelUserOnlineData().mergeFrom(input);
        }
    }


    /**
     * Donation figures for one user: uid, prestige experience, daily and total donation as uint32
     * fields 1 to 4.
     */
    public final static class UU_ChannelUserDonation extends
            ExtendableMessageNano<UU_ChannelUserDonation> {

        /**
         * Shared empty array with double-checked publication.
         */
        private static volatile UU_ChannelUserDonation[] _emptyArray;

        public static UU_ChannelUserDonation[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ChannelUserDonation[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1; 0 means unset.
         */
        public int uid;

        /**
         * Field 2; 0 means unset.
         */
        public int prestigeExp;

        /**
         * Field 3; 0 means unset.
         */
        public int dailyDonation;

        /**
         * Field 4; 0 means unset.
         */
        public int totalDonation;

        public UU_ChannelUserDonation() {
            clear();
        }

        /**
         * Resets all four numbers and invalidates the cached size.
         */
        public UU_ChannelUserDonation clear() {
            uid = 0;
            prestigeExp = 0;
            dailyDonation = 0;
            totalDonation = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Fields go out in number order, each only when non-zero.
            if (uid != 0) {
                output.writeUInt32(1, uid);
            }
            if (prestigeExp != 0) {
                output.writeUInt32(2, prestigeExp);
            }
            if (dailyDonation != 0) {
                output.writeUInt32(3, dailyDonation);
            }
            if (totalDonation != 0) {
                output.writeUInt32(4, totalDonation);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Mirrors each writeTo condition.
            if (uid != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, uid);
            }
            if (prestigeExp != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, prestigeExp);
            }
            if (dailyDonation != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, dailyDonation);
            }
            if (totalDonation != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(4, totalDonation);
            }
            return size;
        }

        @Override
        public UU_ChannelUserDonation mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                // Next tag; 0 marks the end of the input.
                int tag = input.readTag();
                // Dispatch on the wire tag; the default case handles unknown tags.
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tags 8, 16, 24 and 32 are fields 1 to 4 as varints.
                    case 8: {
                        uid = input.readUInt32();
                        break;
                    }
                    case 16: {
                        prestigeExp = input.readUInt32();
                        break;
                    }
                    case 24: {
                        dailyDonation = input.readUInt32();
                        break;
                    }
                    case 32: {
                        totalDonation = input.readUInt32();
                        break;
                    }
                }
            }
        }

        /**
         * Byte-array parse with end-of-input check.
         */
        public static UU_ChannelUserDonation parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ChannelUserDonation(), data);
        }

        public static UU_ChannelUserDonation parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_ChannelUserDonation().mergeFrom(input);
        }
    }


    /**
     * Request for donation figures: base request (1), channel id (2, uint32) and a uint32 user id
     * list (3); envelope field 109.
     */
    public final static class UU_GetChannelUserDonationReq extends
            ExtendableMessageNano<UU_GetChannelUserDonationReq> {

        /**
         * Shared empty array with double-checked publication.
         */
        private static volatile UU_GetChannelUserDonationReq[] _emptyArray;

        public static UU_GetChannelUserDonationReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetChannelUserDonationReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1; absent when null.
         */
        private UuCommon.UU_BaseReq baseReq;

        /**
         * Field 2, uint32; 0 means unset.
         */
        public int channelId;

        /**
         * Field 3; tag 24 when unpacked, tag 26 when packed.
         */
        private int[] uidList;

        /**
         * Fresh default when unset, not stored.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq value) {
            baseReq = value;
        }

        /**
         * Returns the stored array itself; null gives a new empty array.
         */
        public int[] getUidList() {
            return uidList == null ? new int[0] : uidList;
        }

        public void setUidList(int[] value) {
            uidList = value;
        }

        public UU_GetChannelUserDonationReq() {
            clear();
        }

        /**
         * Resets all three fields and invalidates the cached size.
         */
        public UU_GetChannelUserDonationReq clear() {
            baseReq = null;
            channelId = 0;
            uidList = WireFormatNano.EMPTY_INT_ARRAY;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            // The channel id is written only when non-zero.
            if (channelId != 0) {
                output.writeUInt32(2, channelId);
            }
            // Ids are written unpacked as uint32, one tag 24 each.
            if (uidList != null && uidList.length > 0) {
                for (int i = 0; i < uidList.length; i++) {
                    output.writeUInt32(3, uidList[i]);
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            if (channelId != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, channelId);
            }
            if (uidList != null && uidList.length > 0) {
                // Example: ids {1, 2} add 2 data bytes, then 2 tag bytes below.
                int dataSize = 0;
                for (int i = 0; i < uidList.length; i++) {
                    dataSize += CodedOutputByteBufferNano
                            .computeUInt32SizeNoTag(uidList[i]);
                }
                size += dataSize;
                // One tag byte per element.
                size += 1 * uidList.length;
            }
            return size;
        }

        @Override
        public UU_GetChannelUserDonationReq mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // Next tag; 0 marks the end of the input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 10 creates or merges the base request.
                    case 10: {
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    }
                    // Tag 16 is field 2 as a varint.
                    case 16: {
                        channelId = input.readUInt32();
                        break;
                    }
                    case 24: {
                        // Tag 24 run of ids, appended after stored ones.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
                        int i = uidList == null ? 0 : uidList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(uidList, 0, newArray, 0, i);
                        }
                        // All but the last id consume the next tag, known to be 24.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readUInt32();
                            input.readTag();
                        }
                        // Last one without reading the following tag.
                        newArray[i] = input.readUInt32();
                        uidList = newArray;
                        break;
                    }
                    // Tag 26 is field 3 packed.
                    case 26: {
                        // Packed values: a length prefix bounds the data.
                        int length = input.readRawVarint32();
                        // pushLimit returns the outer limit, restored after the fill pass.
                        int limit = input.pushLimit(length);
                        // First pass to compute array length.
                        int arrayLength = 0;
                        int startPos = input.getPosition();
                        // Counting pass over the packed bytes.
                        while (input.getBytesUntilLimit() > 0) {
                            input.readUInt32();
                            arrayLength++;
                        }
                        // Go back to the first value for the second pass.
                        input.rewindToPosition(startPos);
                        int i = uidList == null ? 0 : uidList.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(uidList, 0, newArray, 0, i);
                        }
                        // Fills the slots after the existing ids.
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readUInt32();
                        }
                        uidList = newArray;
                        // Restores the outer limit.
                        input.popLimit(limit);
                        break;
                    }
                }
            }
        }

        /**
         * Byte-array parse with end-of-input check.
         */
        public static UU_GetChannelUserDonationReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(
                    new UU_GetChannelUserDonationReq(), data);
        }

        public static UU_GetChannelUserDonationReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new UU_GetChannelUserDonationReq().mergeFrom(input);
        }
    }


    /**
     * Request uploading online records: base request in field 1 and repeated ChannelUserOnlineData
     * in field 2; envelope field 107.
     */
    public final static class UU_UpdateChannelUserOnlineDataReq extends
            ExtendableMessageNano<UU_UpdateChannelUserOnlineDataReq> {

        /**
         * Shared empty array with double-checked publication.
         */
        private static volatile UU_UpdateChannelUserOnlineDataReq[] _emptyArray;

        public static UU_UpdateChannelUserOnlineDataReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UpdateChannelUserOnlineDataReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1; absent when null.
         */
        private UuCommon.UU_BaseReq baseReq;

        /**
         * Field 2; clear() sets the shared empty array.
         */
        private ChannelUserOnlineData[] dataList;

        /**
         * Fresh default when unset, not stored.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq value) {
            baseReq = value;
        }

        /**
         * Returns the stored array; null yields the shared empty array.
         */
        public ChannelUserOnlineData[] getDataList() {
            return dataList == null ? ChannelUserOnlineData.emptyArray() : dataList;
        }

        public void setDataList(ChannelUserOnlineData[] value) {
            dataList = value;
        }

        public UU_UpdateChannelUserOnlineDataReq() {
            clear();
        }

        /**
         * Resets the list to the shared empty array.
         */
        public UU_UpdateChannelUserOnlineDataReq clear() {
            baseReq = null;
            dataList = ChannelUserOnlineData.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            // Null entries are skipped; each other entry becomes a field 2 submessage.
            if (dataList != null && dataList.length > 0) {
                for (int i = 0; i < dataList.length; i++) {
                    ChannelUserOnlineData element = dataList[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            // Same skipping as writeTo.
            if (dataList != null && dataList.length > 0) {
                for (int i = 0; i < dataList.length; i++) {
                    ChannelUserOnlineData element = dataList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public UU_UpdateChannelUserOnlineDataReq mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // Next tag; 0 marks the end of the input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 10 creates or merges the base request.
                    case 10: {
                        if (baseReq == null) {
                            baseReq = new UuCommon.UU_BaseReq();
                        }
                        input.readMessage(baseReq);
                        break;
                    }
                    // Tag 18 run of records, appended after stored ones.
                    case 18: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = dataList == null ? 0 : dataList.length;
                        ChannelUserOnlineData[] newArray = new ChannelUserOnlineData[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(dataList, 0, newArray, 0, i);
                        }
                        // All but the last element consume the next tag.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new ChannelUserOnlineData();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without reading the following tag.
                        newArray[i] = new ChannelUserOnlineData();
                        input.readMessage(newArray[i]);
                        // The run replaces the field with the grown array.
                        dataList = newArray;
                        break;
                    }
                }
            }
        }

        /**
         * Byte-array parse with end-of-input check.
         */
        public static UU_UpdateChannelUserOnlineDataReq parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(
                    new UU_UpdateChannelUserOnlineDataReq(), data);
        }

        public static UU_UpdateChannelUserOnlineDataReq parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_UpdateChannelUserOnlineDataReq().mergeFrom(input);
        }
    }


    /**
     * Response to the online-data update carrying only a base response in field 1; envelope field
     * 108.
     */
    public final static class UU_UpdateChannelUserOnlineDataRsp extends
            ExtendableMessageNano<UU_UpdateChannelUserOnlineDataRsp> {

        /**
         * Shared empty array with double-checked publication.
         */
        private static volatile UU_UpdateChannelUserOnlineDataRsp[] _emptyArray;

        public static UU_UpdateChannelUserOnlineDataRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_UpdateChannelUserOnlineDataRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1; absent when null.
         */
        private UuCommon.UU_BaseRsp baseRsp;

        /**
         * Fresh default when unset, not stored.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp value) {
            baseRsp = value;
        }

        public UU_UpdateChannelUserOnlineDataRsp() {
            clear();
        }

        /**
         * Resets the base response and invalidates the cached size.
         */
        public UU_UpdateChannelUserOnlineDataRsp clear() {
            baseRsp = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // An unset base response writes nothing.
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            return size;
        }

        @Override
        public UU_UpdateChannelUserOnlineDataRsp mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // Next tag; 0 marks the end of the input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 10 creates or merges the base response.
                    case 10: {
                        if (baseRsp == null) {
                            baseRsp = new UuCommon.UU_BaseRsp();
                        }
                        input.readMessage(baseRsp);
                        break;
                    }
                }
            }
        }

        /**
         * Byte-array parse with end-of-input check.
         */
        public static UU_UpdateChannelUserOnlineDataRsp parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(
                    new UU_UpdateChannelUserOnlineDataRsp(), data);
        }

        public static UU_UpdateChannelUserOnlineDataRsp parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new UU_UpdateChannelUserOnlineDataRsp().mergeFrom(input);
        }
    }

    /**
     * 根据UID列表查询频道用户额外信息的响应
     */
    final class UU_GetChannelUserExtraInfoByUidListRsp extends ExtendableMessageNano<UU_GetChannelUserExtraInfoByUidListRsp> {
        /**
         * Response with extra info for listed users: base response in field 1 and repeated
         * UU_ChannelUserExtraInfo in field 2; envelope field 106.
         */
        private static volatile UU_GetChannelUserExtraInfoByUidListRsp[] _emptyArray;
        /**
         * Field 1; absent when null.
         */
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Field 2; clear() sets the shared empty array.
         */
        private UU_ChannelUserExtraInfo[] channelUserExtraInfoList;

        /**
         * Shared empty array with double-checked publication.
         */
        public static UU_GetChannelUserExtraInfoByUidListRsp[] emptyArray()
        {
            if (_emptyArray == null) 
            {
                synchronized (InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null) 
                    {
                        _emptyArray = new UU_GetChannelUserExtraInfoByUidListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Fresh default when unset, not stored.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp value) {
            this.baseRsp = value;
        }

        /**
         * Returns the stored array; null yields the shared empty array.
         */
        public UU_ChannelUserExtraInfo[] getChannelUserExtraInfoList() {
            return this.channelUserExtraInfoList == null ? UU_ChannelUserExtraInfo.emptyArray() : this.channelUserExtraInfoList;
        }

        public void setChannelUserExtraInfoList(UU_ChannelUserExtraInfo[] value) {
            this.channelUserExtraInfoList = value;
        }

        public UU_GetChannelUserExtraInfoByUidListRsp() {
            clear();
        }

        /**
         * Resets the list to the shared empty array and invalidates the cached size.
         */
        public UU_GetChannelUserExtraInfoByUidListRsp clear() {
            this.baseRsp = null;
            this.channelUserExtraInfoList = UU_ChannelUserExtraInfo.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            // Null entries are skipped; each other entry becomes a field 2 submessage.
            UU_ChannelUserExtraInfo[] infoList = this.channelUserExtraInfoList;
            if (infoList != null && infoList.length > 0) {
                int i = 0;
                while (true) {
                    UU_ChannelUserExtraInfo[] currentList = this.channelUserExtraInfoList;
                    if (i >= currentList.length) {
                        break;
                    }
                    UU_ChannelUserExtraInfo info = currentList[i];
                    if (info != null) {
                        output.writeMessage(2, info);
                    }
                    i++;
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            // Same skipping as writeTo.
            UU_ChannelUserExtraInfo[] infoList = this.channelUserExtraInfoList;
            if (infoList != null && infoList.length > 0) {
                int i = 0;
                while (true) {
                    UU_ChannelUserExtraInfo[] currentList = this.channelUserExtraInfoList;
                    if (i >= currentList.length) {
                        break;
                    }
                    UU_ChannelUserExtraInfo info = currentList[i];
                    if (info != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, info);
                    }
                    i++;
                }
            }
            return size;
        }

        @Override
        public UU_GetChannelUserExtraInfoByUidListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 10 creates or merges the base response.
                if (tag == 10) {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                } else if (tag == 18) {
                    // Tag 18 run: at least 1 element.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    UU_ChannelUserExtraInfo[] oldList = this.channelUserExtraInfoList;
                    int index = oldList == null ? 0 : oldList.length;
                    // Example: three stored and a run of two give five slots.
                    int newLength = arrayLength + index;
                    UU_ChannelUserExtraInfo[] newList = new UU_ChannelUserExtraInfo[newLength];
                    if (index != 0) {
                        System.arraycopy(oldList, 0, newList, 0, index);
                    }
                    // All but the last element consume the next tag.
                    while (index < newLength - 1) {
                        newList[index] = new UU_ChannelUserExtraInfo();
                        input.readMessage(newList[index]);
                        input.readTag();
                        index++;
                    }
                    // The last element leaves the next tag for the outer loop.
                    newList[index] = new UU_ChannelUserExtraInfo();
                    input.readMessage(newList[index]);
                    this.channelUserExtraInfoList = newList;
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * Byte-array parse with end-of-input check.
         */
        public static UU_GetChannelUserExtraInfoByUidListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetChannelUserExtraInfoByUidListRsp(), data);
        }

        public static UU_GetChannelUserExtraInfoByUidListRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetChannelUserExtraInfoByUidListRsp().mergeFrom(input);
        }
    }

    /**
     * 根据UID列表查询频道用户额外信息的请求
     */
    final class UU_GetChannelUserExtraInfoByUidListReq extends ExtendableMessageNano<UU_GetChannelUserExtraInfoByUidListReq> {
        /**
         * Request for extra info of listed users: base request in field 1 and a uint32 user id
         * list in field 2; envelope field 105.
         */
        private static volatile UU_GetChannelUserExtraInfoByUidListReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Field 2; clear() sets the shared empty array.
         */
        private int[] uidList;

        /**
         * Shared empty array with double-checked publication.
         */
        public static UU_GetChannelUserExtraInfoByUidListReq[] emptyArray()
        {
            if (_emptyArray == null) 
            {
                synchronized (InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null) 
                    {
                        _emptyArray = new UU_GetChannelUserExtraInfoByUidListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Fresh default when unset, not stored.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            return this.baseReq == null ? new UuCommon.UU_BaseReq() : this.baseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq value) {
            this.baseReq = value;
        }

        /**
         * Returns the stored array itself; null gives a new empty array.
         */
        public int[] getUidList() {
            return this.uidList == null ? new int[0] : this.uidList;
        }

        public void setUidList(int[] value) {
            this.uidList = value;
        }

        public UU_GetChannelUserExtraInfoByUidListReq() {
            clear();
        }

        /**
         * Resets both fields and invalidates the cached size.
         */
        public UU_GetChannelUserExtraInfoByUidListReq clear() {
            this.baseReq = null;
            this.uidList = WireFormatNano.EMPTY_INT_ARRAY;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                output.writeMessage(1, baseReq);
            }
            // Ids are written unpacked as uint32, one tag 16 each.
            int[] uids = this.uidList;
            if (uids != null && uids.length > 0) {
                int i = 0;
                while (true) {
                    int[] currentUids = this.uidList;
                    if (i >= currentUids.length) {
                        break;
                    }
                    output.writeUInt32(2, currentUids[i]);
                    i++;
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseReq baseReq = this.baseReq;
            if (baseReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseReq);
            }
            int[] uids = this.uidList;
            // An empty list adds nothing.
            if (uids == null || uids.length <= 0) {
                return size;
            }
            int dataSize = 0;
            int i = 0;
            while (true) {
                int[] currentUids = this.uidList;
                if (i >= currentUids.length) {
                    // one tag byte per element of field 2
                    return size + dataSize + (currentUids.length * 1);
                }
                // Each id adds its varint length; the tag bytes are added when the loop ends.
                dataSize += CodedOutputByteBufferNano.computeUInt32SizeNoTag(currentUids[i]);
                i++;
            }
        }

        @Override
        public UU_GetChannelUserExtraInfoByUidListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 10 creates or merges the base request.
                if (tag == 10) {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                } else if (tag == 16) {
                    // Tag 16 run of ids, appended after stored ones.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    int[] oldUids = this.uidList;
                    int index = oldUids == null ? 0 : oldUids.length;
                    int newLength = arrayLength + index;
                    int[] newUids = new int[newLength];
                    if (index != 0) {
                        System.arraycopy(oldUids, 0, newUids, 0, index);
                    }
                    // All but the last id consume the next tag.
                    while (index < newLength - 1) {
                        newUids[index] = input.readUInt32();
                        input.readTag();
                        index++;
                    }
                    // The last id leaves the next tag for the outer loop.
                    newUids[index] = input.readUInt32();
                    this.uidList = newUids;
                } else if (tag == 18) {
                    // packed encoding: count the values first, then read them
                    int oldLimit = input.pushLimit(input.readRawVarint32());
                    // Tag 18 is the packed form; the fill pass rewinds to this position.
                    int startPosition = input.getPosition();
                    int count = 0;
                    // Counting pass over the packed bytes.
                    while (input.getBytesUntilLimit() > 0) {
                        input.readUInt32();
                        count++;
                    }
                    input.rewindToPosition(startPosition);
                    int[] oldUids = this.uidList;
                    int oldLength = oldUids == null ? 0 : oldUids.length;
                    int newLength = count + oldLength;
                    int[] newUids = new int[newLength];
                    if (oldLength != 0) {
                        System.arraycopy(oldUids, 0, newUids, 0, oldLength);
                    }
                    // Fills the slots after the existing ids.
                    for (int index = oldLength; index < newLength; index++) {
                        newUids[index] = input.readUInt32();
                    }
                    this.uidList = newUids;
                    // Restores the outer limit.
                    input.popLimit(oldLimit);
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * Byte-array parse with end-of-input check.
         */
        public static UU_GetChannelUserExtraInfoByUidListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetChannelUserExtraInfoByUidListReq(), data);
        }

        public static UU_GetChannelUserExtraInfoByUidListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetChannelUserExtraInfoByUidListReq().mergeFrom(input);
        }
    }

    /**
     * 频道用户额外信息
     */
    final class UU_ChannelUserExtraInfo extends ExtendableMessageNano<UU_ChannelUserExtraInfo> {
        /**
         * Extra info for one user in a channel: uid (1), channel id (2), grant time (3), level
         * (4), daily donation (5) and total donation (6), all uint32.
         */
        private static volatile UU_ChannelUserExtraInfo[] _emptyArray;
        /**
         * Field 2.
         */
        public int channelId;
        /**
         * Field 5.
         */
        public int dailyDonation;
        /**
         * Field 3.
         */
        public int grantTime;
        /**
         * Field 4.
         */
        public int level;
        /**
         * Field 6.
         */
        public int totalDonation;
        /**
         * Field 1.
         */
        public int uid;

        /**
         * Shared empty array with double-checked publication.
         */
        public static UU_ChannelUserExtraInfo[] emptyArray()
        {
            if (_emptyArray == null) 
            {
                synchronized (InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null) 
                    {
                        _emptyArray = new UU_ChannelUserExtraInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ChannelUserExtraInfo() {
            clear();
        }

        /**
         * Resets all six numbers and invalidates the cached size.
         */
        public UU_ChannelUserExtraInfo clear() {
            this.uid = 0;
            this.channelId = 0;
            this.grantTime = 0;
            this.level = 0;
            this.dailyDonation = 0;
            this.totalDonation = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields go out in number order, each only when non-zero.
            int uid = this.uid;
            if (uid != 0) {
                output.writeUInt32(1, uid);
            }
            int channelId = this.channelId;
            if (channelId != 0) {
                output.writeUInt32(2, channelId);
            }
            int grantTime = this.grantTime;
            if (grantTime != 0) {
                output.writeUInt32(3, grantTime);
            }
            int level = this.level;
            if (level != 0) {
                output.writeUInt32(4, level);
            }
            int dailyDonation = this.dailyDonation;
            if (dailyDonation != 0) {
                output.writeUInt32(5, dailyDonation);
            }
            int totalDonation = this.totalDonation;
            if (totalDonation != 0) {
                output.writeUInt32(6, totalDonation);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            int uid = this.uid;
            if (uid != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, uid);
            }
            int channelId = this.channelId;
            if (channelId != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, channelId);
            }
            int grantTime = this.grantTime;
            if (grantTime != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, grantTime);
            }
            int level = this.level;
            if (level != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(4, level);
            }
            int dailyDonation = this.dailyDonation;
            if (dailyDonation != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(5, dailyDonation);
            }
            int totalDonation = this.totalDonation;
            // The last field is folded into the return; zero adds nothing.
            return totalDonation != 0 ? size + CodedOutputByteBufferNano.computeUInt32Size(6, totalDonation) : size;
        }

        @Override
        public UU_ChannelUserExtraInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tags 8, 16, 24, 32, 40 and 48 are fields 1 to 6 as varints.
                if (tag == 8) {
                    this.uid = input.readUInt32();
                } else if (tag == 16) {
                    this.channelId = input.readUInt32();
                } else if (tag == 24) {
                    this.grantTime = input.readUInt32();
                } else if (tag == 32) {
                    this.level = input.readUInt32();
                } else if (tag == 40) {
                    this.dailyDonation = input.readUInt32();
                } else if (tag == 48) {
                    this.totalDonation = input.readUInt32();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * Byte-array parse with end-of-input check.
         */
        public static UU_ChannelUserExtraInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ChannelUserExtraInfo(), data);
        }

        public static UU_ChannelUserExtraInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ChannelUserExtraInfo().mergeFrom(input);
        }
    }

    /**
     * 获取频道身份卡列表的响应
     */
    final class UU_GetChannelIdentityCardListRsp extends ExtendableMessageNano<UU_GetChannelIdentityCardListRsp> {
        /**
         * Response listing identity cards: base response in field 1 and repeated
         * UU_ChannelIdentityCard in field 2; envelope field 104.
         */
        private static volatile UU_GetChannelIdentityCardListRsp[] _emptyArray;
        /**
         * Field 1; absent when null.
         */
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Field 2; clear() sets the shared empty array.
         */
        private UU_ChannelIdentityCard[] channelIdentityCardList;

        /**
         * Shared empty array with double-checked publication.
         */
        public static UU_GetChannelIdentityCardListRsp[] emptyArray()
        {
            if (_emptyArray == null) 
            {
                synchronized (InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null) 
                    {
                        _emptyArray = new UU_GetChannelIdentityCardListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Fresh default when unset, not stored.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            return this.baseRsp == null ? new UuCommon.UU_BaseRsp() : this.baseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp value) {
            this.baseRsp = value;
        }

        /**
         * Returns the stored array; null yields the shared empty array.
         */
        public UU_ChannelIdentityCard[] getChannelIdentityCardList() {
            return this.channelIdentityCardList == null ? UU_ChannelIdentityCard.emptyArray() : this.channelIdentityCardList;
        }

        public void setChannelIdentityCardList(UU_ChannelIdentityCard[] value) {
            this.channelIdentityCardList = value;
        }

        public UU_GetChannelIdentityCardListRsp() {
            clear();
        }

        /**
         * Resets the list to the shared empty array.
         */
        public UU_GetChannelIdentityCardListRsp clear() {
            this.baseRsp = null;
            this.channelIdentityCardList = UU_ChannelIdentityCard.emptyArray();
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                output.writeMessage(1, baseRsp);
            }
            // Null entries are skipped; each other entry becomes a field 2 submessage.
            UU_ChannelIdentityCard[] cardList = this.channelIdentityCardList;
            if (cardList != null && cardList.length > 0) {
                int i = 0;
                while (true) {
                    UU_ChannelIdentityCard[] currentList = this.channelIdentityCardList;
                    if (i >= currentList.length) {
                        break;
                    }
                    UU_ChannelIdentityCard card = currentList[i];
                    if (card != null) {
                        output.writeMessage(2, card);
                    }
                    i++;
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            UuCommon.UU_BaseRsp baseRsp = this.baseRsp;
            if (baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, baseRsp);
            }
            // Same skipping as writeTo.
            UU_ChannelIdentityCard[] cardList = this.channelIdentityCardList;
            if (cardList != null && cardList.length > 0) {
                int i = 0;
                while (true) {
                    UU_ChannelIdentityCard[] currentList = this.channelIdentityCardList;
                    if (i >= currentList.length) {
                        break;
                    }
                    UU_ChannelIdentityCard card = currentList[i];
                    if (card != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, card);
                    }
                    i++;
                }
            }
            return size;
        }

        @Override
        public UU_GetChannelIdentityCardListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                } else if (tag == 18) {
                    // Tag 18 run: at least 1 element, appended after stored ones.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    UU_ChannelIdentityCard[] oldList = this.channelIdentityCardList;
                    int index = oldList == null ? 0 : oldList.length;
                    int newLength = arrayLength + index;
                    UU_ChannelIdentityCard[] newList = new UU_ChannelIdentityCard[newLength];
                    if (index != 0) {
                        System.arraycopy(oldList, 0, newList, 0, index);
                    }
                    // All but the last element consume the next tag.
                    while (index < newLength - 1) {
                        newList[index] = new UU_ChannelIdentityCard();
                        input.readMessage(newList[index]);
                        input.readTag();
                        index++;
                    }
                    // The last element leaves the next tag for the outer loop.
                    newList[index] = new UU_ChannelIdentityCard();
                    input.readMessage(newList[index]);
                    this.channelIdentityCardList = newList;
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * Byte-array parse with end-of-input check.
         */
        public static UU_GetChannelIdentityCardListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetChannelIdentityCardListRsp(), data);
        }

        public static UU_GetChannelIdentityCardListRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetChannelIdentityCardListRsp().mergeFrom(input);
        }
    }
    /**
     * Metadata for one identity card level: level (1), name (2), value (3) and colour (4); the
     * numbers are uint32.
     */
    final class UU_ChannelIdentityCardMetaInfo extends ExtendableMessageNano<UU_ChannelIdentityCardMetaInfo> {
        /**
         * Shared empty array with double-checked publication.
         */
        private static volatile UU_ChannelIdentityCardMetaInfo[] _emptyArray;
        /**
         * Field 4.
         */
        public int identityCardColor;
        /**
         * Field 1.
         */
        public int identityCardLevel;
        /**
         * Field 2; must stay non-null for the equals checks.
         */
        public String identityCardName;
        /**
         * Field 3.
         */
        public int identityCardVal;

        public static UU_ChannelIdentityCardMetaInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ChannelIdentityCardMetaInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ChannelIdentityCardMetaInfo() {
            clear();
        }

        /**
         * Resets every field, the name to empty, and invalidates the cached size.
         */
        public UU_ChannelIdentityCardMetaInfo clear() {
            this.identityCardLevel = 0;
            this.identityCardName = "";
            this.identityCardVal = 0;
            this.identityCardColor = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            // Fields go out in number order, each only when not at its default.
            int level = this.identityCardLevel;
            if (level != 0) {
                codedOutputByteBufferNano.writeUInt32(1, level);
            }
            if (!this.identityCardName.equals("")) {
                codedOutputByteBufferNano.writeString(2, this.identityCardName);
            }
            int val = this.identityCardVal;
            if (val != 0) {
                codedOutputByteBufferNano.writeUInt32(3, val);
            }
            int color = this.identityCardColor;
            if (color != 0) {
                codedOutputByteBufferNano.writeUInt32(4, color);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            int level = this.identityCardLevel;
            if (level != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(1, level);
            }
            if (!this.identityCardName.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.identityCardName);
            }
            int val = this.identityCardVal;
            if (val != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(3, val);
            }
            int color = this.identityCardColor;
            // The colour is folded into the return; zero adds nothing.
            return color != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeUInt32Size(4, color) : computeSerializedSize;
        }

        @Override
        public UU_ChannelIdentityCardMetaInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tags 8, 24 and 32 are fields 1, 3 and 4 as varints.
                if (tag == 8) {
                    this.identityCardLevel = input.readUInt32();
                } else if (tag == 18) {
                    // Tag 18 is field 2, the name.
                    this.identityCardName = input.readString();
                } else if (tag == 24) {
                    this.identityCardVal = input.readUInt32();
                } else if (tag == 32) {
                    this.identityCardColor = input.readUInt32();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * Byte-array parse with end-of-input check.
         */
        public static UU_ChannelIdentityCardMetaInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ChannelIdentityCardMetaInfo(), data);
        }

        public static UU_ChannelIdentityCardMetaInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ChannelIdentityCardMetaInfo().mergeFrom(input);
        }
    }

    /**
     * One identity card held by a user: uid (1), channel id (2), time the level was obtained (3)
     * and level (4), all uint32.
     */
    final class UU_ChannelIdentityCard extends ExtendableMessageNano<UU_ChannelIdentityCard> {
        private static volatile UU_ChannelIdentityCard[] _emptyArray;
        /**
         * Field 2.
         */
        public int channelId;
        /**
         * Field 4.
         */
        public int identityCardLevel;
        /**
         * Field 3.
         */
        public int identityCardLevelGetTime;
        /**
         * Field 1.
         */
        public int uid;

        public static UU_ChannelIdentityCard[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_ChannelIdentityCard[0];
                    }
                }
            }
            return _emptyArray;
        }

        public UU_ChannelIdentityCard() {
            clear();
        }

        /**
         * Resets all four numbers and invalidates the cached size.
         */
        public UU_ChannelIdentityCard clear() {
            this.uid = 0;
            this.channelId = 0;
            this.identityCardLevelGetTime = 0;
            this.identityCardLevel = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            // Fields go out in number order, each only when non-zero.
            int uidValue = this.uid;
            if (uidValue != 0) {
                codedOutputByteBufferNano.writeUInt32(1, uidValue);
            }
            int channel = this.channelId;
            if (channel != 0) {
                codedOutputByteBufferNano.writeUInt32(2, channel);
            }
            int levelGetTime = this.identityCardLevelGetTime;
            if (levelGetTime != 0) {
                codedOutputByteBufferNano.writeUInt32(3, levelGetTime);
            }
            int level = this.identityCardLevel;
            if (level != 0) {
                codedOutputByteBufferNano.writeUInt32(4, level);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            int uidValue = this.uid;
            if (uidValue != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(1, uidValue);
            }
            int channel = this.channelId;
            if (channel != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(2, channel);
            }
            int levelGetTime = this.identityCardLevelGetTime;
            if (levelGetTime != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(3, levelGetTime);
            }
            int level = this.identityCardLevel;
            // The level is folded into the return; zero adds nothing.
            return level != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeUInt32Size(4, level) : computeSerializedSize;
        }

        @Override
        public UU_ChannelIdentityCard mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tags 8, 16, 24 and 32 are fields 1 to 4 as varints.
                if (tag == 8) {
                    this.uid = input.readUInt32();
                } else if (tag == 16) {
                    this.channelId = input.readUInt32();
                } else if (tag == 24) {
                    this.identityCardLevelGetTime = input.readUInt32();
                } else if (tag == 32) {
                    this.identityCardLevel = input.readUInt32();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * Byte-array parse with end-of-input check.
         */
        public static UU_ChannelIdentityCard parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_ChannelIdentityCard(), data);
        }

        public static UU_ChannelIdentityCard parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_ChannelIdentityCard().mergeFrom(input);
        }
    }

    /**
     * Request for a user's identity cards: base request (1) and target user id (2, uint32);
     * envelope field 103.
     */
    final class UU_GetChannelIdentityCardListReq extends ExtendableMessageNano<UU_GetChannelIdentityCardListReq> {
        private static volatile UU_GetChannelIdentityCardListReq[] _emptyArray;
        /**
         * Field 1; absent when null.
         */
        private UuCommon.UU_BaseReq baseReq;
        /**
         * Field 2; 0 means unset and is not written.
         */
        public int targetUid;

        public static UU_GetChannelIdentityCardListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetChannelIdentityCardListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Fresh default when unset, not stored.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            UuCommon.UU_BaseReq uU_BaseReq = this.baseReq;
            return uU_BaseReq == null ? new UuCommon.UU_BaseReq() : uU_BaseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq uU_BaseReq) {
            this.baseReq = uU_BaseReq;
        }

        public UU_GetChannelIdentityCardListReq() {
            clear();
        }

        /**
         * Resets both fields and invalidates the cached size.
         */
        public UU_GetChannelIdentityCardListReq clear() {
            this.baseReq = null;
            this.targetUid = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            UuCommon.UU_BaseReq uU_BaseReq = this.baseReq;
            if (uU_BaseReq != null) {
                codedOutputByteBufferNano.writeMessage(1, uU_BaseReq);
            }
            // The target id is written only when non-zero.
            int target = this.targetUid;
            if (target != 0) {
                codedOutputByteBufferNano.writeUInt32(2, target);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseReq uU_BaseReq = this.baseReq;
            if (uU_BaseReq != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, uU_BaseReq);
            }
            int target = this.targetUid;
            // Folds the target id into the return; zero adds nothing.
            return target != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeUInt32Size(2, target) : computeSerializedSize;
        }

        @Override
        public UU_GetChannelIdentityCardListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 10 creates or merges the base request.
                if (tag == 10) {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                } else if (tag == 16) {
                    // Tag 16 is field 2 as a varint.
                    this.targetUid = input.readUInt32();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * Byte-array parse with end-of-input check.
         */
        public static UU_GetChannelIdentityCardListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetChannelIdentityCardListReq(), data);
        }

        public static UU_GetChannelIdentityCardListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetChannelIdentityCardListReq().mergeFrom(input);
        }
    }

    /**
     * Request for identity card metadata with only a base request in field 1; envelope field 101.
     */
    final class UU_GetChannelIdentityCardMetaInfoReq extends ExtendableMessageNano<UU_GetChannelIdentityCardMetaInfoReq> {
        private static volatile UU_GetChannelIdentityCardMetaInfoReq[] _emptyArray;
        /**
         * Field 1; absent when null.
         */
        private UuCommon.UU_BaseReq baseReq;

        public static UU_GetChannelIdentityCardMetaInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetChannelIdentityCardMetaInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Fresh default when unset, not stored.
         */
        public UuCommon.UU_BaseReq getBaseReq() {
            UuCommon.UU_BaseReq uU_BaseReq = this.baseReq;
            return uU_BaseReq == null ? new UuCommon.UU_BaseReq() : uU_BaseReq;
        }

        public void setBaseReq(UuCommon.UU_BaseReq uU_BaseReq) {
            this.baseReq = uU_BaseReq;
        }

        public UU_GetChannelIdentityCardMetaInfoReq() {
            clear();
        }

        /**
         * Resets the base request and invalidates the cached size.
         */
        public UU_GetChannelIdentityCardMetaInfoReq clear() {
            this.baseReq = null;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            UuCommon.UU_BaseReq uU_BaseReq = this.baseReq;
            if (uU_BaseReq != null) {
                codedOutputByteBufferNano.writeMessage(1, uU_BaseReq);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseReq uU_BaseReq = this.baseReq;
            // Adds the base request's size only when it is set.
            return uU_BaseReq != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(1, uU_BaseReq) : computeSerializedSize;
        }

        @Override
        public UU_GetChannelIdentityCardMetaInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 10 creates or merges the base request.
                if (tag == 10) {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * Byte-array parse with end-of-input check.
         */
        public static UU_GetChannelIdentityCardMetaInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetChannelIdentityCardMetaInfoReq(), data);
        }

        public static UU_GetChannelIdentityCardMetaInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetChannelIdentityCardMetaInfoReq().mergeFrom(input);
        }
    }

    /**
     * Response with identity card metadata: base response (1), repeated
     * UU_ChannelIdentityCardMetaInfo (2) and a uint32 meta version (3); envelope field 102.
     */
    final class UU_GetChannelIdentityCardMetaInfoRsp extends ExtendableMessageNano<UU_GetChannelIdentityCardMetaInfoRsp> {
        private static volatile UU_GetChannelIdentityCardMetaInfoRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        /**
         * Field 2; clear() sets the shared empty array.
         */
        private UU_ChannelIdentityCardMetaInfo[] channelIdentityCardMetaInfoList;
        /**
         * Field 3; 0 means unset.
         */
        public int metaVersion;

        public static UU_GetChannelIdentityCardMetaInfoRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_GetChannelIdentityCardMetaInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Fresh default when unset, not stored.
         */
        public UuCommon.UU_BaseRsp getBaseRsp() {
            UuCommon.UU_BaseRsp uU_BaseRsp = this.baseRsp;
            return uU_BaseRsp == null ? new UuCommon.UU_BaseRsp() : uU_BaseRsp;
        }

        public void setBaseRsp(UuCommon.UU_BaseRsp uU_BaseRsp) {
            this.baseRsp = uU_BaseRsp;
        }

        /**
         * Returns the stored array; null yields the shared empty array.
         */
        public UU_ChannelIdentityCardMetaInfo[] getChannelIdentityCardMetaInfoList() {
            UU_ChannelIdentityCardMetaInfo[] uU_ChannelIdentityCardMetaInfoArr = this.channelIdentityCardMetaInfoList;
            return uU_ChannelIdentityCardMetaInfoArr == null ? UU_ChannelIdentityCardMetaInfo.emptyArray() : uU_ChannelIdentityCardMetaInfoArr;
        }

        public void setChannelIdentityCardMetaInfoList(UU_ChannelIdentityCardMetaInfo[] uU_ChannelIdentityCardMetaInfoArr) {
            this.channelIdentityCardMetaInfoList = uU_ChannelIdentityCardMetaInfoArr;
        }

        public UU_GetChannelIdentityCardMetaInfoRsp() {
            clear();
        }

        /**
         * Resets all three fields and invalidates the cached size.
         */
        public UU_GetChannelIdentityCardMetaInfoRsp clear() {
            this.baseRsp = null;
            this.channelIdentityCardMetaInfoList = UU_ChannelIdentityCardMetaInfo.emptyArray();
            this.metaVersion = 0;
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            UuCommon.UU_BaseRsp uU_BaseRsp = this.baseRsp;
            if (uU_BaseRsp != null) {
                codedOutputByteBufferNano.writeMessage(1, uU_BaseRsp);
            }
            // Null entries are skipped; each other entry becomes a field 2 submessage.
            UU_ChannelIdentityCardMetaInfo[] uU_ChannelIdentityCardMetaInfoArr = this.channelIdentityCardMetaInfoList;
            if (uU_ChannelIdentityCardMetaInfoArr != null && uU_ChannelIdentityCardMetaInfoArr.length > 0) {
                int i = 0;
                while (true) {
                    UU_ChannelIdentityCardMetaInfo[] uU_ChannelIdentityCardMetaInfoArr2 = this.channelIdentityCardMetaInfoList;
                    if (i >= uU_ChannelIdentityCardMetaInfoArr2.length) {
                        break;
                    }
                    UU_ChannelIdentityCardMetaInfo uU_ChannelIdentityCardMetaInfo = uU_ChannelIdentityCardMetaInfoArr2[i];
                    if (uU_ChannelIdentityCardMetaInfo != null) {
                        codedOutputByteBufferNano.writeMessage(2, uU_ChannelIdentityCardMetaInfo);
                    }
                    i++;
                }
            }
            // The version follows the list to keep number order.
            int version = this.metaVersion;
            if (version != 0) {
                codedOutputByteBufferNano.writeUInt32(3, version);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            UuCommon.UU_BaseRsp uU_BaseRsp = this.baseRsp;
            if (uU_BaseRsp != null) {
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, uU_BaseRsp);
            }
            // Same skipping as writeTo.
            UU_ChannelIdentityCardMetaInfo[] uU_ChannelIdentityCardMetaInfoArr = this.channelIdentityCardMetaInfoList;
            if (uU_ChannelIdentityCardMetaInfoArr != null && uU_ChannelIdentityCardMetaInfoArr.length > 0) {
                int i = 0;
                while (true) {
                    UU_ChannelIdentityCardMetaInfo[] uU_ChannelIdentityCardMetaInfoArr2 = this.channelIdentityCardMetaInfoList;
                    if (i >= uU_ChannelIdentityCardMetaInfoArr2.length) {
                        break;
                    }
                    UU_ChannelIdentityCardMetaInfo uU_ChannelIdentityCardMetaInfo = uU_ChannelIdentityCardMetaInfoArr2[i];
                    if (uU_ChannelIdentityCardMetaInfo != null) {
                        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, uU_ChannelIdentityCardMetaInfo);
                    }
                    i++;
                }
            }
            int version = this.metaVersion;
            // Adds the version only when non-zero.
            return version != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeUInt32Size(3, version) : computeSerializedSize;
        }

        @Override
        public UU_GetChannelIdentityCardMetaInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                } else if (tag == 18) {
                    // Tag 18 run: at least 1 element, appended after stored ones.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    UU_ChannelIdentityCardMetaInfo[] uU_ChannelIdentityCardMetaInfoArr = this.channelIdentityCardMetaInfoList;
                    int length = uU_ChannelIdentityCardMetaInfoArr == null ? 0 : uU_ChannelIdentityCardMetaInfoArr.length;
                    int newLength = arrayLength + length;
                    UU_ChannelIdentityCardMetaInfo[] uU_ChannelIdentityCardMetaInfoArr2 = new UU_ChannelIdentityCardMetaInfo[newLength];
                    if (length != 0) {
                        System.arraycopy(uU_ChannelIdentityCardMetaInfoArr, 0, uU_ChannelIdentityCardMetaInfoArr2, 0, length);
                    }
                    // All but the last element consume the next tag.
                    while (length < newLength - 1) {
                        uU_ChannelIdentityCardMetaInfoArr2[length] = new UU_ChannelIdentityCardMetaInfo();
                        input.readMessage(uU_ChannelIdentityCardMetaInfoArr2[length]);
                        input.readTag();
                        length++;
                    }
                    // The last element leaves the next tag for the outer loop.
                    uU_ChannelIdentityCardMetaInfoArr2[length] = new UU_ChannelIdentityCardMetaInfo();
                    input.readMessage(uU_ChannelIdentityCardMetaInfoArr2[length]);
                    this.channelIdentityCardMetaInfoList = uU_ChannelIdentityCardMetaInfoArr2;
                } else if (tag == 24) {
                    // Tag 24 is field 3 as a varint.
                    this.metaVersion = input.readUInt32();
                } else if (!storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * Byte-array parse with end-of-input check.
         */
        public static UU_GetChannelIdentityCardMetaInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetChannelIdentityCardMetaInfoRsp(), data);
        }

        public static UU_GetChannelIdentityCardMetaInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetChannelIdentityCardMetaInfoRsp().mergeFrom(input);
        }
    }

    /**
     * Envelope message: packetType in field 1 plus optional request and response messages in
     * fields 101 to 132. Nothing here enforces a link between packetType and which nested messages
     * are set; any combination is written and parsed.
     */
    public static final class UU_Account_Extra_Proto extends ExtendableMessageNano<UU_Account_Extra_Proto> {
        /**
         * Shared empty array with double-checked publication.
         */
        private static volatile UU_Account_Extra_Proto[] _emptyArray;
        private UU_BatchGetGuildInfoByUidReq batchGetGuildInfoByUidReq;
        private UU_BatchGetGuildInfoByUidRsp batchGetGuildInfoByUidRsp;
        private UU_GetChannelIdentityCardListReq getChannelIdentityCardListReq;
        private UU_GetChannelIdentityCardListRsp getChannelIdentityCardListRsp;
        private UU_GetChannelIdentityCardMetaInfoReq getChannelIdentityCardMetaInfoReq;
        private UU_GetChannelIdentityCardMetaInfoRsp getChannelIdentityCardMetaInfoRsp;
        private UU_GetChannelUserDonationReq getChannelUserDonationReq;
        private UU_GetChannelUserDonationRsp getChannelUserDonationRsp;
        private UU_GetChannelUserExtraInfoByUidListReq getChannelUserExtraInfoByUidListReq;
        private UU_GetChannelUserExtraInfoByUidListRsp getChannelUserExtraInfoByUidListRsp;
        /**
         * Field 1, int32; written only when non-zero and read back without filtering.
         */
        public int packetType;
        private UU_UpdateChannelUserOnlineDataReq updateChannelUserOnlineDataReq;
        private UU_UpdateChannelUserOnlineDataRsp updateChannelUserOnlineDataRsp;
        private UU_GetObsSignedUrlReq getObsSignedUrlReq;
        private UU_GetObsSignedUrlRsp getObsSignedUrlRsp;
        private UU_GetDisplayStyleMetaReq getDisplayStyleMetaReq;
        private UU_GetDisplayStyleMetaRsp getDisplayStyleMetaRsp;
        private UU_GetDisplayStyleMetaByIdListReq getDisplayStyleMetaByIdListReq;
        private UU_GetDisplayStyleMetaByIdListRsp getDisplayStyleMetaByIdListRsp;
        private UU_GetLabelTemplateMetaReq getLabelTemplateMetaReq;
        private UU_GetLabelTemplateMetaRsp getLabelTemplateMetaRsp;
        private UU_GetLabelTemplateMetaByIdListReq getLabelTemplateMetaByIdListReq;
        private UU_GetLabelTemplateMetaByIdListRsp getLabelTemplateMetaByIdListRsp;
        private UU_GetUserLabelListReq getUserLabelListReq;
        private UU_GetUserLabelListRsp getUserLabelListRsp;
        private UU_GetSwitchListReq getSwitchListReq;
        private UU_GetSwitchListRsp getSwitchListRsp;
        private UU_GetWishRankListReq getWishRankListReq;
        private UU_GetWishRankListRsp getWishRankListRsp;
        private UU_GetServerNowTimeReq getServerNowTimeReq;
        private UU_GetServerNowTimeRsp getServerNowTimeRsp;
        private UU_GetUserCurrentSceneReq getUserCurrentSceneReq;
        private UU_GetUserCurrentSceneRsp getUserCurrentSceneRsp;

        /**
         * Every call after the first returns the same instance.
         */
        public static UU_Account_Extra_Proto[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UU_Account_Extra_Proto[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Delegates to clear() so every nested message starts absent.
         */
        public UU_Account_Extra_Proto() {
            clear();
        }

        /**
         * Each getter below returns a new default instance when its field is unset and does not
         * store it, so a nested message has to be attached with its setter before writeTo sends
         * it.
         */
        public UU_GetChannelIdentityCardMetaInfoReq getGetChannelIdentityCardMetaInfoReq() {
            if (this.getChannelIdentityCardMetaInfoReq == null) {
                return new UU_GetChannelIdentityCardMetaInfoReq();
            }
            return this.getChannelIdentityCardMetaInfoReq;
        }

        /**
         * Each setter stores the reference as given; null removes the field from the output.
         */
        public void setGetChannelIdentityCardMetaInfoReq(UU_GetChannelIdentityCardMetaInfoReq value) {
            this.getChannelIdentityCardMetaInfoReq = value;
        }

        public UU_GetChannelIdentityCardMetaInfoRsp getGetChannelIdentityCardMetaInfoRsp() {
            if (this.getChannelIdentityCardMetaInfoRsp == null) {
                return new UU_GetChannelIdentityCardMetaInfoRsp();
            }
            return this.getChannelIdentityCardMetaInfoRsp;
        }

        public void setGetChannelIdentityCardMetaInfoRsp(UU_GetChannelIdentityCardMetaInfoRsp value) {
            this.getChannelIdentityCardMetaInfoRsp = value;
        }

        public UU_GetChannelIdentityCardListReq getGetChannelIdentityCardListReq() {
            if (this.getChannelIdentityCardListReq == null) {
                return new UU_GetChannelIdentityCardListReq();
            }
            return this.getChannelIdentityCardListReq;
        }

        public void setGetChannelIdentityCardListReq(UU_GetChannelIdentityCardListReq value) {
            this.getChannelIdentityCardListReq = value;
        }

        public UU_GetChannelIdentityCardListRsp getGetChannelIdentityCardListRsp() {
            if (this.getChannelIdentityCardListRsp == null) {
                return new UU_GetChannelIdentityCardListRsp();
            }
            return this.getChannelIdentityCardListRsp;
        }

        public void setGetChannelIdentityCardListRsp(UU_GetChannelIdentityCardListRsp value) {
            this.getChannelIdentityCardListRsp = value;
        }

        public UU_GetChannelUserExtraInfoByUidListReq getGetChannelUserExtraInfoByUidListReq() {
            if (this.getChannelUserExtraInfoByUidListReq == null) {
                return new UU_GetChannelUserExtraInfoByUidListReq();
            }
            return this.getChannelUserExtraInfoByUidListReq;
        }

        public void setGetChannelUserExtraInfoByUidListReq(UU_GetChannelUserExtraInfoByUidListReq value) {
            this.getChannelUserExtraInfoByUidListReq = value;
        }

        public UU_GetChannelUserExtraInfoByUidListRsp getGetChannelUserExtraInfoByUidListRsp() {
            if (this.getChannelUserExtraInfoByUidListRsp == null) {
                return new UU_GetChannelUserExtraInfoByUidListRsp();
            }
            return this.getChannelUserExtraInfoByUidListRsp;
        }

        public void setGetChannelUserExtraInfoByUidListRsp(UU_GetChannelUserExtraInfoByUidListRsp value) {
            this.getChannelUserExtraInfoByUidListRsp = value;
        }

        public UU_UpdateChannelUserOnlineDataReq getUpdateChannelUserOnlineDataReq() {
            if (this.updateChannelUserOnlineDataReq == null) {
                return new UU_UpdateChannelUserOnlineDataReq();
            }
            return this.updateChannelUserOnlineDataReq;
        }

        public void setUpdateChannelUserOnlineDataReq(UU_UpdateChannelUserOnlineDataReq value) {
            this.updateChannelUserOnlineDataReq = value;
        }

        public UU_UpdateChannelUserOnlineDataRsp getUpdateChannelUserOnlineDataRsp() {
            if (this.updateChannelUserOnlineDataRsp == null) {
                return new UU_UpdateChannelUserOnlineDataRsp();
            }
            return this.updateChannelUserOnlineDataRsp;
        }

        public void setUpdateChannelUserOnlineDataRsp(UU_UpdateChannelUserOnlineDataRsp value) {
            this.updateChannelUserOnlineDataRsp = value;
        }

        public UU_GetChannelUserDonationReq getGetChannelUserDonationReq() {
            if (this.getChannelUserDonationReq == null) {
                return new UU_GetChannelUserDonationReq();
            }
            return this.getChannelUserDonationReq;
        }

        public void setGetChannelUserDonationReq(UU_GetChannelUserDonationReq value) {
            this.getChannelUserDonationReq = value;
        }

        public UU_GetChannelUserDonationRsp getGetChannelUserDonationRsp() {
            if (this.getChannelUserDonationRsp == null) {
                return new UU_GetChannelUserDonationRsp();
            }
            return this.getChannelUserDonationRsp;
        }

        public void setGetChannelUserDonationRsp(UU_GetChannelUserDonationRsp value) {
            this.getChannelUserDonationRsp = value;
        }

        public UU_GetObsSignedUrlReq getGetObsSignedUrlReq() {
            if (this.getObsSignedUrlReq == null) {
                return new UU_GetObsSignedUrlReq();
            }
            return this.getObsSignedUrlReq;
        }

        public void setGetObsSignedUrlReq(UU_GetObsSignedUrlReq value) {
            this.getObsSignedUrlReq = value;
        }

        public UU_GetObsSignedUrlRsp getGetObsSignedUrlRsp() {
            if (this.getObsSignedUrlRsp == null) {
                return new UU_GetObsSignedUrlRsp();
            }
            return this.getObsSignedUrlRsp;
        }

        public void setGetObsSignedUrlRsp(UU_GetObsSignedUrlRsp value) {
            this.getObsSignedUrlRsp = value;
        }

        public UU_GetDisplayStyleMetaReq getGetDisplayStyleMetaReq() {
            if (this.getDisplayStyleMetaReq == null) {
                return new UU_GetDisplayStyleMetaReq();
            }
            return this.getDisplayStyleMetaReq;
        }

        public void setGetDisplayStyleMetaReq(UU_GetDisplayStyleMetaReq value) {
            this.getDisplayStyleMetaReq = value;
        }

        public UU_GetDisplayStyleMetaRsp getGetDisplayStyleMetaRsp() {
            if (this.getDisplayStyleMetaRsp == null) {
                return new UU_GetDisplayStyleMetaRsp();
            }
            return this.getDisplayStyleMetaRsp;
        }

        public void setGetDisplayStyleMetaRsp(UU_GetDisplayStyleMetaRsp value) {
            this.getDisplayStyleMetaRsp = value;
        }

        public UU_GetDisplayStyleMetaByIdListReq getGetDisplayStyleMetaByIdListReq() {
            if (this.getDisplayStyleMetaByIdListReq == null) {
                return new UU_GetDisplayStyleMetaByIdListReq();
            }
            return this.getDisplayStyleMetaByIdListReq;
        }

        public void setGetDisplayStyleMetaByIdListReq(UU_GetDisplayStyleMetaByIdListReq value) {
            this.getDisplayStyleMetaByIdListReq = value;
        }

        public UU_GetDisplayStyleMetaByIdListRsp getGetDisplayStyleMetaByIdListRsp() {
            if (this.getDisplayStyleMetaByIdListRsp == null) {
                return new UU_GetDisplayStyleMetaByIdListRsp();
            }
            return this.getDisplayStyleMetaByIdListRsp;
        }

        public void setGetDisplayStyleMetaByIdListRsp(UU_GetDisplayStyleMetaByIdListRsp value) {
            this.getDisplayStyleMetaByIdListRsp = value;
        }

        public UU_GetLabelTemplateMetaReq getGetLabelTemplateMetaReq() {
            if (this.getLabelTemplateMetaReq == null) {
                return new UU_GetLabelTemplateMetaReq();
            }
            return this.getLabelTemplateMetaReq;
        }

        public void setGetLabelTemplateMetaReq(UU_GetLabelTemplateMetaReq value) {
            this.getLabelTemplateMetaReq = value;
        }

        public UU_GetLabelTemplateMetaRsp getGetLabelTemplateMetaRsp() {
            if (this.getLabelTemplateMetaRsp == null) {
                return new UU_GetLabelTemplateMetaRsp();
            }
            return this.getLabelTemplateMetaRsp;
        }

        public void setGetLabelTemplateMetaRsp(UU_GetLabelTemplateMetaRsp value) {
            this.getLabelTemplateMetaRsp = value;
        }

        public UU_GetLabelTemplateMetaByIdListReq getGetLabelTemplateMetaByIdListReq() {
            if (this.getLabelTemplateMetaByIdListReq == null) {
                return new UU_GetLabelTemplateMetaByIdListReq();
            }
            return this.getLabelTemplateMetaByIdListReq;
        }

        public void setGetLabelTemplateMetaByIdListReq(UU_GetLabelTemplateMetaByIdListReq value) {
            this.getLabelTemplateMetaByIdListReq = value;
        }

        public UU_GetLabelTemplateMetaByIdListRsp getGetLabelTemplateMetaByIdListRsp() {
            if (this.getLabelTemplateMetaByIdListRsp == null) {
                return new UU_GetLabelTemplateMetaByIdListRsp();
            }
            return this.getLabelTemplateMetaByIdListRsp;
        }

        public void setGetLabelTemplateMetaByIdListRsp(UU_GetLabelTemplateMetaByIdListRsp value) {
            this.getLabelTemplateMetaByIdListRsp = value;
        }

        public UU_GetUserLabelListReq getGetUserLabelListReq() {
            if (this.getUserLabelListReq == null) {
                return new UU_GetUserLabelListReq();
            }
            return this.getUserLabelListReq;
        }

        public void setGetUserLabelListReq(UU_GetUserLabelListReq value) {
            this.getUserLabelListReq = value;
        }

        public UU_GetUserLabelListRsp getGetUserLabelListRsp() {
            if (this.getUserLabelListRsp == null) {
                return new UU_GetUserLabelListRsp();
            }
            return this.getUserLabelListRsp;
        }

        public void setGetUserLabelListRsp(UU_GetUserLabelListRsp value) {
            this.getUserLabelListRsp = value;
        }

        public UU_GetSwitchListReq getGetSwitchListReq() {
            if (this.getSwitchListReq == null) {
                return new UU_GetSwitchListReq();
            }
            return this.getSwitchListReq;
        }

        public void setGetSwitchListReq(UU_GetSwitchListReq value) {
            this.getSwitchListReq = value;
        }

        public UU_GetSwitchListRsp getGetSwitchListRsp() {
            if (this.getSwitchListRsp == null) {
                return new UU_GetSwitchListRsp();
            }
            return this.getSwitchListRsp;
        }

        public void setGetSwitchListRsp(UU_GetSwitchListRsp value) {
            this.getSwitchListRsp = value;
        }

        public UU_GetWishRankListReq getGetWishRankListReq() {
            if (this.getWishRankListReq == null) {
                return new UU_GetWishRankListReq();
            }
            return this.getWishRankListReq;
        }

        public void setGetWishRankListReq(UU_GetWishRankListReq value) {
            this.getWishRankListReq = value;
        }

        public UU_GetWishRankListRsp getGetWishRankListRsp() {
            if (this.getWishRankListRsp == null) {
                return new UU_GetWishRankListRsp();
            }
            return this.getWishRankListRsp;
        }

        public void setGetWishRankListRsp(UU_GetWishRankListRsp value) {
            this.getWishRankListRsp = value;
        }

        public UU_BatchGetGuildInfoByUidReq getBatchGetGuildInfoByUidReq() {
            if (this.batchGetGuildInfoByUidReq == null) {
                return new UU_BatchGetGuildInfoByUidReq();
            }
            return this.batchGetGuildInfoByUidReq;
        }

        public void setBatchGetGuildInfoByUidReq(UU_BatchGetGuildInfoByUidReq value) {
            this.batchGetGuildInfoByUidReq = value;
        }

        public UU_BatchGetGuildInfoByUidRsp getBatchGetGuildInfoByUidRsp() {
            if (this.batchGetGuildInfoByUidRsp == null) {
                return new UU_BatchGetGuildInfoByUidRsp();
            }
            return this.batchGetGuildInfoByUidRsp;
        }

        public void setBatchGetGuildInfoByUidRsp(UU_BatchGetGuildInfoByUidRsp value) {
            this.batchGetGuildInfoByUidRsp = value;
        }

        public UU_GetServerNowTimeReq getGetServerNowTimeReq() {
            if (this.getServerNowTimeReq == null) {
                return new UU_GetServerNowTimeReq();
            }
            return this.getServerNowTimeReq;
        }

        public void setGetServerNowTimeReq(UU_GetServerNowTimeReq value) {
            this.getServerNowTimeReq = value;
        }

        public UU_GetServerNowTimeRsp getGetServerNowTimeRsp() {
            if (this.getServerNowTimeRsp == null) {
                return new UU_GetServerNowTimeRsp();
            }
            return this.getServerNowTimeRsp;
        }

        public void setGetServerNowTimeRsp(UU_GetServerNowTimeRsp value) {
            this.getServerNowTimeRsp = value;
        }

        public UU_GetUserCurrentSceneReq getGetUserCurrentSceneReq() {
            if (this.getUserCurrentSceneReq == null) {
                return new UU_GetUserCurrentSceneReq();
            }
            return this.getUserCurrentSceneReq;
        }

        public void setGetUserCurrentSceneReq(UU_GetUserCurrentSceneReq value) {
            this.getUserCurrentSceneReq = value;
        }

        public UU_GetUserCurrentSceneRsp getGetUserCurrentSceneRsp() {
            if (this.getUserCurrentSceneRsp == null) {
                return new UU_GetUserCurrentSceneRsp();
            }
            return this.getUserCurrentSceneRsp;
        }

        public void setGetUserCurrentSceneRsp(UU_GetUserCurrentSceneRsp value) {
            this.getUserCurrentSceneRsp = value;
        }

        /**
         * Drops every nested message reference and resets packetType and the bookkeeping fields.
         */
        public UU_Account_Extra_Proto clear() {
            packetType = 0;
            getChannelIdentityCardMetaInfoReq = null;
            getChannelIdentityCardMetaInfoRsp = null;
            getChannelIdentityCardListReq = null;
            getChannelIdentityCardListRsp = null;
            getChannelUserExtraInfoByUidListReq = null;
            getChannelUserExtraInfoByUidListRsp = null;
            updateChannelUserOnlineDataReq = null;
            updateChannelUserOnlineDataRsp = null;
            getChannelUserDonationReq = null;
            getChannelUserDonationRsp = null;
            getObsSignedUrlReq = null;
            getObsSignedUrlRsp = null;
            getDisplayStyleMetaReq = null;
            getDisplayStyleMetaRsp = null;
            getDisplayStyleMetaByIdListReq = null;
            getDisplayStyleMetaByIdListRsp = null;
            getLabelTemplateMetaReq = null;
            getLabelTemplateMetaRsp = null;
            getLabelTemplateMetaByIdListReq = null;
            getLabelTemplateMetaByIdListRsp = null;
            getUserLabelListReq = null;
            getUserLabelListRsp = null;
            getSwitchListReq = null;
            getSwitchListRsp = null;
            getWishRankListReq = null;
            getWishRankListRsp = null;
            batchGetGuildInfoByUidReq = null;
            batchGetGuildInfoByUidRsp = null;
            getServerNowTimeReq = null;
            getServerNowTimeRsp = null;
            getUserCurrentSceneReq = null;
            getUserCurrentSceneRsp = null;
            // Unknown envelope fields kept from a parse are discarded here.
            unknownFieldData = null;
            // Forces the next size query to walk all nested messages again.
            cachedSize = -1;
            return this;
        }

        /**
         * Writes packetType first, then the nested messages in ascending field number from 101 to
         * 132.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (packetType != 0) {
                output.writeInt32(1, packetType);
            }
            if (getChannelIdentityCardMetaInfoReq != null) {
                // Field 101 with tag 810, which needs two varint bytes; every envelope field from
                // 101 up has a two-byte tag.
                output.writeMessage(101, getChannelIdentityCardMetaInfoReq);
            }
            if (getChannelIdentityCardMetaInfoRsp != null) {
                output.writeMessage(102, getChannelIdentityCardMetaInfoRsp);
            }
            if (getChannelIdentityCardListReq != null) {
                output.writeMessage(103, getChannelIdentityCardListReq);
            }
            if (getChannelIdentityCardListRsp != null) {
                output.writeMessage(104, getChannelIdentityCardListRsp);
            }
            if (getChannelUserExtraInfoByUidListReq != null) {
                output.writeMessage(105, getChannelUserExtraInfoByUidListReq);
            }
            if (getChannelUserExtraInfoByUidListRsp != null) {
                output.writeMessage(106, getChannelUserExtraInfoByUidListRsp);
            }
            if (updateChannelUserOnlineDataReq != null) {
                output.writeMessage(107, updateChannelUserOnlineDataReq);
            }
            if (updateChannelUserOnlineDataRsp != null) {
                output.writeMessage(108, updateChannelUserOnlineDataRsp);
            }
            if (getChannelUserDonationReq != null) {
                output.writeMessage(109, getChannelUserDonationReq);
            }
            if (getChannelUserDonationRsp != null) {
                output.writeMessage(110, getChannelUserDonationRsp);
            }
            if (getObsSignedUrlReq != null) {
                output.writeMessage(111, getObsSignedUrlReq);
            }
            if (getObsSignedUrlRsp != null) {
                output.writeMessage(112, getObsSignedUrlRsp);
            }
            if (getDisplayStyleMetaReq != null) {
                output.writeMessage(113, getDisplayStyleMetaReq);
            }
            if (getDisplayStyleMetaRsp != null) {
                output.writeMessage(114, getDisplayStyleMetaRsp);
            }
            if (getDisplayStyleMetaByIdListReq != null) {
                output.writeMessage(115, getDisplayStyleMetaByIdListReq);
            }
            if (getDisplayStyleMetaByIdListRsp != null) {
                output.writeMessage(116, getDisplayStyleMetaByIdListRsp);
            }
            if (getLabelTemplateMetaReq != null) {
                output.writeMessage(117, getLabelTemplateMetaReq);
            }
            if (getLabelTemplateMetaRsp != null) {
                output.writeMessage(118, getLabelTemplateMetaRsp);
            }
            if (getLabelTemplateMetaByIdListReq != null) {
                output.writeMessage(119, getLabelTemplateMetaByIdListReq);
            }
            if (getLabelTemplateMetaByIdListRsp != null) {
                output.writeMessage(120, getLabelTemplateMetaByIdListRsp);
            }
            if (getUserLabelListReq != null) {
                output.writeMessage(121, getUserLabelListReq);
            }
            if (getUserLabelListRsp != null) {
                output.writeMessage(122, getUserLabelListRsp);
            }
            if (getSwitchListReq != null) {
                output.writeMessage(123, getSwitchListReq);
            }
            if (getSwitchListRsp != null) {
                output.writeMessage(124, getSwitchListRsp);
            }
            if (getWishRankListReq != null) {
                output.writeMessage(125, getWishRankListReq);
            }
            if (getWishRankListRsp != null) {
                output.writeMessage(126, getWishRankListRsp);
            }
            if (batchGetGuildInfoByUidReq != null) {
                output.writeMessage(127, batchGetGuildInfoByUidReq);
            }
            if (batchGetGuildInfoByUidRsp != null) {
                output.writeMessage(128, batchGetGuildInfoByUidRsp);
            }
            if (getServerNowTimeReq != null) {
                output.writeMessage(129, getServerNowTimeReq);
            }
            if (getServerNowTimeRsp != null) {
                output.writeMessage(130, getServerNowTimeRsp);
            }
            if (getUserCurrentSceneReq != null) {
                output.writeMessage(131, getUserCurrentSceneReq);
            }
            if (getUserCurrentSceneRsp != null) {
                output.writeMessage(132, getUserCurrentSceneRsp);
            }
            // Unknown fields from a previous parse are appended after the known ones.
            super.writeTo(output);
        }

        /**
         * Must test exactly the same fields as writeTo, or the length written for this envelope
         * inside another message would be wrong.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // packetType is sized as int32, so a negative value counts ten bytes.
            if (this.packetType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.packetType);
            }
            if (this.getChannelIdentityCardMetaInfoReq != null) {
                // computeMessageSize includes the two-byte tag, the length varint and the nested
                // size.
                size += CodedOutputByteBufferNano.computeMessageSize(101, this.getChannelIdentityCardMetaInfoReq);
            }
            if (this.getChannelIdentityCardMetaInfoRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(102, this.getChannelIdentityCardMetaInfoRsp);
            }
            if (this.getChannelIdentityCardListReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(103, this.getChannelIdentityCardListReq);
            }
            if (this.getChannelIdentityCardListRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(104, this.getChannelIdentityCardListRsp);
            }
            if (this.getChannelUserExtraInfoByUidListReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(105, this.getChannelUserExtraInfoByUidListReq);
            }
            if (this.getChannelUserExtraInfoByUidListRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(106, this.getChannelUserExtraInfoByUidListRsp);
            }
            if (this.updateChannelUserOnlineDataReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(107, this.updateChannelUserOnlineDataReq);
            }
            if (this.updateChannelUserOnlineDataRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(108, this.updateChannelUserOnlineDataRsp);
            }
            if (this.getChannelUserDonationReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(109, this.getChannelUserDonationReq);
            }
            if (this.getChannelUserDonationRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(110, this.getChannelUserDonationRsp);
            }
            if (this.getObsSignedUrlReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(111, this.getObsSignedUrlReq);
            }
            if (this.getObsSignedUrlRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(112, this.getObsSignedUrlRsp);
            }
            if (this.getDisplayStyleMetaReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(113, this.getDisplayStyleMetaReq);
            }
            if (this.getDisplayStyleMetaRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(114, this.getDisplayStyleMetaRsp);
            }
            if (this.getDisplayStyleMetaByIdListReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(115, this.getDisplayStyleMetaByIdListReq);
            }
            if (this.getDisplayStyleMetaByIdListRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(116, this.getDisplayStyleMetaByIdListRsp);
            }
            if (this.getLabelTemplateMetaReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(117, this.getLabelTemplateMetaReq);
            }
            if (this.getLabelTemplateMetaRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(118, this.getLabelTemplateMetaRsp);
            }
            if (this.getLabelTemplateMetaByIdListReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(119, this.getLabelTemplateMetaByIdListReq);
            }
            if (this.getLabelTemplateMetaByIdListRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(120, this.getLabelTemplateMetaByIdListRsp);
            }
            if (this.getUserLabelListReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(121, this.getUserLabelListReq);
            }
            if (this.getUserLabelListRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(122, this.getUserLabelListRsp);
            }
            if (this.getSwitchListReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(123, this.getSwitchListReq);
            }
            if (this.getSwitchListRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(124, this.getSwitchListRsp);
            }
            if (this.getWishRankListReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(125, this.getWishRankListReq);
            }
            if (this.getWishRankListRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(126, this.getWishRankListRsp);
            }
            if (this.batchGetGuildInfoByUidReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(127, this.batchGetGuildInfoByUidReq);
            }
            if (this.batchGetGuildInfoByUidRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(128, this.batchGetGuildInfoByUidRsp);
            }
            if (this.getServerNowTimeReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(129, this.getServerNowTimeReq);
            }
            if (this.getServerNowTimeRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(130, this.getServerNowTimeRsp);
            }
            if (this.getUserCurrentSceneReq != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(131, this.getUserCurrentSceneReq);
            }
            // The last field is folded into the return; an unset field adds nothing.
            return this.getUserCurrentSceneRsp != null ? size + CodedOutputByteBufferNano.computeMessageSize(132, this.getUserCurrentSceneRsp) : size;
        }

        @Override
        public UU_Account_Extra_Proto mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Reads tags until 0; each nested message is created on first sight and merged into on
            // repeats.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 8 is field 1 as a varint.
                    case 8:
                        this.packetType = input.readInt32();
                        break;
                    // Envelope tags are field number times 8 plus 2 for length-delimited data:
                    // field 101 gives 810, and each later field adds 8, up to 1058 for field 132.
                    case 810:
                        if (this.getChannelIdentityCardMetaInfoReq == null) {
                            this.getChannelIdentityCardMetaInfoReq = new UU_GetChannelIdentityCardMetaInfoReq();
                        }
                        // readMessage bounds the nested parse with the length prefix so it cannot
                        // read into following fields.
                        input.readMessage(this.getChannelIdentityCardMetaInfoReq);
                        break;
                    case 818:
                        if (this.getChannelIdentityCardMetaInfoRsp == null) {
                            this.getChannelIdentityCardMetaInfoRsp = new UU_GetChannelIdentityCardMetaInfoRsp();
                        }
                        input.readMessage(this.getChannelIdentityCardMetaInfoRsp);
                        break;
                    case 826:
                        if (this.getChannelIdentityCardListReq == null) {
                            this.getChannelIdentityCardListReq = new UU_GetChannelIdentityCardListReq();
                        }
                        input.readMessage(this.getChannelIdentityCardListReq);
                        break;
                    case 834:
                        if (this.getChannelIdentityCardListRsp == null) {
                            this.getChannelIdentityCardListRsp = new UU_GetChannelIdentityCardListRsp();
                        }
                        input.readMessage(this.getChannelIdentityCardListRsp);
                        break;
                    case 842:
                        if (this.getChannelUserExtraInfoByUidListReq == null) {
                            this.getChannelUserExtraInfoByUidListReq = new UU_GetChannelUserExtraInfoByUidListReq();
                        }
                        input.readMessage(this.getChannelUserExtraInfoByUidListReq);
                        break;
                    case 850:
                        if (this.getChannelUserExtraInfoByUidListRsp == null) {
                            this.getChannelUserExtraInfoByUidListRsp = new UU_GetChannelUserExtraInfoByUidListRsp();
                        }
                        input.readMessage(this.getChannelUserExtraInfoByUidListRsp);
                        break;
                    case 858:
                        if (this.updateChannelUserOnlineDataReq == null) {
                            this.updateChannelUserOnlineDataReq = new UU_UpdateChannelUserOnlineDataReq();
                        }
                        input.readMessage(this.updateChannelUserOnlineDataReq);
                        break;
                    case 866:
                        if (this.updateChannelUserOnlineDataRsp == null) {
                            this.updateChannelUserOnlineDataRsp = new UU_UpdateChannelUserOnlineDataRsp();
                        }
                        input.readMessage(this.updateChannelUserOnlineDataRsp);
                        break;
                    case 874:
                        if (this.getChannelUserDonationReq == null) {
                            this.getChannelUserDonationReq = new UU_GetChannelUserDonationReq();
                        }
                        input.readMessage(this.getChannelUserDonationReq);
                        break;
                    case 882:
                        if (this.getChannelUserDonationRsp == null) {
                            this.getChannelUserDonationRsp = new UU_GetChannelUserDonationRsp();
                        }
                        input.readMessage(this.getChannelUserDonationRsp);
                        break;
                    case 890:
                        if (this.getObsSignedUrlReq == null) {
                            this.getObsSignedUrlReq = new UU_GetObsSignedUrlReq();
                        }
                        input.readMessage(this.getObsSignedUrlReq);
                        break;
                    case 898:
                        if (this.getObsSignedUrlRsp == null) {
                            this.getObsSignedUrlRsp = new UU_GetObsSignedUrlRsp();
                        }
                        input.readMessage(this.getObsSignedUrlRsp);
                        break;
                    case 906:
                        if (this.getDisplayStyleMetaReq == null) {
                            this.getDisplayStyleMetaReq = new UU_GetDisplayStyleMetaReq();
                        }
                        input.readMessage(this.getDisplayStyleMetaReq);
                        break;
                    case 914:
                        if (this.getDisplayStyleMetaRsp == null) {
                            this.getDisplayStyleMetaRsp = new UU_GetDisplayStyleMetaRsp();
                        }
                        input.readMessage(this.getDisplayStyleMetaRsp);
                        break;
                    case 922:
                        if (this.getDisplayStyleMetaByIdListReq == null) {
                            this.getDisplayStyleMetaByIdListReq = new UU_GetDisplayStyleMetaByIdListReq();
                        }
                        input.readMessage(this.getDisplayStyleMetaByIdListReq);
                        break;
                    case 930:
                        if (this.getDisplayStyleMetaByIdListRsp == null) {
                            this.getDisplayStyleMetaByIdListRsp = new UU_GetDisplayStyleMetaByIdListRsp();
                        }
                        input.readMessage(this.getDisplayStyleMetaByIdListRsp);
                        break;
                    case 938:
                        if (this.getLabelTemplateMetaReq == null) {
                            this.getLabelTemplateMetaReq = new UU_GetLabelTemplateMetaReq();
                        }
                        input.readMessage(this.getLabelTemplateMetaReq);
                        break;
                    case 946:
                        if (this.getLabelTemplateMetaRsp == null) {
                            this.getLabelTemplateMetaRsp = new UU_GetLabelTemplateMetaRsp();
                        }
                        input.readMessage(this.getLabelTemplateMetaRsp);
                        break;
                    case 954:
                        if (this.getLabelTemplateMetaByIdListReq == null) {
                            this.getLabelTemplateMetaByIdListReq = new UU_GetLabelTemplateMetaByIdListReq();
                        }
                        input.readMessage(this.getLabelTemplateMetaByIdListReq);
                        break;
                    case 962:
                        if (this.getLabelTemplateMetaByIdListRsp == null) {
                            this.getLabelTemplateMetaByIdListRsp = new UU_GetLabelTemplateMetaByIdListRsp();
                        }
                        input.readMessage(this.getLabelTemplateMetaByIdListRsp);
                        break;
                    case 970:
                        if (this.getUserLabelListReq == null) {
                            this.getUserLabelListReq = new UU_GetUserLabelListReq();
                        }
                        input.readMessage(this.getUserLabelListReq);
                        break;
                    case 978:
                        if (this.getUserLabelListRsp == null) {
                            this.getUserLabelListRsp = new UU_GetUserLabelListRsp();
                        }
                        input.readMessage(this.getUserLabelListRsp);
                        break;
                    case 986:
                        if (this.getSwitchListReq == null) {
                            this.getSwitchListReq = new UU_GetSwitchListReq();
                        }
                        input.readMessage(this.getSwitchListReq);
                        break;
                    case 994:
                        if (this.getSwitchListRsp == null) {
                            this.getSwitchListRsp = new UU_GetSwitchListRsp();
                        }
                        input.readMessage(this.getSwitchListRsp);
                        break;
                    case 1002:
                        if (this.getWishRankListReq == null) {
                            this.getWishRankListReq = new UU_GetWishRankListReq();
                        }
                        input.readMessage(this.getWishRankListReq);
                        break;
                    case 1010:
                        if (this.getWishRankListRsp == null) {
                            this.getWishRankListRsp = new UU_GetWishRankListRsp();
                        }
                        input.readMessage(this.getWishRankListRsp);
                        break;
                    case 1018:
                        if (this.batchGetGuildInfoByUidReq == null) {
                            this.batchGetGuildInfoByUidReq = new UU_BatchGetGuildInfoByUidReq();
                        }
                        input.readMessage(this.batchGetGuildInfoByUidReq);
                        break;
                    case 1026:
                        if (this.batchGetGuildInfoByUidRsp == null) {
                            this.batchGetGuildInfoByUidRsp = new UU_BatchGetGuildInfoByUidRsp();
                        }
                        input.readMessage(this.batchGetGuildInfoByUidRsp);
                        break;
                    case 1034:
                        if (this.getServerNowTimeReq == null) {
                            this.getServerNowTimeReq = new UU_GetServerNowTimeReq();
                        }
                        input.readMessage(this.getServerNowTimeReq);
                        break;
                    case 1042:
                        if (this.getServerNowTimeRsp == null) {
                            this.getServerNowTimeRsp = new UU_GetServerNowTimeRsp();
                        }
                        input.readMessage(this.getServerNowTimeRsp);
                        break;
                    case 1050:
                        if (this.getUserCurrentSceneReq == null) {
                            this.getUserCurrentSceneReq = new UU_GetUserCurrentSceneReq();
                        }
                        input.readMessage(this.getUserCurrentSceneReq);
                        break;
                    case 1058:
                        if (this.getUserCurrentSceneRsp == null) {
                            this.getUserCurrentSceneRsp = new UU_GetUserCurrentSceneRsp();
                        }
                        input.readMessage(this.getUserCurrentSceneRsp);
                        break;
                    // Any other tag is stored as unknown data; false ends the message on an
                    // end-group tag.
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Parses a whole envelope from bytes, checking that parsing ended at the end of input.
         */
        public static UU_Account_Extra_Proto parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_Account_Extra_Proto(), data);
        }

        /**
         * Parses from a stream without the end-of-input check.
         */
        public static UU_Account_Extra_Proto parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_Account_Extra_Proto().mergeFrom(input);
        }
    }
}
