package com.welvevia.adapter

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.floatroom.FloatRoomEngine
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.media.player.ExoPlayerWrapper
import com.welvevia.op.OP
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.im.voiceLike.ImLikeMePage
import com.welvevia.viewmodel.ImTopViewModel
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.isHidden
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.youyou.model.proto.nano.UuCommon

/**
 * Every AnalyticsListener this adapter adds to the ExoPlayerWrapper singleton is tracked in
 * voiceCardListened, so release() can remove them when the adapter leaves its RecyclerView.
 */
class VoiceCircleHeadAdapter(val mContext: Context) : RecyclerView.Adapter<VoiceCircleHeadAdapter.ViewHolder>() {
    private val TAG = this.javaClass.simpleName
    val voiceCardListened = mutableListOf<AnalyticsListener>()
    val images = mutableListOf<UuCommon.UU_UserLiteInfo>()
    @Volatile
    var selectIndex: Int = 0
        set(value)  {
            field = value
        }
    var itemClickListener: ItemClickListener? = null
    var stateChangeListener: PlayStateListener? = null
    var itemAnimListener: ItemAnimListener? = null

    /**
     * 获取rootView 获取headImage
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), LifecycleObserver {

        val TAG = javaClass.simpleName

        val bgImage: ImageView = itemView.findViewById(R.id.imgBg)
        val headImage: ImageView? = itemView.findViewById(R.id.imgHead)
        val likeImage: ImageView = itemView.findViewById(R.id.imgLikeMe)
        val dotImage: ImageView = itemView.findViewById(R.id.imgDot)
        @JvmField
        var lottieHead: MyLottieAnimationView = itemView.findViewById(R.id.lottieHead)

        init {
            itemView.setOnClickListener {
                itemClickListener?.onItemClick(it, adapterPosition)
            }
        }

        var voiceCard: AnalyticsListener? = null
            private set
        var hasVoiceCard = false
            private set
        private var mCurVoice: UuCommon.UU_VoiceInfo? = null
        private val listenVoiceSet = mutableListOf<Long>()
        private var lastUpdateObserver: Observer<Any?>? = null
        val imViewModel: ImTopViewModel by lazy {
            ViewModelProvider(mContext as BaseActivity).get(ImTopViewModel::class.java)
        }

        var canPlay = true

        /**
         * 绑定数据
         */
        fun bind(user: UuCommon.UU_UserLiteInfo, position: Int) {
            canPlay = true
            mCurVoice = null
            // The like state is looked up by the same position as images, so both must stay in the
            // same order.
            val voiceLike = imViewModel.voiceLikeMsgs[position]
            // The first item never shows the unread dot.
            if (!voiceLike.isReaded && position != 0){
                // 展示 dot
                dotImage.visibility = View.VISIBLE
            } else {
                // gone dot
                dotImage.visibility = View.GONE
            }

            // Status 3 is also what a successful reqLikeVoice sets; a liked button gets an empty
            // click handler so further taps do nothing.
            if (voiceLike.voiceLikeStatus == 3){
                likeImage.setImageResource(R.drawable.im_likeme_btn2)
                likeImage.setPreventClickListener {  }
            } else {
                likeImage.setImageResource(R.drawable.im_voice_likeme_btn1)
                likeImage.setPreventClickListener {

                    // canPlay allows one like per bind: bind resets it to true, and a tap or
                    // blockPlayback sets it to false.
                    if (canPlay){
                        // Only the item at recommendPage reacts to the like button.
                        if (position == imViewModel.recommendPage){
                            canPlay = false
                            playLikeAnimation()
                            imViewModel.reqLikeVoice(user.uid) {
                                // This mutates the shared like entry, so a later rebind shows the
                                // liked drawable.
                                voiceLike.voiceLikeStatus = 3
                                UIBus.post(OP.fq(user.uid))
                            }
                        }
                    }

                }
            }


            clearVoiceState()

            // Only the selected item hides the background and shows the like button.
            if (selectIndex == position) {
                bgImage.isHidden()
                likeImage.show()
            } else {
                bgImage.show()
                likeImage.isHidden()
            }

            val info = imViewModel.findVoiceLikeCard(user.uid)
            SDLog.i(TAG, "user ${user.uid} info is null :${info == null}")
            //如果有心动卡
            info?.let {
                SDLog.i(TAG, "has voice card$position")
                mCurVoice = it
                hasVoiceCard = true
                //取消下面的选中
                ImLikeMePage.deselectHeadItem(position)
            }

            if (info == null) {
                SDLog.i(TAG, "no voice info")
                hasVoiceCard = false
            }
            if (info == null)
                itemView.setOnClickListener {
                    itemClickListener?.onItemClick(it, adapterPosition)
                }
        }

        /**
         * 点赞按钮弹出动画
         */
        fun playPop() {
            likeImage.show()

            // Scale goes 0 → 1.1 → 1 over 700 ms, a small overshoot pop.
            val btn1 = ObjectAnimator.ofFloat(kotlin.run {
                likeImage
            }, "scaleX", 0.0f, 1.1f, 1f)
            val btn2 = ObjectAnimator.ofFloat(kotlin.run {
                likeImage
            }, "scaleY", 0.0f, 1.1f, 1f)

            AnimatorSet().apply {
                duration = 700
                play(btn1).with(btn2)
            }.start()
        }

