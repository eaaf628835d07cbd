/*
 * Shows a bottom sheet where the user picks how many spaceship gifts to buy, from preset radio
 * buttons or a typed amount, and pays in gold coins. onCreateView inflates the binding, fills the
 * gift's name, image and unit price from login metadata, and posts a runnable that builds the
 * preset buttons once the container has been measured. onViewCreated fetches the coin balance and
 * watches an activity-scoped view model that can close the sheet. The radio buttons, the text
 * watcher and the focus listener all write the shared selectedNumber and rebuild the price and
 * ticket labels from it. The buy button checks availability, count, limit and balance, in that
 * order, before it sends the purchase request.
 */
package com.welvevia.view.universe

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import cn.dreamtobe.kpswitch.util.KeyboardUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.velverex.SwitchConfig
import com.welvevia.R
import com.welvevia.activity.RechargeActivity
import com.welvevia.base.BaseActivity
import com.welvevia.controller.ChannelController
import com.welvevia.controller.CurrencyController
import com.welvevia.controller.MetaDataController
import com.welvevia.databinding.LayoutSpaceshipRechargeBinding
import com.welvevia.fragment.BaseBottomSheetDialogFragment
import com.welvevia.op.OP
import com.welvevia.room.appointment.AppointmentViewModel
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.addHost
import com.welvevia.base.doLaunch
import com.welvevia.view.OneMsgTwoBtnDialog
import com.rennonix.UU.model.proto.nano.UuGift
import com.rennonix.UU.model.proto.nano.UuSweetDate
import com.rennonix.happy.hclibrary.base.util.KeyboardUtils
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.server.UuExploreUniverseServer
import java.text.DecimalFormat

/**
 *@description 购买远航者的底部弹窗
 **/
class SpaceshipRechargeDialog : BaseBottomSheetDialogFragment() {

    companion object {
        private val TAG = this::class.simpleName

        fun getTag(): String? {
            return TAG
        }

        /**
         * Creates a new instance each time and adds it to the activity's fragment manager, using
         * getTag() as the fragment tag.
         */
        fun show(activity: FragmentActivity) {
            SpaceshipRechargeDialog()
                .show(activity.supportFragmentManager, getTag())
        }
    }

    /**
     * Starts at zero and is filled by the balance request. A successful purchase subtracts the
     * cost locally instead of fetching the balance again.
     */
    private var goldCoinBalance: Long = 0L

    /**
     * Set in onStart. The focus listener reads it to expand the sheet, so it must not run before
     * onStart.
     */
    lateinit var bottomSheet: FrameLayout

    /**
     * Upper limit on the count, enforced both while typing and again in buyTicket.
     */
    private val maxNumber = 4000

    /**
     * Tickets shown per gift bought. For example, a count of 5 displays 500.
     */
    private val ticketRate = 100

    /**
     * Shared by the radio buttons, the text watcher and the focus listener. The buy button sends
     * whatever value it holds at click time.
     */
    private var selectedNumber = 0

    /**
     * Stays 0 if the gift metadata is missing, which makes every price label show 0 coins.
     */
    private var unitPrice = 0

