/*
 * Fills the header of a user's profile page with the user's avatar, ID, signature, age and city
 * line, follow, fan and like counts, medal and gift walls, and whether the user is in a room or
 * online. bind is the entry point: it stores the user in userLiteInfo, sets the static views,
 * wires the click handlers and starts the network requests. Each request writes its result back on
 * the main thread and drops replies that belong to another uid. Live-data observers and EventBus
 * subscriptions keep the follow, like, online and level state current. The EventBus registration
 * lasts only while the view is attached to a window.
 */
package com.welvevia.view.slog

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elroro.FlutterPage
import com.tencent.mars.xlog.Log
import com.welvevia.FlutterBoostHelper
import com.welvevia.R
import com.welvevia.activity.BigImageActivity
import com.welvevia.activity.DynamicEditActivity
import com.welvevia.activity.PersonalHomePageActivity
import com.welvevia.base.BaseActivity
import com.welvevia.base.doIOLaunch
import com.welvevia.base.doLaunch
import com.welvevia.base.setDrawableLeft
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.floatroom.RoomDispatcher
import com.welvevia.op.OP
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.LikeCountFormatter
import com.welvevia.utils.SpanTextBuilder
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.UserIdFormatter
import com.welvevia.utils.UserRemarkInfoController
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.MedalWallCell
import com.welvevia.view.NobleNamePlate
import com.welvevia.view.anim.FrameAnimRes
import com.welvevia.view.anim.FrameAnimation
import com.welvevia.view.homePage.MePageHeadCell
import com.welvevia.viewmodel.ChatFollowViewModel
import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.rennonix.happy.hclibrary.base.view.DateZodiacUtil
import com.rennonix.happy.hclibrary.base.view.hide
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.server.UuChannelServer
import com.rennonix.happy.hcservice.server.UuBbsServer
import com.rennonix.happy.hcservice.server.UuAccountServer
import com.rennonix.team.model.proto.nano.UuChannel
import java.text.DecimalFormat
import kotlinx.android.synthetic.main.item_user_info.view.*
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * desc   : 个人主页头部
 */
class PersonalHeadCell(val mContext: Context, atr: AttributeSet? = null) : FrameLayout(mContext, atr) {

    /**
     * Set by initLikeState and not read anywhere else in this class.
     */
    private var likeState: Int? = 0
    var TAG: String = this::class.java.simpleName
    var cachedText: String = ""
    var isOnRoom: Boolean = false
    var fromHome: Boolean = false
    var roomId: Int = 0
    var backNeedTohome: Boolean = false
    /**
     * Last room lookup from requestOnRoom, kept so onAttachedToWindow can show the room or online
     * state again after reattachment.
     */
    var rsp: UuChannel.UU_BatchGetUserCurrentChannelRsp? = null
    var latTime: Long = 0

    /**
     * The user being shown; the async callbacks compare reply uids against this to drop stale
     * results.
     */
    var userLiteInfo: UuCommon.UU_UserLiteInfo? = null
    /**
     * Running like total: set from the server by getAllBbsLikeNumReq, then moved up or down by one
     * in updateLike.
     */
    private var likeNum: Int = 0

    var itemInfoExList: MutableList<MePageHeadCell.SlogItem> = ArrayList()
    var slogModelAdapter: BaseQuickAdapter<MePageHeadCell.SlogItem, BaseViewHolder>? = null
    /**
     * Created lazily on the first showInRoom and reused after that, so the frame animation is
     * never built twice.
     */
    private var roomAnimation: FrameAnimation? = null

    init {
        // The layout must be inflated first because initFonts and the other setup steps use its
        // synthetic view references.
        inflate2(R.layout.item_user_info)
        initFonts()
        releaseState()
        initDataObserve()
        clearState()
    }

    private fun initSkillCard() {
        // The skill-card counts are never loaded while channels are hidden, so the cells keep the
        // state they have in the layout.
        if (MetaDataController.getInstance().isHideChannel) return
        doIOLaunch {
            val skillCardList = SkillCardRepository.getInstance().getSkillCardList()
            val weaponList = SkillCardRepository.getInstance().getWeaponList()
            // Counts and cells are shown only when each list has at least one entry. Otherwise both
            // cells are hidden and the left padding is removed.
            onMainThread {
            if (skillCardList.size >= 1 && weaponList.size >= 1) {
                tvSkillCardCount.text = "${skillCardList.size}"
                tvWeaponCount.text = "${weaponList.size}"
                medalWallSkillCard.visibility = VISIBLE
                medalWallWeapon.visibility = VISIBLE
                clMedal.setPadding(DensityUtils.dp2px(mContext, 15f)
                        , 0, DensityUtils.dp2px(mContext, 15f), 0)
            } else {
                medalWallSkillCard.visibility = GONE
                medalWallWeapon.visibility = GONE
                clMedal.setPadding(0, 0, DensityUtils.dp2px(mContext, 15f), 0)
            }
            }
        }
    }

