package com.welvevia.viewmodel

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welvevia.base.BaseViewModel
import com.welvevia.controller.VoiceCardController
import com.welvevia.dao.data.IMUserMsg
import com.welvevia.dao.data.VoiceInfo
import com.welvevia.data.ImMsg
import com.welvevia.data.ImMsgDynamic
import com.welvevia.im.ui.SaveVoiceInfoAction
import com.welvevia.database.AppDatabaseManager
import com.welvevia.utils.SharedPreferencesUtils
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hcservice.server.UuImServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.abs

/**
 * Messages of one single chat (ChatFragment); the single-chat twin of [GroupChatMsgViewModel].
 *
 * Pages are read from the local IMUserMsg table first and from the server
 * ([UuImServer.getImMsgListReq]) when the table has a gap or runs out; server messages are stored
 * again. Results go out on four streams:
 * - [msgLiveData]: the newest messages (appended at the bottom),
 * - [msgListLiveData]: an older page (put on top),
 * - [lostMsgLiveData]: messages missed while away, fetched from the server,
 * - [localMsgLiveData]: local-only tips.
 */
class ChatMsgViewModel : BaseViewModel() {

    private val newMsgs = MutableLiveData<List<ImMsg>>()
    private val olderMsgs = MutableLiveData<List<ImMsg>>()
    private val lostMsgs = MutableLiveData<ArrayList<ImMsg>>()
    private val localMsgs = MutableLiveData<ArrayList<ImMsg>>()

    val msgLiveData: LiveData<List<ImMsg>> get() = newMsgs
    val msgListLiveData: LiveData<List<ImMsg>> get() = olderMsgs
    val lostMsgLiveData: LiveData<ArrayList<ImMsg>> get() = lostMsgs
    val localMsgLiveData: LiveData<ArrayList<ImMsg>> get() = localMsgs

    /** Server messages whose storing failed; the chat stores them again when it closes. */
    val pendingSaveMsgs: MutableList<IMUserMsg> = CopyOnWriteArrayList()

    /** Messages of one kind the chat keeps at hand (ChatFragment fills it with type 19). */
    val cachedMsgList: MutableList<IMUserMsg> = CopyOnWriteArrayList()

    /** The tab of the message list the chat belongs to (from the last push). */
    var pageTab: Int = 0
        private set

    private val mainHandler = Handler(Looper.getMainLooper())

    /** Upper time bound of the next older local page; 0 once the table has nothing older. */
    @Volatile
    private var lastSqlTime = Int.MAX_VALUE
    @Volatile
    private var netLoading = false
    @Volatile
    private var messageCount = 0

    /** Whether any message of this chat was loaded so far. */
    fun hasMessages(): Boolean = messageCount > 0

    fun updatePageTab(pageTab: Int) {
        this.pageTab = pageTab
    }

    // ------------------------------------------------------------------ loading

    /**
     * Loads the newest messages of the chat with [uid] (seq 0), or those after [seq], into
     * [msgLiveData]. With [fromNet], or when the table holds none, the server is asked.
     */
    @JvmOverloads
    fun loadMsgs(uid: Int, isNew: Boolean, seq: Int = 0, fromNet: Boolean = false) {
        launchBackground {
            if (seq <= 0) {
                lastSqlTime = Int.MAX_VALUE
                val page = readDbPage(uid, Int.MAX_VALUE, PAGE_SIZE)
                if (page.isNotEmpty() && !fromNet) {
                    post(newMsgs, page)
                    // whatever arrived while the chat was closed
                    if (isNew) fetchFromNet(uid, Int.MAX_VALUE, PAGE_SIZE)?.let { postLost(it, page) }
                } else {
                    val net = fetchFromNet(uid, Int.MAX_VALUE, PAGE_SIZE)
                    post(newMsgs, if (net.isNullOrEmpty()) page else withTimeTips(net))
                }
            } else {
                val later = readDbAfter(uid, seq)
                if (later.isNotEmpty() && !fromNet) {
                    post(newMsgs, later)
                } else if (fromNet) {
                    val net = fetchFromNet(uid, Int.MAX_VALUE, PAGE_SIZE)?.filter { it.seq > seq }
                    if (!net.isNullOrEmpty()) post(newMsgs, withTimeTips(net))
                }
            }
        }
    }