    private var _binding: LayoutSpaceshipRechargeBinding? = null
    /**
     * Throws if used after onDestroyView clears _binding. Callbacks that can arrive late use
     * _binding instead.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogBg)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = LayoutSpaceshipRechargeBinding.inflate(
            inflater,
            container,
            false
        )
        setupViews()
        bindListeners()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The sheet container comes from the dialog's own layout, so it can only be found once the
        // dialog exists.
        bottomSheet = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshBalance()

        // The view model is scoped to the activity, so the host must be a store owner; the
        // observer follows this fragment's view lifecycle.
        ViewModelProvider(activity as ViewModelStoreOwner)[AppointmentViewModel::class.java].sweetDateInfoLiveData.observe(
            viewLifecycleOwner,
            object : Observer<UuSweetDate.UU_SweetDateInfo?> {
                override fun onChanged(t: UuSweetDate.UU_SweetDateInfo?) {
                    // Any non-null info whose status is 2, 3 or 4 closes the sheet. Any other
                    // status leaves it open.
                    if (t != null && (t.status == 2 || t.status == 3 || t.status == 4)) {
                        dismiss()
                        return
                    }
                }
            })
    }

    fun setupViews() {
        // Runs before the buttons are built, so unitPrice is already set when the runnable prints
        // the first price.
        updateGiftInfo()
        setupNumberButtons()
    }

    private fun bindListeners() {
        binding.tvClose.setOnClickListener {
            dismiss()
        }
        binding.edCustomizeRecharge.setOnEditorActionListener(EditorActionListener)
        binding.edCustomizeRecharge.addTextChangedListener(object : TextWatcher {
            @SuppressLint("StringFormatMatches")
            override fun afterTextChanged(s: Editable?) {
                // Radio clicks clear focus before they empty the field. Returning here keeps that
                // programmatic change from resetting the radio selection.
                if (!binding.edCustomizeRecharge.hasFocus()) return
                val value = s.toString()
                if (value == "") {
                    selectedNumber = 0
                    binding.tvBtnRecharge.text = "确定购买（0金币）"
                    binding.tvGetTicket.text =
                        resources.getString(R.string.spaceship_recharge_get, "0")
                    return
                }
                // Leading zeros are dropped by the parse. For example, typing "007" gives 7, and
                // the length check below rewrites the field to "7".
                var price = value.toInt()
                selectedNumber = price
                // A lone "0" is cleared. Because the field still has focus, setText makes this
                // watcher run again with an empty value, which resets the labels.
                if (price == 0) {
                    binding.edCustomizeRecharge.setText("")
                    return
                }
                // For example, typing 5000 rewrites the field to "4000" and moves the cursor to
                // the end. That setText runs the watcher again, which sets selectedNumber to 4000
                // before the labels below are built.
                if (price > maxNumber) {
                    price = maxNumber
                    binding.edCustomizeRecharge.setText(price.toString())
                    binding.edCustomizeRecharge.setSelection(price.toString().length)
                    ToastUtils.showToast(
                        String.format(
                            getString(R.string.magic_ball_recharge_max_num),
                            maxNumber
                        )
                    )
                }
                if (price.toString().length < value.length) {
                    if (price == 0) {
                        binding.edCustomizeRecharge.setText("")
                    } else {
                        binding.edCustomizeRecharge.setText(price.toString())
                        binding.edCustomizeRecharge.setSelection(price.toString().length)
                    }
                }
                // The cost label is count times unitPrice. For example, 20 × 50 shows 1000 coins.
                binding.tvBtnRecharge.text = "确定购买（${selectedNumber * unitPrice}金币）"
                binding.tvGetTicket.text =
                    resources.getString(
                        R.string.spaceship_recharge_get,
                        (selectedNumber * ticketRate).toString()
                    )
            }

            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int,
                count: Int
            ) {
            }
        })

        // When the switch is on, the coin-recharge entry opens RechargeActivity and closes the
        // sheet. Otherwise the entry gets no click handler.
        if (SwitchConfig.isEnabled()) {
            binding.tvGcRecharge.setOnClickListener {
                startActivity(
                    Intent(
                        activity?.baseContext,
                        RechargeActivity::class.java
                    )
                )
                dismiss()
            }
        } else {
            binding.tvGcRecharge.isGone()
        }

        binding.tvBtnRecharge.setOnClickListener {
            buyTicket(goldCoinBalance, selectedNumber, unitPrice)
        }

        // Focusing the typed field clears the radio choice and sets the count to zero, so a preset
        // and a typed amount never apply together. It also expands the sheet so the field stays
        // visible above the keyboard.
        binding.edCustomizeRecharge.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.rgRecharge.clearCheck()
                selectedNumber = 0
                binding.tvBtnRecharge.text = "确定购买（${selectedNumber * unitPrice}金币）"
                binding.tvGetTicket.text =
                    resources.getString(
                        R.string.spaceship_recharge_get,
                        (selectedNumber * ticketRate).toString()
                    )
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    private fun setupNumberButtons() {
        val buySpaceShipGiftList =
            MetaDataController.getInstance().httpLoginMetaData?.buySpaceShipGiftList
        if (buySpaceShipGiftList != null) {
            // Copies the metadata list. Nothing is built when the list is missing or empty, which
            // leaves selectedNumber at 0.
            val buySpaceShipGiftsList = buySpaceShipGiftList.toList()
            if (buySpaceShipGiftsList.isNotEmpty()) {
                // Posting to the container defers the work until after layout, because the
                // runnable needs the container's measured width.
                binding.containerNumSelect.post(
                    NumberButtonsRunnable(
                        buySpaceShipGiftsList,
                        this
                    )
                )
            }
        }
    }

    private fun refreshBalance() {
        getMyGoldCoinBalance()
    }

    private fun getMyGoldCoinBalance() {
        // The response is handled on the main thread. The label update is skipped if the view has
        // already been destroyed.
        CurrencyController.getInstance()
            .reqGetBalanceReq(11) { rsp ->
                if (rsp != null) {
                    onMainThread {
                        goldCoinBalance = rsp.balance.toLong()
                        _binding?.tvGcNum?.text = formatNumber(goldCoinBalance.toString())
                    }
                }
            }
    }

    @SuppressLint("SetTextI18n")
    private fun updateGiftInfo() {
        val spaceShipGiftId =
            MetaDataController.getInstance().httpLoginMetaData?.spaceShipGiftId

        var giftInfo: UuGift.UU_GiftMetaInfo? = null
        if (spaceShipGiftId != null) {
            // Looks up the gift by the id from login metadata. When no gift is found, unitPrice
            // keeps its previous value and only a log line is written.
            giftInfo =
                spaceShipGiftId.let { MetaDataController.getInstance().getGiftInfoByGiftId(it) }
        }

        if (giftInfo != null) {
            unitPrice = giftInfo.giftPrice
            context?.let {
                ImageLoader2.loadImage(
                    it,
                    binding.ivGift,
                    addHost(giftInfo.giftImageUrl),
                    60.dpToPxInt(),
                    60.dpToPxInt()
                )
            }
            binding.tvGift.text = "${giftInfo.giftName} x1"
        } else {
            SDLog.i(TAG, "giftInfo is null")
        }
    }

    /**
     * The checks run in order. A failed entry filter shows a toast, a non-positive count returns
     * silently, an over-limit count shows a toast, and a cost above the balance opens the recharge
     * prompt. For example, 10 gifts at 50 coins against a balance of 400 opens the prompt.
     */
    private fun buyTicket(balance: Long, number: Int, unitPrice: Int) {
        val entryFilter = ChannelController.getInstance().spaceshipEntryFilter
        if (!entryFilter) {
            ToastUtils.showToast("暂不可购买远航者")
            return
        }
        if (number <= 0) {
            return
        }
        if (number > maxNumber) {
            val msg = String.format(getString(R.string.magic_ball_recharge_max_num), maxNumber)
            ToastUtils.showToast(msg)
            return
        }
        if (balance < number * unitPrice) {
            showGCRechargeDialog()
            return
        }
        doLaunch {
            // Sends both the count and the total cost, which is computed from the unitPrice passed
            // in at click time.
            val result = UuExploreUniverseServer.buySpaceShipGiftReq(number, number * unitPrice)
            // Only result 0 changes the balance and posts SpaceshipBought. Result 100003 opens the
            // recharge prompt, two other codes only write a log line, and any other code does
            // nothing.
            when (result.baseRsp.ret) {
                0 -> {
                    goldCoinBalance -= number * unitPrice
                    withIO {
                        binding.tvGcNum.text = formatNumber(goldCoinBalance.toString())
                        ToastUtils.showToast("购买成功")
                        EventBusHelper.post(OP.SpaceshipBought())
                        dismiss()
                    }
                }
                100003 -> {
                    withIO {
                        showGCRechargeDialog()
                        dismiss()
                    }
                }
                100002 -> {
                    SDLog.e(TAG, "error: Can not find gift info!")
                }
                100001 -> {
                    SDLog.e(TAG, "error: buy space ship gift count error!")
                }
            }
        }
    }

