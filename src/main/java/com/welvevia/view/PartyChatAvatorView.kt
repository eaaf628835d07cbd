/*
 * Shows a looping strip of ten round avatar images inside a Lottie animation. The constructor
 * observes PartyPageCell.partyInfoList, copies it into mAvators and calls refreshPositions. That
 * method fills ten slots with random avatar URLs when there are at least ten avatars, or with
 * numbered local drawables when there are fewer. It then loads the composition and starts
 * showAvatorAnimation. Each run shifts the slots left, adds a new last entry, loads the bitmaps,
 * writes them into image keys and plays; the end listener calls it again, so the strip keeps
 * advancing.
 */
package com.welvevia.view

import android.animation.Animator
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.welvevia.MainApplication
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.observeLiveData
import com.rennonix.happy.hclibrary.base.util.DisplayUtils
import com.rennonix.happy.hclibrary.base.view.getBitmapSafely
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.common.SDLog

/**
 * Description :聊天页自定义头像view  用于循环滚动展示大厅展示用户头像
 **/
class PartyChatAvatorView : FrameLayout {

    /**
     * Created lazily by findCachedView; maps view ids to views already found.
     */
    private var viewCache: SparseArray<View>? = null

    /**
     * Ten avatar URLs, one per slot, used only while mAvators has ten or more entries.
     */
    var positionList: MutableList<String> = mutableListOf("", "", "", "", "", "", "", "", "", "")

    /**
     * Local drawable numbers, used while fewer than ten avatars exist; -1 marks an unset slot and
     * never equals a number getLoaclImgId returns.
     */
    var positionLocal: MutableList<Int> = mutableListOf(-1, -1, -1, -1, -1, -1, -1, -1, -1, -1)

    var mAvators: MutableList<String> = mutableListOf()

    var mDrawableName: MutableList<String> = mutableListOf()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(context, R.layout.layout_avator, this)

        //观察头像变化,然后刷新本地保存头像数组
        PartyPageCell.partyInfoList.observeLiveData(context) {
            // Replaces rather than merges, so all slots are rebuilt from the latest list only.
            mAvators.clear()
            mAvators.addAll(it)

            refreshPositions()
        }
        // Also runs at construction while mAvators is still empty, so the first frames use local
        // drawables.
        refreshPositions()
    }


    private fun refreshPositions() {
        // showAvatorAnimation repeats this size test, so both choose the same slot list.
        if (mAvators.size < 10) {
            fillPositionLocal()
        } else {
            fillPositionList()
        }
        initLottie()
        showAvatorAnimation()


    }

    private fun showAvatorAnimation() {
        // Old listeners are removed first so only the end listener added below remains; otherwise
        // each loop would stack another and start several loops.
        doLaunch {
            (findCachedView(R.id.oneClickMatchLottie) as MyLottieAnimationView).removeAllAnimatorListeners()
            if (mAvators.size < 10) {
                getNextPostionInfoLoacl()
            } else {
                getNextPostionInfoList()
            }
            val bitmapArr = mutableListOf<Bitmap>()
            withMain {
                for (i in 0..9) {
                    val url = if (mAvators.size < 10) {
                        // The name is the prefix plus the slot number, e.g. slot value 7 gives
                        // icon_party_avator7.
                        DisplayUtils.getDrawableResId("icon_party_avator" + positionLocal[i], context)

                    } else positionList[i]
                    // Each image is loaded at 69 pixels and circle-cropped; a null result is
                    // skipped, so bitmapArr can hold fewer than ten and later images move to
                    // earlier keys.
                    val bitmap =
                            ImageLoader.with(MainApplication.getContext()).asBitmap()
                                    .override(69)
                                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                                    .load(url).submit().getBitmapSafely()

                    bitmap?.setDensity(480)
                    bitmap?.let {
                        bitmapArr.add(bitmap)
                    }
                }
            }
            val lottie = findCachedView(R.id.oneClickMatchLottie) as MyLottieAnimationView
            for (index in bitmapArr.indices) {
                SDLog.d("PartyChatAvatorView", bitmapArr.size.toString())
                if (!bitmapArr[index].isRecycled) {
                    // the first bitmap goes to image_0, every later one to the key after its index
                    lottie.updateBitmap(
                            "image_${(index.takeIf { it == 0 } ?: (index + 1))}",
                            bitmapArr[index]
                    )
                }
            }
            lottie.playAnimation()
            lottie.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {

                }

                // Each finished play shifts the slots again and reloads all ten bitmaps.
                override fun onAnimationEnd(animation: Animator) {
                    showAvatorAnimation()
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationStart(animation: Animator) {

                }
            })

        }
    }

    private fun initLottie() {
        doLaunch {
            val bundle = withMain {
                LottieManager.loadFromFileManager(MainApplication.getContext(), "minigame_paidui_lottie/data.json", true)
            }

            // If loading gives null, the view keeps whatever composition it had.
            bundle?.let {
                SDLog.d(this.javaClass.simpleName, it.toString())
                (findCachedView(R.id.oneClickMatchLottie) as MyLottieAnimationView).show()

                bundle.apply {
                    (findCachedView(R.id.oneClickMatchLottie) as MyLottieAnimationView).setImageAssetDelegate(this.delegate)
                    (findCachedView(R.id.oneClickMatchLottie) as MyLottieAnimationView).setComposition(this.composition!!)
                }


            }


        }
    }

    fun fillPositionList() {

        for (index in positionList.indices) {
            positionList[index] = getImgPath()
        }

    }

    private fun fillPositionLocal() {

        for (index in positionLocal.indices) {
            positionLocal[index] = getLoaclImgId()
        }

    }

    /**
     * Returns the smallest number from 1 to 21 found in no slot, or 1 if all are taken; from all
     * -1 slots, fillPositionLocal yields 1 through 10.
     */
    private fun getLoaclImgId(): Int {
        for (n in 1..21) {
            if (n != positionLocal[0] && n != positionLocal[1] && n != positionLocal[2]
                    && n != positionLocal[3] && n != positionLocal[4] && n != positionLocal[5]
                    && n != positionLocal[6] && n != positionLocal[7] && n != positionLocal[8]
                    && n != positionLocal[9]) {
                return n
            }
        }
        return 1
    }

    fun getImgPath(): String {
        return mAvators.random()
    }


    fun getNextPostionInfoList() {
        for (index in 0 until 9) {
            positionList[index] = positionList[index + 1]
        }
        // random() may repeat a URL already shown in another slot.
        positionList[9] = getImgPath()
    }

    fun getNextPostionInfoLoacl() {
        for (index in 0 until 9) {
            positionLocal[index] = positionLocal[index + 1]
        }
        // Slot 9 still holds its old value, duplicated in slot 8, so [1..10] becomes [2..10,10]
        // and slot 9 then gets 1.
        positionLocal[9] = getLoaclImgId()

    }


    // looks a view up once and keeps it for later calls
    fun findCachedView(resId: Int): View? {
        val viewArray = this.viewCache ?: SparseArray<View>().also {
            this.viewCache = it
        }
        viewArray[resId]?.let {
            return it
        }
        // A missing view is stored as null, and because a null entry is not returned, the next
        // call searches again.
        val view = findViewById<View>(resId)
        viewArray.put(resId, view)

        return view
    }
}
