/*
 * Runs a coin purchase screen. It loads a product grid from CurrencyController, and the user
 * either picks a product or types a custom yuan amount. productId and price, stored in hundredths
 * of a yuan, stay in step with the pay button label until RechargePayTypeDialog opens. A banner of
 * type-3 activities refreshes on every resume and network change. First-recharge reward pushes go
 * straight to RechargeDialogViewModel's LiveData when this screen is on top; otherwise they wait
 * on RechargeActivityController and are replayed one second after the next resume.
 */
package com.welvevia.activity

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.elroro.FlutterPage
import com.welvevia.FlutterBoostHelper
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.config.AppConfigManager
import com.welvevia.controller.ChannelController
import com.welvevia.controller.CurrencyController
import com.welvevia.controller.RechargeActivityController
import com.welvevia.livedata.RechargeDialogViewModel
import com.welvevia.op.OP
import com.welvevia.utils.CustomUrlHandle
import com.welvevia.utils.LikeCountFormatter
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.RechargeMicDialog
import com.welvevia.view.recharge.RechargeGridAdapter
import com.welvevia.view.recharge.RechargeGridItemCell
import com.welvevia.view.recharge.RechargePayTypeDialog
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.UU.model.proto.nano.UuCurrency
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.EventBusHelper
import kotlinx.android.synthetic.main.activity_recharge.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.cancel
import org.greenrobot.eventbus.Subscribe
import java.math.BigDecimal
import kotlin.coroutines.CoroutineContext

/**
 * The activity is its own scope on the main dispatcher, so the delayed launch blocks below run on
 * the UI thread and cancel() in onDestroy drops any still waiting.
 */
class RechargeActivity : BaseActivity(), CoroutineScope {
    private val scope = CoroutineScope(Dispatchers.Main)

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private var isFirstResume: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy, so the @Subscribe methods receive events only while
        // the activity is alive.
        EventBusHelper.register(this)
        // Lays content out under the status bar and makes the bar transparent on API 21 and above.
        if (Build.VERSION.SDK_INT >= 21) {
            //取消状态栏
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            window.statusBarColor = Color.TRANSPARENT
        }
        isFirstResume = true

        // Must precede the calls below, because the synthetic view references need the inflated
        // layout.
        setContentView(R.layout.activity_recharge)
        tryShowFloatView()
        reset()
        requestListData()

        val rechargeDialogViewModel = ViewModelProviders.of(this).get(RechargeDialogViewModel::class.java)

