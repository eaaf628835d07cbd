/*
 * Interpolates from startNum towards endNum by progress and truncates towards zero; test instead
 * derives the fraction from 1 - life / initLife.
 */
package com.dorratro.tt.support.anim.particle.decline

import com.dorratro.tt.support.anim.particle.ContextConfig
import com.dorratro.tt.support.anim.particle.particle.SimpleParticleInfo

class IntLessDecline(private val startNum: Int, endNum: Int) : ParticleDecline<Int> {

    private val changeNum = endNum - startNum

    override fun decline(contextConfig: ContextConfig): Int {
        // Example: 10 to 0 at progress 0.25 gives 7.5, so 7.
        return (startNum + changeNum * contextConfig.particle.particleInfo.progress).toInt()
    }

    fun test(particleInfo: SimpleParticleInfo): Int {

        return (startNum + changeNum * (1F - particleInfo.life / particleInfo.initLife.toFloat())).toInt()
    }
}
