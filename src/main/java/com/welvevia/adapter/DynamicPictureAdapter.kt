/*
 * Backs the photo grid on the draft edit screen, reading the photo path list from the activity's
 * DynamicEditViewModel on every call rather than keeping its own copy. Positions 0 to 2 are
 * invisible spacer cells, then one cell per photo, then an add cell whenever fewer than nine
 * photos exist. Photo cells offer delete, tap-to-view with a shared element transition, and
 * long-press dragging through the ItemTouchHelper passed in. Deleting changes the shared list
 * directly, notifies the grid and asks the activity to save the draft.
 */
package com.welvevia.adapter

import android.content.Context
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.rennonix.happy.hclibrary.base.view.KeyboardUtils
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isHidden
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.view.RoundedImageView
import com.welvevia.R
import com.welvevia.activity.DynamicEditActivity
import com.welvevia.activity.LookImageDetailActivity
import com.welvevia.activity.openImagePickerWithPermissionCheck
import com.welvevia.bean.RecordDraftsInfo
import com.welvevia.glideUtils.BitmapCoverTransformation
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.viewmodel.DynamicEditType
import com.welvevia.viewmodel.DynamicEditViewModel
import kotlinx.android.synthetic.main.dynamic_picture_item.view.*
import java.lang.ref.WeakReference

