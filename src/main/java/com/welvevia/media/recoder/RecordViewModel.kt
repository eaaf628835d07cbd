/*
 * Holds one private LiveData integer, starting at zero, and nothing else.
 */
package com.welvevia.media.recoder

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class RecordViewModel: ViewModel() {
    private val liveData = MutableLiveData<Int>(0)
}
