/*
 * Defines four nano protobuf messages: StatisticsRequest nests one ClientInfo as field 1 and
 * repeated StatisticsRecord entries as field 2, while StatisticsConfig holds scalar settings and a
 * repeated int32 list. Each class follows the same cycle: clear() sets the defaults and marks the
 * size unknown, computeSerializedSize() sums the present fields plus stored unknown fields,
 * writeTo() emits known fields in ascending field-number order before the inherited unknown
 * fields, and mergeFrom() reads tags until the input ends. Both parseFrom forms start from a new
 * instance, so they never merge into data that is already held.
 */
package belnovan.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

/**
 * Protocol buffer nano messages of the command statistics service: the report config, the
 * client header and the records of important commands. Zero scalars, null sub-messages and
 * empty or null arrays are left off the wire; writeTo and computeSerializedSize list the same
 * fields under the same checks, and mergeFrom adds to what the object already holds.
 */
public interface StatisticsProto {

    /**
     * Fields 1 to 6 in declaration order; each case label in mergeFrom is the field number shifted
     * left three bits, plus the protobuf wire type.
     */
    public final static class StatisticsRecord extends
            ExtendableMessageNano<StatisticsRecord> {
        /**
         * Volatile, so that a thread reading it outside the lock sees a fully built array once
         * another thread has assigned it.
         */
        private static volatile StatisticsRecord[] _emptyArray;
        public String reqCmd;
        public int status;
        public int code;
        public int seq;
        public int extra;
        public byte[] msgBytes;

        /**
         * Double-checked locking on the library-wide lazy-init lock: the first caller allocates
         * the zero-length array, and every later call returns that same instance without locking.
         */
        public static StatisticsRecord[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new StatisticsRecord[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults are set in clear(), so a new instance and a cleared instance are always in the
         * same state.
         */
        public StatisticsRecord() {
            clear();
        }

        /**
         * Returns this so a call can be chained. Setting cachedSize to -1 marks the size as
         * unknown, so the next size query recomputes it instead of using a value from before the
         * reset.
         */
        public StatisticsRecord clear() {
            reqCmd = "";
            status = 0;
            code = 0;
            seq = 0;
            extra = 0;
            msgBytes = WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // A null reqCmd is treated like the empty string and left off the wire.
            if (reqCmd != null && !reqCmd.equals("")) {
                output.writeString(1, reqCmd);
            }
            if (status != 0) {
                output.writeInt32(2, status);
            }
            if (code != 0) {
                output.writeInt32(3, code);
            }
            if (seq != 0) {
                output.writeInt32(4, seq);
            }
            if (extra != 0) {
                output.writeInt32(5, extra);
            }
            // Arrays.equals compares contents, so a zero-length msgBytes of any identity is
            // skipped, not only the shared EMPTY_BYTES instance.
            if (!Arrays.equals(msgBytes, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(6, msgBytes);
            }
            // Unknown fields kept by mergeFrom are written after the known ones, so fields this
            // class does not understand survive a parse-and-write round trip.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Starts from the size of the stored unknown fields, matching the inherited write at
            // the end of writeTo.
            int size = super.computeSerializedSize();
            // For example, reqCmd "ab" costs 1 tag byte, 1 length byte and 2 content bytes, 4 in
            // all.
            if (reqCmd != null && !reqCmd.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(1, reqCmd);
            }
            // int32 values are varints, and negative ones are sign-extended: status 5 costs 2
            // bytes, while status -1 costs 1 tag byte plus 10 value bytes.
            if (status != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, status);
            }
            if (code != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(3, code);
            }
            if (seq != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(4, seq);
            }
            if (extra != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(5, extra);
            }
            if (!Arrays.equals(msgBytes, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano
                        .computeBytesSize(6, msgBytes);
            }
            return size;
        }

        @Override
        public StatisticsRecord mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                // readTag returns 0 at the end of the buffer or of the current pushed limit, which
                // is what ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // 10 is field 1 with wire type 2 (length-delimited), and 16, 24, 32 and 40 are
                    // fields 2 to 5 with wire type 0 (varint). A field that appears twice keeps
                    // its last value.
                    case 10:
                        reqCmd = input.readString();
                        break;
                    case 16:
                        status = input.readInt32();
                        break;
                    case 24:
                        code = input.readInt32();
                        break;
                    case 32:
                        seq = input.readInt32();
                        break;
                    case 40:
                        extra = input.readInt32();
                        break;
                    // 50 is field 6, length-delimited.
                    case 50:
                        msgBytes = input.readBytes();
                        break;
                    // storeUnknownField keeps the raw field in unknownFieldData and returns false
                    // on an end-group tag, which also ends this message.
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
         * MessageNano.mergeFrom reports malformed bytes as InvalidProtocolBufferNanoException.
         */
        public static StatisticsRecord parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new StatisticsRecord(), data);
        }

        /**
         * Reads until readTag yields 0, so for an embedded message the caller must have pushed a
         * limit first.
         */
        public static StatisticsRecord parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new StatisticsRecord().mergeFrom(input);
        }
    }

