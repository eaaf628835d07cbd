/*
 * ViewModel holding a private LiveData for a mic seat list response, starting as null.
 */
package com.welvevia.view.roomPage.mic

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rennonix.UU.model.proto.nano.UuMic

class MicViewModel : ViewModel() {
    private var micSeatList = MutableLiveData<UuMic.UU_GetMicSeatListRsp?>(null)
}
