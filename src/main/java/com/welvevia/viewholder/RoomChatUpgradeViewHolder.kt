/*
 * Renders a chat row for a level or charm upgrade. bind stores the RoomChatLevelMsg in currentMsg,
 * writes the HTML tip string (formatted with the user's name) into the text view, and shows the
 * level badge in LevelCharmShowView. The click listener set in init reads currentMsg at tap time,
 * so a tap opens the MicUserCard of the message bound last. It does nothing before the first bind
 * or when uid is not positive. Views are found through findViewCached, which caches them in a
 * lazily created SparseArray.
 */
package com.welvevia.viewholder

import android.os.Build
import android.text.Html
import android.text.SpannableStringBuilder
import android.util.SparseArray
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.welvevia.R
import com.welvevia.data.RoomChatLevelMsg
import com.welvevia.data.RoomChatMsg
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.LevelCharmShowView
import com.welvevia.view.roomPage.mic.MicUserCard
import com.rennonix.happy.hclibrary.base.view.visible
import kotlinx.android.extensions.LayoutContainer

class RoomChatUpgradeViewHolder(val view: View) : RoomChatViewHolder<RoomChatMsg>(view), LayoutContainer {
    override val containerView: View?
        get() = itemView

    private fun showUserInfo(userId: Int) {
        MicUserCard.show(userId) {
            it.show(view.context)
        }
    }

    override fun bind(item: RoomChatMsg) {
        // The cast throws ClassCastException if a different RoomChatMsg subtype is bound here.
        currentMsg = (item as RoomChatLevelMsg)
        val upgradeTipText = itemView.context.getString(R.string.room_chat_user_level_upgrade_tip, currentMsg!!.name)
        // Html.fromHtml with a flags argument exists only from API 24 (N); older devices fall back
        // to the single-argument form.
        val text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(upgradeTipText, Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(upgradeTipText)
        }
        val spBuilder = SpannableStringBuilder()
        // 等级(魅力)升级提示
        spBuilder.append(text)
        (findViewCached(R.id.upgrade_to_level) as LevelCharmShowView).visible()
        // The third showLevel argument is 0 for charm upgrades and 1 for all other upgrades; level
        // and exp are passed through unchanged.
        if (currentMsg!!.isCharmType) {
        (findViewCached(R.id.upgrade_to_level) as LevelCharmShowView).showLevel(currentMsg!!.level,
                currentMsg!!.exp, 0)
        } else {
            (findViewCached(R.id.upgrade_to_level) as LevelCharmShowView).showLevel(currentMsg!!.level,
                currentMsg!!.exp, 1)
        }
        (findViewCached(R.id.text) as TextView).run {
            // Single-line mode keeps the upgrade tip on one row instead of wrapping.
            isSingleLine = true
            setText(spBuilder)
        }
    }

    private var currentMsg: RoomChatLevelMsg? = null
    fun findViewCached(id: Int): View? {
        if (viewCache == null) {
            viewCache = SparseArray<View?>()
        }

        return viewCache!!.get(id) ?: containerView?.run {
            findViewById<View>(id).also { viewCache!!.put(id, it) }
        }
    }

    private var viewCache: SparseArray<View?>?= null

    /**
     * init runs at construction, before any bind. viewCache is declared above this block, so its
     * null initializer has already run when findViewCached is called here. The text colour is set
     * once here and is not reset per bind.
     */
    init {
        itemView.setPreventClickListener {
            // Guards taps that arrive before bind and messages whose uid is 0 or negative.
            if (currentMsg != null && currentMsg!!.uid > 0) {
                showUserInfo(currentMsg!!.uid)
            }
        }
        (findViewCached(R.id.text) as TextView)
            .setTextColor(ContextCompat.getColor(itemView.context, R.color.room_chat_text_msg_name_color))
    }
}
