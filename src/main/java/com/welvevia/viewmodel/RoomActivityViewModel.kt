package com.welvevia.viewmodel

import androidx.lifecycle.MutableLiveData
import com.welvevia.base.BaseViewModel

/**
 * Lives as long as the room screen: its scope carries the timers of the room's banners and tips
 * (they stop with the screen), and it holds the page of the expression panel that is shown.
 */
class RoomActivityViewModel : BaseViewModel() {

    private val currentPage = MutableLiveData<Int>()

    /** The page of the expression panel in front. */
    fun currentPage(): MutableLiveData<Int> = currentPage
}
