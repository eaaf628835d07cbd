package com.welvevia.controller

import kotlinx.coroutines.ensureActive
import kotlin.coroutines.coroutineContext

// Refreshes the template metadata, then looks the template up if the caller is still active.
suspend fun MetaDataController.loadMiniGameTemplateById(gameTemplateId: Int) =
    getMiniGameTemplateMetaReq().run {
        // If cancelled during the request, this throws instead of returning a template.
        coroutineContext.ensureActive()
        miniGameTemplateMap[gameTemplateId]
    }
