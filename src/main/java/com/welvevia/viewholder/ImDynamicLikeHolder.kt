/*
 * Binds a chat message that carries a voice card: background image, name, card title, accept
 * button and deleted state. onBind stores the message in currentMsg, which the click listeners and
 * the audio callbacks read later, so they always act on whatever message the holder shows now.
 * Tapping the content starts, pauses or resumes the clip through ImAudioManager, and audio events
 * come back through playCallback and progressCallback. Those callbacks call playVoice, which
 * re-registers them and sets the play-state icon. Views are found through findCachedView, which
 * fills a per-holder cache lazily.
 */
package com.welvevia.viewholder

import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.text.TextUtils

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.welvevia.R
import com.welvevia.activity.VoiceAcceptActivity
import com.welvevia.config.AppConfigManager
import com.welvevia.utils.addHost
import com.welvevia.controller.ImController
import com.welvevia.controller.StatController
import com.welvevia.controller.UserController
import com.welvevia.controller.VoiceCardController
import com.welvevia.dao.data.VoiceInfo
import com.welvevia.data.ImMsg
import com.welvevia.im.ImAudioManager
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.setPreventClickListener
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.happy.hclibrary.view.RoundedImageView

import kotlinx.android.extensions.LayoutContainer

/**
 * 私信-动态匹配视图
 */
class ImDynamicLikeHolder(view: View) : ImUserViewHolder(view), LayoutContainer {

    /**
     * findCachedView searches this view, and it gives up with null when this is null.
     */
    override val containerView: View?
        get() = itemView

    companion object {
        /**
         * Every PatchProxy.proxy call in this class reads this field; the shown code never assigns
         * it.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Holders are recycled, so the listeners and callbacks read the bound message from here rather
     * than capturing it.
     */
    private var currentMsg: ImMsg? = null
    /**
     * Holds views keyed by resource id; it is created on the first lookup.
     */
    private var viewCache: SparseArray<View?>? = null
    /**
     * If a patch handles the lookup its result is returned. Otherwise the cache is checked, and on
     * a miss the view is searched once and stored: the first lookup of R.id.accept searches
     * itemView, later lookups return the stored view. A null search result is also stored, but
     * SparseArray returns null for it, so that id is searched again next time. The cast to T is
     * unchecked, so a wrong T fails only where the caller uses the view.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findCachedView(resId: Int): T? {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(resId), this, changeQuickRedirect, false, 37109, arrayOf<Class<*>>(Int::class.java), View::class.java)
        if (result.isSupported) {
            return result.result as T?
        }
        if (viewCache == null) {
            viewCache = SparseArray()
        }
        var view = viewCache!![resId]
        if (view == null) {
            view = containerView ?: return null
            view = view.findViewById(resId)
            viewCache!!.put(resId, view)
        }
        return view as T?
    }

    init {
        // The accept button opens VoiceAcceptActivity for the bound card and always stops current
        // audio, even when the card is missing.
        findCachedView<View>(R.id.accept)?.setPreventClickListener {
            if (PatchProxy.proxy(arrayOf(it), this, changeQuickRedirect, false, 37111, arrayOf(View::class.java), Void.TYPE).isSupported) return@setPreventClickListener
            val voice = currentMsg?.voiceInfo
            LogUtil2.logInfo("setPreventClickListener ${currentMsg}")
            if (voice == null) {
                ToastUtils.showToast("卡片信息异常")
            } else {
                // When the card has no publisher, or the publisher is the current user, the other
                // party takes that place. A positive chattingUid is used first, otherwise the
                // message sender: pubUid 0, chattingUid 0 and fromUid 42 give pubUid 42. This
                // changes the VoiceInfo object held by currentMsg.
                if (voice.pubUid == 0 || voice.pubUid == UserController.Instance().userInfo?.uid) {//声音卡片发布者为空或为自己时
                    val chatId = ImController.Instance().chattingUid
                    if (chatId > 0) {//chatId有值
                        voice.pubUid = chatId
                    } else {//chatId无值
                        voice.pubUid = currentMsg?.fromUid ?: 0
                    }
                }
                VoiceAcceptActivity.launch(itemView.context, voice, true, 1007)
            }
            ImAudioManager.stop(false)
        }
        // Tapping the card body toggles playback of its clip.
        findCachedView<ConstraintLayout>(R.id.content)!!.setPreventClickListener {
            if (PatchProxy.proxy(arrayOf(it), this, changeQuickRedirect, false, 37112, arrayOf(View::class.java), Void.TYPE).isSupported) return@setPreventClickListener
            initDataObserve()
        }
    }

    /**
     * Passed to playAudio and, through playVoice, set as the error callback. Each event first
     * re-syncs the icon. On completion a done event is posted only for a received message whose
     * card is ended and whose type is not a mood. Any error is reported along with the clip URL.
     */
    private val playCallback = { complete: Boolean, error: Throwable? ->
        if (PatchProxy.proxy(arrayOf(complete, error), this, changeQuickRedirect, false, 37113, arrayOf(Boolean::class.java, Throwable::class.java), Void.TYPE).isSupported) Unit else {
            val voice = currentMsg?.voiceInfo
            if (voice != null) {
                playVoice(voice, false)

                if (complete) {
                    //播放结束后发送事件
                    if (currentMsg != null) {
                        if (currentMsg!!.isReceiveMsg() && voice.isEnd && !VoiceCardController.instance.isMood(voice.voiceType)) {
                            UIBus.post(VoiceAcceptActivity.VoiceAcceptDoneEvent(voice.title ?: "", voice.voiceType, voice.voiceId))
                        }
                    }
                }

                //语音播放错误时上报
                if (error != null) {
                    StatController.Instance().reportPlayVoiceError(voice.voiceId, voice.realVoiceFileUrl, null)
                }
            }
            Unit
        }
    }

    /**
     * Each progress tick only re-syncs the play-state icon of the bound card.
     */
    private val progressCallback = { percent: Int ->
        if (PatchProxy.proxy(arrayOf(percent), this, changeQuickRedirect, false, 37114, arrayOf(Int::class.java), Void.TYPE).isSupported) Unit else {
            val voice = currentMsg?.voiceInfo
            if (voice != null) {
                playVoice(voice, false)
            }
            Unit
        }
    }

    /**
     * An empty clip URL shows a toast and stops. When this URL and message seq are already the
     * current track, playback pauses or resumes; otherwise the clip starts fresh with
     * playCallback. A missing seq counts as 0.
     */
    private fun initDataObserve() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 37105, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        val voice = currentMsg?.voiceInfo
        if (voice != null) {
            val path = voice.realVoiceFileUrl
            if (TextUtils.isEmpty(path)) {
                ToastUtils.showToastRes(R.string.string_voice_error)
                return
            }
            if (ImAudioManager.isPlayingAt(path, currentMsg?.seq?:0)) {
                if (ImAudioManager.isPaused()) {
                    ImAudioManager.resume()
                } else {
                    ImAudioManager.pause()
                }
            } else {
                ImAudioManager.playAudio(itemView.context, path, "", currentMsg?.seq?:0, playCallback)
            }

            // start = true skips the is-playing check, so the callbacks are registered and the
            // icon is set right after playback is requested.
            playVoice(voice!!, true)
        }
    }

