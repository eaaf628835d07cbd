/*
 * Stand-in for the voice engine's native library (libTTaudio_Final), whose Java side is com.obrotia.*
 * and com.welvevia.media.recoder.RawHandler. The real library can't be had here, so this plain stand-in
 * lets the app's own code run on: it does no real signal processing. It works on the callers' format,
 * raw 16-bit little-endian PCM with no header, and answers the success code each caller checks:
 * - handles are malloc'd per instance (never -1);
 * - the file steps (noise suppression, gain, BBE, reverb, sound change, volume) copy the samples
 *   through, and the frame steps copy the frame;
 * - SVT mixes vocal x coef + music x coef (setCoef's percentages, 100 = as is) over the vocal's
 *   length, clipped to 16 bits;
 * - Resample converts by linear interpolation between the rates that init is given;
 * - AudioAlign reports no delay; AudioCheck scores loudness (0 silent .. 1 full scale);
 * - RawHandler writes its output from its voice input;
 * - eAACCodec can't encode AAC: native_encode answers a failure code, so the app falls back to its
 *   own Java encoder.
 * Built by the pom with the machine's C compiler into target/native/libTTaudio_Final.so.
 */
#include <jni.h>
#include <math.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

/* ------------------------------------------------------------------ PCM files */

/* Reads the whole file as 16-bit samples; *count gets their number. NULL when it can't be read. */
static short *read_pcm(JNIEnv *env, jstring path, long *count) {
    const char *p = (*env)->GetStringUTFChars(env, path, NULL);
    FILE *f = fopen(p, "rb");
    (*env)->ReleaseStringUTFChars(env, path, p);
    if (!f) return NULL;
    fseek(f, 0, SEEK_END);
    long bytes = ftell(f);
    fseek(f, 0, SEEK_SET);
    unsigned char *raw = malloc(bytes + 2);
    long got = (long) fread(raw, 1, bytes, f);
    fclose(f);
    *count = got / 2;
    short *s = malloc((*count + 1) * sizeof(short));
    for (long i = 0; i < *count; i++) s[i] = (short) (raw[2 * i] | (raw[2 * i + 1] << 8));
    free(raw);
    return s;
}

static int write_pcm(JNIEnv *env, jstring path, const short *s, long count) {
    const char *p = (*env)->GetStringUTFChars(env, path, NULL);
    FILE *f = fopen(p, "wb");
    (*env)->ReleaseStringUTFChars(env, path, p);
    if (!f) return -1;
    for (long i = 0; i < count; i++) {
        unsigned char b[2] = {(unsigned char) (s[i] & 0xff), (unsigned char) ((s[i] >> 8) & 0xff)};
        fwrite(b, 1, 2, f);
    }
    fclose(f);
    return 0;
}

/* Copies the samples of one file into another: 0 when done. */
static int copy_pcm(JNIEnv *env, jstring in, jstring out) {
    long n = 0;
    short *s = read_pcm(env, in, &n);
    if (!s) return -1;
    int ret = write_pcm(env, out, s, n);
    free(s);
    return ret;
}

static short clip16(long v) {
    return (short) (v > 32767 ? 32767 : (v < -32768 ? -32768 : v));
}

/* Linear interpolation of in[0..inLen) onto out[0..outLen). */
static void interpolate(const short *in, long inLen, short *out, long outLen) {
    for (long i = 0; i < outLen; i++) {
        double pos = outLen > 1 ? (double) i * (inLen - 1) / (outLen - 1) : 0;
        long k = (long) pos;
        double frac = pos - k;
        short a = inLen > 0 ? in[k] : 0;
        short b = k + 1 < inLen ? in[k + 1] : a;
        out[i] = clip16(lround(a + (b - a) * frac));
    }
}

/* A handle: one malloc'd instance of a step, with what its init was given. */
typedef struct {
    int a, b, c;
} Inst;

static jlong new_inst(void) {
    return (jlong) (intptr_t) calloc(1, sizeof(Inst));
}

static Inst *inst(jlong h) {
    return (Inst *) (intptr_t) h;
}

/* ------------------------------------------------------------------ SVT (mixer) */

typedef struct {
    int vocal, music; /* percent */
} Svt;

