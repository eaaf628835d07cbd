/*
 * Looks up one user by uid, from the cache or by request, and replies to Flutter with a map of
 * uid, name and avatarUrl.
 */
package com.elroro.methodchannel

import com.welvevia.utils.successEx
import com.welvevia.controller.UserInfoStashController
import io.flutter.plugin.common.MethodChannel

class UserNameLookup(private val result: MethodChannel.Result) :
    (Int, String) -> Unit {
    override fun invoke(uid: Int, name: String) {
        UserInfoStashController.instance.getUserInfoFromCacheOrReq(listOf(uid)) {
            val map = HashMap<String, Any>()
            // A null or empty lookup still replies, with an empty map, so the Flutter call gets an
            // answer either way.
            if (!it.isNullOrEmpty()) {
                val info = it.first()
                map["uid"] = info.uid
                map["name"] = info.nickName
                map["avatarUrl"] = info.urlImg
                result.successEx(map)
            } else {
                result.successEx(map)
            }
        }
    }
}
