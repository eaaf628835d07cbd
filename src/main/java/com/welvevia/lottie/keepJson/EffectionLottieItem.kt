/*
 * Holds one animation layer's package name, gravity, layer order, size and margins, which Gson
 * serializes as plain fields.
 */
package com.welvevia.lottie.keepJson

class EffectionLottieItem {
    var packageName = ""
        set(value) {
            field = value
        }
    //显示区域大小(默认按 iPhone X 分辨率来设置)
    var outWidth = 1125f
    var outHeight = 2436f

    //当前控件显示的位置
    var gravity: Int = 0
    var zIndex: Int = 0  //定义控件的显示层级
    //    控件大小
    var height = 0f
    var marginBottom = 0f
    var width = 0f
    var marginTop = 0f
    var marginLeft = 0f
    var marginRight = 0f

    var mp4 = ""
        set(value) {
            field = value
        }


}
