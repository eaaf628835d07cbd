/*
 * Builds a chat row announcing that a guarder obtained a timed guard on an anchor. onBind first
 * picks the row background from the guard level, then, inside a launched job, assembles styled
 * text whose two name segments open a user card for their own uid. A shared timestamp suppresses
 * repeated clicks. Views are looked up through a lazily created SparseArray cache keyed by view
 * id.
 */
package com.welvevia.viewholder

import android.os.SystemClock
import android.util.SparseArray
import android.view.View
import android.widget.TextView
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.data.RoomChatMsg
import com.welvevia.data.RoomOpenAnchorGuardMsg
import com.welvevia.utils.SpanTextBuilder
import com.welvevia.view.roomPage.mic.MicUserCard
import com.rennonix.happy.gift.SpanHelper
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.visible
import kotlinx.android.extensions.LayoutContainer
import kotlin.math.abs

class RoomOpenAnchorGuardViewHolder(val view: View) : RoomChatViewHolder<RoomChatMsg>(view), LayoutContainer {

    /**
     * Shared by both name spans, so a click on either name starts the 500 ms quiet period for
     * both.
     */
    private var lastClickTime: Long = 0

    override fun onBind(item: RoomChatMsg) {
        super.onBind(item)
        val msg = item as RoomOpenAnchorGuardMsg
        // Only level 200 gets the lv2 background; 100 and any other value, for example 150, fall
        // back to lv1.
        when (msg.buyInfo.level) {
            100 ->
                itemView.rootView.setBackgroundResource(R.drawable.room_chat_skill_anchor_guard_lv1_bg)
            200 ->
                itemView.rootView.setBackgroundResource(R.drawable.room_chat_skill_anchor_guard_lv2_bg)
            else ->
                itemView.rootView.setBackgroundResource(R.drawable.room_chat_skill_anchor_guard_lv1_bg)
        }
        // The text is assigned only after the whole span chain is built.
        setJob(view.doLaunch {
            val text = findViewById(R.id.text) as TextView
            val spanBuilder = SpanTextBuilder(text)
            spanBuilder.append("恭喜\t", ForegroundColorSpan(ContextCompat.getColor(view.context, R.color.white_99)), false)
            // The name segments are the only ones passed true with a click handler.
            spanBuilder.append(msg.anchorName + "\t", ForegroundColorSpan(ContextCompat.getColor(view.context, R.color.color_FFE968)), true) {
                onUserClick(msg.anchorUid)
            }
            spanBuilder.append("获得\t", ForegroundColorSpan(ContextCompat.getColor(view.context, R.color.white_99)), false)
            spanBuilder.append(msg.guarderName + "\t", ForegroundColorSpan(ContextCompat.getColor(view.context, R.color.color_FFE968)), true) {
                onUserClick(msg.guarderUid)
            }
            // For example, effectiveDays 30 yields "的30天守护".
            spanBuilder.append("的" + msg.effectiveDays + "天守护\t", ForegroundColorSpan(ContextCompat.getColor(view.context, R.color.white_99)), false)
            // The guard icon is scaled to a 20dp by 20dp square.
            spanBuilder.append(SpanHelper.getInstance().createScaledResourceSpan(view.context.resources, R.drawable.guard_icon, 20.dpToPxInt(), 20.dpToPxInt()), ForegroundColorSpan(ContextCompat.getColor(view.context, R.color.white_99)), false)
            (findViewById(R.id.text) as TextView).visible()
            (findViewById(R.id.text) as TextView).text = spanBuilder.build()
        })
    }

    // Ignores clicks within 500 ms of the previous one
    private fun onUserClick(uid: Int) {
        // With a previous click at 10,000 ms, a click at 10,400 is ignored and one at 10,600 opens
        // the card and resets the timestamp; a gap of exactly 500 is ignored.
        if (abs(SystemClock.elapsedRealtime() - lastClickTime) > 500) {
            lastClickTime = SystemClock.elapsedRealtime()
            showUserInfo (uid)
        }
    }

    private fun showUserInfo (uid: Int) {
        // The card arrives through a callback and is then shown with this row's context.
        MicUserCard.show(uid) { card ->
            card.show(view.context)
        }
    }

    private var viewCache: SparseArray<View>? = null

    override val containerView: View?
        get() = itemView

    fun findViewById(id: Int): View? {
        if(viewCache==null)viewCache = SparseArray()
        // An id that is not found is stored as null, so the next call searches the container
        // again.
        var view: View? = viewCache!![id]
        if(view==null){
            // Returns null when there is no container view to search.
            val containerView: View = this.containerView?:return null
            view = containerView.findViewById(id)
            viewCache!!.put(id, view)
        }
        return view
    }
}
