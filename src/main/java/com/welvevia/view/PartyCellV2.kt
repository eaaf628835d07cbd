/*
 * A FrameLayout that inflates the party card layout and fills it from a PartyViewModel.PartyItem
 * in bind. It shows the channel name and image, topic, online count, a row of up to five mic user
 * avatars, a background picked by position, and a mini game image loaded in a coroutine. A frame
 * animation runs while the room has users. It is created once and kept in mAnimationDrawable
 * across binds, and stopAnimation halts it from outside bind. A click quits the auto play channel
 * first, then opens the room.
 */
package com.welvevia.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorratro.base.extensions.isNotNullOrEmpty
import com.welvevia.FeatureFlags
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.controller.AutoPlayController
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MiniGameController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.op.OP
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.anim.FrameAnimRes
import com.welvevia.view.anim.FrameAnimation
import com.welvevia.viewmodel.PartyViewModel
import com.welvevia.widget.WrapContentLinearLayoutManager
import com.rennonix.happy.hclibrary.base.view.hide
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.onMainThreadDelay
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.util.StringUtils
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.android.synthetic.main.party_cell.view.*

class PartyCellV2(mContext: Context, atr: AttributeSet? = null) : FrameLayout(mContext, atr) {

    // Used as the prefix of the reason string passed to quitChannel on click.
    var TAG = this.javaClass.simpleName

    var mContext: Context = mContext

    // Created lazily on the first bind whose user count is above zero, then reused by later binds
    // of this view.
    var mAnimationDrawable: FrameAnimation? = null

    enum class PartyCellType {
        Party,
        Recommend,
        Topic
    }

    // The layout must be inflated before anything else, since the synthetic view references
    // resolve against the inflated party_cell.
    init {
        inflate2(R.layout.party_cell)
        this.mContext = mContext
        initData()
        initViews()
    }

    fun initData() {

    }

    fun initViews() {

    }

