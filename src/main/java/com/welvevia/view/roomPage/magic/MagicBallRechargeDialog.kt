/*
 * Runs a bottom-sheet dialog for buying a quantity of one of two ball types with a coin balance;
 * the "magicType" argument picks the type, where 1 is the larger variant and anything else is the
 * default. onCreate reads the type and sets the quantity cap. onCreateView inflates the layout,
 * loads the price, image and preset buttons, and wires the listeners. onViewCreated fetches the
 * balance and watches appointment status. The listeners share quantity, unitPrice and balance, and
 * buyLuckyStar checks all three before calling the server.
 */
package com.welvevia.view.roomPage.magic

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import cn.dreamtobe.kpswitch.util.KeyboardUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dorratro.tt.core.log.Log
import com.velverex.SwitchConfig
import com.welvevia.R
import com.welvevia.activity.RechargeActivity
import com.welvevia.base.BaseActivity
import com.welvevia.controller.ChannelController
import com.welvevia.controller.CurrencyController
import com.welvevia.controller.MetaDataController
import com.welvevia.databinding.LayoutMagicBallRechargeBinding
import com.welvevia.fragment.BaseBottomSheetDialogFragment
import com.welvevia.op.OP
import com.welvevia.room.appointment.AppointmentViewModel
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.addHost
import com.welvevia.base.doLaunch
import com.welvevia.view.OneMsgTwoBtnDialog
import com.rennonix.happy.hcservice.server.UuMagicGiftServer
import com.rennonix.happy.hclibrary.base.util.KeyboardUtils
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.common.EventBusHelper
import java.text.DecimalFormat

