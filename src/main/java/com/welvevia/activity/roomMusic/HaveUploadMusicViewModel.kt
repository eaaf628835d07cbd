/*
 * Keeps the user's uploaded music in two LiveData lists: uppercase MD5s and per-song details. Both
 * are backed by a local database table and a server sync that runs at most once per day.
 * selectAllMusicFromDB chooses between a full paged server fetch (reqAllUpload) and reading the
 * table, and in the table case it re-asks the server only about rows with status 1. addUploadMusic
 * puts newly uploaded songs in front of the current lists, and deleteMusic drops one MD5. All
 * callers share one instance created by the companion object, so the lists and paging offset are
 * common state.
 */
package com.welvevia.activity.roomMusic

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welvevia.base.BaseActivity
import com.welvevia.base.doLaunch
import com.welvevia.dao.data.HaveUploadMusicInfo
import com.welvevia.database.AppDatabaseManager
import com.welvevia.utils.SharedPreferencesUtils
import com.welvevia.utils.TimeUtils
import com.welvevia.utils.isOk
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.onSubThread
import com.rennonix.happy.hcservice.server.UuChannelServer
import com.rennonix.team.model.proto.nano.UuChannel
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.LazyThreadSafetyMode

class HaveUploadMusicViewModel : ViewModel() {


