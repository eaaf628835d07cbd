/*
 * Stores voice info in the local database when it is present and its voice id is positive. Null
 * info or a non-positive id is skipped.
 */
package com.welvevia.im.ui

import com.welvevia.dao.data.VoiceInfo
import com.welvevia.database.AppDatabaseManager
import com.rennonix.youyou.model.proto.nano.UuCommon

internal class SaveVoiceInfoAction constructor(val info: UuCommon.UU_VoiceInfo?) : () -> Unit {
    override fun invoke() {
        if (info != null && info.voiceId > 0L) {
            AppDatabaseManager.getDatabase().getVoiceInfoDao().insert(VoiceInfo(info))
        }
    }
}
