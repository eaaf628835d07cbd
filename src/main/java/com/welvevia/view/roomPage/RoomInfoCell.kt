/*
 * A room information dialog shows the topic, the manager count, the collect toggle, the gift count
 * for managers, a linked circle and a guild label. Construction inflates the layout and loads the
 * topic, but only for joy channels. show() sets what each role sees and syncs the collect state.
 * It then sends requests for channel info, the role list and guild info, with callback objects
 * that are handed this dialog, and starts a coroutine that fills in the circle row. Clicking the
 * topic icon registers the dialog on UIBus until an UpdateRoomTopicDialog event arrives or the
 * dialog is dismissed.
 */
package com.welvevia.view.roomPage

import com.welvevia.activity.ui.circle.CircleDetailActivity
import android.content.Context
import android.graphics.Color
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elroro.FlutterPage
import com.welvevia.FlutterBoostHelper
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.doIOLaunch
import com.welvevia.base.doLaunch
import com.welvevia.controller.BbsController
import com.welvevia.controller.ChannelController
import com.welvevia.controller.CircleController
import com.welvevia.controller.GuildController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.MicController
import com.welvevia.controller.UserController
import com.welvevia.lottie.LottieUtils
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.op.OP
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.SpanTextBuilder
import com.welvevia.utils.addHost
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.BaseAnalysisDialog
import com.welvevia.view.BottomOptionsDialog
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.inflateWithSize
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.happy.hclibrary.view.RoundedImageView
import com.rennonix.youyou.model.proto.nano.UuCommon
import org.greenrobot.eventbus.Subscribe

/**
 * The dialog uses the BaseTheme_Dialog style; mContext is used to launch coroutines and pages, and
 * the report menu also casts it to BaseActivity.
 */
class RoomInfoCell(val mContext: Context, private val topicType: Int) : BaseAnalysisDialog(mContext, R.style.BaseTheme_Dialog) {

    val className = javaClass.simpleName

    /**
     * Stays empty unless loadTopic or a topic update event fills it from the joined channel's
     * data.
     */
    private var topicContent = ""

    /**
     * Set only in loadTopic; while false, setTopicText returns at once, so the topic rows keep
     * their layout defaults.
     */
    private var isJoyChannel = false

    init {
        // The dialog is 325 wide and wraps its content in height.
        inflateWithSize(R.layout.room_info_cell, 325, LinearLayout.LayoutParams.WRAP_CONTENT)
        setCanceledOnTouchOutside(true)
        setCancelable(true)

        // The count starts at 0 against the metadata limit until updateManagers supplies the real
        // list.
        findViewById<TextView>(R.id.manageItemTxt).text = "管理\n0/${MetaDataController.instance.channelManagerLimit}"
        loadTopic()
    }

    private fun loadTopic() {
        if (ChannelController.instance.isJoyChannelType) {
            isJoyChannel = true
            topicContent = ChannelController.instance.joinChannelDone?.channelLite?.topicContent ?: ""
            setTopicText(topicContent, false)
        }
    }

    /** The room's managers (its channel roles without the owner), as ChannelRoleListUpdater found them. */
    private val managerList = mutableListOf<UuCommon.UU_ChannelUserInfo>()

    fun getManagerList(): MutableList<UuCommon.UU_ChannelUserInfo> = managerList

    /** Keeps the managers shown in the dialog's manager row and its count "管理\nN/limit". */
    fun updateManagers(list: List<UuCommon.UU_ChannelUserInfo>) {
        // This identity check matters when the caller passes the list from getManagerList:
        // clearing that same list would empty it before addAll, so a copy is made only when the
        // list differs.
        if (list !== managerList) {
            managerList.clear()
            managerList.addAll(list)
        }
        // For example, 3 managers with a limit of 5 shows "管理\n3/5".
        findViewById<TextView>(R.id.manageItemTxt).text = "管理\n${managerList.size}/${MetaDataController.instance.channelManagerLimit}"
    }

    /** Shows or hides the manage entry (the button and its count). */
    fun setManageVisible(shown: Boolean) {
        if (shown) {
            findViewById<ImageView>(R.id.btnManager).visible()
            findViewById<TextView>(R.id.manageItemTxt).visible()
        } else {
            findViewById<ImageView>(R.id.btnManager).isGone()
            findViewById<TextView>(R.id.manageItemTxt).isGone()
        }
    }

    /** Opens the room's edit page (managers, mic seats, template) and closes this dialog. */
    fun showManageDialog() {
        val params = mutableMapOf<String, Any>()
        // The seat number is the count of entries in the mic list.
        params["micSeatNum"] = MicController.get().micInfoList.size
        params["uid"] = UserController.instance.userInfo?.uid ?: 0
        params["channelId"] = ChannelController.instance.channelId
        params["micSeatCountId"] = MicController.get().micCountId
        params["channelTemplateId"] = ChannelController.instance.roomTemplateId
        params["uid"] = UserController.instance.userInfo?.uid ?: 0
        FlutterBoostHelper.openPage(context, FlutterPage.RoomEdit, params)
        dismiss()
    }

