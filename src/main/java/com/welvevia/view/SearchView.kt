/*
 * A search panel that, once given a mode, loads guide tags and lists music (mode 1) or dialogue
 * (mode 2) results in one RecyclerView. setMode picks the adapter and wires the clicks, then
 * requests tags. The first tag starts a search whose items are flattened into blocks; their text
 * is fetched through LyricsUtil and merged into the lists and map handed to the adapter. These
 * collections are refilled in place, never reassigned, before each notifyDataSetChanged. Picking a
 * block finishes the host Activity with the block and its parent item as protobuf byte arrays.
 */
package com.welvevia.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.protobuf.nano.MessageNano
import com.welvevia.R
import com.welvevia.adapter.SearchViewDialogueAdapter
import com.welvevia.adapter.SearchViewMusicAdapter
import com.welvevia.controller.VoiceCardController
import com.welvevia.op.OP
import com.welvevia.utils.LyricsUtil
import com.welvevia.utils.setPreventClickListener
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.entrance.common.ToastHelper

import kotlinx.android.synthetic.main.view_search.view.*

class SearchView : LinearLayout {

    // Stays 0 until setMode runs. The tag callback reads it again, so the value from the latest
    // setMode call decides which search starts.
    private var mode = 0
    // Called with the clicked tag on a tag click, and with null when the search bar is tapped.
    private var onItemClickCallback: ((itemInfo: UuVoiceCard.UU_GuideTagInfo?) -> Unit)? = null
    private val TAG = "SearchView"
    private val musicList = ArrayList<UuVoiceCard.UU_GuideMusicInfo>()
    private val musicBlockList = ArrayList<UuVoiceCard.UU_GuideMusicBlockInfo>()
    private val dialogueBlockList = ArrayList<UuVoiceCard.UU_GuideDialogueBlockInfo>()
    // Shared by both modes. Each apply method replaces its contents with the map returned by
    // LyricsUtil.
    private val blockTextMap = HashMap<String, String>()
    private val dialogueList = ArrayList<UuVoiceCard.UU_GuideDialogueInfo>()
    private val tagList = ArrayList<UuVoiceCard.UU_GuideTagInfo>()

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // The layout is attached to this view before initViews, because the synthetic accessors
        // such as ivClose and rcvSearch look up children of this view.
        LayoutInflater.from(context).inflate(R.layout.view_search, this, true)
        initViews()
    }

    // Nothing loads until this runs. The view's context must be an Activity, because the block
    // callbacks cast it to one to return a result.
    fun setMode(mode: Int) {
        this.mode = mode
        val searchViewAdapter: RecyclerView.Adapter<*>
        val reqMode: Int
        when(mode){
            1 -> {
                searchViewAdapter = SearchViewMusicAdapter(tagList, musicList, musicBlockList, blockTextMap){
                    // A block with id 0 only shows a hint toast; no result is set and the screen
                    // stays open.
                    if (it.blockId == 0){
                        ToastHelper.showToast(getContext().getString(R.string.string_last_block_hint))
                        return@SearchViewMusicAdapter
                    }
                    val intent = Intent()
                    // The parent music item is attached only if its id is found in the current
                    // musicList; otherwise the intent carries just the block.
                    findMusicInfo(it.musicId)?.let { itInfo ->
                        intent.putExtra("KEY_MUSIC_INFO_BYTE_ARRAY", MessageNano.toByteArray(itInfo))
                    }
                    intent.putExtra("KEY_MUSIC_BLOCK_INFO_BYTE_ARRAY", MessageNano.toByteArray(it))
                    intent.putExtra("VOICECARD_SUBMIT_SOURCE", 2)
                    // The cast throws if the view was inflated with a non-Activity context.
                    val activity = context as Activity
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()

                }
                searchViewAdapter.setTagClickCallback {
                    onItemClickCallback?.invoke(it)
                }
                searchBarView.setPreventClickListener {
                    onItemClickCallback?.invoke(null)
                }
                // This replaces the finish-on-close listener set in initViews, so in modes 1 and 2
                // closing posts an event instead.
                ivClose.setPreventClickListener {
                    EventBusHelper.post(OP.SearchCloseEvent())
                }
                btnUpload.setPreventClickListener {
                    EventBusHelper.post(OP.SearchUploadEvent())
                }
                reqMode = 1
                rcvSearch.adapter = searchViewAdapter
            }
            2 -> {
                searchViewAdapter = SearchViewDialogueAdapter(tagList, dialogueList, dialogueBlockList, blockTextMap){
                    if (it.blockId == 0){
                        ToastHelper.showToast(getContext().getString(R.string.string_last_block_hint))
                        return@SearchViewDialogueAdapter
                    }
                    val intent = Intent()
                    findDialogueInfo(it.dialogueId)?.let { itInfo ->
                        intent.putExtra("KEY_DIALOGUE_INFO_BYTE_ARRAY", MessageNano.toByteArray(itInfo))
                    }
                    intent.putExtra("KEY_DIALOGUE_BLOCK_INFO_BYTE_ARRAY", MessageNano.toByteArray(it))
                    intent.putExtra("VOICECARD_SUBMIT_SOURCE", 2)
                    val activity = context as Activity
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                }
                searchViewAdapter.setTagClickCallback {
                    onItemClickCallback?.invoke(it)
                }
                searchBarView.setPreventClickListener {
                    onItemClickCallback?.invoke(null)
                }
                ivClose.setPreventClickListener {
                    EventBusHelper.post(OP.SearchCloseEvent())
                }
                btnUpload.setPreventClickListener {
                    EventBusHelper.post(OP.SearchUploadEvent())
                }
                reqMode = 2
                rcvSearch.adapter = searchViewAdapter
            }
            else -> reqMode = 0
        }
        // For any other mode no adapter is set and reqMode is 0. Tags are still requested, but the
        // callback then starts no search.
        VoiceCardController.getInstance().getTagList(mode, reqMode) { data ->
            if (data.isNullOrEmpty()) return@getTagList
            // Null or empty data returns before this point, so earlier tags stay shown. The list
            // mutation and refresh run on the main thread.
            onMainThread {
                tagList.clear()
                tagList.addAll(data)
                rcvSearch.adapter?.notifyDataSetChanged()
                // Reads the field, not the parameter, so a setMode call made before the response
                // arrives picks the search.
                when(this@SearchView.mode){
                    // The first tag's id with type 0 drives the initial result list.
                    1 -> searchSong(data[0].tagId, 0)
                    2 -> searchGuideDialogue2(data[0].tagId, 0)
                }
            }
        }
        when(mode){
            1 -> {
                // Fills the search field with a mode-specific prompt string; other modes leave it
                // unchanged.
                etSearchKey.setText(R.string.string_search_singer_song_name)
            }
            2 -> {
                etSearchKey.setText(R.string.string_search_dialogue)
            }
        }
    }

    private fun searchGuideDialogue2(tagId: Any?, type: Int) {
        // A null tag id returns without sending a request.
        if (tagId == null) {
            return
        }
        VoiceCardController.getInstance().searchGuideDialogue(type, tagId, 0, 10) { rsp ->
            onMainThread {
                // An empty response keeps the previous dialogueList and blocks.
                if (rsp?.dialogueList.isNullOrEmpty()) return@onMainThread
                val gson = Gson()
                gson.toJson(rsp)
                dialogueList.clear()
                dialogueList.addAll(rsp!!.dialogueList)
                val blockList = ArrayList<UuVoiceCard.UU_GuideDialogueBlockInfo>()
                // Collects every block of every group of every dialogue, skipping null block
                // lists; the sortId filter is applied later in applyDialogueBlocks.
                rsp.dialogueList.forEach { dialogueInfo ->
                    dialogueInfo!!.blockGroupList.forEach { blockInfo ->
                        blockInfo.blockList?.let {
                            blockList.addAll(it)
                        }
                    }
                }
                // With no blocks, dialogueList is already replaced, but the old blocks and text
                // map remain.
                if (blockList.isNotEmpty()) {
                    getDialogueBlocks(blockList)
                }
            }
        }
    }

    private fun searchSong(tagId: Any?, type: Int) {
        // tagId must be non-null, since the !! throws otherwise. The first argument is fixed at 1.
        VoiceCardController.getInstance().reqSearchGuideMusicReq(1, type, tagId!!, 0, 10) { rsp ->
            onMainThread {
                if (rsp?.musicList.isNullOrEmpty()) return@onMainThread
                val gson = Gson()
                gson.toJson(rsp)
                musicList.clear()
                musicList.addAll(rsp!!.musicList)
                val blockList = ArrayList<UuVoiceCard.UU_GuideMusicBlockInfo>()
                // Walks the freshly refilled musicList and keeps only blocks with sortId 1, so
                // applyMusicBlocks receives an already filtered list.
                musicList.forEach { musicInfo ->
                    musicInfo!!.blockGroupList.forEach { blockInfo ->
                        blockList.addAll(blockInfo.blockList.filter { it.sortId == 1 })
                    }
                }
                if (blockList.isNotEmpty()) {
                    getMusicBlocks(blockList)
                }
            }
        }
    }

    // Passes the extracted dialogue strings to LyricsUtil. Example: three blocks, two whose resUrl
    // JSON has a non-empty "dialogue", send two strings. A callback after destroy is dropped
    // before reaching the main thread.
    private fun getDialogueBlocks(blockList: ArrayList<UuVoiceCard.UU_GuideDialogueBlockInfo>) {
        LyricsUtil.downloadLyrics(extractDialogueTexts(blockList)) { map ->
            if (detached) return@downloadLyrics
            onMainThread {
                applyDialogueBlocks(blockList, map)
            }
        }
    }

    // Set only by destroy and never cleared. It gates only the LyricsUtil callbacks, not the tag
    // or search callbacks.
    private var detached = false

    fun destroy() {
        detached = true
    }


    private fun getMusicBlocks(blockList: ArrayList<UuVoiceCard.UU_GuideMusicBlockInfo>) {
        // Same flow as getDialogueBlocks, but through fetchLyrics and the "lyric" values.
        LyricsUtil.fetchLyrics(extractLyrics(blockList)) { map ->
            if (detached) return@fetchLyrics
            onMainThread {
                applyMusicBlocks(blockList, map)
            }
        }
    }

    // Each resUrl is parsed as a JSON object of strings. For example, {"dialogue":"a"} adds "a".
    // An empty resUrl, an empty map, or a missing or empty value adds nothing, and malformed JSON
    // makes Gson throw.
    private fun extractDialogueTexts(blockList: ArrayList<UuVoiceCard.UU_GuideDialogueBlockInfo>): ArrayList<String> {
        val downloadDialogueList = ArrayList<String>()
        blockList.forEach {
            val resUrl = it.resUrl
            if (!TextUtils.isEmpty(resUrl)) {
                val resMap: HashMap<String, String>? =
                    Gson().fromJson(resUrl, object : TypeToken<HashMap<String?, String?>?>() {}.type)
                // Acts as a continue: it skips only this block.
                if (resMap.isNullOrEmpty()) return@forEach
                val dialogue = resMap["dialogue"]
                if (!TextUtils.isEmpty(dialogue)) {
                    downloadDialogueList.add(dialogue!!)
                }
            }
        }
        return downloadDialogueList
    }

    // Same parsing as extractDialogueTexts, but reads the "lyric" key.
    private fun extractLyrics(blockList: ArrayList<UuVoiceCard.UU_GuideMusicBlockInfo>): ArrayList<String> {
        val downloadLyricList = ArrayList<String>()
        blockList.forEach {
            val resUrl = it.resUrl
            if (!TextUtils.isEmpty(resUrl)) {
                val resMap: HashMap<String, String>? =
                    Gson().fromJson(resUrl, object : TypeToken<HashMap<String?, String?>?>() {}.type)
                if (resMap.isNullOrEmpty()) return@forEach
                val lyric = resMap["lyric"]
                if (!TextUtils.isEmpty(lyric)) {
                    downloadLyricList.add(lyric!!)
                }
            }
        }
        return downloadLyricList
    }

    // Replaces both the block list and the whole text map, then refreshes the adapter.
    private fun applyMusicBlocks(blockList: ArrayList<UuVoiceCard.UU_GuideMusicBlockInfo>,
                                 map: HashMap<String, String>) {
        musicBlockList.clear()
        // Keeps only blocks with sortId 1; entries from searchSong already meet this.
        musicBlockList.addAll(blockList.filter { it.sortId == 1 })
        blockTextMap.clear()
        blockTextMap.putAll(map)
        rcvSearch.adapter?.notifyDataSetChanged()
    }

    private fun applyDialogueBlocks(blockList: ArrayList<UuVoiceCard.UU_GuideDialogueBlockInfo>,
                                    map: HashMap<String, String>) {
        dialogueBlockList.clear()
        // Here the sortId 1 filter is the only one, since searchGuideDialogue2 collects every
        // block.
        dialogueBlockList.addAll(blockList.filter { it.sortId == 1 })
        blockTextMap.clear()
        blockTextMap.putAll(map)
        rcvSearch.adapter?.notifyDataSetChanged()
    }

    // Returns the first item in list order whose baseInfo.musicId matches, so duplicates resolve
    // to the earliest, or null when none match.
    private fun findMusicInfo(musicId: Int): UuVoiceCard.UU_GuideMusicInfo? {
        val firsts = musicList.filter { it.baseInfo.musicId == musicId }
        if (!firsts.isNullOrEmpty()) {
            return firsts.first()
        }
        return null
    }

    private fun findDialogueInfo(dialogueId: Int): UuVoiceCard.UU_GuideDialogueInfo? {
        // Same lookup by dialogueId over dialogueList.
        val firsts = dialogueList.filter { it.baseInfo.dialogueId == dialogueId }
        if (!firsts.isNullOrEmpty()) {
            return firsts.first()
        }
        return null
    }

    private fun initViews() {
        // Default close action, which setMode overrides for modes 1 and 2.
        ivClose.setPreventClickListener {
            val activity = context as Activity
            activity.finish()
        }
        rcvSearch.layoutManager = LinearLayoutManager(context)
    }

    // Passing null removes the callback; both invoke sites use safe calls.
    fun setOnItemClickCallback(callback: ((itemInfo: UuVoiceCard.UU_GuideTagInfo?) -> Unit)?) {
        onItemClickCallback = callback
    }

    // Slides up by 8% of its own height while fading out over 300 ms. For example, a 500 px tall
    // view moves 40 px. The listener hides it with GONE only when the set ends.
    fun hideAnimated() {
        val translateAnimation = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, -0.08f)
        val alphaAnimation = AlphaAnimation(1.0f, 0.0f)
        // true makes the two animations share one interpolator.
        val set = AnimationSet(true)
        set.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                // Set here rather than upfront, so the fade stays visible while it runs.
                visibility = GONE
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        set.addAnimation(translateAnimation)
        set.addAnimation(alphaAnimation)
        set.duration = 300
        startAnimation(set)
    }

    fun showAnimated() {
        // Made visible before starting, because a GONE view would not draw the animation. The
        // motion mirrors hideAnimated: from -8% back to 0 while alpha goes from 0 to 1.
        visibility = VISIBLE
        val translateAnimation = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, -0.08f,
            Animation.RELATIVE_TO_SELF, 0.0f)
        val alphaAnimation = AlphaAnimation(0.0f, 1.0f)
        val set = AnimationSet(true)
        set.addAnimation(translateAnimation)
        set.addAnimation(alphaAnimation)
        set.duration = 300
        startAnimation(set)
    }
}
