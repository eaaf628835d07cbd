package com.welvevia.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welvevia.data.SendGiftInfo

/**
 * The newest gift sent in the room (the tip above the chat shows it). One instance for the whole
 * process: the room's gift messages go in through [onGiftSent], and [clear] empties it when the
 * room is left.
 */
class NewestSendGiftViewModel : ViewModel() {

    companion object {
        private val viewModel: NewestSendGiftViewModel by lazy { NewestSendGiftViewModel() }

        @JvmStatic
        fun getInstance(): NewestSendGiftViewModel = viewModel
    }

    private val giftLiveData = MutableLiveData<SendGiftInfo>()

    fun giftLiveData(): MutableLiveData<SendGiftInfo> = giftLiveData

    /** A gift was sent in the room: it becomes the newest (from any thread). */
    fun onGiftSent(info: SendGiftInfo) {
        giftLiveData.postValue(info)
    }

    /** The room was left: no gift to show. */
    fun clear() {
        giftLiveData.postValue(null)
    }
}
