/*
 * Shows a full-screen recharge dialog that asks CurrencyController for product info, keeps only
 * entries with a non-zero wxcPrice, fills a grid and preselects the first entry. The user either
 * taps a grid cell or types a custom yuan amount into ed_recharge; both paths set
 * selectedProductId and call updateAmount, which keeps amountFen, amountText and the pay button
 * label in step. Focusing the input switches to product id 1 and posts a null selection on UIBus,
 * while a cell tap posts that cell's id. The pay button hands the selection and the gift and extra
 * id lists from the response to RechargePayTypeDialog, then dismisses.
 */
package com.welvevia.view.recharge

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.FragmentActivity
import cn.dreamtobe.kpswitch.util.KeyboardUtil
import com.welvevia.R
import com.welvevia.controller.CurrencyController
import com.welvevia.controller.StatController
import com.welvevia.fragment.BaseDialogFragment
import com.welvevia.op.OP
import com.welvevia.utils.setPreventClickListener
import com.rennonix.UU.model.proto.nano.UuCurrency
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.event.UIBus
import kotlinx.android.synthetic.main.recharge_dialog.*
import java.math.BigDecimal

/**
 * @Description 充值弹窗
 */
class RechargeDialog : BaseDialogFragment() {
    companion object {
        /**
         * Each call creates a new instance and adds it under the tag "RechargeDialog".
         */
        fun show(activity: FragmentActivity) {
            RechargeDialog().run {
                show(activity.supportFragmentManager, "RechargeDialog")
            }
        }
    }

    /**
     * 0 means nothing is chosen, and the pay button ignores taps while it is 0; 1 marks a custom
     * typed amount.
     */
    private var selectedProductId = 0
    /**
     * Amount in fen (hundredths of a yuan), written only by updateAmount.
     */
    private var amountFen = 0
    /**
     * Set when the product request is sent and used only to log how long the response took.
     */
    var openTime = 0L
        private set
    /**
     * Yuan string built by updateAmount and passed to the pay dialog.
     */
    private var amountText = ""
    /**
     * Filled from each product response by appending; nothing clears it, and the same applies to
     * extraIds.
     */
    private val giftIds = mutableListOf<Int>()
    private val extraIds = mutableListOf<Int>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setWindowFeature()
        return inflater.inflate(R.layout.recharge_dialog, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }

