/*
 * Shows a bottom-anchored dialog with a horizontal list of sound effects built from two parallel
 * resource arrays. Tapping an item marks its image selected, starts that item's Lottie animation
 * and reports the index through the callback. When the dialog is shown, it draws the underlying
 * view into a bitmap, crops the bottom strip as tall as the dialog and blurs it into the mask
 * behind the dialog. The selected index and the two selected view references are shared between
 * the adapter's bind code and playSoundEffectAnimation, so rows that get recycled to another
 * position give up the selection.
 */
package com.welvevia.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.R
import com.welvevia.adapter.BaseDataAdapter
import com.welvevia.lottie.LottieUtils
import com.welvevia.lottie.MyLottieAnimationView
import com.rennonix.happy.hclibrary.base.view.inflateWithMargin
import jp.wasabeef.blurry.Blurry
import kotlinx.android.synthetic.main.dialog_sound_effect.*
import kotlinx.android.synthetic.main.item_sound_effect.view.*

class ChangeSoundEffectDialog(baseView: View, private var selectedIndex: Int, private val callback: ((index: Int) -> Unit)) : BaseAnalysisDialog(baseView.context, R.style.soundEffectDialogStyle) {

    // Filled by initItems before the adapter is built, and the adapter is given this same list.
    private val items = ArrayList<SoundEffectItem>(8)
    private var selectedLottieView: MyLottieAnimationView? = null
    private var selectedImageView: ImageView? = null
    private val TAG = javaClass.simpleName

    init {
        // This must run before the adapter is built below, because the adapter takes its data from
        // items.
        initItems()
        window?.setGravity(Gravity.BOTTOM)
        inflateWithMargin(this, R.layout.dialog_sound_effect, 0F)
        // blur the part of the underlying view that the dialog covers
        setOnShowListener {
            val bitmap = Bitmap.createBitmap(baseView.width, baseView.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            baseView.draw(canvas)
            // Keeps only the bottom rows the dialog covers. For example, with a 1920 px tall base
            // view and a 600 px dialog root, the crop starts at y 1320 and is 600 rows high. This
            // needs dialogRoot to have been laid out, which is why it runs on show.
            val bitmap2 = Bitmap.createBitmap(bitmap, 0, bitmap.height - dialogRoot.height, bitmap.width, dialogRoot.height)
            bitmap.recycle()
            Blurry.with(context).radius(25).sampling(2).from(bitmap2).into(blurryMask)
            bitmap2.recycle()
        }
        soundEffectRV.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        soundEffectRV.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
                super.getItemOffsets(outRect, itemPosition, parent)
                // Spacing is added to the left of every item except the first, so gaps appear only
                // between items.
                if (itemPosition != 0) {
                    outRect.left = context.resources.getDimensionPixelSize(R.dimen.sound_effect_item_margin)
                }
            }
        })
        soundEffectRV.adapter = BaseDataAdapter.AdapterBuilder<SoundEffectItem>()
                .setData(items)
                .setLayout(R.layout.item_sound_effect)
                .onBind { view, t, position ->
                    view.itemSoundEffectImg.setImageResource(t.resId)
                    view.itemSoundEffectTxt.text = t.text
                    // Rebinding the selected position restarts its animation. If this row already
                    // holds the selected Lottie view, playSoundEffectAnimation returns without
                    // restarting it.
                    if (position == selectedIndex) {
                        playSoundEffectAnimation(view, position)
                    } else if (view.itemSoundEffectLottie == selectedLottieView) {
                        LottieUtils.clearAnimation(view.itemSoundEffectLottie)
                        selectedImageView?.isSelected = false
                        selectedLottieView = null
                        selectedImageView = null
                    }
                }
                .onItemClick { view, _, t ->
                    notifyItemSelected(view, t)
                }
                .build()

    }

    // The click handler passes its third lambda argument here as the position. The callback fires
    // even when the item was already selected.
    private fun notifyItemSelected(view: View, position: Int) {
        playSoundEffectAnimation(view, position)
        callback(position)
    }

    private fun playSoundEffectAnimation(view: View, position: Int) {
        val itemImg = view.itemSoundEffectImg
        val itemLottie = view.itemSoundEffectLottie
        // Re-selecting the row that is already selected changes nothing, so its animation is not
        // restarted.
        if (selectedLottieView == itemLottie) {
            return
        }
        selectedLottieView?.let {
            LottieUtils.clearAnimation(it)
        }
        selectedImageView?.isSelected = false
        // The previous selection is cleared before this line, so only one item is ever marked
        // selected.
        selectedIndex = position
        selectedLottieView = itemLottie
        selectedImageView = itemImg
        itemImg.isSelected = true
        LottieUtils.playAnimation(itemLottie, context, items[position].lottieName, -1)
    }

    private fun initItems() {
        val txt = context.resources.getStringArray(R.array.soundEffectTxts)
        val imgs = context.resources.obtainTypedArray(R.array.soundEffectImgs)
        // The count comes from the text array, so the image array needs at least as many entries.
        // Otherwise getResourceId falls back to 0.
        for (i in 0 until txt.size) {
            items += SoundEffectItem(imgs.getResourceId(i, 0), txt[i])
        }
        imgs.recycle()
    }

    companion object
}
