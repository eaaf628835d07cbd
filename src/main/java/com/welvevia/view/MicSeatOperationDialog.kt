/*
 * Shows a bottom-sheet user card for one mic seat in a voice room: charm level, identity card
 * icon, follow button, up to three relation avatars, a card frame and a guild label, plus a grid
 * of seat options. Callers usually obtain it through the companion's create, store the seat with
 * setMicSeat, then call the update and load methods. Several of those methods start coroutines on
 * the host context, fetch data and write the results back into the views. While attached, the
 * dialog receives UIBus and DirectBusUtil events and watches the sweet-date LiveData, closing
 * itself on some statuses. Detaching undoes all three, and dismiss clears any Lottie animations
 * the dialog started.
 */
package com.welvevia.view

import kotlinx.coroutines.coroutineScope
import com.rennonix.happy.hcservice.server.UuGuildServer
import com.welvevia.controller.UserInfoStashController
import com.rennonix.happy.hcservice.server.UuVoiceCardServer
import android.animation.ValueAnimator
import android.content.Context
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvevia.FlutterBoostHelper
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.R
import com.welvevia.activity.PersonalHomePageActivity
import com.welvevia.base.BaseActivity
import com.welvevia.base.doIOLaunch
import com.welvevia.base.doLaunch
import com.welvevia.base.setDrawableLeft
import com.welvevia.bean.RelationItem
import com.welvevia.controller.ChannelController
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.lottie.LottieUtils
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.op.OP
import com.welvevia.room.appointment.AppointmentViewModel
import com.welvevia.utils.IdentityCardUtils
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.UserRemarkInfoController
import com.welvevia.utils.isAnimation
import com.welvevia.utils.setPreventClickListener
import com.welvevia.utils.getRelativeUrl
import com.welvevia.view.roomPage.mic.MicSeatPresenter.MicOption
import com.welvevia.widget.WrapContentLinearLayoutManager
import com.rennonix.UU.model.proto.nano.UuGuild
import com.rennonix.happy.hclibrary.base.util.DisplayUtils
import com.rennonix.happy.hclibrary.base.view.dpToPx
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.inflateWithMargin
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isHidden
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.event.DirectBusUtil
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.happy.hclibrary.view.RoundedImageView
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import java.text.SimpleDateFormat
import java.util.Calendar
import com.welvevia.service.ChannelService

class MicSeatOperationDialog(mContext: Context) : BaseAnalysisDialog(mContext, R.style.BaseTheme_Dialog) {

    val hostContext = mContext

    val tag = "MicSeatOperationDialog"

    /**
     * The seat whose user the card shows. updateVipIcon, onVipStatus, the blacklist menu option
     * and the remark observer's uid lambdas all read it, and each of them skips or falls back to 0
     * or null while it is null.
     */
    private var micSeat: UuCommon.UU_MicSeat? = null
    private var adapter: BaseQuickAdapter<RelationItem, BaseViewHolder>? = null
    private var guildInfo: UuGuild.UU_GetUserGuildInfoByUidRsp? = null

    /**
     * Set once a Lottie card frame or guild label has been played, so dismiss clears only the
     * animations that actually started.
     */
    private var cardFrameAnimated = false
    private var guildLabelAnimated = false

    /**
     * Set by observeUntilDetached and run then cleared in onDetachedFromWindow; it holds only the
     * most recently registered observer.
     */
    private var removeSweetDateObserver: (() -> Unit)? = null

    init {
        // The layout must be inflated first, because every later findViewById in this block and in
        // adjustLayoutParams reads from it.
        inflateWithMargin(R.layout.dialog_micseatoperation, 0f)
        window?.setGravity(Gravity.BOTTOM)
        setCanceledOnTouchOutside(true)
        setCancelable(true)

        // Routes through the overridden dismiss, so any running Lottie frame or guild label is
        // cleared before the dialog closes.
        findViewById<View>(R.id.dismiss_view).setOnClickListener {
            dismiss()
        }

        window?.setWindowAnimations(R.style.dialogWindowAnimBottomToTop)

        initDataObserve()
        adjustLayoutParams()
    }

    fun setMicSeat(seat: UuCommon.UU_MicSeat?) {
        micSeat = seat
    }

