/*
 * Deferred task that saves one ChainVoiceLiteInfo record through the app database's DAO when
 * invoked. The record is fixed at construction, so each instance stores exactly one item.
 */
package com.welvevia.im.group

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.data.ChainVoiceLiteInfo
import com.welvevia.database.AppDatabaseManager

class GroupChatFragmentOn2Lambda(
    private val info: ChainVoiceLiteInfo
) : () -> Unit {
    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke() {
        // When the Robust PatchProxy reports the call as supported, the insert below is skipped.
        if(PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 16276, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) return
        AppDatabaseManager.getDatabase().getChainVoiceLiteInfoDao().insert(info)
    }
}
