package com.gardarel

/**
 * Thrown when the device's MediaCodec cannot be configured or started for the requested format.
 */
class MediaCodecNotSupportException(message: String?) : RuntimeException(message)
