/*
 * Binds draft list rows for SLog posts. For each SlogBaseInfo, convert sets the head image, a type
 * label, the circle name, a title with mentions, the modify time and a publish status. The two
 * helper checks decide the label, and since rows are reused, every view the branches touch is
 * reset or set again on each bind.
 */
package com.welvevia.view

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvevia.R
import com.welvevia.bean.ComposeSlogInfo
import com.welvevia.bean.RecordDraftsInfo
import com.welvevia.bean.RecordStatus
import com.welvevia.bean.SlogBaseInfo
import com.welvevia.slogv2.SlogInfoWrapper
import com.welvevia.utils.MentionTextUtils
import com.welvevia.utils.TimeUtils
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.makeVisible
import com.rennonix.happy.hclibrary.view.RoundedImageView

class SlogDraftAdapter(private val mContext: Context): BaseQuickAdapter<SlogBaseInfo, BaseViewHolder>(R.layout.layout_draft_item) {

    public override fun convert(holder: BaseViewHolder, item: SlogBaseInfo) {
        val imgHead: View = holder.getView(R.id.imgHead)
        // The callback flag decides visibility: true makes the head image visible and false hides
        // it.
        item.loadImg(mContext, (imgHead as RoundedImageView)) { z ->
            if (z) {
                ValueWrapper(imgHead.run {
                    makeVisible()
                })
            } else {
                CallbackDefaults
            }.let {
                when (it) {
                    is CallbackDefaults -> {
                        imgHead.isGone()
                    }
                    is ValueWrapper<*> -> {
                        it.value
                    }
                    else -> throw IllegalAccessException()
                }
            }
        }
        val slogFlag = holder.getView<TextView>(R.id.slogFlag)
        val videoIcon = holder.getView<View>(R.id.video_icon)
        // The video icon is hidden by default, so only a row that takes the video branch shows it.
        videoIcon.isGone()
        // The content check runs first. A RecordDraftsInfo with video info still gets the "SLog"
        // label if it has a photo, a nonzero record time or a preview. With none of these it gets
        // the video label.
        when {
            isContentDraft(item) -> {
                slogFlag.text = "SLog"
                slogFlag.makeVisible()
            }
            isVideoDraft(item) -> {
                videoIcon.makeVisible()
                slogFlag.text = "视频"
                slogFlag.makeVisible()
            }
            else -> {
                slogFlag.isGone()
            }
        }
        // The circle name is shown only when it is non-empty and circleId is nonzero. For example,
        // name "A" with id 0 falls back to the "no circle selected" placeholder and the dim style.
        // Both branches hide status here, and the status block below then decides its final
        // visibility.
        var circle = if (item.prePublishInfo?.circleName.isNullOrEmpty().not() && item.prePublishInfo?.circleId != 0) item.prePublishInfo?.circleName else "未选择圈子"
        if(item.prePublishInfo?.circleName.isNullOrEmpty().not() && item.prePublishInfo?.circleId != 0) {
            holder.getView<TextView>(R.id.circle).setBackgroundResource(R.drawable.shape_slog_circle_bg)
            holder.getView<TextView>(R.id.circle).setTextColor(Color.WHITE)
            holder.setGone(R.id.status,true)
        } else {
            holder.getView<TextView>(R.id.circle).setBackgroundResource(R.drawable.shape_round_rect_r14_fill_332e44)
            holder.getView<TextView>(R.id.circle).setTextColor(Color.parseColor("#7fffffff"))
            holder.setGone(R.id.status,true)
        }
        // profileV2 wins over profile. With profile "hi" and profileV2 empty, the title is "hi".
        // With both empty, it is the "no text entered yet" placeholder.
        val title = if(item.prePublishInfo?.profile.isNullOrEmpty() && item.prePublishInfo?.profileV2.isNullOrEmpty()) "还未填写文字" else if(item.prePublishInfo?.profileV2.isNullOrEmpty()) item.prePublishInfo?.profile else item.prePublishInfo?.profileV2
        // Title is dimmed only while no text has been entered
        holder.setTextColor(R.id.title, if (item.prePublishInfo?.profile.isNullOrEmpty() && item.prePublishInfo?.profileV2.isNullOrEmpty()) Color.parseColor("#7fffffff") else Color.WHITE)
        holder.setText(R.id.circle,circle).setText(R.id.time,TimeUtils.formatTimeOrDate(item.modifyTime))

        // Only the plain profile path passes atUidList so uid mentions are rendered. profileV2
        // text goes through renderCommentText without the list.
        if (item.prePublishInfo?.profileV2.isNullOrEmpty()) {
            MentionTextUtils.renderCommentWithUids(
                holder.getView(R.id.title),
                title,
                item.prePublishInfo?.atUidList?.toIntArray()
            )
        } else {
            MentionTextUtils.renderCommentText(holder.getView(R.id.title), title)
        }
        // A CheckingFail draft shows "publish failed". A Publishing draft shows "publish failed"
        // if its local upload state is FAILURE_LOCAL and "publishing" otherwise. Any other status
        // hides the label.
        if(item.status == RecordStatus.CheckingFail){
            holder.setText(R.id.status,"发布失败")
            holder.setVisible(R.id.status,true)
        }else if(item.status == RecordStatus.Publishing){
            holder.setVisible(R.id.status,true)
            if(item.publishInfo?.sLogUploadState == SlogInfoWrapper.Companion.SLogUploadState.FAILURE_LOCAL){
                holder.setText(R.id.status,"发布失败")
            }else{
                holder.setText(R.id.status,"发布中")
            }
        }else{
            holder.setVisible(R.id.status,false)
        }
    }

    /**
     * A ComposeSlogInfo always counts as content. A RecordDraftsInfo counts only if it has a
     * photo, a nonzero total record time or a preview. Any other type returns false.
     */
    fun isContentDraft(item: SlogBaseInfo): Boolean {
        if (item is ComposeSlogInfo) {
            return true
        }
        if (item is RecordDraftsInfo && (item.isNoPhoto().not() || item.recordTotalTime() != 0L || item.previewInfo != null)) {
            return true
        }
        return false
    }

    /**
     * This is true only for a RecordDraftsInfo whose photoTextInfo carries video info.
     */
    fun isVideoDraft(item: SlogBaseInfo): Boolean {
        return item is RecordDraftsInfo && item.photoTextInfo.videoInfo != null
    }

    companion object
}
