/*
 * Shows a full-screen prompt that invites the user into the channel whose id is held in channelId.
 * When the view is created, it sets up the drag tag layout, the click handlers, a Lottie button
 * and a randomly chosen background. It then launches a coroutine that fetches guide tags, channel
 * info, mic seats and online counts, one request after another. The results are drawn on the main
 * thread and written into ChannelController's shared guideJoinParam map, which feeds the page-view
 * event and the timer that dismiss ends. If dialogContext is null, the join action, the button
 * animation, the background and all data loading are skipped.
 */
package com.welvevia.view

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.shengdao.R
import com.tencent.mars.xlog.Log
import com.welvevia.base.doLaunch
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.databinding.DialogGuideJoinroomBinding
import com.welvevia.floatroom.RoomDispatcher
import com.welvevia.fragment.BaseDialogFragment
import com.welvevia.lottie.LottieUtils
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.addHost
import com.welvevia.utils.isOk
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.anim.FrameAnimRes
import com.welvevia.view.anim.FrameAnimation
import com.welvevia.view.dragflowlayout.DragAdapter
import com.welvevia.view.dragflowlayout.DragFlowsLayout
import com.welvevia.view.dragflowlayout.DragIndexListener
import com.welvevia.view.dragflowlayout.DragItem
import com.rennonix.UU.model.proto.nano.UuMic
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hcservice.server.UuChannelServer
import com.rennonix.happy.hcservice.server.UuGuildServer
import com.rennonix.happy.hcservice.server.UuMicServer
import com.rennonix.team.model.proto.nano.UuChannel
import com.rennonix.youyou.model.proto.nano.UuCommon

class GuideJoinRoomDialog : BaseDialogFragment() {
    private var binding: DialogGuideJoinroomBinding? = null

    var dialogContext: Context? = null
    private var dismissListener: (() -> Unit)? = null

    private var frameAnimation: FrameAnimation? = null

    var channelId = 0

    private var viewCache100: SparseArray<View?>? = null

    /**
     * The %d is filled with bgIndex, so index 3 gives ".../roomguide_bg_3.png" before addHost adds
     * the host.
     */
    private var bgUrlFormat = "sd_app_res/room/guide_bg/roomguide_bg_%d.png"

    /**
     * Stays at 1 when the metadata has no background list. initData reads it as background_id,
     * which works because onViewCreated runs initView before initData.
     */
    var bgIndex = 1
        private set

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        clearDimAmount()
        applyBottomAnimation()
        binding = DialogGuideJoinroomBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            // The window covers the whole screen with a clear background, so taps outside
            // contentLayout reach rootView's dismiss handler.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun dismiss() {
        // dismissAllowingStateLoss avoids the exception a plain dismiss throws once state has been
        // saved. The timer ends with guideJoinParam as it is at that moment, so the close and
        // outside-tap paths, which clear it first, report an empty map.
        dismissAllowingStateLoss()
        AnalyticsReporter.endTimerWithProperties(
            getPageName(),
            ChannelController.instance().guideJoinParam
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDragFlowLayout()
        initView()
        initData()
    }

    fun initView() {
        binding?.joinRoomAnimation?.setPreventClickListener {
            // A channelId of 0 means there is no target, so the tap is ignored and the dialog
            // stays open.
            if (channelId == 0) return@setPreventClickListener
            AnalyticsReporter.trackClickWithProperties(
                "AttractIntoRoomJoin",
                extras
            )
            // The room opens only when dialogContext is set, but dismiss runs either way. The map
            // is not cleared on this path, so the timer event still carries the collected
            // properties.
            dialogContext?.run {
                RoomDispatcher.startRoom(
                    this,
                    channelId,
                    false,
                    false,
                    46
                )
            }
            dismiss()
        }

        binding?.closeButton?.setPreventClickListener {
            ChannelController.instance().guideJoinParam.clear()
            AnalyticsReporter.trackClickWithProperties(
                "AttractIntoRoomClose",
                extras
            )
            dismiss()
        }

        binding?.rootView?.setPreventClickListener {
            ChannelController.instance().guideJoinParam.clear()
            dismiss()
        }

        // A click listener on the content area consumes its taps, so they don't fall through to
        // rootView and dismiss the dialog.
        binding?.contentLayout?.setPreventClickListener {
            // do nothing
        }

        dialogContext?.run {
            binding?.joinRoomAnimation?.let { animationView ->
                LottieUtils.playAnimation(animationView, this, "roomguide_btn_lottie/data.json", -1)
            }
        }

        // Picks one of the configured indexes, so [2, 5, 7] yields one of those three. A null or
        // empty list keeps the current bgIndex.
        val bg = MetaDataController.instance().guideRoomBg ?: intArrayOf()
        if (bg.isNotEmpty()) {
            bgIndex = bg.random()
        }
        val bgUrl = addHost(String.format(bgUrlFormat, bgIndex))
        // Loads the chosen background URL, passing roomguide_bg_normal as the default drawable.
        binding?.backgroundImage?.let { bgView ->
            dialogContext?.let { ctx ->
                ImageLoader2.loadImage(
                    ctx,
                    bgView,
                    bgUrl,
                    com.welvevia.R.drawable.roomguide_bg_normal
                )
            }
        }
    }

