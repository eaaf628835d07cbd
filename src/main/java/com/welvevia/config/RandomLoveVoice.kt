/*
 * Serializable pair of an integer duration and a vid string.
 */
package com.welvevia.config

import java.io.Serializable

class RandomLoveVoice : Serializable {
    var duration = 0
    var vid: String = ""
}