class MagicBallRechargeDialog : BaseBottomSheetDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; _binding force-unwraps it, so it must only
     * be read while the view exists.
     */
    private var binding: LayoutMagicBallRechargeBinding? = null

    private val _binding: LayoutMagicBallRechargeBinding
        get() = binding!!

    //魔力球类型Type(0 魔力球,1 至尊魔力球)
    private var magicType = 0

    /**
     * Quantity chosen from a preset button or typed into the field; 0 means nothing is chosen and
     * buying does nothing.
     */
    private var quantity = 0

    /**
     * Price per item in coins, taken from gift metadata; it stays 0 if the gift lookup fails, so
     * every shown total is then 0.
     */
    private var unitPrice = 0

    /**
     * Assigned in onStart; the focus listener uses it to expand the sheet.
     */
    lateinit var bottomSheet: FrameLayout

    /**
     * Coin balance, filled in later by requestGoldCoinBalance; until that arrives it is 0, so any
     * buy with a nonzero price shows the recharge prompt.
     */
    private var balance = 0L

    /**
     * Upper bound for one purchase, replaced per type in onCreate.
     */
    private var maxNum = 4000

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogBg)
        arguments?.let {
            magicType = it.getInt("magicType", 0)
        }
        // Type 1 raises the cap to 10000; any other value, including a missing argument, keeps
        // 4000.
        maxNum = when (magicType) {
            1 -> 10000
            else -> 4000
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutMagicBallRechargeBinding.inflate(inflater, container, false)
        // Must run after the binding is set, since it writes to views and posts the option build
        // onto the container.
        applyTheme()
        bindListeners()
        return _binding.root
    }

    override fun onStart() {
        super.onStart()
        // Looked up here because the sheet container exists only once the dialog is shown; the !!
        // throws if the dialog has no such view.
        bottomSheet = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer needs viewLifecycleOwner, which is available only from this point.
        observeAppointmentStatus()
    }
    /**
     * 设置皮肤
     */
    fun applyTheme() {
        // Runs before loadAmountOptions so unitPrice is already set when the first total is
        // computed.
        loadLuckyStarGift()
        loadAmountOptions()
        // Type 1 gets the "s_" resource set; every other value gets the default set.
        if (magicType == 1) {
            _binding.llPopupBg.setBackgroundResource(R.mipmap.s_cube_popup_bg)
            _binding.tvClose.setBackgroundResource(R.drawable.s_cube_close)
            _binding.ivTitle.setImageResource(R.mipmap.s_getmagic_title)
            _binding.ivMagicballFrame1.setImageResource(R.mipmap.s_get_magicball_bg)
            _binding.ivMagicballFrame2.setImageResource(R.mipmap.s_get_magicball_bg)
            _binding.ivGiftWith.setImageResource(R.mipmap.s_cube_plus)
            _binding.ivMagicball.setImageResource(R.drawable.s_magicball)
            _binding.ivBonus.setImageResource(R.mipmap.s_give_icon)
            _binding.edCustomizeRecharge.setBackgroundResource(R.drawable.selector_magic_ball_recharge_edittext_2)
            _binding.edCustomizeRecharge.setTextColor(resources.getColor(R.color.color_FFFFD938))
            _binding.edCustomizeRecharge.setHintTextColor(resources.getColor(R.color.color_A2948B))
            _binding.tvBtnRecharge.setBackgroundResource(R.mipmap.s_confirm_buy_btn)
            _binding.tvTip.setText(resources.getText(R.string.magic_ball_recharge_tip_2))
            _binding.tvBtnRecharge.setTextColor(resources.getColor(R.color.white))
        } else {
            _binding.llPopupBg.setBackgroundResource(R.mipmap.cube_popup_bg)
            _binding.tvClose.setBackgroundResource(R.drawable.cube_close)
            _binding.ivTitle.setImageResource(R.mipmap.getmagic_title)
            _binding.ivMagicballFrame1.setImageResource(R.mipmap.get_magicball_bg)
            _binding.ivMagicballFrame2.setImageResource(R.mipmap.get_magicball_bg)
            _binding.ivGiftWith.setImageResource(R.mipmap.cube_plus)
            _binding.ivMagicball.setImageResource(R.drawable.magicball)
            _binding.ivBonus.setImageResource(R.mipmap.give_icon)
            _binding.edCustomizeRecharge.setBackgroundResource(R.drawable.selector_magic_ball_recharge_edittext)
            _binding.edCustomizeRecharge.setTextColor(resources.getColor(R.color.color_FFAD4DFE))
            _binding.edCustomizeRecharge.setHintTextColor(resources.getColor(R.color.color_A8A2B3))
            _binding.tvBtnRecharge.setBackgroundResource(R.mipmap.confirm_buy_btn)
            _binding.tvTip.setText(resources.getText(R.string.magic_ball_recharge_tip_1))
            _binding.tvBtnRecharge.setTextColor(resources.getColor(R.color.color_861400))
        }
    }

    private fun bindListeners() {
        _binding.tvClose.setOnClickListener { dismiss() }
        // Returning true consumes the editor action after the keyboard is hidden.
        _binding.edCustomizeRecharge.setOnEditorActionListener { v, _, _ ->
            KeyboardUtil.hideKeyboard(v)
            true
        }
        _binding.edCustomizeRecharge.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Skips changes made while the field is unfocused, such as the setText(null) from
                // a preset click, so they don't overwrite the preset quantity.
                if (!_binding.edCustomizeRecharge.hasFocus()) {
                    return
                }
                val input = s.toString()
                // An empty field resets the quantity and the label to zero cost.
                if(input == ""){
                    quantity = 0
                    _binding.tvBtnRecharge.text = "确定购买（0金币）"
                    return
                }
                // quantity takes the typed value before clamping; any setText below re-enters this
                // watcher while focused and overwrites quantity again.
                var number = input.toInt()
                quantity = number
                // A typed 0 clears the field; the re-entrant call with empty text then sets
                // quantity back to 0.
                if (number == 0) {
                    _binding.edCustomizeRecharge.setText("")
                    return
                }
                //设置最大值
                if (number > maxNum) {
                    // Example: typing 5000 with a cap of 4000 rewrites the field to "4000"; the
                    // re-entrant call sets quantity to 4000 before this call resumes, so the label
                    // shows 4000 × unitPrice.
                    number = maxNum
                    _binding.edCustomizeRecharge.setText(number.toString())
                    _binding.edCustomizeRecharge.setSelection(number.toString().length)
                    val msg = String.format(getString(R.string.magic_ball_recharge_max_num), maxNum)
                    ToastUtils.showToast(msg)
                }

                // Handles text longer than its numeric value, such as leading zeros: "007" parses
                // to 7, so the field becomes "7" with the cursor at the end.
                if (number.toString().length < input.length) {
                    if (number == 0) {
                        _binding.edCustomizeRecharge.setText("")
                    } else {
                        _binding.edCustomizeRecharge.setText(number.toString())
                        _binding.edCustomizeRecharge.setSelection(number.toString().length)
                    }
                }
                _binding.tvBtnRecharge.text =
                    "确定购买（${quantity * unitPrice}金币）"
            }

        })
        // The recharge link is wired only when the switch is enabled; otherwise it is hidden.
        if(SwitchConfig.isEnabled()){
            _binding.tvGcRecharge.setOnClickListener {
                startActivity(Intent(activity?.baseContext, RechargeActivity::class.java))
                dismiss()
            }
        }else {
            _binding.tvGcRecharge.isGone()
        }
        // Reads the field values at click time, not at binding time.
        _binding.tvBtnRecharge.setOnClickListener { buyLuckyStar(balance, quantity, unitPrice) }

        // Focusing the custom field deselects the presets, zeroes the quantity and expands the
        // sheet so the field stays visible above the keyboard.
        _binding.edCustomizeRecharge.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    _binding.rgRecharge.clearCheck()
                    quantity = 0
                    _binding.tvBtnRecharge.text =
                        "确定购买（${quantity * unitPrice}金币）"
                    BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
    }

    /**
     * 生成金额选项
     */
    private fun loadAmountOptions() {
        // Type 1 reads the super list and any other type the normal list; if the metadata or the
        // list is missing, no buttons are built.
        val quantities = when (magicType) {
            1 -> MetaDataController.instance.httpLoginMetaData?.buySuperLuckyStarNumList
            else -> MetaDataController.instance.httpLoginMetaData?.buyLuckyStarNumList
        }

        val amounts = quantities?.toList()
        if (!amounts.isNullOrEmpty()) {
            // Posted so the container has been measured before its width is used.
            _binding.containerNumSelect.post {
                // Skips the build if the fragment is already leaving.
                if (isRemoving || isDetached) return@post

                val spacingToButton = 15.dpToPxInt()
                // Splits the width into four columns after subtracting one 15dp gap per option;
                // e.g. 1000px wide, 4 options, 45px gaps: (1000 − 180) / 4 = 205px.
                val buttonWidth =
                    ((_binding.containerNumSelect.measuredWidth) - (amounts.size * spacingToButton)) / 4

                // Height keeps a 12:7 width-to-height ratio; a 205px width gives 119px.
                val buttonHeight = (buttonWidth / 1.7142857142857142).toInt()

                (_binding.edCustomizeRecharge.layoutParams as LinearLayout.LayoutParams)
                    .apply {
                        // The custom field gets the same size as a preset button.
                        width = buttonWidth
                        height = buttonHeight
                    }
                for (index in amounts.indices) {
                    context?.let { context ->
                        RadioButton(context).apply {
                            // The view id equals the option index, which the click handler and
                            // check(0) use to map back into amounts.
                            id = index
                            text = amounts[index].toString()
                            val params =
                                RadioGroup.LayoutParams(buttonWidth, buttonHeight, 1f).apply {
                                    marginEnd = spacingToButton
                                }
                            setBackgroundResource(if (magicType == 1) R.drawable.selector_magic_ball_recharge_btn_2 else R.drawable.selector_magic_ball_recharge_btn)
                            setButtonDrawable(null)
                            isChecked = false
                            gravity = Gravity.CENTER
                            paint.isFakeBoldText = true

                            val color = if (magicType == 1) {
                                R.color.selector_rb_text_color_magic_recharge_2
                            } else {
                                R.color.selector_rb_text_color_magic_recharge
                            }
                            setTextColor(this@MagicBallRechargeDialog.resources.getColorStateList(color))
                            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                            setOnClickListener {
                                // Clears focus first so the watcher ignores the setText(null)
                                // below and keeps the preset quantity.
                                _binding.edCustomizeRecharge.clearFocus()
                                KeyboardUtils.hideKeyboard(this@MagicBallRechargeDialog.context, _binding.root)
                                val numRange = amounts.size
                                // Guards the id-to-index mapping before reading amounts.
                                if (numRange > id && id >= 0) {
                                    quantity = amounts[id]
                                }
                                _binding.tvBtnRecharge.text =
                                    "确定购买（${quantity * unitPrice}金币）"
                                _binding.edCustomizeRecharge.setText(null)
                            }
                            _binding.rgRecharge.addView(this, params)
                        }
                    }

                }
                // Preselects the first option and shows its cost.
                quantity = amounts[0]
                _binding.tvBtnRecharge.text = "确定购买（${quantity * unitPrice}金币）"
                _binding.rgRecharge.check(0)
            }
        }
    }

    /**
     * 用户预约数字情人界面状态改变的时候关掉界面
     */
    private fun observeAppointmentStatus() {
        requestGoldCoinBalance()
        val appointmentViewModel =
            ViewModelProvider(activity as ViewModelStoreOwner)[AppointmentViewModel::class.java]
        appointmentViewModel.sweetDateInfoLiveData.observe(viewLifecycleOwner) {
            it?.apply {
                // Statuses 2, 3 and 4 close the dialog; other values and null are ignored.
                if (status == 2 || status == 3 || status == 4) {
                    dismiss()
                }
            }
        }
    }

    /**
     * 获取余额
     */
    private fun requestGoldCoinBalance() {
        // A null result leaves the balance and its label unchanged.
        CurrencyController.instance.reqGetBalanceReq(11) {
            if (it != null) {
                // Switches to the main thread before touching fields and views.
                onMainThread(this) {
                    balance = it.balance.toLong()
                    _binding.tvGcNum.text = formatAmount(balance.toString())
                }
            }
        }
    }

    /**
     * 获取幸运星图标之类的太
     */
    private fun loadLuckyStarGift() {
        // Types 0 and 1 use different gift ids; any other type logs and returns, leaving unitPrice
        // at 0 and loading no image.
        val luckyStarId = when (magicType) {
            0 -> {
                MetaDataController.instance.httpLoginMetaData?.luckyStarGiftId
            }

            1 -> {
                MetaDataController.instance.httpLoginMetaData?.superLuckyStarGiftId
            }

            else -> {
                Log.d(TAG, "luckyStarGiftId fetch failed")
                return
            }
        }
        val luckyStarInfo = luckyStarId?.let {
            MetaDataController.instance.getGiftInfoByGiftId(it)
        }
        if (luckyStarInfo != null) {
            // This price drives every total shown on the buy button.
            unitPrice = luckyStarInfo.giftPrice
            // 加载幸运星图标
            context?.let { ctx ->
                ImageLoader2.loadImage(
                    ctx,
                    _binding.ivLuckystar,
                    addHost(luckyStarInfo.giftImageUrl),
                    60.dpToPxInt(),
                    60.dpToPxInt()
                )
            }
        } else {
            Log.d(TAG, "luckyStarInfo is null")
        }
    }

    /***
     * 购买幸运星
     */
    private fun buyLuckyStar(balance: Long, quantity: Int, unitPrice: Int) {
        // All purchases are blocked while the channel filter is off.
        if (!ChannelController.instance.magicCubeEntryFilter) {
            ToastUtils.showToast("暂不可购买魔力球")
            return
        }
        // With nothing selected, the click does nothing.
        if (quantity <= 0) return

        // Checked again because preset quantities come from metadata and are never clamped.
        if (quantity > maxNum) {
            val msg = String.format(getString(R.string.magic_ball_recharge_max_num), maxNum)
            ToastUtils.showToast(msg)
            return
        }

        // Example: a balance of 500 and 3 items at 200 each costs 600, so the recharge prompt
        // shows instead of a purchase.
        if (balance < quantity * unitPrice) {
            showGCRechargeDialog()
            return
        }

        doLaunch {
            // A null response or missing baseRsp ends the coroutine without any message.
            val rsp =
                UuMagicGiftServer.buyLuckyStarReq(quantity, quantity * unitPrice, magicType)?.baseRsp ?: return@doLaunch
            // ret 0 is handled as success and 60003 shows the recharge prompt; any other code does
            // nothing visible.
            when (rsp.ret) {
                0 -> {
                    // Deducts the cost locally instead of fetching the balance again.
                    this@MagicBallRechargeDialog.balance -= quantity * unitPrice
                    withIO {
                        _binding.tvGcNum.text = formatAmount(this@MagicBallRechargeDialog.balance.toString())
                        // Posts the bought type on the event bus, then confirms and closes.
                        EventBusHelper.post(OP.MagicTypeHolder(magicType))
                        ToastUtils.showToast("购买成功")
                        dismiss()
                    }
                }

                60003 -> {
                    withIO {
                        showGCRechargeDialog()
                        dismiss()
                    }
                }
            }
        }
    }

    /**
     * 金额千分格式显示
     */
    private fun formatAmount(amount: String): String {
        // Groups digits in thousands: "1234567" is parsed as a double and formatted as
        // "1,234,567".
        val formatter = DecimalFormat()
        formatter.applyPattern("#,###")
        return formatter.format(amount.toDouble())
    }

    /**
     * 金币不足弹出金币充值引导
     */
    private fun showGCRechargeDialog() {
        // Only the button label depends on the switch; choosing the positive option posts the
        // recharge event in both cases.
        val str = if(SwitchConfig.isEnabled()) R.string.btn_goto_recharge else R.string.young_boy_model_confirm
        OneMsgTwoBtnDialog(activity as BaseActivity)
            .setNegativeText(getString(R.string.cancel))
            .setPositiveText(getString(str))
            .setMessage(getString(R.string.not_enough_gold_coin_tip))
            .setOnOptionSelected { s ->
                when (s) {
                    "OPTION_YES" -> {
                        EventBusHelper.post(OP.GoldCoinRechargeEvent())
                    }
                }
            }.show()

        // Closes this dialog after showing the prompt, which is built on the host activity.
        dismiss()
    }

    companion object {
        private val TAG = this::class.java.simpleName

        fun getTag() = TAG

        /**
         * Passes the type through arguments so onCreate can read it, including after the fragment
         * is recreated.
         */
        fun show(activity: FragmentActivity, magicType: Int) {
            MagicBallRechargeDialog().apply {
                arguments = Bundle().apply {
                    putInt("magicType", magicType)
                }
                show(activity.supportFragmentManager, this@Companion.getTag())
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so views are not kept past the view lifecycle.
        binding = null
    }

}
