/*
 * Serializable flat record of timbre fields, voice duration and title, picture and voice URLs.
 */
package com.welvevia.config

import java.io.Serializable

class RandomLoveShowBean : Serializable {
    var timbreTypeId = 0
    var timbretypeSex = 0
    var voiceDuration = 0
    var timbretypeName = ""
    var titleUrl = ""
    var showPicUrl = ""
    var voiceUrl = ""
}
