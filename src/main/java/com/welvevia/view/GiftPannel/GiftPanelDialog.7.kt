package com.welvevia.view.GiftPannel

import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager

import com.elroro.FlutterPage
import com.welvevia.FlutterBoostHelper
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.controller.ChannelController
import com.welvevia.controller.GiftController
import com.welvevia.controller.MetaDataController
import com.welvevia.op.OP
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.AboutNobilityDialog
import com.welvevia.view.giftCombo.GiftComboClickView
import com.welvevia.view.giftSpirit.GiftSpriritDetailCell
import com.welvevia.widget.DotRadioButton
import com.welvevia.widget.ViewPagerEx
import com.rennonix.happy.hclibrary.base.view.hide
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.common.SDLog

import java.util.ArrayList

/**
 * Bottom gift panel. The gift pages sit in one pager in a fixed order: channel gifts, the lucky
 * list, noble, magic, then team-war. mInfaltor, adapter and columnNum must be set before
 * initGiftPages runs.
 */
class GiftPanelDialog(private val mContext: Context, atr: AttributeSet? = null) : Dialog(mContext) {
    private var giftTitle: String? = null
    private var giftPageCount = 0
    private var currentPageIndex = 0 //当前索引
    private var comboCount = 0
    private var giftPriceCount = 0
    private var magicCount = 0
    private var teamWarCount = 0
    private lateinit var gridViews: MutableList<View>
    private var orderCount = 0
    private lateinit var adapter: GiftViewPagerAdapter
    private val columnNum: Int
    private lateinit var giftIdList: MutableList<Int>
    private lateinit var giftNobleIdList: MutableList<Int>
    private lateinit var giftTeamWarIdList: MutableList<Int>
    private lateinit var giftMagicIdList: MutableList<Int>
    private lateinit var giftDiamondList: MutableList<Int>
    /**
     * 礼物tab
     */
    private lateinit var tabView: MutableList<View>
    private var mInfaltor: LayoutInflater? = null
    private var packageViewModel: GiftPackageViewModel? = null

