/*
 * Shows a non-cancelable dialog with one of two fixed messages, picked by the "isWin" argument
 * that show() puts in the bundle. After the view is created, onActivityCreated sets the text,
 * starts a five-second countdown on the confirm button and wires its click to dismiss. The
 * countdown is a flow collected in a job started through the view model's launchBackground, and
 * each tick rewrites the button label. onDestroyView cancels that job before clearing the binding,
 * because every tick reads mBinding.
 */
package com.welvevia.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.welvevia.R
import com.welvevia.databinding.DialogDragonCommonTipBinding
import com.welvevia.fragment.BaseDialogFragment
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.addHost
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.viewmodel.RoomDragonViewModel
import com.rennonix.happy.hclibrary.base.view.withIO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * 龙被驱赶或逃脱后的通用提示弹窗
 */
class RoomDragonTipDialog : BaseDialogFragment() {

    private var binding: DialogDragonCommonTipBinding? = null

    private var countDownJob: Job? = null

    private val viewModel : RoomDragonViewModel by lazy {
        ViewModelProvider(this)[RoomDragonViewModel::class.java]
    }

    /**
     * Valid only between onCreateView and onDestroyView; any read outside that window throws,
     * because binding is null.
     */
    private val mBinding : DialogDragonCommonTipBinding
        get() = binding!!


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Room_Cube_Dialog_Style)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogDragonCommonTipBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //点击区域外无效
        dialog?.setCanceledOnTouchOutside(false)
        //不可点退出
        dialog?.setCancelable(false)
        bindResultText()
        startCountDown()
        bindConfirmClick()
    }

    fun bindResultText(){
        ImageLoader2.loadImage(mBinding.ivBg.context, mBinding.ivBg,"sd_app_res/dragon/taskbg/dragon_common_tc_bg.png".addHost()
        )
        // Missing arguments or a missing key fall into the else branch, so the escape message is
        // the default.
        if(arguments?.getBoolean("isWin",false) == true){
            //龙已被驱赶
            mBinding.txtTitle.text = "这只龙已被勇士驱赶"
            mBinding.txtSubTitle.text = "你未参与这场战斗，无法获得奖励"
        }else{
            //龙已逃脱
            mBinding.txtTitle.text = "这只龙已经逃脱"
            mBinding.txtSubTitle.text = "下次也贡献出你的一份力量吧"
        }
    }

    fun startCountDown(){
        countDownJob?.cancel()
        // Any earlier countdown is cancelled first, so repeated calls never leave two tickers
        // writing the same label.
        countDownJob = countDown(5) {remainTime ->
            mBinding.txtConfirm.text = "我知道了(${remainTime}s)"
            // With 5 the ticks are 5, 4, 3, 2, 1, 0, so the label shows "(0s)" and the dialog
            // closes about five seconds after start.
            if(remainTime == 0){
                //结束自动关闭
                dismiss()
            }
        }
    }

    /**
     * 倒计时，每秒回调剩余秒数
     */
    fun countDown(second: Int, tickCallback: (second: Int) -> Unit): Job {
        return viewModel.launchBackground {
            collectCountDown(second,tickCallback)
        }
    }

    private suspend fun collectCountDown(second: Int, tickCallback: (second: Int) -> Unit) {
        flow<Int> {
            // Emits second + 1 values including zero, waiting one second after each.
            for (i in second downTo 0) {
                emit(i)
                delay(1000)
            }
        }.flowOn(Dispatchers.IO).collect(TickCollector(tickCallback))
    }

    /**
     * 倒计时每秒回调
     */
    class TickCollector(private val tickCallback: (second: Int) -> Unit) : FlowCollector<Int> {
        /**
         * Each emitted second is handed to the callback inside withIO.
         */
        override suspend fun emit(value: Int) {
            withIO { tickCallback.invoke(value) }
        }
    }

    fun bindConfirmClick(){
        mBinding.txtConfirm.setDebounceClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        // Stops ticks before the binding they write to is set to null.
        countDownJob?.cancel()
        countDownJob = null
        super.onDestroyView()
        binding = null
    }

    companion object {
        fun show(activity: FragmentActivity, isWin: Boolean) {
            val dialog = RoomDragonTipDialog()
            val bundle = Bundle()
            // The key must match the one bindResultText reads.
            bundle.putBoolean("isWin",isWin)
            dialog.arguments = bundle
            dialog.show(activity.supportFragmentManager, "RoomDragonTipDialog")
        }
    }
}
