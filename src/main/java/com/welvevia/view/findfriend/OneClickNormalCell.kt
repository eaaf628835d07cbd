/*
 * A card view that loops a Lottie animation of four head images, shows a prize count and opens
 * OneClickMatchLoadingActivity when clicked. The constructor inflates the layout, picks four
 * distinct image numbers, loads the composition, starts the animation loop and observes the count.
 * Each loop cycle shifts the numbers one slot left and draws a new one for the last slot. The
 * image numbers live in positionList, which every cycle reads and rewrites.
 */
package com.welvevia.view.findfriend

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.util.AttributeSet
import android.util.Log
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.welvevia.MainApplication
import com.welvevia.R
import com.welvevia.activity.OneClickMatchLoadingActivity
import com.welvevia.base.doLaunch
import com.welvevia.lottie.LottieManager
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.setPreventClickListener
import com.welvevia.viewmodel.FriendVoiceCardViewModel
import com.rennonix.happy.hclibrary.base.util.DisplayUtils
import com.rennonix.happy.hclibrary.base.view.getBitmapSafely
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.base.view.withMain
import kotlinx.android.synthetic.main.one_click_normal_cell.view.*

class OneClickNormalCell(val mContext: Context, atr: AttributeSet? = null) : FrameLayout(mContext, atr) {
    var TAG = javaClass.simpleName

    // Four slots of image numbers in 1..40. The -1 start values never match a draw, so the first
    // fill is not blocked.
    var positionList = arrayOf(-1, -1, -1, -1).toMutableList()

    init {
        inflate2(this, R.layout.one_click_normal_cell)
        afterInit()
        setup()
    }

    // The cast to AppCompatActivity requires the cell to be built with an activity context. The
    // list must be filled before the animation starts, because each cycle shifts it.
    fun afterInit() {
        Log.d(TAG, "OneClickNormalCell afterInit")
        fillPositionList()
        initLottie()
        showOneClickMatchAnimation()
        ViewModelProvider(mContext as AppCompatActivity).get(FriendVoiceCardViewModel::class.java)?.prizeCount?.observe(mContext as LifecycleOwner, Observer { value ->
            value?:return@Observer
            txtCount.text = "$value"
        })
    }

    // Listeners are removed first so each cycle has just one end listener. Otherwise every loop
    // would add another listener and start an extra reload at each end.
    fun showOneClickMatchAnimation() {
        doLaunch {
            oneClickMatchLottie.removeAllAnimatorListeners()
            getNextPostionInfoList()
            val bitmapList = mutableListOf<Bitmap?>()
            withMain {
                repeat(4) {
                    // For example, slot value 12 selects the drawable "find_loading_head_12".
                    val positionResId = DisplayUtils.getDrawableResId("find_loading_head_" + positionList[it], context)
                    val bitmap = getBitmapSafely(ImageLoader.with(MainApplication.instance).asBitmap().load(positionResId).submit())
                    // A failed load adds nothing, so any later bitmaps move down one index and
                    // land on a lower image key.
                    bitmap?: return@repeat
                    bitmapList.add(bitmap)
                }
            }
            bitmapList.forEachIndexed { index, bitmap ->
                bitmap?: return@forEachIndexed
                // A recycled bitmap is skipped, so that image key keeps its previous picture.
                if (bitmap.isRecycled) {
                    Log.i(TAG, "bitmapList:$index isRecycled")
                    return@forEachIndexed
                }
                oneClickMatchLottie.updateBitmap("image_$index", bitmap)
            }
            // The listener added below restarts this method when playback ends, which makes the
            // animation loop.
            oneClickMatchLottie.playAnimation()
            oneClickMatchLottie.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {}

                override fun onAnimationEnd(animation: Animator?) {
                    showOneClickMatchAnimation()
                }

                override fun onAnimationCancel(animation: Animator?) {}

                override fun onAnimationStart(animation: Animator?) {}
            })
        }
    }

    fun initLottie() {
        doLaunch {
            val t = withMain {
                LottieManager.loadFromFileManager(mContext, "quickmatch_people_lottie/data.json", true)
            }
            t?.let {
                Log.d(TAG, it.toString())
                oneClickMatchLottie.visible()
                oneClickMatchLottie.setImageAssetDelegate(it.delegate)
                // The composition is asserted non-null here and throws if it is missing.
                oneClickMatchLottie.setComposition(it.composition!!)
            }
        }
    }

    fun fillPositionList() {
        repeat(positionList.size) {
            positionList[it] = randomUniquePosition()
        }
    }

    // Picks a position in 1..40 that is not already in positionList
    fun randomUniquePosition(): Int {
        val random = (1..40).random()
        // Retries until the draw misses all four slots. At most 4 of the 40 values are taken, so
        // each draw clashes with a chance of at most 1 in 10.
        if (random == positionList[0] || random == positionList[1] || random == positionList[2] || random == positionList[3]) {
            return randomUniquePosition()
        }
        return random
    }

    // For example, [5, 12, 30, 7] becomes [12, 30, 7, n]. When n is drawn, slot 3 still holds 7,
    // so n avoids 12, 30 and 7.
    fun getNextPostionInfoList() {
        positionList[0] = positionList[1]
        positionList[1] = positionList[2]
        positionList[2] = positionList[3]
        positionList[3] = randomUniquePosition()
    }

    fun setup() {
        setPreventClickListener {
            mContext.startActivity(Intent(mContext, OneClickMatchLoadingActivity::class.java))
        }
    }
}
