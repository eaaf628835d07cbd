/*
 * Plain holder for one interest card's id, type, centre point, image size, scale, rotation and
 * image url, built from JSON by fromJson.
 */
package com.welvevia.view.homePage.findCommon.interest

import org.json.JSONObject

class InterestCardInfo {
    var id: Int = 0
    var type: Int = 0
    var centerX: Float = 0f
    var centerY: Float = 0f
    var imgW: Float = 0f
    var imgH: Float = 0f
    var scale: Float = 0f
    var rotate: Float = 0f
    var url: String = ""

    companion object {
        /**
         * The opt getters never throw on a missing key: the ints become 0 and the url becomes
         * empty. A missing double becomes NaN, which toFloat keeps as Float.NaN instead of the 0f
         * field default.
         */
        fun fromJson(data: JSONObject): InterestCardInfo {
            val info = InterestCardInfo()
            info.id = data.optInt("id")
            info.type = data.optInt("type")
            info.centerX = data.optDouble("centerX").toFloat()
            info.centerY = data.optDouble("centerY").toFloat()
            info.imgW = data.optDouble("imgW").toFloat()
            info.imgH = data.optDouble("imgH").toFloat()
            info.scale = data.optDouble("scale").toFloat()
            info.rotate = data.optDouble("rotate").toFloat()
            info.url = data.optString("url")
            return info
        }
    }
}
