package com.dorratro.tt.support.anim.particle.particle

import android.graphics.PointF

/**
 * State of one particle: its life in ms (initial and remaining) and its position (initial and
 * current).
 */
class SimpleParticleInfo(val initLife: Long, val initPoint: PointF) {

    var life: Long = initLife

    val point: PointF = PointF(initPoint.x, initPoint.y)

    /**
     * Elapsed share of the life, 0 at birth and 1 once the life is used up.
     */
    val progress: Float
        get() = 1F - life / initLife.toFloat()
}
