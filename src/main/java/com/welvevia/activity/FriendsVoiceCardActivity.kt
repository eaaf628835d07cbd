package com.welvevia.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import com.welvevia.R
import com.welvevia.controller.UserInfoStashController
import com.welvevia.controller.VoiceCardController
import com.welvevia.floatroom.FloatRoomEngine
import com.welvevia.utils.PlaybackListenerAdapter
import com.welvevia.utils.VoicePlayerManager
import com.welvevia.utils.hideLoading
import com.welvevia.utils.showLoading
import com.welvevia.view.PositionRecyclerView
import com.welvevia.widget.WrapContentLinearLayoutManager
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_UserLiteInfo
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_VoiceInfo
import kotlinx.android.synthetic.main.activity_friends_voice_card.*

class FriendsVoiceCardActivity : LockRoomAudioActivity() {

    // These three fields are the paging cursor. Each like-list response overwrites them, and the
    // next requestLikeVoiceIds call sends them back. allIsEnd starts as true, so the last-item
    // callback asks for no further page until a response reports more data.
    var offset: Long = 0
    var selectDate: Int = 0
    var allIsEnd: Boolean = true
    // The adapter is built on this list and map in initViews and holds them by reference. The
    // activity changes them in place and then calls notifyDataSetChanged, so they must not be
    // replaced with new instances.
    private val voiceInfoList = arrayListOf<UU_VoiceInfo>()
    private val userInfoMap = hashMapOf<Int, UU_UserLiteInfo>()

    private val pageSize = 20

    override fun getLayoutId(): Int {
        return R.layout.activity_friends_voice_card
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(getString(R.string.string_followers_dynamic))
        // The views are set up before the first request because the response callbacks use
        // rcvDynamic and its adapter.
        initViews()
        requestLikeVoiceIds()
        clearUnreadLikeVoices()
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen only refreshes the list here, since the overridden onAudioLockReady
        // just notifies the adapter.
        onAudioLockReady()
    }

    private fun clearUnreadLikeVoices() {
        VoiceCardController.getInstance().reqClearUnreadLikeVoiceIdListReq()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Playback is stopped and any delayed play task is dropped. Setting handler to null turns
        // later handler?. calls into no-ops.
        VoicePlayerManager.stop()
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }

    /**
     * 获取最新点赞列表
     * */
    private fun requestLikeVoiceIds() {
        // A null response resets selectDate and offset to 0 and sets allIsEnd to true, which stops
        // further paging. A page with ids leads to a batch fetch of voice details. A page with no
        // ids shows the empty view.
        VoiceCardController.getInstance().reqGetLikeVoiceIdListReq(selectDate, offset, pageSize) { rsp ->
            if (isFinishing) {
                return@reqGetLikeVoiceIdListReq
            }
            this.selectDate = rsp?.selectDate ?: 0
            this.allIsEnd = rsp?.allIsEnd ?: true
            this.offset = (rsp?.offset ?: 0).toLong()
            if (rsp?.voiceIdList?.isNotEmpty() == true) {
                VoiceCardController.getInstance().reqBatchGetVoiceInfoReq(rsp.voiceIdList.toList()) {
                    addVoiceInfoList(it)
                }
            } else {
                SDLog.d(tagName, "thread id" + Thread.currentThread().id + " ,main thread is:" + Looper.getMainLooper().thread.id)
                this.rcvDynamic.setEmptyViewWithFlag(this.emptyview, true)
            }
        }
    }

    /**
     * 添加数据
     * */
    private fun addVoiceInfoList(list: List<UU_VoiceInfo>?) {
        // Nothing happens for a null or empty page, or after the activity is destroyed, so a late
        // response cannot touch views that are gone.
        if (list == null || list.isEmpty() || isDestroyed) return
        // Deleted voices are dropped, then the whole list is sorted again, newest first. New items
        // can therefore land between old ones. For example, existing pubTimes 50 and 30 plus a new
        // 40 give 50, 40, 30. After every page, user info is loaded and item 0 is played unless
        // the activity is paused.
        list.filter { !it.isDeleted }.run {
            voiceInfoList.addAll(this)
            if (voiceInfoList.isNotEmpty()) {
                if (voiceInfoList.size > 1) {
                    voiceInfoList.sortWith(VoiceInfoPubTimeComparator())
                }
                loadUserInfo(voiceInfoList)
                // 第一个自动开始播，其他按顺序滚动
                if (!isPaused()) {
                    val firstVoice = voiceInfoList[0]
                    SDLog.i(tagName, "onMusicInfoListGet")
                    playVoiceInfo(firstVoice)
                }
            }
        }
    }

