/*
 * Updates up to three avatar slots in a room's top widget from the current list of online users.
 * The class is a no-argument function object, and it reads the list through a Ref.ObjectRef each
 * time it is invoked, so it uses whatever list the ref holds at call time rather than the one
 * present when it was built. Each call first sets which of imgLeft1, imgLeft2 and imgLeft3 are
 * visible from the list size. It then loads the image of each of the first three users into the
 * matching slot and attaches a click handler carrying the cell, the ref and the user's index.
 */
package com.welvevia.view.roomPage

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.setPreventClickListener
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.view.RoundedImageView
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlin.jvm.internal.Ref

class OnlineHeadImgUpdate(
        val cell: RoomTopWidgetCell,
        val infoList: Ref.ObjectRef<List<UuCommon.UU_UserLiteInfo>>
) : () -> Unit {


    companion object{
        /**
         * JvmField exposes this as a plain static field to Java callers; it starts as null.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke() {
        // When the proxy result reports isSupported, the method returns here and none of the views
        // are touched.
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 33902, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        // One avatar slot is shown per online user, up to three
        when (infoList.element.size) {
            // An empty list hides all three slots, and the loop below then runs zero times.
            0 -> {

                val hided: RoundedImageView = cell.findCachedView(R.id.imgLeft3) as RoundedImageView
                hided.isGone()

                val hided0: RoundedImageView = cell.findCachedView(R.id.imgLeft2) as RoundedImageView
                hided0.isGone()

                val hided1: RoundedImageView = cell.findCachedView(R.id.imgLeft1) as RoundedImageView
                hided1.isGone()
            }
            1 -> {
                val hided3: RoundedImageView = cell.findCachedView(R.id.imgLeft3) as RoundedImageView
                hided3.isGone()
                val hided4: RoundedImageView = cell.findCachedView(R.id.imgLeft2) as RoundedImageView
                hided4.isGone()

                val shown: RoundedImageView = cell.findCachedView(R.id.imgLeft1) as RoundedImageView

                shown.show()
            }
            // For example, with two users imgLeft3 is hidden while imgLeft1 and imgLeft2 are
            // shown.
            2 -> {
                val hided5: RoundedImageView = cell.findCachedView(R.id.imgLeft3) as RoundedImageView
                hided5.isGone()

                val shown2: RoundedImageView = cell.findCachedView(R.id.imgLeft2) as RoundedImageView
                shown2.show()
                val shown1: RoundedImageView = cell.findCachedView(R.id.imgLeft1) as RoundedImageView
                shown1.show()
            }
            else -> {
                // Any size of three or more lands here, so a list of five users shows all three
                // slots.
                val shown3: RoundedImageView = cell.findCachedView(R.id.imgLeft1) as RoundedImageView
                shown3.show()
                val shown4: RoundedImageView = cell.findCachedView(R.id.imgLeft2) as RoundedImageView
                shown4.show()
                val shown5: RoundedImageView = cell.findCachedView(R.id.imgLeft3) as RoundedImageView
                shown5.show()
            }
        }

        (0 until infoList.element.size).forEach {
            // Only indices 0 to 2 match a branch, so with five users indices 3 and 4 do nothing.
            // Visibility is set before this loop, so each slot that gets an image here is already
            // shown.
            when (it) {
                0 -> {
                    val loadImage: RoundedImageView = cell.findCachedView(R.id.imgLeft1) as RoundedImageView


                    ImageLoaderUtils.loadImage(loadImage, infoList.element[it].urlImg)

                    val setPreventClickListener: RoundedImageView = cell.findCachedView(R.id.imgLeft1) as RoundedImageView

                    // The handler gets the shared ref and the index, not the user object itself.
                    setPreventClickListener.setPreventClickListener(HeadImgClick1(cell, infoList, it))


                }
                1 -> {
                    val loadImage1: RoundedImageView = cell.findCachedView(R.id.imgLeft2) as RoundedImageView

                    ImageLoaderUtils.loadImage(loadImage1, infoList.element[it].urlImg)
                    val setPreventClickListener1: RoundedImageView = cell.findCachedView(R.id.imgLeft2) as RoundedImageView

                    setPreventClickListener1.setPreventClickListener(HeadImgClick2(cell, infoList, it))


                }
                2 -> {
                    val loadImage2: RoundedImageView = cell.findCachedView(R.id.imgLeft3) as RoundedImageView

                    ImageLoaderUtils.loadImage(loadImage2, infoList.element[it].urlImg)

                    val setPreventClickListener2: RoundedImageView = cell.findCachedView(R.id.imgLeft3) as RoundedImageView

                    setPreventClickListener2.setPreventClickListener(HeadImgClick3(cell, infoList, it))


                }
            }
        }
    }
}
