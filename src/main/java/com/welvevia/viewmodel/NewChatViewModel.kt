package com.welvevia.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.welvevia.base.BaseViewModel
import com.welvevia.bean.IMPictureBean
import com.welvevia.data.ImMsg
import com.welvevia.data.ImMsgImg
import com.welvevia.database.AppDatabaseManager

/**
 * Per-chat state of the single chat (ChatFragment): whose chat it is, how many messages of the
 * peer are unread, and the chat's pictures for the picture browser (the single-chat form of
 * [GroupChatMsgViewModel.addImgBean] / getAllImages).
 *
 * Picture beans reuse their fields as the group chat does: width holds the seq, height the uid
 * of the sender of a sent picture, offset the chat uid and fileSize the local time.
 */
class NewChatViewModel : BaseViewModel() {

    private val unreadCount = MutableLiveData(0)
    val unreadCountLiveData: LiveData<Int> get() = unreadCount

    private val pictures = MutableLiveData<List<IMPictureBean>>()
    val picturesLiveData: LiveData<List<IMPictureBean>> get() = pictures

    /** The peer of the chat. */
    var uid: Int = 0
        private set

    /** Sets the peer of the chat; a new peer starts with no unread messages and no pictures. */
    @JvmName("setChatUid")
    fun setUid(uid: Int) {
        if (this.uid != uid) {
            pictures.postValue(emptyList())
        }
        this.uid = uid
        unreadCount.postValue(0)
    }

    /** Counts a received message the user has not seen yet (-1 reset it). */
    fun updateUnreadCount(count: Int) {
        unreadCount.postValue(if (count < 0) 0 else count)
    }

    /**
     * Keeps the pictures [imgs] of message [seq] in the chat with [uid] for the picture browser;
     * [isSend] marks pictures the user sent (still with local paths, seq 0 until sent).
     */
    fun saveImgMsgList(uid: Int, seq: Int, imgs: List<ImMsgImg>, isSend: Boolean) {
        if (imgs.isEmpty()) return
        val now = (System.currentTimeMillis() / 1000).toInt()
        val beans = imgs.map { img ->
            IMPictureBean().apply {
                width = seq
                if (isSend) height = uid
                offset = uid
                url = img.getRealUrl()
                fileSize = now
            }
        }
        onMainThread {
            pictures.value = pictures.value.orEmpty() + beans
        }
    }

    /** A message with pictures arrived from [fromUid]: they join the picture list. */
    fun handleNewImages(fromUid: Int, seq: Int, imgs: MutableList<ImMsgImg>) {
        val valid = imgs.filter { !it.invalid }
        if (valid.isEmpty()) return
        saveImgMsgList(fromUid, seq, valid, false)
        unreadCount.postValue((unreadCount.value ?: 0) + 1)
    }

    /** The pictures of the chat with [uid], read from its stored messages: each one received or sent is stored. */
    fun getAllImages(uid: Int): List<IMPictureBean> {
        val stored = AppDatabaseManager.getDatabase().getImUserMsgDao().getMsgByType(uid, 16)
            .map { ImMsg(it.type, it) }
            .filter { it.content is ImMsgImg && !(it.content as ImMsgImg).invalid }
            .map {
                IMPictureBean().apply {
                    width = it.seq
                    height = it.fromUid
                    offset = uid
                    url = (it.content as ImMsgImg).getRealUrl((it.content as ImMsgImg).invalid)
                }
            }
        if (stored.isNotEmpty()) pictures.postValue(stored)
        return stored
    }
}
