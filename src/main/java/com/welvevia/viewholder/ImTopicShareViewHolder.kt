/*
 * Shows a chat message that shares a topic. bind only acts when the message content is an
 * ImMsgShareTopic. In that case it stores the topic, clears the deleted flag and calls
 * bindTopicViews, which fills in the circle name, the title with its leading icon, the post count,
 * the sender line and the background image. The sender's nickname arrives asynchronously from the
 * user cache. Tapping the jump button fetches the topic in a coroutine and opens the circle or
 * general topic screen. An empty result sets the deleted flag, so later taps only show a toast.
 */
package com.welvevia.viewholder

import android.view.View
import com.tencent.mars.xlog.Log
import com.welvevia.R
import com.welvevia.activity.CircleTopicActivity
import com.welvevia.activity.SlogTopicMainActivity
import com.welvevia.controller.BbsController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.data.ImMsg
import com.welvevia.data.ImMsgShareTopic
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.addHost
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.utils.setPreventClickListener
import com.rennonix.ga.base.util.GsonUtils
import com.rennonix.happy.hclibrary.base.util.StringUtils
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.show
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_im_topic_share.view.*
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 话题分享  viewholder
 */
class ImTopicShareViewHolder(view: View) : ImUserViewHolder(view), LayoutContainer {

    /**
     * Log tag for the click logging in init.
     */
    val tag = javaClass.simpleName

    override val containerView: View?
        get() = itemView

    private val shareLayout: View = itemView.findViewById(R.id.shareLayout)
    /**
     * 话题分享msg
     */
    private var shareTopic: ImMsgShareTopic? = null

    /**
     * 话题是否已经被删除
     */
    private var topicDeleted: Boolean = false

    init {
        // Tapping the share card only logs the bound topic as JSON. Navigation is handled by
        // jump_btn instead.
        shareLayout.setPreventClickListener { v ->
            shareTopic?.let {
                Log.d(tag, "click ${GsonUtils.toJson(it)}")
            }
        }
    }

    override fun bind(msg: ImMsg) {
        super.bind(msg)
        val imMsgShareTopic = msg.content
        if (imMsgShareTopic is ImMsgShareTopic) {
            this.shareTopic = imMsgShareTopic
            // Holders are recycled, so a deleted flag left over from an earlier message is cleared
            // here. Otherwise it would block taps on this topic.
            this.topicDeleted = false
            bindTopicViews(msg)
        }
    }

    fun bindTopicViews(msg: ImMsg) {
        shareTopic?.let { shareTopic ->
            itemView.apply {
                val image = shareTopic.topic_img
                if (shareTopic.isCircleTopic) {
                    circleName.show()
                    circleName.text = shareTopic.circle_name
                } else {
                    circleName.gone()
                }

                // The leading spaces leave room for the icon over the start of the title. The
                // activity icon is 52dp wide and the plain icon 20dp, so the activity case uses
                // more spaces.
                if (shareTopic.isActivity) {
                    //添加活动icon
                    topicName.text = "            "
                    topicIcon.setImageResource(R.drawable.huati_icon_huodong)
                    topicIcon.layoutParams?.apply {
                        width = 52.dpToPxInt()
                    }
                } else {
                    topicName.text = "      "
                    topicIcon.setImageResource(R.drawable.huati_icon)
                    topicIcon.layoutParams?.apply {
                        width = 20.dpToPxInt()
                    }
                }
                // append keeps the spacer set above, so the topic name starts after the icon.
                topicName.append(shareTopic.topic_name)
                slogNum.text = StringUtils.formatCount(shareTopic.slog_num.toInt())

                UserInfoStashController.instance.getUserInfoFromCacheOrReq(listOf(msg.fromUid)) {
                    this@ImTopicShareViewHolder.onMainThread {
                        // The callback can run after the holder has been rebound. The identity
                        // check stops an old nickname from landing on a different topic. If no
                        // user is returned, the text falls back to "对方".
                        if (this@ImTopicShareViewHolder.shareTopic === shareTopic) {
                            shareDesc.text = "${it?.firstOrNull()?.nickName ?: "对方"} 来邀请你看话题"
                        }
                    }
                }

                // Circle topics and other topics use different placeholder and error drawables.
                if (shareTopic.isCircleTopic) { //圈子话题
                    ImageLoader2.loadImage(addHost(image), item_bg, R.drawable.slog_quanzi_default_bg, R.drawable.slog_quanzi_default_bg)
                } else {
                    ImageLoader2.loadImage(addHost(image), item_bg, R.drawable.default_img, R.drawable.default_img)
                }

                jump_btn.setDebounceClickListener {
                    // Once a lookup has found the topic deleted, later taps show the toast without
                    // sending another request.
                    if (topicDeleted) {
                        ToastUtils.showToast("该话题已被删除")
                        return@setDebounceClickListener
                    }
                    GlobalScope.launch {
                        // Looks up only this topic id. A null or empty result is treated as
                        // deleted.
                        val infos = BbsController.instance().getBbsTopicInfo(intArrayOf(shareTopic.topic_id))
                        if (!infos.isNullOrEmpty()) {
                            if (shareTopic.isCircleTopic) {
                                // A circle topic opens from its circle and topic ids. A plain
                                // topic is opened with the fetched info object.
                                CircleTopicActivity.start(context, shareTopic.circle_id.toInt(), shareTopic.topic_id, 1)
                            } else {
                                SlogTopicMainActivity.start(itemView.context, infos.first())
                            }
                        } else {
                            topicDeleted = true
                            ToastUtils.showToast("该话题已被删除")
                        }
                    }
                }
            }
        }

    }

}
