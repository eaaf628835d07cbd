/*
 * Serializable entry of timbre fields, strings, pictures and RandomLoveVoice items; each defaults
 * to 0 or empty.
 */
package com.welvevia.config

import java.io.Serializable

class RandomLoveBean : Serializable {
    var timbreTypeId = 0
    var timbretypeSex = 0
    var timbretypeName = ""
    var path: String = ""
    var title: String = ""
    var pic: MutableList<String> = arrayListOf()
    var voice: MutableList<RandomLoveVoice> = arrayListOf()
    var version = ""
}
