/*
 * Binds each channel row of the list. A holder sets the lock, cover, name and tag at once, then
 * starts one coroutine that requests the online count, recommendation lists, online users, in-use
 * items and game template, and applies them to the row. The coroutine's Job is kept on the holder
 * and cancelled on rebind, detach and recycle. Decorations and avatars go into two LinearLayouts
 * whose children are reused by slot, with extra children hidden or removed. In-use items are kept
 * in one map shared by all holders, written in bind and read in resetDecor.
 */
package com.welvevia.activity.ui.circle.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorratro.base.extensions.hide
import com.dorratro.base.extensions.isNotNullOrEmpty
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.doIOLaunch
import com.welvevia.base.doLaunch
import com.welvevia.controller.ChannelController
import com.welvevia.controller.CircleController
import com.welvevia.controller.MaterialController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.MiniGameController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.service.ChannelService
import com.welvevia.utils.BitmapUtils
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.addHost
import com.welvevia.utils.loadDrawable
import com.welvevia.view.anim.FrameAnimRes
import com.welvevia.view.anim.FrameAnimation
import com.welvevia.viewmodel.TabIndexViewModel
import com.rennonix.UU.model.proto.nano.UuItem
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.view.RoundedImageView
import com.rennonix.happy.hcservice.server.UuItemServer
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_circle_room.*
import kotlinx.android.synthetic.main.item_circle_room.view.*
import kotlinx.coroutines.Job
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

/**
 * Rows use the item_circle_room layout; each row is bound through ViewHolder.bind, and the
 * holder's job is the only work the adapter cancels.
 */
class CircleChannelAdapter : BaseQuickAdapter<UuCommon.UU_ChannelLite, CircleChannelAdapter.ViewHolder>(R.layout.item_circle_room) {

    /**
     * Shared by every holder of this adapter. bind's coroutines write to it and resetDecor reads
     * it by channel id, and it is a ConcurrentHashMap so rows can update it at the same time.
     */
    val channelItemInUseMap = ConcurrentHashMap<Int, UuItem.UU_ResItemIdInUse>()
    override fun convert(holder: ViewHolder, item: UuCommon.UU_ChannelLite) {
        holder.bind(item)
    }

