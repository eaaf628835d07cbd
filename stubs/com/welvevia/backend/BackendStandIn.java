// Stand-in for the app's own backend (its servers can't be had): one small server on 127.0.0.1 that lets
// the app's jobs run end to end on this machine. It speaks the app's WebSocket frames as TTRequestData
// writes and TTResponseData/DataParseHandler read them, and the HTTP form of OkHttpUtils.postProto
// (POST <base>/<Name> with the UU_<Name>Req bytes, answered with the UU_<Name>Rsp bytes). Each request gets
// the response type that its command names, computed by BackendState from what was sent; pushes go out
// framed as UU_Push_Proto. Start: BackendStandIn.start(wsPort, httpPort) (0 = any free port) or
// `main [wsPort [httpPort]]`; stop(). The app finds it through its host settings (wsUrl(), httpBaseUrl()).
// Beside it run the gRPC push service (GrpcPushStandIn, reached as an HTTPS proxy) and the upload host
// (UploadHost); the same HTTP server takes the common service's and the data center's JSON and serves files
// that a test published (patches).
package com.welvevia.backend;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.rennonix.youyou.model.proto.nano.UuCommon;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import org.java_websocket.WebSocket;
import org.java_websocket.WebSocketImpl;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

public final class BackendStandIn {

    /** Frame head cmd and UU_Package protocolType of pushes (SocketQueueHandler hands 2000 to onPushData). */
    static final int PUSH_HEADER_CMD = 2000;
    /** Seq of push frames: no request has it, so a push never cancels a waiting request's timer. */
    static final int PUSH_SEQ = -1;
    /** Frame head cmd of a kick-out (SocketQueueHandler hands 5 to handleKickout). */
    static final int KICKOUT_HEADER_CMD = 5;

    private final Protos protos = new Protos();
    private final BackendState state = new BackendState(protos, this::push);
    private final Map<WebSocket, BackendState.Session> sessions = new ConcurrentHashMap<>();
    private final Map<WebSocket, Integer> versions = new ConcurrentHashMap<>();
    /** Push msgids, unique across stand-ins as a server's are: the app drops a msgid it has seen. */
    private final AtomicLong pushIds = new AtomicLong(System.currentTimeMillis() * 1000);
    /** Pushes made while a request is answered go out after its response. */
    private final ThreadLocal<List<Runnable>> pending = new ThreadLocal<>();
    private final CountDownLatch started = new CountDownLatch(1);
    private volatile Exception startError;

    private Ws ws;
    /**
     * Java-WebSocket's selector can take back a connection's write interest just after a worker queued a frame (it
     * reads a request and then writes with a writable flag left from an earlier pass), and the frame then waits for
     * the connection's next traffic: frames left queued are demanded again.
     */
    private final Timer flusher = new Timer("stand-in flusher", true);
    private HttpServer http;
    private GrpcPushStandIn grpc;
    /** Takes uploads (https://{host}/... and http:// for the small copies of pictures) and serves them back. */
    private UploadHost uploads;
    /** Files served by GET (path -> content): what operators published (patches, packages) and uploads. */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** The paths of the files fetched, in order. */
    private final List<String> served = new java.util.concurrent.CopyOnWriteArrayList<>();

    private BackendStandIn() {
    }

