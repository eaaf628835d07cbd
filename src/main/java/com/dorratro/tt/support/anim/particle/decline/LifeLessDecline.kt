/*
 * Subtracts the elapsed changeTime from the particle's life and floors the result at 0: life 100
 * with changeTime 30 gives 70, and life 20 gives 0.
 */
package com.dorratro.tt.support.anim.particle.decline

import com.dorratro.tt.support.anim.particle.ContextConfig

class LifeLessDecline() :ParticleDecline<Long>
{
    override fun decline(contextConfig: ContextConfig) :Long {
        return if (contextConfig.particle.particleInfo.life <= contextConfig.changeTime) {
            0

        } else {
            contextConfig.particle.particleInfo.life - contextConfig.changeTime
        }
    }
}
