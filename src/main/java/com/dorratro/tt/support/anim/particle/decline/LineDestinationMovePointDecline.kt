/*
 * Moves a particle's point towards a fixed destination by the offset from initPoint to the
 * destination, scaled by modulus and by the remaining fraction 1 - progress. Every call writes
 * into one reused PointF, so a caller can rely on the result only until the next call.
 */
package com.dorratro.tt.support.anim.particle.decline

import android.graphics.PointF
import com.dorratro.tt.support.anim.particle.ContextConfig
import com.dorratro.tt.support.anim.particle.particle.SimpleParticleInfo

class LineDestinationMovePointDecline(private val modulus: Float = 1F, private val destinationPoint : PointF) : ParticleDecline<PointF> {

    private var resultPoint = PointF()

    private var progress = 0F
    override fun decline(contextConfig: ContextConfig): PointF {

        val point = contextConfig.particle.particleInfo.point
        val initPoint = contextConfig.particle.particleInfo.initPoint
        progress = (1 - contextConfig.particle.particleInfo.progress)

        val needChangeX = modulus * (destinationPoint.x - initPoint.x) * progress
        val needChangeY = modulus * (destinationPoint.y - initPoint.y) * progress
        // The offset is added to the current point, not to initPoint: initPoint (0, 0),
        // destination (100, 0), modulus 1, progress 0.25 and point (10, 0) give 100 * 0.75 = 75,
        // so (85, 0).
        resultPoint.set(point.x + needChangeX, point.y + needChangeY)
        return resultPoint


    }

    fun test(particle: SimpleParticleInfo, changeTime : Long) : PointF {

        val point = particle.point
        val initPoint = particle.initPoint
        // test scales by changeTime / initLife instead and allocates a fresh PointF.
        val progress = changeTime / particle.initLife.toFloat()
        val needChangeX = modulus * (destinationPoint.x - initPoint.x) * progress
        val needChangeY = modulus * (destinationPoint.y - initPoint.y) * progress
        val resultPoint = PointF(point.x + needChangeX, point.y + needChangeY)
        println("x ${point.x + needChangeX}   y ${point.y + needChangeY}")
        return resultPoint


    }

}
