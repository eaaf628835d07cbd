/*
 * Drives love-date room behaviour for its subclasses: it reacts to love-date pushes, asks before
 * the user leaves the guest seat, and renders a share card for a successful match. EventBus
 * subscribers pass most pushes straight to the activity-scoped LoveDateViewModel returned by
 * dismiss2. A status-0 push, like allPlayersReady in a love-date channel, rebuilds state through
 * initLoveData, which always runs reset first. reset posts a FinishHearAnimator event and
 * dismisses whatever dialog is held in the field that toUpHostMic fills. createShareLoveDateBitmap
 * lays avatars, nicknames, date and room text onto a background image from a picture.json layout,
 * then saves the image and posts its path.
 */
package com.welvevia.activity

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Rect
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.MainApplication
import com.welvevia.R
import com.welvevia.base.GameImplActivity
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.lottie.LottieUtils.LottieViewHelper
import com.welvevia.lottie.keepJson.ImageItem
import com.welvevia.lottie.keepJson.ImgTextItem
import com.welvevia.lottie.keepJson.PictureJson
import com.welvevia.op.OP
import com.welvevia.utils.BitmapUtils
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.RootCardHelper
import com.welvevia.viewmodel.LoveDateViewModel
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.ActivityLifecycleUtils
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.util.ResourceHelper
import com.rennonix.happy.hclibrary.base.view.drawBitmapRect
import com.rennonix.happy.hclibrary.base.view.getBitmapSafely
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.common.ReadSystemMemory
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.view.CustomBaseDialog
import com.rennonix.happy.hclibrary.base.util.Md5Utils2
import java.io.File
import java.io.FileInputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.greenrobot.eventbus.Subscribe

/**
 * Every method except setDialog and getDialog first asks PatchProxy whether a replacement is
 * registered for it. If one is, the call is forwarded there and its result returned, and the
 * method's own body is skipped.
 */
