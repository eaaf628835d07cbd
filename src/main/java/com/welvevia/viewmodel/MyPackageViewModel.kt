/*
 * Holds one observable count, which stays unset until something assigns it.
 */
package com.welvevia.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MyPackageViewModel: ViewModel() {
    val count = MutableLiveData<Int>()
}
