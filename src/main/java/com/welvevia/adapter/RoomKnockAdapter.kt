/*
 * Binds room knock requests into list rows showing the knocker's avatar and name, an optional
 * follow line, and a seconds countdown toward sixty seconds after startTime. convert hands each
 * item to the holder's bindInfo, which stores it and starts the countdown. Attaching a row
 * restarts the countdown from the stored item, and detaching or recycling cancels the running job.
 * Each holder keeps at most one countdown job, because startCountDown cancels the previous one
 * before launching another.
 */
package com.welvevia.adapter

import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvevia.R
import com.welvevia.base.doIOLaunch
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.SpanTextBuilder
import com.welvevia.utils.addHost
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * 敲门 item
 */
class RoomKnockAdapter : BaseQuickAdapter<RoomKnockAdapter.RoomKnockInfo, RoomKnockAdapter.ViewHolder>(R.layout.item_room_knock) {

    override fun convert(holder: ViewHolder, item: RoomKnockInfo) {
        holder.bindInfo(item)
    }

    /**
     * Restarts the countdown when a row comes back on screen, recomputing the remaining seconds
     * from the clock so time spent detached is skipped; startCountDown returns at once if no item
     * has been bound yet.
     */
    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.startCountDown()
    }

    /**
     * Cancelling here and on recycle stops the countdown loop from writing to a row that is off
     * screen or about to show another item.
     */
    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.countDownJob?.cancel()
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        holder.countDownJob?.cancel()
    }


    inner class ViewHolder(view: View) : BaseViewHolder(view) {

        private var knockInfo: RoomKnockInfo? = null

        private var countDownView: TextView = getView<TextView>(R.id.txt_count_down)

        /**
         * Readable by the adapter so it can cancel the job; only startCountDown assigns it.
         */
        var countDownJob: Job? = null
            private set

        private var avatarView: ImageView = getView<ImageView>(com.shengdao.R.id.img_head)

        private var nameView: TextView = getView<TextView>(com.shengdao.R.id.txt_name)

        private var followView: TextView = getView<TextView>(R.id.txt_follow)

        init {
            this@RoomKnockAdapter.addChildClickViewIds(R.id.txt_agree, com.shengdao.R.id.txt_dismiss)
        }

        fun bindInfo(info: RoomKnockInfo) {
            knockInfo = info
            startCountDown()
            ImageLoader2.loadImage(context, avatarView, info.userInfo.urlImg.addHost(), 40.dpToPxInt(), 40.dpToPxInt())
            nameView.text = info.userInfo.nickName
            if (info.followUserInfo == null) {
                followView.isGone()
            } else {
                // Codes 11 to 15 select a relation label; any other code yields an empty string,
                // and the follow line then shows the nickname without the bracketed label.
                val relationStr = when (info.relationType) {
                    11 -> "挚友"
                    12 -> "闺蜜"
                    13 -> "死党"
                    14 -> "师父"
                    15 -> "徒弟"
                    else -> ""
                }
                followView.show()
                val builder = SpanTextBuilder(followView)
                builder.append("跟随\t", ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_A8A2B3)))
                if (relationStr.isEmpty()) {
                    builder.append(info.followUserInfo?.nickName, ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_7E7EFF)))
                } else {
                    builder.append("【$relationStr】\t${info.followUserInfo?.nickName}", ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_7E7EFF)))
                }
                followView.text = builder.build()
            }
        }

        fun startCountDown() {
            val info = knockInfo ?: return
            countDownJob?.cancel()
            countDownJob = itemView.doIOLaunch {
                // 距 startTime 满 60 秒还剩的秒数
                val count = info.startTime + 60 - System.currentTimeMillis() / 1000
                // Example: a startTime of 1000 and a clock of 1045 s give a count of 15, so the
                // row shows 15s and, one second later, the timer counts 14 down to 1; a clock of
                // 1060 or later shows 0s and stops.
                if (count <= 0) {
                    withIO {
                        countDownView.text = "0s"
                    }
                    return@doIOLaunch
                }
                withIO {
                    countDownView.text = "${count}s"
                }
                // With a count of 1, the value already shown is the last one, so no timer runs.
                if (count > 1) {
                    delay(1000)
                    countDownTimer(count.toInt() - 1) {
                        countDownView.text = "${it}s"
                    }
                }
            }
        }

        /**
         * Emits values from second down to 1, one second apart, and passes each value to onTick
         * through withIO; it suspends until the last value, so cancelling countDownJob stops it
         * early.
         */
        private suspend fun countDownTimer(second: Int, onTick: (Int) -> Unit) {
            flow {
                for (i in second downTo 1) {
                    emit(i)
                    delay(1000)
                }
            }.flowOn(Dispatchers.IO)
                .collect {
                    withIO {
                        onTick(it)
                    }
                }
        }

    }

    /**
     * followUserInfo 为 null 为不跟随情况
     */
    data class RoomKnockInfo(val userInfo: UuCommon.UU_UserLiteInfo,
                             var followUserInfo: UuCommon.UU_UserLiteInfo?,
                             var relationType: Int, val startTime: Int)
}
