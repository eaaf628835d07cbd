package com.welvevia.lottie.keepJson

/**
 * Description of a magic-gift effect package, kept with its loaded bundle in MagicHolder.
 */
class MagicInfo
