/*
 * Shows followed and recommended party rooms as a paged list, with an optional footer row after
 * the last item. The paging diff callback matches items by user uid and decides rebinds from a few
 * fields. The footerShown flag adds one extra position, which gets view type 2 and a
 * FooterViewHolder; all other positions are room cells. Each ViewHolder.bind first calls
 * resetItem, then sets up the cell for one of three itemType branches. The adapter cancels the
 * holder's coroutine job when a view is recycled or detached, so a late name lookup cannot write
 * into a cell that now shows another item.
 */
package com.welvevia.adapter

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieDrawable
import com.elroro.FlutterPage
import com.rennonix.happy.hclibrary.base.view.visible
import com.welvevia.FlutterBoostHelper
import com.welvevia.R
import com.welvevia.base.doIOLaunch
import com.welvevia.base.doLaunch
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.ChannelController
import com.welvevia.floatroom.RoomDispatcher
import com.welvevia.lottie.LottieUtils
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.UserRemarkInfoController
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.anim.FrameAnimRes
import com.welvevia.view.anim.FrameAnimation
import com.welvevia.view.homePage.ChatTopCell
import com.welvevia.viewholder.BaseViewHolder
import com.welvevia.viewmodel.HomeFriendPartyViewModel
import com.welvevia.viewmodel.HomeFriendPartyViewModel.FollowEnterRoom
import com.welvevia.widget.textview.CompatTextView
import com.rennonix.happy.hclibrary.base.util.DisplayUtils
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.hide
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.view.RoundedImageView
import kotlinx.android.extensions.LayoutContainer
import kotlinx.coroutines.Job

