/*
 * When invoked as a plain function, posts its list to the shared view model's ids LiveData through
 * postValue.
 */
package com.welvevia.activity

import com.welvevia.viewmodel.ImIndexPageViewModel

/**
 * 把新的列表推送给 ImIndexPageViewModel
 */
class PlayBothLikeAnimAction(private val newList: List<*>) : () -> Unit {
    override fun invoke() {
        ImIndexPageViewModel.getInstance().idsLiveData.postValue(newList)
    }
}
