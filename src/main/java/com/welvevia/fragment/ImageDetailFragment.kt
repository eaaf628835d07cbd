package com.welvevia.fragment

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import cn.bingoogolapple.photopicker.util.BGABrowserPhotoViewAttacher
import cn.bingoogolapple.photopicker.widget.BGAImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.welvevia.R
import com.welvevia.glideUtils.BitmapCoverTransformation
import com.welvevia.utils.ImageLoader
import java.io.File

/**
 * One page of the picture browser: the picture (PICTURE_URL, a web address when
 * IS_NETWORK_IMAGE, else a local file) fills the page and can be zoomed; a tap goes back. WITH_COVER
 * shows it with the cover the editor puts on it; the page that was opened (IS_CURRENT_PAGE) takes
 * part in the shared-element transition.
 */
class ImageDetailFragment : Fragment() {

    private var backCallback: (() -> Unit)? = null
    private var attacher: BGABrowserPhotoViewAttacher? = null

    fun setBackCallback(callback: () -> Unit) {
        backCallback = callback
    }

    /** The zoom state of the picture, null before the page's view exists. */
    fun getImageInfo(): BGABrowserPhotoViewAttacher? = attacher

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = FrameLayout(inflater.context)
        val photo = BGAImageView(inflater.context)
        photo.id = R.id.photoImg
        photo.scaleType = ImageView.ScaleType.FIT_CENTER
        root.addView(photo, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        val url = args.getString("PICTURE_URL").orEmpty()
        val photo = view.findViewById<BGAImageView>(R.id.photoImg)
        if (args.getBoolean("IS_CURRENT_PAGE")) {
            photo.transitionName = "TRANSITION_NAME"
        }
        val photoAttacher = BGABrowserPhotoViewAttacher(photo)
        photoAttacher.setOnViewTapListener { _, _, _ -> backCallback?.invoke() }
        attacher = photoAttacher

        val source: Any = if (args.getBoolean("IS_NETWORK_IMAGE")) url else File(url)
        ImageLoader.with(this)
            .asBitmap()
            .load(source)
            .transform(BitmapCoverTransformation(args.getBoolean("WITH_COVER")))
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    photo.setImageBitmap(resource)
                    photoAttacher.update()
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    photo.setImageDrawable(placeholder)
                }
            })
    }

    override fun onDestroyView() {
        attacher?.cleanup()
        attacher = null
        super.onDestroyView()
    }
}