    /**
     * Cancelling here stops the row's network coroutine once the row leaves the window, so its
     * late results are not applied to the views.
     */
    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.job?.cancel()
    }

    /**
     * Cancelled again on recycle, because a recycled holder is about to be bound to a different
     * channel.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        holder.job?.cancel()
    }


    inner class ViewHolder(view: View) : BaseViewHolder(view), LayoutContainer {

        override val containerView: View
            get() = itemView

        /**
         * One weak reference per avatar slot, indexed like the children of lyAvatars; a cleared
         * reference makes getAvatarView build a new view for that slot.
         */
        private var avatarRefs: MutableList<WeakReference<RoundedImageView>?> = ArrayList()

        /**
         * Resolved from the activity, so every holder shares one TabIndexViewModel. The cast
         * requires context to be a BaseActivity, and the first use below happens while the holder
         * is being built.
         */
        private val tabIndexViewModelLazy = lazy { return@lazy ViewModelProvider(context as BaseActivity).get(TabIndexViewModel::class.java) }
        private val tabIndexViewModel: TabIndexViewModel get() = tabIndexViewModelLazy.value

        /**
         * Starts from the tab index at construction, or 100000 when it has no value. After that
         * only tabIndexObserver changes it, and it chooses the hot-tag branch and the gotoRoom
         * argument.
         */
        private var labelType: Int = tabIndexViewModel.tabIndex.value ?: 100000

        /**
         * Read once when the holder is created, and nothing later in this class reassigns it, so
         * bindTag uses these labels for the holder's whole life.
         */
        private var labelWeights: List<UuCommon.UU_LabelWeight>? = tabIndexViewModel.getSecondaryLabels()

        var job: Job? = null
            private set
        var channelLite: UuCommon.UU_ChannelLite? = null
            private set
        /**
         * Created on the first positive online count and then reused, so later binds only start or
         * stop the same animation.
         */
        private var animation: FrameAnimation? = null
        /**
         * Does the synchronous view work first, then launches the coroutine, then sets the tag and
         * click listener; the coroutine's results arrive after bind returns.
         */
        fun bind(channelLite: UuCommon.UU_ChannelLite) {
            // Cancels any earlier load so two coroutines never write into the same row.
            job?.cancel()
            // Hidden at the start of every bind; it is shown again only when a game icon URL is
            // found near the end of the coroutine.
            itemView.imgGameType.hide()
            this.channelLite = channelLite
            if (this.channelLite == null) {
                return
            } else {
                if (channelLite.isLock)
                    itemView.groupLock.visibility = View.VISIBLE
                else
                    itemView.groupLock.visibility = View.GONE
                loadDrawable(ImageLoader.with(context), channelLite.channelImg).placeholder(R.drawable.default_img).into(itemView.rivCover)
                itemView.tvRoomName.text = channelLite.channelName
                job = itemView.doLaunch {
                    val channelOnlineResponse = ChannelController.getInstance().reqGetChannelOnlineReq(intArrayOf(channelLite.channelId))
                    // The count is applied only when the response succeeds and has an entry for
                    // this channel; otherwise the previous text and animation state stay in place.
                    if (channelOnlineResponse != null && channelOnlineResponse.baseRsp.ret == 0) {
                        channelOnlineResponse.onlineInfo?.let {
                            if (it.isEmpty()) return@let
                            it[channelLite.channelId]?.also { count ->
                                if (count > 0) {
                                    if (animation == null) {
                                        animation = FrameAnimation(itemView.onlineAnimation, FrameAnimRes.partyRoom, 100)
                                    }
                                    animation?.start()
                                } else {
                                    animation?.also {
                                        it.stop()
                                    }
                                    itemView.onlineAnimation.setImageDrawable(AppHelper.getDrawable(R.drawable.party_room_animation01))
                                }
                                itemView.tvOnlineCount.text = "${count}人在线"
                            }
                        }
                    }

                    val topChannels = ArrayList<Int>()
                    val newRecommendChannels = ArrayList<Int>()
                    // Both lists stay empty when the response or its baseRsp is null or ret is
                    // non-zero, so resetDecor then shows no hot or new tag.
                    ChannelService.getInstance().requestRecommendChannelListNewReq(100000)
                            ?.let { response ->
                                response.baseRsp?.let {
                                    if (it.ret == 0) {
                                        topChannels.addAll(response.topChannelIdList.toList())
                                        newRecommendChannels.addAll(response.newRecommendChannel.toList())
                                    }
                                }
                            }
                    val avatarList = ArrayList<String>()
                    // Collects at most four avatar URLs in the order of onlineWeightList.
                    CircleController.getInstance().reqGetOnlineUserListReq(channelLite.channelId).let {
                        if (it?.baseRsp?.ret == 0) {
                            if (!it?.onlineWeightList.isNullOrEmpty()) {
                                val uidList = ArrayList<Int>()
                                it?.onlineWeightList?.forEach {
                                    uidList.add(it.uid)
                                }
                                if (uidList.isNotEmpty()) {
                                    // The batch request fills the user cache, which
                                    // queryCachedUserLiteInfo reads next. Uids still missing from
                                    // the cache are skipped, so with 6 uids where the second is
                                    // missing, the avatars come from uids 1, 3, 4 and 5.
                                    UserInfoStashController.getInstance().suppendBatchGetUserInfoByUid(uidList.toList())
                                    uidList.forEach { uid ->
                                        val info = UserInfoStashController.getInstance().queryCachedUserLiteInfo(uid)
                                        if (info != null && avatarList.size < 4) {
                                            avatarList.add(info.urlImg.addHost())
                                        }
                                    }
                                }
                            }

                        }
                    }
                    // In-use items are fetched only for rooms whose channelTypeV2 is 1; for other
                    // rooms the shared map keeps whatever it already holds.
                    if (channelLite.channelTypeV2 == 1) {
                        //获取房间在使用的物品, 移除旧的,然后获取新的
                        val response = UuItemServer.batchGetResItemIdInUseReq(intArrayOf(channelLite.channelId), 4)
                        if (response.baseRsp.ret == 0) {
                            // The entry under this channel id is removed first, then each returned
                            // item is stored under its resId.
                            channelItemInUseMap.apply {
                                val channelId = this@ViewHolder.channelLite!!.channelId
                                if (containsKey(channelId)) {
                                    remove(channelId)
                                }
                                response.itemList?.let {
                                    for (item in it) {
                                        channelItemInUseMap[item.resId] = item
                                    }
                                }
                            }
                        }
                    }
                    // Runs after both lists and the in-use map are filled; resetDecor posts its
                    // view work to the main thread.
                    resetDecor(topChannels, this@ViewHolder.channelLite!!, newRecommendChannels)
                    renderAvatars(avatarList)
                    CircleController.getInstance().reqGetChannelTemplateId(channelLite.channelId).let {
                        if (it.baseRsp.ret != 0) return@let
                        val roomMap = it.templateIdsMap
                        if (roomMap == null || roomMap.isEmpty()) return@let
                        val templateId = roomMap[channelLite.channelId] ?: return@let
                        MetaDataController.getInstance().getMiniGameTemplateById(templateId)?.let { templateInfo ->
                            //获取icon图片
                            val url = MiniGameController.getInstance().getGameImageUrl(templateInfo.gameTemplateId, MiniGameController.getGameImageType())
                            if (url.isNotNullOrEmpty()) {
                                itemView.imgGameType.show()
                                ImageLoader2.loadGameImage(context, itemView.imgGameType, url, 60.dpToPxInt(), 35.dpToPxInt())
                            }
                        }
                    }
                }
                bindTag()
                bindEvents()
            }
        }

        /**
         * Party rooms (channelTypeV2 0) get a fixed text and pink background. Other rooms start
         * from the default name and use the secondary labels loaded at construction.
         */
        private fun bindTag() {
            channelLite?.let {
                if (it.channelTypeV2 == 0) {
                    itemView.tvTag.text = "派对"
                    itemView.tvTag.setBackgroundResource(R.drawable.shape_round_rect_r14_fill_ff65b2)
                } else {
                    var labelName = "娱乐"
                    // Label id 100000 keeps the default name. Any other id takes the name of the
                    // first matching label weight, and keeps the default when none matches.
                    if (it.classLabelId != 100000) {
                        labelWeights?.let { labels ->
                            if (labels.isNotEmpty()) {
                                val labelWeight = labels.firstOrNull { label -> label.labelId == it.classLabelId }
                                if (labelWeight != null)
                                    labelName = labelWeight.labelName
                            }
                        }
                    }
                    itemView.tvTag.text = labelName
                    itemView.groupLoveDate.visibility = View.GONE
                    val className = "娱乐"
                    // Position in this array picks the gradient drawable. For example,
                    // classLabelId 100002 sits at index 1, which loads
                    // shape_lineargradient_tab2_r10.
                    val labelsId = arrayOf(100003, 100002, 100001, 100004, 100005, 100007, 100006)
                    val packageName = itemView.context.packageName
                    // The label name, not the id, chooses the branch: the default name gets the
                    // round 7e7eff background, and any other name gets a gradient.
                    if (labelName != className) {
                        var isDefault = false
                        labelsId.forEachIndexed { index, id ->
                            if (id == it.classLabelId) {
                                itemView.tvTag.setBackgroundResource(
                                        itemView.context.resources.getIdentifier("shape_lineargradient_tab${index + 1}_r10", "drawable", packageName)
                                )
                                isDefault = true
                                // This return only ends the current lambda call, but the ids are
                                // distinct, so at most one entry matches.
                                return@forEachIndexed
                            }
                        }
                        // A non-default name whose id is not in labelsId falls back to the tab0
                        // gradient.
                        if (!isDefault) {
                            itemView.tvTag.setBackgroundResource(
                                    R.drawable.shape_lineargradient_tab0_r10
                            )
                        }
                    } else {
                        itemView.tvTag.setBackgroundResource(
                                R.drawable.shape_round_rect_r14_fill_7e7eff
                        )
                    }
                }
            }
        }

        /**
         * Keeps labelType in step with the activity's tab index, so clicks and hot tags use the
         * current tab.
         */
        private val tabIndexObserver = Observer<Int> {
            labelType = it
        }
        private val labelWeightsObserver = Observer<Array<UuCommon.UU_LabelWeight>> { }

        /**
         * Runs on every bind and observes with the activity as lifecycle owner.
         */
        private fun bindEvents() {
            tabIndexViewModel.tabIndex.observe(context as BaseActivity, tabIndexObserver)
            // 仅注册观察, 不做处理
            tabIndexViewModel.labelWeights.observe(context as BaseActivity, labelWeightsObserver)
            itemView.setOnClickListener {
                // Quick repeated taps are dropped before any navigation starts.
                if (AppHelper.isFastClickDefault()) return@setOnClickListener
                if (channelLite != null) {
                    // gotoRoom gets 13 while labelType is 100008 and 4 for every other tab.
                    if (labelType == 100008) {
                        ChannelController.getInstance().gotoRoom(channelLite!!, context, 13)
                    } else {
                        ChannelController.getInstance().gotoRoom(channelLite!!, context, 4)
                    }
                }
            }
        }


        /**
         * Fills lyRoomDecor from slot 0 upward. An in-use item icon comes first, then at most one
         * hot or new tag. Every slot from the final index onward is hidden.
         */
        private fun resetDecor(topChannels: List<Int>?, channelLite: UuCommon.UU_ChannelLite?, newRecommendChannels: List<Int>?) {

            onMainThread {
                // Counts the decoration slots used so far; obtainDecorView(index++) takes the next
                // one.
                var index = 0
                itemView.ivBorder.visibility = View.GONE
                if (channelLite != null) {
                    // Looks the entry up by the holder's current channel id. With no entry, or no
                    // metadata for the first item id, the border tag is cleared so the next bind
                    // reloads the image.
                    channelItemInUseMap.get(this.channelLite!!.channelId)?.let {
                        val map = MetaDataController.getInstance().itemMetaInfoLocalMap
                        it.itemIdList.firstOrNull()?.let { id -> map[id] }?.also { info ->
                            if (info.itemIconExt2.isNotNullOrEmpty()) {
                                // The imgTag tag stores the border URL last requested. A new URL
                                // starts a load; the same URL just shows the border that is
                                // already set.
                                if (info.itemIconExt2 != itemView.ivBorder.getTag(R.id.imgTag)) {
                                    itemView.ivBorder.setTag(R.id.imgTag, info.itemIconExt2)
                                    itemView.context.doIOLaunch {
                                        val bitmap = MaterialController.getInstance().loadImage(info.itemIconExt2)
                                        withIO {
                                            if (bitmap == null || bitmap.isRecycled) {
                                                itemView.ivBorder.background = null
                                                itemView.ivBorder.visibility = View.GONE
                                                // Clearing the tag after a failed load lets the next
                                                // bind try the same URL again.
                                                itemView.ivBorder.setTag(R.id.imgTag, null)
                                            } else {
                                                // Applied only while the tag still holds this URL,
                                                // so a load for a row that has since been rebound to
                                                // another border does not overwrite it.
                                                if (info.itemIconExt2 == itemView.ivBorder.getTag(R.id.imgTag)) {
                                                    itemView.ivBorder.background = BitmapUtils.toDrawable(bitmap, itemView.context)
                                                    itemView.ivBorder.visibility = View.VISIBLE
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    itemView.ivBorder.visibility = View.VISIBLE
                                }
                            }
                            if (info.itemIconExt1.isNotNullOrEmpty()) {
                                ImageLoaderUtils.loadImage(obtainDecorView(index++), info.itemIconExt1)
                            }
                        } ?: itemView.ivBorder.setTag(R.id.imgTag, null)
                    } ?: itemView.ivBorder.setTag(R.id.imgTag, null)
                    //处理热房间角标逻辑
                    if (labelType == 100008) {
                        if (topChannels != null) {
                            val index2 = topChannels.indexOf(channelLite.channelId)
                            // Only the first three top channels get a hot tag. For example,
                            // position 0 loads party_tag_hot1 and position 3 gets nothing.
                            if (index2 != -1 && index2 in 0..2) {
                                obtainDecorView(index++).setImageResource(itemView.context.resources.getIdentifier("party_tag_hot${index2 + 1}", "drawable", itemView.context.packageName))
                            } else {
                                // The new-room tag is checked only when the channel has no hot
                                // tag, so a room shows at most one of the two.
                                if (!newRecommendChannels.isNullOrEmpty()) {
                                    if (newRecommendChannels.indexOf(channelLite.channelId) != -1) {
                                        obtainDecorView(index++).setImageResource(R.drawable.party_tag_newroom)
                                    }
                                }
                            }
                        }
                    }
                } else {
                    itemView.ivBorder.setTag(R.id.imgTag, null)
                }
                // Hides leftover slots from earlier binds. For example, with 3 children and index
                // 1, children 2 and 1 are hidden while slot 0 stays.
                if (itemView.lyRoomDecor.childCount > index) {
                    for (i in itemView.lyRoomDecor.childCount - 1 downTo index) {
                        itemView.lyRoomDecor.getChildAt(i).visibility = View.GONE
                    }
                }
            }
        }

        /**
         * Reuses the child at index and makes it visible, or appends a new ImageView. Callers step
         * index by one, so a new view always lands at that index.
         */
        private fun obtainDecorView(index: Int): ImageView {
            return if (itemView.lyRoomDecor.childCount > index) {
                (itemView.lyRoomDecor.getChildAt(index) as ImageView).apply { this.visibility = View.VISIBLE }
            } else {
                ImageView(context).also {
                    it.adjustViewBounds = true
                    val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
                    layoutParams.leftMargin = 5.dpToPxInt()
                    itemView.lyRoomDecor.addView(it, layoutParams)
                }
            }
        }

        /**
         * An empty list clears the row. Otherwise each avatar goes into its slot view, and
         * children beyond the list length are removed from the end.
         */
        private fun renderAvatars(avatarList: List<String>) {
            if (avatarList.isEmpty()) {
                itemView.lyAvatars.removeAllViews()
                return
            }
            val width = 22.dpToPxInt()
            val layoutParams = LinearLayout.LayoutParams(width, width)
            layoutParams.setMargins(0, 0, 5.dpToPxInt(), 0)
            avatarList.forEachIndexed { index, avatar ->
                getAvatarView(index).let {
                    // A slot view that is already a child is not added again; only a new or
                    // re-created view is appended.
                    if (itemView.lyAvatars.indexOfChild(it) == -1) {
                        itemView.lyAvatars.addView(it, layoutParams)
                    }
                    loadDrawable(ImageLoader.with(context), avatar).placeholder(R.mipmap.default_face).into(it)
                }
            }
            // For example, 4 children and 2 avatars gives a count of 2, so the last two children
            // are removed.
            if (itemView.lyAvatars.childCount - avatarList.size > 0) {
                var count = itemView.lyAvatars.childCount - avatarList.size
                while (count > 0) {
                    itemView.lyAvatars.removeViewAt(itemView.lyAvatars.childCount - 1)
                    count--
                }
            }
        }

        /**
         * Returns the slot's view while its weak reference still holds it; otherwise it builds an
         * oval, center-cropped view and stores it at that slot, appending when the slot is past
         * the end of the list.
         */
        fun getAvatarView(index: Int): RoundedImageView {
            if (index < avatarRefs.size && avatarRefs[index] != null && avatarRefs[index]!!.get() != null) {
                return avatarRefs[index]!!.get()!!
            }
            val view = RoundedImageView(context).apply {
                isOval = true
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            if (avatarRefs.size <= index) {
                avatarRefs.add(WeakReference(view))
            } else {
                avatarRefs.set(index, WeakReference(view))
            }
            return view
        }
    }
}
