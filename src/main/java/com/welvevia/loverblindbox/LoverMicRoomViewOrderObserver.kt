/*
 * Drives a LoverMicRoomView from the order-info values it observes. Each change is cast to
 * UU_RandomLoverOrderInfo, and its status decides the view state. Statuses 1 and 4 keep the
 * session running: they start the countdown and heartbeat, join the channel and launch view-model
 * coroutines. Statuses 2, 3 and 99 stop the heartbeat and leave the channel. The first non-null
 * value also sets up the two user panels, report button, like status and album once, guarded by
 * roomView.hadInitBaseInfo. That setup branches on whether the logged-in user is the inviter
 * (fromUid). All state is shared through roomView and its viewModel.
 */
package com.welvevia.loverblindbox

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.base.doAsync
import com.welvevia.controller.RandomLoverController
import com.welvevia.controller.UserController
import com.welvevia.lottie.LottieUtils
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.addHost
import com.welvevia.utils.loadDrawable
import com.welvevia.utils.setPreventClickListener
import com.welvevia.widget.WrapContentLinearLayoutManager
import com.rennonix.UU.model.proto.nano.UuRandomLover
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 根据订单信息更新对房界面
 */
class LoverMicRoomViewOrderObserver<T>(private val roomView: LoverMicRoomView) : Observer<T> {

