package com.welvevia.config

/** Setting key: the voice card option of the publish page stays selected (Boolean). */
const val selectVoiceCard = "select_voice_card"

/** Setting key: noise suppression of the publish page stays on (Boolean). */
const val selectNoiseSuppress = "select_noise_suppress"
