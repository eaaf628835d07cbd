/*
 * Binds skill-card rows for a list: each holder shows the card's face image, nickname, first
 * skill's icon and name, and an optional user label built from metadata lookups. The adapter's
 * attach, detach and recycle callbacks start or stop the holder's looping animations, while bind
 * also starts them and reports an exposure event only when the card is fully on screen. Each
 * holder keeps its own animator objects, so starting and stopping always act on that row's views
 * alone.
 */
package com.welvevia.view.homePage.entertainment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Rect
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvevia.R
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.MetaDataController
import com.welvevia.data.AnchorSkillCardInfo
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.addHost
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.view.UserLabelCell
import com.welvevia.view.anim.FrameAnimRes
import com.welvevia.view.anim.FrameAnimation
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.show
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.layout_amuse_skill_card.view.*

class AmuseSkillCardAdapter : BaseQuickAdapter<AnchorSkillCardInfo, AmuseSkillCardAdapter.ViewHolder>(R.layout.layout_amuse_skill_card) {
    // Read only in the ViewHolder init block, so it must be set before holders are created;
    // holders built while it is null never get a click handler.
    var clickListener: ItemClickListener? = null

    override fun convert(holder: ViewHolder, item: AnchorSkillCardInfo) {
        holder.bind(item)
    }

    // Only the frame animation resumes on reattach; the scale pulse restarts only when bind runs
    // again.
    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.startOnlineAnimation()
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.stopAnimations()
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        holder.stopAnimations()
    }

    inner class ViewHolder(view: View) : BaseViewHolder(view), LayoutContainer {
        override val containerView: View?
            get() = itemView

        private var skillInfo: AnchorSkillCardInfo? = null
        /**
         * Kept so a new pulse can cancel the previous one instead of stacking infinite animators
         * on the same view.
         */
        private var scaleAnimator: AnimatorSet? = null

        private var onlineAnimation: FrameAnimation? = null

        init {
            clickListener?.let { clickListener ->
                itemView.setDebounceClickListener {
                    // The position is read at click time, so it follows moves that happened after
                    // the holder was created.
                    clickListener.onItemClick(itemView, bindingAdapterPosition)
                }
            }
        }

        fun bind(skillInfo: AnchorSkillCardInfo) {
            this.skillInfo = skillInfo
            skillInfo?.let {
                val label = itemView.findViewById<UserLabelCell>(R.id.user_label)
                // The label starts hidden on every bind so a recycled row does not keep a previous
                // card's label; it is shown again only when the metadata checks below pass.
                label.isGone()
                startAnimations()
                itemView.let { item ->
                    ImageLoader2.loadImageWithSize(item.context, item.img_head, it.skillCard.faceUrl.addHost(), 170.dpToPxInt(), 215.dpToPxInt())
                }
                itemView.txt_name.text = it.userInfo.nickName

                if (!it.skillCardMetaInfoList.isNullOrEmpty()) {
                    // The icon path is the first meta entry's url with a fixed file name appended,
                    // then passed through addHost; when the list is empty the icon and skill name
                    // keep whatever the recycled view held.
                    val skillIcon = (it.skillCardMetaInfoList[0].url + "skillcard_skillicon_small.png").addHost()
                    ImageLoader2.loadImageWithSize(itemView.context, itemView.img_skill, skillIcon, 20.dpToPxInt(), 20.dpToPxInt())
                    itemView.txt_skill_name.text = it.skillCardMetaInfoList[0].name
                }

                if (it.labelId > 0) {
                    MetaDataController.getInstance().labelTemplateMetaData[it.labelId]?.let { labelMeta ->
                        if (labelMeta.labelTemplateType == 1 && labelMeta.labelTemplateDisplayType == 1) {
                            itemView.user_label.show()
                            itemView.user_label.bindLabelText(labelMeta, false)
                        }
                        MetaDataController.getInstance().displayStyleMetaData[labelMeta.displayStyleId]?.let { styleMeta ->
                            if (styleMeta.displayStyleType == 1) {
                                itemView.user_label.bindDisplayStyle(styleMeta, false)
                            }
                        }
                    }
                }

                // 渲染位置在屏幕上才上报
                val drawRect = Rect()
                // The exposure event needs the whole item height visible: with height 200 and a
                // visible rect 150 tall, bind returns here, after all views are already filled.
                if (!itemView.getGlobalVisibleRect(drawRect) || drawRect.bottom - drawRect.top < itemView.height) {
                    return
                }
                skillInfo.skillCardMetaInfoList?.getOrNull(0)?.let { metaInfo ->
                    mutableMapOf<String, Any>().also {
                        it["\$target_id"] = skillInfo.uid
                        it["theme_id"] = metaInfo.skillId
                        it["text_content"] = metaInfo.desc
                        it["op_type"] = 0
                    }.also {
                        AnalyticsReporter.trackClickWithProperties("AnchorSkillExposure", it)
                    }
                }
            }
        }


        private fun startScaleAnimation() {
            scaleAnimator?.cancel()
            // Grows the clickable area to 1.08 times its size and back within 1000 ms, repeating
            // until cancelled.
            val scaleX = ObjectAnimator.ofFloat(itemView.layout_click, "scaleX", 1f, 1.08f, 1f).apply {
                duration = 1000
                repeatCount = ObjectAnimator.INFINITE
            }
            val scaleY = ObjectAnimator.ofFloat(itemView.layout_click, "scaleY", 1f, 1.08f, 1f).apply {
                duration = 1000
                repeatCount = ObjectAnimator.INFINITE
            }
            scaleAnimator = AnimatorSet().apply {
                play(scaleX)?.with(scaleY)
            }
            scaleAnimator?.start()
        }

        fun startOnlineAnimation() {
            // Created lazily once per holder and reused across binds.
            if(onlineAnimation == null) {
                onlineAnimation = FrameAnimation(itemView.online_animation, FrameAnimRes.partyRoom, 100)
            }
            // Starting only when paused keeps the repeated calls from attach and bind from
            // restarting a running animation.
            if(onlineAnimation!!.isPause) {
                onlineAnimation?.start()
            }
        }

        fun startAnimations() {
            startOnlineAnimation()
            startScaleAnimation()
        }

        /**
         * Passing false cancels only the scale pulse and leaves the frame animation running.
         */
        fun stopAnimations(pause: Boolean = true) {
            if(pause) {
                onlineAnimation?.stop()
            }
            scaleAnimator?.cancel()
        }

    }

    interface ItemClickListener {
        fun onItemClick(view: View, position: Int)
    }
}
