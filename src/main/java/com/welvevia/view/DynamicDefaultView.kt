/*
 * Custom view for the dynamic-edit screen that inflates a fixed layout and wires three debounced
 * buttons. The slog button saves a draft and opens slog creation for the current slog id. The
 * picture and video buttons open media pickers. The view assumes it is hosted by
 * DynamicEditActivity, whose view model and methods it uses directly.
 */
package com.welvevia.view

import android.Manifest
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.welvevia.R
import com.welvevia.activity.DynamicEditActivity
import com.welvevia.activity.NewSlogCreateActivity
import com.welvevia.activity.openImagePickerWithPermissionCheck
import com.welvevia.activity.openVideoPickerWithPermissionCheck
import com.welvevia.base.doLaunch
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.viewmodel.DynamicEditViewModel
import com.rennonix.happy.hclibrary.base.util.ResourceHelper
import com.rennonix.happy.hclibrary.base.view.inflate2
import permissions.dispatcher.PermissionUtils

class DynamicDefaultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Resolved lazily on first click, from the hosting activity's ViewModelProvider, so it shares
     * that activity's view model instance. The cast fails if the context is not a
     * DynamicEditActivity.
     */
    private val vm by lazy { ViewModelProvider(context as DynamicEditActivity).get(DynamicEditViewModel::class.java) }

    init {
        // Inflation must come before initListeners, because the findViewById lookups there need
        // the inflated children.
        inflate2(R.layout.view_dynamic_default)
        initListeners()
    }

    private fun initListeners() {
        findViewById<ImageView>(R.id.slogBtn).setDebounceClickListener {
            doLaunch(context) {
                (context as DynamicEditActivity).trySaveDraft()
                NewSlogCreateActivity.startSlog(
                    context,
                    vm.getSlogInfo().id,
                    formType = NewSlogCreateActivity.SLogFormType.DRAFT_TYPE.ordinal
                )
            }
        }

        findViewById<ImageView>(R.id.pictureBtn).setDebounceClickListener {
            if (context is DynamicEditActivity) {
                // When CAMERA or WRITE_EXTERNAL_STORAGE is not yet granted, an explanatory dialog
                // is shown first. The permission-checked picker call below runs in either case.
                if (!PermissionUtils.hasSelfPermissions(
                        context,
                        *arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    )
                ) {
                    (context as DynamicEditActivity).showPermissionDialog("授权后，可以通过" + ResourceHelper.getString(R.string.app_name) + "拍摄照片和录制视频。")
                }
                (context as DynamicEditActivity).openImagePickerWithPermissionCheck()
            }
        }

        findViewById<ImageView>(R.id.videoBtn).setDebounceClickListener{
            if (context is DynamicEditActivity) {
                // Follows the same permission-dialog-then-picker sequence as the picture button,
                // but opens the video picker.
                if (!PermissionUtils.hasSelfPermissions(
                        context,
                        *arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    )
                ) {
                    (context as DynamicEditActivity).showPermissionDialog("授权后，可以通过" + ResourceHelper.getString(R.string.app_name) + "拍摄照片和录制视频。")
                }
                (context as DynamicEditActivity).openVideoPickerWithPermissionCheck()
            }
        }
    }
}
