/*
 * A swipeable card view that shows one interest-matching user: a drawn canvas of their data, a
 * coloured background, up to four circle-type icons, a circle link, an online or in-room badge,
 * and two super-like Lottie overlays. The constructor inflates the layout, sizes the card from
 * screen metadata and starts loading the Lottie files, so bind can run at any time afterwards.
 * bind is the main data path: it stores the info, skips a repeat uid, then fills the canvas,
 * background, status badge, type icons and circle row in turn. updateAttachedToTop and the in-room
 * click both read the uid and channel that bind and updateOnlineStatus leave in the fields.
 */
package com.welvevia.view.homePage.findCommon.interest

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.Group
import com.welvevia.R
import com.welvevia.activity.ui.circle.CircleDetailActivity
import com.welvevia.base.doLaunch
import com.welvevia.controller.FindInterestController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.flingswipe.FlingCard
import com.welvevia.flingswipe.SwipeFlingAdapterView
import com.welvevia.floatroom.RoomDispatcher
import com.welvevia.lottie.LottieUtils
import com.welvevia.lottie.LottieManager
import com.welvevia.op.OP
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.addHost
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.anim.FrameAnimRes
import com.welvevia.view.anim.FrameAnimation
import com.rennonix.core.result.outcome.`else`
import com.rennonix.core.result.outcome.yes
import com.rennonix.happy.hclibrary.base.view.dpToPx
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isHidden
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.base.view.onMainThread
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.UU.model.proto.nano.UuInterest
import com.rennonix.youyou.model.proto.nano.UuCommon
import java.lang.ref.WeakReference
import kotlinx.android.synthetic.main.layout_find_interest_card_view.view.*

