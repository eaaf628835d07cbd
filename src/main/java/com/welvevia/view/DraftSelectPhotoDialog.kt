/*
 * A full-screen dialog lets the user pick photo cards from a draft and choose a cartoon style to
 * convert them to. When the view is created, it builds a four-column grid, loads the draft's card
 * list in a coroutine and binds the click handlers. Taps on cards and on select-all change each
 * card's isSelect flag. The style rows store the chosen style on draftInfo. Commit checks the
 * choices, marks the selected cards, hands them to DraftsManager for the chosen style, clears the
 * style and dismisses. Drafts are refreshed through the activity-scoped SLogVideoViewModel, and an
 * event-bus event redraws the grid.
 */
package com.welvevia.view

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.welvevia.R
import com.welvevia.activity.NewSlogCreateActivity
import com.welvevia.base.BaseActivity
import com.welvevia.base.doIOLaunch
import com.welvevia.bean.RecordCardEditInfo
import com.welvevia.bean.RecordDraftsInfo
import com.welvevia.bean.TranfromStyle
import com.welvevia.controller.DraftsManager
import com.welvevia.controller.MetaDataController
import com.welvevia.fragment.BaseDialogFragment
import com.welvevia.op.OP
import com.welvevia.utils.ToastUtils
import com.welvevia.view.homePage.VoiceCardEmptyCell
import com.welvevia.viewmodel.SLogVideoViewModel
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.EventBusHelper
import kotlinx.android.synthetic.main.dialog_draftselectphoto.*
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DraftSelectPhotoDialog : BaseDialogFragment(), View.OnClickListener {

    /**
     * Taken from the hosting activity in initData; it is null until the view has been created.
     */
    private var viewModel: SLogVideoViewModel? = null
    /**
     * The caller must set this before the dialog is shown. initData casts it to
     * NewSlogCreateActivity, and the empty grid cell is only added when it is non-null.
     */
    var mContext: Context? = null
    var adapter: SelectPhotoAdapter? = null
        private set
    /**
     * Source of the card list and holder of the chosen tranfromStyle; if it is null, the grid gets
     * a null list and commit always stops at the style check.
     */
    var draftInfo: RecordDraftsInfo? = null
    /**
     * Set only by the select-all branch in onClick; any single-card toggle clears it, so the next
     * select-all tap selects rather than clears.
     */
    private var allSelected: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Strips the title and makes the background transparent so that only the inflated layout
        // is visible.
        dialog?.let {
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            it.window?.setBackgroundDrawableResource(android.R.color.transparent)
        }

        val window = dialog?.window
        window?.decorView?.setPadding(0, 0, 0, 0)
        val params = window?.attributes
        params?.windowAnimations = R.style.BottomDialogAnimation
        window?.attributes = params
        window?.setBackgroundDrawable(ColorDrawable())
        
        // Inflated without a parent; onStart later stretches the window to match the parent in
        // both directions.
        val v = inflater.inflate(R.layout.dialog_draftselectphoto, null)
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with the unregister in onDestroy so that updatePhoto events only reach a live
        // instance.
        EventBusHelper.register(this)
        initRecyclerView()
        initData()
        bindListeners()
    }

    private fun bindListeners() {
        // Toggles a card according to its face status: UnKnow cards toggle only while
        // getCartoonCount is not positive, False cards always toggle, and any other status just
        // shows a toast. After any toggle, the select-all icon is recomputed from the whole list.
        adapter?.setOnItemChildClickListener { adapter, _, position ->

            val info = adapter.data[position] as RecordCardEditInfo

            if (info.faceRecognitionStatus == RecordCardEditInfo.FaceRecognitionStatus.UnKnow){

                if (getCartoonCount(info) > 0) {
                    ToastUtils.showToast("暂不支持人脸转漫画哦~")
                } else {
                    info.isSelect = !info.isSelect
                    adapter.notifyItemChanged(position)

                    // A manual toggle breaks the all-selected state, so the flag and icon are
                    // reset before the recount.
                    if (allSelected) {
                        allSelected = false
                        slectallimg.setImageResource(R.drawable.slog_lz_select)
                    }
                }

            } else if (info.faceRecognitionStatus == RecordCardEditInfo.FaceRecognitionStatus.False) {
                info.isSelect = !info.isSelect
                adapter.notifyItemChanged(position)

                if (allSelected) {
                    allSelected = false
                    slectallimg.setImageResource(R.drawable.slog_lz_select)
                }
            } else {
                ToastUtils.showToast("暂不支持人脸转漫画哦~")
            }

            updateSelectAllIcon(adapter.data as MutableList<RecordCardEditInfo>)
        }

        commit.setOnClickListener(this)
        slectallimg.setOnClickListener(this)
        requireView().findViewById<View>(R.id.slectalltext).setOnClickListener(this)
        requireView().findViewById<View>(R.id.root).setOnClickListener(this)
        requireView().findViewById<View>(R.id.cancle).setOnClickListener(this)
        requireView().findViewById<View>(R.id.cntView).setOnClickListener(this)
        requireView().findViewById<View>(R.id.layoutoriginal).setOnClickListener(this)
        requireView().findViewById<View>(R.id.layoutquadratic).setOnClickListener(this)
        requireView().findViewById<View>(R.id.layoutjapan).setOnClickListener(this)
    }

    /**
     * Counts the cards that are either selected or already submitted for transform, and shows the
     * checked icon only when that count equals the list size. For example, two selected cards and
     * one submitted card out of three give 3 == 3, which is checked. An empty list also gives
     * checked, while a null list compares 0 with null and shows unchecked.
     */
    private fun updateSelectAllIcon(list: List<RecordCardEditInfo>?) {
        var i = 0
        val size = list?.size ?: 0

        for (index in 0 until size) {
            if (list?.get(index)!!.isSelect || list[index].isSubmitTransformCartoon == RecordCardEditInfo.SubmitTransformStatus.True) {
                i++
            }
        }

        if (i == list?.size) {
            slectallimg.setImageResource(R.drawable.slog_icon_select_yes)
        } else {
            slectallimg.setImageResource(R.drawable.slog_lz_select)
        }
    }

    private fun initRecyclerView() {
        adapter = SelectPhotoAdapter()
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(SelectPhotoItemDecoration())
        // Lays cards out in four vertical staggered columns.
        recyclerView.layoutManager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)

        val cell = mContext?.let { VoiceCardEmptyCell(it) }
        cell?.let {
            adapter?.setEmptyView(cell)
        }
        // Makes taps on each item's select view reach the child-click listener set in
        // bindListeners.
        adapter?.addChildClickViewIds(com.shengdao.R.id.select)
    }

    override fun onStart() {
        super.onStart()

        val dialog = dialog
        if (null != dialog) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            // Overrides the dialog's default size so that the transparent root fills the screen,
            // which lets the root click handler dismiss it.
            dialog.window?.setLayout(width, height)
            dialog.window?.setBackgroundDrawable(ColorDrawable(0))

        }
    }

    override fun onDestroy() {
        EventBusHelper.unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updatePhoto(status: OP.ReservedEventTwentyFour) {
        adapter?.notifyDataSetChanged()
    }

    private fun initData() {
        // Shares the activity's ViewModel so that refreshDrafts here also updates the creation
        // screen; this throws if mContext is not a NewSlogCreateActivity.
        viewModel = ViewModelProvider(mContext as NewSlogCreateActivity).get(SLogVideoViewModel::class.java)

        // Builds the card list off the initial call and posts it to the adapter on the main
        // thread.
        lifecycleScope.launch {
            val list = mContext?.let { draftInfo?.getTransferCartoonInfoList(it) }
            this.onMainThread {
                adapter?.setList(list)
            }
        }

        // Any change to the drafts redraws all cells, because the cards' flags may have been
        // changed elsewhere.
        viewModel?.draftsLiveData?.observe(viewLifecycleOwner, object : Observer<RecordDraftsInfo?> {
            override fun onChanged(info: RecordDraftsInfo?) {
                adapter?.notifyDataSetChanged()
            }
        })
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        SDLog.d("DraftSelectPhotoDialog", "DraftSelectPhotoDialog OnDismiss")
        draftInfo?.let {
            // After a failed submit, the failure flag is cleared and the drafts are reloaded on
            // the IO path so the host screen shows their current state.
            if (it.hadSubmitTransformCartoonFailed()) {
                it.reSetSubmitTransformFailed()
                mContext?.doIOLaunch {
                    viewModel?.refreshDrafts()
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.shengdao.R.id.slectallimg, com.shengdao.R.id.slectalltext -> {
                // lifecycleScope runs on Main.immediate, so when called from the click this block
                // runs before the notify call that follows it.
                lifecycleScope.launch {
                    if (allSelected) {
                        allSelected = false
                        val list = adapter?.data!!
                        for (index in list.indices) {
                            list[index].isSelect = false
                        }
                        onMainThread {
                            slectallimg.setImageResource(R.drawable.slog_lz_select)
                        }

                    } else {

                        // Selects only cards that the single-tap handler would also let the user
                        // select: UnKnow cards with no positive cartoon count, and False cards.
                        // Cards with any other status keep their current flag.
                        val list = adapter?.data!!
                        for (index in list.indices) {
                            if (list[index].faceRecognitionStatus == RecordCardEditInfo.FaceRecognitionStatus.UnKnow) {
                                if (getCartoonCount(list[index]) <= 0) {
                                    list[index].isSelect = true
                                    if (list[index].faceRecognitionStatus !=
                                            RecordCardEditInfo.FaceRecognitionStatus.True) {
                                    }
                                }
                            } else if (list[index].faceRecognitionStatus == RecordCardEditInfo.FaceRecognitionStatus.False){
                                list[index].isSelect = true
                            }
                        }
                        allSelected = true

                        onMainThread {
                            slectallimg.setImageResource(R.drawable.slog_icon_select_yes)
                        }
                    }
                }
                adapter?.notifyDataSetChanged()
            }

            com.shengdao.R.id.commit -> {
                mContext?.let { ctx ->
                    val list = adapter?.data!!
                    val hasSelected = list.firstOrNull { it.isSelect }
                    if (hasSelected == null) {
                        ToastUtils.showToast("未选择转漫画的图片哦~")
                        return
                    }
                    if (draftInfo?.tranfromStyle == null) {
                        ToastUtils.showToast("未选择转漫画的风格哦~")
                        return
                    }
                    val selected = list.filter { it.isSelect }
                    // 检查当日转抖音次数
                    if (draftInfo?.tranfromStyle == TranfromStyle.Quadratic) {
                        // For the Quadratic style, the daily quota is checked against the selected
                        // cards before any card is marked.
                        if (!checkDailyLimit(selected)) {
                            return
                        }
                    }
                    // Every selected card is marked as in progress with no success yet, whatever
                    // style follows.
                    for (index in list.indices) {
                        if (list[index].isSelect) {
                            list[index].isCartoon = true
                            list[index].isCartoonSuccess = false
                        }
                    }

                    when (draftInfo?.tranfromStyle) {
                        TranfromStyle.Japan -> {
                            // The Japan style passes the full list, not the filtered selection, so
                            // DraftsManager receives the unselected cards as well and the isSelect
                            // flags stay set.
                            DraftsManager.instance.submitTransformCartoon(ctx, list)
                        }
                        TranfromStyle.Quadratic -> {
                            tranfromByDouyin(ctx, list)
                        }
                        TranfromStyle.Original -> {
                            // The Original style restores each selected card instead of converting
                            // it, then reloads the drafts.
                            resetStyles(ctx, selected)
                            viewModel?.refreshDrafts()
                        }
                        null -> {
                            // do nothing
                        }
                    }
                    // Clears the style so that the next time the dialog opens, no style is
                    // preselected on this draft.
                    draftInfo?.tranfromStyle = null
                }
                dismiss()
            }

            com.shengdao.R.id.root, com.shengdao.R.id.cancle -> {
                dismiss()
            }

            com.shengdao.R.id.layoutoriginal -> {
                // Each style row highlights its own indicator, clears the other two and records
                // the style on the draft.
                originalPhotoSelect.setImageResource(R.drawable.shape_ff5276_21dp)
                quadraticelementSelect.setImageResource(0)
                jpanstyleSelect.setImageResource(0)
                draftInfo?.tranfromStyle = TranfromStyle.Original
            }

            com.shengdao.R.id.layoutquadratic -> {
                originalPhotoSelect.setImageResource(0)
                quadraticelementSelect.setImageResource(R.drawable.shape_ff5276_21dp)
                jpanstyleSelect.setImageResource(0)
                draftInfo?.tranfromStyle = TranfromStyle.Quadratic
            }

            com.shengdao.R.id.layoutjapan -> {
                originalPhotoSelect.setImageResource(0)
                quadraticelementSelect.setImageResource(0)
                jpanstyleSelect.setImageResource(R.drawable.shape_ff5276_21dp)
                draftInfo?.tranfromStyle = TranfromStyle.Japan
            }

        }
    }

    private fun resetStyles(context: Context, list: List<RecordCardEditInfo>) {
        for (info in list) {
            info.resetStyle(context)
        }
    }

    /**
     * Passes when none of the cards lacks a cartoon file, or when DraftsManager allows that many
     * more today. Otherwise, a toast shows the daily maximum and today's count.
     */
    private fun checkDailyLimit(list: List<RecordCardEditInfo>): Boolean {
        val missingCartoonCount = DraftsManager.instance.countMissingCartoonFiles(list)
        if (missingCartoonCount == 0 || DraftsManager.instance.canCartoonMore(missingCartoonCount)) {
            return true
        }
        val error = getString(R.string.slog_to_douyin_error_tips,
                MetaDataController.get().maxCartoonNumDaily, DraftsManager.instance.getNowDayCartoonCount())
        ToastUtils.showToast(error)
        return false
    }

    /**
     * Moves the selected cards into selectData and clears their isSelect flags, then checks the
     * quota again for that set. If the quota check fails, nothing is submitted.
     */
    private fun tranfromByDouyin(context: Context, list: List<RecordCardEditInfo>) {
        val selectData = arrayListOf<RecordCardEditInfo>()
        list.forEach {
            if (it.isSelect) {
                selectData.add(it)
                it.isSelect = false
            }
        }
        val missingCartoonCount = DraftsManager.instance.countMissingCartoonFiles(selectData)
        if (missingCartoonCount == 0 || DraftsManager.instance.canCartoonMore(missingCartoonCount)) {
            // For example, a daily maximum of 50 with 45 used gives remain = 5. Because that is at
            // most 10, the daily count is reset if a reset is due, and the user must confirm
            // before submitting.
            val remain = MetaDataController.get().maxCartoonNumDaily - DraftsManager.instance.getNowDayCartoonCount()
            // 检查当天是否已重置, 如果还没重置需要check是否余量 <= 10
            if (remain <= 10 && DraftsManager.instance.needsDailyReset()) {
                DraftsManager.instance.resetDailyCartoonCount()
                // 显示给用户
                OneMsgOneTitleTwoBtnDialog(activity as BaseActivity)
                    .setTitle(getString(R.string.slog_to_douyin_dialog_title, MetaDataController.get().maxCartoonNumDaily))
                    .setMessage(getString(R.string.slog_to_douyin_dialog_msg, DraftsManager.instance.getNowDayCartoonCount()))
                    .setCancelable(true)
                    .setNegativeText(getString(R.string.string_cancel))
                    .setPositiveText(getString(R.string.slog_to_cartoon_confirm))
                    .setOnOptionSelected { optionTag ->
                        if (optionTag == "OPTION_YES") {
                            // Submits only when the positive option is chosen; cancelling leaves
                            // the cards marked as cartoon from the commit step but unsubmitted.
                            DraftsManager.instance.submitDouYinCartoon(context, selectData)
                        }
                    }.show()
            } else {
                DraftsManager.instance.submitDouYinCartoon(context, selectData)
            }
        }
    }

    /**
     * Returns 0 for every card, whatever its content.
     */
    private fun getCartoonCount(info: RecordCardEditInfo) : Int {
        return 0
    }

    companion object
}
