package com.welvevia.view

import com.welvevia.viewmodel.RoomChatViewModel
import kotlin.jvm.internal.Ref

class InsertHistoryCallback  (private val chatView :NewRoomChatView, private val filterResult:Ref.ObjectRef<List<IViewItem>>)  {

    /**
     * Shows the filtered items first, then stores the same list through the repository.
     */
    suspend operator fun invoke ()  {
            chatView.adapterOf().setItems(filterResult.element)
            chatView.refreshViews()
            RoomChatViewModel.instance.chatRepository.insertMessages(filterResult.element);
    }

}