    override fun onChanged(t: T) {
        // The cast is checked at runtime, so a non-null value of another type throws
        // ClassCastException, while null skips the whole body.
        val info = (t as UuRandomLover.UU_RandomLoverOrderInfo?)
        info?.let {
            SDLog.i(roomView.TAG, "info.status:${it.status}")
            // Only statuses 1 and 4 keep the renewal and extra-time views; for example, status 2
            // hides all four.
            if (it.status != 1 && it.status != 4) {
                roomView.viewBinding.boxLoverRenewal.gone()
                roomView.viewBinding.extraTimeTxt.gone()
                roomView.viewBinding.extraTimeDesc.gone()
                roomView.viewBinding.subExtraTimeLayout.gone()
            }
            // Other statuses outside 1 and 4, such as 0, only hide views and keep the heartbeat
            // and channel as they were.
            if (it.status == 2 || it.status == 3 || it.status == 99) {//停止心跳并离开频道
                roomView.viewModel?.stopHeartbeat()
                RandomLoverController.getInstance().leakChannel()
            }
            // Status 4 also loses the extra-time animation and texts here, so only status 1 keeps
            // them.
            if (it.status != 1) {
                LottieUtils.clearAnimation(roomView.viewBinding.extraTimeIconLottie)
                roomView.viewBinding.extraTimeIconLottie.gone()
                roomView.viewBinding.extraTimeTxt.gone()
                roomView.viewBinding.extraTimeDesc.gone()
            }
            if (it.status == 4) {
                // If no user info is loaded, the comparison with fromUid is false and the code
                // takes the other-party branch.
                if(it.fromUid==UserController.getInstance().getUserInfo()?.uid){//如果邀请者是自己
                    // The inviter gets the animated renewal button, loaded from a host-relative
                    // lottie archive.
                    LottieUtils.playAnimation(roomView.viewBinding.boxLoverRenewal,
                            roomView.mContext, addHost("sd_app_res/mysterylover/other/mysterylover_jiashi_btn2_lottie.zip"), -1, true)
                    roomView.viewBinding.extraTimeTxt.gone()
                    roomView.viewBinding.extraTimeDesc.gone()
                }else{//如果邀请者是对方
                    roomView.viewBinding.hadExtraTimeTips.visible()
                    roomView.viewBinding.boxLoverRenewal.gone()
                    roomView.viewBinding.extraTimeTxt.gone()
                    roomView.viewBinding.extraTimeDesc.gone()
                    roomView.viewBinding.subExtraTimeLayout.gone()
                }
            }else{
                // Any status except 4 hides the tip that the other side extended the time.
                roomView.viewBinding.hadExtraTimeTips.gone()
            }
            if (it.status == 1 || it.status == 4) {
                // Every emission with status 1 or 4 calls these again, not only the first one.
                roomView.startCountDown()
                roomView.viewModel?.startHeartbeat()
                //加入对应的频道
                RandomLoverController.getInstance().joinChannel(it.virtualChannelId, it.roundId)

                roomView.playMicLottieAnimation(it, it.status)

                // The room-info request and the join-order send below run as separate coroutines,
                // so a failure in one does not stop the other.
                roomView.viewModel?.viewModelScope?.launch {
                    try {
                        roomView.viewModel?.getRoomInfo()
                    } catch (e: Exception) {
                        SDLog.e(roomView.TAG, "getRoomInfo error:" + e.message)
                    }
                }
                // The current ids are set before sendJoinOrderInfo in the same coroutine, so it
                // sends this order's values; any exception is logged.
                roomView.viewModel?.viewModelScope?.launch {
                    try {
                        roomView.viewModel?.currentRoundId = it.roundId
                        roomView.viewModel?.currentOrderId = it.id
                        roomView.viewModel?.currentInviteUid = it.fromUid
                        roomView.viewModel?.currentRoomType = it.roomType
                        roomView.sendJoinOrderInfo()
                    } catch (e: Exception) {
                        SDLog.e(roomView.TAG, "sendJoinOrderInfo error:" + e.message)
                    }
                }
            } else {
                // The status is logged twice on this path, here and at entry.
                SDLog.i(roomView.TAG, "info.status:${it.status}")
            }

            if (!roomView.hadInitBaseInfo) {
                // The flag is set before the setup runs, so later emissions skip this block even
                // if a step below throws.
                roomView.hadInitBaseInfo=true

                val btnLoveTargetUid: Int
                val userInfo = UserController.getInstance().getUserInfo()
                // btnLoveTargetUid is always the other party. With self uid 10, fromUid 10 and
                // targetUid 20 it is 20; with fromUid 30 it is 30.
                if (userInfo != null && userInfo.uid == it.fromUid) {
                    btnLoveTargetUid = it.targetUid
                } else {
                    btnLoveTargetUid = it.fromUid
                }

                // The click handler captures this first order info, so later emissions do not
                // change what the report dialog receives.
                roomView.viewBinding.btnReport.setPreventClickListener { _ ->
                    roomView.showReportDialog(btnLoveTargetUid, it)
                }

                roomView.viewModel?.viewModelScope?.launch {
                    try {
                        roomView.viewModel?.loadUserInfoMap()
                    } catch (e: Exception) {
                        SDLog.e(roomView.TAG, "loadUserInfoMap error:" + e.message)
                    }
                }

                // The like-status map and its UI are applied only when the response code is 200
                // and the map is non-null; otherwise nothing changes.
                UserController.getInstance().reqGetLikeStatusReq(btnLoveTargetUid) { likeStatusMap, code ->
                    if (code == 200 && likeStatusMap != null) {
                        roomView.viewModel?.likeStatus = likeStatusMap//收藏点评等状态
                        roomView.initLikeStatus(btnLoveTargetUid)//更改点赞等UI
                    }
                }
                val selfInfo = UserController.getInstance().getUserInfo()
                // In the inviter branch, the user is shown as B and the target as A. Missing map
                // entries become empty names and URLs.
                if (selfInfo != null && selfInfo.uid == it.fromUid) {
                    ImageLoader.with(roomView.viewBinding.userImgB)
                            .loadDrawable(addHost(roomView.viewModel?.userInfoMap?.get(it.fromUid)?.urlImg.orEmpty()))
                            .into(roomView.viewBinding.userImgB)
                    ImageLoader.with(roomView.viewBinding.userImgA)
                            .loadDrawable(addHost(roomView.viewModel?.userInfoMap?.get(it.targetUid)?.urlImg.orEmpty()))
                            .into(roomView.viewBinding.userImgA)

                    roomView.viewBinding.userNameB.text = roomView.viewModel?.userInfoMap?.get(it.fromUid)?.nickName.orEmpty()
                    roomView.viewBinding.userNameA.text = roomView.viewModel?.userInfoMap?.get(it.targetUid)?.nickName.orEmpty()

                    // The inviter sees the search group and the hang-up controls, and the
                    // receptionist group is hidden.
                    roomView.viewBinding.searchLoverGroup.visible()
                    roomView.viewBinding.receptionistGroup.gone()

                    roomView.viewBinding.boxLoverHangUp.visible()
                    roomView.viewBinding.hangupText.visible()

                    // The album is set up only when albumUrls holds at least one URL.
                    if (!roomView.viewModel?.albumUrls.isNullOrEmpty()) {
                        val adapter = LoverAlbumAdapter()
                        adapter.context = roomView.mContext
                        val photos = roomView.viewModel?.albumUrls ?: CopyOnWriteArrayList()
                        //最多显示4个
                        val realPhotos = CopyOnWriteArrayList<String>()
                        // At most the first four URLs are shown: 6 URLs give indices 0 to 3, and 3
                        // URLs are all kept.
                        if (photos.size > 4) {
                            realPhotos.addAll(photos.subList(0, 4))
                        } else {
                            realPhotos.addAll(photos)
                        }
                        adapter.photos = realPhotos
                        // This decoration overrides nothing, so it adds no spacing.
                        roomView.viewBinding?.albumRecycleView?.addItemDecoration(object : RecyclerView.ItemDecoration() {})
                        roomView.viewBinding?.albumRecycleView?.layoutManager = WrapContentLinearLayoutManager(roomView.mContext, RecyclerView.HORIZONTAL, false)
                        roomView.viewBinding.albumRecycleView.setAdapter(adapter)
                    }

                    // The inviter's chosen-type text is cleared instead of being filled from base
                    // info.
                    roomView.viewBinding.userChooseTypeTxt.text = ""
                } else {
                    // The receiver branch mirrors the inviter one: the target is B, the inviter is
                    // A, the receptionist group is shown and hang-up is hidden.
                    ImageLoader.with(roomView.viewBinding.userImgB)
                            .loadDrawable(addHost(roomView.viewModel?.userInfoMap?.get(it.targetUid)?.urlImg.orEmpty()))
                            .into(roomView.viewBinding.userImgB)
                    ImageLoader.with(roomView.viewBinding.userImgA)
                            .loadDrawable(addHost(roomView.viewModel?.userInfoMap?.get(it.fromUid)?.urlImg.orEmpty()))
                            .into(roomView.viewBinding.userImgA)

                    roomView.viewBinding.userNameB.text = roomView.viewModel?.userInfoMap?.get(it.targetUid)?.nickName.orEmpty()
                    roomView.viewBinding.userNameA.text = roomView.viewModel?.userInfoMap?.get(it.fromUid)?.nickName.orEmpty()

                    roomView.viewBinding.searchLoverGroup.gone()
                    roomView.viewBinding.receptionistGroup.visible()

                    roomView.viewBinding.boxLoverHangUp.gone()
                    roomView.viewBinding.hangupText.gone()

                    // Album URLs are only loaded here, not rendered; the adapter setup above runs
                    // only in the inviter branch.
                    roomView.mContext.doAsync {
                        roomView.viewModel?.loadAlbumUrls()
                    }

                    roomView.viewModel?.viewModelScope?.launch {
                        try {
                            // The target's base info supplies joinPhotoList, and a null list
                            // counts as zero, so 3 photos give the text with 3.
                            val baseInfo = roomView.viewModel?.getBaseInfoFromId(it.targetUid)
                            baseInfo?.let { it ->
                                val photos = it.joinPhotoList ?: CopyOnWriteArrayList()
                                // viewModelScope dispatches on the main thread, so setting the
                                // text view here runs on the main dispatcher.
                                roomView.viewBinding.userChooseTypeTxt.text = "已选择了${photos.size}轰趴"
                            }
                        } catch (e: Exception) {
                            SDLog.e(roomView.TAG, "getBaseInfoFromId error:" + e.message)
                        }
                    }
                }
            }

        }
    }

}
