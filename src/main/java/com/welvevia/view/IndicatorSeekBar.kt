/*
 * Draws a SeekBar with a floating indicator (an image plus an optional text label) that follows
 * the thumb. Construction inflates the layout, binds the child views and applies XML attributes,
 * then installs this view as the inner SeekBar's listener. On the first global layout it measures
 * the track, pads the top of the SeekBar by the indicator's height and places the indicator. Every
 * later progress change moves the indicator, then forwards the callback to the external listener.
 * Public values are shifted by a minimum: the inner SeekBar runs from 0 to max minus min, so
 * setMin must come before setMax.
 */
package com.welvevia.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import com.welvevia.R
import com.welvevia.utils.DevTestUtils
import com.rennonix.happy.hclibrary.base.view.isGone

/**
 *
 * Indicator-enabled SeekBar
 */
class IndicatorSeekBar : FrameLayout, SeekBar.OnSeekBarChangeListener {

    private var wrapper: ViewGroup? = null
    private var indicatorImage: ImageView? = null
    private var indicatorText: TextView? = null
    private var seekBar: SeekBar? = null
    private var textFormat: String? = null
    private var seekBarListener: SeekBar.OnSeekBarChangeListener? = null
    private var textProvider: IndicatorTextProvider? = null
    /**
     * Added on top of the inflated SeekBar's own padding in readAttributes.
     */
    private var extraPaddingLeft = 0
    private var extraPaddingRight = 0
    private var extraPaddingTop = 0
    private var extraPaddingBottom = 0
    /**
     * Offset added to the raw SeekBar position. The inner SeekBar itself always starts at 0.
     */
    private var min = 0
    /**
     * Usable track width in pixels, set once on the first layout pass. Until then it is 0, so
     * refreshIndicator places the indicator at the left padding.
     */
    private var trackWidth = 0

