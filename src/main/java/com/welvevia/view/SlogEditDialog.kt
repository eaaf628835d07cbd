/*
 * Bottom-anchored dialog for editing a slog's pages that shares SLogVideoViewModel with the
 * hosting NewSlogCreateActivity. Pages appear in a horizontal list that can be reordered by
 * dragging. The touch callback edits the drafts' recordPageInfo list, refreshes drafts and posts
 * the new step. The step observer then scrolls the list to that step. The add-page button opens
 * the activity's image picker and is hidden while saving or once 30 pages exist.
 */
package com.welvevia.view

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.R
import com.welvevia.activity.NewSlogCreateActivity
import com.welvevia.activity.openImagePickerWithPermissionCheck
import com.welvevia.adapter.SlogEditOperationAdapter
import com.welvevia.adapter.SlogEditPageAdapter
import com.welvevia.utils.observeLiveData
import com.welvevia.utils.setPreventClickListener
import com.welvevia.viewmodel.CrossSlogViewModel
import com.welvevia.viewmodel.SLogVideoViewModel
import com.welvevia.widget.rvDragHelper.RecycleViewItemTouchCallback
import com.rennonix.happy.hclibrary.base.util.DisplayUtils
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.show
import kotlinx.android.synthetic.main.dialog_slog_edit.*

class SlogEditDialog(mContext: Context) : BaseAnalysisDialog(mContext, R.style.soundEffectDialogStyle) {

    private val context: Context = mContext
    // Scoped to the activity, so the dialog reads the same drafts as the activity; the constructor
    // throws ClassCastException if the context is not a NewSlogCreateActivity.
    private val slogViewModel: SLogVideoViewModel = ViewModelProvider(mContext as NewSlogCreateActivity).get(SLogVideoViewModel::class.java)
    private val crossSlogViewModel = CrossSlogViewModel.getInstance()!!

    private var itemTouchHelper: ItemTouchHelper? = null
    init {
        // initView must run first, because the synthetic view references used by the listener and
        // the observers resolve only after setContentView.
        initView()
        initListener()
        initDataObserve()
    }

    private fun initDataObserve() {
        slogViewModel.draftsLiveData.observeLiveData(context){
            // The button is shown first on each drafts update, so dropping below the limit brings
            // it back.
            addPageBtn.show()
            //最多30页
            if (it.recordPageInfo.size >= 30) {
                addPageBtn.gone()
            }
        }

        slogViewModel.savingLiveData.observeLiveData(context){
            if (it){
                addPageBtn.gone()
            }else{
                // This shows the button whenever saving ends, without rechecking the page count.
                addPageBtn.show()
            }
        }
        slogViewModel.stepLiveData.observeLiveData(context){
            // Posted so the scroll runs after selectionRV handles any pending adapter changes.
            selectionRV.post {
                selectionRV.scrollToPosition(it)
            }
        }
    }

    private fun initListener() {
        addPageBtn.setPreventClickListener {

            (context as NewSlogCreateActivity).openImagePickerWithPermissionCheck()
        }
    }

    private fun initView() {

        window?.setGravity(Gravity.BOTTOM)
        val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_slog_edit, null, false)
        // width and layout managers use the dialog's themed context
        val windowWidth = DisplayUtils.getScreenWidth(getContext()) - DisplayUtils.dipToPx(0f)
        setContentView(contentView, ViewGroup.LayoutParams(windowWidth, ViewGroup.LayoutParams.WRAP_CONTENT))



        operationRV.layoutManager = LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false)
        operationRV.adapter = SlogEditOperationAdapter(context)

        selectionRV.layoutManager = LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false)

        val dragTouchCallBack = RecycleViewItemTouchCallback(getDataList = {
            slogViewModel.draftsLiveData.value?.recordPageInfo
        }, dataChangeListener = {
            slogViewModel.savingLiveData.postValue(false)
            slogViewModel.refreshDrafts()
        })
        dragTouchCallBack.positionCallback = {
            slogViewModel.stepLiveData.postValue(it)
        }
        itemTouchHelper = ItemTouchHelper(dragTouchCallBack)

        // The adapter receives the touch helper and a callback that dismisses this dialog.
        selectionRV.adapter = SlogEditPageAdapter(context, itemTouchHelper!!,{
            dismiss()
        })

        itemTouchHelper?.attachToRecyclerView(selectionRV)

        setOnShowListener {
            // Missing drafts count as zero pages; this listener only ever hides the button and
            // otherwise leaves it as the observers set it.
            val size = slogViewModel.draftsLiveData.value?.recordPageInfo?.size?:0

            if (size >= 30) {
                addPageBtn.gone()
            }

        }
    }
}
