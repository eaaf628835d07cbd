/*
 * Saves a draft by updating or inserting it through DraftsManager.
 */
package com.welvevia.activity

import com.welvevia.bean.RecordDraftsInfo
import com.welvevia.controller.DraftsManager

suspend fun RecordDraftsInfo.draftSave(){
    DraftsManager.instance.updateOrInsertDrafts(this)
}
