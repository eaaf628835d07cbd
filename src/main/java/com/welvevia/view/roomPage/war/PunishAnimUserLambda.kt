/*
 * Builds avatar and nickname bitmaps for up to two users and puts them in the Lottie replacement
 * map under keys "image_N". Each user's size, corner radius and text style are looked up in
 * imageMap and nameMap under the same key, falling back to the defaults below. The bitmaps are
 * also written into the caller's Ref slots. User A takes image_0 and image_1. User B takes image_2
 * and image_3 when A is present, otherwise image_0 and image_1. The result is Unit only when user
 * B was processed, and null otherwise, even if A was drawn.
 */
package com.welvevia.view.roomPage.war

import android.graphics.Bitmap
import com.welvevia.lottie.keepJson.ImageItem
import com.welvevia.lottie.keepJson.ImgTextItem
import com.welvevia.utils.BitmapUtils
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.addHost
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlin.jvm.internal.Ref

/**
 * 生成双方用户的头像和昵称位图并放入替换表；用户B为空时返回 null。
 */
internal suspend fun punishAnimUserLambda(
        userA: Ref.ObjectRef<UuCommon.UU_UserLiteInfo>,
        userBmpA: Ref.ObjectRef<Bitmap>,
        nameBmpA: Ref.ObjectRef<Bitmap>,
        userB: Ref.ObjectRef<UuCommon.UU_UserLiteInfo>,
        userBmpB: Ref.ObjectRef<Bitmap>,
        nameBmpB: Ref.ObjectRef<Bitmap>,
        imageMap: Ref.ObjectRef<Map<String, ImageItem>>,
        nameMap: Ref.ObjectRef<Map<String, ImgTextItem>>,
        replaceMap: Ref.ObjectRef<MutableMap<String, Bitmap>>,
        lottie: TeamWarResultLottie): Unit? {
    // Avatar key index; it stays 0 without user A, so B then reuses A's keys.
    var bmpIdx = 0
    var nameIdx = 0
    var usr: UuCommon.UU_UserLiteInfo? = null
    var bmp: Ref.ObjectRef<Bitmap>? = null
    var name: Ref.ObjectRef<Bitmap>? = null
    // These defaults are not reset between users, so if B's key is missing from imageMap or
    // nameMap, B inherits A's looked-up values.
    var width = 120
    var height = 120
    var corner = 60
    var fontColor = "#FFFFFFFF"
    var fontSize = 22
    var textWidth = 130
    var textHeight = 54
    var bold = false
    if (userA.element != null) {
        usr = userA.element!!
        bmp = userBmpA
        name = nameBmpA
        nameIdx = 1

        imageMap.element["image_" + bmpIdx]?.apply {
            width = img_width
            height = img_height
            corner = corner_radius
        }

        nameMap.element["image_" + nameIdx]?.apply {
            font_color?.let {
                if (it.isNotEmpty()) {
                    // Moves the first two characters to the end, so "FF112233" becomes
                    // "#112233FF". Strings shorter than 8 characters only get a "#" prefix, and
                    // characters past the eighth are dropped.
                    fontColor = if (it.length >= 8) "#" + it.subSequence(2, 8) + it.subSequence(0, 2) else "#" + it
                }
            }

            fontSize = font_size
            textWidth = img_width
            textHeight = img_height + 4
            bold = font_bold
        }

        // The same bitmap goes into the caller's Ref and replaceMap, so the caller can keep or
        // release it after the animation.
        bmp!!.element = ImageLoader2.loadRoundBitmap(lottie.context, usr.urlImg.addHost(), corner, width, height)

        // User A's call passes an extra trailing true that user B's call omits.
        name!!.element = BitmapUtils.createTextBitmapEllipsize(usr.nickName, textWidth, textHeight, fontSize, fontColor, bold, true)
        replaceMap.element["image_" + bmpIdx] = bmp.element
        replaceMap.element["image_" + nameIdx] = name.element
        // 用户A占用 image_0 和 image_1，用户B从 image_2 开始
        bmpIdx = 2
    }

    if (userB.element != null) {
        usr = userB.element!!
        bmp = userBmpB
        name = nameBmpB
        // With A present this is 2 + 1 = 3; without A it is 0 + 1 = 1.
        nameIdx = bmpIdx + 1


        imageMap.element["image_" + bmpIdx]?.apply {
            width = img_width
            height = img_height
            corner = corner_radius
        }

        nameMap.element["image_" + nameIdx]?.apply {
            font_color?.let {
                if (it.isNotEmpty()) {
                    fontColor = if (it.length >= 8) "#" + it.subSequence(2, 8) + it.subSequence(0, 2) else "#" + it
                }
            }

            fontSize = font_size
            textWidth = img_width
            textHeight = img_height + 4
            bold = font_bold
        }

        bmp!!.element = ImageLoader2.loadRoundBitmap(lottie.context, usr.urlImg.addHost(), corner, width, height)

        name!!.element = BitmapUtils.createTextBitmapEllipsize(usr.nickName, textWidth, textHeight, fontSize, fontColor, bold)
        replaceMap.element["image_" + bmpIdx] = bmp.element
        replaceMap.element["image_" + nameIdx] = name.element

        // Unit signals that user B was filled in.
        return Unit
    }
    return null
}