    /**
     * Limit in yuan for a typed amount; larger input is clamped to this value.
     */
    private val maxAmount = 20000 //最大充值金额
    private fun setupListeners() {
        // The root covers the whole window, so a tap outside the content dismisses; the empty
        // listener on contentLayout consumes taps so they do not reach the root.
        rootLayout.setOnClickListener {
            dismissAllowingStateLoss()
        }
        ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        contentLayout.setOnClickListener { }

        openTime = System.currentTimeMillis()
        // The gift and extra id lists are stored even when infos is null.
        CurrencyController.getInstance().reqGetGcAppstoreProductInfoReqV2 { _, infos, gids_, eids_ ->
            gids_?.let {
                giftIds.addAll(it.toList())
            }
            eids_?.let {
                extraIds.addAll(it.toList())
            }
            infos?.let {
                SDLog.d("RechargeDialog", "rspDelayTime:${System.currentTimeMillis() - openTime}")
                // Stops without touching any view once the fragment is being torn down.
                if (isDestroyed || isDetached || isRemoving) {
                    return@let
                }
                onMainThread {
                    //在这把后端返回的数据进行一次处理，如果要求QB为0则不显示了就
                    val destArray = ArrayList<UuCurrency.UU_GcAppstoreProductInfo>()
                    it.forEach {
                        if (it.wxcPrice != 0) destArray.add(it)
                    }

                    // Row count is the product count divided by 3, rounded up: 7 products give 3
                    // rows, and 10 give 4, which fixes the grid height at 260dp.
                    val lineCount = destArray.size / 3 + if (destArray.size % 3 > 0) 1 else 0
                    if (lineCount > 3) {
                        rechargeGridView.layoutParams.height = (260 * AppHelper.getDimension(R.dimen.hc_one_dp)).toInt()
                    }
                    // A null context aborts the whole block.
                    val adapter = RechargeGridAdapter(context ?: return@onMainThread, destArray)
                    if (destArray.size > 0) {//设置第一个默认充值金额
                        adapter.setSelectedId(destArray[0].productId)
                        selectedProductId = destArray[0].productId
                        // wxcPrice is passed straight through as fen, so the button shows it
                        // divided by 100.
                        updateAmount(destArray[0].wxcPrice)
                    }
                    rechargeGridView.adapter = adapter
                    rechargeGridView.onItemClickListener = AdapterView.OnItemClickListener { _, view, _, _ ->
                        if (view != null){
                            // Resetting the typed text and clearing focus below makes the focus
                            // listener restore the unfilled input background.
                            selectedProductId = (view as RechargeGridItemCell).productId
                            view.info?.let { updateAmount(it.wxcPrice) }
                        }
                        adapter.setSelectedId(selectedProductId)
                        UIBus.post(OP.RechargeDialogSelected(selectedProductId))
                        if (ed_recharge.text != null){
                            ed_recharge.setText(null)
                            ed_recharge.setBackgroundResource(R.drawable.shape_round_rect_r8_fill_tra_stroke_white)
                            tv_custom_num.text = "自定义金额"
                        }
                        ed_recharge.clearFocus()
                    }
                }
            }
        }

        //软键盘完成监听
        ed_recharge.setOnEditorActionListener { v, actionId, event ->
            KeyboardUtil.hideKeyboard(v)
            // Any editor action hides the keyboard and ends custom input; returning true consumes
            // the action.
            ed_recharge.clearFocus()
            return@setOnEditorActionListener true
        }

        //输入框监听
        ed_recharge.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Skips changes made while the input is unfocused, such as the reset done from a
                // grid tap.
                if (!ed_recharge.hasFocus()) return

                // Deleting back to just the currency sign counts as clearing the input, and the
                // amount drops to 0.
                if (s.toString() == "￥"){
                    ed_recharge.setText(null)
                    tv_custom_num.text = "自定义金额"
                    updateAmount(0)
                    return
                }

                val targetQbString = s.toString().replace("￥","")
                // Text with anything other than digits after removing "￥" is ignored, so the
                // previous amount stays.
                if (!targetQbString.isNullOrEmpty() && TextUtils.isDigitsOnly(targetQbString)){
                    // For a digit-only string, toIntOrNull fails only on overflow, so a very long
                    // number becomes maxAmount.
                    var targetQb = targetQbString.toIntOrNull() ?: maxAmount
                    if (targetQb == 0){//防止误输入0
                        ed_recharge.setText(null)
                        tv_custom_num.text = "自定义金额"
                        updateAmount(0)
                        return
                    }

                    when {
                        // For example, "25000" is rewritten as "￥20000"; the setText re-runs this
                        // watcher, which then matches no branch and only updates the amount.
                        targetQb > maxAmount -> {
                            targetQb = maxAmount
                            val qbCnString = "￥$targetQb" //设置最大值
                            ed_recharge.setText(qbCnString)
                            ed_recharge.setSelection(qbCnString.length)
                        }
                        // Leading zeros shrink the parsed number, so "007" is rewritten as "￥7".
                        targetQb.toString().length < targetQbString.length -> {
                            val qbCnString = "￥$targetQb" //加符号
                            ed_recharge.setText(qbCnString)
                            ed_recharge.setSelection(qbCnString.length)
                        }
                        // Adds the sign to plain digits, so "5" becomes "￥5".
                        !s.toString().contains("￥") -> {
                            val qbCnString = "￥$targetQb" //加符号
                            ed_recharge.setText(qbCnString)
                            ed_recharge.setSelection(qbCnString.length)
                        }
                    }
                    // Converts yuan to fen; even 20000 yuan is 2000000 fen, which fits an Int.
                    // tv_custom_num shows that fen value.
                    updateAmount(targetQb * 100)
                    tv_custom_num.text = (targetQb * 100).toString()
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
        })

        //输入框失去焦点监听-改变样式
        ed_recharge.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus){
                // Starting custom input resets the amount to 0 until digits are typed.
                selectedProductId = 1 //自定义金额时产品id为1
                updateAmount(0)
                ed_recharge.setBackgroundResource(R.drawable.shape_round_rect_r8_fill_14ffffff_stroke_7e7eff)
                //取消gridview先前选中状态
                UIBus.post(OP.RechargeDialogSelected(null))
            }else{
                //改变输入框状态
                if (ed_recharge.getText().isNotEmpty()){
                    // A non-empty input keeps the filled background after focus leaves.
                    ed_recharge.setBackgroundResource(R.drawable.shape_round_rect_r8_fill_7e7eff)
                }else{
                    ed_recharge.setBackgroundResource(R.drawable.shape_round_rect_r8_fill_tra_stroke_white)
                }
            }
            return@setOnFocusChangeListener
        }
        btnPayIt.setPreventClickListener {
            // Pays only when a product is selected and the amount is positive.
            if (!(selectedProductId == 0 || amountFen <= 0)) {
                StatController.getInstance().reportBalanceRecharge()
                activity?.apply {
                    RechargePayTypeDialog.show(this, selectedProductId, amountText, giftIds.toIntArray(),
                            extraIds.toIntArray(), amountFen)
                }
                dismissAllowingStateLoss()
            }
        }
    }

    fun updateAmount(fen: Int) {
        amountFen = fen
        if (fen % 100 > 0) {
            val amount = BigDecimal(fen.toFloat() / 100.0).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
            btnPayIt.text = "立即支付：${amount}元"
            amountText = amount.toString()
        } else {
            btnPayIt.text = "立即支付：${fen / 100}元"
            amountText = (fen / 100).toString()
        }
    }

    override fun onStart() {
        super.onStart()
        // Makes the window fill the screen with a transparent background, so rootLayout can catch
        // taps outside the content.
        dialog?.window?.apply {
            // 调整 dialog 的宽高，填充父布局
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //请求码为1且结果成功时关闭弹窗
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            dismissAllowingStateLoss()
        }
    }
}
