/*
 * Binds each record page of the draft held in SLogVideoViewModel to a thumbnail card. A tap on a
 * card selects a step, a long press starts a drag through the given ItemTouchHelper, and a delete
 * button opens a confirm dialog. The adapter reads draftsLiveData, stepLiveData and savingLiveData
 * from the activity-scoped view model. Each created holder also observes these to refresh the
 * list, mark the selected card and hide delete while saving. Deleting a card runs removeCard in a
 * coroutine, moves the step, redraws the list and calls the dismiss callback once no pages remain.
 */
package com.welvevia.adapter

import android.content.Context
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.R
import com.welvevia.activity.NewSlogCreateActivity
import com.welvevia.base.BaseActivity
import com.welvevia.base.doIOLaunch
import com.welvevia.bean.RecordCardEditInfo
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.observeLiveData
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.OneMsgTwoBtnDialog
import com.welvevia.viewmodel.CrossSlogViewModel
import com.welvevia.viewmodel.SLogVideoViewModel
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.view.RoundedImageView
import kotlinx.coroutines.delay

class SlogEditPageAdapter(
    internal val context: Context,
    private val mItemTouchHelper: ItemTouchHelper,
    private val dismissCallBack: ()->Unit
): RecyclerView.Adapter<SlogEditPageAdapter.SlogEditPageViewHolder>() {
    /**
     * The context must be a NewSlogCreateActivity or this cast throws; the view model is shared
     * with that activity.
     */
    private val videoViewModel = ViewModelProvider(context as NewSlogCreateActivity)[SLogVideoViewModel::class.java]
    private val crossViewModel = CrossSlogViewModel.getInstance()
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): SlogEditPageViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.slog_page_edit_item, parent,false)
        val holder = SlogEditPageViewHolder(itemView)
        // Each new holder adds its own observers with the activity as owner, so they live as long
        // as the activity rather than the holder.
        videoViewModel.draftsLiveData.observeLiveData(context) {
            context.doIOLaunch {
                // wait until saving has finished before refreshing the list
                while (videoViewModel.savingLiveData.value!!) {
                    delay(500)
                }
                // post runs notifyDataSetChanged on the view's thread, since this block runs in
                // the IO coroutine.
                parent.post { notifyDataSetChanged() }
            }
        }
        videoViewModel.stepLiveData.observeLiveData(context) {
            // A null step clears the selection; otherwise only the card whose current position
            // equals the step is selected, e.g. step 2 selects the third card.
            itemView.isSelected = it != null && holder.adapterPosition == it
        }
        videoViewModel.savingLiveData.observeLiveData(context) {
            itemView.findViewById<ImageView>(R.id.deleteBtn).visibility = if (it) View.GONE else View.VISIBLE
        }
        return holder
    }

    override fun onBindViewHolder(holder: SlogEditPageViewHolder, i: Int) {
        val itemId = holder.itemView
        // Padding is reset first because a recycled view may still carry the last-card padding.
        itemId.isSelected = videoViewModel.stepLiveData.value!! == i
        itemId.setPadding(0,0,0,0)
        val drafts = videoViewModel.draftsLiveData.value!!
        // the last card gets extra right padding unless the page limit is reached
        if (i == drafts.recordPageInfo.lastIndex  && videoViewModel.draftsLiveData.value!!.recordPageInfo.size != 30) {
            itemId.setPadding(0,0,dpToPxInt(70),0)
        }
        val pageImg = itemId.findViewById<RoundedImageView>(R.id.pageImg)
        ImageLoader.with(pageImg.context)
            .load(drafts.recordPageInfo[i].getImgPath())
            .into(pageImg)
        pageImg.setPreventClickListener {
                                                    // The bound position i becomes the new step, and the
                                                    // stepLiveData observers then mark the selected
                                                    // card.
                                                    videoViewModel.stepLiveData.postValue(i)
                                                     }
        pageImg.setOnLongClickListener {
            val vibrator = pageImg.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(200)
            // -1 matches no position, so no card stays selected while dragging; setting saving to
            // true then hides the delete buttons.
            videoViewModel.stepLiveData.postValue(-1)
            mItemTouchHelper.startDrag(holder)
            videoViewModel.savingLiveData.postValue(true)
            // Returning false leaves the long press unconsumed.
            false
        }
        itemId.findViewById<ImageView>(R.id.deleteBtn).setPreventClickListener {
            showDelDialog(videoViewModel.draftsLiveData.value!!.recordPageInfo[i])
        }
    }

    override fun getItemCount(): Int {
        // Zero while the draft or its page list is not loaded.
        return videoViewModel.draftsLiveData.value?.recordPageInfo?.size ?: 0
    }

    class SlogEditPageViewHolder(view: View) : RecyclerView.ViewHolder(view)

    private fun showDelDialog(info: RecordCardEditInfo) {
        OneMsgTwoBtnDialog(context as BaseActivity)
            .setMessage((if (info.voiceInfo.isNotEmpty()) context.getString(R.string.slog_del_tips) else context.getString(R.string.slog_del_empty_tips)))
            .setCancelable(false)
            .setNegativeText(context.getString(R.string.slog_del_cancel))
            .setPositiveText(context.getString(R.string.slog_del_ok))
            .setOnOptionSelected {
                // Only the "OPTION_YES" result removes the card; any other choice just closes the
                // dialog.
                if (it == "OPTION_YES") {
                    (context as AppCompatActivity).doIOLaunch {
                        videoViewModel.removeCard(info)
                        // The step falls back to 0 when no draft is present after removal.
                        videoViewModel.stepLiveData.postValue(videoViewModel.draftsLiveData.value?.step ?: 0)
                        withIO { notifyDataSetChanged() }
                        // The callback also runs when the draft itself is null, not only when its
                        // page list is empty.
                        if (videoViewModel.draftsLiveData.value?.recordPageInfo.isNullOrEmpty()) {
                            dismissCallBack.invoke()
                        }
                    }
                }
            }
            .show()
    }

}
