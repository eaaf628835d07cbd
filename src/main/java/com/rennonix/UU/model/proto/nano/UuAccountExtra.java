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
 * Generated nano-protobuf message classes. Each group of int constants stands for one enum, and 0
 * is its unknown or nil value, which is also what an unset int field holds.
 */
public interface UuAccountExtra {
    // constants
    public static final int UU_DisplayStyleTypeUnknown = 0;
    /**
     * Some values repeat across groups (several are 1 or 0), so compare a value only against
     * constants of the group its field uses.
     */
    public static final int UU_DisplayStyleTypeUserLabel = 1;
    public static final int UU_LabelTemplateDisplayTypeDisplay = 1;
    public static final int UU_LabelTemplateDisplayTypeNotDisplay = 2;
    public static final int UU_LabelTemplateDisplayTypeUnknown = 0;
    public static final int UU_LabelTemplateTypeUnknown = 0;
    public static final int UU_LabelTemplateTypeUserLabel = 1;
    public static final int UU_ObsBucketTypePrivate = 1;
    public static final int UU_ObsBucketTypeUnknown = 0;
    public static final int UU_ObsHttpMethodDelete = 3;
    public static final int UU_ObsHttpMethodGet = 2;
    public static final int UU_ObsHttpMethodPut = 1;
    public static final int UU_ObsHttpMethodUnknown = 0;
    public static final int UU_RandomLoverOpenTypeAllDay = 1;
    public static final int UU_RandomLoverOpenTypeNil = 0;
    public static final int UU_RandomLoverOpenTypeSpecified = 2;
    public static final int UU_SwitchTypeNil = 0;
    public static final int UU_SwitchTypeOff = 2;
    public static final int UU_SwitchTypeOn = 1;
    public static final int UU_SwitchUsageSceneExploreUniverse = 4;
    public static final int UU_SwitchUsageSceneLuckyGift = 3;
    public static final int UU_SwitchUsageSceneMagic = 1;
    public static final int UU_SwitchUsageSceneNil = 0;
    public static final int UU_SwitchUsageSceneRandomLover = 5;
    public static final int UU_SwitchUsageSceneSuperMagic = 2;
    public static final int UU_UserCurrentScene_Battle = 1;
    public static final int UU_UserCurrentScene_Game = 4;
    public static final int UU_UserCurrentScene_Random_Lover = 2;
    public static final int UU_UserCurrentScene_Sweet_Date = 3;
    public static final int UU_UserCurrentScene_Unknown = 0;

    /**
     * Response message. Field 1 is baseRsp; field 2 is a repeated int32 list that is read in both
     * packed and unpacked form.
     */
    public static final class UU_GetUserCurrentSceneRsp extends ExtendableMessageNano<UU_GetUserCurrentSceneRsp> {
        private static volatile UU_GetUserCurrentSceneRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
        private int[] currentSceneList;
    
        /**
         * Double-checked lazy init: the volatile field and the shared lock make every thread get
         * the same zero-length array.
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
         * While unset, this returns a new default instance on each call, so changes to it are not
         * stored; use setBaseRsp instead.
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
         * clear() sets the empty int array rather than null, so null is seen here only after
         * setCurrentSceneList(null).
         */
        public int[] getCurrentSceneList() {
            if (this.currentSceneList == null) {
                return new int[0];
            }
            return this.currentSceneList;
        }
    
        public void setCurrentSceneList(int[] currentSceneList) {
            this.currentSceneList = currentSceneList;
        }
    
        public UU_GetUserCurrentSceneRsp() {
            clear();
        }
    
        /**
         * Resets every field, drops kept unknown fields and marks the cached size as stale, so a
         * reused instance serializes like a new one.
         */
        public UU_GetUserCurrentSceneRsp clear() {
            baseRsp = null;
            currentSceneList = WireFormatNano.EMPTY_INT_ARRAY;
            unknownFieldData = null;
            // -1 means not computed, so the next size query recomputes it instead of reusing an
            // old value.
            cachedSize = -1;
            return this;
        }
    
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields are written in ascending field number, then the unknown fields kept by the
            // base class.
            if (this.baseRsp != null) {
                output.writeMessage(1, this.baseRsp);
            }
            // Each element goes out unpacked with its own tag 16. An empty array writes nothing,
            // just as null does.
            if (this.currentSceneList != null && this.currentSceneList.length > 0) {
                for (int i = 0; i < this.currentSceneList.length; i++) {
                    output.writeInt32(2, this.currentSceneList[i]);
                }
            }
            super.writeTo(output);
        }
    
