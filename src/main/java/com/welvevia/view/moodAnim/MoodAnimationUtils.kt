/*
 * Builds and chains the caption animation for a list of mood blocks. Each block shows one to three
 * lyric lines that appear one after another, shrink and shift as new lines arrive, while earlier
 * blocks swing away. buildMoodAnimation inflates one container per block and lays the containers
 * out so text heights are known. Then, in a launched coroutine, it builds AnimatorSets block by
 * block, chains them with playSequentially and passes the result to the callback. Line timings
 * come from each LrcBean's start and end. Scale factors come from the computeScale methods, which
 * split totalHeight between the lines through limitSizes and adjustSizes.
 */
package com.welvevia.view.moodAnim

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.welvevia.R
import com.welvevia.activity.SlogPreviewActivity
import com.welvevia.base.doLaunch
import com.welvevia.bean.CaptionsBean
import com.welvevia.utils.LrcBean
import com.welvevia.utils.truncateString
import com.welvevia.viewmodel.SLogPreviewViewModel
import com.rennonix.happy.hclibrary.base.view.dpToPx
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.getNegativeHeight
import com.rennonix.happy.hclibrary.base.view.hideByAlpha
import com.rennonix.happy.hclibrary.base.ext.rotateOutLeft
import com.rennonix.happy.hclibrary.base.ext.rotateOutRight
import com.rennonix.happy.hclibrary.base.view.setPivotAtBottomLeft
import com.rennonix.happy.hclibrary.base.util.StringUtils
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.coroutines.delay
import kotlin.math.min

/**
 * totalHeight and totalWidth bound the text area, and senceWidth is the width of each block
 * container. All three are dp values that the code converts with dpToPx or dpToPxInt before use.
 * Their gap, senceWidth - totalWidth (90 dp with the defaults), decides where each container's
 * pivot sits.
 */
