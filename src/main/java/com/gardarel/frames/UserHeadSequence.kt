/*
 * Arranges user heads into slots around a looping main Lottie animation, timed by the count of
 * main frames played. nextMainFrame advances elapsedFrames, and updateSlots converts that count to
 * milliseconds and picks the first head whose timestamp has not passed as the current user. It
 * then fills leftQueue with up to three earlier heads and rightQueue with up to two later ones.
 * Each chosen UserHead is mutated in place with fixed slot geometry, and the male drawable loops
 * on its own counter.
 */
package com.gardarel.frames

import android.graphics.drawable.Drawable
import com.airbnb.lottie.LottieDrawable
import java.util.Comparator
import java.util.concurrent.CopyOnWriteArrayList

class UserHeadSequence(
    private val mainDrawable: LottieDrawable,
    private val maleDrawable: LottieDrawable?,
    private val userHeadImages: List<UserHead>,
    private val totalFrameCount: Int
) {
    private val mainDurationFrames: Int
    private var mainFrame = 0

    private val maleDurationFrames: Int
    private var elapsedFrames = 0
    private var maleFrame = 0

    private var currentUser: UserHead? = null
    private var slotZeroBaseFrame: Int = 0
    private var currentUserBaseFrame: Int = 0
    private var slotOneBaseFrame: Int = 0

    private var currentIndex: Int

    /**
     * The getters expose these lists live. Each clear or addAll is atomic, but the
     * clear-then-refill steps in updateSlots are not, so a concurrent reader may see an empty or
     * partly filled queue.
     */
    private val leftQueue: CopyOnWriteArrayList<UserHead>
    private val rightQueue: CopyOnWriteArrayList<UserHead>

    init {
        mainDrawable.scale = 720f / mainDrawable.intrinsicWidth
        maleDrawable?.scale = 1f

        mainDurationFrames = mainDrawable.composition.durationFrames.toInt()
        // An absent male drawable gives 0, so its counter resets to 0 on every call.
        maleDurationFrames = maleDrawable?.composition?.durationFrames?.toInt() ?: 0
        leftQueue = CopyOnWriteArrayList()
        rightQueue = CopyOnWriteArrayList()
        currentIndex = -1
    }

    fun getCurrentUser(): UserHead? = currentUser

    fun getLeftQueue(): CopyOnWriteArrayList<UserHead> = leftQueue

    fun getRightQueue(): CopyOnWriteArrayList<UserHead> = rightQueue

    fun nextMainFrame(): Drawable {
        // Uses >=, so frames cycle from 0 to durationFrames-1, while elapsedFrames keeps counting
        // across loops.
        if (mainFrame >= mainDurationFrames) mainFrame = 0
        mainDrawable.frame = mainFrame
        mainFrame++
        elapsedFrames++
        return mainDrawable
    }

    fun nextMaleFrame(): Drawable? {
        if (maleFrame >= maleDurationFrames) maleFrame = 0
        maleDrawable?.frame = maleFrame
        maleFrame++
        return maleDrawable
    }

    fun updateSlots() {
        // The copy is not sorted, so the count below is the index of the first unpassed head only
        // when userHeadImages is already in ascending timestamp order.
        val sortedHeads = ArrayList<UserHead>().apply {
            addAll(userHeadImages)
        }

        // elapsed frames at 20 frames per second, in milliseconds
        val elapsedMils = ((elapsedFrames / 20f) * 1000f)
        val lastIndex = sortedHeads.size - 1
        var nearestIndex = 0

        // count every head whose timestamp has already passed
        for (head in sortedHeads) {
            // For example, 50 elapsed frames is 2500 ms, so heads at 1000, 2000 and 3000 ms give a
            // count of 2, which selects the 3000 ms head.
            if (head.timestamp < elapsedMils) {
                nearestIndex++
            }
        }

        // Layout is redone only when the selection changes. Once every head has passed, the count
        // equals the size and the last layout stays. An empty list never passes this check.
        if (nearestIndex != currentIndex && nearestIndex < sortedHeads.size) {
            currentIndex = nearestIndex
            currentUser = sortedHeads[currentIndex]
            rightQueue.clear()
            leftQueue.clear()
            if (nearestIndex == 0) {
                // first user: queue the users that follow
                val rightEndIndex = if (nearestIndex + 4 > sortedHeads.size - 1) sortedHeads.size - 1 else nearestIndex + 4
                // The slice starts at the current head, which is then dropped. With six heads this
                // yields indices 1 to 4, and with a single head it leaves the queue empty.
                rightQueue.addAll(sortedHeads.subList(nearestIndex, rightEndIndex + 1))
                if (rightQueue.isNotEmpty()) {
                    rightQueue.removeAt(0)
                }
            } else if (nearestIndex + 1 > 1 && lastIndex > nearestIndex) {
                // earlier users go left, following ones right
                val previousHeads = sortedHeads.subList(0, nearestIndex)
                // Reached for any index from 1 up to but not including the last. For example, with
                // six heads and index 2, left gets 0 and 1 and right gets 3 and 4.
                leftQueue.addAll(previousHeads)
                val rightEndIndex = if (nearestIndex + 2 > sortedHeads.size - 1) sortedHeads.size - 1 else nearestIndex + 2
                rightQueue.addAll(sortedHeads.subList(nearestIndex, rightEndIndex + 1))
                if (rightQueue.isNotEmpty()) {
                    rightQueue.removeAt(0)
                }
            } else {
                // last user: queue the users before it
                val leftEndIndex = if (nearestIndex - 4 < 0) 0 else nearestIndex - 4
                // Only the last index reaches here. For example, with six heads the slice 1 to 5
                // loses its final entry, the current head, which leaves 1 to 4.
                leftQueue.addAll(sortedHeads.subList(leftEndIndex, sortedHeads.size))
                if (leftQueue.isNotEmpty()) {
                    leftQueue.removeAt(leftQueue.size - 1)
                }
            }

            //the current one
            currentUser?.apply {
                left = 414
                top = 290
                right = 334
                bottom = 510
                width = 140
                height = 140
                radius = 100
                strokeWidth = 100
                scaleX = 255f
                scaleY = 127f
                // Only a current user seen while the base is still 0 is marked inactive. The base
                // is never cleared, so later current users are active unless that first timestamp
                // truncated to 0.
                if (currentUserBaseFrame == 0) {
                    currentUserBaseFrame = timestamp.toInt()
                    isActive = false
                    zIndex = 0
                } else {
                    isActive = true
                    zIndex = 0
                }
            }

            val totalLeftHeads = ArrayList<UserHead>().apply {
                addAll(leftQueue)
            }

            // Descending order puts the most recent earlier head at index 0, next to the current
            // user, and ascending order does the same on the right.
            if (totalLeftHeads.size > 1)
                totalLeftHeads.sortWith(DescendingTimeComparator())

            val totalRightHeads = ArrayList<UserHead>().apply {
                addAll(rightQueue)
            }

            if (totalRightHeads.size > 1)
                totalRightHeads.sortWith(AscendingTimeComparator())

            // keep at most three heads on the left and two on the right
            val leftTopHeads = totalLeftHeads.take(3)
            // Trimming comes after sorting, so in the middle case only the three latest earlier
            // heads survive. Heads dropped here are not reset and keep the geometry they last
            // received.
            leftQueue.clear()
            leftQueue.addAll(leftTopHeads)

            val rightTopHeads = totalRightHeads.take(2)
            rightQueue.clear()
            rightQueue.addAll(rightTopHeads)

            leftQueue.forEachIndexed { index, userHead ->
                when (index) {
                    0 -> {
                        userHead.left = 334
                        userHead.top = 110
                        userHead.right = 414
                        userHead.bottom = 290
                        userHead.width = 100
                        userHead.height = 100
                        userHead.radius = 140
                        userHead.strokeWidth = 140
                        userHead.scaleX = 127f
                        userHead.scaleY = 255f
                        userHead.zIndex = 0
                        userHead.isActive = true
                    }
                    1 -> {
                        userHead.left = 264
                        userHead.top = -30
                        userHead.right = 334
                        userHead.bottom = 110
                        userHead.width = 100
                        userHead.height = 100
                        userHead.radius = 100
                        userHead.strokeWidth = 100
                        userHead.scaleX = 127f
                        userHead.scaleY = 127f
                        userHead.zIndex = 0
                        userHead.isActive = true
                    }
                    2 -> {
                        userHead.left = 194
                        userHead.top = -130
                        userHead.right = 264
                        userHead.bottom = -30
                        userHead.width = 100
                        userHead.height = 100
                        userHead.radius = 100
                        userHead.strokeWidth = 100
                        userHead.scaleX = 127f
                        userHead.scaleY = 127f
                        userHead.zIndex = 0
                        userHead.isActive = true
                    }
                }
            }

            rightQueue.forEachIndexed { index, userHead ->
                when (index) {
                    0 -> {
                        // Each right slot works like the current user: the first head placed while
                        // its base is unset is inactive. That head's timestamp becomes the base,
                        // which is never reset.
                        if (slotZeroBaseFrame == 0) {
                            slotZeroBaseFrame = userHead.timestamp.toInt()
                            userHead.isActive = false
                            userHead.zIndex = 0
                        } else {
                            userHead.isActive = true
                            userHead.zIndex = 0
                        }
                        userHead.left = 334
                        userHead.top = 510
                        userHead.right = 264
                        userHead.bottom = 650
                        userHead.width = 100
                        userHead.height = 100
                        userHead.radius = 100
                        userHead.strokeWidth = 100
                        userHead.scaleX = 127f
                        userHead.scaleY = 127f
                    }
                    1 -> {
                        if (slotOneBaseFrame == 0) {
                            slotOneBaseFrame = userHead.timestamp.toInt()
                            userHead.isActive = false
                            userHead.zIndex = 0
                        } else {
                            userHead.isActive = true
                            userHead.zIndex = 0
                        }
                        userHead.left = 264
                        userHead.top = 650
                        userHead.right = 194
                        userHead.bottom = 790
                        userHead.width = 100
                        userHead.height = 100
                        userHead.radius = 100
                        userHead.strokeWidth = 100
                        userHead.scaleX = 127f
                        userHead.scaleY = 127f
                    }
                }
            }
        }


    }

    fun isFinished(): Boolean = elapsedFrames >= totalFrameCount

    /**
     * The result truncates, so 37 of 120 frames gives 30. A zero totalFrameCount gives NaN or
     * infinity, which toInt turns into 0 or Int.MAX_VALUE.
     */
    fun getProgressPercent(): Int = ((elapsedFrames.toFloat() / totalFrameCount) * 100f).toInt()

    /**
     * sortWith is stable, so heads with equal timestamps keep their queue order under either
     * comparator.
     */
    class AscendingTimeComparator : Comparator<UserHead> {
        override fun compare(p0: UserHead, p1: UserHead): Int {
            return compareValues(p0.timestamp, p1.timestamp)
        }
    }

    class DescendingTimeComparator : Comparator<UserHead> {
        override fun compare(p0: UserHead, p1: UserHead): Int {
            return compareValues(p1.timestamp, p0.timestamp)
        }
    }
}