    // position only selects the background; everything else comes from recommendInfo.
    fun bind(recommendInfo: PartyViewModel.PartyItem, position: Int, last: Boolean, type: Int = 0) {

        // Test mode adds the raw channel id and user count as debug text.
        if (FeatureFlags.isTestMode()) {
            testChannelId.text = "房间:" + recommendInfo.info?.channelId
            testuser.text = "在房人数:" + recommendInfo.info?.userCount
        }

        // With channelLite present, icon becomes an 18 dp square with a 3.5 dp left margin and
        // shows the channel image, and circle shows the channel name.
        if (recommendInfo.channelLite != null) {
            icon.layoutParams.width = DensityUtils.dp2px(18f)
            icon.layoutParams.height = DensityUtils.dp2px(18f)
            (icon.layoutParams as ViewGroup.MarginLayoutParams).setMargins(DensityUtils.dp2px(3.5f), 0, 0, 0)
            circle.text = recommendInfo.channelLite?.channelName.toString()
            recommendInfo.channelLite?.channelImg?.let {
                ImageLoader2.loadImage(mContext, icon, it, 0)
            }
        }

        // A null channelLite makes the safe-call chain null, which isNullOrEmpty treats as empty,
        // so a missing channel also gets the default face; otherwise the small image variant from
        // StringUtils.toSmallImg is loaded.
        if (recommendInfo.channelLite?.channelImg.isNullOrEmpty()) {
            imgPartyOwner.setImageResource(R.mipmap.default_face)
        } else {
            ImageLoaderUtils.loadImage(imgPartyOwner, StringUtils.toSmallImg(recommendInfo.channelLite?.channelImg))
        }

        recommendInfo.channelLite?.topicContent?.let {
            topicDesc.text = "#" + it
        }

        online.text = "${recommendInfo.info?.userCount}"

        // Missing info counts as zero users. Any count above zero starts the frame animation. Zero
        // stops it and resets animtor to the first animation frame.
        if (recommendInfo.info?.userCount ?: 0 > 0) {
            if (mAnimationDrawable == null) {
                mAnimationDrawable = FrameAnimation(animtor, FrameAnimRes.getPartyRoom(), 100)
            }
            mAnimationDrawable?.start()
        } else {
            mAnimationDrawable?.stop()
            animtor.setImageResource(R.drawable.party_room_animation01)
        }

        recommendInfo.info?.micUidList?.let {
            if (it.isNotEmpty()) {
                // A fresh adapter is built on every bind, and each avatar finds its own index
                // through data.indexOf.
                val adapter = object : BaseQuickAdapter<UuCommon.UU_UserLiteInfo, BaseViewHolder>(R.layout.layout_headitem) {
                    override fun convert(holder: BaseViewHolder, info: UuCommon.UU_UserLiteInfo) {
                        var index = data.indexOf(info)
                        ImageLoader2.loadAvatar(info.urlImg, holder.getView<ImageView>(R.id.head), R.drawable.default_all_user, R.drawable.default_all_user)
                        // every avatar after the first overlaps its neighbour
                        if (index == 0) {
                            setViewMargins(holder.itemView, 0, 0, 0, 0)
                        } else {
                            setViewMargins(holder.itemView, 0, 0, DensityUtils.dp2px(-6F), 0)
                        }
                    }
                }
                val mlayoutManager = WrapContentLinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                // Reverse layout together with stackFromEnd puts the first avatar at the end side,
                // so the negative margins overlap toward the start.
                mlayoutManager.reverseLayout = true
                mlayoutManager.stackFromEnd = true
                recyclerView.layoutManager = mlayoutManager
                recyclerView.adapter = adapter
                // The list arrives from cache or a request, so setList is posted to the main
                // thread. An empty or null result leaves the adapter empty.
                UserInfoStashController.getInstance().getUserInfoFromCacheOrReq(it.toList()) { list ->
                    if (list.isNullOrEmpty()) return@getUserInfoFromCacheOrReq
                    this@PartyCellV2.onMainThread {
                        // Only the first five users are shown, so a list of 7 yields items 0 to 4.
                        if (list.size > 5) {
                            adapter.setList(list.subList(0, 5).toList())
                        } else {
                            adapter.setList(list)
                        }
                    }

                }
            }
        }

        bodyLayout.setPreventClickListener {
            UIBus.post(OP.PartyCardClickEvent())
            // The room is entered only after quitChannel calls back, plus a 50 ms delay. The jump
            // event is posted even when channelLite is null, in which case gotoRoom is skipped.
            AutoPlayController.getInstance().quitChannel("$TAG bodyLayout click") {
                this@PartyCellV2.onMainThreadDelay(50) {
                    UIBus.post(OP.PartyRoomJumpEvent())
                    recommendInfo.channelLite?.let {
                        ChannelController.getInstance().gotoRoom(it, mContext, 3)
                    }
                }
            }
        }

        // Ten backgrounds cycle by position, so position 23 gives 3 and party_bg_4. A negative
        // position yields a negative remainder, matches no branch and leaves the background
        // unchanged.
        when (position % 10) {
            0 -> bodyLayout.background = AppHelper.getDrawable(R.drawable.party_bg_1)
            1 -> bodyLayout.background = AppHelper.getDrawable(R.drawable.party_bg_2)
            2 -> bodyLayout.background = AppHelper.getDrawable(R.drawable.party_bg_3)
            3 -> bodyLayout.background = AppHelper.getDrawable(R.drawable.party_bg_4)
            4 -> bodyLayout.background = AppHelper.getDrawable(R.drawable.party_bg_5)
            5 -> bodyLayout.background = AppHelper.getDrawable(R.drawable.party_bg_6)
            6 -> bodyLayout.background = AppHelper.getDrawable(R.drawable.party_bg_7)
            7 -> bodyLayout.background = AppHelper.getDrawable(R.drawable.party_bg_8)
            8 -> bodyLayout.background = AppHelper.getDrawable(R.drawable.party_bg_9)
            9 -> bodyLayout.background = AppHelper.getDrawable(R.drawable.party_bg_10)
        }


        // Runs in a coroutine tied to mContext. If info is null, the mini game image is neither
        // shown nor hidden.
        doLaunch(mContext) {
            recommendInfo.info?.apply {
                var game_id = this.gameTemplateId

                // A non-empty url for the game template shows and loads iv_minigame_url; otherwise
                // the view is hidden.
                MiniGameController.getInstance().getGameImageUrl(game_id, MiniGameController.getDefaultType()).let { url ->
                    if (url.isNotNullOrEmpty()) {
                        iv_minigame_url.show()
                        ImageLoaderUtils.loadImage(iv_minigame_url, url)
                    } else {
                        iv_minigame_url.hide()
                    }
                }
            }
        }

    }

    // Margins are changed only when the params are MarginLayoutParams, and requestLayout makes the
    // new margins take effect.
    private fun setViewMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        if (view.layoutParams is ViewGroup.MarginLayoutParams) {
            val p = view.layoutParams as ViewGroup.MarginLayoutParams
            p.setMargins(left, top, right, bottom)
            view.requestLayout()
        }
    }

    fun stopAnimation() {
        mAnimationDrawable?.stop()
    }
}
