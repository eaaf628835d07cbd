/*
 * Shows guide music or dialogue blocks in a RecyclerView, either from paged tag searches through
 * VoiceCardController or from a single music or dialogue entry passed in. setSearchData stores the
 * inputs and calls loadData, which picks a path. Each path keeps blocks by sortId, reads lyric or
 * dialogue URLs from each block's resUrl JSON and downloads them with LyricsUtil; showMusicList or
 * showDialogueList then appends to the block lists and lyricMap. The adapter is built from the
 * first result and reused afterwards, and its load-more hook repeats the search at an offset 20
 * higher. Loading dialogs come from the hosting BaseActivity, and loadGeneration drops lyric
 * results that arrive after a timed-out load was restarted.
 */
package com.welvevia.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvevia.R
import com.welvevia.adapter.DialogueBlockListAdapter
import com.welvevia.adapter.MusicBlockListAdapter
import com.welvevia.base.BaseActivity
import com.welvevia.controller.VoiceCardController
import com.welvevia.utils.LyricsUtil
import com.welvevia.utils.hideLoading
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.view.isActivityFinishing
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.android.synthetic.main.view_search_song_list.view.*

class SearchSongListView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // Returned by getTagValue and used as the SDLog tag; it holds the simple name of the runtime
    // class.
    private var tag = this::class.java.simpleName
    // Used only when tagInfo is set: 1 searches music, 2 searches dialogue, and any other value
    // loads nothing.
    private var mode = 0
    // When non-null, loadData searches by its tagId and ignores musicInfo and dialogueInfo; the
    // load-more hooks also request pages only while it is set.
    private var tagInfo: UuVoiceCard.UU_GuideTagInfo? = null
    private var musicInfo: UuVoiceCard.UU_GuideMusicInfo? = null
    private var dialogueInfo: UuVoiceCard.UU_GuideDialogueInfo? = null
    // Invoked on an item click with the tapped block and the music entry from musicList that has
    // the same musicId, or null when none matches.
    private var musicClickCallback: ((block: UuVoiceCard.UU_GuideMusicBlockInfo, music: UuVoiceCard.UU_GuideMusicInfo?) -> Unit)? =
            null
    private var dialogueClickCallback: ((block: UuVoiceCard.UU_GuideDialogueBlockInfo, dialogue: UuVoiceCard.UU_GuideDialogueInfo?) -> Unit)? =
            null

    // Entries received so far, appended page by page; the find methods look up click targets here,
    // and the list sizes are passed as the load-more argument.
    private val musicList = arrayListOf<UuVoiceCard.UU_GuideMusicInfo>()
    private val dialogueList = arrayListOf<UuVoiceCard.UU_GuideDialogueInfo>()
    // Blocks shown in the list, appended to by showMusicList and showDialogueList.
    private val musicBlockList = arrayListOf<UuVoiceCard.UU_GuideMusicBlockInfo>()
    private val dialogueBlockList = arrayListOf<UuVoiceCard.UU_GuideDialogueBlockInfo>()
    // Results of every lyric download merged together and handed to the adapters; while it is
    // empty, a page with no blocks makes the no-result group visible.
    private val lyricMap = hashMapOf<String, String>()
    // Bumped when a timed-out load is started again; lyric results from an earlier load are dropped.
    private var loadGeneration = 0

    // Offset sent with both music and dialogue searches; this class only adds 20 to it, once for
    // each load-more request, and never resets it.
    var searchoffset = 0
    // Copied from the isEnd of the last non-empty page; the load-more hook then sets isLoadEnd on
    // the adapter.
    var searchMusicEnd = false
    var searchDialogueEnd = false

    init {
        LayoutInflater.from(context).inflate(R.layout.view_search_song_list, this, true)
    }

    fun getTagValue(): String {
        return tag
    }

    // Starts loading at once. Click callbacks are read when a click happens, so they can be set
    // before or after this call.
    fun setSearchData(
            mode: Int, tagInfo: UuVoiceCard.UU_GuideTagInfo?, musicInfo: UuVoiceCard.UU_GuideMusicInfo?,
            dialogueInfo: UuVoiceCard.UU_GuideDialogueInfo?, fromGuide: Boolean
    ) {
        this.mode = mode
        this.tagInfo = tagInfo
        this.musicInfo = musicInfo
        this.dialogueInfo = dialogueInfo
        this.fromGuide = fromGuide

        loadData()
    }

    // Precedence: tagInfo first (searching by mode), then musicInfo, then dialogueInfo; with none
    // of them set, nothing loads.
    private fun loadData() {
        LogUtil2.logInfo("loadData")
        if (tagInfo != null) {
            when (mode) {
                1 -> {
                    searchMusicFromStart(tagInfo!!.tagId, 0)
                }
                2 -> {
                    searchDialogueFromStart(tagInfo!!.tagId, 0)
                }
            }
        } else {
            if (musicInfo != null) {
                collectMusicBlocks()
            } else if (dialogueInfo != null) {
                collectDialogueBlocks()
            }
        }
    }

    fun setOnDialogueItemClickCallback(callback: ((block: UuVoiceCard.UU_GuideDialogueBlockInfo, dialogue: UuVoiceCard.UU_GuideDialogueInfo?) -> Unit)?) {
        this.dialogueClickCallback = callback
    }

    fun setOnMusicItemClickCallback(callback: ((block: UuVoiceCard.UU_GuideMusicBlockInfo, music: UuVoiceCard.UU_GuideMusicInfo?) -> Unit)?) {
        this.musicClickCallback = callback
    }

    // A null keyword returns before any loading dialog is shown. The second argument becomes the
    // search value, and load-more is 0, so the offset does not advance.
    private fun searchDialogueFromStart(keyWord: Any?, loadMore: Int) {
        if (keyWord == null) {
            return
        }

        searchDialogue(keyWord, loadMore, 0)
    }

    // Any nonzero loadMore advances the offset by 20 before the request. The load-more hook passes
    // dialogueList.size, for example 20 after a first page of 20, which moves the offset from 0 to
    // 20.
    private fun searchDialogue(keyWord: Any?, search: Int, loadMore: Int) {
        showLoading()
        if (loadMore != 0) {
            searchoffset += 20
        }
        VoiceCardController.getInstance().searchGuideDialogue(search, keyWord, searchoffset, 20) {
            // Results are handled on the main thread because the views and the shared lists are
            // touched here.
            onMainThread {
                if (it != null) {
                    val dialogueList = it.dialogueList
                    if (!dialogueList.isNullOrEmpty()) {
                        searchDialogueEnd = it.isEnd
                        val json = Gson().toJson(it)
                        this.dialogueList.addAll(dialogueList)
                        val list = arrayListOf<UuVoiceCard.UU_GuideDialogueBlockInfo>()
                        // Keeps only the sortId 1 blocks from every group of every returned
                        // dialogue.
                        it.dialogueList.forEach {
                            val blockGroupList = it.blockGroupList
                            blockGroupList.forEach {
                                val blockList = it.blockList
                                val filter = blockList.filter {
                                    it.sortId == 1
                                }
                                list.addAll(filter)
                            }
                        }
                        if (list.isNotEmpty()) {
                            fetchDialogueLyrics(list)
                        } else {
                            // This page gave no blocks; the no-result group is shown only if no
                            // earlier lyrics were loaded.
                            if (lyricMap.isEmpty()) {
                                groupNoSearchResult.visibility = View.GONE
                                groupNoSearchResult.visibility = View.VISIBLE
                            }
                            dismissLoading()
                        }
                        return@onMainThread
                    }
                }

                // Reached on a null response or an empty dialogue list.
                if (lyricMap.isEmpty()) {
                    groupNoSearchResult.visibility = View.GONE
                    groupNoSearchResult.visibility = View.VISIBLE
                }
                dismissLoading()
            }
        }
    }

    // Clears musicList but not musicBlockList or searchoffset; keyWord must be non-null because
    // searchMusic asserts it with !!.
    private fun searchMusicFromStart(keyWord: Any?, loadMore: Int) {
        musicList.clear()
        searchMusic(keyWord, loadMore, 0)
    }

    private fun searchMusic(keyWord: Any?, search: Int, loadMore: Int) {
        SDLog.d(tag, "searchSong keyWord ${tagInfo ?: ""} offset $loadMore")
        showLoading()
        if (loadMore != 0) {
            searchoffset += 20
        }
        VoiceCardController.getInstance().reqSearchGuideMusicReq(
                1,
                search,
                keyWord!!,
                searchoffset,
                20
        ) {
            onMainThread {
                if (it != null) {
                    val musicList = it.musicList
                    if (!musicList.isNullOrEmpty()) {
                        searchMusicEnd = it.isEnd
                        this.musicList.addAll(musicList)
                        val list = arrayListOf<UuVoiceCard.UU_GuideMusicBlockInfo>()
                        it.musicList.forEach {
                            val blockGroupList = it.blockGroupList
                            blockGroupList.forEach {
                                val size = it.blockList.size
                                val blockList = it.blockList
                                // Guide or tag searches keep sortId 1. Otherwise the block whose
                                // sortId equals the size of its own group is dropped; in a group
                                // of 3, the block with sortId 3 goes.
                                val filter = blockList.filter {
                                    if (fromGuide || tagInfo != null) {
                                        it.sortId == 1
                                    } else {
                                        it.sortId != size
                                    }
                                }
                                list.addAll(filter)
                            }
                        }
                        if (list.isNotEmpty()) {
                            // isEnd is passed on, so the load-more hook, if this page creates it,
                            // stops asking for further pages.
                            fetchMusicLyrics(list, it.isEnd)
                        } else {
                            if (lyricMap.isEmpty()) {
                                groupNoSearchResult.visibility = View.GONE
                                groupNoSearchResult.visibility = View.VISIBLE
                            }
                            dismissLoading()
                        }
                        return@onMainThread
                    }
                }

                if (lyricMap.isEmpty()) {
                    groupNoSearchResult.visibility = View.GONE
                    groupNoSearchResult.visibility = View.VISIBLE
                }
                dismissLoading()
            }
        }
    }

    // Single-dialogue path. It returns without a dialog when there are no block groups; otherwise
    // it uses the timeout dialog, so a stalled download reruns loadData.
    private fun collectDialogueBlocks() {
        if (dialogueInfo == null || dialogueInfo!!.blockGroupList.isNullOrEmpty()) {
            return
        }
        showLoadingWithTimeout()

        dialogueList.add(dialogueInfo!!)
        val list = arrayListOf<UuVoiceCard.UU_GuideDialogueBlockInfo>()
        dialogueInfo!!.blockGroupList.forEach {
            val blockList = it.blockList
            val filter = blockList.filter {
                it.sortId == 1
            }
            list.addAll(filter)
        }
        fetchDialogueLyrics(list)
    }

    private fun fetchDialogueLyrics(list: ArrayList<UuVoiceCard.UU_GuideDialogueBlockInfo>) {
        val urls = collectDialogueLyricKeys(list)
        // The generation is captured now; if the timeout runnable bumps it before the download
        // returns, the result is ignored.
        val generation = loadGeneration
        LyricsUtil.downloadLyrics(urls) {
            // Checked on the callback's thread before switching to the main thread, so a finishing
            // activity gets no UI update.
            if (isActivityFinishing(context)) {
                LogUtil2.logInfo("isActivityDestroy")
                return@downloadLyrics
            }
            onMainThread {
                if (generation != loadGeneration) return@onMainThread
                showDialogueList(list, it)
            }
        }
    }

    // Each resUrl is read as a JSON object of strings, and the value under "dialogue" is
    // collected. A blank resUrl or a missing key skips the block; a resUrl that is not valid JSON
    // makes Gson throw.
    private fun collectDialogueLyricKeys(list: java.util.ArrayList<UuVoiceCard.UU_GuideDialogueBlockInfo>): java.util.ArrayList<String> {
        val urls = arrayListOf<String>()
        list.forEach {
            val resUrl = it.resUrl
            if (!TextUtils.isEmpty(resUrl)) {
                val map = Gson().fromJson<HashMap<String, String>>(resUrl, object : TypeToken<HashMap<String, String?>>() {}.type)
                if (map != null && map.isNotEmpty()) {
                    val url = map["dialogue"]
                    if (!TextUtils.isEmpty(url)) {
                        urls.add(url!!)
                    }
                }
            }
        }
        return urls
    }

    // Merges the lyrics and hides the dialog, then adds the sortId 1 blocks. The first call
    // creates the adapter from the view's lists and lyricMap; later calls only
    // notifyDataSetChanged.
    private fun showDialogueList(list: java.util.ArrayList<UuVoiceCard.UU_GuideDialogueBlockInfo>, map: HashMap<String, String>) {
        lyricMap.putAll(map)
        dismissLoading()
        dialogueBlockList.addAll(list.filter {
            it.sortId == 1
        })
        if (rcvSongList.adapter == null) {
            rcvSongList.layoutManager = LinearLayoutManager(context)
            val adapter = DialogueBlockListAdapter(dialogueList, dialogueBlockList, lyricMap) {
                dialogueClickCallback?.invoke(it, findDialogueInfo(it.dialogueId))
            }
            // Only tag searches load more. The hook sets isLoadEnd when the last page reported
            // isEnd, then requests the next page with dialogueList.size as the nonzero load-more
            // value.
            adapter.setOnLoadMore {
                if (tagInfo != null) {
                    if (searchDialogueEnd) {
                        adapter.isLoadEnd = true
                    }
                    searchDialogue(tagInfo!!.tagId, 0, dialogueList.size)
                }
            }
            rcvSongList.adapter = adapter
        } else {
            rcvSongList.adapter?.notifyDataSetChanged()
        }
    }

    // Returns the first dialogue whose baseInfo.dialogueId matches, or null.
    private fun findDialogueInfo(dialogueId: Int): UuVoiceCard.UU_GuideDialogueInfo? {
        val findInfo = dialogueList.filter { it.baseInfo.dialogueId == dialogueId }
        if (findInfo.isNotEmpty()) {
            return findInfo[0]
        }
        return null
    }

    // z is true for a single music entry or for a last page.
    private fun fetchMusicLyrics(
            list: ArrayList<UuVoiceCard.UU_GuideMusicBlockInfo>,
            z: Boolean
    ) {
        val urls = collectMusicLyricKeys(list)
        val generation = loadGeneration
        LogUtil2.logInfo("getMusicBlocks")
        LyricsUtil.fetchLyrics(urls) {
            if (isActivityFinishing(context)) {
                LogUtil2.logInfo("isActivityDestroy")
                return@fetchLyrics
            }
            onMainThread {
                if (generation != loadGeneration) return@onMainThread
                showMusicList(list, it, z)
            }
        }
    }

    // Parses resUrl the same way as collectDialogueLyricKeys but reads the "lyric" key.
    private fun collectMusicLyricKeys(list: ArrayList<UuVoiceCard.UU_GuideMusicBlockInfo>): ArrayList<String> {
        val urls = arrayListOf<String>()
        list.forEach {
            val resUrl = it.resUrl
            if (!TextUtils.isEmpty(resUrl)) {
                val map = Gson().fromJson<HashMap<String, String>>(resUrl, object : TypeToken<HashMap<String, String?>>() {}.type)
                if (map != null && map.isNotEmpty()) {
                    val url = map["lyric"]
                    if (!TextUtils.isEmpty(url)) {
                        urls.add(url!!)
                    }
                }
            }
        }
        return urls
    }

    // Set by setSearchData; together with tagInfo, it decides whether only sortId 1 music blocks
    // are kept.
    private var fromGuide = false

    private fun showMusicList(list: java.util.ArrayList<UuVoiceCard.UU_GuideMusicBlockInfo>, map: HashMap<String, String>, z: Boolean) {
        lyricMap.putAll(map)
        LogUtil2.logInfo("onMusicLyricsGet")
        dismissLoading()
        // Guide or tag searches show only the first block; otherwise every block except the one whose sortId equals the list size
        if (fromGuide || tagInfo != null) {
            musicBlockList.addAll(list.filter {
                it.sortId == 1
            })
        } else {
            // Here list.size counts the blocks from all groups. collectMusicBlocks passes every
            // block, so with two groups of 3, list.size is 6 and only a block with sortId 6 is
            // dropped.
            musicBlockList.addAll(list.filter {
                it.sortId != list.size
            })
        }
        if (rcvSongList.adapter == null) {
            rcvSongList.layoutManager = LinearLayoutManager(context)
            var adapter = MusicBlockListAdapter(musicList, musicBlockList, lyricMap) {
                musicClickCallback?.invoke(it, findMusicInfo(it.musicId))
            }
            // Later pages reuse this adapter, so z comes from the page that created it. When that
            // z was true, no further search is made.
            adapter.setOnLoadMore {
                if (tagInfo != null) {
                    if (searchMusicEnd) {
                        adapter.isLoadEnd = true
                    }
                    if (!z) {
                        searchMusic(tagInfo!!.tagId, 0, musicList.size)
                    }
                }
            }
            rcvSongList.adapter = adapter
        } else {
            rcvSongList.adapter?.notifyDataSetChanged()
        }
    }

    // Hides the dialog only when the context is a BaseActivity; otherwise it does nothing.
    private fun dismissLoading() {
        if (context is BaseActivity) {
            (context as BaseActivity).hideLoading()
        }
    }

    // Without a BaseActivity context, no dialog and no timeout is set up.
    private fun showLoadingWithTimeout() {
        dismissLoading()
        if (context is BaseActivity) {
            // reload if the loading dialog times out after 10 s
            (context as BaseActivity).showLoadingDialog(0f, 10000L, Runnable {
                // The generation is bumped first so that pending lyric callbacks from the stalled
                // load drop their results; then the entry lists are cleared and loadData runs
                // again.
                loadGeneration++
                musicList.clear()
                dialogueList.clear()
                loadData()
            })
        }
    }

    // Requires the context to be a BaseActivity, because this cast is unchecked, unlike in
    // dismissLoading.
    private fun showLoading() {
        dismissLoading()
        (context as BaseActivity).showLoadingDialog()
    }

    // Single-music path. It keeps every block of every group, not only sortId 1, and passes z as
    // true, so a load-more hook built from it makes no request.
    private fun collectMusicBlocks() {
        if (musicInfo == null || musicInfo!!.blockGroupList.isNullOrEmpty()) {
            return
        }
        showLoadingWithTimeout()

        musicList.add(musicInfo!!)
        val list = arrayListOf<UuVoiceCard.UU_GuideMusicBlockInfo>()
        musicInfo!!.blockGroupList.forEach {
            val blockList = it.blockList
            list.addAll(blockList)
        }
        fetchMusicLyrics(list, true)
    }

    // Returns the first music entry whose baseInfo.musicId matches, or null.
    private fun findMusicInfo(musicId: Int): UuVoiceCard.UU_GuideMusicInfo? {
        val findInfo = musicList.filter { it.baseInfo.musicId == musicId }
        if (findInfo.isNotEmpty()) {
            return findInfo[0]
        }
        return null
    }

}
