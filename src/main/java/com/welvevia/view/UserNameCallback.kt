/*
 * Stores the nickname from a lookup in infoRef, or the empty string when info is null, so the
 * caller can read it later.
 */
package com.welvevia.view

import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlin.jvm.internal.Ref

class UserNameCallback(private val infoRef: Ref.ObjectRef<String>) : (UuCommon.UU_UserLiteInfo?) -> Unit {
    override fun invoke(info: UuCommon.UU_UserLiteInfo?) {
        infoRef.element = info?.nickName ?: ""
    }
}
