package com.welvevia.activity

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.doIOLaunch
import com.welvevia.config.AppConfigManager
import com.welvevia.dao.data.VoiceInfo
import com.welvevia.data.BlockRes
import com.welvevia.op.OP
import com.welvevia.utils.GsonUtil
import com.welvevia.utils.LrcBean
import com.welvevia.utils.LrcParser
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.lrc.LrcGroup
import com.welvevia.view.voicecard.VoiceAcceptViewV2
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.base.OkHttpUtils
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import java.io.IOException
import kotlin.jvm.internal.Ref
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.greenrobot.eventbus.Subscribe

@Suppress("DEPRECATION")
class VoiceAcceptActivity : BaseActivity() {
    private var currentBlockId = 0
    private var chatUid = 0
    private var acceptState = 0
    private var earBackCount = 0
    private var isRecording = false
    private var recordDuration = 0L
    private var voiceInfo: VoiceInfo? = null  // 声音信息
    private var hasAccompany = false
    private var eventSourceType = 0
    private var pendingCount = 0
    private var currentIndex2 = 0
    private var pageIndex = 0
    private var pendingState = 0
    private var logTag2 = "VoiceAcceptActivity"
    private var joinVoiceIds: MutableList<Long> = ArrayList()
    private var joinVoices: MutableList<VoiceInfo> = ArrayList()
    private var currentMode = 1
    private val pendingCardViews = mutableMapOf<Int, VoiceAcceptViewV2>()
    private var lrcList: MutableList<LrcBean> = ArrayList()

    /**
     * 根据语音类型加载对应引导内容
     */
    private fun loadBlockByVoiceType() {
        val type = voiceInfo?.voiceType
        // A null voiceInfo, or a voice type other than 1 or 2, loads no block.
        if (type == 1) {
            loadGuideMusicBlock(currentBlockId)
        } else if (type == 2) {
            loadDialogueBlock(currentBlockId)
        }
    }

    @Subscribe
    fun on(op: OP.IdBox) {
        onPageSelected(op.id)
    }

    @Subscribe
    fun on(op: OP.ReservedEventThirtyTwo) {
        refreshPlayState()
        playNextRecord()
    }

    /**
     * 页面选中处理
     */
    private fun onPageSelected(position: Int) {
        pageIndex = position
        // Selecting the current block's page dismisses instead of scrolling.
        if (position == currentBlockId) {
            dismiss2()
            return
        }
        val targetView = pendingCardViews[position]
        if (targetView != null) {
            scrollViewIntoView(targetView)
            targetView.onSelected()
        }
    }

    /**
     * 处理对话引导数据
     */
    private fun initDialogueBlock(
        info: VoiceInfo,
        rsp: UuVoiceCard.UU_SearchGuideDialogueRsp
    ) {
        // Assumes the response holds at least one dialogue. An empty list throws here.
        val dialogue = rsp.dialogueList[0]

        // 查找匹配的组
        val targetGroup = dialogue.blockGroupList.firstOrNull { group ->
            group.groupId == info.guideGroupId
        }

        if (targetGroup != null) {
            val guideBlock = targetGroup.blockList.firstOrNull { it.blockId == info.guideBlockId }
            // If the guide block is not in the group, the sort id falls back to 1 and no earlier
            // cards are built.
            val currentSortId = guideBlock?.sortId ?: 1

            // Holds the group's block count, not a position.
            currentIndex2 = targetGroup.blockList.size
            // Holds the sort id of the current guide block.
            currentMode = currentSortId

            // A sort id of 1 leaves no earlier blocks to show.
            if (currentSortId != 1) {
                val filteredBlocks = targetGroup.blockList
                    .filter { it.sortId < currentSortId }
                    .sortedWith(DialogueBlockComparator())

                if (filteredBlocks.isNotEmpty()) {
                    // One IntRef is handed to every click listener made in this loop. Its value
                    // keeps rising as cards are added, so after the loop it holds the number of
                    // cards built.
                    val cardIndex = Ref.IntRef()
                    cardIndex.element = 0
                    for (block in filteredBlocks) {
                        val joinVoice =
                            joinVoices.firstOrNull { it.guideBlockId == block.blockId } ?: continue
                        // Only publishers other than the chat partner are kept. The last such uid
                        // in sort order wins.
                        if (joinVoice.pubUid != chatUid) {
                            pendingCount = joinVoice.pubUid
                        }
                        val cardView = VoiceAcceptViewV2(this)
                        // Cards are keyed by block id. onPageSelected looks them up with the page
                        // position as the key.
                        pendingCardViews[block.blockId] = cardView
                        cardView.layoutParams =
                            LinearLayout.LayoutParams(-1, -2)
                        // Inserting at cardIndex keeps the cards in sorted order, ahead of any
                        // views already in layoutRecord.
                        findViewById<LinearLayout>(R.id.layoutRecord).addView(cardView, cardIndex.element)
                        cardView.bindData(
                            hasAccompany, joinVoice, null, block, cardIndex.element
                        )
                        cardView.setPreventClickListener(
                            DialogueBlockClickListener(
                                cardView, block, cardIndex, this, info
                            )
                        )
                        cardIndex.element++
                    }
                }
            }
        }
    }