    companion object {
        /**
         * The synchronized lazy builds the instance directly on first access, so every caller
         * observes the same LiveData rather than a per-screen copy.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { HaveUploadMusicViewModel() }
        val instance: HaveUploadMusicViewModel by instanceLazy
    }

    // 已经上传的音乐的MD5列表
    val haveUploadMd5List = MutableLiveData<CopyOnWriteArrayList<String>>()

    // 用户已经上传的音乐信息列表
    val haveUploadMusicList = MutableLiveData<CopyOnWriteArrayList<HaveUploadMusicInfo>>()

    // 每页请求的音乐数量
    private val pageSize = 50
    /**
     * Reset to 0 at the start of each reqAllUpload and then advanced from the server's nextOffset
     * after every non-empty page.
     */
    private var requestOffset = 0

    /**
     * 判断今天是否已经请求了今天的列表
     */
    fun isSyncedToday(): Boolean {
        // A stored value of -1 means no sync has been recorded. Any other value is compared with
        // today by TimeUtils.isSameDay.
        val pullUploadMusicTime = SpUtils.getDefault().getLong(SpUtils.pullUploadMusicTimeKey, -1)
        if (pullUploadMusicTime == -1L) return false
        return TimeUtils.isSameDay(pullUploadMusicTime)
    }

    /**
     * 从数据库中查询所有已上传的音乐文件
     */
    fun selectAllMusicFromDB(activity: BaseActivity) {

        // The timestamp is written only by reqAllUpload, so the database branch is reached only
        // after a server fetch has run earlier the same day.
        if (!isSyncedToday()) {

            activity.doLaunch {
                reqAllUpload()
            }
        } else {
            // 如果已经请求和数据库同步过一次，那么就直接从数据库中拿数据吧
            onSubThread(this@HaveUploadMusicViewModel) {
                // A null DAO result is treated as an empty table, which falls through to a full
                // server request below.
                val works = AppDatabaseManager.getDatabase().getHaveUploadMusicInfoDao().getAllInfo() ?: mutableListOf()
                if (works.isNotEmpty()) {

                    val musicPathList = CopyOnWriteArrayList<String>()
                    // MD5s are uppercased here, in toMd5List and in deleteMusic, so contains
                    // checks match whatever case the source used.
                    musicPathList.addAll(works.map { it.md5.toUpperCase() })
                    haveUploadMd5List.postValue(musicPathList)

                    // 状态为1的音乐要从接口再拿一份音乐信息，
                    // 作数据对比然后更新数据库中的状态
                    val needUpdateWorks = works.filter { it.status == 1 }.toMutableList()
                    if (needUpdateWorks.isNotEmpty()) {

                        val needBatch = needUpdateWorks.map { it.songId }
                        activity.doLaunch {
                            val musicInfoR = UuChannelServer.batchGetMusicInfoReq(needBatch.toIntArray())
                            if (musicInfoR.baseRsp.isOk()) {
                                val infoList = musicInfoR.infoList
                                if (infoList.isNotEmpty()) {
                                    // 采用map作数据对比
                                    val worksInfoMap = needUpdateWorks.associateBy { it.songId }
                                    // 更新状态信息
                                    infoList.forEach { info0 ->
                                        worksInfoMap[info0.songId]?.also { info1 -> info1.status = info0.status }
                                    }
                                    // 更新数据库
                                    onSubThread(this) {
                                        AppDatabaseManager.getDatabase().getHaveUploadMusicInfoDao().insertAll(needUpdateWorks)
                                    }

                                }
                            }
                            // This runs whether or not the batch request succeeded, so the UI
                            // always receives the database list.
                            onMainThread(this) {
                                val musicList = CopyOnWriteArrayList<HaveUploadMusicInfo>()
                                musicList.addAll(works)
                                haveUploadMusicList.value = musicList
                            }

                        }
                    } else {
                        onMainThread(this@HaveUploadMusicViewModel) {
                            val musicList = CopyOnWriteArrayList<HaveUploadMusicInfo>()
                            musicList.addAll(works)
                            haveUploadMusicList.value = musicList
                        }
                    }

                } else {
                    // 数据库里一首都没有，立即请求所有
                    activity.doLaunch {
                        reqAllUpload()
                    }
                }
            }
        }

    }

    /**
     * 一次性请求所有已经上传过的
     */
    suspend fun reqAllUpload() {
        // 查询用户已经上传过的音乐列表
        val songIdArray = mutableListOf<Int>()
        // 至少请求一次吧
        var canReuest = true
        // Pages are requested until a response fails, comes back empty, or is shorter than
        // pageSize. With 120 songs and pageSize 50 the pages hold 50, 50 and 20, and the short
        // third page ends the loop. With exactly 100 songs, a third request returns empty and ends
        // it.
        requestOffset = 0
        while (canReuest) {
            val reqSongIdR = UuChannelServer.getUserUploadMusicListReq(requestOffset, pageSize)
            if (reqSongIdR.baseRsp.isOk() && reqSongIdR.songIdList.isNotEmpty()) {
                requestOffset = reqSongIdR.nextOffset
                songIdArray.addAll(reqSongIdR.songIdList.toList())
                canReuest = reqSongIdR.songIdList.size >= pageSize
            } else {
                canReuest = false
            }
        }

        // With no uploads, both lists and the table are cleared. The timestamp is still recorded,
        // so no further full fetch happens that day.
        if (songIdArray.isEmpty()) {
            haveUploadMusicList.postValue(CopyOnWriteArrayList())
            haveUploadMd5List.postValue(CopyOnWriteArrayList())
            onSubThread(this@HaveUploadMusicViewModel) {
                // 如果没有上传任何音乐，那么就清空数据库
                AppDatabaseManager.getDatabase().getHaveUploadMusicInfoDao().deleteAll()
            }
            SpUtils.getDefault().putLong2(SpUtils.pullUploadMusicTimeKey, System.currentTimeMillis())
            return
        }

        val batchGetInfoR = UuChannelServer.batchGetMusicInfoReq(songIdArray.toIntArray())
        if (batchGetInfoR.baseRsp.isOk() && batchGetInfoR.infoList.isNotEmpty()) {

            // 我已经上传的歌曲列表
            val havUpInfo = batchGetInfoR.infoList.toMutableList()

            // 把我已经上传的歌以上传时间从新到旧进行排序
            if (havUpInfo.size > 1) {
                // Newest upload time first, so the UI list starts with the latest song.
                havUpInfo.sortByDescending { it.ctime }
            }

            // 已上传的音乐详情
            val muicInfos = havUpInfo.toUploadInfoList()

            // postValue is used because this suspend function may be running off the main thread.
            haveUploadMusicList.postValue(muicInfos)
            haveUploadMd5List.postValue(havUpInfo.toMd5List())

            // Both calls run in one block, in this order, so the table is emptied before the fresh
            // rows go in and ends up holding only this result.
            onSubThread(this@HaveUploadMusicViewModel) {
                // 把最新的条件写入数据库
                AppDatabaseManager.getDatabase().getHaveUploadMusicInfoDao().deleteAll()
                AppDatabaseManager.getDatabase().getHaveUploadMusicInfoDao().insertAll(muicInfos)
            }

            // 记录一天同步1次。
            SpUtils.getDefault()
                .putLong2(
                    SpUtils.pullUploadMusicTimeKey,
                    System.currentTimeMillis()
                )

        } else {
            // A failed or empty batch response is handled like having no uploads, and the day is
            // still marked as synced.
            haveUploadMusicList.postValue(CopyOnWriteArrayList())
            haveUploadMd5List.postValue(CopyOnWriteArrayList())
            onSubThread(this@HaveUploadMusicViewModel) {
                // 如果没有上传任何音乐，那么就清空数据库
                AppDatabaseManager.getDatabase().getHaveUploadMusicInfoDao().deleteAll()
            }
            SpUtils.getDefault().putLong2(SpUtils.pullUploadMusicTimeKey, System.currentTimeMillis())

        }
    }


    /**
     * 把主播已上传的音乐列表解析成UI用的列表
     */
    private fun List<UuChannel.UU_MusicInfoV2>.toUploadInfoList(): CopyOnWriteArrayList<HaveUploadMusicInfo> {
        // Maps each server entry to a row object field by field, uppercasing the MD5 to match the
        // MD5 list.
        val uploadList = CopyOnWriteArrayList<HaveUploadMusicInfo>()
        this.forEach {
            val uploadInfo = HaveUploadMusicInfo()
            uploadInfo.songId = it.songId
            uploadInfo.md5 = it.md5Value.toUpperCase()
            uploadInfo.songName = it.songName
            uploadInfo.singer = it.author
            uploadInfo.uploadTime = it.ctime
            uploadInfo.size = it.fileSize
            uploadInfo.status = it.status
            uploadList.add(uploadInfo)
        }
        return uploadList
    }

    /**
     * 把主播已上传的音乐列表解析成大写的MD5列表
     */
    private fun List<UuChannel.UU_MusicInfoV2>.toMd5List(): CopyOnWriteArrayList<String> {
        val md5List = CopyOnWriteArrayList<String>()
        md5List.addAll(this.map { it.md5Value.toUpperCase() })
        return md5List
    }

    /**
     * A null or empty songIdList returns at once, leaving the MD5 list unchanged even when md5List
     * has entries.
     */
    suspend fun addUploadMusic(songIdList: List<Int>?, md5List: List<String>) {
        if (songIdList.isNullOrEmpty()) {
            return
        }

        // 立即刷新一次已上传了md5列表
        val newMd5List = CopyOnWriteArrayList<String>()
        // Copies the current MD5s and appends the new ones without removing duplicates, then
        // publishes the copy on the main thread.
        newMd5List.addAll(haveUploadMd5List.value ?: CopyOnWriteArrayList())
        newMd5List.addAll(md5List)
        onMainThread(this@HaveUploadMusicViewModel) {
            haveUploadMd5List.value = newMd5List
        }

        // 请求新增的已上传音乐的详情
        val batchGetInfoR = UuChannelServer.batchGetMusicInfoReq(songIdList.toIntArray())
        // If this request fails, the MD5 list has already been updated but the detail list and the
        // table are not.
        if (batchGetInfoR.baseRsp.isOk() && batchGetInfoR.infoList.isNotEmpty()) {
            // 我已经上传的歌曲列表
            val havUpInfo = batchGetInfoR.infoList.toMutableList()

            // 把我已经上传的歌以上传时间从新到旧进行排序
            if (havUpInfo.size > 1) {
                havUpInfo.sortByDescending { it.ctime }
            }

            val updateList = CopyOnWriteArrayList<HaveUploadMusicInfo>()
            updateList.addAll(havUpInfo.toUploadInfoList())

            // 存进数据库
            val newRows = updateList.toMutableList()
            // Only the new rows are written. The existing table rows are left as they are.
            onSubThread(this@HaveUploadMusicViewModel) {
                AppDatabaseManager.getDatabase().getHaveUploadMusicInfoDao().insertAll(newRows)
            }

            // 把新数据添加到原来的列表上
            haveUploadMusicList.value?.let { originList ->
                updateList.addAll(originList)
            }

            onMainThread(this@HaveUploadMusicViewModel) {
                haveUploadMusicList.value = updateList
            }
        }
    }


    /**
     * Changes only the MD5 list. The detail list and the database table are not touched.
     */
    fun deleteMusic(md5String: String) {

        // When no value is set yet, an empty list is used and nothing is removed.
        val md5List = haveUploadMd5List.value ?: CopyOnWriteArrayList()
        // 判断本地是否拥有这首歌

        val upMd5 = md5String.toUpperCase()
        if (md5List.contains(upMd5)) {
            // Removes the first matching entry from the list instance LiveData already holds. The
            // reassignment below is what makes observers see the change.
            md5List.remove(md5String.toUpperCase())
            onMainThread(this@HaveUploadMusicViewModel) {
                haveUploadMd5List.value = md5List
            }
        }
    }

}
