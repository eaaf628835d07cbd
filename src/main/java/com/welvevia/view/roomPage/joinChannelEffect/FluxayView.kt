/*
 * Plays a room-entry effect. It takes a join push or join response and looks up animation URLs in
 * the item metadata. It loads the Lottie compositions off the main thread, then draws the user's
 * avatar and a banner bitmap into named image slots of two Lottie views. The banner holds badges,
 * a card icon, a shortened nickname and a suffix. Callers first call prePlay to get a
 * JoinChannelEffectInfo, then pass it to supPlay or play; the work runs inside doIOLaunch and each
 * view change is posted through onMainThread, with completion reported when the level_join_room
 * animation ends or at once when there is nothing to play.
 */
package com.welvevia.view.roomPage.joinChannelEffect

import android.animation.Animator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.welvevia.R
import com.welvevia.base.doIOLaunch
import com.welvevia.controller.MetaDataController
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.LottieUtils.LottieViewHelper
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.utils.ChannelCardCache
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.addHost
import com.rennonix.happy.hclibrary.base.util.DisplayUtils
import com.rennonix.happy.hclibrary.base.view.drawBitmapAt
import com.rennonix.happy.hclibrary.base.view.getBitmapSafely
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_ChannelUserInfo

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.math.max

/**
 * 入房动效
 */
class FluxayView(val mContext: Context, atr: AttributeSet?) : FrameLayout(mContext, atr) {

