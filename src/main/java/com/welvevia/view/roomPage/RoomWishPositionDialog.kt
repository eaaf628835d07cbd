/*
 * Shows a bottom-sheet style dialog ranking users by the wish value they have given one anchor.
 * The anchor's uid comes from the fragment arguments. initView fetches the rank list, the viewer's
 * own value and the BOSS threshold. loadData turns ranks into WishEntry rows by batch-fetching
 * user info, then refreshes the adapter and rebinds the header through bindWishPosition. wishList
 * is shared by reference with WishAdapter, which calls loadData again when its last row binds
 * while ranks are still unresolved. WishViewHolder draws each row's badges, score and colored rank
 * number.
 */
package com.welvevia.view.roomPage

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welvevia.R
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.MicController
import com.welvevia.controller.UserController
import com.welvevia.databinding.ItemWishInfoLayoutBinding
import com.welvevia.fragment.BaseDialogFragment
import com.welvevia.lottie.LottieUtils
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.op.OP
import com.welvevia.utils.ChannelCardCache
import com.welvevia.utils.GradientTextSpan
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.SpanTextBuilder
import com.welvevia.utils.addHost
import com.welvevia.base.doLaunch
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.NobleNamePlate
import com.welvevia.widget.textview.GradientTextView
import com.rennonix.UU.model.proto.nano.UuAccountExtra
import com.rennonix.happy.hclibrary.base.util.StringUtils
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isShown
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.happy.hclibrary.view.RoundedImageView
import com.rennonix.youyou.model.proto.nano.UuCommon

/**
 * Full-window transparent dialog. Create it through show() so that the anchorUid argument exists
 * before onCreate reads it.
 */
class RoomWishPositionDialog : BaseDialogFragment() {

    /**
     * Created in initView. It stays null until the view exists, so loadData's notify call is
     * skipped before then.
     */
    var wishAdapter: WishAdapter? = null
        private set
    /**
     * The anchor whose ranking is shown; read once from the arguments in onCreate.
     */
    var anchorUid: Int = 0
        private set

    /**
     * The viewer's own wish value for this anchor, taken from the server's selfWishValue. It stays
     * 0 when the response is null.
     */
    var myBossValue = 0
    /**
     * Overwritten by the server's wishMinLimit once the rank response arrives; the default applies
     * only if the response is null.
     */
    var bossThreshold = 20000 // 默认2万, 首位达到该值即成为BOSS

    /**
     * Resolved rows in rank order. The adapter holds this same list, so appending here and
     * notifying is enough to show new rows.
     */
    val wishList: MutableList<WishEntry> = ArrayList()
    /**
     * Raw ranks from the server, holding uid and wish value but no profile. The list is cleared
     * and refilled only on a non-null response.
     */
    val wishRankList: MutableList<UuAccountExtra.UU_WishRank> = ArrayList()
    /**
     * Number of ranks already sent for user lookup. It counts ranks whose user was not returned
     * too, so those are never retried.
     */
    private var resolvedRankCount = 0

