/*
 * Shows one recommended FM room card for a single channel. setData gathers, in order inside one
 * coroutine, the room's main-page info, a room tag image URL, whether the room is in a PK battle,
 * and up to ten online-listener avatar URLs. It sets the PK icon itself and hands the info, tag
 * and avatars to bindUI. bindUI fills the card's views from those values, or hides the whole card
 * when no room info was found. The frame animation is cached in its view's tag, and the two Lottie
 * animations load only when not already playing, so repeated binds reuse them rather than restart
 * them.
 */
package com.welvevia.view.homePage

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.airbnb.lottie.LottieDrawable
import com.rennonix.UU.model.proto.nano.UuItem
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.onMainThreadDelay
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.FeatureFlags
import com.rennonix.happy.hcservice.server.UuBattleServer
import com.rennonix.happy.hcservice.server.UuChannelServer
import com.rennonix.happy.hcservice.server.UuItemServer
import com.rennonix.team.model.proto.nano.UuChannel
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.databinding.FmTopCellBinding
import com.welvevia.delegate.viewGroupBinding
import com.welvevia.floatroom.RoomDispatcher
import com.welvevia.lottie.LockLottieUtils
import com.welvevia.lottie.LottieUtils.LottieViewHelper
import com.welvevia.utils.AppResPaths
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.addHost
import com.welvevia.utils.isOk
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.RoundRectOutlineProvider
import com.welvevia.view.anim.FrameAnimRes
import com.welvevia.view.anim.FrameAnimation
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.ConcurrentHashMap

/**
 * FM 推荐房间卡片
 */
class FmTopCell(mContext: Context, atr: AttributeSet ?= null) : FrameLayout(mContext, atr) {

    private val tag = "FmTopCell"

    private val viewBinding by viewGroupBinding(FmTopCellBinding::inflate)
    /**
     * Holds the last frame animation obtained in bindUI. It stays null until a bind sees a
     * positive online count, so the stop call in the zero-count branch does nothing before then.
     */
    private var frameAnimation: FrameAnimation? = null

    /**
     * Resource items in use, keyed by resId. Every successful setData adds to it and nothing
     * clears it, so entries from earlier channels remain, but only the current channelId is looked
     * up.
     */
    private var resItemIdInUseMap = ConcurrentHashMap<Int, UuItem.UU_ResItemIdInUse>()

    init {
        inflate2(R.layout.fm_top_cell)
    }