    /**
     * Groups digits in threes, so "1234567" becomes "1,234,567". The string is parsed as a double
     * first.
     */
    private fun formatNumber(value: String): String {
        val df = DecimalFormat()
        df.applyPattern("#,###")
        return df.format(value.toDouble())
    }

    private fun showGCRechargeDialog() {
        // Requires the hosting activity to be a BaseActivity. The cast throws otherwise.
        val baseActivity = activity as BaseActivity
        val msgDialog = OneMsgTwoBtnDialog(baseActivity)
        msgDialog.setNegativeText(getString(R.string.cancel))
        msgDialog.setPositiveText(getString(R.string.btn_goto_recharge))
        msgDialog.setMessage(getString(R.string.not_enough_gold_coin_tip_2))
        // Only the "OPTION_YES" choice posts GoRecharge. Cancelling just closes the prompt.
        msgDialog.setOnOptionSelected { it ->
            if (it == "OPTION_YES") {
                EventBusHelper.post(OP.GoRecharge())
            }
        }
        msgDialog.show()
        // The message dialog is owned by the activity, so it stays on screen after this sheet is
        // dismissed.
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Hides the keyboard for any editor action. Returning true consumes the action.
     */
    object EditorActionListener : TextView.OnEditorActionListener {
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            KeyboardUtil.hideKeyboard(v)
            return true
        }
    }