    private fun playVoiceInfo(firstVoice: UU_VoiceInfo) {
        onMainThread {
            // No voice is played while FloatRoomEngine.isLiving is true.
            if (FloatRoomEngine.isLiving) {
                SDLog.e(tagName, "living")
                return@onMainThread
            }
            // Start shows the loading indicator. Stop hides it and refreshes the list. An error
            // hides it and shows a toast.
            VoicePlayerManager.playVoice(firstVoice, object : PlaybackListenerAdapter() {
                override fun onStart() {
                    this@FriendsVoiceCardActivity.showLoading()
                }

                override fun onStop() {
                    this@FriendsVoiceCardActivity.hideLoading()
                    this@FriendsVoiceCardActivity.onAudioLockReady()
                }

                override fun onError(code: Int) {
                    this@FriendsVoiceCardActivity.hideLoading()
                    ToastHelper.showToast(getString(R.string.string_voice_error))
                }
            })
        }
    }

    /**
     * 先从UserInfoStashController缓存中拿UserLiteInfo，如果没有才向服务器请求
     *
     * @param voiceList
     */
    private fun loadUserInfo(voiceList: List<UU_VoiceInfo>) {
        val uidList = arrayListOf<Int>()
        for (voiceInfo in voiceList) {
            // Only uids not yet in userInfoMap are requested. A uid that is missing and appears in
            // several voices is added once for each of those voices.
            if (!userInfoMap.containsKey(voiceInfo.pubUid)) {
                uidList.add(voiceInfo.pubUid)
            }
        }
        if (uidList.isNotEmpty()) {
            UserInfoStashController.getInstance().getUserInfoFromCacheOrReq(uidList.toList()) { liteInfoList ->
                if (isFinishing) {
                    return@getUserInfoFromCacheOrReq
                }
                // The map is filled on the main thread, and the list is refreshed there even when
                // no info came back.
                onMainThread {
                    if (liteInfoList?.isNotEmpty() == true) {
                        for (liteInfo in liteInfoList) {
                            userInfoMap[liteInfo.uid] = liteInfo
                        }
                    }
                    onAudioLockReady()
                }
            }
        }
    }

    /**
     * 在主线程刷新列表
     *
     */
    override fun onAudioLockReady() {
        onMainThread {
            rcvDynamic.adapter?.notifyDataSetChanged()
        }
    }

    private fun initViews() {
        rcvDynamic.setHasFixedSize(true)
        rcvDynamic.layoutManager = WrapContentLinearLayoutManager(this)
        rcvDynamic.setEmptyViewWithFlag(emptyview, false)
        rcvDynamic.adapter = FriendsVoiceCardAdapter(voiceInfoList, userInfoMap).apply {
            // Reaching the last item loads the next page only while the server reports more data.
            setOnLastItemReachedCallback {
                SDLog.d(tagName, "onLastItemReachedCallback isEnd:$allIsEnd")
                // 还有数据 上拉刷新
                if (!allIsEnd) {
                    requestLikeVoiceIds()
                }
            }
        }
        rcvDynamic.onFirstVisibleItemChangedCallback = object : PositionRecyclerView.OnFirstVisibleItemChangedCallback {
            override fun onFirstVisibleItemChanged(data: UU_VoiceInfo) {
                if (voiceInfoList.isNotEmpty()) {
                    // This debounces playback. Each change cancels every pending task, so only the
                    // item that stays first for 1000 ms is played. For example, passing three
                    // items within 600 ms plays just the third one, one second after it became
                    // first.
                    handler?.removeCallbacksAndMessages(null)
                    handler?.postDelayed({
                        if (isPaused()) {
                            return@postDelayed
                        } else if (data != null) {
                            SDLog.i(tagName, "onFirstVisibleItemChangedCallback")
                            playVoiceInfo(data)
                        }
                    }, 1000L)
                }
            }
        }
    }

    class VoiceInfoPubTimeComparator : Comparator<UU_VoiceInfo> {
        override fun compare(voiceInfo1: UU_VoiceInfo, voiceInfo2: UU_VoiceInfo): Int {
            // The arguments are given in reverse order, so voices are sorted by pubTime in
            // descending order.
            return compareValues(voiceInfo2.pubTime, voiceInfo1.pubTime)
        }
    }

    companion object Launcher {
        /**
         * The activity is launched with no extras, so paging always starts from offset 0 and
         * selectDate 0.
         */
        fun start(activity: Activity) {
            Intent(activity, FriendsVoiceCardActivity::class.java).also {
                activity.startActivity(it)
            }
        }
    }
}