    /**
     * Returns at once; all work runs in a launched coroutine, so the card updates only after each
     * request has finished in turn. A failed request leaves its part at a default: an empty tag
     * URL, a hidden PK icon or an empty avatar list.
     */
    fun setData(channelId: Int) {
        SDLog.d(tag, "setData: $channelId")
        doLaunch {
            // Null when the returned list is null or empty; bindUI then hides the card.
            val fmTopRoomInfo = ChannelController.getInstance().getMainPageInfoListNew(intArrayOf(channelId))?.firstOrNull()

            // Stays empty unless the channel has an item in use with known metadata; bindUI hides
            // the room label for an empty URL.
            var tagUrl= ""
            val rsp = UuItemServer.batchGetResItemIdInUseReq(intArrayOf(channelId), 4)
            if (isOk(rsp.baseRsp)) {
                rsp.itemList.forEach { resItemIdInUse ->
                    resItemIdInUseMap[resItemIdInUse.resId] = resItemIdInUse
                }
                resItemIdInUseMap[channelId]?.let { resItemIdInUse ->
                    resItemIdInUse.itemIdList.firstOrNull()?.let { MetaDataController.getInstance().itemMetaInfoLocalMap[it] }?.let {
                        tagUrl = addHost(it.itemResUrl + "room_tag.png")
                        SDLog.d(tag, "tagUrl:${tagUrl}")
                    }
                }
            }

            // PK
            val pkRsp = UuBattleServer.batchCheckChannelBattleReq(listOf(channelId).toIntArray())
            // The icon shows only when the call returned ret 0 and its list contains this channel;
            // every other outcome, including a null response, hides it.
            if (pkRsp != null && pkRsp.baseRsp.ret == 0) {
                if (pkRsp.channelIdList.isNotEmpty()) {
                    val list = pkRsp.channelIdList
                    if(list.contains(channelId)) {
                        viewBinding.animPkIcon.show()
                    } else {
                        viewBinding.animPkIcon.gone()
                    }
                } else {
                    viewBinding.animPkIcon.gone()
                }
            } else {
                viewBinding.animPkIcon.gone()
            }

            // 头像
            var avatarsUrlList = mutableListOf<String>()

            val onlineRsp = UuChannelServer.getOnlineUserListReq(channelId)
            if (isOk(onlineRsp.baseRsp)) {
                // Host uid, or 0 without room info. Entries for the host and for uid 0 are
                // removed, so the host never appears among the listener avatars.
                val uid = fmTopRoomInfo?.compereInfo?.uid ?: 0
                val list: MutableList<UuChannel.UU_OnlineUserWeight> = onlineRsp.onlineWeightList.toMutableList()
                if (list.size > 1) { //降序
                    // Highest weight first, so the ten kept below are the heaviest-weighted
                    // listeners.
                    list.sortWith(compareByDescending { it.onlineWeight })
                }
                list.removeAll { bean -> bean.uid == uid }
                list.removeAll { bean -> bean.uid == 0 }
                val onlineUserList = list.map { it.uid }
                // Caps the list at ten. For example, 13 users with the host among them leave 12
                // and the first 10 are kept; 4 remaining users are all kept.
                val avatarsList: List<Int> = if (onlineUserList.size >= 10) onlineUserList.subList(0, 10) else onlineUserList.subList(0, onlineUserList.size)
                SDLog.d(tag, "avatarsList:${avatarsList}")
                val userInfoList = UserController.getInstance().batchGetUserInfoByUidReq(avatarsList.toIntArray())
                if (userInfoList != null && userInfoList.isNotEmpty()) {
                    // URLs follow the order of the returned user list; nothing is added when the
                    // call returns null or an empty list.
                    userInfoList.forEach { userInfo ->
                        avatarsUrlList.add(userInfo.urlImg)
                    }
                }
            }
            SDLog.d(tag, "avatarsUrlList:${avatarsUrlList}")

            withIO {
                bindUI(fmTopRoomInfo, tagUrl, avatarsUrlList)

                // The test button rebinds with the values captured in this call, not with freshly
                // fetched data.
                if (FeatureFlags.isTestEnabled()) {
                    viewBinding.testButton.show()
                    viewBinding.testButton.setPreventClickListener {
                        onMainThread {
                            bindUI(fmTopRoomInfo, tagUrl, avatarsUrlList)
                        }
                    }
                }
            }
        }
    }

