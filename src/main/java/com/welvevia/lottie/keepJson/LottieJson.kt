package com.welvevia.lottie.keepJson

/**
 * The description file of an effect package, read with Gson: its lottie layers ([list]) and mp4
 * layers ([mp4list]), the images to put in them ([replacInfo]), how long it plays ([totalTime], ms),
 * how many img_N.png / video_N.mp4 files it brings, and its sound file.
 */
class LottieJson {
    var list: MutableList<EffectionLottieItem> = ArrayList()
    var mp4list: List<EffectionLottieItem>? = null
    var replacInfo: MutableList<ReplaceItem> = ArrayList()
    var totalTime: Int = 0
    var imgCount: Int = 0
    var videoCount: Int = 0
    var audioFile: String? = null

    override fun toString(): String {
        return "LottieJson(list=${list.size}, mp4list=${mp4list?.size}, replacInfo=${replacInfo.size}, totalTime=$totalTime, imgCount=$imgCount, videoCount=$videoCount, audioFile=$audioFile)"
    }
}
