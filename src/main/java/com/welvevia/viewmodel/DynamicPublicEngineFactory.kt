/*
 * Builds a new RecordDraftPublisher per call, giving it a factory that returns the model's current
 * draft on each call.
 */
package com.welvevia.viewmodel

import com.welvevia.slogv2.RecordDraftPublisher

class DynamicPublicEngineFactory (private val model:DynamicEditViewModel):()->RecordDraftPublisher{

    override fun invoke(): RecordDraftPublisher {
        return  RecordDraftPublisher(DynamicPublicEngineDraftsInfoFactory(model))
    }

}
