// Stand-in for the Flutter engine's DartExecutor (Flutter engine not served here; no Dart VM runs on this host).
// It is the platform side's BinaryMessenger: handlers set here receive what the Dart side sends on their channel,
// and send() goes to the Dart side. getDartSide() is the stand-in's seam for playing Dart: a messenger whose
// send() reaches the platform handlers by channel name (so MethodChannel(getDartSide(), name).invokeMethod(...)
// reaches the app's handler the way the engine does) and whose handlers receive what the platform sends.
// Messages are handed over synchronously on the caller's thread; a channel without a handler replies null.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DartExecutor implements BinaryMessenger {

    private final Map<String, BinaryMessageHandler> platformHandlers = new ConcurrentHashMap<>();
    private final Map<String, BinaryMessageHandler> dartHandlers = new ConcurrentHashMap<>();
    private final BinaryMessenger dartSide = new Side(dartHandlers, platformHandlers);
    private final BinaryMessenger platformSide = new Side(platformHandlers, dartHandlers);

    @Override
    public void send(String channel, ByteBuffer message) {
        platformSide.send(channel, message);
    }

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        platformSide.send(channel, message, callback);
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        platformSide.setMessageHandler(channel, handler);
    }

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    /** The Dart end of this executor's channels (see the note at the top). */
    public BinaryMessenger getDartSide() {
        return dartSide;
    }

    /** Bytes written into {@code message} up to its position, as a fresh buffer the receiver reads from 0. */
    private static ByteBuffer received(ByteBuffer message) {
        if (message == null) {
            return null;
        }
        ByteBuffer source = message.duplicate();
        if (source.position() != 0) {
            source.flip();
        }
        ByteBuffer copy = ByteBuffer.allocateDirect(source.remaining());
        copy.put(source);
        copy.rewind();
        return copy;
    }

    private static final class Side implements BinaryMessenger {
        private final Map<String, BinaryMessageHandler> own;
        private final Map<String, BinaryMessageHandler> other;

        Side(Map<String, BinaryMessageHandler> own, Map<String, BinaryMessageHandler> other) {
            this.own = own;
            this.other = other;
        }

        @Override
        public void send(String channel, ByteBuffer message) {
            send(channel, message, null);
        }

        @Override
        public void send(String channel, ByteBuffer message, final BinaryReply callback) {
            BinaryMessageHandler handler = other.get(channel);
            if (handler == null) {
                if (callback != null) {
                    callback.reply(null);
                }
                return;
            }
            handler.onMessage(received(message), new BinaryReply() {
                private boolean done;

                @Override
                public void reply(ByteBuffer reply) {
                    if (done) {
                        throw new IllegalStateException("Reply already submitted");
                    }
                    done = true;
                    if (callback != null) {
                        callback.reply(received(reply));
                    }
                }
            });
        }

        @Override
        public void setMessageHandler(String channel, BinaryMessageHandler handler) {
            if (handler == null) {
                own.remove(channel);
            } else {
                own.put(channel, handler);
            }
        }
    }
}
