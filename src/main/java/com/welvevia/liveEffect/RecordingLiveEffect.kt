package com.welvevia.liveEffect

/**
 * The live effect on devices with their own karaoke ear return. That vendor path is not part of
 * this build, so it monitors through the platform audio like DefaultLiveEffect.
 */
class RecordingLiveEffect : DefaultLiveEffect()
