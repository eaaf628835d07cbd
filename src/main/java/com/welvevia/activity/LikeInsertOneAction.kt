/*
 * When invoked, inserts a like record pairing the uid of the owning handler's push with the value
 * 1.
 */
package com.welvevia.activity

import com.welvevia.dao.data.UserLikeInfo
import com.welvevia.database.AppDatabaseManager

class LikeInsertOneAction(private val owner: LikeOprHandler) : () -> Unit {

    override fun invoke() {
        AppDatabaseManager.getDatabase().getUserLikeInfoDao().insert(UserLikeInfo(owner.push.uid, 1))
    }

}