    /**
     * 处理音乐引导数据
     */
    private fun initMusicBlock(
        info: VoiceInfo,
        rsp: UuVoiceCard.UU_SearchGuideMusicRsp
    ) {
        val musicData = rsp.musicList[0]

        // 查找匹配的组
        val targetGroup = musicData.blockGroupList.firstOrNull { group ->
            group.groupId == info.guideGroupId
        }

        if (targetGroup != null) {
            val guideBlock = targetGroup.blockList.firstOrNull { it.blockId == info.guideBlockId }
            val currentSortId = guideBlock?.sortId ?: 1

            currentIndex2 = targetGroup.blockList.size
            currentMode = currentSortId

            if (currentSortId != 1) {
                val filteredBlocks = targetGroup.blockList
                    .filter { it.sortId < currentSortId }
                    .sortedWith(MusicBlockComparator())

                if (filteredBlocks.isNotEmpty()) {
                    val cardIndex = Ref.IntRef()
                    cardIndex.element = 0
                    for (block in filteredBlocks) {
                        val joinVoice =
                            joinVoices.firstOrNull { it.guideBlockId == block.blockId } ?: continue
                        if (joinVoice.pubUid != chatUid) {
                            pendingCount = joinVoice.pubUid
                        }

                        val cardView = VoiceAcceptViewV2(this)
                        // Keyed by block id, the same key onPageSelected uses.
                        pendingCardViews[block.blockId] = cardView

                        cardView.layoutParams =
                            LinearLayout.LayoutParams(-1, -2)
                        val layout = findViewById<LinearLayout>(R.id.layoutRecord)
                        layout.addView(cardView, cardIndex.element)
                        cardView.bindData(hasAccompany, joinVoice, block, null, cardIndex.element)
                        cardView.setPreventClickListener(
                            MusicBlockClickListener(
                                cardView, block, joinVoice, cardIndex, this, info
                            )
                        )
                        cardIndex.element++
                    }
                }
            }
        }
    }

    /**
     * 初始化历史数据
     */
    private fun initHistoryData() {
        // The extra is a JSON array of voice ids. A missing or empty extra adds nothing.
        val joinVoiceStr = intent.getStringExtra("joinVoiceId")
        if (!joinVoiceStr.isNullOrEmpty()) {
            val ids = Gson().fromJson<List<Long>>(
                joinVoiceStr,
                object : TypeToken<List<Long>>() {}.type
            )
            joinVoiceIds.addAll(ids)
        }

        voiceInfo?.let { info ->
            if (!joinVoiceIds.contains(info.voiceId)) {
                joinVoiceIds.add(info.voiceId)
            }
        }

        doIOLaunch(this) {
            getVoicesByIds(joinVoiceIds, this@VoiceAcceptActivity) { voices ->
                doUILaunch {
                    // Join voices must be filled before the blocks load, because building cards
                    // looks each block's voice up in joinVoices.
                    joinVoices.addAll(voices)
                    loadBlockByVoiceType()
                }
            }
        }
    }

