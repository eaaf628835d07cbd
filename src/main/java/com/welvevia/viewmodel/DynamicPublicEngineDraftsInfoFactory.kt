/*
 * Returns the view model's current slogInfo, cast to RecordDraftsInfo, each time it is invoked.
 */
package com.welvevia.viewmodel

import com.welvevia.bean.RecordDraftsInfo

class DynamicPublicEngineDraftsInfoFactory(private val model:DynamicEditViewModel):()->RecordDraftsInfo{
    override fun invoke(): RecordDraftsInfo {
        return model.slogInfo as RecordDraftsInfo
    }
}
