package com.welvevia.media.recoder

/** The recorder that a scheduled start ([AcceptVoiceRecorderStartTask]) starts. */
internal class AcceptVoiceRecorderStart(val recorder: AcceptVoiceRecorder)
