package com.welvevia.viewmodel

/**
 * What a dynamic being written carries besides its text: nothing, pictures, a slog or a video.
 */
enum class DynamicEditType {
    DEFAULT,
    PICTURE,
    SLOG,
    VIDEO,
}