    private val joinInfos: ArrayList<JoinUserInfo> = arrayListOf()
    /**
     * Every dp size below is multiplied by this ratio. For example, if hc_one_dp resolves to 3 px,
     * scale is 525 / (3 * 200) = 0.875.
     */
    var scale = 1f
    init {
        inflate2(this, R.layout.fluxay_layout)
        //当前视图和新规设计的视图的比例
        scale = (525 / (AppHelper.getDimension(R.dimen.hc_one_dp) * 200))
        // The join view gets full width (-1) and a height of 0.54 of the screen's longer side, so
        // 1080 px on a 2000 px screen. When the inflated view has no layout params, new
        // FrameLayout params are built; otherwise only the height is replaced.
        if (findViewById<MyLottieAnimationView>(R.id.lottie_join_room).layoutParams == null) {
            val p: LayoutParams = LayoutParams(-1,( 0.54 * DisplayUtils.getLongerSide()).toInt())
            findViewById<MyLottieAnimationView>(R.id.lottie_join_room)?.layoutParams = p
            findViewById<MyLottieAnimationView>(R.id.lottie_join_room)?.requestLayout()
        } else {
            findViewById<MyLottieAnimationView>(R.id.lottie_join_room).layoutParams!!.height =( 0.54 * DisplayUtils.getLongerSide()).toInt()
            findViewById<MyLottieAnimationView>(R.id.lottie_join_room)?.requestLayout()
        }
        // The level view gets the same width and height as the join view above.
        if (findViewById<MyLottieAnimationView>(R.id.level_join_room).layoutParams == null) {
            val p: LayoutParams = LayoutParams(-1,( 0.54 * DisplayUtils.getLongerSide()).toInt())
            findViewById<MyLottieAnimationView>(R.id.level_join_room)?.layoutParams = p
            findViewById<MyLottieAnimationView>(R.id.level_join_room)?.requestLayout()
        } else {
            findViewById<MyLottieAnimationView>(R.id.level_join_room).layoutParams!!.height =( 0.54 * DisplayUtils.getLongerSide()).toInt()
            findViewById<MyLottieAnimationView>(R.id.level_join_room)?.requestLayout()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only the join view's listeners are removed here; the level view removes its own listener
        // when its animation ends.
        findViewById<MyLottieAnimationView>(R.id.lottie_join_room).removeAllAnimatorListeners()
    }

    /**
     * 构建显示信息
     */
    fun buildDisplayInfo(info: JoinUserInfo): FluxyaViewInfo {
        // A push and a response may both be set. The response block runs second, so its URLs and
        // user replace the push's, even when its lookups give null. A show id missing from the
        // metadata map leaves both URLs null.
        var userInfo: UU_ChannelUserInfo? = null
        var fileUrl: String? = null
        var newFileUrl: String? = null
        //入房推送
        info.JoinChannelPush?.run {
            //旧版lottie的地址
            fileUrl = MetaDataController.instance.getItemMetaInfoLocalMap()[this.joinChnShowId]
                ?.itemAniUrl?.run {
                    addHost(this)
                }
            //新版lottie的地址
            newFileUrl = MetaDataController.instance.getItemMetaInfoLocalMap()[this.joinChnShowId]
                ?.itemAniUrlV2?.run {
                    addHost(this)
                }
            userInfo = this.channelUserInfo
        }
        //入房回包
        info.JoinChannelRsp?.run {
            //旧版本地址
            fileUrl = MetaDataController.instance.getItemMetaInfoLocalMap()[this.joinChnShowId]
                ?.itemAniUrl?.run {
                    addHost(this)
                }
            //新版本地址
            newFileUrl = MetaDataController.instance.getItemMetaInfoLocalMap()[this.joinChnShowId]
                ?.itemAniUrlV2?.run {
                    addHost(this)
                }
            userInfo = this.channelUserInfo
        }
        return FluxyaViewInfo(userInfo, fileUrl, newFileUrl)
    }

    /**
     * 隐藏动效
     */
    fun hideJoinViews(isCallBack: Boolean, invokeResult: (Boolean) -> Unit) {
        findViewById<MyLottieAnimationView>(R.id.lottie_join_room).visibility = View.GONE
        findViewById<MyLottieAnimationView>(R.id.level_join_room).visibility = View.GONE
        findViewById<LinearLayout>(R.id.tv_join_normal).visibility = View.GONE
        // The flag is passed through unchanged: play sends true after the level animation finishes
        // and false when it had nothing to play.
        invokeResult(isCallBack)
    }

    /**
     * 提前准备
     */
    suspend fun prePlay(joinUserInfo: JoinUserInfo): JoinChannelEffectInfo = suspendCancellableCoroutine { continuation ->
        mContext.doIOLaunch {
            // This body runs on the IO launcher while the caller stays suspended until the resume
            // below.
            val fluxyaViewInfo = buildDisplayInfo(joinUserInfo)
            var lottieInfo: LottieManager.LottieBundle? = null
            //新版本包含了名片和昵称
            if (fluxyaViewInfo.newFileUrl.isNullOrEmpty()) {
                if (!fluxyaViewInfo.fileUrl.isNullOrEmpty()) {
                    lottieInfo = LottieManager.loader.loadFromFileManager(context, fluxyaViewInfo.fileUrl!!, true)
                }
            } else {
                lottieInfo = LottieManager.loader.loadFromFileManager(context, fluxyaViewInfo.newFileUrl!!, true)
            }

            val newLevel = levelImageName(fluxyaViewInfo.userInfo)
            // The level composition path comes from levelImageName. For example, a highest big
            // level of 3 gives userlv_jc_3/data.json.
            val levelLottieInfo = LottieManager.loader.loadFromFileManager(context, "$newLevel/data.json", true)
            // The avatar size in dp before scaling is 30, or 20 when only the older URL is
            // present. play reads this value back as position.
            var oldLottieBitmapPosition = 30     //新版用户头像的显示位置按照设计稿进行设置
            if (!fluxyaViewInfo.fileUrl.isNullOrEmpty() && fluxyaViewInfo.newFileUrl.isNullOrEmpty()) {
                oldLottieBitmapPosition = 20        //根据lottie素材设置用户头像的显示位置
            }
            val lottieHeadUrl = fluxyaViewInfo.userInfo?.userLite?.urlImg ?: ""
            // The circular avatar is requested with the same radius, width and height that play
            // uses later; the returned bitmap is not kept here.
            ImageLoader2.loadCircleBitmap(mContext, lottieHeadUrl,
                DensityUtils.dipToPx(context, oldLottieBitmapPosition * scale) / 2,
                DensityUtils.dipToPx(context, oldLottieBitmapPosition * scale),
                DensityUtils.dipToPx(context, oldLottieBitmapPosition * scale))
            val effectInfo = JoinChannelEffectInfo(fluxyaViewInfo.userInfo, lottieInfo, levelLottieInfo, oldLottieBitmapPosition, fluxyaViewInfo)
            // The guard skips the resume once the coroutine has been cancelled.
            if (continuation.isActive) {
                continuation.resume(effectInfo)
            }
        }
    }

    suspend fun supPlay(fluxayLottieBean: JoinChannelEffectInfo?): Boolean = suspendCancellableCoroutine { continuation ->
        if (fluxayLottieBean != null) {
            // The coroutine suspends until play calls back. The callback's Boolean is ignored, so
            // the result is always true, and it is also true at once for a null bean.
            play(fluxayLottieBean) {
                if (continuation.isActive) {
                    continuation.resume(true)
                }
            }
        } else {
            if (continuation.isActive) {
                continuation.resume(true)
            }
        }
    }

    /**
     * 开始播放动画
     */
    fun play(fluxayLottieBean: JoinChannelEffectInfo, invokeResult: (Boolean) -> Unit) {
        // At scale 0.875 and position 30, the avatar is 26.25 dp wide and high, with a radius of
        // half that.
        mContext.doIOLaunch {
            //构建显示时的头像
            val mLottieHeadBitmap = ImageLoader2.loadCircleBitmap(mContext, fluxayLottieBean.userInfo?.userLite?.urlImg?:"",
                DensityUtils.dipToPx(context, fluxayLottieBean.position * scale) / 2,
                DensityUtils.dipToPx(context, fluxayLottieBean.position * scale),
                DensityUtils.dipToPx(context, fluxayLottieBean.position * scale))
            //构建显示时的昵称bitmap
            var prestigeExpLevel = 0       //贵族等级图片
            var prestigeExpOneLevelImg = 0 //贵族等级数字图片
            var charmExpLevel = 0          //魅力等级图片
            var charmExpOneLevelImg = 0    //魅力等级数字图片
            var hasPrestigeExp = false
            var hasCharmExp = false
            var countLength = 0            //昵称前后图标占用的字数
            var cardUrl = ""
            var mLottieNickNameBitmap: Bitmap?
            //获取用户的贵族经验值
            val prestigeExp = fluxayLottieBean.userInfo?.userLite?.prestigeExp?:0
            // Badges appear from 1000 experience. Each badge shown takes one character from the
            // nickname budget and shifts the text right in drawBannerBitmap.
            if (prestigeExp >= 1000) {
                // The second argument picks the badge family: 1 here for prestige, 0 below for
                // charm.
                prestigeExpLevel = DisplayUtils.getDrawableResId(MetaDataController.instance.getUserLevelTopImageByExp(
                    prestigeExp, 1,
                    isRecharge = false, isMonth = false, showWhiteVIP = false), mContext)
                prestigeExpOneLevelImg = DisplayUtils.getDrawableResId(MetaDataController.instance.getNumberOfExp(
                    prestigeExp), context)
                hasPrestigeExp = true
                countLength += 1
            }
            //获取用户的魅力经验值
            val charmExp = fluxayLottieBean.userInfo?.charmExp?:0
            if (charmExp >= 1000) {
                charmExpLevel = DisplayUtils.getDrawableResId(MetaDataController.instance.getUserLevelTopImageByExp(
                    charmExp, 0,
                    isRecharge = false, isMonth = false, showWhiteVIP = false), context)
                charmExpOneLevelImg = DisplayUtils.getDrawableResId(MetaDataController.instance.getNumberOfExp(
                    charmExp), context)
                hasCharmExp = true
                countLength += 1
            }
            //获取名片
            val levels = ChannelCardCache.getRoomCardLevels()
            // A user with no uid, or one missing from the card cache, gets level 0 and no card.
            val level = levels[fluxayLottieBean.userInfo?.userLite?.uid ?: 0] ?: 0
            if (level > 0) {
                cardUrl = ChannelCardCache.getIconUrl(level)
            }
            // userLevel 0 switches the banner to its other color pair and keeps the avatar out of
            // image_1 of the level view.
            val userLevel = max(MetaDataController.instance.getBigLevel(prestigeExp),
                MetaDataController.instance.getBigLevel(charmExp))
            if (userLevel == 0) ++countLength
            if (cardUrl.isNotEmpty()) {
                countLength += 2
            }
            //贵族经验值、魅力值每有一个大于等于1000   countLength 需要+1
            //大等级为0时  countLength 需要+1
            //显示名片countLength 需要+2 补齐宽度
            //昵称超过 6 - countLength 个字时截断
            if ((fluxayLottieBean.userInfo?.userLite?.nickName?.length ?: 0) > 6 - countLength) {
                val nickName = (fluxayLottieBean.userInfo?.userLite?.nickName?.substring(0, 6 - countLength) ?: "") + "..."
                mLottieNickNameBitmap = drawBannerBitmap(prestigeExpLevel, charmExpLevel, prestigeExpOneLevelImg, charmExpOneLevelImg,
                    nickName, userLevel == 0, hasPrestigeExp, hasCharmExp, cardUrl)
            } else {
                mLottieNickNameBitmap = drawBannerBitmap(prestigeExpLevel, charmExpLevel, prestigeExpOneLevelImg, charmExpOneLevelImg,
                    fluxayLottieBean.userInfo?.userLite?.nickName?: "", userLevel == 0, hasPrestigeExp, hasCharmExp, cardUrl)
            }
            // Both animations play only when newLottieInfo is set; otherwise completion is
            // reported with false right away.
            if (fluxayLottieBean.newLottieInfo != null) {
                onMainThread {
                    findViewById<MyLottieAnimationView>(R.id.level_join_room).show()
                    LottieViewHelper.clearAnimation(findViewById<MyLottieAnimationView>(R.id.level_join_room))
                    findViewById<MyLottieAnimationView>(R.id.level_join_room).setImageAssetDelegate(fluxayLottieBean.newLottieInfo?.delegate)
                    // The !! means a bundle reaching here must carry a composition.
                    findViewById<MyLottieAnimationView>(R.id.level_join_room).setComposition(fluxayLottieBean.newLottieInfo?.composition!!)
                    // 更新图片
                    if (userLevel > 0 && mLottieHeadBitmap != null && !mLottieHeadBitmap.isRecycled) {
                        // The avatar fills slot image_1 only for a nonzero level and a live
                        // bitmap. The nickname banner always goes to image_2 when it is still
                        // usable.
                        findViewById<MyLottieAnimationView>(R.id.level_join_room).updateBitmap("image_1", mLottieHeadBitmap)
                    }
                    if (mLottieNickNameBitmap != null && !mLottieNickNameBitmap!!.isRecycled) {
                        findViewById<MyLottieAnimationView>(R.id.level_join_room).updateBitmap("image_2", mLottieNickNameBitmap)
                    }
                    // A repeat count of 0 plays the animation once, so onAnimationEnd fires and
                    // the effect can complete.
                    findViewById<MyLottieAnimationView>(R.id.level_join_room).repeatCount = 0
                    findViewById<MyLottieAnimationView>(R.id.level_join_room).playAnimation()
                    findViewById<MyLottieAnimationView>(R.id.level_join_room).addAnimatorListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(p0: Animator?) {

                        }
                        override fun onAnimationEnd(p0: Animator?) {
                            findViewById<MyLottieAnimationView>(R.id.level_join_room).visibility = View.GONE
                            // The join view may also show this banner bitmap. So the bitmap is
                            // recycled only when that view has stopped; otherwise only the
                            // reference is dropped.
                            if (!findViewById<MyLottieAnimationView>(R.id.lottie_join_room).isAnimating) mLottieNickNameBitmap?.recycle()
                            findViewById<MyLottieAnimationView>(R.id.level_join_room).removeAllAnimatorListeners()
                            mLottieNickNameBitmap = null
                            // This end of the level animation is the only completion signal that
                            // play sends after starting, and it resumes supPlay.
                            hideJoinViews(true, invokeResult)
                        }

                        override fun onAnimationCancel(p0: Animator?) {

                        }

                        override fun onAnimationStart(p0: Animator?) {

                        }

                    })
                }
                // The join animation is only started inside the level branch, so it never plays
                // alone.
                if (fluxayLottieBean.lottieInfo != null) {
                    onMainThread {
                        findViewById<MyLottieAnimationView>(R.id.lottie_join_room).show()
                        LottieViewHelper.clearAnimation(findViewById<MyLottieAnimationView>(R.id.lottie_join_room))
                        findViewById<MyLottieAnimationView>(R.id.lottie_join_room).setImageAssetDelegate(fluxayLottieBean.lottieInfo?.delegate)
                        findViewById<MyLottieAnimationView>(R.id.lottie_join_room).setComposition(fluxayLottieBean.lottieInfo?.composition!!)
                        //更新图片
                        if (!fluxayLottieBean.fluxyaViewInfo.fileUrl.isNullOrEmpty() && fluxayLottieBean.fluxyaViewInfo.newFileUrl.isNullOrEmpty()) {
                            if (mLottieHeadBitmap != null && !mLottieHeadBitmap.isRecycled) {
                                findViewById<MyLottieAnimationView>(R.id.lottie_join_room).updateBitmap("image_0", mLottieHeadBitmap)
                            }
                            if (mLottieNickNameBitmap != null && !mLottieNickNameBitmap!!.isRecycled) {
                                findViewById<MyLottieAnimationView>(R.id.lottie_join_room).updateBitmap("image_1", mLottieNickNameBitmap)
                            }
                        }
                        findViewById<MyLottieAnimationView>(R.id.lottie_join_room).repeatCount = 0
                        findViewById<MyLottieAnimationView>(R.id.lottie_join_room).playAnimation()
                        // Earlier listeners are cleared so only one hide handler stays attached.
                        // This handler only hides the view and reports no completion.
                        findViewById<MyLottieAnimationView>(R.id.lottie_join_room).removeAllAnimatorListeners()
                        findViewById<MyLottieAnimationView>(R.id.lottie_join_room).addAnimatorListener(object : Animator.AnimatorListener {
                            override fun onAnimationRepeat(p0: Animator?) {

                            }

                            override fun onAnimationEnd(p0: Animator?) {
                                findViewById<MyLottieAnimationView>(R.id.lottie_join_room).visibility = View.GONE
                            }

                            override fun onAnimationCancel(p0: Animator?) {

                            }

                            override fun onAnimationStart(p0: Animator?) {

                            }

                        })
                    }
                }
            } else {
                // When there is no level composition, the views are hidden on the main thread and
                // false is reported.
                onMainThread { hideJoinViews(false, invokeResult) }
            }
        }
    }

    /**
     * 根据贵族等级图片、贵族等级数字图片、魅力等级图片、魅力等级数字图片、昵称和名片 绘制 bitmap
     */
    fun drawBannerBitmap(
        prestigeExpLevel: Int, charmExpLevel: Int,
        prestigeExpOneLevelImg: Int, charmExpOneLevelImg: Int,
        prestigeExpUserNickName: String, isShowVIPImg: Boolean,
        isHavePrestigeExp: Boolean, charmExpcardLevel: Boolean,
        cardUrl: String
    ): Bitmap {
        // All sizes are dp times scale. The canvas is 165 by 30 scaled dp, so 144.375 by 26.25 dp
        // at scale 0.875.
        val iconSize = DensityUtils.dipToPx(context, 20 * scale)
        val scale6Icon = DensityUtils.dipToPx(context, 6 * scale)
        val scale8Icon = DensityUtils.dipToPx(context, 8 * scale)
        val width = DensityUtils.dipToPx(context, 165 * scale)
        val height = DensityUtils.dipToPx(context, 30 * scale)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint()
        paint.style = Paint.Style.FILL
        paint.strokeWidth = 2 * AppHelper.getDimension(R.dimen.hc_one_dp)
        paint.textSize = (14 * AppHelper.getDimension(R.dimen.hc_one_dp)) * scale
        paint.textAlign = Paint.Align.CENTER
        paint.isAntiAlias = true

        if (isShowVIPImg) {
            paint.color = Color.parseColor("#FFFFFF")
        } else {
            paint.color = Color.parseColor("#F2F348")
        }

        val rectFText = RectF(0F, 0F, bitmap.width.toFloat(), bitmap.height.toFloat())
        val fontMetrics: Paint.FontMetrics = paint.fontMetrics
        // Moving centerY down by half the font height minus the bottom metric centers the glyph
        // box vertically in the canvas.
        val baseline = rectFText.centerY() + ((fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom)
        val realNickNameTemp = Rect()
        paint.getTextBounds(prestigeExpUserNickName, 0, prestigeExpUserNickName.length, realNickNameTemp)
        // offsetWidth first reserves room left of the nickname. That is 23 scaled dp per badge,
        // plus the card's loaded width (21 scaled dp if the load gives null) and a 2 dp gap.
        var offsetWidth = 0
        if (isHavePrestigeExp) {
            offsetWidth += DensityUtils.dipToPx(context, 23 * scale)
        }
        if (charmExpcardLevel) {
            offsetWidth += DensityUtils.dipToPx(context, 23 * scale)
        }
        var cardBitmap: Bitmap? = null
        if (cardUrl.isNotEmpty()) {
            cardBitmap = ImageLoader.with(mContext)
                .asBitmap()
                .override(iconSize, iconSize)
                .load(cardUrl)
                .submit().getBitmapSafely()
            offsetWidth += cardBitmap?.width ?: DensityUtils.dipToPx(context, 21 * scale)
            offsetWidth += DensityUtils.dipToPx(context, 2 * scale)
        }
        // With CENTER alignment, the x passed to drawText is the middle of the text. Half the text
        // width plus offsetWidth therefore puts its left edge at offsetWidth.
        canvas.drawText(prestigeExpUserNickName,
            (realNickNameTemp.width() / 2).toFloat() + offsetWidth,
            baseline, paint)//绘制用户昵称
        // The suffix uses the second color and starts 15 unscaled dp past the nickname's right
        // end.
        if (isShowVIPImg) {
            paint.color = Color.parseColor("#FEC4DC")
        } else {
            paint.color = Color.parseColor("#FFFFFF")
        }
        //绘制 来了
        canvas.drawText(" \u6765\u4e86",
            offsetWidth + 15 * AppHelper.getDimension(R.dimen.hc_one_dp) + realNickNameTemp.width(),
            baseline, paint)
        // offsetWidth is reset and reused to place icons from the left edge. The card therefore
        // lands after the badges drawn, at 0, 23 or 46 scaled dp.
        offsetWidth = 0
        //绘制贵族等级图片
        if (isHavePrestigeExp) {
            // This paint and bitmap shadow the outer ones inside the branch only. The value
            // returned at the end is still the outer canvas bitmap.
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            val bitmap = ImageLoader.with(mContext)
                .asBitmap()
                .override(iconSize, iconSize)
                .load(prestigeExpLevel)
                .submit().getBitmapSafely()
            drawBitmapAt(canvas, bitmap, 0f, DensityUtils.dipToPx(context, 4 * scale).toFloat(), paint)
            //绘制贵族等级图片中的数字
            val paintTwo = Paint(Paint.ANTI_ALIAS_FLAG)
            val bitmap2 = ImageLoader.with(mContext)
                .asBitmap()
                .override(scale6Icon, scale8Icon)
                .load(prestigeExpOneLevelImg)
                .submit().getBitmapSafely()
            // The level digit is drawn over the badge at 14 and 16 scaled dp, sized 6 by 8 scaled
            // dp.
            drawBitmapAt(canvas, bitmap2,
                DensityUtils.dipToPx(context, 14 * scale).toFloat(),
                DensityUtils.dipToPx(context, 16 * scale).toFloat(), paintTwo)
            offsetWidth += DensityUtils.dipToPx(context, 23 * scale)
        }
        //绘制魅力等级图片
        if (charmExpcardLevel) {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            var begin = DensityUtils.dipToPx(context, 22 * scale).toFloat()
            var two = DensityUtils.dipToPx(context, 36 * scale).toFloat()
            // Without a prestige badge, the charm badge moves to x 0 and its digit to x 14, the
            // same spots the prestige badge would use.
            if (!isHavePrestigeExp) {
                two = DensityUtils.dipToPx(context, scale * 14).toFloat()
                begin = 0f
            }
            val bitmap = ImageLoader.with(mContext)
                .asBitmap()
                .override(iconSize, iconSize)
                .load(charmExpLevel)
                .submit().getBitmapSafely()
            drawBitmapAt(canvas, bitmap, begin, DensityUtils.dipToPx(context, 4 * scale).toFloat(), paint)
            //绘制魅力等级图片中的数字
            val paintTwo = Paint(Paint.ANTI_ALIAS_FLAG)
            val bitmap2 = ImageLoader.with(mContext)
                .asBitmap()
                .override(scale6Icon, scale8Icon)
                .load(charmExpOneLevelImg)
                .submit().getBitmapSafely()
            drawBitmapAt(canvas, bitmap2, two, DensityUtils.dipToPx(context, 16 * scale).toFloat(), paintTwo)
            offsetWidth += DensityUtils.dipToPx(context, 23 * scale)
        }
        if (cardBitmap != null) {
            val paintTwo = Paint(Paint.ANTI_ALIAS_FLAG)
            drawBitmapAt(canvas, cardBitmap, offsetWidth.toFloat(),
                DensityUtils.dipToPx(context, 5 * scale).toFloat(), paintTwo)
        }
        return bitmap
    }

    /**
     * The name uses the larger big level of prestige and charm, so levels 2 and 5 give
     * userlv_jc_5. A null info gives an empty name.
     */
    fun levelImageName(info: UU_ChannelUserInfo?): String {
        return if (info == null) ""
        else "userlv_jc_" + (max(MetaDataController.instance.getBigLevel(info.userLite.prestigeExp),
            MetaDataController.instance.getBigLevel(info.charmExp)))
    }

}
