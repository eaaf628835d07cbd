// Stand-in for the app's gRPC push service (push.pushd.Push, the two-way stream SubscribePush that
// GrpcPushClient opens; its server can't be had). A socket server on 127.0.0.1 that speaks HTTP/2 without
// TLS through grpc-okhttp's own frame reader and writer. The app's channel names the push host of its tier;
// the run points that at this server as an HTTPS proxy (https.proxyHost / https.proxyPort, see
// BackendStandIn.grpcProxyPort), so a connection opens with CONNECT and then carries the HTTP/2 stream.
// It answers as the service does: Welcome when a stream opens, then the private and the room
// subscriptions' answers and the pings. It knows the user by the push-auth header (the token that
// GetPushToken handed out) and keeps what each user subscribed; a stream's room subscriptions end with the stream.
package com.welvevia.backend;

import com.welvevia.sd_grpc.pushd.Pushd;
import io.grpc.okhttp.internal.framed.ErrorCode;
import io.grpc.okhttp.internal.framed.FrameReader;
import io.grpc.okhttp.internal.framed.FrameWriter;
import io.grpc.okhttp.internal.framed.Header;
import io.grpc.okhttp.internal.framed.HeadersMode;
import io.grpc.okhttp.internal.framed.Http2;
import io.grpc.okhttp.internal.framed.Settings;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.ByteString;
import okio.Okio;

final class GrpcPushStandIn {

    private final BackendState state;
    private final ServerSocket server;
    private final Set<Socket> sockets = ConcurrentHashMap.newKeySet();
    /** uid -> whether the user's private push stream is subscribed. */
    private final Map<Integer, Boolean> privateSubscribers = new ConcurrentHashMap<>();
    /** uid -> the rooms whose pushes the user subscribed. */
    private final Map<Integer, Set<Long>> channels = new ConcurrentHashMap<>();

    GrpcPushStandIn(BackendState state) throws IOException {
        this.state = state;
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread accepting = new Thread(this::accept, "grpc-push-stand-in");
        accepting.setDaemon(true);
        accepting.start();
    }

    int port() {
        return server.getLocalPort();
    }

    void stop() {
        try {
            server.close();
        } catch (IOException ignored) {
            // closing anyway
        }
        for (Socket s : sockets) {
            try {
                s.close();
            } catch (IOException ignored) {
                // closing anyway
            }
        }
    }

    boolean hasPrivateSubscription(int uid) {
        return privateSubscribers.getOrDefault(uid, false);
    }

