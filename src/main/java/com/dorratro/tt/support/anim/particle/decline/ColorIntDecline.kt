/*
 * Blends between two fixed colours by the particle's progress and returns a packed opaque colour
 * Int. The start and end channels and their differences are unpacked once at construction, so each
 * decline call only multiplies and rounds.
 */
package com.dorratro.tt.support.anim.particle.decline

import android.graphics.Color
import com.dorratro.tt.support.anim.particle.ContextConfig

class ColorIntDecline(private val startColorInt: Int,private val endColorInt: Int) : ParticleDecline<Int> {

    private val startColorR = Color.red(startColorInt)
    private val startColorG = Color.green(startColorInt)
    private val startColorB = Color.blue(startColorInt)
    private val startColorA = Color.alpha(startColorInt)


    private val endColorR = Color.red(endColorInt)
    private val endColorG = Color.green(endColorInt)
    private val endColorB = Color.blue(endColorInt)
    private val endColorA = Color.alpha(endColorInt)


    private val changeR = endColorR - startColorR
    private val changeG = endColorG - startColorG
    private val changeB = endColorB - startColorB
    private val changeA = endColorA - startColorA

    private var time = 0F


    override fun decline(contextConfig: ContextConfig): Int {

            // The channel differences are scaled by progress alone.
            time = contextConfig.particle.particleInfo.progress

            // Example: black to white at progress 0.25 gives 255 * 0.25 + 0.5 = 64.25, truncated
            // to 64, so rgb(64, 64, 64); Color.rgb drops any alpha.
            return Color.rgb(
                ((changeR * time) + 0.5F).toInt() + startColorR,
                ((changeG * time) + 0.5F).toInt() + startColorG,
                ((changeB * time) + 0.5F).toInt() + startColorB,
            )

    }

    fun test(){
        println("startColorR $startColorR  startColorG $startColorG  startColorB $startColorB  " )
        println("endColorR $endColorR  endColorG $endColorG  endColorB $endColorB  " )
    }
}
