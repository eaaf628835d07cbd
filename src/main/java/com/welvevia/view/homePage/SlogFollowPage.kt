/*
 * Shows the follow feed page and keeps its post list and circles header up to date. Every refresh
 * starts the view model's liked-user post-id request, and a full refresh also refreshes the
 * header. initData binds the list LiveData before its first refresh. It then ties two observers to
 * the hosting activity: follow events prune the list, and red-point responses trigger a full
 * refresh. detachObservers removes the list and red-point observers for the given owner.
 */
package com.welvevia.view.homePage

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.welvevia.base.doLaunch
import com.welvevia.media.player.ExoPlayerWrapper
import com.welvevia.viewmodel.ChatFollowViewModel
import com.welvevia.viewmodel.FollowEvent
import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.happy.hclibrary.base.util.LogUtil2

class SlogFollowPage constructor(mContext: Context, atr: AttributeSet? = null) :
    SlogBasePage(mContext, atr) {
    /**
     * Optional header; while it is null, full refreshes skip the circle refresh.
     */
    var header : SlogHotCircleCell? = null

    override fun refreshData(isLoadMore: Boolean, refresh: Boolean) {
        super.refreshData(isLoadMore, refresh)
        //关注页面刷新时，申请关注用户列表
        doLaunch {
            sLogViewModel.getLikeUserBbsIdList(isLoadMore)
        }
        // Only a full refresh reloads the header circles; a load-more leaves them as they are.
        if (!isLoadMore) {
            header?.refreshCircles()
        }
    }

    override fun onHide() {
        super.onHide()
    }

    override fun initData() {
        super.initData()
        bindLiveData(sLogViewModel.hotTopicsLive)
        refreshData(false, true)

        //监听关注事件
        ChatFollowViewModel.getInstance().followLiveData.observe(context as FragmentActivity, object :
            Observer<FollowEvent> {
            override fun onChanged(o: FollowEvent) {
                handleFollowEvent(o)
            }

            private fun handleFollowEvent(event: FollowEvent) {
                when (event.likeStatus) {
                    // Statuses 2 and 0 drop every post whose publisher uid matches the event uid;
                    // other statuses change nothing.
                    2, 0 -> {
                        val list = adapter.data.filter {
                            //过滤掉该用户的动态
                            it.bbsInfo.pubUid != event.uid
                        }
                        // The filtered list goes back through the LiveData bound in initData
                        // rather than straight into the adapter.
                        sLogViewModel.hotTopicsLive.value = list
                        // Playback is stopped only when this page holds the view model's current
                        // token and the player reports it is playing.
                        if (bindingPage == sLogViewModel.token) {
                            if (ExoPlayerWrapper.instance.isPlaying()) {
                                LogUtil2.logInfo("SLogPause")
                                ExoPlayerWrapper.instance.stopAll()
                            }
                        }
                    }
                }
            }
        })  //close observe

        sLogViewModel.redPointLive.observe(context as FragmentActivity, object : Observer<UuBbs.UU_GetLikeUserBbsRedPointRsp> {
            override fun onChanged(o: UuBbs.UU_GetLikeUserBbsRedPointRsp?) {
                handleRedPoint(o)
            }

            private fun handleRedPoint(rsp: UuBbs.UU_GetLikeUserBbsRedPointRsp?) {
                // A null response or a count of zero leaves the feed alone. Any positive count,
                // for example num 3, sets autoToTop and then does a full refresh.
                if (rsp != null && rsp.num > 0) {
                    LogUtil2.logInfo("rspLikeUserBbsRedPoint refreshData")
                    autoToTop = true
                    refreshData(false, true)
                }
            }
        })
    }

    /**
     * After the base class detaches its observers, this also removes all observers for the owner
     * on the list and red-point LiveData.
     */
    override fun detachObservers(owner: LifecycleOwner) {
        super.detachObservers(owner)
        sLogViewModel.hotTopicsLive.removeObservers(owner)
        sLogViewModel.redPointLive.removeObservers(owner)
    }

    /**
     * Created on the first lookup and then kept for the page's lifetime.
     */
    private var viewCache : SparseArray<View>? = null
    override fun findCachedView(i: Int): View? {
        viewCache ?: let { viewCache = SparseArray() }
        var view = viewCache!!.get(i)
        // A miss calls findViewById and stores the result under the same id, so later lookups of a
        // found id skip the search.
        if (view == null) {
            view = findViewById(i)
            viewCache!!.put(i, view)
        }
        return view
    }
}
