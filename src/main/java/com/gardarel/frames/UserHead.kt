package com.gardarel.frames

import android.graphics.Bitmap

/**
 * One speaker of a voice chain: the round avatar, the time (ms) its voice starts, and its nick.
 * UserHeadSequence places the heads on the wheel; each placement moves a head from a previous
 * place to a new one:
 * - [left]/[top]: the new top-left corner, [right]/[bottom]: the previous top-left corner;
 * - [width] (= [height]): the new size, [radius] (= [strokeWidth]): the previous size;
 * - [scaleX]: the new alpha, [scaleY]: the previous alpha;
 * - [isActive]: false when the head first shows up, so it is drawn at once in its new place.
 */
class UserHead(
    val bitmap: Bitmap,
    val timestamp: Long,
    val nickName: String
) {
    var left = 0
    var top = 0
    var right = 0
    var bottom = 0
    var width = 0
    var height = 0
    var radius = 0
    var strokeWidth = 0
    var scaleX = 255f
    var scaleY = 255f
    var isActive = false
    var zIndex = 0
}