    /**
     * If the message has no voiceInfo, none of this holder's views is touched, so they keep what
     * the last bind set.
     */
    override fun onBind(item: ImMsg) {
        if (PatchProxy.proxy(arrayOf(item), this, changeQuickRedirect, false, 37106, arrayOf<Class<*>>(ImMsg::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onBind(item)
        currentMsg = item
        val context = itemView.context
        val voice = item.voiceInfo
        if (voice != null) {
            val bgpUrl = voice.bgpUrl
            ImageLoaderUtils.loadImageWithPlaceholder(
                findCachedView<RoundedImageView>(R.id.imgUser)!!,
                addHost(bgpUrl),
                R.drawable.img_user_empty
            )
            val user = UserController.Instance().userInfo
            val fromUid = item.fromUid
            // For the user's own message the button is hidden. For others it shows only on a card
            // that is not ended and has type 1 or 2, each with its own selector.
            if (user != null && fromUid == user.uid) {
                findCachedView<TextView>(R.id.tvName)!!.text = user.nickName
                findCachedView<ImageView>(R.id.accept)?.visibility = View.GONE
            } else {
                findCachedView<TextView>(R.id.tvName)!!.text = ImController.Instance().chattingName
                findCachedView<ImageView>(R.id.accept)?.apply {
                    if (voice.isEnd) {
                        findCachedView<ImageView>(R.id.accept)?.visibility = View.GONE
                    } else {
                        when (voice.voiceType) {
                            1 -> {
                                findCachedView<ImageView>(R.id.accept)?.setImageResource(R.drawable.message_join_sing_selector)
                                findCachedView<ImageView>(R.id.accept)?.visibility = View.VISIBLE
                            }
                            2 -> {
                                findCachedView<ImageView>(R.id.accept)?.setImageResource(R.drawable.message_join_word_selector)
                                findCachedView<ImageView>(R.id.accept)?.visibility = View.VISIBLE
                            }
                            else -> findCachedView<ImageView>(R.id.accept)?.visibility = View.GONE
                        }
                    }
                }
            }
            findCachedView<TextView>(R.id.textInfo)!!.text = VoiceCardController.instance.getCardTitle(context, voice.voiceType, voice.title)
            // A recycled holder has its icon reset: it shows message_pause unless this message is
            // the current track.
            playVoice(voice!!, false)

            // This comes after the accept visibility was chosen, so a deleted card always hides
            // the button.
            if (voice.isDeleted) {
                findCachedView<Group>(R.id.deleteGroup)!!.visibility = View.VISIBLE
                findCachedView<ImageView>(R.id.accept)?.visibility = View.GONE
            } else {
                findCachedView<Group>(R.id.deleteGroup)!!.visibility = View.GONE
            }
        }
    }

    /**
     * With start false and this message not the current track, only message_pause is shown.
     * Otherwise both audio callbacks are set to this holder's lambdas. The icon is then
     * message_pause when the audio is paused, and message_paly when it is not.
     */
    private fun playVoice(voice: VoiceInfo, start: Boolean) {
        if (PatchProxy.proxy(arrayOf(voice, start), this, changeQuickRedirect, false, 37107, arrayOf(VoiceInfo::class.java, Boolean::class.java), Void.TYPE).isSupported) {
            return
        }
        if (!start && !ImAudioManager.isPlayingAt(voice.realVoiceFileUrl, currentMsg?.seq?:0)) {
            showPauseIcon()
            return
        }
        ImAudioManager.setErrorCallback(playCallback)
        ImAudioManager.setProgressCallback(progressCallback)
        if (ImAudioManager.isPaused()) {
            showPauseIcon()
        } else {
            findCachedView<ImageView>(R.id.imgState)!!.setImageResource(R.drawable.message_paly)
        }
    }

    /**
     * The icon change goes through onMainThread, unlike the message_paly branch in playVoice,
     * which sets its drawable directly.
     */
    private fun showPauseIcon() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 37108, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        onMainThread {
            if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 37115, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                return@onMainThread
            }
            findCachedView<ImageView>(R.id.imgState)!!.setImageResource(R.drawable.message_pause)
        }
    }
}
