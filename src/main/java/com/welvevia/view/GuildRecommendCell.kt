/*
 * A card view for one scheduled programme. bind fills in text and images, looks up users for the
 * gift entries on a background pool, and then feeds the gift ticker on the main thread. The join
 * button has two modes, chosen by comparing beginTime in seconds with device time: programmes that
 * have not started show the book or booked state through inCollect, and started ones show an
 * animated enter-room button. Booking state is shared through
 * MicController.instance.orderChannelId, which requestOrder updates after a successful server
 * reply. The frame animation starts and stops with window attachment, guarded by mIsActive, and
 * mRunnable adds gifts every 3 seconds once scheduleGiftCheck is called.
 */
package com.welvevia.view

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.talsavia.tt.universal.asyncCommonPool
import com.welvevia.R
import com.welvevia.base.doIOLaunch
import com.welvevia.base.doLaunch
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.MicController
import com.welvevia.floatroom.RoomDispatcher
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.NotificationUtils
import com.welvevia.utils.TabDrawableResolver
import com.welvevia.utils.TimeUtils
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.loadDrawable
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.anim.FrameAnimRes
import com.welvevia.view.anim.FrameAnimation
import com.rennonix.happy.hcservice.server.UuAccountServer
import com.rennonix.happy.hcservice.server.UuChannelServer
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.android.synthetic.main.guild_recommend_item.view.*

class GuildRecommendCell(mContext: Context, atr: AttributeSet? = null) : FrameLayout(mContext, atr) {
    // Receives gifts one at a time from mRunnable, and the size of its giftList is the index of
    // the next gift to add.
    var adapter: GuildRecommendGiftAdapter? = null
    // Sender and receiver uids taken from the gift entries, sent as one batch to the user-info
    // lookup.
    var ids = mutableListOf<Int>()
    // The programme bound last; the async user lookup compares against it so a late reply for a
    // rebound cell is dropped.
    var mInfo: UuCommon.UU_ProgrammeShowInfo? = null
    // True only while the programme has started; onAttachedToWindow reads it to decide whether to
    // restart the animation.
    private var mIsActive: Boolean = true
    private var mAnimation: FrameAnimation? = null
    var mContext: Context = mContext
        set(value) {
            field = value
        }

    init {
        inflate2(this, R.layout.guild_recommend_item)
        // The card is 20dp narrower than the screen; with a 1080 px screen and 3 px per dp, its
        // width is 1080 - 60 = 1020 px.
        val width: Int = (MetaDataController.instance.screenWith - 20 * AppHelper.getDimension(R.dimen.hc_one_dp)).toInt()
        itembg.layoutParams.width = width
        setupViews()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        layoutParams.width = LayoutParams.MATCH_PARENT
        layoutParams.height = LayoutParams.MATCH_PARENT
    }

    fun bind(info: UuCommon.UU_ProgrammeShowInfo, weights: Array<UuCommon.UU_LabelWeight>?, myCollectChannel: List<Int>) {
        mInfo = info
        theme.text = info.theme
        roomname.text = info.channelName
        ImageLoader.with(this).loadDrawable(info.channelImg).into(imgHead)
        ImageLoader.with(this).loadDrawable(info.poster).into(banner)
        countperson.text = String.format(mContext.getString(R.string.participate), info.participateNum)
        time.text = "${TimeUtils.formatSmartTime(info.beginTime.toLong())}-${TimeUtils.formatSmartTime(info.endTime.toLong())}"
        // Each gift adds two ids, so n gifts add 2n entries, and duplicate uids are possible.
        info.giftInfoList.forEach {
            ids.add(it.uid)
            ids.add(it.toUid)
        }

        // The lookup runs off the main thread; the replies are keyed by uid so the gift view can
        // match each message to its users.
        asyncCommonPool {
            val rsp = UuAccountServer.batchGetUserInfoByUidV2Req(ids.toIntArray(), false, 0)
            val list = rsp?.userLiteInfoList
            val ints: MutableMap<Int, UuCommon.UU_UserLiteInfoV2> = mutableMapOf()
            rsp?.userLiteInfoList?.forEach {
               ints[it.uid] = it
            }
            onMainThread {
                // This identity check skips the update if the cell was bound to another programme
                // while the request ran.
                if (mInfo === info) {
                    giftMessages.setGiftMessages(info.giftInfoList?.toList() , ints)
                    giftMessages.startScroll()
                }
            }
        }

        // This label is kept when classLabelId is 100000, when weights is null or empty, or when
        // no weight has a matching labelId.
        var label: String = "其他"
        if (info.classLabelId != 100000 && !weights.isNullOrEmpty()) {
            for (item in weights!!) {
                if (item.labelId == info.classLabelId) {
                    label = item.labelName
                    break
                }
            }
        }
        type.text = label

        val type = info.classLabelId
        // The tab background is resolved from both the label id and the label text chosen above.
        this.type.setBackgroundResource(TabDrawableResolver.getTabDrawable(type, label, mContext))

        // Booking state comes from the shared orderChannelId list in MicController.
        joinButtonUIInit(info, MicController.instance.orderChannelId)
    }

