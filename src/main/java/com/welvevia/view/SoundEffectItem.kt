package com.welvevia.view

/**
 * One sound effect (or voice change) of the effect lists: its icon and name, from the paired
 * resource arrays. lottieName is the animation that plays on the item while its effect sounds.
 */
data class SoundEffectItem(val resId: Int, val text: String) {
    val lottieName: String = "sound_lottie/data.json"
}
