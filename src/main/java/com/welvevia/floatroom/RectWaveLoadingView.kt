/*
 * Draws a loading animation of five black bars whose heights follow a cosine wave on a translucent
 * surface kept above the window. Each constructor calls initView, which configures the holder and
 * builds one drawing Runnable; surfaceCreated clears the destroyed flag and starts a new thread on
 * it, and surfaceDestroyed sets the flag to stop the loop. Each frame locks a centred region,
 * clears it, sizes each bar with computeBarHeight from the shared phase, advances phase and posts.
 */
package com.welvevia.floatroom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.Rect
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.rennonix.happy.hclibrary.common.SDLog
import kotlin.math.cos

class RectWaveLoadingView : SurfaceView, SurfaceHolder.Callback{

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    var TAG = javaClass.simpleName

    private var canvas: Canvas? = null
    private var width: Int = 0
    private var height: Int = 0
    //矩形起始相位
    private var phase: Int = 0
    private var rectWidth = 0
    private var rectHeight = 0
    private lateinit var paint: Paint
    private var barCount: Int = 0
    private var drawTask: Runnable? = null
    private var destroyed = false
    private var offsetX: Int = 0
    private var gap = 0
    private var offsetY: Int = 0

    private fun initView() {
        // When PatchProxy reports the call as supported, the method returns here and skips its
        // body; every method in this class opens with this check.
        if(PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 15272, arrayOf<Class<*>>(), Void.TYPE).isSupported){
            return
        }
        setZOrderOnTop(true)
        holder.addCallback(this)
        holder.setFormat(PixelFormat.TRANSLUCENT)
        phase = 0
        rectWidth = 120
        rectHeight = 80
        barCount = 5
        paint = Paint()
        paint.color = Color.BLACK
        gap = 10
        var rectMaxWidth = rectWidth
        // 先将gap设为10，再计算条宽
        val barWidth: Int = (rectMaxWidth - gap * (barCount - 1)) / barCount
        drawTask = object : Runnable {
            override fun run() {
                if(PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 15279, arrayOf<Class<*>>(), Void.TYPE).isSupported){
                    return
                }
                // Size is read once per thread, so a resize is seen only after the surface is
                // recreated; a 400 x 300 view gives offsetX 140 and offsetY 110.
                width = getWidth()
                height = getHeight()
                offsetX = (width - rectWidth) / 2
                offsetY = (height - rectHeight) / 2
                gap = 10
                while (!destroyed) {
                    SDLog.d(TAG, "drawing...")
                    // The region reaches 25 px beyond the box top and bottom because a bar extends
                    // by half its height, at most 50 / 2, on each side.
                    val dirty = Rect(
                            offsetX, offsetY - 50 / 2,
                            offsetX + rectWidth,
                            offsetY + rectHeight + 50 / 2
                    )
                    canvas = holder.lockCanvas(dirty)
                    // lockCanvas gives null when the surface is gone, which ends the thread
                    // without waiting for the destroyed flag.
                    val c = canvas ?: return
                    c.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                    for (i in 0 until barCount) {
                        val barHeight: Int = computeBarHeight(i, phase)
                        c.drawRect(
                                (offsetX + i * (barWidth + gap)).toFloat(), offsetY - barHeight.toFloat() / 2,
                                (offsetX + barWidth + i * (barWidth + gap)).toFloat(), (offsetY + rectHeight).toFloat() + barHeight / 2,
                                paint
                        )
                    }
                    // Scaled by PI / 360 in computeBarHeight, 12 per frame is PI / 30 radians, so
                    // one wave takes 60 frames; phase is not reset after initView.
                    phase += 12
                    holder.unlockCanvasAndPost(c)
                    try {
                        Thread.sleep(10)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    //获取第doubleFreqIdx个矩形条在相位doublePhase时的高度，振幅为50，负值取0
    private fun computeBarHeight(doubleFreqIdx: Int, doublePhase: Int): Int {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(doubleFreqIdx, doublePhase), this, changeQuickRedirect, false, 15273, arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE), Integer.TYPE)
        if(result.isSupported){
            return result.result as Int
        }
        // Each bar lags its left neighbour by PI / 8; at phase 0 bar 0 gets 50 and bar 4 gets 0,
        // while at phase 360 bar 0 gets -50, clamped to 0.
        val size: Int = (50 *
                cos((doublePhase * Math.PI / 360) - doubleFreqIdx * (Math.PI / 8))).toInt()
        return if (size >= 0) size else 0
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        if(PatchProxy.proxy(arrayOf<Any?>(holder), this, changeQuickRedirect, false, 15274, arrayOf<Class<*>>(SurfaceHolder::class.java), Void.TYPE).isSupported){
            return
        }
        destroyed = false
        Thread(drawTask).start()
        SDLog.d(TAG, "created")
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        if(PatchProxy.proxy(arrayOf<Any?>(holder, format, width, height), this, changeQuickRedirect, false, 15275, arrayOf<Class<*>>(SurfaceHolder::class.java, Integer.TYPE, Integer.TYPE, Integer.TYPE), Void.TYPE).isSupported){
            return
        }
        SDLog.d(TAG, "changed")
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        if(PatchProxy.proxy(arrayOf<Any?>(holder), this, changeQuickRedirect, false, 15276, arrayOf<Class<*>>(SurfaceHolder::class.java), Void.TYPE).isSupported){
            return
        }
        // The loop exits after its current frame; surfaceCreated resets the flag.
        destroyed = true
        SDLog.d(TAG, "destroyed")
    }
}
