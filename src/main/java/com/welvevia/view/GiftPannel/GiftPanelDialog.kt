/*
 * Runs the bottom-aligned gift panel of a channel room. It builds paged grids of normal,
 * lucky-list, noble, magic and team-war gifts plus package pages, tracks the selected gift and
 * tab, and sends the chosen gift to the receivers picked in the top cell. initGiftPages turns each
 * category list into ceil(size / pageSize) grid pages laid end to end, and selectTab maps a page
 * index back to its tab through the same running totals, so the two must change together. A send
 * goes from the send button through checkAndSendGift to one of four request methods chosen by
 * lucky type and receiver count; they share the isSending flag, which updateSendProgress,
 * setSendingGift, detach and a login event clear. Selection state in the companion object outlives
 * each dialog, and bus handlers registered while attached keep balance, bag, count and combo views
 * in step with pushes.
 */
package com.welvevia.view.GiftPannel

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.velverex.SwitchConfig
import com.welvevia.R
import com.welvevia.controller.CurrencyController
import com.welvevia.controller.MetaDataController
import com.welvevia.op.OP
import com.welvevia.room.appointment.AppointmentViewModel
import com.rennonix.UU.model.proto.nano.UuSweetDate
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.android.synthetic.main.gift_layout.*
import org.greenrobot.eventbus.Subscribe
import android.content.Intent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorratro.base.extensions.isVisible
import com.rennonix.happy.hclibrary.base.view.getSupportFragmentManager2
import com.rennonix.happy.hclibrary.base.view.isHidden
import com.rennonix.happy.hclibrary.common.AppHelper
import com.welvevia.FeatureFlags
import com.welvevia.FlutterPageLauncher
import com.welvevia.activity.RechargeActivity
import com.welvevia.controller.ChannelController
import com.welvevia.controller.StatController
import com.welvevia.controller.UserController
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.GiftDetailDialog
import com.welvevia.view.GiftTimeListDialog
import com.welvevia.widget.DotRadioButton
import com.welvevia.widget.ViewPagerEx
import com.welvevia.controller.GiftController
import com.welvevia.op.OP.GiftCountEvent
import com.welvevia.op.OP.GiftSendEvent
import com.welvevia.op.OP.LuckgiftOdCloseEvent
import com.welvevia.utils.IdentityCardUtils
import com.welvevia.view.giftSpirit.GiftResetState
import com.rennonix.UU.model.proto.nano.UuGift.UU_GiftInfo
import com.rennonix.UU.model.proto.nano.UuGift.UU_SendLuckyGiftRsp
import com.rennonix.UU.model.proto.nano.UuItem
import com.rennonix.happy.hclibrary.base.view.asyncIO
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.server.UuGiftServer
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_ChannelUserInfo
import com.rennonix.UU.model.proto.nano.UuGift
import com.rennonix.happy.hclibrary.base.view.launchMain
import com.welvevia.data.RoomChatTipMsg
import com.welvevia.viewmodel.RoomChatViewModel
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.GridView
import androidx.viewpager.widget.ViewPager
import com.elroro.FlutterPage
import com.welvevia.FlutterBoostHelper
import com.welvevia.base.BaseActivity
import com.welvevia.view.AboutNobilityDialog
import com.welvevia.view.giftCombo.GiftComboClickView
import com.welvevia.view.giftSpirit.GiftSpriritDetailCell
import com.rennonix.happy.hclibrary.base.view.hide
import com.rennonix.happy.hclibrary.common.SDLog
import java.util.ArrayList
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.gift.SpanHelper
import java.util.concurrent.CopyOnWriteArrayList
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.loadDrawable
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.common.event.DirectBusUtil
import com.rennonix.happy.hclibrary.common.event.UIBus
import org.greenrobot.eventbus.ThreadMode
import com.dorratro.tt.core.log.Log
import com.welvevia.utils.SharedPreferencesUtils
import com.rennonix.happy.hcservice.server.UuItemServer
import com.rennonix.happy.hclibrary.base.view.launchIO
import kotlin.random.Random

/**
 * A full-screen dialog that needs mContext to be an AppCompatActivity, because the init block,
 * showGiftPanel and initGiftPages cast it to AppCompatActivity, ViewModelStoreOwner and
 * LifecycleOwner, and a failed `as` cast throws ClassCastException. The attribute set parameter is
 * accepted but never read by the shown constructor body.
 */
class GiftPanelDialog @JvmOverloads constructor(private val mContext: Context, atr: AttributeSet? = null) : Dialog(mContext, R.style.BaseTheme_GiftDialog) {
    /**
     * Holds the gift grid pages and the package pages; initGiftPages fills it, and the package tab
     * and selectTab treat every page index at or beyond giftViews.size as a package page.
     */
    var pagerAdapter = GiftViewPagerAdapter()

    private lateinit var gridViews: MutableList<View>

    private var comboList: List<Int> = ArrayList<Int>()

    private var magicIds = mutableListOf<Int>()

    private var priceList = mutableListOf<Int>()

    var bagGiftIds: List<Int>? = null

    /**
     * Number of gifts per grid page; each category needs ceil(count / 8) pages, so 9 gifts take 2
     * pages.
     */
    val pageSize = 8

    /**
     * Tab of the page currently shown; selectTab updates it, the send button checks it for the
     * magic privilege, and getGiftIdForTag accepts the selected gift only when its type matches
     * this tag.
     */
    private var giftTag = GiftTag.Default

    /**
     * Page count of the lucky list (giftDiamondList), set by initGiftPages; zero hides the spirit
     * tab and blocks its click.
     */
    private var giftDiamond = 0

    /**
     * Page count of the normal gift list, which always occupies pages 0 until giftCoin; every
     * later category's first page is offset by it.
     */
    private var giftCoin = 0

    /**
     * Page count of the team-war list, the last gift category; zero hides its tab.
     */
    private var giftPrice = 0

    /**
     * Mirrors whether the combo view is active; reset to false when the panel opens and when the
     * package tab becomes the current tab.
     */
    private var isComboShowing: Boolean = false

    private var comboCount = 0

    /**
     * When true, observeViewModel restores the view model's saved page or preselects a default
     * gift after the pages are rebuilt; when false it does nothing.
     */
    var hasPendingSelection = false

    private var selectedIndex = 0

    private var isLoaded = false

    /**
     * Page index last passed to selectTab, used there to detect a move between gift pages and
     * package pages.
     */
    var currentPage = 0

    var inflater: LayoutInflater = LayoutInflater.from(mContext)

    /**
     * Class simple name, used as the log tag for SDLog and Log calls.
     */
    private var giftTitle = this.javaClass.simpleName

    /**
     * Assigned in the init block from the activity's ViewModelProvider, so the same instance is
     * shared by every dialog of that activity and keeps bag data across dismiss and reshow.
     */
    lateinit var packageViewModel: GiftPackageViewModel

    val className: String
        get() {
            return giftTitle
        }

    val hostContext: Context
        get() {
            return mContext
        }

    val viewPagerAdapter: GiftViewPagerAdapter
        get() {
            return pagerAdapter
        }

    val viewModel: GiftPackageViewModel
        get() {
            return packageViewModel
        }

