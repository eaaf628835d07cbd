/*
 * Draws a radar chart for a list of at least three ProgressItem entries, centred in the view.
 * setDataList stores the list, sets pointCount and the angle between spokes, then invalidates.
 * onSizeChanged takes the outer radius from the smaller side of the view. onDraw moves the origin
 * to the centre and draws four filled grid polygons from the outermost inwards, then the titles
 * beyond each vertex, then the data polygon with a dot at each corner. Nothing is drawn until a
 * list of three or more items has been set.
 */
package com.welvevia.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.welvevia.bean.ProgressItem
import com.rennonix.happy.hclibrary.common.SDLog
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class RadarView : View {

    private val maxValue = 100f //最大值
    private var viewWidth = 0
    private var viewHeight = 0
    private var radius = 0f //网格最大半径
    private var pointCount = 3 //数据的个数
    private var angle = 0f //each angle
    private var gridPaint: Paint? = null //蜘蛛网格画笔
    private var dataPaint: Paint? = null //数据区域画笔
    private var textPaint: Paint? = null //文字画笔
    private var circlePaint: Paint? = null
    private var dataList: List<ProgressItem>? = null

    private val gridColor: Int = Color.parseColor("#7E7EFF")
    private val dataColor: Int = Color.parseColor("#7E7EFF")
    private val textColor: Int = Color.parseColor("#A8A2B3")

    private val lineWidthDp = 0.5f //网格线宽dp
    private val strokeWidthDp = 1.0f //数据区域线宽dp
    private val dotRadiusDp = 2.0f //顶点处小圆点半径dp
    private val textSizeDp = 10.0f //标题文字大小sp
    private val labelOffsetDp = 20.0f //每项标题同顶点偏移量dp

    init {
        initPaints()
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private fun hasData(): Boolean {
        // Kotlin reads this as (dataList?.size ?: 0) >= 3, so a null list counts as empty and
        // gives false.
        return dataList?.size ?: 0 >= 3
    }

    private fun initPaints() {
        gridPaint = Paint()
        gridPaint!!.isAntiAlias = true
        gridPaint!!.color = gridColor
        gridPaint!!.style = Paint.Style.STROKE
        // The second style assignment replaces the first, so the grid polygons are drawn filled
        // rather than outlined.
        gridPaint?.style = Paint.Style.FILL

        dataPaint = Paint()
        dataPaint!!.isAntiAlias = true
        dataPaint!!.color = dataColor
        dataPaint!!.style = Paint.Style.FILL_AND_STROKE

        textPaint = Paint()
        textPaint!!.isAntiAlias = true
        textPaint!!.style = Paint.Style.FILL
        textPaint!!.color = textColor

        circlePaint = Paint()
        circlePaint!!.isAntiAlias = true
        circlePaint!!.style = Paint.Style.FILL
        circlePaint!!.color = textColor
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        val min = min(h, w)
        // min / 2 is integer division done before scaling; for example w=301 and h=400 give 150 *
        // 0.8 = 120f.
        radius = min / 2 * 0.8f
        viewWidth = w
        viewHeight = h
        postInvalidate()
        super.onSizeChanged(w, h, oldw, oldh)
    }

    override fun onDraw(canvas: Canvas) {
        // After this translation (0,0) is the view centre, so every vertex computed below is
        // measured from the centre.
        canvas.translate((viewWidth / 2).toFloat(), (viewHeight / 2).toFloat())
        if (hasData()) {
            drawGrid(canvas)
            drawLabels(canvas)
            drawData(canvas)
        }
    }

    /**绘制蛛网*/
    private fun drawGrid(canvas: Canvas) {
        val path: Path = Path()
        val otherPath: Path = Path()
        val intervalRadius: Float = radius / 4
        var i = 4
        // Rings are drawn from radius down to radius/4, so each smaller filled ring paints over
        // the larger one and the result is bands of colour.
        while (i >= 1) {
            SDLog.d(TAG, "i:$i")
            val curRadius = intervalRadius * i
            //绘制蛛网一层
            path.reset()
            for (j in 0 until pointCount) {
                if (j == 0) {
                    // Vertex j sits at the angle j*angle + π, with x = r·sin(−θ) and y =
                    // r·cos(−θ). For j=0 this gives (0, −r), the top of the screen. Later vertices
                    // go clockwise: with 3 items, j=1 lands right of centre and below it.
                    val x = (curRadius * sin(-(j * angle + Math.PI))).toFloat()
                    val y = (curRadius * cos(-(j * angle + Math.PI))).toFloat()
                    path.moveTo(x, y)
                } else {
                    val y = (curRadius * cos(-(j * angle + Math.PI))).toFloat()
                    val x = (curRadius * sin(-(j * angle + Math.PI))).toFloat()
                    path.lineTo(x, y)
                }
            }
            path.close()
            if (i == 4) {
                // The lightest colour is used for the outermost ring, and rings 2 and 1 share the
                // darkest colour.
                gridPaint?.color = Color.parseColor("#F2F2FF")
            }
            if (i == 3) {
                gridPaint?.color = Color.parseColor("#E0E0FF")
            }
            if (i == 2 || i == 1) {
                gridPaint?.color = Color.parseColor("#CCCCFF")
            }
            canvas.drawPath(path, gridPaint!!)
            i--
        }
    }

    /**绘制文字*/
    private fun drawLabels(canvas: Canvas) {
        textPaint!!.textSize = spToPx(context, textSizeDp).toFloat()
        val fm: Paint.FontMetrics = textPaint!!.fontMetrics
        val textHeight: Float = fm.descent - fm.ascent
        for (i in 0 until pointCount) {
            // The x offset uses 0.8·radius and the y offset uses 0.9·radius, each plus two text
            // heights, so labels sit further out vertically than horizontally.
            var x = ((radius * 0.8 + 2 * textHeight) * sin(-(i * angle + Math.PI))).toFloat()
            val y = ((radius * 0.9 + 2 * textHeight) * cos(-(i * angle + Math.PI))).toFloat()

            val text = dataList!![i].title
            val textWidth = textPaint!!.measureText(text)

            //判断每个数据点的位置，以此来确定字符串从哪个位置开始写
            val offsetAngle: Float = (abs(-(i * angle + Math.PI)) - Math.PI).toFloat()
            SDLog.d(TAG, "i:$i,$offsetAngle")
            if (offsetAngle == 0f || offsetAngle == Math.PI.toFloat()) {
                x -= textWidth / 2  //字符串在中间位置（上下边界）
            } else if (!(offsetAngle > 0 && offsetAngle < Math.PI)
                && offsetAngle < 2 * Math.PI && offsetAngle > Math.PI
            ) {
                x -= textWidth //字符串在左半边
            }
            // The y value is used as the text baseline.
            canvas.drawText(text, x, y, textPaint!!)
        }
    }

    /**绘制数据区域*/
    private fun drawData(canvas: Canvas) {
        dataPaint!!.strokeWidth = dipToPx(context, strokeWidthDp).toFloat()
        val path: Path = Path()
        // The alpha is reset to opaque because the end of the previous draw left it at 128 and the
        // style at FILL_AND_STROKE.
        dataPaint!!.alpha = 255
        path.reset()
        for (i in 0 until pointCount) {
            //根据百分比计算出每个顶点的实际位置
            val percentage: Float = (dataList!![i].percentage / maxValue).toFloat()

            //点的位置，0.5为比例
            val x = (radius * sin(-(i * angle + Math.PI))).toFloat() * 0.5f * (1 + percentage)
            val y = (radius * cos(-(i * angle + Math.PI))).toFloat() * 0.5f * (1 + percentage)
            if (i == 0) {
                path.moveTo(x, y)
            } else {
                path.lineTo(x, y)
            }
            //绘制小圆点
            canvas.drawCircle(x, y, dipToPx(context, dotRadiusDp).toFloat(), dataPaint!!)
        }
        path.close()
        //绘制边框
        dataPaint!!.setStyle(Paint.Style.STROKE)
        canvas.drawPath(path, dataPaint!!)
        //绘制内部（用半透明）
        dataPaint!!.setAlpha(128)
        dataPaint!!.setStyle(Paint.Style.FILL_AND_STROKE)
        canvas.drawPath(path, dataPaint!!)
    }

    /**设置数据*/
    fun setDataList(dataList: List<ProgressItem>?) {
        // A null list or one with fewer than three items is ignored, and the previous data and
        // pointCount stay in place.
        if (dataList == null || dataList.size < 3) {
            return
        }
        this.dataList = dataList
        pointCount = dataList.size
        // For example, 5 items give 2π/5 ≈ 1.2566 radians between spokes.
        angle = (2 * Math.PI / pointCount).toFloat()
        SDLog.d(TAG, "angle:$angle")
        invalidate()
    }

    companion object {
        private val TAG = RadarView::class.java.simpleName

        /**
         * dp转px
         */
        fun dipToPx(context: Context, dip: Float): Int {
            val scale: Float = context.resources.displayMetrics.density
            // Adding 0.5 before truncating rounds a positive result to the nearest pixel; 1dp at
            // density 2.75 gives 3.25, which becomes 3.
            return (dip * scale + 0.5f).toInt()
        }

        /**
         * sp转px
         */
        fun spToPx(context: Context, spValue: Float): Int {
            // scaledDensity applies the font scale; 10sp at a scale of 3.0 gives 30.5, which
            // truncates to 30.
            val fontScale = context.resources.displayMetrics.scaledDensity
            return (spValue * fontScale + 0.5f).toInt()
        }
    }
}
