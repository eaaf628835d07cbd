package com.welvevia

/** Values tied to the signed-in session. */
object AppSession {

    /** Per-user key prefix of the stored settings (the stored user id appended). */
    @JvmStatic
    fun getUserKey(): String = PrefKeys.userKey()
}