    /**
     * Fields 1 to 5 are scalars; field 6 is a repeated int32 that writeTo emits unpacked and
     * mergeFrom accepts in either packed or unpacked form.
     */
    public final static class StatisticsConfig extends
            ExtendableMessageNano<StatisticsConfig> {
        private static volatile StatisticsConfig[] _emptyArray;
        public boolean enabled;
        public int intervalSec;
        public int maxPending;
        public int retryLimit;
        public int minCount;
        /**
         * Defaults to the shared empty int array rather than null, and mergeFrom appends to it
         * instead of replacing it.
         */
        public int[] reportCmds;

        public static StatisticsConfig[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new StatisticsConfig[0];
                    }
                }
            }
            return _emptyArray;
        }

        public StatisticsConfig() {
            clear();
        }

        public StatisticsConfig clear() {
            enabled = false;
            intervalSec = 0;
            maxPending = 0;
            retryLimit = 0;
            minCount = 0;
            reportCmds = WireFormatNano.EMPTY_INT_ARRAY;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Written only when true; since false is the default, a false value and an absent
            // field read back the same.
            if (enabled) {
                output.writeBool(1, enabled);
            }
            if (intervalSec != 0) {
                output.writeInt32(2, intervalSec);
            }
            if (maxPending != 0) {
                output.writeInt32(3, maxPending);
            }
            if (retryLimit != 0) {
                output.writeInt32(4, retryLimit);
            }
            if (minCount != 0) {
                output.writeInt32(5, minCount);
            }
            // Unpacked encoding: each element carries its own tag 48, with no length-delimited
            // block around the values.
            if (reportCmds != null && reportCmds.length > 0) {
                for (int i = 0; i < reportCmds.length; i++) {
                    output.writeInt32(6, reportCmds[i]);
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (enabled) {
                size += CodedOutputByteBufferNano
                        .computeBoolSize(1, enabled);
            }
            if (intervalSec != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(2, intervalSec);
            }
            if (maxPending != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(3, maxPending);
            }
            if (retryLimit != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(4, retryLimit);
            }
            if (minCount != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(5, minCount);
            }
            if (reportCmds != null && reportCmds.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < reportCmds.length; i++) {
                    dataSize += CodedOutputByteBufferNano
                            .computeInt32SizeNoTag(reportCmds[i]);
                }
                // The tag for field 6 with wire type 0 is 48, which fits in one varint byte, hence
                // one extra byte per element. For [1, 300]: data 1 + 2 bytes plus 2 tag bytes
                // gives 5.
                size += dataSize + 1 * reportCmds.length;
            }
            return size;
        }

        @Override
        public StatisticsConfig mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // 8 is field 1 as a varint, read as a bool.
                    case 8:
                        enabled = input.readBool();
                        break;
                    case 16:
                        intervalSec = input.readInt32();
                        break;
                    case 24:
                        maxPending = input.readInt32();
                        break;
                    case 32:
                        retryLimit = input.readInt32();
                        break;
                    case 40:
                        minCount = input.readInt32();
                        break;
                    // getRepeatedFieldArrayLength counts the run of consecutive tag-48 fields,
                    // starting with the one just read, then rewinds, so the array grows only once.
                    // For an existing [7] followed by 48:1 48:2, arrayLength is 2, the new array
                    // has length 3, 7 is copied, and the result is [7, 1, 2].
                    case 48: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 48);
                        // Allows for a caller having set the public field to null.
                        int i = reportCmds == null ? 0 : reportCmds.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(reportCmds, 0, newArray, 0, i);
                        }
                        // Every element except the last is followed by reading the next tag, which
                        // the count has shown to be 48. The last value is read without consuming a
                        // tag, so the outer readTag sees the field that follows the run.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        reportCmds = newArray;
                        break;
                    }
                    // 50 is field 6 length-delimited, i.e. the packed form. The first pass only
                    // counts the varints inside the pushed limit, so that the array can be sized
                    // exactly.
                    case 50: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int arrayLength = 0;
                        int startPos = input.getPosition();
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        // Returns to the first packed value, so the second pass reads the same
                        // values again into the array.
                        input.rewindToPosition(startPos);
                        int i = reportCmds == null ? 0 : reportCmds.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(reportCmds, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        reportCmds = newArray;
                        // Restores the enclosing limit so that parsing continues after the packed
                        // block.
                        input.popLimit(limit);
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

        public static StatisticsConfig parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new StatisticsConfig(), data);
        }

        public static StatisticsConfig parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new StatisticsConfig().mergeFrom(input);
        }
    }

    /**
     * Nine fields that alternate between int32 and raw bytes; the bytes fields carry no text
     * encoding, so producers and readers must agree on one.
     */
    public final static class ClientInfo extends
            ExtendableMessageNano<ClientInfo> {
        private static volatile ClientInfo[] _emptyArray;
        public int clientType;
        public byte[] version;
        public int osType;
        public byte[] release;
        public byte[] manufacturer;
        public byte[] model;
        public int networkType;
        public byte[] deviceModel;
        public byte[] host;

        public static ClientInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ClientInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ClientInfo() {
            clear();
        }

        public ClientInfo clear() {
            clientType = 0;
            // Every bytes field starts at the shared empty array, which writeTo treats as absent.
            version = WireFormatNano.EMPTY_BYTES;
            osType = 0;
            release = WireFormatNano.EMPTY_BYTES;
            manufacturer = WireFormatNano.EMPTY_BYTES;
            model = WireFormatNano.EMPTY_BYTES;
            networkType = 0;
            deviceModel = WireFormatNano.EMPTY_BYTES;
            host = WireFormatNano.EMPTY_BYTES;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (clientType != 0) {
                output.writeInt32(1, clientType);
            }
            if (!Arrays.equals(version, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(2, version);
            }
            if (osType != 0) {
                output.writeInt32(3, osType);
            }
            if (!Arrays.equals(release, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(4, release);
            }
            if (!Arrays.equals(manufacturer, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(5, manufacturer);
            }
            if (!Arrays.equals(model, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(6, model);
            }
            if (networkType != 0) {
                output.writeInt32(7, networkType);
            }
            if (!Arrays.equals(deviceModel, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(8, deviceModel);
            }
            if (!Arrays.equals(host, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(9, host);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (clientType != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(1, clientType);
            }
            if (!Arrays.equals(version, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano
                        .computeBytesSize(2, version);
            }
            if (osType != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(3, osType);
            }
            if (!Arrays.equals(release, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano
                        .computeBytesSize(4, release);
            }
            if (!Arrays.equals(manufacturer, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano
                        .computeBytesSize(5, manufacturer);
            }
            if (!Arrays.equals(model, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano
                        .computeBytesSize(6, model);
            }
            if (networkType != 0) {
                size += CodedOutputByteBufferNano
                        .computeInt32Size(7, networkType);
            }
            if (!Arrays.equals(deviceModel, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano
                        .computeBytesSize(8, deviceModel);
            }
            if (!Arrays.equals(host, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano
                        .computeBytesSize(9, host);
            }
            return size;
        }

        @Override
        public ClientInfo mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        clientType = input.readInt32();
                        break;
                    // Tags for the bytes fields are field number times 8 plus 2 (18, 34, 42, 50,
                    // 66, 74); the int32 fields use times 8 plus 0 (8, 24, 56).
                    case 18:
                        version = input.readBytes();
                        break;
                    case 24:
                        osType = input.readInt32();
                        break;
                    case 34:
                        release = input.readBytes();
                        break;
                    case 42:
                        manufacturer = input.readBytes();
                        break;
                    case 50:
                        model = input.readBytes();
                        break;
                    case 56:
                        networkType = input.readInt32();
                        break;
                    case 66:
                        deviceModel = input.readBytes();
                        break;
                    case 74:
                        host = input.readBytes();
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

        public static ClientInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ClientInfo(), data);
        }

        public static ClientInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new ClientInfo().mergeFrom(input);
        }
    }

    /**
     * The top-level message: one optional client header and any number of records.
     */
    public final static class StatisticsRequest extends
            ExtendableMessageNano<StatisticsRequest> {
        private static volatile StatisticsRequest[] _emptyArray;
        public ClientInfo clientInfo;
        public StatisticsRecord[] records;

        public static StatisticsRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new StatisticsRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public StatisticsRequest() {
            clear();
        }

        public StatisticsRequest clear() {
            // Null means the header is absent: writeTo skips it and mergeFrom creates it when
            // field 1 arrives.
            clientInfo = null;
            // Uses the shared zero-length record array, so clearing allocates nothing.
            records = StatisticsRecord.emptyArray();
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (clientInfo != null) {
                // writeMessage writes the tag, then the child's length, then its bytes, so the
                // child's size must be computed before its content is written.
                output.writeMessage(1, clientInfo);
            }
            if (records != null && records.length > 0) {
                for (int i = 0; i < records.length; i++) {
                    StatisticsRecord element = records[i];
                    // Null slots are skipped here and in computeSerializedSize alike, so holes in
                    // the array add nothing to the wire and the computed size still matches.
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
            if (clientInfo != null) {
                size += CodedOutputByteBufferNano
                        .computeMessageSize(1, clientInfo);
            }
            if (records != null && records.length > 0) {
                for (int i = 0; i < records.length; i++) {
                    StatisticsRecord element = records[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public StatisticsRequest mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        // An existing header is reused, so a second field-1 message merges into it
                        // field by field instead of replacing it.
                        if (clientInfo == null) {
                            clientInfo = new ClientInfo();
                        }
                        // readMessage reads the length prefix, pushes it as a limit, merges into
                        // clientInfo and pops the limit again.
                        input.readMessage(clientInfo);
                        break;
                    // 18 is field 2 length-delimited. Runs of records are counted the same way as
                    // reportCmds, and each element is a new StatisticsRecord filled by
                    // readMessage.
                    case 18: {
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 18);
                        int i = records == null ? 0 : records.length;
                        StatisticsRecord[] newArray = new StatisticsRecord[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(records, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new StatisticsRecord();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new StatisticsRecord();
                        input.readMessage(newArray[i]);
                        // The copy keeps the same record objects that were held before the merge,
                        // with the new ones appended after them.
                        records = newArray;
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

        public static StatisticsRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new StatisticsRequest(), data);
        }

        public static StatisticsRequest parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new StatisticsRequest().mergeFrom(input);
        }
    }
}
