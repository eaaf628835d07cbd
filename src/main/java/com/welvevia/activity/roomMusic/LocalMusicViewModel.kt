/*
 * Holds one shared, lazily created view model that prepares a list of local song wrappers and then
 * publishes it. setDatas hashes each file, asks the server in batches of up to 20 which hashes
 * already exist and flags those, flags files over 500 MB, and then posts the list to datas. Every
 * step changes the same wrapper objects in place, and the server check needs the hashes that are
 * computed first.
 */
package com.welvevia.activity.roomMusic

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welvevia.utils.isOk
import com.rennonix.happy.hclibrary.base.util.Md5Utils
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hcservice.server.UuChannelServer
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

class LocalMusicViewModel : ViewModel() {

    companion object {
        val instance: LocalMusicViewModel
            get() = instanceValue
        /**
         * Built on the first read of instance, with synchronized initialization so that concurrent
         * first reads get the same object; it is constructed directly rather than through a
         * ViewModelProvider.
         */
        private val instant: Lazy<LocalMusicViewModel> = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            LocalMusicViewModel()
        }
        private val instanceValue: LocalMusicViewModel
            get() = instant.value

    }

    val TAG = "LocalMusicViewModel"

    val datas: MutableLiveData<CopyOnWriteArrayList<SongSelectWrap>> = MutableLiveData()

    suspend fun addMd5(data: CopyOnWriteArrayList<SongSelectWrap>) {
        withMain {
            if (data.isNotEmpty()) {
                val start = System.currentTimeMillis()
                data.forEach { wrap ->
                    val md5 = Md5Utils.getFileMd5(File(wrap.song.path)) ?: ""
                    wrap.md5 = md5.toUpperCase()
                }
                val end = System.currentTimeMillis()
                SDLog.d(TAG, "执行耗时：${end - start}")
            }
        }
    }

    fun markLargeFiles(data: CopyOnWriteArrayList<SongSelectWrap>) {
        if(data.isEmpty()) return
        // The limit is 1024 * 1024 * 500 = 524,288,000 bytes; a file of exactly that size is not
        // flagged, and flags are only set here, never cleared.
        data.forEach { wrap ->
            if(wrap.song.size > 1024 * 1024 * 500){// 500M
                //超过500M的文件，标记
                wrap.isSizeFilter = true
            }
        }
    }

    suspend fun filterMd5(list: CopyOnWriteArrayList<SongSelectWrap>?) {
        if (list.isNullOrEmpty()) return
        // When two wrappers share a hash, the later one replaces the earlier in this map, so only
        // the later one can be flagged by checkMd5.
        val map = list.associateBy {
            it.md5
        }
        val md5s = list.map { it.md5 }.toMutableList()
        // query the server in batches of at most 20 md5 values
        var hasMore = true
        val batchSize = 20
        // With 45 hashes this sends 20, then 20, then the last 5 and stops; a list of exactly 20
        // is sent in a single else-branch call.
        while (hasMore) {
            if (md5s.size > batchSize) {
                val subList = CopyOnWriteArrayList<String>()
                subList.addAll(md5s.subList(0, batchSize))
                md5s.removeAll(subList)
                checkMd5(subList, map)
            } else {
                val subList = CopyOnWriteArrayList<String>()
                subList.addAll(md5s.subList(0, md5s.size))
                hasMore = false
                checkMd5(subList, map)
            }
        }
    }

    suspend fun checkMd5(list: CopyOnWriteArrayList<String>, map: Map<String, SongSelectWrap>) {
        if (list.isEmpty()) return
        val body = UuChannelServer.checkMusicBinFileExistsReq(list.toTypedArray())
        // Wrappers are flagged only when the response is OK and lists existing hashes; a failed
        // response leaves every flag as it was, and hashes missing from the map are ignored.
        if (body.baseRsp.isOk()) {
            if (!body.existsMd5List.isNullOrEmpty()) {
                body.existsMd5List.forEach {
                    if (map.containsKey(it)) {
                        map[it]?.isMd5Filter = true
                    }
                }
            }
        }
    }

    /**
     * The order matters: hashes must exist before filterMd5 builds its map, and the list is
     * published only after all flags are set.
     */
    suspend fun setDatas(data: CopyOnWriteArrayList<SongSelectWrap>) {
        addMd5(data)
        filterMd5(data)
        markLargeFiles(data)
        onMainThread {
            this.datas.value = data
        }
    }


}