    /**
     * 初始化礼物列表
     */
    fun initGiftPages() {
        findViewById<DotRadioButton>(R.id.btnGiftTab).isChecked = true
        findViewById<DotRadioButton>(R.id.btnPackageTab).isChecked = false

        // Reset so a rebuild counts pages from zero; the per-category counts are overwritten only
        // for non-empty lists.
        orderCount = 0
        /* 频道里的礼物 */
        val filiterList = arrayListOf<Int>()

        for (giftId in ChannelController.getInstance().giftIdList) {
            val giftMeta = MetaDataController.getInstance().giftMetaInfoLocalMap[giftId]

            // A gift is dropped when its local meta is missing or when flag1 or flag2 equals 2.
            if (giftMeta != null && giftMeta.flag1 != 2 && giftMeta.flag2 != 2) {
                filiterList.add(giftMeta.giftId)
            }

        }

        // The filtered list is used only in a person channel with full-server gifts hidden;
        // otherwise the channel list is taken as is.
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

        // Unlike the other categories, team-war gifts are filtered whenever full-server gifts are
        // hidden, whatever the channel type.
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

        giftDiamondList = ChannelController.getInstance().giftIdListLucky


        // With all five lists empty, no tabs, indicators or pages are built.
        if (giftIdList.isEmpty() && giftNobleIdList.isEmpty() && giftMagicIdList.isEmpty() && giftTeamWarIdList.isEmpty() && giftDiamondList.isEmpty()) return;
        // 每类礼物占用的页数，orderCount是总页数
        if (giftIdList.isNotEmpty()) {
            // Pages per category round up: 17 gifts with columnNum 8 give ceil(17 / 8) = 3 pages.
            orderCount = Math.ceil((giftIdList.size * 1.0) / columnNum).toInt()
            giftPageCount = orderCount
        } else {
            orderCount += 1
        }
        if (giftDiamondList.isNotEmpty()) {
            // comboCount holds the lucky-list page count, magicCount the noble count and
            // giftPriceCount the magic count; the mapping below relies on this order.
            comboCount = Math.ceil((giftDiamondList.size * 1.0) / columnNum).toInt()
            orderCount += comboCount
        }
        if (giftNobleIdList.isNotEmpty()) {
            magicCount = Math.ceil((giftNobleIdList.size * 1.0) / columnNum).toInt()
            orderCount += magicCount
        }
        if (giftMagicIdList.isNotEmpty()) {
            giftPriceCount = Math.ceil((giftMagicIdList.size * 1.0) / columnNum).toInt()
            orderCount += giftPriceCount
        }
        if (giftTeamWarIdList.isNotEmpty()) {
            teamWarCount = Math.ceil((giftTeamWarIdList.size * 1.0) / columnNum).toInt()
            orderCount += teamWarCount
        }

        initTabs()

        findViewById<TextView>(R.id.btnChip).setPreventClickListener {
            FlutterBoostHelper.open(
                getHostContext(),
                FlutterPage.ExchangeGiftPage, mutableMapOf<String, Any>()
            )
            this@GiftPanelDialog.dismiss()
        }

        val indicatorLayout = findViewById<LinearLayout>(R.id.giftindicator)
        // One more dot is built than there are grid pages.
        buildIndicators(indicatorLayout, orderCount + 1)

        val onPageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                setGiftCount(position)
                selectPage(position)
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
        findViewById<ViewPagerEx>(R.id.viewPager).addOnPageChangeListener(onPageChangeListener)
        gridViews = ArrayList<View>()
        for (i in 0 until orderCount) {
            // A null mInfaltor makes this cast throw.
            val gridView = mInfaltor?.inflate(
                R.layout.bottom_vp_gridview,
                findViewById<ViewPagerEx>(R.id.viewPager),
                false
            ) as GridView
            // Page i goes to the first category whose running page total exceeds it, and the index
            // is offset by the earlier totals. With giftPageCount 3 and comboCount 1, page 3 is
            // lucky-list page 0.
            gridView.adapter = if (giftPageCount > i) {
                GiftGridAdapter(context, giftIdList, index = i)
            } else if (comboCount + giftPageCount > i) {
                GiftGridAdapter(context, giftDiamondList, i - giftPageCount)
            }else if (magicCount + comboCount + giftPageCount > i) {
                GiftGridAdapter(context, giftNobleIdList, i - giftPageCount - comboCount)
            }else if (giftPriceCount + comboCount + magicCount + giftPageCount > i) {
                GiftGridAdapter(context, giftMagicIdList, i - giftPageCount - comboCount - magicCount)
            } else {
                GiftGridAdapter(
                    context,
                    giftTeamWarIdList,
                    i - giftPageCount - comboCount - magicCount - giftPriceCount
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
                    // A visible lock means the gift cannot be sent: explain why and stop without
                    // changing the selection.
                    if (mLockImageView.visibility == View.VISIBLE) {
                        if (giftTag == GiftTag.Noble) {
                            AboutNobilityDialog(getHostContext() as BaseActivity,"贵族礼物","需要成为贵族才可赠送").showDialog()
                        }else if (giftTag == GiftTag.Magic) {
                            AboutNobilityDialog(getHostContext() as BaseActivity,"魔法礼物","需要成为子爵贵族以上才可赠送").showDialog()
                        }
                        val mTeamWarGiftTabView = findViewById<DotRadioButton>(R.id.btnTeamWarGiftTab)
                        // The team-war notice depends on the tab being checked, not on the gift's
                        // tag.
                        if (mTeamWarGiftTabView.isChecked && !ChannelController.getInstance().isWarTemplate) {
                            ToastUtils.showToast("仅能在抓二坑模板下使用")
                        }
                        return
                    }

                    // After setPanelIndex, getGiftCount() returns the value used as the selected
                    // gift id below.
                    setPanelIndex(item.giftId)

                    GiftController.getInstance().selectedId = getGiftCount()

                    if (MetaDataController.getInstance()
                            .getGiftInfoByGiftId(getGiftCount()) != null
                    ) {

                        val btnCoolDown = findViewById<TextView>(R.id.tvSendGiftCount)
                        // A newly picked gift with known info starts again at a send count of 1.
                        btnCoolDown.text = "1"

                        val selectCountCell =
                            findViewById<GiftSelectCountCell>(R.id.giftSelectCountCell)
                        selectCountCell.setSelectedCount(1)

                        val giftSpriritDetailCell =
                            findViewById<GiftSpriritDetailCell>(R.id.giftSpriritDetailCell)
                        giftSpriritDetailCell.updateGiftView(getGiftCount())


                    }

                    val giftSpriritDetailCell =
                        findViewById<GiftSpriritDetailCell>(R.id.giftSpriritDetailCell)
                    // Runs whether or not the gift info was found.
                    giftSpriritDetailCell.updateGiftView(getGiftCount())

                    val msg = OP.GiftSelected(getGiftCount())
                    EventBusHelper.UIBus.post(msg)
                    val lastSendGiftInfo = GiftController.getInstance().lastSendGiftInfo
                    if (lastSendGiftInfo != null) {
                        // The count button wrapper is hidden, and GiftChanged sent, when the pick
                        // differs from the last sent gift or that send had a whereFrom other than
                        // 1. Nothing happens if no gift was sent yet.
                        if (getGiftCount() != lastSendGiftInfo.sendGiftId
                            || lastSendGiftInfo.whereFrom != 1
                        ) {
                            EventBusHelper.UIBus.post(OP.GiftChanged())
                            val btnWrapper =
                                findViewById<RelativeLayout>(R.id.selectCountBtnWrapper)
                            btnWrapper.hide()
                        }
                    }
                }
            }
            gridViews.add(gridView)
        }
        // The views are handed over before the adapter is attached, so the pager sees the full
        // page list on attach.
        adapter.setViews(gridViews)
        findViewById<ViewPagerEx>(R.id.viewPager).adapter = adapter
        ensureEmptyCell()
        adapter.tabViews = tabView
        adapter.notifyDataSetChanged()
        observeViewModel()
        // mContext must be an AppCompatActivity; any other context makes this cast throw.
        packageViewModel?.totalValue?.observe(mContext as AppCompatActivity, TotalValueObserver(this@GiftPanelDialog))

        packageViewModel?.bagItems?.observe(mContext as AppCompatActivity, PackageGiftListObserver(this@GiftPanelDialog))

        applyTabVisibility()

        var giftComboClickView = this.findViewById<GiftComboClickView>(R.id.giftComboClickView)

        val  giftComboClickViewLayoutParams = giftComboClickView.layoutParams
        if (giftComboClickViewLayoutParams != null) {
            // The left margin is screen width minus 270 dp plus 70 dp, so screen width minus 200
            // dp. At 1080 px with 3 px per dp: 1080 − 810 + 210 = 480.
            val giftComboLeftMargin =  ((MetaDataController.getInstance().screenWith - (270 * AppHelper.getDimension2(R.dimen.hc_one_dp))) + (70 * AppHelper.getDimension2(R.dimen.hc_one_dp))).toInt()
            (giftComboClickViewLayoutParams as FrameLayout.LayoutParams).leftMargin = giftComboLeftMargin
            SDLog.d(giftTitle, "leftMargin:${giftComboLeftMargin}")
        }

    }


}
