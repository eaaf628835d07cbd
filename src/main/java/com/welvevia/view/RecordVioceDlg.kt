/*
 * Shows a recording prompt dialog whose layout, avatar loading and animations all depend on the
 * mode held in likeCount: -2, 1, 10 or any other value. On creation it wires the close button and
 * two record buttons, loads avatars, starts the intro Lottie and, 300 ms later, posts
 * RecordDialogShownEvent; cancelling posts RecordDialogCanceledEvent. lottieView and animatorSet
 * are shared between the setup methods and stopMusicAnimation, which execute calls to cancel them.
 * Every method first asks the Robust PatchProxy, and when it reports the call as supported the
 * method returns without running its own body.
 */
package com.welvevia.view

import android.content.DialogInterface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.nineoldandroids.animation.AnimatorSet
import com.nineoldandroids.animation.ObjectAnimator
import com.welvevia.R
import com.welvevia.activity.RecordCardActivity
import com.welvevia.base.BaseActivity
import com.welvevia.controller.UserController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.lottie.LottieUtils
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.setPreventClickListener
import com.welvevia.op.OP
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.onMainThreadDelay
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.youyou.model.proto.nano.UuCommon

open class RecordVioceDlg(activity: BaseActivity) : CommonDialog(activity) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Found in the layout only for modes -2, 1 and 10; while it stays null, playLottie and the
     * cleanup calls do nothing with it.
     */
    private var lottieView: MyLottieAnimationView? = null
    private val activity: BaseActivity = activity
    /**
     * Set only by scaleIn in mode 10, then cancelled and cleared by stopMusicAnimation.
     */
    private var animatorSet: AnimatorSet? = null
    // dialog mode: selects the layout, the animations and the record type (-2, 1, 10 or other)
    private var likeCount: Int = 0
    /**
     * Supplies pubUid for the second avatar in mode 1; when null, no image is loaded into that
     * view.
     */
    private var voiceInfo: UuCommon.UU_VoiceInfo? = null
    /**
     * Receives "close" from the close button and "record" before the record screen opens.
     */
    private var callback: ((String) -> Unit)? = null

    override fun getLayoutId(): Int {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf(),
            this,
            changeQuickRedirect,
            false,
            26284,
            arrayOf(),
            Int::class.javaPrimitiveType
        )
        if (result.isSupported) {
            // A patched implementation supplies the layout id instead.
            return result.result as Int
        }
        LogUtil2.logInfo("likeCount = $likeCount")
        // Example: likeCount 10 picks dlg_record_voice_10, while 0, its starting value, falls to
        // dlg_record_voice_del.
        return when (likeCount) {
            -2 -> R.layout.dlg_record_voice_del_tips
            1 -> R.layout.dlg_record_voice_1
            10 -> R.layout.dlg_record_voice_10
            else -> R.layout.dlg_record_voice_del
        }
    }

    override fun onDialogCreated() {
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                26285,
                arrayOf(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        // Views are looked up with safe calls, so a layout lacking one of these ids simply gets no
        // handler for it.
        findViewById<View>(R.id.imgClose)?.setPreventClickListener {
            callback?.invoke("close")
            cancelDialog()
        }


        // Both the background and the button start recording, so either tap area works.
        findViewById<View>(R.id.btnRecrodBg)?.setPreventClickListener {
            startRecord()
        }

        findViewById<View>(R.id.btnRecrod)?.setPreventClickListener {
            startRecord()
        }
        loadUserHeads()

        // Runs after loadUserHeads; the two assign lottieView for disjoint modes, so at most one
        // of them sets it.
        playIntroAnimation()
        // The shown event goes out 300 ms after creation, not at once.
        onMainThreadDelay(this, 300) {
            EventBusHelper.post(
                OP.RecordDialogShownEvent()
            )
        }
    }

    private fun playIntroAnimation() {
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                26286,
                arrayOf(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Only mode -2 gets its animation here; modes 1 and 10 start theirs in loadUserHeads.
        if (likeCount == -2) {
            lottieView = findViewById<MyLottieAnimationView>(R.id.imgBgHead)
            playLottie("tc_voicecard_am/data.json")
        }
    }


    private fun startRecord() {
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                26287,
                arrayOf(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The callback hears "record" before the activity starts and before the dialog is
        // cancelled.
        callback?.invoke("record")
        // Example: mode -2 opens RecordCardActivity with type 6; modes 1, 10 and any other open it
        // with type 1.
        val type = if (likeCount == -2) {
            6
        } else {
            1
        }
        RecordCardActivity.start(
            activity,
            type,
            true,
            0
        )
        // Dismisses the dialog once the record screen has been launched.
        cancelDialog()
    }

    override fun onCancel(dialog: DialogInterface?) {
        if (PatchProxy.proxy(
                arrayOf(dialog),
                this,
                changeQuickRedirect,
                false,
                26288,
                arrayOf(DialogInterface::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The canceled event follows the base class's own cancel handling.
        super.onCancel(dialog)
        EventBusHelper.post(OP.RecordDialogCanceledEvent())
    }

    override fun execute() {
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                26289,
                arrayOf(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.execute()
        // Animations are stopped only after the base execute has run.
        stopMusicAnimation()
        lottieView?.let {
            LottieUtils.clearAnimation(it)
        }
    }

    fun stopMusicAnimation() {
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                26290,
                arrayOf(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Cancelling and clearing happen on the main thread; nulling the fields makes later stop
        // or play calls find nothing to act on.
        onMainThread(this) {
            lottieView?.cancelAnimation()
            lottieView = null
            animatorSet?.cancel()
            animatorSet = null
        }
    }

    private fun playLottie(folder: String) {
        if (PatchProxy.proxy(
                arrayOf(folder),
                this,
                changeQuickRedirect,
                false,
                26291,
                arrayOf(String::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Does nothing when lottieView was never found, as in modes other than -2, 1 and 10.
        lottieView?.let {
            LottieUtils.playAnimation(it, activity, folder, -1)
        }
    }


    /**
     * 加载用户头像
     */
    private fun loadUserHeads() {
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                26292,
                arrayOf(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Modes 1 and 10 share loading of the user's own avatar; other modes skip this method's
        // work.
        if ((likeCount == 1 || likeCount == 10)) {
            lottieView = findViewById<MyLottieAnimationView>(R.id.imgBgHead)
            // Without user info the method returns before loading any avatar or starting any
            // animation.
            val user = UserController.Companion.getInstance().userInfo ?: return
            val imgHead = findViewById<ImageView>(R.id.imgHead)
            // A null imgUrl leaves imgHead without a loaded image and without the placeholder.
            user.imgUrl?.let {
                if (imgHead != null) {
                    ImageLoaderUtils.loadImageWithPlaceholder(
                        imgHead,
                        it,
                        R.drawable.img_user_empty
                    )
                }
            }
            if (likeCount == 1) {
                showTwoUserHead(imgHead)
            } else if (1 == if (likeCount == 10) 1 else 0) {
                // A sex value of 2 selects the man animation and the record_tips_10 title; any
                // other value selects the girl animation and keeps the layout's title.
                if (2 == user.sex) {
                    playLottie("lottie_test_pop_man/data.json")
                    findViewById<TextView>(R.id.tvTitle)?.setText(R.string.record_tips_10)
                } else {
                    playLottie("lottie_test_pop_girl/data.json")
                }
                // The own avatar pops in only in mode 10; in mode 1 it slides in through
                // animateHeads instead.
                scaleIn(imgHead)
            }
        }
    }

    private fun showTwoUserHead(imgHead: ImageView?) {
        if (PatchProxy.proxy(
                arrayOf(imgHead),
                this,
                changeQuickRedirect,
                false,
                26293,
                arrayOf(ImageView::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        playLottie("lottie_test_pop_xin/data.json")
        val imgHeadLike = findViewById<ImageView>(R.id.imgHeadLike)
        // The liked user's avatar is fetched by pubUid through a callback; a null result loads an
        // empty url, leaving the placeholder.
        voiceInfo?.let { voiceInfo ->
            UserInfoStashController.Companion.getInstance().getUserInfobyUid(
                voiceInfo.pubUid
            ) { info ->
                imgHeadLike?.let {
                    ImageLoaderUtils.loadImageWithPlaceholder(
                        it,
                        info?.urlImg ?: "",
                        R.drawable.img_user_empty
                    )
                }
            }
        }
        // The slide starts 500 ms later whether or not that lookup has answered.
        onMainThreadDelay(this, 500) {
            animateHeads(imgHead, imgHeadLike)
        }
    }

    private fun animateHeads(imgHead: ImageView?, imgHeadLike: ImageView?) {
        if (PatchProxy.proxy(
                arrayOf(imgHead, imgHeadLike),
                this,
                changeQuickRedirect,
                false,
                26294,
                arrayOf(ImageView::class.java, ImageView::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Worked numbers: imgHead moves 0 → -50 dp → -36 dp and imgHeadLike mirrors it to +36 dp,
        // each over 500 ms, so the two heads end 36 dp either side of where they started.
        val offsetX = DensityUtils.dpToPx(activity, 50f)
        val padding = DensityUtils.dpToPx(activity, 14f)

        // 动画1：开始
        fadeIn(imgHead, 100)
        ObjectAnimator.ofFloat(imgHead, "translationX", 0f, -offsetX * 1f, -offsetX * 1f + padding)
            .apply {
                setDuration(500)
                start()
                removeAllUpdateListeners()
            }


        // The second head fades and slides only when its view exists in the layout.
        imgHeadLike?.let {
            fadeIn(it, 100)

            val animatorHeadLike =
                ObjectAnimator.ofFloat(it, "translationX", 0f, offsetX * 1f, offsetX * 1f - padding)
                    .apply {
                        setDuration(500)
                        start()
                    }

        }


    }

    private fun fadeIn(imageView: ImageView?, duration: Long) {
        if (PatchProxy.proxy(
                arrayOf(imageView, duration),
                this,
                changeQuickRedirect,
                false,
                26295,
                arrayOf(ImageView::class.java, Long::class.javaPrimitiveType!!),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Example: fadeIn(view, 100) takes alpha from 0 to 1 in 100 ms.
        ObjectAnimator.ofFloat(imageView, "alpha", 0f, 1f).apply {
            setDuration(duration)
            start()
        }
    }

    private fun scaleIn(view: ImageView?) {
        if (PatchProxy.proxy(arrayOf(view), this, changeQuickRedirect, false, 26296, arrayOf(ImageView::class.java), Void.TYPE).isSupported) {
            return
        }
        // Scale overshoots to 1.1 before settling at 1, giving a pop effect.
        var scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0f, 1.1f, 1f)
        var scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0f, 1.1f, 1f)
        val alpha = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
        alpha.setDuration(300)
        // setDuration on the set applies 500 ms to every child, so the alpha's 300 ms is replaced;
        // the set is kept in animatorSet so stopMusicAnimation can cancel it.
        animatorSet = AnimatorSet().apply {
            play(scaleX).with(scaleY).with(alpha)
            setDuration(500)
            start()
        }
    }


    /**
     * Returns false in every mode; the close button is the dialog's own way out, and it also sends
     * "close" to the callback.
     */
    override fun isCancelable(): Boolean {
        return false
    }
}