    Set<Long> channelsOf(int uid) {
        return channels.getOrDefault(uid, Set.of());
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket s = server.accept();
                sockets.add(s);
                Thread serving = new Thread(() -> serve(s), "grpc-push-connection");
                serving.setDaemon(true);
                serving.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            BufferedSource source = Okio.buffer(Okio.source(s.getInputStream()));
            BufferedSink sink = Okio.buffer(Okio.sink(s.getOutputStream()));
            String request = source.readUtf8LineStrict();
            while (!source.readUtf8LineStrict().isEmpty()) {
                // the proxy request's headers
            }
            // only the push hosts of the tiers (dev-push., gray-push., prod-push.) are this service
            if (!request.startsWith("CONNECT ") || !request.contains("-push.")) {
                sink.writeUtf8("HTTP/1.1 502 Bad Gateway\r\nContent-Length: 0\r\n\r\n").flush();
                return;
            }
            sink.writeUtf8("HTTP/1.1 200 Connection established\r\n\r\n").flush();
            FrameReader reader = new Http2().newReader(source, false);
            FrameWriter writer = new Http2().newWriter(sink, false);
            reader.readConnectionPreface();
            synchronized (writer) {
                writer.settings(new Settings());
                writer.flush();
            }
            Connection connection = new Connection(writer);
            try {
                while (reader.nextFrame(connection)) {
                    // frames are handled by the connection
                }
            } finally {
                connection.uids.keySet().forEach(connection::end);
            }
        } catch (IOException | RuntimeException e) {
            // the app closed the stream's connection (or the stand-in was stopped under it)
        } finally {
            sockets.remove(socket);
        }
    }

    /** One HTTP/2 connection: its streams (each a SubscribePush call) by id, with the user and the bytes not yet read. */
    private final class Connection implements FrameReader.Handler {
        private final FrameWriter writer;
        private final Map<Integer, Integer> uids = new HashMap<>();
        private final Map<Integer, Buffer> pending = new HashMap<>();
        /** The rooms each stream subscribed. */
        private final Map<Integer, Set<Long>> rooms = new HashMap<>();

        Connection(FrameWriter writer) {
            this.writer = writer;
        }

        @Override
        public void headers(boolean outFinished, boolean inFinished, int streamId, int associatedStreamId,
                            List<Header> headerBlock, HeadersMode headersMode) {
            String auth = null;
            for (Header h : headerBlock) {
                if (h.name.utf8().equals("push-auth")) {
                    auth = h.value.utf8();
                }
            }
            uids.put(streamId, state.uidOfPushToken(auth));
            pending.put(streamId, new Buffer());
            try {
                synchronized (writer) {
                    writer.synReply(false, streamId, Arrays.asList(
                            new Header(Header.RESPONSE_STATUS, "200"), new Header("content-type", "application/grpc")));
                }
                if (uids.get(streamId) == 0) {
                    // a token this server did not hand out: PushResp { close { code: 0 } } ends the stream,
                    // and the app asks for a new token
                    send(streamId, message(5, new byte[0]));
                    synchronized (writer) {
                        writer.synReply(true, streamId, Arrays.asList(new Header("grpc-status", "0")));
                        writer.flush();
                    }
                    return;
                }
                // PushResp { welcome { enabled: true } }
                send(streamId, message(2, varint(1)));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public void data(boolean inFinished, int streamId, BufferedSource source, int length) throws IOException {
            Buffer in = pending.computeIfAbsent(streamId, k -> new Buffer());
            source.readFully(in, length);
            if (length > 0) {
                synchronized (writer) {
                    writer.windowUpdate(0, length);
                    writer.windowUpdate(streamId, length);
                    writer.flush();
                }
            }
            while (in.size() >= 5 && in.size() >= 5 + lengthOf(in)) {
                in.readByte();
                byte[] bytes = in.readByteArray(in.readInt());
                answer(streamId, Pushd.PushReq.parseFrom(bytes));
            }
            if (inFinished) {
                end(streamId);
                synchronized (writer) {
                    writer.synReply(true, streamId, Arrays.asList(new Header("grpc-status", "0")));
                    writer.flush();
                }
            }
        }

        /** A stream that ended (the app closed it, reset it or its connection) takes its room subscriptions with it. */
        private void end(int streamId) {
            Set<Long> ended = rooms.remove(streamId);
            Set<Long> mine = channels.get(uids.getOrDefault(streamId, 0));
            if (ended != null && mine != null) {
                mine.removeAll(ended);
            }
        }

        private long lengthOf(Buffer in) {
            return ((in.getByte(1) & 0xffL) << 24) | ((in.getByte(2) & 0xffL) << 16) | ((in.getByte(3) & 0xffL) << 8)
                    | (in.getByte(4) & 0xffL);
        }

        private void answer(int streamId, Pushd.PushReq req) throws IOException {
            int uid = uids.getOrDefault(streamId, 0);
            if (req.hasPing()) {
                // PushResp { ping { ack: true } }
                send(streamId, message(1, varint(1)));
            } else if (req.hasPrivateReq()) {
                if (uid != 0) {
                    privateSubscribers.put(uid, true);
                }
                // PushResp { private_rsp { success } }
                send(streamId, message(3, varint(uid != 0 ? 1 : 0)));
            } else if (req.hasChannelSubscribePushReq()) {
                Pushd.ChannelSubscribePushReq sub = req.getChannelSubscribePushReq();
                if (uid != 0) {
                    Set<Long> mine = channels.computeIfAbsent(uid, k -> ConcurrentHashMap.newKeySet());
                    Set<Long> streamRooms = rooms.computeIfAbsent(streamId, k -> new java.util.HashSet<>());
                    if (sub.getType() == Pushd.SubscribeType.UNSUBSCRIBE) {
                        mine.remove(sub.getChannelId());
                        streamRooms.remove(sub.getChannelId());
                    } else {
                        mine.add(sub.getChannelId());
                        streamRooms.add(sub.getChannelId());
                    }
                }
                // SubscribeResponse { ok {} }
                send(streamId, message(6, message(1, new byte[0])));
            }
        }

        /** One PushResp (its bytes) as a gRPC message: not compressed, its length, the bytes. */
        private void send(int streamId, byte[] pushResp) throws IOException {
            Buffer out = new Buffer();
            out.writeByte(0);
            out.writeInt(pushResp.length);
            out.write(pushResp);
            synchronized (writer) {
                writer.data(false, streamId, out, (int) out.size());
                writer.flush();
            }
        }

        @Override
        public void rstStream(int streamId, ErrorCode errorCode) {
            end(streamId);
            uids.remove(streamId);
            pending.remove(streamId);
        }

        @Override
        public void settings(boolean clearPrevious, Settings settings) {
            try {
                synchronized (writer) {
                    writer.ackSettings(settings);
                    writer.flush();
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public void ackSettings() {
        }

        @Override
        public void ping(boolean ack, int payload1, int payload2) {
            if (ack) {
                return;
            }
            try {
                synchronized (writer) {
                    writer.ping(true, payload1, payload2);
                    writer.flush();
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public void goAway(int lastGoodStreamId, ErrorCode errorCode, ByteString debugData) {
        }

        @Override
        public void windowUpdate(int streamId, long windowSizeIncrement) {
        }

        @Override
        public void priority(int streamId, int streamDependency, int weight, boolean exclusive) {
        }

        @Override
        public void pushPromise(int streamId, int promisedStreamId, List<Header> requestHeaders) {
        }

        @Override
        public void alternateService(int streamId, String origin, ByteString protocol, String host, int port, long maxAge) {
        }
    }

    /** A length-delimited field (tag field, wire type 2) holding the given bytes. */
    private static byte[] message(int field, byte[] content) {
        Buffer b = new Buffer();
        b.writeByte(field << 3 | 2);
        b.writeByte(content.length);
        b.write(content);
        return b.readByteArray();
    }

    /** Field 1 as a varint (wire type 0) of a small value. */
    private static byte[] varint(int value) {
        return new byte[] {0x08, (byte) value};
    }
}