    fun getMicSeat(): UuCommon.UU_MicSeat? {
        return micSeat
    }

    fun getAdapter() = adapter

    @JvmName("getHostContextFn")
    fun getHostContext() = hostContext

    //交友房隐藏VIP栏和麦位操作
    fun updateSweetDateLayout(){
        // The VIP row becomes INVISIBLE and keeps its space, while the option grid is removed from
        // layout; the else branch restores both, so a reused dialog matches the current room type.
        if(ChannelController.instance().isSweetDateType){
            findViewById<LinearLayout>(R.id.llVip).visibility = View.INVISIBLE
            val gridView = findViewById<GridView>(R.id.gvMicseat)
            gridView.isGone()
        }else{
            findViewById<LinearLayout>(R.id.llVip).visibility = View.VISIBLE
            val gridView = findViewById<GridView>(R.id.gvMicseat)
            gridView.visibility = View.VISIBLE
        }
    }

    private fun initDataObserve(){
        // Both lambdas read the uid each time they are called, so they follow a seat set later
        // through setMicSeat and yield null while no seat is set.
        UserRemarkInfoController.observeStatusCommit(hostContext, { micSeat?.chnUserInfo?.userLite?.uid }, { micSeat?.chnUserInfo?.userLite?.uid })
        // The host context must be both a ViewModelStoreOwner and a LifecycleOwner, or these casts
        // throw. The observer follows the host's lifecycle and is removed when the dialog leaves
        // the window.
        val model: AppointmentViewModel = ViewModelProvider(hostContext as ViewModelStoreOwner).get(AppointmentViewModel::class.java)
        val liveData = model.sweetDateInfoLiveData
        observeUntilDetached(liveData, hostContext as LifecycleOwner, Observer {
            if (it != null) {
                if (it.status == 2 || it.status == 3 || it.status == 4) { //状态为2、3、4时关闭人物卡
                    dismiss()
                }
            }
        })
    }

    private fun <T> observeUntilDetached(liveData: LiveData<T>, owner: LifecycleOwner, observer: Observer<T>) {
        // The remover captures this exact observer instance, because removeObserver only drops the
        // instance that was passed to observe.
        liveData.observe(owner, observer)
        removeSweetDateObserver = { liveData.removeObserver(observer) }
    }

    fun setGuildInfo(rsp: UuGuild.UU_GetUserGuildInfoByUidRsp?) {
        guildInfo = rsp
    }

    fun getGuildInfo(): UuGuild.UU_GetUserGuildInfoByUidRsp? {
        return guildInfo
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registering here means the @Subscribe handlers onVipStatus and onCanShowMutualLike
        // receive events only while the dialog is attached; onDetachedFromWindow unregisters in
        // the same pair.
        UIBus.register(this)
        DirectBusUtil.register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeSweetDateObserver?.invoke()
        removeSweetDateObserver = null
        UIBus.unregister(this)
        DirectBusUtil.unregister(this)
    }

    fun updateCharmInfo(uid: Int) {
        var expType = 0
        // For the signed-in user, the cached charmExpInfoV2 is used without a request. For any
        // other uid, the first entry of the fetched list is used, or 0 when the response or list
        // is empty.
        if (uid == (UserController.instance.userInfo?.uid ?: 0)) {
            updateCharmView(UserController.instance.charmExpInfoV2?.exp ?: 0, expType)
        } else {
            UserController.instance.reqGetUserExpInfoReqV2(expType, uid) { expInfo ->
                updateCharmView(expInfo?.infoList?.firstOrNull()?.exp ?: 0, expType)
            }
        }
    }

