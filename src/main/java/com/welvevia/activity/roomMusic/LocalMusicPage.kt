/*
 * Shows scanned local songs in a selectable list and uploads the chosen ones. Song lists arrive
 * through the shared LocalMusicViewModel. The uploaded MD5 list from HaveUploadMusicViewModel
 * marks matching songs as filtered. Songs that are MD5-filtered or size-filtered are left out of
 * every selection check and upload. Uploading runs in one coroutine with two phases: first each
 * song file without a url is sent and its returned url is stored, then every song with a url is
 * registered with the server. The new ids and MD5s are then handed to the uploaded-list model, and
 * the host activity switches pages.
 */
package com.welvevia.activity.roomMusic

import android.Manifest
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.R
import com.welvevia.activity.WebViewActivity
import com.welvevia.base.BaseActivity
import com.welvevia.base.doLaunch
import com.welvevia.controller.UserController
import com.welvevia.log.UploadManager
import com.welvevia.slogv2.SlogLoadingDialog
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.welvevia.utils.addHost
import com.welvevia.utils.isOk
import com.welvevia.utils.setPreventClickListener
import com.rennonix.happy.hclibrary.base.view.fadeInShowCompat
import com.rennonix.happy.hclibrary.base.view.fadeOutHide
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.setOrientation
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import com.rennonix.happy.hcservice.server.UuChannelServer
import com.rennonix.team.model.proto.nano.UuChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import permissions.dispatcher.PermissionUtils
import kotlin.coroutines.resume
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.system.measureTimeMillis

/**
 * The context is cast to BaseActivity, LifecycleOwner and MultiSelecteLocalMusicListActivity, so
 * this view only works when it is hosted by that activity; any other context throws
 * ClassCastException on the first cast that runs.
 */
class LocalMusicPage(val mContext: Context, atr: AttributeSet? = null) : LinearLayout(mContext, atr) {

    val TAG = "LocalMusicPage"

    /**
     * Created on first access and then reused, so the adapter the listener and observers refer to
     * is always the same instance.
     */
    val adapter by lazy {
        LocalMusicAdapter(mContext)
    }

    val haveUploadMusicViewModel by lazy {
        HaveUploadMusicViewModel.instance
    }
    val localMusicViewModel by lazy {
        LocalMusicViewModel.instance
    }

    /**
     * The layout must be inflated before initViews and setClick, because both look up child views
     * by id.
     */
    init {
        inflate2(R.layout.local_music_list_cell)
        initViews()
        setClick()
    }

