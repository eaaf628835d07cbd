/*
 * Interpolates along a float array by how much of the particle's life is used up, taken as 1 -
 * life / initLife rather than read from progress.
 */
package com.dorratro.tt.support.anim.particle.decline

import com.dorratro.tt.support.anim.particle.ContextConfig
import com.dorratro.tt.support.anim.particle.particle.SimpleParticleInfo

class FloatArrayDecline(private val valueArray: FloatArray): ParticleDecline<Float> {

    override fun decline(contextConfig: ContextConfig): Float {
        if (valueArray.isEmpty()) return 0F

        val lastIndex = valueArray.lastIndex.toFloat()

        // Example: values [0, 10, 20] with life 25 of initLife 100 give a used fraction of 0.75
        // and index 1.5, so index1 is 1, index2 is 2, and the result is 10 + 10 * 0.5 = 15.
        val index =
            Math.min(
                lastIndex,
                lastIndex *
                    (1F - (contextConfig.particle.particleInfo.life / contextConfig.particle.particleInfo.initLife.toFloat()))
            )
        val index1 = index.toInt()

        // index2 moves to the next entry only when the fraction is above about 0.1; otherwise the
        // difference is zero and valueArray[index1] is returned as is.
        val index2 = Math.min(
            lastIndex.toInt(),
            (index + 0.9F).toInt()
        )

        return valueArray[index1] + (((valueArray[index2] - valueArray[index1]) * (index - index1)))
    }

    fun test( particleInfo: SimpleParticleInfo) : Float {
        if (valueArray.isEmpty()) return 0F

        val lastIndex = valueArray.lastIndex.toFloat()

        val index =
            Math.min(
                lastIndex,
                lastIndex *
                    (1F - (particleInfo.life / particleInfo.initLife.toFloat()))
            )
        val index1 = index.toInt()

        val index2 = Math.min(
            lastIndex.toInt(),
            (index + 0.9F).toInt()
        )

        println("lastIndex :$index1 nextIndex : $index2 progress : ${index - index1} index : $index index.toInt() : $index1")

        return (valueArray[index1] + (((valueArray[index2] - valueArray[index1]) * (index - index1))))
    }
}