        /**
         * 播放点赞动画
         */
        fun playLikeAnimation() {
            likeImage.setImageResource(R.drawable.im_likeme_btn2)
            val btn1 = ObjectAnimator.ofFloat(kotlin.run {
                likeImage
            }, "scaleX", 1.0f, 1.1f, 1f)
            val btn2 = ObjectAnimator.ofFloat(kotlin.run {
                likeImage
            }, "scaleY", 1.0f, 1.1f, 1f)
            val btn3 = ObjectAnimator.ofFloat(kotlin.run {
                likeImage
            }, "alpha", 0.0f, 1.0f)

            AnimatorSet().apply {
                duration = 400
                play(btn1).with(btn2).with(btn3)

            }.let {
                // The listener is called synchronously just before start(), not when the 400 ms
                // animation finishes.
                itemAnimListener?.onItemAnimEnd(likeImage,adapterPosition)
                it.start()
            }

        }



        /**
         * 播放心动语音
         */
        fun playVoice(isRecommend: Boolean) {
            SDLog.i(TAG, "play voice:$adapterPosition")
            if (isRecommend){
                playPop()
            }

            //不在浮窗状态在进行播放
            val curVoice = mCurVoice
            // Playback is skipped while the floating room is active, and the state listener is
            // only told of playback that actually started.
            if (curVoice != null && !FloatRoomEngine.isLivingOutOfRoom()) {
                imViewModel.playVoice(curVoice)
                stateChangeListener?.onPlayStateChanged(adapterPosition, true)
            }
            // The voice is captured here so the end listener compares against this voice even if a
            // rebind later changes mCurVoice.
            val voice = mCurVoice
            itemView.setOnClickListener {
                itemClickListener?.onItemClick(it, adapterPosition)
            }

            // lastUpdateTime holds the id of the most recently started voice. Listeners from
            // earlier plays no longer match it, so they ignore the end event. postValue applies
            // the value later on the main thread.
            imViewModel.lastUpdateTime.postValue(voice?.voiceId)

            voice?.let {
                if (!listenVoiceSet.contains(it.voiceId)) {
                    listenVoiceSet.add(it.voiceId)
                }
            }

            lastUpdateObserver?.let { imViewModel.lastUpdateTime.removeObserver(it) }
            lastUpdateObserver = Observer<Any?> {
                (voice?.voiceId ?: Int.MAX_VALUE) == it
            }
            imViewModel.lastUpdateTime.observe(mContext as LifecycleOwner, lastUpdateObserver!!)

            val voiceCardListener = object : AnalyticsListener {
                override fun onPlayerStateChanged(eventTime: AnalyticsListener.EventTime, playWhenReady: Boolean, state: Int) {
                    // The end handling runs only for STATE_ENDED of the voice that was played
                    // last.
                    if (state == Player.STATE_ENDED && (voice?.voiceId ?: Int.MAX_VALUE) == imViewModel.lastUpdateTime.value) {
                        onMainThread {
                            SDLog.i(TAG, "play end:$adapterPosition")
                            clearVoiceState()
                            stateChangeListener?.onPlayStateChanged(adapterPosition, false)
                            // -1 clears the head selection once playback ends.
                            ImLikeMePage.deselectHeadItem(-1)
                        }
                    }
                }
            }

            voiceCard?.let {
                ExoPlayerWrapper.instance.removeListener(it)
                voiceCardListened.remove(it)
            }
            voiceCard = voiceCardListener

            // Each call registers a new listener and removes the previous one, so voiceCard is the
            // only listener this holder keeps on the player.
            ExoPlayerWrapper.instance.addListener(voiceCardListener)
            voiceCardListened.add(voiceCardListener)
        }

        fun clearVoiceState(){

        }

        fun blockPlayback(){
            canPlay = false
        }

    }

    interface PlayStateListener {
        fun onPlayStateChanged(position: Int, isPlaying: Boolean)
    }

    interface ItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    interface ItemAnimListener {
        fun onItemAnimEnd(view: View, position: Int)
    }

    /**
     * 生成ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.im_like_me_head_item, parent, false)
        return ViewHolder(view)
    }

    /**
     * 绑定ViewHolder
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(images[position], position)
        // headImage is nullable, and !! throws if the layout has no imgHead. The avatar is loaded
        // at 46dp square.
        ImageLoader2.loadImage(mContext, holder.headImage!!, images[position].urlImg, 46.dpToPxInt(), 46.dpToPxInt(), R.drawable.default_all_user)
    }

    /**
     * 数据追加
     */
    fun addData(data: List<UuCommon.UU_UserLiteInfo>) {
        // The old size is taken before addAll to get the insert offset. With 5 items and 3 added,
        // 3 items are inserted at position 5. An empty list notifies a range of 0.
        val start = images.size
        images.addAll(data)
        notifyItemRangeInserted(start, data.size)
    }

    /**
     * 数据覆盖更新
     */
    fun setData(infos: List<UuCommon.UU_UserLiteInfo>) {
        images.clear()
        images.addAll(infos)
        notifyDataSetChanged()
    }

    override fun getItemCount() = images.size

    /**
     * 析构内容
     */
    fun release() {
        for (player in voiceCardListened) {
            ExoPlayerWrapper.instance.removeListener(player)
        }
        voiceCardListened.clear()
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        release()
    }

    /**
     * 销毁监听器
     */
    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        // Detaching unregisters the holder's latest listener, so a voice that ends off-screen no
        // longer updates this view.
        holder.voiceCard?.let {
            ExoPlayerWrapper.instance.removeListener(it)
            voiceCardListened.remove(it)
        }
    }

    /**
     * 回收监听器
     */
    override fun onViewRecycled(holder: ViewHolder) {
        holder.voiceCard?.let {
            voiceCardListened.remove(it)
            ExoPlayerWrapper.instance.removeListener(it)
        }
    }
}