class FriendPartyAdapter : PagedListAdapter<FollowEnterRoom, BaseViewHolder<FollowEnterRoom>>(
    object : DiffUtil.ItemCallback<FollowEnterRoom>() {

        override fun areItemsTheSame(
            oldItem: HomeFriendPartyViewModel.FollowEnterRoom,
            newItem: HomeFriendPartyViewModel.FollowEnterRoom
        ): Boolean {
            // Items match by uid alone, so two items with null userInfo also count as the same
            // item.
            return oldItem.userInfo?.uid == newItem.userInfo?.uid
        }

        override fun areContentsTheSame(
            oldItem: HomeFriendPartyViewModel.FollowEnterRoom,
            newItem: HomeFriendPartyViewModel.FollowEnterRoom
        ): Boolean {
            // Only these fields trigger a rebind: an item whose nickName or urlImg changes but
            // whose other fields stay equal keeps its old cell content.
            return oldItem.userInfo?.uid == newItem.userInfo?.uid &&
                    oldItem.channelId == newItem.channelId &&
                    oldItem.followStatus == newItem.followStatus &&
                    oldItem.followStatusColor == newItem.followStatusColor &&
                    oldItem.isLock == newItem.isLock &&
                    oldItem.startRoomType == newItem.startRoomType
        }
    }
) {

    // getItemCount and getItemViewType both read this flag, so it must change only through
    // showFooter and hideFooter, which refresh the whole list.
    private var footerShown: Boolean = false

    // Does nothing if the footer is already shown; otherwise the item count grows by one and the
    // whole list is refreshed.
    fun showFooter() {
        if (footerShown) return
        footerShown = true
        notifyDataSetChanged()
    }

    fun hideFooter() {
        if (!footerShown) return
        footerShown = false
        notifyDataSetChanged()
    }

    fun isFooterShown(): Boolean = footerShown

    override fun getItemCount(): Int {
        // With 5 paged items and the footer shown, the count is 6 and the footer sits at position
        // 5.
        return if (footerShown) super.getItemCount() + 1 else super.getItemCount()
    }

    override fun getItemViewType(position: Int): Int {
        // Only the last position is type 2 while the footer is shown; in the 6-position example,
        // position 5 returns 2 and positions 0 to 4 return 1.
        return if (footerShown && position == itemCount - 1) 2 else 1
    }

    companion object {

    }

    // The view is inflated without a parent, so type 1 cells get fixed width and height through
    // explicit RecyclerView.LayoutParams. Any view type other than 1 produces a footer.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<FollowEnterRoom> {
        return when (viewType) {
            1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_home_friends_party_layout, null)
                val dimensionPixelSize =
                    parent.context.resources.getDimensionPixelSize(R.dimen.home_friends_party_item_width)
                val heightPx =
                    parent.context.resources.getDimensionPixelSize(R.dimen.home_friends_party_item_height)
                val lp = RecyclerView.LayoutParams(dimensionPixelSize, heightPx)
                view.layoutParams = lp

                ViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.follow_room_open_setting_layout, null)
                FooterViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<FollowEnterRoom>, position: Int) {
        when (holder) {
            is ViewHolder -> {
                // getItem is only called for room holders, so the footer position never reads past
                // the paged list. A null item from paging skips bind.
                getItem(position)?.also { holder.bind(it) }

            }
            is FooterViewHolder -> {
                //空底部
            }
        }
    }

    // Cancelling here stops a pending name lookup from writing into a view that will be reused for
    // another item.
    override fun onViewRecycled(holder: BaseViewHolder<FollowEnterRoom>) {
        super.onViewRecycled(holder)
        if (holder is ViewHolder) {
            holder.job?.cancel()
        }

    }

    // Detaching also cancels the job, so a lookup that is still running cannot touch an off-screen
    // cell.
    override fun onViewDetachedFromWindow(holder: BaseViewHolder<FollowEnterRoom>) {
        super.onViewDetachedFromWindow(holder)
        if (holder is ViewHolder) {
            holder.job?.cancel()
        }
    }

    class ViewHolder(
        view: View
    ) : BaseViewHolder<FollowEnterRoom>(view), LayoutContainer {
        /**
         * The item currently bound; the remark observer and the async Lottie callback compare
         * against it.
         */
        private var item: FollowEnterRoom? = null
        /**
         * Set only in the follow branch of bind; it holds the coroutine that fills in the display
         * name.
         */
        var job: Job? = null
            private set

        private var animatorSet: AnimatorSet? = null

        init {
            // The observer is registered once per holder, not per bind, so it must read the item
            // only at callback time.
            initDataObserve()
        }

        override val containerView: View = itemView

        /**
         * getUid and observer both read the mutable item field, so a remark update always refers
         * to whatever item is bound at that moment.
         */
        private fun initDataObserve() {
            UserRemarkInfoController.observeStatusCommit(itemView.context,
                getUid = {
                    item?.userInfo?.uid
                },
                observer = {
                    val info = item?.userInfo
                    itemView.context.doLaunch {
                        // Recomputes the shown name from the current item's uid and nickname when
                        // a remark status changes.
                        containerView.findViewById<TextView>(R.id.name).text = UserRemarkInfoController.getShouldUseName(info?.uid, info?.nickName, 0, null)
                    }
                })
        }

        /**
         * Undoes everything bind may change, so a reused holder starts from the same state
         * whatever itemType it showed before.
         */
        fun resetItem() {
            //协程
            job?.cancel()
            //波浪动画
            containerView.findViewById<MyLottieAnimationView>(R.id.waveAnimationView).gone()
            // Stops and clears the wave Lottie so a recommended or official cell's wave does not
            // stay on a follow or my-room cell.
            LottieUtils.clearAnimation(containerView.findViewById<MyLottieAnimationView>(R.id.waveAnimationView))
            //呼吸动画
            animatorSet?.cancel()
            containerView.findViewById<RoundedImageView>(R.id.icon).also {
                // Cancelling the breathing animation leaves the icon at whatever scale it had
                // reached, such as 0.97, so the scale is put back to 1.0.
                it.scaleX = 1.0f
                it.scaleY = 1.0f
            }

            //锁房
            containerView.findViewById<ImageView>(R.id.lock_image).gone()
            //文案
            containerView.findViewById<CompatTextView>(R.id.roomInfoDesc).also {
                it.text = ""
            }
            //标签
            containerView.findViewById<ConstraintLayout>(R.id.inRoomStatus).show()
            containerView.findViewById<CompatTextView>(R.id.roomInfoDesc).also {
                // Puts back the default tag background, which bind replaces whenever
                // followStatusColor is non-zero.
                it.background = AppHelper.getDrawable(R.drawable.in_party_bg)
            }
            //昵称
            containerView.findViewById<TextView>(R.id.name).also {
                it.text = ""
            }
            // Replaces the previous click action with a no-op, so a stale room click cannot
            // survive into the next item.
            itemView.setPreventClickListener { }
        }

        override fun bind(item: FollowEnterRoom) {
            // Reset must come before item is assigned, because it cancels work started for the
            // previous item.
            resetItem()
            this.item = item
            // uid -1 marks an entry that takes no space in the list
            if (item.userInfo?.uid == -1) {
                // Besides hiding the view, width, height and margin go to 0 so the hidden cell
                // takes no space.
                itemView.gone()
                (itemView.layoutParams as ViewGroup.MarginLayoutParams).let {
                    it.width = 0
                    it.height = 0
                    it.leftMargin = 0
                }
            } else {
                itemView.visible()
                (itemView.layoutParams as ViewGroup.MarginLayoutParams).also {
                    it.width = itemView.context.resources.getDimensionPixelSize(R.dimen.home_friends_party_item_width)
                    it.height = itemView.context.resources.getDimensionPixelSize(R.dimen.home_friends_party_item_height)
                    // The cast holds because onCreateViewHolder set RecyclerView.LayoutParams,
                    // which extends MarginLayoutParams. Only adapter position 0 gets a 12.5dp
                    // leading margin.
                    it.leftMargin = if (adapterPosition == 0) DisplayUtils.dipToPx(12.5f) else DisplayUtils.dipToPx(0.0f)
                }
            }
            // The frame animation is cached in the view's tag, so it is created once per view and
            // restarted on every bind.
            containerView.findViewById<ImageView>(R.id.image)?.also {
                val animation = if (it.tag == null) {
                    val animation = FrameAnimation(it, FrameAnimRes.partyRoom, 100, true)
                    it.tag = animation
                    animation
                } else {
                    it.tag as FrameAnimation?
                }
                animation?.start()
            }
            //我的房间
            if (item.itemType == 1) {
                containerView.findViewById<RoundedImageView>(R.id.icon).also {
                    it.setImageResource(R.drawable.im_btn_myroom)
                }
                containerView.findViewById<ConstraintLayout>(R.id.inRoomStatus).hide()
                containerView.findViewById<TextView>(R.id.name).also {
                    it.text = "我的房间"
                }

                itemView.setPreventClickListener {

                    ChannelController.getInstance().goToMyRoom(itemView.context)

                }
            } else {
                //推荐||官方
                if (item.itemType == 2 || item.itemType == 3) {
                    // sharedVisibleRange is shared with ChatTopCell and records channels already
                    // reported, so the view event is sent once per channel id, not on every
                    // rebind.
                    if (!ChatTopCell.sharedVisibleRange.contains(item.channelId)) {
                        val params = mutableMapOf<String, Any>()
                        params["chn_short_id"] = item.channelId
                        AnalyticsReporter.instance.trackClickWithProperties("follow_hot_room_view", params)
                        ChatTopCell.sharedVisibleRange.add(item.channelId)
                    }
                    if (item.isLock) {
                        containerView.findViewById<ImageView>(R.id.lock_image).visible()
                    }

                    // Loading is skipped while the wave is already playing. The composition loads
                    // on an IO coroutine and is applied on the main thread.
                    if (!containerView.findViewById<MyLottieAnimationView>(R.id.waveAnimationView).isAnimating) {
                        itemView.context.doIOLaunch {
                            val info : LottieManager.LottieBundle?
                            if (item.itemType == 2) {
                                // itemType 2 and 3 each load their own Lottie asset folder.
                                info = LottieManager.loader.loadFromFileManager(itemView.context, "im_tuijian_lottie/data.json", true)
                            } else {
                                info = LottieManager.loader.loadFromFileManager(itemView.context, "im_guanfang_lottie/data.json", true)
                            }
                            if (info != null){
                                onMainThread {
                                    // If the holder was rebound before loading finished, item no
                                    // longer matches by identity and the result is dropped.
                                    if (this@ViewHolder.item !== item) return@onMainThread
                                    containerView.findViewById<MyLottieAnimationView>(R.id.waveAnimationView).show()
                                    LottieUtils.clearAnimation(containerView.findViewById<MyLottieAnimationView>(R.id.waveAnimationView))
                                    containerView.findViewById<MyLottieAnimationView>(R.id.waveAnimationView)
                                        .setImageAssetDelegate(info.delegate)
                                    containerView.findViewById<MyLottieAnimationView>(R.id.waveAnimationView)
                                        .setComposition(info.composition!!)

                                    // The wave loops until resetItem clears it.
                                    containerView.findViewById<MyLottieAnimationView>(R.id.waveAnimationView).repeatCount =
                                        LottieDrawable.INFINITE
                                    containerView.findViewById<MyLottieAnimationView>(R.id.waveAnimationView).playAnimation()
                                }
                            }

                        }
                    }
                    item.userInfo?.also { userInfo ->
                        containerView.findViewById<RoundedImageView>(R.id.icon).let {
                            ImageLoaderUtils.loadImageWithPlaceholder(it, userInfo.urlImg, R.drawable.default_all_user)
                        }
                    }

                    //呼吸动画
                    animatorSet = AnimatorSet()
                    // The breathing effect scales the icon from 1.0 to 0.94 and back, 800 ms each
                    // way, with no end. A new set is built on every bind, and resetItem cancels
                    // the previous one.
                    val scaleX = ObjectAnimator.ofFloat(containerView.findViewById<RoundedImageView>(R.id.icon), "scaleX", 1.0f, 0.94f)
                    val scaleY = ObjectAnimator.ofFloat(containerView.findViewById<RoundedImageView>(R.id.icon), "scaleY", 1.0f, 0.94f)
                    scaleX.repeatCount = ValueAnimator.INFINITE
                    scaleX.repeatMode = ValueAnimator.REVERSE
                    scaleY.repeatCount = ValueAnimator.INFINITE
                    scaleY.repeatMode = ValueAnimator.REVERSE
                    animatorSet?.playTogether(scaleX, scaleY)
                    animatorSet?.duration = 800
                    animatorSet?.start()


                    containerView.findViewById<CompatTextView>(R.id.roomInfoDesc).also {
                        // A null followStatus leaves the empty text set by resetItem.
                        item.followStatus?.also { followStatus ->
                            it.text = followStatus
                        }
                    }

                    // A colour of 0 keeps the default background restored in resetItem; any other
                    // value is used as a drawable resource.
                    if (item.followStatusColor != 0) {
                        containerView.findViewById<CompatTextView>(R.id.roomInfoDesc).also {
                            it.background = AppHelper.getDrawable(item.followStatusColor)
                        }
                    }

                    containerView.findViewById<TextView>(R.id.name).also {
                        it.text = item.userInfo?.nickName ?: ""
                    }
                    // The room-entry source value depends on whether the cell is itemType 2 or 3.
                    val source = if (item.itemType == 2) 50 else 56
                    itemView.setPreventClickListener {
                        RoomDispatcher.startRoom(itemView.context, item.channelId, false, true, whereFrom = source)
                    }
                } else {
                    //关注 点亮状向关注
                    item.userInfo?.also {
                        containerView.findViewById<RoundedImageView>(R.id.icon).let {
                            // Loads the avatar with a default placeholder; a cell without userInfo
                            // keeps whatever image the icon already had.
                            ImageLoaderUtils.loadImageWithPlaceholder(it, item.userInfo!!.urlImg, R.drawable.default_all_user)
                        }
                    }
                    if (item.isLock) {
                        containerView.findViewById<ImageView>(R.id.lock_image).visible()
                    }
                    containerView.findViewById<CompatTextView>(R.id.roomInfoDesc).also {
                        item.followStatus?.also { followStatus ->
                            it.text = followStatus
                        }
                    }
                    if (item.followStatusColor != 0) {
                        containerView.findViewById<CompatTextView>(R.id.roomInfoDesc).also {
                            it.background = AppHelper.getDrawable(item.followStatusColor)
                        }
                    }
                    itemView.setPreventClickListener {
                        // whereFromParams holds the uid, if present, then startRoomType; for
                        // example uid 1234 and type 36 give ["1234", "36"].
                        val list = arrayListOf<String>()
                        item.userInfo?.let { userInfo ->
                            list.add(userInfo.uid.toString())
                        }
                        list.add(item.startRoomType.toString())
                        // With channelId 0, a tap neither reports nor enters a room.
                        if (item.channelId != 0) {
                            val map = mutableMapOf<String, Any>()
                            map["type"] = item.startRoomType
                            map["\$target_id"] = item.userInfo?.uid ?: 0
                            map["chn_short_id"] = item.channelId
                            AnalyticsReporter.instance.trackClickWithProperties("follow_into_room_click", map)
                           // startRoomType 36 picks a different whereFrom value; all other types
                           // share one.
                           if (item.startRoomType == 36){
                               RoomDispatcher.startRoom(itemView.context, item.channelId, false, true, whereFrom = 65, whereFromParams = list)
                           }else{
                               RoomDispatcher.startRoom(itemView.context, item.channelId, false, true, whereFrom = 48, whereFromParams = list)
                           }

                        }
                    }
                    // The name is resolved asynchronously. The job is stored so that resetItem,
                    // onViewRecycled and onViewDetachedFromWindow can cancel it.
                    itemView.context.doLaunch {
                        containerView.findViewById<TextView>(R.id.name).also {
                            val remarkInfo = item.userInfo
                            // Falls back to an empty name when no remark or nickname is available.
                            it.text = UserRemarkInfoController.getShouldUseName(remarkInfo?.uid, remarkInfo?.nickName, 0, null) ?: ""
                        }
                    }.also {
                        job = it
                    }
                }

            }
        }
    }

    // The footer has no data. Its button opens a Flutter page, and the listener is attached once
    // when the holder is created.
    class FooterViewHolder(private val view: View) :
        BaseViewHolder<FollowEnterRoom>(view),
        LayoutContainer {

        override val containerView: View
            get() = itemView

        init {
            containerView.findViewById<TextView>(R.id.partyEmptyBtn)?.also {
                it.setPreventClickListener {
                    FlutterBoostHelper.openPage(itemView.context, FlutterPage.UserPrivacyPage, mutableMapOf())
                }
            }

        }

        /**
         * Empty because onBindViewHolder never passes an item to the footer.
         */
        override fun bind(item: FollowEnterRoom) {

        }

    }
}
