/*
 * Shows the slog attached to a dynamic post being edited, driven by a DynamicEditViewModel shared
 * with the hosting activity. Observers map view-model state onto the widgets: the cover bitmap
 * with a loading animation, the can-use-any icon, the edit button and the select-usable row. Click
 * handlers call the view model or DynamicEditActivity, saving the draft before opening a preview
 * and before removing the slog. The host context must be a DynamicEditActivity, because several
 * handlers cast it to that type.
 */
package com.welvevia.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dorratro.base.extensions.show
import com.welvevia.R
import com.welvevia.activity.DynamicEditActivity
import com.welvevia.activity.SlogPreviewActivity
import com.welvevia.base.doLaunch
import com.welvevia.bean.ComposeSlogInfo
import com.welvevia.bean.RecordDraftsInfo
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.observeLiveData
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.viewmodel.DynamicEditType
import com.welvevia.viewmodel.DynamicEditViewModel
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.inflate2
import kotlinx.android.synthetic.main.view_dynamic_slog.view.*

class DynamicSlogView constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    // Scoped to the activity, so this view and the activity read and write the same instance.
    private lateinit var viewModel: DynamicEditViewModel

    // Inflation must come first because the synthetic child references resolve against the
    // inflated layout, and viewModel must be set before the listeners and observers use it.
    init {
        inflate2(R.layout.view_dynamic_slog)
        bindViewModel()
        initListener()
        observeViewModel()
    }

    private fun bindViewModel() {
        viewModel = ViewModelProvider(context as ComponentActivity).get(DynamicEditViewModel::class.java)
    }

    private fun observeViewModel() {
        viewModel.canUseAny.observeLiveData(context) {
            slogSelectUsableIcon.setImageResource(if (it) R.drawable.slog_icon_select_yes else R.drawable.slog_lz_select)
        }
        viewModel.bgpUrl.observeLiveData(context) { bgpUrl ->
            ImageLoader.with(this@DynamicSlogView)
                    .asBitmap()
                    .load(bgpUrl)
                    .into(object : CustomTarget<Bitmap>() {
                        // Stopping the background animation here ends the loading indicator
                        // started in onLoadStarted, so the background must be an Animatable
                        // drawable.
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            slogPreviewCoverImg.setImageBitmap(resource)
                            (slogPreviewCoverImg.background as Animatable).stop()
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }

                        override fun onLoadStarted(placeholder: Drawable?) {
                            super.onLoadStarted(placeholder)
                            (slogPreviewCoverImg.background as Animatable).start()
                        }
                    })
        }
        viewModel.isRecordMode.observeLiveData(context) {
            // Shown first and hidden only in record mode, so each emission sets the visibility
            // either way.
            slogEditBtn.show()
            if (it) {
                slogEditBtn.gone()
            }
        }
        viewModel.editType.observeLiveData(context) {
            // The row appears only while editing a slog whose info is a ComposeSlogInfo.
            if (it == DynamicEditType.SLOG && viewModel.getSlogInfo() is ComposeSlogInfo) {
                slogSelectUsableView.show()
            } else {
                slogSelectUsableView.gone()
            }
        }
    }

    private fun initListener() {
        slogSelectUsableView.setDebounceClickListener {
            viewModel.toggleCanUseAny()
        }
        slogPreviewCoverImg.setDebounceClickListener {
            /** 合成的slog, 在动态界面不支持点击预览 */
            if (viewModel.getSlogInfo() is ComposeSlogInfo) return@setDebounceClickListener
            // The draft is saved before the preview starts, and the slog info is cast to
            // RecordDraftsInfo once composed slogs have returned early.
            context.doLaunch {
                (context as DynamicEditActivity).forceSaveDraft()
                SlogPreviewActivity.start(context, viewModel.getSlogInfo() as RecordDraftsInfo, true, 0)
            }
        }
        slogDeleteBtn.setDebounceClickListener {
            showDeleteSlogDialog()
        }
    }


    private fun showDeleteSlogDialog() {
        val activity = context as DynamicEditActivity
        OneMsgTwoBtnDialog(activity)
                .setMessage(context.getString(R.string.slog_delete_tips))
                .setCancelable(true)
                .setNegativeText(context.getString(R.string.slog_exit_cancel))
                .setPositiveText(context.getString(R.string.slog_exit_consider))
                .setOnOptionSelected {
                    // Only the "OPTION_NO" result deletes; any other choice leaves the slog in
                    // place.
                    if (it == "OPTION_NO") {
                        deleteSlog()
                    }
                }.show()
    }

    private fun deleteSlog() {
        context.doLaunch {
            viewModel.cloneDraftInfo()
            (context as DynamicEditActivity).forceSaveDraft()
            // Setting DEFAULT after the save makes the editType observer hide the select-usable
            // row.
            viewModel.editType.value = DynamicEditType.DEFAULT
        }
    }

}