    companion object {
        /**
         * Puts anchorUid in the arguments because onCreate reads it back from there. The tag lets
         * the fragment manager find this dialog.
         */
        fun show(activity: FragmentActivity, anchorUid: Int) {
            val b = Bundle()
            b.putInt("anchorUid", anchorUid)
            val dlg = RoomWishPositionDialog()
            dlg.arguments = b
            dlg.show(activity.supportFragmentManager, "RoomWishPositionDialog")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Bottom_top_dialog_style)

        // The unchecked cast throws if the dialog was built without the "anchorUid" argument, so
        // show() is the required entry point.
        anchorUid = arguments?.get("anchorUid") as Int
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_room_wish_position, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Tapping outside or pressing back closes the dialog. A tap on the root layout also
        // dismisses it, wired in initView.
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)
        dialog?.window?.let {
            it.setDimAmount(0.0f)
            it.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // The window is made an application panel with layout behind the system bars. On P and
            // later it also extends into short-edge display cutouts.
            it.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
            it.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                it.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // Redone in onStart because the dialog can reset window size and background when it is
            // shown. This forces a full-screen, fully transparent window with no dimming.
            val window = dialog!!.window ?: return
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window.setBackgroundDrawable(ColorDrawable(0))
            val attr = window.attributes
            attr.dimAmount = 0.0f
            window.attributes = attr
            // Transparent status bar so the fullscreen layout flags set in onActivityCreated show
            // content behind it.
            window.statusBarColor = 0x00000000
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // Stays 0 when no user is logged in. The bottom bar is then shown, unless anchorUid is
        // also 0.
        var myUid = 0
        UserController.getInstance().userInfo?.let {
            myUid = it.uid
            ImageLoaderUtils.loadImage(requireView().findViewById<RoundedImageView>(R.id.my_wish_position), it.imgUrl)
        }

        requireView().findViewById<RecyclerView>(R.id.rv_wish).layoutManager = LinearLayoutManager(context)
        // Bound to the live wishList, which is empty at this point; rows appear only after
        // loadData appends them.
        wishAdapter = WishAdapter(wishList, this)
        requireView().findViewById<RecyclerView>(R.id.rv_wish).adapter = wishAdapter

        requireView().findViewById<TextView>(R.id.tv_send_gift).setPreventClickListener {
            // Looks for the anchor among the mic seats. If the anchor is not seated, OpenGift is
            // posted with null user info.
            val seat = MicController.get().micInfoList.find { it != null && it.uid == anchorUid }
            UIBus.post(OP.OpenGift(seat?.chnUserInfo))
            dismissAllowingStateLoss()
        }

        requireView().findViewById<ConstraintLayout>(R.id.wish_root).setPreventClickListener {
            dismissAllowingStateLoss()
        }

        // The list starts hidden; bindWishPosition shows it, or the empty state, once data has
        // been processed.
        isGone(requireView().findViewById<RecyclerView>(R.id.rv_wish))

        // The anchor viewing their own ranking gets no bottom bar with the send-gift button.
        if (myUid == anchorUid) {
            isGone(requireView().findViewById<LinearLayout>(R.id.ll_bottom))
        } else {
            isShown(requireView().findViewById<LinearLayout>(R.id.ll_bottom))
        }

        val tpf = Typeface.createFromAsset(requireView().findViewById<GradientTextView>(R.id.tv_wish_position).context.assets,"fonts/DIN Alternate Bold.ttf")
        requireView().findViewById<GradientTextView>(R.id.tv_wish_position).typeface = tpf

        doLaunch {
            // On a null response the old values stay, and loadData still runs so the header is
            // bound with the defaults.
            val rsp = ChannelController.getInstance().getWishRank(anchorUid)
            if (rsp != null) {
                myBossValue = rsp.selfWishValue
                bossThreshold = rsp.wishMinLimit
                wishRankList.clear()
                wishRankList.addAll(rsp.wishRankList)
            }
            // Passes true so the first batch user lookup may show loading UI; later calls from the
            // adapter pass false.
            loadData(true)
        }
    }

    fun loadData(showLoading: Boolean = false) {
        doLaunch {
            // Resumes from the number of ranks already requested, so each call resolves only ranks
            // not yet requested.
            val pending = wishRankList.drop(resolvedRankCount)
            // With nothing pending, no request is made and the header is still rebound below.
            if (pending.isNotEmpty()) {
                // Advanced before the request so that a second call made during the lookup does
                // not request the same ranks again.
                resolvedRankCount += pending.size
                // Every rank not yet requested goes into one batch request. A null reply becomes
                // an empty list, so those ranks add no rows.
                val users = UserController.getInstance().batchGetUserInfoByUidReq(pending.map { it.uid }.toIntArray(), showLoading) ?: listOf()
                // Rows keep rank order. A rank whose uid is missing from the reply is skipped, so
                // wishList can end up shorter than wishRankList.
                pending.forEach { rank ->
                    users.find { it.uid == rank.uid }?.let { wishList.add(WishEntry(rank.wishValue, it)) }
                }
                // A full refresh even though rows were only appended, since WishAdapter reads
                // wishList directly.
                wishAdapter?.notifyDataSetChanged()
            }
            // Rebinds the header on every call, even with no new rows. A logged-out viewer is
            // matched as uid 0.
            bindWishPosition(UserController.getInstance().userInfo?.uid ?: 0)
        }
    }

