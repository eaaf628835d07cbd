/*
 * Renders one recommended voice room as a card in the home page list. bind fills it from a
 * UU_RecommendJoyInfo: separator, up to three mic-guest avatars, cover, name, online count and the
 * click-through to the room. Guest avatars are loaded through UserInfoStashController and applied
 * on the main thread. All child lookups go through findCachedView, which caches views by id in
 * viewCache.
 */
package com.welvevia.view.homePage

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.welvevia.R
import com.welvevia.controller.ChannelController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.utils.ImageLoaderUtils
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.view.RoundedImageView
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class AmuseCell : FrameLayout {
    lateinit var mContext: Context

    /**
     * Created on the first findCachedView call; it maps layout ids to their child views.
     */
    private var viewCache: SparseArray<View>? = null

    var TAG = this.javaClass.simpleName

    constructor(mContext: Context, atr: AttributeSet? = null) : super(mContext, atr) {
        this.mContext = mContext
        this.inflate2(R.layout.amuse_cell)
        initView()

        initData()
    }

    fun initView() {

    }

    fun initData() {

    }

    fun onRecycle() {

    }

    fun bind(info: UuVoiceCard.UU_RecommendJoyInfo?, position: Int) {

        // Only the first card in the list shows the separator.
        if (position == 0) {
            this.findCachedView<View>(R.id.sep_view).visibility = View.VISIBLE
        } else {
            this.findCachedView<View>(R.id.sep_view).visibility = View.GONE
        }

        // A null info also lands here, because the safe call makes micUidList null. INVISIBLE
        // keeps the slots' layout space, so the row does not shift.
        if (info?.micUidList == null || info?.micUidList?.size == 0) {
            this.findCachedView<ImageView>(R.id.imgGuestMicOne).visibility = View.INVISIBLE
            this.findCachedView<ImageView>(R.id.imgGuestMicTwo).visibility = View.INVISIBLE
            this.findCachedView<ImageView>(R.id.imgGuestMicThree).visibility = View.INVISIBLE
        } else {

            // The slot count follows the list size, capped at three. For example, five uids show
            // all three slots.
            if (info?.micUidList!!.size == 1) {

                this.findCachedView<ImageView>(R.id.imgGuestMicOne).visibility = View.VISIBLE

                this.findCachedView<ImageView>(R.id.imgGuestMicTwo).visibility = View.INVISIBLE
                this.findCachedView<ImageView>(R.id.imgGuestMicThree).visibility = View.INVISIBLE

            } else if (info?.micUidList!!.size == 2) {
                this.findCachedView<ImageView>(R.id.imgGuestMicOne).visibility = View.VISIBLE
                this.findCachedView<ImageView>(R.id.imgGuestMicTwo).visibility = View.VISIBLE

                this.findCachedView<ImageView>(R.id.imgGuestMicThree).visibility = View.INVISIBLE

            } else if (info?.micUidList!!.size >= 3) {
                this.findCachedView<ImageView>(R.id.imgGuestMicOne).visibility = View.VISIBLE
                this.findCachedView<ImageView>(R.id.imgGuestMicTwo).visibility = View.VISIBLE
                this.findCachedView<ImageView>(R.id.imgGuestMicThree).visibility = View.VISIBLE
            }


        }


        if (info != null && info.micUidList != null) {
            // Copies the uids into a Kotlin List for the lookup call.
            val test = info.micUidList.toList()

            UserInfoStashController.instance.getUserInfoFromCacheOrReq(test) {
                // An empty or null result leaves the slots as they are.
                if (it.isNullOrEmpty()) return@getUserInfoFromCacheOrReq
                onMainThread {

                    // Results are matched to slots by their order in the result list. Only indices
                    // 0 to 2 are drawn, so a fourth or later user is ignored.
                    var indexInfo = 0
                    for (baseInfo in it) {
                        if (indexInfo == 0) {
                            ImageLoaderUtils.loadImageWithPlaceholder(
                                this@AmuseCell.findCachedView<RoundedImageView>(R.id.imgGuestMicOne),
                                baseInfo.urlImg,
                                R.drawable.img_user_empty
                            )
                        }
                        if (indexInfo == 1) {
                            ImageLoaderUtils.loadImageWithPlaceholder(
                                this@AmuseCell.findCachedView<RoundedImageView>(R.id.imgGuestMicTwo),
                                baseInfo.urlImg,
                                R.drawable.img_user_empty
                            )
                        }

                        if (indexInfo == 2) {
                            ImageLoaderUtils.loadImageWithPlaceholder(
                                this@AmuseCell.findCachedView<RoundedImageView>(R.id.imgGuestMicThree),
                                baseInfo.urlImg,
                                R.drawable.img_user_empty
                            )
                        }


                        indexInfo++
                    }

                }
            }

        }


        val channel = info?.channelLite?.channelImg
        if (channel != null)
            // The corner radius is 10 times the one-dp dimension, for example 10 × 3 px = 30 px on
            // a 3x screen. Only the top corners are rounded, and the room-cover placeholder is
            // used while loading.
            ImageLoaderUtils.loadRoundedImage(
                findCachedView<ImageView>(R.id.iv_anchor),
                channel,
                (10 * AppHelper.getDimension(R.dimen.hc_one_dp)).toInt(),
                RoundedCornersTransformation.CornerType.TOP,
                R.drawable.default_img_roomcover
            )

        this.findCachedView<TextView>(R.id.tv_room_name).text = info?.channelLite?.channelName

        // A zero or negative count, or a null info, clears the text so a reused card shows no
        // stale value.
        if (info != null && info.onlineNum > 0)
            this.findCachedView<TextView>(R.id.tv_online_num).text = "${info.onlineNum}人在线"
        else
            this.findCachedView<TextView>(R.id.tv_online_num).text = ""

        // Setting the listener again on each bind replaces the old one, so the click always uses
        // the latest info. Rapid clicks and missing channel data are ignored.
        this.setOnClickListener {
            if (AppHelper.isFastClickDefault()) return@setOnClickListener
            if (info == null) {
                return@setOnClickListener
            }
            if (info.channelLite == null) {
                return@setOnClickListener
            }
            ChannelController.instance.gotoRoom(info.getChannelLite(), mContext, 4)

        }


    }


    /**
     * The first call for an id runs findViewById and stores the result. If the lookup returns
     * null, that null is stored too, so the next call looks it up again. The cast to T is
     * unchecked, so a wrong T fails where the caller uses the value.
     */
    fun <T : View?> findCachedView(id: Int): T {
        if (viewCache == null) {
            viewCache = SparseArray<View>()
        }

        var result: View? = viewCache!!.get(id)
        if (result == null) {
            result = findViewById<View>(id)
            this.viewCache!!.put(id, result)
        }
        return result as T
    }
}