    /**
     * Loads the page of messages older than [seq] (1 or less: from the newest) into
     * [msgListLiveData]; when the table runs short and [fromNet] is set, the rest comes from the
     * server.
     */
    fun loadMsgList(uid: Int, isNew: Boolean, seq: Int, fromNet: Boolean) {
        if (netLoading) return
        launchBackground {
            val before = if (seq <= 1) Int.MAX_VALUE else seq
            if (seq <= 1) lastSqlTime = Int.MAX_VALUE
            var page = readDbPage(uid, before, PAGE_SIZE)
            if (page.size < PAGE_SIZE && fromNet) {
                val firstSeq = page.firstOrNull { it.seq > 0 }?.seq ?: before
                val net = fetchFromNet(uid, firstSeq, PAGE_SIZE - page.size)
                if (!net.isNullOrEmpty()) {
                    page = withTimeTips(net.filter { it.seq < firstSeq } + page.filter { it.content.type() != -2 })
                }
            }
            if (isNew) post(newMsgs, page) else post(olderMsgs, page)
        }
    }

    /** Fetches the newest messages from the server and posts those the chat missed. */
    fun loadLostMsg(uid: Int) {
        launchBackground {
            val net = fetchFromNet(uid, Int.MAX_VALUE, PAGE_SIZE) ?: return@launchBackground
            if (net.isNotEmpty()) lostMsgs.postValue(withTimeTips(net))
        }
    }

    /** Fetches the [count] messages before [seq] (a gap in the chat) and posts them as lost ones. */
    fun loadLostMsg(uid: Int, seq: Int, count: Int) {
        if (count <= 0) return
        launchBackground {
            val net = fetchFromNet(uid, seq, count.coerceAtMost(MAX_NET_COUNT)) ?: return@launchBackground
            if (net.isNotEmpty()) lostMsgs.postValue(withTimeTips(net))
        }
    }

    /** A pushed message showed a gap of [count] messages before [seq]: they are pulled. */
    fun syncMsgRoomPullMsg(uid: Int, seq: Int, count: Int) = loadLostMsg(uid, seq, count)

    /** Hands local-only tips to the chat. */
    fun postLocalMsgs(msgs: List<ImMsg>) {
        if (msgs.isNotEmpty()) localMsgs.postValue(ArrayList(msgs))
    }

    // ------------------------------------------------------------------ heart messages

    /** Keeps the played flag [played] of the heart animation of message [seq] from [uid]. */
    fun markHeartPlayed(uid: Int, seq: Int, played: Boolean) {
        SharedPreferencesUtils.getInstance().putBooleanPreference(heartKey(uid, seq), played)
    }

    /** The kept played flag of the heart animation of message [seq] from [uid] (false if none). */
    fun isHeartPlayed(uid: Int, seq: Int): Boolean =
        SharedPreferencesUtils.getInstance().getBooleanPreference(heartKey(uid, seq))

    private fun heartKey(uid: Int, seq: Int) = "IM_HEART_PLAYED_${uid}_$seq"

    // ------------------------------------------------------------------ coroutine helpers

