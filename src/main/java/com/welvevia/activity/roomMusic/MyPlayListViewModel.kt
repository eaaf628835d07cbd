/*
 * Keeps a personal playlist of songs and plays it through AvController. initMusicList loads song
 * ids and song info, then publishes PlayListItem wrappers in musicList. updatePlayList narrows
 * these to songs whose download state allows play and picks currentMusic. Play, pause, next and a
 * one-second progress timer change the isPlaying and isPause flags on the current item, then
 * re-set the LiveData so observers redraw. Each add, delete or reorder sends the whole id order to
 * the server, and a 15145 reply rebuilds the list through initMusicList.
 */
package com.welvevia.activity.roomMusic

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welvevia.controller.AvController
import com.welvevia.controller.MicController
import com.welvevia.controller.StatController
import com.welvevia.controller.UserController
import com.welvevia.op.OP
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.view.launchIO
import com.rennonix.happy.hclibrary.base.view.launchMain
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import com.rennonix.happy.hcservice.server.UuChannelServer
import com.rennonix.team.model.proto.nano.UuChannel
import java.util.Random
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The single shared instance comes from getInstance, so every screen sees the same list, current
 * song and timer.
 */
class MyPlayListViewModel : ViewModel() {
    companion object {
        @Volatile
        private var mInstance: MyPlayListViewModel? = null

        fun getInstance(): MyPlayListViewModel {
            // Double-checked locking: the volatile read skips the lock once the instance exists,
            // and the second check inside the lock stops two threads from each creating one.
            return mInstance ?: synchronized(this) {
                mInstance ?: MyPlayListViewModel().also { mInstance = it }
            }
        }
    }

    init {
        // Registers with the event bus so the @Subscribe handlers below receive mic, network and
        // download events.
        EventBusHelper.registerIfNeeded(this)
    }

    val tag = javaClass.simpleName
    val musicList = MutableLiveData<CopyOnWriteArrayList<PlayListItem>>(CopyOnWriteArrayList())
    private val loading = MutableLiveData(false)
    /**
     * Mirrors the ids of musicList in order; refreshSongIds rebuilds it after each change, and
     * containsSong and checkMusicLegal read it.
     */
    private var songIds = mutableListOf<Int>()
    val nickNames = ConcurrentHashMap<Int, String>()

    /**
     * Song info keyed by song id, shared by downloadMusic, updatePlayList and the delete methods,
     * which read url and md5Value from it.
     */
    val musicInfoMap = ConcurrentHashMap<Int, UuChannel.UU_MusicInfoV2>()

    val currentMusic = MutableLiveData<PlayListItem?>(null)

    /**
     * The subset of musicList that can be played now, rebuilt by updatePlayList; playNext and
     * onItemClick choose songs only from this list.
     */
    private var canPlayMusicList = CopyOnWriteArrayList<PlayListItem>()

    val seekbarProgress = MutableLiveData<Int>(0)
    val seekbarMax = MutableLiveData<Int>(0)
    /**
     * One Task is reused for every song; playNext cancels it before the next song starts its own
     * schedule.
     */
    private var timerTask: Task = Task.create()
    private val noMicTip = "需要上麦才能播歌哦～"
    /**
     * Held only by addMusic, so two concurrent adds cannot both pass the duplicate check and the
     * 100-song limit.
     */
    val playMutex = Mutex()
    var playType = PlayType.NORMAL
    /** Set while the seek bar is dragged: the progress timer holds still. */
    @set:JvmName("setPausedFlag")
    var isPaused = false

    fun setPaused(paused: Boolean) {
        isPaused = paused
    }

    fun canAddMusic(): Boolean {
        // The playlist holds at most 100 songs: a size of 99 returns true and 100 returns false.
        return (musicList.value?.size ?: 0) < 100
    }

