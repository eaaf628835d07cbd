package com.aspect

/**
 * The aspect woven around the Room DAO writes (insert, insertAll, update). Its around advice,
 * which logs the call and drops any SQL exception, is inlined into each `_Impl` class, so the
 * woven code only needs the single aspect instance that AspectJ hands to every advice call.
 */
class AspectManager2 {

    companion object {
        private val ajcPerSingletonInstance = AspectManager2()

        @JvmStatic
        fun aspectOf(): AspectManager2 = ajcPerSingletonInstance
    }
}
