/*
 * Pushes a filtered batch of chat messages, held in a shared Ref box, into the chat view and then
 * into the view model's live data.
 */
package com.welvevia.view

import com.welvevia.data.RoomChatMsg
import com.welvevia.viewmodel.RoomChatViewModel
import kotlin.jvm.internal.Ref

class InsertHistoryCallback  (private val chatView :NewRoomChatView, private val filterResult:Ref.ObjectRef<List<RoomChatMsg>>)  {

    suspend operator fun invoke ()  {
            chatView.addMessages(filterResult.element)
            RoomChatViewModel.instance.chatMsgLiveData().appendMessages(filterResult.element)
    }

}