    /**
     * With no ids given, the saved id list is fetched from the server; otherwise the given ids are
     * used, and the server is not asked for them.
     */
    suspend fun initMusicList(addSongIds: List<Int> = listOf()) {
        songIds.clear()
        if (addSongIds.isEmpty()) {
            val getRsp = UuChannelServer.getMyPlayMusicListReq()
            if (getRsp.baseRsp.ret == 0) {
                songIds.addAll(getRsp.songIdList.toList())
            }
        } else {
            songIds.addAll(addSongIds)
        }
        // An empty list still runs refreshSongIds and updatePlayList, so currentMusic is cleared
        // and observers learn that loading has finished.
        if (songIds.isEmpty()) {
            refreshSongIds()
            loading.postValue(true)
            updatePlayList()
            return
        }
        val batchGetRsp =
            UuChannelServer.batchGetMusicInfoReq(songIds.toIntArray())
        if (batchGetRsp.baseRsp.ret != 0) {
            //歌单异常 清空
            musicList.value = CopyOnWriteArrayList<PlayListItem>()
            refreshSongIds()
            loading.postValue(true)
            updatePlayList()
            return
        }
        // Song info is cached before nicknames are requested, so later lookups by song id work
        // even if the user request returns null.
        batchGetRsp.infoList.forEach {
            musicInfoMap[it.songId] = it
        }
        val uidList = mutableListOf<Int>()
        batchGetRsp.infoList.forEach {
            uidList.add(it.uploadUid)
        }
        //请求用户信息
        uidList.filter {
            it > 0
        }.let {
            val infoList =
                UserController.getInstance().batchGetUserInfoByUidReq(it.toIntArray())
            infoList?.forEach { info ->
                nickNames[info.uid] = info.nickName
            }
        }

        val songInfoMap = mutableMapOf<Int, UuChannel.UU_MusicInfoV2>()
        val songInfoList = mutableListOf<UuChannel.UU_MusicInfoV2>()
        val loadFailedIdList = mutableListOf<Int>()

        batchGetRsp.infoList.forEach {
            songInfoMap[it.songId] = it
        }
        // 按songIds的顺序整理歌曲信息，取不到信息的id单独记录
        songIds.forEach { id ->
            val contain = songInfoMap[id]
            if (contain != null) {
                songInfoList.add(contain)
            } else {
                loadFailedIdList.add(id)
            }
        }

        val finalList = songInfoList.map { it.songId }.toMutableList()
        // When some ids had no info, the shortened list is written back to the server; in the
        // example above that is [5,9].
        if (songIds.size != finalList.size) {
            UuChannelServer.updateMyPlayMusicListReq(finalList.toIntArray())
        }

        songInfoList.checkSongFiles()
        musicList.value = wrapSongs(songInfoList, nickNames)
        refreshSongIds()
        // loading is posted instead of set, because this suspend function may run off the main
        // thread.
        loading.postValue(true)
        updatePlayList()
    }

    /** 删除服务器上已经查不到的歌曲 */
    suspend fun checkMusicLegal() {
        // Only the counts are compared. If the local list is [1,2,3] and the server returns info
        // for 1 and 3, then [2] is deleted through deleteMusicList.
        if (musicList.value.isNullOrEmpty()) return
        val localIdList = musicList.value!!.map { it.songId }
        val batchGetRsp =
            UuChannelServer.batchGetMusicInfoReq(songIds.toIntArray())
        if (batchGetRsp.baseRsp.ret == 0 && localIdList.size != batchGetRsp.infoList.size) {
            val remoteIdList = batchGetRsp.infoList.map { it.songId }
            val offList = localIdList.filter {
                !remoteIdList.contains(it)
            }.toMutableList()
            deleteMusicList(offList)
        }
    }

    /**
     * Returns true only when this call starts a new download, that is, when the cached info
     * exists, the local file is not valid and no download for this id is running. An id with no
     * cached info returns false.
     */
    suspend fun downloadMusic(songId: Int): Boolean {
        var downloading = false
        musicInfoMap[songId]?.let {
            val fileValid = isSongFileValid(it)
            if (!fileValid && !MusicFileDownloadHelper.isDownloading(songId)) {
                downloading = true
                MusicFileDownloadHelper.download(it.url, songId, it.md5Value)
            }
        }
        EventBusHelper.post(OP.MusicListRefresh())
        return downloading
    }

    fun containsSong(songId: Int): Boolean {
        return songIds.contains(songId)
    }