class MoodAnimationUtils(
    val totalHeight: Int = 250,
    val totalWidth: Int = 230,
    val senceWidth: Int = 320
) {
    val tag = "MoodAnimationUtils"
    /**
     * Milliseconds taken off each line's hold time by createShowAnimator and createHideAnimator.
     */
    private val trimDuration = 200

    // 创建显示动画
    fun createShowAnimator(bean: LrcBean, view: View): Animator {
        // The hold lasts the line's span minus trimDuration, floored at zero. A line from 1000 to
        // 3500 ms holds for 2300 ms, and a line shorter than 200 ms gets a zero-length hold.
        val duration = (bean.end - bean.start - trimDuration).let {
            if (it < 0) 0L else it
        }
        SDLog.d(tag, "setViewShow duration $duration")
        // Start and end are both 1, so the animator pins the view fully opaque for the whole span.
        // Inside a sequential chain it acts as a timed pause that keeps the view visible.
        return ObjectAnimator.ofFloat(view, "alpha", 1.0f, 1.0f).apply {
            setDuration(duration)
        }
    }

    // 创建隐藏动画
    fun createHideAnimator(bean: LrcBean, view: View): Animator {
        val duration = (bean.end - bean.start - trimDuration).let {
            if (it < 0) 0L else it
        }
        SDLog.d(tag, "setViewShow duration $duration")
        // Start and end are both 0, so the view stays fully transparent for the span; the callers
        // use this to keep the previous block's show area hidden while the next lines play.
        return ObjectAnimator.ofFloat(view, "alpha", 0f, 0f).apply {
            setDuration(duration)
        }
    }

    // 计算缩放值
    fun computeScale12(tv1: TextView, tv2: TextView, tv3: TextView): Float {
        // Despite its name, the array holds the measured heights of tv1 and tv2, and tv3 is not
        // read. The views must already be laid out, because a tv1 height of 0 gives a non-finite
        // ratio below.
        val widths = floatArrayOf(
            tv1.height.toFloat(),
            tv2.height.toFloat()
        )
        val limitedSizes = limitSizes(widths, totalHeight.dpToPx())
        // limitSizes never returns more than its input, so the factor is at most 1. It is tv1's
        // scale once the second line appears, and it becomes the start scale of the three-line
        // step.
        val scale1 = limitedSizes[0] / tv1.height.toFloat()
        SDLog.d(tag, "getScale1_2 $scale1")
        return scale1
    }

    // 计算缩放值
    fun computeScale13(tv1: TextView, tv2: TextView, tv3: TextView): Float {
        val widths = floatArrayOf(
            tv1.height.toFloat(),
            tv2.height.toFloat(),
            tv3.height.toFloat()
        )
        val limitedSizes = limitSizes(widths, totalHeight.dpToPx())

        // The factor for tv1 when all three lines share totalHeight. Example in the same units:
        // heights 50, 50 and 100 with a total of 250 are limited to 43.75, 50 and 100, so tv1
        // scales to 0.875.
        val scale1 = limitedSizes[0] / tv1.height.toFloat()
        SDLog.d(tag, "getScale1_3 $scale1")
        return scale1
    }

    /**
     * Gives tv2's limited height over its current height among the three lines; it is used for
     * tv2's scale when the third line appears.
     */
    fun computeScaleFromThree(tv1: TextView, tv2: TextView, tv3: TextView): Float {
        val widths = floatArrayOf(
            tv1.height.toFloat(),
            tv2.height.toFloat(),
            tv3.height.toFloat()
        )
        val limitedSizes = limitSizes(widths, totalHeight.dpToPx())
        // With the same heights 50, 50 and 100, the limited second height is 50, so tv2 keeps a
        // scale of 1.
        return limitedSizes[1] / tv2.height.toFloat()
    }

    // 逐项取原尺寸与调整后尺寸中的较小值
    fun limitSizes(sizes: FloatArray, totalHeight: Float): FloatArray {
        // Returns one entry per input, each the smaller of the original size and its share from
        // adjustSizes, so lines only ever shrink and never grow.
        val scaledSize = adjustSizes(sizes, totalHeight)
        val scaledSizeList = mutableListOf<Float>()
        for (i in sizes.indices) {
            scaledSizeList.add(min(sizes[i], scaledSize[i]))
        }
        return scaledSizeList.toFloatArray()
    }

    // 调整尺寸
    fun adjustSizes(sizes: FloatArray, totalHeight: Float): FloatArray {
        // A single size comes back as the same array. Arrays of any other count than 1, 2 or 3,
        // including an empty one, also come back unchanged at the end.
        if (sizes.size == 1) {
            return sizes
        }
        if (sizes.size == 2) {
            var t1 = sizes[0]
            var t2 = sizes[1]
            // The two shares add up to totalHeight: the first line keeps 80 % of its proportional
            // part and hands 20 % to the second. Example with totalHeight 250 and sizes 10 and 90:
            // h1 = 250 × 0.1 × 0.8 = 20, below minGap, so t1 becomes 15. The next round gives h1 =
            // 250 × (15/105) × 0.8 ≈ 28.6, and the heights [28.6, 221.4] are returned.
            val total = t1 + t2
            val ratio1 = t1 / total
            // 按占比分配高度，任一行低于最小值时放大后重新计算
            val h1 = (totalHeight * (ratio1 * 0.8f))
            val h2 = (totalHeight * (ratio1 * 0.2f + t2 / total))
            // If every size is 0, the ratios are NaN, these comparisons are false, and NaN
            // heights come back.
            if (h1 < minGap || h2 < minGap) {
                if (h1 < minGap) {
                    t1 += 5f
                }
                if (h2 < minGap) {
                    t2 += 5f
                }
                return adjustSizes(floatArrayOf(t1, t2), totalHeight)
            }
            return floatArrayOf(h1, h2)
        }
        if (sizes.size == 3) {
            var s1 = sizes[0]
            var s2 = sizes[1]
            var s3 = sizes[2]
            // The three shares again add up to totalHeight. The first line keeps 70 % of its
            // proportional part and the second keeps 80 %, and the cut parts go to the third.
            // Example with totalHeight 250 and sizes 50, 50, 100: ratios 0.25, 0.25 and 0.5 give
            // h1 = 43.75, h2 = 50 and h3 = 156.25.
            val total = s1 + s2 + s3
            val total1 = s1 / total
            val total2 = s2 / total
            // 按占比分配高度，任一行低于最小值时放大后重新计算
            val h1 = (totalHeight * (total1 * 0.7f))
            val h2 = (totalHeight * (total2 * 0.8f))
            val h3 = (totalHeight * (total1 * 0.3f + total2 * 0.2f + s3 / total))
            // Each input whose share fell below minGap grows by 5, and the split repeats on the
            // new sizes. The recursion returns shares only once none is below minGap.
            if (h1 < minGap || h2 < minGap || h3 < minGap) {
                if (h1 < minGap) {
                    s1 += 5f
                }
                if (h2 < minGap) {
                    s2 += 5f
                }
                if (h3 < minGap) {
                    s3 += 5f
                }
                return adjustSizes(floatArrayOf(s1, s2, s3), totalHeight)
            }
            return floatArrayOf(h1, h2, h3)
        }
        return sizes
    }

    /**
     * It is compared with the shares adjustSizes computes, so it is in the units of the
     * totalHeight passed in. The callers here pass pixels, which makes it 25 px rather than 25 dp.
     */
    private val minGap = 25f

    /**
     * 设置字体轮廓
     */
    fun applyTextStyle(
        rootView: ViewGroup,
        textColor: Int,
        strokeColor: Int?
    ) {
        // An exception while walking the tree stops the walk and is logged instead of reaching the
        // caller.
        try {
            rootView.apply {
                // Only AutoSizeTextView instances two or three levels below rootView are styled.
                // Direct children are skipped unless they are ViewGroups, and text views nested
                // deeper than a grandchild's children are not visited. Only views already attached
                // to rootView when this runs are affected.
                for (i in 0 until childCount) {
                    val child = getChildAt(i)
                    if (child == null || child !is ViewGroup) {
                        continue
                    }
                    for (j in 0 until child.childCount) {
                        val grandChild = child.getChildAt(j) ?: continue
                        if (grandChild is ViewGroup) {
                            for (k in 0 until grandChild.childCount) {
                                val grandGrandChild = grandChild.getChildAt(k)
                                if (grandGrandChild != null && grandGrandChild is AutoSizeTextView) {
                                    grandGrandChild.setOutlineColor(
                                        color = textColor,
                                        colorOutline = strokeColor
                                    )
                                }
                            }
                        }
                        if (grandChild is AutoSizeTextView) {
                            grandChild.setOutlineColor(
                                color = textColor,
                                colorOutline = strokeColor
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            SDLog.e(tag, e)
        }
    }

    /**
     * Clears containerContainer and fills it with one inflated block per entry of blockList. It
     * then builds the whole animation in a launched coroutine and hands it to callback without
     * starting it. captionsStyle colours the outlines only when hasBorder is true; without a
     * border the text is made transparent.
     */
    fun buildMoodAnimation(
        context: Context,
        containerContainer: ViewGroup,
        blockList: List<MoodPlayBlock>,
        hasBorder: Boolean,
        captionsStyle: CaptionsBean?,
        callback: ((AnimatorSet) -> Unit)?
    ) {

        // The view model is looked up only when the context is SlogPreviewActivity. For any other
        // context, null is passed on to applyCaptionStyle.
        val viewModel =
            if (context is SlogPreviewActivity) ViewModelProvider(context).get(
                SLogPreviewViewModel::class.java
            ) else null
        SDLog.d(tag, StringUtils.formatJson(blockList))
        // Views from an earlier call are removed first, so a second call rebuilds every block
        // rather than appending to the old ones.
        containerContainer.removeAllViews()
        // Filled in the launched blocks below. The second pass reads it by block index, so it must
        // hold one container per block, in blockList order, when that pass runs.
        val mainContainerList = mutableListOf<ViewGroup>()
        // Running end time in milliseconds, added up while indexing the finished animation at the
        // end of this method.
        var currentL: Long = 0
        for (mainIndex in blockList) {
            val moodBlockView = View.inflate(context, R.layout.layout_moodblock, null)
            val mainContainer = moodBlockView as ViewGroup
            val tv1 = mainContainer.findViewById<AutoSizeTextView>(R.id.tv1)
            val tv2 = mainContainer.findViewById<AutoSizeTextView>(R.id.tv2)
            val tv3 = mainContainer.findViewById<AutoSizeTextView>(R.id.tv3)
            val tv1move = mainContainer.findViewById<AutoSizeTextView>(R.id.tv1move)
            val tv2move = mainContainer.findViewById<AutoSizeTextView>(R.id.tv2move)
            val tv3move = mainContainer.findViewById<AutoSizeTextView>(R.id.tv3move)
            fun getLrc(): Array<LrcBean?> {
                // lrcBeans must not be null. A block with one to three lines maps them to slots 1
                // to 3 and leaves missing slots null. An empty list, or more than three lines,
                // yields three nulls, so every text view of that block gets no text.
                val lrcBeans = mainIndex.lrcBeans!!
                if (lrcBeans.size !in 1..3) {
                    return arrayOf(null, null, null)
                }
                return arrayOf(
                    lrcBeans[0],
                    lrcBeans.getOrNull(1),
                    lrcBeans.getOrNull(2)
                )
            }
            val lrcs = getLrc()
            val lrc1 = lrcs.getOrNull(0)
            val lrc2 = lrcs.getOrNull(1)
            val lrc3 = lrcs.getOrNull(2)
            tv1.text = lrc1?.lrc?.truncateString()
            tv2.text = lrc2?.lrc?.truncateString()
            tv3.text = lrc3?.lrc?.truncateString()
            tv1move.text = lrc1?.lrc?.truncateString()
            tv2move.text = lrc2?.lrc?.truncateString()
            tv3move.text = lrc3?.lrc?.truncateString()

            // Each of the six views, including the move copies, is fitted to totalWidth converted
            // to pixels.
            tv1.fitTextToWidth(tv1.text.toString(), totalWidth.dpToPxInt())
            tv2.fitTextToWidth(tv2.text.toString(), totalWidth.dpToPxInt())
            tv3.fitTextToWidth(tv3.text.toString(), totalWidth.dpToPxInt())
            tv1move.fitTextToWidth(tv1move.text.toString(), totalWidth.dpToPxInt())
            tv2move.fitTextToWidth(tv2move.text.toString(), totalWidth.dpToPxInt())
            tv3move.fitTextToWidth(tv3move.text.toString(), totalWidth.dpToPxInt())

            // Colour 0 is fully transparent, so without a border the text is invisible while still
            // taking up its measured size.
            if (!hasBorder) {
                tv1.setTextColor(0)
                tv2.setTextColor(0)
                tv3.setTextColor(0)
                tv1move.setTextColor(0)
                tv2move.setTextColor(0)
                tv3move.setTextColor(0)
            }

            // Every block is senceWidth by totalHeight and pinned to the bottom centre of its
            // parent. These rules take effect only when containerContainer is a RelativeLayout.
            val mainParam = RelativeLayout.LayoutParams(senceWidth.dpToPxInt(), totalHeight.dpToPxInt())
            mainParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            mainParam.addRule(RelativeLayout.CENTER_HORIZONTAL)
            mainParam.let {
                // Attaching the view and recording it in mainContainerList happen in the same
                // launched block, so each container enters the list when it is attached.
                context.doLaunch {
                    containerContainer.addView(mainContainer, it)
                    mainContainerList.add(mainContainer)
                }
            }
        }

        containerContainer.requestLayout()
        // Passing UNSPECIFIED as the whole spec asks for a measure with no size limit.
        containerContainer.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // Outline styling reaches only the blocks attached to containerContainer when this line
        // runs.
        if (hasBorder) {
            captionsStyle?.apply {
                applyTextStyle(containerContainer, textColor, strokeColor)
            }
        }
        // The second pass lays each recorded container out explicitly at senceWidth by totalHeight
        // pixels, then waits 10 ms before it reads any size. This gives the pivots, heights and
        // scale factors below real dimensions to work from.
        context.doLaunch {
            mainContainerList.forEach {
                it.layout(0,0,senceWidth.dpToPxInt(),totalHeight.dpToPxInt())
            }
            delay(10)
            // Insertion-ordered, so the sets play in exactly the order they are added below: an
            // optional leading pause for the first block, then a show set and a hold set for each
            // line of each block.
            val list = linkedSetOf<AnimatorSet>()
            fun getLrc(block: MoodPlayBlock): Array<LrcBean?> {
                val lrcBeans = block.lrcBeans!!
                if (lrcBeans.size !in 1..3) {
                    return arrayOf(null, null, null)
                }
                return arrayOf(
                    lrcBeans[0],
                    lrcBeans.getOrNull(1),
                    lrcBeans.getOrNull(2)
                )
            }
            // blockIndex picks the container built for this block, which assumes mainContainerList
            // matches blockList in length and order.
            for ((blockIndex, mainIndex) in blockList.withIndex()) {
                val mainContainer =
                    mainContainerList[blockIndex]
                SDLog.d(tag, "block ${mainContainer.height} ${mainContainer.width}")

                val tv1 = mainContainer.findViewById<AutoSizeTextView>(R.id.tv1)
                val tv2 = mainContainer.findViewById<AutoSizeTextView>(R.id.tv2)
                val tv3 = mainContainer.findViewById<AutoSizeTextView>(R.id.tv3)
                val tv1move = mainContainer.findViewById<AutoSizeTextView>(R.id.tv1move)
                val tv2move = mainContainer.findViewById<AutoSizeTextView>(R.id.tv2move)
                val tv3move = mainContainer.findViewById<AutoSizeTextView>(R.id.tv3move)

                SDLog.d(
                    tag,
                    "${tv1.height} ${tv2.height} ${tv3.height}"
                )
                val lrcs = getLrc(mainIndex)
                val lrc1 = lrcs.getOrNull(0)
                val lrc2 = lrcs.getOrNull(1)
                val lrc3 = lrcs.getOrNull(2)

                fun setPivot() {
                    if (mainIndex.left) {
                        // 如果在左边
                        val block = mainContainer.findViewById<LinearLayout>(R.id.moveblock)
                        block.rotateOutLeft()
                        mainContainer.findViewById<RelativeLayout>(R.id.container).apply {
                            // With the defaults the offset is 90 dp. A left block's container
                            // pivots 90 dp in from its right edge, at the bottom, and swings
                            // around that point when a later block rotates it.
                            pivotX = width.toFloat() - (senceWidth - totalWidth).dpToPxInt()
                            pivotY = height.toFloat()
                        }
                        val moveBlock = mainContainer.findViewById<RelativeLayout>(R.id.showblock)
                        // showblock pivots at its bottom-left for a left block and at its
                        // bottom-right for a right block, matching the direction it is rotated
                        // later.
                        moveBlock.setPivotAtBottomLeft()
                    } else {
                        // 如果在右边
                        val block = mainContainer.findViewById<LinearLayout>(R.id.moveblock)
                        block.rotateOutRight()
                        mainContainer.findViewById<RelativeLayout>(R.id.container).apply {
                            // Mirrored for a right block: the pivot sits 90 dp in from the left
                            // edge, at the bottom.
                            pivotX = (senceWidth - totalWidth).dpToPxInt().toFloat()
                            pivotY = height.toFloat()
                        }
                        val moveBlock = mainContainer.findViewById<RelativeLayout>(R.id.showblock)
                        moveBlock.apply {
                            pivotX = width.toFloat()
                            pivotY = height.toFloat()
                        }
                    }
                    // All three lines start hidden and scale from their bottom-left corner, so
                    // each grows in from there when its show set runs.
                    tv1.hideByAlpha()
                    tv1.setPivotAtBottomLeft()
                    tv2.hideByAlpha()
                    tv2.setPivotAtBottomLeft()
                    tv3.hideByAlpha()
                    tv3.setPivotAtBottomLeft()
                }
                setPivot()

                // References into the previous block and the one before it. The first block has
                // none. The second has only the previous block's moveblock and showblock. From the
                // third block on, it also has the container two back.
                var lastMoveBlock: LinearLayout? = null
                var lastShowBlock: RelativeLayout? = null
                var last2Container: ViewGroup? = null
                if (blockIndex > 0) {
                    val lastBlockView = mainContainerList[blockIndex - 1]
                    lastMoveBlock = lastBlockView.findViewById<LinearLayout>(R.id.moveblock)
                    lastShowBlock = lastBlockView.findViewById<RelativeLayout>(R.id.showblock)
                    if (blockIndex > 1) {
                        val last2BlockView = mainContainerList[blockIndex - 2]
                        last2Container = last2BlockView.findViewById<RelativeLayout>(R.id.container)
                    }
                }

                fun delayAnim() {
                    // Only the first block gets a leading pause, and only when its first line
                    // starts after 0. tv1 is held transparent for lrc1.start milliseconds, so a
                    // first line starting at 1500 appears 1.5 s into the sequence.
                    if (blockIndex == 0 && lrc1 != null) {
                        if (lrc1 != null) {
                            val startL = lrc1.start
                            if (startL > 0) {
                                val s1 = AnimatorSet()
                                val delayAnimator = ObjectAnimator.ofFloat(tv1, "alpha", 0f, 0f).apply {
                                    setDuration(startL)
                                }
                                s1.play(delayAnimator)
                                list.add(s1)
                            }
                        }
                    }
                }
                delayAnim()
                // Show set for the first line: tv1 grows from scale 0 to 1 while fading in. When
                // the scaleX part starts, applyCaptionStyle styles tv1 and its move copy.
                val s = AnimatorSet()
                val showTextAnim1 = ObjectAnimator.ofFloat(tv1, "scaleX", 0f, 1f)
                    .addDuration().apply {
                        addListener(object : MoodAnimatorListener() {
                            override fun onAnimationStart(animation: Animator) {
                                SDLog.i(tag, "onAnimationStart")
                                applyCaptionStyle(
                                    context = context,
                                    captionsBean = captionsStyle,
                                    viewModel = viewModel,
                                    textView = tv1,
                                    moveTextView = tv1move
                                )
                            }
                        })
                    }
                val showTextAnim2 = ObjectAnimator.ofFloat(tv1, "scaleY", 0f, 1f).addDuration()
                val showTextAnim3 = ObjectAnimator.ofFloat(tv1, "alpha", 0f, 1f).addDuration()
                // lastMoveBlock is null only for the first block, which just shows its line. Later
                // blocks also swing earlier blocks out in the same set.
                if (lastMoveBlock == null) {
                    s.playTogether(
                        showTextAnim1,
                        showTextAnim2, showTextAnim3
                    )
                    list.add(s)
                } else if (last2Container != null) {
                    if (mainIndex.left) {
                        val moveAnim1 =
                            ObjectAnimator.ofFloat(last2Container, "rotation", 0f, 90f).addDuration()
                        val moveAnim4 =
                            ObjectAnimator.ofFloat(lastShowBlock!!, "rotation", 0f, 90f)
                                .addDuration()
                        s.playTogether(
                            showTextAnim1, showTextAnim2, showTextAnim3,
                            moveAnim4, moveAnim1
                        )
                        list.add(s)
                    } else {
                        val moveAnim1 =
                            ObjectAnimator.ofFloat(last2Container, "rotation", 0f, -90f)
                                .addDuration()
                        val moveAnim4 =
                            ObjectAnimator.ofFloat(lastShowBlock!!, "rotation", 0f, -90f)
                                .addDuration()
                        s.playTogether(
                            showTextAnim1, showTextAnim2, showTextAnim3,
                            moveAnim4, moveAnim1
                        )
                        list.add(s)
                    }
                } else {
                    // 如果是第2个（没有last2Container），那么第1个窗口旋转
                    val moveAnim4 =
                        ObjectAnimator.ofFloat(lastShowBlock!!, "rotation", 0f, -90f)
                            .addDuration()
                    s.playTogether(showTextAnim1, showTextAnim2, showTextAnim3, moveAnim4)
                    list.add(s)
                }

                // Hold set for the first line, lasting its span minus trimDuration. lrc1 must not
                // be null here, so every block needs at least one line. For later blocks, the
                // previous move block stays opaque while the previous show block stays
                // transparent. From the third block on, the container two back also stays
                // transparent.
                if (lastMoveBlock == null) {
                    val s1 = AnimatorSet()
                    s1.playTogether(createShowAnimator(lrc1!!, tv1))
                    list.add(s1)
                } else {
                    val s1 = AnimatorSet()
                    if (last2Container != null && lastMoveBlock != null) {
                        s1.playTogether(
                            createShowAnimator(lrc1!!, tv1),
                            createShowAnimator(lrc1, lastMoveBlock),
                            createHideAnimator(lrc1, lastShowBlock!!),
                            createHideAnimator(lrc1, last2Container)
                        )
                    } else {
                        s1.playTogether(
                            createShowAnimator(lrc1!!, tv1),
                            createShowAnimator(lrc1, lastMoveBlock),
                            createHideAnimator(lrc1, lastShowBlock!!)
                        )
                    }
                    list.add(s1)
                }

                // A second line adds its own show set and hold set; a block with one line stops
                // after the first pair.
                if (lrc2 != null) {
                    val s2 = AnimatorSet()

                    val showTextAnim4 = ObjectAnimator.ofFloat(tv2, "scaleX", 0f, 1f).addDuration()
                        .apply {
                            addListener(object : MoodAnimatorListener() {
                                override fun onAnimationStart(animation: Animator) {
                                    SDLog.i(tag, "onAnimationStart")
                                    applyCaptionStyle(
                                        context = context,
                                        captionsBean = captionsStyle,
                                        viewModel = viewModel,
                                        textView = tv2,
                                        moveTextView = tv2move
                                    )
                                }
                            })
                        }
                    val showTextAnim5 = ObjectAnimator.ofFloat(tv2, "scaleY", 0f, 1f).addDuration()
                    val showTextAnim6 = ObjectAnimator.ofFloat(tv2, "alpha", 0f, 1f).addDuration()
                    // As tv2 appears, tv1 shifts by tv2's negative height and shrinks to
                    // computeScale12. The scale factors are computed once here from the laid-out
                    // heights, not while the animation runs.
                    val showTextAnim7 =
                        ObjectAnimator.ofFloat(tv1, "translationY", 0f, tv2.getNegativeHeight())
                            .addDuration()
                    val move1Anim1 = ObjectAnimator.ofFloat(
                        tv1, "scaleX",
                        1f, computeScale12(tv1, tv2, tv3)
                    ).addDuration()
                    val move1Anim2 = ObjectAnimator.ofFloat(
                        tv1, "scaleY",
                        1f, computeScale12(tv1, tv2, tv3)
                    ).addDuration()
                    if (lastMoveBlock == null) {
                        s2.playTogether(
                            showTextAnim4, showTextAnim5, showTextAnim6,
                            move1Anim1, move1Anim2,
                            showTextAnim7
                        )
                        list.add(s2)
                    } else {
                        // The previous block's move block shifts by the same amount as tv1, so the
                        // two stay in step.
                        val moveAnim1 = ObjectAnimator.ofFloat(
                            lastMoveBlock, "translationY", 0f,
                            tv2.getNegativeHeight()
                        ).addDuration()
                        s2.playTogether(
                            showTextAnim4, showTextAnim5, showTextAnim6, showTextAnim7,
                            move1Anim1, move1Anim2, moveAnim1
                        )
                        list.add(s2)
                    }
                    // Hold set for the second line: tv1 and tv2 stay opaque. For later blocks, the
                    // previous move block stays opaque and the previous show block transparent.
                    if (lastMoveBlock == null) {
                        val s1 = AnimatorSet()
                        s1.playTogether(
                            createShowAnimator(lrc2, tv1),
                            createShowAnimator(lrc2, tv2)
                        )
                        list.add(s1)
                    } else {
                        val s1 = AnimatorSet()
                        s1.playTogether(
                            createShowAnimator(lrc2, tv1),
                            createShowAnimator(lrc2, tv2),
                            createShowAnimator(lrc2, lastMoveBlock),
                            createHideAnimator(lrc2, lastShowBlock!!)
                        )
                        list.add(s1)
                    }
                    if (lrc3 != null) {
                        val s3 = AnimatorSet()

                        val showTextAnim7 =
                            ObjectAnimator.ofFloat(tv3, "scaleX", 0f, 1f).addDuration()
                                .apply {
                                    addListener(object : MoodAnimatorListener() {
                                        override fun onAnimationStart(animation: Animator) {
                                            SDLog.i(tag, "onAnimationStart")
                                            applyCaptionStyle(
                                                context = context,
                                                captionsBean = captionsStyle,
                                                viewModel = viewModel,
                                                textView = tv3,
                                                moveTextView = tv3move
                                            )
                                        }
                                    })
                                }
                        val showTextAnim8 = ObjectAnimator.ofFloat(tv3, "scaleY", 0f, 1f)
                            .addDuration()
                        val showTextAnim9 = ObjectAnimator.ofFloat(tv3, "alpha", 0f, 1f).addDuration()
                        // On a third line, tv2 shifts by tv3's negative height. tv1 continues from
                        // tv2's offset, adding tv3's negative height scaled by computeScale13.
                        val move2Anim1 =
                            ObjectAnimator.ofFloat(tv2, "translationY", 0f, tv3.getNegativeHeight())
                                .addDuration()
                        val move2Anim2 = ObjectAnimator.ofFloat(
                            tv1, "translationY", tv2.getNegativeHeight(),
                            tv2.getNegativeHeight() + tv3.getNegativeHeight() * computeScale13(tv1, tv2, tv3)
                        ).addDuration()
                        // tv1's scale continues from the two-line factor to the three-line one,
                        // while tv2 shrinks from 1 to computeScaleFromThree. With heights 50, 50
                        // and 100 in a 250 split, tv1 goes to 0.875 and tv2 stays at 1.
                        val move2Anim3 = ObjectAnimator.ofFloat(
                            tv1, "scaleX",
                            computeScale12(tv1, tv2, tv3), computeScale13(tv1, tv2, tv3)
                        ).addDuration()
                        val move2Anim4 = ObjectAnimator.ofFloat(
                            tv1, "scaleY",
                            computeScale12(tv1, tv2, tv3), computeScale13(tv1, tv2, tv3)
                        ).addDuration()
                        val move2Anim5 = ObjectAnimator.ofFloat(
                            tv2, "scaleX",
                            1f, computeScaleFromThree(tv1, tv2, tv3)
                        ).addDuration()
                        val move2Anim6 = ObjectAnimator.ofFloat(
                            tv2, "scaleY",
                            1f, computeScaleFromThree(tv1, tv2, tv3)
                        ).addDuration()
                        if (lastMoveBlock == null) {
                            s3.playTogether(
                                showTextAnim7, showTextAnim8, showTextAnim9,
                                move2Anim1, move2Anim2,
                                move2Anim3, move2Anim4,
                                move2Anim5, move2Anim6
                            )
                            list.add(s3)
                        } else {
                            // For later blocks, the previous move block follows the same offset
                            // path as tv1.
                            val moveAnim1 = ObjectAnimator.ofFloat(
                                lastMoveBlock, "translationY",
                                tv2.getNegativeHeight(),
                                tv2.getNegativeHeight() + tv3.getNegativeHeight() * computeScale13(
                                    tv1, tv2, tv3
                                )
                            )
                            s3.playTogether(
                                showTextAnim7, showTextAnim8, showTextAnim9,
                                move2Anim1, move2Anim2,
                                move2Anim3, move2Anim4,
                                move2Anim5, move2Anim6,
                                moveAnim1
                            )
                            list.add(s3)
                        }
                        // Hold set for the third line, lasting its span minus trimDuration, with
                        // the previous block handled as for the second line.
                        if (lastMoveBlock == null) {
                            val s1 = AnimatorSet()
                            s1.playTogether(
                                createShowAnimator(lrc3, tv1),
                                createShowAnimator(lrc3, tv2),
                                createShowAnimator(lrc3, tv3)
                            )
                            list.add(s1)
                        } else {
                            val s1 = AnimatorSet()
                            s1.playTogether(
                                createShowAnimator(lrc3, tv1),
                                createShowAnimator(lrc3, tv2),
                                createShowAnimator(lrc3, tv3),
                                createShowAnimator(lrc3, lastMoveBlock),
                                createHideAnimator(lrc3, lastShowBlock!!)
                            )
                            list.add(s1)
                        }
                    }
                }
            }
            // The collected sets play one after another in insertion order. Each set starts when
            // the longest child of the set before it ends.
            val last = AnimatorSet()
            last.playSequentially(list.toList())
            // Maps a running end time to the child animators of each set. currentL grows only by
            // the duration of each set's first child. Example: a 1000 ms pause set, then a show
            // set whose first child lasts d, then a 2300 ms hold give keys 1000, 1000 + d and 3300
            // + d.
            val animatorMap = linkedMapOf<Long, MutableList<Animator>>()
            var index = 0
            last.childAnimations.forEach { animator ->
                if (animator is AnimatorSet) {
                    SDLog.d(tag, "animatorset duration " + index + " " + animator.duration)
                    val animatorList = mutableListOf<Animator>()
                    animator.childAnimations.forEachIndexed { index2, it ->
                        if (index2 == 0) {
                            // In the hold sets, every child shares the line's duration, so the
                            // first child stands for the whole set.
                            currentL += it.duration
                        }
                        if (it is Animator) {
                            SDLog.d(
                                tag,
                                "     animator duration " + index2 + " " + it.duration
                            )
                            animatorList.add(it)
                        }
                    }
                    // A set whose first child lasts 0 ms, such as the hold for a line shorter than
                    // trimDuration, gets the same key as the set before it and replaces that
                    // entry.
                    animatorMap[currentL] = animatorList
                }
                index++
            }
            SDLog.d(tag, "current $currentL")
            // The finished set is handed over unstarted, so starting it is up to the caller. When
            // callback is null, nothing receives it.
            callback?.invoke(last)
        }
    }
}
