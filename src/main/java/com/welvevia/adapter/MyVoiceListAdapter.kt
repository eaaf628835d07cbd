/*
 * Lists the user's voice recordings as full-width VoiceCardView rows followed by one trailing
 * footer row. getItemCount adds the footer only when the list is non-empty, and getItemViewType
 * marks every position except the last as a card. onBindViewHolder fills cards from infoList, the
 * shared userInfo and VoicePlayerManager's playback state. Card holders pass VoiceCardView changes
 * to the callback given at construction, and each override lets PatchProxy supply its result
 * first.
 */
package com.welvevia.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.VoicePlayerManager
import com.welvevia.view.VoiceCardBottomLetMode
import com.welvevia.view.VoiceCardView
import com.rennonix.youyou.model.proto.nano.UuCommon

/**
 * 我的声音列表
 */
class MyVoiceListAdapter(private val infoList: List<UuCommon.UU_VoiceInfo>, private val userInfo: UuCommon.UU_UserLiteInfo?, private val callback: ((Int, UuCommon.UU_VoiceInfo?) -> Unit)?) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val proxy = PatchProxy.proxy(arrayOf(parent, viewType), this, changeQuickRedirect, false, 6370,
                arrayOf(ViewGroup::class.java, Int::class.java), RecyclerView.ViewHolder::class.java)
        if (proxy.isSupported) {
            return proxy.result as RecyclerView.ViewHolder
        } else {
            // View type 0 builds a card 460dp tall with 15dp margins at start, end and bottom,
            // with its continue button hidden. Any other type becomes the footer.
            return if (viewType == 0) {
                VoiceCardView(parent.context).apply {
                    setContinueBtnVisibility(false)
                }.let {
                    it.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(parent.context, 460f)).apply {
                        val margin = DensityUtils.dp2px(parent.context, 15f)
                        marginStart = margin
                        marginEnd = margin
                        bottomMargin = margin
                    }
                    MyVoiceListViewHolder(it, callback)
                }
            } else {
                // The footer is a plain View 0dp tall, so it fills a list slot without any visible
                // height.
                FooterViewHolder(View(parent.context).also {
                    it.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(parent.context, 0f))
                })
            }
        }
    }

    override fun getItemCount(): Int {
        val proxy = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 6371,
                arrayOf<Class<Any>>(), Int::class.java)
        if (proxy.isSupported) {
            return proxy.result as Int
        } else {
            // An empty list shows nothing, not even the footer, while three voices give four rows.
            if (infoList.isEmpty()) {
                return 0
            } else {
                return infoList.size + 1
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val proxy = PatchProxy.proxy(arrayOf<Any?>(position), this, changeQuickRedirect,
                false, 6372, arrayOf(Int::class.java), Int::class.java)
        if (proxy.isSupported) {
            return proxy.result as Int
        } else {
            // Only the last position is the footer, so with three voices positions 0 to 2 are
            // cards and 3 is the footer. This depends on itemCount, so it follows the footer rule
            // in getItemCount.
            return if (position < itemCount - 1) 0 else 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val proxy = PatchProxy.proxy(arrayOf(holder, position), this, changeQuickRedirect, false, 6373,
                arrayOf(RecyclerView.ViewHolder::class.java, Int::class.java), Void.TYPE)
        if (proxy.isSupported) {
            return
        } else {
            // Footer rows need no binding, and card positions are always below infoList.size, so
            // infoList[position] stays in range.
            if (getItemViewType(position) == 0) {
                val view = holder.itemView as VoiceCardView
                val voice = infoList[position]
                view.setVoiceInfo(voice)
                view.setUserInfo(userInfo)
                // isCard selects the bottom mode that shows the voice as the current card.
                // Otherwise the card offers the option to set it as the voice card.
                if (voice.isCard) {
                    view.setBottomMode(VoiceCardBottomLetMode.MODE_IS_VOICE_CARD, userInfo)
                } else {
                    view.setBottomMode(VoiceCardBottomLetMode.MODE_SET_VOICE_CARD, userInfo)
                }
                // Every card starts in the paused checkbox state, and only the voice
                // VoicePlayerManager holds is then changed, which also resets recycled views.
                view.setPlayCheckBoxState(true)
                val playingInfo = VoicePlayerManager.voiceInfo
                // Voices are matched by voiceId, the checkbox mirrors isPaused, and the music
                // animation runs only while that voice is not paused.
                if (playingInfo != null && playingInfo.voiceId == voice.voiceId) {
                    view.setPlayCheckBoxState(VoicePlayerManager.isPaused())
                    if (VoicePlayerManager.isPaused()) {
                        view.stopMusicAnimation()
                    } else {
                        view.playMusicAnimation()
                    }
                } else {
                    view.stopMusicAnimation()
                }
            
            }
        }
    }
    
    companion object { @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null }
}