    private fun initDragFlowLayout() {
        binding?.dragLayout?.setDragAdapter(TagAdapter())
        binding?.dragLayout?.setMaxCount(10)
        binding?.dragLayout?.setOnDragStateChangeListener(EmptyDragStateListener)
        binding?.dragLayout?.setDragIndexListener(DragIndexLogger())
    }

    private fun initData() {
        // The four server calls are made in order inside one launched block. All the rendering and
        // analytics below depend on their responses.
        dialogContext?.run {
            doLaunch {
                val tagRsp = UuChannelServer.getChannelGuideTagReq()

                val rsp = UuChannelServer.batchGetChannelLiteReq(intArrayOf(channelId))

                val micseats = UuMicServer.batchGetChannelMicInfoReq(intArrayOf(channelId), true)

                val channelOnLineNumListRsp =
                    UuChannelServer.batchGetChannelOnlineReq(intArrayOf(channelId))

                val chls = rsp.channelLiteList
                // Only the first channel entry is used. A null or empty list gives null, which
                // skips the topic text and every channel property below.
                val channelInfo = if (chls != null && chls.isNotEmpty()) {
                    rsp.channelLiteList[0]
                } else {
                    null
                }
                onMainThread {
                    renderOnlineInfo(channelId, channelOnLineNumListRsp)

                    renderTopic(channelInfo)

                    renderGuideTags(tagRsp)

                    renderMicSeats(micseats)
                }

                // The map lives on ChannelController and is changed in place, so the keys written
                // here overwrite values left from an earlier showing.
                val param = ChannelController.instance().guideJoinParam
                param["trans_seq"] = transSeq
                if (channelInfo != null) {

                    val guildRsp = UuGuildServer.getChannelGuildInfoByChannelIdReq(channelInfo.channelId)

                    val topic = channelInfo.topicContent

                    // Double quotes are removed, so the topic `say "hi"` is reported as `say hi`.
                    val topicNew = topic.replace("\"", "")
                    param["text_content"] = topicNew
                    param["chn_short_id"] = channelInfo.channelId
                    param["class_label"] = channelInfo.classLabelId
                    val guildBaseRsp = guildRsp.baseRsp
                    // guild_id is written only when the guild response's base status passes isOk.
                    if (guildBaseRsp.isOk()) {
                        param["guild_id"] = guildRsp.guildInfo.guildId
                    }
                    param["channel_type_v2"] = channelInfo.channelTypeV2

                }

                val tags = tagRsp.tagList
                if (tags != null && tags.isNotEmpty()) {
                    // Appends "tag," for each tag, then drops the final comma. For example,
                    // ["music", "chat"] becomes "music,chat,", then "music,chat". The non-empty
                    // check guarantees there is a trailing comma to remove.
                    val strBuffer = StringBuffer("")
                    tagRsp.tagList.forEach { s -> strBuffer.append("$s,") }
                    val tagStr = strBuffer.substring(0, strBuffer.length - 1)
                    param["feature_name"] = tagStr
                }

                // Reports the index initView picked, or 1 if no list was configured.
                param["background_id"] = bgIndex

                AnalyticsReporter.trackPageView(this@GuideJoinRoomDialog.getPageName(), param)
            }
        }

    }

    private fun renderMicSeats(rsp: UuMic.UU_BatchGetChannelMicInfoRsp) {
        //设置头像
        val imgs = ArrayList<String>()
        // Builds one host-prefixed avatar URL per mic seat, in the response's order.
        rsp.micSeatList.forEach {
            val userLite = it.chnUserInfo.userLite
            imgs.add(addHost(userLite.urlImg))
        }

        // Clearing and then adding replaces the previous avatars rather than appending to them,
        // and refresh redraws the view.
        binding?.avatorView?.mAvators?.clear()

        binding?.avatorView?.mAvators?.addAll(imgs)


        binding?.avatorView?.refresh()
    }