    private fun joinButtonUIInit(info: UuCommon.UU_ProgrammeShowInfo, list: List<Int>) {
        // beginTime is in seconds
        val serverTime = System.currentTimeMillis() / 1000
        if (info.beginTime > serverTime) {
            mAnimation?.stop()
            // Membership in the shared list is checked by programmeId.
            inCollect(info, list.contains(info.programmeId))
            mIsActive = false
        } else {
            inRoom.show()
            joinRoom.background = AppHelper.getDrawable(R.drawable.shape_02dfff_347eff_20dp)
            joinRoom_tv.setTextColor(AppHelper.getColor(R.color.white))
            joinRoom_tv.text = "进入房间"
            // The start constraint is cleared, so the text is placed by its other constraints plus
            // a 13dp right margin.
            val layoutParams = joinRoom_tv.layoutParams
            if (layoutParams is ConstraintLayout.LayoutParams) {
                layoutParams.startToStart = ConstraintLayout.LayoutParams.UNSET
                layoutParams.rightMargin = 13.dpToPxInt()
            }
            joinRoom_tv.layoutParams = layoutParams
            // Created once per cell and reused on later binds.
            if (mAnimation == null) {
                mAnimation = FrameAnimation(inRoom, FrameAnimRes.roomRes, 100, true)
            }
            mIsActive = true
            mAnimation?.start()
            joinRoom.setPreventClickListener {
                // The count is raised locally so the new number shows before the room opens.
                info.participateNum++
                countperson.text = String.format(mContext.getString(R.string.participate), info.participateNum)
                RoomDispatcher.startRoom(mContext, info.channelId, true, false, 22)
            }
        }
    }

    fun inCollect(info: UuCommon.UU_ProgrammeShowInfo, isBooked: Boolean) {
        // When booked, a click sends the cancel request and switches to the unbooked state at
        // once, without waiting for the server reply.
        if (isBooked) {
            inRoom.isGone()
            joinRoom.background = AppHelper.getDrawable(R.drawable.shape_8b49ff_20dp)
            joinRoom_tv.setTextColor(AppHelper.getColor(R.color.white_99))
            joinRoom_tv.text = "已预约"
            joinRoom.setOnClickListener {
                requestOrder(false, info.programmeId)
                AnalyticsReporter.trackClick("joy_cancel_order", info.channelId.toLong(), paramMsg = info.theme)
                inCollect(info,  false)
            }
        } else {
            inRoom.show()
            inRoom.setImageResource(R.drawable.program_booking)
            joinRoom.background = AppHelper.getDrawable(R.drawable.shape_ff55b6_ff8cd2_20dp)
            joinRoom_tv.setTextColor(AppHelper.getColor(R.color.white))
            joinRoom_tv.text = "预约节目"
            joinRoom.setPreventClickListener {
                AnalyticsReporter.trackClick("joy_order", info.channelId.toLong(), paramMsg = info.theme)
                // Runs the order request and the notification check, then switches to the booked
                // state on the main thread; the posted measure lets the button resize for its new
                // text.
                doIOLaunch {
                    requestOrder(true, info.programmeId)
                    openNotification()
                    onMainThread {
                        inCollect(info, true)
                        joinRoom.post { joinRoom.measure(0, 0);joinRoom.requestLayout() }
                    }
                }
            }
        }
    }

    fun openNotification() {
        // The dialog shows only when notifications are off; on dismiss, the toast shows only if
        // the user pressed open and notifications are now enabled.
        if (!NotificationUtils.areNotificationsEnabled2()) {
            onMainThread {
                val dialog = NotificationDialog(mContext)
                dialog.apply {
                    setOnDismissListener {
                        val openNotification = NotificationUtils.areNotificationsEnabled2()
                        if (dialog.isOpenClicked && openNotification) {
                            ToastUtils.show("预约成功，将在开始前5分钟提醒你")
                        }
                    }
                }.show()
            }
        }
    }

    // Callers pass programmeId here; the shared list changes and a toast shows only when ret is 0,
    // and any other ret changes nothing here.
    private fun requestOrder(order: Boolean, channelId: Int) {
        doLaunch {
            val rsp = UuChannelServer.setOrderProgrammeReq(channelId, order)
            if (rsp.baseRsp.ret == 0) {
                if (order) {
                    MicController.instance.orderChannelId.add(channelId)
                    ToastUtils.show("预约成功，将在开始前5分钟提醒你")
                } else {
                    MicController.instance.orderChannelId.remove(channelId)
                    ToastUtils.show("已取消预约")
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The animation resumes only for programmes that have started.
        if (mIsActive) {
            mAnimation?.start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels the pending gift step so it does not run after the view has left the window.
        mHandle.removeCallbacks(mRunnable)
        mAnimation?.stop()
    }

    // Handler() binds to the looper of the thread that builds the view.
    var mHandle = Handler()
    fun scheduleGiftCheck() {
        mHandle.postDelayed(mRunnable, 3000)
    }

    // Adds the next gift to the adapter and reschedules itself until all gifts are shown
    var mRunnable = Runnable {
        // Example: with 5 gifts and 2 shown, gift index 2 is added and the check runs again; it
        // stops once the sizes are equal.
        val size = adapter?.giftList?.size ?: 0
        if (size < (mInfo?.giftInfoList?.size ?: 0)) {
            val element = mInfo?.giftInfoList?.get(size)
            if (element != null) {
                adapter?.addGift(element)
            }
            scheduleGiftCheck()
        }
    }

    // Called from init after inflation; the body is empty.
    private fun setupViews() {
    }
}
