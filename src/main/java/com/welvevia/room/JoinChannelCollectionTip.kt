/*
 * Waits five seconds in a suspending call, then either does nothing or posts a channel event on
 * the UI bus and saves the given string under a per-channel preference key. It must be called from
 * a coroutine, since it suspends.
 */
package com.welvevia.room

import com.welvevia.controller.ChannelController
import com.welvevia.op.OP
import com.welvevia.utils.SharedPreferencesUtils
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hclibrary.common.event.UIBus
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

internal  class JoinChannelCollectionTip(val channelId: Ref.IntRef, val current: String) {
    // After 5 s, show the collection tip unless the room is already liked
    internal suspend fun showCollectionTip() {
        delay(5000)
        // The liked-room check uses the controller's current channelId, while the event and the
        // preference key use the id held in the constructor's ref.
        if (ChannelController.getInstance().myLikeChannelIdList.containsKey(ChannelController.getInstance().channelId)) {
            CallbackDefaults
        } else {
            UIBus.post(OP.ChannelIdEvent(channelId.element.toLong()))
            // The key is the prefix followed by the channel id, so channel 42 uses
            // "Room_Collection_Tips42".
            SharedPreferencesUtils.getInstance().putStringPreference("Room_Collection_Tips" + channelId.element, current)
            ValueWrapper(Unit)
        }
    }
}
