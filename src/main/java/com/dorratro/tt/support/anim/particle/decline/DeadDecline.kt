/*
 * Reports a particle as dead once its remaining life is zero or negative.
 */
package com.dorratro.tt.support.anim.particle.decline

import com.dorratro.tt.support.anim.particle.ContextConfig

class DeadDecline : ParticleDecline<Boolean> {
    override fun decline(contextConfig: ContextConfig): Boolean  = contextConfig.particle.particleInfo.life <= 0L
}