JNIEXPORT jlong JNICALL Java_com_obrotia_SVT_create(JNIEnv *env, jobject o) {
    Svt *s = malloc(sizeof(Svt));
    s->vocal = 100;
    s->music = 100;
    return (jlong) (intptr_t) s;
}

JNIEXPORT void JNICALL Java_com_obrotia_SVT_destroy(JNIEnv *env, jobject o, jlong h) {
    free((void *) (intptr_t) h);
}

JNIEXPORT jlong JNICALL Java_com_obrotia_SVT_init(JNIEnv *env, jobject o, jlong h, jstring v, jstring m) {
    return 0;
}

JNIEXPORT jint JNICALL Java_com_obrotia_SVT_setCoef(JNIEnv *env, jobject o, jlong h, jint v, jint m) {
    Svt *s = (Svt *) (intptr_t) h;
    s->vocal = v;
    s->music = m;
    return 0;
}

JNIEXPORT jint JNICALL Java_com_obrotia_SVT_getCoefVocal(JNIEnv *env, jobject o, jlong h) {
    return h == -1 ? 0 : ((Svt *) (intptr_t) h)->vocal;
}

JNIEXPORT jint JNICALL Java_com_obrotia_SVT_getCoefMusic(JNIEnv *env, jobject o, jlong h) {
    return h == -1 ? 0 : ((Svt *) (intptr_t) h)->music;
}

static void mix(const Svt *s, const short *v, long vn, const short *m, long mn, short *out, long n) {
    for (long i = 0; i < n; i++) {
        long a = i < vn ? v[i] : 0;
        long b = i < mn ? m[i] : 0;
        out[i] = clip16((a * s->vocal + b * s->music) / 100);
    }
}

JNIEXPORT jlong JNICALL Java_com_obrotia_SVT_mixFile(JNIEnv *env, jobject o, jlong h, jstring vocal,
                                                     jstring music, jstring des, jboolean flush) {
    long vn = 0, mn = 0;
    short *v = read_pcm(env, vocal, &vn);
    if (!v) return -1;
    short *m = read_pcm(env, music, &mn);
    short *out = malloc((vn + 1) * sizeof(short));
    mix((Svt *) (intptr_t) h, v, vn, m, m ? mn : 0, out, vn);
    int ret = write_pcm(env, des, out, vn);
    free(v);
    free(m);
    free(out);
    return ret;
}

JNIEXPORT jlong JNICALL Java_com_obrotia_SVT_mixFrame(JNIEnv *env, jobject o, jlong h, jshortArray in1, jint n1,
                                                      jshortArray in2, jint n2, jshortArray output, jboolean flush) {
    jsize n = (*env)->GetArrayLength(env, output);
    jshort *v = (*env)->GetShortArrayElements(env, in1, NULL);
    jshort *m = (*env)->GetShortArrayElements(env, in2, NULL);
    jshort *out = (*env)->GetShortArrayElements(env, output, NULL);
    mix((Svt *) (intptr_t) h, v, n1, m, n2, out, n);
    (*env)->ReleaseShortArrayElements(env, in1, v, JNI_ABORT);
    (*env)->ReleaseShortArrayElements(env, in2, m, JNI_ABORT);
    (*env)->ReleaseShortArrayElements(env, output, out, 0);
    return 0;
}

/* ------------------------------------------------------------------ Resample */

/* init's arguments as the callers pass them: the source rate, the target rate, the quality. */
JNIEXPORT jlong JNICALL Java_com_obrotia_Resample_create(JNIEnv *env, jobject o) {
    return new_inst();
}

JNIEXPORT jlong JNICALL Java_com_obrotia_Resample_init(JNIEnv *env, jobject o, jlong h, jint inRate, jint outRate,
                                                       jint quality) {
    inst(h)->a = inRate;
    inst(h)->b = outRate;
    return inRate > 0 && outRate > 0 ? 0 : -1;
}

JNIEXPORT jint JNICALL Java_com_obrotia_Resample_processFrame(JNIEnv *env, jobject o, jlong h, jshortArray input,
                                                              jint inSize, jshortArray output, jint outSize) {
    jshort *in = (*env)->GetShortArrayElements(env, input, NULL);
    jshort *out = (*env)->GetShortArrayElements(env, output, NULL);
    interpolate(in, inSize, out, outSize);
    (*env)->ReleaseShortArrayElements(env, input, in, JNI_ABORT);
    (*env)->ReleaseShortArrayElements(env, output, out, 0);
    return 0;
}

