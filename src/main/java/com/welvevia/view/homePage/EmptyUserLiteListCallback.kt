/*
 * Ignores any list of user lite infos passed to it and does nothing.
 */
package com.welvevia.view.homePage

import com.rennonix.youyou.model.proto.nano.UuCommon

private object EmptyUserLiteListCallback : (List<UuCommon.UU_UserLiteInfo>) -> Unit {
    override fun invoke(list: List<UuCommon.UU_UserLiteInfo>) {}
}