    /**
     * isAuto only decides whether the empty-list toast is shown. The current item is marked
     * playing and republished, earlier audio is stopped, the local file path is handed to
     * AvController, and the progress timer restarts from zero.
     */
    fun playCurrent(isAuto: Boolean = false) {
        if (currentMusic.value == null) {
            if (isAuto) {
                ToastHelper.showToast("暂无可播放的音乐")
            }
        } else {
            currentMusic.value!!.isPause = false
            currentMusic.value!!.isPlaying = true
            currentMusic.value = currentMusic.value
            AvController.getInstance().stopAudio()
            val file =
                MusicFileDownloadHelper.getMusicFile(currentMusic.value!!.musicInfoV2.url, currentMusic.value!!.songId)
            AvController.getInstance().setSdkParameter(
                file.absolutePath
            )
            startTimer()
            StatController.getInstance().reportPlayMusic(currentMusic.value!!.songId.toLong())
        }
    }


    /** 暂停歌曲播放 */
    fun pausePlay() {
        if(currentMusic.value == null) {
            ToastHelper.showToast("暂无可播放的音乐")
        }else{
            val music = currentMusic.value!!
            // Pauses only a song that is playing and not already paused; any other state is left
            // unchanged.
            if(music.isPlaying && !music.isPause){
                music.isPause = true
                currentMusic.value = music
                AvController.getInstance().pauseAudio()
            }
        }
    }

    /** 继续播放: resumes a paused song, or starts the current one when nothing plays. */
    fun resumePlay() {
        val music = currentMusic.value
        if (music == null) {
            ToastHelper.showToast("暂无可播放的音乐")
        } else if (music.isPlaying && music.isPause) {
            music.isPause = false
            currentMusic.value = music
            AvController.getInstance().resumeAudio()
        } else if (!music.isPlaying) {
            playCurrent()
        }
    }

    /**
     * If the current song is among the deleted ids, playback stops and currentMusic is cleared
     * first. The updatePlayList call that follows then selects the first playable song, and the
     * final playNext moves on from that song.
     */
    suspend fun deleteMusicList(list: List<Int>) {
        val currentId = currentMusic.value?.songId ?: 0
        if (list.contains(currentId)) {
            AvController.getInstance().stopAudio()
            currentMusic.value = null
        }
        val copyValue = musicList.value ?: CopyOnWriteArrayList()
        val notDeletedMap = copyValue.filter {
            !list.contains(it.songId)
        }
        musicList.value = CopyOnWriteArrayList(notDeletedMap)
        refreshSongIds()
        updatePlayList()
        // For each removed id, any running download is cancelled and its local file, progress
        // entry and cached info are dropped. The file path needs the cached url, so the file is
        // deleted before musicInfoMap.remove.
        list.forEach {
            MusicFileDownloadHelper.cancelDownload(it)
            musicInfoMap[it]?.let { info ->
                MusicFileDownloadHelper.deleteMusicFile(info.url, info.songId)
            }
            MusicFileDownloadHelper.progressMap.remove(it)
            musicInfoMap.remove(it)
        }
        val updateRsp =
            UuChannelServer.updateMyPlayMusicListReq(notDeletedMap.map { it.songId }.toMutableList().toIntArray())
        // Reply code 15145 causes the list to be reloaded from the ids that survived the delete.
        if (updateRsp.baseRsp.ret == 15145) {
            initMusicList(notDeletedMap.map { it.songId })
        }
        if (list.contains(currentId)) {
            playNext()
        }
    }

    /**
     * Unlike deleteMusicList, this calls playNext right after clearing currentMusic, while
     * canPlayMusicList still holds the old entries.
     */
    suspend fun deleteMusic(songId: Int) {
        currentMusic.value?.let {
            if (songId == it.songId) {
                AvController.getInstance().stopAudio()
                currentMusic.value = null
                playNext()
            }
        }
        val copyValue = musicList.value ?: CopyOnWriteArrayList()
        val notDeletedMap = copyValue.filter {
            it.songId != songId
        }

        val newArray = CopyOnWriteArrayList<PlayListItem>()
        newArray.addAll(notDeletedMap)
        musicList.value = newArray
        refreshSongIds()
        updatePlayList()
        MusicFileDownloadHelper.cancelDownload(songId)
        musicInfoMap[songId]?.let {
            MusicFileDownloadHelper.deleteMusicFile(it.url, it.songId)
        }
        MusicFileDownloadHelper.progressMap.remove(songId)
        musicInfoMap.remove(songId)
        val updateRsp =
            UuChannelServer.updateMyPlayMusicListReq(newArray.map { it.songId }.toMutableList().toIntArray())
        if (updateRsp.baseRsp.ret == 15145) {
            initMusicList(newArray.map { it.songId })
        }
    }


