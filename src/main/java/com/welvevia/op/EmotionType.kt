package com.welvevia.op

/**
 * Which emotion panel a set of emotions belongs to: the chat (IM) or the room.
 */
enum class EmotionType {
    IM_EMOTION_TYPE,
    ROOM_EMOTION_TYPE,
}