class FindInterestCard(type: Int, context: Context, atr: AttributeSet? = null) : FlingCard(type, context) {
    private var interestInfo: UuInterest.UU_InterestInfo = UuInterest.UU_InterestInfo()
    // Weak references to image views.
    private var imageRefs: MutableList<WeakReference<ImageView>> = mutableListOf()
    // Holds the four type-icon views in display order; updateTypeImages indexes slots 0 to 3 by
    // position, so it needs exactly four entries.
    private var typeImages: MutableList<ImageView> = mutableListOf()
    // Last non-zero room channel seen for the bound user; it is only overwritten by a newer
    // non-zero channel, and the in-room click uses it to enter the room.
    private var onlineChannel = 0
    private var bgResId = R.drawable.interestcard_bg_card_long_1
    private var canvasView: FindInterestCardCanvasView? = null
    // Uid of the bound user; 0 means nothing is bound yet, so the first bind of any non-zero uid
    // always goes through.
    private var interestUid = 0
    private var circleInfo: UuCommon.UU_CircleInfo? = null
    private var TAG: String? = this.javaClass.simpleName
    // Task created with the card and exposed through the getter and setter.
    private var countDownTask: Task? = Task.create()
    companion object {}
    init {
        // The layout must be inflated first, because every synthetic view reference below resolves
        // against it.
        inflate2(R.layout.layout_find_interest_card_view)
        initViews()
        initClicks()
        // Debug controls; switched off in this build, so the debug views are hidden
        false.yes {
            tv_debug_paper.setPreventClickListener {
                canvasView?.bindPapers(getInterestInfo().paperInfo)
            }
            tv_debug_info.setPreventClickListener {
                canvasView?.bindData(getInterestInfo())
            }
            tv_debug_rebind.setPreventClickListener {
                interestUid = 0
                bind(getInterestInfo(), 0, null)
            }
        } `else` {
            findViewById<Group>(R.id.debug_views).isHidden()
        }
        var imgHeight = MetaDataController.instance.getFindInterestCardImgHeight()
        // Starts as match-parent width and wrap-content height; both are replaced just below with
        // explicit pixel values.
        var lp = FrameLayout.LayoutParams(-1, -2)
        lp.topMargin = MetaDataController.instance.getFindInterestCardMarginTop()
        lp.leftMargin = MetaDataController.instance.getFindFriendMargin().toInt()
        lp.rightMargin = MetaDataController.instance.getFindFriendMargin().toInt()
        // The card is 1dp shorter than the configured image height.
        lp.height = imgHeight.toInt()-dpToPxInt(1)
        // Card width is the screen width minus the side margin twice, e.g. 1080 minus 2 times 30
        // gives 1020 pixels.
        lp.width = MetaDataController.instance.getScreenWith() -MetaDataController.instance.getFindFriendMargin().toInt()*2
        layoutParams = lp
        if (MetaDataController.instance.isLongScreen()) {
            bgResId = R.drawable.interestcard_bg_card_long_1
            v_bottom.layoutParams?.let {
                it.height = dpToPxInt(30)
            }
        } else {
            bgResId = R.drawable.interestcard_bg_card_short_1
            v_bottom.layoutParams?.let {
                it.height = dpToPxInt(20)
            }
        }
        // Scale of the card width against a 335dp base, so the canvas can size its contents to the
        // screen. At 3x density, 335dp is 1005 pixels, so a 1020 pixel card gives a scale of about
        // 1.015.
        val heightScale = lp.width *1.0f/ dpToPx(335)
        canvasView = FindInterestCardCanvasView(context,heightScale)
        fl_canvas.addView(canvasView,FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT))
        typeImages.add(this.iv_type1)
        typeImages.add(this.iv_type2)
        typeImages.add(this.iv_type3)
        typeImages.add(this.iv_type4)
        // Both super-like overlays are as wide as the card and 1.36 times as tall, e.g. 1020 by
        // 1387 pixels.
        superLikeLottieOne.layoutParams.width = lp.width
        superLikeLottieOne.layoutParams.height = (lp.width*1.36).toInt()
        superLikeLottieTwo.layoutParams.width = lp.width
        superLikeLottieTwo.layoutParams.height = (lp.width*1.36).toInt()
        doLaunch {
            // File loading runs on the IO dispatcher; the composition is applied afterwards and
            // the view is hidden until playSuperLikeAnimations shows it.
            val superLikeOne = withIO{
                 LottieManager.loadFromFileManager(context,"find_superlike1/data.json",true)
            }
            superLikeOne?.let {
                superLikeLottieOne.setImageAssetDelegate(it.delegate)
                superLikeLottieOne.setComposition(it.composition!!)
                superLikeLottieOne.isGone()
            }
            val superLikeTwo = withIO{
                LottieManager.loadFromFileManager(context,"find_superlike2/data.json",true)
            }
            superLikeTwo?.let {
                superLikeLottieTwo.setImageAssetDelegate(it.delegate)
                superLikeLottieTwo.setComposition(it.composition!!)
                superLikeLottieTwo.isGone()
            }
        }
    }

    fun getInterestInfo(): UuInterest.UU_InterestInfo {
        return interestInfo
    }

    fun setInterestInfo(info: UuInterest.UU_InterestInfo){
        interestInfo = info
    }

    fun getCircleInfo(): UuCommon.UU_CircleInfo? {
        return circleInfo
    }

    fun setCircleInfo(circleInfo: UuCommon.UU_CircleInfo?){
        this.circleInfo = circleInfo
    }

    fun getTypeImages(): MutableList<ImageView> {
        return typeImages
    }

    fun setTypeImages(typeImages: MutableList<ImageView>){
        this.typeImages = typeImages
    }

    fun getTAG():String? {
        return TAG
    }

    fun setTAG(tag: String?){
        this.TAG = tag
    }

    fun getCountDownTask(): Task?{
        return countDownTask
    }

    fun setCountDownTask(task: Task?){
        this.countDownTask = task
    }

    fun initViews() {

    }

    // Binding always posts to the main thread, and it skips a card that already shows the same
    // uid. Binding uid 42 twice therefore redraws once, while binding uid 42 and then uid 7
    // redraws both times.
    override fun bind(data: Any?, position: Int, adapterView: SwipeFlingAdapterView?, isYoyoView: Boolean) {
        data?. let {
            onMainThread {
                var interestInfo = it as UuInterest.UU_InterestInfo
                if (interestUid == interestInfo.uid) {
                    return@onMainThread
                }
                this.setInterestInfo(interestInfo)
                this.interestUid = interestInfo.uid
                canvasView?.bindData(interestInfo)
                // The background is looked up by the user's colour key. A hit loads the
                // long-screen or short-screen URL with rounded corners and bgResId as placeholder,
                // and a miss shows bgResId directly.
                var bgInfo = MetaDataController.instance.getInterestBgColorMap()[interestInfo.color]
                if (bgInfo != null) {
                    val bgUrl = if (MetaDataController.instance.isLongScreen()) bgInfo.colorUrlLong else bgInfo.colorUrl
                    ImageLoaderUtils.loadRoundedImage(findViewById<ImageView>(R.id.riv_bg), bgUrl.addHost(), 0, RoundedCornersTransformation.CornerType.ALL, bgResId)
                }else{
                    findViewById<ImageView>(R.id.riv_bg).setImageResource(bgResId)
                }
                updateOnlineStatus(interestInfo.uid)
                updateTypeImages()
                // The circle row depends on the controller's uid-to-circle map. With no entry the
                // row is hidden; with an entry it is shown only when the metadata allows circles.
                var circleInfo = FindInterestController.instance.getUserCircleMap()[interestInfo.uid]
                circleInfo?.let {
                    setCircleInfo(it)
                    tv_circle.text = it.circleName
                    if(MetaDataController.instance.isShowCircle()) {
                        group_circle.show()
                    }
                }?: run{
                    group_circle.isHidden()
                }
            }
        }
    }

    // Chooses among three badge states. If the user is missing from the status map or offline,
    // both badges are hidden. If they are online with a non-zero channel, the in-room badge is
    // shown. If they are online with channel 0, the plain online badge is shown.
    private fun updateOnlineStatus(uid: Int){
        var onlineStatusInfo = UserInfoStashController.instance.getUserOnlineStatusMap()[uid]
        if (onlineStatusInfo == null || onlineStatusInfo != null && !onlineStatusInfo.isOnline){
            ly_inroom_status.isHidden()
            ly_status.isHidden()
        }else{
            val channel = UserInfoStashController.instance.getUserOnlineChannelMap()[uid] ?: 0
            if(channel != 0) {
                onlineChannel = channel
                this.showInRoomStatus()
                ly_status.isHidden()
            }else{
                ly_inroom_status.isHidden()
                ly_status.show()
            }
        }
    }

    private var frameAnimation: FrameAnimation? = null

    // A metadata flag can suppress the in-room badge completely with gone. Otherwise the frame
    // animation is created once, with 100 as its third argument, and restarted on each call.
    private fun showInRoomStatus()  {
        if (MetaDataController.instance.getIsHideChannel()) {
            ly_inroom_status.isGone()
            return
        }

        ly_inroom_status.show()
        if (frameAnimation == null) {
            frameAnimation = FrameAnimation(iv_byte_anim, FrameAnimRes.roomRes, 100, true)
        }
        frameAnimation?.start()
    }


    // The animation is stopped and released on detach, and showInRoomStatus rebuilds it on the
    // next use.
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        SDLog.d(getTAG(), "onDetachedFromWindow")
        frameAnimation?.stop()
        frameAnimation = null
    }


    // Each overlay hides itself and clears its animation when it ends, which returns it to the
    // hidden state it had after loading.
    fun playSuperLikeAnimations() {
        LottieUtils.playAnimation(superLikeLottieOne,context,"find_superlike1/data.json",0)
        superLikeLottieOne.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                superLikeLottieOne.isGone()
                LottieUtils.clearAnimation(superLikeLottieOne)
            }
        })
        LottieUtils.playAnimation(superLikeLottieTwo,context,"find_superlike2/data.json",0)
        superLikeLottieTwo.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                superLikeLottieTwo.isGone()
                LottieUtils.clearAnimation(superLikeLottieTwo)
            }
        })
    }

    // Supplies the left view by id for the FlingCard base.
    override fun getLeftView(): View? {
        return findViewById(R.id.imgLeft)
    }

    // Supplies the right view by id for the FlingCard base.
    override fun getRightView(): View? {
        return findViewById(R.id.imgRight)
    }

    fun initClicks() {
        ly_circle.setPreventClickListener {
            openCircleDetail()
        }
        tv_circle_pre.setPreventClickListener {
            openCircleDetail()
        }
        // Acts only when the in-room badge is visible and a channel is known. It posts the event
        // before entering the room and passes the bound uid as a single-item string list.
        ly_inroom_status.setPreventClickListener {
            if(ly_inroom_status.visibility == View.VISIBLE && onlineChannel != 0) {
                val listUid = ArrayList<String>()
                listUid.add(interestUid.toString())
                EventBusHelper.post(OP.ReservedEventNine())
                RoomDispatcher.enterRoom(this.context, onlineChannel, false, true, 36, listUid, false)
            }
        }
    }

    fun openCircleDetail() {
        circleInfo?.let {
            CircleDetailActivity.launch(this.context, it.circleId)
        }
    }

    // Builds at most four icon URLs. The preferred type goes first, but only if the user likes it
    // and it has type info, and the remaining liked types follow in list order. A type with no
    // info does not use up a slot. Example: liked [3, 5, 7, 9, 11] with preferred type 7 gives 7,
    // 3, 5, 9, and 11 is cut off because the count reaches 0.
    fun updateTypeImages() {
        var should_show = 0
        val likeCircleType = interestInfo.likeCircleTypeList
        var min = Math.min(likeCircleType.size, 4)
        val preferType = FindInterestController.instance.preferCircleType
        var urls = mutableListOf<String>()
        if (preferType > 0) {
            var typeInfo = MetaDataController.instance.getCircleTypeInfoMap()[preferType]
            typeInfo?.let {
                if (likeCircleType.contains(preferType)) {
                    urls.add(it.imgUrl)
                    min--
                }
            }
        }

        for (i in likeCircleType) {
            if (min <= 0) {
                break
            }
            if (i != preferType) {
                var typeInfo = MetaDataController.instance.getCircleTypeInfoMap()[i]
                typeInfo?.let {
                    urls.add(it.imgUrl)
                    min--
                }
            }
        }
        if (urls.isNotEmpty()) {
            // Fills slots from 0 upward. should_show ends equal to the number of URLs, so the next
            // loop hides the unused slots; with 2 URLs it hides slots 2 and 3, and with 4 URLs its
            // range is empty.
            for (i in 0..Math.min(urls.size - 1, 3)) {
                val ivType = typeImages[i]
                ImageLoader.with(context).load(urls[i].addHost()).into(ivType)
                ivType.show()
                should_show ++
            }

            for (i in should_show..3) {
                typeImages[i].isGone()
            }
            ly_types.show()
            iv_types_divide.show()
        } else {
            iv_types_divide.isGone()
            ly_types.isGone()
        }
    }

    // When this card reaches the top and its user is known to be online, the channel is fetched
    // again in the background. The badge is then redrawn on the main thread, so a user who joined
    // a room after bind shows the in-room badge.
    override fun updateAttachedToTop(top: Boolean) {
        super.updateAttachedToTop(top)
        if (top) {
            if (interestUid != 0) {
                UserInfoStashController.instance.getUserOnlineStatusMap()[interestUid]?.let { onlineStatus ->
                    if (onlineStatus.isOnline == true) {
                        doLaunch {
                            UserInfoStashController.instance.batchGetUserOnlineChannel(mutableListOf(interestUid))
                            withMain {
                                updateOnlineStatus(interestUid)
                            }
                        }
                    }

                }
            }
        }
    }
    // Lazily created cache of view lookups by resource id, used by findCachedView.
    private var viewCache115: SparseArray<View>? = null

    // On the first call the cache is created and filled with the first lookup. Later calls return
    // the cached view. A null result is also stored, but because the check is for null, that id is
    // looked up again the next time.
    override fun findCachedView(resID: Int): View? {
        viewCache115?.let {
            var v = it[resID]
            if (v == null) {
                v = findViewById(resID)
                it.put(resID, v)
            }
            return v
        }
        viewCache115 = SparseArray()
        var v = findViewById<View>(resID)
        viewCache115?.put(resID, v)
        return v
    }

    override fun resetCard() {
    }
}
