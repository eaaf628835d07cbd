/*
 * Lists the sound effects of one category (typeIndex) and highlights the row that matches the
 * current category and type in the shared SLogPreviewViewModel, animating it while playback is on.
 * Holders are created one per position, since the view type equals the position. Each holder
 * registers LiveData observers in its constructor and updates itself from the view model, not on
 * bind. Tapping a row writes the category and then the type into the view model, and the apply-all
 * button asks for confirmation before setting isPreviewLoading and applyToAllSlides.
 */
package com.welvevia.view

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.R
import com.welvevia.activity.SlogPreviewActivity
import com.welvevia.lottie.LottieUtils
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.utils.observeLiveData
import com.welvevia.utils.setPreventClickListener
import com.welvevia.viewmodel.SLogPreviewViewModel
import com.welvevia.viewmodel.categoryOf
import com.welvevia.viewmodel.typeOf
import com.rennonix.happy.hclibrary.base.view.isHidden
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.view.CustomBaseDialog

class ChangeSlogSideSoundEffectItemAdapter(
    private val mContext: Context,
    private val typeIndex: Int,
    private val soundEffectList: ArrayList<SoundEffectItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The view model is scoped to the hosting SlogPreviewActivity. The cast therefore requires
     * mContext to be that activity, and the state is shared with anything else that gets this view
     * model from the same activity.
     */
    private val viewModel =
        ViewModelProvider(mContext as SlogPreviewActivity).get(SLogPreviewViewModel::class.java)

    /**
     * position is fixed when the holder is created. This holds because getItemViewType returns the
     * position, and RecyclerView reuses a holder only for the same view type, so a holder never
     * shows another row.
     */
    inner class ChangeSlogSideSoundEffectItemHolder(itemView: View, position: Int) :
        RecyclerView.ViewHolder(itemView) {
        init {
            // Resets the row to unselected and then marks it again only if it matches. This clears
            // the row that was selected before the type changed.
            viewModel.currentSoundEffectType.observeLiveData(mContext) {
                itemView.findViewById<TextView>(R.id.applyAllBtn).isHidden()
                itemView.findViewById<MyLottieAnimationView>(R.id.itemPlayLottie).isHidden()
                itemView.findViewById<ImageView>(R.id.itemIconImg).isSelected = false
                itemView.findViewById<ImageView>(R.id.itemIconImg)
                    .setImageResource(soundEffectList[position].resId)
                itemView.findViewById<TextView>(R.id.itemNameTxt).text =
                    soundEffectList[position].text
                // List positions start at 0 and type indexes start at 1. With typeIndex 2,
                // position 3 is highlighted only when the current type index is 4 and the current
                // category index is 2. The category value must not be null here, or the !! throws.
                if (it.index == position + 1 && viewModel.currentSoundEffectCategory.value!!.index == typeIndex) {
                    itemView.findViewById<TextView>(R.id.applyAllBtn).show()
                    itemView.findViewById<MyLottieAnimationView>(R.id.itemPlayLottie).show()
                    itemView.findViewById<ImageView>(R.id.itemIconImg).isSelected = true
                }
            }
            viewModel.isPlaying.observeLiveData(mContext) {
                // Only the selected row of this category animates while playing. In every other
                // case, including playback stopping, the row's animation is cleared.
                if (it && viewModel.currentSoundEffectType.value!!.index == position + 1 && viewModel.currentSoundEffectCategory.value!!.index == typeIndex) {
                    LottieUtils.playAnimation(
                        itemView.findViewById<MyLottieAnimationView>(R.id.itemPlayLottie),
                        mContext,
                        soundEffectList[position].lottieName,
                        -1,
                    )
                } else {
                    LottieUtils.clearAnimation(itemView.findViewById<MyLottieAnimationView>(R.id.itemPlayLottie))
                }
            }
            // While a preview is loading, the apply-all button is not clickable and shows dimmed
            // white_80 text. It goes back to clickable white text when loading ends.
            viewModel.isPreviewLoading.observeLiveData(mContext) {
                itemView.findViewById<TextView>(R.id.applyAllBtn).isClickable = !it
                itemView.findViewById<TextView>(R.id.applyAllBtn).isSelected = it
                if (it) {
                    itemView.findViewById<TextView>(R.id.applyAllBtn)
                        .setTextColor(mContext.resources.getColor(R.color.white_80))
                } else {
                    itemView.findViewById<TextView>(R.id.applyAllBtn)
                        .setTextColor(Color.WHITE)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindHolder(holder as ChangeSlogSideSoundEffectItemHolder, position)
    }

    override fun getItemCount(): Int {
        return soundEffectList.size
    }

    /**
     * The second argument is the view type, which equals the item position, and it becomes the
     * holder's fixed position.
     */
    fun createHolder(parent: ViewGroup, position: Int): ChangeSlogSideSoundEffectItemHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.slog_slide_sound_effect_item, parent, false)
        return ChangeSlogSideSoundEffectItemHolder(itemView, position)
    }

    /**
     * Binding only attaches click listeners. The visible state of the row comes from the observers
     * in the holder.
     */
    fun bindHolder(holder: ChangeSlogSideSoundEffectItemHolder, position: Int) {
        val itemView = holder.itemView
        itemView.findViewById<LinearLayout>(R.id.clickAreaLL).setPreventClickListener {
            val categoryModel = categoryOf(typeIndex)
            // The category is set before the type so that the category check in the type observers
            // already sees the new category. typeOf takes the one-based index position + 1.
            viewModel.currentSoundEffectCategory.value = categoryModel
            val typeModel = typeOf(categoryModel, position + 1)
            viewModel.currentSoundEffectType.value = typeModel
        }
        itemView.findViewById<TextView>(R.id.applyAllBtn).setPreventClickListener {
            val dialog = CustomBaseDialog.show(mContext) {
                dialogTitle = hostContext.resources.getString(R.string.sound_effect_apply_all_tips)
                positiveText = hostContext.resources.getString(R.string.sure)
                negativeText = hostContext.resources.getString(R.string.cancel)
                negativeCallback = {
                    dismiss()
                }
                // isPreviewLoading is set first, so its observers disable the apply-all buttons
                // before applyToAllSlides is signalled.
                positiveCallback = {
                    dismiss()
                    viewModel.isPreviewLoading.value = true
                    viewModel.applyToAllSlides.value = true
                }
            }
            // The dialog can be closed only through its two buttons, not with the back key or a
            // touch outside it.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
        }
    }

    // Each position has its own view type, so the view type passed to createHolder is the item position
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
