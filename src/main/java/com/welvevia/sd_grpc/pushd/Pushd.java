// Messages of the push service the app subscribes to over gRPC (GrpcPushClient; push.pushd in the original). The generated
// classes of the original are not part of this build; these are written by hand in the same
// shape (builders, has/get accessors) and speak the protobuf wire format of this definition:
//
//   message Ping { bool ack = 1; }
//   message PrivateSubscribeRequest {}
//   enum SubscribeType { SUBSCRIBE = 0; UNSUBSCRIBE = 1; }
//   message ChannelSubscribePushReq { int64 channel_id = 1; int32 channel_type = 2; SubscribeType type = 3; }
//   message PushReq { oneof req { Ping ping = 1; PrivateSubscribeRequest private_req = 2;
//                                 ChannelSubscribePushReq channel_subscribe_push_req = 3; } }
//   message Welcome { bool enabled = 1; }
//   message PrivateSubscribeResponse { bool success = 1; }
//   message PushMessage { int32 cmid = 1; int64 msgid = 2; bytes payload = 3; }
//   message Close { int32 code = 1; string reason = 2; }
//   message PushLocation { string proxy = 1; }
//   message SubscribeOk {}
//   message SubscribeRedirect { repeated PushLocation locations = 1; }
//   message SubscribeResponse { SubscribeOk ok = 1; SubscribeRedirect redirect = 2; }
//   message PushResp { Ping ping = 1; Welcome welcome = 2; PrivateSubscribeResponse private_rsp = 3;
//                      PushMessage message = 4; Close close = 5; SubscribeResponse subscribe_resp = 6; }
//   service Push { rpc SubscribePush(stream PushReq) returns (stream PushResp); }
package com.welvevia.sd_grpc.pushd;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Request messages (Ping, PrivateSubscribeRequest, ChannelSubscribePushReq, PushReq) are filled
 * through their builders, while the response messages have no setters and get their fields only
 * from parsing; PushReq.parseFrom and PushResp.parseFrom are the public ways in from bytes, and
 * toByteArray the way out.
 */
public final class Pushd {
    private Pushd() {
    }

    /** A hand-written message: writes its fields and reads them back. */
    public abstract static class Msg {
        /**
         * Writes only the fields that differ from their defaults (false, 0, empty, null), each
         * behind its own tag, so a message with nothing set writes no bytes; toByteArray and
         * writeMsg are its callers.
         */
        abstract void writeTo(CodedOutputStream out) throws IOException;

        /**
         * Serialises the message on its own, with no length prefix; writeMsg adds the prefix when
         * the message is nested in another.
         */
        public byte[] toByteArray() {
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                CodedOutputStream out = CodedOutputStream.newInstance(bytes);
                writeTo(out);
                // CodedOutputStream buffers internally, so without this flush the last bytes would
                // still be in its buffer when the array is taken.
                out.flush();
                return bytes.toByteArray();
            } catch (IOException e) {
                // The checked exception is made unchecked so that callers, the gRPC marshallers
                // among them, need no try block.
                throw new IllegalStateException(e);
            }
        }

        /**
         * Embeds msg as a length-delimited field: it is serialised first so its byte count can be
         * written before it. Ping with ack true as field 1 gives 0A 02 08 01, that is tag (1 << 3)
         * | 2 = 10, length 2, then the Ping's own two bytes.
         */
        static void writeMsg(CodedOutputStream out, int field, Msg msg) throws IOException {
            byte[] b = msg.toByteArray();
            out.writeTag(field, 2);
            out.writeUInt32NoTag(b.length);
            out.writeRawBytes(b);
        }

