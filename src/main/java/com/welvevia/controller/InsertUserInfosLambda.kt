/*
 * A no-argument function that writes every UserInfo held in the shared ObjectRef to the database
 * through the user info DAO's insertAll.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.database.AppDatabaseManager
import com.welvevia.dao.data.UserInfo
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class InsertUserInfosLambda internal constructor(
    private val userInfos: Ref.ObjectRef<List<UserInfo>>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Calling the object as a function runs the insert.
        this.insertUserInfos()
    }

    fun insertUserInfos() {
        // When PatchProxy reports the call as supported, the insert is skipped.
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 10163, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // Reads the ObjectRef only now, so the list it holds at call time is what gets inserted.
        AppDatabaseManager.getDatabase().getUseInfoDao().insertAll(userInfos.element)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
