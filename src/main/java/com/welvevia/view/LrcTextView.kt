/*
 * Shows lyric lines in a scrollable text view, either as plain text or as rows with a gray or
 * highlighted image before each line. loadLrc and parseLrc parse a string into lrcList and set the
 * showAll mode. showLrcOnly, showLrc and playWithTime then render from lrcList. playWithTime
 * advances the highlight from a playback time, and imgIndex keeps that position between calls
 * until resetImgIndex. Every method first asks PatchProxy.proxy and returns its result when
 * isSupported is set.
 */
package com.welvevia.view

import android.content.Context
import android.graphics.BitmapFactory
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.op.OP
import com.welvevia.utils.LrcBean
import com.welvevia.utils.LrcParser
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.common.EventBusHelper
import kotlin.math.abs

open class LrcTextView : AppCompatTextView {

	/**
	 * Stays null until loadLrc or parseLrc runs, so the render methods do nothing before then.
	 */
	private var lrcList: List<LrcBean>? = null
	var TAG: String? = javaClass.simpleName
	/**
	 * When true, showLrcOnly prints every entry; when false, it leaves out the first and last
	 * entries.
	 */
	private var showAll = true

	constructor(context: Context) : this(context, null)
	constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

	fun loadLrc(rspStr: String) {
		if (PatchProxy.proxy(arrayOf(rspStr), this, changeQuickRedirect, false, 25011, arrayOf(String::class.java), Void.TYPE).isSupported) {
			return
		}
		showAll = true
		lrcList = LrcParser.parseLrc(rspStr)
		showLrcOnly()
	}

	fun parseLrc(rspStr: String): List<LrcBean> {
		val result = PatchProxy.proxy(arrayOf(rspStr), this, changeQuickRedirect, false, 25012, arrayOf(String::class.java), List::class.java)
		if (result.isSupported) {
			return result.result as List<LrcBean>
		}
		showAll = false
		lrcList = LrcParser.parseLrc(rspStr, showAll)
		// Renders right away with row 0 as the current row, and no row uses index 0, so every icon
		// starts gray.
		context.doLaunch { text = buildLrcSpannable(lrcList!!, 0) }
		return lrcList!!
	}

	companion object {
		@JvmField
		var changeQuickRedirect: ChangeQuickRedirect? = null
	}

	/**
	 * The highest row highlighted so far by playWithTime; it only moves forward until
	 * resetImgIndex sets it back to 0.
	 */
	private var imgIndex = 0
	private fun buildLrcSpannable(list: List<LrcBean>, curIndex: Int): CharSequence {
		val result = PatchProxy.proxy(arrayOf(list, curIndex), this, changeQuickRedirect, false, 25013, arrayOf(MutableList::class.java, Int::class.java), CharSequence::class.java)
		return if (result.isSupported) {
			result.result as CharSequence
		} else {
			val grayImg = BitmapFactory.decodeResource(resources, R.drawable.album_bz_play_default)
			val img = BitmapFactory.decodeResource(resources, R.drawable.album_bz_play_selected)
			val space = " "
			SpannableStringBuilder(space).apply {
				// Only the entries from index 1 to size-2 become rows, so with 5 entries rows 1, 2
				// and 3 are drawn.
				val last = list.size - 2
				list.forEachIndexed { index, lrc ->
					if (index in 1..last) {
						val len = length
						append(space)
						if (index < last) append(lrc.lrc).append('\n').append(space) else append(lrc.lrc)
						// The span covers the space just before this row's text (the first space
						// for row 1, then the space appended after each newline), so the icon sits
						// at the start of each line; curIndex picks the selected bitmap.
						setSpan(LrcImageSpan(context, if (curIndex == index) img else grayImg), len - 1, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
					}
				}
			}
		}
	}

	fun refreshLrc() {
		if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 25014, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
			return
		}
		// Parsing with showAll false means image rows, so the refresh redraws them with no row
		// highlighted.
		if (!showAll) showLrc(0)
	}

	fun showLrc(curIndex: Int) {
		if (PatchProxy.proxy(arrayOf(curIndex), this, changeQuickRedirect, false, 25015, arrayOf(Int::class.java), Void.TYPE).isSupported) {
			return
		}
		lrcList?.run {
			context.doLaunch { text = buildLrcSpannable(this@run, curIndex) }
		}
	}

