/*
 * Renders a half-width tile for a skill card with its name, state and background, then plays two
 * Lottie animations over the love-date match pairs stashed in UserInfoStashController. bindData
 * copies the stashed pairs and starts at index 0. showMatchAt skips pairs whose two avatar bitmaps
 * are not both cached, puts the found pair into the avatar animation and calls playAnimations. The
 * end listener that playAnimations attaches moves on to the next pair, so matchList and
 * currentIndex carry the state between these callbacks. After the last pair both animations are
 * cancelled and the static image is shown, while initLottie loads the two compositions once,
 * asynchronously, at construction.
 */
package com.welvevia.view.homePage.entertainment.viewHolder

import android.animation.Animator
import android.content.Context
import android.view.View
import android.widget.TextView
import com.welvevia.MainApplication
import com.welvevia.R
import com.welvevia.base.doLaunch
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.view.homePage.entertainment.amuse.SkillCardInfo
import com.welvevia.view.recyclerView.AbsViewHolder
import com.welvevia.widget.textview.CompatTextView
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.view.RoundedImageView
import com.rennonix.youyou.model.proto.nano.UuCommon

class AmuseKuoLieVH(itemView: View) : AbsViewHolder(itemView) {

    /**
     * Used as the log tag when the avatar animation ends.
     */
    val tag = "AmuseKuoLieVH"
    /**
     * Index of the pair now playing; set only when a pair actually plays, so the end listener
     * advances from it.
     */
    private var currentIndex = 0
    private var matchList = mutableListOf<UuCommon.UU_LoveDateMatchData>()
    private var  entity: SkillCardInfo? = null
    /**
     * Keeps initLottie from loading the compositions more than once for this holder.
     */
    private var lottieInited = false

    companion object {
         fun getLayoutId(): Int{
             return R.layout.item_amuse_kuolie_vh
         }
    }

    init {
        // Removes three 15dp gaps from the screen width and halves the rest, giving two tiles per
        // row. For example, a 1080px screen with 3px per dp gives (1080 - 135) / 2 = 472.5,
        // truncated to 472.
        val width = ((MetaDataController.getInstance().screenWith - 15 * AppHelper.getDimension(R.dimen.hc_one_dp) * 3) / 2).toInt()
        // Keeps a 165:70 ratio with integer division, so a 472 width gives 33040 / 165 = 200.
        val height = (width * 70) / 165
        itemView?.let {
            // Dereferences layoutParams directly, so the inflated view must already carry layout
            // params.
            it.layoutParams.width = width
            it.layoutParams.height = height
        }
        initLottie()
    }

    override fun bindData(position: Int, data: Any?, extra: Any?) {
        // data must be a SkillCardInfo; null or any other type throws here.
        entity = data as SkillCardInfo
         // 名字
         val tvName = itemView.findViewById<TextView>(R.id.tvName)
        tvName.text = entity?.name
        val ctvNum =  itemView.findViewById<CompatTextView>(R.id.ctvNum)
         ctvNum.text = entity?.state.toString()
         // 背景
         val rivBg =  itemView.findViewById<RoundedImageView>(R.id.rivBg)
         // level is used as a drawable resource id, and a null value throws here.
         rivBg.setImageResource(entity?.level!!)

        val userInfoStashController = UserInfoStashController.getInstance()
        val matchListData = userInfoStashController?.getMLoveDateMatchData()
        // With no stashed pairs, matchList keeps its earlier contents and nothing is restarted.
        if (matchListData != null && matchListData.isNotEmpty()) {
            // Clearing first stops a rebind from appending duplicates to the copy.
            matchList.clear()
            matchList.addAll(matchListData)
            showMatchAt(0)
        }
    }