    /**
     * In the layout editor no views are inflated, so every later `!!` access would throw there.
     */
    constructor(context: Context) : super(context) {
        if (!isInEditMode) init(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        if (!isInEditMode) init(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int)
            : super(context, attrs, defStyle) {
        if (!isInEditMode) init(context, attrs, defStyle)
    }

    /**
     * Property initializers run before any secondary constructor body, so this is already set when
     * init reads it. Outside test mode the text label stays hidden and is never updated.
     */
    private val showProgressText = DevTestUtils.isTestMode()

    /**
     * Converts the raw position to the public value, e.g. min 10 and raw progress 15 give 25.
     */
    fun getProgress(): Int {
        return min + seekBar!!.progress
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyle: Int) {
        val layout = LayoutInflater.from(context)
                .inflate(R.layout.view_seekbar_indicator, this)
        bindViews(layout)
        if (null != attrs) readAttributes(context, attrs, defStyle)
        seekBar!!.setOnSeekBarChangeListener(this)
        // Seeds the label with the raw position. Later refreshes show the min-offset value.
        if (showProgressText) {
            indicatorText!!.text = seekBar!!.progress.toString()
        } else {
            indicatorText?.isGone()
        }
        // Width and height are only known after layout, so placement waits for the first global
        // layout.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Measured before the top padding changes, from the horizontal padding only.
                trackWidth = seekBar!!.width - seekBar!!.paddingLeft - seekBar!!.paddingRight
                // Make room above the track for the indicator
                seekBar!!.setPadding(
                        seekBar!!.paddingLeft,
                        seekBar!!.paddingTop + wrapper!!.height,
                        seekBar!!.paddingRight,
                        seekBar!!.paddingBottom
                )
                refreshIndicator()
                // Removed after one run; otherwise each layout pass would add the indicator height
                // to the top padding again.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * The casts throw if the inflated layout lacks any of these ids.
     */
    private fun bindViews(view: View) {
        wrapper = view.findViewById<View>(R.id.wrapper_seekbar_indicator) as ViewGroup
        indicatorImage = view.findViewById<View>(R.id.img_seekbar_indicator) as ImageView
        indicatorText = view.findViewById<View>(R.id.txt_seekbar_indicated_progress) as TextView
        seekBar = view.findViewById<View>(com.shengdao.R.id.seekbar) as SeekBar

        indicatorText!!.gravity = Gravity.CENTER_HORIZONTAL
    }

    /**
     * Keeps the inner SeekBar's enabled state in step with this container.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        seekBar?.setEnabled(enabled)
    }

    /**
     * The indicator is moved before the external listener sees the change.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        refreshIndicator()
        seekBarListener?.onProgressChanged(seekBar, progress, fromUser)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        seekBarListener?.onStartTrackingTouch(seekBar)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        seekBarListener?.onStopTrackingTouch(seekBar)
    }

    /**
     * Text priority is the provider, then the format string, then the plain number. A format that
     * throws, e.g. one expecting a string, falls back to the plain number.
     */
    private fun refreshIndicator() {
        if (showProgressText) {
            // Both the provider and the format receive the min-offset value, e.g. format "%d%%" at
            // progress 40 gives "40%".
            if (null != textProvider) {
                indicatorText!!.text = textProvider!!.getText(getProgress())
            } else if (null != textFormat) {
                try {
                    indicatorText!!.text = String.format(textFormat!!, getProgress())
                } catch (e: Exception) {
                    indicatorText!!.text = getProgress().toString()
                }

            } else {
                indicatorText!!.text = getProgress().toString()
            }
        }

        val mTmpRect = Rect()
        val thumb = seekBar?.thumb
        thumb?.getPadding(mTmpRect)

        // Center the indicator over the current position on the track
        val x = seekBar!!.paddingLeft + trackWidth * seekBar!!.progress / seekBar!!.max

        // Centers the indicator on the thumb using integer math: paddingLeft 20, trackWidth 400,
        // progress 30, max 100 gives x = 140. With a 60px-wide wrapper, that puts it at 110.
        wrapper!!.x = (x - wrapper!!.width / 2f)
    }

    /**
     * Called from init before the listener and layout hook are installed. Without attributes, min
     * stays 0 and the SeekBar keeps its inflated max.
     */
    private fun readAttributes(context: Context, attrs: AttributeSet?, defStyle: Int) {
        val attr = context.obtainStyledAttributes(attrs, R.styleable.IndicatorSeekBar,
                defStyle, 0)
        extraPaddingLeft = attr.getDimensionPixelSize(R.styleable.IndicatorSeekBar_xpia_add_padding_left, 0)
        extraPaddingTop = attr.getDimensionPixelSize(R.styleable.IndicatorSeekBar_xpia_add_padding_top, 0)
        extraPaddingRight = attr.getDimensionPixelSize(R.styleable.IndicatorSeekBar_xpia_add_padding_right, 0)
        extraPaddingBottom = attr.getDimensionPixelSize(R.styleable.IndicatorSeekBar_xpia_add_padding_bottom, 0)

        // Defaults are min 0 and max 100.
        min = attr.getInt(R.styleable.IndicatorSeekBar_xpia_seek_bar_min, 0)
        val max = attr.getInt(R.styleable.IndicatorSeekBar_xpia_seek_bar_max, 100)

        val thumbAttr = attr.getResourceId(R.styleable.IndicatorSeekBar_xpia_seek_bar_thumb,
                0)
        val progressBgAttr = attr.getResourceId(R.styleable.IndicatorSeekBar_xpia_seek_bar_progressDrawable,
                0)

        val textStyle = attr.getInt(R.styleable.IndicatorSeekBar_xpia_indicator_text_style, Typeface.NORMAL)


        val wrapperPaddingLeft = attr
                .getDimensionPixelSize(R.styleable.IndicatorSeekBar_xpia_add_wrapper_padding_left, 0)
        val wrapperPaddingTop = attr
                .getDimensionPixelSize(R.styleable.IndicatorSeekBar_xpia_add_wrapper_padding_top, 0)
        val wrapperPaddingRight = attr
                .getDimensionPixelSize(R.styleable.IndicatorSeekBar_xpia_add_wrapper_padding_right, 0)
        val wrapperPaddingBottom = attr
                .getDimensionPixelSize(R.styleable.IndicatorSeekBar_xpia_add_wrapper_padding_bottom, 0)
        wrapper!!.setPadding(wrapperPaddingLeft, wrapperPaddingTop, wrapperPaddingRight,
                wrapperPaddingBottom)
        // setMin must run first because setMax subtracts the current min, e.g. min 10 and max 50
        // give an inner max of 40.
        setMin(min)
        setMax(max)
        // A resource id of 0 means the attribute was absent, so the inflated drawable stays.
        if (thumbAttr > 0)
            seekBar!!.thumb = resources.getDrawable(thumbAttr, null)
        if (progressBgAttr > 0) {
            val bg = resources.getDrawable(progressBgAttr, null)
            seekBar!!.progressDrawable = bg
        }

        textFormat = attr.getString(R.styleable.IndicatorSeekBar_xpia_indicator_text_format)

        if (showProgressText){
            indicatorText!!.setTypeface(indicatorText!!.typeface, textStyle)
            setIndicatorTextAttributes(attr)
        }

        // Extra padding is added to the existing padding. The top grows again by the indicator
        // height at the first layout.
        seekBar!!.setPadding(seekBar!!.paddingLeft + extraPaddingLeft,
                seekBar!!.paddingTop + extraPaddingTop,
                seekBar!!.paddingRight + extraPaddingRight,
                seekBar!!.paddingBottom + extraPaddingBottom
        )
        setIndicatorImage(attr)
        attr.recycle()
    }

    /**
     * The text's layout params must be RelativeLayout params, or the cast throws. Margins default
     * to their current values, except the top, which defaults to a dimension resource.
     */
    private fun setIndicatorTextAttributes(arr: TypedArray) {
        val param = indicatorText!!.layoutParams as RelativeLayout.LayoutParams

        var marginLeft = param.leftMargin
        var marginRight = param.rightMargin
        var marginbottom = param.bottomMargin
        var color = Color.WHITE
        marginLeft = arr.getDimensionPixelSize(R.styleable.IndicatorSeekBar_xpia_indicator_margin_left, marginLeft)
        var marginTop = arr.getDimensionPixelSize(R.styleable.IndicatorSeekBar_xpia_indicator_margin_top,
                context.resources.getDimensionPixelSize(R.dimen.indicator_txt_margin_top))
        marginRight = arr.getDimensionPixelSize(R.styleable.IndicatorSeekBar_xpia_indicator_margin_right, marginRight)
        marginbottom = arr.getDimensionPixelSize(R.styleable.IndicatorSeekBar_xpia_indicator_margin_bottom, marginbottom)
        color = arr.getColor(R.styleable.IndicatorSeekBar_xpia_indicator_text_color, color)
        // Horizontal centering is on when the attribute is missing or true. When it is set to true
        // and no top margin is given, the top margin becomes 0.
        if (arr.hasValue(R.styleable.IndicatorSeekBar_xpia_indicator_text_centerHorizontal)) {
            if (arr.getBoolean(R.styleable.IndicatorSeekBar_xpia_indicator_text_centerHorizontal,
                            false)) {
                param.addRule(RelativeLayout.CENTER_HORIZONTAL)
                if (!arr.hasValue(R.styleable.IndicatorSeekBar_xpia_indicator_margin_top))
                    marginTop = 0
            }
        } else {
            param.addRule(RelativeLayout.CENTER_HORIZONTAL)
        }
        // Vertical centering applies only when explicitly set to true.
        if (arr.hasValue(R.styleable.IndicatorSeekBar_xpia_indicator_text_centerVertical)) {
            if (arr.getBoolean(R.styleable.IndicatorSeekBar_xpia_indicator_text_centerVertical,
                            false)) {
                param.addRule(RelativeLayout.CENTER_VERTICAL)
            }
        }
        indicatorText?.setTextColor(color)
        param.setMargins(marginLeft, marginTop, marginRight, marginbottom)
        indicatorText!!.layoutParams = param
    }

    /**
     * Without the attribute, the indicator shows a transparent color resource.
     */
    private fun setIndicatorImage(arr: TypedArray) {
        val image = arr.getResourceId(R.styleable.IndicatorSeekBar_xpia_indicator_image,
                R.color.transparent)
        indicatorImage!!.setImageResource(image)
    }

    /**
     * Depends on the current min. Calling setMin afterwards leaves the inner max unchanged, so
     * getMax shifts.
     */
    fun setMax(max: Int) {
        seekBar!!.max = max - min
    }

    /**
     * Inverse of setMax while min is unchanged.
     */
    fun getMax(): Int = seekBar!!.max + min

    /** The raw SeekBar position, as [setValue] takes it. */
    fun getValue(): Int = seekBar!!.progress

    /**
     * Only stores the offset. It does not resize the inner SeekBar range.
     */
    fun setMin(min: Int) {
        this.min = min
    }

    /**
     * Takes a raw position from 0 to the inner max, not a min-offset value.
     */
    fun setValue(value: Int) {
        seekBar!!.progress = value
        refreshIndicator()
    }

    /**
     * Holds one listener; a second call replaces the first. The inner SeekBar keeps this view as
     * its listener.
     */
    fun setOnSeekBarChangeListener(onSeekBarChangeListener: SeekBar.OnSeekBarChangeListener) {
        seekBarListener = onSeekBarChangeListener
    }

    /**
     * Overrides any XML text format while test mode shows the label.
     */
    fun setTextProviderIndicator(textProviderIndicator: IndicatorTextProvider) {
        this.textProvider = textProviderIndicator
    }

    /**
     * Clears only the background, not the progress drawable or thumb.
     */
    fun hideSeekBarBackground() {
        seekBar?.background = null
    }

    /**
     * Supplies the label for a min-offset progress value and takes priority over the format
     * attribute.
     */
    interface IndicatorTextProvider {

        fun getText(progress: Int): String
    }

}