    /** Starts both servers on 127.0.0.1; a port of 0 takes any free one. */
    public static BackendStandIn start(int wsPort, int httpPort) throws IOException {
        BackendStandIn backend = new BackendStandIn();
        backend.ws = backend.new Ws(new InetSocketAddress(InetAddress.getLoopbackAddress(), wsPort));
        // a given port is taken again at once after a restart; a free one is never one still in use
        backend.ws.setReuseAddr(wsPort != 0);
        backend.ws.start();
        try {
            if (!backend.started.await(10, TimeUnit.SECONDS) || backend.startError != null) {
                backend.stop();
                throw new IOException("WebSocket server did not start", backend.startError);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
        backend.flusher.schedule(new TimerTask() {
            @Override
            public void run() {
                backend.ws.flushQueued();
            }
        }, 20, 20);
        backend.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), httpPort), 0);
        backend.http.createContext("/", backend::onHttp);
        backend.http.start();
        backend.state.httpRoot = "http://127.0.0.1:" + backend.httpPort();
        backend.state.kicker = backend::kick;
        backend.grpc = new GrpcPushStandIn(backend.state);
        backend.uploads = new UploadHost(backend.state, tlsContext(), backend.files, backend.served);
        backend.state.uploadHost = "127.0.0.1:" + backend.uploads.port();
        // the texts and music of the voice-card guides stand on the resource host
        backend.state.guideFiles().forEach(backend::publish);
        // and the gifts' effect packages
        backend.state.giftEffectFiles().forEach(backend::publish);
        // so do the avatars that the register screen suggests (plain placeholder pictures beside this file)
        try (DirectoryStream<Path> avatars = Files.newDirectoryStream(Paths.get("stubs/com/welvevia/backend/user_icon"))) {
            for (Path avatar : avatars) {
                backend.publish("/user_icon/" + avatar.getFileName(), Files.readAllBytes(avatar));
            }
        }
        return backend;
    }

    /** Starts the WebSocket server on port and the HTTP server on any free port. */
    public static BackendStandIn start(int port) throws IOException {
        return start(port, 0);
    }

    public void stop() {
        flusher.cancel();
        if (http != null) {
            http.stop(0);
        }
        if (grpc != null) {
            grpc.stop();
        }
        if (uploads != null) {
            uploads.stop();
        }
        try {
            ws.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public int wsPort() {
        return ws.getPort();
    }

    public int httpPort() {
        return http.getAddress().getPort();
    }

    /** The WebSocket host to put in the app's host setting. */
    public String wsUrl() {
        return "ws://127.0.0.1:" + wsPort() + "/";
    }

    /** The HTTP base that postProto appends the request's name to. */
    public String httpBaseUrl() {
        return "http://127.0.0.1:" + httpPort() + "/httpService/";
    }

    /** The code last sent to a phone: what the user would read from the SMS. */
    public String codeFor(String phone) {
        return state.codeFor(phone);
    }

    /** A post topic that already stands on the server (topics are not made by users); returns its id. */
    public int openTopic(String name) {
        return state.openTopic(name);
    }

    /** Opens a room that stands on the server before anyone enters it; returns its channel id. */
    public int openRoom(String name) {
        return state.openRoom(name);
    }

    /** Opens a room that the user ownerUid created (its owner); returns its channel id. */
    public int openRoom(String name, int ownerUid) {
        return state.openRoom(name, ownerUid);
    }

    /** Opens a room that the user ownerUid created, in the class label the operators put it (classLabelId); returns its id. */
    public int openRoom(String name, int ownerUid, int classLabelId) {
        return state.openRoom(name, ownerUid, classLabelId);
    }

    /** Opens a room that ownerUid created, in class label classLabelId, with seatCount seats (nine otherwise); returns its id. */
    public int openRoom(String name, int ownerUid, int classLabelId, int seatCount) {
        return state.openRoom(name, ownerUid, classLabelId, seatCount);
    }

    /** Opens an entertainment room (channel type 1; the others are party rooms) that ownerUid created; returns its id. */
    public int openJoyRoom(String name, int ownerUid) {
        return state.openJoyRoom(name, ownerUid);
    }

    /** Opens a group that stands on the server, owned by ownerUid with the given members; returns its id. */
    public int openGroup(String name, int ownerUid, int... memberUids) {
        return state.openGroup(name, ownerUid, memberUids);
    }

    /** An interest card of the user, as the app's interest editor leaves it on the server. */
    public void makeInterestCard(int uid, int interestId, String circleTypeName) {
        state.makeInterestCard(uid, interestId, circleTypeName);
    }

    /** Puts a gift on offer (groupId 2: a bag gift), as the server's operators set it up. */
    public void offerGift(int giftId, String name, int price, int currencyId, int groupId, int giftType) {
        state.offerGift(giftId, name, price, currencyId, groupId, giftType);
    }

    /** Credits a user's in-app balance: nothing is paid on this stand-in, so only a test's own call does this. */
    public void credit(int uid, int currencyId, int amount) {
        state.credit(uid, currencyId, amount);
    }

    /** Sets a user's noble level: nobility is bought, which is never paid on this stand-in, so only a test does this. */
    public void setNobleLevel(int uid, int level) {
        state.setNobleLevel(uid, level);
    }

    /** Puts num of a gift (type 1, linkId = gift id) or an item (type 2) into a user's bag. */
    public void giveBagItem(int uid, int type, int linkId, int num) {
        state.giveBagItem(uid, type, linkId, num);
    }

    /** Gives a user a dress-up item of the data file for days (0: one whose hold has ended), as an event's reward would. */
    public void giveItem(int uid, int itemId, int days) {
        state.giveItem(uid, itemId, days);
    }

    /** A love-date guest's pick of another guest of its room: the first commit has no request for it, so only a test picks. */
    public void lovePick(int uid, int targetUid) {
        state.lovePick(uid, targetUid);
    }

    /** The pk of the room has its time up now, as its clock would have it at its end (a test does not wait for it). */
    public void battleTimeUp(int channelId) {
        state.battleTimeUp(channelId);
    }

    /**
     * The port of the gRPC push stand-in, which takes the push stream's connections as an HTTPS proxy: the
     * run points the app's push host at it with https.proxyHost=127.0.0.1 and https.proxyPort=this.
     */
    public int grpcProxyPort() {
        return grpc.port();
    }

    /** Whether the user subscribed the private push stream over gRPC. */
    public boolean hasPushSubscription(int uid) {
        return grpc.hasPrivateSubscription(uid);
    }

    /** The rooms whose pushes the user subscribed over gRPC. */
    public java.util.Set<Long> pushChannelsOf(int uid) {
        return grpc.channelsOf(uid);
    }

    /** Publishes a file at path (e.g. "/patch/1/package.json"), as the operators put it on the static host. */
    public void publish(String path, byte[] content) {
        files.put(path, content);
    }

    /** The paths of the published files that were fetched, in order. */
    public List<String> servedPaths() {
        return new ArrayList<>(served);
    }

    /** The isForeground of each UserHeartbeat the user sent, in order. */
    public List<Boolean> heartbeatsOf(int uid) {
        return state.heartbeatsOf(uid);
    }

    /** The slogan that the user's last convene was sent with, or null. */
    public String conveneSloganOf(int uid) {
        return state.conveneSloganOf(uid);
    }

    /** The push provider's device token that the common service took for the user, or null. */
    public String devicePushTokenOf(int uid) {
        return state.devicePushTokenOf(uid);
    }

    /** The analytics events that the data center took (DorratroAnalyticsAPI's and the SE SDK's forms). */
    public List<com.google.gson.JsonObject> reportedEvents() {
        return state.reportedEvents();
    }

    /** The reports that users made (UserCharge: the reporter's uid and the request's fields by name), in order. */
    public List<com.google.gson.JsonObject> reports() {
        return state.reports();
    }

    /** The feedbacks that the report service took (feed_back_info as the app sent it), in order. */
    public List<com.google.gson.JsonObject> feedbacks() {
        return state.feedbacks();
    }

    public static void main(String[] args) throws Exception {
        int wsPort = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        int httpPort = args.length > 1 ? Integer.parseInt(args[1]) : 0;
        BackendStandIn backend = start(wsPort, httpPort);
        Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
        System.out.println("[backend] WebSocket " + backend.wsUrl() + "  HTTP " + backend.httpBaseUrl());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- frames

    /**
     * One frame: int total length, short header length, short version, int headerCmd, int seq, and in
     * version 2 int cmd (header 20 bytes, 16 in version 1), then a UU_Package.
     */
    static final class Frame {
        int version;
        int headerCmd;
        int seq;
        int cmd;
        UuCommon.UU_Package pkg;
    }

    /** The whole frames in a message (a message normally holds one). */
    static List<Frame> readFrames(ByteBuffer data) throws InvalidProtocolBufferNanoException {
        List<Frame> frames = new ArrayList<>();
        while (data.remaining() >= 16) {
            int start = data.position();
            int total = data.getInt(start);
            int headerLength = data.getShort(start + 4);
            if (total < headerLength || headerLength < 16 || data.remaining() < total) {
                break;
            }
            Frame f = new Frame();
            f.version = data.getShort(start + 6);
            f.headerCmd = data.getInt(start + 8);
            f.seq = data.getInt(start + 12);
            f.cmd = headerLength >= 20 ? data.getInt(start + 16) : 0;
            byte[] body = new byte[total - headerLength];
            data.position(start + headerLength);
            data.get(body);
            f.pkg = UuCommon.UU_Package.parseFrom(body);
            frames.add(f);
        }
        return frames;
    }

    static byte[] writeFrame(int version, int headerCmd, int seq, int cmd, UuCommon.UU_Package pkg) {
        byte[] body = MessageNano.toByteArray(pkg);
        int headerLength = version == 2 ? 20 : 16;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeInt(headerLength + body.length);
            out.writeShort(headerLength);
            out.writeShort(version);
            out.writeInt(headerCmd);
            out.writeInt(seq);
            if (version == 2) {
                out.writeInt(cmd);
            }
            out.write(body);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    private static UuCommon.UU_Package pkg(int protocolType, int packetType, byte[] body) {
        UuCommon.UU_Package p = new UuCommon.UU_Package();
        p.protocolType = protocolType;
        p.packetType = packetType;
        p.body = body;
        return p;
    }

    // ---------------------------------------------------------------- requests

    private void onFrame(WebSocket conn, BackendState.Session s, Frame f) {
        int cmd = f.cmd != 0 ? f.cmd : f.pkg.packetType;
        // DataParseHandler.req sends the request inside an inner UU_Package of the same command; a preset
        // send package (web requests) carries the message itself.
        byte[] body = f.pkg.body;
        try {
            UuCommon.UU_Package inner = UuCommon.UU_Package.parseFrom(body);
            if (cmd != 0 && inner.packetType == cmd) {
                body = inner.body;
            }
        } catch (InvalidProtocolBufferNanoException notAPackage) {
            // the message itself
        }
        String typeName = protos.nameOf(cmd);
        Class<?> reqClass = typeName == null ? null : protos.classOf(typeName);
        Class<?> rspClass = reqClass == null ? null : protos.responseClassOf(reqClass);
        if (rspClass == null) {
            System.out.println("[backend] no response type for cmd " + cmd + " (" + typeName + ")");
            return;
        }
        int rspCmd = protos.cmdOf(rspClass.getSimpleName());
        if (rspCmd < 0) {
            rspCmd = cmd + 1;
        }
        List<Runnable> pushes = new ArrayList<>();
        pending.set(pushes);
        UuCommon.UU_BaseRsp baseRsp = new UuCommon.UU_BaseRsp();
        baseRsp.seq = f.seq;
        MessageNano rsp;
        try {
            rsp = answer(s, typeName, reqClass, body, rspClass, baseRsp);
        } finally {
            pending.remove();
        }
        UuCommon.UU_Package outer = pkg(f.headerCmd, rspCmd, MessageNano.toByteArray(pkg(f.headerCmd, rspCmd, MessageNano.toByteArray(rsp))));
        // SocketQueueHandler takes a non-zero ret of this package as the server's refusal
        outer.ret = baseRsp.ret;
        conn.send(writeFrame(f.version, f.headerCmd, f.seq, rspCmd, outer));
        for (Runnable push : pushes) {
            push.run();
        }
    }

    /** Parses the request, lets the state answer it and sets baseRsp (ret 0, or the refusal). */
    private MessageNano answer(BackendState.Session s, String typeName, Class<?> reqClass, byte[] body,
                               Class<?> rspClass, UuCommon.UU_BaseRsp baseRsp) {
        MessageNano rsp = (MessageNano) Protos.newInstance(rspClass);
        String name = typeName.replaceFirst("^UU_", "").replaceFirst("Req$", "");
        try {
            MessageNano req = MessageNano.mergeFrom((MessageNano) Protos.newInstance(reqClass), body);
            state.answer(s, name, req, rsp);
        } catch (BackendState.Refused refused) {
            if (!refused.withAnswer) {
                rsp = (MessageNano) Protos.newInstance(rspClass);
            }
            baseRsp.ret = refused.ret;
            baseRsp.rspMsg = refused.getMessage();
        } catch (Exception e) {
            System.out.println("[backend] " + name + " failed: " + e);
            e.printStackTrace(System.out);
            rsp = (MessageNano) Protos.newInstance(rspClass);
            baseRsp.ret = BackendState.RET_REFUSED;
            baseRsp.rspMsg = "stand-in error: " + e;
        }
        Protos.set(rsp, "baseRsp", baseRsp);
        return rsp;
    }

    private void onHttp(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/PushLogicService/") || path.startsWith("/ReportHttpService/")
                || path.equals(BackendState.DATA_CENTER_PATH) || path.equals(BackendState.SE_DATA_CENTER_PATH)) {
            onJsonService(exchange, path);
            return;
        }
        if ("GET".equals(exchange.getRequestMethod()) && (path.equals(BackendState.APP_CONFIG_PATH)
                || path.equals(BackendState.PRODUCT_APP_CONFIG_PATH))) {
            byte[] config = state.appConfig().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            exchange.sendResponseHeaders(200, config.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(config);
            }
            return;
        }
        if ("GET".equals(exchange.getRequestMethod()) && files.containsKey(path)) {
            byte[] content = files.get(path);
            served.add(path);
            exchange.sendResponseHeaders(200, content.length == 0 ? -1 : content.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(content);
            }
            return;
        }
        String typeName = "UU_" + path.substring(path.lastIndexOf('/') + 1) + "Req";
        Class<?> reqClass = protos.classOf(typeName);
        Class<?> rspClass = reqClass == null ? null : protos.responseClassOf(reqClass);
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        if (rspClass == null || !"POST".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        List<Runnable> pushes = new ArrayList<>();
        pending.set(pushes);
        byte[] answer;
        try {
            answer = MessageNano.toByteArray(answer(new BackendState.Session(exchange), typeName, reqClass, body, rspClass,
                    new UuCommon.UU_BaseRsp()));
        } finally {
            pending.remove();
        }
        exchange.getResponseHeaders().set("Content-Type", "application/proto");
        exchange.sendResponseHeaders(200, answer.length == 0 ? -1 : answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
        for (Runnable push : pushes) {
            push.run();
        }
    }

    /**
     * The TLS of the upload host: the key and certificate (CN and IP 127.0.0.1) of standin.p12 beside this
     * file, made once with keytool. The run trusts it by naming the same file as its trust store
     * (javax.net.ssl.trustStore, see stubs/README.md).
     */
    private static javax.net.ssl.SSLContext tlsContext() throws IOException {
        String path = System.getProperty("backend.keystore", "stubs/com/welvevia/backend/standin.p12");
        char[] password = "standin".toCharArray();
        try (InputStream in = java.nio.file.Files.newInputStream(java.nio.file.Paths.get(path))) {
            java.security.KeyStore keys = java.security.KeyStore.getInstance("PKCS12");
            keys.load(in, password);
            javax.net.ssl.KeyManagerFactory kmf = javax.net.ssl.KeyManagerFactory.getInstance(
                    javax.net.ssl.KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, password);
            javax.net.ssl.SSLContext tls = javax.net.ssl.SSLContext.getInstance("TLS");
            tls.init(kmf.getKeyManagers(), null, null);
            return tls;
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** The content of a file put at path on the upload host, or null. */
    public byte[] uploaded(String path) {
        return files.get(path);
    }

    /** The common service (signed JSON) and the data center (signed analytics reports of either SDK). */
    private void onJsonService(HttpExchange exchange, String path) throws IOException {
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        byte[] answer;
        int status = 200;
        if (path.equals(BackendState.DATA_CENTER_PATH)) {
            com.sun.net.httpserver.Headers h = exchange.getRequestHeaders();
            status = state.report(h.getFirst("access_key"), h.getFirst("tonce"), h.getFirst("signature"), body) ? 200 : 403;
            answer = new byte[0];
        } else if (path.equals(BackendState.SE_DATA_CENTER_PATH)) {
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                int eq = pair.indexOf('=');
                query.put(java.net.URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), java.nio.charset.StandardCharsets.UTF_8),
                        eq < 0 ? "" : java.net.URLDecoder.decode(pair.substring(eq + 1), java.nio.charset.StandardCharsets.UTF_8));
            }
            status = state.seReport(path, query, body) ? 200 : 403;
            answer = new byte[0];
        } else {
            answer = state.commonService(path, new String(body, java.nio.charset.StandardCharsets.UTF_8)).toString()
                    .getBytes(java.nio.charset.StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/json;charset=UTF-8");
        }
        exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    /** Ends a connection's session: a kick-out frame (head cmd 5) naming the connection's taskid. */
    private void kick(BackendState.Session to) {
        WebSocket conn = (WebSocket) to.connection;
        UuCommon.UU_Package p = new UuCommon.UU_Package();
        p.taskId = to.taskId;
        byte[] frame = writeFrame(versions.getOrDefault(conn, 2), KICKOUT_HEADER_CMD, PUSH_SEQ, 0, p);
        List<Runnable> queue = pending.get();
        if (queue != null) {
            queue.add(() -> send(conn, frame));
        } else {
            send(conn, frame);
        }
    }

    // ---------------------------------------------------------------- pushes

    private void push(BackendState.Session to, String typeName, MessageNano push) {
        WebSocket conn = (WebSocket) to.connection;
        int cmd = protos.cmdOf(typeName);
        byte[] proto = MessageNano.toByteArray(protos.wrapPush(typeName, push, pushIds.incrementAndGet()));
        byte[] frame = writeFrame(versions.getOrDefault(conn, 2), PUSH_HEADER_CMD, PUSH_SEQ, cmd,
                pkg(PUSH_HEADER_CMD, cmd, proto));
        List<Runnable> queue = pending.get();
        if (queue != null) {
            queue.add(() -> send(conn, frame));
        } else {
            send(conn, frame);
        }
    }

    private static void send(WebSocket conn, byte[] frame) {
        if (conn.isOpen()) {
            conn.send(frame);
        }
    }

    private final class Ws extends WebSocketServer {
        Ws(InetSocketAddress address) {
            super(address);
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
            BackendState.Session s = new BackendState.Session(conn);
            // the app names its connection in the handshake's cookie "taskid=<n>"
            String cookie = handshake.getFieldValue("Cookie");
            java.util.regex.Matcher taskId = java.util.regex.Pattern.compile("taskid=(\\d+)").matcher(cookie == null ? "" : cookie);
            if (taskId.find()) {
                s.taskId = Integer.parseInt(taskId.group(1));
            }
            sessions.put(conn, s);
            state.connected(s);
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            BackendState.Session s = sessions.remove(conn);
            versions.remove(conn);
            if (s != null) {
                state.disconnected(s);
            }
        }

        @Override
        public void onMessage(WebSocket conn, String message) {
            System.out.println("[backend] text message ignored");
        }

        @Override
        public void onMessage(WebSocket conn, ByteBuffer message) {
            BackendState.Session s = sessions.get(conn);
            try {
                for (Frame f : readFrames(message)) {
                    versions.put(conn, f.version);
                    onFrame(conn, s, f);
                }
            } catch (InvalidProtocolBufferNanoException e) {
                System.out.println("[backend] bad frame: " + e);
            }
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
            if (conn == null) {
                startError = ex;
                started.countDown();
            }
            System.out.println("[backend] " + ex);
        }

        @Override
        public void onStart() {
            started.countDown();
        }

        void flushQueued() {
            for (WebSocket conn : getConnections()) {
                try {
                    if (!((WebSocketImpl) conn).outQueue.isEmpty()) {
                        onWriteDemand(conn);
                    }
                } catch (RuntimeException closed) {
                    // the connection ended meanwhile
                }
            }
        }
    }
}
