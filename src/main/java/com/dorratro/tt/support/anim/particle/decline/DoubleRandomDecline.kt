/*
 * Returns a uniformly random Double from minValue up to maxValue, ignoring the context;
 * Double.MIN_VALUE is the smallest positive double, not the most negative.
 */
package com.dorratro.tt.support.anim.particle.decline

import com.dorratro.tt.support.anim.particle.ContextConfig

class DoubleRandomDecline(private val minValue:Double = Double.MIN_VALUE,private val maxValue:Double = Double.MAX_VALUE) : ParticleDecline<Double> {
    override fun decline(contextConfig: ContextConfig): Double = minValue + (Math.random() * (maxValue - minValue))

    fun test() : Double {
        return minValue + (Math.random() * (maxValue - minValue))
    }
}
