/*
 * Wraps an ImMsg in an ImVideoMixMsg event and posts it.
 */
package com.welvevia.im.ui

import com.welvevia.data.ImMsg
import com.welvevia.op.OP
import com.rennonix.happy.hclibrary.common.EventBusHelper

internal fun postImVideoMix(imMsg: ImMsg) {
    EventBusHelper.post(OP.ImVideoMixMsg(imMsg))
}