    /**
     * 加载歌词
     */
    private fun loadLyric(s: String, isOther: Boolean) {
        val blockRes = GsonUtil.getGson().fromJson2(s, BlockRes::class.java)

        // 选择歌词 URL
        val lrcUrl = if (hasAccompany && !TextUtils.isEmpty(blockRes.lyric_v2)) {
            blockRes.lyric_v2
        } else {
            blockRes.linesUrl
        }

        lrcUrl?.let {
            // Relative paths get the API base URL prefixed. "https" addresses also match the
            // "http" prefix and pass unchanged.
            val fullUrl = if (!it.startsWith("http")) {
                AppConfigManager.apiBaseUrl + it
            } else {
                it
            }

            OkHttpUtils.getAsync(fullUrl, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // OkHttp reports failures off the main thread, so the tip is posted to the UI
                    // thread.
                    runOnUiThread(NetworkExceptionTip)
                }

                override fun onResponse(call: Call, response: Response) {
                    // The response can arrive after the activity is destroyed. In that case no
                    // views are touched.
                    if (isDestroyed) return

                    // A missing body ends the callback silently.
                    val content = response.body?.string()?.trim() ?: return

                    if (!isOther) {
                        setVoiceFileUrl(this@VoiceAcceptActivity, content)
                        LogUtil2.logInfo(
                            "downBlockRes myContent ${
                                getVoiceFileUrl(this@VoiceAcceptActivity)
                            }"
                        )

                        if (getHasBgm(this@VoiceAcceptActivity)) {
                            val dataList = findViewById<View>(R.id.my)
                                .findViewById<LrcGroup>(R.id.text)
                                .parseLrc(content)

                            if (dataList.isNotEmpty()) {
                                // Integer division drops the remainder. For example, a start of
                                // 65400 gives 65 and an end of 132999 gives 132.
                                setPlayStatus(
                                    this@VoiceAcceptActivity,
                                    (dataList.first().start / 1000L).toInt()
                                )
                                setSelectedIndex(
                                    this@VoiceAcceptActivity,
                                    (dataList.last().end / 1000L).toInt()
                                )
                            }
                        } else {
                            findViewById<View>(R.id.my)
                                .findViewById<LrcGroup>(R.id.text)
                                .setLrc(content)
                        }

                        getVoiceInfo(this@VoiceAcceptActivity)?.let { info ->
                            if (info.voiceType == 2 || !getHasBgm(this@VoiceAcceptActivity)) {
                                // Posting to the scroll view waits for the pending layout pass.
                                // The inner task then runs a further 200 ms later.
                                findViewById<NestedScrollView>(R.id.scrollView)
                                    .post(object : Runnable {
                                        override fun run() {
                                            findViewById<View>(R.id.other)
                                                .findViewById<LrcGroup>(R.id.text)
                                                .postDelayed(object : Runnable {
                                                    override fun run() {
                                                        isViewSelected(
                                                            this@VoiceAcceptActivity,
                                                            findViewById<View>(R.id.my)
                                                        )
                                                        updateEarBack(
                                                            this@VoiceAcceptActivity, false
                                                        )
                                                    }
                                                }, 200L)
                                        }
                                    })
                            }
                        }
                    } else {
                        findViewById<View>(R.id.other)
                            .findViewById<LrcGroup>(R.id.text)
                            .setLrc(content)
                        // The list is replaced, not appended to, so repeated loads do not
                        // duplicate lines.
                        lrcList.clear()
                        lrcList.addAll(LrcParser.parseLrc(content, false))
                    }
                }
            })
        }
    }

    /**
     * Returns the live list, so callers see later reloads.
     */
    fun getLrcList(): MutableList<LrcBean> = lrcList

    companion object
}
