// Stand-in for the phone's media device where Robolectric has none: a video encoder's input surface (each frame
// drawn on it is compressed to JPEG and queued as the encoder's input; the end of the stream is queued as such), and
// a media reader that reads a file the muxer wrote as one AAC track of its bytes. Used with @Config(shadows=...).
package com.welvevia;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.view.Surface;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowNativeSurface;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

public final class MediaDeviceStandIn {

    /** The encoder each input surface feeds. */
    private static final Map<Surface, MediaCodec> INPUTS = new ConcurrentHashMap<>();

    /** While held, an encoder takes no frame: a test's own moves come before a mix ends. */
    public static volatile CountDownLatch held = new CountDownLatch(0);

    /** A video encoder taking frames of up to 1 MB (JPEG) that hands its input on as its output. */
    public static void installVideoEncoder() {
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_VIDEO_AVC,
                new ShadowMediaCodec.CodecConfig(1 << 20, 1 << 20, (in, out) -> out.put(in)));
    }

    private MediaDeviceStandIn() {
    }

    @Implements(MediaCodec.class)
    public static class Codec extends ShadowMediaCodec {
        @RealObject
        private MediaCodec codec;
        private long lastTimeUs;

        @Implementation
        protected Surface createInputSurface() {
            Surface surface = new Surface();
            INPUTS.put(surface, codec);
            return surface;
        }

        @Implementation
        protected void signalEndOfInputStream() {
            int index = codec.dequeueInputBuffer(-1);
            codec.queueInputBuffer(index, 0, 0, lastTimeUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
        }

        void queueFrame(byte[] jpeg) {
            try {
                held.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            int index = codec.dequeueInputBuffer(-1);
            ByteBuffer input = codec.getInputBuffer(index);
            input.clear();
            input.put(jpeg);
            int frameRate = codec.getInputFormat().getInteger(MediaFormat.KEY_FRAME_RATE);
            codec.queueInputBuffer(index, 0, jpeg.length, lastTimeUs, 0);
            lastTimeUs += 1_000_000L / frameRate;
        }
    }

    @Implements(Surface.class)
    public static class InputSurface extends ShadowNativeSurface {
        @RealObject
        private Surface surface;
        private Bitmap frame;

        @Implementation
        protected Canvas lockCanvas(Rect dirty) {
            MediaCodec codec = INPUTS.get(surface);
            if (codec == null) {
                return Shadow.directlyOn(surface, Surface.class, "lockCanvas", ClassParameter.from(Rect.class, dirty));
            }
            MediaFormat format = codec.getInputFormat();
            frame = Bitmap.createBitmap(format.getInteger(MediaFormat.KEY_WIDTH), format.getInteger(MediaFormat.KEY_HEIGHT),
                    Bitmap.Config.ARGB_8888);
            return new Canvas(frame);
        }

        @Implementation
        @Override
        protected void unlockCanvasAndPost(Canvas canvas) {
            MediaCodec codec = INPUTS.get(surface);
            if (codec == null) {
                super.unlockCanvasAndPost(canvas);
                return;
            }
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            frame.compress(Bitmap.CompressFormat.JPEG, 80, jpeg);
            ((Codec) Shadow.extract(codec)).queueFrame(jpeg.toByteArray());
        }
    }

    @Implements(MediaExtractor.class)
    public static class Reader extends ShadowMediaExtractor {
        /** The file's bytes, read in samples of at most the buffer's room, and where the current sample starts. */
        private byte[] data = new byte[0];
        private int position;
        private int current;

        @Implementation
        @Override
        protected void setDataSource(String path) {
            MediaFormat aac = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 2);
            try {
                data = Files.readAllBytes(Paths.get(path));
            } catch (IOException e) {
                throw new IllegalArgumentException(e);
            }
            ShadowMediaExtractor.addTrack(DataSource.toDataSource(path), aac, data);
            super.setDataSource(path);
        }

        @Implementation
        @Override
        protected int readSampleData(ByteBuffer buffer, int offset) {
            current = Math.min(buffer.capacity() - offset, data.length - position);
            if (current <= 0) {
                return -1;
            }
            buffer.position(offset);
            buffer.put(data, position, current);
            return current;
        }

        @Implementation
        @Override
        protected boolean advance() {
            position += Math.max(current, 0);
            return position < data.length;
        }

        /** The time of the current sample: the bytes before it, as 16-bit stereo at 44.1 kHz. */
        @Implementation
        protected long getSampleTime() {
            return position * 1_000_000L / (44100 * 2 * 2);
        }
    }
}