    /**
     * With non-null info it shows the card and sets every view; otherwise it only hides the root
     * layout.
     */
    fun bindUI(
        info: UuChannel.UU_MainPageInfo?,
        tagUrl: String,
        avatarsUrlList: List<String>,
    ) {
        SDLog.d(tag, "initView:$info")
        if (info != null) {
            viewBinding.rootLayoutAlias.show()
            // The corner radius is 10 dp converted to pixels; clipping to the outline on the next
            // line makes children follow the rounded corners.
            viewBinding.rootLayoutAlias.setOutlineProvider(
                RoundRectOutlineProvider(
                    DensityUtils.dpToPx(
                        context,
                        10f
                    ).toFloat()
                )
            )
            viewBinding.rootLayoutAlias.setClipToOutline(true)

            // Runs 100 ms later on the main thread with the Lottie path, a limit of 10 and the
            // avatar URLs.
            onMainThreadDelay(100) {
                viewBinding.userCarousel.configure("fm_online_lottie/data.json", 10, avatarsUrlList)
            }

            ImageLoaderUtils.loadImageWithPlaceholder(
                viewBinding.roundedImage,
                info.compereInfo.urlImg,
                R.drawable.default_all_user
            )
            viewBinding.recommendNickname.text = info.compereInfo.nickName
            // 在线人数不含主持人
            val showNum = info.onlineCount - 1
            SDLog.d(tag, "showNum:$showNum ")
            if (showNum > 0) {
                viewBinding.roomUserNum.text = showNum.toString()
                viewBinding.roomListen.text = "人在收听"
            } else {
                viewBinding.roomUserNum.text =""
                viewBinding.roomListen.text = "进入收听"
            }
            viewBinding.roomName.text = info.channelLite.channelName
            val gameTemplateTopic = info.gameTemplateTopic
            if (gameTemplateTopic.isNotEmpty()) {
                viewBinding.topRoomTopic.text = "#" + info.gameTemplateTopic
            } else {
                viewBinding.topRoomTopic.text = "#进来一起聊会天"
            }

            if (info.onlineCount > 0) {
                // The FrameAnimation is stored in the view's tag when first created, so later
                // binds reuse that instance instead of building a second one for the same view.
                frameAnimation = viewBinding.fmAnimation.let {
                    if (it.tag == null) {
                        FrameAnimation(it, FrameAnimRes.onlineAnimation_yellow, 100L, true).apply {
                            it.tag = this
                        }
                    } else {
                        it.tag as FrameAnimation
                    }
                }
                frameAnimation?.start()
            } else {
                // With nobody online, the animation stops and a static frame is shown in its
                // place.
                frameAnimation?.stop()
                viewBinding.fmAnimation.setImageDrawable(AppHelper.getDrawable(R.drawable.fm_play_yellow_01))
            }
            viewBinding.topClickButton.setDebounceClickListener {
                // Each bind sets a listener carrying the channel id from the info passed at that
                // time.
                RoomDispatcher.startRoom(context, info.channelLite.channelId, false, true, 52)
            }
            if (tagUrl.isNotEmpty()) {
                viewBinding.roomLabel.show()
                ImageLoaderUtils.loadImage(viewBinding.roomLabel, tagUrl)
            } else {
                viewBinding.roomLabel.gone()
            }
            doLaunch {
                // Skipped while the view is already animating, so rebinding does not restart the
                // background; the same check guards the mic animation below.
                if (!viewBinding.recommendRoomBg.isAnimating) {
                    withMain {
                        // Each load takes the shared mutex from LockLottieUtils, so these loads
                        // run one at a time alongside any other holder of that lock; the
                        // background load finishes before the mic load begins.
                        LockLottieUtils.mutex.withLock {
                            LockLottieUtils.loadLottie(
                                context,
                                AppResPaths.roomTabBgLottieFm
                            )?.let {
                                withIO {
                                    // Clears the previous animation before assigning the new
                                    // delegate and composition, then loops it indefinitely.
                                    LottieViewHelper.clearAnimation(viewBinding.recommendRoomBg)
                                    viewBinding.recommendRoomBg.show()
                                    viewBinding.recommendRoomBg.setImageAssetDelegate(it.delegate)
                                    viewBinding.recommendRoomBg.setComposition(it.composition!!)
                                    viewBinding.recommendRoomBg.repeatCount =
                                        LottieDrawable.INFINITE
                                    viewBinding.recommendRoomBg.playAnimation()
                                }
                            }
                        }
                    }
                }
                if (!viewBinding.recommendMicLottie.isAnimating) {
                    withMain {
                        LockLottieUtils.mutex.withLock {
                            LockLottieUtils.loadLottie(
                                context,
                                AppResPaths.fmMicLottie
                            )?.let {
                                withIO {
                                    LottieViewHelper.clearAnimation(viewBinding.recommendMicLottie)
                                    viewBinding.recommendMicLottie.show()
                                    viewBinding.recommendMicLottie.setImageAssetDelegate(it.delegate)
                                    viewBinding.recommendMicLottie.setComposition(it.composition!!)
                                    viewBinding.recommendMicLottie.repeatCount =
                                        LottieDrawable.INFINITE
                                    viewBinding.recommendMicLottie.playAnimation()
                                }
                            }
                        }
                    }
                }
            }
        } else {
            viewBinding.rootLayoutAlias.gone()
        }
    }
}
