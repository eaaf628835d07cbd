/*
 * Shows a dragon-fight inspire panel. bindInspireInfo fills the header, the button state and the
 * inspirer text from a UU_InspireInfo, then prepares the danmu layout transition, the main-looper
 * handler and the bus subscriptions. startCountDown drives the button label each 200 ms tick.
 * While the inspirer text is ellipsized, each tick also feeds one queued name to the handler,
 * which shows it as a fading danmu view reused from a cache. UU_ChannelInspireInf pushes for the
 * same inspired uid and round rebuild the inspirer text when the count changes. Detaching
 * unregisters the buses and calls release.
 */
package com.welvevia.view.roomPage.dragon

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.TimeInterpolator
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.welvevia.R
import com.welvevia.base.doIOLaunch
import com.welvevia.base.doLaunch
import com.welvevia.base.setDrawableLeft
import com.welvevia.controller.ChannelController
import com.welvevia.controller.UserController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.databinding.LayoutInspireDragonCallerBinding
import com.welvevia.delegate.LayoutInflaterProvider
import com.welvevia.delegate.ViewBindingDelegate
import com.welvevia.lottie.LottieManager
import com.welvevia.op.OP
import com.welvevia.utils.ImageLoader2
import com.welvevia.utils.addHost
import com.rennonix.UU.model.proto.nano.UuFightDragon
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.UU.model.proto.nano.UuRegister
import com.rennonix.happy.gift.SpanHelper
import com.rennonix.happy.hclibrary.base.util.ResourceHelper
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.isActivityFinishing
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.event.DirectBusUtil
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.happy.hcservice.server.UuFightDragonServer
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 屠龙页面面板
 */
class InspireDragonCallersLayout(val mContext: Context, attrs: AttributeSet? = null) : FrameLayout(mContext, attrs) {
    companion object {
        /**
         * Resolved once through addHost when the companion is first used; getLottieZipPath returns
         * that same string.
         */
        private val LOTTIE_ZIP_PATH = addHost("sd_app_res/dragon/inspire/dragon_guwu_lottie.zip")

        fun getLottieZipPath() = LOTTIE_ZIP_PATH

    }

    /**
     * Inflates with this layout as parent and attachToParent true, so the binding's views become
     * children of this FrameLayout.
     */
    private val viewBindingDelegate = ViewBindingDelegate { group ->
        LayoutInspireDragonCallerBinding.inflate(LayoutInflaterProvider.from(group), this, true)
    }

    private val viewBinding by viewBindingDelegate

    /**
     * Assigned at the start of bindInspireInfo, before the bus registrations at its end; onInspire
     * compares each push's inspired uid and round against it.
     */
    lateinit var mInspireInfo: UuFightDragon.UU_InspireInfo

    // 当前鼓舞人数
    private var inspirePersonCount = 0

    // 是否正在播放鼓舞名字滚动动画
    private var isInspireInProgress = false

    // 是否已鼓舞
    private var isInspired = false

    // 倒计时
    var countDownTimer: CountDownTimer? = null

    // 当前鼓舞人的下标
    private var nextNameIndex = 0

    // 处理弹出名字滚动的handler
    private var messageHandler: Handler? = null

    // 鼓舞人数和人名的文本
    private val inspireCountText = SpannableStringBuilder()
    /**
     * Built by addInspireName with '、' between names, and the current user's name is always put in
     * front. For example, others A then B followed by self S gives "A", then "A、B", then "S、"
     * inserted at 0, giving "S、A、B".
     */
    private val inspireNamesText = SpannableStringBuilder()

    // 当前用户信息
    private val userInfo: UuRegister.UU_UserInfo? = UserController.getInstance().getUserInfo()

    // 是否正在刷新鼓舞人信息
    private var needsPersonReset = true

    // 缓存弹出文本动画容器
    val danmuViewCacheList = ArrayList<InspireDragonCallerDanmuLayout>()

    // 缓存弹出文本动画
    val danmuAnimatorCacheList = ArrayList<Animator>()

    /**
     * Holds inspirers collected while the names text is already ellipsized. uidList keeps arrival
     * order and skips uids it already holds, and startCountDown walks it with nextNameIndex to
     * emit danmu names looked up in uidNameMap.
     */
    private val uidNameMap = HashMap<Int, String>()
    private val uidList = ArrayList<Int>()

