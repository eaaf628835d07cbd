package com.welvevia.view.roomPage

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import com.elroro.FlutterPage
import com.welvevia.FlutterBoostHelper
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.GuildDialogV2
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hcservice.server.UuSweetDateServer
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlin.jvm.internal.Ref
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.common.EventBusHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The top bar of a joy room: hot-rank and new-room entries, the guild entry (when the owner's
 * guild has other rooms with people in them), the first three online users and the sweet-date
 * lottie while a sweet date runs in this room. [afterInit] fills it once the room is joined.
 */
class RoomTopWidgetCell(val mContext: Context, attrs: AttributeSet?) : FrameLayout(mContext, attrs), LifecycleObserver {

    val TAG: String = "RoomTopWidgetCell"

    /** Clears the sweet-date lottie when its date ends (see PlayLottieCheck). */
    var pendingLottieTask: Runnable? = null

    private val viewCache = SparseArray<View>()

    val sweet_lottie: MyLottieAnimationView get() = findCachedView(R.id.sweet_lottie) as MyLottieAnimationView

    init {
        inflate2(this, R.layout.room_top_widget_cell)
        findViewById<View>(R.id.hotChannelView).setPreventClickListener(SetHotChannelView(this))
        findViewById<View>(R.id.newRecommendView).setPreventClickListener(SetNewRecommendView(this))
        (mContext as? LifecycleOwner)?.lifecycle?.addObserver(this)
    }

    fun findCachedView(id: Int): View? {
        var view = viewCache.get(id)
        if (view == null) {
            view = findViewById(id)
            viewCache.put(id, view)
        }
        return view
    }

    /** Fills the bar for the joined room. */
    fun afterInit() {
        updateOnlineHeadImg()
        refreshGuildLayout()
        SweetPushCheck(this).run()
        requestSweetLottie()
    }

    fun refreshGuildLayoutIfVisible() {
        if (visibility == View.VISIBLE) {
            refreshGuildLayout()
        }
    }

    private fun refreshGuildLayout() {
        findViewById<RelativeLayout>(R.id.guildEntryLayout).visibility = View.GONE
        (mContext as? LifecycleOwner)?.let { GuildChannelInfoLaunch(this, it.lifecycleScope).run() }
    }

    /** The guild entry opens the guild's rooms. */
    fun initGuildLayout() {
        findViewById<RelativeLayout>(R.id.guildEntryLayout).setPreventClickListener {
            GuildDialogV2(mContext).show()
        }
    }

    /** Heads of the first three users in the room's online list. */
    private fun updateOnlineHeadImg() {
        ChannelController.instance.reqGetOnlineUserListReq { rsp ->
            val uids = rsp?.onlineWeightList?.take(3)?.map { it.uid } ?: return@reqGetOnlineUserListReq
            if (uids.isEmpty()) {
                val empty = Ref.ObjectRef<List<UuCommon.UU_UserLiteInfo>>()
                empty.element = listOf()
                onMainThread(OnlineHeadImgUpdate(this, empty))
                return@reqGetOnlineUserListReq
            }
            UserController.instance.getUserInfoByUidReq(uids) { list, _ ->
                val infoList = Ref.ObjectRef<List<UuCommon.UU_UserLiteInfo>>()
                infoList.element = list ?: listOf()
                onMainThread(OnlineHeadImgUpdate(this, infoList))
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBusHelper.registerIfNeeded(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBusHelper.unregisterIfNeeded(this)
    }

    /** A sweet-date apply heard in the room: its page opens, or the invitation again once it fell through. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSweetDateApply(push: UuPush.UU_StartSweetDateApplyPush) {
        doLaunch(CheckSweetApplyLambda(push, this))
    }

    /** Opens the page that invites someone to a sweet date. */
    fun openSweetInvitation() {
        FlutterBoostHelper.openPage(mContext, FlutterPage.SweetInvitationPage, mutableMapOf("channel_id" to ChannelController.instance.channelId))
    }

    /**
     * Plays the sweet-date lottie while a sweet date runs in this room, until its end time
     * (seconds from now); no running date clears it.
     */
    fun requestSweetLottie() {
        doLaunch {
            val rsp = UuSweetDateServer.getDoingSweetDateReq()
            val info = if (rsp.baseRsp.ret == 0) rsp.sweetDateInfo else null
            val now = MetaDataController.instance.serverTime()
            val endTime = Ref.LongRef()
            if (info == null || info.channelId != ChannelController.instance.channelId || info.etime <= now) {
                playLottieBlock(null, endTime)
                return@doLaunch
            }
            endTime.element = (info.etime - now).toLong()
            val url = Ref.ObjectRef<String>()
            url.element = SWEET_LOTTIE
            playLottie2(url, endTime)
        }
    }

    fun playLottieBlock(bundle: LottieManager.LottieBundle?, endTime: Ref.LongRef) {
        PlayLottieCheck(this, endTime, bundle).run()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        pendingLottieTask?.let { sweet_lottie.removeCallbacks(it) }
        pendingLottieTask = null
        sweet_lottie.clearAnimation()
        SDLog.d(TAG, "onDestroy")
    }

    companion object {
        /** The sweet-date lottie package, a resource file of the app's CDN. */
        const val SWEET_LOTTIE = "sd_app_res/sweet_date/sweet_date_lottie.zip"
    }
}
