package com.welvevia.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.welvevia.data.RoomChatMsg
import com.welvevia.data.RoomChatTipMsg
import com.welvevia.livedata.RoomChatLiveData

/**
 * The chat of the room, one for the process: [chatMsgLiveData] keeps the history and hands each new
 * batch to the chat view; tips that a panel adds ([getChatTipMsgList]) go into that same chat.
 */
class RoomChatViewModel : ViewModel() {

    companion object {
        val instance: RoomChatViewModel by lazy { RoomChatViewModel() }

        @JvmName("obtainInstance")
        fun getInstance(): RoomChatViewModel = instance
    }

    /** Read access to the history (e.g. a new chat list starts with it). */
    inner class MessageStore {
        /** A copy of the history, oldest first. */
        fun getMessages(): List<RoomChatMsg> = synchronized(chatMsgLiveData) { ArrayList(chatMsgLiveData.chatMsgs) }
    }

    private val chatMsgLiveData = RoomChatLiveData()
    private val chatTipMsgList = MutableLiveData<List<RoomChatTipMsg>>()
    private val messageStore = MessageStore()
    private val tipObserver = Observer<List<RoomChatTipMsg>> { tips ->
        if (!tips.isNullOrEmpty()) chatMsgLiveData.postMessages(tips)
    }

    init {
        onMainThread { chatTipMsgList.observeForever(tipObserver) }
    }

    fun chatMsgLiveData(): RoomChatLiveData = chatMsgLiveData

    /** Tips posted here show in the room's chat. */
    fun getChatTipMsgList(): MutableLiveData<List<RoomChatTipMsg>> = chatTipMsgList

    fun getMessageStore(): MessageStore = messageStore

    override fun onCleared() {
        chatTipMsgList.removeObserver(tipObserver)
        super.onCleared()
    }
}
