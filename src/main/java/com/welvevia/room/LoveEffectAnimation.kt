/*
 * Builds and starts a Lottie love-match effect for two matched users in a room. It loads the
 * effect's compositions from url, sorts them by z-index, and reads the layout config from the
 * compositions to size rounded avatars and text bitmaps. These bitmaps cover both nicknames, the
 * current date and a room line. They are keyed image_0 to image_5, given to every composition on
 * the main thread, and then handed with the compositions to a play action that also owns their
 * release. A failed load or critical memory ends the call early with invokeResult(false).
 */
package com.welvevia.room

import android.graphics.Bitmap
import com.welvevia.R
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.keepJson.ImageItem
import com.welvevia.lottie.keepJson.ImgTextItem
import com.welvevia.lottie.keepJson.ReplaceItem
import com.welvevia.utils.BitmapUtils
import com.welvevia.utils.ImageLoader2
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.util.ResourceHelper
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.MemoryUtils
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.coroutines.CoroutineScope
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * Holds the room view, the effect url, the result callback and the match info whose two users fill
 * the effect.
 */
class LoveEffectAnimation(private val roomView: RoomView,
                          private val url : String,
                          private val invokeResult: (Boolean) -> Unit,
                          private val inf : UuPush.UU_LoveDateMatchOkInf) {
    /**
     * Runs in a fixed order: load, memory check, build bitmaps on the caller's context, bind on
     * the main thread, then start playback; only the binding and playback steps go through
     * onMainThread.
     */
    suspend fun playLoveEffectAnimation(scope: CoroutineScope) {
        val oldEffectCompositionList = LottieManager.loadCompositionList(roomView.roomActivity, url)
        // A null list means the effect could not be loaded, so the caller is told false and
        // nothing is built.
        if (oldEffectCompositionList == null) {
            invokeResult.invoke(false)
            return
        }
        var effectCompositionList = oldEffectCompositionList.toMutableList()
        SDLog.i(roomView.TAG, "playEffectGiftAnimation$effectCompositionList")
        // Sorting by ZIndexComparator sets the order the layers are bound in below; a single
        // composition needs no sort.
        if (effectCompositionList.size > 1) {
            effectCompositionList.sortWith(ZIndexComparator())
        }

        // Checked after loading but before any bitmap is created, so no avatar or text bitmap is
        // allocated when memory is critical.
        if (MemoryUtils.isMemoryCritical()) {
            LogUtil2.logWarn("playLoveEffectAnimation ReadSystemMemory.mayOOM() 内存不足了")
            invokeResult.invoke(false)
            return
        }
        var parseJson: ReplaceItem? = null
        var tempNewBm: MutableMap<String, Bitmap?> = mutableMapOf()
        var imgList: MutableMap<String, ImageItem> = mutableMapOf()
        var imgTextList: MutableMap<String, ImgTextItem> = mutableMapOf()
        val avatarA = inf.user.urlImg
        var isCorner = false
        val avatarB =inf.targetUser.urlImg
        val userA =inf.user.nickName
        val userB =inf.targetUser.nickName
        var font = "#FFFFFF"
        var isFontBold = false
        var textAlignX = false
        val time =  SimpleDateFormat("yyyy.MM.dd").format(Date())
        var channelText = "我们在"+ ResourceHelper.getString(R.string.app_name)+"房间ID:"+inf.cid+"甜蜜牵手"
        var infoA : Bitmap? = null
        var infoB : Bitmap? = null
        var infoImgA : Bitmap? = null
        var infoImgB : Bitmap? = null
        var corBitmapA : Bitmap? = null
        var corBitmapB : Bitmap? = null
        var effectName : String? = null
        // Every composition whose replace item has images overwrites parseJson, so the last such
        // one in z-order supplies the config.
        for (js in effectCompositionList) {
            if (js.replaceItem != null && js.replaceItem!!.imgList.size > 0) {
                parseJson = js.replaceItem
            }
            effectName = js.name
        }

        // Entries are keyed by id; if two share an id, the later one wins.
        parseJson?.imgTextList?.forEach {
            imgTextList[ it.img_Id ] = it
        }
        parseJson?.imgList?.forEach {
            imgList[ it.img_id ] = it
        }

        // The avatar is only loaded when the config has an image_0 slot, using that slot's corner
        // radius and size; otherwise it stays null.
        if (imgList["image_0"] != null) {
            corBitmapA = ImageLoader2.loadRoundedImage(
                roomView.roomActivity,
                avatarA,
                imgList["image_0"]!!.corner_radius,
                imgList["image_0"]!!.img_width, imgList["image_0"]!!.img_height)

        }

        if (imgList["image_2"] != null) {
            corBitmapB =  ImageLoader2.loadRoundedImage(
                roomView.roomActivity,
                avatarB,
                imgList["image_2"]!!.corner_radius,
                imgList["image_2"]!!.img_width, imgList["image_2"]!!.img_height)
        }

        // Uses the config's outWidth when it is above 1, else 1125: outWidth 750 gives 750, while
        // 0 or a missing config gives 1125. It is the offset for the second name, the date and the
        // room line.
        val maxLength = (if ((parseJson?.outWidth?:0f) > 1f) parseJson?.outWidth else  1125f)?:1125f


        // Defaults for the first name, used when the config has no image_1 entry.
        var img_max_len = Int.MAX_VALUE;
        var img_width = 60;
        var font_size = 22;
        var img_height = 195;



        if (imgTextList.containsKey("image_1")) {
            img_width = imgTextList["image_1"]?.img_width?:60
            img_height = imgTextList["image_1"]?.img_height?:195
            font_size = imgTextList["image_1"]?.font_size?:22
            font = imgTextList["image_1"]?.font_color?:"#FFFFFF"
            // move the first two hex digits of the color to the end
            if (font.isNotEmpty()) {
                // Eight or more characters rotate the first two to the end, e.g. "FF112233"
                // becomes "#112233FF"; shorter values only get a leading "#", e.g. "112233"
                // becomes "#112233".
                if (font.length >= 8) {
                    font = "#" + font.subSequence(2, 8) + font.subSequence(0, 2)
                } else {
                    font = "#$font"
                }
            } else {
                font = "#FFFFFF"
            }
            // A max_len of zero or less is treated as no limit.
            img_max_len = imgTextList["image_1"]?.max_len?:Int.MAX_VALUE
            if (img_max_len<=0){
                img_max_len = Int.MAX_VALUE
            }
            isFontBold = imgTextList["image_1"]?.font_bold?:false
            // True only for the exact value "center"; any other value or a missing one gives
            // false.
            textAlignX = imgTextList["image_1"]?.text_align_x.equals("center")
        }

        // the first user's name is always drawn in white
        if (userA.length > img_max_len){
            // Example: name "Abcdefgh" with max_len 5 becomes "Abcde...", drawn from x offset 0.
            infoImgA = BitmapUtils.createTextBitmapWithOffset(
                userA.substring(0, img_max_len)+"...",
                img_width,img_height, font_size ,"#FFFFFF", isFontBold,textAlignX, startXoffset = 0f
            )
        }else{
            // An untruncated name is always centered, whatever text_align_x says.
            infoImgA = BitmapUtils.createTextBitmapWithOffset(
                userA,
                img_width,img_height, font_size, "#FFFFFF", isFontBold,true, startXoffset = 0f
            )
        }

        // Reset to defaults so the second name does not inherit the first name's config.
        img_max_len = Int.MAX_VALUE;
        img_width = 60;
        font_size = 22;
        img_height = 195;
        font = "#FFFFFF"
        isFontBold = false
        textAlignX = true

        if (imgTextList.containsKey("image_3")) {
            img_width = imgTextList["image_3"]?.img_width?:60
            img_height = imgTextList["image_3"]?.img_height?:195
            font_size = imgTextList["image_3"]?.font_size?:22
             font = imgTextList["image_3"]?.font_color?:"#FFFFFF"
            if (font.isNotEmpty()) {
                if (font.length >= 8) {
                    font = "#" + font.subSequence(2, 8) + font.subSequence(0, 2)
                } else {
                    font = "#$font"
                }
            } else {
                font = "#FFFFFF"
            }
            img_max_len = imgTextList["image_3"]?.max_len?:Int.MAX_VALUE
            if (img_max_len<=0){
                img_max_len = Int.MAX_VALUE
            }
            isFontBold = imgTextList["image_3"]?.font_bold?:false
            textAlignX = imgTextList["image_3"]?.text_align_x.equals("center")
        }

        // Unlike the first name, this one uses the configured color and the maxLength offset.
        if (userB.length > img_max_len){
            infoImgB = BitmapUtils.createTextBitmapWithOffset(
                userB.substring(0, img_max_len)+"...",
                img_width,img_height, font_size ,font, isFontBold,textAlignX,  maxLength
            )
        }else{
            infoImgB = BitmapUtils.createTextBitmapWithOffset(
                userB,
                img_width,img_height,font_size,font, isFontBold,true,  maxLength
            )
        }

        // Date defaults: 422x90 at size 40; the date text is always drawn bold.
        img_width = 422
        img_height = 90
        font_size = 40
        font = "#FFFFFF"
        textAlignX = true

        if (imgTextList.containsKey("image_4")) {
            img_width = imgTextList["image_4"]?.img_width?:422
            img_height = imgTextList["image_4"]?.img_height?:90
            font_size = imgTextList["image_4"]?.font_size?:40
            font = imgTextList["image_4"]?.font_color?:"#FFFFFF"
            if (font.isNotEmpty()) {
                if (font.length >= 8) {
                    font = "#" + font.subSequence(2, 8) + font.subSequence(0, 2)
                } else {
                    font = "#$font"
                }
            } else {
                font = "#FFFFFF"
            }
            textAlignX = imgTextList["image_4"]?.text_align_x.equals("center")
        }
        // The date comes from the device's current local time in yyyy.MM.dd form.
        infoA = BitmapUtils.createTextBitmapWithOffset(
            time,
            img_width,img_height, font_size, font, true,textAlignX, maxLength
        )

        // Room-line defaults, used when the config has no image_5 entry.
        img_width = 900
        img_height = 90
        font_size = 30
        font = "#FFFFFF"
        isFontBold = false
        textAlignX = true

        if (imgTextList.containsKey("image_5")) {
            img_width = imgTextList["image_5"]?.img_width?:900
            img_height = imgTextList["image_5"]?.img_height?:90
            font_size = imgTextList["image_5"]?.font_size?:30
            font = imgTextList["image_5"]?.font_color?:"#FFFFFF"
            if (font.isNotEmpty()) {
                if (font.length >= 8) {
                    font = "#" + font.subSequence(2, 8) + font.subSequence(0, 2)
                } else {
                    font = "#$font"
                }
            } else {
                font = "#FFFFFF"
            }
            isFontBold = imgTextList["image_5"]?.font_bold?:false
            // A non-empty config text replaces the default line, with "%_CHANNELID_%" swapped for
            // the room id (case-sensitive); an empty text keeps the default.
            if (imgTextList["image_5"]!!.text.isNotEmpty()){
                channelText = imgTextList["image_5"]!!.text.replace("%_CHANNELID_%", inf.cid.toString(), ignoreCase = false)
            }
            textAlignX = imgTextList["image_5"]?.text_align_x.equals("center")
        }
        infoB = BitmapUtils.createTextBitmapWithOffset(
            channelText,
            img_width,img_height, font_size, font, isFontBold,textAlignX, maxLength
        )

        // the two sides are swapped unless the first user's sex is 2
        if (inf.user.sex!=2){
            // With sex other than 2, slots image_0/image_1 get the second user's avatar and name
            // and image_2/image_3 get the first user's.
            tempNewBm["image_0"] = corBitmapB
            tempNewBm["image_2"] = corBitmapA
            tempNewBm["image_1"] = infoImgB
            tempNewBm["image_3"] = infoImgA
        }else{
            tempNewBm["image_0"] = corBitmapA
            tempNewBm["image_2"] = corBitmapB
            tempNewBm["image_1"] = infoImgA
            tempNewBm["image_3"] = infoImgB
        }

        // The date and room line keep fixed slots whatever the users' sex.
        tempNewBm["image_4"] = infoA
        tempNewBm["image_5"] = infoB

        // The compositions are changed and bound only on the main thread.
        onMainThread( scope,{
            effectCompositionList.forEachIndexed { index, it ->
                if (index == effectCompositionList.size - 1) {
                    if (it.replaceItem!=null){
                        it.replaceItem!!.isVisibility = true
                    }
                }

                // The first layer gets the chosen config and is shown, or is hidden when no config
                // with images was found.
                if (index == 0) {
                    if ( parseJson != null && parseJson.imgList.size > 0){
                        it.replaceItem = parseJson
                        if (it.replaceItem!=null){
                            it.replaceItem!!.isVisibility = true
                        }
                    }else{
                        it.replaceItem?.isVisibility = false
                    }
                }
                // Every composition shares this one map instance, so all layers see the same six
                // bitmaps.
                it.replaceMap = tempNewBm

                // Bound only after replaceMap is set, so the layer draws with the new bitmaps.
                it.bindData2()
            }
        })

        // The prepared layers play with the names and avatars put in. The run reports through
        // invokeResult once it is cleared (ClearLoveEffectViews), which also recycles the bitmaps.
        val run = PlayLoveEffectAnimation(roomView, url, inf, invokeResult)
        // Each bitmap is wrapped in its own reference, in the order corA, corB, infoA, infoB,
        // infoImgA, infoImgB; reordering this list would swap the release arguments.
        val refs = listOf(corBitmapA, corBitmapB, infoA, infoB, infoImgA, infoImgB).map { bitmap ->
            Ref.ObjectRef<Bitmap?>().also { it.element = bitmap }
        }
        // The release step gets the run and scope along with the six bitmap references.
        val release = ReleaseLoveEffectBitmaps(refs[0], refs[1], refs[2], refs[3], refs[4], refs[5], run, scope, Ref.ObjectRef<Any>())
        val replaceItemRef = Ref.ObjectRef<ReplaceItem?>().also { it.element = parseJson }
        val replaceMapRef = Ref.ObjectRef<Map<String, Bitmap?>>().also { it.element = tempNewBm }
        // The action gets the sorted compositions, the chosen config and the shared map, plus a
        // task wrapping the run.
        val action = RoomViewPlayLoveEffectAction(release, effectCompositionList, replaceItemRef, replaceMapRef,
                PlayLoveEffectAnimationTask(run), scope, Ref.ObjectRef<Any>())
        // Submitted through the same main-thread helper and scope, after the binding block was
        // submitted.
        onMainThread(scope) { action.invoke() }
    }
}
