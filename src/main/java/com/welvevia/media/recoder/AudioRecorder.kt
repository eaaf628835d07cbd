package com.welvevia.media.recoder

/**
 * The plain voice recorder: my voice alone, without accompaniment, cleaned and encoded to m4a by
 * [AccompanyRecorder.stop].
 */
class AudioRecorder : AccompanyRecorder()
