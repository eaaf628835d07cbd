/*
 * Holds a web page title as LiveData, created lazily on first access.
 */
package com.welvevia.ypwebview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class WebviewViewModel : ViewModel() {

    val webViewTitle: MutableLiveData<String> by lazy { MutableLiveData<String>() }

}
