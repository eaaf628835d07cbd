package com.welvevia.dao.data

/**
 * One downloaded resource file of a mini game template.
 */
data class MiniGameSource(
        var sourceId: Long? = null,
        var gameTemplateId: Long = 0L,
        var fileName: String? = "",
        var lastModifiedTime: Long = 0L,
        var preFilePath: String? = ""
)
