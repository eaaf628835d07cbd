package com.welvevia.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import com.welvevia.R
import com.welvevia.bean.RecordCardEditInfo
import com.welvevia.fragment.BaseDialogFragment
import com.welvevia.utils.ImageLoaderUtils

/**
 * The style choice for the single photo of a slog: original, anime or Japanese style, and the
 * button that starts the transform. Every choice goes to the [PhotoSelectListener] with the
 * photo's edit info; the page applies it.
 */
class SinglePhotoTrafromDialog : BaseDialogFragment() {

    interface PhotoSelectListener {
        fun onOptionSelected(view: View, info: RecordCardEditInfo)
    }

    var info: RecordCardEditInfo? = null
    var listener: PhotoSelectListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.dialog_single_photo_trafrom, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val optionIds = intArrayOf(R.id.originalPhotoSelect, R.id.quadraticelementSelect, R.id.jpanstyleSelect, R.id.totranfrom)
        for (id in optionIds) {
            view.findViewById<View>(id).setOnClickListener { option ->
                val current = info ?: return@setOnClickListener
                listener?.onOptionSelected(option, current)
            }
        }
        refreshPhotos()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /** Shows the photo as it stands now: the cropped cartoon when the cartoon is used, else the crop or the original. */
    fun refreshPhotos() {
        val preview = view?.findViewById<ImageView>(R.id.singlePhotoPreview) ?: return
        val current = info ?: return
        val path = when {
            current.isCartoon && current.cropCartoonImgPath.isNotEmpty() -> current.cropCartoonImgPath
            current.isCartoon && current.cartoonImgPath.isNotEmpty() -> current.cartoonImgPath
            current.cropImgPath.isNotEmpty() -> current.cropImgPath
            else -> current.localImgPath
        }
        ImageLoaderUtils.loadImage(preview, path)
    }

    fun dismissDialog() {
        if (isAdded) {
            dismissAllowingStateLoss()
        }
    }
}