        /**
         * readByteArray reads the varint length and then that many bytes; parsing them on a fresh
         * stream lets the nested parser's readTag return 0 at the sub-message's end instead of
         * running on into the parent's remaining fields.
         */
        static CodedInputStream sub(CodedInputStream in) throws IOException {
            return CodedInputStream.newInstance(in.readByteArray());
        }
    }

    public enum SubscribeType {
        SUBSCRIBE(0), UNSUBSCRIBE(1);

        private final int value;

        SubscribeType(int value) {
            this.value = value;
        }

        public int getNumber() {
            return value;
        }

        /**
         * Every number other than 1 reads as SUBSCRIBE, so an unknown value from the wire becomes
         * the default instead of an error.
         */
        static SubscribeType forNumber(int n) {
            return n == 1 ? UNSUBSCRIBE : SUBSCRIBE;
        }
    }

    public static final class Ping extends Msg {
        private boolean ack;

        public boolean getAck() {
            return ack;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        @Override
        void writeTo(CodedOutputStream out) throws IOException {
            // A false ack is left off the wire, and a parser that sees no field 1 keeps false, so
            // both values survive a round trip.
            if (ack) out.writeBool(1, true);
        }

        /**
         * readTag returns 0 at the end of the bytes, which ends the loop; skipField passes over
         * any field not known here and returns false only for an end-group tag, which also stops
         * reading.
         */
        static Ping parse(CodedInputStream in) throws IOException {
            Ping m = new Ping();
            for (int tag; (tag = in.readTag()) != 0; ) {
                // Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0.
                if (tag == 8) m.ack = in.readBool();
                else if (!in.skipField(tag)) break;
            }
            return m;
        }

        @Override
        public String toString() {
            return "Ping{ack=" + ack + "}";
        }

        /**
         * build hands out the builder's own instance rather than a copy, so setters called after
         * build still change the message already built.
         */
        public static final class Builder {
            private final Ping m = new Ping();

            public Builder setAck(boolean ack) {
                m.ack = ack;
                return this;
            }

            public Ping build() {
                return m;
            }
        }
    }

    public static final class PrivateSubscribeRequest extends Msg {
        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * No fields, so the body is empty; nested in a PushReq it still appears as tag 18 with
         * length 0, and that alone marks it as set.
         */
        @Override
        void writeTo(CodedOutputStream out) {
        }

        /**
         * The body is read through to its end and dropped, and a new instance is returned on each
         * call.
         */
        static PrivateSubscribeRequest parse(CodedInputStream in) throws IOException {
            for (int tag; (tag = in.readTag()) != 0; ) {
                if (!in.skipField(tag)) break;
            }
            return new PrivateSubscribeRequest();
        }

        @Override
        public String toString() {
            return "PrivateSubscribeRequest{}";
        }

        public static final class Builder {
            public PrivateSubscribeRequest build() {
                return new PrivateSubscribeRequest();
            }
        }
    }

    /**
     * Asks to subscribe to or unsubscribe from one channel; the type defaults to SUBSCRIBE, and
     * the builder keeps it from being null.
     */
    public static final class ChannelSubscribePushReq extends Msg {
        private long channelId;
        private int channelType;
        private SubscribeType type = SubscribeType.SUBSCRIBE;

        public long getChannelId() {
            return channelId;
        }

        public int getChannelType() {
            return channelType;
        }

        public SubscribeType getType() {
            return type;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        @Override
        void writeTo(CodedOutputStream out) throws IOException {
            // A zero id and a zero type are not written; a negative id goes out as a ten-byte
            // varint, since writeInt64 does not zigzag-encode.
            if (channelId != 0) out.writeInt64(1, channelId);
            if (channelType != 0) out.writeInt32(2, channelType);
            // Example: channel 5, type 0, UNSUBSCRIBE writes 08 05 18 01, tag 8 (field 1) with 5,
            // then tag 24 (field 3, (3 << 3) | 0) with 1.
            if (type.getNumber() != 0) out.writeEnum(3, type.getNumber());
        }

        static ChannelSubscribePushReq parse(CodedInputStream in) throws IOException {
            ChannelSubscribePushReq m = new ChannelSubscribePushReq();
            for (int tag; (tag = in.readTag()) != 0; ) {
                // Tags 8, 16 and 24 are fields 1 to 3 as varints; readEnum returns the raw number,
                // which forNumber maps.
                if (tag == 8) m.channelId = in.readInt64();
                else if (tag == 16) m.channelType = in.readInt32();
                else if (tag == 24) m.type = SubscribeType.forNumber(in.readEnum());
                else if (!in.skipField(tag)) break;
            }
            return m;
        }

        @Override
        public String toString() {
            return "ChannelSubscribePushReq{channelId=" + channelId + ", channelType=" + channelType + ", type=" + type + "}";
        }

        public static final class Builder {
            private final ChannelSubscribePushReq m = new ChannelSubscribePushReq();

            public Builder setChannelId(long v) {
                m.channelId = v;
                return this;
            }

            public Builder setChannelType(int v) {
                m.channelType = v;
                return this;
            }

            public Builder setType(SubscribeType v) {
                // A null argument is stored as SUBSCRIBE, so writeTo can call getNumber without a
                // null check.
                m.type = v == null ? SubscribeType.SUBSCRIBE : v;
                return this;
            }

            public ChannelSubscribePushReq build() {
                return m;
            }
        }
    }

    /**
     * Holds the oneof req as three nullable fields; the builder's setters each clear the other
     * two, so a request built through them carries at most one.
     */
    public static final class PushReq extends Msg {
        private Ping ping;
        private PrivateSubscribeRequest privateReq;
        private ChannelSubscribePushReq channelSubscribePushReq;

        public boolean hasPing() {
            return ping != null;
        }

        /**
         * An absent field gives a fresh default Ping that is not stored, so hasPing stays false;
         * the other getters here and in PushResp and SubscribeResponse work the same way.
         */
        public Ping getPing() {
            return ping != null ? ping : new Ping();
        }

        public boolean hasPrivateReq() {
            return privateReq != null;
        }

        public PrivateSubscribeRequest getPrivateReq() {
            return privateReq != null ? privateReq : new PrivateSubscribeRequest();
        }

        public boolean hasChannelSubscribePushReq() {
            return channelSubscribePushReq != null;
        }

        public ChannelSubscribePushReq getChannelSubscribePushReq() {
            return channelSubscribePushReq != null ? channelSubscribePushReq : new ChannelSubscribePushReq();
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        @Override
        void writeTo(CodedOutputStream out) throws IOException {
            // Each non-null field is written in field-number order as a nested message; with none
            // set the request is zero bytes long.
            if (ping != null) writeMsg(out, 1, ping);
            if (privateReq != null) writeMsg(out, 2, privateReq);
            if (channelSubscribePushReq != null) writeMsg(out, 3, channelSubscribePushReq);
        }

        /**
         * Tags 10, 18 and 26 are fields 1, 2 and 3 with wire type 2; if the same field comes
         * twice, the later one replaces the earlier.
         */
        public static PushReq parseFrom(byte[] data) throws IOException {
            CodedInputStream in = CodedInputStream.newInstance(data);
            PushReq m = new PushReq();
            for (int tag; (tag = in.readTag()) != 0; ) {
                if (tag == 10) m.ping = Ping.parse(sub(in));
                else if (tag == 18) m.privateReq = PrivateSubscribeRequest.parse(sub(in));
                else if (tag == 26) m.channelSubscribePushReq = ChannelSubscribePushReq.parse(sub(in));
                else if (!in.skipField(tag)) break;
            }
            return m;
        }

        @Override
        public String toString() {
            // Shows the first set member in the order ping, privateReq, channelSubscribePushReq,
            // or null when none is set.
            return "PushReq{" + (ping != null ? ping : privateReq != null ? privateReq : channelSubscribePushReq) + "}";
        }

        public static final class Builder {
            private final PushReq m = new PushReq();

            /**
             * The last oneof setter called wins; passing null clears all three members, which
             * leaves an empty request.
             */
            public Builder setPing(Ping v) {
                m.ping = v;
                m.privateReq = null;
                m.channelSubscribePushReq = null;
                return this;
            }

            /**
             * Builds the given builder at once; because build returns that builder's own instance,
             * later setters on it still reach this request.
             */
            public Builder setPing(Ping.Builder v) {
                return setPing(v.build());
            }

            public Builder setPrivateReq(PrivateSubscribeRequest v) {
                m.privateReq = v;
                m.ping = null;
                m.channelSubscribePushReq = null;
                return this;
            }

            public Builder setChannelSubscribePushReq(ChannelSubscribePushReq v) {
                m.channelSubscribePushReq = v;
                m.ping = null;
                m.privateReq = null;
                return this;
            }

            public PushReq build() {
                return m;
            }
        }
    }

    public static final class Welcome extends Msg {
        private boolean enabled;

        public boolean getEnabled() {
            return enabled;
        }

        @Override
        void writeTo(CodedOutputStream out) throws IOException {
            if (enabled) out.writeBool(1, true);
        }

        /**
         * Tag 8 is field 1 as a varint; a missing field leaves enabled false, the same as a false
         * sent explicitly.
         */
        static Welcome parse(CodedInputStream in) throws IOException {
            Welcome m = new Welcome();
            for (int tag; (tag = in.readTag()) != 0; ) {
                if (tag == 8) m.enabled = in.readBool();
                else if (!in.skipField(tag)) break;
            }
            return m;
        }

        @Override
        public String toString() {
            return "Welcome{enabled=" + enabled + "}";
        }
    }

    public static final class PrivateSubscribeResponse extends Msg {
        private boolean success;

        public boolean getSuccess() {
            return success;
        }

        @Override
        void writeTo(CodedOutputStream out) throws IOException {
            if (success) out.writeBool(1, true);
        }

        static PrivateSubscribeResponse parse(CodedInputStream in) throws IOException {
            PrivateSubscribeResponse m = new PrivateSubscribeResponse();
            for (int tag; (tag = in.readTag()) != 0; ) {
                if (tag == 8) m.success = in.readBool();
                else if (!in.skipField(tag)) break;
            }
            return m;
        }

        @Override
        public String toString() {
            return "PrivateSubscribeResponse{success=" + success + "}";
        }
    }

    /**
     * One pushed message: numeric ids and opaque payload bytes kept as a ByteString; payload
     * starts as ByteString.EMPTY, so getPayload never returns null.
     */
    public static final class PushMessage extends Msg {
        private int cmid;
        private long msgid;
        private ByteString payload = ByteString.EMPTY;

        public int getCmid() {
            return cmid;
        }

        public long getMsgid() {
            return msgid;
        }

        public ByteString getPayload() {
            return payload;
        }

        @Override
        void writeTo(CodedOutputStream out) throws IOException {
            if (cmid != 0) out.writeInt32(1, cmid);
            if (msgid != 0) out.writeInt64(2, msgid);
            if (!payload.isEmpty()) out.writeBytes(3, payload);
        }

        static PushMessage parse(CodedInputStream in) throws IOException {
            PushMessage m = new PushMessage();
            for (int tag; (tag = in.readTag()) != 0; ) {
                // Tags 8 and 16 are fields 1 and 2 as varints, 26 is field 3 length-delimited; a
                // negative cmid arrives as a ten-byte varint, which readInt32 truncates back to
                // the same int.
                if (tag == 8) m.cmid = in.readInt32();
                else if (tag == 16) m.msgid = in.readInt64();
                else if (tag == 26) m.payload = in.readBytes();
                else if (!in.skipField(tag)) break;
            }
            return m;
        }

        @Override
        public String toString() {
            return "PushMessage{cmid=" + cmid + ", msgid=" + msgid + ", payload=" + payload.size() + " bytes}";
        }
    }

    /**
     * Carries a code and a reason; reason starts empty, so getReason never returns null even when
     * the field is absent.
     */
    public static final class Close extends Msg {
        private int code;
        private String reason = "";

        public int getCodeValue() {
            return code;
        }

        public String getReason() {
            return reason;
        }

        @Override
        void writeTo(CodedOutputStream out) throws IOException {
            if (code != 0) out.writeInt32(1, code);
            if (!reason.isEmpty()) out.writeString(2, reason);
        }

        static Close parse(CodedInputStream in) throws IOException {
            Close m = new Close();
            for (int tag; (tag = in.readTag()) != 0; ) {
                // Tag 18 is field 2 length-delimited; readStringRequireUtf8 throws
                // InvalidProtocolBufferException on bad UTF-8, an IOException that the response
                // marshaller rethrows as IllegalArgumentException.
                if (tag == 8) m.code = in.readInt32();
                else if (tag == 18) m.reason = in.readStringRequireUtf8();
                else if (!in.skipField(tag)) break;
            }
            return m;
        }

        @Override
        public String toString() {
            return "Close{code=" + code + ", reason=" + reason + "}";
        }
    }

    /**
     * Read-only view of a location; getLocationsOrBuilderList hands out the same PushLocation
     * objects through it.
     */
    public interface PushLocationOrBuilder {
        String getProxy();
    }

    public static final class PushLocation extends Msg implements PushLocationOrBuilder {
        private String proxy = "";

        @Override
        public String getProxy() {
            return proxy;
        }

        @Override
        void writeTo(CodedOutputStream out) throws IOException {
            if (!proxy.isEmpty()) out.writeString(1, proxy);
        }

        static PushLocation parse(CodedInputStream in) throws IOException {
            PushLocation m = new PushLocation();
            for (int tag; (tag = in.readTag()) != 0; ) {
                if (tag == 10) m.proxy = in.readStringRequireUtf8();
                else if (!in.skipField(tag)) break;
            }
            return m;
        }

        @Override
        public String toString() {
            return "PushLocation{proxy=" + proxy + "}";
        }
    }

    public static final class SubscribeOk extends Msg {
        @Override
        void writeTo(CodedOutputStream out) {
        }

        /**
         * An empty message: its body is skipped to the end and a fresh instance returned, so hasOk
         * in SubscribeResponse is the only information it gives.
         */
        static SubscribeOk parse(CodedInputStream in) throws IOException {
            for (int tag; (tag = in.readTag()) != 0; ) {
                if (!in.skipField(tag)) break;
            }
            return new SubscribeOk();
        }

        @Override
        public String toString() {
            return "SubscribeOk{}";
        }
    }

    public static final class SubscribeRedirect extends Msg {
        private final List<PushLocation> locations = new ArrayList<>();

        /**
         * Returns an unmodifiable view over the stored list, so callers can read the locations but
         * not add or remove any.
         */
        public List<PushLocation> getLocationsList() {
            return Collections.unmodifiableList(locations);
        }

        public List<? extends PushLocationOrBuilder> getLocationsOrBuilderList() {
            return Collections.unmodifiableList(locations);
        }

        @Override
        void writeTo(CodedOutputStream out) throws IOException {
            // A repeated message field is written as one tag-10 entry per location, in list order.
            for (PushLocation l : locations) writeMsg(out, 1, l);
        }

        static SubscribeRedirect parse(CodedInputStream in) throws IOException {
            SubscribeRedirect m = new SubscribeRedirect();
            for (int tag; (tag = in.readTag()) != 0; ) {
                // Each tag 10 appends one parsed location, so the list keeps the order of the wire
                // and may hold duplicates.
                if (tag == 10) m.locations.add(PushLocation.parse(sub(in)));
                else if (!in.skipField(tag)) break;
            }
            return m;
        }

        @Override
        public String toString() {
            return "SubscribeRedirect{locations=" + locations + "}";
        }
    }

    /**
     * ok and redirect are separate fields rather than a oneof, so a response may carry either,
     * both or neither; hasOk and hasRedirect tell them apart.
     */
    public static final class SubscribeResponse extends Msg {
        private SubscribeOk ok;
        private SubscribeRedirect redirect;

        public boolean hasOk() {
            return ok != null;
        }

        public SubscribeOk getOk() {
            return ok != null ? ok : new SubscribeOk();
        }

        public boolean hasRedirect() {
            return redirect != null;
        }

        public SubscribeRedirect getRedirect() {
            return redirect != null ? redirect : new SubscribeRedirect();
        }

        @Override
        void writeTo(CodedOutputStream out) throws IOException {
            if (ok != null) writeMsg(out, 1, ok);
            if (redirect != null) writeMsg(out, 2, redirect);
        }

        static SubscribeResponse parse(CodedInputStream in) throws IOException {
            SubscribeResponse m = new SubscribeResponse();
            for (int tag; (tag = in.readTag()) != 0; ) {
                if (tag == 10) m.ok = SubscribeOk.parse(sub(in));
                else if (tag == 18) m.redirect = SubscribeRedirect.parse(sub(in));
                else if (!in.skipField(tag)) break;
            }
            return m;
        }

        @Override
        public String toString() {
            return "SubscribeResponse{ok=" + ok + ", redirect=" + redirect + "}";
        }
    }

    /**
     * The six fields are independent, so one frame may set several and more than one has method
     * can be true for the same response.
     */
    public static final class PushResp extends Msg {
        private Ping ping;
        private Welcome welcome;
        private PrivateSubscribeResponse privateRsp;
        private PushMessage message;
        private Close close;
        private SubscribeResponse subscribeResp;

        public boolean hasPing() {
            return ping != null;
        }

        public Ping getPing() {
            return ping != null ? ping : new Ping();
        }

        public boolean hasWelcome() {
            return welcome != null;
        }

        public Welcome getWelcome() {
            return welcome != null ? welcome : new Welcome();
        }

        public boolean hasPrivateRsp() {
            return privateRsp != null;
        }

        public PrivateSubscribeResponse getPrivateRsp() {
            return privateRsp != null ? privateRsp : new PrivateSubscribeResponse();
        }

        public boolean hasMessage() {
            return message != null;
        }

        public PushMessage getMessage() {
            return message != null ? message : new PushMessage();
        }

        public boolean hasClose() {
            return close != null;
        }

        public Close getClose() {
            return close != null ? close : new Close();
        }

        public boolean hasSubscribeResp() {
            return subscribeResp != null;
        }

        public SubscribeResponse getSubscribeResp() {
            return subscribeResp != null ? subscribeResp : new SubscribeResponse();
        }

        @Override
        void writeTo(CodedOutputStream out) throws IOException {
            if (ping != null) writeMsg(out, 1, ping);
            if (welcome != null) writeMsg(out, 2, welcome);
            if (privateRsp != null) writeMsg(out, 3, privateRsp);
            if (message != null) writeMsg(out, 4, message);
            if (close != null) writeMsg(out, 5, close);
            if (subscribeResp != null) writeMsg(out, 6, subscribeResp);
        }

        public static PushResp parseFrom(byte[] data) throws IOException {
            CodedInputStream in = CodedInputStream.newInstance(data);
            PushResp m = new PushResp();
            for (int tag; (tag = in.readTag()) != 0; ) {
                // Tags 10 to 50 in steps of 8 are fields 1 to 6, each with wire type 2: for
                // example 34 is (4 << 3) | 2, the message field.
                switch (tag) {
                    case 10: m.ping = Ping.parse(sub(in)); break;
                    case 18: m.welcome = Welcome.parse(sub(in)); break;
                    case 26: m.privateRsp = PrivateSubscribeResponse.parse(sub(in)); break;
                    case 34: m.message = PushMessage.parse(sub(in)); break;
                    case 42: m.close = Close.parse(sub(in)); break;
                    case 50: m.subscribeResp = SubscribeResponse.parse(sub(in)); break;
                    default:
                        // An end-group tag stops parsing and returns what was read so far; any
                        // other unknown field is skipped.
                        if (!in.skipField(tag)) return m;
                }
            }
            return m;
        }

        @Override
        public String toString() {
            return "PushResp{ping=" + ping + ", welcome=" + welcome + ", privateRsp=" + privateRsp + ", message=" + message
                    + ", close=" + close + ", subscribeResp=" + subscribeResp + "}";
        }
    }
}
