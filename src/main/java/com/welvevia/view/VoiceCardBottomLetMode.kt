package com.welvevia.view

/**
 * What the bottom bar of a VoiceCardView shows: name and location, the "is my voice card" mark or
 * the set-as-voice-card button (the last two only to the card's owner).
 */
enum class VoiceCardBottomLetMode {
    MODE_NAME_AND_LOCATION,
    MODE_IS_VOICE_CARD,
    MODE_SET_VOICE_CARD
}