    /** Runs [block] on the main thread after [ms]. */
    fun launchDelayed(ms: Long, block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(Dispatchers.Main) {
            delay(ms)
            block()
        }

    /** Runs [block] off the main thread. */
    fun launchSuspend(block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(Dispatchers.IO, block = block)

    /** Posts [block] to the main thread after [ms]. */
    fun postDelayed(ms: Long, block: () -> Unit) {
        mainHandler.postDelayed({ block() }, ms)
    }

    override fun onCleared() {
        super.onCleared()
        mainHandler.removeCallbacksAndMessages(null)
    }

    // ------------------------------------------------------------------ internals

    private fun post(target: MutableLiveData<List<ImMsg>>, list: List<ImMsg>) {
        if (list.any { it.content.type() != -2 }) messageCount += list.size
        target.postValue(list)
    }

    /** Posts the server messages the local page [shown] does not hold yet. */
    private fun postLost(net: List<ImMsg>, shown: List<ImMsg>) {
        val lastShown = shown.lastOrNull { it.seq > 0 }?.seq ?: 0
        val missing = net.filter { it.seq > lastShown && it.content.type() != -2 }
        if (missing.isNotEmpty()) lostMsgs.postValue(withTimeTips(missing))
    }

    /**
     * The voice cards (-6) among [msgs] get the voice their bubble shows, plays and answers: the one
     * kept in the VoiceInfo table (its rows keep no title: the card's is taken), else the server's,
     * which is kept.
     */
    suspend fun fillVoices(msgs: List<ImMsg>) {
        val cards = msgs.filter { it.content is ImMsgDynamic && it.voiceInfo == null }
        cards.forEach { msg ->
            msg.voiceInfo = AppDatabaseManager.getDatabase().getVoiceInfoDao().getVoiceInfo(ImMsg.getVoiceId(msg))
                ?.apply { title = (msg.content as ImMsgDynamic).title }
        }
        val missing = cards.filter { it.voiceInfo == null }
        VoiceCardController.instance.reqBatchGetVoiceInfoReq(missing.map { ImMsg.getVoiceId(it) }.distinct())?.forEach { info ->
            SaveVoiceInfoAction(info).invoke()
            missing.filter { ImMsg.getVoiceId(it) == info.voiceId }.forEach { it.voiceInfo = VoiceInfo(info) }
        }
    }

    /** The stored page of [count] messages before [seq], oldest first, with time headers. */
    private suspend fun readDbPage(uid: Int, seq: Int, count: Int): ArrayList<ImMsg> {
        if (lastSqlTime == 0) return ArrayList()
        val rows = try {
            AppDatabaseManager.getDatabase().getImUserMsgDao().getIMUserMsg(uid, seq, lastSqlTime, count)
        } catch (e: Exception) {
            LogUtil2.logException(e)
            emptyList<IMUserMsg>()
        }
        // rows come newest first; the oldest one bounds the next older page
        lastSqlTime = if (rows.isEmpty()) 0 else rows.last().time
        return withTimeTips(rows.reversed().map { ImMsg(it.type, it) }).also { fillVoices(it) }
    }

    /** The stored messages after [seq], oldest first. */
    private suspend fun readDbAfter(uid: Int, seq: Int): ArrayList<ImMsg> {
        val row = try {
            AppDatabaseManager.getDatabase().getImUserMsgDao().getIMUserMsg(uid, seq + 1, Int.MAX_VALUE, 1)
                .firstOrNull()
        } catch (e: Exception) {
            null
        } ?: return ArrayList()
        val rows = AppDatabaseManager.getDatabase().getImUserMsgDao().getUserMsgByTime(uid, row.time.toLong())
            .filter { it.seq > seq }
        return withTimeTips(rows.map { ImMsg(it.type, it) }).also { fillVoices(it) }
    }

    /**
     * Asks the server for the [count] messages before [seq]; they are stored and returned oldest
     * first (null on failure).
     */
    private suspend fun fetchFromNet(uid: Int, seq: Int, count: Int): List<ImMsg>? {
        if (uid <= 0 || seq < 0 || count <= 0) return null
        netLoading = true
        val rsp = try {
            UuImServer.getImMsgListReq(uid, if (seq == 0) Int.MAX_VALUE else seq, count.coerceAtMost(MAX_NET_COUNT))
        } finally {
            netLoading = false
        }
        if (rsp.baseRsp.ret != 0) {
            LogUtil2.logInfo("ChatMsgViewModel fetch failed ret=${rsp.baseRsp.ret}")
            return null
        }
        val infos = rsp.msgList?.sortedBy { it.msgInfo.msgSeq } ?: return emptyList()
        val msgs = infos.map { ImMsg.fromSendImMsgInfo(it) }.also { fillVoices(it) }
        val rows = infos.mapIndexed { i, info -> IMUserMsg(uid, info.msgInfo.msgType, msgs[i]) }
        try {
            AppDatabaseManager.getDatabase().getImUserMsgDao().insertAll(rows)
        } catch (e: Exception) {
            LogUtil2.logException(e)
            pendingSaveMsgs.addAll(rows)
        }
        return msgs
    }

    /** [list] (oldest first) with a time header before each message more than a minute after the one before. */
    private fun withTimeTips(list: List<ImMsg>): ArrayList<ImMsg> {
        val result = ArrayList<ImMsg>(list.size + 4)
        var last: ImMsg? = null
        for (msg in list) {
            if (msg.content.type() == -2) continue
            val lastSeq = last?.seq ?: -1
            // a stored message not after the one before is dropped (duplicate rows)
            if (lastSeq > 0 && msg.seq > 0 && msg.seq <= lastSeq) continue
            if (msg.isNeedInsertTimeTip() && !msg.isNoNeedInsertTimeTip &&
                (last == null || abs(msg.time - last.time) > 60)
            ) {
                result.add(msg.generateTimeMsg())
            }
            result.add(msg)
            last = msg
        }
        return result
    }

    companion object {
        private const val PAGE_SIZE = 20
        private const val MAX_NET_COUNT = 100
    }
}