JNIEXPORT jint JNICALL Java_com_obrotia_Resample_process(JNIEnv *env, jobject o, jlong h, jstring src, jstring dst) {
    long n = 0;
    short *in = read_pcm(env, src, &n);
    if (!in) return -1;
    long outLen = (long) ((double) n * inst(h)->b / inst(h)->a);
    short *out = malloc((outLen + 1) * sizeof(short));
    interpolate(in, n, out, outLen);
    int ret = write_pcm(env, dst, out, outLen);
    free(in);
    free(out);
    return ret;
}

JNIEXPORT void JNICALL Java_com_obrotia_Resample_destroy(JNIEnv *env, jobject o, jlong h) {
    free(inst(h));
}

/* ------------------------------------------------------------------ NoiseSuppress */

JNIEXPORT jlong JNICALL Java_com_obrotia_NoiseSuppress_NS_1Create(JNIEnv *env, jobject o) {
    return new_inst();
}

JNIEXPORT jint JNICALL Java_com_obrotia_NoiseSuppress_NS_1Free(JNIEnv *env, jobject o, jlong h) {
    free(inst(h));
    return 0;
}

JNIEXPORT jint JNICALL Java_com_obrotia_NoiseSuppress_NS_1Init(JNIEnv *env, jobject o, jlong h, jint fs, jint db) {
    inst(h)->a = fs;
    return 0;
}

JNIEXPORT jint JNICALL Java_com_obrotia_NoiseSuppress_NS_1InitV2(JNIEnv *env, jobject o, jlong h, jint fs, jint db,
                                                                 jstring path) {
    inst(h)->a = fs;
    return 0;
}

JNIEXPORT jint JNICALL Java_com_obrotia_NoiseSuppress_NS_1SetParams(JNIEnv *env, jobject o, jlong h, jint id,
                                                                    jint value) {
    return 0;
}

JNIEXPORT jint JNICALL Java_com_obrotia_NoiseSuppress_NS_1Process_1Frame(JNIEnv *env, jobject o, jlong h, jint fs,
                                                                         jshortArray input, jshortArray output) {
    jsize n = (*env)->GetArrayLength(env, input);
    jsize outLen = (*env)->GetArrayLength(env, output);
    jshort *in = (*env)->GetShortArrayElements(env, input, NULL);
    (*env)->SetShortArrayRegion(env, output, 0, n < outLen ? n : outLen, in);
    (*env)->ReleaseShortArrayElements(env, input, in, JNI_ABORT);
    return 0;
}

JNIEXPORT jint JNICALL Java_com_obrotia_NoiseSuppress_NS_1Process_1File(JNIEnv *env, jobject o, jlong h, jstring in,
                                                                        jstring out) {
    return copy_pcm(env, in, out);
}

/* ------------------------------------------------------------------ AutoGainControl */

JNIEXPORT jlong JNICALL Java_com_obrotia_AutoGainControl_AGC_1Creat(JNIEnv *env, jobject o) {
    return new_inst();
}

JNIEXPORT jint JNICALL Java_com_obrotia_AutoGainControl_AGC_1Init(JNIEnv *env, jobject o, jlong h, jint fs,
                                                                  jint channels, jint target, jint maxGain) {
    inst(h)->a = fs;
    return 0;
}

JNIEXPORT jint JNICALL Java_com_obrotia_AutoGainControl_AGC_1Process_1File(JNIEnv *env, jobject o, jlong h,
                                                                           jstring in, jstring out) {
    return copy_pcm(env, in, out);
}

JNIEXPORT jint JNICALL Java_com_obrotia_AutoGainControl_AGC_1Free(JNIEnv *env, jobject o, jlong h) {
    free(inst(h));
    return 0;
}

/* ------------------------------------------------------------------ AudioBBE, AudioReverb */

JNIEXPORT jlong JNICALL Java_com_obrotia_AudioBBE_create(JNIEnv *env, jobject o) {
    return new_inst();
}