        // Shows the dialog for each non-null push, then clears the parked copy and resets the
        // LiveData to null so a re-attached observer does not get the same push again; the null
        // itself is skipped by data?.apply.
        rechargeDialogViewModel.pushLiveData().observe(this, Observer { data ->
            data?.apply {
                RechargeMicDialog(this@RechargeActivity, data).show()
                RechargeActivityController.instance.push = null
                ViewModelProviders.of(this@RechargeActivity).get(RechargeDialogViewModel::class.java).pushLiveData().setValue(null)
            }
        })
    }

    fun tryShowFloatView() {
        ivMore.visibility =View.GONE
        tvTitle.text = "我的金币"
        tvTitle.setTextColor(AppHelper.getColor(R.color.white))
        ivBack.setImageDrawable(AppHelper.getDrawable(R.drawable.home_tab_back_white))
        ivBack.setOnClickListener { finish() }
        income.setOnClickListener {
            // Drops rapid repeat taps before opening the profit page.
            if (AppHelper.isFastClickDefault()) {
                return@setOnClickListener
            }
            CustomUrlHandle.openMyProfitPage(this)
        }
        income.visible()
    }

    fun reset() {
        imgGoToHistory.setOnClickListener {
            FlutterBoostHelper.openPage(this,FlutterPage.RechargeRecordPage)
        }
        txtGoToHistory.setOnClickListener {
            FlutterBoostHelper.openPage(this,FlutterPage.RechargeRecordPage)
        }

        tv_pay_help.setOnClickListener {
            WebViewActivity.startWithOptions(this, AppConfigManager.getPayHelpUrl(), true)
        }

        btnPayIt.setPreventClickListener {
            // Blocks payment while price is 0, for example when the custom field has focus
            // (placeholder id 1) but holds no amount yet.
            if (productId != 0 && price > 0)
                dismiss2()
        }
        // The editor action hides the keyboard and clears focus, which runs the unfocused branch
        // of the focus listener below.
        ed_recharge.setOnEditorActionListener { textView, _, _ ->
            cn.dreamtobe.kpswitch.util.KeyboardUtil.hideKeyboard(textView)
            ed_recharge.clearFocus()

            true
        }
        ed_recharge.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Only edits made while the field has focus change the price.
                if (!ed_recharge.hasFocus())
                    return
                // Deleting every digit leaves a lone "￥", so the field and price are reset to
                // empty and 0.
                if (s.toString() == "￥") {
                    ed_recharge.setText(null)
                    tv_custom_num.text = "自定义金额"
                    updatePrice(0)
                    return
                }
                val text = s.toString().replace("￥", "")
                if (text.isNotEmpty() && TextUtils.isDigitsOnly(text)) {
                    // Digit-only text that overflows Int parses to null and is treated as
                    // maxAmount, e.g. "99999999999" becomes 20000.
                    var c = text.toIntOrNull() ?: maxAmount
                    // Input that is all zeros, such as "0" or "000", clears the field instead of
                    // showing a zero amount.
                    if (c == 0) {
                        ed_recharge.setText(null)
                        tv_custom_num.text = "自定义金额"
                        updatePrice(0)
                        return
                    }
                    if (c > maxAmount) {
                        c = maxAmount
                        val e = "￥$c"
                        ed_recharge.setText(e)
                        ed_recharge.setSelection(e.length)
                    } else if (c.toString().length < text.length) {
                        val e = "￥$c"
                        ed_recharge.setText(e)
                        ed_recharge.setSelection(e.length)
                    } else if (!s.toString().contains("￥")) {
                        val e = "￥$c"
                        ed_recharge.setText(e)
                        ed_recharge.setSelection(e.length)
                    }
                    // Converts yuan to hundredths: 150 becomes 15000, and the cap of 20000 gives
                    // 2000000.
                    val res = c * 100
                    updatePrice(res)
                    tv_custom_num.text = res.toString()
                }

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

        ed_recharge.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // custom amount uses a placeholder product id
                productId = 1
                updatePrice(0)
                ed_recharge.setBackgroundResource(R.drawable.shape_round_rect_r8_fill_14ffffff_stroke_7e7eff)

                EventBusHelper.post(OP.RechargeDialogSelected(null))
            } else {
                if (ed_recharge.text.isNotEmpty()) {
                    ed_recharge.setBackgroundResource(R.drawable.shape_round_rect_r8_fill_7e7eff)
                } else {
                    ed_recharge.setBackgroundResource(R.drawable.shape_round_rect_r8_fill_tra_stroke_white)
                }
            }
        }
    }


    private var productId = 0
    private var price = 0


    /**
     * Hands the current id, the formatted price text, the coin and bonus arrays and the raw price
     * in hundredths to the payment dialog.
     */
    fun dismiss2() {
        RechargePayTypeDialog.show(this as FragmentActivity, productId, priceText, coinList.toIntArray(), bonusList.toIntArray(), price)

    }

    fun requestListData() {
        // The coin and bonus arrays are appended to the fields read by dismiss2. The grid itself
        // is built on the main thread.
        CurrencyController.instance.reqGetGcAppstoreProductInfoReqV2 { _, currencyList, coinArray, bonusArray ->
            if(coinArray!=null) {
                coinList.addAll(coinArray.toTypedArray())
            }
            if(bonusArray!=null){
                bonusList.addAll(bonusArray.toTypedArray())
            }
            if(currencyList != null)
            {
                onMainThread(this) {
                    val currencyListNew = ArrayList<UuCurrency.UU_GcAppstoreProductInfo>()
                    for(item in currencyList)
                    {
                       // Products with a wxcPrice of 0 are left out of the grid.
                       if(item.wxcPrice != 0)
                        {
                            currencyListNew.add(item)
                        }
                    }
                    // three items per row, 85dp per row
                    val rows = currencyListNew.size / 3 + if (currencyListNew.size % 3 > 0) 1 else 0
                    val gridViewHeight = (rows * 85 * AppHelper.getDimension(R.dimen.hc_one_dp)).toInt()
                    this.rechargeGridView.layoutParams.height = gridViewHeight

                    val adapter = RechargeGridAdapter(this, currencyListNew)
                    // The first product is preselected, so the pay button shows a price as soon as
                    // the list arrives.
                    if(currencyListNew.size > 0)
                    {
                        adapter.setSelectedId(currencyListNew.get(0).productId)
                        productId = currencyListNew.get(0).productId
                        updatePrice(currencyListNew.get(0).wxcPrice)
                    }
                    this.rechargeGridView.adapter = adapter
                    this.rechargeGridView.onItemClickListener = AdapterView.OnItemClickListener { _, view, _, _ ->
                        if (view != null) {
                            // The cell carries its own id and product info. Choosing a product
                            // empties the custom field, restores its plain background and label,
                            // and drops its focus.
                            productId = (view as RechargeGridItemCell).productId
                            view.info?.apply {
                                updatePrice(this.wxcPrice)
                            }
                        }
                        adapter.setSelectedId(productId)
                        EventBusHelper.post(OP.RechargeDialogSelected(productId))
                        if (ed_recharge.text != null) {
                            ed_recharge.setText(null)
                            ed_recharge.setBackgroundResource(R.drawable.shape_round_rect_r8_fill_tra_stroke_white)
                            tv_custom_num.text = "自定义金额"
                        }
                        ed_recharge.clearFocus()
                    }
                }
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
        // Cancels the coroutines started through launch on this scope.
        cancel()
    }

    fun updatePrice(newPrice: Int) {
        this.price = newPrice
        if (newPrice % 100 > 0) {
            val res = BigDecimal(newPrice.toFloat() / 100.0).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
            btnPayIt.text = "立即支付:$res 元"
            priceText = res.toString()
        } else {
            btnPayIt.text = "立即支付: ${newPrice / 100}元"
            priceText = (newPrice / 100).toString()
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsReporter.trackPageView(javaClass.name)
        if (isFirstResume) {
            isFirstResume = false
        }
        updateBanner()

        // A push parked while another screen was on top is posted to the LiveData after 1 s. The
        // field is read again inside the coroutine because it may have been cleared by then.
        if (RechargeActivityController.instance.push != null) {
            launch {
                delay(1000)
                RechargeActivityController.instance.push?.apply {
                    ViewModelProviders.of(this@RechargeActivity).get(RechargeDialogViewModel::class.java).pushLiveData().postValue(this)
                }
            }
        }
    }

    @Subscribe
    fun onReConnect(op: com.rennonix.happy.hclibrary.base.OP.NetWorkChange) {
        // A network change triggers a fresh banner request.
        updateBanner()
    }

    fun updateBanner() {
        // Uses only the first activity group of type 3 with a non-empty info list. The banner is
        // hidden when the list is empty, when no such group exists, or when filterMaxJoinCount
        // returns nothing.
        ChannelController.instance().reqGetActivitiesInfoReq(0) { activityList ->
            if (activityList.isNotEmpty()) {
                var hadFind = false

                for (activities in activityList) {
                    if (activities.type != 3) {
                        continue
                    }
                    if (activities.activitiesInfoList.isEmpty()) {
                        continue
                    }
                    hadFind = true
                    val slideTime = activities.slideTime

                    RechargeActivityController.instance.filterMaxJoinCount(activities.activitiesInfoList.asList()) {
                        rechargeADSlideCell.visible()
                        if (it.isNotEmpty()) {
                            // slideTime is multiplied by 1000, so 5 becomes 5000. The scroll view
                            // is reset to the top now and again 50 ms later.
                            rechargeADSlideCell.setData(it, slideTime * 1_000)
                            scView.scrollTo(0, 0)

                            launch {
                                delay(50)
                                scView.scrollTo(0, 0)
                            }
                        } else {
                            rechargeADSlideCell.isGone()
                        }
                    }
                    break
                }

                if (!hadFind) {
                    rechargeADSlideCell.isGone()
                }

            } else {
                rechargeADSlideCell.isGone()
            }
        }
    }

    @Subscribe
    fun onFirstRechargeRewardPush(push: UuPush.UU_FirstRechargeRewardPush) {
        SDLog.i(tagName, "UU_FirstRechargeRewardPush:$push")
        // When this activity is on top, the push's sequence number is recorded and the push is
        // shown at once through the LiveData. Otherwise it is kept on the controller for onResume
        // to replay.
        if (LikeCountFormatter.instance.isActivityTop(this, javaClass.name)) {
            RechargeActivityController.instance.setFirstRechargeRewardPushSeq(push.basePush.seq)
            ViewModelProviders.of(this).get(RechargeDialogViewModel::class.java).pushLiveData().postValue(push)
        } else {
            RechargeActivityController.instance.push = push
        }
    }
    /**
     * Set only by updatePrice and passed to the payment dialog.
     */
    private var priceText = ""
    private var coinList = mutableListOf<Int>()
    private var bonusList = mutableListOf<Int>()
    /**
     * Upper limit for a custom amount in yuan, before the ×100 conversion.
     */
    private val maxAmount = 20000
}
