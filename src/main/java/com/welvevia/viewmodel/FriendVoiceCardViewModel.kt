package com.welvevia.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class FriendVoiceCardViewModel : ViewModel() {
    /**
     * Starts true, so observers show loading before the first result.
     */
    val loadingState = MutableLiveData(true)
    val cardCount = MutableLiveData(0)

    /** Users online for the one-click match (shown on the find-friend page). */
    val onlineCount = MutableLiveData<Int>()

    /** The count the one-click match cell shows: the same live data as [onlineCount]. */
    val prizeCount: MutableLiveData<Int>
        get() = onlineCount
}
