/*
 * Drives a two-page RecyclerView of sound effect categories on the slog preview screen: one page
 * for voice-change effects and one for environment effects. Each page has a fixed "original" item
 * plus a horizontal inner list handled by ChangeSlogSideSoundEffectItemAdapter. Shared state lives
 * in the activity-scoped SLogPreviewViewModel. Clicks write currentSoundEffectType or
 * applyToAllSlides, and observers in each view holder read them back to update selection, the
 * playing animation and the apply-all button.
 */
package com.welvevia.view

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.R
import com.welvevia.activity.SlogPreviewActivity
import com.welvevia.lottie.LottieUtils
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.utils.observeLiveData
import com.welvevia.utils.setPreventClickListener
import com.rennonix.happy.hclibrary.base.view.isHidden
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.view.CustomBaseDialog
import com.welvevia.viewmodel.SLogPreviewViewModel
import com.welvevia.viewmodel.SlogSoundEffectCategory
import com.welvevia.viewmodel.SlogSoundEffectType

class ChangeSlogSoundEffectPageAdapter(private val mContext: Context, private val voiceChangeSoundEffectList : ArrayList<SoundEffectItem>, private val environmentSoundEffectList: ArrayList<SoundEffectItem> )
    : RecyclerView.Adapter<ChangeSlogSoundEffectPageAdapter.ChangeSlogSoundEffectPageViewHolder>() {
    /**
     * Casting mContext means the adapter must be built with a SlogPreviewActivity, or construction
     * throws ClassCastException; scoping to that activity yields the same view model instance
     * other code gets with the activity as owner.
     */
    private val viewModel: SLogPreviewViewModel = ViewModelProvider(mContext as SlogPreviewActivity).get(SLogPreviewViewModel::class.java)

    /**
     * Observers are registered once per created holder in init rather than on bind, so each page
     * reacts to view model changes on its own views.
     */
    inner class ChangeSlogSoundEffectPageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            // Picking the original effect highlights the original item and shows its animation and
            // apply-all button; any other type deselects it and scrolls this page's inner list
            // toward that effect.
            observeLiveData(viewModel.currentSoundEffectType, mContext) {
                if (it == SlogSoundEffectType.SOUND_EFFECT_ORIGINAL) {
                    itemView.findViewById<View>(R.id.originalItem).findViewById<ImageView>(R.id.itemIconImg).isSelected = true
                    itemView.findViewById<MyLottieAnimationView>(R.id.itemPlayLottie).show()
                    itemView.findViewById<View>(R.id.originalItem).findViewById<TextView>(R.id.applyAllBtn).show()
                } else {
                    // The original effect is shown outside the list, so list positions start one lower
                    itemView.findViewById<RecyclerView>(R.id.soundEffectItemRV).smoothScrollToPosition(it.index - 1)
                    itemView.findViewById<View>(R.id.originalItem).findViewById<ImageView>(R.id.itemIconImg).isSelected = false
                    itemView.findViewById<MyLottieAnimationView>(R.id.itemPlayLottie).isHidden()
                    itemView.findViewById<View>(R.id.originalItem).findViewById<TextView>(R.id.applyAllBtn).isHidden()
                }
            }
            // The animation runs only while audio is playing and the original effect is current;
            // any other combination clears it.
            observeLiveData(viewModel.isPlaying, mContext) {
                if (it && viewModel.currentSoundEffectType.value == SlogSoundEffectType.SOUND_EFFECT_ORIGINAL) {
                    LottieUtils.playAnimation(
                        itemView.findViewById<MyLottieAnimationView>(R.id.itemPlayLottie),
                        mContext,
                        "sound_lottie/data.json",
                        -1
                    )
                } else {
                    LottieUtils.clearAnimation(itemView.findViewById<MyLottieAnimationView>(R.id.itemPlayLottie))
                }
            }
            // Once applied to all slides, the button stops taking clicks and shows its selected
            // state with white_80 text; false restores plain white.
            observeLiveData(viewModel.applyToAllSlides, mContext) {
                itemView.findViewById<TextView>(R.id.applyAllBtn).isClickable = !it
                itemView.findViewById<TextView>(R.id.applyAllBtn).isSelected = it
                if (it) {
                    itemView.findViewById<TextView>(R.id.applyAllBtn).setTextColor(mContext.resources.getColor(R.color.white_80))
                }else{
                    itemView.findViewById<TextView>(R.id.applyAllBtn).setTextColor(Color.WHITE)
                }
            }
        }

    }


    override fun getItemCount(): Int {
        return 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChangeSlogSoundEffectPageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.view_change_slog_sound_effect_page, parent, false)
        return ChangeSlogSoundEffectPageViewHolder(view)
    }

    override fun onBindViewHolder(holder: ChangeSlogSoundEffectPageViewHolder, position: Int) {

        // Pages are matched by category index, so a position equal to neither category's index
        // binds nothing.
        if (position == SlogSoundEffectCategory.SLOG_SOUND_EFFECT_CHANGE_VOICE.index) {
            bindDataToView(position, voiceChangeSoundEffectList, holder.itemView)
        } else if (position == SlogSoundEffectCategory.SLOG_SOUND_EFFECT_ENVIRONMENT.index) {
            bindDataToView(position, environmentSoundEffectList, holder.itemView)
        }

    }

    /**
     * Runs on every bind, so the layout manager and inner adapter are recreated each time; the
     * page position is passed so the item adapter knows its category.
     */
    private fun bindDataToView(position: Int, list: ArrayList<SoundEffectItem>, itemView: View) {
        itemView.findViewById<RecyclerView>(R.id.soundEffectItemRV).layoutManager =
            LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        itemView.findViewById<RecyclerView>(R.id.soundEffectItemRV).adapter = ChangeSlogSideSoundEffectItemAdapter(mContext, position, list)
        // Tapping the original item only writes the view model; the holder's observer then updates
        // the visuals.
        itemView.findViewById<View>(R.id.originalItem).setPreventClickListener {
            viewModel.currentSoundEffectType.value = SlogSoundEffectType.SOUND_EFFECT_ORIGINAL
        }
        // Applying to all goes through a confirmation dialog; only the positive button sets
        // applyToAllSlides, which the observer then uses to lock this button.
        itemView.findViewById<View>(R.id.originalItem).findViewById<TextView>(R.id.applyAllBtn).setPreventClickListener {
            CustomBaseDialog.show(mContext) {
                message = hostContext.resources.getString(R.string.sound_effect_apply_all_tips)
                positiveText = hostContext.resources.getString(R.string.sure)
                negativeText = hostContext.resources.getString(R.string.cancel)
                negativeCallback = {
                    dismiss()
                }
                positiveCallback = {
                    dismiss()
                    viewModel.applyToAllSlides.value = true
                    viewModel.applyToAllSlides.value = true
                }
            }.apply {
                // Neither back press nor an outside tap dismisses the dialog, so the user must
                // choose one of its two buttons.
                setCancelable(false)
                setCanceledOnTouchOutside(false)
            }
        }
    }
}