    /**
     * Holds the dialog directly and reaches its private fields and binding, so it must run while
     * the view exists.
     */
    class NumberButtonsRunnable(
        private val list: List<Int>,
        private val dialog: SpaceshipRechargeDialog
    ) :
        Runnable {
        override fun run() {
            // Skips building when the fragment is already leaving.
            if (dialog.isRemoving || dialog.isDetached) return
            val margin = 15.dpToPxInt()
            val firstItemWidth =
                (dialog.binding.containerNumSelect.measuredWidth - list.size * margin) / 4
            // The height is the width divided by the fixed ratio. For example, 216 px gives 126
            // px. The typed field is given the same size as the buttons.
            var firstItemHeight = (firstItemWidth / 1.7142857142857142).toInt()
            val layoutParams =
                dialog.binding.edCustomizeRecharge.layoutParams as LinearLayout.LayoutParams
            layoutParams.width = firstItemWidth
            layoutParams.height = firstItemHeight
            dialog.binding.edCustomizeRecharge.layoutParams = layoutParams

            for (pos in list.indices) {
                if (dialog.context != null) {
                    val radioButton = RadioButton(dialog.context)
                    // Using the list index as the view id lets the click handler map back to the
                    // value, and lets check(0) select the first button.
                    radioButton.id = pos
                    radioButton.text = list[pos].toString()
                    val layoutParamsRb =
                        RadioGroup.LayoutParams(firstItemWidth, firstItemHeight, 1.0F)
                    layoutParamsRb.marginEnd = margin
                    radioButton.setBackgroundResource(R.drawable.selector_spaceship_recharge_btn)
                    radioButton.buttonDrawable = null
                    radioButton.isChecked = false
                    radioButton.gravity = Gravity.CENTER
                    radioButton.paint.isFakeBoldText = true
                    radioButton.setTextColor(dialog.resources.getColorStateList(R.color.selector_rb_text_color_spaceship_recharge))
                    radioButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15F)

                    radioButton.setOnClickListener {
                        // Focus is cleared first, so the setText(null) below passes through the
                        // watcher's focus check without resetting the count.
                        dialog.binding.edCustomizeRecharge.clearFocus()
                        KeyboardUtils.hideKeyboard(dialog.context, dialog.binding.root)
                        val buttonIndex = it.id

                        if (buttonIndex in list.indices) {
                            dialog.selectedNumber = list[buttonIndex]
                        }
                        dialog.binding.tvBtnRecharge.text =
                            "确定购买（${dialog.selectedNumber * dialog.unitPrice}金币）"
                        dialog.binding.tvGetTicket.text = dialog.resources
                            .getString(
                                R.string.spaceship_recharge_get,
                                (dialog.selectedNumber * dialog.ticketRate).toString()
                            )
                        dialog.binding.edCustomizeRecharge.setText(null)
                    }

                    dialog.binding.rgRecharge.addView(radioButton, layoutParamsRb)
                }
            }
            // Defaults to the first preset and checks button 0, so the sheet opens with a count
            // already selected.
            dialog.selectedNumber = list[0]
            dialog.binding.tvBtnRecharge.text =
                "确定购买（${dialog.selectedNumber * dialog.unitPrice}金币）"
            dialog.binding.tvGetTicket.text = dialog.resources
                .getString(
                    R.string.spaceship_recharge_get,
                    (dialog.selectedNumber * dialog.ticketRate).toString()
                )
            dialog.binding.rgRecharge.check(0)
        }

    }

}
