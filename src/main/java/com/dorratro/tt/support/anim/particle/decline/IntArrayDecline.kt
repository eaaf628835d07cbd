/*
 * Integer counterpart of the float array decline: it finds a fractional position from 1 - life /
 * initLife, blends the two neighbouring entries in Float and truncates the result towards zero.
 */
package com.dorratro.tt.support.anim.particle.decline

import com.dorratro.tt.support.anim.particle.ContextConfig
import com.dorratro.tt.support.anim.particle.particle.SimpleParticleInfo

class IntArrayDecline(private val valueArray: IntArray): ParticleDecline<Int> {

    override fun decline(contextConfig: ContextConfig): Int {
        if (valueArray.isEmpty()) return 0

        val lastIndex = valueArray.lastIndex.toFloat()

        val index =
            Math.min(
                lastIndex,
                lastIndex *
                        (1F - (contextConfig.particle.particleInfo.life / contextConfig.particle.particleInfo.initLife.toFloat()))
            )
        val index1 = index.toInt()

        // When the fractional part is below about 0.1, index2 equals index1, so the lower entry is
        // returned alone.
        val index2 = Math.min(
            lastIndex.toInt(),
            (index + 0.9F).toInt()
        )

        // Example: [0, 5] with life 50 of 100 gives index 0.5 and index2 1, so 0 + 5 * 0.5 = 2.5,
        // truncated to 2.
        return (valueArray[index1] + (((valueArray[index2] - valueArray[index1]) * (index - index1)))).toInt()
    }


    fun test(particleInfo: SimpleParticleInfo) : Int {
        if (valueArray.isEmpty()) return 0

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

        val progress = index - index1
        // Logs the intermediate indices to standard output.
        println("lastIndex :$index1 nextIndex : $index2 progress : $progress index : $index index.toInt() : $index1")

        return (valueArray[index1] + (((valueArray[index2] - valueArray[index1]) * (progress)))).toInt()
    }


}
