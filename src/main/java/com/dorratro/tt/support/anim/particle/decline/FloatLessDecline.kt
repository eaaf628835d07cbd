/*
 * Moves linearly from startNum to endNum as life is used up, with the fraction taken as 1 - life /
 * initLife; test repeats this on a SimpleParticleInfo.
 */
package com.dorratro.tt.support.anim.particle.decline

import com.dorratro.tt.support.anim.particle.ContextConfig
import com.dorratro.tt.support.anim.particle.particle.SimpleParticleInfo

class FloatLessDecline(private val startNum: Float, private val endNum: Float) : ParticleDecline<Float> {

    override fun decline(contextConfig: ContextConfig): Float {
        // Example: 0 to 100 with life 30 of initLife 100 gives 70.
        return startNum + (endNum - startNum) * (1F - (contextConfig.particle.particleInfo.life / contextConfig.particle.particleInfo.initLife.toFloat()))
    }

    fun test(particleInfo: SimpleParticleInfo): Float {

        return startNum +
                (endNum - startNum) * (1F - particleInfo.life / particleInfo.initLife.toFloat())
    }

}
