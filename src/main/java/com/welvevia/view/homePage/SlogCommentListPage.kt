package com.welvevia.view.homePage

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import com.welvevia.base.doLaunch
import com.welvevia.viewmodel.SLogViewModel

class SlogCommentListPage(mContext: Context, atr: AttributeSet? = null) : SlogBasePage(mContext, atr) {

    override fun refreshData(isLoadMore: Boolean, isFirst: Boolean) {
        super.refreshData(isLoadMore, isFirst)
        doLaunch {
            getSLogViewModel().getCommentBbsList(isLoadMore)
        }
    }

    override fun initData() {
        super.initData()
        // Sets the shared SLogViewModel token to this page's bindingPage before the first load.
        SLogViewModel.getInstance().setToken(bindingPage)
        observeRank(getSLogViewModel().rankLive)
        refreshData(false, true)
    }

    override fun onResume() {
        super.onResume()
        // Sets the token again on every resume, so the singleton holds this page's bindingPage
        // while it is visible.
        SLogViewModel.getInstance().setToken(bindingPage)
    }

    override fun detachLifecycle(owner: LifecycleOwner) {
        super.detachLifecycle(owner)
        // Pairs with observeRank in initData so rankLive stops delivering to a detached owner.
        getSLogViewModel().rankLive.removeObservers(owner)
    }

    override val offset: Float
        get() = 68f
}
