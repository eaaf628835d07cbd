/*
 * A translucent SurfaceView drawn above its window that reads its frame rate from the FPSAnimator
 * styled attributes, defaulting to 30, and cancels its timer when the surface is destroyed.
 */
package com.daasuu.library

import android.content.Context
import android.graphics.PixelFormat
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import java.util.Timer

class FPSSurfaceView(context: Context, attrs: AttributeSet?) : SurfaceView(context, attrs), SurfaceHolder.Callback{

    private val holder: SurfaceHolder = getHolder()

    private var timer: Timer? = null
    private var fps: Int = 30
    private val tag: String = "FPSSurfaceView"

    val TAG: String
        get() = tag

    val displayList: MutableList<DisplayObject> = mutableListOf()

    private val pendingList: MutableList<DisplayObject> =  mutableListOf()


    init {
        holder.addCallback(this)
        // A translucent format together with top Z-order lets the surface's transparent pixels
        // show the window content beneath it.
        holder.setFormat(PixelFormat.TRANSLUCENT)
        setZOrderOnTop(true)


        // 获取自定义属性
        val array = getContext().obtainStyledAttributes(attrs, R.styleable.FPSAnimator)
        fps = array.getInteger(R.styleable.FPSAnimator_FPSAnimator_fps, 30)
        // The TypedArray has to be recycled once the value is read.
        array.recycle()

    }

    fun stopTimer(){
        if (timer != null){
            timer!!.cancel()
            // Clearing the reference makes later calls do nothing, since a cancelled Timer cannot
            // schedule again.
            timer = null
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {

    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        stopTimer()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

}
