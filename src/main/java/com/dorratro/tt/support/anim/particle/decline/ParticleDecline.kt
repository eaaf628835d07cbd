package com.dorratro.tt.support.anim.particle.decline

import com.dorratro.tt.support.anim.particle.ContextConfig

/**
 * Gives one property of a particle for the current step.
 */
interface ParticleDecline<T> {
    fun decline(contextConfig: ContextConfig): T
}
