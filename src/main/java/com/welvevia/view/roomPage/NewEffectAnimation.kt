/*
 * A custom FrameLayout plays a gift effect in Lottie, with the sender's and receiver's avatars
 * placed into its image slots. bind reads both avatar URLs from the send-gift operation. Inside
 * doIOLaunch, it loads them as round bitmaps, loads the composition from a fixed asset path, and
 * then resets and sets up the effectLottie view. Child views are found through findChildView,
 * which caches them in a SparseArray created on first use. The layout is inflated in init, before
 * bind can run, so the lookups can find the Lottie view.
 */
package com.welvevia.view.roomPage

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import com.welvevia.R
import com.welvevia.base.doIOLaunch
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.LottieUtils
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.utils.ImageLoader2
import com.rennonix.UU.model.proto.nano.UuGift
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isActivityFinishing
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.view.withIO
import com.welvevia.base.resetLottie

class NewEffectAnimation constructor(val mContext: Context, attrs: AttributeSet? = null) :
    FrameLayout(mContext, attrs) {

    var TAG = javaClass.simpleName
    /**
     * Created on the first findChildView call, it maps view ids to the views found for them.
     */
    private var viewCache: SparseArray<View>? = null
    init {
        inflate2(R.layout.new_effect_animation)
        initViews()
        initListeners()
    }

    fun initViews() {
    }

    fun initListeners() {
    }


    fun bind(giftOp: UuGift.UU_SendGiftOp) {

        var userA = giftOp.fromUser.userLite.urlImg
        var userB = giftOp.toUser.userLite.urlImg

        // Returns before any loading if the host activity is finishing.
        if (mContext.isActivityFinishing()) return
      doIOLaunch{
          var userAImgBitmap: Bitmap? = ImageLoader2.loadRoundBitmap(mContext, userA, 45, 90, 90)
          var userBImgBitmap: Bitmap? = ImageLoader2.loadRoundBitmap(mContext, userB, 45, 90, 90)

          //加载动画
          val t = LottieManager.loadFromFileManager(
              context, "gift_quanfu_mes/data.json", true
          )
          withIO {

              if (t != null) {
                  // Clears whatever an earlier bind left on the reused Lottie view before the new
                  // delegate and composition are set.
                  LottieUtils.clearAnimation(findChildView(R.id.effectLottie) as MyLottieAnimationView)
                  (findChildView(R.id.effectLottie) as MyLottieAnimationView).show()

                  (findChildView(R.id.effectLottie) as MyLottieAnimationView).setImageAssetDelegate(t.delegate)
                  (findChildView(R.id.effectLottie) as MyLottieAnimationView).setComposition(t.composition!!)

                  // Both avatars must be usable before the animation is played
                  if (userAImgBitmap != null && !userAImgBitmap.isRecycled && userBImgBitmap != null && !userBImgBitmap.isRecycled){
                      (findChildView(R.id.effectLottie) as MyLottieAnimationView).updateBitmap(
                          "image_0",
                          userAImgBitmap
                      )
                      (findChildView(R.id.effectLottie) as MyLottieAnimationView).updateBitmap(
                          "image_1",
                          userBImgBitmap
                      )
                      (findChildView(R.id.effectLottie) as MyLottieAnimationView).playAnimation()
                  }
              }
          }
      }
    }


    /**
     * Caches each lookup by id; a null result is stored but still reads as a miss, so the layout
     * is searched again on the next call.
     */
    fun findChildView(id: Int): View? {
        if (this.viewCache == null) {
            this.viewCache = SparseArray()
        }
        var b = this.viewCache!!.get(id)
        if (b != null) {
            return b
        } else {
            val result = this.findViewById<View>(id)
            this.viewCache!!.put(id, result)
            return result
        }
    }


}
