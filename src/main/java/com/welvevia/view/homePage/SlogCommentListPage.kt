/*
 * SlogBasePage variant for the comment-ordered post list. initData sets this page as the token on
 * the SLogViewModel singleton, then observes rankLive and starts a first load. refreshData asks
 * the view model for the next page. detachObservers later removes the rankLive observer.
 */
package com.welvevia.view.homePage

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import com.welvevia.base.doLaunch
import com.welvevia.viewmodel.SLogViewModel

class SlogCommentListPage(mContext: Context, atr: AttributeSet? = null) : SlogBasePage(mContext, atr) {

    override fun refreshData(isLoadMore: Boolean, isFirst: Boolean) {
        // The base refresh runs first, and the view model request is then made in its own
        // coroutine.
        super.refreshData(isLoadMore, isFirst)
        doLaunch {
            sLogViewModel.getCommentBbsList(isLoadMore)
        }
    }

    override fun initData() {
        super.initData()
        SLogViewModel.getInstance().token = bindingPage
        bindLiveData(sLogViewModel.rankLive)
        refreshData(false, true)
    }

    override fun onResume() {
        super.onResume()
        // Reassigns the singleton's token each time the page resumes, not only at initData.
        SLogViewModel.getInstance().token = bindingPage
    }

    override fun detachObservers(owner: LifecycleOwner) {
        super.detachObservers(owner)
        // Removes the observers bound to rankLive in initData.
        sLogViewModel.rankLive.removeObservers(owner)
    }

    override fun getOffset(): Float = 68f
}
