package com.welvevia.lottie

import java.io.File

/**
 * Whether a lottie package is on this device ([isReady]) and where ([file]: the unpacked
 * directory or the downloaded zip).
 */
class LottieDownloadState(val isReady: Boolean, val file: File?) {
    override fun toString(): String = "LottieDownloadState(isReady=$isReady, file=$file)"
}
