// Part of the backend stand-in (see BackendStandIn): the upload host that GetUploadSign names, in place of
// the cloud storage the app uploads to. The app puts a file with https://{host}/{name}?{sign}, and the small
// copy of a picture with http:// to the same host, so this one port speaks both: TLS (the key and
// certificate of standin.p12, through an SSLEngine) when the first byte opens a TLS handshake, plain HTTP/1.1 otherwise. A PUT
// with a sign that was handed out for that name stores the file and answers its MD5 as ETag; a GET serves
// it back.
package com.welvevia.backend;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.SequenceInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.nio.ByteBuffer;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLEngineResult;

/**
 * Binds a free loopback port and accepts on a daemon thread, giving each connection its own daemon
 * thread. serve reads one byte to choose between a stream pair backed by an SSLEngine and the raw
 * streams with that byte put back in front; answer then handles exactly one request. A PUT body
 * goes into the caller's files map, keyed by URI path, and each GET that finds a file appends its
 * path to the caller's served list, so both collections are written from connection threads.
 * Unlike a storage service, files last only as long as that map, and every answer closes the
 * connection.
 */
final class UploadHost {

    /** The first byte of a TLS record that carries a handshake. */
    private static final int TLS_HANDSHAKE = 0x16;

    private final BackendState state;
    private final SSLContext tls;
    private final Map<String, byte[]> files;
    private final List<String> served;
    private final ServerSocket server;

    UploadHost(BackendState state, SSLContext tls, Map<String, byte[]> files, List<String> served) throws IOException {
        this.state = state;
        this.tls = tls;
        this.files = files;
        this.served = served;
        // Port 0 lets the system pick a free port, which port() reports; binding to loopback keeps
        // the host reachable only from this machine.
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread accepting = new Thread(this::accept, "upload-host-stand-in");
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
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket s = server.accept();
                Thread serving = new Thread(() -> serve(s), "upload-host-connection");
                serving.setDaemon(true);
                serving.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket raw) {
        try (Socket s = raw) {
            InputStream rawIn = s.getInputStream();
            int first = rawIn.read();
            if (first < 0) {
                return;
            }
            if (first == TLS_HANDSHAKE) {
                Tls secure = new Tls(tls.createSSLEngine(), rawIn, s.getOutputStream(), first);
                answer(secure.in, secure.out);
                secure.close();
            } else {
                answer(new SequenceInputStream(new ByteArrayInputStream(new byte[] {(byte) first}), rawIn), s.getOutputStream());
            }
        } catch (IOException | RuntimeException e) {
            // the app closed the connection
        }
    }

    /**
     * Blocking streams of the plain data over an SSLEngine (server side), on a connection whose first byte
     * was read already to tell TLS from plain HTTP.
     */
    private static final class Tls {
        private final SSLEngine engine;
        private final InputStream rawIn;
        private final OutputStream rawOut;
        /** Received TLS records, kept ready for reading. */
        private ByteBuffer netIn;
        /** Plain data unwrapped and not read yet, kept ready for writing. */
        private ByteBuffer appIn;

        final InputStream in = new InputStream() {
            @Override
            public int read() throws IOException {
                byte[] one = new byte[1];
                return read(one, 0, 1) < 0 ? -1 : one[0] & 0xff;
            }

            @Override
            public int read(byte[] b, int off, int len) throws IOException {
                if (len == 0) {
                    return 0;
                }
                while (appIn.position() == 0) {
                    if (!unwrap()) {
                        return -1;
                    }
                }
                appIn.flip();
                int n = Math.min(len, appIn.remaining());
                appIn.get(b, off, n);
                appIn.compact();
                return n;
            }
        };

        final OutputStream out = new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                write(new byte[] {(byte) b}, 0, 1);
            }

