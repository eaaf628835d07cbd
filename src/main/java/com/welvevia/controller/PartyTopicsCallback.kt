/*
 * Callback for party topic lists that discards whatever list it receives.
 */
package com.welvevia.controller

import com.rennonix.youyou.model.proto.nano.UuCommon

object PartyTopicsCallback : (List<UuCommon.UU_PartyTopic>) -> Unit {

    override fun invoke(p1: List<UuCommon.UU_PartyTopic>) {
    }
}
