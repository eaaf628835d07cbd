package com.welvevia.viewholder

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.elroro.FlutterPage
import com.welvevia.FlutterBoostHelper
import com.welvevia.R
import com.welvevia.activity.VideoPlayActivity
import com.welvevia.base.doLaunch
import com.welvevia.controller.ImController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.data.ImMsg
import com.welvevia.data.SlogShareVo
import com.welvevia.utils.GsonUtil
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.addHost
import com.welvevia.utils.setPreventClickListener
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.view.RoundedImageView
import com.rennonix.happy.hcservice.server.UuGroupServer
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * A chain-voice message (voices recorded one after another by several users): the cover and title,
 * the heads of the root user and the latest participants, the mixing progress of the merged video,
 * and the actions join / play / share / publish the merged voice.
 */
class ImChainVoiceViewHolder(view: View) : ImUserViewHolder(view) {

    private var currentMsg: ImMsg? = null

    /** Uids whose heads the row shows, root user first. */
    private val headUids = ArrayList<Int>()

    /** The message the row shows now; read by the click listeners. */
    val msg2: ImMsg?
        get() = currentMsg

    @get:JvmName("currentMsgValue")
    val msg: ImMsg?
        get() = currentMsg

    fun getMsg(): ImMsg? = currentMsg

    private val cover: RoundedImageView? = itemView.findViewById(R.id.chainCover)
    private val title: TextView? = itemView.findViewById(R.id.chainTitle)
    private val heads: LinearLayout? = itemView.findViewById(R.id.chainHeads)
    private val mixProgress: ProgressBar? = itemView.findViewById(R.id.chainMixProgress)

    init {
        itemView.findViewById<View>(R.id.chainJoin)?.setPreventClickListener(block = ChainVoiceClickListener(this))
        itemView.findViewById<View>(R.id.chainPlay)?.setPreventClickListener(block = ChainVoiceMergeCheckListener(this))
        itemView.findViewById<View>(R.id.chainShare)?.setPreventClickListener(block = MergeChainVoiceClickListener(this))
        itemView.findViewById<View>(R.id.chainMerge)?.setPreventClickListener(block = ChainVoiceMergeLaunchListener(this))
    }

    override fun onBind(item: ImMsg) {
        super.onBind(item)
        currentMsg = item
        val info = item.chainVoiceLiteInfo ?: return
        title?.text = info.title
        cover?.let { ImageLoader2.loadImage(info.faceUrl.addHost(), it) }
        // A merged chain has a video; until then the merge is still running.
        if (info.videoUrl.isEmpty()) {
            mixProgress?.show()
        } else {
            mixProgress?.gone()
        }
        val joinUids = info.joinedUidString.split(",").mapNotNull { it.trim().toIntOrNull() }
            .filter { it != info.rootUid }
        itemView.doLaunch {
            when {
                info.fromChainId > 0 -> updateMergeChainVoiceState(info)
                joinUids.isEmpty() -> updateChainVoiceStateRoot(info)
                else -> updateChainVoiceStateJoinUids(listOf(info.rootUid) + joinUids.takeLast(3), info)
            }
        }
    }

    /** Progress (0-100) of merging the chain's voices into one video. */
    fun updateMixProgress(progress: Int) {
        mixProgress?.apply {
            this.progress = progress
            if (progress >= 100) gone() else show()
        }
    }

    /** Forgets the heads of the previous message before new ones are loaded. */
    fun loadFromUser() {
        headUids.clear()
    }

    /** Fetches the user info of [uids] (cached ones are not asked again) and keeps them in order. */
    suspend fun loadUserHead(uids: IntArray) {
        headUids.clear()
        headUids.addAll(uids.toList())
        UserInfoStashController.getInstance().suppendBatchGetUserInfoByUid(uids.toList())
        onMainThread { updateChainHead() }
    }

    /** Draws the kept heads, overlapping a little, root user first. */
    fun updateChainHead() {
        onMainThread {
            val container = heads ?: return@onMainThread
            container.removeAllViews()
            val size = 24.dpToPxInt()
            headUids.forEachIndexed { index, uid ->
                val head = RoundedImageView(container.context)
                val params = LinearLayout.LayoutParams(size, size)
                if (index > 0) params.marginStart = -(size / 4)
                head.layoutParams = params
                head.scaleType = ImageView.ScaleType.CENTER_CROP
                // round heads with a light ring, so that the overlapping ones are told apart
                head.isOval = true
                head.setBorderWidth(1.dpToPxInt().toFloat())
                head.borderColor = Color.WHITE
                // a user with no picture shows the default head
                ImageLoader2.loadImage(container.context, head,
                    UserInfoStashController.getInstance().queryCachedUserLiteInfo(uid)?.urlImg?.addHost(), placeHolder = R.drawable.default_all_user)
                container.addView(head)
            }
        }
    }

    /**
     * Opens the user picker of the chain: [allowType] 1 lets anyone join, 2 only [allowUids].
     */
    fun openSelectUserPage(allowType: Int, allowUids: IntArray?) {
        val info = currentMsg?.chainVoiceLiteInfo ?: return
        val params = HashMap<String, Any>()
        params["chainId"] = info.chainId
        params["allowType"] = allowType
        params["allowUidList"] = (allowUids ?: IntArray(0)).toList()
        params["groupId"] = currentMsg?.toUid ?: 0
        FlutterBoostHelper.openPage(itemView.context, FlutterPage.ChainSelectUser, params)
    }

    /**
     * Whether the message may still be shown or shared (not taken down): asks the group or the
     * one-to-one chat the message belongs to.
     */
    suspend fun checkMsgValid(isGroupChat: Boolean): Boolean {
        val msg = currentMsg ?: return false
        return if (isGroupChat) {
            UuGroupServer.checkGroupImgMsgValidReq(msg.toUid, msg.seq).valid
        } else {
            val withUid = if (msg.isReceiveMsg()) msg.fromUid else msg.toUid
            suspendCancellableCoroutine { cont ->
                ImController.instance.checkImgMsgValid(withUid, msg.seq) { rsp ->
                    if (cont.isActive) cont.resume(rsp.valid)
                }
            }
        }
    }

    /** Plays the merged video of the chain when the message is still valid. */
    fun playChainVideo(msgValid: Boolean, isGroupChat: Boolean) {
        val info = currentMsg?.chainVoiceLiteInfo ?: return
        if (!msgValid) {
            ToastUtils.showToast("该消息违规，无法播放")
            return
        }
        // the player's share reads its title as the share object, as the duet's PlayVideoClickA hands it
        val vo = SlogShareVo().apply {
            title = info.title
            cover = info.faceUrl.addHost()
            mergeChainId = info.chainId
            isGroupShare = isGroupChat
        }
        VideoPlayActivity.start(itemView.context, info.videoUrl.addHost(), GsonUtil.gson.toJson(vo), 0, info.faceUrl.addHost(), isChainVideo = true)
    }
}
