/*
 * Shows a dialog that explains channel VIP cards with one image. The init block inflates the
 * layout at 310 by 550, makes the close button dismiss the dialog, and loads the description image
 * URL from MetaDataController with the host added, showing the bundled rule drawable as a
 * placeholder.
 */
package com.welvevia.view.channelVipPackage

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.welvevia.R
import com.welvevia.controller.MetaDataController
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.addHost
import com.welvevia.view.BaseAnalysisDialog
import com.rennonix.happy.hclibrary.base.view.inflateWithSize

class ChannelVipDescriptionDialog(mContext: Context) : BaseAnalysisDialog(mContext, R.style.BaseTheme_Dialog) {
    private val TAG = this::class.java.simpleName

    init {
        inflateWithSize(R.layout.channel_vip_description_dialog, 310, 550)
        findViewById<ImageView>(R.id.btnClosed).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }
        })

        ImageLoaderUtils.loadImageWithPlaceholder(findViewById<ImageView>(R.id.imgBg), MetaDataController.getInstance().getChannelVipDescImg().addHost(), R.drawable.roomcard_rule)
    }

}