    fun updateCharmView(exp: Int, expType: Int) {
        // Below 1000 exp the charm row is hidden; for example, exp 2500 shows the row with the
        // level image, number image and name that MetaDataController derives from 2500.
        if (exp >= 1000) {
            findViewById<RelativeLayout>(R.id.rl_charm_view).visible()

            findViewById<ImageView>(R.id.iv_charm_top).setImageResource(
                DisplayUtils.getDrawableResId(
                    MetaDataController.instance().getUserLevelTopImageByExp(
                        exp,
                        expType, false, false, false
                    ), context
                )
            )

            findViewById<ImageView>(R.id.iv_charm_top_number).setImageResource(
                DisplayUtils.getDrawableResId(
                    MetaDataController.instance().getNumberOfExp(exp), context
                )
            )

            findViewById<TextView>(R.id.tv_charm_name).text =
                MetaDataController.instance().getLevelShowNameByExp(exp, expType)

            findViewById<LevelCharmShowView>(R.id.lc_charm_second)
                .showLevel(
                    exp,
                    exp,
                    expType
                )

            val levelView = findViewById<RelativeLayout>(R.id.rl_level_view)
            // When only one of the charm and level rows is visible, that row gets a fixed 168dp
            // width; the else branch below does the same for the level row when the charm row is
            // hidden.
            if (levelView.visibility == View.GONE) {
                findViewById<RelativeLayout>(R.id.rl_charm_view).apply {
                    layoutParams = layoutParams.apply {
                        width = 168.dpToPxInt()
                    }
                }
            }

            // The light Lottie is posted to start 1000 ms later on the charm Lottie view, so it
            // plays after the row has been laid out.
            findViewById<MyLottieAnimationView>(R.id.charm_lottie).postDelayed({
                LottieUtils.playLottie(findViewById<MyLottieAnimationView>(R.id.charm_lottie), context, "userlv_light_lottie/data.json")
            }, 1000)
        } else {
            findViewById<RelativeLayout>(R.id.rl_charm_view).isGone()
            val levelView = findViewById<RelativeLayout>(R.id.rl_level_view)
            if (levelView.visibility == View.VISIBLE) {
                findViewById<RelativeLayout>(R.id.rl_level_view).apply {
                    layoutParams = layoutParams.apply {
                        width = 168.dpToPxInt()
                    }
                }
            }
        }

        // Gives the exp left to the next multiple of 1000: exp 2500 gives 500, and exp 3000 gives
        // 1000. For exp of 0 or more, the value stays between 1 and 1000.
        val needExp = 1000 - exp % 1000
        if(needExp > 0){
            findViewById<TextView>(R.id.tv_need_charm_exp).text = "$needExp"
        }

        // Asks for a new layout pass so the width changes above take effect.
        findViewById<LinearLayout>(R.id.ll_level_charm_view).requestLayout()
    }

    fun setUserLabelView(uid: Int) {
        // The cell loads the user's labels itself.
        findViewById<UserLabelCell>(R.id.userLabel).bindByUid(uid)
    }


    fun updateVipIcon() {
        // Resets the icon to the blank card first, so an icon from an earlier user does not stay
        // when the new one fails or has no name.
        findViewById<ImageView>(R.id.ivVipIcon).setImageResource(R.drawable.btn_card_blank)
        if(micSeat != null) {
            val cardLevelList = IdentityCardUtils.roomIdentityCardLevels
            // Levels are keyed by uid, and a uid missing from the map counts as level 0.
            val identityCardLevel = cardLevelList[micSeat!!.chnUserInfo.userLite.uid] ?: 0
            findViewById<ImageView>(R.id.ivVipIcon).visible()
            val iconUrl = IdentityCardUtils.getIdentityCardName(identityCardLevel)
            if (iconUrl.isNotEmpty()) {
                ImageLoader2.loadImage(hostContext, findViewById<ImageView>(R.id.ivVipIcon), iconUrl, R.drawable.btn_card_blank)
            } else {
                findViewById<ImageView>(R.id.ivVipIcon).setImageResource(R.drawable.btn_card_blank)
            }
        }
    }

    internal fun updateGuardView(uid: Int) {
        // Non-positive uids return early and launch nothing.
        if (uid <= 0) return
        val scope = context
        scope.doLaunch { updateGuardViewSuspend(uid) }
    }

    private suspend fun updateGuardViewAsync(uid: Int) {
    }

    fun showSeat(
        micSeat: UuCommon.UU_MicSeat?,
        onShow: (() -> Unit)? = null,
        micOptions: List<MicOption>,
        onDismiss: (() -> Unit)? = null
    ) {
        val scope = context
        // The card is the one showMicSeat builds; a null seat shows nothing.
        if (micSeat == null) return
        scope.doLaunch {
            showMicSeat(micSeat, micOptions, onDismiss, null, this)
            // onShow runs only after showMicSeat has returned inside the same coroutine, whose
            // scope is also passed to showMicSeat as its last argument.
            onShow?.invoke()
        }
    }

