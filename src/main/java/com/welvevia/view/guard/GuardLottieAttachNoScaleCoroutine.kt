/*
 * Builds a Lottie view from an already loaded bundle and attaches it to a container. Bitmaps are
 * placed into named image slots, and the view is pinned to the bottom at full screen width. The
 * view and most bitmaps arrive in Ref.ObjectRef holders. Storing the new view in
 * lottieView.element makes it visible to whoever shares that holder.
 */
package com.welvevia.view.guard

import android.content.Context
import android.graphics.Bitmap
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.utils.updateBitmapEx
import com.rennonix.ga.base.util.DisplayUtils
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.view.isActivityFinishing
import kotlin.jvm.internal.Ref

class GuardLottieAttachNoScaleCoroutine(
    private val context: Context,
    private var lottieView: Ref.ObjectRef<MyLottieAnimationView?>,
    private var viewGroup: ViewGroup,
    private val t: LottieManager.LottieBundle?,
    private val guardImg: Ref.ObjectRef<Bitmap?>,
    private val anchorImg: Ref.ObjectRef<Bitmap?>,
    private val tip: Bitmap,
    private val anchorNameBig: Ref.ObjectRef<Bitmap?>,
    private val guardNameBig: Ref.ObjectRef<Bitmap?>) {

    /**
     * Does nothing if the activity is finishing or the bundle is null, so lottieView.element then
     * keeps its previous value.
     */
    suspend fun run() {
        if (context.isActivityFinishing()) return
        if (t != null) {

            lottieView.element = MyLottieAnimationView(context)
            lottieView.element?.apply {
                setImageAssetDelegate(t.delegate)
                // A bundle whose composition is null throws here, before any view is attached.
                setComposition(t.composition!!)
                // Null bitmaps from the holders are passed through as they are, leaving handling
                // to updateBitmapEx.
                updateBitmapEx("image_0", guardImg.element)
                updateBitmapEx("image_1", anchorImg.element)
                updateBitmapEx("image_3", tip)
                updateBitmapEx("image_4", anchorNameBig.element)
                updateBitmapEx("image_6", guardNameBig.element)

                val w = DisplayUtils.getScreenWidth(context)

                // Height is derived from width, so a 1080-pixel screen gives 2.164 * 1080 =
                // 2337.12, truncated to 2337.
                val p = FrameLayout.LayoutParams(w, (2.164 * w).toInt())
                p.gravity = Gravity.BOTTOM
                // The container is shown before the view is added, so the animation appears in a
                // visible parent.
                viewGroup.show()
                viewGroup.addView(lottieView.element, p)


            }
        }


    }




}