        @Override
        protected int computeSerializedSize() {
            // Must match writeTo byte for byte, since length-prefixed nesting uses this value.
            int size = super.computeSerializedSize();
            if (this.baseRsp != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseRsp);
            }
            if (this.currentSceneList != null && this.currentSceneList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.currentSceneList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.currentSceneList[i]);
                }
                size += dataSize;
                // Tag 16 fits in one varint byte, so each element adds 1 byte for its tag. For
                // example, {1, 300} gives 1+2 data bytes plus 2 tag bytes, so 5.
                size += 1 * this.currentSceneList.length;
            }
            return size;
        }
    
        @Override
        public UU_GetUserCurrentSceneRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Tag 0 means the input is exhausted.
                if (tag == 0) {
                    return this;
                }
                // Tag 10 is field 1 with the length-delimited wire type, (1 << 3) | 2.
                if (tag == 10) {
                    if (this.baseRsp == null) {
                        this.baseRsp = new UuCommon.UU_BaseRsp();
                    }
                    input.readMessage(this.baseRsp);
                } else if (tag == 16) {
                    // Tag 16 is field 2 as a varint. The first tag is already consumed, and this
                    // counts the run of consecutive tag-16 entries from here without moving the
                    // read position.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    int i = this.currentSceneList == null ? 0 : this.currentSceneList.length;
                    // For example, 2 existing values plus a run of 3 gives an array of 5: the old
                    // 2 are copied, then 3 values are read.
                    int[] iArr = new int[(i + arrayLength)];
                    if (i != 0) {
                        System.arraycopy(this.currentSceneList, 0, iArr, 0, i);
                    }
                    // Every value except the last is followed by the next tag of the run, which is
                    // consumed here.
                    while (i < iArr.length - 1) {
                        iArr[i] = input.readInt32();
                        input.readTag();
                        i++;
                    }
                    // The last value is read without consuming the following tag, so the outer
                    // readTag sees the next field.
                    iArr[i] = input.readInt32();
                    this.currentSceneList = iArr;
                } else if (tag == 18) {
                    // Tag 18 is field 2 in packed form: one length prefix, then back-to-back
                    // varints. pushLimit keeps the reads inside that length.
                    int limit = input.pushLimit(input.readRawVarint32());
                    int startPos = input.getPosition();
                    int arrayLength2 = 0;
                    // First pass only counts the varints so the array can be sized exactly.
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        arrayLength2++;
                    }
                    // Second pass goes back to the start of the packed data to store the values.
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
                    // Restores the outer limit so parsing continues after the packed block.
                    input.popLimit(limit);
                } else if (!storeUnknownField(input, tag)) {
                    // False means an end-group tag was met, which ends this message.
                    return this;
                }
            }
        }
    
        public static UU_GetUserCurrentSceneRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUserCurrentSceneRsp(), data);
        }
    
        public static UU_GetUserCurrentSceneRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetUserCurrentSceneRsp().mergeFrom(input);
        }
    }

    /**
     * Request message that carries only field 1, baseReq.
     */
    public static final class UU_GetUserCurrentSceneReq extends ExtendableMessageNano<UU_GetUserCurrentSceneReq> {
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
    
        public UU_GetUserCurrentSceneReq clear() {
            baseReq = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }
    
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.baseReq != null) {
                output.writeMessage(1, this.baseReq);
            }
            super.writeTo(output);
        }
    
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseReq != null) {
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
    
        public static UU_GetUserCurrentSceneReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_GetUserCurrentSceneReq(), data);
        }
    
        public static UU_GetUserCurrentSceneReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_GetUserCurrentSceneReq().mergeFrom(input);
        }
    }

    /**
     * Response message. Field 2 maps a uid to guild info as protobuf map entries.
     */
    public static final class UU_BatchGetGuildInfoByUidRsp extends ExtendableMessageNano<UU_BatchGetGuildInfoByUidRsp> {
        private static volatile UU_BatchGetGuildInfoByUidRsp[] _emptyArray;
        private UuCommon.UU_BaseRsp baseRsp;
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
            return baseRsp == null ? new UuCommon.UU_BaseRsp() : baseRsp;
        }
        
        public void setBaseRsp(UuCommon.UU_BaseRsp baseRsp) {
            this.baseRsp = baseRsp;
        }
        
        public Map<Integer, UuCommon.UU_GuildInfo> getUidGuildInfos() {
            // While unset, this returns a new empty map that is not stored; entries put into it
            // are lost.
            return uidGuildInfos == null ? new HashMap<Integer, UuCommon.UU_GuildInfo>(): uidGuildInfos;
        }
        
        public void setUidGuildInfos(Map<Integer, UuCommon.UU_GuildInfo> uidGuildInfos) {
            this.uidGuildInfos = uidGuildInfos;
        }

        public UU_BatchGetGuildInfoByUidRsp() {
            clear();
        }
        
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
                // 13 and 11 are protobuf field type numbers (uint32 key, message value), so keys
                // are written as unsigned. An empty map writes no entries.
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
                // Uses the same key, value and field numbers as serializeMapField so the size
                // matches the bytes written.
                size += InternalNano.computeMapFieldSize(uidGuildInfos, 2, 13, 11);
            }
            return size;
        }
    
        @Override
        public UU_BatchGetGuildInfoByUidRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Fetched once per parse. The factory creates the map when the first entry arrives.
            MapFactories.MapFactory mapFactory = MapFactories.getMapFactory();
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
                    // Each tag-18 record is one entry: key under tag 8 (field 1, varint), value
                    // under tag 18 (field 2, length-delimited). The fresh UU_GuildInfo is the
                    // value for an entry that has none.
                    this.uidGuildInfos = InternalNano.mergeMapEntry(input, 
                            uidGuildInfos, mapFactory, 13, 11, new UuCommon.UU_GuildInfo(), 8, 18);
                } else {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                }
            }
        }
        
        public static UU_BatchGetGuildInfoByUidRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetGuildInfoByUidRsp(), data);
        }
        
        public static UU_BatchGetGuildInfoByUidRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetGuildInfoByUidRsp().mergeFrom(input);
        }
    }

    /**
     * Request with field 1 baseReq and a repeated int32 uidList as field 2. Encoding and parsing
     * follow the same rules as currentSceneList.
     */
    public static final class UU_BatchGetGuildInfoByUidReq extends ExtendableMessageNano<UU_BatchGetGuildInfoByUidReq> {
        private static volatile UU_BatchGetGuildInfoByUidReq[] _emptyArray;
        private UuCommon.UU_BaseReq baseReq;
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
        
        public UuCommon.UU_BaseReq getBaseReq() {
            return baseReq == null ? new UuCommon.UU_BaseReq() : baseReq;
        }
        
        public void setBaseReq(UuCommon.UU_BaseReq baseReq) {
            this.baseReq = baseReq;
        }
        
        public int[] getUidList() {
            return uidList == null ? new int[0] : uidList;
        }
        
        public void setUidList(int[] uidList) {
            this.uidList = uidList;
        }

        public UU_BatchGetGuildInfoByUidReq() {
            clear();
        }
        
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
            if (this.uidList != null && this.uidList.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.uidList.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.uidList[i]);
                }
                size += dataSize;
                // One tag byte per uid: three uids below 128 take 3 data bytes plus 3 tag bytes,
                // so 6.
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
                if (tag == 10) {
                    if (this.baseReq == null) {
                        this.baseReq = new UuCommon.UU_BaseReq();
                    }
                    input.readMessage(this.baseReq);
                } else if (tag == 16) {
                    // Unpacked run of tag 16: counted first, then read value by value. The
                    // trailing tag is left for the outer loop.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    int i = this.uidList == null ? 0 : this.uidList.length;
                    int[] iArr = new int[(i + arrayLength)];
                    if (i != 0) {
                        System.arraycopy(this.uidList, 0, iArr, 0, i);
                    }
                    while (i < iArr.length - 1) {
                        iArr[i] = input.readInt32();
                        input.readTag();
                        i++;
                    }
                    iArr[i] = input.readInt32();
                    this.uidList = iArr;
                } else if (tag == 18) {
                    // Packed form under tag 18: count, rewind, read again, then restore the outer
                    // limit.
                    int limit = input.pushLimit(input.readRawVarint32());
                    int startPos = input.getPosition();
                    int arrayLength2 = 0;
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        arrayLength2++;
                    }
                    input.rewindToPosition(startPos);
                    int i2 = this.uidList == null ? 0 : this.uidList.length;
                    int[] iArr2 = new int[(i2 + arrayLength2)];
                    if (i2 != 0) {
                        System.arraycopy(this.uidList, 0, iArr2, 0, i2);
                    }
                    while (i2 < iArr2.length) {
                        iArr2[i2] = input.readInt32();
                        i2++;
                    }
                    this.uidList = iArr2;
                    input.popLimit(limit);
                } else {
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                }
            }
        }
        
        public static UU_BatchGetGuildInfoByUidReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UU_BatchGetGuildInfoByUidReq(), data);
        }
        
        public static UU_BatchGetGuildInfoByUidReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UU_BatchGetGuildInfoByUidReq().mergeFrom(input);
        }
    }
}