    // 前半段完成渐显，后半段保持不透明
    private object EarlyFadeInterpolator : TimeInterpolator {
        // Runs at double speed for the first half, then holds at 1: input 0.25 gives 0.5, and 0.5
        // or more gives 1. With the 1000 ms danmu fade, a view is fully opaque from 500 ms until
        // the end.
        override fun getInterpolation(input: Float): Float {
            return if (input < 0.5f){
                input * 2
            } else {
                1f
            }
        }
    }

    val TAG = "InspireDragonCallersLayout"

    /**
     * Binds one round: click handling, the background images, the inspired user's profile, whether
     * the current user's uid is already in info.uidList, and the inspirer text, followed by the
     * transition, the handler and the bus subscriptions.
     */
    fun bindInspireInfo(info: UuFightDragon.UU_InspireInfo) {
        this.mInspireInfo = info
        // Optimistic update: the button switches to the inspired style and message 2 plays the
        // Lottie before the request is sent. A null result or a non-zero ret reverts isInspired
        // and the style, while success posts UidRoundEvent for this uid and round.
        viewBinding.inspireText.setOnClickListener {
            if (isInspired) {
                return@setOnClickListener
            }
            isInspired = true
            setInspireButton(isInspired)
            messageHandler?.sendEmptyMessage(2)
            doLaunch {
                val inspiredUid = info.inspiredUid
                val roundId = info.roundId
                // Sends the id of channel task 12 when the channel has that task, and 0 otherwise.
                val clearTaskId = ChannelController.getInstance().getCertainTaskItem(12)?.taskId ?: 0
                val result = UuFightDragonServer.clikInspireUidReq(inspiredUid, roundId, clearTaskId)
                onMainThread {
                    if (result?.baseRsp?.ret == 0) {
                        UIBus.post(OP.UidRoundEvent(info.inspiredUid, info.roundId))
                    } else {
                        isInspired = false
                        setInspireButton(isInspired)
                    }
                }
            }
        }
        ImageLoader2.load(context, viewBinding.bgImage, addHost("sd_app_res/dragon/taskbg/dragon_guwu_banner.png"))
        ImageLoader2.load(context, viewBinding.signIcon, addHost("sd_app_res/dragon/inspire/dragon_weideng.png"))
        doLaunch {
            // A null profile leaves the name, title and avatar as they were.
            UserInfoStashController.getInstance().getUserInfobyUid(info.inspiredUid) {
                if (it == null) {
                    return@getUserInfobyUid
                }
                onMainThread {
                    viewBinding.nameText.text = it.nickName
                    // The two-argument Html.fromHtml with FROM_HTML_MODE_COMPACT exists from API
                    // 24 (N); older devices use the single-argument form.
                    viewBinding.titleText.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Html.fromHtml(context?.getString(R.string.inspire_dragon_caller_title, info.dragonNum.toString()), Html.FROM_HTML_MODE_COMPACT)
                    } else {
                        Html.fromHtml(context?.getString(R.string.inspire_dragon_caller_title, info.dragonNum.toString()))
                    }
                    ImageLoader2.load(context, viewBinding.avatarImage, addHost(it.urlImg))
                }
            }
        }
        // With no logged-in user, isInspired stays as it was and the button style is not set here.
        if (userInfo != null) {
            isInspired = info.uidList.contains(userInfo.uid)
            setInspireButton(isInspired)
        }
        // An empty list clears needsPersonReset at once, so the first push can be handled;
        // otherwise resetInspirePerson clears it after the names load.
        if (info.uidList.isNotEmpty()) {
            resetInspirePerson(info.uidList)
        } else {
            needsPersonReset = false
        }
        setupLayoutTransition()
        initMessageHandler()
        UIBus.registerIfNeeded(this)
        DirectBusUtil.register(this)
    }

    /**
     * Created only once per view. Message 1 carries a name under key_msg_data_name and shows it as
     * danmu; message 2 plays the animInspire Lottie. Both run on the main looper because they
     * touch views.
     */
    private fun initMessageHandler() {
        if (messageHandler == null) {
            messageHandler = object : Handler(Looper.getMainLooper()) {
                override fun handleMessage(msg: Message) {
                    when (msg.what) {
                        1 -> {
                            val msgName = msg.data.getString("key_msg_data_name")
                            if (msgName != null) {
                                showNameDanmu(msgName)
                            }
                        }
                        2 -> {
                            viewBinding.animInspire.playAnimation()
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads a Lottie bundle from lottieUrl and swaps it into animInspire; a null bundle leaves the
     * current composition in place. endShowCallback runs at an animation end only while isInspired
     * is true.
     */
    fun playLottie(lottieUrl: String, endShowCallback: () -> Unit) {
        doLaunch {
            withMain {
                val lottieBundle = LottieManager.loader.loadFromUrl(context, lottieUrl, true)
                if (lottieBundle != null) {
                    onMainThread {
                        viewBinding.animInspire.apply {
                            // Stops the running animation before its asset delegate and
                            // composition are replaced.
                            cancelAnimation()
                            setImageAssetDelegate(lottieBundle.delegate)
                            setComposition(lottieBundle.composition!!)
                            addAnimatorListener(object : Animator.AnimatorListener {
                                override fun onAnimationRepeat(animation: Animator?) {

                                }

                                override fun onAnimationEnd(animation: Animator?) {
                                    if (isInspired) {
                                        endShowCallback()
                                    }
                                }

                                override fun onAnimationCancel(animation: Animator?) {

                                }

                                override fun onAnimationStart(animation: Animator?) {

                                }
                            })
                        }

                    }
                }
            }
        }
    }

    /**
     * 设置文本弹幕动画
     */
    private fun setupLayoutTransition() {
        // LayoutTransition retargets these animators to the child being added or removed, so
        // danmuLayout here only serves as a template target. Appearing danmu slide in from 400 px
        // to the right over 200 ms.
        val layoutTransition = LayoutTransition()

        // 从起始到某个view添加到ViewGroup的动画设置  400和0 代表添加的view从最右边飞入
        var setTranslate = AnimatorSet()
        setTranslate.playTogether(
                ObjectAnimator.ofFloat(viewBinding.danmuLayout, "translationX", 400f, 0f),
                ObjectAnimator.ofFloat(viewBinding.danmuLayout, "translationY", 0f, 0f))
        layoutTransition.setAnimator(LayoutTransition.APPEARING, setTranslate)
        layoutTransition.setDuration(LayoutTransition.APPEARING, 200)
        layoutTransition.setStartDelay(LayoutTransition.APPEARING, 0L)

        // 某个view从ViewGroup移除时直接透明消失，无位移和延迟
        setTranslate = AnimatorSet()
        setTranslate.playTogether(
                ObjectAnimator.ofFloat(viewBinding.danmuLayout, "Alpha", 1f, 0f),
                ObjectAnimator.ofFloat(viewBinding.danmuLayout, "translationX", 0f, 0f),
                ObjectAnimator.ofFloat(viewBinding.danmuLayout, "translationY", 0f, 0f))
        layoutTransition.setAnimator(LayoutTransition.DISAPPEARING, setTranslate)
        // Zero duration and zero delay, so a removed danmu view vanishes without a visible fade.
        layoutTransition.setDuration(LayoutTransition.DISAPPEARING, 0)
        layoutTransition.setStartDelay(LayoutTransition.DISAPPEARING, 0)
        viewBinding.danmuLayout.layoutTransition = layoutTransition
    }

    /**
     * 重置鼓舞人名UI展示的刷新，uid数量与已展示的数量不同则需重置
     * @param uids 查询鼓舞人备注名的uid列表
     */
    private fun resetInspirePerson(uids: IntArray) {
        // needsPersonReset stays true until the work below finishes, so onInspire ignores pushes
        // meanwhile. The count segment is always rebuilt. Names are rebuilt only when the text is
        // not yet ellipsized; otherwise uids not yet in uidList are queued there for danmu
        // instead. At the end the text is joined and shown, and isInspireInProgress is recomputed
        // from whether it is ellipsized.
        needsPersonReset = true
        inspirePersonCount = uids.size
        doIOLaunch {
            setInspireCountText(uids.size)
            if (!isInspireInProgress) {
                inspireNamesText.clear()
            }
            for (it in UserInfoStashController.getInstance().suspendBatchGetUserInfoList(uids.toList())) {
                if (!isInspireInProgress) {
                    addInspireName(it.nickName, it.uid == userInfo?.uid)
                } else {
                    val user = it
                    withIO {
                        if (!uidList.contains(user.uid)) {
                            uidList.add(user.uid)
                            uidNameMap[user.uid] = user.nickName
                        }
                    }
                }
            }
            withIO {
                refreshInspirePersonText()
                isInspireInProgress = isPersonTextEllipsized()
                needsPersonReset = false
            }
        }
    }

    /**
     * 设置鼓舞按钮是否可以点击，以及置灰后的样式
     * @param value 是否点击，置灰按钮
     *
     */
    private fun setInspireButton(value: Boolean) {
        // true gives the greyed inspired style with no left icon; false restores the normal
        // background, left icon and dark text. It only styles the view; the click listener checks
        // isInspired itself.
        viewBinding.inspireText.apply {
            if (value) {
                background = ResourceHelper.getDrawable2(R.drawable.dragon_guwu_btn2)
                setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                setTextColor(ResourceHelper.getColor2(R.color.white_cc))
            } else {
                background = ResourceHelper.getDrawable2(R.drawable.dragon_guwu_btn)
                setDrawableLeft(R.drawable.dragon_icon_guwu1)
                setTextColor(ResourceHelper.getColor2(R.color.color_563A2F))
            }
        }
    }

  /**
     * 开始倒计时
     * @param time 倒计时总时间
     */
    fun startCountDown(time: Long) {
        // Non-positive times start nothing and leave countDownTimer as it was.
        if (time <= 0){
            return
        }
        countDownTimer = object : CountDownTimer(time, 200L) {
            /**
             * 每间隔200毫秒调用
             */
            override fun onTick(millisUntilFinished: Long) {
                if (isInspired) {
                    // Seconds are integer-divided and then increased by one: 4300 ms left gives
                    // 4300/1000+1 = 5s, and exactly 4000 ms also shows 5s.
                    viewBinding.inspireText.text = "你已鼓舞TA （${millisUntilFinished / 1000 + 1}s)"
                } else {
                    viewBinding.inspireText.text = "鼓舞TA （${millisUntilFinished / 1000 + 1}s)"
                }
                // Sends at most one queued name per tick, so danmu appear no faster than every 200
                // ms. nextNameIndex only advances, so each uidList entry is sent once.
                if (isInspireInProgress && nextNameIndex < uidList.size) {
                    val msg = Message()
                    val bundle = Bundle()
                    bundle.putString("key_msg_data_name", uidNameMap[uidList[nextNameIndex]])
                    nextNameIndex++
                    msg.data = bundle
                    msg.what = 1
                    messageHandler?.sendMessage(msg)
                }
            }

            // Clearing the field on finish lets release skip a timer that has already ended.
            override fun onFinish() {
                countDownTimer = null
            }
        }
        countDownTimer?.start()
    }

    /**
     * 添加鼓舞人数
     */
    private fun setInspireCountText(value: Int) {
        // Cleared each time, so this segment is replaced rather than grown: a 12dp icon span
        // followed by " N人已鼓舞 | ".
        inspireCountText.clear()
        inspireCountText.append(SpanHelper.getInstance().createSizedResourceSpan(R.drawable.dragon_icon_guwu2, 0, dpToPxInt(12), dpToPxInt(12)))
        inspireCountText.append(" $value" + "人已鼓舞 | ")
    }

    /**
     * 添加鼓舞人名
     * @param name 鼓舞人名
     * @param isSelfInspired 是自己的话字体颜色和其他人不同
     */
    private fun addInspireName(name: String, isSelfInspired: Boolean) {
        // The self name gets a trailing '、' only when other names are already present, since it is
        // placed before them.
        if (isSelfInspired) {
            val nameText = if (inspireNamesText.isEmpty()) {
                SpannableString(name)
            } else {
                SpannableString("$name、")
            }
            nameText.setSpan(ForegroundColorSpan(ResourceHelper.getColor2(R.color.color_FFC189)), 0, nameText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            inspireNamesText.insert(0, nameText)
        } else {
            if (inspireNamesText.isNotEmpty()) {
                inspireNamesText.append("、$name")
            } else {
                inspireNamesText.append(name)
            }
        }
    }

    /**
     * 刷新文本
     */
    private fun refreshInspirePersonText() {
        // Appends the names onto the count builder. setInspireCountText must therefore run first
        // in every rebuild, or names would pile up after the previous text.
        inspireCountText.append(inspireNamesText)
        viewBinding.inspirePersonText.text = inspireCountText
    }

    /**
     * 文本是否已显示不全被省略
     */
    private fun isPersonTextEllipsized(): Boolean {
        // True only when a layout exists, it reaches maxLines, and its last line has ellipsized
        // characters; with no layout yet it returns false.
        viewBinding.inspirePersonText.layout?.let { layout ->
            if (layout.lineCount >= viewBinding.inspirePersonText.maxLines) {
                return layout.getEllipsisCount(layout.lineCount - 1) > 0
            }
        }
        return false
    }

    /**
     * 展示弹幕
     * @param name 鼓舞人名字
     */
    fun showNameDanmu(name: String) {
        // Posted to danmuLayout so the add runs on its queue; the finishing check drops names that
        // arrive while the activity is closing.
        viewBinding.danmuLayout.post {
            // 回调时界面可能已关闭
            if (context.isActivityFinishing()) {
                return@post
            }
            animateDanmuOut(obtainDanmuView(name))
        }
    }

    /**
     * 取出鼓舞人名字弹幕视图
     * @param name 鼓舞人名字
     * @return 重用视图或新创建
     */
    fun obtainDanmuView(name: String): InspireDragonCallerDanmuLayout {
        // Reuses the first cached view without a parent, taking it out of the cache and adding it
        // to danmuLayout; otherwise it creates a new view. Returning right after the remove keeps
        // the for-each loop from iterating a modified list.
        for (item in danmuViewCacheList) {
            if (item.parent == null) {
                item.setName(name)
                item.visibility = View.VISIBLE
                viewBinding.danmuLayout.addView(item)
                danmuViewCacheList.remove(item)
                return item
            }
        }
        return InspireDragonCallerDanmuLayout(context).also {
            it.setName(name)
            viewBinding.danmuLayout.addView(it)
        }
    }

    /**
     * 弹幕渐显的动画，结束后隐藏并回收视图
     * @param danmuView 鼓舞人名字的view
     *
     */
    fun animateDanmuOut(danmuView: InspireDragonCallerDanmuLayout) {
        // Starts transparent and fades in over 1000 ms. On end it hides the view, posts its
        // removal and its return to danmuViewCacheList, and drops the animator from
        // danmuAnimatorCacheList.
        danmuView.alpha = 0f
        danmuView.show()
        val animator = ObjectAnimator.ofPropertyValuesHolder(danmuView, PropertyValuesHolder.ofFloat("alpha", 0f, 1f)).apply {
            duration = 1000
            interpolator = EarlyFadeInterpolator
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {
                }

                override fun onAnimationEnd(animation: Animator?) {
                    danmuView.visibility = View.GONE
                    danmuView.background = null
                    viewBinding.danmuLayout.post {
                        if (context.isActivityFinishing()) {
                            return@post
                        }
                        viewBinding.danmuLayout.removeView(danmuView)
                        danmuViewCacheList.add(danmuView)
                    }
                    // Keeps danmuAnimatorCacheList limited to animators still running, which is
                    // what release cancels.
                    animation?.let { danmuAnimatorCacheList.remove(it) }
                    removeAllListeners()
                    animation?.cancel()
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationRepeat(animation: Animator?) {
                }
            })
        }
        animator.start()
        danmuAnimatorCacheList.add(animator)
    }

    fun release() {
        // Listeners are removed before each cancel because cancel also fires onAnimationEnd, which
        // would otherwise post views back into the cache that is cleared next.
        countDownTimer?.cancel()
        countDownTimer = null
        for (animator in danmuAnimatorCacheList) {
            animator.removeAllListeners()
            animator.cancel()
        }
        danmuAnimatorCacheList.clear()
        danmuViewCacheList.clear()
        uidNameMap.clear()
        uidList.clear()
    }

    /**
     * Unregisters both buses before release, so pushes and mutual-like queries stop reaching a
     * released panel.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        UIBus.unregisterIfNeeded(this)
        DirectBusUtil.unregister(this)
        release()
    }

    /**
     * 远程鼓舞，更新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInspire(inf: UuPush.UU_ChannelInspireInf) {
        // Ignored while a rebuild is pending or running, and for any other inspired uid or round.
        // Only a non-empty list whose size differs from inspirePersonCount triggers a rebuild:
        // with 3 shown, a push of 4 rebuilds, but a push of 3 different uids does not.
        if (!needsPersonReset) {
            if (inf.inspiredUid == this.mInspireInfo.inspiredUid && inf.roundId == this.mInspireInfo.roundId) {
                if (inf.uidList.isNotEmpty()
                        && inf.uidList.size != inspirePersonCount) {
                    if (inf.uidList.isNotEmpty()) {
                        viewBinding.inspirePersonText.show()
                    }
                    resetInspirePerson(inf.uidList)
                    // Message 2 replays the inspire Lottie unless it is already running.
                    if (!viewBinding.animInspire.isAnimating) {
                        messageHandler?.sendEmptyMessage(2)
                    }
                }
            }
        }
    }

    /**
     * 面板可见时不允许展示互相喜欢
     */
    @Subscribe
    fun onCanShowMutualLike(op: OP.DefaultTrueState) {
        // Answers false to the mutual-like query only while this panel is VISIBLE; otherwise the
        // value is left untouched.
        if (visibility == View.VISIBLE) {
            SDLog.i(TAG, "CanShowMutualLike FightDragonBannerView")
            op.setValue(false)
        }
    }

}
