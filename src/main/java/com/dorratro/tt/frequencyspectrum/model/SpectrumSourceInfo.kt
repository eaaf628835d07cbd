package com.dorratro.tt.frequencyspectrum.model

import java.io.File

/**
 * A spectrum source folder: the json that describes the animation (outLine.json, outBg.json) and
 * the pictures it names, under the folder the json gives (images/).
 */
class SpectrumSourceInfo(val sourceDir: String) {

    /**
     * The first json file of the folder by name; empty when the folder holds none.
     */
    val jsonPath: String = File(sourceDir).listFiles { file -> file.isFile && file.name.endsWith(".json") }
        ?.minByOrNull { it.name }?.absolutePath ?: ""
}
