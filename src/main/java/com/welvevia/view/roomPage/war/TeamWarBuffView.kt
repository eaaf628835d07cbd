/*
 * Plays one of four Lottie notices for a team war event, with a user's avatar and nickname
 * optionally drawn into the animation. bindData stores the type and starts a user lookup that
 * fills the avatar and nickname bitmaps in the background. It then loads the animation straight
 * away, so the animation uses whichever bitmaps are set at the moment the composition arrives.
 * When playback ends, the view hides itself and runs the BuffData callback; detaching from the
 * window cancels playback and clears the drawable.
 */
package com.welvevia.view.roomPage.war

import android.animation.Animator
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.widget.FrameLayout
import com.welvevia.MainApplication
import com.welvevia.R
import com.welvevia.activity.RoomActivity
import com.welvevia.base.doLaunch
import com.welvevia.controller.UserInfoStashController
import com.welvevia.databinding.TeamWarBuffDialogBinding
import com.welvevia.delegate.viewGroupBinding
import com.welvevia.lottie.LottieManager
import com.rennonix.happy.hclibrary.common.SDLog
import com.welvevia.utils.BitmapUtils
import com.welvevia.utils.ImageLoader2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.view.withMain

class TeamWarBuffView(
    context: Context, attr: AttributeSet?
) : FrameLayout(context, attr) {
    private val binding by viewGroupBinding(TeamWarBuffDialogBinding::inflate)
    private var nicknameBitmap: Bitmap? = null
    private var avatarBitmap: Bitmap? = null
    /**
     * Chooses the animation file in playBuffAnimation and decides whether user images are swapped
     * in; ENERGY skips them.
     */
    private var dialogType: RoomActivity.DialogType? = null
    private var userId = 0

    /**
     * 类型	用户id   动画结束回调
     */
    class BuffData(
        val type: RoomActivity.DialogType,
        val userId: Int,
        val function: () -> Unit
    )

    /**
     * 初始化添加buff动画
     */
    fun bindData(data: BuffData) {
        /**
         * initData must run first, because playBuffAnimation switches on the dialogType that
         * initData assigns.
         */
        initData(data)
        playBuffAnimation(data)
    }

    /**
     * 初始化图片数据
     */
    private fun initData(data: BuffData) {
        dialogType = data.type
        // A zero id returns before any lookup, so userId and both bitmaps keep what earlier binds
        // set (null on a fresh view).
        if (data.userId == 0) {
            return
        }
        userId = data.userId
        UserInfoStashController.getInstance().getUserInfobyUid(userId) {
            if (it != null) {
                // urlToBitmap assigns avatarBitmap itself in a coroutine instead of returning a
                // value, so the avatar may arrive after the nickname.
                it.urlImg?.let { avatarUrl -> urlToBitmap(avatarUrl) }
            }
            // A missing user or nickname sets nicknameBitmap to null.
            nicknameBitmap = it?.nickName?.let { nickName -> createNicknameBitmap(nickName) }
            SDLog.i(TAG, "bitmap_nickname:${nicknameBitmap}")
        }
    }

    private fun initLottie(data: BuffData, fileUrl: String) {
        context?.run {
            doLaunch {
                withMain {
                    val composition =
                        LottieManager.loader.loadFromFileManager(MainApplication.getContext(), fileUrl, true)
                    composition?.run {
                        SDLog.i(TAG, "t:${composition}")
                        onMainThread {
                            binding.teamWarBuffLottie?.run {
                                show()
                                setImageAssetDelegate(composition.delegate)
                                setComposition(composition.composition!!)
                                // For every type except ENERGY, the image assets named image_1 and
                                // image_2 are replaced with the avatar and nickname bitmaps.
                                if (dialogType != RoomActivity.DialogType.ENERGY) {
                                    updateBitmap("image_1", avatarBitmap)
                                    updateBitmap("image_2", nicknameBitmap)
                                }
                                // Clearing old listeners stops a view that is bound again from
                                // also running an earlier BuffData's callback when playback ends.
                                removeAllAnimatorListeners()
                                addAnimatorListener(object : Animator.AnimatorListener {
                                    override fun onAnimationStart(animator: Animator) {
                                        SDLog.i(TAG, "onAnimationStart")
                                    }

                                    override fun onAnimationEnd(animator: Animator) {
                                        SDLog.i(TAG, "onAnimationEnd")
                                        // Only a finished playback hides the view and runs the
                                        // callback; onAnimationCancel does nothing, so a cancelled
                                        // play never runs it.
                                        this@run.isGone()
                                        data.function()
                                    }

                                    override fun onAnimationCancel(animator: Animator) {
                                    }


                                    override fun onAnimationRepeat(animator: Animator) {
                                    }
                                })
                                playAnimation()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Listeners are removed before cancelAnimation, so cancelling during detach cannot reach
        // the end listener and run the callback.
        binding.teamWarBuffLottie?.removeAllAnimatorListeners()
        binding.teamWarBuffLottie?.run {
            cancelAnimation()
            setImageDrawable(null)
        }
    }

    private fun playBuffAnimation(data: BuffData) {
        // A null type or any type outside these four plays nothing, so the callback from BuffData
        // is never run.
        when (dialogType) {
            RoomActivity.DialogType.ENERGY -> {
                initLottie(data, "fight_energyfullnotice_lottie/data.json")
            }
            RoomActivity.DialogType.GETBUFF -> {
                initLottie(data, "fight_getbuffnotice_lottie/data.json")
            }
            RoomActivity.DialogType.REVIVE -> {
                initLottie(data, "fight_revivenotice_lottie/data.json")
            }
            RoomActivity.DialogType.SEAL -> {
                initLottie(data, "fight_sealnotice_lottie/data.json")
            }
            else -> {
            }
        }
    }

    /**
     * 头像图片获取
     */
    fun urlToBitmap(url: String) {
        SDLog.i(TAG, "url:${url}")
        context?.run {
            doLaunch {
                withMain {
                    avatarBitmap = ImageLoader2.getBitmap(
                        MainApplication.getContext(),
                        url, 60, 120, 120
                    )
                    SDLog.i(TAG, "bitmap_icon:${avatarBitmap}")
                    // If loading from the URL yields null, the default user drawable is loaded
                    // with the same size arguments instead.
                    if (avatarBitmap == null) {
                        avatarBitmap = ImageLoader2.getBitmap(
                            MainApplication.getContext(), R.drawable.default_all_user,
                            60, 120, 120
                        )
                    }
                }
            }
        }
    }


    /**
     * 生成用户昵称的位图。
     *
     * @param text 要显示的用户昵称文本。
     * @return 生成的带有指定文本的位图。
     */
    fun createNicknameBitmap(text: String): Bitmap? {


        // 如果文本长度超过 5，则添加省略号。
        if (text.length > 5) {
            // Text longer than five characters keeps only the first five plus an ellipsis, for
            // example "Alexander" becomes "Alexa...". Both branches pass the same size, colour and
            // offset arguments.
            return BitmapUtils.createTextBitmapWithOffset(
                text.substring(0, 5) + "...",
                264, 78,
                45, "#FFF1AA", true,
                false, 0.0f, 5.0f
            )
        }
        // 使用指定参数创建带有文本的位图。
        return BitmapUtils.createTextBitmapWithOffset(
            text,
            264,
            78,
            45,
            "#FFF1AA",
            true,
            false,
            0.0f,
            5.0f
        )
    }

    /**
     * TAG labels every SDLog line this view writes.
     */
    private companion object {
        private const val TAG = "TeamWarBuffDialog"
    }

}