    /**
     * A song is playable only if its progressMap entry exists and equals getStateUnknown(); songs
     * with no entry are skipped. When none qualify, currentMusic is cleared and the method returns
     * before posting MusicListRefresh.
     */
    fun updatePlayList() {
        val list = mutableListOf<UuChannel.UU_MusicInfoV2>()
        musicList.value?.forEach {
            // 按下载状态筛选可播放的歌曲
            MusicFileDownloadHelper.progressMap[it.songId]?.let { progress ->
                if (progress == getStateUnknown()) {
                    musicInfoMap[it.songId]?.let { song ->
                        list.add(song)
                    }
                }
            }
        }
        canPlayMusicList = wrapSongs(list, nickNames)
        if (canPlayMusicList.isNullOrEmpty()) {
            currentMusic.value = null
            return
        } else {
            // The current song is kept when one is set, and it is not checked against the new
            // list; only a null current song is replaced by the first playable one.
            if (currentMusic.value == null && canPlayMusicList.isNotEmpty()) {
                currentMusic.value = canPlayMusicList[0]
                SDLog.d(
                    tag,
                    "currentSelectedMusic:${currentMusic.value?.songId ?: -100},canPlayMusicList[0]:${canPlayMusicList[0]}"
                )
            }
        }
        EventBusHelper.post(OP.MusicListRefresh())

    }

    fun refreshSongIds() {
        // Replaces the list object instead of editing it in place, then posts SongIdsRefresh so
        // subscribers can read the new ids.
        songIds = musicList.value?.map { it.songId }?.toMutableList() ?: mutableListOf()
        EventBusHelper.post(OP.SongIdsRefresh())
    }

    fun pauseIfNotOnMic() {
        // Stops only when isNotPc() is true and the user is not in a mic slot. Both flags are
        // reset and the item is republished so the UI shows it stopped.
        if (MicController.getInstance().isNotPc() && !MicController.getInstance().isInMic()) {
            timerTask.cancel()
            AvController.getInstance().stopAudio()
            currentMusic.value?.isPlaying = false
            currentMusic.value?.isPause = false
            currentMusic.value = currentMusic.value
        }
    }

    fun seekTo(progress: Int) {
        // Setting seekbarProgress lets the timer keep counting from the new position, because each
        // tick adds to the current value.
        seekbarProgress.value = progress
        AvController.getInstance().setAudioProfile(progress)
    }

    /** 将歌移动到当前播放歌曲的下一首*/
    @Synchronized
    fun moveAfterCurrent(songId: Int) {
        if (musicList.value == null) return
        val tempIdList = musicList.value!!.map { it.songId }.toMutableList()
        if (tempIdList.size <= 1) return
        val songMap = mutableMapOf<Int, PlayListItem>()
        val tempList = CopyOnWriteArrayList<PlayListItem>()
        musicList.value!!.forEach {
            songMap[it.songId] = it
        }
        val currentId = currentMusic.value?.songId ?: 0
        tempIdList.remove(songId)
        // Example: ids [1,2,3,4] with current 2 and songId 4 become [1,2,3], then 4 goes in at
        // indexOf(2)+1 = 2, giving [1,2,4,3]. If the current id is not found, indexOf is -1 and
        // the song goes to the front.
        tempIdList.add(tempIdList.indexOf(currentId) + 1, songId)
        // Songs are rebuilt from songMap so the same PlayListItem objects, and their flags, are
        // kept in the new order.
        tempIdList.forEach {
            songMap[it]?.let { song ->
                tempList.add(song)
            }
        }
        musicList.value = tempList
        updatePlayList()
        submitPlayList()
    }

