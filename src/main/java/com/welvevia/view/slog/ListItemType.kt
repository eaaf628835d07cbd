package com.welvevia.view.slog

/**
 * Row kinds of a sectioned list, used as bit flags through their ordinals: a plain row is 0, the
 * first row of a section adds 1, the last row adds 2 (a one-row section is 3).
 */
enum class ListItemType {
    LIST_NORMAL_ITEM,
    LIST_FIRST_ITEM,
    LIST_LAST_ITEM
}