    private var isCollected: Boolean = false
    /**
     * Marks the room as collected, posts RoomCollectChanged, swaps in the marked icon and rebinds
     * the button to LikeClickListener; uncollect mirrors this with FavoriteClickListener. Both
     * post the event even when show() is only syncing the initial state.
     */
    fun collect() {
        isCollected = true
        UIBus.post(OP.RoomCollectChanged())
        findViewById<ImageView>(R.id.btnCollect).setImageDrawable(AppHelper.getDrawable(R.mipmap.room_btn_alert_mark1))
        findViewById<ImageView>(R.id.btnCollect).setOnClickListener(LikeClickListener(this))
    }

    fun uncollect() {
        isCollected = false
        UIBus.post(OP.RoomCollectChanged())
        findViewById<ImageView>(R.id.btnCollect).setImageDrawable(AppHelper.getDrawable(R.mipmap.room_btn_alert_mark))
        findViewById<ImageView>(R.id.btnCollect).setOnClickListener(FavoriteClickListener(this))
    }

    override fun show() {
        // The owner loses the more button and so the report menu; if both the joined channel and
        // the user info are null, the comparison is also true.
        if (ChannelController.instance.joinChannelDone?.channelLite?.channelOwnId == UserController.instance.userInfo?.uid) {
            findViewById<ImageView>(R.id.btnRoomMore).isGone()
        }
        // Only channel managers get the topic edit icon, because topicAnimate is passed as
        // setTopicText's animate flag.
        topicAnimate = ChannelController.instance.isChannelManager
        setTopicText(topicContent, topicAnimate)
        if (ChannelController.instance.isChannelManager) {
            findViewById<ImageView>(R.id.btnManager).setOnClickListener(ManageClickListener(this))
            findViewById<TextView>(R.id.tv_gift).visible()
            findViewById<TextView>(R.id.giftCount).visible()
        } else {
            findViewById<TextView>(R.id.tv_gift).isGone()
            findViewById<TextView>(R.id.giftCount).isGone()
            findViewById<ImageView>(R.id.btnManager).isGone()
        }
        // The collected state comes from whether the liked-channel map has the current channelId
        // as a key.
        if (ChannelController.instance.myLikeChannelIdList.containsKey(ChannelController.instance.channelId)) {
            collect()
        } else {
            uncollect()
        }
        // These requests run again on every show(); their callbacks get this dialog so they can
        // update it when replies arrive.
        ChannelController.instance.reqGetChannelInfoReq(listener = ChannelInfoCallback(this))
        ChannelController.instance.reqGetChannelRoleListReq(ChannelRoleListCallback(this))
        findViewById<ImageView>(R.id.btnRoomMore).setPreventClickListener { showMenuDialog() }
        GuildController.instance.reqGetChannelGuildInfoByChannelIdReq(ChannelController.instance.channelId, GuildInfoCallback(this))
        // The circle row is filled inside a coroutine, and only for a positive channelId with the
        // circle feature enabled.
        mContext.doLaunch {
            if (ChannelController.instance.channelId > 0 && MetaDataController.instance.isShowCircle) {
                CircleController.getInstance().reqGetChannelCircleIds(intArrayOf(ChannelController.instance.channelId)).let { it ->
                    if (it.baseRsp.ret == 0) {
                        if (it.channelCircleIds != null && it.channelCircleIds.size != 0) {
                            // The circle layout becomes visible as soon as a circle id is found
                            // for this channel, before its details load.
                            it.channelCircleIds.get(ChannelController.instance.channelId)?.let { circleId ->
                                findViewById<ConstraintLayout>(R.id.circleLayout).visible()
                                BbsController.instance.reqCircleById(listOf(circleId.toLong()), 1021).let { it ->
                                    if (it.baseRsp.ret == 0) {
                                        if (it.infoList != null && it.infoList.isNotEmpty()) {
                                            // Only the first entry of the returned info list is
                                            // shown.
                                            it.infoList[0].let { info ->
                                                ImageLoader2.loadImage(mContext, findViewById<RoundedImageView>(R.id.imgCircle), addHost(info.iconUrl), dpToPxInt(40), dpToPxInt(40), R.drawable.default_all_user)
                                                findViewById<TextView>(R.id.txtCircleJoinNumber).text = "${info.memberNum}人已加入"
                                                findViewById<TextView>(R.id.txtCircleName).text = info.circleName
                                                // Tapping the circle opens its detail page for this
                                                // channel and closes the dialog.
                                                findViewById<ConstraintLayout>(R.id.circleLayout).setPreventClickListener {
                                                    CircleDetailActivity.launch(mContext, info.circleId, channelId = ChannelController.instance.channelId)
                                                    dismiss()
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // The dialog is shown after setup; the requests above fill it in asynchronously.
        super.show()
    }


    private fun showMenuDialog() {
        val report = mContext.getString(R.string.report)
        val list = arrayListOf(report)
        // Precondition: mContext must be a BaseActivity, otherwise the cast throws.
        BottomOptionsDialog(mContext as BaseActivity).addOptions(list).setOnOptionClickListener {
            when (it) {
                // The option is matched by its label string; report is the only option offered.
                report -> {
                    FlutterBoostHelper.sendChargeByPriority(mContext, 0, ChannelController.instance.channelId, 0)
                    dismiss()
                }
            }
        }.show()
    }

    fun loadGuildLabel(guildId: Int) {
        // The shared loadGuildLabel routine runs on an IO coroutine and receives this dialog.
        mContext.doIOLaunch { loadGuildLabel(this, guildId) }
    }

    private var guildLabelAnimating = false
    fun setGuildLabel(url: String, animating: Boolean) {
        // The flag is recorded so that dismiss clears the Lottie animation only when one was
        // started.
        guildLabelAnimating = animating
        if (animating) {
            findViewById<MyLottieAnimationView>(R.id.guildLabel_ani).visible()
            LottieUtils.playAnimation(findViewById<MyLottieAnimationView>(R.id.guildLabel_ani), mContext, addHost(url), -1)
        } else {
            findViewById<ImageView>(R.id.guildLabel).visible()
            ImageLoaderUtils.loadImage(findViewById<ImageView>(R.id.guildLabel), addHost(url))
        }
    }

    @Subscribe
    fun onUpdateRoomTopicDialog(op: OP.UpdateRoomTopicDialog) {
        // After an edit, the topic is read again from the joined channel's data and redrawn with
        // the same icon setting.
        topicContent = ChannelController.instance.joinChannelDone?.channelLite?.topicContent ?: ""
        setTopicText(topicContent, topicAnimate)
        // registered only while the topic is being edited
        UIBus.unregisterIfNeeded(this)
    }

    /**
     * True only when show() found the user to be a channel manager; it decides whether the edit
     * icon is appended.
     */
    private var topicAnimate = false
    private var onSetTopicListener: (() -> Unit)? = null
    /**
     * Returns the dialog so the call can be chained after construction.
     */
    fun setOnSetTopicListener(setOnSetTopicListener: () -> Unit): RoomInfoCell {
        this.onSetTopicListener = setOnSetTopicListener
        return this
    }

    private fun setTopicText(topic: String, animate: Boolean) {
        if (isJoyChannel == false) {
            return
        }

        // Cases: an empty topic for a manager shows the title, 20 spaces and the wide icon; an
        // empty topic for anyone else hides both views; a set topic shows 20 spaces, the topic and
        // two spaces, plus the small icon for managers.
        if (topic.isEmpty()) {
            if (animate) {
                findViewById<TextView>(R.id.tvTopicTitle).visible()
                findViewById<TextView>(R.id.roomTopic).visible()
                findViewById<TextView>(R.id.roomTopic).text = "                    "
                findViewById<TextView>(R.id.roomTopic).appendTopicIcon(topic) {
                    // Registering before the listener runs means the UpdateRoomTopicDialog event
                    // from the edit flow reaches onUpdateRoomTopicDialog, which then unregisters.
                    UIBus.registerIfNeeded(this)
                    onSetTopicListener?.invoke()
                }
            } else {
                findViewById<TextView>(R.id.tvTopicTitle).isGone()
                findViewById<TextView>(R.id.roomTopic).isGone()
            }
        } else {
            findViewById<TextView>(R.id.tvTopicTitle).visible()
            findViewById<TextView>(R.id.roomTopic).visible()
            findViewById<TextView>(R.id.roomTopic).text = "                    "
            findViewById<TextView>(R.id.roomTopic).append(topic)
            findViewById<TextView>(R.id.roomTopic).append("  ")
            if (animate) {
                findViewById<TextView>(R.id.roomTopic).appendTopicIcon(topic) {
                    UIBus.registerIfNeeded(this)
                    onSetTopicListener?.invoke()
                }
            }
        }
    }

    private fun TextView.appendTopicIcon(topic: String, listener: () -> Unit) {
        // An empty topic gets the wider 72x20 icon, and a set topic gets the 37x20 one. The icon
        // (and its one-space placeholder) is clickable and runs the listener; the builder sets the
        // LinkMovementMethod and a transparent highlight on this TextView.
        val span = if (topic.isEmpty()) {
            SpanTextBuilder(this)
                    .append(AppHelper.getDrawable(R.drawable.room_icon_fjht), dpToPxInt(72), dpToPxInt(20), true, listener, " ").build()
        } else {
            SpanTextBuilder(this)
                    .append(AppHelper.getDrawable(R.drawable.room_icon_htbj), dpToPxInt(37), dpToPxInt(20), true, listener, " ").build()
        }
        // Appending keeps the spaces and topic text already set ahead of the icon.
        append(span)
    }

    override fun dismiss() {
        // Unregistering here covers an edit that never sent its update event, and the guild Lottie
        // animation is stopped before the dialog closes.
        UIBus.unregisterIfNeeded(this)
        if (guildLabelAnimating) {
            LottieUtils.clearAnimation(findViewById<MyLottieAnimationView>(R.id.guildLabel_ani))
        }
        super.dismiss()
    }
}
