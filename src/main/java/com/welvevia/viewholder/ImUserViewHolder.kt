/*
 * Renders one chat message's sender avatar, optional sender name and send-status icon, and handles
 * taps on them. onBind stores the message in the msg field, which the click listeners, the
 * remark-name observer and the async user-info callbacks all read. The async callbacks compare
 * against that field and drop results meant for a message the holder no longer shows.
 * updateSendState redraws the status icon, either from onBind or from a payload bind carrying
 * "newState", and markSendFailed forces state 3.
 */
package com.welvevia.viewholder

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.nineoldandroids.animation.ObjectAnimator
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.R
import com.welvevia.activity.PersonalHomePageActivity
import com.welvevia.base.doLaunch
import com.welvevia.controller.ImController
import com.welvevia.controller.UserController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.data.ImMsg
import com.welvevia.im.ImAudioManager
import com.welvevia.op.OP
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.NetworkUtil
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.UserRemarkInfoController
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.CircleManagerStatusTagView
import com.welvevia.view.CircleUserActiveInfoItem
import com.welvevia.view.ResendMsgDialog
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.coroutines.Job

open class ImUserViewHolder(view: View) : BaseViewHolder<ImMsg>(view) {

    /**
     * Cancelled at every bind and on recycle.
     */
    var job: Job? = null

    /**
     * Each view may be absent from the inflated layout, so every use goes through a null check.
     */
    val avatarView: ImageView? = itemView.findViewById(com.shengdao.R.id.faceImage)
    val sendStateView: ImageView? = itemView.findViewById(R.id.sendState)
    val nameView: TextView? = itemView.findViewById(com.shengdao.R.id.tv_user_name)
    val statusTagView: CircleManagerStatusTagView? = itemView.findViewById(R.id.manage_status)
    val activeInfoItem: CircleUserActiveInfoItem? = itemView.findViewById(
        com.shengdao.R.id.circleActiveItem)

    private var msg: ImMsg? = null
    private var userLiteInfo: UuCommon.UU_UserLiteInfo? = null
    /**
     * Read once when the holder is built, from the stash entry for the uid being chatted with, and
     * not refreshed on later binds.
     */
    private var chattingUserInfo: UuCommon.UU_UserLiteInfo? =
        UserInfoStashController.instance.getUserLiteInfoMap()[ImController.instance.chattingUid]
    /**
     * Set only for state 0 while the network is available.
     */
    var loadingAnimator: ObjectAnimator? = null
        private set

    init {
        sendStateView?.setOnClickListener {
            msg?.apply {
                // State 3 comes from markSendFailed. Inside apply, msg resolves to the message's
                // own text, because the receiver is searched before the holder property; empty
                // text falls back to img_ban.
                if (state == 3) {
                    if (msg.isNullOrEmpty()) {
                        ToastUtils.showToast(R.string.img_ban)
                    } else {
                        ToastUtils.showToastText(msg)
                    }
                } else {
                    showResendDialog()
                }
            }
        }
        avatarView?.setPreventClickListener {
            msg?.apply {
                if (!ImController.instance.isSysUid(fromUid)) {
                    PersonalHomePageActivity.start(
                        itemView.context,
                        fromUid,
                        analysis = DorratroAnalyticsConstant.LookPersonalPageFrom.IM.ordinal
                    )
                    // Stops audio playback when leaving for the profile page.
                    ImAudioManager.stop(false)
                }
            }
        }

        initDataObserve()
    }

    private fun initDataObserve() {
        nameView ?: return
        // The uid is supplied lazily, so the observer follows whichever message is bound now. The
        // name is rebuilt from the last fetched userLiteInfo.
        UserRemarkInfoController.observeStatusCommit(itemView.context, { msg?.fromUid }) {
            itemView.context.doLaunch {
                nameView.text = UserRemarkInfoController.getShouldUseName(msg?.fromUid,
                    userLiteInfo?.nickName, 1, null) ?: ""
            }
        }
    }

    override fun onBindPayloads(item: ImMsg, bundle: Bundle) {
        super.onBindPayloads(item, bundle)
        // getInt yields 0 when the key is missing, which updateSendState treats as still sending.
        val newState = bundle.getInt("newState")
        updateSendState(newState, item.isSendSuccess)
        LogUtil2.logDebug("onBindPayloads newState = $newState")
    }