            @Override
            public void write(byte[] b, int off, int len) throws IOException {
                ByteBuffer plain = ByteBuffer.wrap(b, off, len);
                do {
                    wrap(plain);
                } while (plain.hasRemaining());
            }
        };

        Tls(SSLEngine engine, InputStream rawIn, OutputStream rawOut, int first) throws IOException {
            this.engine = engine;
            this.rawIn = rawIn;
            this.rawOut = rawOut;
            engine.setUseClientMode(false);
            netIn = ByteBuffer.allocate(engine.getSession().getPacketBufferSize());
            netIn.put((byte) first).flip();
            appIn = ByteBuffer.allocate(engine.getSession().getApplicationBufferSize());
            engine.beginHandshake();
            handshake();
        }

        private void handshake() throws IOException {
            while (true) {
                switch (engine.getHandshakeStatus()) {
                    case NEED_UNWRAP:
                        if (!unwrap()) {
                            throw new IOException("closed in the handshake");
                        }
                        break;
                    case NEED_WRAP:
                        wrap(ByteBuffer.allocate(0));
                        break;
                    case NEED_TASK:
                        for (Runnable task = engine.getDelegatedTask(); task != null; task = engine.getDelegatedTask()) {
                            task.run();
                        }
                        break;
                    default:
                        return;
                }
            }
        }

        /** Unwraps what came, reading more from the connection when a record is not whole; false at its end. */
        private boolean unwrap() throws IOException {
            while (true) {
                SSLEngineResult result = engine.unwrap(netIn, appIn);
                switch (result.getStatus()) {
                    case OK:
                        if (result.getHandshakeStatus() == SSLEngineResult.HandshakeStatus.NEED_TASK
                                || result.getHandshakeStatus() == SSLEngineResult.HandshakeStatus.NEED_WRAP) {
                            handshake();
                        }
                        return true;
                    case BUFFER_OVERFLOW:
                        appIn = ByteBuffer.allocate(appIn.capacity() * 2).put(appIn.flip());
                        break;
                    case BUFFER_UNDERFLOW:
                        if (netIn.limit() == netIn.capacity()) {
                            netIn = ByteBuffer.allocate(netIn.capacity() * 2).put(netIn).flip();
                        }
                        netIn.compact();
                        int n = rawIn.read(netIn.array(), netIn.position(), netIn.remaining());
                        netIn.position(netIn.position() + Math.max(n, 0)).flip();
                        if (n < 0) {
                            return false;
                        }
                        break;
                    default:
                        return false;
                }
            }
        }

        private void wrap(ByteBuffer plain) throws IOException {
            ByteBuffer record = ByteBuffer.allocate(engine.getSession().getPacketBufferSize());
            SSLEngineResult result = engine.wrap(plain, record);
            record.flip();
            rawOut.write(record.array(), 0, record.limit());
            rawOut.flush();
            if (result.getHandshakeStatus() == SSLEngineResult.HandshakeStatus.NEED_TASK) {
                handshake();
            }
        }

        void close() throws IOException {
            engine.closeOutbound();
            wrap(ByteBuffer.allocate(0));
        }
    }

    /** One request, one answer, then the connection closes. */
    private void answer(InputStream in, OutputStream out) throws IOException {
        String[] request = readLine(in).split(" ");
        long length = 0;
        for (String header = readLine(in); !header.isEmpty(); header = readLine(in)) {
            if (header.toLowerCase(Locale.ROOT).startsWith("content-length:")) {
                length = Long.parseLong(header.substring(header.indexOf(':') + 1).trim());
            }
        }
        byte[] body = in.readNBytes((int) length);
        URI target = URI.create(request[1]);
        String path = target.getPath();
        if ("PUT".equals(request[0])) {
            // The whole raw query is passed on as the sign, and a PUT without a query is refused
            // before the state is asked.
            if (target.getRawQuery() == null || !state.mayUpload(target.getRawQuery(), path)) {
                respond(out, "403 Forbidden", null, new byte[0]);
                return;
            }
            files.put(path, body);
            respond(out, "200 OK", md5(body), new byte[0]);
        } else if ("GET".equals(request[0]) && files.containsKey(path)) {
            served.add(path);
            respond(out, "200 OK", null, files.get(path));
        } else {
            respond(out, "404 Not Found", null, new byte[0]);
        }
    }

    private static void respond(OutputStream out, String status, String etag, byte[] body) throws IOException {
        StringBuilder head = new StringBuilder("HTTP/1.1 ").append(status).append("\r\n")
                .append("Content-Length: ").append(body.length).append("\r\n")
                .append("Connection: close\r\n");
        if (etag != null) {
            head.append("ETag: \"").append(etag).append("\"\r\n");
        }
        head.append("\r\n");
        out.write(head.toString().getBytes(StandardCharsets.US_ASCII));
        out.write(body);
        out.flush();
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int c = in.read(); c >= 0 && c != '\n'; c = in.read()) {
            if (c != '\r') {
                line.write(c);
            }
        }
        return line.toString(StandardCharsets.US_ASCII);
    }

    private static String md5(byte[] body) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(body)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
