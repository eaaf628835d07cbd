package com.welvevia.view

/**
 * The choices of the voice-card settings dialog.
 */
enum class SetVoiceCardAction {
    ACTION_SET_VOICE_CARD,
    ACTION_DELETE_VOICE_CARD
}