    private fun initViews() {
        findViewById<TextView>(R.id.upload_song).isSelected = false
        // The agreement choice persists across launches under this preference key, which the agree
        // button's click handler writes.
        val isAggree =
            SpUtils.getDefault().getBoolean("MultiSelecteLocalMusicListActivity_isAggree", false)
        findViewById<ImageView>(R.id.imgAgree).isSelected = isAggree
        findViewById<RecyclerView>(R.id.rview).adapter = adapter
        findViewById<RecyclerView>(R.id.rview).setOrientation()
        adapter.listener = (object : LocalMusicAdapter.SelectionListener {
            // Only enabled songs count. Example: with enabled songs A (selected) and B (not), the
            // upload button is highlighted and select-all is cleared. With no enabled songs, both
            // flags keep their starting true, so upload stays unhighlighted while select-all shows
            // as selected.
            override fun onSelectedChanged() {
                var isNoOneSelected = true // 是否没有一个选中
                var isAllSelected = true // 是否所有的可选都已选中
                adapter.items.filter { !it.isMd5Filter && !it.isSizeFilter }
                    .forEach { song ->
                        if (!song.isSelected) {
                            isAllSelected = false
                        } else {
                            isNoOneSelected = false
                        }
                    }
                onMainThread {
                    findViewById<TextView>(R.id.upload_song).isSelected = !isNoOneSelected
                    findViewById<ImageView>(R.id.imgSelectedAll).isSelected = isAllSelected
                }
            }
        })
        localMusicViewModel
            .datas
            .observe(mContext as BaseActivity, Observer {
                if (it.isNotEmpty()) {
                    // The MD5 filter is reapplied only when the uploaded list is already
                    // non-empty; otherwise each song keeps whatever isMd5Filter it arrived with.
                    val md5List = haveUploadMusicViewModel.haveUploadMd5List.value
                    if (!md5List.isNullOrEmpty()) {
                        // A song matches if the stored list holds its MD5 exactly, fully
                        // lowercased or fully uppercased. Example: "aB12" matches "ab12" or "AB12"
                        // but not "Ab12".
                        it.forEach { song ->
                            song.isMd5Filter = md5List.contains(song.md5)
                                    || md5List.contains(song.md5.lowercase())
                                    || md5List.contains(song.md5.uppercase())
                        }
                    }
                    findViewById<LinearLayout>(R.id.localemptyview).fadeInShowCompat()
                } else {
                    findViewById<LinearLayout>(R.id.localemptyview).fadeOutHide()
                }
                adapter.items = it
                // The select-all row is styled grey and unselectable when nothing is enabled.
                // Otherwise it uses the selector drawable and is reset to unselected, because a
                // new list replaces any earlier selection.
                val enableList = adapter.items.filter { !it.isMd5Filter && !it.isSizeFilter }
                if (enableList.isEmpty()) {
                    findViewById<TextView>(R.id.tvSelectAll).setTextColor(AppHelper.getColor(R.color.gray_A8A2B3_50))
                    findViewById<ImageView>(R.id.imgSelectedAll).setImageResource(R.drawable.room_icon_unselect)
                } else {
                    findViewById<TextView>(R.id.tvSelectAll).setTextColor(AppHelper.getColor(R.color.white))
                    findViewById<ImageView>(R.id.imgSelectedAll).setImageResource(R.drawable.room_music_icon_selector)
                    findViewById<ImageView>(R.id.imgSelectedAll).isSelected = false
                }
            })

        // 已经上传的歌曲
        haveUploadMusicViewModel.haveUploadMd5List.observe(mContext as LifecycleOwner, Observer {
            // 更新是否允许选中
            if (it.isNotEmpty() && adapter.items.isNotEmpty()) {
                // Recomputes the MD5 filter on the current items when a new uploaded list arrives.
                // This runs only when both lists are non-empty, so an empty uploaded list leaves
                // earlier flags unchanged.
                adapter.items.forEach { song ->
                    song.isMd5Filter = it.contains(song.md5)
                            || it.contains(song.md5.lowercase())
                            || it.contains(song.md5.uppercase())
                }
                adapter.notifyDataSetChanged()
            }
            // Repeats the select-all styling because a new MD5 list can disable every remaining
            // song, but it leaves the select-all selection state as it was.
            val enableList = adapter.items.filter { !it.isMd5Filter && !it.isSizeFilter }
            if (enableList.isEmpty()) {
                findViewById<TextView>(R.id.tvSelectAll).setTextColor(AppHelper.getColor(R.color.gray_A8A2B3_50))
                findViewById<ImageView>(R.id.imgSelectedAll).setImageResource(R.drawable.room_icon_unselect)
            } else {
                findViewById<TextView>(R.id.tvSelectAll).setTextColor(AppHelper.getColor(R.color.white))
                findViewById<ImageView>(R.id.imgSelectedAll).setImageResource(R.drawable.room_music_icon_selector)
            }
        })
    }

    /**
     * Created on the first upload and reused afterwards; it is dismissed on the main thread when
     * the upload coroutine finishes.
     */
    var myLoadingDialog: SlogLoadingDialog? = null

