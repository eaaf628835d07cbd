package com.welvevia.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class FriendVoiceCardViewModel : ViewModel() {
    /**
     * Starts true, so observers show loading before the first result.
     */
    val loadingState = MutableLiveData(true)
    val cardCount = MutableLiveData(0)
}