    override fun onBind(msg: ImMsg) {
        job?.cancel()
        this.msg = msg
        // Cleared so a recycled row keeps no earlier sender's long-press; it is reinstalled only
        // after group user info arrives.
        avatarView?.setOnLongClickListener(null)
        avatarView?.let {
            val avatarUrl = getAvatarUrl(msg)
            bindUserImage(msg.fromUid, avatarUrl)
        }
        nameView?.let { textView ->
            if (msg.chatType == "IM_MSG_TYPE_GROUP_CHAT" && msg.isReceiveMsg()) {
                textView.visibility = View.VISIBLE
                UserInfoStashController.instance.getUserInfobyUid(
                    msg.fromUid
                ) {
                    // The identity check discards info fetched for a message that has since been
                    // replaced. It is repeated on the main thread because a rebind can happen in
                    // between.
                    if (this@ImUserViewHolder.msg !== msg) return@getUserInfobyUid
                    userLiteInfo = it
                    itemView.context.doLaunch {
                        if (this@ImUserViewHolder.msg !== msg) return@doLaunch
                        it?.let { info ->
                            avatarView?.setOnLongClickListener {
                                EventBusHelper.post(OP.AvatarLongPress(info.uid, info.nickName))
                                return@setOnLongClickListener true
                            }
                        }
                        textView.text = UserRemarkInfoController.getShouldUseName(
                            it?.uid,
                            it?.nickName, 1, null) ?: ""
                        // Falls back to uid 0 when no info was found.
                        statusTagView?.setInfo(it?.uid ?: 0)
                        it?.let {
                            activeInfoItem?.let { circleItem ->
                                circleItem.resetCircleGroupActive(
                                    ImController.instance.belongCircleId, it.uid)
                            }
                        }
                    }
                }
            } else {
                textView.visibility = View.GONE
            }
        }
        updateSendState(msg.state, msg.isSendSuccess)
    }

    fun bindUserImage(fromUid: Int, fromImage: String?) {
        // An empty URL falls back to the stash lookup, loading "" when that returns no info.
        if (fromImage.isNullOrEmpty()) {
            UserInfoStashController.instance.getUserInfobyUid(fromUid) {
                this.loadUserHead(it?.urlImg  ?: "")
            }
        } else {
            this.loadUserHead(fromImage)
        }
    }

    open fun updateSendState(state: Int, isSendSuccess: Boolean) {
        sendStateView?.apply {
            // Both calls hit the same field. Resetting rotation to 0 keeps a stopped spinner from
            // leaving the icon tilted.
            this@ImUserViewHolder.loadingAnimator?.end()
            loadingAnimator?.cancel()
            this.rotation = 0F
            when (state) {
                0 -> {
                    // 状态为 0 时：有网络显示加载动画，无网络则标记为失败
                    if (NetworkUtil.isNetworkAvailable(itemView.context)) {
                        this.setImageResource(R.drawable.message_loading)
                        // For example, state 0 online turns the icon 360 degrees every 800 ms with
                        // no end, since a repeat count of -1 means infinite.
                        loadingAnimator = ObjectAnimator.ofFloat(this, "rotation", 360F)
                        loadingAnimator?.apply {
                            setDuration(800L)
                            setRepeatCount(-1)
                            start()
                        }
                    }
                    else {
                        // Writes 1 into the model, so later binds of this message show failure
                        // without rechecking the network.
                        this@ImUserViewHolder.msg?.state = 1
                        this.setImageResource(R.drawable.im_message_fail)
                    }
                }
                // Any other state keeps the previous image; only visibility below changes.
                1, 3 -> this.setImageResource(R.drawable.im_message_fail)
            }
            this.visibility = if (isSendSuccess) View.GONE else View.VISIBLE
        }
    }

    fun markSendFailed() {
        // State 3 makes a later tap show a toast instead of the resend dialog. The icon is shown
        // even when isSendSuccess is true.
        msg?.state = 3
        sendStateView?.apply {
            this.setImageResource(R.drawable.im_message_fail)
            show()
        }
    }

    private fun loadUserHead(urlImg: String) {
        // Posts to the main thread before touching the view, since the stash callback path also
        // calls this.
        onMainThread {
            avatarView?.let {
                ImageLoaderUtils.loadImageWithPlaceholder(it, urlImg, R.drawable.default_all_user)
            }
        }
    }

    /**
     * 获取用户头像
     */
    fun getAvatarUrl(msg: ImMsg): String? {
        // Received messages use the chatting user's avatar cached at construction; sent ones use
        // the current user's profile image.
        return if (msg.isReceiveMsg()) {
            chattingUserInfo?.urlImg
        } else {
            UserController.instance.userInfo?.imgUrl
        }
    }

    private fun showResendDialog() {
        msg?.apply {
            // Requires the row's context to be a FragmentActivity, or the cast throws.
            val activity = this@ImUserViewHolder.itemView.context as FragmentActivity
            ResendMsgDialog.show(activity, this, adapterPosition)
        }
    }

    fun isSelfUid(fromUid: Int): Boolean {
        // Returns false when no user info is loaded, because null never equals an Int.
        return UserController.instance.userInfo?.uid == fromUid
    }

    override fun onRecycle() {
        super.onRecycle()
        job?.cancel()
    }
}