JNIEXPORT jboolean JNICALL Java_com_obrotia_AudioBBE_init(JNIEnv *env, jobject o, jlong h, jint rate, jint channels,
                                                          jint key) {
    inst(h)->a = rate;
    inst(h)->b = channels;
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_com_obrotia_AudioBBE_process(JNIEnv *env, jobject o, jlong h, jstring in, jstring out) {
    return copy_pcm(env, in, out) == 0;
}

JNIEXPORT jboolean JNICALL Java_com_obrotia_AudioBBE_free(JNIEnv *env, jobject o, jlong h) {
    free(inst(h));
    return JNI_TRUE;
}

JNIEXPORT jlong JNICALL Java_com_obrotia_AudioReverb_create(JNIEnv *env, jobject o) {
    return new_inst();
}

JNIEXPORT jboolean JNICALL Java_com_obrotia_AudioReverb_init(JNIEnv *env, jobject o, jlong h, jint rate,
                                                             jint channels, jint rateKey, jint key) {
    inst(h)->a = rate;
    inst(h)->b = channels;
    inst(h)->c = key;
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_com_obrotia_AudioReverb_process(JNIEnv *env, jobject o, jlong h, jstring in,
                                                                jstring out) {
    return copy_pcm(env, in, out) == 0;
}

JNIEXPORT jboolean JNICALL Java_com_obrotia_AudioReverb_free(JNIEnv *env, jobject o, jlong h) {
    free(inst(h));
    return JNI_TRUE;
}

/* ------------------------------------------------------------------ AudioSoundChange */

/* The Java side keeps no handle, so the one instance's mode lives here; the speed is left as is. */
static Inst *soundChange;

JNIEXPORT void JNICALL Java_com_obrotia_AudioSoundChange_native_1create(JNIEnv *env, jobject o) {
    if (!soundChange) soundChange = inst(new_inst());
}

JNIEXPORT jboolean JNICALL Java_com_obrotia_AudioSoundChange_native_1init(JNIEnv *env, jobject o, jint rate,
                                                                          jint channels, jint mode) {
    if (!soundChange) soundChange = inst(new_inst());
    soundChange->a = rate;
    soundChange->b = channels;
    soundChange->c = mode;
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_com_obrotia_AudioSoundChange_native_1process(JNIEnv *env, jobject o, jstring in,
                                                                             jstring out) {
    return copy_pcm(env, in, out) == 0;
}

JNIEXPORT jfloat JNICALL Java_com_obrotia_AudioSoundChange_native_1get_1rate(JNIEnv *env, jobject o) {
    return 1.0f;
}

JNIEXPORT void JNICALL Java_com_obrotia_AudioSoundChange_native_1free(JNIEnv *env, jobject o) {
    free(soundChange);
    soundChange = NULL;
}

/* ------------------------------------------------------------------ AudioVolumeImprove (static) */

JNIEXPORT jlong JNICALL Java_com_obrotia_AudioVolumeImprove_native_1create(JNIEnv *env, jclass c) {
    return new_inst();
}

JNIEXPORT jboolean JNICALL Java_com_obrotia_AudioVolumeImprove_native_1init(JNIEnv *env, jclass c, jlong h) {
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_com_obrotia_AudioVolumeImprove_native_1process(JNIEnv *env, jclass c, jlong h,
                                                                               jstring in, jstring out) {
    return copy_pcm(env, in, out) == 0;
}

JNIEXPORT jboolean JNICALL Java_com_obrotia_AudioVolumeImprove_native_1free(JNIEnv *env, jclass c, jlong h) {
    free(inst(h));
    return JNI_TRUE;
}

/* ------------------------------------------------------------------ AudioAlign */

JNIEXPORT jlong JNICALL Java_com_obrotia_AudioAlign_create(JNIEnv *env, jobject o) {
    return new_inst();
}

JNIEXPORT jint JNICALL Java_com_obrotia_AudioAlign_init(JNIEnv *env, jobject o, jlong h) {
    return 0;
}

/* The delay of the second file against the first, in samples: none. */
JNIEXPORT jint JNICALL Java_com_obrotia_AudioAlign_delaySample(JNIEnv *env, jobject o, jlong h, jstring a,
                                                               jstring b) {
    return 0;
}

JNIEXPORT jint JNICALL Java_com_obrotia_AudioAlign_free(JNIEnv *env, jobject o, jlong h) {
    free(inst(h));
    return 0;
}

/* ------------------------------------------------------------------ AudioCheck (static) */

/* Loudness of n samples as 0 (silence) .. 1 (full scale): their RMS level over the 60 dB below full scale. */
static float loudness(const short *s, long n) {
    if (n <= 0) return 0;
    double sum = 0;
    for (long i = 0; i < n; i++) sum += (double) s[i] * s[i];
    double rms = sqrt(sum / n) / 32768.0;
    if (rms <= 0) return 0;
    double db = 20 * log10(rms);
    return (float) (db < -60 ? 0 : (db > 0 ? 1 : (db + 60) / 60));
}

#define CHECK_FRAME 320 /* 20 ms at 16 kHz, the rate the callers resample to */

JNIEXPORT jlong JNICALL Java_com_obrotia_AudioCheck_native_1create(JNIEnv *env, jclass c) {
    return new_inst();
}

JNIEXPORT jboolean JNICALL Java_com_obrotia_AudioCheck_native_1init(JNIEnv *env, jclass c, jlong h) {
    return JNI_TRUE;
}

/* Whether any 20 ms frame of the file is louder than the threshold. */
JNIEXPORT jboolean JNICALL Java_com_obrotia_AudioCheck_native_1process(JNIEnv *env, jclass c, jlong h, jstring path,
                                                                       jfloat threshold) {
    long n = 0;
    short *s = read_pcm(env, path, &n);
    if (!s) return JNI_FALSE;
    jboolean voice = JNI_FALSE;
    for (long i = 0; i + CHECK_FRAME <= n && !voice; i += CHECK_FRAME) {
        voice = loudness(s + i, CHECK_FRAME) > threshold;
    }
    free(s);
    return voice;
}

/* The file's score: the loudness of all its samples. */
JNIEXPORT jfloat JNICALL Java_com_obrotia_AudioCheck_native_1voice_1score(JNIEnv *env, jclass c, jlong h,
                                                                          jstring path) {
    long n = 0;
    short *s = read_pcm(env, path, &n);
    if (!s) return 0;
    float score = loudness(s, n);
    free(s);
    return score;
}

JNIEXPORT jboolean JNICALL Java_com_obrotia_AudioCheck_native_1free(JNIEnv *env, jclass c, jlong h) {
    free(inst(h));
    return JNI_TRUE;
}

/* ------------------------------------------------------------------ eAACCodec */

JNIEXPORT jint JNICALL Java_com_obrotia_eAACCodec_native_1open_1log(JNIEnv *env, jobject o, jstring path) {
    return 0;
}

JNIEXPORT jint JNICALL Java_com_obrotia_eAACCodec_native_1close_1log(JNIEnv *env, jobject o) {
    return 0;
}

JNIEXPORT jlong JNICALL Java_com_obrotia_eAACCodec_native_1create(JNIEnv *env, jobject o) {
    return new_inst();
}

JNIEXPORT jboolean JNICALL Java_com_obrotia_eAACCodec_natvie_1init(JNIEnv *env, jobject o, jlong h, jint rate,
                                                                   jint channels) {
    inst(h)->a = rate;
    inst(h)->b = channels;
    return JNI_TRUE;
}

/* No AAC encoder here: a failure code, so the caller's own encoder makes the file. */
JNIEXPORT jint JNICALL Java_com_obrotia_eAACCodec_native_1encode(JNIEnv *env, jobject o, jlong h, jstring in,
                                                                 jstring out) {
    return -1;
}

JNIEXPORT jboolean JNICALL Java_com_obrotia_eAACCodec_native_1check_1params(JNIEnv *env, jobject o, jlong h,
                                                                            jint rate, jint channels) {
    return inst(h)->a == rate && inst(h)->b == channels;
}

JNIEXPORT jint JNICALL Java_com_obrotia_eAACCodec_native_1stop(JNIEnv *env, jobject o, jlong h) {
    return 0;
}

JNIEXPORT jint JNICALL Java_com_obrotia_eAACCodec_native_1free(JNIEnv *env, jobject o, jlong h) {
    free(inst(h));
    return 0;
}

/* ------------------------------------------------------------------ RawHandler */

/* Takes the accompaniment out of the voice take: here the voice is written as it is. */
JNIEXPORT jboolean JNICALL Java_com_welvevia_media_recoder_RawHandler_nativeDecodeVoiceRaw(JNIEnv *env, jclass c,
                                                                                         jstring bgm, jstring voice,
                                                                                         jstring out) {
    return copy_pcm(env, voice, out) == 0;
}
