/*
 * Provides a base for chat-area row holders that append decorative spans to a SpanTextBuilder:
 * tail-light item icons, name tail lights, a user label, a guardian-name phrase and a submarine
 * icon. A coroutine Job passed in through setJob is cancelled whenever the row binds again or is
 * recycled, which stops earlier appends from landing in the row's new content. The suspend
 * appenders look up ids in controller maps and then run each append inside withIO. Touching a row
 * hides the soft keyboard.
 */
package com.welvevia.viewholder

import android.content.Context
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.welvevia.R
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.utils.SpanTextBuilder
import com.welvevia.utils.addHost
import com.welvevia.view.UserLabelCell
import com.rennonix.happy.gift.SpanHelper
import com.rennonix.happy.hclibrary.base.view.KeyboardUtils
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.withIO
import kotlinx.coroutines.Job

//聊天区
abstract class RoomChatViewHolder<T : Any>(view: View) : BaseViewHolder<T>(view) {

    protected var job: Job? = null
    /**
     * JvmName keeps this function from clashing with the setJob(Job?) setter that the JVM
     * generates for the job property.
     */
    @JvmName("setJobFn")
    fun setJob(job: Job?) {
        this.job = job
    }

    init {
        itemView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                KeyboardUtils.hideSoftInput(itemView, itemView.context)
            }
            // Returning false leaves the touch unconsumed, so clicks and scrolling on the row
            // still work.
            false
        }
    }

    override fun bindWithBundle(item: T, bundle: Bundle) {
        // Unlike bind, this override only cancels the job and does not call super.
        job?.cancel()
    }

    override fun bind(item: T) {
        // The old job is cancelled before super.bind, so it cannot append into the newly bound
        // item.
        job?.cancel()
        super.bind(item)
    }

    override fun onRecycle() {
        job?.cancel()
    }

    //加载尾灯
    suspend fun appendTailLight(context: Context, tailLightId: Int, sb: SpanTextBuilder) {
        // An unknown id or a null item list returns with nothing appended, while each item id that
        // has no metadata is skipped on its own.
        val tailLight = ChannelController.getInstance().userTailLightMap.get(tailLightId) ?: return
        val itemIdList = tailLight.itemIdList ?: return
        itemIdList.forEach {
            val itemMetaInfo = MetaDataController.getInstance().itemMetaInfoLocalMap.get(it) ?: return@forEach
            val dressImg = SpanHelper.getInstance().createUrlSpan(context, itemMetaInfo.itemIconExt1.addHost())
            withIO {
                sb.append(
                        dressImg,
                        ForegroundColorSpan(ContextCompat.getColor(context, R.color.white_99)),
                        false
                )
            }
        }
    }

    //加载用户昵称尾灯
    suspend fun appendNameTailLight(context: Context, nameTailLightId: Int, sb: SpanTextBuilder) {
        // Works like appendTailLight, but reads userNameTailLightMap.
        val tailLight = ChannelController.getInstance().userNameTailLightMap.get(nameTailLightId) ?: return
        val itemIdList = tailLight.itemIdList ?: return
        itemIdList.forEach {
            val itemMetaInfo = MetaDataController.getInstance().itemMetaInfoLocalMap.get(it) ?: return@forEach
            val dressImg = SpanHelper.getInstance().createUrlSpan(context, itemMetaInfo.itemIconExt1.addHost())
            withIO {
                sb.append(
                        dressImg,
                        ForegroundColorSpan(ContextCompat.getColor(context, R.color.white_99)),
                        false
                )
            }
        }
    }

    //加载用户标签尾灯
    suspend fun appendUserLabelTail(context: Context, uid: Int, sb: SpanTextBuilder) {
        // For the logged-in user, the label is the first template id that passes UserLabelCell's
        // filter; for example, stashed ids [5, 9] where only 9 passes give label 9. Any other uid
        // is looked up in the channel's label map.
        val labelId: Int? = if (UserController.getInstance().userInfo?.uid == uid) {
            val labelTemplateIdList = UserInfoStashController.getInstance().getUserLabelFromCacheOrReq(uid)?.labelTemplateIdList
            if (labelTemplateIdList != null && labelTemplateIdList.isNotEmpty()) {
                UserLabelCell.filterValidTemplateIds(labelTemplateIdList.toList()).firstOrNull()
            } else {
                null
            }
        } else {
            ChannelController.getInstance().userLabelTailLightMap.get(uid)
        }
        // A null label or a null span appends nothing, and a space follows any label that is
        // appended.
        labelId?.let {
            withIO {
                SpanHelper.getInstance().createUserLabelSpan(context, it)?.run {
                    sb.append(this, ForegroundColorSpan(ContextCompat.getColor(context, R.color.white_99)), false)
                    sb.append(" ")
                }
            }
        }
    }

    //加载守护语
    fun appendGuardians(context: Context, stringList: List<String>, sb: SpanTextBuilder) {
        // For an empty list, lastIndex is -1, so only the suffix is appended.
        val lastIndex: Int = stringList.lastIndex
        stringList.forEachIndexed { index, it ->
            if (lastIndex > 0) {
                when {
                    index == lastIndex -> sb.append("和\t", ForegroundColorSpan(ContextCompat.getColor(context, R.color.white_99)), false)
                    index > 0 -> sb.append("、\t", ForegroundColorSpan(ContextCompat.getColor(context, R.color.white_99)), false)
                }
            }
            sb.append("$it\t", ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_FFE968)), false)
        }
        sb.append("的守护\t", ForegroundColorSpan(ContextCompat.getColor(context, R.color.white_99)), false)
    }

    //加载潜艇标记
    fun appendSubmarineIcon(context: Context, type: Int, sb: SpanTextBuilder) {
        // Only types 100 and 200 map to drawables, each scaled to 20dp square; any other type
        // appends nothing.
        val span = when (type) {
            100 -> {
                SpanHelper.getInstance().createScaledResourceSpan(context.resources, R.drawable.room_submarine_s01, 20.dpToPxInt(), 20.dpToPxInt())
            }
            200 -> {
                SpanHelper.getInstance().createScaledResourceSpan(context.resources, R.drawable.room_submarine_s02, 20.dpToPxInt(), 20.dpToPxInt())
            }
            else -> null
        }
        span?.let {
            sb.append(it, ForegroundColorSpan(ContextCompat.getColor(context, R.color.white_99)), false)
        }
    }

}
