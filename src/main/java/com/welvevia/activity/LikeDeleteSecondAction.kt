/*
 * When invoked, deletes the stored like record for the uid of the owning handler's push.
 */
package com.welvevia.activity

import com.welvevia.database.AppDatabaseManager

class LikeDeleteSecondAction(private val owner: LikeOprHandler) : () -> Unit {

    override fun invoke() {
        AppDatabaseManager.getDatabase().getUserLikeInfoDao().delLike(owner.push.uid)
    }

}
