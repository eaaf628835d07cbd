/*
 * Takes a map and an int and looks up the stored key in the map. If the key is present, it passes
 * that value and the stored user info to the cell's initLikeState.
 */
package com.welvevia.view.slog

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.youyou.model.proto.nano.UuCommon

class InitDataLikeStateLambda(
    private val key: Int,
    private val cell: PersonalHeadCell,
    private val userInfo: UuCommon.UU_UserLiteInfo?
) : (Map<Int, Int>?, Int) -> Unit {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke(map: Map<Int, Int>?, value: Int) {
        // When the patch proxy reports this call as supported, the lookup is skipped.
        if (PatchProxy.proxy(arrayOf<Any?>(map, value), this, changeQuickRedirect, false, 35796,
                arrayOf<Class<*>>(Map::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        // A null or empty map, or a map without the key, leaves the like state untouched.
        if (map != null && map.isNotEmpty() && map.containsKey(key)) {
            val v = map[key]
            cell.initLikeState(v, userInfo)
        }
    }
}
