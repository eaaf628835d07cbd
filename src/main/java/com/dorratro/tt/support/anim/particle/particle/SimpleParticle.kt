package com.dorratro.tt.support.anim.particle.particle

/**
 * A particle as the declines see it.
 */
class SimpleParticle(val particleInfo: SimpleParticleInfo)