    fun startTimer() {
        // The value from getConnectionState is used as the song length, in the same units as the
        // 1000-per-tick progress.
        seekbarMax.value = AvController.getInstance().getConnectionState()
        seekbarProgress.value = 0
        // The first tick comes after one second and later ticks come every second. Each tick adds
        // 1000, so a max of 180000 ends the song after 180 unpaused ticks, and a max of 0 ends it
        // on the first tick.
        timerTask.scheduleRepeating(1000, 1000, object : Task.Action {
            override fun exec(): Task.Result {
                SDLog.d(tag, "repeat seekbarProgress:$seekbarProgress,seekbarMax:$seekbarMax")
                //如果是暂停状态
                val music = currentMusic.value
                // A paused song or a dragged seek bar keeps the task scheduled but does not
                // advance the progress.
                if (music != null && music.isPause) {
                    return Task.Result.Next
                }
                if (isPaused) {
                    return Task.Result.Next
                }
                val seekProgress = seekbarProgress.value ?: 0
                val max = seekbarMax.value ?: 0
                // At the end the next song is chosen with isAuto set, and Stop ends this schedule;
                // the next song's playCurrent starts a new one.
                if (seekProgress >= max) {
                    playNext(true)
                    return Task.Result.Stop
                }
                seekbarProgress.value = (seekbarProgress.value ?: 0) + 1000
                return Task.Result.Next
            }


        })
    }

    fun submitPlayList() {
        // Runs on the main thread and uses the musicList order at launch time; reply code 15145
        // reloads the list from those ids.
        launchMain {
            val sdk = musicList.value ?: return@launchMain
            val channel = UuChannelServer.updateMyPlayMusicListReq(sdk.map { it.songId }.toMutableList().toIntArray())
            if (channel.baseRsp.ret == 15145) {
                initMusicList(sdk.map { it.songId })
            }
        }
    }

    /**
     * position is compared with song ids throughout. A call that starts a download returns at
     * once, and a user who is not on the mic gets only the noMicTip toast.
     */
    suspend fun onItemClick(position: Int) {
        val isDownloading = downloadMusic(position)
        if (isDownloading) return
        if (!MicController.getInstance().isInMic()) {
            ToastHelper.showToast(noMicTip)
            return
        }
        // For the current song, a song that is not playing starts, a paused one resumes through
        // togglePlay, and a playing one pauses.
        if (currentMusic.value?.songId == position) {
            if (currentMusic.value?.isPlaying == false) {
                playCurrent()
            } else if (currentMusic.value?.isPause == true) {
                togglePlay()
            } else {
                pausePlay()
            }
        } else {
            if (canPlayMusicList.map { it.songId }.contains(position)) {
                // Flags are cleared on every playable item before the chosen one becomes current,
                // so only one item shows as playing.
                canPlayMusicList.forEach {
                    it.isPause = false
                    it.isPlaying = false
                    if (it.songId == position) {
                        currentMusic.value = it
                    }
                }
                playCurrent()
            } else {
                ToastHelper.showToast("下载中，请稍候")
            }
        }
    }

    /**
     * Only starts or resumes playback; a song that is already playing is left unchanged.
     */
    fun togglePlay() {
        if (currentMusic.value == null) {
            ToastHelper.showToast("暂无可播放的音乐")
        } else {
            if (currentMusic.value?.isPlaying == false) {
                playCurrent()
            } else {
                if (currentMusic.value?.isPause == true) {
                    currentMusic.value?.isPause = false
                    currentMusic.value = currentMusic.value
                    AvController.getInstance().resumeAudio()
                }
            }
        }
    }