    private fun setClick() {
        findViewById<TextView>(R.id.btnScan).setOnClickListener {
            // When the read-storage permission is missing, the activity's explanation dialog is
            // shown first. The scan call still runs in both cases.
            if (!PermissionUtils.hasSelfPermissions(mContext, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                (mContext as MultiSelecteLocalMusicListActivity).showPermissionDialog("帮助扫描本地音乐文件")
            }
            (mContext as MultiSelecteLocalMusicListActivity).scanMusicWithPermissionCheck()
        }

        findViewById<ImageView>(R.id.imgAgree).setOnClickListener {
            // Saves the negation of the current state before toggling it, so the stored value
            // matches the state the icon is about to show.
            SpUtils.getDefault().putBoolean2(
                "MultiSelecteLocalMusicListActivity_isAggree",
                !findViewById<ImageView>(R.id.imgAgree).isSelected
            )
            findViewById<ImageView>(R.id.imgAgree).isSelected = !findViewById<ImageView>(R.id.imgAgree).isSelected
        }

        // 上传本地音乐
        findViewById<TextView>(R.id.upload_song).setPreventClickListener {
            // Uploading is blocked until the agreement is accepted; nothing is selected or sent in
            // that case.
            if (!findViewById<ImageView>(R.id.imgAgree).isSelected) {
                showUploadAgreementTip()
                return@setPreventClickListener
            }
            // Only selected items that are neither md5-filtered nor size-filtered count here.
            var isSelectionExist = false
            for (song in adapter.items) {
                if (song.isSelected && !song.isMd5Filter && !song.isSizeFilter) {
                    isSelectionExist = true
                    break
                }
            }
            if (isSelectionExist) {
                if (myLoadingDialog == null) {
                    myLoadingDialog = SlogLoadingDialog(mContext)
                }
                myLoadingDialog?.showText("上传中")
                myLoadingDialog?.setLoadingRepeatMode(1)
                myLoadingDialog?.setCancelable(false)
                myLoadingDialog?.setCanceledOnTouchOutside(false)
                // Builds a fresh mutable copy, because the upload routine removes already-uploaded
                // songs from the list it is given.
                val shouldUploadList = adapter.items.filter { !it.isMd5Filter && !it.isSizeFilter }.filter { it.isSelected }.toMutableList()
                SDLog.d(TAG, "upload songs：${shouldUploadList.map { it.song.song }}")
                uploadMusicToHuawei(shouldUploadList)
            } else {
                ToastHelper.showToast("需要先选择歌曲再上传")
            }

        }

        // 协议说明
        findViewById<TextView>(R.id.btnAgreeDetail).setPreventClickListener {
            val url = addHost("shengdao_static/sd_protocol/music_library/index.html")
            WebViewActivity.startWithOptions(mContext, url, true, false, 0, "", false, true)
        }

        findViewById<LinearLayout>(R.id.selectAllLL).setOnClickListener {
            // Only enabled songs are toggled, so filtered songs never become selected through
            // select-all.
            val enableList = adapter.items.filter { !it.isMd5Filter && !it.isSizeFilter }
            if (enableList.isEmpty()) {
                return@setOnClickListener
            }
            // The current select-all state decides the direction: if it is selected, all enabled
            // songs are cleared; otherwise all are selected. The upload button and select-all icon
            // are updated to match.
            if (findViewById<ImageView>(R.id.imgSelectedAll).isSelected) {
                findViewById<TextView>(R.id.upload_song).isSelected = false
                enableList.forEach { song ->
                    song.isSelected = false
                }
                adapter.notifyDataSetChanged()
                findViewById<ImageView>(R.id.imgSelectedAll).isSelected = false
            } else {
                findViewById<TextView>(R.id.upload_song).isSelected = true
                enableList.forEach { song ->
                    song.isSelected = true
                }
                adapter.notifyDataSetChanged()
                findViewById<ImageView>(R.id.imgSelectedAll).isSelected = true
            }
        }
    }

    fun showUploadAgreementTip() {
        // No toast is shown if the application context is null. The message sits at the bottom, 95
        // one-dp units above the edge.
        AppHelper.getContext()?.apply {
            ToastHelper.showToastAt(
                this,
                "上传歌曲请阅读并同意协议哦",
                Gravity.BOTTOM,
                0,
                (AppHelper.getDimension(R.dimen.hc_one_dp) * 95).toInt()
            )
        }
    }

    suspend fun uploadMusicUrl(infos: List<SongSelectWrap>?) {
        // Registers each song's uploaded url with the server one at a time. Only songs whose
        // response is OK add their song id and uppercased MD5, so the two lists stay
        // index-aligned.
        if (infos.isNullOrEmpty()) {
            return
        }
        val songIds = mutableListOf<Int>()
        val md5List = mutableListOf<String>()
        for (info in infos) {
            val musicInfoV2 = UuChannel.UU_MusicInfoV2()
            musicInfoV2.songName = stripMp3Suffix(info.song.song)
            musicInfoV2.author = info.song.singer
            // Uses uid 0 when no user info is available.
            musicInfoV2.uploadUid = UserController.getInstance().getUserInfo()?.uid ?: 0
            musicInfoV2.url = info.url
            musicInfoV2.fileSize = info.song.size.toInt()
            musicInfoV2.md5Value = info.md5.uppercase()
            val rsp = UuChannelServer.uploadMusicDataReq(musicInfoV2)
            if (rsp.baseRsp.isOk()) {
                SDLog.d(TAG, "songId：${rsp.songId}")
                songIds.add(rsp.songId)
                md5List.add(info.md5.uppercase())
            }
        }
        // Every item is deselected, including songs whose registration failed. Only the successful
        // ids and MD5s reach the uploaded-list model, whose observer then marks those songs as
        // filtered.
        adapter.items.forEach {
            it.isSelected = false
        }
        adapter.notifyDataSetChanged()
        haveUploadMusicViewModel.addUploadMusic(songIds, md5List)
    }

    suspend fun refreshLocalMusic(data: CopyOnWriteArrayList<SongSelectWrap>?) {
        // A null list is replaced by an empty one, so the observer still runs and resets the list
        // and the select-all row.
        localMusicViewModel.setDatas(data ?: CopyOnWriteArrayList())
    }

    private fun uploadMusicToHuawei(list: MutableList<SongSelectWrap>) {
        // Songs already marked isFileUploaded keep their earlier url and skip the file upload, but
        // they are still registered again.
        if (list.isEmpty()) {
            return
        }
        val shouldUploadMusic = ArrayList<SongSelectWrap>()
        val uploadedList = list.filter { it.isFileUploaded }
        shouldUploadMusic.addAll(uploadedList)
        list.removeAll(uploadedList)
        doLaunch {
            if (list.isNotEmpty()) {
                val time = measureTimeMillis {
                    withContext(Dispatchers.IO) {
                        // Files upload one after another on the IO dispatcher. A song whose upload
                        // returns a null url is dropped from this round and keeps isFileUploaded
                        // false, so a later attempt sends it again.
                        for (song in list) {
                            val url = uploadMusicSuspend(song.song.path)
                            if (url != null) {
                                song.url = url
                                song.isFileUploaded = true
                                shouldUploadMusic.add(song)
                            }
                        }
                    }
                }
                SDLog.d(TAG, "执行耗时：$time")
            }
            // Runs after every file upload has finished. The dialog is dismissed and the page
            // switched even if no song was uploaded or registered.
            uploadMusicUrl(shouldUploadMusic)
            onMainThread {
                myLoadingDialog?.dismiss()
                (mContext as MultiSelecteLocalMusicListActivity).selectPage(1)
            }
        }
    }

    /**
     * Wraps the callback-based upload as a suspend call, resuming with the url the callback
     * reports, which may be null.
     */
    private suspend fun uploadMusicSuspend(path: String) = suspendCancellableCoroutine<String?> { cont ->
        UploadManager.getInstance().uploadLocalMusic(path) { url ->
            SDLog.d(TAG, "url2：$url")
            cont.resume(url)
        }
    }

    /**
     * Only the exact ".mp3" and ".MP3" endings are stripped, so "a.mp3" gives "a" and "a.Mp3" is
     * kept as is. Only the ending is removed, not other occurrences.
     */
    private fun stripMp3Suffix(song: String): String {
        return when {
            // Trimming happens after the suffix is removed, so " Song .mp3" becomes "Song".
            song.endsWith(".mp3") -> song.removeSuffix(".mp3").trim()
            song.endsWith(".MP3") -> song.removeSuffix(".MP3").trim()
            else -> song.trim()
        }
    }

}
