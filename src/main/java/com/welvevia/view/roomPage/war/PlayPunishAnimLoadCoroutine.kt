/*
 * Passes the two punished users' info and their avatar and name bitmaps, with the animation's
 * shape maps and replace map, to punishAnimUserLambda together with the callback's lottie view.
 * The class keeps no state beyond its constructor arguments, so each run call repeats the same
 * hand-off.
 */
package com.welvevia.view.roomPage.war

import android.graphics.Bitmap
import com.welvevia.lottie.LottieEffectParams
import com.welvevia.lottie.keepJson.ImageItem
import com.welvevia.lottie.keepJson.ImgTextItem
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlin.jvm.internal.Ref
import com.rennonix.happy.hclibrary.base.view.withMain

/**
 * Builds the punished users' avatar and nickname pictures of a team-war punishment animation and
 * puts them into its replace map (image_0/image_1 for the first user, image_2/image_3 for the
 * second; see punishAnimUserLambda). The pictures are loaded off the main thread.
 */
internal class PlayPunishAnimLoadCoroutine(
    private val userInfo: UuCommon.UU_UserLiteInfo?,
    private val userBitmap: Bitmap?,
    private val nameBitmap: Bitmap?,
    private val userInfo2: UuCommon.UU_UserLiteInfo?,
    private val userBitmap2: Bitmap?,
    private val nameBitmap2: Bitmap?,
    private val imageShapeMap: Map<String, ImageItem>,
    private val imageTextShapeMap: Map<String, ImgTextItem>,
    private val imageReplaceMap: MutableMap<String, Bitmap?>,
    private val effectAnims: List<LottieEffectParams>,
    private val callback: StartPlayPunishAnimCallback
) {
    suspend fun run() {
        // With no effect animations there is nothing to play, so the user pictures are not handed
        // on at all.
        if (effectAnims.isEmpty()) return
        // The hand-off runs on the main thread, where callback.lottie, a view, can be used; run
        // suspends until it finishes.
        withMain {
            // The Ref wrappers are the form punishAnimUserLambda takes; the cast only changes the
            // declared value type of the replace map, so null bitmaps already in it can still be
            // there.
            @Suppress("UNCHECKED_CAST")
            punishAnimUserLambda(
                Ref.ObjectRef<UuCommon.UU_UserLiteInfo>().also { it.element = userInfo },
                Ref.ObjectRef<Bitmap>().also { it.element = userBitmap },
                Ref.ObjectRef<Bitmap>().also { it.element = nameBitmap },
                Ref.ObjectRef<UuCommon.UU_UserLiteInfo>().also { it.element = userInfo2 },
                Ref.ObjectRef<Bitmap>().also { it.element = userBitmap2 },
                Ref.ObjectRef<Bitmap>().also { it.element = nameBitmap2 },
                Ref.ObjectRef<Map<String, ImageItem>>().also { it.element = imageShapeMap },
                Ref.ObjectRef<Map<String, ImgTextItem>>().also { it.element = imageTextShapeMap },
                Ref.ObjectRef<MutableMap<String, Bitmap>>().also { it.element = imageReplaceMap as MutableMap<String, Bitmap> },
                callback.lottie
            )
        }
    }
}