	fun showLrcOnly() {
		if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 25016, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
			return
		}
		lrcList?.run {
			val sb = StringBuilder()
			val last = size - 1
			forEachIndexed { index, lrc ->
				if (showAll) {
					if (index < last) sb.append(lrc.lrc).append('\n') else sb.append(lrc.lrc)
				} else if (index != 0 && index < last) {
					if (index < last) sb.append(lrc.lrc).append('\n') else sb.append(lrc.lrc)
				}
			}
			context.doLaunch { text = sb }
		}
	}

	fun playWithTime(time: Long, onCountDownListener: OnCountDownListener?) {
		if (PatchProxy.proxy(arrayOf(time, onCountDownListener), this, changeQuickRedirect, false, 25017, arrayOf(Long::class.java, OnCountDownListener::class.java), Void.TYPE).isSupported) {
			return
		}
		lrcList?.run {
			val size = size
			// With fewer than two entries no rows can be built, so the text falls back to plain
			// lines.
			if (size < 2) {
				showLrcOnly()
				LogUtil2.logInfo("showLrcOnly >>> size  = $size")
				return@run
			}

			var tmp: Long
			// Counts down only until the first row is highlighted, starting 5000 before the first
			// entry's start and clamped at 0. For example, start 8000 and time 4500 give tmp 3000
			// and onCountDown(1500).
			if (null != onCountDownListener && imgIndex < 1) {
				tmp = this[0].start - 5000

				if (tmp < 0L) tmp = 0L
				if (time >= tmp) onCountDownListener.onCountDown(time - tmp)
			}
			val last = size - 2
			var index = 0
			// Counts rows 1..last whose start has been reached, so with 5 entries and time past
			// the starts of rows 1 and 2, index is 2.
			this@run.forEachIndexed { i, lrc ->
				if (i in 1..last && time >= lrc.start) {
					index++
				}
			}

			// Redraws only when the count grows, so seeking backwards keeps the old highlight
			// unless resetImgIndex is called.
			if (index > imgIndex) {
				imgIndex = index
				context.doLaunch {
					text = buildLrcSpannable(lrcList!!, imgIndex)
					EventBusHelper.post(OP.IndexStamp(index, 0))
				}
			}
		}
	}

	fun resetImgIndex() {
		imgIndex = 0
	}

	interface OnCountDownListener {
		fun onCountDown(countdownInterval: Long)
	}

	private var lastTouchY: Float = 0.toFloat()
	private var lastTouchX: Float = 0.toFloat()
	override fun onTouchEvent(event: MotionEvent?): Boolean {
		val result = PatchProxy.proxy(arrayOf(event), this, changeQuickRedirect, false, 25018, arrayOf(MotionEvent::class.java), Boolean::class.java)
		if (result.isSupported) {
			return result.result as Boolean
		}
		var consumed = false
		event?.let {
			// Handles touches only when the text layout is taller than the view; otherwise the
			// default handling runs.
			if (layout.height > height) {
				when (it.action) {
					MotionEvent.ACTION_DOWN -> {
						lastTouchY = it.rawY
						lastTouchX = it.rawX
						consumed = true
						// Claims the gesture on down, so the parent stops intercepting before any
						// move is seen.
						parent.requestDisallowInterceptTouchEvent(consumed)
					}
					MotionEvent.ACTION_MOVE -> {
						var dY = lastTouchY - it.rawY

						// Scrolls only when the vertical movement is larger than the horizontal
						// movement; other moves keep the old touch point.
						if (abs(lastTouchX - it.rawX) < abs(dY)) {
							consumed = scrollByDelta(dY)
							parent.requestDisallowInterceptTouchEvent(consumed)
							lastTouchY = it.rawY
							lastTouchX = it.rawX
						}

					}
					else -> parent.requestDisallowInterceptTouchEvent(consumed)
				}
			}
		}
		return if (consumed) true else super.onTouchEvent(event)
	}

	private fun scrollByDelta(dY: Float): Boolean {
		val result = PatchProxy.proxy(arrayOf(dY), this, changeQuickRedirect, false, 25019, arrayOf(Float::class.java), Boolean::class.java)
		if (result.isSupported) {
			return result.result as Boolean
		}
		// Keeps scrollY within 0 and layout.height - height, rounding by adding 0.5. For example,
		// scrollY 100 and dY 20.3 scroll to 120. It returns false when no scroll is possible,
		// which lets the parent intercept again.
		return if (dY > 0f && (layout.height - scrollY >= height)) {
			scrollTo(scrollX, Math.min((scrollY + dY + 0.5).toInt(), layout.height - height))
			true
		} else if (dY < 0f && scrollY > 0) {
			scrollTo(scrollX, Math.max((scrollY + dY + 0.5).toInt(), 0))
			true
		} else false
	}
}
