/*
 * Shows a top-right dialog with a guild's name and avatar and a list of that guild's channels,
 * ranked by online count. onCreate loads the layout, places the window and starts a coroutine. The
 * coroutine fetches the guild info and then, depending on inChannel and the current channel's
 * type, calls dealGuildChannelList. That method filters the channels, requests their online counts
 * and label weights, and hands the result to initClick and showGuildList on the main thread. The
 * loading spinner starts in show and is stopped by dismiss or by whichever branch finishes
 * loading.
 */
package com.welvevia.view

import com.welvevia.controller.MetaDataController
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.tencent.mars.comm.PlatformComm
import com.welvevia.R
import com.welvevia.adapter.GuildInfoAdapter
import com.welvevia.base.BaseActivity
import com.welvevia.base.doLaunch
import com.welvevia.controller.ChannelController
import com.welvevia.op.OP
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.setPreventClickListener
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.startAnimation
import com.rennonix.happy.hclibrary.base.view.stopAnimation
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Callers must set activityContext, and usually inChannel, before show(), because onCreate reads
 * activityContext as non-null and casts it to BaseActivity and Activity.
 */
class GuildDialog protected constructor() :
    BaseAnalysisDialog(null, 0) {
    /**
     * Assigned only in showGuildList, so the expand and collapse click handler must not touch it
     * before a list has been shown.
     */
    lateinit var adapter: GuildInfoAdapter

    /**
     * Created lazily by initLoadingAnimator and stopped from several places, so every use goes
     * through a safe call in case it was never created.
     */
    var loadingAnimator: ObjectAnimator? = null
        private set

    @SuppressLint("WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        // When PatchProxy reports this method id (24539) as supported for changeQuickRedirect, the
        // body is skipped. Every method and comparator below starts with the same guard under its
        // own id.
        if (PatchProxy.proxy(
                arrayOf<Any?>(savedInstanceState),
                this,
                changeQuickRedirect,
                false,
                24539,
                arrayOf<Class<*>>(Bundle::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_guild_list)
        // Needs the layout set first, since the window parameters are applied to the dialog that
        // now has its content.
        configureWindow(activityContext!!)
        // Starts loading right away, so the spinner and the tip views must exist in
        // dialog_guild_list.
        getGuildChannelInfo()
    }

    /**
     * Builds the spinner animator only once, from the imgLoading view, so it has to run after the
     * content view exists.
     */
    private fun initLoadingAnimator() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                24540,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (loadingAnimator == null) {
            loadingAnimator =
                ObjectAnimator.ofFloat(
                    findViewById<View>(R.id.imgLoading) as ImageView,
                    "rotation",
                    0f,
                    359f
                )
            // A repeat count of -1 loops forever. REVERSE makes the image turn from 0 to 359
            // degrees and back, each pass taking 2000 ms.
            loadingAnimator!!.repeatCount = -1
            loadingAnimator!!.repeatMode = ValueAnimator.REVERSE
            loadingAnimator!!.duration = 2000
        }
    }

    /**
     * On the first show, super.show() runs onCreate, which inflates imgLoading. That is why the
     * animator is built after super.show() and not before.
     */
    override fun show() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                24541,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.show()
        initLoadingAnimator()
        loadingAnimator?.also {
            it.startAnimation()
        }
    }

    /**
     * The animator is stopped after the window is gone, so a request that is still in flight can
     * later stop it again without harm.
     */
    override fun dismiss() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                24542,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.dismiss()
        loadingAnimator?.also {
            it.stopAnimation()
        }
    }

    /**
     * Must hold an Activity that is a BaseActivity. It is also the preferred context for the
     * adapter and for image loading, with the dialog's own context as fallback.
     */
    var activityContext: Context? = null

    /**
     * Runs the requests on Dispatchers.IO inside a coroutine tied to the activity through
     * doLaunch. Every UI change is wrapped in withIO or handed to dealGuildChannelList.
     */
    private fun getGuildChannelInfo() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                24543,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        doLaunch(activityContext as BaseActivity) {
            launch(Dispatchers.IO) {
                ChannelController.instance.apply {
                    // Looks up the guild of the currently joined channel. A non-zero ret or a
                    // missing guildInfo both count as having no guild.
                    reqGetGuildInfoByChannelIdReq(
                        ChannelController.instance.channelId
                    ).let { guildResult ->
                        if (guildResult.baseRsp.ret != 0 || guildResult.guildInfo == null) {
                            // With no guild, the avatar is hidden and the tip says no guild has
                            // been created yet. The channel-list step below still runs.
                            withIO {
                                findViewById<ImageView>(R.id.imgHead).visibility = View.GONE
                                findViewById<TextView>(R.id.txt_tip).text = "暂未创建公会"
                            }

                        } else {
                            withIO {
                                // The title is the guild name with a fixed suffix, and the avatar
                                // is loaded at 32 by 32 dp with bg_no_room_img as the placeholder.
                                findViewById<TextView>(R.id.txt_title).text = guildResult.guildInfo.name + "娱乐房"
                                ImageLoader2.loadImage(
                                    activityContext ?: context,
                                    findViewById<ImageView>(R.id.imgHead),
                                    guildResult.guildInfo.headUrl, dpToPxInt(32), dpToPxInt(32),
                                    R.drawable.bg_no_room_img
                                )
                            }
                        }
                        // If inChannel is false, the type check is skipped and the guild channel
                        // list is loaded straight away.
                        if (inChannel) {
                            // Fetches the lite record of the current channel only, to learn its
                            // type before loading the guild's channel list.
                            getBatchGetChannelLiteReq(intArrayOf(ChannelController.instance.channelId)).let { rsp ->
                                //仅公会房加载公会频道列表
                                if (rsp.baseRsp.ret == 0 && rsp.channelLiteList != null && rsp.channelLiteList.isNotEmpty()) {
                                    rsp.channelLiteList[0]?.also {
                                        // Only channelTypeV2 == 1 leads to the guild channel list,
                                        // which uses the id and owner id from joinChannelDone's
                                        // channelLite.
                                        if (it.channelTypeV2 == 1) {
                                            ChannelController.instance.joinChannelDone?.channelLite?.apply {
                                                dealGuildChannelList(channelId, channelOwnId)
                                            }
                                            // Ends the IO coroutine here, so the empty-state block
                                            // below runs only when the request failed, returned
                                            // nothing, or the channel is of another type.
                                            return@launch
                                        }
                                    }
                                }
                                // Stops the spinner and shows the empty tip for a channel whose
                                // list is not loaded.
                                withIO {
                                    loadingAnimator?.also {
                                        it.stopAnimation()
                                    }
                                    findViewById<ImageView>(R.id.imgLoading).visibility = View.GONE
                                    findViewById<TextView>(R.id.empty_tip).visibility = View.VISIBLE
                                }
                            }
                        } else {
                            // Does nothing if joinChannelDone or its channelLite is null.
                            ChannelController.instance.joinChannelDone?.channelLite?.apply {
                                dealGuildChannelList(channelId, channelOwnId)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A suspend function that is called from the IO coroutine. It switches to the main thread for
     * every view change, through withContext or onMainThread.
     */
    suspend fun dealGuildChannelList(channelId:Int,channelOwnId:Int) {
        if (PatchProxy.proxy(
                arrayOf(
                    channelId, channelOwnId
                ),
                this,
                changeQuickRedirect,
                false,
                24544,
                arrayOf(
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                ),
                Any::class.java
            ).isSupported
        ) {
            return
        }
        ChannelController.instance.apply {
            // A non-zero ret stops the spinner. Only code 41006 also changes the text, hiding the
            // avatar and tip and showing an empty tip that says the guild does not exist.
            reqGetGuildChannelListReq(
                channelId,
                channelOwnId
            ).let { result ->
                if (result.baseRsp.ret != 0) {
                    withContext (Dispatchers.Main){
                        loadingAnimator?.also {
                            it.stopAnimation()
                        }
                        findViewById<ImageView>(R.id.imgLoading).visibility = View.GONE
                        when(result.baseRsp.ret) {
                            41006 -> {
                                findViewById<ImageView>(R.id.imgHead).visibility = View.GONE
                                findViewById<TextView>(R.id.txt_tip).visibility = View.GONE
                                findViewById<TextView>(R.id.empty_tip).visibility = View.VISIBLE
                                findViewById<TextView>(R.id.empty_tip).text="公会不存在"

                            }
                        }
                    }

                    return
                }
                //通知公会在线人数
                EventBusHelper.post(OP.OnlineCount(result.onlineCount))
                // Keeps every unlocked channel, plus the channel the user is in even if it is
                // locked. For example, with channels 5 (locked), 6 and current channel 7 (locked),
                // channels 6 and 7 remain.
                var channelTmps = result.channelLiteList.filter{ channel ->
                    !channel.isLock||channel.channelId==ChannelController.instance.channelId
                }
                // 批量请求频道在线人数
                var channelIds = channelTmps.map {
                    // Channel ids and label ids are taken from the same filtered list, so they
                    // line up index by index before the zero-count filter below.
                    it.channelId
                }.toIntArray()
                val labelIdList = channelTmps.map {
                    it.classLabelId
                }.toIntArray()
                // Requests online counts for all kept channels at once. A null response, a
                // non-zero ret or a null onlineInfo leads to the empty state with the expand
                // option hidden.
                ChannelController.instance.reqGetChannelOnlineReq(
                    channelIds
                ).let { resultOnline ->
                    if (resultOnline != null && resultOnline.baseRsp.ret == 0 && resultOnline.onlineInfo != null) {
                        // Drops only channels whose count is exactly 0. Channels missing from
                        // onlineInfo are kept, so a count of null survives while a count of 0 does
                        // not.
                        val channelList = channelTmps.filter{ channel ->
                            //过滤掉在线人数为0的频道
                            resultOnline.onlineInfo[channel.channelId]==null||resultOnline.onlineInfo[channel.channelId]!=0
                        }
                        // Label weights arrive through a callback. The spinner stop, the click
                        // wiring and the list display all wait for it and then run on the main
                        // thread.
                        ChannelController.instance.batchGetLabelInfoReq(labelIdList) { labelWeights->
                            onMainThread(this@GuildDialog) {
                                loadingAnimator?.also {
                                    it.stopAnimation()
                                }
                                findViewById<ImageView>(R.id.imgLoading).visibility = View.GONE
                                // initClick is wired before showGuildList creates the adapter.
                                // This works because the click handler only reads adapter when it
                                // runs, and by then the layout_option tag has been set.
                                initClick(channelList,resultOnline.onlineInfo)
                                showGuildList(channelList, resultOnline.onlineInfo,labelWeights?.toTypedArray())
                            }
                        }
                    } else {
                        withContext(Dispatchers.Main){
                            loadingAnimator?.also {
                                it.stopAnimation()
                            }
                            findViewById<ImageView>(R.id.imgLoading).visibility = View.GONE
                            findViewById<TextView>(R.id.empty_tip).visibility = View.VISIBLE
                            findViewById<LinearLayout>(R.id.layout_option).visibility =
                                View.GONE
                        }
                    }
                }
            }
        }
    }
    /**
     * Set by the caller before show(). It chooses whether getGuildChannelInfo checks the current
     * channel's type first.
     */
    var inChannel = false

    /**
     * Toggles layout_option's tag between 1 (collapsed) and 2 (expanded). If showGuildList never
     * set the tag, because the list had two or fewer items, a click matches neither branch and
     * does nothing.
     */
    fun initClick(data: List<UuCommon.UU_ChannelLite>,onlineMap: Map<Int, Int>){
        if (PatchProxy.proxy(
                arrayOf<Any>(data, onlineMap),
                this,
                changeQuickRedirect,
                false,
                24545,
                arrayOf<Class<*>>(MutableList::class.java, MutableMap::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        findViewById<ConstraintLayout>(R.id.constraintLayout2).setPreventClickListener {
            when(findViewById<LinearLayout>(R.id.layout_option).tag){
                // From the collapsed state, the handler switches to expanded: the label changes,
                // the arrow turns 180 degrees and the full list is shown, sorted by online count.
                1->{
                    findViewById<LinearLayout>(R.id.layout_option).tag = 2
                    findViewById<TextView>(R.id.txt_option).text= "收起"
                    findViewById<ImageView>(R.id.img_arrow).rotation= 180f
                    var tmpList=data.sortedWith(object : Comparator<UuCommon.UU_ChannelLite> {
                        override fun compare(o: UuCommon.UU_ChannelLite, o1: UuCommon.UU_ChannelLite): Int {
                            val result: PatchProxyResult = PatchProxy.proxy(
                                arrayOf(o, o1),
                                this,
                                changeQuickRedirect,
                                false,
                                24574,
                                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                                Int::class.javaPrimitiveType!!
                            )
                            if (result.isSupported) {
                                return result.result as Int
                            }
                            // Puts larger counts first by swapping the arguments to compareValues.
                            // Since compareValues ranks null below any number, channels with no
                            // count go last. For example, counts 9, null and 4 give the order 9,
                            // 4, null.
                            return compareValues(onlineMap[o1.channelId], onlineMap[o.channelId])
                        }
                    })
                    adapter.setData(tmpList)
                }
                // From the expanded state, the handler goes back to collapsed and shows the first
                // two items of the sorted list. This branch is reachable only when showGuildList
                // found more than two items.
                2->{
                    findViewById<LinearLayout>(R.id.layout_option).tag = 1
                    findViewById<TextView>(R.id.txt_option).text= "展开"
                    findViewById<ImageView>(R.id.img_arrow).rotation= 0f
                    var tmpList=data.sortedWith(object : Comparator<UuCommon.UU_ChannelLite> {
                        override fun compare(o: UuCommon.UU_ChannelLite, o1: UuCommon.UU_ChannelLite): Int {
                            val result: PatchProxyResult = PatchProxy.proxy(
                                arrayOf(o, o1),
                                this,
                                changeQuickRedirect,
                                false,
                                24575,
                                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                                Int::class.javaPrimitiveType!!
                            )
                            if (result.isSupported) {
                                return result.result as Int
                            }
                            return compareValues(onlineMap[o1.channelId], onlineMap[o.channelId])
                        }
                    }).subList(0,2)
                    adapter.setData(tmpList)
                }
            }
        }
    }

    /**
     * Builds a fresh adapter on each call and fills the RecyclerView with the channels, sorted by
     * online count. It shows at most two at first and offers the expand option when there are
     * more.
     */
    fun showGuildList(
        newData: List<UuCommon.UU_ChannelLite>,
        onlineMap: Map<Int, Int>,
        labelWeights: Array<UuCommon.UU_LabelWeight>?//标签权重
    ) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(newData, onlineMap, labelWeights),
                this,
                changeQuickRedirect,
                false,
                24546,
                arrayOf<Class<*>>(
                    MutableList::class.java,
                    MutableMap::class.java,
                    Array<UuCommon.UU_LabelWeight>::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // An empty list shows the empty tip and hides the expand option, and no adapter is
        // created.
        if (newData.isEmpty()) {
            findViewById<TextView>(R.id.empty_tip).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.layout_option).visibility = View.GONE
            return
        }
        findViewById<TextView>(R.id.empty_tip).visibility = View.GONE
        // 排序
        val comparator: Comparator<UuCommon.UU_ChannelLite> = OnlineComparator(onlineMap)
        // Sorts a copy with OnlineComparator. The order therefore matches the sort that initClick
        // uses later.
        val tmp = newData.sortedWith(comparator);
        adapter = GuildInfoAdapter(activityContext ?: context, onlineMap, labelWeights)
        // Tapping any guild item closes the dialog. The item index is not used here.
        adapter.setListener(object : GuildInfoAdapter.OnGuildClickListener {
            override fun onGuildClick(index: Int) {
                if (PatchProxy.proxy(
                        arrayOf(index),
                        this,
                        changeQuickRedirect,
                        false,
                        24577,
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                dismiss()
            }
        })
        // The custom layout manager caps the list height, so a long list scrolls inside the dialog
        // and does not push the window off screen.
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            MaxHeightLinearLayoutManager(
                activityContext
            )
        findViewById<RecyclerView>(R.id.recyclerView).itemAnimator =
            DefaultItemAnimator()
        val itemDecoration =
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        itemDecoration.setDrawable(
            ContextCompat.getDrawable(context, R.drawable.room_guild_divider)!!
        )
        findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(itemDecoration)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // With two or fewer channels there is nothing to expand, so the whole list is added and
        // the option row is hidden.
        if (tmp.size <= 2) {
            adapter.addData(tmp)
            findViewById<LinearLayout>(R.id.layout_option).visibility = View.GONE
        } else {
            adapter.addData(tmp.subList(0, 2))
            findViewById<LinearLayout>(R.id.layout_option).visibility =
                View.VISIBLE
            // Tag 1 marks the collapsed state that initClick's first click expands. For example,
            // five channels show two rows until that click.
            findViewById<LinearLayout>(R.id.layout_option).tag = 1
        }

    }

    /**
     * Anchors the dialog to the top-right of the screen with the GuildDialogAnimation transition.
     * context must be an Activity, because of the cast to read its window manager.
     */
    fun configureWindow(context: Context) {
        if (PatchProxy.proxy(
                arrayOf(
                    context
                ),
                this,
                GuildDialog.changeQuickRedirect,
                false,
                24547,
                arrayOf(Context::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val window = getWindow()
        window?.setGravity(Gravity.TOP or Gravity.END)
        window?.setWindowAnimations(R.style.GuildDialogAnimation)
        val metrics = DisplayMetrics()
        val wm = (context as Activity).windowManager
        wm.defaultDisplay.getMetrics(metrics)
        val lp = getWindow()?.attributes
        // With END gravity, x is an inset of 12 dp from the right edge and y is offsetY plus 20 dp
        // from the top.
        lp?.x = dpToPxInt(12)
        lp?.y = offsetY + dpToPxInt(20)
        lp?.alpha = 1f
        lp?.width = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Applies the changed attributes to the window. Both sizes are WRAP_CONTENT, so the dialog
        // sizes itself to its layout.
        onWindowAttributesChanged(lp)
        // A touch outside the window cancels the dialog, which goes through dismiss and stops the
        // spinner.
        setCanceledOnTouchOutside(true)
    }

    /**
     * Vertical offset added to the 20 dp top margin in configureWindow.
     */
    private var offsetY = 0

    /**
     * A LinearLayoutManager whose measured height is capped at a fixed dp value. With
     * wrap_content, the RecyclerView grows with its items up to that cap and no further.
     */
    @SuppressLint("WrongConstant")
    class MaxHeightLinearLayoutManager(context: Context?) :
        LinearLayoutManager(context) {
        override fun setMeasuredDimension(
            childrenBounds: Rect,
            wSpec: Int,
            hSpec: Int
        ) {
            // A local copy of hSpec, because the incoming height spec is replaced outright rather
            // than adjusted.
            var hSpec = hSpec
            if (PatchProxy.proxy(
                    arrayOf<Any>(childrenBounds, wSpec, hSpec),
                    this,
                    changeQuickRedirect,
                    false,
                    24548,
                    arrayOf<Class<*>>(
                        Rect::class.java,
                        Int::class.javaPrimitiveType!!,
                        Int::class.javaPrimitiveType!!
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            //按屏幕比例限制列表最大高度
            val screenWidth: Int = DensityUtils.getScreenWidth(PlatformComm.context)
            // A long screen allows up to 470 dp of list height and any other screen up to 356 dp.
            // AT_MOST lets shorter content stay smaller.
            if (MetaDataController.getInstance().isLongScreen()) {
                hSpec = View.MeasureSpec.makeMeasureSpec(
                    dpToPxInt(470),
                    View.MeasureSpec.AT_MOST
                )
            } else {
                hSpec =
                    View.MeasureSpec.makeMeasureSpec(dpToPxInt(356), View.MeasureSpec.AT_MOST)
            }
            // The width spec passes through unchanged, so only the height is limited.
            super.setMeasuredDimension(childrenBounds, wSpec, hSpec)
        }
    }

    /**
     * Orders channels by descending online count taken from onlineMap, with channels missing from
     * the map last. showGuildList uses it for the first display.
     */
    class OnlineComparator(private val onlineMap: Map<Int, Int>) : Comparator<UuCommon.UU_ChannelLite> {
        override fun compare(o1: UuCommon.UU_ChannelLite, o2: UuCommon.UU_ChannelLite): Int {
            val result: PatchProxyResult = PatchProxy.proxy(
                arrayOf(o1, o2),
                this,
                changeQuickRedirect,
                false,
                24576,
                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                Int::class.javaPrimitiveType!!
            )
            if (result.isSupported) {
                return result.result as Int
            }
            // For example, if o1 has 3 and o2 has 8, compareValues(8, 3) is positive, so o2 sorts
            // before o1.
            return compareValues(onlineMap[o2.channelId], onlineMap[o1.channelId])
        }
    }

    /**
     * A single static changeQuickRedirect shared by GuildDialog and its nested classes. Each
     * PatchProxy guard checks it together with its method id.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
