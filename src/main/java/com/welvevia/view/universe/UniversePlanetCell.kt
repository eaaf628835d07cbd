/*
 * Displays one planet in a universe-exploration screen as a view group. It binds an image, a
 * multiplier label and a click callback, and it tracks whether this planet is the selected target.
 * It shows and clears Lottie overlays for the target, random-pick and result phases. Up to four
 * supply slots show gifts, kept in ascending price order. Click gating and the dialog fragment
 * reference go through the RoomUniverseViewModel taken from the host activity. On detach, the cell
 * drops that fragment reference and its listener, then clears its supplies and animations.
 */
package com.welvevia.view.universe

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.welvevia.utils.playLottieAsync
import com.welvevia.controller.MetaDataController
import com.welvevia.databinding.LayoutPlanetCellBinding
import com.welvevia.delegate.LayoutInflaterProvider
import com.welvevia.delegate.ViewBindingDelegate
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.utils.StatusBarUtil2
import com.welvevia.utils.getBaseActivityFromView
import com.welvevia.utils.playLottie
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.viewmodel.RoomUniverseViewModel
import com.rennonix.UU.model.proto.nano.UuGift
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isShown

class UniversePlanetCell @JvmOverloads constructor(context: Context, atr: AttributeSet?) : FrameLayout(context, atr) {

    // Inflates the cell layout into this view on first access
    private val viewBinding: LayoutPlanetCellBinding by ViewBindingDelegate { inflater: ViewGroup ->
        LayoutPlanetCellBinding.inflate(LayoutInflaterProvider.from(inflater), this, true)
    }
    /**
     * The view model is resolved from the host activity's ViewModelStore, so every cell in that
     * activity gets the same instance. The `!!` throws if no base activity is found for this view.
     */
    private val viewModel by lazy {
        val activity = getBaseActivityFromView(this)!!
        ViewModelProvider(activity as ViewModelStoreOwner).get(RoomUniverseViewModel::class.java)
    }
    private val tag = "UniversePlanetCell"

    var starId: Int = 0
    private var clickListener: ((UniversePlanetCell?) -> Unit)? = null
    private var targetSelected: Boolean = false

    /**
     * Maps a gift id to the slot showing it, and the map's size picks the next free slot. A fifth
     * distinct gift id matches no branch in updateSupply and is not stored.
     */
    private val supplyCells = mutableMapOf<Int, MySupplyCell>()

    /**
     * Runs during construction, so this first access to viewBinding inflates the layout before any
     * bind call.
     */
    init {
        afterInit()
        setClick()
    }

    fun afterInit() {
        viewBinding.atmosphereAnimation.playLottieAsync("spaceship_default_lottie/data.json", true)
        viewBinding.supply1.cellIndex = 0
    }

    fun setClick() {
        // Taps closer than 200 ms apart are dropped. Taps are ignored while the shared status is 0
        // or at least 2. Otherwise each tap toggles selection and passes this cell to the listener
        // on select, or null on deselect.
        setDebounceClickListener(200) {
            if (viewModel.status >= 2
                || viewModel.status == 0
            ) return@setDebounceClickListener
            if (!targetSelected) {
                selectPlanet()
                clickListener?.invoke(this)
            } else {
                deselectPlanet()
                clickListener?.invoke(null)
            }
        }
    }

    fun bindPlanet(
        starId: Int,
        imageRes: Int,
        multiple: Int,
        backgroundRes: Int,
        listener: ((UniversePlanetCell?) -> Unit)?
    ) {
        this.starId = starId
        viewBinding.planetImage.setImageResource(imageRes)
        viewBinding.multipleText.text = "x${multiple}倍"
        viewBinding.multipleText.setBackgroundResource(backgroundRes)
        clickListener = listener
    }

    fun resetSupply() {
        supplyCells.clear()
        isGone(viewBinding.supplyLayout1)
        isGone(viewBinding.supplyLayout2)
        viewBinding.supply1.clear()
        viewBinding.supply2.clear()
        viewBinding.supply3.clear()
        viewBinding.supply4.clear()
        viewBinding.supplyAnimatorLayout.clearAll()
    }

    fun setMultiple(multiple: Int) {
        viewBinding.multipleText.text = "x${multiple}倍"
    }

    /**
     * Returns the screen centre with y measured from below the status bar. For example, a 200x160
     * cell at (100, 400) with a 60 px status bar gives [200, 400 + 80 - 60 = 420].
     */
    fun getCenterLocation(): List<Int> {
        val location = IntArray(2)
        getLocationOnScreen(location)
        location[0] += width / 2
        location[1] = location[1] + height / 2 - StatusBarUtil2.getStatusBarHeight(context)
        return location.toList()
    }

    private fun selectPlanet() {
        targetSelected = true
        isShown(viewBinding.targetAnimation)
        viewBinding.targetAnimation.playLottieAsync("spaceship_target_lottie/data.json", true)
    }

    /**
     * Does the same work as hideTarget.
     */
    fun deselectPlanet() {
        targetSelected = false
        isGone(viewBinding.targetAnimation)
        resetLottie(viewBinding.targetAnimation)
    }

