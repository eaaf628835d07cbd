/*
 * A list row that shows one liked channel and lets the user enter it or remove it from the liked
 * list. The layout is inflated once in init, and bind fills the views from a UU_LikeChannelLite
 * each time the row shows a new entry. Bind reads shared state from ChannelCardCache
 * (identity-card levels and icons) and ChannelController (the user's role per channel). Click
 * handlers hand the actions back to ChannelController and announce results through EventBusHelper.
 * The frame animation is kept across binds, and stopAnimation lets the owner halt it.
 */
package com.welvevia.view.homePage

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.controller.ChannelController
import com.welvevia.op.OP
import com.welvevia.utils.ChannelCardCache
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.view.OneMsgTwoBtnDialog
import com.welvevia.view.anim.FrameAnimRes
import com.welvevia.view.anim.FrameAnimation
import com.rennonix.happy.hclibrary.base.util.StringUtils
import com.rennonix.happy.hclibrary.base.view.hide
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.view.RoundedImageView
import com.rennonix.youyou.model.proto.nano.UuCommon

class HomeListCollectionItemCell @JvmOverloads constructor(val mContext: Context, attrs: AttributeSet? = null) : FrameLayout(mContext, attrs) {
    var TAG = this::class.java.simpleName
    /**
     * Created on the first bind with a positive online count, then reused and only started or
     * stopped by later binds.
     */
    private var frameAnimation: FrameAnimation? = null

    init {
        this.inflate2(R.layout.home_list_collection_item_cell)
        initViews()
        initListeners()
    }


    fun initListeners() {
    }

    fun initViews() {

    }

    fun stopAnimation() {
        frameAnimation?.stop()
    }

    /**
     * Each conditional view is written on both paths, so a reused row does not keep the previous
     * entry's lock badge, role label, tag, opacity or animation.
     */
    fun bind(info: UuCommon.UU_LikeChannelLite) {
        findViewById<RoundedImageView>(R.id.lockImg).visibility = View.GONE
        if (info.channelLite.isLock) {
            findViewById<RoundedImageView>(R.id.lockImg).visibility = View.VISIBLE
        }
        findViewById<ImageView>(R.id.imgVip).isGone()
        // A missing level and a level of 0 both skip the icon branch. Only non-zero levels load an
        // icon from ChannelCardCache.getStatusIconUrl.
        val status = ChannelCardCache.getIdentityCardLevels()[info.channelLite.channelId]
        if (status != null && status != 0) {
            ImageLoaderUtils.loadImage(findViewById<ImageView>(R.id.imgVip), ChannelCardCache.getStatusIconUrl(status))
            findViewById<ImageView>(R.id.imgVip).show()
        } else {
            findViewById<ImageView>(R.id.imgVip).isGone()
        }
        // Looks up the current user's role for this channel. Roles 15 and 50 each get their own
        // label. Any other role, or no entry in the map, hides the label.
        when (ChannelController.instance.selfChannelRoleMap[info.channelLite.channelId]?.roleId) {
            15 -> {
                findViewById<TextView>(R.id.tvRole).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvRole).text = "管理员"
            }
            50 -> {
                findViewById<TextView>(R.id.tvRole).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvRole).text = "房主"

            }
            else -> {
                findViewById<TextView>(R.id.tvRole).visibility = View.GONE
            }
        }
        ImageLoaderUtils.loadImageWithPlaceholder(findViewById<RoundedImageView>(R.id.imgChannel), StringUtils.toSmallImg(info.channelLite.channelImg), R.drawable.default_img)
        findViewById<TextView>(R.id.txtChannelName).text = info.channelLite.channelName
        // Type 0 and type 1 each get their own text and background drawable. Every other value
        // hides the tag.
        when (info.channelLite.channelTypeV2) {
            0 -> {
                findViewById<TextView>(R.id.colletciontTag).text = "派对"
                findViewById<TextView>(R.id.colletciontTag).show()
                findViewById<TextView>(R.id.colletciontTag).background = AppHelper.getDrawable(R.drawable.collection_party_tab_bg)
            }
            1 -> {
                findViewById<TextView>(R.id.colletciontTag).text = "娱乐"
                findViewById<TextView>(R.id.colletciontTag).show()
                findViewById<TextView>(R.id.colletciontTag).background = AppHelper.getDrawable(R.drawable.collection_amuse_tab_bg)
            }
            else -> {
                findViewById<TextView>(R.id.colletciontTag).hide()
            }
        }
        // For example, a count of 0 dims the count text to half opacity, stops the animation and
        // shows its first frame as a still image. The text still reads 0 followed by the suffix.
        if (info.onlineCount > 0) {
            findViewById<TextView>(R.id.txtOnlineCount).alpha = 1f
            if (null == frameAnimation) {
                frameAnimation = FrameAnimation(findViewById<ImageView>(R.id.onlineAnimation), FrameAnimRes.partyRoom, 100)
            }
            frameAnimation?.start()
        } else {
            findViewById<TextView>(R.id.txtOnlineCount).alpha = 0.5f
            frameAnimation?.stop()
            findViewById<ImageView>(R.id.onlineAnimation).setImageResource(R.drawable.party_room_animation01)
        }
        findViewById<TextView>(R.id.txtOnlineCount).text = info.onlineCount.toString() + "人在线"
        // The listener is replaced on every bind, so it always captures the current entry.
        findViewById<RelativeLayout>(R.id.bodyLayout).setOnClickListener {
            // A click that isFastClickDefault rejects is dropped without entering the room.
            if (AppHelper.isFastClickDefault()) {
                return@setOnClickListener
            }
            EventBusHelper.post(OP.EnterCollectedRoom())
            // The event is posted before navigation starts.
            ChannelController.instance.gotoRoom(info.channelLite, mContext, 5)
        }
        findViewById<RelativeLayout>(R.id.rl_delete).setOnClickListener {
            // This requires the row's context to be a BaseActivity; any other context makes the
            // cast throw when delete is tapped.
            val activity = mContext as BaseActivity
            OneMsgTwoBtnDialog(activity).setMessage(mContext.getString(R.string.collect_delete_tip)).setOnOptionSelected {
                // Any dialog result other than OPTION_YES leaves the channel liked.
                if (it == "OPTION_YES") {
                    // The false argument asks for the like to be removed. Only a callback result
                    // of exactly true posts the event, so null or false does nothing.
                    ChannelController.instance.reqLikeChannelReq(false, info.channelLite.channelId, 0) {
                        if (it == true) {
                            // The event is posted on the main thread because the request callback
                            // may run on another thread.
                            this@HomeListCollectionItemCell.onMainThread {
                                EventBusHelper.post(OP.LikedChannel(info))
                            }
                        }
                    }
                }
            }.show()
        }
    }
}
