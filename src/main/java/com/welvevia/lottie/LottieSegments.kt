package com.welvevia.lottie

import androidx.collection.LongSparseArray
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.model.layer.Layer

/**
 * Cuts one marker's part out of a composition: the copy shares the layers and assets and plays
 * only frames [startFrame]..[endFrame].
 */
object LottieSegments {

    fun clone(composition: LottieComposition, startFrame: Int, endFrame: Int): LottieComposition {
        val copy = LottieComposition()
        copy.init(
            composition.bounds,
            startFrame.toFloat(),
            endFrame.toFloat(),
            composition.frameRate,
            composition.layers,
            readField<LongSparseArray<Layer>>(composition, "layerMap") ?: LongSparseArray<Layer>().also { map ->
                composition.layers.forEach { map.put(it.id, it) }
            },
            readField<Map<String, List<Layer>>>(composition, "precomps") ?: emptyMap(),
            composition.images,
            composition.characters,
            composition.fonts,
            composition.markers
        )
        return copy
    }

    /** LottieComposition keeps the layer map and the precomps private; they are read as they are. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> readField(composition: LottieComposition, name: String): T? {
        return try {
            val field = LottieComposition::class.java.getDeclaredField(name)
            field.isAccessible = true
            field.get(composition) as T?
        } catch (e: Exception) {
            null
        }
    }
}