    fun updateInfo(info: UuPush.UU_StartExploreUniverseSupplyInf) {
        viewBinding.supplyAnimatorLayout.enqueue(info)
    }

    fun playRandomLottie(loop: Boolean = false) {
        isShown(viewBinding.randomAnimation)
        viewBinding.randomAnimation.playLottieAsync("spaceship_random_lottie/data.json", loop)
    }

    fun hideTarget() {
        targetSelected = false
        isGone(viewBinding.targetAnimation)
        resetLottie(viewBinding.targetAnimation)
    }

    /** Stops the random-pick flash (same as [resetRandomLottie]). */
    fun stopRandomLottie() = resetRandomLottie()

    fun resetRandomLottie() {
        isGone(viewBinding.randomAnimation)
        resetLottie(viewBinding.randomAnimation)
    }

    fun playResultLottie() {
        isShown(viewBinding.resultAnimation)
        viewBinding.resultAnimation.playLottieAsync("spaceship_result_lottie/data.json", true)
    }

    fun resetAnimations() {
        isGone(viewBinding.resultAnimation)
        isGone(viewBinding.randomAnimation)

        resetLottie(viewBinding.randomAnimation)
        resetLottie(viewBinding.resultAnimation)
    }

    /**
     * A gift id already present only adds to its slot's count. A new id fills slots in order, and
     * supplyLayout1 and supplyLayout2 appear with the first and third gifts, so the slots form two
     * rows of two.
     */
    fun updateSupply(giftId: Int, iconUrl: String, count: Int) {
        if (supplyCells.containsKey(giftId)) {
            supplyCells[giftId]!!.addCount(count)
            return
        }
        when (supplyCells.size) {
            0 -> {
                supplyCells[giftId] = viewBinding.supply1
                isShown(viewBinding.supplyLayout1)
                isShown(viewBinding.supply1)
                viewBinding.supply1.addGift(iconUrl, count)
            }
            1 -> {
                supplyCells[giftId] = viewBinding.supply2
                isShown(viewBinding.supply2)
                viewBinding.supply2.addGift(iconUrl, count)
            }
            2 -> {
                supplyCells[giftId] = viewBinding.supply3
                isShown(viewBinding.supplyLayout2)
                isShown(viewBinding.supply3)
                viewBinding.supply3.addGift(iconUrl, count)
            }
            3 -> {
                supplyCells[giftId] = viewBinding.supply4
                isShown(viewBinding.supply4)
                viewBinding.supply4.addGift(iconUrl, count)
            }
        }

        // 升序排列
        val list = mutableListOf<UuGift.UU_GiftMetaInfo>()
        // Reordering happens only with two or more gifts. Ids missing from giftMetaInfoLocalMap
        // are left out of the list, so their slots are not rewritten.
        if (supplyCells.size > 1) {
            supplyCells.keys.forEach { key ->
                MetaDataController.getInstance().giftMetaInfoLocalMap[key]?.let {
                    list.add(it)
                }
            }

            if (list.size > 1) {
                list.sortBy {
                    it.giftPrice
                }
            }

            // Counts are read before any slot is rewritten, because the loop below reassigns map
            // entries to slots whose counts it has already overwritten. For example, gift 7 (price
            // 50) sits in supply1 and gift 3 (price 10) in supply2. Sorting puts gift 3 into
            // supply1 with its own count, and if gift 7's count were read after that it would come
            // from supply1 and be wrong.
            val counts = list.map { supplyCells[it.giftId]?.count ?: 0 }
            list.forEachIndexed { index, uug ->
                when (index) {
                    0 -> {
                        val count = counts[index]
                        viewBinding.supply1.setGift(uug.giftImageUrl, count)
                        supplyCells[uug.giftId] = viewBinding.supply1
                    }
                    1 -> {
                        val count = counts[index]
                        viewBinding.supply2.setGift(uug.giftImageUrl, count)
                        supplyCells[uug.giftId] = viewBinding.supply2
                    }
                    2 -> {
                        val count = counts[index]
                        viewBinding.supply3.setGift(uug.giftImageUrl, count)
                        supplyCells[uug.giftId] = viewBinding.supply3
                    }
                    3 -> {
                        val count = counts[index]
                        viewBinding.supply4.setGift(uug.giftImageUrl, count)
                        supplyCells[uug.giftId] = viewBinding.supply4
                    }
                }
            }
        }
    }

    /**
     * Cancels playback and clears the drawable and listeners so a hidden overlay holds no frame or
     * callbacks, and a later playLottieAsync starts clean.
     */
    private fun resetLottie(view: MyLottieAnimationView) {
        view.cancelAnimation()
        view.animation = null
        view.setImageDrawable(null)
        view.removeAllAnimatorListeners()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The fragment reference held in the activity-scoped view model is cleared here, since the
        // view model can outlive this cell.
        viewModel.dialogFragment = null
        clickListener = null
        resetSupply()
        resetLottie(viewBinding.targetAnimation)
        resetLottie(viewBinding.randomAnimation)
        resetLottie(viewBinding.resultAnimation)
    }

    fun setFragment(fragment: RoomUniverseDialogFragment) {
        viewModel.dialogFragment = fragment
    }
}
