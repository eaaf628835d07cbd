/*
 * Shows the follow prompt for the user currently being chatted with, and records the follow once
 * it succeeds. When the message's likeStatus is 0, a tap calls requestFollow on the shared
 * ChatFollowViewModel. The row watches followLiveData only while attached to the window. A success
 * event that differs from the one held at attach time switches the text to the followed string. If
 * this row made the request, it also sets likeStatus to 1 and writes the message to the database
 * on a background thread.
 */
package com.welvevia.viewholder

import android.os.Build
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.welvevia.R
import com.welvevia.controller.ImController
import com.welvevia.dao.data.IMUserMsg
import com.welvevia.data.ImMsg
import com.welvevia.data.ImMsgFollowTip
import com.welvevia.database.AppDatabaseManager
import com.welvevia.utils.GsonUtil
import com.welvevia.utils.setPreventClickListener
import com.welvevia.viewmodel.ChatFollowViewModel
import com.welvevia.viewmodel.FollowEvent
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.view.onSubThread
import kotlinx.android.extensions.LayoutContainer

class ImFollowTipViewHolder(view: View) : BaseViewHolder<ImMsg>(view), LayoutContainer {
    private val viewModel = ChatFollowViewModel.getInstance()

    var currentMsg: ImMsg? = null
        private set

    /**
     * Set only by requestFollow and cleared on every bind and after saving, so only the row that
     * asked writes the record.
     */
    private var followPending = false
    /**
     * Compared by identity, so the value that observeForever hands over at once on registering is
     * skipped.
     */
    private var seenEvent: FollowEvent? = null

    private val followObserver = Observer<FollowEvent> { event ->
        if (event.isSuccess && event !== seenEvent) {
            // The text changes for any new success, even one asked for by another row, because the
            // view model is shared.
            itemView.findViewById<TextView>(R.id.tipText).setText(R.string.im_follow)
            currentMsg?.takeIf { followPending }?.let { msg ->
                followPending = false
                // Assumes a follow-tip payload; any other content type throws ClassCastException
                // here.
                val followTip = msg.content as ImMsgFollowTip
                followTip.likeStatus = 1
                LogUtil2.logInfo("ImFollowTipViewHolder content ${GsonUtil.getNotNullGson().toJson(followTip)}")
                // The chattingUid is read when the insert runs, not when the tap happened.
                onSubThread {

                    AppDatabaseManager.getDatabase()
                        .getImUserMsgDao()
                        .insert(IMUserMsg(ImController.getInstance().chattingUid, followTip.type(), msg))
                }
            }
        }
    }

    init {
        itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // The event already held is not news to this row; only later ones are handled.
                seenEvent = viewModel.followLiveData.value
                // observeForever is not bound to a lifecycle. The detach removal is what stops
                // recycled, off-screen rows from receiving events.
                viewModel.followLiveData.observeForever(followObserver)
            }

            override fun onViewDetachedFromWindow(v: View) {
                viewModel.followLiveData.removeObserver(followObserver)
            }
        })
    }

    override val containerView: View?
        get() = itemView

    override fun onBind(item: ImMsg) {
        currentMsg = item
        // Clears the flag so that a request started for the previously bound message is not saved
        // against this one.
        followPending = false
        val followTip = item.content as ImMsgFollowTip
        if (followTip.likeStatus == 0) {
            // The text depends only on remainNum. For example, -2 gives im_follow_him, 3 gives
            // im_follow_tips, and any value not listed, such as 5, gives im_follow_tips_6.
            val typeTip = when {
                followTip.remainNum == -2 -> {
                    itemView.context.getString(R.string.im_follow_him)
                }
                followTip.remainNum == -1 -> {
                    itemView.context.getString(R.string.im_follow_tips_sing)
                }
                followTip.remainNum == 3 -> {
                    itemView.context.getString(R.string.im_follow_tips)
                }
                else -> {
                    itemView.context.getString(R.string.im_follow_tips_6)
                }
            }

            itemView.findViewById<TextView>(R.id.tipText).apply {
                // The strings hold HTML markup. API 24 and later use the flag-taking overload, and
                // older devices use the single-argument one.
                text =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Html.fromHtml(typeTip, Html.FROM_HTML_MODE_COMPACT)
                    } else {
                        Html.fromHtml(typeTip)
                    }
            }

            itemView.findViewById<TextView>(R.id.tipText).setPreventClickListener {
                requestFollow()
            }

        } else {
            itemView.findViewById<TextView>(R.id.tipText).setText(R.string.im_follow)
            itemView.findViewById<TextView>(R.id.tipText).setOnClickListener(TipClickListener)
        }

    }

    /**
     * The flag is set before the call, so a success event delivered straight from follow still
     * finds it set.
     */
    private fun requestFollow() {
        followPending = true
        viewModel.follow(ImController.getInstance().chattingUid, fromType = 1007)
    }

    object TipClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
        }

    }
}