class DynamicPictureAdapter(
    private val context: Context,
    private val mItemTouchHelper: ItemTouchHelper
) : RecyclerView.Adapter<DynamicPictureAdapter.DynamicPictureViewHolder>() {

    /**
     * The context must be a DynamicEditActivity, since the cast throws otherwise; scoping to that
     * activity means this adapter and the screen share the same draft state.
     */
    private val viewModel by lazy {
        ViewModelProvider(context as DynamicEditActivity).get(
            DynamicEditViewModel::class.java
        )
    }

    override fun getItemCount(): Int {
        val size = (viewModel.getSlogInfo() as RecordDraftsInfo).photoTextInfo.photoPaths.size
        // Three spacer cells are always counted. For example, 4 photos give 4 + 3 + 1 = 8 items,
        // with photos at positions 3 to 6 and the add cell at 7. With 9 photos the add cell is
        // dropped, giving 12 items.
        return if (size >= 9) size + 3 else size + 3 + 1
    }

    class DynamicPictureViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DynamicPictureViewHolder =
        DynamicPictureViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.dynamic_picture_item, parent, false)
        )

    override fun onBindViewHolder(holder: DynamicPictureViewHolder, position: Int) {
        val itemView = holder.itemView

        //默认占位图GONE
        itemView.picImgHolder.isGone()
        when {
            position < 3 -> itemView.run { //前3个占位ITEM
                // The spacer height is the topic button's bottom edge plus 8dp, which pushes the
                // first real row below that button.
                layoutParams.height =
                    (itemView.context as DynamicEditActivity).findViewById<ImageView>(R.id.topicBtn).bottom + dpToPxInt(
                        8
                    )
                isHidden()
            }
            // The add cell is the first position past the photos, such as position 7 when there
            // are 4 photos.
            position >= (viewModel.getSlogInfo() as RecordDraftsInfo).photoTextInfo.photoPaths.size + 3 -> itemView.run { // 添加按钮ITEM
                picDeleteBtn.isGone()
                // The 30dp padding shrinks the add icon inside the cell; the photo branch resets
                // the padding to zero because the same view may be reused.
                picImg.setPadding(
                    dpToPxInt(30),
                    dpToPxInt(30),
                    dpToPxInt(30),
                    dpToPxInt(30)
                )
                ImageLoader
                    .with(itemView.context)
                    .load(R.drawable.status_edit_addpic)
                    .into(picImg)
                picImg.setDebounceClickListener {
                    (itemView.context as DynamicEditActivity).openImagePickerWithPermissionCheck()
                }
            }
            else -> itemView.run {
                picImgHolder.visible()
                picDeleteBtn.visible()

                // The captured adapter position goes straight to removeItem, which subtracts the
                // three spacers. It stays correct only because removals rebind every later cell.
                picDeleteBtn.setDebounceClickListener {
                    removeItem(position)
                }
                SDLog.d(TAG,(viewModel.getSlogInfo() as RecordDraftsInfo).photoTextInfo.photoPaths.toString())
                picImg.setPadding(0, 0, 0, 0)
                ImageLoader
                    .with(itemView.context)
                    .applyDefaultRequestOptions(RequestOptions().apply {
                        // Int.MIN_VALUE is Glide's original-size marker, so the bitmap is not
                        // scaled to the view. RGB_565 uses half the memory per pixel of ARGB_8888.
                        override(Int.MIN_VALUE, Int.MIN_VALUE)
                        format(DecodeFormat.PREFER_RGB_565)
                    })
                    .asBitmap()
                    .load(
                        (viewModel.getSlogInfo() as RecordDraftsInfo).photoTextInfo.photoPaths[position - 3]
                    )
                    .transform(
                        BitmapCoverTransformation(
                            viewModel.photoWithCover2.value ?: false
                        )
                    )
                    .into(picImg)
                // The same path is loaded a second time, untransformed, into the background image
                // behind the cover-transformed one.
                ImageLoader
                    .with(itemView.context)
                    .load(
                        (viewModel.getSlogInfo() as RecordDraftsInfo).photoTextInfo.photoPaths[position - 3]
                    )
                    .into(picImgHolder)
                picImg.run {
                    // The transition name is cleared on bind and set only at tap time, so just the
                    // tapped image takes part in the shared element transition.
                    transitionName = ""
                    setDebounceClickListener {
                        transitionName = "TRANSITION_NAME"
                        // The viewer gets the photo index (position minus 3), the whole path list,
                        // and a weak reference to the tapped view.
                        LookImageDetailActivity.startWithCover(
                            context as DynamicEditActivity,
                            position - 3,
                            (viewModel.getSlogInfo() as RecordDraftsInfo).photoTextInfo.photoPaths,
                            WeakReference(picImg),
                            viewModel.photoWithCover2.value ?: false
                        )
                    }
                    setOnLongClickListener(
                        DragLongClickListener(
                            picImg,
                            this@DynamicPictureAdapter,
                            position,
                            holder
                        )
                    )
                }
            }
        }
    }


    /**
     * 删除照片 Item
     */
    fun removeItem(index: Int, notifyAll: Boolean = true) {
        (viewModel.getSlogInfo() as RecordDraftsInfo).photoTextInfo.photoPaths.removeAt(index - 3)
        // Removing the last photo clears the display image and returns the edit type to DEFAULT.
        if ((viewModel.getSlogInfo() as RecordDraftsInfo).photoTextInfo.photoPaths.isEmpty()) {
            //没有照片了清空展示图
            viewModel.getSlogInfo().displayImg = ""
            viewModel.editType.postValue(DynamicEditType.DEFAULT)
        }
        if (notifyAll) {
            notifyItemRemoved(index)
            // With nine photos there was no add button, so removing one brings it back at the end.
            if ((viewModel.getSlogInfo() as RecordDraftsInfo).photoTextInfo.photoPaths.size == 8) notifyItemInserted(itemCount - 1)
            // This rebinds every cell from the removed position to the end so their captured
            // positions shift down. For example, deleting position 4 of 5 photos leaves itemCount
            // 8 and refreshes positions 4 to 7.
            notifyItemRangeChanged(index, itemCount - index)
        } else {
            // When notifyAll is false, the whole grid is refreshed in one call instead.
            notifyDataSetChanged()
        }
        (context as DynamicEditActivity).trySaveDraft()
    }

    class DragLongClickListener(
        private val imageView: RoundedImageView,
        private val adapter: DynamicPictureAdapter,
        private val position: Int,
        private val holder: DynamicPictureViewHolder
    ) : View.OnLongClickListener {
        /**
         * A long press hides the keyboard, vibrates for 200ms and starts a drag of the bound
         * holder. Returning true consumes the press.
         */
        override fun onLongClick(v: View): Boolean {
            KeyboardUtils.hideSoftInput(v, imageView.context)
            (imageView.context
                .getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(200L)
            adapter.mItemTouchHelper.startDrag(holder)
            return true
        }
    }

    companion object {
        /**
         * Used only as the log tag for the photo list dump made during binding.
         */
        private var TAG = DynamicPictureAdapter::class.java.simpleName
    }
}
