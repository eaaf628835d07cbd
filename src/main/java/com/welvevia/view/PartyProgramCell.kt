/*
 * A list cell that shows one party programme: its poster, theme and description, up to three
 * mic-seat avatars, and a join button. The upcoming or running state comes from comparing the
 * programme's begin time in epoch seconds with now, and it sets the button's label, its click
 * action and the footer text. For an upcoming programme the button toggles a booking through
 * requestOrder, which asks the server and, on success, updates the booked-id set shared through
 * MicController and restyles the button with setJoinButton. For a running programme, both the
 * button and the whole cell open the room.
 */
package com.welvevia.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.MicController
import com.welvevia.floatroom.RoomDispatcher
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.NotificationUtils
import com.welvevia.utils.TimeUtils
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.anim.FrameAnimRes
import com.welvevia.view.anim.FrameAnimation
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isVisible
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hcservice.server.UuChannelServer
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.android.synthetic.main.item_partyprogram.view.*

class PartyProgramCell constructor(var mContext: Context, attr: AttributeSet? = null) : FrameLayout(mContext, attr) {

    // Created on the first bind and reused by later binds; it is started on every bind, even when
    // imggif is hidden.
    var mAnimationDrawable: FrameAnimation? = null

    init {
        inflate2(R.layout.item_partyprogram)
    }

    // Rebinds every view from info. For example, with beginTime 1000 and a current time of 900
    // seconds, the upcoming branch applies.
    fun bindProgramme(info: UuCommon.UU_ProgrammeShowInfo, mics: List<UuCommon.UU_MicSeat>?,
                      liveUserCount: Int?, position: Int) {
        ImageLoader2.loadImage(mContext, image, info.poster)
        them.text = info.theme
        desc.text = info.programmeDesc
        // When mics is null, nothing here runs, so the avatars keep the images and visibility from
        // the cell's previous bind.
        onMainThread {
            if (mics != null) {
                // Seats past the third are ignored. With two seats, head1 and head2 get images and
                // head3 is hidden.
                if (mics.size >= 3) {
                    val url = mics[0].chnUserInfo.userLite.urlImg
                    ImageLoader2.load(url, head1, R.drawable.default_all_user, R.drawable.default_all_user)
                    val url2 = mics[1].chnUserInfo.userLite.urlImg
                    ImageLoader2.load(url2, head2, R.drawable.default_all_user, R.drawable.default_all_user)
                    val url3 = mics[2].chnUserInfo.userLite.urlImg
                    ImageLoader2.load(url3, head3, R.drawable.default_all_user, R.drawable.default_all_user)
                    head1.isVisible()
                    head2.isVisible()
                    head3.isVisible()
                } else if (mics.size > 1) {
                    val url = mics[0].chnUserInfo.userLite.urlImg
                    ImageLoader2.load(url, head1, R.drawable.default_all_user, R.drawable.default_all_user)
                    val url2 = mics[1].chnUserInfo.userLite.urlImg
                    ImageLoader2.load(url2, head2, R.drawable.default_all_user, R.drawable.default_all_user)
                    head1.isVisible()
                    head2.isVisible()
                    head3.isGone()
                } else if (mics.size > 0) {
                    val url = mics[0].chnUserInfo.userLite.urlImg
                    ImageLoader2.load(url, head1, R.drawable.default_all_user, R.drawable.default_all_user)
                    head1.isVisible()
                    head2.isGone()
                    head3.isGone()
                } else {
                    head1.isGone()
                    head2.isGone()
                    head3.isGone()
                }
            }
        }
        //未开始
        val timeNow = System.currentTimeMillis() / 1000
        // Both values are in seconds, because timeNow divides milliseconds by 1000.
        if (info.beginTime > timeNow) {
            //预约按钮 点击
            cntJoin.setPreventClickListener {
                // The shared set is keyed by programmeId, so a click cancels a booked programme
                // and books an unbooked one, logging the matching analytics event first.
                if (MicController.instance.orderPartyChannelId.contains(info.programmeId)) {
                    AnalyticsReporter.trackClick("part_cancel_order", info.channelId.toLong(), paramMsg = info.theme)
                    requestOrder(false, info.programmeId)
                } else {
                    AnalyticsReporter.trackClick("part_order", info.channelId.toLong(), paramMsg = info.theme)
                    requestOrder(true, info.programmeId)
                }
            }
            if (MicController.instance.orderPartyChannelId.contains(info.programmeId)) {
                setJoinButton("已预约", R.drawable.shape_1affffff_20dp, R.color.white_99)
            } else {
                setJoinButton("预约", R.drawable.shape_ff55b6_ff8cd2_20dp, R.color.white)
            }
            // While upcoming, the avatar row and the live animation are hidden, and the footer
            // shows the start time instead of a user count.
            cntUserHead.isGone()
            imggif.isGone()
            countperson.text = TimeUtils.formatPartyTime(mContext, info.beginTime.toLong())
        } else {//进行中
            cntJoin.setPreventClickListener {
                RoomDispatcher.startRoom(mContext, info.channelId, true, false, 38)
            }
            imggif.isVisible()
            countperson.text = String.format(mContext.getString(R.string.part_guild), liveUserCount)
            // The avatar row is shown only when at least one seat is present.
            if (mics == null) {
                cntUserHead.isGone()
            } else {
                if (mics.size > 0) {
                    cntUserHead.isVisible()
                } else {
                    cntUserHead.isGone()
                }
            }
            setJoinButton("进房", R.drawable.shape_02dfff_347eff_20dp, R.color.white)
        }
        // This uses the timeNow captured at bind time, so a cell bound before the start stays
        // unclickable until it is rebound.
        setPreventClickListener {
            if (info.beginTime > timeNow) {
                return@setPreventClickListener
            }
            RoomDispatcher.startRoom(mContext, info.channelId, true, false, 38)
        }

        if (mAnimationDrawable == null) {
            mAnimationDrawable = FrameAnimation(imggif, FrameAnimRes.partyRoom, 100)
        }
        mAnimationDrawable?.start()
        val itemPostion = position / 3
    }