    /**
     * LOOP replays the same song only when playback advances by itself; a manual next still moves
     * on. RANDOM can pick the current song again. NORMAL moves to the following playable song and
     * wraps around, so index 2 of 3 goes to 0. When currentMusic is null in NORMAL mode, nothing
     * plays.
     */
    fun playNext(isAuto: Boolean = false) {
        SDLog.i(tag, "next isAuto:$isAuto")
        timerTask.cancel()
        try {
            AvController.getInstance().stopAudio()
            //单曲循环模式
            if (playType == PlayType.LOOP && isAuto) {
                playCurrent(isAuto)
            } else {
                canPlayMusicList.forEachIndexed { _, musicInfo ->
                    musicInfo.isPause = false
                    musicInfo.isPlaying = false
                }
                //随机模式
                if (playType == PlayType.RANDOM) {
                    val size = canPlayMusicList.size
                    currentMusic.value = canPlayMusicList[Random().nextInt(size)]
                    playCurrent(isAuto)
                } else {
                    currentMusic.value?.let { music ->
                        val index = canPlayMusicList.map { it.songId }.indexOf(music.songId)
                        if (index + 1 < canPlayMusicList.size) {
                            currentMusic.value = canPlayMusicList[index + 1]
                        } else {
                            if (canPlayMusicList.isNotEmpty()) {
                                currentMusic.value = canPlayMusicList[0]
                            }
                        }
                        playCurrent(isAuto)
                    }
                }
            }
        } catch (e: Exception) {
            SDLog.e(tag, e)

        }
    }

    /**
     * Returns the raw reply code of an update request that carries only this id.
     */
    suspend fun checkIsRemovedBackground(songId: Int): Int {
        val updateRsp = UuChannelServer.updateMyPlayMusicListReq(intArrayOf(songId))
        return updateRsp.baseRsp.ret
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(updateMicView: OP.UpdateMicView) {
        pauseIfNotOnMic()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(netWorkChange: com.rennonix.happy.hclibrary.base.OP.NetWorkChange) {
        if (!netWorkChange.isConnected) {
            pauseIfNotOnMic()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOnDownloadMusicFinish(op: OP.MusicDownloadResult) {
        updatePlayList()
    }

    /**
     * 添加歌曲到播放列表
     * */
    fun addMusic(songId: Int) {
        launchIO {
            playMutex.withLock {
                // Runs on an IO coroutine under playMutex. A song that is already listed, or one
                // for which the server returns no info, is silently ignored.
                val localIdList = musicList.value?.map { it.songId } ?: mutableListOf()
                if (localIdList.contains(songId)) return@launchIO
                val batchGetRsp =
                    UuChannelServer.batchGetMusicInfoReq(intArrayOf(songId))
                if (batchGetRsp.infoList.isEmpty()) return@launchIO
                val musicInfo = batchGetRsp.infoList[0] ?: return@launchIO
                musicInfoMap[musicInfo.songId] = musicInfo
                var nickName = ""
                // The uploader's nickname goes both into the new item and into the shared
                // nickNames map.
                UserController.getInstance().batchGetUserInfoByUidReq(intArrayOf(musicInfo.uploadUid))
                    ?.let {
                        if (it.isNotEmpty()) {
                            nickName = it[0].nickName
                        }
                        it.forEach { info ->
                            nickNames[info.uid] = info.nickName
                        }
                    }
                val finalList = musicList.value ?: CopyOnWriteArrayList<PlayListItem>()
                // At the 100-song limit the current value is set again so observers refresh, and
                // the song is not added.
                if (finalList.size >= 100) {
                    musicList.value = musicList.value
                    ToastHelper.showToast("播放列表最多存放100首")
                    return@launchIO
                }
                // The item is appended to the list object already held in musicList, and the list
                // is then re-set so observers are notified.
                finalList.add(
                    PlayListItem(musicInfo.songId, musicInfo, nickName, isPlaying = false, isPause = false)
                )
                musicList.value = finalList
                // A download starts at once if the local file is not valid, so the song becomes
                // playable once it finishes.
                val fileValid = isSongFileValid(musicInfo)
                if (!fileValid && !MusicFileDownloadHelper.isDownloading(songId)) {
                    MusicFileDownloadHelper.download(musicInfo.url, songId, musicInfo.md5Value)
                }

                refreshSongIds()
                val updateRsp =
                    UuChannelServer.updateMyPlayMusicListReq(finalList.map { it.songId }.toMutableList().toIntArray())
                // Reply 0 confirms the add with a toast, and 15145 reloads the list from the ids
                // that include the new song.
                if (updateRsp.baseRsp.ret == 0) {
                    ToastHelper.showToast("已添加到播放列表")
                } else if (updateRsp.baseRsp.ret == 15145) {
                    initMusicList(finalList.map { it.songId })
                }
            }
        }
    }

}
