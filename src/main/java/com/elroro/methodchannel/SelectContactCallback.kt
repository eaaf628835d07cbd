package com.elroro.methodchannel

import com.welvevia.utils.successEx
import io.flutter.plugin.common.MethodChannel

/**
 * Replies to "selectContact" with the chosen contact as {"uid", "nickName"}; a dialog closed
 * without a choice replies uid 0 and an empty name.
 */
class SelectContactCallback(private val result: MethodChannel.Result) : (Int, String) -> Unit {
    override fun invoke(uid: Int, nickName: String) {
        result.successEx(hashMapOf<String, Any>("uid" to uid, "nickName" to nickName))
    }
}
