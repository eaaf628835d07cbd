/*
 * Sets up the liked-posts page on top of SlogBasePage and loads it through the shared
 * SLogViewModel. It binds the view model's banner LiveData together with the list and removes
 * those banner observers again when the page detaches.
 */
package com.welvevia.view.homePage

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import com.welvevia.base.doLaunch
import com.welvevia.viewmodel.SLogViewModel

class SlogLikeListPage constructor(mContext: Context, atr: AttributeSet? = null)
    : SlogBasePage(mContext, atr) {
    override fun refreshData(loadMore: Boolean, clear: Boolean) {
        super.refreshData(loadMore, clear)
        // The fetch runs in a coroutine after the base refresh, with loadMore telling the view
        // model whether to append or start over.
        doLaunch { sLogViewModel.getLikeBbsList(loadMore) }
    }

    override fun getOffset(): Float = 68f

    override fun initData() {
        super.initData()
        // The token is set before the first refresh, so the view model can tie its results to this
        // page.
        SLogViewModel.getInstance().token = bindingPage
        bindLiveData(sLogViewModel.getBannerLive())
        refreshData(false, true)
    }

    override fun detachObservers(owner: LifecycleOwner) {
        super.detachObservers(owner)
        sLogViewModel.getBannerLive().removeObservers(owner)
    }


}