    // 从 index 开始找第一个双方头像都已加载的配对并播放，找不到则显示静态图
    private fun showMatchAt(index: Int){
        // Base case of the recursion. It is also reached after the last pair ends, so the cycle
        // stops instead of wrapping to 0.
        if(matchList.isEmpty() || index >= matchList.size){
            itemView.findViewById<MyLottieAnimationView>(R.id.lottieView).cancelAnimation()
            itemView.findViewById<MyLottieAnimationView>(R.id.lottieViewAvatar).cancelAnimation()
            val rivStatic =  itemView.findViewById<RoundedImageView>(R.id.rivStatic)
            rivStatic.visibility = View.VISIBLE
            return
        }
        // Drops old listeners so no earlier end callback fires while this index is checked, and
        // playAnimations attaches a fresh one.
        itemView.findViewById<MyLottieAnimationView>(R.id.lottieView).removeAllAnimatorListeners()
        itemView.findViewById<MyLottieAnimationView>(R.id.lottieViewAvatar).removeAllAnimatorListeners()
        val data = matchList[index]

        // Resolves the uid through the lite-info map to an image URL and then to a cached bitmap;
        // a null at any step skips the pair. Each skip recurses once, so depth can reach the list
        // size.
        val leftIcon = UserInfoStashController.getInstance().getUserLiteInfoMap()[data?.uid]?.urlImg?.let {
            UserInfoStashController.getInstance().getBitmap(
                it
            )
        }
        if (leftIcon != null) {
            val rightIcon = UserInfoStashController.getInstance().getUserLiteInfoMap()[data?.targetUid]?.urlImg?.let {
                UserInfoStashController.getInstance().getBitmap(
                    it
                )
            }
            if (leftIcon != null && rightIcon != null) {
                var userAvatardImage1 = leftIcon
                // Replaces the composition's image assets "image_1" and "image_2" with the two
                // users' avatars.
                itemView.findViewById<MyLottieAnimationView>(R.id.lottieViewAvatar).updateBitmap(
                    "image_1",
                    userAvatardImage1
                );
                itemView.findViewById<MyLottieAnimationView>(R.id.lottieViewAvatar)
                    .updateBitmap("image_2", rightIcon)
                itemView.findViewById<MyLottieAnimationView>(R.id.lottieViewAvatar).postInvalidate()

                currentIndex = index
                playAnimations()
            }else{
                showMatchAt(index + 1)
            }
        }else{
            showMatchAt(index + 1)
        }
    }


    private fun playAnimations(){
        // Cancelling both first makes a new pair start from the beginning.
        itemView.findViewById<MyLottieAnimationView>(R.id.lottieView).cancelAnimation()
        itemView.findViewById<MyLottieAnimationView>(R.id.lottieViewAvatar).cancelAnimation()

        itemView.findViewById<MyLottieAnimationView>(R.id.lottieViewAvatar).removeAllAnimatorListeners()
        // The listener goes only on the avatar animation, because lottieView is set to repeat
        // indefinitely.
        itemView.findViewById<MyLottieAnimationView>(R.id.lottieViewAvatar).addAnimatorListener(object :
            Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {

            }

            override fun onAnimationEnd(animation: Animator?) {
                SDLog.e(tag, "onAnimationEnd")
               showMatchAt(currentIndex + 1)
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
                val rivStatic =  itemView.findViewById<RoundedImageView>(R.id.rivStatic)
                // Hides the static image only once playback has actually started.
                rivStatic.visibility = View.INVISIBLE
            }
        })
        itemView.findViewById<MyLottieAnimationView>(R.id.lottieView).playAnimation()
        itemView.findViewById<MyLottieAnimationView>(R.id.lottieViewAvatar).playAnimation()
    }

    /**
     * Called from init, so the flag is still false on the first call.
     */
    private fun initLottie(){
        if(lottieInited)
            return
        lottieInited = true

        val context = itemView.context
        doLaunch(context){
            // This load uses the view's context, while the second load uses the application
            // instance.
            val bundle = LottieManager.loader.loadFromFileManager(itemView.context, "party_quickentry_kuolie_lottie2/data.json", true)
            if (bundle != null) {
                withIO {
                    itemView.findViewById<MyLottieAnimationView>(R.id.lottieView).show()
                    itemView.findViewById<MyLottieAnimationView>(R.id.lottieView).setImageAssetDelegate(bundle.delegate)
                    // Throws if the loaded bundle has no composition.
                    itemView.findViewById<MyLottieAnimationView>(R.id.lottieView).setComposition(bundle.composition!!)
                    // -1 makes the background animation loop with no end.
                    itemView.findViewById<MyLottieAnimationView>(R.id.lottieView).repeatCount = -1
                }
            }

            val bundle2 = LottieManager.loader.loadFromFileManager(
                MainApplication.instance as Context,
                "party_quickentry_kuolie_lottie1/data.json", true)
            if (bundle2 != null) {
                withIO {
                    itemView.findViewById<MyLottieAnimationView>(R.id.lottieViewAvatar).show()
                    itemView.findViewById<MyLottieAnimationView>(R.id.lottieViewAvatar).setImageAssetDelegate(
                        bundle2.delegate
                    )
                    // The avatar animation keeps its default repeat count, so it ends and fires
                    // onAnimationEnd.
                    itemView.findViewById<MyLottieAnimationView>(R.id.lottieViewAvatar)
                        .setComposition(bundle2.composition!!)
                }
            }
        }
    }
}
