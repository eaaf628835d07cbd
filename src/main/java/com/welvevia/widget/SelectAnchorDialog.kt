/*
 * Shows a three-option picker (0 none, 1 male, 2 female) and highlights the chosen option. The
 * constructor's type only sets the first highlight in onCreate. Each later click tells the
 * listener, saves the value under FindCompereFriendViewModel.anchorTypeKey through SpUtils,
 * repaints the three views and starts a delayed hide. dismiss cancels any hide still waiting.
 */
package com.welvevia.widget

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.welvevia.R
import com.welvevia.view.BaseAnalysisDialog
import com.welvevia.viewmodel.FindCompereFriendViewModel
import com.rennonix.happy.hclibrary.base.util.SpUtils
import kotlinx.android.synthetic.main.dialog_select_anchor.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 选择主播的Dialog
 */
class SelectAnchorDialog(private val mContext: Context, private val mSextType: Int) : BaseAnalysisDialog(mContext, R.style.BaseTheme_Dialog), View.OnClickListener {

    /**
     * The pending delayed hide, kept so that a new click or dismiss can cancel it before it runs.
     */
    private var closeJob: Job? = null
    private val tag = this::class.java.simpleName
    /**
     * This stays null until setAnchorSelectListener is called, and while it is null every click is
     * ignored.
     */
    private var anchorSelectListener: AnchorSelectListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_select_anchor)
        tv_no_select.setOnClickListener(this)
        tv_female.setOnClickListener(this)
        tv_male.setOnClickListener(this)
        // This must come after setContentView, because the synthetic view references need the
        // inflated layout.
        updateSelection(mSextType)
    }

    /**
     * Any value other than 0, 1 or 2 leaves the views as the layout draws them.
     */
    private fun updateSelection(type: Int) {
        when (type) {
            0 -> showNoneSelected()
            1 -> showMaleSelected()
            2 -> showFemaleSelected()
        }
    }

    override fun onClick(v: View?) {
        // With no listener, nothing is saved, repainted or closed.
        if (anchorSelectListener == null) {
            return
        }

        when (v?.id) {
            // 不进行选择
            R.id.tv_no_select -> {
                anchorSelectListener?.onSelect(0)
                SpUtils.getDefault().putInt2(FindCompereFriendViewModel.anchorTypeKey, 0)
                showNoneSelected()
            }
            // 选择女主播
            R.id.tv_female -> {
                anchorSelectListener?.onSelect(2)
                SpUtils.getDefault().putInt2(FindCompereFriendViewModel.anchorTypeKey, 2)
                showFemaleSelected()
            }
            // 选择男主播
            R.id.tv_male -> {
                anchorSelectListener?.onSelect(1)
                SpUtils.getDefault().putInt2(FindCompereFriendViewModel.anchorTypeKey, 1)
                showMaleSelected()
            }
        }
        // This runs after every accepted click, so repeated taps keep restarting the countdown.
        scheduleClose()
    }

    /**
     * Each show method fills one view with the accent background and white text. It resets the
     * other two to the light background and dark text, so exactly one option looks selected.
     */
    private fun showMaleSelected() {
        tv_male.setBackgroundResource(R.drawable.shape_round_rect_r20_fill_7e7eff)
        tv_male.setTextColor(Color.WHITE)
        tv_female.setBackgroundResource(R.drawable.shape_round_rect_r20_fill_f5f5fc)
        tv_female.setTextColor(ContextCompat.getColor(mContext, R.color.color_453a5c))
        tv_no_select.setBackgroundResource(R.drawable.shape_round_rect_r20_fill_f5f5fc)
        tv_no_select.setTextColor(ContextCompat.getColor(mContext, R.color.color_453a5c))
    }

    private fun showFemaleSelected() {
        tv_female.setBackgroundResource(R.drawable.shape_round_rect_r20_fill_7e7eff)
        tv_female.setTextColor(Color.WHITE)
        tv_male.setBackgroundResource(R.drawable.shape_round_rect_r20_fill_f5f5fc)
        tv_male.setTextColor(ContextCompat.getColor(mContext, R.color.color_453a5c))
        tv_no_select.setBackgroundResource(R.drawable.shape_round_rect_r20_fill_f5f5fc)
        tv_no_select.setTextColor(ContextCompat.getColor(mContext, R.color.color_453a5c))
    }

    private fun showNoneSelected() {
        tv_no_select.setBackgroundResource(R.drawable.shape_round_rect_r20_fill_7e7eff)
        tv_no_select.setTextColor(Color.WHITE)
        tv_male.setBackgroundResource(R.drawable.shape_round_rect_r20_fill_f5f5fc)
        tv_male.setTextColor(ContextCompat.getColor(mContext, R.color.color_453a5c))
        tv_female.setBackgroundResource(R.drawable.shape_round_rect_r20_fill_f5f5fc)
        tv_female.setTextColor(ContextCompat.getColor(mContext, R.color.color_453a5c))
    }

    // 延迟500ms后隐藏弹窗
    private fun scheduleClose() {
        // Cancelling first means only the latest click's timer can hide the dialog. For example,
        // taps at 0 ms and 300 ms hide it at 800 ms.
        closeJob?.cancel()
        closeJob = GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                delay(500)
            }
            // This resumes on the main dispatcher and only hides the window, without dismissing
            // the dialog.
            hide()
        }
    }

    override fun dismiss() {
        // This keeps a pending hide from firing after the dialog is dismissed.
        closeJob?.cancel()
        super.dismiss()
    }

    /**
     * Set this before the user taps, because taps made earlier are dropped.
     */
    fun setAnchorSelectListener(anchorSelectType: AnchorSelectListener) {
        this.anchorSelectListener = anchorSelectType
    }

    interface AnchorSelectListener {
        fun onSelect(type: Int)
    }

}
