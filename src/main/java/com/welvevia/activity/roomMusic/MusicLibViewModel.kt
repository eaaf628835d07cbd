/*
 * Pages a shuffled music library into a LiveData list for the UI. initMusicLit fetches every song
 * ID, shuffles them, loads info for the first page of 100 (or for all IDs if there are fewer),
 * caches uploader nicknames in userNames and posts the wrapped list. loadMore then appends later
 * pages sliced from the same shuffled ID list. pageIndex, isLoading and isLoadComplete coordinate
 * the two calls, and loadMore stays idle until loadingState has become true. deleteMusic removes
 * entries in place and republishes on the main thread.
 */
package com.welvevia.activity.roomMusic

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welvevia.controller.UserController
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hcservice.server.UuChannelServer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Description：音乐库的viewModel
 */
class MusicLibViewModel : ViewModel() {

    /**
     * One instance is created lazily under a lock, so every caller of getInstance shares the same
     * paging state.
     */
    companion object{
        private val instant by lazy(LazyThreadSafetyMode.SYNCHRONIZED){
            MusicLibViewModel()
        }

        fun getInstance() = instant
    }

    /** 音乐列表livedata */
    val musicList = MutableLiveData<CopyOnWriteArrayList<PlayListItem>>(CopyOnWriteArrayList())

    /** 加载状态 */
    private val loadingState = MutableLiveData<Boolean>(false)

    /** 所有的歌曲ID */
    private var songIds = mutableListOf<Int>()

    /** 每页的项数 */
    private val pageSize = 100

    /** 上传者用户ID对应的昵称 */
    private val userNames = ConcurrentHashMap<Int, String>()

    /** 当前第几页 */
    private var pageIndex = 0

    /** 是否加载完成 */
    private var isLoadComplete = false

    /** 是否正在加载 */
    private var isLoading = false

    /** 初始化音乐库数据，最多加载100条数据 */
    suspend fun initMusicLit(){
        isLoading = true
        isLoadComplete = false
        pageIndex = 0
        val musicIdListRsp = UuChannelServer.getMusicDataBaseReq()
        if (musicIdListRsp.baseRsp.ret == 0){
            songIds = musicIdListRsp.songIdList.toMutableList()
        }
        // With no IDs, musicList is left as it was, but loadingState still turns true so the
        // loading wait ends.
        if (songIds.isEmpty()){
            isLoading = false
            loadingState.postValue(true)
            return
        }
        // The shuffle reorders songIds in place, and loadMore slices this same order, so pages
        // never overlap within one init.
        songIds.shuffle()
        // For example, 250 IDs load indices 0 to 99 here and pageIndex becomes 1, leaving the rest
        // to loadMore.
        if (songIds.size > pageSize){
            // 超过一页时只加载第一页，其余通过loadMore分页加载
            val batchMusicInfoRsp = UuChannelServer.batchGetMusicInfoReq(songIds.subList(0, pageSize).toIntArray())
            if (batchMusicInfoRsp.baseRsp.ret != 0){
                isLoading = false
                loadingState.postValue(true)
                return
            }
            //获取上传这的用户ID
            val uploadUids = batchMusicInfoRsp.infoList.map { it.uploadUid }.filter { it > 0 }
            UserController.getInstance().batchGetUserInfoByUidReq(uploadUids.toIntArray())?.let {
                it.forEach {userInfo ->
                    userNames[userInfo.uid] = userInfo.nickName
                }
            }
            musicList.postValue(batchMusicInfoRsp.infoList.toMutableList().apply {
                shuffle()
            }.wrapSongs(userNames))
            pageIndex++
            isLoading = false
            loadingState.postValue(true)
            return
        }
        // At most 100 IDs remain, so a single request covers them and paging is marked complete.
        val batchMusicInfoRsp = UuChannelServer.batchGetMusicInfoReq(songIds.toIntArray())
        if (batchMusicInfoRsp.baseRsp.ret != 0){
            musicList.postValue(CopyOnWriteArrayList())
            isLoadComplete = true
            isLoading = false
            loadingState.postValue(true)
            return
        }
        //获取上传这的用户ID
        val uploadUids = batchMusicInfoRsp.infoList.map { it.uploadUid }.filter { it > 0 }
        UserController.getInstance().batchGetUserInfoByUidReq(uploadUids.toIntArray())?.let {
            it.forEach {userInfo ->
                userNames[userInfo.uid] = userInfo.nickName
            }
        }
        musicList.postValue(batchMusicInfoRsp.infoList.toMutableList().apply {
            shuffle()
        }.wrapSongs(userNames))
        isLoadComplete = true
        isLoading = false
        loadingState.postValue(true)
    }

    /** 加载更多音乐数据 */
    suspend fun loadMore(){
        //加载完毕状态判断
        if (isLoadComplete || isLoading || loadingState.value == false) return
        isLoading = true
        // With 250 IDs and pageIndex 1 this gives 200, so the slice is 100 to 200; at pageIndex 2,
        // 300 is clamped to 250.
        var endIndex = (pageIndex + 1) * pageSize
        endIndex = if (endIndex > songIds.size) songIds.size else endIndex
        val musicInfoRsp = UuChannelServer.batchGetMusicInfoReq(songIds.subList(pageIndex * pageSize, endIndex).toIntArray())
        // On a nonzero ret pageIndex is unchanged, so the next call requests the same slice again.
        if (musicInfoRsp.baseRsp.ret == 0){
            //获取上传这的用户ID
            val uploadUids = musicInfoRsp.infoList.map { it.uploadUid }.filter { it > 0 }
            UserController.getInstance().batchGetUserInfoByUidReq(uploadUids.toIntArray())?.let {
                it.forEach {userInfo ->
                    userNames[userInfo.uid] = userInfo.nickName
                }
            }
            // New items are added to the list object already held by musicList, then posted again
            // so observers are notified.
            val musicInfos = musicList.value
            musicInfos?.addAll(musicInfoRsp.infoList.toMutableList().apply {
                shuffle()
            }.wrapSongs(userNames))
            musicList.postValue(musicInfos)
            pageIndex++
        }
        // After the third page with 250 IDs, 3 * 100 = 300 is at least 250, so no further loads
        // run.
        if (pageIndex * pageSize >= songIds.size){
            isLoadComplete = true
        }
        isLoading = false
    }

    /** 删除音乐列表数据的项数 */
    fun deleteMusic(songId:Int){
        val items = musicList.value
        // Iterating a CopyOnWriteArrayList reads a snapshot, so removing during forEach does not
        // throw; each matching entry is removed and posted.
        items?.forEach {
            if (it.songId == songId){
                items.remove(it)
                onMainThread(this){
                    musicList.value = items
                }
            }
        }
    }
}
