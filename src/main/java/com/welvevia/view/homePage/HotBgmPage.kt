/*
 * Shows the background music for one tag in a RecyclerView and lets the user pick another tag from
 * that same list. On construction it inflates its layout and builds an empty adapter. It then
 * searches either the given tag or the first tag fetched from VoiceCardController. Each search
 * response refills musicList and rebuilds the adapter through initViews. If the context is a
 * LifecycleOwner, the page redraws its rows on resume, calls VoicePlayerManager's stop2 on pause
 * and releases the adapter on destroy.
 */
package com.welvevia.view.homePage

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvevia.R
import com.welvevia.adapter.BGMAdapter
import com.welvevia.controller.VoiceCardController
import com.welvevia.utils.VoicePlayerManager
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_GuideMusicInfo
import com.rennonix.UU.model.proto.nano.UuVoiceCard.UU_GuideTagInfo
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.onMainThread
import kotlinx.android.synthetic.main.hot_musice_page.view.*

class HotBgmPage constructor(labelInfo:UU_GuideTagInfo?,useType:Int, var mContext:Context, atr: AttributeSet? = null): FrameLayout(mContext,atr),LifecycleObserver {
    var mBGMAdapter:BGMAdapter?=null
    private val tagList = ArrayList<UU_GuideTagInfo>()
    private val musicList = ArrayList<UU_GuideMusicInfo>()
    private var tagInfo:UU_GuideTagInfo?=null
    private var useType = 0
    // The layout is inflated before init() because initViews reads rcvBgm from it, and tagInfo and
    // useType are set first because initViews and the searches read them.
    init {
        inflate2(this, R.layout.hot_musice_page)
        this.tagInfo = labelInfo
        this.useType = useType
        init()
        if (mContext is LifecycleOwner) {
            ((mContext as LifecycleOwner)).lifecycle.addObserver(this)
        }
    }

    private fun init(){
        initViews()
        initData()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        rcvBgm?.adapter?.notifyDataSetChanged()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        VoicePlayerManager.instance.stop2()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        mBGMAdapter?.release()
    }

    private fun initData(){
        // When no tag is passed in, the first fetched tag is searched but not stored in tagInfo,
        // so tagInfo stays null until the user picks a tag in the adapter.
        if (tagInfo==null) {
            VoiceCardController.instance.getTagList(2, 1) { list ->
                onMainThread {
                    if (!list.isNullOrEmpty()) {
                        tagList.clear()
                        tagList.addAll(list)
                        if (tagList.isNotEmpty()) {
                            val tag = tagList[0]
                            searchMusic(tag)
                        }
                    }
                }
            }
        } else {
            searchMusic(tagInfo!!)

        }
    }

    private fun searchMusic(tagInfo:UU_GuideTagInfo) {
        VoiceCardController.instance.reqSearchGuideMusicReq(useType,0,tagInfo.tagId,0,300){rsp->
            onMainThread {
                // The list is cleared before the response is checked, so a null or empty response
                // leaves no rows and shows the no-result group.
                musicList.clear()
                val mList = rsp?.musicList
                if (mList!=null&&mList.isNotEmpty()) {
                    groupNoSearchResult.visibility = View.GONE
                    musicList.addAll(mList)
                }else
                {
                    groupNoSearchResult.visibility = View.VISIBLE
                }
                initViews()
            }
        }
    }


    private fun initViews(){

        rcvBgm.layoutManager = LinearLayoutManager(mContext)
        // Each rebuild releases the previous adapter before replacing it.
        mBGMAdapter?.release()
        // indexOf gives -1 when tagInfo is null or not in tagList, and only a positive index is
        // passed to setSelectedPosition.
        val index = tagList.indexOf(tagInfo)
        mBGMAdapter = BGMAdapter(tagList,musicList,useType){
            if (it!=null) {
                tagInfo = it
                searchMusic(it)
            }
        }
        if (index>0) {
            mBGMAdapter?.setSelectedPosition(index)
        }
        rcvBgm.adapter =mBGMAdapter

    }


}
