/*
 * Maps a particle's progress to a colour by blending neighbouring colours in an array.
 * ColorArrayDecline returns a packed colour Int, ColorArrayRGBDecline fills a reused ColorRBG, and
 * ColorIntRGBDecline blends between just two colours. Each decline call reads
 * contextConfig.particle.particleInfo.progress, turns it into a position and linearly interpolates
 * red, green and blue. The nested classes are not inner, so they share no state with the outer
 * class, and every call overwrites the intermediate fields.
 */
package com.dorratro.tt.support.anim.particle.decline

import android.graphics.Color
import com.dorratro.tt.support.anim.particle.ContextConfig

class ColorArrayDecline(private val colorArray: IntArray) : ParticleDecline<Int> {

    /**
     * Highest valid index as a Float, so scaling it by progress gives a fractional position along
     * the array; it is -1 for an empty array, which decline returns on early.
     */
    private val lastIndex = colorArray.lastIndex.toFloat()

    private var startColorR = 0
    private var startColorG = 0
    private var startColorB = 0
    private var startColorA = 0

    private var endColorR = 0
    private var endColorG = 0
    private var endColorB = 0
    private var endColorA = 0

    private var changeR = 0
    private var changeG = 0
    private var changeB = 0
    private var changeA = 0


    private var index = 0F
    private var nextIndex = 0
    private var progress = 0F
    override fun decline(contextConfig: ContextConfig): Int {
        // An empty array yields 0, which as a colour Int is fully transparent black.
        if (colorArray.isEmpty()) return 0

        // Clamping to lastIndex stops progress above 1 from indexing past the end; with two
        // colours, progress 0.5 gives index 0.5.
        index = Math.min(
            lastIndex,
            lastIndex *
                    contextConfig.particle.particleInfo.progress
        )
        val lastIndex1 = index.toInt()
        // Adding 0.9 steps to the next entry only when the fractional part is above about 0.1;
        // below that nextIndex equals the lower entry and that colour is returned exactly.
        nextIndex = Math.min(
            lastIndex.toInt(),
            (index + 0.9F).toInt()
        )
        progress = index - lastIndex1

        startColorR = Color.red(colorArray[lastIndex1])
        startColorG = Color.green(colorArray[lastIndex1])
        startColorB = Color.blue(colorArray[lastIndex1])

        endColorR = Color.red(colorArray[nextIndex])
        endColorG = Color.green(colorArray[nextIndex])
        endColorB = Color.blue(colorArray[nextIndex])

        changeR = endColorR - startColorR
        changeG = endColorG - startColorG
        changeB = endColorB - startColorB

        // Adding 0.5 before toInt rounds non-negative products to nearest, while toInt truncates
        // negative ones towards zero; red to blue at progress 0.5 gives red 255 + (-127) = 128 and
        // blue 0 + 128 = 128, so rgb(128, 0, 128), always opaque.
        return Color.rgb(
            ((changeR * progress) + 0.5F).toInt() + startColorR,
            ((changeG * progress) + 0.5F).toInt() + startColorG,
            ((changeB * progress) + 0.5F).toInt() + startColorB,
        )
    }

    /**
     * Blends from startColorInt to endColorInt, scaling the channel differences by progress.
     * The same ColorRBG instance is returned on every call, so a caller that keeps
     * it must copy it before the next call.
     */
    class ColorIntRGBDecline(private val startColorInt: Int, private val endColorInt: Int) : ParticleDecline<ColorRBG> {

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

        // reused result object, filled on every call
        private val colorRGB = ColorRBG(0, 0, 0)

        /**
         * Progress 0 returns the start channels and 1 the end channels; set is given no alpha, so
         * it stays at 255.
         */
        override fun decline(contextConfig: ContextConfig): ColorRBG {
            time = contextConfig.particle.particleInfo.progress

            colorRGB.set(
                ((changeR * time) + 0.5F).toInt() + startColorR,
                ((changeG * time) + 0.5F).toInt() + startColorG,
                ((changeB * time) + 0.5F).toInt() + startColorB,
            )
            return colorRGB
        }

        fun test() {
            println("startColorR $startColorR  startColorG $startColorG  startColorB $startColorB  ")
            println("endColorR $endColorR  endColorG $endColorG  endColorB $endColorB  ")
        }
    }

    class ColorArrayRGBDecline(private val colorArray: IntArray) : ParticleDecline<ColorRBG> {

        private val lastIndex = colorArray.lastIndex.toFloat()

        private var startColorR = 0
        private var startColorG = 0
        private var startColorB = 0
        private var startColorA = 0

        private var endColorR = 0
        private var endColorG = 0
        private var endColorB = 0
        private var endColorA = 0

        private var changeR = 0
        private var changeG = 0
        private var changeB = 0
        private var changeA = 0


        private var index = 0F
        private var nextIndex = 0
        private var progress = 0F

        private val colorRGB = ColorRBG(0, 0, 0)
        override fun decline(contextConfig: ContextConfig): ColorRBG {
            // On an empty array the reused object is returned untouched, so it stays 0, 0, 0 with
            // alpha 255, since the array's size cannot change.
            if (colorArray.isEmpty()) return colorRGB

            index = Math.min(
                lastIndex,
                lastIndex *
                        contextConfig.particle.particleInfo.progress
            )
            val lastIndex1 = index.toInt()
            nextIndex = Math.min(
                lastIndex.toInt(),
                (index + 0.9F).toInt()
            )
            progress = index - lastIndex1


            startColorR = Color.red(colorArray[lastIndex1])
            startColorG = Color.green(colorArray[lastIndex1])
            startColorB = Color.blue(colorArray[lastIndex1])

            endColorR = Color.red(colorArray[nextIndex])
            endColorG = Color.green(colorArray[nextIndex])
            endColorB = Color.blue(colorArray[nextIndex])

            changeR = endColorR - startColorR
            changeG = endColorG - startColorG
            changeB = endColorB - startColorB

            // Same rounding and blend as the outer decline; set is called without alpha, so alpha
            // is reset to 255 on every call.
            colorRGB.set(
                ((changeR * progress) + 0.5F).toInt() + startColorR,
                ((changeG * progress) + 0.5F).toInt() + startColorG,
                ((changeB * progress) + 0.5F).toInt() + startColorB,
            )
            return colorRGB
        }
    }
}