    /**
     * Gives the three count TextViews the same bundled bold font; createFromAsset throws if the
     * asset file is missing.
     */
    private fun initFonts() {
        val font = Typeface.createFromAsset(mContext.assets, "fonts/DIN Alternate Bold.ttf")
        hcFollowCount.typeface = font
        hcFansCount.typeface = font
        likeCount.typeface = font
    }

    private fun initDataObserve() {
        // When a remark change is committed for the current uid, the label group and signature are
        // laid out again with the same six-line cap that bind uses.
        UserRemarkInfoController
                .observeStatusCommit(context, { userLiteInfo?.uid }, {
                    val userLiteInfoNow = userLiteInfo
                    if (null != userLiteInfoNow) {
                        txtdesc.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                //强施加标签
                                setUserLabelGroup()
                                txtdesc.text = userLiteInfoNow?.sign
                                // Example: if the sixth line ends at offset 120, the text becomes
                                // the first 117 characters plus "...", so the ellipsis fits in
                                // that line.
                                if (txtdesc.lineCount > 6) {
                                    //超过6行时进行裁剪和添加省略号
                                    val end = txtdesc.layout.getLineEnd(5)
                                    txtdesc.text = txtdesc.text.subSequence(0, end - 3).toString() + "..."
                                }
                                // The listener removes itself after the first layout pass, so the
                                // trimming runs once per commit and not on every later layout.
                                removeLayoutListener(txtdesc.viewTreeObserver, this)
                            }
                        })
                        // Another user's signature shown outside the home entry gets no line
                        // limit, but the trimming above still caps it at six lines.
                        if (userLiteInfoNow?.uid != UserController.getInstance().userInfo?.uid && !fromHome) {
                            txtdesc.maxLines = Integer.MAX_VALUE
                        }
                    }
                })
    }

    private fun setUserLabelGroup() {
        // With no user bound there is no uid to look up labels for, so the group keeps its current
        // state.
        val uid = userLiteInfo?.uid ?: return
        val onePadding = AppHelper.getDimension(R.dimen.hc_one_dp).toInt()
        //绑定强施加标签
        userLabelGroup.bindByUid(uid) { count ->
            if (count > 0) {
                userLabelGroup.setPadding(0, onePadding * 10, 0, 0)
            } else {
                userLabelGroup.setPadding(0, 0, 0, 0)
            }
        }
    }


    /**
     * Rebinds the whole header to info, and a null info falls back to uid 0. The observers below
     * cast the context, so the cell must live in a PersonalHomePageActivity, which also has to be
     * a BaseActivity; any other context makes the casts throw.
     */
    fun bind(info: UuCommon.UU_UserLiteInfo?) {

        userLiteInfo = info

        val uid = info?.uid ?: 0
        giftWall.bindUid(uid)
        anchorGuarderWall.bindUser(uid)
        medalWall.updateUid(uid)

        prestigeAndCharm.updateUserExp(uid)
        // Loads the skill-card counts in the background and returns at once; initSkillCard posts
        // its own view updates.
        initSkillCard()

        ImageLoaderUtils.loadImageWithPlaceholder(ivAvatar, info?.urlImg ?: "", R.mipmap.default_face, true)
        // Any sex value other than 1, and a null info, both show the girl icon.
        if (info != null && info.sex == 1) imgSex.setImageResource(R.drawable.icon_boy) else imgSex.setImageResource(R.drawable.icon_girl)


        // The text is set inside the first layout pass so that lineCount and layout are valid when
        // the cap is checked; an empty or null signature shows a fixed placeholder text instead.
        txtdesc.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (info?.sign.isNullOrEmpty()) {
                    txtdesc.text = "这家伙很懒，什么都没有写.."
                } else {
                    txtdesc.text = info?.sign
                }
                if (txtdesc.lineCount > 6) {  //超过6行时进行裁剪和添加省略号
                    val end = txtdesc.layout.getLineEnd(5)
                    txtdesc.text = txtdesc.text.subSequence(0, end - 3).toString() + "..."
                }
                removeLayoutListener(txtdesc.viewTreeObserver, this)
            }
        })
        if (info?.uid != UserController.getInstance().userInfo?.uid && !fromHome) {
            txtdesc.maxLines = Integer.MAX_VALUE
        }


        // Cleared first so a rebind never shows the previous user's age and city line.
        descAgeConstellation.text = ""
        // The stash callback copies newer values onto the passed info. cityName and ageTime are
        // copied only when the stashed value is non-null and differs. hasSetAgeTime and sex are
        // copied whenever they differ, and a null record resets both to 0.
        info?.let { ui ->
            UserInfoStashController.getInstance().getUserInfobyUid(ui.uid) { userInfo ->
                if (userInfo?.cityName != null && userInfo.cityName != ui.cityName) {
                    ui.cityName = userInfo.cityName
                }
                if (userInfo?.ageTime != null && userInfo.ageTime != ui.ageTime) {
                    ui.ageTime = userInfo.ageTime
                }
                if (userInfo?.hasSetAgeTime != ui.hasSetAgeTime) {
                    ui.hasSetAgeTime = userInfo?.hasSetAgeTime ?: 0
                }
                if (userInfo?.sex != ui.sex) {
                    ui.sex = userInfo?.sex ?: 0
                }
            }

            // A positive shortImId gets a bold white pill badge with its own image beside it; any
            // other value shows the formatted ID with a leading icon.
            if (ui.shortImId > 0) {
                txtId.setBackgroundResource(R.drawable.shape_ffff5288_f7996b_10dp)
                txtId.setPadding(DensityUtils.dp2px(txtId.context, 18.5f), 0, DensityUtils.dp2px(txtId.context, 6f), 0)
                txtId.text = "ID: ${ui.shortImId}"
                txtId.setTextColor(Color.WHITE)
                txtId.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                txtId.layoutParams.height = DensityUtils.dp2px(txtId.context, 16f)
                beautifulIdImg.visibility = View.VISIBLE
            } else {
                val descri = resources.getDrawable(R.mipmap.homepage_userid)
                beautifulIdImg.visibility = View.GONE
                txtId.setCompoundDrawablesWithIntrinsicBounds(descri, null, null, null)
                txtId.text = UserIdFormatter.format(ui).toString()
            }


            // Stashed users have the admin icon hidden; for other users the icon keeps its current
            // visibility.
            if (UserInfoStashController.isStashed(ui.uid.toInt())) {
                imgAdmin.isGone()
            }

            // Builds "decade · age · city" with grey separators, and each part is added only when
            // its condition holds.
            val slb = SpanTextBuilder(descAgeConstellation)

            //年代

            if (DateZodiacUtil.getDecadeIndex(ui.ageTime.toLongOrNull() ?: 0L) >= 18
                    || (userLiteInfo?.uid == UserController.getInstance().userInfo?.uid && DateZodiacUtil.getDecadeIndex(ui.ageTime.toLongOrNull() ?: 0L) > 0)) {
                slb.append(DateZodiacUtil.getDecadeLabelOfDate(ui.ageTime),
                        ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.white_cc)), false) { }
                        .append(" · ", ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.white_33)), false) { }
            }
            Log.i(TAG, ui.toString())

            // The age part is skipped when formatAge returns an empty string.
            DateZodiacUtil.formatAge(ui.ageTime).takeIf { it.isNotEmpty() }?.let {
                slb.append(it, ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.white_cc)), false) { }
                        .append(" · ", ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.white_33)), false) { }
            }

            // 区域
            if (TextUtils.isEmpty(ui.cityName)) {
                slb.append("神秘星球", ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.white_cc)), false) { }
            } else {
                if (ui.isCityHide) {
                    slb.append("神秘星球", ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.white_cc)), false) { }
                } else
                    slb.append(ui.cityName, ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.white_cc)), false) { }
            }

            descAgeConstellation.text = slb.build()

        }

        getLikeFansCount(info)
        if (info?.uid == UserController.getInstance().userInfo?.uid) {
            btnMySlog?.text = "我的动态"
        } else {
            btnMySlog?.text = "TA的动态"
        }

        // The room lookup waits half a second after bind and then runs as a suspending call.
        doLaunch {
            delay(500)
            requestOnRoom(info)
        }

        ivAvatar.setPreventClickListener {
            BigImageActivity.start(mContext, info?.urlImg ?: "")
        }

        onRoom.setPreventClickListener {
            // Opening the room needs both the in-room flag and a nonzero room id, which only
            // showInRoom sets.
            if (isOnRoom && 0 != roomId) {
                val uids = ArrayList<String>()
                uids.add(if (null != info) info.uid.toString() else "0")
                EventBusHelper.post(OP.ReservedEventNine())
                RoomDispatcher.startRoom(mContext, roomId, false, true, 9, uids, backNeedTohome)
            }
        }

        // 关注状态监听
        ChatFollowViewModel.getInstance()
                .followLiveData.observe(mContext as BaseActivity, {
                    if (MetaDataController.getInstance().homePageFollowFhannelSwitch == 0) {
                        if (null != ChatFollowViewModel.getInstance().followResults.value) {
                            ChatFollowViewModel.getInstance().followResults.postValue(null)
                        }
                    }
                })

        initData(info)

        // A follow change for this same user reapplies the like state without animation and
        // re-broadcasts it as an OP.LikeResult event.
        ChatFollowViewModel.getInstance()
                .followLiveData.observe(mContext as PersonalHomePageActivity, {
                    if (it.uid == info?.uid && info != null) {
                        initLikeState(it.likeStatus, info, false)
                        EventBusHelper.post(OP.LikeResult(it.isSuccess, it.likeStatus, it.uid))
                    }
                })

        // Copies the formatted user ID to the clipboard and confirms with a toast.
        txtId.setPreventClickListener {
            LikeCountFormatter.instance.copy(txtId.context, info?.let { UserIdFormatter.format(it).toString() } + "")
            ToastUtils.showToast("复制成功")
        }

        clMedal.setPreventClickListener {
            openSkillCardPage()
        }

        initSlogRecrodDisplay()


        getAllBbsLikeNumReq()

        getInfluence()

        if (info != null) {
            findViewById<NobleNamePlate>(R.id.nobleNamePlate)?.bindSquarePlate(info.uid, false) {
                FlutterBoostHelper.openPage(mContext, FlutterPage.NobelPrivilegePage,
                        mutableMapOf<String, Any>("uid" to info.uid))
            }

            setUserLabelGroup()
        }

    }

    /**
     * The platform renamed the removal method at API 16; older devices still need the old name.
     */
    private fun removeLayoutListener(observer: ViewTreeObserver?, listener: ViewTreeObserver.OnGlobalLayoutListener) {

        if (null == observer) return
        if (Build.VERSION.SDK_INT < 16) {
            observer.removeGlobalOnLayoutListener(listener)
        } else {
            observer.removeOnGlobalLayoutListener(listener)
        }

    }

    private fun openSkillCardPage() {
        FlutterBoostHelper.openPage(mContext,
                FlutterPage.SKillCardPage, mutableMapOf("uid" to (userLiteInfo?.uid ?: 0)), 0)
    }

    /**
     * Stores the first returned score in the static MedalWallCell.influenceValue, or 0 when the
     * list is empty. A failed request leaves the old value unchanged.
     */
    private fun getInfluence() {
        doLaunch {
            val influenceValueRsp = try {
                UuAccountServer.getUserInfluenceReq(intArrayOf(userLiteInfo?.uid ?: 0))
            } catch (ex: Exception) {
                null
            }

            influenceValueRsp?.let {
                MedalWallCell.influenceValue = influenceValueRsp.infoList?.firstOrNull()?.score ?: 0
            }
        }
    }

    /**
     * Counts are read only on ret 0. The uidsNum map is looked up by the bound uid, and a missing
     * entry gives 0.
     */
    private fun getAllBbsLikeNumReq() {
        doLaunch {
            val rsp = try {
                UuBbsServer.getAllBbsLikeNumReq(intArrayOf(userLiteInfo?.uid ?: 0))
            } catch (ex: Exception) {
                null
            }
            if (rsp?.baseRsp?.ret == 0) {
                likeNum = rsp.uidsNum?.get(userLiteInfo?.uid ?: 0) ?: 0
                updateLikeCount()
            }
        }

    }

    /** The view [id] of this cell (for the update lambdas beside it). */
    fun findCachedViewById(id: Int): View? = findViewById(id)

    /**
     * Totals above 10000 show in units of ten thousand with up to two decimals. For example, 12345
     * becomes 1.2345 and shows as "1.23w", while 10000 itself shows as "10000".
     */
    fun updateLikeCount() {
        if (likeNum > 10000) {
            val dcf = DecimalFormat("0.##")
            likeNum.toFloat().let {
                it / 10000
            }.let {
                findViewById<TextView>(R.id.likeCount).text = dcf.format(it) + "w"
            }
        } else {
            findViewById<TextView>(R.id.likeCount).text = "$likeNum"
        }
    }

    /**
     * Hides the record date and turns the description into a button that opens the dynamic editor
     * with argument 0.
     */
    fun initSlogRecrodDisplay() {
        recordDate.isGone()
        recordDesc.text = context.getString(R.string.slog_record_descript)
        recordDesc.setDrawableLeft(R.drawable.square_icon_mic)
        recordDesc.setPreventClickListener {
            DynamicEditActivity.start(mContext, 0)
        }
    }

    /**
     * Requests this user's like status and applies it on the main thread without animation. It
     * also follows followResults while the channel switch is 0.
     */
    private fun initData(info: UuCommon.UU_UserLiteInfo?) {
        rsp = rsp
        info?.uid?.let { uid ->
            UserController.getInstance().reqGetLikeStatusReq(uid) { statusMap, _ ->
                onMainThread {
                    txtdesc.setMaxLines(Integer.MAX_VALUE)
                    if (statusMap != null) {
                        initLikeState(statusMap[uid], info, false)
                    }
                }
            }
        }
        ChatFollowViewModel.getInstance()
                .followResults.observe(mContext as BaseActivity, Observer { rsp ->
                    if (MetaDataController.getInstance().homePageFollowFhannelSwitch == 0) {
                        rsp?.data?.let {
                            // A nonzero channelId for this uid means the user is in a room; a zero
                            // channelId clears the room state and shows online status.
                            if (rsp?.baseRsp?.ret == 0 && it.isNotEmpty() && it[0].channelId != 0 && it[0].uid == info?.uid) {
                                showInRoom(it[0])
                            } else if (rsp?.baseRsp?.ret == 0 && it.isNotEmpty() && it[0].uid == info?.uid) {
                                resetRoomState()
                                showOnLine(it[0])
                            }
                        }
                    }
                })

    }

    private fun showOnLine(channel: UuChannel.UserCurrentChannel?) {
        // The owner's own profile shows no online indicator.
        if (userLiteInfo?.uid == UserController.getInstance().userInfo?.uid) return
        online.hide()
        UserController.getInstance().reqBatchGetUserOnlineStatusReq(intArrayOf((channel?.uid ?: 0))) { rsp ->
            onMainThread {
                val state = rsp?.firstOrNull { it.uid == userLiteInfo?.uid }
                if (state != null) {
                    // The online flag maps to stat 1 or 0, and stat 1 is not set again if it is
                    // already set, so its animation does not restart.
                    when (if (state.isOnline) 1 else 0) {
                        0 -> {
                            online.setStat(0)
                        }
                        1 -> {
                            //确定刚才播放的不是在线状态才播放在线状态
                            if (online.getStat() != 1) {
                                online.setStat(1)
                            }
                        }
                        2 -> {
                            online.setStat(2)
                        }
                    }
                }
            }
        }
    }


    /**
     * Stores the state, then reloads the follow and fan counts on the main thread in both
     * branches.
     */
    fun initLikeState(state: Int?, info: UuCommon.UU_UserLiteInfo?, animated: Boolean = true) {
        likeState = state
        onMainThread {
            if (state == 1 || state == 3) {
                getLikeFansCount(info)
            } else {
                val drawable = ContextCompat.getDrawable(mContext, R.drawable.homepage_ta_follow)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                getLikeFansCount(info)
            }
        }
    }

    /**
     * Counts above 10000 use whole units of ten thousand with integer division. For example, 25999
     * fans show as "2w". A failed request leaves the old text unchanged.
     */
    fun getLikeFansCount(info: UuCommon.UU_UserLiteInfo?) {
        doLaunch {
            val rsp = try {
                UserController.getInstance().reqGetFansCandLikeCount(listOf(info?.uid
                        ?: 0))
            } catch (ex: Exception) {
                null
            }
            onMainThread {
                if (rsp != null) {
                    val obj = rsp
                    hcFollowCount?.text = if (obj.friendCount > 10000) {
                        "${obj.friendCount / 10000}w"
                    } else {
                        "${obj.friendCount}"
                    }
                    hcFansCount?.text = if (obj.fansCount > 10000) {
                        "${obj.fansCount / 10000}w"
                    } else {
                        "${obj.fansCount}"
                    }
                }

            }
        }
    }


    /**
     * The reply is cached in rsp before it is checked. It is applied only when ret is 0, the list
     * is not empty, and its first entry belongs to the currently bound user, so a reply for an
     * earlier bind is ignored.
     */
    suspend fun requestOnRoom(info: UuCommon.UU_UserLiteInfo?) {
        val uids = intArrayOf(info?.uid
                ?: 0)
        rsp = UuChannelServer.batchGetUserCurrentChannelReq(uids)
        onMainThread {
            rsp?.data?.let {
                if (rsp?.baseRsp?.ret == 0 && it.isNotEmpty() && it[0].channelId != 0 && it[0].uid == userLiteInfo?.uid) {
                    showInRoom(it[0])
                } else if (rsp?.baseRsp?.ret == 0 && it.isNotEmpty() && it[0].uid == userLiteInfo?.uid) {
                    resetRoomState()
                    showOnLine(it[0])
                }
            }
        }
    }

    private fun showInRoom(channel: UuChannel.UserCurrentChannel?) {
        // Nothing is shown on the owner's own profile or when channels are hidden globally.
        if (userLiteInfo?.uid == UserController.getInstance().userInfo?.uid || MetaDataController.getInstance().isHideChannel) return
        onRoom.visibility = View.VISIBLE
        inRoom.visibility = View.VISIBLE
        roomId = channel?.channelId ?: 0
        isOnRoom = true
        // The in-room display replaces the online indicator.
        online.hide()
        if (null == roomAnimation) {
            roomAnimation = FrameAnimation(inRoom, FrameAnimRes.roomRes, 100, true)
        }
        roomAnimation?.start()
    }

    /**
     * Undoes showInRoom: hides both room views, stops the animation and clears its last frame.
     */
    private fun resetRoomState() {
        onRoom.visibility = View.GONE
        inRoom.visibility = View.GONE
        isOnRoom = false
        roomAnimation?.stop()
        inRoom?.setImageDrawable(null)
    }

    /**
     * Registers for events first, then replays the cached room lookup. Unlike requestOnRoom, this
     * replay does not compare the reply's uid with the bound user.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBusHelper.register(this)
        if (MetaDataController.getInstance().homePageFollowFhannelSwitch == 0) {
            if (null != rsp?.baseRsp && rsp?.baseRsp?.ret == 0 && null != rsp?.data
                    && rsp?.data?.isNotEmpty() == true
                    && rsp?.data?.get(0)?.channelId != 0) {
                showInRoom(rsp?.data?.get(0))
            } else if (null != rsp?.baseRsp && rsp?.baseRsp?.ret == 0 && null != rsp?.data
                    && rsp?.data?.isNotEmpty() == true) {
                showOnLine(rsp?.data?.get(0))
            }
        }
    }

    /**
     * Unregisters the event handlers and stops any running Lottie animations, clearing their
     * drawables.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBusHelper.unregister(this)
        if (lightLottie.isAnimating) {
            lightLottie?.cancelAnimation()
            lightLottie?.setImageDrawable(null)
        }
        if (wavelottie.isAnimating) {
            wavelottie?.cancelAnimation()
            wavelottie?.setImageDrawable(null)
        }
    }

    /**
     * Adjusts the count by one per like event without contacting the server, then redraws the
     * count on the main thread.
     */
    @Subscribe
    fun updateLike(op: OP.LikeState) {
        if (op.like) likeNum++ else likeNum--
        onMainThread {
            updateLikeCount()
        }
    }

    /**
     * Sticky subscription with an empty handler.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onResetPersonalHeadCell(op: OP.Timestamp) {
    }

    /**
     * Only the first returned entry is checked, and it must match the bound uid; values 0, 1 and 2
     * map directly to online.setStat.
     */
    @Subscribe
    fun onGetUserOnlineStatus(rsp: UuAccount.UU_BatchGetUserOnlineStatusRsp) {
        userLiteInfo?.let {
            onMainThread {
                if (rsp.returns.isNotEmpty() && it.uid == rsp.returns[0].key) {
                    when (rsp.returns[0].value) {
                        0 -> {
                            online.setStat(0)
                        }
                        1 -> {
                            //确定刚才播放的不是在线状态才播放在线状态
                            if (online.getStat() != 1) {
                                online.setStat(1)
                            }
                        }
                        2 -> {
                            online.setStat(2)
                        }
                    }
                }
            }
        }
    }

    /**
     * A level-up event reloads the prestige and charm numbers for the bound user, or for uid 0
     * when none is bound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHadLevelUp(op: OP.HadLevelUp) {
        prestigeAndCharm.updateUserExp(userLiteInfo?.uid ?: 0)
    }

    fun releaseState() {
    }

    fun clearState() {
    }
}