    /**
     * 显示相关业务
     */
    init {
        // The window is made transparent, full-size, bottom-aligned and unpadded so the inflated
        // layout, including the close background behind the panel body, fills the screen.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        window?.setGravity(Gravity.BOTTOM)
        window?.decorView?.setPadding(0, 0, 0, 0)
        // Inflated with a null parent, so the layout's own root params are dropped and the params
        // built below decide the size.
        val layoutView = LayoutInflater.from(context)?.inflate(R.layout.gift_layout, null, false)

        layoutView?.let { it ->
            val width = MetaDataController.instance.getScreenWith()
            val params = ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT)
            val lp = ViewGroup.LayoutParams(params)
            // Content is sized to the screen width from MetaDataController and the full height of
            // the window.
            setContentView(it, lp)
        }
        // ViewModelProvider(activity).get returns the same GiftPackageViewModel for the whole
        // activity, creating it on first use.
        packageViewModel = (mContext as AppCompatActivity)
                .let {
                    ViewModelProvider(it).get(GiftPackageViewModel::class.java)
                }
        // Listeners are wired once at construction; initGiftPages later adds the chip button and
        // grid item listeners on each rebuild.
        setClickListeners()
    }

    var selectedTitle: String? = null

    /**
     * A task handle whose only shown use is cancel() on detach.
     */
    private var task = Task.create()

    /**
     * The banner is shown only when the list has entries and SwitchConfig is enabled; in every
     * other case it is set to gone, so an empty list also hides a banner shown earlier.
     */
    fun showBanner(list: List<UuCommon.UU_ActivitiesInfo>) {
        if (list.size > 0 && SwitchConfig.isEnabled()) {
            imgBanner.update(list, 3000)
        } else {
            imgBanner.gone()
        }
    }

    fun hideBanner() {
        imgBanner.gone()
    }

    /**
     * Rebuilds all gift pages on the main thread when this bus event arrives, because
     * initGiftPages touches views.
     */
    @Subscribe
    fun onDateFinish(op: OP.EmptyMarkerTwo) {
        onMainThread {
            initGiftPages()
        }
    }

    var comboShowing: Boolean
        get() = isComboShowing
        set(value) {
            isComboShowing = value
        }

    /**
     * Observes the appointment view model's sweet-date LiveData registered in showGiftPanel; a
     * null value is ignored, and only the listed status values close the panel.
     */
    private val sweetDateObserver = object : Observer<Any?> {
        override fun onChanged(it: Any?) {
            val data = it as UuSweetDate.UU_SweetDateInfo?
            // the panel closes once the sweet date reaches one of these states
            data?.let {
                if (data.status == 2 || data.status == 3 || data.status == 4) {
                    dismiss()
                }
            }
        }
    }

    /**
     * Opens the panel and prepares it in order: shows the window, resets the combo flag, wires
     * combo callbacks, rebuilds pages, restores the bag red dot, optionally jumps to the package
     * tab, then requests the balance, binds the receiver cell with the open event and reloads the
     * bag.
     */
    fun showGiftPanel(op: OP.OpenGift) {
        super.show()
        isComboShowing = false
        // The combo view reports true while it wants the count button wrapper hidden and false to
        // show it again; dismiss clears this callback.
        giftComboClickView.iCallback = {
            if (it) {
                selectCountBtnWrapper.gone()
            } else {
                selectCountBtnWrapper.visible()
            }

        }
        giftComboClickView.hideCallBack = {
            dismiss()
        }

        // Pages must exist before updateBagRedDot and selectPackageTab, since the package tab jump
        // uses the adapter's page lists filled here.
        initGiftPages()
        updateBagRedDot()
        when (op.selectPosition) {
            1 -> {  // 直接跳转背包页
                selectPackageTab()

            }
        }
        // The balance reply goes to BalanceResponseHandler with this dialog, which can write it
        // through showMoneyCount.
        CurrencyController.instance.reqGetBalanceReq(11, BalanceResponseHandler(this))
        giftTopCell.bind(op)
        refreshBagItems()


        (mContext as ViewModelStoreOwner).run {
            // Observing with the activity as LifecycleOwner ties the subscription to the activity,
            // not to the dialog; LiveData ignores a repeat observe of the same observer with the
            // same owner, so reopening does not add duplicates.
            ViewModelProvider(this).get(AppointmentViewModel::class.java).sweetDateInfoLiveData
        }.observe((mContext as LifecycleOwner), sweetDateObserver)
    }

    /**
     * A dismiss from outside taps, back presses or the close background first only hides an open
     * count picker, so a second call is needed to close the panel.
     */
    override fun dismiss() {
        // an open count picker is closed first instead of the whole panel
        if (giftSelectCountCell.visibility == View.VISIBLE) {
            giftSelectCountCell.visibility = View.GONE
        } else {
            // Stops the combo and drops the callbacks set in showGiftPanel so the combo view no
            // longer calls into a closed dialog; the count wrapper is made visible again for the
            // next open.
            giftComboClickView?.stopCombo()
            selectCountBtnWrapper?.visible()
            giftComboClickView?.iCallback = null
            giftComboClickView?.hideCallBack = null
            super.dismiss()
        }
    }

    /**
     * Companion state is shared by every GiftPanelDialog instance and survives a dialog being
     * recreated; resetPanel is the only shown way to clear it.
     */
    companion object {
        var lastTab: Int = 0

        var currentTab: Int = 0

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Gift chosen on a gift-grid page; package sends use currentSlot instead. Zero means none,
         * and the send button refuses to send with zero.
         */
        private var selectedGiftId = 0

        /**
         * Bag slot chosen on a package page; its giftId and position feed sends, the detail dialog
         * and the expiry time list.
         */
        var currentSlot: BagItemInfo = BagItemInfo(0, 0)

        /**
         * Clears the selected gift, page index and bag slot so the next panel starts with nothing
         * selected; lastTab and currentTab are left as they are.
         */
        fun resetPanel() {
            selectedGiftId = 0
            panelIndex = 0
            currentSlot = BagItemInfo(0, 0)
        }

        /**
         * Updated from the pager's page-selected callback with the page now shown.
         */
        var panelIndex: Int = 0
    }

    private var source: String? = null

    fun setClickListeners() {
        // 点击其他地方关闭送礼dialog
        findViewById<TextView>(R.id.giftCloseBg).setOnClickListener {
            dismiss()
        }

        // 显示送礼数量布局
        findViewById<RelativeLayout>(R.id.selectCountBtn).setOnClickListener {
            // Magic gifts never open the count picker.
            val tabMagic: DotRadioButton = findViewById(R.id.btnMagicGiftTab)
            if (tabMagic.isChecked) {
                return@setOnClickListener
            }

            // In the package tab the id comes from the current slot. Every other tab uses
            // selectedGiftId.
            val selectedGiftId = if (findViewById<DotRadioButton>(R.id.btnPackageTab).isChecked) {
                currentSlot.giftId
            } else let {
                selectedGiftId
            }

            // An unknown gift id (for example zero when nothing is selected) leaves the picker
            // closed because info is null.
            val info = MetaDataController.instance.getGiftInfoByGiftId(selectedGiftId)
            info?.let {
                // Gifts with a positive effect id are sent one at a time, so the picker stays
                // closed for them; checkAndSendGift and updateCount enforce the same limit.
                if (it.giftEffectInfo?.effectId ?: 0 > 0) return@let

                // 礼物类型为 4 且选中多人时不显示数量选择
                var checkedIds: List<UuCommon.UU_ChannelUserInfo>? =
                    findViewById<GiftTopCell>(R.id.giftTopCell).sendGiftChannelUserInfoList
                // For giftType 4 with more than one receiver the count is fixed; a single receiver
                // or none still gets the picker.
                val isTeamGift = it.giftType == 4
                if (isTeamGift && checkedIds != null && checkedIds.size > 1) {
                    return@let
                }

                // The picker reports its choice through the GiftSelectCountEvent handled in
                // updateCount.
                findViewById<GiftSelectCountCell>(R.id.giftSelectCountCell).visibility = View.VISIBLE
            }
        }

        findViewById<TextView>(R.id.sendBtn).setOnClickListener {
            // When FeatureFlags.shouldIntercept is true the click only reloads the bag and sends
            // nothing.
            if (FeatureFlags.shouldIntercept()) {
                refreshBagItems()
                return@setOnClickListener
            }

            // Patrol accounts get a toast and cannot send.
            if (MetaDataController.instance.isAccountTypePatrol()) {
                ToastUtils.show("无法操作")
                return@setOnClickListener
            }

            // Without the magic gift privilege the send is replaced by opening the noble privilege
            // page for the current uid, or uid 0 when no user info is loaded.
            if (giftTag == GiftTag.Magic) {
                if (!ChannelController.instance.checkMagicGiftPrivilege()) {
                    // 没有魔法礼物权限
                    val id = UserController.instance.userInfo?.uid ?: 0
                    FlutterPageLauncher.openNobelPrivilege(hostContext, id)
                    return@setOnClickListener
                }
            }
            StatController.instance.reportGiftSend()
            val tvCount: TextView = findViewById(R.id.tvSendGiftCount)
            // The count label must hold a plain integer; every shown writer sets it to "1" or to a
            // picker count, and toInt throws NumberFormatException on any other text.
            val sendCount = tvCount.text.toString().toInt()

            var userList: List<UuCommon.UU_ChannelUserInfo>? =
                findViewById<GiftTopCell>(R.id.giftTopCell).sendGiftChannelUserInfoList

            if (userList != null && userList.isNotEmpty()) {
                // The tag passed on as whereFrom is 1 for gift-grid sends and 2 for package sends;
                // selectTab later compares lastSendGiftInfo.whereFrom against these values.
                var realGiftId = selectedGiftId
                var tagType = 1
                val tabPackage = findViewById<DotRadioButton>(R.id.btnPackageTab)
                if (tabPackage.isChecked) {
                    realGiftId = currentSlot.giftId
                    tagType = 2
                }
                if (realGiftId == 0) {
                    ToastUtils.show("请选择赠送物品")
                    return@setOnClickListener
                }
                checkAndSendGift(sendCount, realGiftId, tagType, userList)
            } else {
                ToastUtils.show("请选择送礼对象")
            }
        }

        // An empty listener makes the panel body consume its own taps, so they do not fall through
        // to the close background behind it.
        findViewById<LinearLayout>(R.id.giftPannelBody)
            .setOnClickListener { }

        // The recharge action opens RechargeActivity only when SwitchConfig is enabled;
        // AppHelper.isFastClickDefault drops rapid repeat taps.
        if (SwitchConfig.isEnabled()) {
            findViewById<TextView>(R.id.rechargeTxt).setOnClickListener {
                if(AppHelper.isFastClickDefault()) return@setOnClickListener
                StatController.instance.reportGiftRecharge()
                val intent = Intent(context, RechargeActivity::class.java)
                context.startActivity(intent)
            }
        } else {
            val rechargeView: TextView = findViewById(R.id.rechargeTxt)
            rechargeView.isHidden()
        }

        // The normal gift tab always jumps to page 0, where the normal gift pages start.
        findViewById<DotRadioButton>(R.id.btnGiftTab).setPreventClickListener {
            val tab: DotRadioButton = findViewById(R.id.btnGiftTab)
            tab.isChecked = true
            findViewById<ViewPagerEx>(R.id.viewPager).setCurrentItem(0, false)
        }
        // Each category tab jumps to the first page of its block, which starts after the pages of
        // every earlier category; the click does nothing while that block has zero pages.
        findViewById<DotRadioButton>(R.id.btnSpiritGiftTab).setPreventClickListener {
            if (giftDiamond > 0) {
                val tab: DotRadioButton = findViewById(R.id.btnSpiritGiftTab)
                tab.isChecked = true
                findViewById<ViewPagerEx>(R.id.viewPager).setCurrentItem(giftCoin, false)
            }
        }
        // Noble pages start after the normal and lucky-list blocks: with giftCoin 3 and
        // giftDiamond 1 this jumps to page 4.
        findViewById<DotRadioButton>(R.id.btnNobleGiftTab).setPreventClickListener {
            if (comboCount > 0) {
                val tab: DotRadioButton = findViewById(R.id.btnNobleGiftTab)
                tab.isChecked = true
                findViewById<ViewPagerEx>(R.id.viewPager)
                        .setCurrentItem(giftCoin + giftDiamond, false)
            }
        }
        // Magic pages start after the noble block; with 3 normal, 1 lucky-list and 2 noble pages
        // this jumps to page 6.
        findViewById<DotRadioButton>(R.id.btnMagicGiftTab).setPreventClickListener {
            if (magicPageCount > 0) {
                val tab: DotRadioButton = findViewById(R.id.btnMagicGiftTab)
                tab.isChecked = true
                findViewById<ViewPagerEx>(R.id.viewPager)
                        .setCurrentItem(giftCoin + giftDiamond + comboCount, false)
            }
        }
        // Team-war pages are the last gift block; with block sizes 3, 1, 2 and 1 this jumps to
        // page 7.
        findViewById<DotRadioButton>(R.id.btnTeamWarGiftTab).setPreventClickListener {
            if (giftPrice > 0) {
                val tab: DotRadioButton = findViewById(R.id.btnTeamWarGiftTab)
                tab.isChecked = true
                findViewById<ViewPagerEx>(R.id.viewPager)
                        .setCurrentItem(giftCoin + giftDiamond + comboCount + magicPageCount, false)
            }
        }
        // Package pages sit right after the gift pages, so the jump target is giftViews.size; the
        // gift tab is unchecked first, and nothing moves while packageViews is empty.
        findViewById<DotRadioButton>(R.id.btnPackageTab).setPreventClickListener {
            val tabGiftUnit: DotRadioButton = findViewById(R.id.btnGiftTab)
            tabGiftUnit.isChecked = false

            if (!pagerAdapter.packageViews.isEmpty()) {
                findViewById<ViewPagerEx>(R.id.viewPager)
                    .setCurrentItem(pagerAdapter.giftViews.size, false)
            }
        }
        // Shows the detail dialog for the bag slot's gift; the meta lookup can be null for an id
        // with no loaded info, and that null is passed on as is.
        findViewById<ConstraintLayout>(R.id.giftaboutmore).setPreventClickListener {
            val giftInfo = MetaDataController.instance
                .getGiftInfoByGiftId(currentSlot.giftId)
            GiftDetailDialog(hostContext).apply {
                setGiftInfo(giftInfo)
            }.show()
        }
        // Opens the expiry time list for the current bag slot, copying its details from the view
        // model when it has them and telling the dialog whether the "more" button is visible.
        findViewById<ConstraintLayout>(R.id.giftabouttime).setPreventClickListener {
            val isMoreVisible = findViewById<ConstraintLayout>(R.id.giftaboutmore).isVisible()

            val dialog = GiftTimeListDialog(isMoreVisible).apply {
                setContext(hostContext)
                viewModel?.getBagItemDetails(currentSlot.giftId, currentSlot.position)?.let {
                    details.clear()
                    details.addAll(it)
                }
                setGiftId(currentSlot.giftId)
                setSelectedPosition(currentSlot.position)
            }

            dialog.show(hostContext.getSupportFragmentManager2(), "GiftTimeListDialog")
        }
        // Both noble intro icons open the same privilege page for the current uid, or 0 without
        // user info.
        findViewById<ImageView>(R.id.iv_noble_intro).setPreventClickListener {
            val id = UserController.instance.userInfo?.uid ?: 0
            FlutterPageLauncher.openNobelPrivilege(hostContext, id)
        }

        findViewById<ImageView>(R.id.iv_noble_intro_rb).setPreventClickListener {
            val id = UserController.instance.userInfo?.uid ?: 0
            FlutterPageLauncher.openNobelPrivilege(hostContext, id)
        }
    }

    /**
     * Guards against overlapping sends; set by each send method before its request and cleared by
     * setSendingGift, updateSendProgress, detach or a quick-login event. AppHelper.isIdleTimeout
     * lets a send through even while it is still true.
     */
    private var isSending: Boolean = false

    /**
     * Returns selectedGiftId only when its gift type matches the current tab (0 normal, 1 noble, 2
     * magic, 3 team war, 4 spirit), otherwise 0; on the package tab no type matches, so the result
     * is 0 and lookups with it find no gift.
     */
    private fun getGiftIdForTag(): Int {
        if (selectedGiftId > 0) {
            val giftInfo =
                MetaDataController.get().getGiftInfoByGiftId(selectedGiftId)
            if (giftInfo != null) {
                if ((giftInfo.giftType == 0 && giftTag == GiftTag.Default)
                    || (giftInfo.giftType == 1 && giftTag == GiftTag.Noble)
                    || (giftInfo.giftType == 2 && giftTag == GiftTag.Magic)
                    || (giftInfo.giftType == 3 && giftTag === GiftTag.TeamWarGift)
                    || (giftTag === GiftTag.Spirit && giftInfo.giftType == 4)
                ) {
                    return selectedGiftId
                }
            }
        }
        return 0
    }

    /**
     * 判断礼物数量，背包礼物检测数量，然后发送礼物
     */
    private fun checkAndSendGift(
        sendCount: Int,
        giftId: Int,
        whereFrom: Int,
        channelUserInfoList: List<UU_ChannelUserInfo>
    ) {
        // Validates the gift, checks bag stock for package gifts, then picks the request: lucky
        // gifts (giftType 4) go to sendLuckyGiftToUsers for one receiver or sendGift for several;
        // other gifts go to sendGiftToChannelUsers or sendMultipleGift.
        val giftInfo = MetaDataController.get().getGiftInfoByGiftId(giftId)
        if (giftInfo == null) {
            ToastUtils.showToast("该礼物已下架")
            return
        }
        // Effect gifts may only be sent with a count of 1; larger counts stop here with a toast.
        if (giftInfo.getGiftEffectInfo().effectId > 0 && sendCount > 1) {
            ToastUtils.showToast("该礼物选择的赠送数量不能大于1")
            return
        }

        val isLuckyGift = giftInfo.giftType == 4

        // GiftController decides whether this gift and count form a combo send; the result is
        // passed to the non-lucky senders and comes back in GiftSendEvent.
        val comboGift = GiftController.get().isComboGift(giftInfo, sendCount)

        // Any send that is not a single combo send posts NonComboSendEvent before the request,
        // even if the send later fails a stock check.
        if (!comboGift || sendCount > 1) {
            EventBusHelper.post(OP.NonComboSendEvent())
        }

        // The combo reset state is computed before any stock check and supplies a lucky flag and a
        // normal flag, passed to the lucky and non-lucky senders respectively.
        var resetLuckGiftCombo: GiftResetState =
            GiftController.get().isResetLuckGiftCombo(
                giftInfo = giftInfo,
                count = sendCount,
                giftId = giftId,
                whereFrom = whereFrom,
                idList = channelUserInfoList.map { it.userLite.uid }.toMutableList(),
                isLuckyGift = isLuckyGift,
                idInfoList = channelUserInfoList
            )

        //背包礼物
        if (giftInfo.groupId == 2) {
            // Bag gifts need detail records from the view model; null means the gift is no longer
            // in the bag and the send stops with a toast.
            val bagItemDetails: List<UuItem.UU_BagItemDetail>? =
                packageViewModel?.getBagItemDetails(giftId, 1)
            if (bagItemDetails == null) {
                ToastUtils.showToast("礼物不见了~")
                return
            }
            //判断礼物数量
            var giftNum = 0
            // Stock is the sum of num over every detail record of this gift, for example details
            // of 10 and 4 give 14.
            for (i in bagItemDetails.indices) {
                giftNum += bagItemDetails[i].num
            }
            // One receiver needs only sendCount items.
            if (channelUserInfoList.size == 1) {
                if (giftNum < sendCount) {
                    ToastUtils.showToast("礼物数量不足")
                } else {
                    if (isLuckyGift) {
                        sendLuckyGiftToUsers(
                            sendCount = sendCount,
                            giftId = giftId,
                            whereFrom = whereFrom,
                            channelUserInfoList = channelUserInfoList,
                            isResetLuckGiftCombo = resetLuckGiftCombo.luckyGiftReset
                        )
                    } else {
                        sendGiftToChannelUsers(
                            sendCount, giftId, whereFrom, channelUserInfoList,
                            resetLuckGiftCombo.normalGiftReset, comboGift
                        )
                    }
                }
            } else {
                //判断库存是否够所有人
                val needNum = sendCount * channelUserInfoList.size
                // Several receivers each get the full count: 3 receivers at count 5 need 15, so a
                // stock of 14 stops here with a toast.
                if (giftNum < needNum) {
                    ToastUtils.showToast("礼物数量不足")
                } else {
                    if (isLuckyGift) {
                        sendGift(
                            sendCount,
                            giftId,
                            whereFrom,
                            channelUserInfoList,
                            resetLuckGiftCombo.luckyGiftReset
                        )
                    } else {
                        sendMultipleGift(
                            sendCount, giftId, whereFrom, channelUserInfoList,
                            resetLuckGiftCombo.normalGiftReset, comboGift
                        )
                    }
                }
            }
        } else {
            // Gifts outside the bag group skip the stock check and are routed the same way by type
            // and receiver count.
            if (channelUserInfoList.size == 1) {
                if (isLuckyGift) {
                    sendLuckyGiftToUsers(
                        sendCount = sendCount,
                        giftId = giftId,
                        whereFrom = whereFrom,
                        channelUserInfoList = channelUserInfoList,
                        isResetLuckGiftCombo = resetLuckGiftCombo.luckyGiftReset
                    )
                } else {
                    sendGiftToChannelUsers(
                        sendCount, giftId, whereFrom, channelUserInfoList,
                        resetLuckGiftCombo.normalGiftReset, comboGift
                    )
                }
            } else {
                if (isLuckyGift) {
                    sendGift(
                        sendCount,
                        giftId,
                        whereFrom,
                        channelUserInfoList,
                        resetLuckGiftCombo.luckyGiftReset
                    )
                } else {
                    sendMultipleGift(
                        sendCount, giftId, whereFrom, channelUserInfoList,
                        resetLuckGiftCombo.normalGiftReset, comboGift
                    )
                }
            }
        }
    }

    /**
     * Sends a lucky gift to each receiver in turn with one request per receiver on an IO
     * coroutine, counting results so updateSendProgress can clear the sending flag and report
     * recharge shortfalls.
     */
    fun sendLuckyGiftToUsers(
        sendCount: Int,
        giftId: Int,
        whereFrom: Int,
        channelUserInfoList: List<UU_ChannelUserInfo>,
        isResetLuckGiftCombo: Boolean
    ) {
        // Proceeds when there is a receiver and no send is running, or when the idle timeout has
        // passed regardless of either.
        if ((channelUserInfoList.size != 0 && isSending == false) || AppHelper.isIdleTimeout()) {
            var successTotalNum = 0
            var failTotalNum = 0
            val totalNum = channelUserInfoList.size
            var rechargeErrorNum = 0
            isSending = true
            AppHelper.resetIdleTimer()
            // Requests run one after another inside asyncIO, so each server call completes before
            // the next receiver is tried.
            asyncIO {
                for (targetUserInfo in channelUserInfoList) {
                    // Before each request the sender's channel record from joinChannelDone is
                    // refreshed with the current charm and prestige values, falling back to 0 when
                    // user data is missing.
                    ChannelController.get().joinChannelDone?.channelUserInfo?.charmExp =
                        UserController.get().charmExpInfoV2?.exp ?: 0
                    ChannelController.get().joinChannelDone?.channelUserInfo?.userLite?.prestigeLevelV2 =
                        UserController.get().userInfo?.prestigeLevelV2 ?: 0
                    ChannelController.get().joinChannelDone?.channelUserInfo?.userLite?.prestigeExp =
                        UserController.get().userInfo?.prestigeExp ?: 0

                    ChannelController.get().joinChannelDone?.channelUserInfo?.reqVersion =
                        1

                    // Prestige is then recomputed through getRealExp from the user info when
                    // present, otherwise from the channel record itself, and charm through
                    // getRealCharmExp with the newer charm data or the record's own values.
                    val channelUserInfo = ChannelController.get().joinChannelDone?.channelUserInfo
                    if (channelUserInfo != null) {
                        if (UserController.get()
                                .getUserInfo() != null
                        )
                            UserController.get().getUserInfo()?.let {
                                channelUserInfo.userLite.prestigeExp =
                                    ChannelController.get().getRealExp(it)
                            }
                        else
                            channelUserInfo.userLite.prestigeExp =
                                ChannelController.get().getRealExp(channelUserInfo)


                        channelUserInfo.charmExp =
                            ChannelController.get().getRealCharmExp( UserController.get().charmExpInfoV2?.exp ?: channelUserInfo.charmExp,
                                UserController.get().charmExpInfoV2?.level ?: channelUserInfo.charmLevelV2)

                    }
                    //实例化礼物信息
                    val uuGiftInfo = UU_GiftInfo()
                    //设置礼物数量
                    uuGiftInfo.giftAmount = sendCount
                    //赋值giftId
                    uuGiftInfo.giftId = giftId
                    // Noble level is 0 when the user has no noble record.
                    val noble = ChannelController.get().getMyNoble()
                    var nobleLevel = 0
                    if (noble != null) nobleLevel = noble?.level ?: 0

                    // The identity card level is looked up by the receiver's channel id and
                    // defaults to 0.
                    val channelId = targetUserInfo.channelId
                    val grade = IdentityCardUtils.identityCardLevels[channelId]
                        ?: 0
                    // The sender record is force-unwrapped here, so a null joinChannelDone or
                    // channelUserInfo at this point throws NullPointerException.
                    val rsp: UU_SendLuckyGiftRsp? = UuGiftServer.sendLuckyGiftReq(
                        uuGiftInfo,
                        ChannelController.get().joinChannelDone?.channelUserInfo!!,
                        targetUserInfo,
                        0,
                        11,
                        whereFrom,
                        nobleLevel,
                        grade,
                        isResetLuckGiftCombo
                    )
                    if (rsp != null) {
                        if (rsp != null) {
                            if (rsp.baseRsp.ret == 0) {//成功
                                // Each success posts a send event (never marked as combo) and a
                                // count event, and dismisses the panel on the main thread.
                                successTotalNum += 1
                                updateSendProgress(
                                    totalNum, successTotalNum, failTotalNum, rechargeErrorNum
                                )
                                EventBusHelper.post(
                                    GiftSendEvent(
                                        giftId,
                                        sendCount,
                                        false
                                    )
                                )
                                EventBusHelper.post(
                                    GiftCountEvent(
                                        giftId,
                                        sendCount,
                                        sendCount
                                    )
                                )
                                onMainThread { dismiss() }
                            } else {
                                // Positive error codes for bag gifts reload the bag so the shown
                                // stock matches the server.
                                if (rsp.baseRsp.ret > 0) {

                                    val giftInfo =
                                        MetaDataController.get().getGiftInfoByGiftId(giftId)
                                    if (giftInfo != null) {
                                        if (giftInfo.groupId == 2) {
                                            refreshBagItems()
                                        }
                                    }
                                }

                                // This code closes the panel, empties the lucky gift list and
                                // posts LuckgiftOdCloseEvent, which onLuckGiftSwitchClosed also
                                // answers with dismiss; the receiver is then still counted as a
                                // failure below.
                                if ( rsp.baseRsp.ret.toLong() == 10080L) {
                                    onMainThread { dismiss() }
                                    ChannelController.get().giftIdListLucky = ArrayList()
                                    EventBusHelper.post(LuckgiftOdCloseEvent())
                                }
                                if (rsp.baseRsp.ret == 12025) { //充值失败，剩余的都算失败并停止发送
                                    // With 5 receivers, 2 successes and 1 failure, a 12025 reply
                                    // on the fourth gives rechargeError 5 - 2 - 1 = 2 and fail 5 -
                                    // 2 = 3, so the totals add up and the loop stops.
                                    rechargeErrorNum =
                                        totalNum - successTotalNum - failTotalNum
                                    failTotalNum = totalNum - successTotalNum
                                    updateSendProgress(
                                        totalNum,
                                        successTotalNum,
                                        failTotalNum,
                                        rechargeErrorNum
                                    )
                                    break
                                }

                                // Any other non-zero code counts one failure and the loop goes on
                                // to the next receiver.
                                failTotalNum++
                                updateSendProgress(
                                    totalNum, successTotalNum, failTotalNum, rechargeErrorNum
                                )
                            }
                        } else {
                            setSendingGift(false)
                        }
                    }
                }

                // Clears the flag after the loop even when null replies, which are not counted,
                // kept the totals from adding up.
                setSendingGift(false)


            }
        }
    }

    /**
     * 发送送礼请求
     *
     */
    fun sendGift(giftAmount: Int, giftId: Int, whereFrom: Int, channelUserInfoList: List<UuCommon.UU_ChannelUserInfo>, isResetLuckGiftCombo: Boolean) {
        // Batch lucky send for several receivers: proceeds when the list has more than one entry
        // and no send is running, or whenever the idle timeout has passed, since && binds tighter
        // than ||.
        if (channelUserInfoList.size > 1 && !isSending || AppHelper.isIdleTimeout()) {
            isSending = true
            var gift = UuGift.UU_GiftInfo()
            gift.giftAmount = giftAmount

            gift.giftId = giftId

            // The sender record is refreshed the same way as in sendLuckyGiftToUsers before the
            // single batch request.
            launchMain {

                ChannelController.get().joinChannelDone?.channelUserInfo?.charmExp = UserController.get().charmExpInfoV2?.exp ?: 0

                ChannelController.get().joinChannelDone?.channelUserInfo?.userLite?.prestigeLevelV2 = UserController.get().userInfo?.prestigeLevelV2 ?: 0

                ChannelController.get().joinChannelDone?.channelUserInfo?.userLite?.prestigeExp = UserController.get().userInfo?.prestigeExp ?: 0


                ChannelController.get().joinChannelDone?.channelUserInfo?.reqVersion = 1
                // Returns without clearing isSending when there is no sender record.
                val channelUserInfo = ChannelController.get().joinChannelDone?.channelUserInfo ?: return@launchMain
                if (UserController.get().userInfo != null) {
                    UserController.get().userInfo?.let {
                        channelUserInfo.userLite.prestigeExp = ChannelController.get().getRealExp(it)
                    }
                } else {
                    channelUserInfo.userLite.prestigeExp = channelUserInfo.let {
                        ChannelController.get().getRealExp(
                            it
                        )
                    }
                }

                // 魅力值与等级
                var charmExp =
                    UserController.get().charmExpInfoV2?.exp ?: channelUserInfo.charmExp
                var charmLevel =
                    UserController.get().charmExpInfoV2?.level
                        ?: channelUserInfo.charmLevelV2

                channelUserInfo.charmExp = ChannelController.get()
                    .getRealCharmExp(
                        charmExp,
                        charmLevel
                    )
                val uid = UserController.get().userInfo?.uid ?: 0
                val nobleLevel = ChannelController.get().userNobleLevelMap[uid] ?: 0
                // This path looks up the identity level in myChannelVipMap by the sender's channel
                // id, while the other senders use identityCardLevels.
                val identityCardLevel = IdentityCardUtils.myChannelVipMap[channelUserInfo.channelId] ?: 0
                // One request covers every receiver; the sender record is force-unwrapped and the
                // noble level comes from getMyNoble, or 0.
                val gmlp = UuGiftServer.multipleSendLuckyGiftReq(
                    gift,
                    ChannelController.get().joinChannelDone?.channelUserInfo!!,
                    channelUserInfoList.toTypedArray(),
                    1,
                    0,
                    whereFrom,
                    ChannelController.get().myNoble?.level ?: 0,
                    identityCardLevel,
                    isResetLuckGiftCombo
                )
                // The flag is cleared as soon as the reply returns, before the reply is inspected.
                setSendingGift(false)
                // A failed request has no response; only the sending flag is cleared.
                gmlp ?: return@launchMain
                // Code 12025 posts SendGiftError; the panel stays open.
                if (gmlp.baseRsp.ret == 12025) {
                    EventBusHelper.post(OP.SendGiftError())
                }
                if (gmlp.baseRsp.ret > 0) {
                    val giftInfoByGiftId = MetaDataController.get().getGiftInfoByGiftId(giftId)
                    if (giftInfoByGiftId?.groupId == 2) {
                        refreshBagItems()
                    }
                }
                if (gmlp.baseRsp.ret == 0) {
                    EventBusHelper.post(OP.GiftSendEvent(giftId, giftAmount, false))
                    // The count event carries receivers times amount, for example 3 receivers at
                    // amount 2 give 6.
                    EventBusHelper.post(OP.GiftCountEvent(giftId, giftAmount, channelUserInfoList.size * giftAmount))
                    onMainThread { dismiss() }
                }
            }

        }
    }

    /**
     * Batch send of a normal gift to several receivers; unlike sendGift it posts
     * GiftSendStartEvent first and does not dismiss on success, so the panel stays open for combo
     * sends.
     */
    fun sendMultipleGift(sendGiftAmount: Int, selectGiftId: Int, whereFrom: Int,
                                            channelUserInfoList: List<UuCommon.UU_ChannelUserInfo>,
                                            isResetLuckGiftCombo: Boolean,
                                            isComboGift: Boolean
    ) {
        // Same entry condition as sendGift: more than one receiver and no running send, or an idle
        // timeout.
        if (channelUserInfoList.size > 1 && !isSending || AppHelper.isIdleTimeout()) {
            EventBusHelper.post(OP.GiftSendStartEvent())

            isSending = true
            val giftInfo = UuGift.UU_GiftInfo()
            giftInfo.giftAmount = sendGiftAmount
            giftInfo.giftId = selectGiftId

            // Refreshes the sender's charm and prestige from UserController on the main-thread
            // coroutine before building the request.
            launchMain {
                ChannelController.get().joinChannelDone?.channelUserInfo?.let { channelUserInfo ->
                    channelUserInfo.charmExp = UserController.get().getCharmExpInfoV2()?.exp ?: 0
                }
                ChannelController.get().joinChannelDone?.channelUserInfo?.let { channelUserInfo ->
                    channelUserInfo.userLite?.apply {
                        prestigeLevelV2 = UserController.get().getUserInfo() ?. prestigeLevelV2 ?: 0
                    }
                }
                ChannelController.get().joinChannelDone?.channelUserInfo?.let { channelUserInfo ->
                    channelUserInfo.userLite?.apply {
                        prestigeExp = UserController.get().userInfo ?. prestigeExp ?: 0
                    }
                }

                ChannelController.get().joinChannelDone?.channelUserInfo?.reqVersion = 1
                // Returns without clearing isSending when the join state or its sender record is
                // null.
                val joinChannelDone = ChannelController.get().joinChannelDone ?: return@launchMain
                val channelUserInfo = joinChannelDone.channelUserInfo ?: return@launchMain
                // With a top cell size of 4, selecting 4 receivers gives tag 2 and selecting 3
                // gives tag 1.
                var UUCollectedGiftTag = 1;
                //多人打赏,并且列表中的人数达到人数阀值时为2，否则为1
                if (channelUserInfoList.size >= 2 && channelUserInfoList.size >= findViewById<GiftTopCell>(R.id.giftTopCell).size){
                    UUCollectedGiftTag = 2
                }

                if (UserController.get().userInfo != null) {
                    UserController.get().userInfo ?. let { user ->
                        channelUserInfo.userLite.prestigeExp = ChannelController.get().getRealExp(user)
                    }
                } else {
                    channelUserInfo.userLite.prestigeExp = ChannelController.get().getRealExp(channelUserInfo)
                }
                // 魅力值更新
                val charmExp = UserController.get().getCharmExpInfoV2() ?. exp ?: channelUserInfo.charmExp
                val charmLevel = UserController.get().getCharmExpInfoV2() ?. level ?: channelUserInfo.charmLevelV2
                channelUserInfo.charmExp = ChannelController.get().getRealCharmExp(charmExp, charmLevel)
                // myNobleLevel holds the user's uid (0 without user info) and is used only as the
                // key into userNobleLevelMap.
                val myNobleLevel = UserController.get().userInfo ?. uid ?: 0
                val nobleLevel = ChannelController.get().userNobleLevelMap[myNobleLevel] ?: 0
                val identityLevel = IdentityCardUtils.identityCardLevels[channelUserInfo.channelId] ?: 0
                // The reset flag is passed inverted to this request.
                val rsp = UuGiftServer.multipleSendGiftReq(
                        giftInfo, channelUserInfo, channelUserInfoList.toTypedArray(), UUCollectedGiftTag, 0, whereFrom, nobleLevel, identityLevel, !isResetLuckGiftCombo
                )
                setSendingGift(false)
                // A failed request has no response; only the sending flag is cleared.
                rsp ?: return@launchMain
                if (rsp.baseRsp.ret == 12025) {
                    EventBusHelper.post(OP.GiftSendErrorEvent())
                }
                if (rsp.baseRsp.ret > 0) {
                    val giftInfo = MetaDataController.get().getGiftInfoByGiftId(selectGiftId)
                    if (giftInfo != null) {
                        if (giftInfo.groupId == 2) {
                            refreshBagItems()
                        }
                    }

                }
                // Success posts GiftSendEvent with the combo flag, which onOnGiftSendSuccess uses
                // to restart the combo view.
                if (rsp.baseRsp.ret == 0) {
                    EventBusHelper.post(OP.GiftSendEvent(selectGiftId, sendGiftAmount, isComboGift))
                }
            }
        }
    }

    private var meName: String? = null

    private var giftId: List<Int>? = null

    private lateinit var myAirDropList : MutableList<Int>

    /**
     * Sends a gift separately to each receiver through GiftController, counting successes,
     * failures and recharge errors like sendLuckyGiftToUsers.
     */
    fun sendGiftToChannelUsers(sendCount: Int, giftId: Int, whereFrom : Int,
                               channelUserInfoList: List<UuCommon.UU_ChannelUserInfo>, isResetLuckGiftCombo: Boolean = false,
                               isComboGift: Boolean = false) {
        // Stops when there is no receiver or a send is running, unless the idle timeout has
        // passed.
        if ((channelUserInfoList.isEmpty() || isSending) && !AppHelper.isIdleTimeout()) return
        EventBusHelper.post(OP.SendGiftStart())

        var successTotalNum = 0
        var failTotalNum = 0
        var totalNum = channelUserInfoList.size
        var rechargeErrorNum = 0
        isSending = true
        AppHelper.resetIdleTimer()

        launchMain {
            // Requests run in order on a main-thread coroutine, one per receiver, each after
            // refreshing the sender record.
            for (channelUser in channelUserInfoList) {
                ChannelController.getInstance().joinChannelDone?.channelUserInfo?.charmExp = UserController.getInstance().charmExpInfoV2?.exp
                        ?: 0
                ChannelController.getInstance().joinChannelDone?.channelUserInfo?.userLite?.prestigeLevelV2 = UserController.getInstance().userInfo?.prestigeLevelV2
                        ?: 0
                ChannelController.getInstance().joinChannelDone?.channelUserInfo?.userLite?.prestigeExp = UserController.getInstance().userInfo?.prestigeExp
                        ?: 0
                ChannelController.getInstance().joinChannelDone?.channelUserInfo?.reqVersion = 1
                // Prestige and charm are recomputed only when the join state has a sender record;
                // otherwise the request gets a null sender.
                ChannelController.getInstance().joinChannelDone?.channelUserInfo?.let { senderInfo ->
                    if (UserController.getInstance().userInfo != null) {
                        UserController.getInstance().userInfo?.apply {
                            senderInfo.userLite.prestigeExp = ChannelController.getInstance().getRealExp(this)
                        }
                    } else {
                        senderInfo.userLite.prestigeExp = ChannelController.getInstance().getRealExp(senderInfo)
                    }
                    val charmExp = UserController.getInstance().charmExpInfoV2?.exp ?: senderInfo.charmExp
                    val charmLevel = UserController.getInstance().charmExpInfoV2?.level
                            ?: senderInfo.charmLevelV2
                    senderInfo.charmExp = ChannelController.getInstance().getRealCharmExp(charmExp, charmLevel)
                }
                // isSingle receives the normal-gift reset flag computed in checkAndSendGift.
                val res = GiftController.get().reqSendGiftReq(
                        giftId = giftId,
                        giftAmount = sendCount,
                        fromWhere = whereFrom,
                        fromUser = ChannelController.getInstance().joinChannelDone?.channelUserInfo,
                        toUser = channelUser,
                        isSingle = isResetLuckGiftCombo
                )
                // A null reply skips the receiver without counting it, so the totals can stay
                // short of the receiver count and only the final setSendingGift clears the flag.
                val rsp = res ?: continue
                when (rsp.baseRsp.ret) {
                    // Each success posts GiftSendEvent with the combo flag; the panel is not
                    // dismissed.
                    0 -> {
                        successTotalNum++
                        updateSendProgress(totalNum, successTotalNum, failTotalNum, rechargeErrorNum)
                        EventBusHelper.post(OP.GiftSendEvent(giftId, sendCount, isComboGift))
                    }
                    else -> {
                        if(rsp.baseRsp.ret > 0){
                            val giftBean = MetaDataController.getInstance().getGiftInfoByGiftId(giftId)
                            giftBean?.let {
                                if(it.groupId == 2){
                                    refreshBagItems()
                                }
                            }
                        }
                        // Not enough coins: the receivers not yet handled count as recharge errors and sending stops
                        if (rsp.baseRsp.ret == 12025) {
                            // With 4 receivers and 1 success, a 12025 reply on the second gives
                            // rechargeError 3 and fail 3, and the loop ends.
                            rechargeErrorNum = totalNum - successTotalNum - failTotalNum
                            failTotalNum = totalNum - successTotalNum
                            updateSendProgress(totalNum, successTotalNum, failTotalNum, rechargeErrorNum)
                            break
                        }
                        failTotalNum++
                        updateSendProgress(totalNum, successTotalNum, failTotalNum, rechargeErrorNum)
                    }
                }
            }
            // Runs after the loop whether it ended normally or by break.
            setSendingGift(false)
        }
    }

    /**
     * Single writer for the isSending flag used by the bus handler, the progress check and the
     * send paths.
     */
    fun setSendingGift(isSending: Boolean) {
        this.isSending = isSending
    }

    /**
     * Acts only once every receiver is accounted for as success or failure; until then it returns
     * without touching the flag.
     */
    fun updateSendProgress(total: Int, success: Int, fail: Int, rechargeError: Int) {
        if (total != success + fail) return
        setSendingGift(false)
        // All receivers succeeded, so nothing is reported.
        if (total == success) return
        // All receivers failed on recharge, reported through one SendGiftRechargeError event.
        if (total == rechargeError) {
            EventBusHelper.post(OP.SendGiftRechargeError())
            return
        }
        // Some receivers got the gift before coins ran out, so a chat tip is posted; postValue
        // allows this from the IO coroutine of the lucky path. Failures without recharge errors
        // report nothing here.
        if (rechargeError > 0) {
            val list = mutableListOf<RoomChatTipMsg>()
            list.add(RoomChatTipMsg(4, 0, "", 0, 0, "金币不够了，只能送这么多了"))
            RoomChatViewModel.getInstance().getChatTipMsgList().postValue(list)
        }
    }

    /**
     * A quick login clears the sending flag so a send left running cannot block the next one.
     */
    @Subscribe
    fun resetSendGifting(quickLoginSuccess: OP.QuickLoginSuccess) {
        setSendingGift(false)
    }

    /**
     * Handles a single-send reply from the bus: bag stock is reduced through consumeItem, then the
     * shown balance is lowered by the total price.
     */
    @Subscribe
    fun onSendGiftRsp(rsp: UuGift.UU_SendGiftRsp) {
        val giftBean =  MetaDataController.getInstance().getGiftInfoByGiftId(rsp.sendGiftOp.giftInfo.giftId)
        if(giftBean!=null){
            // Runs only for gifts with known meta info.
            packageViewModel?.run {
                consumeItem(rsp.fromWhere, rsp.totalNum, rsp.sendGiftOp.giftInfo.giftId)
            }

            onMainThread {
                val myMoneyCount = findViewById<TextView>(R.id.myMoneyCount)
                // "--" means no balance is shown yet; otherwise the text must parse as an integer.
                // A balance of 500 with price 120 shows 380, and price 600 shows "0".
                if(myMoneyCount.text.toString() !="--"){
                    val currentMoney = Integer.parseInt(myMoneyCount.text.toString())-rsp.totalPrice
                    if(currentMoney>0){
                        myMoneyCount.text = currentMoney.toString()
                    }else{
                        myMoneyCount.text = "0"
                    }
                }
            }
        }
    }

    /**
     * Batch reply: stock is consumed using the first operation's gift id and the total count over
     * all receivers; the balance update runs even when the operation list is empty.
     */
    @Subscribe
    fun onMultipleSendGiftRsp(rsp: UuGift.UU_MultipleSendGiftRsp) {
        if(rsp.sendGiftOpList.isNotEmpty()){
            packageViewModel?.run{
                consumeItem(rsp.fromWhere, rsp.allTotalNum, rsp.sendGiftOpList[0].giftInfo.giftId)
            }
        }
        onMainThread {
            val myMoneyCount = findViewById<TextView>(R.id.myMoneyCount)
            if(myMoneyCount.text.toString() !="--"){
                val currentMoney = Integer.parseInt(myMoneyCount.text.toString())-rsp.allTotalPrice
                if(currentMoney>0){
                    myMoneyCount.text = currentMoney.toString()
                }else{
                    myMoneyCount.text = "0"
                }
            }
        }


    }

    private var currentPageIndex = 0 //当前索引

    var orderCount: Int = 0

    private lateinit var giftIdList: MutableList<Int>

    private lateinit var giftNobleIdList: MutableList<Int>

    private lateinit var giftTeamWarIdList: MutableList<Int>

    private lateinit var giftMagicIdList: MutableList<Int>

    private lateinit var giftDiamondList: MutableList<Int>

    /**
     * 礼物tab
     */
    /**
     * 初始化礼物列表
     */
    fun initGiftPages() {
        // Rebuilds every gift page from ChannelController's id lists; showGiftPanel and
        // onDateFinish call it, so each run clears the page counts and replaces the pages,
        // listener and grids.
        findViewById<DotRadioButton>(R.id.btnGiftTab).isChecked = true
        findViewById<DotRadioButton>(R.id.btnPackageTab).isChecked = false

        // Reset so a rebuild counts pages from zero, with every per-category count cleared.
        orderCount = 0
        giftCoin = 0
        giftDiamond = 0
        comboCount = 0
        magicPageCount = 0
        giftPrice = 0
        /* 频道里的礼物 */
        val filiterList = arrayListOf<Int>()

        // Keeps only ids with local meta info whose flag1 and flag2 are both not 2; the same
        // filter is applied to the noble, team-war and magic lists.
        for (giftId in ChannelController.getInstance().giftIdList) {
            val giftMeta = MetaDataController.getInstance().giftMetaInfoLocalMap[giftId]

            if (giftMeta != null && giftMeta.flag1 != 2 && giftMeta.flag2 != 2) {
                filiterList.add(giftMeta.giftId)
            }

        }

        // Normal, noble and magic gifts use the filtered list only in a person-type channel
        // without the full-server display flag; in every other case the unfiltered channel list is
        // used.
        giftIdList = if (ChannelController.getInstance().isPersonChannelType && !MetaDataController.getInstance().isFullSerGiftShowInParty) {
            filiterList
        }else{
            ChannelController.getInstance().giftIdList

        }

        //贵族礼物

        val giftNobleFilterList = arrayListOf<Int>()

        for (giftId in ChannelController.getInstance().giftNobleIdList) {
            val giftMeta = MetaDataController.getInstance().giftMetaInfoLocalMap[giftId]

            if (giftMeta != null && giftMeta.flag1 != 2 && giftMeta.flag2 != 2) {
                giftNobleFilterList.add(giftMeta.giftId)
            }

        }

        giftNobleIdList = if (ChannelController.getInstance().isPersonChannelType && !MetaDataController.getInstance().isFullSerGiftShowInParty) {
            giftNobleFilterList
        }else{
            ChannelController.getInstance().giftNobleIdList

        }

        val giftTeamWarIdFilterList = arrayListOf<Int>()

        for (giftId in ChannelController.getInstance().giftTeamWarIdList) {
            val giftMeta = MetaDataController.getInstance().giftMetaInfoLocalMap[giftId]

            if (giftMeta != null && giftMeta.flag1 != 2 && giftMeta.flag2 != 2) {
                giftTeamWarIdFilterList.add(giftMeta.giftId)
            }

        }

        // Team-war gifts use the full list only when the full-server flag is set and the filtered
        // list otherwise, whatever the channel type.
        giftTeamWarIdList = if (MetaDataController.getInstance().isFullSerGiftShowInParty) {
            ChannelController.getInstance().giftTeamWarIdList
        }else{
            giftTeamWarIdFilterList
        }

        // 魔法礼物

        val giftMagicIdFilterList = arrayListOf<Int>()

        for (giftId in ChannelController.getInstance().giftMagicIdList) {
            val giftMeta = MetaDataController.getInstance().giftMetaInfoLocalMap[giftId]

            if (giftMeta != null && giftMeta.flag1 != 2 && giftMeta.flag2 != 2) {
                giftMagicIdFilterList.add(giftMeta.giftId)
            }

        }

        giftMagicIdList = if (ChannelController.getInstance().isPersonChannelType && !MetaDataController.getInstance().isFullSerGiftShowInParty) {
            giftMagicIdFilterList
        }else{
            ChannelController.getInstance().giftMagicIdList

        }

        // The lucky list is taken from ChannelController without the meta filter.
        giftDiamondList = ChannelController.getInstance().giftIdListLucky


        // With every list empty the method returns before touching the pager, so the pages and
        // tabs from the last build stay.
        if (giftIdList.isEmpty() && giftNobleIdList.isEmpty() && giftMagicIdList.isEmpty() && giftTeamWarIdList.isEmpty() && giftDiamondList.isEmpty()) return;
        // 每类礼物占用的页数，orderCount是总页数
        if (giftIdList.isNotEmpty()) {
            // Pages per category round up: 17 gifts with pageSize 8 give ceil(17 / 8) = 3 pages.
            orderCount = Math.ceil((giftIdList.size * 1.0) / pageSize).toInt()
            giftCoin = orderCount
        } else {
            // An empty normal list still adds one page to the total while giftCoin stays 0.
            orderCount += 1
        }
        if (giftDiamondList.isNotEmpty()) {
            // giftDiamond holds the lucky-list page count, comboCount the noble count and
            // magicPageCount the magic count; the mapping below relies on this order.
            giftDiamond = Math.ceil((giftDiamondList.size * 1.0) / pageSize).toInt()
            orderCount += giftDiamond
        }
        if (giftNobleIdList.isNotEmpty()) {
            comboCount = Math.ceil((giftNobleIdList.size * 1.0) / pageSize).toInt()
            orderCount += comboCount
        }
        if (giftMagicIdList.isNotEmpty()) {
            magicPageCount = Math.ceil((giftMagicIdList.size * 1.0) / pageSize).toInt()
            orderCount += magicPageCount
        }
        if (giftTeamWarIdList.isNotEmpty()) {
            giftPrice = Math.ceil((giftTeamWarIdList.size * 1.0) / pageSize).toInt()
            orderCount += giftPrice
        }

        // initTabs runs before the grids exist so the detail cell shows a gift the user may send.
        initTabs()

        // The chip button opens the exchange gift page and closes the panel.
        findViewById<TextView>(R.id.btnChip).setPreventClickListener {
            FlutterBoostHelper.openPage(
                hostContext,
                FlutterPage.ExchangeGiftPage, mutableMapOf<String, Any>()
            )
            this@GiftPanelDialog.dismiss()
        }

        val indicatorLayout = findViewById<LinearLayout>(R.id.giftindicator)
        // One dot more than the gift page count; with 8 gift pages, 9 dots are built and the first
        // is selected.
        buildIndicators(indicatorLayout, orderCount + 1)

        // Every page change stores the index in panelIndex and reapplies tab state through
        // selectTab.
        val onPageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                panelIndex = position
                selectTab(position)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        }
        // The previous listener is removed before adding the new one so repeated rebuilds leave
        // only one listener on the pager.
        pageChangeListener?.let { findViewById<ViewPagerEx>(R.id.viewPager).removeOnPageChangeListener(it) }
        pageChangeListener = onPageChangeListener
        findViewById<ViewPagerEx>(R.id.viewPager).addOnPageChangeListener(onPageChangeListener)
        gridViews = ArrayList<View>()
        // One GridView per gift page, inflated with the pager for layout params but not attached;
        // the adapter gets the category list and the page index within that category.
        for (i in 0 until orderCount) {
            val gridView = inflater.inflate(
                R.layout.bottom_vp_gridview,
                findViewById<ViewPagerEx>(R.id.viewPager),
                false
            ) as GridView
            // Page i goes to the first category whose running page total exceeds it, and the index
            // is offset by the earlier totals. With giftCoin 3 and giftDiamond 1, page 3 is
            // lucky-list page 0.
            gridView.adapter = if (giftCoin > i) {
                GiftGridAdapter(context, giftIdList, index = i)
            } else if (giftDiamond + giftCoin > i) {
                GiftGridAdapter(context, giftDiamondList, i - giftCoin)
            }else if (comboCount + giftDiamond + giftCoin > i) {
                GiftGridAdapter(context, giftNobleIdList, i - giftCoin - giftDiamond)
            }else if (magicPageCount + giftDiamond + comboCount + giftCoin > i) {
                GiftGridAdapter(context, giftMagicIdList, i - giftCoin - giftDiamond - comboCount)
            } else {
                GiftGridAdapter(
                    context,
                    giftTeamWarIdList,
                    i - giftCoin - giftDiamond - comboCount - magicPageCount
                )
            }
            gridView.onItemClickListener = object : AdapterView.OnItemClickListener {
                override fun onItemClick(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val theView = view ?: return

                    val item = (theView as GiftItemCell)
                    val mLockImageView =  item.findViewById<ImageView>(R.id.iv_lock_gift)
                    // A visible lock icon means the gift cannot be sent: noble and magic tabs
                    // explain the rank needed, the team-war tab warns outside the war template,
                    // and the click ends without changing the selection.
                    if (mLockImageView.visibility == View.VISIBLE) {
                        if (giftTag == GiftTag.Noble) {
                            AboutNobilityDialog(hostContext as BaseActivity,"贵族礼物","需要成为贵族才可赠送").show()
                        }else if (giftTag == GiftTag.Magic) {
                            AboutNobilityDialog(hostContext as BaseActivity,"魔法礼物","需要成为子爵贵族以上才可赠送").show()
                        }
                        val mTeamWarGiftTabView = findViewById<DotRadioButton>(R.id.btnTeamWarGiftTab)
                        if (mTeamWarGiftTabView.isChecked && !ChannelController.getInstance().isWarTemplate) {
                            ToastUtils.showToast("仅能在抓二坑模板下使用")
                        }
                        return
                    }

                    // The selection is stored in the companion and mirrored to GiftController.
                    selectedGiftId = item.giftId

                    GiftController.get().selectedId = selectedGiftId

                    // For a known gift the count resets to 1 in both the label and the picker.
                    if (MetaDataController.getInstance()
                            .getGiftInfoByGiftId(selectedGiftId) != null
                    ) {

                        val btnCoolDown = findViewById<TextView>(R.id.tvSendGiftCount)
                        btnCoolDown.text = "1"

                        val selectCountCell =
                            findViewById<GiftSelectCountCell>(R.id.giftSelectCountCell)
                        selectCountCell.setSelectedCount(1)

                        val giftSpriritDetailCell =
                            findViewById<GiftSpriritDetailCell>(R.id.giftSpriritDetailCell)
                        giftSpriritDetailCell.updateGiftView(selectedGiftId)


                    }

                    val giftSpriritDetailCell =
                        findViewById<GiftSpriritDetailCell>(R.id.giftSpriritDetailCell)
                    giftSpriritDetailCell.updateGiftView(selectedGiftId)

                    val msg = OP.GiftSelected(selectedGiftId)
                    EventBusHelper.post(msg)
                    // Choosing a gift other than the last one sent, or after a send from the
                    // package side, posts GiftChanged and hides the count button wrapper.
                    val lastSendGiftInfo = GiftController.get().lastSendGiftInfo
                    if (lastSendGiftInfo != null) {
                        if (selectedGiftId != lastSendGiftInfo.sendGiftId
                            || lastSendGiftInfo.whereFrom != 1
                        ) {
                            EventBusHelper.post(OP.GiftChanged())
                            val btnWrapper =
                                findViewById<RelativeLayout>(R.id.selectCountBtnWrapper)
                            btnWrapper.hide()
                        }
                    }
                }
            }
            gridViews.add(gridView)
        }
        // The pager gets the new grids and is reassigned the adapter; ensureEmptyCell runs before
        // notifyDataSetChanged so the package side has a page even with an empty bag.
        pagerAdapter.setViews(gridViews)
        findViewById<ViewPagerEx>(R.id.viewPager).adapter = pagerAdapter
        ensureEmptyCell()
        pagerAdapter.notifyDataSetChanged()
        // observeViewModel needs the rebuilt lists and pages, so it runs after the adapter update.
        observeViewModel()
        // Both observers are lazy single instances, so repeated rebuilds re-observe the same
        // object with the same activity and LiveData adds no duplicates.
        packageViewModel?.totalValue?.observe(mContext as AppCompatActivity, totalValueObserver)

        packageViewModel?.bagItems?.observe(mContext as AppCompatActivity, packageGiftListObserver)

        // Tab visibility follows the page counts just computed.
        applyTabVisibility()

        var giftComboClickView = this.findViewById<GiftComboClickView>(R.id.giftComboClickView)

        val  giftComboClickViewLayoutParams = giftComboClickView.layoutParams
        if (giftComboClickViewLayoutParams != null) {
            // leftMargin is screen width minus 270 hc_one_dp units plus 70, that is width minus
            // 200 units: a 1080 px screen with 3 px units gives 1080 - 810 + 210 = 480. The cast
            // requires a FrameLayout parent.
            val giftComboLeftMargin =  ((MetaDataController.getInstance().screenWith - (270 * AppHelper.getDimension(R.dimen.hc_one_dp))) + (70 * AppHelper.getDimension(R.dimen.hc_one_dp))).toInt()
            (giftComboClickViewLayoutParams as FrameLayout.LayoutParams).leftMargin = giftComboLeftMargin
            SDLog.d(giftTitle, "leftMargin:${giftComboLeftMargin}")
        }

    }

    private var magicPageCount = 0

    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    /**
     * Lazily created once and handed the dialog; observes the view model's totalValue.
     */
    private val totalValueObserver by lazy { TotalValueObserver<Int>(this@GiftPanelDialog) }

    /**
     * Lazily created once; receives the bag list LiveData that refreshBagItems posts to.
     */
    private val packageGiftListObserver by lazy {
        PackageGiftListObserver<CopyOnWriteArrayList<UuItem.UU_BagItem>>(this@GiftPanelDialog)
    }

    private fun applyTabVisibility() {
        // When PatchProxy.proxy reports the call as supported, the method returns without running
        // its own body; observeViewModel and initTabs use the same check.
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 24167, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        // Noble, magic, team-war and spirit tabs are hidden when their page count is 0; the normal
        // gift and package tabs are left as they are.
        if (comboCount == 0) {
            findViewById<DotRadioButton>(R.id.btnNobleGiftTab)!!.gone()
        } else {
            findViewById<DotRadioButton>(R.id.btnNobleGiftTab)!!.show()
        }
        if (magicPageCount == 0) {
            findViewById<DotRadioButton>(R.id.btnMagicGiftTab)!!.gone()
        } else {
            findViewById<DotRadioButton>(R.id.btnMagicGiftTab)!!.show()
        }
        if (giftPrice == 0) {
            findViewById<DotRadioButton>(R.id.btnTeamWarGiftTab)!!.gone()
        } else {
            findViewById<DotRadioButton>(R.id.btnTeamWarGiftTab)!!.show()
        }
        if (giftDiamond == 0) {
            findViewById<DotRadioButton>(R.id.btnSpiritGiftTab)!!.gone()
        } else {
            findViewById<DotRadioButton>(R.id.btnSpiritGiftTab)!!.show()
        }
    }

    // Opens the page of the pending package selection, else preselects the first noble or normal gift.
    fun observeViewModel() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 24168, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        // Nothing happens unless a pending selection was requested before this rebuild.
        if (hasPendingSelection) {
            // -1 stands for "no position" when the view model has none.
            val targetPage = packageViewModel.getSelectedPosition()
            // The saved page is used when it is set and no greater than the adapter's count;
            // otherwise a noble user with noble gifts gets the first noble gift on the first noble
            // page, and anyone else gets the first normal gift on page 0.
            if (targetPage != -1 && targetPage <= pagerAdapter.getCount()) {
                findViewById<ViewPagerEx>(R.id.viewPager)!!.currentItem = targetPage
                selectTab(targetPage)
            } else if (ChannelController.getInstance().checkMeIfNobility() && giftNobleIdList.size > 0) {
                selectedGiftId = giftNobleIdList[0]
                GiftController.get().selectedId = selectedGiftId
                findViewById<ViewPagerEx>(R.id.viewPager)!!.currentItem = giftCoin + giftDiamond
                selectTab(giftCoin + giftDiamond)
                findViewById<GiftSpriritDetailCell>(R.id.giftSpriritDetailCell)!!.updateGiftView(selectedGiftId)
            } else if (giftIdList.size > 0) {
                selectedGiftId = giftIdList[0]
                GiftController.get().selectedId = selectedGiftId
                findViewById<ViewPagerEx>(R.id.viewPager)!!.currentItem = 0
                selectTab(0)
                findViewById<GiftSpriritDetailCell>(R.id.giftSpriritDetailCell)!!.updateGiftView(selectedGiftId)
            }
        }
    }

    // Falls back to the first gift when the selected one is unknown or not permitted.
    private fun initTabs() {
        // Keeps a noble gift only for nobles and a magic gift only with the magic privilege; an
        // unknown or refused gift falls back to the first normal gift, or 0 when that list is
        // empty.
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 24169, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        if (selectedGiftId > 0) {
            val giftInfo: UuGift.UU_GiftMetaInfo? = MetaDataController.getInstance().getGiftMetaInfoLocalMap()[selectedGiftId]
            if (giftInfo != null) {

                if (giftInfo.giftType == 1 && !ChannelController.getInstance().checkMeIfNobility() || giftInfo.giftType == 2 && !ChannelController.getInstance().checkMagicGiftPrivilege()) {
                    selectedGiftId = if (giftIdList.size > 0) {
                        giftIdList[0]
                    } else {
                        0
                    }
                }
            } else {
                selectedGiftId = if (giftIdList.size > 0) {
                    giftIdList[0]
                } else {
                    0
                }
            }
        }
        // The detail cell is updated even when no gift was selected, with id 0.
        findViewById<GiftSpriritDetailCell>(R.id.giftSpriritDetailCell)!!.updateGiftView(selectedGiftId)
    }

    private var labelText: String? = null

    /**
     * Moves the panel to page [i] and updates the tab buttons and send controls
     * for the tab that page belongs to.
     */
    private fun selectTab(i: Int) {

        var currentSelectGiftTag = GiftTag.Default

        // The view model keeps the page so observeViewModel can restore it on the next build.
        packageViewModel?.setSelectedPosition(i)

        // This local shadows the class field; here it is the number of gift pages, so any index at
        // or beyond it is a package page.
        val pageSize = pagerAdapter.giftViews.size

        // Moving between gift pages and package pages resets the send count
        if (((i >= pageSize) && (currentPage < pageSize)) || (currentPage >= pageSize && (i < pageSize))) {
            findViewById<TextView>(R.id.tvSendGiftCount).text = "1"
            (findViewById<GiftSelectCountCell>(R.id.giftSelectCountCell)).setSelectedCount(1)
        }

        // Stored after the crossing check so the next call compares against this page.
        currentPage = i

        findViewById<LinearLayout>(R.id.giftindicator).let { selectIndicator(it, i) }
        // Ranges follow initGiftPages' page layout: normal, lucky list (spirit), noble, magic,
        // team war, then package; each branch checks its tab and sets which side controls are
        // visible.
        if (giftCoin > i) {

            currentSelectGiftTag = GiftTag.Default

            findViewById<DotRadioButton>(R.id.btnGiftTab).apply {
                isChecked = true
            }

            findViewById<TextView>(R.id.btnChip).apply {
                visibility = View.GONE
            }

            findViewById<ConstraintLayout>(R.id.giftaboutmore).apply {
                visibility = View.GONE
            }
            findViewById<LinearLayout>(R.id.glodLayout).apply {
                visibility = View.VISIBLE
            }
            findViewById<ConstraintLayout>(R.id.giftabouttime).apply {
                visibility = View.GONE
            }

            // 个数选择按钮
            findViewById<RelativeLayout>(R.id.selectCountBtn).apply {
                visibility = View.VISIBLE
            }

            findViewById<RelativeLayout>(R.id.package_totalValue).apply {
                this.visibility = View.GONE
            }

            // The team-war tab label is painted plain white on every tab except its own, which
            // gets the three-color gradient.
            SpanHelper.getInstance().applyGradient(
                    findViewById<DotRadioButton>(R.id.btnTeamWarGiftTab),
                    intArrayOf(
                            context.resources.getColor(R.color.white),
                            context.resources.getColor(R.color.white)
                    ))

            findViewById<ImageView>(R.id.iv_noble_intro_rb).visible()

            // After a send from the package side, a non-empty bag posts BagNotEmpty and hides the
            // count wrapper when returning to normal gifts.
            val lastSendGiftInfo = GiftController.get().lastSendGiftInfo
            if (lastSendGiftInfo != null && lastSendGiftInfo.whereFrom != 1) {
                packageViewModel?.bagItems?.value.apply {
                    when (this?.size ?: 0) {
                        0 -> {
                        }
                        else -> {

                            EventBusHelper.post(OP.BagNotEmpty())
                            findViewById<RelativeLayout>(R.id.selectCountBtnWrapper).gone()
                        }
                    }
                }
            }
        } else if (giftCoin + giftDiamond > i) {
            currentSelectGiftTag = GiftTag.Spirit
            findViewById<DotRadioButton>(R.id.btnSpiritGiftTab).apply {
                isChecked = true
            }
            findViewById<TextView>(R.id.btnChip).apply {
                visibility = View.GONE
            }
            findViewById<ConstraintLayout>(R.id.giftaboutmore).apply {
                visibility = View.GONE
            }
            findViewById<LinearLayout>(R.id.glodLayout).apply {
                visibility = View.VISIBLE
            }
            findViewById<ConstraintLayout>(R.id.giftabouttime).apply {
                visibility = View.GONE
            }

            // 个数选择按钮
            findViewById<RelativeLayout>(R.id.selectCountBtn).apply {
                visibility = View.VISIBLE
            }

            findViewById<RelativeLayout>(R.id.package_totalValue).apply {
                this.visibility = View.GONE
            }

            SpanHelper.getInstance().applyGradient(
                    findViewById<DotRadioButton>(R.id.btnTeamWarGiftTab),
                    intArrayOf(
                            context.resources.getColor(R.color.white),
                            context.resources.getColor(R.color.white)
                    ))


            findViewById<ImageView>(R.id.iv_noble_intro_rb).visible()
        } else if (giftCoin + giftDiamond + comboCount > i) {
            currentSelectGiftTag = GiftTag.Noble
            findViewById<DotRadioButton>(R.id.btnNobleGiftTab).apply {
                isChecked = true
            }
            findViewById<TextView>(R.id.btnChip).apply {
                visibility = View.GONE
            }
            findViewById<ConstraintLayout>(R.id.giftaboutmore).apply {
                visibility = View.GONE
            }
            findViewById<LinearLayout>(R.id.glodLayout).apply {
                visibility = View.VISIBLE
            }

            findViewById<RelativeLayout>(R.id.package_totalValue).apply {
                this.visibility = View.GONE
            }

            findViewById<ConstraintLayout>(R.id.giftabouttime).apply {
                visibility = View.GONE
            }
            SpanHelper.getInstance().applyGradient(
                    findViewById<DotRadioButton>(R.id.btnTeamWarGiftTab),
                    intArrayOf(
                            context.resources.getColor(R.color.white),
                            context.resources.getColor(R.color.white)
                    ))
            // 是否显示贵族价格优惠图标
            if (ChannelController.instance.checkMeIfNobility()) {
                // Nobles see the noble price icon and no count button on this tab; others get the
                // count button and no icon.
                findViewById<ImageView>(R.id.iv_noble_intro_rb).visible()
                // 个数选择按钮
                findViewById<RelativeLayout>(R.id.selectCountBtn).gone()


            } else {

                findViewById<ImageView>(R.id.iv_noble_intro_rb).gone()

                findViewById<RelativeLayout>(R.id.selectCountBtn).visible()
            }
        } else if (giftCoin + giftDiamond + comboCount + magicPageCount > i) {
            currentSelectGiftTag = GiftTag.Magic
            findViewById<DotRadioButton>(R.id.btnMagicGiftTab).apply {
                isChecked = true
            }
            findViewById<TextView>(R.id.btnChip).apply {
                visibility = View.GONE
            }
            findViewById<ConstraintLayout>(R.id.giftaboutmore).apply {
                visibility = View.GONE
            }
            findViewById<LinearLayout>(R.id.glodLayout).apply {
                visibility = View.VISIBLE
            }
            findViewById<RelativeLayout>(R.id.package_totalValue).apply {
                this.visibility = View.GONE
            }

            findViewById<ConstraintLayout>(R.id.giftabouttime).apply {
                visibility = View.GONE
            }
            // 个数选择按钮
            findViewById<RelativeLayout>(R.id.selectCountBtn).apply {
                visibility = View.VISIBLE
            }

            SpanHelper.getInstance().applyGradient(findViewById<DotRadioButton>(R.id.btnTeamWarGiftTab),
                    intArrayOf(
                            context.resources.getColor(R.color.white),
                            context.resources.getColor(R.color.white)
                    ))

            // 是否显示贵族价格优惠图标
            if (ChannelController.instance.checkMeIfNobility()) {
                findViewById<ImageView>(R.id.iv_noble_intro_rb).visible()
                // 个数选择按钮
                findViewById<RelativeLayout>(R.id.selectCountBtn).gone()

            } else {

                findViewById<ImageView>(R.id.iv_noble_intro_rb).gone()

                findViewById<RelativeLayout>(R.id.selectCountBtn).visible()
            }
        } else if (giftCoin + giftDiamond + comboCount + magicPageCount + giftPrice > i) {
            currentSelectGiftTag = GiftTag.TeamWarGift
            findViewById<DotRadioButton>(R.id.btnTeamWarGiftTab).apply {
                isChecked = true
            }
            findViewById<TextView>(R.id.btnChip).apply {
                visibility = View.GONE
            }

            findViewById<ConstraintLayout>(R.id.giftaboutmore).apply {
                visibility = View.GONE
            }
            findViewById<LinearLayout>(R.id.glodLayout).apply {
                visibility = View.VISIBLE
            }

            findViewById<RelativeLayout>(R.id.package_totalValue).apply {
                this.visibility = View.GONE
            }

            findViewById<ConstraintLayout>(R.id.giftabouttime).apply {
                visibility = View.GONE
            }
            // 个数选择按钮
            findViewById<RelativeLayout>(R.id.selectCountBtn).apply {
                visibility = View.VISIBLE
            }

            // 是否显示贵族价格优惠图标

            findViewById<ImageView>(R.id.iv_noble_intro_rb).visible()
            // The selected team-war tab gets a gradient with an empty position array.
            SpanHelper.getInstance().applyGradient(findViewById<DotRadioButton>(R.id.btnTeamWarGiftTab),
                    intArrayOf(
                            context.resources.getColor(R.color.color_7477E7),
                            context.resources.getColor(R.color.color_CB68F9),
                            context.resources.getColor(R.color.color_EC6580)
                    ),
                    floatArrayOf())


        } else {
            currentSelectGiftTag = GiftTag.Package

            findViewById<DotRadioButton>(R.id.btnPackageTab).apply {
                isChecked = true
            }

            findViewById<ConstraintLayout>(R.id.giftaboutmore).apply {
                visibility = View.GONE
            }
            findViewById<ConstraintLayout>(R.id.giftabouttime).apply {
                visibility = View.GONE
            }

            findViewById<TextView>(R.id.btnChip).apply {
                visibility = View.GONE
            }

            findViewById<ImageView>(R.id.iv_noble_intro_rb).visible()

            // Package pages show the current slot's controls and clear the red dot, since the bag
            // is now being viewed.
            bindGiftView(currentSlot)
            clearBagRedDot()

            SpanHelper.getInstance().applyGradient(
                    findViewById<DotRadioButton>(R.id.btnTeamWarGiftTab),
                    intArrayOf(
                            context.resources.getColor(R.color.white),
                            context.resources.getColor(R.color.white)
                    ))

            val lastSendGiftInfo = GiftController.get().lastSendGiftInfo
            // After a send from the gift side, a non-empty bag posts BagNotEmpty and hides the
            // count wrapper.
            if (lastSendGiftInfo != null && lastSendGiftInfo.whereFrom != 2) {
                packageViewModel?.bagItems?.value.apply {
                    when (this?.size ?: 0) {
                        0 -> {
                        }
                        else -> {

                            EventBusHelper.post(OP.BagNotEmpty())
                            findViewById<RelativeLayout>(R.id.selectCountBtnWrapper).gone()
                        }
                    }
                }
            }

        }

        // The count resets to 1 only when the tab actually changes, so moving between pages of the
        // same tab keeps it.
        if (currentSelectGiftTag != giftTag) {
            when (currentSelectGiftTag) {
                GiftTag.Package -> {
                    isComboShowing = false
                    packageViewModel?.bagItems?.apply {
                        // Setting the value re-dispatches the current list to observers, or an
                        // empty list when it was null.
                        value = value ?: CopyOnWriteArrayList()
                    }
                }
                else -> {
                }
            }
            findViewById<TextView>(R.id.tvSendGiftCount).text = "1"
            giftTag = currentSelectGiftTag
        }
        // The second argument tells the detail cell whether the spirit tab is checked.
        findViewById<GiftSpriritDetailCell>(R.id.giftSpriritDetailCell).updateGiftView(selectedGiftId, findViewById<DotRadioButton>(R.id.btnSpiritGiftTab).isChecked)

    }

    /**
     * 设置详细信息
     */
    fun bindGiftView(bagItemInfos: BagItemInfo) {
        // Starts with every slot control hidden, then reveals the ones the slot type needs; a type
        // other than 1 or 2 keeps only the total-value row.
        findViewById<LinearLayout>(R.id.glodLayout).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.giftabouttime).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.giftaboutmore).visibility = View.GONE
        findViewById<TextView>(R.id.btnChip).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.package_totalValue).visibility = View.GONE
        // Any title other than "0" fills and shows the total-value row; a null title also passes
        // this check.
        if (selectedTitle != "0") {
            findViewById<TextView>(R.id.tv_totalValue).text = selectedTitle
            findViewById<RelativeLayout>(R.id.package_totalValue).visibility = View.VISIBLE
        }

        when (bagItemInfos.type) {
            // Type 1 items get the count button, the time list when more than one detail record
            // exists, the "more" button when the gift has a detail text and the time list or total
            // row is visible, and the gift image.
            1 -> {
                findViewById<RelativeLayout>(R.id.selectCountBtn).visibility = View.VISIBLE
                val giftInfo: UuGift.UU_GiftMetaInfo? = MetaDataController.getInstance().getGiftInfoByGiftId(bagItemInfos.giftId)
                packageViewModel?.getBagItemDetails(bagItemInfos.giftId, bagItemInfos.type)?.let { data ->
                    if (data.size > 1) {
                        findViewById<ConstraintLayout>(R.id.giftabouttime).visibility = View.VISIBLE
                    } else {
                        findViewById<ConstraintLayout>(R.id.giftabouttime).visibility = View.GONE
                    }
                }
                if (giftInfo != null) {
                    if (giftInfo.detailDesc.isNotEmpty()) {
                        if (findViewById<ConstraintLayout>(R.id.giftabouttime).isVisible()) {
                            findViewById<ConstraintLayout>(R.id.giftaboutmore).visibility = View.VISIBLE
                        } else if (findViewById<RelativeLayout>(R.id.package_totalValue).isVisible()) {
                            findViewById<ConstraintLayout>(R.id.giftaboutmore).visibility = View.VISIBLE
                        }
                    } else {
                        findViewById<ConstraintLayout>(R.id.giftaboutmore).visibility = View.GONE
                    }
                }
                giftInfo?.giftImageUrl?.let {
                    ImageLoader.with(hostContext).loadDrawable(it).into(findViewById<ImageView>(R.id.gifturl))
                }
             }
            // Type 2 items hide the count button and show the chip button instead.
            2 -> {
                findViewById<ConstraintLayout>(R.id.giftaboutmore).visibility = View.GONE
                findViewById<LinearLayout>(R.id.glodLayout).visibility = View.GONE
                packageViewModel?.getBagItemDetails(bagItemInfos.giftId, bagItemInfos.type)?.let { data ->
                    if (data.size > 1) {
                        findViewById<ConstraintLayout>(R.id.giftabouttime).visibility = View.VISIBLE
                    } else {
                        findViewById<ConstraintLayout>(R.id.giftabouttime).visibility = View.GONE
                    }
                }

                findViewById<TextView>(R.id.btnChip).visibility = View.VISIBLE

                findViewById<RelativeLayout>(R.id.selectCountBtn).visibility = View.GONE
            }
        }
    }

     /**
      * Writes the balance as a plain integer so the reply handlers can parse it back.
      */
     fun showMoneyCount(coin: Long) {
        findViewById<TextView>(R.id.myMoneyCount).text = coin.toString()
    }

    /**
     * Applies the count chosen in the picker and closes it; getGiftIdForTag ties the effect check
     * to a gift that fits the current tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateCount(notify: OP.GiftSelectCount) {
        // A gift with an effect always shows a count of 1
        val selectedItem = MetaDataController.getInstance().getGiftInfoByGiftId(getGiftIdForTag())
        if (selectedItem != null && selectedItem.giftEffectInfo.effectId > 0) {
            findViewById<TextView>(R.id.tvSendGiftCount).text = "1"
            findViewById<GiftSelectCountCell>(R.id.giftSelectCountCell).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tvSendGiftCount).text = notify.count.toString()
            findViewById<GiftSelectCountCell>(R.id.giftSelectCountCell).visibility = View.GONE
        }
    }

    /**
     * 向指示器容器里创建指示器小圆点
     */
    fun buildIndicators(container: LinearLayout, size: Int) {
        // Removes old dots first so a rebuild does not stack them; each dot is a square of
        // gift_indicator_w.
        container.removeAllViews()
        for (i in 0..size - 1) {
            val view = View(context)
            if (i == 0) {
                view.isSelected = true
            }
            view.setBackgroundResource(R.drawable.gift_indicator_cicle_bg)
            val w = context.resources.getDimensionPixelSize(R.dimen.gift_indicator_w)
            val lp = LinearLayout.LayoutParams(w, w)
            // Every dot except the last gets a right margin equal to the dot width, so 3 dots have
            // gaps after the first and second.
            if (i != size - 1) {
                lp.rightMargin = context.resources.getDimensionPixelSize(R.dimen.gift_indicator_w)
            }
            container.addView(view, lp)
        }
    }

    /**
     * 选择指示器
     */
    private fun selectIndicator(container: LinearLayout, pos: Int) {
        // Exactly the dot at pos is selected; a pos past the last dot leaves none selected.
        for (i in 0..container.childCount - 1) {
            val view = container.getChildAt(i)
            view.isSelected = i == pos
        }
    }

    /**
     * A purchase push replaces the shown balance with the server value on the main thread.
     */
    @Subscribe
    fun onBuGcPush(push:UuPush.UU_WxPayBuyGcPush){
        onMainThread {
            findViewById<TextView>(R.id.myMoneyCount).text = push.balance.toString()
        }
    }

    /**
     * Bus registration follows the window, so handlers only run while the panel is attached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        UIBus.register(this)
        DirectBusUtil.register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        UIBus.unregister(this)
        isSending = false
        // Detaching also clears the sending flag and cancels the task.
        task.cancel()
        DirectBusUtil.unregister(this)
    }

    private var hopeTag: Boolean = false

    /**
     * Loads the bag on an IO coroutine and posts the sorted list to the view model; a failed reply
     * leaves the current bag value untouched.
     */
    fun refreshBagItems() {
        launchIO {
            val rsp = UuItemServer.getMyBagItemListReq()


            //测试：用固定礼物填充背包
            if (FeatureFlags.fillTestBagItems) {
                // With fillTestBagItems set, the reply list is replaced by 21 identical type-1
                // items (0..20 inclusive).
                val list = mutableListOf<UuItem.UU_BagItem>()
                for (xx in 0..20) {
                    val bg = UuItem.UU_BagItem()
                    bg.linkId = 30176
                    bg.type = 1
                    list.add(bg)
                    rsp.list = list.toTypedArray()
                }
            }


            var bagItems = CopyOnWriteArrayList<UuItem.UU_BagItem>()
            // Accepted when the reply succeeded with a list, or always under the test flag.
            if (rsp.baseRsp.ret == 0 && rsp.list != null || FeatureFlags.fillTestBagItems) {
                val list: Array<UuItem.UU_BagItem> = rsp.list
                // Only item types 1 and 2 are kept; when none remain an empty list is posted,
                // which clears the shown bag.
                val itemList = list.filter { item -> item.type == 1 || item.type == 2 }
                if (itemList.isNullOrEmpty()) {
                    packageViewModel?.bagItems?.postValue(bagItems)
                } else {
                    var newList = mutableListOf<UuItem.UU_BagItem>()
                    // Details are sorted by expiry; with randomBagItemNum the first item's first
                    // detail gets 0 to 99 added to its num.
                    packageViewModel?.sortDetailsByExpire(itemList.toMutableList())?.let {
                        if (FeatureFlags.randomBagItemNum) {
                            it[0].detailList[0].num = it[0].detailList[0].num + Random.nextInt(100)
                        }
                        newList.addAll(it)
                    }

                    // Type-1 items whose gift has no local meta info are collected once per link
                    // id and fetched in one batch request.
                    var linkIds = mutableListOf<Int>()
                    newList.forEach {
                        if (it.type != 1) {
                            return@forEach
                        }
                        if (MetaDataController.getInstance().getGiftMetaInfoLocalMap()[it.linkId] == null) {
                            if (!linkIds.contains(it.linkId)) {
                                linkIds.add(it.linkId)
                            }
                        }
                    }
                    if (linkIds.isNotEmpty()) {
                        MetaDataController.getInstance().reqBatchGetGiftInfo(linkIds.toIntArray())
                    }
                    // The final order comes from sortBagItems, and the list is copied into a
                    // CopyOnWriteArrayList before posting.
                    packageViewModel?.sortBagItems(newList)?.let { bagItems.addAll(it) }
                    packageViewModel?.bagItems?.postValue(bagItems)
                }
            }
        }
    }

    /** 监听背包变化推送，添加新物品后刷新背包并记录红点状态 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBagItemChangePush(push: UuPush.UU_BagItemChangePush) {
        // Only additions trigger a reload; removals are ignored here.
        if (push.isAdd) { //是否是添加新的背包物品，而不是删除旧物品
            refreshBagItems()
            //未选中时，记录红点状态
            if (!findViewById<DotRadioButton>(R.id.btnPackageTab).isChecked) {
                SharedPreferencesUtils.sharedPreferencesUtils.putBooleanPreference("Gift_Bag_Red_Dot", true)
            }
        }
    }

    /** 清除背包红点状态 */
    fun clearBagRedDot() {
        // Clears both the stored flag and the dot on the package tab.
        SharedPreferencesUtils.sharedPreferencesUtils.putBooleanPreference("Gift_Bag_Red_Dot", false)
        (findViewById<DotRadioButton>(R.id.btnPackageTab)).setDotLocal(DotRadioButton.LocalEnum.NONE)
    }

    /** 更新红点状态，选中时清除 */
    fun updateBagRedDot() {
        // An open package tab clears the dot; otherwise the stored flag puts the dot at the top
        // right.
        findViewById<DotRadioButton>(R.id.btnPackageTab)?.let { btnTab ->
            if (btnTab.isChecked) {
                clearBagRedDot()
            } else if (SharedPreferencesUtils.sharedPreferencesUtils.getBooleanPreference("Gift_Bag_Red_Dot")) {
                (findViewById<DotRadioButton>(R.id.btnPackageTab)).setDotLocal(DotRadioButton.LocalEnum.RIGHT_TOP)
            }
        }
    }

    fun selectPackageTab() {
        val button = findViewById<DotRadioButton>(R.id.btnPackageTab)
        // The pager only moves to the first package page when packageViews has an entry, which
        // ensureEmptyCell guarantees after a completed initGiftPages.
        button.isChecked = true
        //当背包不为空时，跳转到背包礼物页面
        if (pagerAdapter.packageViews.isNotEmpty()) {
            (findViewById<ViewPagerEx>(R.id.viewPager)).setCurrentItem(pagerAdapter.giftViews.size, false)
        }
    }

    fun ensureEmptyCell() {
        // Added only when there are no package pages, so at most one empty cell exists.
        if (pagerAdapter.packageViews.size == 0) {
            val emptyCell = LayoutInflater.from(getContext()).inflate(R.layout.packages_empty_cell, null)
            pagerAdapter.packageViews.add(emptyCell)
        }
    }

    /**
     * Linear search for a slot with the same type and link id; returns false for an empty list.
     */
    fun containsGiftItem(list: List<BagItemInfo>, item: UuItem.UU_BagItem): Boolean {
        var isHas: Boolean = false
        for (giftItem in list) {
            if (giftItem.type == item.type && giftItem.linkId == item.linkId) {
                isHas = true
                break
            }
        }
        return isHas
    }

    /**
     * Sets the event's value to false, so while the panel is registered the sender of this event
     * reads false.
     */
    @Subscribe
    fun onCanShowMutualLike(oo: OP.DefaultTrueState) {
        Log.i(giftTitle, "CanShowMutualLike GiftLayout")
        oo.value = false
        return
    }

    /**
     * 魔法礼物中奖返回
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomCubeGiftNotify(ar: OP.MagicAwardResult) {
    }

    /**
     * For a giftType 4 gift with more than one receiver, shows the count picker and resets the
     * count to 1; other cases leave the count alone.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendGiftSelectedChanageNotify(bp1: OP.SendGiftSelectedChange) {
        val giftInfo = MetaDataController.getInstance().getGiftInfoByGiftId(getGiftIdForTag())
        if (giftInfo != null) {
            val choiceUserList = findViewById<GiftTopCell>(R.id.giftTopCell).sendGiftChannelUserInfoList
            if (giftInfo.giftType == 4 && choiceUserList != null && choiceUserList.size > 1) {
                (findViewById<GiftSelectCountCell>(R.id.giftSelectCountCell)).show()
                (findViewById<TextView>(R.id.tvSendGiftCount))?.let {
                    it.text = "1"
                }
            }
        }
    }

    /**
     * Closing the lucky gift switch closes the panel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLuckGiftSwitchClosed(oo: OP.LuckgiftOdCloseEvent) {
        dismiss()
    }

    /**
     * After a combo send the combo view is hidden, the count wrapper shown, and then the combo
     * view is shown and reset for the next round.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOnGiftSendSuccess(o1: OP.GiftSendEvent) {
        if (o1.isComboGift){
            (findViewById<GiftComboClickView>(R.id.giftComboClickView)).gone()
            (findViewById<RelativeLayout>(R.id.selectCountBtnWrapper)).show()
            findViewById<GiftComboClickView>(R.id.giftComboClickView).showCombo()
            findViewById<GiftComboClickView>(R.id.giftComboClickView).resetCombo()
        }
    }

    /**
     * Hides the count button wrapper when the combo view asks for it through this event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHideGiftPannelCombo(ooo0o: OP.HideGiftPannelCombo) {
        findViewById<RelativeLayout>(R.id.selectCountBtnWrapper).gone()
    }
}
