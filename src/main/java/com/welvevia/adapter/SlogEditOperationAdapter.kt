/*
 * Shows a row of edit actions for the slog card currently being edited, each an icon and label
 * loaded from two resource arrays that line up by index. It shares SLogVideoViewModel with the
 * hosting NewSlogCreateActivity. Whenever stepLiveData emits a non-negative step, it recomputes
 * whether that card already has a cartoon image and rebinds every row. A click posts an event,
 * then dispatches by label text to picking a replacement photo, cropping, or the cartoon action.
 * The cartoon action writes stepLiveData back to itself to force that same refresh.
 */
package com.welvevia.adapter

import android.content.Context
import android.content.res.TypedArray
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dorratro.base.extensions.isNotNullOrEmpty
import com.tencent.mars.comm.PlatformComm
import com.welvevia.R
import com.welvevia.activity.NewSlogCreateActivity
import com.welvevia.activity.fix.BGAPhotoPickerActivityFix
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.DraftsManager
import com.welvevia.controller.MediaController
import com.welvevia.op.OP
import com.welvevia.utils.observeLiveData
import com.welvevia.utils.setPreventClickListener
import com.welvevia.viewmodel.CrossSlogViewModel
import com.welvevia.viewmodel.SLogVideoViewModel
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.EventBusHelper
import java.io.File

class SlogEditOperationAdapter(val context: Context) : RecyclerView.Adapter<SlogEditOperationAdapter.SlogEditOperationViewHolder>() {
    private val videoViewModel: SLogVideoViewModel

    private val crossSlogViewModel: CrossSlogViewModel

    /**
     * Each entry pairs a drawable resource id with its label; the label is also the dispatch key
     * in onBindViewHolder, so a label that matches none of the three action strings does nothing
     * beyond posting the event.
     */
    private val editItems: MutableList<Pair<Int, String>> = mutableListOf()

    /**
     * True only when the current card is a cartoon with a non-empty cartoon image path; it picks
     * both the cartoon icon and what a tap on the cartoon entry does.
     */
    private var isFinishedCartoon: Boolean = false

    class SlogEditOperationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    init {
        /**
         * Scoped to the activity, so state is shared with NewSlogCreateActivity; any other context
         * type throws ClassCastException here.
         */
        videoViewModel = ViewModelProvider(context as NewSlogCreateActivity).get(SLogVideoViewModel::class.java)
        crossSlogViewModel = CrossSlogViewModel.getInstance()!!
        loadEditItems()
        observeDraftChanges()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlogEditOperationViewHolder {
        return SlogEditOperationViewHolder(LayoutInflater.from(context).inflate(R.layout.slog_edit_operation_item, parent, false))
    }

