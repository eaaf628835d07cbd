package com.welvevia.livedata

import androidx.lifecycle.MutableLiveData

/**
 * LiveData that the view models both set and post.
 */
open class BaseLiveData<T> : MutableLiveData<T>()
