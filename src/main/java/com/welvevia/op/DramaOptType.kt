package com.welvevia.op

/** What happened to the room's drama script (see OP.DramaOptEvent). */
enum class DramaOptType {
    DRAMA_AUDIT_NO_PASS,
    DRAMA_DELETE,
    DRAMA_UPDATE
}
