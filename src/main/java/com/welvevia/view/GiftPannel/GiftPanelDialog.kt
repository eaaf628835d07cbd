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
import com.dorratro.base.extensions.gone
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

class GiftPanelDialog @JvmOverloads constructor(private val mContext: Context, atr: AttributeSet? = null) : Dialog(mContext, R.style.BaseTheme_GiftDialog) {
    private var pagerAdapter = GiftViewPagerAdapter()
    private var gridViews = mutableListOf<View>()
    private var giftIds = mutableListOf<Int>()
    private var comboList = mutableListOf<Int>()
    private var magicIds = mutableListOf<Int>()
    private var priceList = mutableListOf<Int>()
    private var bagGiftIds = mutableListOf<Int>()
    private var tabViews = mutableListOf<View>()
    private val pageSize = 8
    private var giftTag = GiftTag.Default

    private var giftDiamond = 0
    private var giftCoin = 0
    private var selectedGiftId = 0
    private var giftPrice = 0
    private var isComboShowing = false
    private var comboCount = 0
    private var hasPendingSelection = false
    private var selectedIndex = 0
    private var pageCount = 0
    private var isLoaded = false
    private var currentPage = 0
    private var inflater: LayoutInflater = LayoutInflater.from(mContext)
    private var giftTitle = this.javaClass.simpleName

    private var packageViewModel: GiftPackageViewModel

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
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The window covers the whole screen with a transparent background. Content sits at the
        // bottom, and the cleared decor padding lets it reach the edges.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        window?.setGravity(Gravity.BOTTOM)
        window?.decorView?.setPadding(0, 0, 0, 0)
        val layoutView = LayoutInflater.from(context)?.inflate(R.layout.gift_layout, null, false)

        layoutView?.let { it ->
            val width = MetaDataController.instance.getScreenWith()
            // The width comes from the screen width and the height fills the window.
            val params = ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT)
            val lp = ViewGroup.LayoutParams(params)
            setContentView(it, lp)
        }
        // The constructor throws ClassCastException unless the context is an AppCompatActivity.
        // The view model is scoped to that activity, so it outlives this dialog and is shared with
        // anything else asking the same activity for it.
        packageViewModel = (mContext as AppCompatActivity)
                .let {
                    ViewModelProvider(it).get(GiftPackageViewModel::class.java)
                }
        setClickListeners()
    }

    private var selectedTitle = ""
    private var task = Task.create()

    fun showBanner(list: List<UuCommon.UU_ActivitiesInfo>) {
        // The banner is shown only for a non-empty list with the switch enabled. Otherwise it is
        // hidden.
        if (list.size > 0 && SwitchConfig.isEnabled()) {
            imgBanner.update(list, 3000)
        } else {
            imgBanner.gone()
        }
    }

    fun hideBanner() {
        imgBanner.gone()
    }

    @Subscribe
    fun onDateFinish(op: OP.EmptyMarkerTwo) {
        // EventBus may deliver this event on a background thread, and the pages touch views, so
        // they are rebuilt on the main thread.
        onMainThread {
            initGiftPages()
        }
    }

    var comboShowing: Boolean
        get() = isComboShowing
        set(value) {
            isComboShowing = value
        }

    fun showGiftPanel(op: OP.OpenGift) {
        super.show()
        isComboShowing = false
        // While the combo view reports true, the count selector is hidden. It comes back on false.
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

        initGiftPages()
        updateBagRedDot()
        // An amount of 1 opens straight on the package tab. Any other value keeps the default tab.
        when (op.amount) {
            1 -> {  // 直接跳转背包页
                selectPackageTab()

            }
        }
        CurrencyController.instance.reqGetBalanceReq(11, BalanceResponseHandler(this))
        giftTopCell.bind(op)
        refreshBagItems()


        (mContext as ViewModelStoreOwner).run {
            ViewModelProvider(this).get(AppointmentViewModel::class.java).getSweetDateInfoLiveData()
        }.observe((mContext as LifecycleOwner), object : Observer<Any?> {
            override fun onChanged(it: Any?) {
                // A null value is ignored. A value of any other type throws ClassCastException
                // here.
                val data = it as UuSweetDate.UU_SweetDateInfo?
                // the panel closes once the sweet date reaches one of these states
                data?.let {
                    if (data.status == 2 || data.status == 3 || data.status == 4) {
                        dismiss()
                    }
                }
            }
        })
    }

    override fun dismiss() {
        giftComboClickView?.stopCombo()
        selectCountBtnWrapper?.visible()
        giftComboClickView?.iCallback = null
        giftComboClickView?.hideCallBack = null
        // an open count picker is closed first instead of the whole panel
        if (giftSelectCountCell.visibility == View.VISIBLE) {
            giftSelectCountCell.visibility = View.GONE
        } else {
            super.dismiss()
        }
    }

    /**
     * These fields are static, so the tab state is shared by every panel instance and survives
     * dismissal.
     */
    companion object {
        var lastTab: Int = 0
        var currentTab: Int = 0
        internal var defaultPosition: BagItemInfo = BagItemInfo(0, 0)
    }
}
