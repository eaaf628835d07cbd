/*
 * Holds music search state in one shared instance. searchMusic turns a query into song ids,
 * fetches their details in one batch, resolves uploader nicknames and posts the ordered items to
 * musicList, along with a loading flag. deleteMusic and clearCache edit that state, writing
 * LiveData on the main thread.
 */
package com.welvevia.activity.roomMusic

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welvevia.controller.UserController
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hcservice.server.UuChannelServer
import com.rennonix.team.model.proto.nano.UuChannel
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class MusicSearchViewModel: ViewModel() {
    private var musicList: MutableLiveData<CopyOnWriteArrayList<PlayListItem>> = MutableLiveData()
    fun getMusicList(): MutableLiveData<CopyOnWriteArrayList<PlayListItem>> {
        return musicList
    }

    private var loading = MutableLiveData<Boolean>(false)
    fun getLoading(): MutableLiveData<Boolean> {
        return loading
    }
    private var keyword: String = ""
    fun setKeyword(str: String){
        keyword = str
    }
    fun getKeyword(): String {
        return keyword
    }
    /**
     * Caches uid to nickname across searches; entries are only added, and clearCache leaves them
     * in place.
     */
    private var nickNameMap: ConcurrentHashMap<Int, String> = ConcurrentHashMap()


    /**
     * A single instance is built lazily under a lock and returned by instance, rather than one per
     * screen.
     */
    companion object {
        // 用于懒加载
        private val instant by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MusicSearchViewModel() }

        // Kotlin Singleton
        val instance: MusicSearchViewModel
            get() = instant
    }

    /**
     * A blank query returns without posting anything, and keyword changes only when the search
     * finds at least one id.
     */
    suspend fun searchMusic(str: String) {
        if (str.isBlank()) {
            return
        }

        val rsp = UuChannelServer.searchMusicDataReq(str)
        val musicIds = rsp.songIdList

        // With no ids, an empty list is posted with loading set to true, whereas a filled result
        // posts false.
        if (musicIds.isEmpty()) {
            musicList.postValue(CopyOnWriteArrayList<PlayListItem>())
            loading.postValue(true)
            return
        }

        keyword = str

        // 批量获取音乐信息
        val batchRsp = UuChannelServer.batchGetMusicInfoReq(musicIds)
        val responseMsgList = batchRsp.infoList

        // Nicknames are fetched only when the batch reply's ret is 0, and uids of 0 or below are
        // skipped; otherwise wrapSongs gets only previously cached names.
        if (batchRsp.baseRsp.ret == 0) {
            // 提取所有上传用户的 UID
            val uids: IntArray = responseMsgList.map { it.uploadUid }.filter { it > 0 }.toIntArray()
            val userInfoList = UserController.getInstance().batchGetUserInfoByUidReq(uids)
            userInfoList?.forEach {
                nickNameMap[it.uid] = it.nickName
            }
        }
        // 按搜索返回的顺序排列
        val pageList = ArrayList<UuChannel.UU_MusicInfoV2>()
        val songInfoMap = LinkedHashMap<Int, UuChannel.UU_MusicInfoV2>()
        responseMsgList.forEach {
            songInfoMap[it.songId] = it
        }
        // Restores search order: ids [7, 3, 9] with details returned for 9 and 7 give [7, 9], and
        // ids without details are dropped.
        for (mid in musicIds) {
            songInfoMap[mid]?.let {
                pageList.add(it)
            }
        }

        musicList.postValue(wrapSongs(pageList, nickNameMap))
        loading.postValue(false)
    }

    /**
     * Removes matching items from the posted list in place, then reposts that same list on the
     * main thread. Iterating a CopyOnWriteArrayList uses a snapshot, so removing during forEach
     * does not throw.
     */
    fun deleteMusic(songId: Int) {
        musicList.value?.let { list ->
            list.forEach { item ->
                if (item.songId == songId) {
                    list.remove(item)
                    onMainThread {
                        musicList.value = list
                    }
                }
            }
        }
    }

    /**
     * Keyword, loading and list are all reset inside one main-thread block.
     */
    fun clearCache() {
        onMainThread {
            setKeyword("")
            loading.value = false
            musicList.value = CopyOnWriteArrayList()
        }
    }
}
