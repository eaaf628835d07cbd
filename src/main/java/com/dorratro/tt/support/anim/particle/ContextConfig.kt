package com.dorratro.tt.support.anim.particle

import com.dorratro.tt.support.anim.particle.particle.SimpleParticle

/**
 * What a decline sees of one step: the particle and the time in ms that passed since its last step.
 */
class ContextConfig(val particle: SimpleParticle, val changeTime: Long)