    private fun renderGuideTags(rsp: UuChannel.UU_GetChannelGuideTagRsp) {
        //字符标签
        if (rsp.tagList == null || rsp.tagList.isEmpty()) {
            return
        }
        //移除所有标签
        binding?.dragLayout?.removeAllViews()

        // Each tag's position in the response becomes its label id.
        rsp.tagList.forEachIndexed { index, s ->
            addTagItem(index, s)
        }
    }

    private fun addTagItem(key: Int, name: String) {
        val newLabel = LabelBean(key, name)
        binding?.dragLayout?.dragItemManager?.addItem(newLabel)
    }

    private fun renderTopic(channelInfo: UuCommon.UU_ChannelLite?) {
        if (channelInfo == null) {
            return
        }
        //房间主题
        binding?.topicText?.text = channelInfo.topicContent
    }

    private fun renderOnlineInfo(channelId: Int, rsp: UuChannel.UU_BatchGetChannelOnlineRsp) {
        if (rsp.onlineInfo == null || rsp.onlineInfo.isEmpty()) {
            return
        }
        // Shows the count for this channel followed by a fixed suffix, so 128 becomes
        // "128人正在房间交友".
        binding?.onlineText?.text = "${
            rsp.onlineInfo.get(channelId)
        }人正在房间交友"

        // The frame animation is built once per dialog and reused. start runs on every render, and
        // onDestroy stops it.
        if (frameAnimation == null && binding?.animatorImage != null) {
            frameAnimation = FrameAnimation(
                binding?.animatorImage!!, FrameAnimRes.getPartyRoom(), 100
            )
        }
        frameAnimation?.start()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The caller's callback runs after the base class has handled the dismissal.
        dismissListener?.invoke()
    }

    override fun onDestroy() {
        super.onDestroy()
        frameAnimation?.stop()
        // Once binding is null, any later render call hits the null-safe chains and does nothing.
        binding = null
    }

    fun setDismissListener(listener: () -> Unit) {
        dismissListener = listener
    }

    /**
     * Caches view lookups by id. A lookup that finds nothing is stored as null, so it is searched
     * again on the next call. The method returns null before the view exists.
     */
    override fun findView(id: Int): View? {
        if (viewCache100 == null) {
            viewCache100 = SparseArray()
        }

        var view = viewCache100?.get(id)
        if (view == null) {
            val root = getView() ?: return null
            view = root.findViewById(id)
            viewCache100?.put(id, view)
        }
        return view
    }

    override fun getPageName(): String {
        return "AttractIntoRoomExpo"
    }

    override fun clearViewCache() {
        viewCache100?.clear()
    }

    /**
     * The cache is emptied with the view so that views from a destroyed hierarchy are never
     * returned.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    private class TagAdapter : DragAdapter<LabelBean>() {
        override fun bindView(view: View, pisition: Int, item: LabelBean?) {
            // Storing the item as the view's tag lets getItemTag read it back later.
            view.tag = item
            val name = view.findViewById<View>(R.id.desc) as TextView
            name.text = item?.labelDesc
        }
        override fun getItemTag(view: View): LabelBean {
            //read from view
            return readLabel(view)
        }

        private fun readLabel(view: View): LabelBean {
            // Only works for views that went through bindView with a non-null item. A null tag
            // makes this cast throw.
            return view.tag as LabelBean
        }

        override fun getLayoutId(): Int {
            return com.welvevia.R.layout.layout_joinroom_tag_item
        }
    }

    /**
     * Logs only the index at the start and end of each drag, with no other handling.
     */
    private class DragIndexLogger : DragIndexListener {
        override fun onDragStart(view: View?, index: Int) {
            Log.i("TAG", "index = " + index)
        }

        override fun onDragEnd(view: View?, index: Int) {
            Log.i("TAG", "index = " + index)
        }
    }

    private object EmptyDragStateListener : DragFlowsLayout.DragStateListener {
        override fun onDragStateChanged(layout: DragFlowsLayout?, state: Int) {

        }
    }

    /**
     * equals falls back to identity, so two labels with the same id and text still count as
     * different items.
     */
    class LabelBean(lableid: Int, labelDesc: String) : DragItem {
        private var selected = false

        private val labelId: Int = lableid

        val labelDesc: String = labelDesc

        /**
         * Whether a label can be dragged follows selected, which starts false.
         */
        override fun isDraggable(): Boolean {
            return selected
        }

        override fun equals(other: Any?): Boolean {
            return super.equals(other)
        }
    }

}
