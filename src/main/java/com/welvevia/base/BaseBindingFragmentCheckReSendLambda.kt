/*
 * Option callback that performs the same steps as the dialog handler in BaseFragment.checkReSend.
 * On "OPTION_NO" it calls updateOutRoom(true), then posts the message on UIBus: with source 1 for
 * a group or 2 otherwise when isChainVideo is set, else as plain ImMsgInfo. Any other option does
 * nothing.
 */
package com.welvevia.base

import com.welvevia.data.ImMsg
import com.welvevia.floatroom.FloatRoomEngine
import com.welvevia.op.OP
import com.rennonix.happy.hclibrary.common.event.UIBus

class BaseBindingFragmentCheckReSendLambda(
    private val isChainVideo: Boolean,
    private val imMsg: ImMsg,
    private val isGroup: Boolean
) : Function1<String, Unit> {
    override fun invoke(option: String) {
        if (option == "OPTION_NO") {
            FloatRoomEngine.updateOutRoom(true)
            if (isChainVideo) {
                UIBus.post(
                    OP.ImMsgWithSource(
                        imMsg,
                        if (isGroup) 1 else 2
                    )
                )
            } else {
                UIBus.post(OP.ImMsgInfo(imMsg))
            }
        }
    }

}