    fun loadRelationInfo(uid: Int) {
        // Builds a new adapter before the coroutine starts, so the setNewData call below always
        // has an adapter to fill.
        setupRelationList(uid)

        var relationList: MutableList<RelationItem> = ArrayList()

        hostContext.doLaunch {
            relationList = loadRelationInfoAsync(uid, relationList)
            // When relations exist, the follow button is hidden and the avatar row is shown. When
            // none exist, only the row is hidden, and the button keeps the state
            // loadRelationInfoAsync gave it.
            if (relationList.isNotEmpty()) {
                findViewById<TextView>(R.id.likeBtn).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.relationLayout).visibility = View.VISIBLE

                adapter?.setNewData(relationList)
            } else {
                findViewById<ConstraintLayout>(R.id.relationLayout).visibility = View.GONE
            }
        }

        // This click listener is set at once, without waiting for the coroutine, and opens the
        // card user's page.
        findViewById<ConstraintLayout>(R.id.relationLayout).setPreventClickListener {
            onRelationClick(uid)
        }
    }

    private suspend fun loadRelationInfoAsync(uid: Int, relationList: MutableList<RelationItem>): MutableList<RelationItem> {
        //关注
        // Relation loading also sets the follow button to match whether the current user follows
        // this uid (follow status 1 = followed, 2 = mutual).
        val followRsp = UuVoiceCardServer.batchGetFollowStatusReq(intArrayOf(uid), true)
        // A uid missing from the map counts as status 0, which shows the follow button.
        val followStatus = followRsp.uidFollowStatusMap?.get(uid) ?: 0
        if (followStatus == 1 || followStatus == 2) {
            showFollowed(uid)
        } else {
            showFollowButton(uid)
        }

        // The visible relations, closest first, with the count and the empty state
        // (refreshRelationInfo); at most three are shown.
        coroutineScope { refreshRelationInfo(this, uid, relationList) }
        // take(3) returns a new list, so the list filled by refreshRelationInfo keeps every entry.
        return relationList.take(3).toMutableList()
    }

    /** The relation row of the card (at most three, see refreshRelationInfo). */
    internal fun updateRelationAdapter(list: List<RelationItem>) {
        // Copies the list, so later changes made by the caller do not reach the adapter's data.
        adapter?.setNewData(list.toMutableList())
    }


    private fun onRelationClick(uid: Int) {
        // Records the analytics click, then opens the user's home page with source 3.
        AnalyticsReporter.trackClick("relationship_from_room", targetId = uid.toInt())
        PersonalHomePageActivity.start(
            this.getHostContext(), uid, 3,
            analysis = DorratroAnalyticsConstant.LookPersonalPageFrom.UnKnown.ordinal
        )
    }

    private fun setupRelationList(uid: Int) {
        //关系人物卡头像
        adapter = object : BaseQuickAdapter<RelationItem, BaseViewHolder>(R.layout.room_card_relationitem) {
            override fun convert(holder: BaseViewHolder, item: RelationItem) {
                val type = item.relationInfo?.type
                // Relation types 11 to 15 each map to their own label icon; a null or unknown type
                // falls back to the type-11 icon.
                val typeIcon = when (type) {
                    11 -> R.drawable.pcard_gxlabel_zhiyou
                    12 -> R.drawable.pcard_gxlabel_guimi
                    13 -> R.drawable.pcard_gxlabel_sidang
                    14 -> R.drawable.pcard_gxlabel_shifu
                    15 -> R.drawable.pcard_gxlabel_tudi
                    else -> R.drawable.pcard_gxlabel_zhiyou
                }
                holder.setImageResource(com.shengdao.R.id.relationType, typeIcon)
                // When the user info or its image URL is null, no avatar is loaded for that
                // holder.
                item.userLiteInfo?.let {relationUserlite ->
                    relationUserlite.urlImg?.let {imgUrl ->
                        ImageLoader2.loadImage(getHostContext(), holder.getView<ImageView>(com.shengdao.R.id.userAvator), imgUrl)
                    }
                }
            }
        }

        val recycleViewRlt = findViewById<RecyclerView>(R.id.recycleViewRlt)
        recycleViewRlt.layoutManager = WrapContentLinearLayoutManager(hostContext, LinearLayoutManager.HORIZONTAL, false)
        recycleViewRlt.adapter = adapter
        // An item click opens the page for uid, the card's user, rather than the clicked
        // relation's user, and it sends no analytics event.
        adapter?.setOnItemClickListener { _, _, _ ->
            PersonalHomePageActivity.start(
                this.getHostContext(), uid, 3,
                analysis = DorratroAnalyticsConstant.LookPersonalPageFrom.UnKnown.ordinal
            )
        }
    }

    /**
     * 显示关注
     */
    fun showFollowed(uid: Int) {
        findViewById<TextView>(R.id.likeBtn).text = "已关注"
        // Removes the add icon that showFollowButton sets, leaving plain grey text.
        findViewById<TextView>(R.id.likeBtn).setCompoundDrawables(null, null, null, null)
        findViewById<TextView>(R.id.likeBtn).setTextColor(AppHelper.getColor(R.color.gray_999999))
        // Each toggle replaces the click listener, so only one action is bound at a time. The
        // button switches state only from inside the request callback.
        findViewById<TextView>(R.id.likeBtn).setOnClickListener {
            UserController.instance.reqUnfollowUser(uid) { showFollowButton(uid) }
        }
    }

    fun showFollowButton(uid: Int) {
        findViewById<TextView>(R.id.likeBtn).text = "关注"
        findViewById<TextView>(R.id.likeBtn).setDrawableLeft(R.drawable.room_card_add)
        findViewById<TextView>(R.id.likeBtn).setTextColor(AppHelper.getColor(R.color.gray_333333))
        findViewById<TextView>(R.id.likeBtn).setOnClickListener {
            UserController.instance.reqFollowUser(uid) { showFollowed(uid) }
        }
    }

    internal fun showMenuDialog(uid: Int) {
        val moreMenu = hostContext.getString(R.string.report)
        val menus = arrayListOf<String>()
        //交友房隐藏拉黑
        if (!ChannelController.instance().isSweetDateType) {
            menus.add("拉入房间黑名单")
        }
        menus.add(moreMenu)

        // 找到上一级页面的context
        val dialogHost: DialogHost? = when (hostContext) {
            is BaseActivity -> hostContext
            is ContextThemeWrapper -> hostContext.baseContext as BaseActivity
            else -> null
        }

        dialogHost?.let {
            val blacklistStr = "拉入房间黑名单"
            BottomOptionsDialog(it)
                .addOptions(menus)
                .setOnOptionClickListener { title ->
                    if (title == moreMenu) {
                        // The report action goes through sendChargeNotice only for non-tourist
                        // users, passing uid in both id arguments.
                        if (!ChannelController.instance().isTourist(uid)) {
                            context?.let {
                                FlutterBoostHelper.sendChargeNotice(it, uid, uid, false)
                            }
                        }
                    } else if (title == blacklistStr) {
                        //拉入房间黑名单
                        val channelId = ChannelController.instance().getChannelId()
                        val vipId = micSeat?.chnUserInfo?.vipId ?: 0
                        // Posted as a sticky event, so a subscriber that registers later still
                        // receives it. vipId falls back to 0 when no seat is set.
                        UIBus.postSticky(OP.OpenKitOutState(uid, channelId, vipId))
                    }
                }.show()
        }
    }

    fun loadCardFrame(uid: Int) {
        // The dressed frame, else the frame of the user's noble level (CardFrameLoader).
        hostContext.doIOLaunch { loadCardFrame(this@MicSeatOperationDialog, uid) }
    }

    internal fun setCardFrame(url: String, animation: Boolean) {
        var y_offset = 0f
        // Screens 1060 to 1100 px wide use the fixed pixel layout from adjustLayoutParams, so at
        // width 1080, scale is 0.96 and the offset is 225 × 0.04 = 9 px. Other widths use 75dp
        // minus 225 × scale; for example, at width 1440 with density 3, that is 225 − 288 = −63
        // px.
        val scaleScreen = DisplayUtils.getScreenWidth(hostContext)/1125.0f
        if (DisplayUtils.getScreenWidth(hostContext) <= 1100 && DisplayUtils.getScreenWidth(hostContext) >= 1060) {
            y_offset = 225f*(1f-scaleScreen)
        } else {
            y_offset = 75.dpToPx() - 225f*scaleScreen
        }
        Log.i(tag, "setCardFrame: y_offset = $y_offset  density = " + hostContext.resources.displayMetrics.density)
        if (animation) {
            LottieUtils.playLottie(findViewById<MyLottieAnimationView>(R.id.userCardFrame_ani), hostContext, url.getRelativeUrl(), -1)
            findViewById<MyLottieAnimationView>(R.id.userCardFrame_ani).translationY = y_offset
            cardFrameAnimated = true
            findViewById<MyLottieAnimationView>(R.id.userCardFrame_ani).isHidden()
        } else {
            ImageLoaderUtils.loadImage(findViewById<ImageView>(R.id.userCardFrame), url.getRelativeUrl())
            findViewById<ImageView>(R.id.userCardFrame).translationY = y_offset
            findViewById<ImageView>(R.id.userCardFrame).isHidden()
        }
    }

    /**
     * The guild row: the guild's name after the guild prefix (or the join prompt); [isLeader]
     * marks the row of a guild leader. [count] is the members shown beside it, 0 for none.
     */
    fun updateGuildInfo(name: String, count: Int, isLeader: Boolean = false) {
        val prefix = hostContext.getString(R.string.room_userinfo_guild)
        // For example, name "Abc" and count 5 give the guild prefix followed by "Abc (5)". A count
        // of 0 or less adds nothing.
        val countText = if (count > 0) " ($count)" else ""
        findViewById<TextView>(R.id.guildInfo)?.let {
            it.text = prefix + name + countText
            // isSelected carries isLeader into the view's selected state.
            it.isSelected = isLeader
        }
    }

    fun loadGuildLabel(uid: Int) {
        // The label dressed on the user's guild (GuildLabelLoader); users in no guild get none.
        hostContext.doIOLaunch {
            val guildId = UuGuildServer.getUserGuildInfoByUidReq(uid).guildId
            // Only positive guild ids load a label; users in no guild keep the plain text row.
            if (guildId > 0) loadGuildLabel(this@MicSeatOperationDialog, guildId)
        }
    }

    internal fun setGuildLabel(url: String, animation: Boolean) {
        // Strips the guild prefix that updateGuildInfo added, since the label image now stands for
        // it. If the text does not start with the prefix, it is left unchanged.
        findViewById<TextView>(R.id.guildInfo).text = findViewById<TextView>(R.id.guildInfo).text.removePrefix(hostContext.getString(R.string.room_userinfo_guild))
        guildLabelAnimated = animation
        if (animation) {
            findViewById<MyLottieAnimationView>(R.id.guildLabel_ani).isHidden()
            // The width of the animated label is resized only after the Lottie has loaded, because
            // its drawable bounds are unknown until then.
            LottieUtils.playLottie(findViewById<MyLottieAnimationView>(R.id.guildLabel_ani), hostContext, url.getRelativeUrl(), -1) {
                syncImageSize(findViewById<MyLottieAnimationView>(R.id.guildLabel_ani))
            }
        } else {
            findViewById<ImageView>(R.id.guildLabel).isHidden()
            ImageLoaderUtils.loadImage(findViewById<ImageView>(R.id.guildLabel), url.getRelativeUrl())
        }
    }

    // 按16dp高度等比计算宽度
    private fun syncImageSize(imageView: ImageView) {
        // Waits one animation frame delay, so the drawable's bounds are set before they are read.
        val delay = ValueAnimator.getFrameDelay()
        imageView.postDelayed({
            try {
                // Scales the width to a 16dp height. For example, at density 3, bounds 100 wide
                // and 40 tall give 48 / 40 × 100 = 120 px.
                val k = imageView.drawable.current.bounds.let {
                    16.dpToPx() / (it.bottom - it.top) * (it.right - it.left)
                }

                imageView.layoutParams.width = k.toInt()
                imageView.requestLayout()
            }catch (e:Exception){
                Log.e(tag, "syncSize: ", e)
            }
        }, delay)
    }

    override fun dismiss() {
        // Only animations this dialog started are cleared, and super.dismiss runs last, after the
        // Lottie views have been released.
        if(cardFrameAnimated)
            LottieUtils.clearAnimation(findViewById<MyLottieAnimationView>(R.id.userCardFrame_ani))
        if(guildLabelAnimated)
            LottieUtils.clearAnimation(findViewById<MyLottieAnimationView>(R.id.guildLabel_ani))
        super.dismiss()
    }

    private fun adjustLayoutParams() {
        // Only screens 1060 to 1100 px wide get these fixed pixel sizes; other widths keep the
        // layout file's values.
        if (DisplayUtils.getScreenWidth(hostContext) <= 1100 && DisplayUtils.getScreenWidth(hostContext) >= 1060) {
            (findViewById<RoundedImageView>(R.id.ivAvatar_bg).layoutParams as ViewGroup.MarginLayoutParams).apply {
                // The corner radii make both images round: 104 is half of 208, and 117 is just
                // over half of 232. The topMargin of 225 is the same base that setCardFrame
                // offsets from.
                width = 232
                height = 232
                topMargin = 161
            }
            findViewById<RoundedImageView>(R.id.ivAvatar_bg).setCornerRadius(117f)

            (findViewById<LinearLayout>(R.id.cardLayout).layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = 225
            }
            (findViewById<View>(R.id.cardLayout_bg).layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = 225
            }
            (findViewById<View>(R.id.dismiss_view).layoutParams as ViewGroup.MarginLayoutParams).apply {
                height = 225
            }

            (findViewById<RoundedImageView>(R.id.ivAvatar).layoutParams as ViewGroup.MarginLayoutParams).apply {
                width = 208
                height = 208
                topMargin = 171
            }
            findViewById<RoundedImageView>(R.id.ivAvatar).setCornerRadius(104f)

            findViewById<ImageView>(R.id.btnRoomMore).apply {
                requestLayout()
            }
        }
    }

    @Subscribe
    fun onVipStatus(op: OP.VipUser) {
        if (micSeat != null) {
            // The new vipId is written into the seat in place, and the icon refresh is switched to
            // the main thread because the bus may deliver events on another thread.
            if (micSeat!!.chnUserInfo.userLite.uid == op.userId) {
                micSeat!!.chnUserInfo.vipId = op.vipId
                onMainThread { updateVipIcon() }
            }
        }
    }

    @Subscribe
    fun onCanShowMutualLike(op: OP.DefaultTrueState) {
        Log.i(tag, "CanShowMutualLike MicSeatOperationDialog")
        // Sets the shared event object's value to false while the dialog is attached, so whatever
        // reads that object afterwards sees false.
        op.value = false
    }

    /**
     * Feeds the seat option grid; each option's label becomes the text, and its type is used as
     * the drawable resource id.
     */
    class MicOptionAdapter(private val context: Context,
                           private val micOptions: List<MicOption>) : BaseAdapter() {

        override fun getCount(): Int {
            return micOptions.size
        }

        override fun getItem(position: Int): Any {
            return getOption(position)
        }

        override fun getItemId(position: Int): Long {
            // All items report id 0.
            return 0
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            // A new row is inflated on every call; convertView is not reused.
            val view = View.inflate(context, R.layout.item_micseatoperation, null)
            val option = micOptions[position]
            view.findViewById<TextView>(R.id.tvOperate).text = option.label
            view.findViewById<ImageView>(R.id.ivOperate).setImageResource(option.type)
            return view
        }

        fun getOption(position: Int): MicOption {
            return micOptions[position]
        }

    }

    companion object {
        @Volatile
        private var instance: MicSeatOperationDialog? = null

        /**
         * Closes the newest card, if any, and drops the reference so it is not closed twice.
         */
        fun dismissCurrent() {
            instance?.dismiss()
            instance = null
        }

        fun create(mContext: Context): MicSeatOperationDialog {
            // The newest card is the one dismissCurrent closes (when the room goes away).
            return MicSeatOperationDialog(mContext).also { instance = it }
        }
    }
}