    private fun observeDraftChanges() {

        videoViewModel.stepLiveData.observeLiveData(context) { step ->
            if (step < 0) return@observeLiveData
            // If there are no drafts or no current card info, nothing is rebound and
            // isFinishedCartoon keeps its previous value.
            videoViewModel.draftsLiveData.value?.let {
                it.getNowEditRecordCardEditInfo()?.let { recordCardEditInfo ->
                    isFinishedCartoon = recordCardEditInfo.isCartoon && recordCardEditInfo.cartoonImgPath.isNotNullOrEmpty()
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return editItems.size
    }

    private fun loadEditItems() {
        val array = context.resources.getStringArray(R.array.slogEditTxt)
        // Icons are matched to labels by index, so both arrays must list entries in the same
        // order; recycle must follow the loop because it releases the TypedArray.
        val arrayImg: TypedArray = context.resources.obtainTypedArray(R.array.slogEditImgs)
        for (item in array.withIndex()) {
            editItems.add(Pair(arrayImg.getResourceId(item.index, 0), item.value))
        }
        arrayImg.recycle()
    }

    override fun onBindViewHolder(holder: SlogEditOperationViewHolder, position: Int) {
        holder.itemView.findViewById<ImageView>(R.id.itemIcon).setImageResource(editItems[position].first)
        holder.itemView.findViewById<TextView>(R.id.itemName).text = editItems[position].second
        // Until the card has a cartoon image, the cartoon entry shows the icon of the following item
        if (editItems[position].second == context.getString(R.string.slog_edit_operation_cartoon) && !isFinishedCartoon) {
            // The cartoon entry must not be last in the array, since position + 1 would then be
            // out of range.
            holder.itemView.findViewById<ImageView>(R.id.itemIcon).setImageResource(editItems[position + 1].first)
        }
        // The click handler captures the position from this bind; the event is posted before any
        // action runs.
        holder.itemView.setPreventClickListener {
            EventBusHelper.post(OP.MarkerTwentyFour())
            when (editItems[position].second) {
                context.getString(R.string.slog_edit_operation_change) -> changePhoto()
                context.getString(R.string.slog_edit_operation_crop) -> cropPhoto()
                context.getString(R.string.slog_edit_operation_cartoon) -> transformCartoon()
            }
        }
    }

    private fun changePhoto() {
        AnalyticsReporter.trackClickWithProperties("slog_edit_change_phone")
        // The picker allows one photo, and its result returns to the activity under request code
        // 98.
        val intent = BGAPhotoPickerActivityFix.Builder(PlatformComm.context).setMaxChooseCount(1)
            .setSelectSlogThumbnail(true)
            .setSelectedPhotos(null)
            .setPauseOnScroll(true)
            .setCameraFileDir(java.io.File(MediaController.getCameraFileDir()))
            .setFormType(1)
            .intent
        (context as NewSlogCreateActivity).startActivityForResult(intent, 98)
    }

    /**
     * Opens the square crop screen on the card being edited: its converted cartoon picture when
     * the cartoon succeeded, otherwise its compressed (or original) picture. The crop result comes
     * back to NewSlogCreateActivity (UCrop.REQUEST_CROP), which stores it on the same card.
     */
    private fun cropPhoto() {
        AnalyticsReporter.trackClickWithProperties("slog_edit_phone_drop")
        val info = videoViewModel.draftsLiveData.value?.getNowEditRecordCardEditInfo() ?: return
        val source = when {
            info.isCartoon && info.isCartoonSuccess && File(info.cartoonImgPath).exists() -> info.cartoonImgPath
            File(info.compressImgPath).exists() -> info.compressImgPath
            else -> info.localImgPath
        }
        val sourceFile = File(source)
        // Example: if the cartoon and compressed files are both missing and localImgPath is empty
        // or absent, the crop is silently skipped.
        if (source.isEmpty() || !sourceFile.exists()) return
        val destDirectory = File(AppHelper.getCacheDirectory(), "SlogCropCache")
        if (!destDirectory.exists()) {
            destDirectory.mkdirs()
        }
        // The millisecond suffix keeps repeated crops of one picture from sharing an output name.
        val destFile = File(destDirectory, "crop_" + sourceFile.name + "_" + System.currentTimeMillis())
        DraftsManager.startCropPhoto(context, Uri.fromFile(sourceFile), Uri.fromFile(destFile))
    }

    private fun transformCartoon() {
        AnalyticsReporter.trackClickWithProperties("slog_edit_cartoon")
        videoViewModel.draftsLiveData.value?.let {
            it.getNowEditRecordCardEditInfo()?.apply {
                // The card is flagged as cartoon before either branch runs.
                isCartoon = true
                // Without a finished cartoon, only this one card is submitted for conversion;
                // otherwise its style is reset and the drafts refreshed.
                if (!isFinishedCartoon) {
                    DraftsManager.submitTransformCartoon(
                        context as NewSlogCreateActivity,
                        mutableListOf(this)
                    )
                } else {
                    resetStyle(context)
                    videoViewModel.refreshDrafts()
                }
                // Reassigning the same value re-emits to observers, which reruns
                // observeDraftChanges and rebinds the rows with the new cartoon state.
                videoViewModel.stepLiveData.value = videoViewModel.stepLiveData.value
            }
        }
    }

}