    // Shows a NotificationDialog on the main thread. When it is dismissed, the booking toast
    // appears only if the user tapped open and notifications are now enabled.
    fun openNotification() {
        onMainThread {
            val dialog = NotificationDialog(mContext)
            dialog.setOnDismissListener {
                val open = NotificationUtils.areNotificationsEnabled2()
                if (dialog.isOpenClicked && open) {
                    com.welvevia.utils.ToastUtils.show("预约成功，将在开始前5分钟提醒你")
                }
            }
            dialog.show()
        }
    }

    // Runs the server call in doLaunch. The shared set and the button change only when ret is 0;
    // any other result leaves both unchanged and shows no message.
    private fun requestOrder(isOrder: Boolean, programmeId: Int) {
        doLaunch {
            var rsp = UuChannelServer.setOrderProgrammeReq(programmeId, isOrder)
            if (rsp.baseRsp.ret == 0) {
                if (isOrder) {
                    MicController.instance.orderPartyChannelId.add(programmeId)
                    //已预约，
                    //根据用户是否打开推送，给出不同提示
                    setJoinButton("已预约", R.drawable.shape_1affffff_20dp, R.color.white_99)
                    // With notifications off, the dialog shows the success toast later, and only
                    // once notifications are enabled.
                    if (!NotificationUtils.areNotificationsEnabled2()) {
                        openNotification()
                    } else {
                        com.welvevia.utils.ToastUtils.show("预约成功，将在开始前5分钟提醒你")
                    }
                } else {
                    MicController.instance.orderPartyChannelId.remove(programmeId)
                    setJoinButton("预约", R.drawable.shape_ff55b6_ff8cd2_20dp, R.color.white)
                    com.welvevia.utils.ToastUtils.show("已取消预约")
                }
            }
        }
    }

    // color is a resource id, resolved through AppHelper.getColor before it is applied.
    private fun setJoinButton(title: String, drawable: Int, color: Int) {
        // Label, text colour and background are always set together, so a button never mixes the
        // styles of two states.
        jointext.text = title
        jointext.setTextColor(AppHelper.getColor(color))
        cntJoin.setBackgroundResource(drawable)
    }
}
