/*
 * Acts as a callback for a user lite info: on the dialog's main thread it writes nickName into
 * tv_nickname and loads urlImg into the header image.
 */
package com.welvevia.view.slog

import android.widget.TextView
import com.welvevia.R
import com.welvevia.utils.ImageLoader2
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.view.RoundedImageView
import com.rennonix.youyou.model.proto.nano.UuCommon

/**
 * 更新发布者昵称
 */
class VideoDialogUpdateView3(val dialog: VideoDialog) : (UuCommon.UU_UserLiteInfo?) -> Unit {
    override fun invoke(info: UuCommon.UU_UserLiteInfo?) {
        // A null info leaves both views unchanged.
        info?.apply {
            dialog.onMainThread {
                (dialog.findView(R.id.tv_nickname) as? TextView)?.text = nickName
                // Only a non-null urlImg triggers a load, at 30 by 30 dp and with default_all_user
                // passed, so otherwise the current image stays.
                urlImg?.let {
                    ImageLoader2.loadImage(
                        dialog.context!!,
                        dialog.findView(R.id.bbs_user_header) as RoundedImageView,
                        it,
                        30.dpToPxInt(),
                        30.dpToPxInt(),
                        R.drawable.default_all_user
                    )
                }
            }
        }
    }
}