abstract class LoveDateRoomActivity : GameImplActivity() {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Lets code without an activity reference ask about leaving the guest seat. It returns
         * false unless the first activity tracked by ActivityLifecycleUtils is a RoomActivity.
         */
        suspend fun toUpHostMic():Boolean{
            // The companion itself is passed as the receiver here, so a replacement is looked up
            // for the static form of the call.
            if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 1258, arrayOf<Class<*>>(),
                    Boolean::class.java)) {
                return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 1258, arrayOf<Class<*>>(),
                    Boolean::class.java) as Boolean
            }
            // first() takes the earliest entry in the tracked activity collection, not necessarily
            // the one in the foreground.
            val activity =  ActivityLifecycleUtils.instance.activities.first()
            // Only a RoomActivity gets the prompt. Any other activity type falls through to false
            // without showing a dialog.
            if(activity is RoomActivity){
                return activity.toUpHostMic()
            }
            return false
        }
    }
    /**
     * Holds the last dialog passed to setDialog, so that tryShowFloatView, and through it reset,
     * can close it later.
     */
    private var dialog: Dialog? = null

    /**
     * Despite its name, its only effect after the PatchProxy check is to dismiss the stored
     * dialog, if one is set.
     */
    fun tryShowFloatView() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 1241, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 1241, arrayOf(), Void.TYPE)
            return
        }
        dialog?.dismiss()
    }

    fun setDialog(dialog:Dialog?){
        this.dialog = dialog
    }

    fun getDialog():Dialog?{
        return dialog
    }

    /**
     * Suspends until the user answers a confirmation dialog asking whether to leave the guest seat
     * during the love date. The result is inverted from the button labels: confirm resumes with
     * false, and cancel resumes with true.
     */
    suspend fun toUpHostMic():Boolean{
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 1242, arrayOf(), Boolean::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 1242, arrayOf(), Boolean::class.java) as Boolean
        }
        // The continuation is resumed only from the two button callbacks below. If the dialog
        // closes any other way, this call stays suspended.
        return suspendCancellableCoroutine{
            setDialog(CustomBaseDialog.show(this){
                dialogTitle = "你正在相亲中，确定离开嘉宾位吗？"
                positiveText = "确定"
                negativeText = "取消"
                // Confirm: the dialog is closed first, then the caller receives false.
                positiveCallback = {
                    dismiss()
                    it.resume(false)
                }
                // Cancel: the dialog is closed first, then the caller receives true.
                negativeCallback = {
                    dismiss()
                    it.resume(true)
                }
            })
            // Blocking back-press and outside-touch dismissal leaves the two buttons as the only
            // way to close the dialog, so the suspended call always gets an answer that way.
            getDialog()?.apply {
                setCancelable(false)
                setCanceledOnTouchOutside(false)
            }
        }
    }

    /**
     * Returns the LoveDateViewModel scoped to this activity. Every push handler and initLoveData
     * go through it, so they all share one instance and its state.
     */
    fun dismiss2(): LoveDateViewModel {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 1243, arrayOf(), LoveDateViewModel::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 1243, arrayOf(), LoveDateViewModel::class.java) as LoveDateViewModel
        }
        // ViewModelProvider(this) hands back the same instance for as long as this activity's
        // ViewModelStore lives, creating it on the first call.
        return ViewModelProvider(this).get(LoveDateViewModel::class.java)
    }

    /**
     * Chooses between a full love-date reload and a plain reset, based on the channel's current
     * mode.
     */
    fun allPlayersReady() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 1244, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 1244, arrayOf(), Void.TYPE)
            return
        }
        // In a love-date channel, initLoveData runs with finishHearAnimator defaulting to true, so
        // the love wall is reloaded as well.
        if (ChannelController.getInstance().isLoveDate()) {
            initLoveData()
        } else {
            reset()
        }
    }


    /**
     * Posts FinishHearAnimator with the given flag and dismisses the stored dialog. Both steps run
     * inside onMainThread, so this can be called from any thread.
     */
    fun reset(finishHearAnimator: Boolean = true) {
        if (PatchProxy.isSupport(arrayOf(finishHearAnimator), this, changeQuickRedirect, false, 1245, arrayOf(Boolean::class.javaPrimitiveType), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(finishHearAnimator), this, changeQuickRedirect, false, 1245, arrayOf(Boolean::class.javaPrimitiveType), Void.TYPE)
            return
        }
        // The event is posted before the dialog is dismissed, and both happen in the same
        // main-thread block.
        onMainThread {
            EventBusHelper.post(OP.FinishHearAnimator(finishHearAnimator))
            tryShowFloatView()
        }
    }

    /**
     * Rebuilds love-date state. It resets first, then reloads the status and the selection list.
     * The love wall is reloaded as well only when finishHearAnimator is true.
     */
    fun initLoveData(finishHearAnimator:Boolean = true) {
        if (PatchProxy.isSupport(arrayOf(finishHearAnimator), this, changeQuickRedirect, false, 1246, arrayOf(Boolean::class.javaPrimitiveType), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(finishHearAnimator), this, changeQuickRedirect, false, 1246, arrayOf(Boolean::class.javaPrimitiveType), Void.TYPE)
            return
        }
        // reset runs before any load is launched, so the FinishHearAnimator event carrying the
        // same flag goes out ahead of the reload.
        reset(finishHearAnimator)

        // This is the activity-scoped view model, the same instance that the push handlers update.
        val viewModel = dismiss2()
        viewModel.apply {
            // The two loads run one after the other inside a single coroutine: the selection list
            // starts only after loadLoveDateStatus returns.
            viewModelScope.launch {
                loadLoveDateStatus()
                loadLoveDateSelectList()
            }
            // The love wall is reloaded only when the animator is finished. The status-0 push passes
            // false, so the wall is left as it is. The load sets the wall's LiveData, so it runs in
            // the view model's (main) scope: on the IO pool its setValue threw and left the wall
            // loading for good, empty.
            if (finishHearAnimator) {
                viewModelScope.launch {
                    loadMoreLoveWall(true)
                }
            }
        }
    }

    /**
     * EventBus calls this for each UU_LoveDateSetStatusInf push. A status of 0 triggers a reload
     * that keeps the love wall, and any other status goes to the view model.
     */
    @Subscribe
    fun onLoveDateSetStatusInf(inf: UuPush.UU_LoveDateSetStatusInf){
        if (PatchProxy.isSupport(arrayOf(inf), this, changeQuickRedirect, false, 1247, arrayOf(UuPush.UU_LoveDateSetStatusInf::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(inf), this, changeQuickRedirect, false, 1247, arrayOf(UuPush.UU_LoveDateSetStatusInf::class.java), Void.TYPE)
            return
        }
        SDLog.i(TAG, "UU_LoveDateSetStatusInf")
        // Example: status 0 leads to initLoveData(false), which resets and reloads status and
        // selection but not the wall. Status 3 leads to onSetStatusPush(inf).
        if (inf.status == 0) {
            initLoveData(false)
        } else {
            dismiss2().onSetStatusPush(inf)
        }

    }

    /**
     * Forwards MVP-change pushes to the shared view model without touching local state.
     */
    @Subscribe
    fun onLoveDateMvpChangeInf(inf: UuPush.UU_LoveDateMvpChangeInf){
        if (PatchProxy.isSupport(arrayOf(inf), this, changeQuickRedirect, false, 1248, arrayOf(UuPush.UU_LoveDateMvpChangeInf::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(inf), this, changeQuickRedirect, false, 1248, arrayOf(UuPush.UU_LoveDateMvpChangeInf::class.java), Void.TYPE)
            return
        }
        SDLog.i(TAG, "UU_LoveDateMvpChangeInf")
        dismiss2().onMvpChangePush(inf)

    }

    /**
     * Forwards hat-change pushes to the shared view model.
     */
    @Subscribe
    fun onLoveDateHatChangeInf(inf: UuPush.UU_LoveDateHatChangeInf){
        if (PatchProxy.isSupport(arrayOf(inf), this, changeQuickRedirect, false, 1249, arrayOf(UuPush.UU_LoveDateHatChangeInf::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(inf), this, changeQuickRedirect, false, 1249, arrayOf(UuPush.UU_LoveDateHatChangeInf::class.java), Void.TYPE)
            return
        }
        SDLog.i(TAG, "UU_LoveDateHatChangeInf")
        dismiss2().onHatChangePush(inf)

    }

    /**
     * Forwards selection pushes to the shared view model.
     */
    @Subscribe
    fun onLoveDateSelectInf(inf: UuPush.UU_LoveDateSelectInf){
        if (PatchProxy.isSupport(arrayOf(inf), this, changeQuickRedirect, false, 1250, arrayOf(UuPush.UU_LoveDateSelectInf::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(inf), this, changeQuickRedirect, false, 1250, arrayOf(UuPush.UU_LoveDateSelectInf::class.java), Void.TYPE)
            return
        }
        SDLog.i(TAG, "UU_LoveDateSelectInf")
        dismiss2().onSelectPush(inf)

    }

    /**
     * Forwards public-selection pushes to the shared view model.
     */
    @Subscribe
    fun onLoveDatePublicSelectInf(inf: UuPush.UU_LoveDatePublicSelectInf){
        if (PatchProxy.isSupport(arrayOf(inf), this, changeQuickRedirect, false, 1251, arrayOf(UuPush.UU_LoveDatePublicSelectInf::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(inf), this, changeQuickRedirect, false, 1251, arrayOf(UuPush.UU_LoveDatePublicSelectInf::class.java), Void.TYPE)
            return
        }
        SDLog.i(TAG, "UU_LoveDatePublicSelectInf")
        dismiss2().onPublicSelectPush(inf)

    }


    /****下面是分享卡片需要的代码***/

    fun createShareLoveDateBitmap(filePath:String, inf: UuPush.UU_LoveDateMatchOkInf) {
        if (PatchProxy.isSupport(arrayOf(filePath, inf), this, changeQuickRedirect, false, 1252, arrayOf(String::class.java, UuPush.UU_LoveDateMatchOkInf::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(filePath, inf), this, changeQuickRedirect, false, 1252, arrayOf(String::class.java, UuPush.UU_LoveDateMatchOkInf::class.java), Void.TYPE)
            return
        }
        SDLog.i(TAG, "LoveDateRoomActivity createShareLoveDateBitmap")
        try {
            // When ReadSystemMemory.mayOOM() reports low memory, the method returns before any
            // file is read or bitmap is allocated.
            if (ReadSystemMemory.mayOOM()) {
                LogUtil2.logWarn("createShareLoveDateBitmap ReadSystemMemory.mayOOM() 内存不足了")
                return
            }

            // The layout file must sit directly inside filePath under the fixed name picture.json.
            val jsonFile = File(filePath + File.separator + "picture.json")
            var pictureJson: PictureJson? = null
            // A missing file or a parse exception leaves pictureJson null, and the whole drawing
            // block below is then skipped.
            if (jsonFile.exists()) {
                SDLog.i(TAG, "jsonFile exists")
                try {
                    val jsonStr: String? = LottieViewHelper.readStream(FileInputStream(jsonFile))
                    val gson = Gson()
                    pictureJson = gson.fromJson(jsonStr, PictureJson::class.java)
                } catch (e: Exception) {
                    SDLog.e(TAG, e)
                }
            }

            SDLog.i(TAG, "pictureJson$pictureJson")

            // Everything from here on needs a parsed layout. The json items supply sizes,
            // positions, fonts and colours for each element.
            pictureJson?.also { json ->
                SDLog.i(TAG, "filePath :$filePath")
                val pictureFile = filePath + File.separator + "room_xq_bg.jpg"//取背景图片
                SDLog.i(TAG, "pictureFile.absolutePath " + pictureFile)

                // The background is read as raw bytes. A null or empty result leaves bitmap null,
                // and the method returns at the check below.
                val file1 = RootCardHelper.readFile(pictureFile)
                val bitmap = file1?.takeIf { it.isNotEmpty() }?.let {
                    val options = BitmapFactory.Options()
                    options.inPreferredConfig = Bitmap.Config.RGB_565
                    // The decoded bitmap is copied with isMutable = true because a Canvas can draw
                    // only into a mutable bitmap. RGB_565 uses 2 bytes per pixel and carries no
                    // alpha.
                    BitmapFactory.decodeByteArray(it, 0, it.size, options).copy(Bitmap.Config.RGB_565, true)
                }
                SDLog.i(TAG, "shareFileBitmap  bitmap w:" + bitmap?.width + " , h:" + bitmap?.height)
                // Stops here if there is no background bitmap to draw on.
                if (bitmap == null || bitmap.isRecycled) {
                    SDLog.i(TAG, "shareFileBitmap is null or isRecycled")
                    return
                }
                bitmap.also {
                    //预设值
                    val canvas = Canvas(it)
                    // The filter turns on bitmap filtering and anti-aliasing for every draw on
                    // this canvas, including ones whose paint does not set them.
                    canvas.drawFilter = PaintFlagsDrawFilter(0, Paint.FILTER_BITMAP_FLAG or Paint.ANTI_ALIAS_FLAG)
                    // updateUserList only builds an anti-aliased, dithered Paint. The same paint
                    // is shared by all the drawInCanvas calls below.
                    val paint = updateUserList()
                    var userA: Bitmap? = null//A的昵称
                    var userB: Bitmap? = null//B的昵称
                    var timeDayBitmap: Bitmap? = null//时间
                    var roomInfo: Bitmap? = null//房间信息
                    // The keys are layout ids. A repeated id keeps the last item with that id,
                    // while the entry stays at its first insertion position.
                    var bitmapMap: LinkedHashMap<String, ImageItem> = LinkedHashMap()
                    var bitmapTextMap: LinkedHashMap<String, ImgTextItem> = LinkedHashMap()

                    val userAAvater = inf.user.urlImg
                    val userBAvater = inf.targetUser.urlImg

                    val userAText = inf.user.nickName
                    val userBText = inf.targetUser.nickName
                    // The date uses the device's default time zone and locale. For example, it
                    // gives 2024.03.07 style output for the current day.
                    val sdf = SimpleDateFormat("yyyy.MM.dd")
                    val timeStr = sdf.format(Date())//日期
                    val appName = ResourceHelper.getString(R.string.app_name)
                    // The room line is built from the app name string resource and the channel id
                    // cid in the match push.
                    val roomInfoStr = "我们在${appName}房间ID:${inf.cid}甜蜜牵手"

                    //遍历图片
                    for (item in json.imageList) {
                        bitmapMap[item.img_id] = item
                    }
                    //遍历文本
                    for (item in json.textImageList) {
                        bitmapTextMap[item.img_Id] = item
                    }

                    //A的头像
                    bitmapMap["image_0"]?.also {
                        val viewWidth = it.img_width
                        val viewHeight = it.img_height
                        val corner_radius = it.corner_radius
                        // An anchor of (0.5, 0.5) means the layout position is the element's
                        // centre. It is moved to the top-left corner, which drawInCanvas expects.
                        // Example: postion_x 300 with img_width 120 becomes 240. The item is
                        // changed in place.
                        if (it.anchor_point[0] == 0.5f && it.anchor_point[1] == 0.5f) {
                            it.postion_x = it.postion_x - it.img_width / 2
                            it.position_y = it.position_y - it.img_height / 2
                        }

                        // Slot image_0 shows targetUser's avatar unless user.sex is 2, in which
                        // case it shows user's. image_2 takes the other person, so the two slots
                        // never show the same user.
                        val headImage = if (inf.user.sex != 2) userBAvater else userAAvater
                        val transformation = RoundedCornersTransformation(corner_radius, 0, RoundedCornersTransformation.CornerType.ALL)
                        val roundMultiTransform = MultiTransformation(CenterCrop(), transformation)
                        // Glide crops the image to fill the override size, then rounds its
                        // corners. getBitmapSafely turns the submitted request into a Bitmap?
                        // result.
                        val submit: Bitmap? = getBitmapSafely(ImageLoader.with(this@LoveDateRoomActivity).asBitmap()
                                .load(headImage)
                                .override(viewWidth, viewHeight)
                                .apply(RequestOptions.bitmapTransform(roundMultiTransform))
                                .submit())
                        // If no avatar bitmap comes back, this slot is simply left undrawn.
                        submit?.run {
                            drawInCanvas(canvas, paint, this, it.postion_x, it.position_y, "displayUserImgA")
                        }
                    }

                    //B的头像
                    bitmapMap["image_2"]?.also {
                        val viewWidth = it.img_width
                        val viewHeight = it.img_height
                        val corner_radius = it.corner_radius
                        if (it.anchor_point[0] == 0.5f && it.anchor_point[1] == 0.5f) {
                            it.postion_x = it.postion_x - it.img_width / 2
                            it.position_y = it.position_y - it.img_height / 2
                        }

                        // This is the reverse of image_0's choice. Example: with user.sex 1,
                        // image_0 shows targetUser and image_2 shows user.
                        val headImage = if (inf.user.sex == 2) userBAvater else userAAvater
                        val transformation = RoundedCornersTransformation(corner_radius, 0, RoundedCornersTransformation.CornerType.ALL)
                        val roundMultiTransform = MultiTransformation(CenterCrop(), transformation)
                        val submit: Bitmap? = getBitmapSafely(ImageLoader.with(this@LoveDateRoomActivity).asBitmap()
                                .load(headImage)
                                .override(viewWidth, viewHeight)
                                .apply(RequestOptions.bitmapTransform(roundMultiTransform))
                                .submit())
                        submit?.run {
                            drawInCanvas(canvas, paint, this, it.postion_x, it.position_y, "displayUserImgB")
                        }
                    }


                    //A的昵称
                    bitmapTextMap["image_1"]?.also {
                        val viewWidth = it.img_width
                        val viewHeight = it.img_height
                        var textSize = it.font_size
                        var textColor = it.font_color
                        // Colours of 8 or more characters move their first two characters to the
                        // end: "FF336699" becomes "#336699FF", and characters past the eighth are
                        // dropped. Shorter values only gain a "#", so "336699" becomes "#336699".
                        // Null or empty values are passed on unchanged.
                        if (textColor != null && textColor.isNotEmpty()) {
                            textColor = if (textColor.length >= 8) {
                                "#" + textColor.subSequence(2, 8) + textColor.subSequence(0, 2)
                            } else {
                                "#$textColor"
                            }
                        }
                        // A max_len of 0 or less means no limit.
                        val maxLen = if (it.max_len > 0) it.max_len else Int.MAX_VALUE
                        val font_bold = it.font_bold
                        // Centre alignment is requested only when text_align_x is exactly
                        // "center". Note that this flag is used only on the truncated branch, and
                        // the untruncated branch passes true.
                        val isAlgin = it.text_align_x == "center"

                        if (it.anchor_point[0] == 0.5f && it.anchor_point[1] == 0.5f) {
                            it.postion_x = it.postion_x - it.img_width / 2
                            it.position_y = it.position_y - it.img_height / 2
                        }
                        val text = if (inf.user.sex != 2) userBText else userAText
                        // Names longer than maxLen are cut and marked with dots. Example:
                        // "ABCDEFG" with max_len 4 is rendered as "ABCD...".
                        userA = if (text.length > maxLen) {
                            BitmapUtils.createTextBitmapWithOffset(text.substring(0, maxLen) + "...", viewWidth, viewHeight, textSize, textColor, font_bold, isAlgin, 0f)
                        } else {
                            BitmapUtils.createTextBitmapWithOffset(text, viewWidth, viewHeight, textSize, textColor, font_bold, true, 0f)
                        }
                        drawInCanvas(canvas, paint, userA, it.postion_x, it.position_y, "userA")
                    }
                    //B的昵称
                    bitmapTextMap["image_3"]?.also {
                        val viewWidth = it.img_width
                        val viewHeight = it.img_height
                        var textSize = it.font_size
                        var textColor = it.font_color
                        if (textColor != null && textColor.isNotEmpty()) {
                            textColor = if (textColor.length >= 8) {
                                "#" + textColor.subSequence(2, 8) + textColor.subSequence(0, 2)
                            } else {
                                "#$textColor"
                            }
                        }
                        val maxLen = if (it.max_len > 0) it.max_len else Int.MAX_VALUE
                        val font_bold = it.font_bold
                        val isAlgin = it.text_align_x == "center"

                        if (it.anchor_point[0] == 0.5f && it.anchor_point[1] == 0.5f) {
                            it.postion_x = it.postion_x - it.img_width / 2
                            it.position_y = it.position_y - it.img_height / 2
                        }
                        // This is the reverse of image_1's choice, so the two nickname slots
                        // always name different users.
                        val text = if (inf.user.sex == 2) userBText else userAText

                        userB = if (text.length > maxLen) {
                            BitmapUtils.createTextBitmapWithOffset(text.substring(0, maxLen) + "...", viewWidth, viewHeight, textSize, textColor, font_bold, isAlgin, 0f)
                        } else {
                            BitmapUtils.createTextBitmapWithOffset(text, viewWidth, viewHeight, textSize, textColor, font_bold, true, 0f)
                        }
                        drawInCanvas(canvas, paint, userB, it.postion_x, it.position_y, "userB")
                    }

                    //时间
                    bitmapTextMap["image_4"]?.also {
                        val viewWidth = it.img_width
                        val viewHeight = it.img_height
                        var textSize = it.font_size
                        var textColor = it.font_color
                        if (textColor != null && textColor.isNotEmpty()) {
                            textColor = if (textColor.length >= 8) {
                                "#" + textColor.subSequence(2, 8) + textColor.subSequence(0, 2)
                            } else {
                                "#$textColor"
                            }
                        }
                        val font_bold = it.font_bold
                        val isAlgin = it.text_align_x == "center"
                        if (it.anchor_point[0] == 0.5f && it.anchor_point[1] == 0.5f) {
                            it.postion_x = it.postion_x - it.img_width / 2
                            it.position_y = it.position_y - it.img_height / 2
                        }
                        // The rendered text bitmap is kept in timeDayBitmap so it can be recycled
                        // together with the other bitmaps at the end.
                        timeDayBitmap = BitmapUtils.createTextBitmapWithOffset(timeStr, viewWidth, viewHeight, textSize, textColor, font_bold, isAlgin, 0f)
                        drawInCanvas(canvas, paint, timeDayBitmap, it.postion_x, it.position_y, "timeDayBitmap")
                    }

                    //房间信息
                    bitmapTextMap["image_5"]?.also {
                        val viewWidth = it.img_width
                        val viewHeight = it.img_height
                        var textSize = it.font_size
                        var textColor = it.font_color
                        if (textColor != null && textColor.isNotEmpty()) {
                            textColor = if (textColor.length >= 8) {
                                "#" + textColor.subSequence(2, 8) + textColor.subSequence(0, 2)
                            } else {
                                "#$textColor"
                            }
                        }

                        val font_bold = it.font_bold
                        val isAlgin = it.text_align_x == "center"

                        if (it.anchor_point[0] == 0.5f && it.anchor_point[1] == 0.5f) {
                            it.postion_x = it.postion_x - it.img_width / 2
                            it.position_y = it.position_y - it.img_height / 2
                        }
                        roomInfo = BitmapUtils.createTextBitmapWithOffset(roomInfoStr, viewWidth, viewHeight, textSize, textColor, font_bold, isAlgin, 0f)
                        drawInCanvas(canvas, paint, roomInfo, it.postion_x, it.position_y, "roomInfo")
                    }

                    SDLog.i(TAG, "LoveDateRoomActivity resultBitmap: " + it.getWidth() + ", " + it.isRecycled)
                    // The file name is the MD5 of the push serialised to JSON. The same match
                    // payload therefore always maps to the same .jpg in dirLoveDateTemp.
                    val resultFilePath = RootCardHelper.saveBitmap(it, MetaDataController.getInstance().dirLoveDateTemp, Md5Utils2.md5(Gson().toJson(inf)) + ".jpg", MainApplication.getContext())
                    resultFilePath?.also { path ->
                        SDLog.i(TAG, "LoveDateRoomActivity resultFilePath: " + path)
                        // Listeners receive the saved path only when saveBitmap returns a non-null
                        // path.
                        EventBusHelper.post(OP.ImagePath(path))
                    }
                    SDLog.i(TAG, "createShareLoveDateBitmap batchTryRecycle")
                    // The background and the text bitmaps are recycled once the file is written.
                    // After this call they cannot be drawn again.
                    BitmapUtils.recycleAll(it, roomInfo, timeDayBitmap, userB, userA, bitmap)

                }
            }
        } catch (e: Exception) {
            // Exceptions thrown anywhere above, including decode, load or save failures, are
            // logged here and then swallowed.
            SDLog.e("----e", e)
        }
    }


    /**
     * Despite its name, it only creates a fresh anti-aliased, dithered Paint on each call and
     * returns it. No list is touched.
     */
    fun updateUserList(): Paint {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 1253, arrayOf(), Paint::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 1253, arrayOf(), Paint::class.java) as Paint
        }
        val vipMedalPaint = Paint()
        vipMedalPaint.isAntiAlias = true
        vipMedalPaint.isDither = true
        return vipMedalPaint
    }

    /**
     * 拼接bitmap
     */
    fun drawInCanvas(canvas: Canvas, paint: Paint, inputBitmap: Bitmap?, x: Int, y: Int, name: String) {
        if (PatchProxy.isSupport(arrayOf(canvas, paint, inputBitmap, x, y, name), this, changeQuickRedirect, false, 1254, arrayOf(Canvas::class.java, Paint::class.java, Bitmap::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(canvas, paint, inputBitmap, x, y, name), this, changeQuickRedirect, false, 1254, arrayOf(Canvas::class.java, Paint::class.java, Bitmap::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java), Void.TYPE)
            return
        }
        // The width is logged before the null check, so a missing bitmap still shows up in the log
        // as null.
        SDLog.i(TAG, "$name :${inputBitmap?.width}")
        // Only a non-null bitmap that has not been recycled is drawn. Anything else is logged and
        // skipped.
        if (inputBitmap?.isRecycled == false) {
            SDLog.i(TAG, "---drawInCanvas $name :${inputBitmap.width}")

            // The whole source bitmap is drawn at its own size with its top-left corner at (x, y).
            // Example: a 100×40 bitmap at (20, 30) fills the destination rectangle (20, 30, 120,
            // 70).
            canvas.drawBitmapRect(inputBitmap,
                    Rect(0, 0, inputBitmap.width, inputBitmap.height),
                    Rect(x, y, inputBitmap.width + x, inputBitmap.height + y),
                    paint)
        } else {
            SDLog.i(TAG, "---drawInCanvas $name is null or recycle")
        }
    }


    fun log2(log: String) {
        if (PatchProxy.isSupport(arrayOf(log), this, changeQuickRedirect, false, 1255, arrayOf(String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(log), this, changeQuickRedirect, false, 1255, arrayOf(String::class.java), Void.TYPE)
            return
        }
    }

}
