// The push service's client stub (see Pushd for the messages): one bidirectional stream,
// push.pushd.Push/SubscribePush, with the hand-written messages marshalled as protobuf bytes.
package com.welvevia.sd_grpc.pushd;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.StreamObserver;

import java.io.ByteArrayOutputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class PushGrpc {
    private PushGrpc() {
    }

    public static final String SERVICE_NAME = "push.pushd.Push";

    /**
     * Drains the stream into one array in 4 KB reads, because the message parsers take a byte
     * array rather than a stream.
     */
    private static byte[] readAll(InputStream stream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = stream.read(buf)) != -1; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * Requests go out as their complete protobuf bytes; parse reads the whole stream before
     * decoding it.
     */
    private static final MethodDescriptor.Marshaller<Pushd.PushReq> REQ_MARSHALLER = new MethodDescriptor.Marshaller<Pushd.PushReq>() {
        @Override
        public InputStream stream(Pushd.PushReq value) {
            return new ByteArrayInputStream(value.toByteArray());
        }

        @Override
        public Pushd.PushReq parse(InputStream stream) {
            try {
                return Pushd.PushReq.parseFrom(readAll(stream));
            } catch (IOException e) {
                // Marshaller.parse declares no IOException, so a read or decode failure is
                // rethrown unchecked.
                throw new IllegalArgumentException(e);
            }
        }
    };

    /**
     * Responses come back the same way: the whole frame is read, then PushResp.parseFrom decodes
     * it and skips fields it does not know.
     */
    private static final MethodDescriptor.Marshaller<Pushd.PushResp> RESP_MARSHALLER = new MethodDescriptor.Marshaller<Pushd.PushResp>() {
        @Override
        public InputStream stream(Pushd.PushResp value) {
            return new ByteArrayInputStream(value.toByteArray());
        }

        @Override
        public Pushd.PushResp parse(InputStream stream) {
            try {
                return Pushd.PushResp.parseFrom(readAll(stream));
            } catch (IOException e) {
                throw new IllegalArgumentException(e);
            }
        }
    };

    /**
     * BIDI_STREAMING lets the client keep sending requests and the server keep pushing responses
     * on one call; the full name becomes push.pushd.Push/SubscribePush.
     */
    private static final MethodDescriptor<Pushd.PushReq, Pushd.PushResp> SUBSCRIBE_PUSH_METHOD =
            MethodDescriptor.<Pushd.PushReq, Pushd.PushResp>newBuilder()
                    .setType(MethodDescriptor.MethodType.BIDI_STREAMING)
                    .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "SubscribePush"))
                    .setRequestMarshaller(REQ_MARSHALLER)
                    .setResponseMarshaller(RESP_MARSHALLER)
                    .build();

    public static MethodDescriptor<Pushd.PushReq, Pushd.PushResp> getSubscribePushMethod() {
        return SUBSCRIBE_PUSH_METHOD;
    }

    /**
     * Stubs start with default call options; deadlines and other options come from AbstractStub's
     * with methods, which rebuild the stub through build.
     */
    public static PushStub newStub(Channel channel) {
        return new PushStub(channel, CallOptions.DEFAULT);
    }

    public static final class PushStub extends AbstractStub<PushStub> {
        private PushStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * AbstractStub calls this whenever an option changes, so each change yields a new stub on
         * the same channel.
         */
        @Override
        protected PushStub build(Channel channel, CallOptions callOptions) {
            return new PushStub(channel, callOptions);
        }

        /** Opens the push stream: requests go out through the returned observer, pushes come to [responseObserver]. */
        public StreamObserver<Pushd.PushReq> subscribePush(StreamObserver<Pushd.PushResp> responseObserver) {
            // Each call opens a new stream; the returned observer sends requests, and onCompleted
            // on it ends the client side.
            return ClientCalls.asyncBidiStreamingCall(
                    getChannel().newCall(SUBSCRIBE_PUSH_METHOD, getCallOptions()), responseObserver);
        }
    }
}