    /** A first page (clear) starts the entries over; run before a page of ranks is resolved. */
    internal fun loadWishListData(clear: Boolean) = LoadDateRefreshLambda(LoadDateCallback(this, clear)).invoke()

    /**
     * Appends a resolved page of entries; a first page (clear) also shows the user's own portrait
     * and wish position.
     */
    internal fun updateWishList(entries: List<WishEntry>, clear: Boolean) =
        LoadDateAddLambda(LoadDateCallback(this, clear), entries).invoke()

    /** Binds the wish position of [uid] (the current user) against the loaded entries. */
    fun refreshWishPosition(uid: Int) = bindWishPosition(uid)

    /**
     * Paints the whole string with one span running between the two noble colors, replacing any
     * earlier text or color.
     */
    private fun setGradientText(textView: TextView, text: String){
        val stringBuilder = SpannableString(text)
        val gradientTextSpan = GradientTextSpan(
            AppHelper.getColor(R.color.noble_start), //左侧颜色
            AppHelper.getColor(R.color.noble_end), text    //右侧颜色
        )
        stringBuilder.setSpan(gradientTextSpan, 0, stringBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        textView.text = stringBuilder
    }

    /**
     * Fills the header from wishList, myBossValue and bossThreshold: the BOSS card, the tips lines
     * and the viewer's rank badge. It can run repeatedly as rows arrive.
     */
    @SuppressLint("SetTextI18n")
    private fun bindWishPosition(myUid: Int) {
        var firstWishInfo: WishEntry? = null
        // The value the viewer must reach. It starts at the threshold and is raised to the
        // leader's value once the leader has met it.
        var boss = bossThreshold

        // 指定预告位(第一名)
        if (wishList.isNotEmpty()) {
            firstWishInfo = wishList[0]
            isShown(requireView().findViewById<RecyclerView>(R.id.rv_wish))
            isShown(requireView().findViewById<LinearLayout>(R.id.ll_wish_title))
            isGone(requireView().findViewById<LinearLayout>(R.id.ll_wish_empty))

            // 指定预告位用户超过boss 成为boss
            firstWishInfo.let {
                // Only a leader at or above the threshold is shown as BOSS. Example: threshold
                // 20000 and leader 18000 leaves the BOSS card unbound and boss at 20000.
                if (it.wishValue >= bossThreshold) {
                    boss = it.wishValue
                    ImageLoaderUtils.loadImage(requireView().findViewById<RoundedImageView>(R.id.wish_user_head), it.userLite.urlImg)
                    LottieUtils.playAnimation(
                        requireView().findViewById<MyLottieAnimationView>(R.id.wish_mic_lottie),
                        requireView().findViewById<MyLottieAnimationView>(R.id.wish_mic_lottie).context,
                        "xyw_heart/data.json", -1, true
                    )
                    // Leaders with a gradient-name privilege get the noble gradient; others get
                    // the plain text color set explicitly.
                    if (ChannelController.getInstance().isGradientColorName(it.userLite.uid)) { //渐变色处理
                        setGradientText(requireView().findViewById<TextView>(R.id.wish_user_nick), it.userLite.nickName)
                    } else {
                        requireView().findViewById<TextView>(R.id.wish_user_nick).setTextColor(
                            ContextCompat.getColor(requireView().findViewById<TextView>(R.id.wish_user_nick).context, R.color.f5f5fc_color)
                        )
                        requireView().findViewById<TextView>(R.id.wish_user_nick).text = it.userLite.nickName
                    }
                    val nobelNamePlate = requireView().findViewById<NobleNamePlate>(R.id.wishNobleNamePlate)
                    nobelNamePlate.bindSquarePlate(it.userLite.uid)
                }
            }
        } else {
            // Empty state: invites the viewer to be the first supporter and swaps the list and
            // title for the empty layout.
            requireView().findViewById<TextView>(R.id.tv_wish_tips).text = "成为Ta的第一个BOSS助力者吧"
            isGone(requireView().findViewById<RecyclerView>(R.id.rv_wish))
            isGone(requireView().findViewById<LinearLayout>(R.id.ll_wish_title))
            isShown(requireView().findViewById<LinearLayout>(R.id.ll_wish_empty))
        }

        // Both stay -1 when the viewer has no row; the badge branch below then shows the unranked
        // view.
        var myPosition = -1
        var myIndex = -1
        // The loop does not stop on a match, so if the uid appeared twice the later row would win.
        wishList.forEachIndexed { index, wishEntry ->
            if (wishEntry.userLite.uid == myUid) {
                myIndex = index
                myPosition = index + 1
            }
        }

        // 我的BOSS值
        val value = StringUtils.formatMinCount(myBossValue, 999999999)
        // Overwrites the empty-state prompt only when rows exist; with no rows the invitation
        // stays.
        if (wishList.isNotEmpty()) requireView().findViewById<TextView>(R.id.tv_wish_tips).text = "我的BOSS值：$value"

        // Example: threshold 20000, leader 25000, viewer 10000 gives boss 25000, diff 15001 and
        // the text to seize the spot. With a leader of 15000 and a viewer of 10000, diff is 10000
        // and the text is to obtain the spot.
        if (myBossValue < boss) {
            var diff = boss - myBossValue
            // Adds one only when a leader holds the spot above the threshold, because the viewer
            // must then pass the leader's value. Reaching the threshold alone is enough otherwise.
            diff = if (boss > bossThreshold) (diff + 1) else diff
                    val builder = SpanTextBuilder(requireView().findViewById<TextView>(R.id.tv_wish_go_tips))
                    builder.append("还差")
                    val sp = StringUtils.formatMinCount(diff, 999999999).toString()
                    val span = SpannableString(sp).apply {
                        setSpan(
                            ForegroundColorSpan(Color.parseColor("#FE65A0")),
                            0,
                            length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                    builder.append(span)
                    // This uses the same test as the +1 above, so the wording and the number
                    // always agree.
                    if (boss > bossThreshold) {
                        builder.append(" BOSS值可抢夺BOSS位")
                    } else {
                        builder.append(" BOSS值可获得BOSS位")
                    }
                    requireView().findViewById<TextView>(R.id.tv_wish_go_tips).text = builder.build()

        } else if (myIndex == 0) {
                // Reached only when the viewer has met boss and is the first row. A viewer at or
                // above boss but not first keeps the previous text.
                requireView().findViewById<TextView>(R.id.tv_wish_go_tips).text = "已获得BOSS位"
        }


        // The 1-based rank number is shown only if the viewer's uid is among the resolved rows.
        if (myPosition != -1) {
            isGone(requireView().findViewById<TextView>(R.id.tv_wish_un))
            isShown(requireView().findViewById<GradientTextView>(R.id.tv_wish_position))
            requireView().findViewById<GradientTextView>(R.id.tv_wish_position).text = myPosition.toString()

            // The first three places get two-color gradients; every other place uses a single flat
            // color. This matches the row coloring in WishViewHolder.bind.
            when (myIndex) {
                0 -> {
                    requireView().findViewById<GradientTextView>(R.id.tv_wish_position).setColors(
                        ContextCompat.getColor(requireView().findViewById<GradientTextView>(R.id.tv_wish_position).context, R.color.color_FFE3B7),
                        ContextCompat.getColor(requireView().findViewById<GradientTextView>(R.id.tv_wish_position).context, R.color.color_FFC042)
                    )
                }
                1 -> {
                    requireView().findViewById<GradientTextView>(R.id.tv_wish_position).setColors(
                        ContextCompat.getColor(requireView().findViewById<GradientTextView>(R.id.tv_wish_position).context, R.color.color_C5D4EE),
                        ContextCompat.getColor(requireView().findViewById<GradientTextView>(R.id.tv_wish_position).context, R.color.color_79869D)
                    )
                }
                2 -> {
                    requireView().findViewById<GradientTextView>(R.id.tv_wish_position).setColors(
                        ContextCompat.getColor(requireView().findViewById<GradientTextView>(R.id.tv_wish_position).context, R.color.color_D49A7A),
                        ContextCompat.getColor(requireView().findViewById<GradientTextView>(R.id.tv_wish_position).context, R.color.color_B6786A)
                    )
                }
                else -> {
                    requireView().findViewById<GradientTextView>(R.id.tv_wish_position).setColors(
                        ContextCompat.getColor(requireView().findViewById<GradientTextView>(R.id.tv_wish_position).context, R.color.color_4F4F4F),
                        ContextCompat.getColor(requireView().findViewById<GradientTextView>(R.id.tv_wish_position).context, R.color.color_4F4F4F)
                    )
                }
            }
        } else {
            // Viewers without a row see the unranked label in place of a number.
            isShown(requireView().findViewById<TextView>(R.id.tv_wish_un))
            isGone(requireView().findViewById<GradientTextView>(R.id.tv_wish_position))
        }
    }

    /**
     * One resolved rank: the server wish value joined with the user's profile.
     */
    class WishEntry(val wishValue: Int, val userLite: UuCommon.UU_UserLiteInfo)

    /**
     * The private constructor means rows are created only through create(), which inflates the
     * item binding against the parent.
     */
    class WishViewHolder private constructor(val binding: ItemWishInfoLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

        companion object {

            fun create(parent: ViewGroup): WishViewHolder {
                val itemBinding = ItemWishInfoLayoutBinding.inflate(
                    LayoutInflater.from(parent.context), parent,
                    false
                )
                return WishViewHolder(itemBinding)
            }
        }

        /**
         * index is the adapter position, shown as the 1-based rank and used to pick the rank
         * color.
         */
        fun bind(wishData: WishEntry, index: Int) {
            // The level badge is shown only when a level image exists for the user's prestige
            // level. The viewer's own row uses the live prestigeExp from UserController rather
            // than the value in the entry.
            MetaDataController.getInstance().getUserLevelUrlJustFirst(wishData.userLite.prestigeLevel, 1)?.let {
                binding.userLevelImage.visibility = View.VISIBLE
                val userId = UserController.getInstance().userInfo?.uid ?: 0
                // Compares against the logged-in uid, falling back to 0 when no user is present.
                if (wishData.userLite.uid == userId) {
                    binding.userLevelImage.setLevel(UserController.getInstance().userInfo?.prestigeExp ?: 0, 1, false, false)
                } else {
                    binding.userLevelImage.setLevel(wishData.userLite.prestigeExp, 1, false, false)
                }
            } ?: apply {
                binding.userLevelImage.visibility = View.GONE
            }

            // The room-card badge is shown only for a level above 0 with a non-empty icon URL; an
            // empty URL or a missing entry leaves it hidden.
            isGone(binding.userVipImage)
            ChannelCardCache.getRoomCardLevels()[wishData.userLite.uid]?.let {
                if (it > 0) {
                    ChannelCardCache.getIconUrl(it).run {
                        if (isEmpty()) {
                            return@run
                        }
                        ImageLoaderUtils.loadImage(binding.userVipImage, addHost(this))
                        isShown(binding.userVipImage)
                    }
                } else {
                    isGone(binding.userVipImage)
                }
            }

            // The charm badge needs a cached entry with exp of at least 1000, so 999 hides it, as
            // does a missing entry. The viewer's own row takes exp from charmExpInfoV2 instead.
            ChannelController.getInstance().charmUserMap[wishData.userLite.uid]?.let { exp ->
                if (exp.exp >= 1000) {
                    isShown(binding.charmImage)
                    val userId = UserController.getInstance().userInfo?.uid ?: 0
                    if (wishData.userLite.uid == userId) {
                        binding.charmImage.setLevel(
                            UserController.getInstance().charmExpInfoV2?.exp ?: 0,
                            0,
                            false
                        )
                    } else {
                        binding.charmImage.setLevel(exp.exp, 0, false)
                    }
                } else {
                    isGone(binding.charmImage)
                }
            } ?: isGone(binding.charmImage)

            // The row score uses the same formatting and cap as the header values.
            binding.wishScore.text = StringUtils.formatMinCount(wishData.wishValue, 999999999)
            wishData.userLite.run {
                urlImg?.let {
                    ImageLoaderUtils.loadImageWithPlaceholder(binding.wishHead, it, R.mipmap.default_face)
                }

                if (ChannelController.getInstance().isGradientColorName(uid)) { //渐变色处理
                    setGradientText(binding.onlineUserName, nickName)
                } else {
                    binding.onlineUserName.setTextColor(
                        ContextCompat.getColor(binding.wishPosition.context, R.color.f5f5fc_color)
                    )
                    binding.onlineUserName.text = nickName
                }
            }

            val tpf = Typeface.createFromAsset(binding.wishPosition.context.assets,"fonts/DIN Alternate Bold.ttf")
            binding.wishPosition.typeface = tpf

            // Positions are 0-based, so the top row reads 1.
            binding.wishPosition.text = (index + 1).toString()

            // Tapping a row posts a request to open that user's card.
            binding.root.setPreventClickListener {
                UIBus.post(OP.ShowUserCard(binding.root.context, wishData.userLite.uid))
            }

            // The same rank-color scheme as the header badge; every index from 3 on gets the flat
            // color.
            when (index) {
                0 -> {
                    binding.wishPosition.setColors(
                        ContextCompat.getColor(binding.wishPosition.context, R.color.color_FFE3B7),
                        ContextCompat.getColor(binding.wishPosition.context, R.color.color_FFC042)
                    )
                }
                1 -> {
                    binding.wishPosition.setColors(
                        ContextCompat.getColor(binding.wishPosition.context, R.color.color_C5D4EE),
                        ContextCompat.getColor(binding.wishPosition.context, R.color.color_79869D)
                    )
                }
                2 -> {
                    binding.wishPosition.setColors(
                        ContextCompat.getColor(binding.wishPosition.context, R.color.color_D49A7A),
                        ContextCompat.getColor(binding.wishPosition.context, R.color.color_B6786A)
                    )
                }
                else -> {
                    binding.wishPosition.setColors(
                        ContextCompat.getColor(binding.wishPosition.context, R.color.color_4F4F4F),
                        ContextCompat.getColor(binding.wishPosition.context, R.color.color_4F4F4F)
                    )
                }
            }
            // Bound last among the badges so that the container check below sees the noble plate's
            // final visibility.
            binding.noblePlate.bindBannerPlate(wishData.userLite.uid)
            with(binding) {
                // The icon container is hidden only when all four badges are gone, so it takes no
                // space in rows without badges.
                if (noblePlate.visibility == View.GONE &&
                    userLevelImage.visibility == View.GONE &&
                    charmImage.visibility == View.GONE &&
                    userVipImage.visibility == View.GONE
                ) {
                    isGone(iconLayout)
                } else {
                    isShown(iconLayout)
                }
            }
        }

        private fun setGradientText(textView: TextView, text: String){
            val stringBuilder = SpannableString(text)
            val gradientTextSpan = GradientTextSpan(
                AppHelper.getColor(R.color.noble_start), //左侧颜色
                AppHelper.getColor(R.color.noble_end), text    //右侧颜色
            )
            stringBuilder.setSpan(gradientTextSpan, 0, stringBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            textView.text = stringBuilder
        }
    }

    /**
     * Shows the shared wishList and triggers loadData when the end of the list is reached.
     */
    class WishAdapter(private val data: List<WishEntry>, private val mRoomWishPositionDialog: RoomWishPositionDialog) :
        RecyclerView.Adapter<WishViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WishViewHolder {
            return WishViewHolder.create(parent)
        }

        override fun onBindViewHolder(holder: WishViewHolder, position: Int) {
            holder.let {
                // Guards against a position outside the list that the adapter reads.
                if (position < data.size) {
                    it.bind(data[position], position)
                    // Only binding the last row can trigger more loading.
                    if (position == data.size - 1) {
                        // The dialog loads more only while fewer rows exist than ranks. loadData
                        // requests just ranks not yet requested, so once all are requested this
                        // call only rebinds the header.
                        if (data.size < mRoomWishPositionDialog.wishRankList.size)
                            mRoomWishPositionDialog.loadData()
                    }
                }
            }
        }

        override fun getItemCount(): Int {
            return data.size
        }
    }
}
