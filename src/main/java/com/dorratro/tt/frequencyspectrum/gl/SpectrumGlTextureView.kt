package com.dorratro.tt.frequencyspectrum.gl

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.view.TextureView
import org.json.JSONObject
import java.io.File
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin

/**
 * Draws the voice spectrum of a mic seat: the picture frames that the source json lists, played at
 * its frame rate, and over them a closed line around the centre whose radius follows the bands
 * given to [offerSpectrum] (the bands run once round each half, mirrored). Drawing runs on a
 * thread of its own between [onResume] and [onPause] while the surface exists.
 */
class SpectrumGlTextureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextureView(context, attrs, defStyleAttr), TextureView.SurfaceTextureListener {

    private val lock = Any()
    private var incoming: FloatArray? = null
    private var levels = FloatArray(0)
    private var frames: List<Bitmap> = emptyList()
    private var frameIntervalMs = 1000L / DEFAULT_FRAME_RATE
    private var resumed = false
    private var surfaceReady = false
    private var renderThread: Thread? = null

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = LINE_WIDTH_DP * resources.displayMetrics.density
    }
    private val framePaint = Paint(Paint.FILTER_BITMAP_FLAG)
    private val path = Path()
    private val frameRect = Rect()

    init {
        isOpaque = false
        surfaceTextureListener = this
    }

    /**
     * Reads the json of a source folder: its frame rate ("fr") and the pictures of its assets
     * ("u" folder and "p" file name, relative to [sourceDir]). Without a json the line is drawn
     * alone at the default rate.
     */
    fun setSourcePath(sourceDir: String, jsonPath: String) {
        val json = File(jsonPath).takeIf { it.isFile }?.let { JSONObject(it.readText()) }
        val frameRate = json?.optDouble("fr", DEFAULT_FRAME_RATE.toDouble()) ?: DEFAULT_FRAME_RATE.toDouble()
        val images = ArrayList<Bitmap>()
        json?.optJSONArray("assets")?.let { assets ->
            for (i in 0 until assets.length()) {
                val asset = assets.getJSONObject(i)
                val name = asset.optString("p")
                // assets without a file name hold layers, not a picture
                if (name.isEmpty()) continue
                BitmapFactory.decodeFile(File(File(sourceDir, asset.optString("u")), name).absolutePath)?.let {
                    images.add(it)
                }
            }
        }
        synchronized(lock) {
            frames.forEach { it.recycle() }
            frames = images
            frameIntervalMs = max(1L, (1000.0 / frameRate).toLong())
        }
    }

    /**
     * Takes the next band values; the drawing thread picks up the latest ones. A value of 1 or
     * more draws the band at full height.
     */
    fun offerSpectrum(spectrum: FloatArray) {
        synchronized(lock) {
            incoming = spectrum
        }
    }

    fun onResume() {
        resumed = true
        startRendering()
    }

    fun onPause() {
        resumed = false
        stopRendering()
    }

    fun onDestroy() {
        onPause()
        synchronized(lock) {
            frames.forEach { it.recycle() }
            frames = emptyList()
            levels = FloatArray(0)
            incoming = null
        }
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        surfaceReady = true
        startRendering()
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        surfaceReady = false
        stopRendering()
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
    }

    private fun startRendering() {
        if (resumed && surfaceReady && renderThread == null) {
            renderThread = Thread({ renderLoop() }, "SpectrumRender").apply { start() }
        }
    }

    private fun stopRendering() {
        renderThread?.let {
            it.interrupt()
            // the surface must not be drawn on once this returns
            it.join()
        }
        renderThread = null
    }

    private fun renderLoop() {
        var frameNo = 0L
        try {
            while (!Thread.currentThread().isInterrupted) {
                val canvas = lockCanvas() ?: return
                val interval = try {
                    synchronized(lock) {
                        drawFrame(canvas, frameNo)
                        frameIntervalMs
                    }
                } finally {
                    unlockCanvasAndPost(canvas)
                }
                frameNo++
                Thread.sleep(interval)
            }
        } catch (e: InterruptedException) {
            // paused
        }
    }

    private fun drawFrame(canvas: Canvas, frameNo: Long) {
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        stepLevels()
        val width = canvas.width
        val height = canvas.height
        if (frames.isNotEmpty()) {
            // the pictures glow with the mean loudness
            val mean = if (levels.isEmpty()) 0f else levels.average().toFloat()
            framePaint.alpha = (255 * (FRAME_MIN_ALPHA + (1 - FRAME_MIN_ALPHA) * mean)).toInt()
            frameRect.set(0, 0, width, height)
            canvas.drawBitmap(frames[(frameNo % frames.size).toInt()], null, frameRect, framePaint)
        }
        if (levels.isEmpty()) return
        val outer = min(width, height) / 2f - linePaint.strokeWidth
        val inner = outer * INNER_RADIUS_RATIO
        val count = levels.size * 2
        path.reset()
        for (k in 0 until count) {
            val band = if (k < levels.size) k else count - 1 - k
            val radius = inner + levels[band] * (outer - inner)
            val angle = -PI / 2 + 2 * PI * k / count
            val x = width / 2f + (radius * cos(angle)).toFloat()
            val y = height / 2f + (radius * sin(angle)).toFloat()
            if (k == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        path.close()
        canvas.drawPath(path, linePaint)
    }

    /**
     * A band jumps up to a new value and falls back by [DECAY] a frame, so the line settles when
     * no values come.
     */
    private fun stepLevels() {
        val spectrum = incoming
        incoming = null
        if (spectrum != null && spectrum.size != levels.size) {
            levels = FloatArray(spectrum.size)
        }
        for (i in levels.indices) {
            val target = spectrum?.get(i)?.coerceIn(0f, 1f) ?: 0f
            levels[i] = max(target, levels[i] * DECAY)
        }
    }

    companion object {
        private const val DEFAULT_FRAME_RATE = 30
        private const val DECAY = 0.85f
        private const val INNER_RADIUS_RATIO = 0.75f
        private const val FRAME_MIN_ALPHA = 0.4f
        private const val LINE_WIDTH_DP = 1.5f
    }
}
