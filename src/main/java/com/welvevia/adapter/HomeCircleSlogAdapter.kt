/*
 * Binds circle feed items into list rows. Each row gets a cover image chosen by bbsType, a flag
 * icon chosen by the item's type, a click that opens the circle detail screen, and the post text.
 * convert tags the row with its item before starting any async work. The topic lookup and the
 * user-name lookup run in an IO launch and come back on the main thread, and each of their
 * callbacks first checks that tag. That check keeps a recycled row from showing text for an
 * earlier item.
 */
package com.welvevia.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorratro.base.extensions.isNotNullOrEmpty
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.R
import com.welvevia.activity.ui.circle.CircleDetailActivity
import com.welvevia.base.doIOLaunch
import com.welvevia.controller.UserInfoStashController
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.MentionTextUtils
import com.welvevia.utils.UserRemarkInfoController
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.view.homePage.CircleHomePage
import com.welvevia.viewmodel.SLogViewModel
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.util.StringUtils
import com.rennonix.happy.hclibrary.view.RoundedImageView

class HomeCircleSlogAdapter(
    val mContext: Context,
    data: MutableList<CircleHomePage.CircleItem>
) : BaseQuickAdapter<CircleHomePage.CircleItem, HomeCircleSlogAdapter.SimpleSlogHolder>(
    R.layout.circle_join_item_item_layout, data
) {
    // Flag icons, indexed by the item's type
    private val slogIconResIds = listOf(R.drawable.slog_recommend, R.drawable.slog_newslog)

    override fun convert(holder: SimpleSlogHolder, item: CircleHomePage.CircleItem) {
        // The tag holds the item that this row currently shows, and the async callbacks below
        // compare against it.
        holder.itemView.setTag(R.id.tv_deco, item)
        val headerImageView = holder.itemView.findViewById<RoundedImageView>(R.id.slogHeader)
        bindCoverImage(headerImageView, item)
        val tagIcon = holder.itemView.findViewById<ImageView>(R.id.slogFlag)
        // The type is used directly as an index, so only 0 and 1 are valid; any other value throws
        // IndexOutOfBoundsException.
        tagIcon.setImageResource(slogIconResIds[item.type])
        val rootLayout = holder.itemView.findViewById<ConstraintLayout>(R.id.circleLayoutRoot)
        rootLayout.setDebounceClickListener {
            CircleDetailActivity.launch(
                mContext,
                item.info?.circleId!!,
                DorratroAnalyticsConstant.CircleFrom.FollowCircle.ordinal,
                100
            )
        }

        item.info?.let { sLog ->
            var isV2Format = false
            // profileV2 takes precedence when it is non-empty. Newlines become spaces in either
            // source. isV2Format records which source was used, so renderContent can pick the
            // mention renderer for V2 text.
            val processedContent = when {
                sLog.profileV2.isNotNullOrEmpty() -> {
                    isV2Format = true
                    sLog.profileV2.replace("\n", " ")
                }
                else -> sLog.profile.replace("\n", " ")
            }

            // A topicId of 0 or less is treated as no topic. Only the profile field decides the
            // fallback, so a post with empty profile but non-empty profileV2 still shows the
            // poster-name line.
            if (sLog.topicId <= 0) {
                val topicTextView = holder.itemView.findViewById<TextView>(R.id.tv_topic)
                topicTextView.text = ""
                if (sLog.profile.isNullOrEmpty()) {
                    loadUserName(sLog.pubUid) { displayName ->
                        if (holder.itemView.getTag(R.id.tv_deco) !== item) return@loadUserName
                        holder.itemView.findViewById<TextView>(R.id.tv_deco).text = "$displayName 更新了一条动态"
                    }
                } else {
                    renderContent(holder.itemView.findViewById(R.id.tv_deco), sLog.atUidList, processedContent, isV2Format)
                }
            } else {
                // Both views are cleared before the lookup so a recycled row does not keep the
                // previous item's text while waiting.
                holder.itemView.findViewById<TextView>(R.id.tv_deco).text = ""
                holder.itemView.findViewById<TextView>(R.id.tv_topic).text = ""
                mContext.doIOLaunch {
                    val topicInfo = item.info?.let { SLogViewModel.instance.getTopicInfo(it.topicId) }
                    // If the topic lookup returns null, tv_deco and tv_topic stay empty
                    // for this bind.
                    topicInfo?.let {
                        holder.itemView.post {
                            // This check runs on the main thread just before writing; without it,
                            // a slow topic lookup could overwrite a row that now shows a different
                            // item.
                            if (holder.itemView.getTag(R.id.tv_deco) !== item) return@post
                            renderContent(holder.itemView.findViewById(R.id.tv_deco), sLog.atUidList, processedContent, isV2Format)
                            holder.itemView.findViewById<TextView>(R.id.tv_topic).text = "# ${it.topicName}"
                        }
                    }
                }
            }
        }
    }

    fun bindCoverImage(imageView: ImageView, circleItem: CircleHomePage.CircleItem) {
        // bbsType 1, 4, 5, 6 use the voice background and 3, 7 the first image as a small
        // thumbnail. A missing URL shows the default image.
        when (circleItem.info?.bbsType) {
            1, 4, 5, 6 -> {
                circleItem.info?.voiceInfo?.bgpUrl?.let {
                    ImageLoaderUtils.loadImageWithPlaceholder(imageView, it, R.drawable.default_img)
                }
                // This is a second check after the let above, so a null bgpUrl shows the default
                // image instead of leaving the view's previous bitmap.
                if (circleItem.info?.voiceInfo?.bgpUrl == null) imageView.setImageResource(R.drawable.default_img)
            }

            7, 3 -> {
                if (!circleItem.info?.imgUrlList.isNullOrEmpty()) {
                    // Only the first URL is used, converted to its small-image form.
                    val processedUrl = StringUtils.toSmallImg(circleItem.info?.imgUrlList?.get(0))
                    ImageLoaderUtils.loadImageWithPlaceholder(imageView, processedUrl, R.drawable.default_img)
                } else {
                    imageView.setImageResource(R.drawable.default_img)
                }
            }

            else -> {
                imageView.setImageResource(R.drawable.default_img)
            }
        }
    }

    private fun renderContent(
        view: TextView,
        uids: IntArray,
        rawText: String,
        isV2Format: Boolean
    ) {
        // The checks run in this order: with no uids and a non-V2 source, plain text is set; V2
        // text always uses renderCommentText whatever the uids; otherwise the uid list drives
        // mention rendering.
        if (uids.isEmpty() && !isV2Format) {
            view.text = rawText
        } else if (isV2Format) {
            MentionTextUtils.renderCommentText(view, rawText, null, true, true)
        } else {
            MentionTextUtils.renderCommentWithUids(view, rawText, uids, null, true, true)
        }
    }

    /**
     * This method tries the local lite-info cache first and falls back to a remote fetch. Both
     * paths resolve the display name via UserRemarkInfoController on IO and invoke the callback on
     * the main thread. If the remote fetch yields a null profile, the callback is never called and
     * tv_deco keeps whatever it already shows.
     */
    private fun loadUserName(uid: Int, callback: (String) -> Unit) {
        val liteInfo = UserInfoStashController.instance.queryCachedUserLiteInfo(uid)
        if (liteInfo == null) {
            UserInfoStashController.instance.getUserInfobyUid(uid) { profile ->
                profile?.let {
                    mContext.doIOLaunch {
                        val displayName = UserRemarkInfoController.getShouldUseName(
                            it.uid,
                            it.nickName,
                            0,
                            null
                        )
                        onMainThread {
                            callback(displayName!!)
                        }
                    }
                }
            }
        } else {
            mContext.doIOLaunch {
                val displayName = UserRemarkInfoController.getShouldUseName(
                    liteInfo.uid,
                    liteInfo.nickName,
                    0,
                    null
                )
                onMainThread {
                    callback(displayName!!)
                }
            }
        }
    }

    inner class SimpleSlogHolder(private val view: View) : BaseViewHolder(view)
}
